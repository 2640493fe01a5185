/*
 * Resumes a suspended task with the unit value when invoked. DialogCloseTask registers one on the
 * session's refresh hook to end its wait.
 */
package app.core;

import app.core.we2;

public final class ResumeAction extends we2 implements ResultTask {
    public final Continuation2<Defaults2> continuation;

    public ResumeAction(SafeContinuation continuation) {
        super(0);
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        Defaults2 unit = Defaults2.INSTANCE;
        this.continuation.resume(unit);
        return unit;
    }
}
