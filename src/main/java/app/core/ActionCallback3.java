/*
 * Adapts a stored action into a Transformer: transform casts its argument to Defaults2,
 * null-checks it, runs the action once and returns Defaults2.INSTANCE in place of any computed
 * value.
 */
package app.core;

public final class ActionCallback3 extends Lambda implements Transformer {
    public final ResultTask<Defaults2> action;

    public ActionCallback3(StartJobAction startJobAction) {
        super(1);
        this.action = startJobAction;
    }

    @Override
    public final Object transform(Object obj) {
        Defaults2 unit = (Defaults2) obj;
        char[] chars = new char[2];
        chars[1] = (char) (0xfffffd52 ^ 0xfffffd26);
        chars[0] = (char) (chars[1] ^ 0x1d);
        Checks.requireNonNullParam(unit, new String(chars).intern());
        this.action.invoke();
        return Defaults2.INSTANCE;
    }
}
