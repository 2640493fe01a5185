/*
 * Wraps a no-argument task as a one-argument callback: invoke null-checks its Defaults2 argument,
 * runs the wrapped action, and always returns the Defaults2.INSTANCE singleton, whatever the
 * action returned.
 */
package app.core;

public final class ActionCallbackWrapper extends ArityFunction implements Transformer {
    public final ResultTask<Defaults2> action;

    public ActionCallbackWrapper(ResultTask<Defaults2> action) {
        // Arity 1 matches the single argument that invoke accepts.
        super(1);
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        Defaults2 unit = (Defaults2) value;
        char[] chars = new char[2];
        chars[0] = (char) (45594 ^ 45683);
        chars[1] = (char) (chars[0] ^ 29);
        // The text built from the char codes above is the label Checks reports if the argument is
        // null.
        Checks.requireNonNullParam(unit, new String(chars).intern());
        this.action.invoke();
        return Defaults2.INSTANCE;
    }
}
