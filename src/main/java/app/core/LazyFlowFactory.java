/*
 * Produces a result on demand for a BankSyncController. When the controller's scope has no pending
 * entries, it returns a Right holding the shared empty list and never consults the clock.
 * Otherwise it returns whatever the clock's listItems gives for the default DisrupterInfo.
 */
package app.core;

import app.core.EmptyLists;
import app.core.we2;

public final class LazyFlowFactory extends we2 implements ResultTask {
    public final BankSyncController $tmp0;

    public LazyFlowFactory(BankSyncController bankSyncController) {
        super(0);
        this.$tmp0 = bankSyncController;
    }

    @Override
    public final Object invoke() {
        BankSyncController bankSyncController = this.$tmp0;
        if (bankSyncController.scope.getPending().isEmpty()) {
            return new Either.Right<>(EmptyLists.EMPTY);
        }
        return bankSyncController.clock.listItems((DisrupterInfo) DisrupterInfo.defaultInstance.getValue());
    }
}
