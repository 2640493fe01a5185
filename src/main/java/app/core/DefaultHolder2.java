/*
 * ByteArrayValue2 whose only constructor always passes null to its superclass.
 */
package app.core;

public final class DefaultHolder2 extends ByteArrayValue2 {
    protected DefaultHolder2() {
        super(null);
    }
}
