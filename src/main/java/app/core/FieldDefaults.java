package app.core;

/**
 * Default of the watchlist's availability preference: available (true) until a sync finds
 * nothing selected, the same value reset() stores.
 */
public final class FieldDefaults extends Lambda implements ResultTask {
    public static final FieldDefaults INSTANCE = new FieldDefaults();

    public FieldDefaults() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
