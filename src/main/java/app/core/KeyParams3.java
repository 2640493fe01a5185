package app.core;

/**
 * A named marker object: fields that hold one are compared by identity only. The name shows up
 * in toString, the flags are kept as given.
 */
public final class KeyParams3 {
    public final String symbol;
    public final int flags;

    public KeyParams3(String symbol, int flags) {
        this.symbol = symbol;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "<" + this.symbol + ">";
    }
}
