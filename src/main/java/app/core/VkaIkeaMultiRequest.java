/*
 * Sends one combined request built from tag-based IKEA setups and VKA interval data through a
 * CollectionProvider, and records each outcome in an EventBatch session that it opens for the run.
 * fetchTags builds the request set, opens and titles the session, then hands off to requestSfc.
 * When the result arrives, fetchTags turns a failure into one error entry or turns each returned
 * element into a success or error entry, then flushes the session. requestSfc retries once,
 * through a CollectionProvider looked up from the dependency container, when the first attempt
 * fails with an SSL handshake error. Both methods can suspend: each keeps its locals in its own
 * continuation object and re-enters itself with that object on resume. The session field is shared
 * state: fetchTags sets it before the request, and it is read again after the request returns.
 */
package app.core;

import com.jaldavik.mobile.android.core.vka.dao.VkaData;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsfservices.ikea.IkeaRequestSetup;
import de.jaldavik.libsfservices.ikea.IkeaService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLHandshakeException;

/**
 * Requests the IKEA and VKA services in one SFC call and writes the results
 * into a protocol session.
 */
public final class VkaIkeaMultiRequest implements SuspendListLoader, KoinHost {

    /**
     * Default provider that executes the combined request; its isReady result also decides whether
     * a VKA request is added to the set at all.
     */
    public final CollectionProvider sfcConfig;
    /**
     * Receives each ServiceDataHandler that comes back in a successful result, through
     * setCallback, before its response is logged.
     */
    public final VkaDataSource vkaHandler;
    /**
     * Handles each IkeaService that comes back in a successful result: it is connected first, then
     * asked for the key/type pair that gets logged.
     */
    public final IkeaServiceConnector ikeaHandler;
    /**
     * Resolves per-tag retry settings; a null result leaves both retry values null in that tag's
     * IkeaRequestSetup.
     */
    public final DataSource2 ikeaSetupResolver;
    /**
     * Supplies the min and max values for the VKA interval; a null result makes both bounds null.
     */
    public final VkaSource vkaDataProvider;
    public final SessionManager2 sessionFactory;
    public final AppContextProvider resourceResolver;

