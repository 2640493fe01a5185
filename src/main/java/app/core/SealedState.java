/*
 * Defines a fixed set of nine state values, each a SealedState subclass with one shared INSTANCE
 * and no fields of its own.
 */
package app.core;

/**
 * States can be told apart with instanceof; comparing with == against INSTANCE also works as long
 * as no code calls the public default constructors.
 */
public abstract class SealedState extends StateBase {

    public static final class Loading extends SealedState {

        public static final Loading INSTANCE
                = new Loading();
    }

    public static final class Closed extends SealedState {

        public static final Closed INSTANCE
                = new Closed();
    }

    public static final class Empty extends SealedState {

        public static final Empty INSTANCE
                = new Empty();
    }

    public static final class Idle extends SealedState {

        public static final Idle INSTANCE
                 = new Idle();
    }

    public static final class Success extends SealedState {

        public static final Success INSTANCE
                 = new Success();
    }

    /**
     * Inside SealedState the simple name Error means this class and hides java.lang.Error.
     */
    public static final class Error extends SealedState {

        public static final Error INSTANCE
                 = new Error();
    }

    public static final class Refreshing extends SealedState {

        public static final Refreshing INSTANCE
                 = new Refreshing();
    }

    public static final class Cancelled extends SealedState {
        public static final Cancelled INSTANCE
                 = new Cancelled();
    }

    public static final class Paused extends SealedState {

        public static final Paused INSTANCE
                 = new Paused();
    }
}
