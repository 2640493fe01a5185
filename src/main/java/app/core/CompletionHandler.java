/*
 * One-argument callback that requires a non-null Defaults2 argument and runs action. After that,
 * and only when disposeAfterRun is set, it calls reset on the job held in jobRef. It returns
 * Defaults2.INSTANCE.
 */
package app.core;

public final class CompletionHandler extends Lambda implements Transformer {
    public final ResultTask<Defaults2> action;
    public final boolean disposeAfterRun;
    public final ValueHolder2<ChipSelectionState> jobRef;

    public CompletionHandler(ResultTask<Defaults2> action, ValueHolder2<ChipSelectionState> jobRef, boolean disposeAfterRun) {
        super(1);
        this.action = action;
        this.disposeAfterRun = disposeAfterRun;
        this.jobRef = jobRef;
    }

    @Override
    public final Object transform(Object o) {
        // An argument that is not a Defaults2 fails this cast with ClassCastException before the
        // null check is reached.
        Defaults2 defaults = (Defaults2) o;
        char[] chars = new char[2];
        chars[0] = (char) (0x6d64 ^ 0x6d0d);
        chars[1] = (char) (chars[0] ^ 0x1d);
        String paramName = new String(chars).intern();
        Checks.requireNonNullParam(defaults, paramName);

        this.action.invoke();
        if (this.disposeAfterRun) {
            this.jobRef.value.reset();
        }
        return Defaults2.INSTANCE;
    }
}
