package app.core;

/**
 * Tracking event of the portfolio's bank-contact pager (category, action, label). The original
 * names are not in the tree; these are the plain ones.
 */
public final class CarouselStyle {
    public static final ConstantTriple DEFAULT = new ConstantTriple("portfolio", "bank_contact_click", "");

    private CarouselStyle() {
    }
}
