package app.core;

import com.jaldavik.mobile.android.invest.R;

import java.util.Arrays;
import java.util.List;

/* compiled from: DepotSetupViewModel.kt */
@DebugMetadata(c = "de.jaldavik.sdepot.feature.depot.overview.setup.implementation.DepotSetupViewModel$updateDepotBankInformation$1", f = "DepotSetupViewModel.kt", l = {104}, m = "invokeSuspend")
public final class UpdateDepotBankInfoContinuation extends LambdaBase implements Combiner {
    public final Coordinate $depot;
    public final DialogStyle $scope;
    public int label;
    public final DepotSetupViewModel2 this$0;

    public UpdateDepotBankInfoContinuation(DepotSetupViewModel2 this$0, Coordinate coordinate, DialogStyle scrollInteractionHandler2, Continuation2<? super UpdateDepotBankInfoContinuation> continuation) {
        super(2, (Continuation2) continuation);
        this.this$0 = this$0;
        this.$depot = coordinate;
        this.$scope = scrollInteractionHandler2;
    }

    private char[] decodeNullCheckMessage(int i) {
        char[] chars = new char[14];
        chars[2] = (char) (0xffff84bd ^ i);
        chars[6] = (char) (chars[2] ^ 29);
        chars[13] = (char) (chars[2] ^ 93);
        chars[1] = (char) (chars[6] ^ 12);
        chars[12] = (char) (chars[2] ^ 90);
        chars[10] = (char) (chars[12] ^ 0);
        chars[11] = (char) (chars[10] ^ '\u0000');
        chars[7] = (char) (chars[13] ^ 71);
        chars[9] = (char) (chars[6] ^ 65);
        chars[3] = (char) (chars[2] ^ 39);
        chars[4] = (char) (chars[7] ^ 26);
        chars[0] = (char) (chars[1] ^ 2);
        chars[8] = (char) (chars[10] ^ 73);
        chars[5] = (char) (chars[0] ^ 21);
        return chars;
    }

    private char[] decodeStateMessage(int i) {
        char[] chars = new char[47];
        chars[31] = (char) (0xffff98d4 ^ i);
        chars[9] = (char) (chars[31] ^ 85);
        chars[39] = (char) (chars[31] ^ 72);
        chars[11] = (char) (chars[9] ^ 1);
        chars[22] = (char) (chars[11] ^ 22);
        chars[0] = (char) (chars[39] ^ 12);
        chars[35] = (char) (chars[0] ^ 23);
        chars[42] = (char) (chars[39] ^ 26);
        chars[4] = (char) (chars[0] ^ 67);
        chars[38] = (char) (chars[0] ^ '\u0000');
        chars[14] = (char) (chars[39] ^ 10);
        chars[5] = (char) (chars[9] ^ 6);
        chars[1] = (char) (chars[14] ^ 4);
        chars[10] = (char) (chars[39] ^ 10);
        chars[7] = (char) (chars[31] ^ 7);
        chars[37] = (char) (chars[31] ^ 7);
        chars[30] = (char) (chars[37] ^ 69);
        chars[40] = (char) (chars[31] ^ 85);
        chars[24] = (char) (chars[11] ^ 84);
        chars[20] = (char) (chars[38] ^ 12);
        chars[26] = (char) (chars[0] ^ 13);
        chars[43] = (char) (chars[39] ^ 27);
        chars[46] = (char) (chars[37] ^ 69);
        chars[16] = (char) (chars[46] ^ 69);
        chars[13] = (char) (chars[38] ^ 14);
        chars[41] = (char) (chars[40] ^ 29);
        chars[32] = (char) (chars[43] ^ 84);
        chars[12] = (char) (chars[14] ^ 16);
        chars[34] = (char) (chars[39] ^ 6);
        chars[36] = (char) (chars[32] ^ 72);
        chars[45] = (char) (chars[34] ^ 7);
        chars[15] = (char) (chars[9] ^ 85);
        chars[28] = (char) (chars[40] ^ 29);
        chars[27] = (char) (chars[4] ^ 86);
        chars[44] = (char) (chars[37] ^ 73);
        chars[8] = (char) (chars[31] ^ '\u0000');
        chars[18] = (char) (chars[15] ^ 66);
        chars[23] = (char) (chars[7] ^ '\u0000');
        chars[3] = (char) (chars[28] ^ 3);
        chars[25] = (char) (chars[4] ^ 73);
        chars[6] = (char) (chars[43] ^ 27);
        chars[19] = (char) (chars[25] ^ 15);
        chars[33] = (char) (chars[15] ^ 80);
        chars[21] = (char) (chars[20] ^ 29);
        chars[17] = (char) (chars[44] ^ 11);
        chars[2] = (char) (chars[5] ^ 24);
        chars[29] = (char) (chars[44] ^ 2);
        return chars;
    }

