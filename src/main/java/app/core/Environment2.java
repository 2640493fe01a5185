package app.core;

/**
 * The container's default logger: its level is NONE, so it shows no message.
 */
public final class Environment2 extends DateBound {

    public Environment2() {
        super(Level2.NONE);
    }

    @Override
    public void check(Level2 value, String s) {
    }
}
