/*
 * Builds a SessionBannerController from a two-argument call. The first argument is cast to Scope2
 * and the second to Request, and an AppConfig is resolved through ViewUtils2.resolveService using
 * two names built from character arrays. That single AppConfig is then handed to each of the five
 * collaborators passed to the controller.
 */
package app.core;

public final class FlowFactory extends Lambda implements Combiner {
    public static final FlowFactory INSTANCE = new FlowFactory();

    /**
     * Arity 2 matches invoke(first, second).
     */
    public FlowFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The casts throw ClassCastException if a caller passes other types.
        Scope2 scope2 = (Scope2) first;
        Request request = (Request) second;
        // Thirteen-character service name; chars[11] is fixed by two constants and each other
        // entry is an XOR of one set earlier.
        char[] chars = new char[13];
        chars[11] = (char) (0xffff945d ^ 0xffff942f);
        chars[0] = (char) (chars[11] ^ 0x56);
        chars[4] = (char) (chars[11] ^ 0x01);
        chars[6] = (char) (chars[4] ^ 0x15);
        chars[9] = (char) (chars[4] ^ 0x07);
        chars[2] = (char) (chars[9] ^ 0x1c);
        chars[8] = (char) (chars[0] ^ 0x47);
        chars[7] = (char) (chars[8] ^ 0x02);
        chars[1] = (char) (chars[9] ^ 0x00);
        chars[12] = (char) (chars[1] ^ 0x0d);
        chars[10] = (char) (chars[0] ^ 0x4b);
        chars[3] = (char) (chars[4] ^ 0x1a);
        chars[5] = (char) (chars[8] ^ 0x47);
        String name = new String(chars).intern();
        // Second, two-character string passed to resolveService alongside the name.
        char[] chars1 = new char[2];
        chars1[1] = (char) (0xfffff3d6 ^ 0xfffff3a2);
        chars1[0] = (char) (chars1[1] ^ 0x1d);
        // The result is cast to AppConfig; the two trailing arguments are passed as null.
        AppConfig appConfig = (AppConfig) ViewUtils2.resolveService(scope2, name, request, new String(chars1).intern(), AppConfig.class, null, null);
        return new SessionBannerController(new StateReader(appConfig), new KvSessionLoader(appConfig), new LazyViewModel(appConfig), new EffectHandler(appConfig), new PortfolioProvider(appConfig));
    }
}
