/*
 * Decides whether a sell action is allowed for a given amount and reports the answer to a boolean
 * callback.
 */
package app.core;

public final class ConnectionCheckAction extends ArityLambda implements Transformer {
    public final Transformer<Boolean, Defaults2> callback;
    public final Charge settings;
    public final AssetDetailsViewModel host;
    public final Invoice state;

    public ConnectionCheckAction(AssetDetailsViewModel host, Charge settings, Invoice state, BooleanCallback callback) {
        super(1);
        this.host = host;
        this.settings = settings;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object transform(Object value) {
        // The incoming value must be a Number; anything else fails the cast.
        int amount = ((Number)value).intValue();
        Charge charge = this.settings;
        boolean zeroPrice = false;
        if (charge.price.signum() == 0) {
            zeroPrice = true;
        }

        boolean blocked;
        // A free charge only blocks when something is actually requested: price 0 with amount 3 is
        // blocked, price 0 with amount 0 is not.
        if (zeroPrice && amount > 0) {
            blocked = true;
        } else {
            blocked = false;
        }

        boolean disabled = false;
        if (!charge.enabled) {
            disabled = true;
        }

        boolean mismatch = !DepotAccounts.matchesName(this.state, DekaFeature.SELL);
        // The callback gets true only when all three checks pass. For example, a priced, enabled
        // charge whose state matches SELL gives true, and a disabled one gives false whatever the
        // amount.
        this.callback.transform(!(blocked || disabled || mismatch));
        return Defaults2.INSTANCE;
    }
}
