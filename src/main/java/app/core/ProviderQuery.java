package app.core;

/**
 * Resolves a Toggleable2 from the client for the given request config. Each call wraps the config
 * in a new ComponentGetter.
 */
public final class ProviderQuery extends LambdaBase
  implements Transformer {

    public final Scope2 client;

    public ProviderQuery(Scope2 clientconnexion) {
        super(1);
        client = clientconnexion;
    }

    @Override
    public final Object transform(Object obj)
    {
        RequestConfig3 httprequestconfig;
        char[] ac = new char[6];
        ac[3] = (char)(0xffffd29e ^ 0xffffd2f8);
        ac[2] = (char)(ac[3] ^ 8);
        ac[4] = (char)(ac[3] ^ 0xf);
        ac[5] = (char)(ac[4] ^ 0xe);
        ac[0] = (char)(ac[5] ^ 4);
        ac[1] = (char)(ac[5] ^ 8);
        String s = (new String(ac)).intern();

        httprequestconfig = (RequestConfig3)obj;
	    // A null config fails here, before the client is asked to resolve anything.
	    Checks.requireNonNullParam(httprequestconfig, s);
        ComponentGetter componentgetter = new ComponentGetter(httprequestconfig);
        ClassRef classref = ServiceRegistry.wrap(Toggleable2.class);
        return (Toggleable2)client.resolve(componentgetter, classref, null);
    }
}
