/*
 * Provider that combines a URL resolver and a service key resolver, stored under the wider
 * Resolver and FieldLookup types, into a new KeyPair on each provide call.
 */
package app.core;

public final class RequestFactory2 implements ViewModelProvider {
    public final Resolver primary;
    public final FieldLookup secondary;

    public RequestFactory2(SaromUrlResolver urlResolver, ServiceKeyResolver keyResolver) {
        this.primary = urlResolver;
        this.secondary = keyResolver;
    }

    @Override
    public final KeyPair provide() {
        return new KeyPair(primary, secondary);
    }
}
