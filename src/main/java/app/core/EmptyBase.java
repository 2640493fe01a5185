/*
 * A final subclass of ByteArrayValue3 whose constructor always passes null to the parent.
 */
package app.core;

public final class EmptyBase extends ByteArrayValue3 {

    protected EmptyBase() {
        super(null);
    }
}
