package app.core;

public final class PairFunction extends we2 implements Combiner {
    public static final PairFunction INSTANCE = new PairFunction();

    public PairFunction() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope2 scope2 = (Scope2) o;
        Request request = (Request) o1;
        char[] chars = new char[13];
        chars[4] = (char) (0x3098 ^ 0x30eb);
        chars[11] = (char) (chars[4] ^ '\u0001');
        chars[12] = (char) (chars[4] ^ '\n');
        chars[9] = (char) (chars[12] ^ '\r');
        chars[6] = (char) (chars[11] ^ '\u0014');
        chars[1] = (char) (chars[4] ^ '\u0007');
        chars[2] = (char) (chars[4] ^ 27);
        chars[10] = (char) (chars[2] ^ '\u0007');
        chars[8] = (char) (chars[4] ^ '\u0010');
        chars[3] = (char) (chars[4] ^ 26);
        chars[0] = (char) (chars[10] ^ 75);
        chars[5] = (char) (chars[10] ^ 75);
        chars[7] = (char) (chars[11] ^ '\u0013');
        Checks.requireNonNullParam(scope2, new String(chars).intern());
        char[] chars2 = new char[2];
        chars2[1] = (char) (0xffffa927 ^ 0xffffa953);
        chars2[0] = (char) (chars2[1] ^ '\u001d');
        Checks.requireNonNullParam(request, new String(chars2).intern());
        return new TokenStore((SettingsStore3) scope2.resolve(null, ServiceRegistry.wrap(SettingsStore3.class), null));
    }
}
