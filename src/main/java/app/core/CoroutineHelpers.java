package app.core;

import android.content.ComponentCallbacks;

/**
 * Another name of the coroutine and dependency helpers in {@link LazyFactory}: launch (O),
 * withContext (g0), runBlocking (W), the dependency scope of a component (B) and module (Q).
 */
public final class CoroutineHelpers {

    private CoroutineHelpers() {
    }

    public static CoroutineJob O(ConfigProvider scope, Context2 context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return LazyFactory.launch(scope, context, start, block, mask);
    }

    public static Object g0(Context2 context, kotlin.jvm.functions.Function2 block, Continuation2 completion) {
        return LazyFactory.withContext(context, block, completion);
    }

    public static Object W(kotlin.jvm.functions.Function2 block) {
        return LazyFactory.runBlocking(block);
    }

    public static Scope2 B(ComponentCallbacks component) {
        return LazyFactory.koinOf(component);
    }

    public static Session2 Q(Transformer declaration) {
        return LazyFactory.module(declaration);
    }
}
