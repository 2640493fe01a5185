package app.core;

/**
 * Tracking events of the savings plans (category, action, label).
 */
public final class SavingsPlanKeys {
    public static final ConstantTriple SAVINGS_PLAN_CLICK = new ConstantTriple("depot", "savings_plan_click", "");

    private SavingsPlanKeys() {
    }
}
