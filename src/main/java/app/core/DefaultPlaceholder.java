/*
 * Item click listener subclass whose superclass is constructed with null.
 */
package app.core;

public final class DefaultPlaceholder extends ItemClickListener {
    protected DefaultPlaceholder() {
        super(null);
    }
}
