package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs the app's coroutines on kotlinx-coroutines: turns the app's contexts, continuations,
 * results and suspend lambdas into kotlinx ones and back.
 */
final class CoroutineBridge {
    private CoroutineBridge() {
    }

    /** The kotlin context element that carries the app's context along a kotlinx coroutine. */
    static final class AppElements extends AbstractCoroutineContextElement {
        static final CoroutineContext.Key<AppElements> KEY = new CoroutineContext.Key<AppElements>() {
        };
        final Context2 context;

        AppElements(Context2 context) {
            super(KEY);
            this.context = context;
        }
    }

    /** The app context element that carries the kotlinx context (its job, its dispatcher). */
    static final class KotlinElement implements Context2.Element {
        static final Context2.Key2<KotlinElement> KEY = new Context2.Key2<KotlinElement>() {
        };
        final CoroutineContext context;

        KotlinElement(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public Context2.Key2<?> getKey() {
            return KEY;
        }

        @Override
        public <E extends Context2.Element> E getElement(Context2.Key2<E> key) {
            return Context2.Element.ElementOps.ofKey(this, key);
        }

        @Override
        public Context2 remove(Context2.Key2<?> key) {
            return Context2.Element.ElementOps.removeKey(this, key);
        }

        @Override
        public Context2 plus(Context2 other) {
            return Context2.Ops.combine(this, other);
        }

        @Override
        public <R> R fold(R initial, Combiner<? super R, ? super Context2.Element, ? extends R> operation) {
            return operation.invoke(initial, this);
        }
    }

    /** A kotlinx dispatcher that hands each task to the app's interceptor. */
    static final class InterceptorDispatcher extends CoroutineDispatcher {
        final TaskHandlerContract interceptor;

        InterceptorDispatcher(TaskHandlerContract interceptor) {
            this.interceptor = interceptor;
        }

        @Override
        public void dispatch(CoroutineContext context, Runnable block) {
            Continuation2<Object> done = new AppContinuation(null, toApp(context)) {
                @Override
                public void resumeWith(Object result) {
                    kotlin.ResultKt.throwOnFailure(result);
                }
            };
            SubscriptionHolder task = new SubscriptionHolder(done) {
                @Override
                public Object invokeSuspend(Object result) {
                    block.run();
                    return Unit.INSTANCE;
                }
            };
            interceptor.createHandler(task).resumeWith(Unit.INSTANCE);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof InterceptorDispatcher && ((InterceptorDispatcher) other).interceptor == interceptor;
        }

        @Override
        public int hashCode() {
            return interceptor.hashCode();
        }
    }

    /** An app continuation that resumes a kotlinx one. */
    static class AppContinuation implements Continuation2<Object> {
        final kotlin.coroutines.Continuation<Object> delegate;
        final Context2 context;

        AppContinuation(kotlin.coroutines.Continuation<Object> delegate, Context2 context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public Context2 getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(toKotlinResult(result));
        }
    }

    /** The scope a bridged lambda runs in: both an app scope and a kotlinx one. */
    static final class Scope implements CoroutineScopeType, CoroutineScope {
        final CoroutineContext kotlinContext;
        final Context2 context;

        Scope(CoroutineContext kotlinContext, Context2 context) {
            this.kotlinContext = kotlinContext;
            this.context = context;
        }

        @Override
        public Context2 getConfig() {
            return context;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return kotlinContext;
        }
    }

    /** A kotlinx continuation that resumes an app one. */
    static final class KotlinContinuation implements kotlin.coroutines.Continuation<Object> {
        final Continuation2 delegate;
        final CoroutineContext context;

        KotlinContinuation(Continuation2 delegate, CoroutineContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(toAppResult(result));
        }
    }

    static CoroutineContext toKotlin(Context2 context) {
        if (context == null || context == EmptyContext.INSTANCE) {
            return EmptyCoroutineContext.INSTANCE;
        }
        KotlinElement carried = context.getElement(KotlinElement.KEY);
        CoroutineContext result = carried != null ? carried.context : EmptyCoroutineContext.INSTANCE;
        result = result.plus(new AppElements(context.remove(KotlinElement.KEY)));
        TaskHandlerContract interceptor = context.getElement(TaskHandlerContract.Factory.instance);
        if (interceptor != null) {
            result = result.plus(new InterceptorDispatcher(interceptor));
        }
        return result;
    }

    static Context2 toApp(CoroutineContext context) {
        AppElements app = context.get(AppElements.KEY);
        Context2 base = app != null ? app.context : EmptyContext.INSTANCE;
        if (!(context.get(ContinuationInterceptor.Key) instanceof InterceptorDispatcher)) {
            base = base.remove(TaskHandlerContract.Factory.instance);
        }
        return base.plus(new KotlinElement(context));
    }

    static Object toKotlinResult(Object result) {
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        return result instanceof Result.Failure ? kotlin.ResultKt.createFailure(((Result.Failure) result).exception) : result;
    }

    static Object toAppResult(Object result) {
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return result;
    }

    /** Throws the exception unchanged, checked ones too. */
    @SuppressWarnings("unchecked")
    static <E extends Throwable> E sneakyThrow(Throwable exception) throws E {
        throw (E) exception;
    }

    /** The start mode the app numbers from 1 (0: the default). */
    static CoroutineStart start(int start) {
        return start == 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1];
    }

    /** The app's suspend lambda (scope, continuation) as a kotlinx block. */
    @SuppressWarnings("unchecked")
    static <T> kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block(kotlin.jvm.functions.Function2 block) {
        if (block instanceof kotlin.coroutines.jvm.internal.SuspendFunction) {
            // A kotlin suspend lambda already takes kotlinx scopes and continuations.
            return block;
        }
        return (scope, continuation) -> {
            kotlin.coroutines.Continuation<Object> intercepted =
                    IntrinsicsKt.intercepted((kotlin.coroutines.Continuation<Object>) continuation);
            Context2 context = toApp(scope.getCoroutineContext());
            Object result = block.invoke(new Scope(scope.getCoroutineContext(), context), new AppContinuation(intercepted, context));
            return toKotlinResult(result);
        };
    }

    /** The context with a job of its own when it has none (the context of a new scope). */
    static Context2 withJob(Context2 context) {
        KotlinElement carried = context.getElement(KotlinElement.KEY);
        CoroutineContext kotlinContext = carried != null ? carried.context : EmptyCoroutineContext.INSTANCE;
        if (kotlinContext.get(kotlinx.coroutines.Job.Key) != null) {
            return context;
        }
        return context.plus(new KotlinElement(kotlinContext.plus(kotlinx.coroutines.JobKt.Job(null))));
    }

    /** Runs block(scope, continuation) in a child scope of the caller and returns its result. */
    static Object coroutineScope(kotlin.jvm.functions.Function2 block, Continuation2 completion) {
        CoroutineContext callerContext = toKotlin(completion.getContext());
        return toAppResult(kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block(block),
                new KotlinContinuation(completion, callerContext)));
    }

    /** A kotlinx scope over the app scope's context. */
    static CoroutineScope scope(ConfigProvider scope, Context2 context) {
        CoroutineContext kotlinContext = toKotlin(context == null ? scope.getConfig() : scope.getConfig().plus(context));
        return () -> kotlinContext;
    }
}
