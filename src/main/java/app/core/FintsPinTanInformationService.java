/*
 * Sends bank-information requests for a list of bank codes and records how they turned out in an
 * event batch opened from the session manager. sendRequest builds one IkeaService from the
 * per-bank settings, hands it to request, then writes a success or error entry for each outcome
 * and flushes the batch. request asks a CollectionProvider for a Selection2 and, when retrying is
 * allowed, retries once with a provider from Koin if the first attempt failed in the SSL
 * handshake. Both methods run as resumable state machines: their continuation objects store the
 * step label and the locals a later step needs, and calling invokeSuspend re-enters the method.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsfservices.ikea.IkeaRequestSetup;
import de.jaldavik.libsfservices.ikea.IkeaResponse;
import de.jaldavik.libsfservices.ikea.IkeaService;
import de.jaldavik.sdepot.launch.DepotApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

public final class FintsPinTanInformationService implements KoinHost, SuspendRequester
{
    /**
     * Stores the collaborators, including the kernel provider that request uses on its first
     * attempt. The connector behind remoteService is only set up here and is fetched from it
     * later, once per IkeaService result.
     */
    public FintsPinTanInformationService(SessionManager2 sessionManager, DataSource2 dataSource, EntryLookup entryLookup, CollectionProvider kernel, DepotApplication application)
    {
        this.sessionFactory = sessionManager;
        this.bankInfos = dataSource;
        this.kernel = kernel;
        this.application = application;
        // LazyMode.SYNCHRONIZED means concurrent first reads of remoteService share a single
        // instance, and PuServiceResolver receives this service to build it.
        this.remoteService = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new PuServiceResolver(this));

    }

    /**
     * Runs in two steps stored in state.label. Step 0 opens the batch, builds the requests and
     * calls request. Step 1 resumes with request's Selection2. When request suspends, the method
     * returns COROUTINE_SUSPENDED and is called again later through
     * UpdateBankInformationContinuation.invokeSuspend. On that call every argument except the
     * continuation is null, so the code after step 0 reads only fields and state.
     */
    @Override
    public final Object sendRequest(List<String> bankCodes, String processTaskName, String taskPrefix, DialogStyle processTaskLabel, Continuation2<? super UnitValue> continuation)
    {
        UpdateBankInformationContinuation state;
        // A continuation of this type whose sign bit is set is one this method is resuming, and it
        // is reused with the bit cleared. For example, label 1 arrives as 0x80000001, and
        // subtracting Integer.MIN_VALUE gives 1. Without the bit, it belongs to an outer call of
        // the same kind and is wrapped in a new continuation, so the two calls keep separate
        // state.
        if(continuation instanceof UpdateBankInformationContinuation){
            state = (UpdateBankInformationContinuation)continuation;
            if((state.label & Integer.MIN_VALUE) != 0)
                state.label -= Integer.MIN_VALUE;
            else
                state = new UpdateBankInformationContinuation(continuation);
        } else
            state = new UpdateBankInformationContinuation(continuation);
        // Holds the value that resumed this continuation. On a first call it is the new
        // continuation's initial result.
        Object obj = state.result;
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FintsPinTanInformationService fintspintaninformationservice;
        switch(state.label)
        {
        // Only labels 0 and 1 are valid. Any other value means the continuation was corrupted or
        // resumed wrongly, and it ends in IllegalStateException.
        default:
        {
            char[] cs = new char[47];
            cs[21] = (char) (0xfffff576 ^ 0xfffff504);
            cs[38] = (char) (cs[21] ^ 0x11);
            cs[37] = (char) (cs[21] ^ 0x52);
            cs[41] = (char) (cs[37] ^ 0x4f);
            cs[34] = (char) (cs[38] ^ 0xa);
            cs[46] = (char) (cs[41] ^ 0xa);
            cs[44] = (char) (cs[38] ^ 0xa);
            cs[45] = (char) (cs[44] ^ 7);
            cs[9] = (char) (cs[44] ^ 0x1b);
            cs[27] = (char) (cs[38] ^ 0x15);
            cs[43] = (char) (cs[27] ^ 2);
            cs[35] = (char) (cs[38] ^ 0x17);
            cs[31] = (char) (cs[37] ^ 7);
            cs[32] = (char) (cs[27] ^ 0x56);
            cs[10] = (char) (cs[27] ^ 0x13);
            cs[2] = (char) (cs[9] ^ 0x1e);
            cs[17] = (char) (cs[21] ^ 0x10);
            cs[15] = (char) (cs[41] ^ 0x48);
            cs[14] = (char) (cs[31] ^ 0x42);
            cs[0] = (char) (cs[34] ^ 0xa);
            cs[7] = (char) (cs[15] ^ 7);
            cs[8] = (char) (cs[15] ^ 0);
            cs[29] = (char) (cs[46] ^ 0xe);
            cs[19] = (char) (cs[9] ^ 0x14);
            cs[26] = (char) (cs[41] ^ 1);
            cs[1] = (char) (cs[9] ^ 0x13);
            cs[16] = (char) (cs[9] ^ 0x52);
            cs[6] = (char) (cs[19] ^ 9);
            cs[39] = (char) (cs[29] ^ 4);
            cs[11] = (char) (cs[19] ^ 0x15);
            cs[33] = (char) (cs[37] ^ 0x57);
            cs[18] = (char) (cs[16] ^ 0x45);
            cs[5] = (char) (cs[34] ^ 0x1d);
            cs[36] = (char) (cs[16] ^ 0x48);
            cs[40] = (char) (cs[17] ^ 0x10);
            cs[28] = (char) (cs[19] ^ 9);
            cs[13] = (char) (cs[9] ^ 0x1f);
            cs[30] = (char) (cs[33] ^ 0x12);
            cs[4] = (char) (cs[0] ^ 0x43);
            cs[12] = (char) (cs[0] ^ 0x16);
            cs[24] = (char) (cs[29] ^ 0x4c);
            cs[22] = (char) (cs[6] ^ 0xa);
            cs[42] = (char) (cs[46] ^ 0x10);
            cs[23] = (char) (cs[17] ^ 0x42);
            cs[3] = (char) (cs[22] ^ 9);
            cs[20] = (char) (cs[3] ^ 3);
            cs[25] = (char) (cs[38] ^ 0xa);
            throw new IllegalStateException(new String(cs).intern());
        }

        case 0: // '\0'
            // Rethrows if the continuation was resumed with a failure instead of running on.
            FintsCodec.throwOnFailure(obj);
            // An empty list returns at once, so no batch is opened and requestBuilder keeps
            // whatever value it already had.
            if(bankCodes.isEmpty())
                return Defaults2.INSTANCE;
            // The batch goes into the requestBuilder field, not only a local, because step 1 and
            // the final flush read it after a possible suspension.
            EventBatch assetRequestBuilder = sessionFactory.openSession(processTaskLabel);
            char[] nameChars = new char[7];
            nameChars[1] = (char) (0xffffa784 ^ 0xffffa7f7);
            nameChars[0] = (char) (nameChars[1] ^ 0x4f);
            nameChars[4] = (char) (nameChars[1] ^ 0x5e);
            nameChars[2] = (char) (nameChars[0] ^ 0x59);
            nameChars[3] = (char) (nameChars[2] ^ 0x11);
            nameChars[5] = (char) (nameChars[1] ^ 0x4c);
            nameChars[6] = (char) (nameChars[2] ^ 0x5b);
            String paramName = new String(nameChars).intern();
            requestBuilder = assetRequestBuilder;
            // Both arguments are checked under the same parameter-name string assembled just
            // above, before they become the batch's name and tag.
            Checks.requireNonNullParam(processTaskName, paramName);
            assetRequestBuilder.name = processTaskName;
            Checks.requireNonNullParam(taskPrefix, paramName);
            assetRequestBuilder.tag = taskPrefix;
            // Records the requested bank codes in the batch before any request is sent.
            assetRequestBuilder.track(new ListConfigurer(bankCodes));
            ArrayList<IkeaRequestSetup> setups = new ArrayList<>(IterableSizes.sizeOrDefault(bankCodes, 10));
            for(String bankCode : bankCodes)
            {
                // A bank code without settings still gets a setup, for example ("12345678", null,
                // null), so the number of setups always equals the number of codes.
                Settings2 settings = bankInfos.resolve(bankCode);
                Integer primaryValue = settings == null ? null : settings.retryCount;
                Integer secondaryValue = settings == null ? null : settings.maxRetries;
                setups.add(new IkeaRequestSetup(bankCode, primaryValue, secondaryValue));
            }

            // Every bank travels in a single IkeaService, wrapped in a one-element list because
            // request takes a collection.
            List list = AppUtils2.toSingletonList(new IkeaService(setups));
            fintspintaninformationservice = this;
            // Saves the instance and the next label before the call, because resuming after a
            // suspension re-enters at case 1 and reads the owner from state.
            state.owner = fintspintaninformationservice;
            state.label = 1;
            // Passing true lets request make its single SSL retry. It wraps state in its own
            // RequestContinuation, which resumes this method when it finishes.
            obj = fintspintaninformationservice.request(fintspintaninformationservice.kernel, list, true, state);
            if(obj == coroutinesingletons)
                return coroutinesingletons;
            break;

        case 1: // '\001'
            // On resumption the instance is taken from state. The locals of step 0 no longer exist
            // at this point.
            fintspintaninformationservice = state.owner;
            FintsCodec.throwOnFailure(obj);
            break;
        }
        // Both paths meet here with a Selection2 in obj: returned directly in step 0, or delivered
        // on resumption in step 1.
        Selection2 selection = (Selection2)obj;
        // Builds a message string, used only when requestBuilder is null as each outcome is
        // written.
        char[] cs = new char[22];
        cs[13] = (char) (0x1c80 ^ 0x1cef);
        cs[10] = (char) (cs[13] ^ 0x1b);
        cs[5] = (char) (cs[10] ^ 0x15);
        cs[21] = (char) (cs[10] ^ 6);
        cs[14] = (char) (cs[5] ^ 0xd);
        cs[12] = (char) (cs[5] ^ 2);
        cs[19] = (char) (cs[10] ^ 0x10);
        cs[15] = (char) (cs[5] ^ 0x23);
        cs[2] = (char) (cs[15] ^ 0x2c);
        cs[8] = (char) (cs[2] ^ 0x1c);
        cs[1] = (char) (cs[14] ^ 9);
        cs[9] = (char) (cs[15] ^ 0x2d);
        cs[4] = (char) (cs[15] ^ 0x30);
        cs[18] = (char) (cs[8] ^ 0x1e);
        cs[17] = (char) (cs[13] ^ 6);
        cs[16] = (char) (cs[21] ^ 7);
        cs[6] = (char) (cs[15] ^ 0x2e);
        cs[11] = (char) (cs[16] ^ 0x1a);
        cs[20] = (char) (cs[10] ^ 0x11);
        cs[3] = (char) (cs[19] ^ 1);
        cs[0] = (char) (cs[10] ^ 0x13);
        cs[7] = (char) (cs[18] ^ 0x3c);
        String errorPrefix = new String(cs).intern();
        // A failure of the whole request writes one ERROR entry. Per-bank results are only read
        // from the SetSelection branch.
        if(selection instanceof Selection2.Failure)
        {
            Selection2.Failure failure = (Selection2.Failure)selection;
            String message;
            if(failure instanceof Selection2.Failure.ThrowableFailure)
            {
                Throwable cause = ((Selection2.Failure.ThrowableFailure)failure).cause;
                // A failed SSL handshake is shown with a localized resource text from the
                // application instead of the exception's own message.
                if(cause instanceof SSLHandshakeException)
                    message = fintspintaninformationservice.application.getString(R.string.configuration_sfm_service_ssl_fingerprint_exception);
                else
                    message = cause.getMessage();
            } else
            {
                // Only ThrowableFailure and ErrorWithCode are handled. Any other Failure subtype
                // ends in SdkException.
                if(!(failure instanceof Selection2.Failure.ErrorWithCode))
                    throw new SdkException();
                Selection2.Failure.ErrorWithCode statusFailure = (Selection2.Failure.ErrorWithCode)failure;
                int code = statusFailure.code;
                char[] separator = new char[3];
                separator[0] = (char) (0x664a ^ 0x666a);
                separator[2] = (char) (separator[0] ^ 0);
                separator[1] = (char) (separator[2] ^ 0xd);
                // The text is the status code, then the separator string built above, then the
                // server message.
                message = code + new String(separator).intern() + statusFailure.message;
            }
            // Throwable.getMessage may return null. An empty string is used then, so the entry is
            // still written.
            if(message == null)
            {
                message = new String(new char[0]).intern();
            }
            EventBatch assetRequestBuilder1 = fintspintaninformationservice.requestBuilder;
            if(assetRequestBuilder1 != null)
            {
                assetRequestBuilder1.track(new AccessRequestApplier(message, AccountType.ERROR));
            } else
            {
                // throwWithMessage is expected to throw. The throw null after it keeps the
                // compiler from seeing a path where message goes unused.
                Checks.throwWithMessage(errorPrefix);
                throw null;
            }

        } else
        if(selection instanceof Selection2.SetSelection)
        {
            // Each element is checked with instanceof, so ServiceRequest types other than
            // IkeaService are passed over without a batch entry.
            Iterable elements = ((Selection2.SetSelection)selection).elements;
            for(ServiceRequest serviceRequest : (Iterable<ServiceRequest>)elements)
            {
                if(serviceRequest instanceof IkeaService)
                {
                    IkeaService service = (IkeaService)serviceRequest;
                    // Holds one LoadResult per bank. It is scanned twice: here for successes and
                    // below for ErrorFailure items. Items of any other kind appear in neither
                    // list.
                    Iterable responseData = service.getResponseData();
                    ArrayList successes = new ArrayList();
                    for(Object item : responseData)
                        if(item instanceof LoadResult.Success)
                            successes.add(item);

                    ArrayList responses = new ArrayList(IterableSizes.sizeOrDefault(successes, 10));
                    for(LoadResult.Success success : (ArrayList<LoadResult.Success>)successes)
                    {
                        // A success's value must be non-null before it is cast to IkeaResponse.
                        // The check fails with the long message assembled below.
                        EmptyMarker10 value = success.value;
                        char[] cs1 = new char[82];
                        cs1[46] = (char) (0xffffeaf8 ^ 0xffffea96);
                        cs1[55] = (char) (cs1[46] ^ 8);
                        cs1[29] = (char) (cs1[55] ^ 0xa);
                        cs1[51] = (char) (cs1[46] ^ 2);
                        cs1[11] = (char) (cs1[55] ^ 0x46);
                        cs1[50] = (char) (cs1[11] ^ 0xe);
                        cs1[5] = (char) (cs1[50] ^ 0x4d);
                        cs1[58] = (char) (cs1[46] ^ 0x1c);
                        cs1[43] = (char) (cs1[29] ^ 0x1e);
                        cs1[49] = (char) (cs1[50] ^ 0x54);
                        cs1[34] = (char) (cs1[29] ^ 0x1c);
                        cs1[6] = (char) (cs1[29] ^ 0xd);
                        cs1[37] = (char) (cs1[34] ^ 0x14);
                        cs1[75] = (char) (cs1[50] ^ 0x4b);
                        cs1[59] = (char) (cs1[6] ^ 0x17);
                        cs1[30] = (char) (cs1[49] ^ 0x16);
                        cs1[40] = (char) (cs1[6] ^ 0x12);
                        cs1[71] = (char) (cs1[30] ^ 7);
                        cs1[77] = (char) (cs1[55] ^ 0x16);
                        cs1[35] = (char) (cs1[11] ^ 0x45);
                        cs1[39] = (char) (cs1[51] ^ 0x42);
                        cs1[9] = (char) (cs1[11] ^ 0x4f);
                        cs1[14] = (char) (cs1[43] ^ 0x52);
                        cs1[68] = (char) (cs1[5] ^ 2);
                        cs1[16] = (char) (cs1[11] ^ 0x41);
                        cs1[3] = (char) (cs1[58] ^ 0x1e);
                        cs1[56] = (char) (cs1[50] ^ 0x5d);
                        cs1[57] = (char) (cs1[68] ^ 4);
                        cs1[67] = (char) (cs1[30] ^ 9);
                        cs1[65] = (char) (cs1[75] ^ 0xc);
                        cs1[20] = (char) (cs1[57] ^ 0x11);
                        cs1[41] = (char) (cs1[55] ^ 0x12);
                        cs1[60] = (char) (cs1[49] ^ 0x13);
                        cs1[80] = (char) (cs1[39] ^ 0x5d);
                        cs1[31] = (char) (cs1[65] ^ 0x49);
                        cs1[73] = (char) (cs1[20] ^ 0x15);
                        cs1[48] = (char) (cs1[3] ^ 2);
                        cs1[47] = (char) (cs1[56] ^ 0x12);
                        cs1[25] = (char) (cs1[68] ^ 0xf);
                        cs1[81] = (char) (cs1[11] ^ 0x45);
                        cs1[7] = (char) (cs1[20] ^ 0x1a);
                        cs1[27] = (char) (cs1[80] ^ 0x1d);
                        cs1[17] = (char) (cs1[51] ^ 0x1f);
                        cs1[78] = (char) (cs1[16] ^ 0xe);
                        cs1[53] = (char) (cs1[46] ^ 0xc);
                        cs1[70] = (char) (cs1[30] ^ 0x25);
                        cs1[76] = (char) (cs1[67] ^ 0x16);
                        cs1[74] = (char) (cs1[73] ^ 0x33);
                        cs1[21] = (char) (cs1[46] ^ 1);
                        cs1[61] = (char) (cs1[60] ^ 0xa);
                        cs1[23] = (char) (cs1[34] ^ 0x1e);
                        cs1[18] = (char) (cs1[65] ^ 0x1d);
                        cs1[12] = (char) (cs1[11] ^ 0x42);
                        cs1[15] = (char) (cs1[5] ^ 0);
                        cs1[64] = (char) (cs1[9] ^ 0x41);
                        cs1[4] = (char) (cs1[12] ^ 0x42);
                        cs1[10] = (char) (cs1[7] ^ 0x1a);
                        cs1[0] = (char) (cs1[59] ^ 0x18);
                        cs1[52] = (char) (cs1[48] ^ 7);
                        cs1[38] = (char) (cs1[59] ^ 0x13);
                        cs1[62] = (char) (cs1[64] ^ 0x4b);
                        cs1[22] = (char) (cs1[34] ^ 0x50);
                        cs1[42] = (char) (cs1[80] ^ 0x12);
                        cs1[19] = (char) (cs1[70] ^ 0x69);
                        cs1[36] = (char) (cs1[35] ^ 0x45);
                        cs1[79] = (char) (cs1[16] ^ 0xf);
                        cs1[33] = (char) (cs1[29] ^ 0x15);
                        cs1[2] = (char) (cs1[12] ^ 0xe);
                        cs1[63] = (char) (cs1[15] ^ 0x10);
                        cs1[44] = (char) (cs1[29] ^ 0xa);
                        cs1[1] = (char) (cs1[50] ^ 0x5b);
                        cs1[69] = (char) (cs1[56] ^ 0x5d);
                        cs1[26] = (char) (cs1[57] ^ 0x48);
                        cs1[54] = (char) (cs1[55] ^ 0x15);
                        cs1[13] = (char) (cs1[68] ^ 4);
                        cs1[45] = (char) (cs1[27] ^ 7);
                        cs1[32] = (char) (cs1[77] ^ 4);
                        cs1[72] = (char) (cs1[33] ^ 0x1c);
                        cs1[8] = (char) (cs1[5] ^ 0xd);
                        cs1[66] = (char) (cs1[12] ^ 9);
                        cs1[24] = (char) (cs1[61] ^ 0xc);
                        cs1[28] = (char) (cs1[70] ^ 0x3c);
                        Checks.checkNotNullWithMessage(value, new String(cs1).intern());
                        responses.add((IkeaResponse)value);
                    }

                    // getResponseData is called again rather than reusing responseData, and only
                    // ErrorFailure results count as errors here.
                    Iterable errorData = service.getResponseData();
                    ArrayList errors = new ArrayList();
                    for(Object item : errorData)
                        if(item instanceof LoadResult.Failure.ErrorFailure)
                            errors.add(item);

                    // For example, two successes and one ErrorFailure give the text of the
                    // two-response list plus the suffix built below, marked ERROR. Three successes
                    // give the plain list text, marked SUCCESS.
                    boolean hasErrors = !errors.isEmpty();
                    String text;
                    AccountType account;
                    if(hasErrors)
                    {
                        String responsesText = String.valueOf(responses);
                        char[] cs1 = new char[17];
                        cs1[9] = (char) (0x7332 ^ 0x7341);
                        cs1[7] = (char) (cs1[9] ^ 0x12);
                        cs1[14] = (char) (cs1[9] ^ 1);
                        cs1[16] = (char) (cs1[14] ^ 0);
                        cs1[0] = (char) (cs1[14] ^ 0x78);
                        cs1[10] = (char) (cs1[14] ^ 0x17);
                        cs1[13] = (char) (cs1[14] ^ 0);
                        cs1[2] = (char) (cs1[14] ^ 0x21);
                        cs1[6] = (char) (cs1[0] ^ 0x5a);
                        cs1[3] = (char) (cs1[14] ^ 0x3d);
                        cs1[4] = (char) (cs1[6] ^ 0x1e);
                        cs1[1] = (char) (cs1[0] ^ 0x40);
                        cs1[5] = (char) (cs1[2] ^ 0x73);
                        cs1[11] = (char) (cs1[14] ^ 0x52);
                        cs1[8] = (char) (cs1[4] ^ 0x3c);
                        cs1[15] = (char) (cs1[1] ^ 0x25);
                        cs1[12] = (char) (cs1[9] ^ 0x36);
                        text = responsesText + new String(cs1).intern();
                    }
                    else
                        text = responses.toString();
                    if(hasErrors)
                        account = AccountType.ERROR;
                    else
                        account = AccountType.SUCCESS;
                    // The entry must be written before connect below, so the batch logs every
                    // IkeaService result.
                    EventBatch assetRequestBuilder2 = fintspintaninformationservice.requestBuilder;
                    if(assetRequestBuilder2 != null)
                    {
                        assetRequestBuilder2.track(new AccessRequestApplier(text, account));
                    } else
                    {
                        Checks.throwWithMessage(errorPrefix);
                        throw null;
                    }

                    // The lazy value is created on its first read here and then reused for every
                    // later IkeaService.
                    IkeaServiceConnector ikeaserviceconnector = (IkeaServiceConnector)fintspintaninformationservice.remoteService.getValue();
                    ikeaserviceconnector.connect(service);
                }
            }
        }
        // Flushing happens once, after every outcome has been tracked. It runs on the failure and
        // success paths alike, and also when the selection is neither kind.
        EventBatch assetRequestBuilder3 = fintspintaninformationservice.requestBuilder;
        if(assetRequestBuilder3 != null)
        {
            assetRequestBuilder3.flush();
            return Defaults2.INSTANCE;
        } else
        {
            Checks.throwWithMessage(errorPrefix);
            throw null;
        }
    }

    /**
     * Runs in steps stored in state.label. Step 0 asks collectionProvider for a Selection2. Step 1
     * resumes with that result. Step 2 resumes with the result of the retry. The flag allows one
     * retry: the recursive call passes false, so a second SSL failure is returned rather than
     * retried again.
     */
    public final Object request(CollectionProvider collectionProvider, Collection<? extends ServiceRequest> collection, boolean flag, Continuation2<? super Selection2> continuation)
    {
        RequestContinuation state;
        // Uses the same sign-bit rule as sendRequest. The recursive retry passes state with label
        // 2 and the bit clear, so the inner call wraps it in its own continuation instead of
        // overwriting this one.
        if(continuation instanceof RequestContinuation){
            state = (RequestContinuation)continuation;
            if((state.label & Integer.MIN_VALUE) != 0)
                state.label -= Integer.MIN_VALUE;
            else
                state = new RequestContinuation(continuation);
        } else
            state = new RequestContinuation(continuation);
        Object obj = state.result;
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Selection2 selection;
        FintsPinTanInformationService fintspintaninformationservice;
        switch(state.label)
        {
        // Labels other than 0, 1 and 2 end in IllegalStateException with the message built here.
        default:
        {
            char[] cs = new char[47];
            cs[9] = (char) (0x23c8 ^ 0x23ba);
            cs[35] = (char) (cs[9] ^ 6);
            cs[39] = (char) (cs[35] ^ 0x1b);
            cs[30] = (char) (cs[35] ^ 0x11);
            cs[28] = (char) (cs[9] ^ 0x1d);
            cs[46] = (char) (cs[28] ^ 0xa);
            cs[29] = (char) (cs[35] ^ 0x1f);
            cs[43] = (char) (cs[46] ^ 0x11);
            cs[31] = (char) (cs[43] ^ 0x53);
            cs[7] = (char) (cs[28] ^ 0x4f);
            cs[15] = (char) (cs[43] ^ 0x53);
            cs[1] = (char) (cs[30] ^ 4);
            cs[23] = (char) (cs[30] ^ 0x45);
            cs[5] = (char) (cs[9] ^ 6);
            cs[3] = (char) (cs[1] ^ 0xd);
            cs[20] = (char) (cs[23] ^ 0x4f);
            cs[38] = (char) (cs[35] ^ 0x17);
            cs[12] = (char) (cs[38] ^ 0x16);
            cs[41] = (char) (cs[5] ^ 0x1b);
            cs[11] = (char) (cs[43] ^ 7);
            cs[10] = (char) (cs[38] ^ 6);
            cs[26] = (char) (cs[41] ^ 1);
            cs[18] = (char) (cs[15] ^ 0x42);
            cs[40] = (char) (cs[3] ^ 0x1e);
            cs[33] = (char) (cs[43] ^ 3);
            cs[44] = (char) (cs[10] ^ 0xc);
            cs[24] = (char) (cs[1] ^ 0x46);
            cs[16] = (char) (cs[38] ^ 0x43);
            cs[13] = (char) (cs[3] ^ 1);
            cs[4] = (char) (cs[18] ^ 0x45);
            cs[21] = (char) (cs[15] ^ 0x55);
            cs[19] = (char) (cs[18] ^ 3);
            cs[42] = (char) (cs[10] ^ 0x10);
            cs[0] = (char) (cs[16] ^ 0x43);
            cs[27] = (char) (cs[42] ^ 3);
            cs[36] = (char) (cs[29] ^ 3);
            cs[2] = (char) (cs[42] ^ 0x19);
            cs[32] = (char) (cs[43] ^ 0x54);
            cs[34] = (char) (cs[29] ^ 2);
            cs[14] = (char) (cs[11] ^ 0x16);
            cs[22] = (char) (cs[31] ^ 0x42);
            cs[25] = (char) (cs[40] ^ 0x1b);
            cs[45] = (char) (cs[29] ^ 5);
            cs[37] = (char) (cs[14] ^ 0x45);
            cs[6] = (char) (cs[11] ^ 0x1c);
            cs[8] = (char) (cs[28] ^ 0x48);
            cs[17] = (char) (cs[45] ^ 0xc);
            throw new IllegalStateException(new String(cs).intern());
        }

        // Resumed after the retry. The retry's result is checked for failure and then returned.
        case 2: // '\002'
            selection = (Selection2)state.holder;
            FintsCodec.throwOnFailure(obj);
            return obj;

        case 1: // '\001'
            // The arguments of a resumed call are null or false, so the retry flag, the collection
            // and the instance are restored from state.
            flag = state.retry;
            collection = state.collection;
            fintspintaninformationservice = (FintsPinTanInformationService)state.holder;
            FintsCodec.throwOnFailure(obj);
            break;

        case 0: // '\0'
            FintsCodec.throwOnFailure(obj);
            // Stores the values that case 1 needs before provide is called, since provide may
            // suspend and resume this method later.
            state.holder = this;
            state.collection = collection;
            state.retry = flag;
            state.label = 1;
            obj = collectionProvider.provide(collection, state);
            if(obj == coroutinesingletons)
                return coroutinesingletons;
            // When provide returns at once, the current instance is used directly, since there was
            // no suspension.
            fintspintaninformationservice = this;
            break;
        }
        selection = (Selection2)obj;
        // When flag is false, including on the retry itself, any selection is returned unchanged.
        if(flag)
        {
            boolean flag2;
            // Only a ThrowableFailure whose cause is an SSLHandshakeException triggers the retry.
            // An ErrorWithCode or any other failure is returned as is.
            if(selection instanceof Selection2.Failure.ThrowableFailure)
                flag2 = ((Selection2.Failure.ThrowableFailure)selection).cause instanceof SSLHandshakeException;
            else
                flag2 = false;
            if(flag2)
            {
                // The SSL handshake failed: retry once with a provider resolved from Koin.
                AlwaysTrueSupplier condition = new AlwaysTrueSupplier();
                Scope2 scope;
                // If the instance is a DepotProvider, its depot scope supplies the provider.
                // Otherwise the default session scope of the global Koin instance does.
                if((Object)fintspintaninformationservice instanceof DepotProvider)
                    scope = ((DepotProvider)(Object)fintspintaninformationservice).getDepotSource();
                else
                    scope = KoinHost.KoinProvider.resolveKoin().sessions.defaultSession;
                // The retry provider is looked up each time this branch runs, not cached in a
                // field.
                CollectionProvider retryProvider
                    = (CollectionProvider)scope.get(condition, ServiceRegistry.wrap(CollectionProvider.class), null);
                // The first selection is parked in holder while the retry runs.
                state.holder = selection;
                // The collection is cleared from state because case 2 reads only the holder and
                // the result.
                state.collection = null;
                state.label = 2;
                // The original collection is sent again. If the retry suspends, its continuation
                // later resumes this one at case 2.
                Object retryResult = fintspintaninformationservice.request(retryProvider, collection, false, state);
                if(retryResult == coroutinesingletons)
                    return coroutinesingletons;
                return retryResult;
            }
        }
        // Without a retry, the first attempt's selection is returned.
        return selection;
    }

    /**
     * Returns the process-wide Koin instance, the same one request falls back to when choosing a
     * retry provider.
     */
    @Override
    public final ResourceRegistry getKoin()
    {
        return KoinHost.KoinProvider.resolveKoin();
    }

    /**
     * Holds sendRequest's progress across a suspension. It keeps the instance, the value it was
     * resumed with, and the step label, and its invokeSuspend re-enters sendRequest.
     */
    @DebugMetadata(
        c = "de.jaldavik.sdepot.feature.shared.fints_kernel.hbci.implementation.FintsPinTanInformationService",
        f = "FintsPinTanInformationService.kt",
        l = 64,
        m = "updateBankInformation"
    )
    final class UpdateBankInformationContinuation extends SubscriptionHolder
    {

        /**
         * Set before the call in step 0 and read in step 1, so the instance is known after
         * resumption.
         */
        public FintsPinTanInformationService owner;

        /**
         * The value delivered on resumption. sendRequest checks it with throwOnFailure and then
         * casts it to Selection2.
         */
        public Object result;

        /**
         * The next step to run, 0 or 1. invokeSuspend sets the sign bit on top of it to mark a
         * resumption.
         */
        public int label;

        public UpdateBankInformationContinuation(Continuation2 continuation)
        {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj)
        {
            result = obj;
            // Setting the sign bit is how sendRequest tells its own resumption from a new call
            // that was handed this object.
            label |= 0x80000000;
            // Passes only this continuation. Step 1 needs no arguments, because everything it uses
            // is in this object or in instance fields.
            return sendRequest(null, null, null, null, this);
        }
    }


    /**
     * Holds request's progress across its two possible suspensions: the call to provide, and the
     * retry.
     */
    @DebugMetadata(
        c = "de.jaldavik.sdepot.feature.shared.fints_kernel.hbci.implementation.FintsPinTanInformationService",
        f = "FintsPinTanInformationService.kt",
        l = {
            79, 83
        },
        m = "request"
    )
    final class RequestContinuation extends SubscriptionHolder
    {

        // Holds the instance during step 1 and the first attempt's selection during step 2. Its
        // type depends on the label.
        public Object holder;

        // The collection to send again on a retry. It is nulled once the retry starts.
        public Collection collection;

        // The retry flag of the original call, restored in step 1 because a resumed call passes
        // false.
        public boolean retry;

        public Object result;

        public int label;

        public RequestContinuation(Continuation2 continuation)
        {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj)
        {
            result = obj;
            label |= 0x80000000;
            // Re-enters request with placeholder arguments. The values step 1 needs are restored
            // from this object's fields.
            return request(null, null, false, this);
        }
    }


    /**
     * Looked up by bank code to fill each request setup's retry counts. A code with no entry gives
     * nulls.
     */
    public final DataSource2 bankInfos;

    /**
     * Shared mutable state between the steps of sendRequest. It is set when a batch opens for a
     * non-empty list and is flushed at the end. Concurrent calls on the same instance would
     * replace it.
     */
    public EventBatch requestBuilder;

    /**
     * Used only to look up the localized text for SSL handshake failures.
     */
    public final DepotApplication application;

    /**
     * Opens a new event batch for each non-empty sendRequest call.
     */
    public final SessionManager2 sessionFactory;

    /**
     * Provider for the first attempt. A retry uses a provider looked up from Koin instead.
     */
    public final CollectionProvider kernel;

    /**
     * Lazily supplies the IkeaServiceConnector that receives each IkeaService taken from a
     * successful selection.
     */
    public final ValueProvider3 remoteService;
}
