package app.core;

// Marker class.
public final class Marker12 {
    /**
     * Has no fields and no methods beyond the default constructor.
     */
    public Marker12() {
    }
}
