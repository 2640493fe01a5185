/*
 * Wraps an action item so that SecurityHelper.createResult runs only when invoke is called, not
 * when the supplier is built.
 */
package app.core;

public final class DepotSupplier extends Lambda implements ResultTask {
    public final ActionItem source;

    public DepotSupplier(ActionItem actionItem) {
        super(0);
        this.source = actionItem;
    }

    @Override
    public final Object invoke() {
        // Uses the item stored at construction; nothing is cached, so each invoke repeats the
        // creation.
        return SecurityHelper.createResult(source);
    }
}
