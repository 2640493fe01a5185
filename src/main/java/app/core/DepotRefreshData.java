/*
 * Runs one depot refresh as a resumable step. invoke builds a fresh instance for the same fragment
 * and starts invokeSuspend, which uses label to tell a first run from a resumption. On the first
 * run it reads the fragment's view model, depot id and host activity, then calls
 * refreshDepotAssets. If that call suspends, the step is re-entered later with label 1 and only
 * finishes. A missing view model or an unknown label ends in an exception.
 */
package app.core;

import de.jaldavik.sdepot.feature.depot.detail.implementation.DepotFragment;
import de.jaldavik.sdepot.launch.MainActivity;
import app.core.LambdaDebugMetadata;
import app.core.SuspensionMarker;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.depot.detail.implementation.DepotFragment$refreshData$3", f = "DepotFragment.kt", l = 218, m = "invokeSuspend")
public final class DepotRefreshData extends LambdaBase implements Transformer {

    /**
     * Source of the view model, depot id and activity; invoke copies it into each new instance.
     */
    public final DepotFragment fragment;
    /**
     * Resume point: 0 before the first run, 1 once the refresh has been started; any other value
     * is rejected.
     */
    public int label;

    public DepotRefreshData(DepotFragment depotFragment, Continuation2<? super DepotRefreshData> continuation2) {
        // The fragment is only stored here; no work starts until invoke or invokeSuspend runs.
        super(1, continuation2);
        this.fragment = depotFragment;
    }

    @Override
    public final Object invoke(Object continuation2) {
        return new DepotRefreshData(this.fragment, (Continuation2) continuation2).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspensionMarker coroutineSingletons = SuspensionMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Only labels 0 and 1 are valid; anything else throws IllegalStateException with the
            // message built below.
            if (i != 1) {
                // message is assembled at runtime
                char[] cs = new char[47];
                cs[20] = (char) (0x7283 ^ 0x72ec);
                cs[31] = (char) (cs[20] ^ 0x48);
                cs[40] = (char) (cs[31] ^ 0x55);
                cs[9] = (char) (cs[20] ^ 0x1d);
                cs[17] = (char) (cs[9] ^ 0x10);
                cs[23] = (char) (cs[20] ^ 0x4f);
                cs[29] = (char) (cs[17] ^ 9);
                cs[7] = (char) (cs[31] ^ 7);
                cs[6] = (char) (cs[23] ^ 0x4f);
                cs[8] = (char) (cs[7] ^ 7);
                cs[28] = (char) (cs[17] ^ 0xd);
                cs[21] = (char) (cs[17] ^ 0x10);
                cs[0] = (char) (cs[20] ^ 0xc);
                cs[25] = (char) (cs[8] ^ 0x4e);
                cs[5] = (char) (cs[17] ^ 0x16);
                cs[16] = (char) (cs[25] ^ 0x49);
                cs[33] = (char) (cs[17] ^ 0x15);
                cs[26] = (char) (cs[6] ^ 1);
                cs[12] = (char) (cs[20] ^ 0x1a);
                cs[22] = (char) (cs[33] ^ 0x12);
                cs[19] = (char) (cs[29] ^ 0xd);
                cs[15] = (char) (cs[20] ^ 0x48);
                cs[30] = (char) (cs[21] ^ 0x17);
                cs[34] = (char) (cs[15] ^ 0x4e);
                cs[3] = (char) (cs[12] ^ 0x19);
                cs[37] = (char) (cs[23] ^ 0);
                cs[36] = (char) (cs[9] ^ 0x1a);
                cs[2] = (char) (cs[16] ^ 0x4c);
                cs[42] = (char) (cs[22] ^ 0x10);
                cs[43] = (char) (cs[40] ^ 6);
                cs[45] = (char) (cs[22] ^ 0xb);
                cs[14] = (char) (cs[2] ^ 9);
                cs[46] = (char) (cs[29] ^ 0xe);
                cs[13] = (char) (cs[17] ^ 0xf);
                cs[32] = (char) (cs[14] ^ 0x45);
                cs[41] = (char) (cs[20] ^ 0);
                cs[18] = (char) (cs[22] ^ 0);
                cs[1] = (char) (cs[30] ^ 4);
                cs[38] = (char) (cs[2] ^ 0xf);
                cs[24] = (char) (cs[34] ^ 0x4e);
                cs[27] = (char) (cs[21] ^ 4);
                cs[44] = (char) (cs[28] ^ 6);
                cs[35] = (char) (cs[15] ^ 0x53);
                cs[39] = (char) (cs[0] ^ 0xc);
                cs[11] = (char) (cs[27] ^ 5);
                cs[10] = (char) (cs[2] ^ 9);
                cs[4] = (char) (cs[19] ^ 0x46);
                throw new IllegalStateException(new String(cs).intern());
            }
            // Resumption path: obj is the refresh outcome, checked here before falling through to
            // the normal return.
            FintsCodec.throwCause(obj);
        } else {
            // First run: the incoming value is checked before any work begins.
            FintsCodec.throwCause(obj);
            DepotFragment depotFragment = this.fragment;
            DepotViewModel depotViewModel = depotFragment.viewModel;
            if (depotViewModel != null) {
                long j = depotFragment.depotId;
                Object hostActivity = depotFragment.requireActivity();
                // A host activity that is not a MainActivity becomes null and is passed on instead
                // of failing.
                MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
                // The fragment fills the first three constructor slots, with the possibly null
                // activity last.
                SessionCredentials3 sessionCredentials3 = new SessionCredentials3(depotFragment, depotFragment, depotFragment, mainActivity);
                // Set before the call, so a resumption goes to the label 1 branch instead of
                // repeating the refresh.
                this.label = 1;
                // A return equal to the SuspensionMarker.COROUTINE_SUSPENDED sentinel means the call suspended, so that sentinel
                // is handed up unchanged; any other result falls through and finishes at once.
                if (depotViewModel.refreshDepotAssets(j, sessionCredentials3, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // No view model: a message is built and handed to Checks.throwWithMessage.
                char[] cs = new char[9];
                cs[4] = (char) (0xffffe107 ^ 0xffffe14a);
                cs[1] = (char) (cs[4] ^ 0x24);
                cs[6] = (char) (cs[4] ^ 0x29);
                cs[7] = (char) (cs[6] ^ 1);
                cs[0] = (char) (cs[4] ^ 0x3b);
                cs[2] = (char) (cs[7] ^ 0);
                cs[3] = (char) (cs[1] ^ 0x1e);
                cs[5] = (char) (cs[2] ^ 0xa);
                cs[8] = (char) (cs[5] ^ 3);
                Checks.throwWithMessage(new String(cs).intern());
                // If throwWithMessage ever returns, this raises a NullPointerException, so this
                // branch never reaches the return.
                throw null;
            }
        }
        // Completion value both when the refresh finished without suspending and after a
        // resumption.
        return Defaults2.INSTANCE;
    }
}
