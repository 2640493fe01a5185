package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Holds the main dispatcher (Dispatchers.Main): tasks run on the main thread through kotlinx's
 * main dispatcher.
 */
public final class AppState {
    public static final AbstractNamedObject dispatcher = new MainDispatcher(Dispatchers.getMain());

    private AppState() {
    }

    /** The app dispatcher over a kotlinx main dispatcher; its owner is the immediate twin. */
    static final class MainDispatcher extends AbstractNamedObject {
        final MainCoroutineDispatcher main;
        private MainDispatcher immediate;

        MainDispatcher(MainCoroutineDispatcher main) {
            this.main = main;
        }

        @Override
        public AbstractNamedObject resolveOwner() {
            MainCoroutineDispatcher twin = main.getImmediate();
            if (twin == main) {
                return this;
            }
            if (immediate == null) {
                immediate = new MainDispatcher(twin);
            }
            return immediate;
        }

        @Override
        public boolean isDispatchNeeded() {
            return main.isDispatchNeeded(EmptyCoroutineContext.INSTANCE);
        }

        @Override
        public void dispatch(Context2 context, Runnable taskSubmitter) {
            main.dispatch(CoroutineBridge.toKotlin(context), taskSubmitter);
        }
    }
}
