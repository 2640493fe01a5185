/*
 * Routes a click to one of several targets, chosen by the integer action code given at
 * construction. Action 0 applies analytics consent on a setup fragment, cancels its settings
 * service and notifies its tracker. Actions 1 and 2 dismiss a bottom sheet. Any other code hands
 * the clicked view to a Transformer. The target is cast to the type that its action expects, so a
 * mismatched pair throws ClassCastException on the first click.
 */
package app.core;

import android.view.View;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.DepotSetupAnalyticsFragment;
import de.jaldavik.sdepot.feature.portfolio.content.watchlist.implementation.AddToWatchlistBottomSheetFragment;

public final class ClickDispatcher4 implements View.OnClickListener {
    // Selects which target's click handling runs.
    public final int action;
    /**
     * Its runtime type must match the cast made for the chosen action.
     */
    public final Object target;

    public ClickDispatcher4(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // The same string is rebuilt from XORed char codes on every click and serves only as the
        // label for the null checks below.
        char[] cArr = new char[6];
        cArr[3] = (char) (0xfffff5d4 ^ 0xfffff5a7);
        cArr[5] = (char) (cArr[3] ^ 67);
        cArr[2] = (char) (cArr[5] ^ 89);
        cArr[0] = (char) (cArr[3] ^ 7);
        cArr[1] = (char) (cArr[2] ^ 1);
        cArr[4] = (char) (cArr[3] ^ 87);
        String s = new String(cArr).intern();
        switch (this.action) {
            case 0: {
                DepotSetupAnalyticsFragment fragment = (DepotSetupAnalyticsFragment) this.target;
                Checks.requireNonNullParam(fragment, s);
                // Consent is applied first, then the settings service is cancelled, then the
                // tracker is told false, in that order.
                fragment.applyAnalyticsConsent(true);
                ((Cancellable) fragment.settingsService.getValue()).cancel();
                ((OnFlagChangedListener) fragment.analyticsTracker.getValue()).onChanged(false);
                return;
            }
            case 1: {
                com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = (AddToWatchlistBottomSheetFragment) this.target;
                Checks.requireNonNullParam(sheet, s);
                sheet.dismiss();
                return;
            }
            case 2: {
                com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = (ScaBottomSheetDialog) this.target;
                Checks.requireNonNullParam(sheet, s);
                // Unlike the plain dismiss in action 1, this also works after the host has saved
                // its instance state.
                sheet.dismissAllowingStateLoss();
                return;
            }
            // Every code other than 0, 1 and 2 lands here, negative values included.
            default:
                ((Transformer) this.target).transform(view);
                return;
        }
    }
}
