/*
 * Runs as a two-argument suspend block that records an unknown error and passes it on.
 * invokeSuspend adds a TimedEntry naming the exception's class to the captured event list. It then
 * hands the listener a failure ItemBundle with that list and the exception. create makes a fresh
 * copy bound to a new continuation, and invoke builds such a copy and runs it at once, so the
 * first argument is cast but never read.
 */
package app.core;

import java.util.List;

@CoroutineDebugInfo(c = "com.jaldavik.mobile.android.core.vka.feedback.VkaTrackerUseCaseImpl$notifyUnknownError$2", f = "VkaTrackerUseCaseImpl.kt", l = {}, m = "invokeSuspend")
public final class NotifyUnknownErrorAction extends LambdaBase implements Combiner {

    // Changed in place: the new entry is added to this same list object, which also goes into the
    // bundle, so the list must accept add.
    public final List<TimedEntry> events;

    public final Exception exception;

    public final Transformer<ItemBundle, Defaults2> listener;

    public NotifyUnknownErrorAction(Transformer<? super ItemBundle, Defaults2> transformer, List<TimedEntry> list, Exception exc, Continuation2<? super NotifyUnknownErrorAction> continuation) {
        super(2, (Continuation2) continuation);
        this.listener = (Transformer<ItemBundle, Defaults2>) transformer;
        this.events = list;
        this.exception = exc;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Defaults2>) (Continuation2) new NotifyUnknownErrorAction(listener, events, exception, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((NotifyUnknownErrorAction) (Object) create((ConfigProvider) obj, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes to FintsCodec.throwCause before any work is done.
        FintsCodec.throwCause(obj);
        char[] cs = new char[15];
        cs[1] = (char) (0xffff897d ^ 0xffff8913);
        cs[0] = (char) (cs[1] ^ 0x3b);
        cs[5] = (char) (cs[0] ^ 0x22);
        cs[9] = (char) (cs[5] ^ 5);
        cs[3] = (char) (cs[5] ^ 0x19);
        cs[10] = (char) (cs[5] ^ 5);
        cs[14] = (char) (cs[0] ^ 0x75);
        cs[8] = (char) (cs[10] ^ 0x17);
        cs[11] = (char) (cs[3] ^ 1);
        cs[12] = (char) (cs[8] ^ 0x17);
        cs[6] = (char) (cs[0] ^ 0x3b);
        cs[4] = (char) (cs[5] ^ 0x18);
        cs[7] = (char) (cs[3] ^ 0x4e);
        cs[13] = (char) (cs[3] ^ 0x54);
        cs[2] = (char) (cs[12] ^ 0x19);
        StringBuilder builder = new StringBuilder(new String(cs).intern());
        // Appending a Class uses its toString, so an IOException adds "class java.io.IOException"
        // after the prefix. A null exception throws NullPointerException here.
        String message = builder.append(exception.getClass()).toString();
        TimedEntry entry = new TimedEntry(2, message);
        events.add(entry);
        listener.transform(new ItemBundle(false, events, new Failure.ExceptionalFailure.ThrowableFailure(exception)));
        return Defaults2.INSTANCE;
    }
}
