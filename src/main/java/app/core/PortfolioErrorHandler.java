/*
 * Handles a Throwable by checking that it is not null, then starting the fragment's dialog
 * controller with an action built on that same controller.
 */
package app.core;

import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioFragment;

public final class PortfolioErrorHandler extends Lambda implements Transformer {
	public PortfolioErrorHandler(
			final PortfolioFragment fragment
			) {
		super(1);
		this.fragment = fragment;
	}
	public final PortfolioFragment fragment;
	@Override
	public final Object transform(
			final Object o
			) {
		final char[] chars = new char[2];
		chars[1] = 
			(char) (0xFFFF7B19 ^ 0xFFFF7B6D);
		// chars[0] is derived from chars[1], so chars[1] must be written first.
		chars[0] = 
			(char) (chars[1] ^ 29);
		// A null argument fails here, before the dialog controller is touched.
		Checks.requireNonNullParam((Throwable) o, 
			new String(chars).intern());
		final int stability = PortfolioFragment.NO_FLAGS;
		PortfolioFragment portfolioFragment = this.fragment;
		portfolioFragment.getDialogController().onStart(new InvokeAction(portfolioFragment.getDialogController()));
		return Defaults2.INSTANCE;
	}
}
