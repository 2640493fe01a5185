/*
 * Finishes a link-click run on AppState.dispatcher. Token2 builds it with the Failure that
 * parseFrame returned and the entries list gathered so far. invokeSuspend turns those into an
 * ItemBundle through TrackerUseCaseImpl.buildResult and hands it to the callback. buildResult
 * appends to entries, so the list that Token2 also holds is extended while this code runs on
 * AppState.dispatcher. create and invoke copy all four captured fields into a new instance bound
 * to the supplied continuation.
 */
package app.core;

import java.util.List;
import app.core.LambdaDebugMetadata;
import app.core.ContinuationType;
import app.core.SuspensionMarker;

@LambdaDebugMetadata(c = "com.jaldavik.mobile.android.core.vka.feedback.VkaTrackerUseCaseImpl$trackLinkClicked$1$1", f = "VkaTrackerUseCaseImpl.kt", l = {}, m = "invokeSuspend")
public final class LinkClickedNotifier extends LambdaBase implements Combiner {
    public final Transformer<? super ItemBundle, Defaults2> callback;
    public final TrackerUseCaseImpl tracker;
    public final Failure failure;
    // Same list object as Token2's items; buildResult adds one entry to it on success and two on
    // an exceptional failure, so it must accept add.
    public final List<TimedEntry> entries;

    public LinkClickedNotifier(
            Transformer<? super ItemBundle, Defaults2> callback, TrackerUseCaseImpl tracker,
            Failure failure, List<TimedEntry> entries,
            ContinuationType<? super LinkClickedNotifier> continuation) {
        super(2, (ContinuationType) continuation);
        this.callback = callback;
        this.tracker = tracker;
        this.failure = failure;
        this.entries = entries;
    }

    @Override
    public final ContinuationType<Defaults2> create(Object obj, ContinuationType<?> continuation) {
        return (ContinuationType<Defaults2>) (ContinuationType) new LinkClickedNotifier(callback, tracker, failure, entries, (ContinuationType) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LinkClickedNotifier) (Object) create(p1, (ContinuationType) p2)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        FintsCodec.throwCause(result);
        // A fixed 15-character name is assembled here; buildResult places it between its own
        // prefix and suffix in the last entry it appends.
        char[] cs = new char[15];
        cs[13] = (char) (0xffff8c13 ^ 0xffff8c22);
        cs[5] = (char) (cs[13] ^ 0x5d);
        cs[12] = (char) (cs[5] ^ 0x4c);
        cs[0] = (char) (cs[5] ^ 0x20);
        cs[3] = (char) (cs[13] ^ 0x5a);
        cs[7] = (char) (cs[0] ^ 0x2f);
        cs[4] = (char) (cs[7] ^ 0x20);
        cs[1] = (char) (cs[13] ^ 0x58);
        cs[14] = (char) (cs[1] ^ 0x49);
        cs[2] = (char) (cs[12] ^ 0x4e);
        cs[10] = (char) (cs[7] ^ 7);
        cs[9] = (char) (cs[1] ^ 0xc);
        cs[6] = (char) (cs[14] ^ 0x49);
        cs[8] = (char) (cs[3] ^ 0);
        cs[11] = (char) (cs[13] ^ 0xb);
        ItemBundle bundle = TrackerUseCaseImpl.buildResult(tracker, failure, new String(cs).intern(), entries);
        // Reached only after buildResult returns; an SdkException from an unsupported failure
        // subtype ends the method before the callback is called.
        callback.transform(bundle);
        return Defaults2.INSTANCE;
    }
}
