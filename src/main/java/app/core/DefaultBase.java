/*
 * A DataAccessException subtype whose constructors either wrap a cause or carry none.
 */
package app.core;

public final class DefaultBase extends DataAccessException {
    protected DefaultBase() {
        super((Exception) null);
    }

    public DefaultBase(Exception cause) {
        super(cause);
    }
}
