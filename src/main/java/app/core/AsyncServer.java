package app.core;

/**
 * Runs a suspend call on another dispatcher.
 */
public final class AsyncServer {
    private AsyncServer() {
    }

    /**
     * Runs block (a suspend lambda taking the scope and its continuation) on the dispatcher and
     * resumes the completion with its result, as withContext does; returns the suspension marker
     * while the block is still running.
     */
    public static Object apply(Dispatcher2 dispatcher, kotlin.jvm.functions.Function2 block, Continuation2 completion) {
        return LazyFactory.withContext(dispatcher, block, completion);
    }
}
