/*
 * Transforms a Session2 module definition by registering two configured lazy values, one for
 * SettingsStore3 and one for ThemeSource, under ProviderRegistry2.defaultKey. In debug definitions
 * it also adds each value to the definition's observers. It always returns Defaults2.INSTANCE.
 */
package app.core;

import java.util.HashSet;

public final class ModuleInstaller extends FunctionBase implements Transformer {
    public static final ModuleInstaller instance = new ModuleInstaller();

    public ModuleInstaller() {
        // Declares an arity of one, matching the single module argument.
        super(1);
    }

    @Override
    public final Object transform(Object module) {
        Session2 moduleDefinition = (Session2) module;
        // The name reported by the null check is rebuilt at runtime by unscramble from this seed.
        final String str = new String(unscramble(1169180894 + 242120017 - 101)).intern();
        Checks.requireNonNullParam(moduleDefinition, str);
        PreferencesFactory preferencesFactory = PreferencesFactory.INSTANCE;
        StringValue mapKey = ProviderRegistry2.defaultKey;
        // Both registrations use the same key and the trailing 1, and differ only in the target
        // class and its factory.
        LazyValue settingsValue = ModeTables.createConfigured(new RequestSpec<>(mapKey, ServiceRegistry.wrap(SettingsStore3.class), null, preferencesFactory, 1), moduleDefinition);
        HashSet observers = moduleDefinition.observers;
        boolean isDebug = moduleDefinition.debug;
        if (isDebug) {
            observers.add(settingsValue);
        }
        ThemeSourceFactory themeProvider = ThemeSourceFactory.INSTANCE;
        LazyValue themeValue = ModeTables.createConfigured(new RequestSpec<>(mapKey, ServiceRegistry.wrap(ThemeSource.class), null, themeProvider, 1), moduleDefinition);
        if (isDebug) {
            observers.add(themeValue);
        }
        return Defaults2.INSTANCE;
    }

    // Rebuilds the parameter name used by the null check from the given seed.
    private static char[] unscramble(int seed) {
        char[] chars = new char[12];
        // Only the low 16 bits survive the char cast, and every later entry is chained by XOR from
        // entries already set.
        chars[11] = (char) (0xffffbdaf ^ seed);
        chars[6] = (char) (chars[11] ^ '\b');
        chars[3] = (char) (chars[6] ^ 4);
        chars[2] = (char) (chars[6] ^ 5);
        chars[1] = (char) (chars[11] ^ 17);
        chars[10] = (char) (chars[11] ^ '\t');
        chars[8] = (char) (chars[11] ^ 1);
        chars[4] = (char) (chars[10] ^ 31);
        chars[7] = (char) (chars[4] ^ 28);
        chars[9] = (char) (chars[2] ^ 29);
        chars[5] = (char) (chars[6] ^ 73);
        chars[0] = (char) (chars[5] ^ 0);
        return chars;
    }
}
