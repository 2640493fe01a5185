/*
 * Finishes a not-interested run on AppState.dispatcher. Token3 constructs it with the Failure from
 * parseFrame and the shared entries list. invokeSuspend calls TrackerUseCaseImpl.buildResult,
 * which appends result entries to that list and returns an ItemBundle, and then passes that bundle
 * to callback.transform once. create copies the callback, the tracker, the failure and the entries
 * into a new instance for the given continuation, and invoke starts that copy with
 * Defaults2.INSTANCE.
 */
package app.core;

import java.util.List;
import app.core.LambdaDebugMetadata;
import app.core.ContinuationType;
import app.core.SuspensionMarker;

@LambdaDebugMetadata(c = "com.jaldavik.mobile.android.core.vka.feedback.VkaTrackerUseCaseImpl$trackNotInterested$1$1", f = "VkaTrackerUseCaseImpl.kt", l = {}, m = "invokeSuspend")
public final class NotInterestedNotifier extends LambdaBase implements Combiner {
    public final Transformer<? super ItemBundle, Defaults2> callback;
    public final TrackerUseCaseImpl tracker;
    public final Failure failure;
    // The list that trackNotInterested created with one type-1 entry; after buildResult it holds
    // two entries on success or three on an exceptional failure.
    public final List<TimedEntry> entries;

    public NotInterestedNotifier(
            Transformer<? super ItemBundle, Defaults2> callback, TrackerUseCaseImpl tracker,
            Failure failure, List<TimedEntry> entries,
            ContinuationType<? super NotInterestedNotifier> continuation) {
        super(2, (ContinuationType) continuation);
        this.callback = callback;
        this.tracker = tracker;
        this.failure = failure;
        this.entries = entries;
    }

    @Override
    public final ContinuationType<Defaults2> create(Object obj, ContinuationType<?> continuation) {
        return (ContinuationType<Defaults2>) (ContinuationType) new NotInterestedNotifier(callback, tracker, failure, entries, (ContinuationType) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotInterestedNotifier) (Object) create(p1, (ContinuationType) p2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        FintsCodec.throwCause(result);
        // A fixed 16-character name, different from the link-click one, so the last entry
        // buildResult adds tells the two flows apart.
        char[] cs = new char[16];
        cs[2] = (char) (0x7854 ^ 0x7820);
        cs[8] = (char) (cs[2] ^ 0x11);
        cs[3] = (char) (cs[2] ^ 0x3d);
        cs[4] = (char) (cs[3] ^ 0x27);
        cs[0] = (char) (cs[3] ^ 7);
        cs[12] = (char) (cs[2] ^ 0x10);
        cs[6] = (char) (cs[12] ^ 1);
        cs[14] = (char) (cs[2] ^ 0x4e);
        cs[7] = (char) (cs[0] ^ 0x3c);
        cs[5] = (char) (cs[4] ^ 0x1a);
        cs[11] = (char) (cs[5] ^ 0x11);
        cs[15] = (char) (cs[7] ^ 0x42);
        cs[1] = (char) (cs[4] ^ 1);
        cs[9] = (char) (cs[12] ^ 0x17);
        cs[13] = (char) (cs[6] ^ 0x45);
        cs[10] = (char) (cs[8] ^ 0x11);
        ItemBundle bundle = TrackerUseCaseImpl.buildResult(tracker, failure, new String(cs).intern(), entries);
        // If buildResult throws for a failure type it does not handle, this call is never reached.
        callback.transform(bundle);
        return Defaults2.INSTANCE;
    }
}
