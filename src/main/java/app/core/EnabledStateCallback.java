/*
 * Turns an incoming count into an enabled flag for a charge and pushes that flag to the stored
 * callback. The callback's own return value is ignored, and the method returns Defaults2.INSTANCE.
 */
package app.core;

public final class EnabledStateCallback extends LambdaBase implements Transformer {

    public final AssetDetailsViewModel owner;
    public final Charge state;
    public final Invoice config;
    public final Transformer<Boolean, Defaults2> callback;

    public EnabledStateCallback(AssetDetailsViewModel owner, Charge state, Invoice config, ToggleHandler callback) {
        super(1);
        this.owner = owner;
        this.state = state;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final Object transform(Object obj) {
        // The argument must be a Number. Any other type throws ClassCastException.
        int intValue = ((Number) obj).intValue();
        AssetDetailsViewModel owner = this.owner;
        owner.getClass();
        final Charge state = this.state;
        boolean zeroPrice = state.price.signum() == 0;
        final Invoice config = this.config;
        final boolean positive = intValue > 0 ? true : false;
        final boolean notEnabled = !state.enabled;

        final boolean matchesName = DepotAccounts.matchesName(config, DekaFeature.SELL);
        final boolean notMatching = !matchesName;
        // The flag is true only when three things hold together: the charge is enabled, the
        // invoice matches the SELL feature, and it is not the case that a zero price meets a
        // positive count. For example, price 0 with count 3 gives false, and price 0 with count 0
        // gives true.
        final boolean result = !(zeroPrice && positive || notEnabled || notMatching);
        this.callback.transform(result);
        return Defaults2.INSTANCE;
    }
}
