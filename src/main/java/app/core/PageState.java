package app.core;

/**
 * The constructor ignores its int argument. Both nested states pass 0 and are used only through
 * their INSTANCE singletons.
 */
public abstract class PageState extends StateBase {
    public PageState(int i) {
    }

    public static final class EmptyState extends PageState {

        /**
         * Created once when the class initialises.
         */
        public static final EmptyState INSTANCE;

        public EmptyState() {
            super(0);
        }

        static {
            INSTANCE = new EmptyState();
        }
    }

    public static final class LoadedState extends PageState {

        public static final LoadedState INSTANCE;

        public LoadedState() {
            super(0);
        }

        static {
            INSTANCE = new LoadedState();
        }
    }
}
