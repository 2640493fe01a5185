/*
 * Runs the remote PVS portfolio request for DepotDeletionUseCase as a resumable suspend step, then
 * either runs or cancels the use case's refresher. The label field records where to resume. d
 * builds a fresh copy bound to a continuation, g creates that copy and starts it with UNIT, and m
 * advances through the states, returning the suspension marker whenever the request or the refresh
 * suspends. The references and recipients lists come from the use case's pending invoices and go
 * to sendRequest unchanged.
 */
package app.core;

import java.util.List;

@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.depot.overview.deletion.implementation.DepotDeletionUseCase$refreshPVSPortfolioIfNeeded$1", f = "DepotDeletionUseCase.kt", l = {83, 90}, m = "invokeSuspend")
public final class RefreshPvsPortfolioAction extends CompiledSuspendLambda implements rh1 {

    // Resume point for m: 0 before the request, 1 after sendRequest, 2 after the refresher; any
    // other value makes m throw.
    public int label;
    public final DepotDeletionUseCase useCase;
    public final List<String> references;
    public final List<String> recipients;

    public RefreshPvsPortfolioAction(DepotDeletionUseCase useCase,
                                     List<String> references,
                                     List<String> recipients,
                                     ContinuationType<? super RefreshPvsPortfolioAction> continuation) {
        super(2, (ContinuationType) continuation);
        this.useCase = useCase;
        this.references = references;
        this.recipients = recipients;
    }

    @Override
    public final ContinuationType<UnitType> d(Object obj, ContinuationType<?> continuation) {
        // Each call returns a new instance whose label starts at 0, so separate launches never
        // share resume state; the first argument is ignored.
        return (ContinuationType<UnitType>) (ContinuationType) new RefreshPvsPortfolioAction(this.useCase, this.references,
                this.recipients, (ContinuationType) continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((RefreshPvsPortfolioAction) (Object) d((CoroutineScopeType) obj, (ContinuationType) obj2))
                .m(UnitType.UNIT);
    }

    // State 0: send the request, state 1: resumed after the request, state 2: resumed after the refresh.
    @Override
    public final Object m(Object obj) {
        Object coroutineSuspended = SuspensionMarker.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // Throws if the resume value carries a failure, so a failed start never reaches
                // the request.
                StdlibHelpers.throwOnFailure(obj);
                RemoteSource remoteSource = this.useCase.pvsService;
                String title = this.useCase.store.getTitle();
                // A missing store title is replaced by a fixed string built from the char array,
                // so sendRequest always gets a non-null title.
                if (title == null) {
                    char[] cs = new char[8];
                    cs[6] = (char) (0xffff9f73 ^ 0xffff9f42);
                    cs[0] = (char) (cs[6] ^ 8);
                    cs[1] = (char) (cs[6] ^ 5);
                    cs[4] = (char) (cs[6] ^ 8);
                    cs[5] = (char) (cs[4] ^ 0xa);
                    cs[7] = (char) (cs[5] ^ 2);
                    cs[3] = (char) (cs[5] ^ 6);
                    cs[2] = (char) (cs[1] ^ 4);
                    title = new String(cs).intern();
                }
                // The label is set before the call so that, if sendRequest suspends, the later
                // resume enters case 1 rather than repeating the request.
                this.label = 1;
                if (remoteSource.sendRequest(title, this.references, this.recipients, DialogStyle.DEFAULT, this)
                        == coroutineSuspended) {
                    return coroutineSuspended;
                }
                // A request that completes without suspending falls through to the closing check
                // directly, the same path case 1 takes after resuming.
                break;
            case 1:
                StdlibHelpers.throwOnFailure(obj);
                break;
            case 2:
                StdlibHelpers.throwOnFailure(obj);
                // Resumed after the refresher finished, so nothing remains and the step ends.
                return UnitType.UNIT;
            default: {
                // A label outside 0 to 2 means m was resumed in a state it never sets; it throws
                // IllegalStateException with the message built below.
                char[] cs = new char[47];
                cs[21] = (char) (0xfffff6d9 ^ 0xfffff6ab);
                cs[23] = (char) (cs[21] ^ 0x52);
                cs[18] = (char) (cs[21] ^ 0x17);
                cs[7] = (char) (cs[23] ^ 0);
                cs[3] = (char) (cs[21] ^ 0x1e);
                cs[24] = (char) (cs[23] ^ 7);
                cs[5] = (char) (cs[3] ^ 0x18);
                cs[10] = (char) (cs[7] ^ 0x45);
                cs[9] = (char) (cs[7] ^ 0x52);
                cs[1] = (char) (cs[7] ^ 0x41);
                cs[0] = (char) (cs[10] ^ 6);
                cs[6] = (char) (cs[3] ^ 3);
                cs[19] = (char) (cs[10] ^ 3);
                cs[33] = (char) (cs[24] ^ 0x50);
                cs[4] = (char) (cs[9] ^ 0x52);
                cs[17] = (char) (cs[23] ^ 0x42);
                cs[13] = (char) (cs[6] ^ 2);
                cs[2] = (char) (cs[17] ^ 0xe);
                cs[20] = (char) (cs[7] ^ 0x4f);
                cs[26] = (char) (cs[21] ^ 0x1c);
                cs[8] = (char) (cs[9] ^ 0x55);
                cs[11] = (char) (cs[2] ^ 0x1f);
                cs[44] = (char) (cs[0] ^ 0xa);
                cs[37] = (char) (cs[19] ^ 0x46);
                cs[32] = (char) (cs[2] ^ 0x4c);
                cs[31] = (char) (cs[6] ^ 0x48);
                cs[42] = (char) (cs[23] ^ 0x55);
                cs[46] = (char) (cs[33] ^ 0x12);
                cs[16] = (char) (cs[5] ^ 0x54);
                cs[15] = (char) (cs[11] ^ 0x54);
                cs[35] = (char) (cs[13] ^ 0x19);
                cs[41] = (char) (cs[33] ^ 0x18);
                cs[43] = (char) (cs[35] ^ 0);
                cs[30] = (char) (cs[16] ^ 0x45);
                cs[27] = (char) (cs[15] ^ 0x51);
                cs[12] = (char) (cs[1] ^ 0x14);
                cs[36] = (char) (cs[8] ^ 0x4f);
                cs[34] = (char) (cs[21] ^ 0x1b);
                cs[38] = (char) (cs[34] ^ 0xa);
                cs[25] = (char) (cs[41] ^ 6);
                cs[39] = (char) (cs[41] ^ 0);
                cs[22] = (char) (cs[5] ^ 0x11);
                cs[29] = (char) (cs[32] ^ 0x4b);
                cs[14] = (char) (cs[13] ^ 8);
                cs[40] = (char) (cs[13] ^ 0x1f);
                cs[45] = (char) (cs[46] ^ 0xb);
                cs[28] = (char) (cs[44] ^ 6);
                throw new IllegalStateException(new String(cs).intern());
            }
        }
        // The refresher runs only when the remote source reports closed; otherwise it is cancelled
        // and the step ends at once. Label 2 is set first so that a suspended refresh resumes into
        // case 2.
        if (this.useCase.pvsService.isClosed()) {
            this.label = 2;
            if (this.useCase.refresher.runSuspending(this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else {
            this.useCase.refresher.cancel();
        }
        return UnitType.UNIT;
    }
}
