/*
 * A one-argument callback bound to a PortfolioFragment. When it is invoked with a ViewState3, it
 * ignores the state's contents and starts the fragment's dialog controller with a CloseTask2 built
 * around that controller, then returns the shared Defaults2 instance.
 */
package app.core;

import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioFragment;

public final class PortfolioFragmentCallback extends Lambda implements Transformer
{
   public final PortfolioFragment fragment;

   public PortfolioFragmentCallback(PortfolioFragment portfolioFragment)
   {
      super(1);
      this.fragment = portfolioFragment;
   }

   @Override
   public final Object invoke(Object obj)
   {
      ViewState3 viewState = (ViewState3)obj;
      char[] chars = new char[2];
      chars[1] = (char) (0xffffa708 ^ 0xffffa77c);
      chars[0] = (char) (chars[1] ^ 0x1d);
      // A null argument fails here, before the fragment is touched.
      Checks.requireNonNullParam(viewState, new String(chars).intern());
      int flags = PortfolioFragment.NO_FLAGS;
      PortfolioFragment portfolioFragment = this.fragment;
      // The close task is built from a second getDialogController call.
      portfolioFragment.getDialogController().onStart(new CloseTask2(portfolioFragment.getDialogController()));
      return Defaults2.INSTANCE;
   }
}
