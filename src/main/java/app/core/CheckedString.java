/*
 * A NonNullStringException subtype that only hands its message upward.
 */
package app.core;

public final class CheckedString extends NonNullStringException {
    public CheckedString(String message) {
        super(message);
    }
}
