package app.core;

/**
 * Sell action of a sub-item row in a depot with MKA assets: hands the depot and the position to
 * the section's controller, without a sub-item or bank code entry.
 */
public final class SubitemSellAction extends Lambda implements ResultTask {
    public final AssetDetailSubitemSection owner;
    public final Invoice depot;
    public final Charge position;

    public SubitemSellAction(AssetDetailSubitemSection owner, Invoice depot, Charge position) {
        super(0);
        this.owner = owner;
        this.depot = depot;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        owner.controller.handleAction(depot, position, null, null);
        return Defaults2.INSTANCE;
    }
}
