/*
 * Builds a disabled ToggleState2 after validating the point against the parameters' curve.
 */
package app.core;

public final class ProviderBinder extends ToggleState2 {
	public ProviderBinder(EcPointBase point, EcDomainParameters params) {
        super(false);
        EcDomainParameters.validatePoint(params.curve, point);
    }
}
