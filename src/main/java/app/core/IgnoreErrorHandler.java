/*
 * Leaf node attached to an optional parent Job whose canHandle rejects every throwable.
 */
package app.core;

public final class IgnoreErrorHandler extends SafeLeafNode {
    @Override
    public final boolean canHandle(Throwable throwable) {
        return false;
    }

    protected IgnoreErrorHandler() {
        super(null);
    }

    public IgnoreErrorHandler(Job parent) {
        super(parent);
    }
}