    /**
     * Null until fetchTags opens a session; each later read checks for null and throws with the
     * missing-session message instead of logging.
     */
    public EventBatch session;
    /**
     * Created on first access, with synchronized initialization, from a ServiceLookupProvider
     * bound to this instance; fetchTags casts its value to SessionFactory12 to create the transfer
     * request.
     */
    public final ValueProvider3 serviceLookup = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ServiceLookupProvider(this));

    public VkaIkeaMultiRequest(CollectionProvider sfcConfig,
                               VkaDataSource vkaHandler,
                               IkeaServiceConnector ikeaHandler,
                               DataSource2 ikeaSetupResolver,
                               VkaSource vkaDataProvider,
                               SessionManager2 sessionFactory,
                               AppContextProvider resourceResolver) {
        this.sfcConfig = sfcConfig;
        this.vkaHandler = vkaHandler;
        this.ikeaHandler = ikeaHandler;
        this.ikeaSetupResolver = ikeaSetupResolver;
        this.vkaDataProvider = vkaDataProvider;
        this.sessionFactory = sessionFactory;
        this.resourceResolver = resourceResolver;
    }

    // The following helpers build obfuscated string constants from a seed.
    private static char[] missingSessionChars(int i) {
        // Each character is XORed from the seed or from a character set earlier, so the assignment
        // order matters and the result depends entirely on the caller's seed.
        char[] cs = new char[22];
        cs[1] = (char) (0xffffce72 ^ i);
        cs[8] = (char) (cs[1] ^ 0x17);
        cs[17] = (char) (cs[8] ^ 0x1b);
        cs[3] = (char) (cs[1] ^ 0);
        cs[2] = (char) (cs[3] ^ 0xb);
        cs[7] = (char) (cs[17] ^ 0x39);
        cs[18] = (char) (cs[8] ^ 0x1e);
        cs[13] = (char) (cs[3] ^ 0xa);
        cs[16] = (char) (cs[13] ^ 0x1a);
        cs[14] = (char) (cs[8] ^ 0x1e);
        cs[10] = (char) (cs[1] ^ 0x11);
        cs[9] = (char) (cs[14] ^ 3);
        cs[11] = (char) (cs[10] ^ 0x1b);
        cs[19] = (char) (cs[2] ^ 0xa);
        cs[0] = (char) (cs[8] ^ 0x15);
        cs[12] = (char) (cs[10] ^ 0x17);
        cs[6] = (char) (cs[12] ^ 0xf);
        cs[4] = (char) (cs[9] ^ 0x1d);
        cs[15] = (char) (cs[1] ^ 0x27);
        cs[21] = (char) (cs[10] ^ 6);
        cs[5] = (char) (cs[6] ^ 0xd);
        cs[20] = (char) (cs[10] ^ 0x11);
        return cs;
    }

    /**
     * Same seed-driven scheme; both characters come from one seed value.
     */
    private static char[] endpointChars(int i) {
        char[] cs = new char[2];
        cs[0] = (char) (0xf58 ^ i);
        cs[1] = (char) (cs[0] ^ 0);
        return cs;
    }

    /**
     * Ignores its seed and returns an empty array; it serves as the fallback text when a failure
     * carries no message.
     */
    private static char[] fallbackMessageChars(int i) {
        return new char[0];
    }

    /**
     * Both characters derive from the seed; the result is used as the separator passed to
     * joinToString.
     */
    private static char[] separatorChars(int i) {
        char[] cs = new char[2];
        cs[1] = (char) (0xffffe2c7 ^ i);
        cs[0] = (char) (cs[1] ^ 0);
        return cs;
    }

    /**
     * All eight characters are copies of one seed-derived character.
     */
    private static char[] sessionCopyChars(int i) {
        char[] cs = new char[8];
        cs[3] = (char) (0x773b ^ i);
        cs[4] = (char) (cs[3] ^ 0);
        cs[0] = (char) (cs[4] ^ 0);
        cs[5] = (char) (cs[3] ^ 0);
        cs[2] = (char) (cs[5] ^ 0);
        cs[7] = (char) (cs[0] ^ 0);
        cs[6] = (char) (cs[5] ^ 0);
        cs[1] = (char) (cs[0] ^ 0);
        return cs;
    }

    /**
     * Builds the text of the IllegalStateException thrown when fetchTags is re-entered with an
     * unknown state.
     */
    private static char[] resumeStateChars(int i) {
        char[] cs = new char[47];
        cs[2] = (char) (0x230 ^ i);
        cs[34] = (char) (cs[2] ^ 5);
        cs[21] = (char) (cs[34] ^ 0x1b);
        cs[13] = (char) (cs[21] ^ 0x1f);
        cs[0] = (char) (cs[13] ^ 0xe);
        cs[38] = (char) (cs[13] ^ 0xe);
        cs[43] = (char) (cs[21] ^ 6);
        cs[20] = (char) (cs[13] ^ 2);
        cs[44] = (char) (cs[2] ^ 5);
        cs[30] = (char) (cs[20] ^ 0xa);
        cs[8] = (char) (cs[0] ^ 0x44);
        cs[19] = (char) (cs[43] ^ 0x12);
        cs[40] = (char) (cs[43] ^ 6);
        cs[16] = (char) (cs[20] ^ 0x4f);
        cs[1] = (char) (cs[38] ^ 2);
        cs[35] = (char) (cs[8] ^ 0x53);
        cs[33] = (char) (cs[34] ^ 0x1e);
        cs[7] = (char) (cs[19] ^ 0x46);
        cs[28] = (char) (cs[0] ^ 0xc);
        cs[6] = (char) (cs[13] ^ 2);
        cs[32] = (char) (cs[2] ^ 0x4c);
        cs[36] = (char) (cs[6] ^ 7);
        cs[12] = (char) (cs[8] ^ 0x52);
        cs[41] = (char) (cs[13] ^ 2);
        cs[25] = (char) (cs[41] ^ 6);
        cs[17] = (char) (cs[38] ^ 1);
        cs[9] = (char) (cs[25] ^ 0x1b);
        cs[15] = (char) (cs[20] ^ 0x48);
        cs[5] = (char) (cs[13] ^ 0x19);
        cs[39] = (char) (cs[15] ^ 0x48);
        cs[45] = (char) (cs[28] ^ 1);
        cs[29] = (char) (cs[7] ^ 0x4b);
        cs[11] = (char) (cs[7] ^ 0x53);
        cs[24] = (char) (cs[20] ^ 0x48);
        cs[10] = (char) (cs[28] ^ 0xa);
        cs[18] = (char) (cs[34] ^ 0xc);
        cs[23] = (char) (cs[21] ^ 0x52);
        cs[31] = (char) (cs[43] ^ 0x53);
        cs[3] = (char) (cs[7] ^ 0x4c);
        cs[27] = (char) (cs[33] ^ 1);
        cs[4] = (char) (cs[23] ^ 0);
        cs[14] = (char) (cs[28] ^ 0xa);
        cs[26] = (char) (cs[4] ^ 0x4e);
        cs[46] = (char) (cs[23] ^ 0x45);
        cs[42] = (char) (cs[6] ^ 0x1a);
        cs[37] = (char) (cs[3] ^ 0x4c);
        cs[22] = (char) (cs[46] ^ 0);
        return cs;
    }

    /**
     * Builds the message passed to the null check on a successful VKA response value.
     */
    private static char[] responseCastChars(int i) {
        char[] cs = new char[97];
        cs[5] = (char) (0x2ae6 ^ i);
        cs[71] = (char) (cs[5] ^ 0x4d);
        cs[32] = (char) (cs[5] ^ 0x17);
        cs[39] = (char) (cs[5] ^ 0xe);
        cs[45] = (char) (cs[32] ^ 0x12);
        cs[74] = (char) (cs[32] ^ 0x15);
        cs[43] = (char) (cs[32] ^ 0x15);
        cs[55] = (char) (cs[71] ^ 0x47);
        cs[86] = (char) (cs[45] ^ 0x48);
        cs[66] = (char) (cs[32] ^ 0x5a);
        cs[90] = (char) (cs[39] ^ 0x43);
        cs[34] = (char) (cs[90] ^ 0x5e);
        cs[16] = (char) (cs[34] ^ 0x11);
        cs[65] = (char) (cs[34] ^ 0x14);
        cs[62] = (char) (cs[16] ^ 0x13);
        cs[57] = (char) (cs[5] ^ 6);
        cs[25] = (char) (cs[39] ^ 3);
        cs[73] = (char) (cs[57] ^ 0xe);
        cs[18] = (char) (cs[5] ^ 0x17);
        cs[76] = (char) (cs[45] ^ 0x15);
        cs[54] = (char) (cs[57] ^ 7);
        cs[44] = (char) (cs[45] ^ 0x14);
        cs[70] = (char) (cs[73] ^ 0xe);
        cs[52] = (char) (cs[76] ^ 0x1e);
        cs[67] = (char) (cs[66] ^ 0x4d);
        cs[77] = (char) (cs[57] ^ 3);
        cs[26] = (char) (cs[67] ^ 0x4e);
        cs[37] = (char) (cs[44] ^ 0x11);
        cs[49] = (char) (cs[66] ^ 0x40);
        cs[61] = (char) (cs[77] ^ 2);
        cs[20] = (char) (cs[67] ^ 0x17);
        cs[19] = (char) (cs[43] ^ 0x41);
        cs[60] = (char) (cs[55] ^ 7);
        cs[80] = (char) (cs[44] ^ 0x17);
        cs[50] = (char) (cs[62] ^ 8);
        cs[96] = (char) (cs[77] ^ 9);
        cs[82] = (char) (cs[19] ^ 0x56);
        cs[51] = (char) (cs[55] ^ 0x47);
        cs[10] = (char) (cs[5] ^ 0x17);
        cs[95] = (char) (cs[65] ^ 0x10);
        cs[79] = (char) (cs[39] ^ 0x3e);
        cs[14] = (char) (cs[52] ^ 0x4d);
        cs[83] = (char) (cs[96] ^ 6);
        cs[12] = (char) (cs[34] ^ 0x12);
        cs[28] = (char) (cs[66] ^ 0x5b);
        cs[84] = (char) (cs[26] ^ 0x4e);
        cs[47] = (char) (cs[71] ^ 0x40);
        cs[78] = (char) (cs[14] ^ 0x43);
        cs[15] = (char) (cs[84] ^ 0);
        cs[11] = (char) (cs[77] ^ 0x46);
        cs[36] = (char) (cs[80] ^ 0x45);
        cs[38] = (char) (cs[36] ^ 0x4f);
        cs[9] = (char) (cs[73] ^ 4);
        cs[23] = (char) (cs[70] ^ 0xb);
        cs[46] = (char) (cs[61] ^ 0xd);
        cs[92] = (char) (cs[39] ^ 6);
        cs[29] = (char) (cs[34] ^ 0x1c);
        cs[88] = (char) (cs[54] ^ 9);
        cs[27] = (char) (cs[60] ^ 0);
        cs[53] = (char) (cs[12] ^ 0xd);
        cs[13] = (char) (cs[28] ^ 0x10);
        cs[33] = (char) (cs[47] ^ 0x17);
        cs[81] = (char) (cs[39] ^ 0x1f);
        cs[58] = (char) (cs[76] ^ 0x5d);
        cs[17] = (char) (cs[77] ^ 0x15);
        cs[4] = (char) (cs[46] ^ 0x49);
        cs[22] = (char) (cs[38] ^ 0x4f);
        cs[63] = (char) (cs[88] ^ 4);
        cs[69] = (char) (cs[32] ^ 6);
        cs[91] = (char) (cs[27] ^ 0x38);
        cs[3] = (char) (cs[82] ^ 0x1a);
        cs[75] = (char) (cs[50] ^ 0x54);
        cs[24] = (char) (cs[20] ^ 0x1b);
        cs[21] = (char) (cs[29] ^ 3);
        cs[93] = (char) (cs[84] ^ 2);
        cs[87] = (char) (cs[50] ^ 0xc);
        cs[42] = (char) (cs[45] ^ 0x12);
        cs[40] = (char) (cs[32] ^ 0x5a);
        cs[72] = (char) (cs[9] ^ 0x19);
        cs[48] = (char) (cs[51] ^ 0x4f);
        cs[7] = (char) (cs[95] ^ 0x1a);
        cs[56] = (char) (cs[23] ^ 2);
        cs[89] = (char) (cs[14] ^ 0x41);
        cs[94] = (char) (cs[66] ^ 0x6a);
        cs[68] = (char) (cs[34] ^ 0x1f);
        cs[59] = (char) (cs[20] ^ 0x15);
        cs[8] = (char) (cs[65] ^ 0xa);
        cs[31] = (char) (cs[49] ^ 0x4e);
        cs[85] = (char) (cs[70] ^ 0);
        cs[41] = (char) (cs[27] ^ 0x1d);
        cs[1] = (char) (cs[7] ^ 0x1b);
        cs[35] = (char) (cs[16] ^ 4);
        cs[2] = (char) (cs[78] ^ 0xf);
        cs[64] = (char) (cs[10] ^ 0x1d);
        cs[30] = (char) (cs[77] ^ 0xa);
        cs[0] = (char) (cs[68] ^ 1);
        cs[6] = (char) (cs[42] ^ 0x15);
        return cs;
    }

    /**
     * Builds the text placed between an error code and its message; each character is chained from
     * the previous one.
     */
    private static char[] codeSeparatorChars(int i) {
        char[] cs = new char[3];
        cs[2] = (char) (0xfffffcc1 ^ i);
        cs[1] = (char) (cs[2] ^ 0xd);
        cs[0] = (char) (cs[1] ^ 0xd);
        return cs;
    }

    /**
     * Returns Defaults2.INSTANCE when done, or the suspension marker if requestSfc suspends; on
     * resume the same method runs again with a null tag list.
     */
    @Override
    public Object fetchTags(List<String> tags, Continuation2<? super Defaults2> continuation) {
        // Holds this call's saved state across one suspension; label 0 means not yet started and 1
        // means waiting on requestSfc.
        final class RequestContinuation extends ContinuationImpl {
            public VkaIkeaMultiRequest outer;
            public Object result;
            public int label;

            public RequestContinuation(Continuation2 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                result = o;
                // Sets the high bit to mark the next entry as a resume, so the entry code reuses
                // this object instead of wrapping it.
                label |= 0x80000000;
                // Tags are passed as null because the resumed path (label 1) never reads them.
                return VkaIkeaMultiRequest.this.fetchTags(null, this);
            }
        }
        RequestContinuation cont;
        // Reuses the continuation only when it is this method's own type and carries the resume
        // bit; any other caller continuation is wrapped in a fresh one with label 0.
        reuse: {
            if ((Object) continuation instanceof RequestContinuation) {
                cont = (RequestContinuation) (Object) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    // Clears the resume bit, for example 0x80000001 becomes 1, so the label can be
                    // compared with 0 and 1 below.
                    cont.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            cont = new RequestContinuation(continuation);
        }
        // Holds the resumed value after a suspension; on a fresh call it is whatever the new
        // continuation starts with.
        Object requestResult = cont.result;
        SuspensionMarker coroutineSuspended = SuspensionMarker.COROUTINE_SUSPENDED;
        VkaIkeaMultiRequest outer;
        String message;

        // Label 1 means requestSfc has already completed and its result is in requestResult; any
        // other nonzero label is invalid.
        if (cont.label != 0) {
            if (cont.label != 1) {
                throw new IllegalStateException(new String(resumeStateChars(1754276651 - 23470268 - 19)).intern());
            }
            outer = cont.outer;
            // Rethrows if the resumed value carries a failure, before it is treated as a
            // Selection2.
            FintsCodec.throwCause(requestResult);
        } else {
            FintsCodec.throwCause(requestResult);

            // Insertion order is kept, so the IKEA request, if any, is joined and sent before the
            // VKA request.
            Set<ServiceRequest> serviceRequests = new LinkedHashSet();

            // With no tags no IKEA request is made; if sfcConfig is also not ready, an empty set
            // is still sent.
            if (!tags.isEmpty()) {
                // Duplicates are removed first, so ["a","b","a"] produces only two setups, for "a"
                // and "b".
                Iterable<String> uniqueTags = ListUtils.distinct(tags);
                Collection<IkeaRequestSetup> setupCollection = new ArrayList(IterableSizes.sizeOrDefault(uniqueTags, 10));
                for (String tag : uniqueTags) {
                    // Each distinct tag is resolved separately, and the resulting null or non-null
                    // retry values go straight into its setup.
                    Settings2 cfg = ikeaSetupResolver.resolve(tag);
                    Integer retryCount = cfg != null ? cfg.retryCount : null;
                    Integer maxRetries = cfg != null ? cfg.maxRetries : null;
                    setupCollection.add(new IkeaRequestSetup(tag, retryCount, maxRetries));
                }
                List<IkeaRequestSetup> setups = (List) setupCollection;

                // All tag setups go into a single IkeaService, so the set holds at most one IKEA
                // request.
                serviceRequests.add(new IkeaService(setups));
            }

            CollectionProvider sfcConfig = this.sfcConfig;
            // The VKA request depends only on this readiness check, not on the tags.
            if (sfcConfig.isReady()) {
                VkaData vkaParams = vkaDataProvider.get();
                // minValue becomes the first and maxValue the second element of the pair; both
                // stay null when no VKA data is available.
                Integer remainDays = vkaParams != null ? vkaParams.minValue : null;
                Integer inactiveMonths = vkaParams != null ? vkaParams.maxValue : null;

                IntegerPair setupInterval = new IntegerPair(remainDays, inactiveMonths);
                serviceRequests.add(new ServiceDataHandler(setupInterval));
            }

            Object[] objArray = new Object[0];
            AppContextProvider resourceResolver = this.resourceResolver;
            // The title is read with an empty argument array, while the tag lookup below uses the
            // overload without one.
            String title = resourceResolver.getString2(R.string.protocols_sfc, objArray);
            String tag = resourceResolver.getString2(R.string.configuration_sfm_service_protocols_sf_service);

            // Each request is turned into text by RequestDataMapper and joined with the seed-built
            // separator, for the session's title data.
            String joinedNames = ListUtils.joinToString(serviceRequests,
                    new String(separatorChars(25 - 262580797 ^ 0xe60cb711)).intern(),
                    null, null, RequestDataMapper.INSTANCE, 30);

            // Creates a fresh transfer request from the lazily built factory, copies it with one
            // altered string field, and uses its text form.
            TransferRequest sessionRequest = ((SessionFactory12) serviceLookup.getValue()).createSession();
            String sessionStr = TransferRequest.copyWith(
                    sessionRequest,
                    new String(sessionCopyChars(445299903 - -261077644 - 58)).intern(),
                    null, 2046).toString();
            String endpoint = new String(endpointChars(405494471 - -166966420 - 9)).intern();

            // The session text, the endpoint text and the joined request names are combined into
            // one value for the title initializer.
            String url = ListFactory.join(sessionStr, endpoint, joinedNames);

            EventBatch session = this.sessionFactory.openSession(DialogStyle.DEFAULT);
            // Stored in the field before the request runs, because the result handling after
            // resumption reads the session only from outer.session.
            this.session = session;
            session.setName(title);
            session.setTag(tag);
            // The session is titled before the request starts, so it exists even when the request
            // fails.
            session.track(new SessionTitleInitializer(url));

            // The outer reference and label are saved before the call, because a suspension
            // returns at once and resumption continues from label 1.
            cont.outer = this;
            cont.label = 1;
            // Passing true allows the single SSL retry inside requestSfc.
            requestResult = requestSfc(sfcConfig, serviceRequests, true, cont);
            // If requestSfc suspended, this method returns the marker too and later resumes
            // through invokeSuspend with label 1.
            if (requestResult == coroutineSuspended) {
                return coroutineSuspended;
            }
            outer = this;
        }
        // Both the direct path and the resumed path arrive here with the same Selection2.
        Selection2 selection = (Selection2) requestResult;
        boolean fetchTagsFailed = selection instanceof Selection2.Failure;
        // Built once and shared by every null check on the session below.
        String originalSessionNullMsg = new String(missingSessionChars(1008336521 - 816591029 + 67)).intern();
        if (fetchTagsFailed) {
            Selection2.Failure failure = (Selection2.Failure) selection;
            // For a code of 42 and the message "x", the logged text is "42", then the code
            // separator, then "x".
            if (failure instanceof Selection2.Failure.ErrorWithCode) {
                Selection2.Failure.ErrorWithCode errorWithCode = (Selection2.Failure.ErrorWithCode) failure;
                message = errorWithCode.code + new String(codeSeparatorChars(1759983069 - 1752053926 - 86)).intern()
                        + errorWithCode.message;
            } else if (failure instanceof Selection2.Failure.ThrowableFailure) {
                Throwable throwable = ((Selection2.Failure.ThrowableFailure) failure).cause;
                // An SSL handshake failure that is still reported here has already had its one
                // retry in requestSfc, so a fixed resource message is used.
                if (throwable instanceof SSLHandshakeException) {
                    Object[] formatArgs = new Object[0];
                    message = outer.resourceResolver.getString2(
                            R.string.configuration_sfm_service_ssl_fingerprint_exception, formatArgs);
                } else {
                    message = throwable.getMessage();
                }
            } else {
                // Any Failure subtype other than these two is rejected rather than logged.
                throw new SdkException();
            }
            // getMessage can return null, so the fallback keeps the logged entry from carrying a
            // null message.
            if (message == null) message =
                    new String(fallbackMessageChars((0x71cd7f59 ^ 0x71f18e4d) + 93)).intern();
            EventBatch sessionLog = outer.session;
            if (sessionLog == null) {
                Checks.throwWithMessage(originalSessionNullMsg);
                throw null;
            }
            // A failure produces exactly one ERROR entry, whatever the request set contained.
            sessionLog.track(new FieldSetter(message, AccountType.ERROR));
        } else if (selection instanceof Selection2.SetSelection) {
            Iterable<ServiceRequest> sessionT = ((Selection2.SetSelection) selection).elements;
            for (ServiceRequest requestData : sessionT) {
                // Elements are matched by type, so the order of the entries follows the order of
                // the returned elements.
                if (requestData instanceof IkeaService) {
                    IkeaService request = (IkeaService) requestData;
                    IkeaServiceConnector controller = outer.ikeaHandler;
                    // connect runs before createSession on the same controller; the pair it
                    // returns supplies the logged name and type.
                    controller.connect(request);
                    KeyTypePair actionPair = controller.createSession(request);
                    EventBatch sessionLog2 = outer.session;
                    if (sessionLog2 == null) {
                        Checks.throwWithMessage(originalSessionNullMsg);
                        throw null;
                    }
                    sessionLog2.track(new FieldSetter(actionPair.name, actionPair.type));
                } else if (requestData instanceof ServiceDataHandler) {
                    ServiceDataHandler request2 = (ServiceDataHandler) requestData;
                    // The handler is passed on before its response data is read.
                    outer.vkaHandler.setCallback(request2);

                    Iterable<LoadResult> responseIt = request2.responseData;
                    // Only the first non-null response is used; further responses are ignored.
                    LoadResult response = (LoadResult) ListUtils.first(ListUtils.filterNotNull(responseIt));
                    KeyTypePair actionPair3;
                    // An error failure is logged as the text of its cause with type ERROR.
                    if (response instanceof LoadResult.Failure.ErrorFailure) {
                        LoadResult.Failure.ErrorFailure failure2 = (LoadResult.Failure.ErrorFailure) response;
                        actionPair3 = new KeyTypePair(failure2.cause.toString(), AccountType.ERROR);
                    } else {
                        // Any response other than ErrorFailure or Success, including a list with
                        // no non-null entries, throws SdkException.
                        if (!(response instanceof LoadResult.Success)) {
                            throw new SdkException();
                        }
                        LoadResult.Success success = (LoadResult.Success) response;
                        EmptyMarker10 responseData = success.value;
                        // The value must be non-null before it is cast to StatusResponse; the cast
                        // fails if the type differs.
                        Checks.checkNotNullWithMessage(responseData,
                                new String(responseCastChars(-103 - 72761876 ^ 0x91cd9700)).intern());
                        StatusResponse responseCast = (StatusResponse) responseData;
                        Iterable<PromoBanner> overview = responseCast.getOverview();
                        ArrayList promoWithIds = null;
                        // A null overview stays null in the copy instead of becoming an empty
                        // list.
                        if (overview != null) {
                            ArrayList banners = new ArrayList(IterableSizes.sizeOrDefault(overview, 10));
                            for (PromoBanner banner : overview) {
                                String image = banner.getBanner();
                                // Each banner is copied with its image passed through
                                // HexUtil.truncate with limit 100, which keeps long image data out
                                // of the logged text; a null image stays null.
                                banners.add(PromoBanner.withBanner(
                                        banner,
                                        image != null ? HexUtil.truncate(100, image) : null));
                            }
                            promoWithIds = banners;
                        }
                        TeaserContent disruptor = responseCast.getDisrupter();
                        TeaserContent disruptorWithImage = null;
                        // The disrupter is read twice; the second read supplies the image to
                        // truncate, and a missing image gives a null image in the copy.
                        if (disruptor != null) {
                            TeaserContent disruptorWithImage2 = responseCast.getDisrupter();
                            String image2;
                            String truncated;
                            if (disruptorWithImage2 != null && (image2 = disruptorWithImage2.getImage()) != null) {
                                truncated = HexUtil.truncate(100, image2);
                            } else {
                                truncated = null;
                            }
                            disruptorWithImage = TeaserContent.withImage(disruptor, truncated);
                        }
                        // The logged text is the copy with the shortened images, not the original
                        // response.
                        StatusResponse responseDataCopy = StatusResponse.copyWith(responseCast, promoWithIds, disruptorWithImage);
                        actionPair3 = new KeyTypePair(responseDataCopy.toString(), AccountType.SUCCESS);
                    }
                    EventBatch sessionLog3 = outer.session;
                    if (sessionLog3 == null) {
                        Checks.throwWithMessage(originalSessionNullMsg);
                        throw null;
                    }
                    sessionLog3.track(new FieldSetter(actionPair3.name, actionPair3.type));
                }
            }
        }
        // The session is flushed on every path that reaches this point, including failures and an
        // empty result.
        EventBatch batch = outer.session;
        if (batch == null) {
            Checks.throwWithMessage(originalSessionNullMsg);
            throw null;
        }
        batch.flush();
        // Completion carries no data; all output has gone into the session.
        return Defaults2.INSTANCE;
    }

    /**
     * Executes the multi-request. If any SSL error is reported for the request,
     * retry the request again, if it happens the second time as well, report the error.
     * */
    public Object requestSfc(final CollectionProvider config,
                             Collection<? extends ServiceRequest> requests,
                             boolean checkTrustManager,
                             Continuation2<? super Selection2> continuation) {
        // Labels: 0 means not started, 1 means waiting on config.provide, and 2 means waiting on
        // the retry call.
        final class RequestSfcContinuation extends ContinuationImpl {
            public VkaIkeaMultiRequest outer;
            public Collection requests;
            public boolean retryOnSsl;
            public Object result;
            public int label;

            public RequestSfcContinuation(Continuation2 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                result = o;
                label |= 0x80000000;
                // The placeholder arguments are not read on resume: labels 1 and 2 restore what
                // they need from this object.
                return VkaIkeaMultiRequest.this.requestSfc(null, null, false, this);
            }
        }
        RequestSfcContinuation cont;
        // The same reuse rule as in fetchTags: only this method's own continuation carrying the
        // resume bit is reused, with the bit cleared.
        reuse: {
            if ((Object) continuation instanceof RequestSfcContinuation) {
                cont = (RequestSfcContinuation) (Object) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            cont = new RequestSfcContinuation(continuation);
        }
        // On resume this is the value delivered to the continuation; at label 0 it is checked for
        // a carried failure before the request starts.
        Object result = cont.result;

        SuspensionMarker coroutineSuspended = SuspensionMarker.COROUTINE_SUSPENDED;
        VkaIkeaMultiRequest outer;
        switch (cont.label) {
            case 0:
                FintsCodec.throwCause(result);
                cont.outer = this;
                cont.requests = requests;
                cont.retryOnSsl = checkTrustManager;
                // The request set, the retry flag and the outer reference are saved first, because
                // provide may suspend and resume at label 1.
                cont.label = 1;
                result = config.provide(requests, cont);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                outer = this;
                break;

            // Restores the saved arguments, then falls through to the SSL check with the
            // provider's result.
            case 1:
                checkTrustManager = cont.retryOnSsl;
                requests = cont.requests;
                outer = cont.outer;
                FintsCodec.throwCause(result);
                break;

            // The retry has finished; its result is returned as is, with no further SSL check.
            case 2:
                FintsCodec.throwCause(result);
                return (Selection2) result;

            // A label outside 0 to 2 means invalid state, and an IllegalStateException is thrown
            // with a message built in place.
            default:
                char[] cs = new char[47];
                cs[46] = (char) (0xffffad94 ^ 0xffffadf1);
                cs[45] = (char) (cs[46] ^ 0xb);
                cs[14] = (char) (cs[46] ^ 0);
                cs[17] = (char) (cs[46] ^ 7);
                cs[30] = (char) (cs[45] ^ 0xb);
                cs[7] = (char) (cs[45] ^ 0x4e);
                cs[29] = (char) (cs[17] ^ 9);
                cs[18] = (char) (cs[30] ^ 0);
                cs[23] = (char) (cs[17] ^ 0x42);
                cs[19] = (char) (cs[46] ^ 3);
                cs[44] = (char) (cs[23] ^ 0x49);
                cs[41] = (char) (cs[45] ^ 1);
                cs[11] = (char) (cs[41] ^ 0x1c);
                cs[35] = (char) (cs[18] ^ 0x11);
                cs[36] = (char) (cs[11] ^ 0x1b);
                cs[40] = (char) (cs[23] ^ 0x52);
                cs[6] = (char) (cs[11] ^ 0x1c);
                cs[8] = (char) (cs[35] ^ 0x53);
                cs[12] = (char) (cs[36] ^ 0x1d);
                cs[24] = (char) (cs[11] ^ 0x54);
                cs[2] = (char) (cs[44] ^ 5);
                cs[15] = (char) (cs[41] ^ 0x48);
                cs[25] = (char) (cs[19] ^ 0xf);
                cs[3] = (char) (cs[44] ^ 5);
                cs[28] = (char) (cs[36] ^ 7);
                cs[33] = (char) (cs[29] ^ 0x1c);
                cs[31] = (char) (cs[25] ^ 0x4e);
                cs[37] = (char) (cs[30] ^ 0x45);
                cs[1] = (char) (cs[44] ^ 8);
                cs[27] = (char) (cs[37] ^ 0x56);
                cs[38] = (char) (cs[25] ^ 0xa);
                cs[20] = (char) (cs[23] ^ 0x4f);
                cs[0] = (char) (cs[7] ^ 0x43);
                cs[9] = (char) (cs[8] ^ 0x55);
                cs[39] = (char) (cs[17] ^ 0xd);
                cs[26] = (char) (cs[44] ^ 7);
                cs[13] = (char) (cs[12] ^ 0x18);
                cs[16] = (char) (cs[38] ^ 0x43);
                cs[10] = (char) (cs[31] ^ 0x42);
                cs[4] = (char) (cs[2] ^ 0x4c);
                cs[32] = (char) (cs[7] ^ 0);
                cs[34] = (char) (cs[23] ^ 0x49);
                cs[42] = (char) (cs[1] ^ 0x14);
                cs[21] = (char) (cs[32] ^ 0x52);
                cs[22] = (char) (cs[35] ^ 0x11);
                cs[43] = (char) (cs[16] ^ 0x54);
                cs[5] = (char) (cs[35] ^ 0);
                throw new IllegalStateException(new String(cs).intern());
        }

        Selection2 selection = (Selection2) result;
        // When the retry flag is false, as on the retry itself, the first result is final.
        if (!checkTrustManager) return selection;

        // Only a ThrowableFailure whose cause is an SSLHandshakeException triggers a retry; error
        // codes and other exceptions are returned unchanged.
        boolean isSslFailure = selection instanceof Selection2.Failure.ThrowableFailure
                && ((Selection2.Failure.ThrowableFailure) selection).cause instanceof SSLHandshakeException;
        if (!isSslFailure) return selection;

        // This supplier is passed to the container lookup together with the CollectionProvider
        // type to select the provider used for the retry.
        ForcedTrueSupplier overrideHandler = new ForcedTrueSupplier();
        DependencyScope resolver;
        // Uses the host's own depot source when it has one; otherwise it falls back to the default
        // session of the global container.
        if ((Object) outer instanceof DepotProvider) {
            resolver = ((DepotProvider) (Object) outer).getDepotSource();
        } else {
            resolver = KoinHost.KoinProvider.resolveKoin().sessions.defaultSession;
        }
        CollectionProvider overrideConfig =
                (CollectionProvider) resolver.get(overrideHandler, ServiceRegistry.wrap(CollectionProvider.class), null);

        // The saved fields are cleared because label 2 only returns the result and needs neither
        // of them.
        cont.outer = null;
        cont.requests = null;
        cont.label = 2;
        // The flag is false here, so a second SSL failure is returned to fetchTags instead of
        // starting another retry; at most two attempts are made.
        Object retryResult = outer.requestSfc(overrideConfig, requests, false, cont);
        if (retryResult == coroutineSuspended) {
            return coroutineSuspended;
        }
        return (Selection2) retryResult;
    }

    @Override
    public ResourceRegistry getKoin() {
        // Resolves the global container on every call; requestSfc uses this path when no depot
        // source is available.
        return KoinHost.KoinProvider.resolveKoin();
    }
}
