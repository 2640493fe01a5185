/*
 * Registers a new device for the node in params as a resumable state machine driven by label. On
 * the first run it resolves an ActivityHolder and a DepotRepository through EncryptionService and
 * IbanHelper, and takes the first record for params.id. It fills the view holder's title and
 * description, then suspends in requestRegisterNewDevice. When it resumes with that result, it
 * emits it as an Outcome into viewHolder.updates and may suspend a second time. create rebuilds
 * the instance from the captured view holder, registrar and node, and apply starts that fresh
 * copy.
 */
package app.core;

import de.jaldavik.sdepot.launch.MainActivity;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.portfolio.content.deviceidentification.DeviceIdentificationWidgetPortfolioViewHolder$requestRegisterDevice$1", f = "DeviceIdentificationWidgetPortfolioViewHolder.kt", l = {171, 177}, m = "invokeSuspend")
public final class RegisterDeviceContinuation2 extends SuspendLambdaBase implements Combiner {
    // Resume point: 0 is the start, 1 is after the registration call, and 2 is after the emit. Any
    // other value is rejected in the default branch.
    public int label;
    public final DeviceIdentificationWidgetViewHolder viewHolder;
    public final ScreenFactory2 deviceRegistrar;
    public final Node params;

    public RegisterDeviceContinuation2(DeviceIdentificationWidgetViewHolder viewHolder, ScreenFactory2 deviceRegistrar, Node params, Continuation2<? super RegisterDeviceContinuation2> completion) {
        super(2, (Continuation2) completion);
        this.viewHolder = viewHolder;
        this.deviceRegistrar = deviceRegistrar;
        this.params = params;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation2) {
        // obj is ignored, and the new instance begins at label 0 with the same captured fields.
        return (Continuation2) new RegisterDeviceContinuation2(this.viewHolder, this.deviceRegistrar, this.params, (Continuation2) continuation2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // apply runs the fresh copy immediately with the unit value as its first result.
        return ((RegisterDeviceContinuation2) (Object) create((ConfigProvider) obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object result = $result;
        // A callee returns this sentinel when it has suspended. This method then returns it too,
        // and is re-entered later with the real result.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DeviceIdentificationWidgetViewHolder deviceIdentificationWidgetViewHolder = this.viewHolder;
        switch (this.label) {
            case 0:
                // The incoming result is passed to throwCause on entry to every branch, before its
                // value is used.
                FintsCodec.throwCause($result);
                LazyMode lazyMode = LazyMode.SYNCHRONIZED;
                // Both lazy delegates use synchronized initialisation. getValue is called on each
                // within this same branch, so resolution happens only here, on the first run.
                ValueProvider3 activityHolder$delegate = FintsCodec.createCodec(lazyMode, new EncryptionService(deviceIdentificationWidgetViewHolder));
                ValueProvider3 depotRepository$delegate = FintsCodec.createCodec(lazyMode, new IbanHelper(deviceIdentificationWidgetViewHolder));
                MainActivity activity = ((ActivityHolder) activityHolder$delegate.getValue()).getActivity();
                // The view holder is passed to the registrar twice, in two argument positions,
                // together with the activity.
                RegisterNewDeviceRequest request = this.deviceRegistrar.create(deviceIdentificationWidgetViewHolder, activity, deviceIdentificationWidgetViewHolder);
                DepotRepository depotRepository = (DepotRepository) depotRepository$delegate.getValue();
                Node node = this.params;
                // Only the first record for node.id is used. An empty result from findRecords
                // becomes null through firstOrNull.
                Invoice depotContainer = (Invoice) ListUtils.firstOrNull(depotRepository.findRecords(node.id));
                // If there is no record for node.id, the coroutine finishes without
                // registering and without touching the view holder.
                if (depotContainer == null) {
                    return Defaults2.INSTANCE;
                }
                // title and description are set before reference and status are checked. A record
                // lacking either still updates the view holder, but finishes without registering.
                deviceIdentificationWidgetViewHolder.title = depotContainer.city;
                deviceIdentificationWidgetViewHolder.description = node.title;
                String str = depotContainer.reference;
                if (str == null) {
                    return Defaults2.INSTANCE;
                }
                String str2 = depotContainer.status;
                if (str2 == null) {
                    return Defaults2.INSTANCE;
                }
                // label is set before the call, so if it suspends, the next resume enters case 1
                // with the registration result.
                this.label = 1;
                result = request.requestRegisterNewDevice(str, str2, node.id, this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                // The break leads to the shared emit step, carrying the result of a call that did
                // not suspend.
                break;
            case 1:
                // On resume, $result holds what requestRegisterNewDevice produced, and result
                // already equals it for the emit below.
                FintsCodec.throwCause($result);
                break;
            case 2:
                FintsCodec.throwCause($result);
                // The emit finished while suspended, so nothing is left to do.
                return Defaults2.INSTANCE;
            default:
                // The message for an unexpected label comes from decodeStringTable with a key
                // computed from fixed constants.
                String message = new String(decodeStringTable(24 - 1308856885 ^ 0xabd336b1)).intern();
                throw new IllegalStateException(message);
        }
        // The registration result is expected to be an Outcome; another type fails here with
        // ClassCastException.
        Outcome outcome = (Outcome) result;
        // label is set to 2 before emitting, so a suspended emit resumes into case 2 and ends
        // without emitting again.
        this.label = 2;
        if (deviceIdentificationWidgetViewHolder.updates.emit(outcome, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Defaults2.INSTANCE;
    }

    // Fills 47 characters, each derived by XOR from keyString or from an earlier element. The
    // output therefore depends only on the key passed in.
    private static char[] decodeStringTable(int keyString) {
        char[] cArr = new char[47];
        cArr[35] = (char) (0x5b26 ^ keyString);
        cArr[8] = (char) (cArr[35] ^ 0x53);
        cArr[3] = (char) (cArr[8] ^ 0x4b);
        cArr[36] = (char) (cArr[3] ^ 4);
        cArr[46] = (char) (cArr[3] ^ 9);
        cArr[7] = (char) (cArr[36] ^ 0x48);
        cArr[23] = (char) (cArr[3] ^ 0x4c);
        cArr[27] = (char) (cArr[46] ^ 0x13);
        cArr[44] = (char) (cArr[27] ^ 0x1f);
        cArr[20] = (char) (cArr[7] ^ 0x4f);
        cArr[21] = (char) (cArr[36] ^ 0x1a);
        cArr[0] = (char) (cArr[44] ^ 0xa);
        cArr[37] = (char) (cArr[0] ^ 0x43);
        cArr[34] = (char) (cArr[36] ^ 1);
        cArr[10] = (char) (cArr[37] ^ 0x45);
        cArr[41] = (char) (cArr[44] ^ 6);
        cArr[42] = (char) (cArr[8] ^ 0x52);
        cArr[24] = (char) (cArr[3] ^ 0x4b);
        cArr[17] = (char) (cArr[0] ^ 1);
        cArr[38] = (char) (cArr[0] ^ 0);
        cArr[5] = (char) (cArr[34] ^ 0x1d);
        cArr[1] = (char) (cArr[0] ^ 2);
        cArr[40] = (char) (cArr[8] ^ 0x55);
        cArr[16] = (char) (cArr[21] ^ 0x52);
        cArr[26] = (char) (cArr[44] ^ 7);
        cArr[28] = (char) (cArr[1] ^ 0xe);
        cArr[6] = (char) (cArr[26] ^ 1);
        cArr[14] = (char) (cArr[1] ^ 4);
        cArr[31] = (char) (cArr[6] ^ 0x48);
        cArr[2] = (char) (cArr[26] ^ 2);
        cArr[11] = (char) (cArr[34] ^ 0x1a);
        cArr[33] = (char) (cArr[37] ^ 0x57);
        cArr[29] = (char) (cArr[14] ^ 0xe);
        cArr[45] = (char) (cArr[20] ^ 1);
        cArr[22] = (char) (cArr[2] ^ 9);
        cArr[25] = (char) (cArr[17] ^ 0xb);
        cArr[39] = (char) (cArr[10] ^ 0xa);
        cArr[9] = (char) (cArr[40] ^ 0);
        cArr[15] = (char) (cArr[28] ^ 0x48);
        cArr[32] = (char) (cArr[1] ^ 0x41);
        cArr[43] = (char) (cArr[7] ^ 0x54);
        cArr[30] = (char) (cArr[2] ^ 9);
        cArr[18] = (char) (cArr[45] ^ 0xb);
        cArr[4] = (char) (cArr[42] ^ 0x55);
        cArr[12] = (char) (cArr[29] ^ 0x1e);
        cArr[13] = (char) (cArr[30] ^ 8);
        cArr[19] = (char) (cArr[35] ^ 0x12);
        return cArr;
    }
}
