/*
 * Drives how a trading web view gets its URL and cookies. fetchTradingUrl reads an auth code and
 * PIN from settings and a credential from the depot repository, then authenticates through
 * SBrokerAuthenticator. When that yields a URL, it hands the URL to postSbrokerRequest, which
 * sends the request, copies header values into CookieManager on a redirect and publishes the
 * target or a warning. fetchSbrokerToken checks a depot's reference and node, then either starts a
 * background cookie coroutine or refreshes access parameters. Each suspend method saves its locals
 * in its continuation before a call that may suspend, and results reach observers through
 * redirectState, loadingState and the web service's addListener.
 */
package app.core;

import android.webkit.CookieManager;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.launch.DepotApplication;

import java.util.Iterator;
import java.util.List;

public final class TradingWebViewViewModel extends StateHolder implements KoinHost {

    /**
     * Each of these seven holders wraps a provider that resolves its dependency through this view
     * model as KoinHost, so nothing is created until the first getValue; the getters and suspend
     * methods below cast the value to the type they expect.
     */
    public final ValueProvider3 tradingService;
    public final ValueProvider3 errorReporter;
    public final ValueProvider3 sessionStore;
    public final ValueProvider3 accountRepository;
    /**
     * Holds the AccessParameterRefresher that RequestExecutorProvider resolves; fetchSbrokerToken
     * casts it back to that type.
     */
    public final ValueProvider3 requestExecutor;
    public final ValueProvider3 settings;
    public final ValueProvider3 depotApplication;

    /**
     * Within this class it is written once, with null, by the constructor.
     */
    public final ChangeNotifyingLiveData<Outcome<Object>> requestState;
    /**
     * Receives what each flow ends with: a Payload2 holding the redirect endpoint, a Present
     * warning, or the authenticator's Absent or Present outcome.
     */
    public final ChangeNotifyingLiveData<Outcome<Object>> redirectState;
    /**
     * Set to TRUE by fetchSbrokerToken once a usable depot key is found; nothing in this class
     * sets it back.
     */
    public final ChangeNotifyingLiveData<Boolean> loadingState;

