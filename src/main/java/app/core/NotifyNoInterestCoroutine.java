/*
 * Runs one step of a resumable coroutine that creates a tracker for a set of keys and, once it has
 * one, reports to it that there is no interest. The label field records where the step should
 * resume: at 0 it starts the tracker call through CoroutineUtils.executeSuspend and returns early
 * if that call suspends, and at 1 it takes the delivered result. The source, request and keys are
 * fixed at construction and shared unchanged with every instance made by create. No callback is
 * registered when the tracker result is null.
 */
package app.core;

import java.util.Set;

@DebugMetadata(c = "de.jaldavik.core.vka.implementation.remote.VkaRemoteDataSource$notifyNoInterest$1$1", f = "VkaRemoteDataSource.kt", l = 194, m = "invokeSuspend")
public final class NotifyNoInterestCoroutine extends LambdaBase implements Combiner {
    /**
     * Request whose endpoint URL goes to tracker creation, and which is later passed to
     * trackNotInterested and to the callback.
     */
    public final ClientConfig request;
    public final Set<String> keys;
    /**
     * Resume point, read and updated only by invokeSuspend.
     */
    public int label;
    public final VkaRemoteDataSource source;

    public NotifyNoInterestCoroutine(VkaRemoteDataSource vkaRemoteDataSource, ClientConfig clientConfig, Set<String> set, Continuation2<? super NotifyNoInterestCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        this.source = vkaRemoteDataSource;
        this.request = clientConfig;
        this.keys = set;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
        VkaRemoteDataSource vkaRemoteDataSource = this.source;
        return (Continuation2) new NotifyNoInterestCoroutine(vkaRemoteDataSource, this.request, this.keys, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the new instance right away, with the unit value as its first input.
        Object created = create(obj, (Continuation2) obj2);
        Defaults2 unit = Defaults2.INSTANCE;
        NotifyNoInterestCoroutine coroutine = (NotifyNoInterestCoroutine) created;
        return coroutine.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        ClientConfig clientConfig = this.request;
        VkaRemoteDataSource vkaRemoteDataSource = this.source;
        // First entry: nothing has been requested yet, so the tracker creation is started here.
        if (state == 0) {
            FintsCodec.throwCause(obj);
            String str = clientConfig.endpointUrl;
            // The label is set before the call, so that if the call suspends, the resumed run
            // takes the state-1 branch and treats the delivered value as the tracker.
            this.label = 1;
            VkaTrackerUseCaseFactory vkaApiClient = vkaRemoteDataSource.apiClient;
            vkaApiClient.getClass();
            Set<String> set = this.keys;
            VkaTrackerCreateContinuation createTracker = new VkaTrackerCreateContinuation(vkaApiClient, set, str, null);
            obj = CoroutineUtils.executeSuspend(createTracker, this);
            // The suspended marker is passed up unchanged, which tells the caller that no result
            // exists yet.
            if (obj == suspended) {
                return suspended;
            }
        } else if (state == 1) {
            // On resumption, obj holds the tracker result from the earlier call.
            FintsCodec.throwCause(obj);
        } else {
            // Any label other than 0 or 1 is not a valid resume point, so an IllegalStateException
            // is thrown with a message that is built character by character.
            char[] arr = new char[47];

			arr[8] = (char) (27855 ^ 27880);
            arr[9] = (char) (arr[8] ^ 85);
            arr[32] = (char) (arr[8] ^ 7);
            arr[39] = (char) (arr[8] ^ 72);
            arr[38] = (char) (arr[9] ^ 17);
            arr[43] = (char) (arr[39] ^ 27);
            arr[1] = (char) (arr[43] ^ 21);
            arr[6] = (char) (arr[39] ^ 0);
            arr[2] = (char) (arr[32] ^ 76);
            arr[45] = (char) (arr[39] ^ 1);
            arr[23] = (char) (arr[39] ^ 79);
            arr[29] = (char) (arr[38] ^ 8);
            arr[36] = (char) (arr[23] ^ 72);
            arr[4] = (char) (arr[45] ^ 78);
            arr[27] = (char) (arr[36] ^ 30);
            arr[7] = (char) (arr[39] ^ 79);
            arr[41] = (char) (arr[23] ^ 79);
            arr[37] = (char) (arr[9] ^ 82);
            arr[3] = (char) (arr[43] ^ 24);
            arr[28] = (char) (arr[36] ^ 7);
            arr[31] = (char) (arr[41] ^ 72);
            arr[20] = (char) (arr[9] ^ 29);
            arr[33] = (char) (arr[31] ^ 80);
            arr[12] = (char) (arr[41] ^ 26);
            arr[19] = (char) (arr[28] ^ 9);
            arr[46] = (char) (arr[12] ^ 16);
            arr[24] = (char) (arr[28] ^ 72);
            arr[35] = (char) (arr[41] ^ 27);
            arr[42] = (char) (arr[37] ^ 85);
            arr[34] = (char) (arr[9] ^ 27);
            arr[40] = (char) (arr[28] ^ 29);
            arr[30] = (char) (arr[42] ^ 16);
            arr[44] = (char) (arr[8] ^ 78);
            arr[11] = (char) (arr[6] ^ 28);
            arr[25] = (char) (arr[33] ^ 30);
            arr[5] = (char) (arr[1] ^ 21);
            arr[15] = (char) (arr[27] ^ 81);
            arr[17] = (char) (arr[43] ^ 22);
            arr[13] = (char) (arr[45] ^ 3);
            arr[10] = (char) (arr[40] ^ 23);
            arr[14] = (char) (arr[4] ^ 69);
            arr[0] = (char) (arr[44] ^ 10);
            arr[21] = (char) (arr[24] ^ 85);
            arr[22] = (char) (arr[14] ^ 0);
            arr[26] = (char) (arr[25] ^ 7);
            arr[18] = (char) (arr[24] ^ 66);
            arr[16] = (char) (arr[34] ^ 73);

            throw new IllegalStateException(new String(arr).intern());
        }
        // Both paths meet here with obj holding the tracker result; a null result ends the run
        // with unit and makes no tracking call.
        LabeledToken vkaTracker = (LabeledToken) obj;
        if (vkaTracker == null) {
            return Defaults2.INSTANCE;
        }
        // The callback gets the tracker's label along with the source and request; the run returns
        // unit right after handing it over and does not wait for it.
        NotifyNoInterestCallback callback = new NotifyNoInterestCallback(vkaRemoteDataSource, clientConfig, vkaTracker.label);
        vkaTracker.key.trackNotInterested(clientConfig, callback);
        return Defaults2.INSTANCE;
    }
}
