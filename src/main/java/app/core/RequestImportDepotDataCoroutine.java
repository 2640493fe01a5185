/*
 * Coroutine body that asks the exchange consumer for depot bank account data and hands the outcome
 * to one of three follow-up coroutines on AppState.dispatcher. invokeSuspend is a state machine
 * keyed on lambdaPropertyCount. State 0 builds and sends the request, and state 1 resumes with the
 * result of sendRequest. State 2 resumes after the success follow-up, and states 3 and 4 resume
 * after the error or failure follow-up. currentFragment carries the fragment across the suspension
 * in sendRequest and is cleared before any follow-up starts. Both create and invoke work on a
 * fresh instance, so each run starts at state 0.
 */
package app.core;

import android.net.Uri;

import com.jaldavik.mobile.android.core.exchange.ExchangeConsumer;
import com.jaldavik.mobile.android.core.exchange.model.common.ExchangeMode;
import com.jaldavik.mobile.android.core.exchange.model.common.ExchangeType;
import com.jaldavik.mobile.android.core.exchange.model.requestdata.ExchangeRequestDto;
import com.jaldavik.mobile.android.core.exchange.model.requestdata.ExchangeRequestItemDto;

import de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment;

import java.util.List;

/**
 * Requests depot import data.
 */
@DebugMetadata(c = "de.jaldavik.sdepot.feature.login.onboarding.ChooseDataSourceFragment$requestImportDepotData$1", f = "ChooseDataSourceFragment.kt", l = {156, 168, 179, 184}, m = "invokeSuspend")
public final class RequestImportDepotDataCoroutine extends LambdaBase implements Combiner {
    // Keeps the owner alive across the suspension in sendRequest so that state 1 can store the Uri
    // on it. It is set to null before each follow-up is launched.
    public ChooseDataSourceFragment currentFragment;

    // The fragment becomes owner, which every state reads and which is passed to each follow-up.
    public RequestImportDepotDataCoroutine(ChooseDataSourceFragment fragment, Continuation2<? super RequestImportDepotDataCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        owner = fragment;
    }

