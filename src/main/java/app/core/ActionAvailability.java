package app.core;

/**
 * Resolves the order and transfer actions of a depot account and whether they are supported.
 */
public interface ActionAvailability {
    ChipSelectionState countOrders(Invoice account, String depotId, Transformer<? super Integer, Defaults2> callback);

    ChipSelectionState streamOrder(Invoice account, Charge transaction, DepotSyncHandler callback);

    ChipSelectionState streamTransfer(Invoice account, Charge transaction, String chipId, DepotLoadCallback2 callback);

    Pair2<String, String> resolveUrls(Invoice account, Charge transaction, ActionKind actionType);

    boolean isSupported(Invoice account);

    /** The depot actions, in the order the URL lookup branches on. */
    enum ActionKind {
        BUY,
        SELL,
        SAVINGS_PLAN,
        TURNOVERS,
        EXCHANGE_PLAN
    }
}
