package app.core;

/**
 * One step of the launch chain run by {@link LaunchIntentHandler}. A step reports through two
 * callbacks: the first takes a {@link State}, the second a {@link Filter}. A step that finishes
 * lets the chain go on exactly once, so it sends HELD on the first callback and REST on the second
 * (or ACTIVE on the first and nothing on the second).
 */
public interface FormPrinter {

    void dispatch(Transformer stateCallback, Transformer filterCallback);

    /**
     * What the chain does after the first callback.
     */
    enum State {
        /** The step is out of the way: the chain moves on to the remaining steps now. */
        ACTIVE,
        /** The step holds the chain: it goes on only if the step later calls its second callback. */
        HELD
    }

    /**
     * What the chain runs after the second callback.
     */
    enum Filter {
        /** Runs the last step of the list alone; with one step left the chain ends. */
        SINGLE,
        /** Runs the steps after the head. */
        REST
    }
}
