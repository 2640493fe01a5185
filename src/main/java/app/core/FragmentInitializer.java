/*
 * A single-argument function that null-checks a Fragment argument and always returns the shared
 * Defaults2 instance.
 */
package app.core;

public final class FragmentInitializer extends FunctionBase implements Transformer {
    public static final FragmentInitializer INSTANCE = new FragmentInitializer();

    public FragmentInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // A non-Fragment argument fails this cast before the null check runs.
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) o;
        char[] chars = new char[2];
        chars[0] = (char) (0xffffb310 ^ 0xffffb379);
        chars[1] = (char) (chars[0] ^ 29);
        Checks.requireNonNullParam(fragment, new String(chars).intern());
        return Defaults2.INSTANCE;
    }
}
