package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a disrupter lookup result to the list updater. A Right keeps only the disrupters whose
 * content the controller's store holds; a Left is passed on unchanged.
 */
public final class FilterResultFunction extends Lambda implements Transformer {
    public final ListUpdater2 onResult;
    public final BankSyncController controller;

    public FilterResultFunction(ListUpdater2 onResult, BankSyncController controller) {
        super(1);
        this.onResult = onResult;
        this.controller = controller;
    }

    @Override
    public final Object transform(Object obj) {
        Either result = (Either) obj;
        if (result instanceof Either.Right) {
            List<DisrupterInfo> kept = new ArrayList<>();
            for (DisrupterInfo item : (List<DisrupterInfo>) ((Either.Right) result).value) {
                if (controller.accounts.contains(item.name)) {
                    kept.add(item);
                }
            }
            result = new Either.Right<>(kept);
        }
        onResult.transform(result);
        return Unit.INSTANCE;
    }
}
