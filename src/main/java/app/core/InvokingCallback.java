/*
 * Lets a no-argument action serve as a one-argument Transformer: the argument is null-checked
 * under a computed parameter name, then ignored.
 */
package app.core;

/**
 * Runs the wrapped action when invoked and returns the unit value.
 */
public final class InvokingCallback extends Lambda implements Transformer {

    public final ResultTask<Defaults2> action;

    public InvokingCallback(FunctionReferenceAdapter action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Object invoke(Object unusedArg) {
        Defaults2 unit = (Defaults2) unusedArg;
        char[] paramNameChars = new char[2];
        paramNameChars[0] = (char) (0xffffe18e ^ 0xffffe1e7);
        paramNameChars[1] = (char) (paramNameChars[0] ^ 0x1d);
        // A null argument fails here, before the wrapped action runs.
        Checks.requireNonNullParam(unit, new String(paramNameChars).intern());
        this.action.invoke();
        return Defaults2.INSTANCE;
    }
}
