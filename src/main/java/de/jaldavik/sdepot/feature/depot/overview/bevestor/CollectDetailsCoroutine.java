/*
 * Innermost step of the details load: it reads the account number from the fragment's navigation
 * arguments and calls loadDetailsForAccount on the activity-scoped BevestorPasswordViewModel. It
 * passes the fragment and this coroutine as the continuation. WaitForProgressCoroutine creates it
 * and passes it to FragmentUiKt.updateViewVisibility, and its one-argument invoke receives the
 * continuation to run with. The label field records whether the call has started, so that resuming
 * after a suspension finishes instead of starting a new load.
 */
package de.jaldavik.sdepot.feature.depot.overview.bevestor;

import app.core.BevestorPasswordViewModel;
import app.core.BundleArgs2;
import app.core.Continuation2;
import app.core.Defaults2;
import app.core.FintsCodec;
import app.core.LambdaBase;
import app.core.Transformer;
import app.core.ValueProvider3;
import app.core.LambdaDebugMetadata;
import app.core.SuspensionMarker;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.depot.overview.bevestor.BevestorDetailsFragment$onCreateView$3$1$1", f = "BevestorDetailsFragment.kt", l = {82}, m = "invokeSuspend")
public final class CollectDetailsCoroutine extends LambdaBase implements Transformer {
    // Resume point: 0 before the first run and 1 once loadDetailsForAccount has been called.
    public int label;
    // Supplies the navigation arguments and is passed to the view model as second argument; the
    // fragment implements ResultListener3.
    public final BevestorDetailsFragment fragment;
    // This is the same activity-scoped lazy as in onCreateView, which has already been read there,
    // so getValue returns that existing instance.
    public final kotlin.Lazy<BevestorPasswordViewModel> viewModelProvider;

    public CollectDetailsCoroutine(BevestorDetailsFragment bevestorDetailsFragment, kotlin.Lazy<BevestorPasswordViewModel> valueProvider3, Continuation2<? super CollectDetailsCoroutine> continuation2) {
        super(1, continuation2);
        this.fragment = bevestorDetailsFragment;
        this.viewModelProvider = valueProvider3;
    }

    @Override // app.core.Transformer
    public final Object invoke(final Object obj) {
        // The single argument is the continuation. Each call creates a fresh instance with label
        // 0, so every invocation starts its own load instead of reusing this object's state.
        return new CollectDetailsCoroutine(this.fragment, this.viewModelProvider, (Continuation2) obj).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override // app.core.LambdaBase
    public final Object invokeSuspend(final Object obj) {
        Object coroutine_suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        // Any label other than 0 or 1 is an invalid resume and ends in IllegalStateException.
        if (i != 0) {
            if (i != 1) {
                char[] cArr = new char[47];
                cArr[21] = (char) (2247 ^ 2229);
                cArr[6] = (char) (cArr[21] ^ 29);
                cArr[14] = (char) (cArr[6] ^ 10);
                cArr[31] = (char) (cArr[14] ^ 66);
                cArr[30] = (char) (cArr[6] ^ 10);
                cArr[33] = (char) (cArr[14] ^ 18);
                cArr[24] = (char) (cArr[30] ^ 66);
                cArr[34] = (char) (cArr[6] ^ 6);
                cArr[4] = (char) (cArr[21] ^ 82);
                cArr[28] = (char) (cArr[30] ^ 10);
                cArr[13] = (char) (cArr[33] ^ 26);
                cArr[38] = (char) (cArr[33] ^ 20);
                cArr[12] = (char) (cArr[4] ^ 85);
                cArr[1] = (char) (cArr[12] ^ 20);
                cArr[16] = (char) (cArr[1] ^ 65);
                cArr[10] = (char) (cArr[13] ^ 8);
                cArr[20] = (char) (cArr[33] ^ 24);
                cArr[40] = (char) (cArr[31] ^ 85);
                cArr[25] = (char) (cArr[38] ^ 10);
                cArr[36] = (char) (cArr[38] ^ 11);
                cArr[26] = (char) (cArr[25] ^ 7);
                cArr[9] = (char) (cArr[28] ^ 29);
                cArr[5] = (char) (cArr[31] ^ 83);
                cArr[19] = (char) (cArr[33] ^ 17);
                cArr[22] = (char) (cArr[20] ^ 10);
                cArr[0] = (char) (cArr[5] ^ 23);
                cArr[35] = (char) (cArr[36] ^ 28);
                cArr[45] = (char) (cArr[36] ^ 6);
                cArr[27] = (char) (cArr[28] ^ 25);
                cArr[2] = (char) (cArr[30] ^ 9);
                cArr[46] = (char) (cArr[2] ^ 9);
                cArr[18] = (char) (cArr[45] ^ 11);
                cArr[7] = (char) (cArr[4] ^ 0);
                cArr[43] = (char) (cArr[28] ^ 27);
                cArr[41] = (char) (cArr[31] ^ 72);
                cArr[11] = (char) (cArr[4] ^ 83);
                cArr[29] = (char) (cArr[45] ^ 5);
                cArr[3] = (char) (cArr[27] ^ 26);
                cArr[8] = (char) (cArr[12] ^ 82);
                cArr[32] = (char) (cArr[2] ^ 76);
                cArr[23] = (char) (cArr[19] ^ 70);
                cArr[15] = (char) (cArr[38] ^ 68);
                cArr[37] = (char) (cArr[7] ^ 0);
                cArr[42] = (char) (cArr[35] ^ 1);
                cArr[17] = (char) (cArr[35] ^ 22);
                cArr[44] = (char) (cArr[9] ^ 27);
                cArr[39] = (char) (cArr[20] ^ 0);
                throw new IllegalStateException(new String(cArr).intern());
            }
            // Label 1: the load has resumed this body with its result in obj, which is handed to
            // FintsCodec.throwCause before finishing with Defaults2.INSTANCE.
            FintsCodec.throwCause(obj);
        } else {
            FintsCodec.throwCause(obj);
            int i2 = BevestorDetailsFragment.INITIAL_INDEX;
            BevestorPasswordViewModel value = this.viewModelProvider.getValue();
            BevestorDetailsFragment bevestorDetailsFragment = this.fragment;
            // The number from BundleArgs2 picks the account, and the fragment goes along so its
            // onResult can open the PIN/password dialog.
            BundleArgs2 bundleArgs2 = (BundleArgs2) bevestorDetailsFragment.viewModel.getValue();
            // label becomes 1 before the call, so that if loadDetailsForAccount suspends, the
            // resumed invokeSuspend ends instead of loading again.
            this.label = 1;
            if (value.loadDetailsForAccount(bundleArgs2.number, bevestorDetailsFragment, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Defaults2.INSTANCE;
    }
}
