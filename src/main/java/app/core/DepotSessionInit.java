/*
 * Two-argument callback, shared through the single INSTANCE, that takes a Scope2 and a Request,
 * checks both by name and returns a fresh SchemaMigration9 without using either value further.
 */
package app.core;

public final class DepotSessionInit extends LambdaBase
  implements Combiner {

    public static final DepotSessionInit INSTANCE;

    static {
        INSTANCE = new DepotSessionInit();
    }

    public DepotSessionInit() {
        super(2);
    }
    @Override
    public final Object apply(Object obj, Object obj1) {
        Scope2 clientconnexion;
        Request httprequest;
        char[] ac = new char[13];
        ac[1] = (char)(0x30e8 ^ 0x309c);
        ac[3] = (char)(ac[1] ^ 0x1d);
        ac[0] = (char)(ac[3] ^ 0x4d);
        ac[4] = (char)(ac[1] ^ 7);
        ac[6] = (char)(ac[1] ^ 0x12);
        ac[7] = (char)(ac[1] ^ 0x15);
        ac[11] = (char)(ac[1] ^ 6);
        ac[12] = (char)(ac[1] ^ 0xd);
        ac[10] = (char)(ac[6] ^ 9);
        ac[2] = (char)(ac[4] ^ 0x1b);
        ac[9] = (char)(ac[7] ^ 0x15);
        ac[8] = (char)(ac[9] ^ 0x17);
        ac[5] = (char)(ac[6] ^ 0x42);
        String s = (new String(ac)).intern();

        // Each argument is cast before its check, so a wrong type fails with ClassCastException
        // first, while null passes the cast and reaches the named check.
        clientconnexion = (Scope2)obj;
        char[] ac1 = new char[2];
        ac1[1] = (char)(0x39b3 ^ 0x39c7);
        ac1[0] = (char)(ac1[1] ^ 0x1d);
        String s1 = (new String(ac1)).intern();
        httprequest = (Request)obj1;
	    Checks.requireNonNullParam(clientconnexion, s);
        Checks.requireNonNullParam(httprequest, s1);
	// A new object on every call; nothing is cached.
	return new SchemaMigration9();
    }
}
