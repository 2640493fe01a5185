/*
 * Supplies a two-argument factory that checks its scope and request arguments are non-null and
 * then returns a new AppLauncher2 on each call. The shared INSTANCE is created in the static block
 * only after Bootstrap.ensureInitialized() has run, so that setup comes before the singleton
 * exists.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.DependencyScope;
import app.core.LambdaBase;
import app.core.AppLauncher2;
import app.core.Request;
import app.core.TwoArgFunction;

/**
 * Factory lambda that returns a freshly constructed {@link AppLauncher2}.
 */
public final class DefaultBindingFactory extends LambdaBase implements TwoArgFunction {
    public static final DefaultBindingFactory INSTANCE;

    static {
        Bootstrap.ensureInitialized();
        INSTANCE = new DefaultBindingFactory();
    }

    public DefaultBindingFactory() {
        // Passes 2 to LambdaBase, the same count as the arguments create accepts.
        super(2);
    }

    @Override
    public final Object create(Object scopeObject, Object paramsObject) {
        DependencyScope module = (DependencyScope) scopeObject;
        Request view = (Request) paramsObject;
        // Each character of the null-check label is computed by XOR from a constant or from an
        // element set earlier, so chars[10] has to be assigned before the entries derived from it.
        char[] chars = new char[13];
        chars[10] = (char) (0xffff8eae ^ 0xffff8ec1);
        chars[6] = (char) (chars[10] ^ 9);
        chars[12] = (char) (chars[10] ^ 0x16);
        chars[0] = (char) (chars[12] ^ 0x5d);
        chars[2] = (char) (chars[0] ^ 0x4c);
        chars[9] = (char) (chars[6] ^ 0x12);
        chars[5] = (char) (chars[0] ^ 0);
        chars[8] = (char) (chars[12] ^ 0x1a);
        chars[11] = (char) (chars[6] ^ 0x14);
        chars[1] = (char) (chars[8] ^ 0x17);
        chars[7] = (char) (chars[10] ^ 0xe);
        chars[4] = (char) (chars[0] ^ 0x57);
        chars[3] = (char) (chars[0] ^ 0x4d);
        Checks.requireNonNullParam(module, new String(chars).intern());
        char[] chars1 = new char[2];
        chars1[1] = (char) (0xffff8d3b ^ 0xffff8d4f);
        chars1[0] = (char) (chars1[1] ^ 0x1d);
        Checks.requireNonNullParam(view, new String(chars1).intern());
        // No caching: every resolution gets a distinct AppLauncher2.
        return new AppLauncher2();
    }
}
