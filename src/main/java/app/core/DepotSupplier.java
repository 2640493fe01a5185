package app.core;

/**
 * Zero-argument task that builds its result from the stored action item.
 */
public final class DepotSupplier extends Lambda implements ResultTask {
    public final ActionItem source;

    public DepotSupplier(ActionItem actionItem) {
        this.source = actionItem;
        super(0);
    }

    @Override
    public final Object invoke() {
        return SecurityHelper.createResult(source);
    }
}
