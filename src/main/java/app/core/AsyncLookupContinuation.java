/*
 * Coroutine lambda body that resolves one key through a given LookupResolver. create copies the
 * resolver and key into a fresh instance for each run, apply builds that instance and runs it at
 * once, and invokeSuspend does the lookup in one step with no suspension point.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.core.vka.implementation.VkaTrackerUseCaseFactory$create$2$async$1", f = "VkaTrackerUseCaseFactory.kt", l = {}, m = "invokeSuspend")
public final class AsyncLookupContinuation extends LambdaBase implements Combiner {
    public final LookupResolver lookup;
    public final String key;

    public AsyncLookupContinuation(LookupResolver resolver, String str, Continuation2<? super AsyncLookupContinuation> continuation) {
        super(2, continuation);
        this.lookup = resolver;
        this.key = str;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2<?> continuation) {
        return (Continuation2<Defaults2>) (Continuation2) new AsyncLookupContinuation(this.lookup, this.key, (Continuation2) continuation);
    }

    @Override
    public final Object apply(Object receiver, Object continuation) {
        return ((AsyncLookupContinuation) create((ConfigProvider) receiver, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Runs before any work, so the incoming value is checked first. A null key then returns
        // null without touching the resolver.
        FintsCodec.throwCause(value);
        String str = this.key;
        if (str != null) {
            return this.lookup.lookup(str);
        }
        return null;
    }
}
