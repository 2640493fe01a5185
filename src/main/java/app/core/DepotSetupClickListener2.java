/*
 * Handles clicks by switching on an integer action code and casting the stored fragment to the
 * type that code expects. Codes 0 to 3 each map to one fragment class, and every other code falls
 * to an analytics dialog. Each branch null-checks its cast fragment before acting, and a code
 * paired with the wrong fragment type fails with ClassCastException at the cast.
 */
package app.core;

import android.view.View;

import de.jaldavik.sdepot.feature.depot.detail.implementation.DispatcherInjector;
import de.jaldavik.sdepot.feature.depot.detail.implementation.LoadPortfolioReference;
import de.jaldavik.sdepot.feature.depot.detail.implementation.NavigatorInjector;
import de.jaldavik.sdepot.feature.depot.detail.implementation.PortfolioServiceInjector;
import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;
import de.jaldavik.sdepot.feature.shared.fints_kernel.callback_dialog.implementation.decoupled.implementation.DecoupledSuccessFragment;

public final class DepotSetupClickListener2 implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick, so it must agree with the runtime type of fragment
     * passed alongside it.
     */
    public final int action;
    public final androidx.fragment.app.Fragment fragment;

    public DepotSetupClickListener2(int action2, androidx.fragment.app.Fragment fragment2) {
        this.action = action2;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // The name is rebuilt on every click and passed as the parameter name to each branch's
        // requireNonNullParam check.
        char[] chars = new char[6];
        chars[2] = (char) (0xffffdc51 ^ 0xffffdc38);
        chars[0] = (char) (chars[2] ^ 29);
        chars[1] = (char) (chars[2] ^ 1);
        chars[3] = (char) (chars[0] ^ 7);
        chars[4] = (char) (chars[2] ^ 77);
        chars[5] = (char) (chars[3] ^ 67);
        String paramName = new String(chars).intern();
        androidx.fragment.app.Fragment hostFragment = this.fragment;
        switch (action) {
            case 0: {
                // Casting null succeeds in Java, so a null fragment gets past this cast and is
                // rejected by the null check on the next line.
                PortfolioHeaderInfoFragment portfolioHeaderInfoFragment = (PortfolioHeaderInfoFragment) hostFragment;
                Checks.requireNonNullParam(portfolioHeaderInfoFragment, paramName);
                portfolioHeaderInfoFragment.dismiss();
                return;
            }
            case 1: {
                DepotAccessSettingsDetailFragment settingsFragment = (DepotAccessSettingsDetailFragment) hostFragment;
                int stability = DepotAccessSettingsDetailFragment.DEFAULT_PHASE;
                Checks.requireNonNullParam(settingsFragment, paramName);
                // The owner lazy uses LazyMode.NONE and is shared by the store, extras and factory
                // producers, so all three resolve against the same owner instance.
                OwnerProducer fragmentProducer = new OwnerProducer(settingsFragment);
                LazyRef ownerLazy = FintsCodec.createCodec(LazyMode.NONE, new OwnerLazyProducer(fragmentProducer));
                androidx.lifecycle.ViewModelLazy viewModelLazy = ViewModelLazies.create(settingsFragment,
                        ServiceRegistry.wrap(DepotServiceLocator.class), new StoreProducer(ownerLazy),
                        new ExtrasProducer(ownerLazy), new FactoryProducer(settingsFragment, ownerLazy));
                // The held session is reset first so the handle assigned below replaces it instead
                // of running beside it.
                settingsFragment.sessionHolder.reset();
                // Navigator, portfolio service and dispatcher each come from a SYNCHRONIZED lazy
                // and are resolved with getValue at this call.
                FlowSource.Defaults.collectDefault((ServiceEventListener) FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new NavigatorInjector(settingsFragment)).getValue(),
                        new LoadPortfolioReference((Enableable) FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new PortfolioServiceInjector(settingsFragment)).getValue()),
                        new DepotAccessResetAction(settingsFragment));
                // Cleared before the launch so the coroutine starts with the flag unset.
                settingsFragment.cancelled = false;
                // Keeps the launched handle in sessionHolder, which a later click resets at the
                // top of this branch.
                settingsFragment.sessionHolder = AsyncExtensionsKt.launchSuspendedWithScope(new RefreshAccessDataCoroutine(settingsFragment, viewModelLazy, null),
                        (DualServiceProvider) FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new DispatcherInjector(settingsFragment)).getValue(), new DepotAccessEventHandler(settingsFragment, viewModelLazy));
                return;
            }
            case 2: {
                KernelCallbackDialogFragment kernelCallbackDialogFragment = (KernelCallbackDialogFragment) hostFragment;
                int stability = KernelCallbackDialogFragment.stability;
                Checks.requireNonNullParam(kernelCallbackDialogFragment, paramName);
                kernelCallbackDialogFragment.onActionClick();
                return;
            }
            case 3: {
                DecoupledSuccessFragment decoupledSuccessFragment = (DecoupledSuccessFragment) hostFragment;
                int stability = DecoupledSuccessFragment.stability;
                Checks.requireNonNullParam(decoupledSuccessFragment, paramName);
                ((Controller) decoupledSuccessFragment.decoupledCallback.getValue()).emitRefresh();
                decoupledSuccessFragment.dismiss();
                return;
            }
            default: {
                AnalyticsDialogFragment analyticsDialogFragment = (AnalyticsDialogFragment) hostFragment;
                int stability = AnalyticsDialogFragment.stability;
                Checks.requireNonNullParam(analyticsDialogFragment, paramName);
                // Passes false to submitAndDismiss, which covers both the submit and the dismissal
                // in one call.
                analyticsDialogFragment.submitAndDismiss(false);
                return;
            }
        }
    }
}
