package app.core;

import java.util.concurrent.Executor;

/**
 * Runs each command at once on the calling thread.
 */
public final class SecondaryHelper implements Executor {

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
