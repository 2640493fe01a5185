package app.core;

/**
 * Back handling of the buy search screen that DepotAssetBuyer.openBuySearch opens: a BACK event
 * closes the screen through the buyer's navigation host and counts as handled (true); any other
 * event is left to the screen (false). LoginResultCheck does the same for the exact buy screen.
 */
public final class SearchPredicate extends Lambda implements dh1 {
    public final DepotAssetBuyer buyer;

    public SearchPredicate(DepotAssetBuyer buyer) {
        super(1);
        this.buyer = buyer;
    }

    @Override
    public final Object j(Object obj) {
        BackEvent backEvent = (BackEvent) obj;
        Checks.checkNotNull(backEvent);
        if (backEvent == BackEvent.BACK) {
            this.buyer.orderGateway.dismiss();
            return true;
        }
        return false;
    }
}
