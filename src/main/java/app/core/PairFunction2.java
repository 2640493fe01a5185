/*
 * Stateless two-argument combiner, shared through INSTANCE, that checks that a Scope2 and a
 * Request are present and then yields a new SchemaMigrations.
 */
package app.core;

public final class PairFunction2 extends we2 implements Combiner {
    public static final PairFunction2 INSTANCE = new PairFunction2();

    public PairFunction2() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        Scope2 scope2 = (Scope2) first;
        Request request = (Request) second;
        char[] chars = new char[13];
        chars[3] = (char) (0xffffb57b ^ 0xffffb512);
        chars[4] = (char) (chars[3] ^ 0x1a);
        chars[5] = (char) (chars[3] ^ 0x4d);
        chars[10] = (char) (chars[3] ^ 6);
        chars[0] = (char) (chars[5] ^ 0);
        chars[6] = (char) (chars[3] ^ 0xf);
        chars[2] = (char) (chars[5] ^ 0x4c);
        chars[12] = (char) (chars[3] ^ 0x10);
        chars[7] = (char) (chars[12] ^ 0x18);
        chars[11] = (char) (chars[4] ^ 1);
        chars[9] = (char) (chars[6] ^ 0x12);
        chars[1] = (char) (chars[5] ^ 0x50);
        chars[8] = (char) (chars[1] ^ 0x17);
        Checks.requireNonNullParam(scope2, new String(chars).intern());
        char[] chars2 = new char[2];
        chars2[0] = (char) (0x17cd ^ 0x17a4);
        chars2[1] = (char) (chars2[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(chars2).intern());
        return new SchemaMigrations();
    }
}
