package app.core;

/**
 * Tracking events of the asset detail screen's rows and buttons (category, action, label).
 */
public final class ThemeConstants {
    /** The clear-saving row of a savings plan is shown. */
    public static final ConstantTriple bodyStyle = new ConstantTriple("asset_detail", "clear_saving_shown", "");
    /** The lottery row of a savings plan is shown. */
    public static final ConstantTriple footerStyle = new ConstantTriple("asset_detail", "lottery_shown", "");
    /** A depot of the asset is opened. */
    public static final ConstantTriple headerStyle = new ConstantTriple("asset_detail", "depot_click", "");
    /** A savings plan row is opened. */
    public static final ConstantTriple captionStyle = new ConstantTriple("asset_detail", "savings_plan_click", "");
    /** A new savings plan is started. */
    public static final ConstantTriple accentStyle = new ConstantTriple("asset_detail", "savings_plan_add", "");
    /** The asset's action button (sell) is pressed. */
    public static final ConstantTriple errorStyle = new ConstantTriple("asset_detail", "sell_click", "");
    /** The asset's trade button is pressed. */
    public static final ConstantTriple warningStyle = new ConstantTriple("asset_detail", "trade_click", "");
    /** A relatable category header (the depot limit page) is opened. */
    public static final ConstantTriple secondaryStyle = new ConstantTriple("asset_detail", "category_click", "");
    /** A commercial paper is bought. */
    public static final ConstantTriple borderStyle = new ConstantTriple("asset_detail", "commercial_paper_buy", "");

    private ThemeConstants() {
    }
}
