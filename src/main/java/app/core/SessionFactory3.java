/*
 * A two-argument function, shared through the INSTANCE singleton, that takes a Scope2 and a
 * Request. It passes both to Checks.requireNonNullParam and then returns a new SchemaMigration6
 * that uses neither argument.
 */
package app.core;

public final class SessionFactory3 extends Lambda implements Combiner {

    public static final SessionFactory3 INSTANCE = new SessionFactory3();

    public SessionFactory3() {
        // Arity 2 matches apply's two parameters.
        super(2);
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        Scope2 context = (Scope2) p1;
        Request request = (Request) p2;
        // The name passed to each null check is assembled at runtime from XOR-ed character codes,
        // then interned so that repeated calls share one String instance.
        char[] cs = new char[13];
        cs[2] = (char) (0x7eaf ^ 0x7ec7);
        cs[4] = (char) (cs[2] ^ 0x1b);
        cs[12] = (char) (cs[4] ^ 0xa);
        cs[6] = (char) (cs[4] ^ 0x15);
        cs[5] = (char) (cs[12] ^ 0x5d);
        cs[9] = (char) (cs[4] ^ 7);
        cs[1] = (char) (cs[9] ^ 0);
        cs[3] = (char) (cs[12] ^ 0x10);
        cs[0] = (char) (cs[2] ^ 0x4c);
        cs[7] = (char) (cs[9] ^ 0x15);
        cs[10] = (char) (cs[3] ^ 6);
        cs[8] = (char) (cs[6] ^ 5);
        cs[11] = (char) (cs[6] ^ 0x14);
        Checks.requireNonNullParam(context, new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[1] = (char) (0xfffff99e ^ 0xfffff9ea);
        cs1[0] = (char) (cs1[1] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(cs1).intern());
        // A new object is returned on every call; the arguments feed only the null checks.
        return new SchemaMigration6();
    }
}
