/*
 * A one-argument callback that marks a SessionTracker as a response. After a null check it sets
 * the tracker's state to ContentType2.RESPONSE and its name to the stored TaskResult rendered by
 * FintsCodec.dtoToString. The tracker is changed in place, and the callback returns
 * Defaults2.INSTANCE.
 */
package app.core;

import com.jaldavik.kernel.TaskResult;

public final class TaskResultApplier extends we2 implements Transformer {

    public final TaskResult result;

    @Override
    public final Object invoke(Object obj) {
        SessionTracker tracker = (SessionTracker) obj;
        char[] cArr = new char[11];
        cArr[7] = (char) (25877 ^ 25979);
        cArr[6] = (char) (cArr[7] ^ 11);
        cArr[4] = (char) (cArr[7] ^ 29);
        cArr[8] = (char) (cArr[7] ^ 26);
        cArr[1] = (char) (cArr[6] ^ 17);
        cArr[10] = (char) (cArr[4] ^ 10);
        cArr[2] = (char) (cArr[8] ^ 28);
        cArr[0] = (char) (cArr[4] ^ 87);
        cArr[9] = (char) (cArr[4] ^ 1);
        cArr[5] = (char) (cArr[0] ^ 0);
        cArr[3] = (char) (cArr[8] ^ 29);
        Checks.requireNonNullParam(tracker, new String(cArr).intern());
        // The state is set before the name, so if dtoToString throws, the state has already
        // changed but the name has not.
        tracker.state = ContentType2.RESPONSE;
        tracker.name = FintsCodec.dtoToString(this.result);
        return Defaults2.INSTANCE;
    }

    public TaskResultApplier(TaskResult taskResult) {
        super(1);
        this.result = taskResult;
    }
}
