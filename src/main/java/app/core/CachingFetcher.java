/*
 * Resolves an amount against a fixed source and keeps the text of each failure result in a shared
 * map, so a repeat lookup skips the resolver. On a miss, Resolver3 is called. On a hit, a
 * RoutingFailure with code 999 is rebuilt from the stored text.
 */
package app.core;

public final class CachingFetcher implements LookupResolver {
    public final String source;
    public final Resolver3 resolver;
    public final MapProvider cache;

    public CachingFetcher(String source, Resolver3 resolver3, MapProvider mapProvider) {
        // Builds the parameter label for the null check. Each slot is XOR-derived from a constant
        // or from a slot set earlier, so these lines must keep their order.
        char[] cs = new char[10];
        cs[7] = (char) (0xffff840e ^ 0xffff845b);
        cs[2] = (char) (cs[7] ^ 0x20);
        cs[6] = (char) (cs[2] ^ 0x12);
        cs[3] = (char) (cs[6] ^ 0x13);
        cs[4] = (char) (cs[3] ^ 0x1d);
        cs[0] = (char) (cs[3] ^ 6);
        cs[5] = (char) (cs[0] ^ 0x1c);
        cs[8] = (char) (cs[3] ^ 6);
        cs[1] = (char) (cs[5] ^ 1);
        cs[9] = (char) (cs[3] ^ 0x18);
        NullChecks.checkNotNullParameter(source, new String(cs).intern());
        this.source = source;
        this.resolver = resolver3;
        this.cache = mapProvider;
    }

    @Override
    public final RoutingResult lookup(String amount) {
        MapProvider mapProvider = this.cache;

        // The test uses containsKey rather than a null check on get, so a key stored with a null
        // value still counts as a hit.
        if (!mapProvider.getEntries().containsKey(amount)) {
            RoutingResult resolve = this.resolver.resolve(this.source, amount);

            // An error is returned without being cached, so a later lookup for the same amount
            // retries the resolver. A failure has its text cached. Any other result type throws
            // SdkException.
            if (!(resolve instanceof RoutingResult.RoutingError)) {
                if (resolve instanceof RoutingResult.RoutingFailure) {
                    mapProvider.getEntries().put(amount, ((RoutingResult.RoutingFailure) resolve).text);
                } else {
                    throw new SdkException();
                }
            }
            return resolve;
        } else {
            String str = (String) mapProvider.getEntries().get(amount);

            // A null stored text becomes an empty string in the rebuilt result.
            if(str == null) {
                str = new String(new char[0]).intern();
            }
            return new RoutingResult.RoutingFailure(999, str, amount);
        }
    }
}
