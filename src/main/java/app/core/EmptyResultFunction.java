/*
 * A stateless task: invoke returns the same Defaults2.INSTANCE on every call, so the single
 * INSTANCE can be shared.
 */
package app.core;

public final class EmptyResultFunction extends Lambda implements ResultTask {
    public static final EmptyResultFunction INSTANCE = new EmptyResultFunction();

    public EmptyResultFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Defaults2.INSTANCE;
    }
}
