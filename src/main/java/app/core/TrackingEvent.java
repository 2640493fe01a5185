package app.core;

/**
 * Tracking events of the portfolio and the asset purchase (category, action, label).
 */
public final class TrackingEvent {
    public static final ConstantTriple ADD_DEPOT = new ConstantTriple("portfolio", "add_depot", "");
    public static final ConstantTriple ASSET_BUY = new ConstantTriple("asset_detail", "buy_click", "");

    private TrackingEvent() {
    }
}
