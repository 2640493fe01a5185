/*
 * Runs one contact load for a depot view model as a coroutine step. It sets the loading flag,
 * looks the depot up by the view model's timestamp field, picks the contact list and posts it.
 * create copies the job onto a new completion, and apply chains create into invokeSuspend, so each
 * call runs the body once with no suspension points. A missing depot ends in an
 * IllegalStateException instead of posted data.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

import java.util.ArrayList;

/* compiled from: DepotContactViewModel.kt */
@LambdaDebugMetadata(c = "de.jaldavik.sdepot.feature.depot.overview.contact.DepotContactViewModel$loadContact$1", f = "DepotContactViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadContactJob extends LambdaBase implements Combiner {
    // View model whose repository, id and two LiveData fields the body reads and writes; create
    // passes it on unchanged.
    public final DepotContacts viewModel;

    public LoadContactJob(DepotContacts depotContactViewModel, Continuation2<? super LoadContactJob> continuation2) {
        // The 2 matches the two arguments that apply receives.
        super(2, (Continuation2) continuation2);
        this.viewModel = depotContactViewModel;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> completion) {
        return (Continuation2<Defaults2>) (Continuation2) new LoadContactJob(this.viewModel, (Continuation2) completion);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The first argument is only cast, never read; the body always starts from
        // Defaults2.INSTANCE.
        return ((LoadContactJob) (Object) create((ConfigProvider) obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Hands the incoming result to FintsCodec.throwCause before any state changes, so nothing
        // is posted if that call throws.
        FintsCodec.throwCause(result);
        DepotContacts depotContactViewModel = this.viewModel;
        depotContactViewModel.loadingLiveData.postValue(Boolean.TRUE);
        // The lookup key is the view model's timestamp field; a null result skips to the exception
        // below.
        Invoice depotById = ((DepotRepository) depotContactViewModel.registryService.getValue()).findById(depotContactViewModel.timestamp);
        if (depotById != null) {
            ArrayList contacts;
            // Matching references use bank-code contacts first. Only an empty list for a BEVESTOR
            // or DEKA_CONNECT_PLUS depot falls back to collectContacts, so other empty lists are
            // posted as they are.
            if (AccountFilter.matches(depotById.reference)) {
                contacts = depotContactViewModel.contactsFromBankCode(depotById);
                if (contacts.isEmpty() && (DepotAccounts.resolveDepotType(depotById) == DepotType.BEVESTOR_PRODUCT || DepotAccounts.resolveDepotType(depotById) == DepotType.DEKA_CONNECT_PLUS_PRODUCT)) {
                    contacts = DepotContacts.collectContacts(depotContactViewModel, depotById);
                }
            } else {
                contacts = DepotContacts.collectContacts(depotContactViewModel, depotById);
            }
            // Items are posted before loading is cleared, so observers see the list before the
            // flag turns false.
            depotContactViewModel.itemsLiveData.postValue(contacts);
            depotContactViewModel.loadingLiveData.postValue(Boolean.FALSE);
            return Defaults2.INSTANCE;
        }
        // The message is assembled from a char array, followed by the looked-up id and one more
        // character.
        long j = depotContactViewModel.timestamp;
        char[] cArr = new char[21];
        cArr[2] = (char) (0x7836 ^ 0x7846);
        cArr[13] = (char) (cArr[2] ^ 0x1e);
        cArr[16] = (char) (cArr[2] ^ 0x58);
        cArr[18] = (char) (cArr[2] ^ 0x34);
        cArr[10] = (char) (cArr[13] ^ 8);
        cArr[9] = (char) (cArr[16] ^ 8);
        cArr[6] = (char) (cArr[10] ^ 8);
        cArr[12] = (char) (cArr[13] ^ 0x1b);
        cArr[1] = (char) (cArr[6] ^ 0xb);
        cArr[17] = (char) (cArr[9] ^ 0x69);
        cArr[3] = (char) (cArr[17] ^ 0x26);
        cArr[11] = (char) (cArr[13] ^ 1);
        cArr[20] = (char) (cArr[11] ^ 0x4f);
        cArr[15] = (char) (cArr[13] ^ 0x4e);
        cArr[8] = (char) (cArr[13] ^ 0x1a);
        cArr[7] = (char) (cArr[20] ^ 0x4f);
        cArr[19] = (char) (cArr[12] ^ 0x4f);
        cArr[4] = (char) (cArr[20] ^ 0x54);
        cArr[0] = (char) (cArr[11] ^ 0x2b);
        cArr[5] = (char) (cArr[9] ^ 0);
        cArr[14] = (char) (cArr[4] ^ 0x10);
        throw new IllegalStateException(new StringBuilder(new String(cArr).intern()).append(j).append(new String(new char[]{(char) (0x64e9 ^ 0x64c0)}).intern()).toString().toString());
    }
}
