/*
 * Builds an importer from a Scope2 and a Request: g casts both arguments, null-checks each by
 * parameter name, then fetches a DataSource2 and an EntryLookup from the scope and passes them to
 * the importer's constructor. A single shared INSTANCE is exposed, and the object keeps no state
 * of its own.
 */
package app.core;

public final class SessionFactory10 extends LambdaBase implements rh1 {
    public static final SessionFactory10 INSTANCE = new SessionFactory10();

    public SessionFactory10() {
        super(2);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // A wrong argument type fails here with ClassCastException before any null check; a null
        // passes the cast and is caught below.
        Scope2 scope2 = (Scope2) obj;
        Request request = (Request) obj2;
        // Parameter names for the null checks are assembled from XOR-encoded characters.
        char[] scopeName = new char[13];
        // Later elements are XORed from earlier ones, so reordering these lines changes the name.
        scopeName[10] = (char) (0xffffb038 ^ 0xffffb057);
        scopeName[8] = (char) (scopeName[10] ^ 0xc);
        scopeName[6] = (char) (scopeName[8] ^ 5);
        scopeName[7] = (char) (scopeName[6] ^ 7);
        scopeName[3] = (char) (scopeName[10] ^ 6);
        scopeName[1] = (char) (scopeName[3] ^ 0x1d);
        scopeName[9] = (char) (scopeName[3] ^ 0x1d);
        scopeName[4] = (char) (scopeName[6] ^ 0x15);
        scopeName[0] = (char) (scopeName[3] ^ 0x4d);
        scopeName[2] = (char) (scopeName[7] ^ 9);
        scopeName[5] = (char) (scopeName[8] ^ 0x47);
        scopeName[12] = (char) (scopeName[6] ^ 0x1f);
        scopeName[11] = (char) (scopeName[1] ^ 6);
        // The scope is checked before the request, so when both are null the scope's name is the
        // one reported.
        Checks.requireNonNullParam(scope2, new String(scopeName).intern());
        char[] requestName = new char[2];
        requestName[0] = (char) (0xffffaf9c ^ 0xffffaff5);
        requestName[1] = (char) (requestName[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(requestName).intern());
        // Both lookups run on every call, so each call builds a new importer from whatever the
        // scope currently supplies.
        return new IkeaBankImporter((DataSource2) scope2.get(null, ServiceRegistry.wrap(DataSource2.class), null), (EntryLookup) scope2.get(null, ServiceRegistry.wrap(EntryLookup.class), null));
    }
}
