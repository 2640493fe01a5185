package app.core;

/**
 * Holds two values side by side: a target (a key half, a binding's root view) and the value that
 * goes with it (the other key half, the bound view).
 */
public final class StateRestorer {
    public final Object target;
    public final Object savedState;

    public StateRestorer(Object target, Object savedState) {
        this.target = target;
        this.savedState = savedState;
    }
}
