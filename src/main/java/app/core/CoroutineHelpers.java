package app.core;

import android.content.ComponentCallbacks;

/**
 * Another name of the coroutine and dependency helpers in {@link LazyFactory}: launch,
 * withContext, runBlocking, the dependency scope of a component (scopeOf) and module.
 */
public final class CoroutineHelpers {

    private CoroutineHelpers() {
    }

    public static CoroutineJob launch(ConfigProvider scope, Context2 context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return LazyFactory.launch(scope, context, start, block, mask);
    }

    public static Object withContext(Context2 context, kotlin.jvm.functions.Function2 block, Continuation2 completion) {
        return LazyFactory.withContext(context, block, completion);
    }

    public static Object runBlocking(kotlin.jvm.functions.Function2 block) {
        return LazyFactory.runBlocking(block);
    }

    public static Scope2 scopeOf(ComponentCallbacks component) {
        return LazyFactory.koinOf(component);
    }

    public static Session2 module(Transformer declaration) {
        return LazyFactory.module(declaration);
    }
}
