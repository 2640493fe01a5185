/*
 * Filter function that answers false for every BackEvent, shared through one INSTANCE that
 * AllMatch uses.
 */
package app.core;

public final class RejectAll extends we2 implements dh1 {

    public static final RejectAll INSTANCE = new RejectAll();

    public RejectAll() {
        super(1);
    }

    @Override
    final public Object j(Object object) {
        // Any non-BackEvent argument fails this cast before the check runs.
        BackEvent event = (BackEvent) object;
        char[] chars = new char[2];
        chars[0] = (char) (0x377 ^ 0x31e);
        chars[1] = (char) (chars[0] ^ 0x1d);
        h62.f(event, new String(chars).intern());
        return Boolean.FALSE;
    }
}
