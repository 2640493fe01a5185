/*
 * Follow-up run when the depot import request throws WrappedException3. It turns the exception's
 * cause into text and searches that text for a fixed fragment. On a match it reports the failure
 * and shows the key-not-yet-valid message with the flag true. Otherwise it reports the failure and
 * shows the generic dialog with null and false. Nothing suspends, so a single invokeSuspend call
 * finishes the work, and create copies both fields into a fresh instance.
 */
package app.core;

import de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment;

/**
 * Handles an exchange failure while importing depot data.
 */
@DebugMetadata(c = "de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment$requestImportDepotData$1$3", f = "ChooseDataSourceFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowImportFailureCoroutine extends LambdaBase implements Combiner {
    public ShowImportFailureCoroutine(WrappedException3 failure, ChooseDataSourceFragment fragment, Continuation2<? super ShowImportFailureCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.failure = failure;
        this.fragment = fragment;
    }

    @Override
    public final Continuation2<Defaults2> create(Object scope, Continuation2<?> continuation) {
        return (Continuation2<Defaults2>) (Continuation2) new ShowImportFailureCoroutine(failure, fragment, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowImportFailureCoroutine) (Object) create((ConfigProvider) scope, (Continuation2<?>) continuation)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        FintsCodec.throwCause(result);
        WrappedException3 failure = this.failure;
        // String.valueOf turns a null cause into the text "null" instead of throwing, so the
        // search below still runs.
        String cause = String.valueOf(failure.getCause());
        // Search fragment built by XOR from slot 10. Every later slot reads one set earlier, so
        // these lines must keep their order.
        char[] arraySb = new char[23];
        arraySb[10] = (char) (0x1c6c ^ 0x1c0d);
        arraySb[5] = (char) (arraySb[10] ^ 0x15);
        arraySb[13] = (char) (arraySb[10] ^ 5);
        arraySb[3] = (char) (arraySb[10] ^ 0x2f);
        arraySb[16] = (char) (arraySb[3] ^ 0x2d);
        arraySb[21] = (char) (arraySb[13] ^ 0xb);
        arraySb[18] = (char) (arraySb[16] ^ 0x13);
        arraySb[9] = (char) (arraySb[10] ^ 0x37);
        arraySb[15] = (char) (arraySb[16] ^ 0x1b);
        arraySb[0] = (char) (arraySb[16] ^ 0x28);
        arraySb[17] = (char) (arraySb[10] ^ 4);
        arraySb[4] = (char) (arraySb[17] ^ 0xa);
        arraySb[11] = (char) (arraySb[18] ^ 0x1c);
        arraySb[6] = (char) (arraySb[0] ^ 0x12);
        arraySb[2] = (char) (arraySb[10] ^ 0x18);
        arraySb[22] = (char) (arraySb[9] ^ 0x38);
        arraySb[12] = (char) (arraySb[4] ^ 6);
        arraySb[20] = (char) (arraySb[2] ^ 0x10);
        arraySb[14] = (char) (arraySb[9] ^ 0x13);
        arraySb[8] = (char) (arraySb[4] ^ 0x1b);
        arraySb[19] = (char) (arraySb[16] ^ 0x17);
        arraySb[7] = (char) (arraySb[8] ^ 0x11);
        arraySb[1] = (char) (arraySb[14] ^ 0x20);
        // The match is made on the cause's text, not its type, so any cause whose description
        // contains the fragment takes this branch.
        if (StringUtils.contains(cause, new String(arraySb).intern(), false)) {
            int i = ChooseDataSourceFragment.DEFAULT_VALUE;
            ChooseDataSourceFragment fragment = this.fragment;
            fragment.reportImportError(failure);
            // This is the only path in these follow-ups that passes a specific message and true.
            fragment.showErrorDialog(fragment.getString(com.jaldavik.mobile.android.invest.R.string.import_data_key_not_yet_valid), true);
        } else {
            int i = ChooseDataSourceFragment.DEFAULT_VALUE;
            ChooseDataSourceFragment fragment = this.fragment;
            // The report is the same as in the matching branch; only the dialog arguments differ.
            fragment.reportImportError(failure);
            fragment.showErrorDialog(null, false);
        }
        return Defaults2.INSTANCE;
    }

    // The exception whose cause is inspected. It is reported on both branches.
    public final WrappedException3 failure;
    public final ChooseDataSourceFragment fragment;
}