    private char[] decodeFormatNullCheckMessage(int i) {
        char[] chars = new char[21];
        chars[6] = (char) (0xffff825b ^ i);
        chars[20] = (char) (chars[6] ^ 1);
        chars[7] = (char) (chars[6] ^ 78);
        chars[2] = (char) (chars[6] ^ 90);
        chars[19] = (char) (chars[20] ^ 90);
        chars[16] = (char) (chars[2] ^ 19);
        chars[11] = (char) (chars[7] ^ 7);
        chars[8] = (char) (chars[11] ^ 14);
        chars[9] = (char) (chars[7] ^ 20);
        chars[0] = (char) (chars[2] ^ 20);
        chars[18] = (char) (chars[8] ^ '\b');
        chars[5] = (char) (chars[16] ^ 21);
        chars[12] = (char) (chars[5] ^ '\u0000');
        chars[17] = (char) (chars[8] ^ 29);
        chars[13] = (char) (chars[17] ^ 94);
        chars[15] = (char) (chars[11] ^ 75);
        chars[1] = (char) (chars[11] ^ 14);
        chars[14] = (char) (chars[2] ^ 82);
        chars[10] = (char) (chars[16] ^ 12);
        chars[3] = (char) (chars[7] ^ 11);
        chars[4] = (char) (chars[20] ^ 72);
        return chars;
    }

    @Override
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> continuation) {
        return (Continuation2) new UpdateDepotBankInfoContinuation(this.this$0, this.$depot, this.$scope, (Continuation2) continuation);
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        return ((UpdateDepotBankInfoContinuation) (Object) create((ConfigProvider) scope, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coordinate coordinate = this.$depot;
        char[] nullCheckChars = decodeNullCheckMessage((0x301692be ^ 0x14591618) + 35);
        String nullCheckMessage = new String(nullCheckChars).intern();
        DepotSetupViewModel2 depotSetupViewModel = this.this$0;
        switch (this.label) {
            case 0:
                FintsCodec.throwCause(result);
                SuspendRequester suspendRequester = (SuspendRequester) depotSetupViewModel.gatewayService.getValue();
                List singletonList = AppUtils2.toSingletonList(coordinate.group);
                String protocols = depotSetupViewModel.getApplication().getString(R.string.protocols_ikea);
                Checks.checkNotNullNamed(protocols, nullCheckMessage);
                String serviceProtocols = depotSetupViewModel.getApplication().getString(R.string.configuration_sfm_service_protocols_sf_service);
                Checks.checkNotNullNamed(serviceProtocols, nullCheckMessage);
                DialogStyle dialogStyle = this.$scope;
                this.label = 1;
                if (suspendRequester.sendRequest(singletonList, protocols, serviceProtocols, dialogStyle, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                FintsCodec.throwCause(result);
                break;
            default:
                char[] stateChars = decodeStateMessage((0x58a1e215 ^ 0x5dc17ab3) + 77);
                throw new IllegalStateException(new String(stateChars).intern());
        }
        Settings2 resolve = ((DataSource2) depotSetupViewModel.productCatalog.getValue()).resolve(coordinate.group);
        ChangeNotifyingLiveData<Boolean> changeNotifyingLiveData = depotSetupViewModel.loadingState;
        Defaults2 outcome;
        if (resolve != null) {
            DepotAccount2 value2 = depotSetupViewModel.formState;
            String bankCodeTemplate = depotSetupViewModel.getApplication().getString(R.string.depot_setup_blz);
            Checks.checkNotNullNamed(bankCodeTemplate, nullCheckMessage);
            String bankCode = String.format(bankCodeTemplate, Arrays.copyOf(new Object[]{resolve.region}, 1));
            char[] formatChars = decodeFormatNullCheckMessage(2054863047 - 793458343 + 83);
            Checks.checkNotNullNamed(bankCode, new String(formatChars).intern());
            depotSetupViewModel.setFormState(DepotAccount2.copy(value2, resolve.host, bankCode, null, null, null, resolve.region, resolve.port, null, null, null, false, 8092));
            changeNotifyingLiveData.postValueIfChanged(Boolean.TRUE);
            outcome = Defaults2.INSTANCE;
        } else {
            outcome = null;
        }
        if (outcome == null) {
            changeNotifyingLiveData.postValueIfChanged(Boolean.FALSE);
        }
        return Defaults2.INSTANCE;
    }
}
