package app.core;

/**
 * Supplies the text of a labeled value on each call (the portfolio analysis service's address).
 */
public final class ValueSupplier2 {
    public final Labeled labeled;

    public ValueSupplier2(Labeled labeled) {
        this.labeled = labeled;
    }

    public final String get() {
        return this.labeled.getLabel();
    }
}
