/*
 * Registers a new device as a resumable suspend state machine, then publishes the result. It
 * builds a request object through the view model's handler and reads the first Invoice stored for
 * the id. If that invoice has both a reference and a status, it calls requestRegisterNewDevice and
 * sends the returned Outcome to the view model's event channel. The state field records where to
 * resume: 0 on first run, 1 after registration, 2 after delivery. Each suspending call goes
 * through CoroutineBridge, which adapts this continuation to the app's continuation type.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.example.app.feature.deviceIdentifikation.institute.DeviceIdentificationInstituteViewModel$registerNewDevice$1", f = "DeviceIdentificationInstituteViewModel.kt", l = {97, 103}, m = "invokeSuspend")
public final class RegisterNewDeviceContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Resume point for invokeSuspend. It is set before each suspending call so a later resume
    // re-enters at the matching step; any value other than 0, 1 or 2 ends in
    // IllegalStateException.
    public int state;
    public final ListViewModel2 viewModel;
    public final CallbackReceiver request;
    public final ConfigCallback callback;
    public final ResultListener3 listener;
    public final long id;

    public RegisterNewDeviceContinuation(ListViewModel2 viewModel, CallbackReceiver request, ConfigCallback callback, ResultListener3 listener, long id, Continuation<? super RegisterNewDeviceContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.request = request;
        this.callback = callback;
        this.listener = listener;
        this.id = id;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance from the same captured values with state starting at 0, so the
        // sequence always starts from the beginning; obj is ignored.
        return (Continuation<Unit>) (Continuation) new RegisterNewDeviceContinuation(this.viewModel, this.request, this.callback, this.listener, this.id, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs a new copy rather than this instance, so separate invocations never share resume
        // state.
        return ((RegisterNewDeviceContinuation) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TaskRequest taskRequest;
        Outcome outcome;
        // A suspending call returns this sentinel when it has not finished yet; passing it back up
        // parks the coroutine until it is resumed.
        Object objCoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int h = state;
        ListViewModel2 vm = this.viewModel;
        if (h != 0) {
            if (h == 1) {
                // Resumed after registration: a failed result is rethrown here, otherwise obj
                // holds the Outcome and control falls through to delivery.
                ResultKt.throwOnFailure(obj);
            } else {
                if (h != 2) {
                    // Reached only for a corrupted state value; the message text is built at run
                    // time by buildCharTable.
                    String s = new String(buildCharTable(-108 - 1527105152 ^ 0xcea604e7));
                    throw new IllegalStateException(s.intern());
                }
                // Resumed after the event channel finished, so nothing remains to do.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
        } else {
            ResultKt.throwOnFailure(obj);
            ScreenFactory2 screenFactory2 = vm.handler;
            CallbackReceiver callbackReceiver = this.request;
            ResultListener3 resultListener3 = this.listener;
            // The request object is created before the invoice checks, so it is built even when
            // the coroutine then exits early.
            RegisterNewDeviceRequest registerNewDeviceRequestRequestObject = screenFactory2.create(callbackReceiver, this.callback, resultListener3);
            // Only the first entry for this id is used. A null entry, reference or status ends the
            // coroutine without registering or sending any event.
            Invoice invoice = (Invoice) ListUtils.firstOrNull(vm.dataSource.get(this.id));
            if (invoice == null) {
                return Unit.INSTANCE;
            }
            String str = invoice.reference;
            if (str == null) {
                return Unit.INSTANCE;
            }
            String banner = invoice.status;
            if (banner == null) {
                return Unit.INSTANCE;
            }
            long j = this.id;
            // Set before the call so that an asynchronous resume lands in the state-1 branch
            // above.
            this.state = 1;
            obj = CoroutineBridge.toKotlinResult(registerNewDeviceRequestRequestObject.requestRegisterNewDevice(str, banner, j, new CoroutineBridge.AppContinuation((Continuation) this, CoroutineBridge.toApp(getContext()))));
            // If the call completed synchronously, obj already holds its result and execution
            // continues without suspending.
            if (obj == objCoroutineSingletons) {
                return objCoroutineSingletons;
            }
        }
        // Both the synchronous path and the state-1 resume reach this point with the registration
        // Outcome in obj.
        outcome = (Outcome) obj;
        taskRequest = vm.eventChannel;
        // Set before delivery so that a later resume goes straight to the state-2 return.
        this.state = 2;
        if (CoroutineBridge.toKotlinResult(taskRequest.execute(outcome, new CoroutineBridge.AppContinuation((Continuation) this, CoroutineBridge.toApp(getContext())))) == objCoroutineSingletons) {
            return objCoroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    // Decodes an obfuscated message from the given key.
    private static char[] buildCharTable(int n) {
        char[] cArr = new char[47];
        // Every entry comes from the key or from an earlier entry by XOR, so the order matters:
        // index 37 is filled first because all other entries depend on it directly or through
        // other entries.
        cArr[37] = (char) (n ^ 15827);
        cArr[35] = (char) (cArr[37] ^ 'T');
        cArr[6] = (char) (cArr[37] ^ 'O');
        cArr[29] = (char) (cArr[35] ^ 31);
        cArr[4] = (char) (cArr[6] ^ 'O');
        cArr[1] = (char) (cArr[29] ^ '\n');
        cArr[39] = (char) (cArr[29] ^ 4);
        cArr[34] = (char) (cArr[29] ^ 2);
        cArr[28] = (char) (cArr[6] ^ 0);
        cArr[23] = (char) (cArr[4] ^ 0);
        cArr[26] = (char) (cArr[37] ^ 'N');
        cArr[11] = (char) (cArr[6] ^ 28);
        cArr[31] = (char) (cArr[6] ^ 'H');
        cArr[16] = (char) (cArr[35] ^ 'T');
        cArr[13] = (char) (cArr[31] ^ 'J');
        cArr[40] = (char) (cArr[29] ^ 25);
        cArr[19] = (char) (cArr[28] ^ '\t');
        cArr[36] = (char) (cArr[31] ^ 'O');
        cArr[24] = (char) (cArr[23] ^ 7);
        cArr[43] = (char) (cArr[26] ^ 26);
        cArr[45] = (char) (cArr[34] ^ 7);
        cArr[30] = (char) (cArr[6] ^ '\n');
        cArr[5] = (char) (cArr[11] ^ 7);
        cArr[21] = (char) (cArr[29] ^ 25);
        cArr[17] = (char) (cArr[34] ^ 11);
        cArr[27] = (char) (cArr[19] ^ 16);
        cArr[33] = (char) (cArr[21] ^ 5);
        cArr[7] = (char) (cArr[19] ^ 'F');
        cArr[14] = (char) (cArr[21] ^ 23);
        cArr[32] = (char) (cArr[37] ^ 0);
        cArr[18] = (char) (cArr[37] ^ 'E');
        cArr[20] = (char) (cArr[37] ^ 'O');
        cArr[10] = (char) (cArr[35] ^ 17);
        cArr[12] = (char) (cArr[37] ^ 'U');
        cArr[25] = (char) (cArr[45] ^ 7);
        cArr[46] = (char) (cArr[20] ^ '\n');
        cArr[41] = (char) (cArr[13] ^ 2);
        cArr[42] = (char) (cArr[27] ^ 3);
        cArr[38] = (char) (cArr[18] ^ 6);
        cArr[2] = (char) (cArr[5] ^ 24);
        cArr[44] = (char) (cArr[26] ^ 7);
        cArr[22] = (char) (cArr[36] ^ '\r');
        cArr[15] = (char) (cArr[1] ^ 'F');
        cArr[3] = (char) (cArr[30] ^ '\t');
        cArr[8] = (char) (cArr[44] ^ 'N');
        cArr[9] = (char) (cArr[12] ^ 7);
        cArr[0] = (char) (cArr[6] ^ '\f');
        return cArr;
    }
}
