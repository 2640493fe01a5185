package app.core;

/**
 * The tracking events (category, action, label) of the news screen's three tabs, by tab index
 * (ActivityViewModelBinder); the labels are the tabs' layout ids, the field names the caller's.
 */
public final class ChallengeEvents {
    public static final ConstantTriple SUCCESS = new ConstantTriple("news", "tab_select", "investment_idea");
    public static final ConstantTriple RETRY = new ConstantTriple("news", "tab_select", "markets");
    public static final ConstantTriple FAILED = new ConstantTriple("news", "tab_select", "knowledge");
}
