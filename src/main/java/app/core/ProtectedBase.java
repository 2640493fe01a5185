/*
 * Final PageCache subclass that passes null to its superclass constructor.
 */
package app.core;

public final class ProtectedBase extends PageCache implements TypedMarker {
    protected ProtectedBase() {
        super(null);
    }
}
