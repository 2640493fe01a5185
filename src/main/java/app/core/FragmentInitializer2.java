/*
 * A stateless single-instance function that checks its Fragment argument for null and then always
 * returns Defaults2.INSTANCE, ignoring the fragment otherwise.
 */
package app.core;

public final class FragmentInitializer2 extends Lambda implements Transformer {
    public static final FragmentInitializer2 INSTANCE = new FragmentInitializer2();

    public FragmentInitializer2() {
        super(1);
    }

    @Override
    public final Object transform(Object value) {
        androidx.fragment.app.Fragment target = (androidx.fragment.app.Fragment) value;
        char[] chars = new char[2];
        chars[1] = (char) (0x30e1 ^ 0x3095);
        chars[0] = (char) (chars[1] ^ 0x1d);
        // A null fragment fails here, before the constant result is returned.
        Checks.requireNonNullParam(target, new String(chars).intern());
        return Defaults2.INSTANCE;
    }
}
