/*
 * Subclass of ByteStringValue3 that always passes null to its superclass constructor.
 */
package app.core;

public final class FallbackState extends ByteStringValue3 {
    protected FallbackState() {
        super(null);
    }
}
