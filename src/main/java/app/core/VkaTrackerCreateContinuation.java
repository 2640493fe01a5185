/*
 * Coroutine body that builds a tracker use case for one key. It picks one of the factory's two
 * resolvers by whether the key is in HoldingsRepository.EXCLUDED_TYPES, then runs the lookup as an
 * AsyncLookupContinuation child job in the received ConfigProvider scope and awaits it. Only a
 * RoutingFailure result goes further. Its text plus a fixed suffix loads an HttpClient, which is
 * wrapped in a VkaRequestHandler and a TrackerUseCaseImpl and returned as a LabeledToken with that
 * text; every other result gives null.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.Set;

@DebugMetadata(c = "de.jaldavik.core.vka.implementation.VkaTrackerUseCaseFactory$create$2", f = "VkaTrackerUseCaseFactory.kt", l = 36, m = "invokeSuspend")
public final class VkaTrackerCreateContinuation extends LambdaBase implements Combiner {
    /**
     * Resume point of the state machine: 0 before the lookup starts, 1 after suspending on the
     * child job's await.
     */
    public int label;
    /**
     * The ConfigProvider receiver, set by create and read only on the first pass to launch the
     * child job.
     */
    public Object scope;
    public final VkaTrackerUseCaseFactory factory;
    /**
     * Passed unchanged to the client load call.
     */
    public final Set<String> filter;
    public final String key;

    public VkaTrackerCreateContinuation(VkaTrackerUseCaseFactory vkaTrackerUseCaseFactory, Set<String> set, String str, Continuation2<? super VkaTrackerCreateContinuation> continuation) {
        super(2, continuation);
        this.factory = vkaTrackerUseCaseFactory;
        this.filter = set;
        this.key = str;
    }

    @Override
    public final Continuation2<Defaults2> create(Object value, Continuation2<?> continuation) {
        // Each invocation gets a new instance at label 0, so the state machine starts over; the
        // receiver goes into scope rather than the constructor.
        VkaTrackerCreateContinuation vkaTrackerCreateContinuation = new VkaTrackerCreateContinuation(factory, filter, key, (Continuation2) continuation);
        vkaTrackerCreateContinuation.scope = value;
        return (Continuation2<Defaults2>) (Continuation2) vkaTrackerCreateContinuation;
    }

    @Override
    public final Object apply(Object receiver, Object continuation) {
        return ((VkaTrackerCreateContinuation) (Object) create((ConfigProvider) receiver, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineState coroutineState = CoroutineState.SUSPENDED;
        int i = this.label;
        VkaTrackerUseCaseFactory useCaseFactory = factory;
        if (i != 0) {
            if (i == 1) {
                // Resumed after await: value now holds the awaited result and is checked by
                // throwCause before it is cast below.
                FintsCodec.throwCause(value);
            } else {
                // Any label other than 0 or 1 is an invalid resume. The exception message is
                // assembled character by character at run time.
                char[] chars = new char[47];
                chars[40] = (char) (0x5ffa ^ 0x5f88);
                chars[12] = (char) (chars[40] ^ 7);
                chars[9] = (char) (chars[40] ^ 0);
                chars[4] = (char) (chars[9] ^ 0x52);
                chars[23] = (char) (chars[12] ^ 0x55);
                chars[6] = (char) (chars[4] ^ 0x4f);
                chars[7] = (char) (chars[4] ^ 0);
                chars[17] = (char) (chars[23] ^ 0x42);
                chars[31] = (char) (chars[17] ^ 0x45);
                chars[36] = (char) (chars[9] ^ 0x1a);
                chars[29] = (char) (chars[7] ^ 0x4b);
                chars[41] = (char) (chars[29] ^ 4);
                chars[16] = (char) (chars[7] ^ 0);
                chars[22] = (char) (chars[16] ^ 0x45);
                chars[20] = (char) (chars[41] ^ 0);
                chars[14] = (char) (chars[36] ^ 0xd);
                chars[42] = (char) (chars[40] ^ 7);
                chars[38] = (char) (chars[17] ^ 1);
                chars[13] = (char) (chars[6] ^ 2);
                chars[2] = (char) (chars[31] ^ 0x4b);
                chars[10] = (char) (chars[31] ^ 0x42);
                chars[5] = (char) (chars[40] ^ 6);
                chars[44] = (char) (chars[9] ^ 0x1b);
                chars[32] = (char) (chars[22] ^ 0x45);
                chars[37] = (char) (chars[17] ^ 0x42);
                chars[11] = (char) (chars[31] ^ 0x54);
                chars[30] = (char) (chars[4] ^ 0x45);
                chars[35] = (char) (chars[2] ^ 0x18);
                chars[39] = (char) (chars[42] ^ 0x1a);
                chars[15] = (char) (chars[37] ^ 7);
                chars[24] = (char) (chars[4] ^ 7);
                chars[18] = (char) (chars[40] ^ 0x17);
                chars[0] = (char) (chars[39] ^ 0xc);
                chars[34] = (char) (chars[7] ^ 0x49);
                chars[26] = (char) (chars[9] ^ 0x1c);
                chars[21] = (char) (chars[4] ^ 0x52);
                chars[45] = (char) (chars[12] ^ 0x1b);
                chars[46] = (char) (chars[24] ^ 0x42);
                chars[3] = (char) (chars[34] ^ 5);
                chars[43] = (char) (chars[10] ^ 0x11);
                chars[28] = (char) (chars[41] ^ 0);
                chars[33] = (char) (chars[6] ^ 0x18);
                chars[27] = (char) (chars[34] ^ 0x1f);
                chars[19] = (char) (chars[21] ^ 0x14);
                chars[8] = (char) (chars[38] ^ 0x44);
                chars[25] = (char) (chars[12] ^ 0x1c);
                chars[1] = (char) (chars[35] ^ 0x15);
                throw new IllegalStateException(new String(chars).intern());
            }
        } else {
            FintsCodec.throwCause(value);
            ConfigProvider configProvider = (ConfigProvider) scope;
            List<String> excludedTypes = HoldingsRepository.EXCLUDED_TYPES;
            String lookupKey = key;
            // Keys contained in the excluded list are resolved by the dedicated resolver.
            boolean excluded = false;
            // For an empty list the loop is skipped and the key counts as not excluded.
            // nullSafeEquals lets a null key match a null entry.
            if (!(excludedTypes instanceof Collection) || !excludedTypes.isEmpty()) {
                for (String type : excludedTypes) {
                    if (Checks.nullSafeEquals(type, lookupKey)) {
                        excluded = true;
                        break;
                    }
                }
            }
            LookupResolver resolver = excluded ? useCaseFactory.excludedTypeResolver : useCaseFactory.defaultResolver;
            // The child job gets the chosen resolver and the raw key, which may be null. In that
            // case it completes with null, and this method returns null below.
            DeferredJob deferredJob = CoroutineBuilders.startAsync(configProvider, null, new AsyncLookupContinuation(resolver, lookupKey, null), 3);
            // The label is set before awaiting, so a later resume enters the label 1 branch
            // instead of starting a second lookup.
            this.label = 1;
            value = deferredJob.await(this);
            // A SUSPENDED marker means the result arrives later through invokeSuspend. Otherwise
            // await finished at once and value already holds the result.
            if (value == coroutineState) {
                return coroutineState;
            }
        }
        RoutingResult result = (RoutingResult) value;
        if (result == null) {
            return null;
        }
        // A null or non-failure routing result yields no use case. Only a RoutingFailure, whose
        // text is used below, goes on.
        if (!(result instanceof RoutingResult.RoutingFailure)) {
            return null;
        }
        RoutingResult.RoutingFailure failureData = (RoutingResult.RoutingFailure) result;
        StringBuilder builder = new StringBuilder();
        String text = failureData.text;
        char[] chars2 = new char[9];
        // A fixed suffix is built character by character and appended after the failure text. The
        // combined string is handed to both the client loader and the request handler.
        chars2[6] = (char) (0xffffdda8 ^ 0xffffddd8);
        chars2[2] = (char) (chars2[6] ^ 0);
        chars2[3] = (char) (chars2[6] ^ 0x1b);
        chars2[8] = (char) (chars2[6] ^ 0x5f);
        chars2[0] = (char) (chars2[3] ^ 0x44);
        chars2[4] = (char) (chars2[0] ^ 0x4e);
        chars2[1] = (char) (chars2[2] ^ 3);
        chars2[7] = (char) (chars2[2] ^ 3);
        chars2[5] = (char) (chars2[7] ^ 3);
        String builderStr = StringBuilders.concat(builder, text, new String(chars2).intern());
        // The loader receives the factory's client source and settings, the built string, the
        // caller's filter set, false and a trailing 2.
        HttpClient client = PortfolioRepository.DefaultImpls.load(useCaseFactory.clientSource, builderStr, false, useCaseFactory.clientSettings, filter, 2);
        VkaRequestHandler requestHandler = new VkaRequestHandler(client, builderStr);
        TrackerUseCaseImpl trackerUseCaseImpl = new TrackerUseCaseImpl(requestHandler, useCaseFactory.trackerContext);
        // The label is the failure text without the suffix.
        return new LabeledToken(trackerUseCaseImpl, text);
    }
}
