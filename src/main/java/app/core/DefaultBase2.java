/*
 * A final bytes-value subclass whose only constructor passes null to its parent.
 */
package app.core;

public final class DefaultBase2 extends AbstractBytesValue {
    protected DefaultBase2() {
        super(null);
    }
}
