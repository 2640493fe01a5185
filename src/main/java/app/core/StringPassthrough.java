/*
 * Casts its one argument to String, passes it with a four-char string rebuilt from fixed constants
 * to h62.f and returns the same String unchanged.
 */
package app.core;

public final class StringPassthrough extends we2 implements dh1 {
    public static final StringPassthrough INSTANCE = new StringPassthrough();

    public StringPassthrough() {
        super(1);
    }

    @Override
    public final Object j(Object o) {
        // A non-String argument fails here with ClassCastException.
        String it = (String) o;
        char[] cs = new char[4];
        cs[0] = (char) (0xffffa59e ^ 0xffffa5f2);
        cs[3] = (char) (cs[0] ^ 9);
        cs[1] = (char) (cs[0] ^ 5);
        cs[2] = (char) (cs[3] ^ 0xb);
        h62.f(it, new String(cs).intern());
        return it;
    }
}
