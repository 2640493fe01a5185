/*
 * A stateless two-argument factory, exposed as a single instance, that checks that a scope and a
 * request are given and then builds a new SchemaMigration8.
 */
package app.core;

public final class ResultFactory11 extends Lambda implements Combiner {
    public static final ResultFactory11 INSTANCE = new ResultFactory11();

    public ResultFactory11() {
        super(2);
    }

    @Override
    public final Object apply(Object first, Object second) {
        Scope2 scope = (Scope2) first;
        Request request = (Request) second;
        char[] chars = new char[13];
        chars[12] = (char) (0x4174 ^ 0x410d);
        chars[0] = (char) (chars[12] ^ 0x5d);
        chars[7] = (char) (chars[0] ^ 0x45);
        chars[1] = (char) (chars[0] ^ 0x50);
        chars[3] = (char) (chars[7] ^ 8);
        chars[9] = (char) (chars[12] ^ 0xd);
        chars[4] = (char) (chars[12] ^ 0xa);
        chars[2] = (char) (chars[12] ^ 0x11);
        chars[6] = (char) (chars[1] ^ 0x12);
        chars[10] = (char) (chars[9] ^ 0x1b);
        chars[11] = (char) (chars[6] ^ 0x14);
        chars[8] = (char) (chars[2] ^ 0xb);
        chars[5] = (char) (chars[2] ^ 0x4c);
        // The scope is only null-checked here; it is not passed on to the migration.
        Checks.requireNonNullParam(scope, new String(chars).intern());
        char[] chars1 = new char[2];
        chars1[1] = (char) (0xffff8466 ^ 0xffff8412);
        chars1[0] = (char) (chars1[1] ^ 0x1d);
        // The request is also only checked, so a non-null request has no effect on the result.
        Checks.requireNonNullParam(request, new String(chars1).intern());
        // Each call returns a new instance rather than a shared one.
        return new SchemaMigration8();
    }
}
