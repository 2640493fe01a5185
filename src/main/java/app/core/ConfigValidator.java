/*
 * Singleton function object whose j casts its argument to DepotRequest3, hands it to h62.f with a
 * four-character name assembled at run time, then returns the negation of h62.a applied to the
 * request and the default's value.
 */
package app.core;

public final class ConfigValidator extends we2 implements dh1 {
    public static final ConfigValidator INSTANCE = new ConfigValidator();

    public ConfigValidator() {
        super(1);
    }

    @Override
    public final Object j(Object session) {
        DepotRequest3 s = (DepotRequest3) session;
        char[] nameChars = new char[4];
        nameChars[0] = (char) (0xffffff5c ^ 0xffffff38);
        nameChars[2] = (char) (nameChars[0] ^ 0x10);
        nameChars[3] = (char) (nameChars[0] ^ 5);
        nameChars[1] = (char) (nameChars[3] ^ 0);
        h62.f(s, new String(nameChars).intern());
        // true when the value differs from the shared default instance
        return !h62.a(s, DepotRequest3.DEFAULT.getValue());
    }
}
