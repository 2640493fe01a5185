/*
 * Cancels the held job, if one was given, then pauses the session taken from the provider and
 * returns the Defaults2 instance. The cancel comes first, so the job is stopped before the session
 * pauses.
 */
package app.core;

import app.core.LaunchedJob;
import app.core.we2;

public final class CloseSessionAction2 extends we2 implements ResultTask {
    public final LaunchedJob callback;
    public final ValueProvider3<FlowSource> sessionProvider;

    public CloseSessionAction2(LaunchedJob callback, ValueProvider3 sessionProvider) {
        super(0);
        this.callback = callback;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object invoke() {
        LaunchedJob job = this.callback;
        if (job != null) {
            job.cancel(null);
        }
        this.sessionProvider.getValue().pause();
        return Defaults2.INSTANCE;
    }
}
