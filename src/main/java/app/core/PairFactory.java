package app.core;

public final class PairFactory extends Lambda implements Function2 {
    public static final PairFactory INSTANCE = new PairFactory();

    public PairFactory() {
        super(2);
    }

    /**
     * Both arguments are only checked for null, so every call yields a new FactoryResult whatever
     * the scope and parameters hold.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Scope2 scope = (Scope2) o;
        Request parameters = (Request) o1;
        char[] cs = new char[13];
        cs[0] = (char) (0xffff8bac ^ 0xffff8b88);
        cs[8] = (char) (cs[0] ^ 0x47);
        cs[9] = (char) (cs[0] ^ 0x50);
        cs[7] = (char) (cs[9] ^ 0x15);
        cs[3] = (char) (cs[7] ^ 8);
        cs[12] = (char) (cs[8] ^ 0x1a);
        cs[10] = (char) (cs[0] ^ 0x4b);
        cs[1] = (char) (cs[8] ^ 0x17);
        cs[4] = (char) (cs[3] ^ 0x1a);
        cs[2] = (char) (cs[4] ^ 0x1b);
        cs[6] = (char) (cs[1] ^ 0x12);
        cs[11] = (char) (cs[1] ^ 6);
        cs[5] = (char) (cs[6] ^ 0x42);
        Checks.requireNonNullParam(scope, new String(cs).intern());
        char[] paramChars = new char[2];
        paramChars[0] = (char) (0x52b2 ^ 0x52db);
        paramChars[1] = (char) (paramChars[0] ^ 0x1d);
        // Checks run in argument order, so a null scope is reported before a null parameters
        // argument.
        Checks.requireNonNullParam(parameters, new String(paramChars).intern());
        return new FactoryResult();
    }
}
