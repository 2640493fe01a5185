/*
 * Runs one suspendable step that sends a request for a list of bank names through a repository
 * taken from the view model. It works as a small state machine keyed by label. In state 0 it reads
 * two protocol strings from the view model's resource provider and calls sendRequest with itself
 * as the continuation. State 1 is the resumed entry once that call has completed. invoke builds a
 * fresh instance for each given continuation and runs it at once, so the state of one run is not
 * shared with another.
 */
package app.core;

import java.util.List;

import com.jaldavik.mobile.android.invest.R;

@CoroutineDebugInfo(c = "de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioViewModel$updateBankInformation$1", f = "PortfolioViewModel.kt", l = 369, m = "invokeSuspend")
public final class UpdateBankInfoCoroutine extends LambdaBase implements Transformer {
    /**
     * Holds 0 before the request is sent and 1 once it has been issued; any other value is treated
     * as an invalid resume and throws.
     */
    public int label;
    public final PortfolioViewModel viewModel;
    public final List<String> bankNames;

    public UpdateBankInfoCoroutine(PortfolioViewModel portfolioViewModel, List<String> list, Continuation2<? super UpdateBankInfoCoroutine> coroutine) {
        super(1, coroutine);
        this.viewModel = portfolioViewModel;
        this.bankNames = list;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation2 continuation = (Continuation2) obj;
        // A new instance is created rather than reusing this one, so each call starts at label 0
        // with its own continuation.
        return new UpdateBankInfoCoroutine(this.viewModel, this.bankNames, continuation).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // The incoming result object is passed to throwCause before any work, in both valid
            // states.
            FintsCodec.throwCause(obj);
            // The repository is obtained from a lazy holder, so it is created or fetched only when
            // this step actually runs.
            SuspendRequester value = (SuspendRequester) this.viewModel.depotRepositoryLazy.getValue();
            List<String> list = this.bankNames;
            String protocols = this.viewModel.getResourceProvider().getString2(R.string.protocols_ikea);
            String serviceProtocols = this.viewModel.getResourceProvider()
                    .getString2(R.string.configuration_sfm_service_protocols_sf_service);
            // The label is advanced before the call, so if sendRequest suspends, the resume enters
            // state 1 and does not send the request a second time.
            this.label = 1;
            // When sendRequest returns the suspended marker, that marker is passed straight up to
            // the caller; any other return value means the request finished without suspending,
            // and control falls to the final return.
            if (value.sendRequest(list, protocols, serviceProtocols, DialogStyle.DEFAULT, this) == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            // On resume there is nothing left to do but hand the result to throwCause, then
            // finish.
            FintsCodec.throwCause(obj);
        } else {
            // Any label other than 0 or 1 ends in an IllegalStateException with a message built
            // from a char table.
            char[] chars = new char[47];
            chars[33] = (char) (0xffff88ea ^ 0xffff889d);
            chars[35] = (char) (chars[33] ^ 3);
            chars[14] = (char) (chars[35] ^ 0x11);
            chars[45] = (char) (chars[14] ^ 0xb);
            chars[1] = (char) (chars[35] ^ 0x15);
            chars[8] = (char) (chars[33] ^ 0x50);
            chars[43] = (char) (chars[35] ^ 0);
            chars[37] = (char) (chars[45] ^ 0x4e);
            chars[10] = (char) (chars[33] ^ 0x12);
            chars[34] = (char) (chars[14] ^ 0xc);
            chars[7] = (char) (chars[43] ^ 0x54);
            chars[25] = (char) (chars[33] ^ 0x1e);
            chars[39] = (char) (chars[1] ^ 0xe);
            chars[28] = (char) (chars[34] ^ 6);
            chars[17] = (char) (chars[34] ^ 0xb);
            chars[38] = (char) (chars[17] ^ 1);
            chars[42] = (char) (chars[8] ^ 0x52);
            chars[24] = (char) (chars[33] ^ 0x50);
            chars[29] = (char) (chars[43] ^ 0x1f);
            chars[44] = (char) (chars[10] ^ 0xc);
            chars[27] = (char) (chars[35] ^ 2);
            chars[12] = (char) (chars[34] ^ 0x1c);
            chars[46] = (char) (chars[17] ^ 7);
            chars[20] = (char) (chars[10] ^ 0xa);
            chars[26] = (char) (chars[17] ^ 0xc);
            chars[22] = (char) (chars[44] ^ 0xc);
            chars[5] = (char) (chars[14] ^ 0x11);
            chars[21] = (char) (chars[43] ^ 6);
            chars[23] = (char) (chars[46] ^ 0x45);
            chars[40] = (char) (chars[34] ^ 0x1b);
            chars[0] = (char) (chars[39] ^ 0xc);
            chars[15] = (char) (chars[10] ^ 0x42);
            chars[4] = (char) (chars[7] ^ 0);
            chars[11] = (char) (chars[29] ^ 0x18);
            chars[18] = (char) (chars[5] ^ 0x11);
            chars[3] = (char) (chars[45] ^ 2);
            chars[19] = (char) (chars[15] ^ 0x41);
            chars[31] = (char) (chars[46] ^ 0x42);
            chars[13] = (char) (chars[21] ^ 0x1f);
            chars[2] = (char) (chars[21] ^ 0x1e);
            chars[41] = (char) (chars[20] ^ 0);
            chars[6] = (char) (chars[25] ^ 6);
            chars[36] = (char) (chars[14] ^ 0xd);
            chars[16] = (char) (chars[31] ^ 7);
            chars[9] = (char) (chars[23] ^ 0x52);
            chars[30] = (char) (chars[18] ^ 0);
            chars[32] = (char) (chars[9] ^ 0x52);
            throw new IllegalStateException(new String(chars).intern());
        }
        // Both valid states finish by returning Defaults2.INSTANCE as the completed result.
        return Defaults2.INSTANCE;
    }
}
