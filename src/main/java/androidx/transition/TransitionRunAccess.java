package androidx.transition;

/**
 * Accessor for Transition's protected run and cancel steps, which app.core's copies of the
 * transition listeners (a set's sequential starter, a cancellation-signal listener) call. The
 * class sits in the transition's package so it reaches them.
 */
public final class TransitionRunAccess {
    private TransitionRunAccess() {
    }

    /** Starts the transition's animators. */
    public static void runAnimators(Transition transition) {
        transition.runAnimators();
    }

    /** Cancels the transition's running animators. */
    public static void cancel(Transition transition) {
        transition.cancel();
    }
}
