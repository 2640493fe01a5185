/*
 * Pairs elliptic-curve domain parameters with an Asn1Element: one constructor copies another
 * wrapper's curve values with a cloned seed, the other takes an EcDomainKeyParams.
 */
package app.core;

public class BoundRequestWrapper extends EcDomainParameters
{
    public final Asn1Element key0;
    
    public BoundRequestWrapper(final Asn1Element key0, final BoundRequestWrapper boundRequestWrapper) {
        super(boundRequestWrapper.curve, boundRequestWrapper.generator, boundRequestWrapper.order,
                boundRequestWrapper.cofactor, ArrayUtils.cloneBytes(boundRequestWrapper.seed));
        this.key0 = key0;
    }
    
    public BoundRequestWrapper(final Asn1Element key0, final EcDomainKeyParams ecDomainKeyParams) {
        super(ecDomainKeyParams);
        this.key0 = key0;
    }
}
