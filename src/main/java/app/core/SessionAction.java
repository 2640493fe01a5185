package app.core;

/**
 * Wraps a ResultTask as a one-argument function: the argument is cast to Defaults2 and
 * null-checked, then the task runs and the Defaults2 singleton is returned, discarding whatever
 * the task produced.
 */
public final class SessionAction extends ArityFunction implements Transformer {
    public final ResultTask task;

    public SessionAction(ResultTask task) {
        super(1);
        this.task = task;
    }

    @Override
    public final Object invoke(Object value) {
        Defaults2 unit = (Defaults2) value;
        char[] cs = new char[2];
        cs[1] = (char) (0x67b6 ^ 0x67c2);
        cs[0] = (char) (cs[1] ^ 0x1d);
        Checks.requireNonNullParam(unit, new String(cs).intern());
        task.invoke();
        return Defaults2.INSTANCE;
    }
}
