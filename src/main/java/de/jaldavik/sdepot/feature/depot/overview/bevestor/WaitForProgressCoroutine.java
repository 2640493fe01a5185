/*
 * Middle step of the details load, run by LoadDetailsCoroutine in the dispatcher from
 * SharedDefaults.defaultFactory. It creates a CollectDetailsCoroutine for the same fragment and
 * view model lazy and passes it, together with the progress circle's view id, to
 * FragmentUiKt.updateViewVisibility. Like the other steps it is a resumable state machine: label 0
 * starts the call, label 1 finishes after the resume, and any other value throws
 * IllegalStateException.
 */
package de.jaldavik.sdepot.feature.depot.overview.bevestor;

import com.jaldavik.mobile.android.invest.R;

import app.core.BevestorPasswordViewModel;
import app.core.Combiner;
import app.core.Continuation2;
import app.core.Defaults2;
import app.core.FintsCodec;
import app.core.FragmentUiKt;
import app.core.LambdaBase;
import app.core.ValueProvider3;
import app.core.LambdaDebugMetadata;
import app.core.SuspensionMarker;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.depot.overview.bevestor.BevestorDetailsFragment$onCreateView$3$1", f = "BevestorDetailsFragment.kt", l = {81}, m = "invokeSuspend")
public final class WaitForProgressCoroutine extends LambdaBase implements Combiner {
    // Resume point: 0 before the first run and 1 once updateViewVisibility has been called.
    public int label;
    public final BevestorDetailsFragment fragment;
    public final kotlin.Lazy<BevestorPasswordViewModel> viewModelProvider;

    // Takes the continuation last. The fragment and the lazy are only stored and then forwarded to
    // every instance created from this one.
    public WaitForProgressCoroutine(BevestorDetailsFragment bevestorDetailsFragment, kotlin.Lazy<BevestorPasswordViewModel> valueProvider3, Continuation2<? super WaitForProgressCoroutine> continuation2) {
        super(2, continuation2);
        this.fragment = bevestorDetailsFragment;
        this.viewModelProvider = valueProvider3;
    }

    @Override // app.core.LambdaBase
    public final Continuation2 create(final Object obj, final Continuation2 continuation2) {
        return new WaitForProgressCoroutine(this.fragment, this.viewModelProvider, continuation2);
    }

    @Override // app.core.Combiner
    public final Object invoke(final Object obj, final Object obj2) {
        // Treats the second argument as the continuation and runs a new instance at once, with
        // Defaults2.INSTANCE as the initial result.
        return new WaitForProgressCoroutine(this.fragment, this.viewModelProvider, (Continuation2) obj2).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override // app.core.LambdaBase
    public final Object invokeSuspend(final Object obj) {
        Object coroutine_suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        // Any label other than 0 or 1 is an invalid resume and ends in IllegalStateException.
        if (i != 0) {
            if (i != 1) {
                char[] cArr = new char[47];
                cArr[41] = (char) (1828 ^ 1867);
                cArr[40] = (char) (cArr[41] ^ 29);
                cArr[46] = (char) (cArr[40] ^ 23);
                cArr[35] = (char) (cArr[40] ^ 6);
                cArr[29] = (char) (cArr[35] ^ 31);
                cArr[14] = (char) (cArr[46] ^ 0);
                cArr[1] = (char) (cArr[41] ^ 14);
                cArr[0] = (char) (cArr[14] ^ 6);
                cArr[17] = (char) (cArr[46] ^ 7);
                cArr[5] = (char) (cArr[46] ^ 17);
                cArr[36] = (char) (cArr[29] ^ 3);
                cArr[12] = (char) (cArr[35] ^ 1);
                cArr[25] = (char) (cArr[5] ^ 29);
                cArr[21] = (char) (cArr[25] ^ 27);
                cArr[9] = (char) (cArr[14] ^ 23);
                cArr[32] = (char) (cArr[12] ^ 85);
                cArr[24] = (char) (cArr[41] ^ 72);
                cArr[13] = (char) (cArr[46] ^ 8);
                cArr[4] = (char) (cArr[46] ^ 69);
                cArr[33] = (char) (cArr[25] ^ 30);
                cArr[44] = (char) (cArr[13] ^ 4);
                cArr[22] = (char) (cArr[46] ^ 0);
                cArr[31] = (char) (cArr[46] ^ 66);
                cArr[23] = (char) (cArr[4] ^ 0);
                cArr[8] = (char) (cArr[21] ^ 85);
                cArr[10] = (char) (cArr[32] ^ 69);
                cArr[16] = (char) (cArr[9] ^ 82);
                cArr[28] = (char) (cArr[8] ^ 72);
                cArr[43] = (char) (cArr[28] ^ 27);
                cArr[3] = (char) (cArr[32] ^ 76);
                cArr[15] = (char) (cArr[16] ^ 7);
                cArr[30] = (char) (cArr[9] ^ 23);
                cArr[2] = (char) (cArr[28] ^ 3);
                cArr[18] = (char) (cArr[14] ^ 0);
                cArr[45] = (char) (cArr[41] ^ 1);
                cArr[7] = (char) (cArr[33] ^ 87);
                cArr[11] = (char) (cArr[40] ^ 1);
                cArr[39] = (char) (cArr[41] ^ 0);
                cArr[26] = (char) (cArr[46] ^ 11);
                cArr[20] = (char) (cArr[2] ^ 3);
                cArr[37] = (char) (cArr[26] ^ 78);
                cArr[42] = (char) (cArr[35] ^ 1);
                cArr[34] = (char) (cArr[37] ^ 73);
                cArr[38] = (char) (cArr[0] ^ 0);
                cArr[27] = (char) (cArr[33] ^ 1);
                cArr[6] = (char) (cArr[34] ^ 6);
                cArr[19] = (char) (cArr[33] ^ 17);
                throw new IllegalStateException(new String(cArr).intern());
            }
            // Label 1: updateViewVisibility has resumed this body with its result in obj, which
            // goes to FintsCodec.throwCause before finishing.
            FintsCodec.throwCause(obj);
        } else {
            FintsCodec.throwCause(obj);
            BevestorDetailsFragment bevestorDetailsFragment = this.fragment;
            // Created with a null continuation, because the inner step gets its continuation
            // later, through its one-argument invoke.
            CollectDetailsCoroutine collectDetailsCoroutine = new CollectDetailsCoroutine(bevestorDetailsFragment, this.viewModelProvider, null);
            // label becomes 1 before the call, so a resume after suspension finishes here instead
            // of starting the inner load a second time.
            this.label = 1;
            if (FragmentUiKt.updateViewVisibility(bevestorDetailsFragment, R.id.progressCircle, collectDetailsCoroutine, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Defaults2.INSTANCE;
    }
}