    @Override
    public final Continuation2<Defaults2> create(Object scope, Continuation2<?> continuation) {
        // Copies only owner into the new instance, so that instance starts with state 0 and no
        // held fragment.
        return (Continuation2<Defaults2>) (Continuation2) new RequestImportDepotDataCoroutine(owner, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs a fresh instance with the unit value as its first result. State 0 passes that value
        // to FintsCodec.throwCause before doing any work.
        return ((RequestImportDepotDataCoroutine) (Object) create((ConfigProvider) scope, (Continuation2<?>) continuation)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label for the null checks on both loaded strings, produced by charsForAlt from a fixed
        // key expression.
        char[] arraySb = charsForAlt(-79 - 1400481135 ^ 0xeaf0fba8);
        String valueName = new String(arraySb).intern();
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Meaning of lambdaPropertyCount: 0 is the start, 1 follows sendRequest, 2 follows the
        // result follow-up, 3 follows the error follow-up and 4 follows the failure follow-up. Any
        // other value throws.
        switch (lambdaPropertyCount) {
            case 0:
                FintsCodec.throwCause(result);
                try {
                    BaseExchangeConsumer exchangeConsumer = (ExchangeConsumer) owner.exchangeConsumer.getValue();
                    ExchangeType exchangeType = ExchangeType.DEPOT_BANK_ACCOUNTS;
                    String availableString = owner.getString(com.jaldavik.mobile.android.invest.R.string.import_data_depots_available);
                    Checks.checkNotNullNamed(availableString, valueName);
                    String unavailableString = owner.getString(com.jaldavik.mobile.android.invest.R.string.import_data_depots_unavailable);
                    Checks.checkNotNullNamed(unavailableString, valueName);
                    // The request has a single item: the depot bank accounts type plus the two
                    // strings just loaded.
                    List<ExchangeRequestItemDto> itemList = AppUtils2.toSingletonList(new ExchangeRequestItemDto(exchangeType, availableString, unavailableString));
                    ExchangeMode mode = ExchangeMode.CONFIRMED;
                    // requireActivity makes this run depend on the fragment still being attached
                    // to an activity. The activity's task id is sent along with the request.
                    int taskId = owner.requireActivity().getTaskId();
                    // State 1 and the fragment are saved before sendRequest, so that if the call
                    // suspends, resuming lands in case 1 with the fragment at hand.
                    lambdaPropertyCount = 1;
                    currentFragment = owner;
                    // An empty item list goes straight to the WrappedException3 handler, and so to
                    // the failure follow-up, without sending anything.
                    if (itemList.isEmpty()) {
                        throw new WrappedException3();
                    }
                    Object responseUri = exchangeConsumer.sendRequest(new ExchangeRequestDto(itemList), mode, taskId, this);
                    // On suspension, the consumer later resumes this object with the Uri as the
                    // result, which enters case 1.
                    if (responseUri == $COROUTINE_SUSPENDED) {
                        return $COROUTINE_SUSPENDED;
                    }
                    // Immediate-return path, with the same steps as case 1: store the Uri on the
                    // fragment, then start the success follow-up.
                    ChooseDataSourceFragment targetFragment = currentFragment;
                    targetFragment.dataSourceUri = (Uri) responseUri;

                    Dispatcher3 context = SharedDefaults.defaultPolicy;
                    AbstractNamedObject dispatcher = AppState.dispatcher;
                    // This follow-up either launches the import intent or reports an error.
                    // withContext runs it on AppState.dispatcher.
                    ShowImportResultCoroutine coroutine = new ShowImportResultCoroutine(owner, (Continuation2<? super ShowImportResultCoroutine>) null);
                    // The fragment reference is dropped before the next suspension. From state 2,
                    // only the follow-up's outcome remains to be checked.
                    currentFragment = null;
                    lambdaPropertyCount = 2;
                    Object dispatcherObj = LazyFactory.withContext(dispatcher, coroutine, this);
                    if (dispatcherObj == $COROUTINE_SUSPENDED) {
                        return $COROUTINE_SUSPENDED;
                    }
                    // break leads to the final return of the unit value.
                    break;
                }
                catch (WrappedException3 exchangeConsumerError) {
                    // Exchange failures go to the failure follow-up, which inspects the
                    // exception's cause; state 4 marks this path.
                    Dispatcher3 context = SharedDefaults.defaultPolicy;
                    AbstractNamedObject dispatcher =  AppState.dispatcher;
                    ShowImportFailureCoroutine coroutine = new ShowImportFailureCoroutine(exchangeConsumerError, owner, (Continuation2<? super ShowImportFailureCoroutine>) null);
                    currentFragment = null;
                    lambdaPropertyCount = 4;
                    Object dispatcherObj = LazyFactory.withContext(dispatcher, coroutine, this);
                    if (dispatcherObj == $COROUTINE_SUSPENDED) {
                        return $COROUTINE_SUSPENDED;
                    }
                    break;
                }
                catch (IllegalArgumentException exchangeConsumerError) {
                    // An IllegalArgumentException goes to the error follow-up; state 3 marks this
                    // path.
                    Dispatcher3 context = SharedDefaults.defaultPolicy;
                    AbstractNamedObject dispatcher = AppState.dispatcher;
                    ShowImportErrorCoroutine coroutine = new ShowImportErrorCoroutine(owner, exchangeConsumerError, (Continuation2<? super ShowImportErrorCoroutine>) null);
                    currentFragment = null;
                    lambdaPropertyCount = 3;
                    Object dispatcherObj = LazyFactory.withContext(dispatcher, coroutine, this);
                    if (dispatcherObj == $COROUTINE_SUSPENDED) {
                        return $COROUTINE_SUSPENDED;
                    }
                    break;
                }
            case 1:
                // Resumed after sendRequest suspended: result holds its outcome, and the fragment
                // saved in state 0 receives it.
                ChooseDataSourceFragment targetFragment = currentFragment;
                try {
                    // lets the compiler accept the WrappedException3 handler below
                    if (false) {
                        throw (WrappedException3) null;
                    }
                    FintsCodec.throwCause(result);
                    // A null result is stored as it is, and the success follow-up then takes its
                    // error branch instead of launching the intent.
                    targetFragment.dataSourceUri = (Uri) result;

                    Dispatcher3 context = SharedDefaults.defaultPolicy;
                    AbstractNamedObject dispatcher = AppState.dispatcher;
                    ShowImportResultCoroutine coroutine = new ShowImportResultCoroutine(owner, (Continuation2<? super ShowImportResultCoroutine>) null);
                    currentFragment = null;
                    lambdaPropertyCount = 2;
                    Object dispatcherObj = LazyFactory.withContext(dispatcher, coroutine, this);
                    if (dispatcherObj == $COROUTINE_SUSPENDED) {
                        return $COROUTINE_SUSPENDED;
                    }
                    break;
                }
                catch (WrappedException3 exception) {
                    Dispatcher3 dispatcherContext = SharedDefaults.defaultPolicy;
                    AbstractNamedObject dispatcherObj = AppState.dispatcher;
                    ShowImportFailureCoroutine coroutine = new ShowImportFailureCoroutine(exception, owner, (Continuation2<? super ShowImportFailureCoroutine>) null);
                    currentFragment = null;
                    lambdaPropertyCount = 4;
                    Object dispatcher = LazyFactory.withContext(dispatcherObj, coroutine, this);
                    if (dispatcher == $COROUTINE_SUSPENDED) {
                        return $COROUTINE_SUSPENDED;
                    }
                    break;
                }
                catch (IllegalArgumentException exception) {
                    Dispatcher3 dispatcherContext = SharedDefaults.defaultPolicy;
                    AbstractNamedObject dispatcherObj = AppState.dispatcher;
                    ShowImportErrorCoroutine coroutine = new ShowImportErrorCoroutine(owner, exception, (Continuation2<? super ShowImportErrorCoroutine>) null);
                    currentFragment = null;
                    lambdaPropertyCount = 3;
                    Object dispatcher = LazyFactory.withContext(dispatcherObj, coroutine, this);
                    if (dispatcher == $COROUTINE_SUSPENDED) {
                        return $COROUTINE_SUSPENDED;
                    }
                    break;
                }
            // Resumed after the success follow-up: result is checked, then the run ends.
            case 2:
                try {
                    // lets the compiler accept the WrappedException3 handler below
                    if (false) {
                        throw (WrappedException3) null;
                    }
                    FintsCodec.throwCause(result);
                    break;
                }
                catch (WrappedException3 exception) {
                    Dispatcher3 dispatcherContext = SharedDefaults.defaultPolicy;
                    AbstractNamedObject dispatcherObj = AppState.dispatcher;
                    ShowImportFailureCoroutine coroutine = new ShowImportFailureCoroutine(exception, owner, (Continuation2<? super ShowImportFailureCoroutine>) null);
                    currentFragment = null;
                    lambdaPropertyCount = 4;
                    Object dispatcher = LazyFactory.withContext(dispatcherObj, coroutine, this);
                    if (dispatcher == $COROUTINE_SUSPENDED) {
                        return $COROUTINE_SUSPENDED;
                    }
                    break;
                }
                catch (IllegalArgumentException exception) {
                    Dispatcher3 dispatcherContext = SharedDefaults.defaultPolicy;
                    AbstractNamedObject dispatcherObj = AppState.dispatcher;
                    ShowImportErrorCoroutine coroutine = new ShowImportErrorCoroutine(owner, exception, (Continuation2<? super ShowImportErrorCoroutine>) null);
                    currentFragment = null;
                    lambdaPropertyCount = 3;
                    Object dispatcher = LazyFactory.withContext(dispatcherObj, coroutine, this);
                    if (dispatcher == $COROUTINE_SUSPENDED) {
                        return $COROUTINE_SUSPENDED;
                    }
                    break;
                }
            // Resumed after the error or failure follow-up: result is checked and the run ends
            // with no further follow-up.
            case 3:
            case 4:
                FintsCodec.throwCause(result);
                break;
            default:
                // Any state outside 0 to 4 throws IllegalStateException, with a message produced
                // by charsForKey.
                char[] arraySb2 = charsForKey(1348395980 - 735488496 + 56);
                throw new IllegalStateException(new String(arraySb2).intern());
        }
        // A completed run returns the unit singleton. Paths that suspended returned
        // COROUTINE_SUSPENDED earlier instead.
        return Defaults2.INSTANCE;
    }

    // State of the machine. It starts at 0 in every new instance and is set before each point
    // where the run can suspend.
    public int lambdaPropertyCount;

    // Decodes a message string from the given key.
    private static char[] charsForKey(int key) {
        // Every slot is derived, directly or through others, from slot 23, which mixes in key, so
        // the text depends on the argument. Each source slot is assigned before it is read.
        char[] arraySb = new char[47];
        arraySb[23] = (char) (0x3a34 ^ key);
        arraySb[31] = (char) (arraySb[23] ^ 0x7);
        arraySb[33] = (char) (arraySb[23] ^ 0x57);
        arraySb[26] = (char) (arraySb[33] ^ 0x19);
        arraySb[13] = (char) (arraySb[31] ^ 0x4a);
        arraySb[21] = (char) (arraySb[23] ^ 0x52);
        arraySb[2] = (char) (arraySb[23] ^ 0x4c);
        arraySb[12] = (char) (arraySb[31] ^ 0x52);
        arraySb[27] = (char) (arraySb[13] ^ 0x1b);
        arraySb[1] = (char) (arraySb[26] ^ 0xf);
        arraySb[45] = (char) (arraySb[12] ^ 0x1b);
        arraySb[43] = (char) (arraySb[26] ^ 0x1a);
        arraySb[17] = (char) (arraySb[45] ^ 0xc);
        arraySb[7] = (char) (arraySb[12] ^ 0x55);
        arraySb[37] = (char) (arraySb[43] ^ 0x54);
        arraySb[34] = (char) (arraySb[27] ^ 0x1f);
        arraySb[40] = (char) (arraySb[43] ^ 0x6);
        arraySb[28] = (char) (arraySb[34] ^ 0x6);
        arraySb[8] = (char) (arraySb[27] ^ 0x51);
        arraySb[20] = (char) (arraySb[40] ^ 0x1d);
        arraySb[30] = (char) (arraySb[2] ^ 0x9);
        arraySb[39] = (char) (arraySb[37] ^ 0x4f);
        arraySb[9] = (char) (arraySb[17] ^ 0x10);
        arraySb[29] = (char) (arraySb[2] ^ 0x7);
        arraySb[41] = (char) (arraySb[29] ^ 0x4);
        arraySb[0] = (char) (arraySb[28] ^ 0xc);
        arraySb[38] = (char) (arraySb[33] ^ 0x14);
        arraySb[25] = (char) (arraySb[38] ^ 0xa);
        arraySb[15] = (char) (arraySb[2] ^ 0x4b);
        arraySb[18] = (char) (arraySb[43] ^ 0x11);
        arraySb[42] = (char) (arraySb[18] ^ 0x10);
        arraySb[32] = (char) (arraySb[30] ^ 0x45);
        arraySb[5] = (char) (arraySb[32] ^ 0x54);
        arraySb[35] = (char) (arraySb[34] ^ 0x1d);
        arraySb[3] = (char) (arraySb[21] ^ 0x1e);
        arraySb[4] = (char) (arraySb[1] ^ 0x41);
        arraySb[14] = (char) (arraySb[38] ^ 0x6);
        arraySb[10] = (char) (arraySb[42] ^ 0x10);
        arraySb[22] = (char) (arraySb[28] ^ 0xa);
        arraySb[16] = (char) (arraySb[45] ^ 0x4e);
        arraySb[11] = (char) (arraySb[23] ^ 0x53);
        arraySb[6] = (char) (arraySb[1] ^ 0xe);
        arraySb[19] = (char) (arraySb[0] ^ 0x5);
        arraySb[36] = (char) (arraySb[14] ^ 0xd);
        arraySb[24] = (char) (arraySb[22] ^ 0x42);
        arraySb[46] = (char) (arraySb[39] ^ 0xa);
        arraySb[44] = (char) (arraySb[18] ^ 0xc);
        return arraySb;
    }

    // Decodes a message string from the given key.
    private static char[] charsForAlt(int alt) {
        // All 14 slots are derived from slot 1, which mixes in alt. The assignment order keeps
        // each source slot set before it is read.
        char[] arraySb = new char[14];
        arraySb[1] = (char) (0xffffa18f ^ alt);
        arraySb[13] = (char) (arraySb[1] ^ 0x4c);
        arraySb[6] = (char) (arraySb[13] ^ 0x40);
        arraySb[2] = (char) (arraySb[1] ^ 0x11);
        arraySb[8] = (char) (arraySb[1] ^ 0x2);
        arraySb[3] = (char) (arraySb[13] ^ 0x7a);
        arraySb[11] = (char) (arraySb[2] ^ 0x5a);
        arraySb[4] = (char) (arraySb[11] ^ 0x5a);
        arraySb[5] = (char) (arraySb[3] ^ 0x21);
        arraySb[12] = (char) (arraySb[1] ^ 0x4b);
        arraySb[10] = (char) (arraySb[2] ^ 0x5a);
        arraySb[0] = (char) (arraySb[11] ^ 0x49);
        arraySb[9] = (char) (arraySb[5] ^ 0x5a);
        arraySb[7] = (char) (arraySb[3] ^ 0x3d);
        return arraySb;
    }

    // Supplies the exchange consumer, the strings, the activity and dataSourceUri, and is passed
    // unchanged to each follow-up.
    public final ChooseDataSourceFragment owner;
}
