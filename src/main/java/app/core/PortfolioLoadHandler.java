package app.core;

import java.util.List;

/**
 * Applies a freshly loaded portfolio list to the session view model. It then decides between a
 * reset, deferred work or a notification.
 */
public final class PortfolioLoadHandler extends LambdaBase implements Transformer {

	public final PortfolioViewModel session;

	public final boolean reset;

	public PortfolioLoadHandler(PortfolioViewModel session, boolean reset) {
		super(1);
		this.session = session;
		this.reset = reset;
	}

	@Override
	public Object transform(Object value) {
		List list = (List) value;
		char[] chars = new char[14];
		chars[2] = (char) (0xfffff77e ^ 0xfffff70c);
		chars[6] = (char) (chars[2] ^ 0x1e);
		chars[12] = (char) (chars[2] ^ 0x1f);
		chars[7] = (char) (chars[12] ^ 4);
		chars[10] = (char) (chars[2] ^ 6);
		chars[4] = (char) (chars[6] ^ 0xa);
		chars[3] = (char) (chars[7] ^ 0x1d);
		chars[8] = (char) (chars[10] ^ 0x1b);
		chars[5] = (char) (chars[2] ^ 0x1d);
		chars[9] = (char) (chars[7] ^ 0x20);
		chars[1] = (char) (chars[2] ^ 0x1d);
		chars[11] = (char) (chars[7] ^ 0xc);
		chars[0] = (char) (chars[1] ^ 0x1f);
		chars[13] = (char) (chars[6] ^ 0x1f);
		Checks.requireNonNullParam(list, new String(chars).intern());
		PortfolioViewModel viewModel = this.session;

		// The list and the empty state are updated first, so whichever branch follows already sees
		// the new items.
		viewModel.portfolioItems.update(list);
		viewModel.portfolioState = Result2.Empty.INSTANCE;
		// The branches are exclusive, and reset wins even when work is pending. A notification is
		// shown only when there is neither a reset nor pending work.
		if (this.reset) {
			viewModel.getPortfolioInteractor2().clear();
		} else if (viewModel.getPortfolioInteractor2().isTracking()) {
			viewModel.getPortfolioInteractor2().stopAction(new StateHandler(viewModel));
		} else {
			viewModel.showNotificationIfNeeded();
		}

		return Defaults2.INSTANCE;
	}
}
