/*
 * Two-argument Combiner that builds a LaunchController around one AppConfig. The config is
 * resolved through ViewUtils2.resolveService from the scope, a fixed key string, the request, a
 * second fixed string and the AppConfig class. That config is passed to the controller directly
 * and also given to each of the six wrapper objects the controller receives. INSTANCE is the
 * shared instance, as the class holds no state.
 */
package app.core;

public final class RegistryFactoryB extends Lambda implements Combiner {

    public static final RegistryFactoryB INSTANCE = new RegistryFactoryB();

    public RegistryFactoryB() {
        super(2);
    }

    @Override
    public Object apply(Object first, Object second) {
        Scope2 scope = (Scope2) first;
        Request request = (Request) second;
        char[] chars = new char[12];
        chars[5] = (char) (0xfffffbb9 ^ 0xfffffb9d);
        chars[0] = (char) (chars[5] ^ 0);
        chars[2] = (char) (chars[5] ^ 0x4c);
        chars[10] = (char) (chars[2] ^ 4);
        chars[3] = (char) (chars[0] ^ 0x4d);
        chars[11] = (char) (chars[0] ^ 0x41);
        chars[9] = (char) (chars[10] ^ 0xb);
        chars[4] = (char) (chars[5] ^ 0x57);
        chars[1] = (char) (chars[4] ^ 7);
        chars[6] = (char) (chars[10] ^ 0x1f);
        chars[7] = (char) (chars[6] ^ 0x1a);
        chars[8] = (char) (chars[2] ^ 6);
        String key = new String(chars).intern();
        char[] chars1 = new char[2];
        chars1[0] = (char) (0xffffe96d ^ 0xffffe904);
        chars1[1] = (char) (chars1[0] ^ 0x1d);
        // Unlike RegistryFactoryA, this code makes no separate null check; the scope and request
        // go straight to resolveService.
        AppConfig config = (AppConfig) ViewUtils2.resolveService(scope,
                key,
                request,
                new String(chars1).intern(),
                AppConfig.class,
                null,
                null);
        return new LaunchController(config,
                new PreferencesProvider(config),
                new PortfolioServiceProvider(config),
                new ServiceLocatorLazy(config),
                new ProvidedOwnerViewModel(config),
                new LazyServiceResolver3(config),
                new LazyStorageProvider(config));
    }
}
