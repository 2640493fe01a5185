/*
 * Final subclass of BaseAdapter2 whose protected constructor passes null to the parent.
 */
package app.core;

public final class PortfolioBaseActivity extends BaseAdapter2 {
    protected PortfolioBaseActivity() {
super(null);
}
}
