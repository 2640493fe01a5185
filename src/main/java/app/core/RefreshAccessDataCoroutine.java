/*
 * A single-argument suspending block written as a coroutine state machine. It asks a
 * RefreshUseCase to refresh access parameters for the current depot and status, with credentials
 * taken from the fragment and its host activity. transform builds a fresh instance bound to the
 * given continuation and starts it. invokeSuspend makes the call in state 0, and in state 1 (after
 * resuming) returns the value it was resumed with. The state label lives in `result`.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;
import de.jaldavik.sdepot.launch.MainActivity;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment$refreshAccessData$3", f = "DepotAccessSettingsDetailFragment.kt", l = {314}, m = "invokeSuspend")
public final class RefreshAccessDataCoroutine extends SuspendLambda implements Transformer {
    // State label: 0 before the refresh call and 1 after it. Any other value is rejected.
    public int result;
    public final DepotAccessSettingsDetailFragment fragment;
    // Resolved on the first run through getValue.
    public final kotlin.Lazy<DepotServiceLocator> accessDataFlow;

    public RefreshAccessDataCoroutine(DepotAccessSettingsDetailFragment depotAccessSettingsDetailFragment, kotlin.Lazy<DepotServiceLocator> valueProvider3, Continuation2<? super RefreshAccessDataCoroutine> continuation) {
        super(1, continuation);
        this.fragment = depotAccessSettingsDetailFragment;
        this.accessDataFlow = valueProvider3;
    }

    @Override
    public final Object transform(Object obj) {
        // Each call gets its own instance so state labels don't collide, and starts it with
        // Defaults2.INSTANCE as the input.
        return new RefreshAccessDataCoroutine(this.fragment, this.accessDataFlow, (Continuation2) obj).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.SUSPENDED;
        int i = this.result;
        if (i == 0) {
            FintsCodec.throwCause(obj);
            // The locator supplies the use case and the current depot and status values passed
            // below.
            DepotServiceLocator serviceLocator = this.accessDataFlow.getValue();
            DepotAccessSettingsDetailFragment access = this.fragment;
            FragmentActivity hostActivity = access.requireActivity();

            // A host other than MainActivity passes null.
            MainActivity mainActivity = hostActivity instanceof MainActivity
                    ? (MainActivity) hostActivity
                    : null;
            // The fragment fills the first three arguments and the MainActivity (or null) fills
            // the fourth.
            SessionCredentials3 credentialsProvider = new SessionCredentials3(
                    access, access, access, mainActivity);
            // Set before the call so that a later resume enters the state-1 branch.
            this.result = 1;
            Object objRefreshAccessParameters = ((RefreshUseCase) serviceLocator.octonaryService.getValue())
                    .refreshAccessParameters(
                            serviceLocator.depotLiveData.getValue(),
                            serviceLocator.statusLiveData.getValue(),
                            credentialsProvider,
                            TaskType.DEFAULT, this);
            // The SUSPENDED marker means the call will resume this object later; any other value
            // is the finished result.
            if (objRefreshAccessParameters == coroutineSingletons) {
                return coroutineSingletons;
            }
            return objRefreshAccessParameters;
        }
        if (i != 1) {
            // Any label other than 0 or 1 throws IllegalStateException with a fixed message built
            // here.
            char[] cs = new char[47];
            cs[33] = (char) (0x5c7c ^ 0x5c0b);
            cs[8] = (char) (cs[33] ^ 0x50);
            cs[28] = (char) (cs[33] ^ 0x18);
            cs[18] = (char) (cs[28] ^ 0xa);
            cs[42] = (char) (cs[18] ^ 0x10);
            cs[39] = (char) (cs[28] ^ 0);
            cs[36] = (char) (cs[28] ^ 7);
            cs[26] = (char) (cs[36] ^ 6);
            cs[10] = (char) (cs[28] ^ 0xa);
            cs[0] = (char) (cs[33] ^ 0x14);
            cs[23] = (char) (cs[10] ^ 0x45);
            cs[1] = (char) (cs[18] ^ 4);
            cs[30] = (char) (cs[23] ^ 0x45);
            cs[19] = (char) (cs[8] ^ 0x41);
            cs[24] = (char) (cs[42] ^ 0x52);
            cs[21] = (char) (cs[33] ^ 5);
            cs[6] = (char) (cs[23] ^ 0x4f);
            cs[31] = (char) (cs[33] ^ 0x50);
            cs[29] = (char) (cs[28] ^ 4);
            cs[27] = (char) (cs[8] ^ 0x51);
            cs[9] = (char) (cs[1] ^ 0x13);
            cs[16] = (char) (cs[42] ^ 0x55);
            cs[38] = (char) (cs[19] ^ 5);
            cs[40] = (char) (cs[26] ^ 0x1c);
            cs[35] = (char) (cs[8] ^ 0x53);
            cs[14] = (char) (cs[24] ^ 0x42);
            cs[46] = (char) (cs[40] ^ 0x17);
            cs[45] = (char) (cs[0] ^ 0xd);
            cs[11] = (char) (cs[24] ^ 0x54);
            cs[34] = (char) (cs[16] ^ 0x49);
            cs[22] = (char) (cs[8] ^ 0x42);
            cs[13] = (char) (cs[1] ^ 0xc);
            cs[15] = (char) (cs[42] ^ 0x52);
            cs[37] = (char) (cs[39] ^ 0x4f);
            cs[20] = (char) (cs[37] ^ 0x4f);
            cs[3] = (char) (cs[37] ^ 0x4c);
            cs[32] = (char) (cs[9] ^ 0x52);
            cs[41] = (char) (cs[1] ^ 0xe);
            cs[43] = (char) (cs[21] ^ 6);
            cs[44] = (char) (cs[41] ^ 6);
            cs[4] = (char) (cs[41] ^ 0x4f);
            cs[17] = (char) (cs[40] ^ 0x10);
            cs[12] = (char) (cs[30] ^ 0x10);
            cs[7] = (char) (cs[33] ^ 0x57);
            cs[2] = (char) (cs[41] ^ 3);
            cs[25] = (char) (cs[36] ^ 1);
            cs[5] = (char) (cs[46] ^ 0x11);
            throw new IllegalStateException(new String(cs).intern());
        }
        FintsCodec.throwCause(obj);
        // On resume, the value delivered to the continuation is the result.
        return obj;
    }
}
