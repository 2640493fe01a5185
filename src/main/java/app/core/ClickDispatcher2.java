/*
 * Routes clicks from several screens through one listener, choosing the action by an integer code
 * fixed at construction and acting on an untyped target object. The constructor stores both
 * values, and onClick casts the target to the type that the code expects, checks it for null and
 * runs that screen's action. Codes 0 to 4 each have their own case, and any other code treats the
 * target as a DecoupledErrorFragment.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.view.View;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.DepotSetupAnalyticsFragment;
import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.DepotSetupUsernameFragment;
import de.jaldavik.sdepot.feature.log.OutcomeBottomSheet;
import de.jaldavik.sdepot.feature.portfolio.content.watchlist.implementation.AddToWatchlistBottomSheetFragment;
import de.jaldavik.sdepot.feature.shared.fints_kernel.callback_dialog.implementation.decoupled.implementation.DecoupledErrorFragment;

public final class ClickDispatcher2 implements View.OnClickListener
{
    /**
     * Selects the switch case in onClick; the target passed with it must match that case's type,
     * or the cast throws ClassCastException on click.
     */
    public final int action;
    public final Object target;

    public ClickDispatcher2(Object target, int action)
    {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view)
    {
        // Builds the parameter name handed to the null checks of case 1 and later; case 0 builds
        // its own name below.
        char[] chars = new char[6];
        chars[3] = (char) (0xffff825e ^ 0xffff822d);
        chars[0] = (char) (chars[3] ^ 7);
        chars[4] = (char) (chars[0] ^ 0x50);
        chars[2] = (char) (chars[4] ^ 0x4d);
        chars[5] = (char) (chars[0] ^ 0x44);
        chars[1] = (char) (chars[0] ^ 0x1c);
        String message = new String(chars).intern();
        // Each case casts before checking for null, so a null target gets through the cast and is
        // handled by the null check, while a target of the wrong type fails at the cast.
        switch (action)
        {
            case 0:
            {
                ResultTask task = (ResultTask) target;
                char[] taskChars = new char[8];
                taskChars[0] = (char) (0xffffd2e9 ^ 0xffffd2cd);
                taskChars[6] = (char) (taskChars[0] ^ 0x47);
                taskChars[4] = (char) (taskChars[6] ^ 0xf);
                taskChars[3] = (char) (taskChars[6] ^ 0x20);
                taskChars[1] = (char) (taskChars[6] ^ 0xc);
                taskChars[2] = (char) (taskChars[0] ^ 0x4a);
                taskChars[7] = (char) (taskChars[1] ^ 4);
                taskChars[5] = (char) (taskChars[1] ^ 6);
                Checks.requireNonNullParam(task, new String(taskChars).intern());
                // The generic task case only checks the target and calls it, with no screen logic
                // of its own.
                task.invoke();
                break;
            }
            case 1:
            {
                DepotSetupAnalyticsFragment this$0 = (DepotSetupAnalyticsFragment) target;
                {
                }
                Checks.requireNonNullParam(this$0, message);
                // Declining analytics records false consent first, then calls cancel on the
                // settings service and reports the flag as false to the tracker.
                this$0.applyAnalyticsConsent(false);
                ((Cancellable) this$0.settingsService.getValue()).cancel();
                ((OnFlagChangedListener) this$0.analyticsTracker.getValue()).onChanged(false);
                break;
            }
            case 2:
            {
                DepotSetupUsernameFragment this$0 = (DepotSetupUsernameFragment) target;
                {
                }
                Checks.requireNonNullParam(this$0, message);

                FragmentActivity factoryContext = this$0.requireActivity();

                // The view model is scoped to the activity's store, so fragments of the same
                // activity share one instance. ViewModelLazy creates it on the first getValue, and
                // both reads of formState below see the same object.
                ActivityViewModelStoreSupplier store = new ActivityViewModelStoreSupplier(factoryContext);
                androidx.lifecycle.ViewModelLazy createViewModel = new androidx.lifecycle.ViewModelLazy(ServiceRegistry.wrap(DepotSetupViewModel2.class),
                    new ActivityStoreProvider7(factoryContext),
                    store,
                    new ActivityStoreSupplier4(factoryContext));

                Context context = this$0.getContext();
                // When the fragment is not attached, getContext returns null and the click does
                // nothing.
                if (context != null)
                {
                    String header = this$0.getString(R.string.protocol_header_depot_setup);
                    DepotKey depotKey =
                        new DepotKey(((DepotSetupViewModel2) createViewModel.getValue()).formState.depotType,
                            ((DepotSetupViewModel2) createViewModel.getValue()).formState.password);
                    // The depot key pairs the form's depot type and password, and the submit
                    // action keeps the fragment and the lazy view model for the call's result.
                    ConnectionHelper.executeWithErrorHandling(
                        context,
                        depotKey,
                        header,
                        new UsernameSubmitAction(this$0, createViewModel));
                }
                break;
            }
            case 3:
            {
                OutcomeBottomSheet this$0 = (OutcomeBottomSheet) target;
                {
                }
                Checks.requireNonNullParam(this$0, message);
                // The sheet's states are published before the back stack is popped.
                FragmentUiKt.publishOutcomeState(this$0, ((OutcomeBottomSheetArgs) this$0.viewModel.getValue()).states);
                SecurityHelper.findNavController(this$0).popBackStack();
                break;
            }
            case 4:
            {
                AddToWatchlistBottomSheetFragment this$0 = (AddToWatchlistBottomSheetFragment) target;
                Checks.requireNonNullParam(this$0, message);

                MessageQueues.forActivity(this$0.requireActivity()).navigate(new WatchlistToPortfolioAction(true, false, true));
                break;
            }
            default:
            {
                DecoupledErrorFragment this$0 = (DecoupledErrorFragment) target;
                {
                }
                Checks.requireNonNullParam(this$0, message);
                ((Controller) this$0.dependency.getValue()).emitRefresh();
                this$0.dismiss();
                break;
            }
        }
    }
}