    public TradingWebViewViewModel() {
        super();

        // These assignments must come before the getWebService call at the end of the constructor,
        // because that call reads tradingService.
        this.tradingService = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new TradingServiceProvider(this));
        this.errorReporter = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ErrorReporterProvider(this));
        this.sessionStore = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new SessionStoreProvider(this));
        this.accountRepository = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new AccountRepositoryProvider(this));
        this.requestExecutor = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new RequestExecutorProvider(this));
        this.settings = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new SettingsProvider(this));
        this.depotApplication = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new DepotApplicationProvider(this));

        this.requestState = new ChangeNotifyingLiveData<>();
        this.redirectState = new ChangeNotifyingLiveData<>();
        this.loadingState = new ChangeNotifyingLiveData<>();

        requestState.postValueIfChanged(null);
        // Calling getWebService here makes the lazy tradingService holder build the
        // PhotoRequestHandler while the view model is being constructed, not on first use.
        getWebService().removeListener(null);
    }

    @Override
    public final ResourceRegistry getKoin() {
        // Delegates to the shared resolver, so every provider built with this host resolves from
        // the same registry.
        return KoinHost.KoinProvider.resolveKoin();
    }

    /**
     * Supplies the resource lookup used for the protocol_default_warning text in every failure
     * branch.
     */
    public final DepotApplication getApplication() {
        return (DepotApplication) depotApplication.getValue();
    }

    /**
     * Every flow reports its outcome to this handler through addListener, in addition to posting
     * to redirectState.
     */
    public final PhotoRequestHandler getWebService() {
        return (PhotoRequestHandler) tradingService.getValue();
    }

    /**
     * Sends the login request through the web service and turns the response into a redirect
     * state. It returns COROUTINE_SUSPENDED while createRequest is pending, otherwise
     * Defaults2.INSTANCE; the string arguments matter only on the first entry, since a resume
     * reads just the stored result and owner.
     */
    public final Object postSbrokerRequest(String authCode, DeviceKey sessionKey, String token,
                                           String brokerId, String userName, String pinCode, Continuation2<? super Defaults2> cont) {
        @CoroutineDebugInfo(c = "de.jaldavik.sdepot.feature.shared.trading_web_view.implementation.TradingWebViewViewModel", f = "TradingWebViewViewModel.kt", l = 108, m = "postSbrokerRequest")
        final class PostSbrokerRequestContinuation extends SuspendContinuation {
            public TradingWebViewViewModel owner;
            public Object result;
            /**
             * The low bits hold the label (0 before createRequest, 1 after); the sign bit is set
             * by invokeStep to mark a pending resume.
             */
            public int stateBits;

            public PostSbrokerRequestContinuation(Continuation2 parent) {
                super(parent);
            }

            @Override
            public final Object invokeStep(Object value) {
                // Stores the value delivered on resumption, then sets the sign bit so the re-entry
                // below recognizes this continuation as its own.
                result = value;
                stateBits |= 0x80000000;
                // Re-enters with null arguments; they go unused because case 1 takes its data from
                // the continuation.
                return TradingWebViewViewModel.this.postSbrokerRequest(null, null, null, null, null, null, this);
            }
        }

        PostSbrokerRequestContinuation continuation = null;
        {
            // A passed-in continuation is reused only if it is this class and has the sign bit
            // set. For example, stateBits 0x80000001 is cleared to 1 and resumes in case 1; an
            // outer caller's continuation, or one without the bit, is wrapped in a fresh instance
            // starting at label 0.
            if ((Object) cont instanceof PostSbrokerRequestContinuation) {
                continuation = (PostSbrokerRequestContinuation) (Object) cont;
                final int LABEL = continuation.stateBits;

                final int INVALID = Integer.MIN_VALUE;
                if ((LABEL & INVALID) != 0) {
                    continuation.stateBits = (LABEL - INVALID);
                } else {
                    continuation = new PostSbrokerRequestContinuation(cont);
                }
            } else {
                continuation = new PostSbrokerRequestContinuation(cont);
            }
        }

        Object result = continuation.result;
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;

        TradingWebViewViewModel owner = null;
        switch (continuation.stateBits) {
            case 0:
                // The resumed value is checked first in every state, so a failure delivered to the
                // continuation surfaces before any further work.
                FintsCodec.throwCause(result);

                PhotoRequestHandler source = getWebService();
                continuation.owner = this;
                // The label is advanced before createRequest so that, if it suspends, the resume
                // enters case 1 rather than repeating the request.
                continuation.stateBits = 1;

                result = source.createRequest(authCode, sessionKey, token, brokerId, userName, pinCode, continuation);
                // Propagating the marker tells the caller that the result will arrive later
                // through the continuation.
                if (result == suspended) {
                    return suspended;
                }
                else {
                    // On a direct return the owner is simply this instance; on resume it has to
                    // come from the continuation.
                    owner = this;
                    break;
                }
            case 1:
                FintsCodec.throwCause(result);

                // Locals do not survive suspension, so the owner saved before createRequest is
                // read back here.
                owner = continuation.owner;
                break;
            default:
                // Any other label means the continuation was driven into a state this method never
                // sets.
                throw new IllegalStateException(new String(decodeSecond(348860359 - -970569146 - 75)).intern());
        }
        // The field L is read as the HTTP status code in the checks below.
        yl3 response = ((ApiResponse) result).rawResponse;

        // Redirect status codes
        boolean redirect =
                response.L == 307
                        || response.L == 308
                        || response.L == 300
                        || response.L == 301
                        || response.L == 302
                        || response.L == 303;

        // For statuses 300–303, 307 and 308 the response's header values are installed as cookies
        // and the endpoint becomes the redirect target.
        if (redirect) {
            // The endpoint is looked up on the response through yl3.d, using the string
            // decodeFifth builds as its name.
            String endpoint = yl3.d(response, new String(decodeFifth(1549668699 - 1078729336 - 86)).intern());
            em1 headers = response.N;
            // Collects every value stored under the name decodeSixth builds, which can be several
            // entries for one name.
            Iterable values = headers.l(new String(decodeSixth(1143061161 - 941324581 - 125)).intern());
            CookieManager cookies = CookieManager.getInstance();

            // Each value is registered with the process-wide CookieManager under the endpoint, one
            // setCookie call per value.
            for (Iterator it = values.iterator(); it.hasNext(); ) {
                String value = (String) it.next();
                cookies.setCookie(endpoint, value);
            }
            PhotoRequestHandler target = owner.getWebService();

            ChangeNotifyingLiveData redirectState = owner.redirectState;
            Object state = null;
            // With an endpoint, the listener and the LiveData each get their own Payload2 wrapping
            // it.
            if (endpoint != null) {
                Outcome.Payload2 successUrl =
                        new Outcome.Payload2<>(endpoint, null);
                target.addListener(successUrl);
                state = new Outcome.Payload2<>(endpoint, null);
            } else {
                String warning = owner.getApplication().getString(R.string.protocol_default_warning);
                target.addListener(new Outcome.Present(warning, null, 2));

                String warningState = owner.getApplication().getString(R.string.protocol_default_warning);
                state = new Outcome.Present(warningState, null, 2);
            }
            redirectState.postValueIfChanged(state);
        } else {
            // Any status outside the redirect set is treated as a failure: the listener gets the
            // plain warning and the LiveData gets a text that includes the code.
            PhotoRequestHandler target = owner.getWebService();

            String warning = owner.getApplication().getString(R.string.protocol_default_warning);
            target.addListener(new Outcome.Present(warning, null, 2));

            ChangeNotifyingLiveData target2 = owner.redirectState;

            String warningState = owner.getApplication().getString(R.string.protocol_default_warning);
            int status = response.L;
            // The text is the warning, then the two characters from decodeEighth, then the status;
            // for a 500 response it ends in "500".
            String output = warningState + new String(decodeEighth(445919272 + 611502520 + 91)).intern() + status;
            target2.postValueIfChanged(new Outcome.Present(output, null, 2));
        }
        // Completion value for the suspend call once every outcome has been published.
        return Defaults2.INSTANCE;
    }


    /**
     * Authenticates against a depot and, on success, continues into postSbrokerRequest. Labels: 0
     * is the first entry, 1 follows authenticateSBroker and 2 follows postSbrokerRequest. Missing
     * codes or credentials end the call early with a warning.
     */
    public final Object fetchTradingUrl(long depotId, String brokerId, String userName,
                                        ResultCallbackReceiver authContext, Continuation2 cont) {
        SBrokerSilentLoginContinuation continuation = null;
        {
            // Same reuse rule as in postSbrokerRequest: only a continuation of this type with the
            // sign bit set is resumed; anything else is wrapped.
            if (cont instanceof SBrokerSilentLoginContinuation) {
                continuation = (SBrokerSilentLoginContinuation) cont;
                final int LABEL = continuation.stateBits;

                final int INVALID = Integer.MIN_VALUE;
                if ((LABEL & INVALID) != 0) {
                    continuation.stateBits = (LABEL - INVALID);
                } else {
                    continuation = new SBrokerSilentLoginContinuation(this, cont);
                }
            } else {
                continuation = new SBrokerSilentLoginContinuation(this, cont);
            }
        }

        Object result = continuation.result;
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;

        // Declared outside the switch because case 1 refills them from the continuation before the
        // shared code after it.
        DeviceKey sessionKey = null;
        String authCode = null;
        String pinCode = null;

        TradingWebViewViewModel owner = null;
        switch (continuation.stateBits) {
            case 0:
                FintsCodec.throwCause(result);

                ViewModelProvider settingsSource = (ViewModelProvider) settings.getValue();
                // The form state's first element is the source both codes are resolved from.
                KeyPair loginFormState = settingsSource.provide();

                authCode = Resolver.helper.resolve(loginFormState.first, FieldKey.AUTH_CODE);
                pinCode = Resolver.helper.resolve(loginFormState.first, FieldKey.PIN_CODE);

                ValueProvider3 source = accountRepository;
                // The depot is fetched by id; a missing depot, a missing credential from getNext
                // or a null postcode each yield Present code 3.
                Invoice accountInstance = ((DepotRepository) source.getValue()).findById(depotId);
                Outcome accountState;
                if (accountInstance != null) {
                    DepotRepository accountSource = ((DepotRepository) source.getValue());
                    Node credential = accountSource.getNext(accountInstance);

                    String accountName;
                    // The credential and the depot's postcode together form the DeviceKey used as
                    // the session key.
                    if (credential != null && (accountName = accountInstance.postcode) != null) {
                        accountState = new Outcome.Payload2<>(new DeviceKey(credential, accountName), null);
                    } else {
                        accountState = new Outcome.Present(null, null, 3);
                    }
                } else {
                    accountState = new Outcome.Present(null, null, 3);
                }

                // The flow stops when w84.v0 holds for either code or no key could be built. It
                // posts the warning to both the listener and redirectState and returns without
                // authenticating.
                if (w84.v0(authCode) || w84.v0(pinCode) || !(accountState instanceof Outcome.Payload2)) {
                    PhotoRequestHandler source2 = getWebService();

                    String warning = getApplication().getString(R.string.protocol_default_warning);
                    source2.addListener(new Outcome.Present(warning, null, 2));

                    ChangeNotifyingLiveData target = redirectState;

                    String warningState = getApplication().getString(R.string.protocol_default_warning);
                    target.postValueIfChanged(new Outcome.Present(warningState, null, 2));
                    return Defaults2.INSTANCE;
                }

                Object sessionValue = ((Outcome.Payload2) accountState).value;
                // accountState is a Payload2 here, so its value is the DeviceKey built above; the
                // check only guards the cast.
                Checks.checkNotNullWithMessage(sessionValue, new String(decodeNinth(724859143 - -884535154 - 70)).intern());
                sessionKey = (DeviceKey) sessionValue;

                SBrokerAuthenticator authTask = SBrokerAuthenticator.INSTANCE;

                // Everything the later steps need is saved before the call that may suspend, so
                // case 1 can rebuild the locals.
                continuation.owner = this;
                continuation.brokerId = brokerId;
                continuation.userName = userName;
                continuation.authCode = authCode;
                continuation.pinCode = pinCode;
                continuation.brokerSession = sessionKey;
                // The label is set before authenticateSBroker so that a suspended call resumes
                // into case 1.
                continuation.stateBits = 1;

                result = authTask.authenticateSBroker(sessionKey, authContext, continuation);
                if (result == suspended) {
                    return suspended;
                }
                else {
                    owner = this;
                    break;
                }

            // Locals are restored from the continuation before the result is checked, so the code
            // after the switch sees the same values as on the direct path.
            case 1:
                sessionKey = continuation.brokerSession;
                pinCode = continuation.pinCode;
                authCode = continuation.authCode;
                userName = continuation.userName;
                brokerId = continuation.brokerId;
                owner = continuation.owner;
                FintsCodec.throwCause(result);
                break;

            // Reached when postSbrokerRequest, started with label 2, resumes this continuation;
            // its outcome has already been published, so only the resumed value is checked.
            case 2:
                FintsCodec.throwCause(result);
                return Defaults2.INSTANCE;

            default:
                throw new IllegalStateException(new String(decodeFirst(-54 - 1426446571 ^ 0xcd1edf5f)).intern());
        }
        // The authenticator's result decides the next step: a URL, a reportable failure, or an
        // Absent outcome.
        Outcome agreements = (Outcome) result;


        if (agreements instanceof Outcome.Payload2) {
            Object urlValue = ((Outcome.Payload2) agreements).value;
            // The Payload2 value is the agreement URL passed on as postSbrokerRequest's token
            // argument.
            Checks.checkNotNullWithMessage(urlValue, new String(decodeSeventh(-44 - 574810568 ^ 0xa5688ae6)).intern());
            String agreementUrl = (String) urlValue;

            // The saved fields are cleared and the label moves to 2 before the handoff, because
            // after postSbrokerRequest nothing but completion remains. The locals still hold the
            // values passed below.
            continuation.owner = null;
            continuation.brokerId = null;
            continuation.userName = null;
            continuation.authCode = null;
            continuation.pinCode = null;
            continuation.brokerSession = null;
            continuation.stateBits = 2;

            // This method's continuation is passed as postSbrokerRequest's parent; it is not a
            // PostSbrokerRequestContinuation, so that method wraps it in a new one.
            result = owner.postSbrokerRequest(authCode, sessionKey, agreementUrl, brokerId, userName, pinCode, continuation);
            if (result == suspended) {
                return suspended;
            }
            else {
                return Defaults2.INSTANCE;
            }
        }
        // Absent outcomes go only to redirectState; any other non-Present outcome ends the call
        // without publishing.
        if (!(agreements instanceof Outcome.Present)) {
            if (agreements instanceof Outcome.Absent) {
                owner.redirectState.postValueIfChanged(agreements);
            }
            return Defaults2.INSTANCE;
        }
        // A Present failure goes to both the listener and redirectState, then to the error
        // reporter.
        PhotoRequestHandler source2 = owner.getWebService();

        source2.addListener(agreements);
        owner.redirectState.postValueIfChanged(agreements);

        EntryStore3 source = (EntryStore3) owner.errorReporter.getValue();
        List messages = AppUtils2.toSingletonList(agreements);

        // The failure is wrapped in a one-element list and checked against the session key's user
        // id; sessionKey is set on both the direct and the resumed path.
        source.checkAndClear(messages, sessionKey.userId);
        return Defaults2.INSTANCE;
    }

    /**
     * Prepares the depot for a session and returns an Outcome rather than Defaults2. A depot with
     * a non-empty key name is handled in the background and answered at once. Otherwise access
     * parameters are refreshed and their result mapped; any failure to build the key returns
     * Present code 2 without suspending.
     */
    public final Object fetchSbrokerToken(long depotId, String brokerId,
                                          String userName, ResultCallbackReceiver primaryAuth, ResultCallbackReceiver secondaryAuth, ConfigCallback configCallback,
                                          Continuation2 cont) {
        SilentLoginContinuation continuation = null;
        {
            if (cont instanceof SilentLoginContinuation) {
                continuation = (SilentLoginContinuation) cont;
                // This continuation keeps its label in a field named label, with the same sign-bit
                // rule for reuse.
                final int LABEL = continuation.label;

                final int INVALID = Integer.MIN_VALUE;
                if ((LABEL & INVALID) != 0) {
                    continuation.label = (LABEL - INVALID);
                } else {
                    continuation = new SilentLoginContinuation(this, cont);
                }
            } else {
                continuation = new SilentLoginContinuation(this, cont);
            }
        }

        Object result = continuation.result;
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;


        switch (continuation.label) {
            case 0:
                FintsCodec.throwCause(result);


                ValueProvider3 source = accountRepository;

                // A missing depot, a null or w84.v0-matching reference, or a null node from
                // getNext each give Present code 2.
                Invoice accountInstance = ((DepotRepository) source.getValue()).findById(depotId);

                Object state = null;
                if (accountInstance != null) {
                    String accountName = accountInstance.reference;

                    boolean isEmpty =
                            (accountName == null) || w84.v0(accountName);
                    if (!isEmpty) {
                        DepotRepository accountSource = ((DepotRepository) source.getValue());

                        Node node = accountSource.getNext(accountInstance);
                        if (node != null) {

                            EntryStore3 errorSource = (EntryStore3) errorReporter.getValue();
                            // The error reporter resolves the string stored in the key together
                            // with the depot and its node.
                            String credentialsState = errorSource.resolveValue(node);

                            CacheKey2 nodeState = new CacheKey2(accountInstance, node, credentialsState);
                            state = new Outcome.Payload2<>(nodeState, null);
                        } else {
                            state = new Outcome.Present(null, null, 2);
                        }
                    } else {
                        state = new Outcome.Present(null, null, 2);
                    }
                } else {
                    state = new Outcome.Present(null, null, 2);
                }
                // Only a successful key sets the loading flag; the failure path returns before
                // touching it.
                if (state instanceof Outcome.Payload2) {
                    loadingState.postValueIfChanged(Boolean.TRUE);

                    Object keyValue = ((Outcome.Payload2) state).value;
                    Checks.checkNotNullWithMessage(keyValue, new String(decodeThird(323032856 - -1407178299 + 51)).intern());
                    CacheKey2 key = (CacheKey2) keyValue;

                    // An empty key name selects the synchronous refresh path; a non-empty one
                    // selects the background coroutine.
                    boolean isEmpty = 0 == key.name.length();
                    if (!isEmpty) {
                        // The cookie work is started as a separate coroutine, so this call does
                        // not wait for it or see its result.
                        LazyFactory.launch(CoroutineUtils.createWrapper(SharedDefaults.defaultPolicy), null, 0, new SilentLoginCookiesCoroutine(this, key, brokerId, userName, null), 3);

                        // The caller gets a success payload at once, built from decodeTenth,
                        // whatever the background coroutine later does.
                        return new Outcome.Payload2<>(new String(decodeTenth(1837197502 - 355012510 - 21)).intern(), null);
                    } else {
                        AccessParameterRefresher cookieSource = (AccessParameterRefresher) requestExecutor.getValue();
                        // The two auth receivers and the config callback are bundled into one
                        // credentials object for the refresher, with null in the third slot.
                        SessionCredentials3 credentialsState = new SessionCredentials3(primaryAuth, secondaryAuth, null, configCallback);

                        // Only the label needs saving before this call, because nothing after the
                        // switch reads locals from case 0.
                        continuation.label = 1;
                        result = cookieSource.refreshAccessParameters(key.kind, key.owner, credentialsState, continuation);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                } else {
                    return new Outcome.Present(null, null, 2);
                }
                break;

            case 1:
                FintsCodec.throwCause(result);
                break;

            default:
                throw new IllegalStateException(new String(decodeEleventh(1314347179 - 225594845 - 34)).intern());
        }
        Outcome cookieCheck = (Outcome) result;

        // The refresh result is mapped: Payload2 becomes a Payload2 holding the decodeFourth
        // string, Absent becomes Present code 3, Present passes through and any other type throws
        // SdkException.
        Outcome output = null;
        if (cookieCheck instanceof Outcome.Payload2) {
            output = new Outcome.Payload2<>(new String(decodeFourth(101 - 1422096489 ^ 0xd1cdfbf9)).intern(), null);
        } else if (cookieCheck instanceof Outcome.Absent) {
            output = new Outcome.Present(null, null, 3);
        } else if (cookieCheck instanceof Outcome.Present) {
            output = (Outcome) cookieCheck;
        } else {
            throw new SdkException();
        }
        return output;
    }

    // Builds an obfuscated string from the given key.
    private static char[] decodeFirst(int key) {
        // Fills 47 chars: slot 7 is the key XOR a constant, truncated to its low 16 bits by the
        // char cast, and each other slot is an earlier slot XOR a small constant. fetchTradingUrl
        // interns the result as its unknown-state message.
        char[] buffer = new char[47];

        buffer[7] = (char) (key ^ 0xfffff9a0);
        buffer[5] = (char) (buffer[7] ^ 0x54);
        buffer[32] = (char) (buffer[5] ^ 0x54);
        buffer[11] = (char) (buffer[7] ^ 0x53);
        buffer[16] = (char) (buffer[5] ^ 0x54);
        buffer[6] = (char) (buffer[5] ^ 0x1b);
        buffer[41] = (char) (buffer[6] ^ 0);
        buffer[37] = (char) (buffer[5] ^ 0x54);
        buffer[19] = (char) (buffer[11] ^ 0x15);
        buffer[38] = (char) (buffer[37] ^ 0x43);
        buffer[42] = (char) (buffer[11] ^ 6);
        buffer[26] = (char) (buffer[41] ^ 1);
        buffer[36] = (char) (buffer[26] ^ 6);
        buffer[21] = (char) (buffer[5] ^ 6);
        buffer[29] = (char) (buffer[19] ^ 0xd);
        buffer[33] = (char) (buffer[5] ^ 3);
        buffer[17] = (char) (buffer[6] ^ 0xd);
        buffer[28] = (char) (buffer[19] ^ 9);
        buffer[10] = (char) (buffer[36] ^ 0xd);
        buffer[15] = (char) (buffer[38] ^ 0x44);
        buffer[12] = (char) (buffer[28] ^ 0x1a);
        buffer[27] = (char) (buffer[10] ^ 0x13);
        buffer[45] = (char) (buffer[29] ^ 5);
        buffer[1] = (char) (buffer[19] ^ 7);
        buffer[25] = (char) (buffer[41] ^ 6);
        buffer[2] = (char) (buffer[7] ^ 0x4c);
        buffer[8] = (char) (buffer[11] ^ 0x54);
        buffer[3] = (char) (buffer[36] ^ 4);
        buffer[22] = (char) (buffer[29] ^ 0xe);
        buffer[4] = (char) (buffer[45] ^ 0x4e);
        buffer[40] = (char) (buffer[36] ^ 0x1a);
        buffer[31] = (char) (buffer[36] ^ 0x4f);
        buffer[13] = (char) (buffer[28] ^ 2);
        buffer[30] = (char) (buffer[33] ^ 0x12);
        buffer[46] = (char) (buffer[16] ^ 0x45);
        buffer[23] = (char) (buffer[1] ^ 0x41);
        buffer[24] = (char) (buffer[40] ^ 0x55);
        buffer[0] = (char) (buffer[25] ^ 0xa);
        buffer[34] = (char) (buffer[38] ^ 0xa);
        buffer[43] = (char) (buffer[10] ^ 0x11);
        buffer[39] = (char) (buffer[31] ^ 0x48);
        buffer[18] = (char) (buffer[0] ^ 6);
        buffer[20] = (char) (buffer[45] ^ 1);
        buffer[35] = (char) (buffer[13] ^ 0x19);
        buffer[44] = (char) (buffer[34] ^ 0);
        buffer[9] = (char) (buffer[46] ^ 0x17);
        buffer[14] = (char) (buffer[6] ^ 0xa);
        return buffer;
    }

    // Builds an obfuscated string from the given key.
    private static char[] decodeSecond(int key) {
        // Same chained XOR build over 47 chars, seeded at slot 46; postSbrokerRequest uses the
        // result as its unknown-state exception message.
        char[] buffer = new char[47];

        buffer[46] = (char) (key ^ 0xffffe553);
        buffer[23] = (char) (buffer[46] ^ 0x45);
        buffer[37] = (char) (buffer[46] ^ 0x45);
        buffer[45] = (char) (buffer[46] ^ 0xb);
        buffer[35] = (char) (buffer[37] ^ 0x54);
        buffer[38] = (char) (buffer[35] ^ 0x17);
        buffer[0] = (char) (buffer[23] ^ 0x43);
        buffer[31] = (char) (buffer[35] ^ 0x53);
        buffer[30] = (char) (buffer[0] ^ 6);
        buffer[43] = (char) (buffer[35] ^ 0);
        buffer[28] = (char) (buffer[43] ^ 0x1b);
        buffer[44] = (char) (buffer[23] ^ 0x49);
        buffer[42] = (char) (buffer[45] ^ 0x1b);
        buffer[26] = (char) (buffer[31] ^ 0x49);
        buffer[1] = (char) (buffer[42] ^ 0x14);
        buffer[39] = (char) (buffer[38] ^ 0xc);
        buffer[41] = (char) (buffer[42] ^ 0x1a);
        buffer[4] = (char) (buffer[39] ^ 0x4f);
        buffer[10] = (char) (buffer[28] ^ 0xa);
        buffer[29] = (char) (buffer[4] ^ 0x4b);
        buffer[3] = (char) (buffer[38] ^ 0xf);
        buffer[5] = (char) (buffer[23] ^ 0x54);
        buffer[36] = (char) (buffer[42] ^ 0x1d);
        buffer[12] = (char) (buffer[44] ^ 0x1c);
        buffer[13] = (char) (buffer[37] ^ 0x4d);
        buffer[17] = (char) (buffer[28] ^ 0xd);
        buffer[15] = (char) (buffer[44] ^ 0x4e);
        buffer[9] = (char) (buffer[31] ^ 0x55);
        buffer[32] = (char) (buffer[29] ^ 0x4b);
        buffer[27] = (char) (buffer[0] ^ 0x15);
        buffer[24] = (char) (buffer[41] ^ 0x48);
        buffer[21] = (char) (buffer[30] ^ 0x17);
        buffer[18] = (char) (buffer[45] ^ 0xb);
        buffer[7] = (char) (buffer[27] ^ 0x56);
        buffer[22] = (char) (buffer[42] ^ 0x10);
        buffer[34] = (char) (buffer[27] ^ 0x1f);
        buffer[20] = (char) (buffer[35] ^ 0x1b);
        buffer[8] = (char) (buffer[30] ^ 0x42);
        buffer[25] = (char) (buffer[34] ^ 0);
        buffer[33] = (char) (buffer[5] ^ 3);
        buffer[14] = (char) (buffer[35] ^ 0x11);
        buffer[16] = (char) (buffer[5] ^ 0x54);
        buffer[19] = (char) (buffer[16] ^ 0x46);
        buffer[2] = (char) (buffer[45] ^ 2);
        buffer[6] = (char) (buffer[1] ^ 0xe);
        buffer[40] = (char) (buffer[9] ^ 0);
        buffer[11] = (char) (buffer[7] ^ 0x53);
        return buffer;
    }

    // Builds an obfuscated string from the given key.
    private static char[] decodeThird(int key) {
        // Builds 93 chars from a seed at slot 79, each later slot XORed from an already-filled one
        // (a constant of 0 copies it); the result is the null-check message for the depot key in
        // fetchSbrokerToken.
        char[] buffer = new char[93];

        buffer[79] = (char) (key ^ 0xffffede3);
        buffer[49] = (char) (buffer[79] ^ 0x1f);
        buffer[3] = (char) (buffer[79] ^ 9);
        buffer[41] = (char) (buffer[79] ^ 0x11);
        buffer[38] = (char) (buffer[49] ^ 0x1f);
        buffer[43] = (char) (buffer[38] ^ 0x17);
        buffer[76] = (char) (buffer[38] ^ 0x13);
        buffer[21] = (char) (buffer[49] ^ 0x15);
        buffer[77] = (char) (buffer[76] ^ 0x1f);
        buffer[2] = (char) (buffer[79] ^ 9);
        buffer[23] = (char) (buffer[49] ^ 0x14);
        buffer[33] = (char) (buffer[77] ^ 0x10);
        buffer[47] = (char) (buffer[23] ^ 0xf);
        buffer[35] = (char) (buffer[77] ^ 0xc);
        buffer[7] = (char) (buffer[2] ^ 2);
        buffer[53] = (char) (buffer[47] ^ 3);
        buffer[34] = (char) (buffer[23] ^ 0x1e);
        buffer[90] = (char) (buffer[34] ^ 0x11);
        buffer[6] = (char) (buffer[35] ^ 4);
        buffer[85] = (char) (buffer[49] ^ 0x15);
        buffer[46] = (char) (buffer[33] ^ 0x17);
        buffer[83] = (char) (buffer[77] ^ 0);
        buffer[89] = (char) (buffer[76] ^ 0x32);
        buffer[15] = (char) (buffer[46] ^ 0xd);
        buffer[63] = (char) (buffer[83] ^ 0x1b);
        buffer[81] = (char) (buffer[79] ^ 0x4b);
        buffer[44] = (char) (buffer[83] ^ 0xf);
        buffer[74] = (char) (buffer[49] ^ 0x1f);
        buffer[71] = (char) (buffer[38] ^ 0xc);
        buffer[16] = (char) (buffer[83] ^ 8);
        buffer[60] = (char) (buffer[43] ^ 0x5c);
        buffer[68] = (char) (buffer[60] ^ 0x5d);
        buffer[87] = (char) (buffer[46] ^ 7);
        buffer[32] = (char) (buffer[89] ^ 0x30);
        buffer[42] = (char) (buffer[77] ^ 8);
        buffer[54] = (char) (buffer[81] ^ 0x5d);
        buffer[11] = (char) (buffer[90] ^ 0x41);
        buffer[40] = (char) (buffer[63] ^ 1);
        buffer[50] = (char) (buffer[7] ^ 0x40);
        buffer[9] = (char) (buffer[74] ^ 0xa);
        buffer[80] = (char) (buffer[54] ^ 0);
        buffer[56] = (char) (buffer[79] ^ 0);
        buffer[18] = (char) (buffer[47] ^ 0x15);
        buffer[0] = (char) (buffer[63] ^ 0x1c);
        buffer[5] = (char) (buffer[6] ^ 2);
        buffer[84] = (char) (buffer[33] ^ 0x35);
        buffer[91] = (char) (buffer[5] ^ 0x17);
        buffer[19] = (char) (buffer[3] ^ 0x4c);
        buffer[69] = (char) (buffer[50] ^ 0);
        buffer[66] = (char) (buffer[16] ^ 2);
        buffer[61] = (char) (buffer[76] ^ 5);
        buffer[30] = (char) (buffer[80] ^ 0x1f);
        buffer[12] = (char) (buffer[23] ^ 0xc);
        buffer[31] = (char) (buffer[42] ^ 0x41);
        buffer[51] = (char) (buffer[11] ^ 0x4c);
        buffer[8] = (char) (buffer[12] ^ 0xc);
        buffer[92] = (char) (buffer[68] ^ 0x12);
        buffer[22] = (char) (buffer[15] ^ 0x43);
        buffer[1] = (char) (buffer[18] ^ 1);
        buffer[14] = (char) (buffer[68] ^ 0x53);
        buffer[36] = (char) (buffer[54] ^ 0x53);
        buffer[64] = (char) (buffer[90] ^ 0x17);
        buffer[10] = (char) (buffer[61] ^ 7);
        buffer[78] = (char) (buffer[61] ^ 0x10);
        buffer[52] = (char) (buffer[76] ^ 0x1f);
        buffer[13] = (char) (buffer[30] ^ 9);
        buffer[24] = (char) (buffer[38] ^ 0xa);
        buffer[28] = (char) (buffer[61] ^ 6);
        buffer[59] = (char) (buffer[50] ^ 0x5a);
        buffer[55] = (char) (buffer[12] ^ 6);
        buffer[75] = (char) (buffer[42] ^ 0x13);
        buffer[37] = (char) (buffer[66] ^ 7);
        buffer[65] = (char) (buffer[15] ^ 0xa);
        buffer[57] = (char) (buffer[28] ^ 5);
        buffer[48] = (char) (buffer[0] ^ 0);
        buffer[72] = (char) (buffer[41] ^ 0x2b);
        buffer[73] = (char) (buffer[57] ^ 3);
        buffer[70] = (char) (buffer[74] ^ 3);
        buffer[82] = (char) (buffer[0] ^ 0x28);
        buffer[86] = (char) (buffer[33] ^ 0x1e);
        buffer[17] = (char) (buffer[48] ^ 0x1d);
        buffer[88] = (char) (buffer[83] ^ 7);
        buffer[62] = (char) (buffer[14] ^ 0x45);
        buffer[39] = (char) (buffer[22] ^ 0xe);
        buffer[29] = (char) (buffer[24] ^ 3);
        buffer[25] = (char) (buffer[90] ^ 0xf);
        buffer[45] = (char) (buffer[64] ^ 0x1f);
        buffer[26] = (char) (buffer[23] ^ 0x43);
        buffer[27] = (char) (buffer[88] ^ 0);
        buffer[20] = (char) (buffer[72] ^ 0x2b);
        buffer[67] = (char) (buffer[78] ^ 6);
        buffer[58] = (char) (buffer[24] ^ 0);
        buffer[4] = (char) (buffer[2] ^ 0x4c);
        return buffer;
    }

    // Builds an obfuscated string from the given key.
    private static char[] decodeFourth(int key) {
        // Builds 11 chars seeded at slot 9 with a positive constant, so the seed needs no sign
        // handling; the result is the success payload fetchSbrokerToken returns after a Payload2
        // refresh.
        char[] buffer = new char[11];

        buffer[9] = (char) (key ^ 0x7c4c);
        buffer[7] = (char) (buffer[9] ^ 0x16);
        buffer[0] = (char) (buffer[7] ^ 0x1c);
        buffer[8] = (char) (buffer[0] ^ 0x13);
        buffer[1] = (char) (buffer[8] ^ 0x1f);
        buffer[5] = (char) (buffer[8] ^ 0x13);
        buffer[2] = (char) (buffer[5] ^ 0x11);
        buffer[10] = (char) (buffer[9] ^ 7);
        buffer[4] = (char) (buffer[10] ^ 0xb);
        buffer[6] = (char) (buffer[2] ^ 6);
        buffer[3] = (char) (buffer[10] ^ 0x1c);
        return buffer;
    }

    // Builds an obfuscated string from the given key.
    private static char[] decodeFifth(int key) {
        // Builds the 8-char name, seeded at slot 6, that postSbrokerRequest passes to yl3.d to
        // read the redirect endpoint.
        char[] buffer = new char[8];

        buffer[6] = (char) (key ^ 0xfffff6e2);
        buffer[5] = (char) (buffer[6] ^ 6);
        buffer[7] = (char) (buffer[5] ^ 7);
        buffer[0] = (char) (buffer[6] ^ 3);
        buffer[1] = (char) (buffer[5] ^ 6);
        buffer[4] = (char) (buffer[5] ^ 0x1d);
        buffer[2] = (char) (buffer[4] ^ 0x17);
        buffer[3] = (char) (buffer[2] ^ 2);
        return buffer;
    }

    // Builds an obfuscated string from the given key.
    private static char[] decodeSixth(int key) {
        // Builds the 10-char name, seeded at slot 7, whose header values postSbrokerRequest
        // installs as cookies.
        char[] buffer = new char[10];

        buffer[7] = (char) (key ^ 0x416c);
        buffer[9] = (char) (buffer[7] ^ 0xe);
        buffer[3] = (char) (buffer[9] ^ 0x48);
        buffer[1] = (char) (buffer[3] ^ 0x48);
        buffer[8] = (char) (buffer[3] ^ 0x44);
        buffer[5] = (char) (buffer[8] ^ 6);
        buffer[0] = (char) (buffer[5] ^ 0x1c);
        buffer[4] = (char) (buffer[7] ^ 8);
        buffer[2] = (char) (buffer[3] ^ 0x59);
        buffer[6] = (char) (buffer[7] ^ 4);
        return buffer;
    }

    // Builds an obfuscated string from the given key.
    private static char[] decodeSeventh(int key) {
        // Builds 50 chars seeded at slot 49; fetchTradingUrl uses the result as the null-check
        // message for the agreement URL.
        char[] buffer = new char[50];

        buffer[49] = (char) (key ^ 0xffff9c8d);
        buffer[25] = (char) (buffer[49] ^ 9);
        buffer[35] = (char) (buffer[25] ^ 0xb);
        buffer[4] = (char) (buffer[35] ^ 0x45);
        buffer[8] = (char) (buffer[35] ^ 0xb);
        buffer[43] = (char) (buffer[49] ^ 0x49);
        buffer[16] = (char) (buffer[8] ^ 0xf);
        buffer[41] = (char) (buffer[49] ^ 0xe);
        buffer[44] = (char) (buffer[49] ^ 0x34);
        buffer[15] = (char) (buffer[4] ^ 0x43);
        buffer[28] = (char) (buffer[43] ^ 0x5b);
        buffer[5] = (char) (buffer[28] ^ 0x16);
        buffer[34] = (char) (buffer[35] ^ 0x15);
        buffer[7] = (char) (buffer[15] ^ 0xd);
        buffer[26] = (char) (buffer[15] ^ 0x4e);
        buffer[42] = (char) (buffer[7] ^ 0);
        buffer[3] = (char) (buffer[15] ^ 0xf);
        buffer[1] = (char) (buffer[7] ^ 0x1b);
        buffer[11] = (char) (buffer[16] ^ 0x41);
        buffer[21] = (char) (buffer[49] ^ 8);
        buffer[23] = (char) (buffer[26] ^ 0x43);
        buffer[14] = (char) (buffer[28] ^ 0x55);
        buffer[0] = (char) (buffer[3] ^ 2);
        buffer[12] = (char) (buffer[49] ^ 5);
        buffer[36] = (char) (buffer[8] ^ 0x4e);
        buffer[47] = (char) (buffer[26] ^ 0x44);
        buffer[24] = (char) (buffer[41] ^ 6);
        buffer[48] = (char) (buffer[34] ^ 0x1e);
        buffer[39] = (char) (buffer[5] ^ 0x17);
        buffer[20] = (char) (buffer[23] ^ 0x1a);
        buffer[6] = (char) (buffer[25] ^ 0xf);
        buffer[46] = (char) (buffer[7] ^ 0x1c);
        buffer[27] = (char) (buffer[26] ^ 0x43);
        buffer[17] = (char) (buffer[3] ^ 0x1f);
        buffer[13] = (char) (buffer[3] ^ 9);
        buffer[30] = (char) (buffer[48] ^ 2);
        buffer[45] = (char) (buffer[47] ^ 0x1d);
        buffer[10] = (char) (buffer[21] ^ 0x1b);
        buffer[22] = (char) (buffer[43] ^ 0xe);
        buffer[33] = (char) (buffer[36] ^ 0x59);
        buffer[18] = (char) (buffer[3] ^ 0x18);
        buffer[40] = (char) (buffer[43] ^ 0x42);
        buffer[32] = (char) (buffer[5] ^ 0x17);
        buffer[31] = (char) (buffer[18] ^ 0x54);
        buffer[19] = (char) (buffer[4] ^ 0);
        buffer[2] = (char) (buffer[41] ^ 5);
        buffer[38] = (char) (buffer[28] ^ 0x1a);
        buffer[29] = (char) (buffer[27] ^ 2);
        buffer[9] = (char) (buffer[35] ^ 0xa);
        buffer[37] = (char) (buffer[31] ^ 0x4b);
        return buffer;
    }

    // Builds an obfuscated string from the given key.
    private static char[] decodeEighth(int key) {
        // Slot 0 comes from the key and slot 1 from slot 0; the pair sits between the warning and
        // the status code in postSbrokerRequest's failure text.
        char[] buffer = new char[2];

        buffer[0] = (char) (key ^ 0xfffffa01);
        buffer[1] = (char) (buffer[0] ^ 0x1a);
        return buffer;
    }

    // Builds an obfuscated string from the given key.
    private static char[] decodeNinth(int key) {
        // Builds 101 chars seeded at slot 92; fetchTradingUrl uses the result as the null-check
        // message for the session key taken from accountState.
        char[] buffer = new char[101];

        buffer[92] = (char) (key ^ 0x6841);
        buffer[15] = (char) (buffer[92] ^ 0x11);
        buffer[61] = (char) (buffer[92] ^ 6);
        buffer[1] = (char) (buffer[15] ^ 0x16);
        buffer[18] = (char) (buffer[61] ^ 0);
        buffer[42] = (char) (buffer[61] ^ 0x15);
        buffer[85] = (char) (buffer[18] ^ 2);
        buffer[58] = (char) (buffer[85] ^ 0x10);
        buffer[16] = (char) (buffer[42] ^ 0);
        buffer[46] = (char) (buffer[85] ^ 0x18);
        buffer[13] = (char) (buffer[46] ^ 0xb);
        buffer[71] = (char) (buffer[85] ^ 0x12);
        buffer[81] = (char) (buffer[15] ^ 0x14);
        buffer[90] = (char) (buffer[71] ^ 0x37);
        buffer[94] = (char) (buffer[15] ^ 8);
        buffer[36] = (char) (buffer[13] ^ 0x45);
        buffer[78] = (char) (buffer[58] ^ 8);
        buffer[35] = (char) (buffer[42] ^ 4);
        buffer[48] = (char) (buffer[35] ^ 0xb);
        buffer[38] = (char) (buffer[81] ^ 0x12);
        buffer[68] = (char) (buffer[15] ^ 2);
        buffer[30] = (char) (buffer[15] ^ 0xf);
        buffer[88] = (char) (buffer[90] ^ 0x24);
        buffer[72] = (char) (buffer[90] ^ 0x7d);
        buffer[19] = (char) (buffer[78] ^ 0x4e);
        buffer[22] = (char) (buffer[13] ^ 0x45);
        buffer[44] = (char) (buffer[1] ^ 0x13);
        buffer[39] = (char) (buffer[30] ^ 0x42);
        buffer[52] = (char) (buffer[35] ^ 1);
        buffer[20] = (char) (buffer[94] ^ 0x1f);
        buffer[70] = (char) (buffer[36] ^ 0x45);
        buffer[66] = (char) (buffer[18] ^ 7);
        buffer[51] = (char) (buffer[48] ^ 0x1d);
        buffer[14] = (char) (buffer[52] ^ 0x44);
        buffer[45] = (char) (buffer[71] ^ 0xd);
        buffer[73] = (char) (buffer[58] ^ 0x12);
        buffer[86] = (char) (buffer[88] ^ 0x1e);
        buffer[31] = (char) (buffer[42] ^ 0x41);
        buffer[28] = (char) (buffer[78] ^ 0x1b);
        buffer[53] = (char) (buffer[22] ^ 0x45);
        buffer[97] = (char) (buffer[71] ^ 0x20);
        buffer[64] = (char) (buffer[22] ^ 0x45);
        buffer[91] = (char) (buffer[28] ^ 0x37);
        buffer[67] = (char) (buffer[52] ^ 0xc);
        buffer[2] = (char) (buffer[45] ^ 5);
        buffer[32] = (char) (buffer[51] ^ 7);
        buffer[87] = (char) (buffer[66] ^ 0x16);
        buffer[56] = (char) (buffer[38] ^ 0x11);
        buffer[47] = (char) (buffer[16] ^ 0);
        buffer[10] = (char) (buffer[68] ^ 0x15);
        buffer[54] = (char) (buffer[85] ^ 6);
        buffer[34] = (char) (buffer[56] ^ 4);
        buffer[69] = (char) (buffer[38] ^ 0x17);
        buffer[74] = (char) (buffer[34] ^ 2);
        buffer[100] = (char) (buffer[20] ^ 0x15);
        buffer[40] = (char) (buffer[67] ^ 0x1b);
        buffer[75] = (char) (buffer[86] ^ 8);
        buffer[7] = (char) (buffer[70] ^ 0xb);
        buffer[79] = (char) (buffer[39] ^ 0x49);
        buffer[80] = (char) (buffer[92] ^ 0x2d);
        buffer[99] = (char) (buffer[56] ^ 0);
        buffer[8] = (char) (buffer[32] ^ 0x1a);
        buffer[41] = (char) (buffer[44] ^ 0x12);
        buffer[77] = (char) (buffer[22] ^ 0x49);
        buffer[76] = (char) (buffer[35] ^ 1);
        buffer[83] = (char) (buffer[34] ^ 0x12);
        buffer[3] = (char) (buffer[56] ^ 0x18);
        buffer[4] = (char) (buffer[3] ^ 0x4c);
        buffer[24] = (char) (buffer[52] ^ 0xb);
        buffer[26] = (char) (buffer[56] ^ 0x59);
        buffer[5] = (char) (buffer[40] ^ 0x10);
        buffer[25] = (char) (buffer[8] ^ 0);
        buffer[27] = (char) (buffer[7] ^ 0);
        buffer[12] = (char) (buffer[68] ^ 3);
        buffer[9] = (char) (buffer[74] ^ 0x1d);
        buffer[49] = (char) (buffer[58] ^ 0x1c);
        buffer[21] = (char) (buffer[14] ^ 0x4f);
        buffer[59] = (char) (buffer[56] ^ 0x11);
        buffer[11] = (char) (buffer[2] ^ 0x4c);
        buffer[50] = (char) (buffer[47] ^ 0x4f);
        buffer[89] = (char) (buffer[10] ^ 0x5a);
        buffer[84] = (char) (buffer[68] ^ 0x3e);
        buffer[96] = (char) (buffer[74] ^ 0);
        buffer[57] = (char) (buffer[85] ^ 0x58);
        buffer[29] = (char) (buffer[76] ^ 8);
        buffer[43] = (char) (buffer[2] ^ 0x1e);
        buffer[65] = (char) (buffer[45] ^ 0x47);
        buffer[55] = (char) (buffer[49] ^ 0x15);
        buffer[95] = (char) (buffer[21] ^ 0xa);
        buffer[17] = (char) (buffer[57] ^ 0x5d);
        buffer[62] = (char) (buffer[58] ^ 0x13);
        buffer[82] = (char) (buffer[56] ^ 0x11);
        buffer[63] = (char) (buffer[67] ^ 0x1a);
        buffer[98] = (char) (buffer[91] ^ 0x23);
        buffer[23] = (char) (buffer[34] ^ 0x1e);
        buffer[0] = (char) (buffer[7] ^ 0);
        buffer[93] = (char) (buffer[59] ^ 0xa);
        buffer[33] = (char) (buffer[43] ^ 0xb);
        buffer[60] = (char) (buffer[28] ^ 0x14);
        buffer[6] = (char) (buffer[8] ^ 0xf);
        buffer[37] = (char) (buffer[5] ^ 7);
        return buffer;
    }

    // Builds an obfuscated string from the given key.
    private static char[] decodeTenth(int key) {
        // Does not read its key and returns a zero-length array.
        return new char[0];
    }

    // Builds an obfuscated string from the given key.
    private static char[] decodeEleventh(int key) {
        // Builds 47 chars seeded at slot 8; fetchSbrokerToken uses the result as its unknown-label
        // exception message.
        char[] buffer = new char[47];

        buffer[8] = (char) (key ^ 0xa8b);
        buffer[36] = (char) (buffer[8] ^ 0x4f);
        buffer[43] = (char) (buffer[36] ^ 0x1c);
        buffer[21] = (char) (buffer[8] ^ 0x55);
        buffer[7] = (char) (buffer[21] ^ 0x52);
        buffer[38] = (char) (buffer[7] ^ 0x43);
        buffer[10] = (char) (buffer[36] ^ 0xd);
        buffer[33] = (char) (buffer[43] ^ 3);
        buffer[35] = (char) (buffer[33] ^ 3);
        buffer[18] = (char) (buffer[21] ^ 0x17);
        buffer[22] = (char) (buffer[10] ^ 0);
        buffer[3] = (char) (buffer[33] ^ 0x1b);
        buffer[41] = (char) (buffer[36] ^ 7);
        buffer[19] = (char) (buffer[38] ^ 5);
        buffer[37] = (char) (buffer[33] ^ 0x57);
        buffer[25] = (char) (buffer[41] ^ 6);
        buffer[13] = (char) (buffer[37] ^ 0x4d);
        buffer[31] = (char) (buffer[43] ^ 0x53);
        buffer[44] = (char) (buffer[31] ^ 0x4e);
        buffer[5] = (char) (buffer[13] ^ 0x19);
        buffer[15] = (char) (buffer[19] ^ 0x41);
        buffer[29] = (char) (buffer[37] ^ 0x4b);
        buffer[30] = (char) (buffer[44] ^ 0xc);
        buffer[20] = (char) (buffer[29] ^ 4);
        buffer[0] = (char) (buffer[8] ^ 0x44);
        buffer[1] = (char) (buffer[8] ^ 0x46);
        buffer[9] = (char) (buffer[21] ^ 0);
        buffer[12] = (char) (buffer[20] ^ 0x1a);
        buffer[39] = (char) (buffer[25] ^ 6);
        buffer[11] = (char) (buffer[1] ^ 0x12);
        buffer[40] = (char) (buffer[44] ^ 0x1b);
        buffer[46] = (char) (buffer[0] ^ 6);
        buffer[24] = (char) (buffer[8] ^ 0);
        buffer[34] = (char) (buffer[20] ^ 6);
        buffer[42] = (char) (buffer[1] ^ 0x14);
        buffer[17] = (char) (buffer[36] ^ 0xa);
        buffer[14] = (char) (buffer[43] ^ 0x11);
        buffer[26] = (char) (buffer[5] ^ 0x1a);
        buffer[2] = (char) (buffer[22] ^ 9);
        buffer[32] = (char) (buffer[39] ^ 0x4f);
        buffer[28] = (char) (buffer[11] ^ 0x1c);
        buffer[27] = (char) (buffer[29] ^ 0x1d);
        buffer[23] = (char) (buffer[13] ^ 0x4d);
        buffer[45] = (char) (buffer[35] ^ 0x1a);
        buffer[16] = (char) (buffer[19] ^ 0x46);
        buffer[4] = (char) (buffer[37] ^ 0);
        buffer[6] = (char) (buffer[23] ^ 0x4f);
        return buffer;
    }
}
