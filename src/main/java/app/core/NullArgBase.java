/*
 * Exception subtype whose constructor passes null to ApiStatusException.
 */
package app.core;

public final class NullArgBase extends ApiStatusException {
    protected NullArgBase() {
        super(null);
    }
}
