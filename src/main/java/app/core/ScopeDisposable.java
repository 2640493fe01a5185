package app.core;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

/**
 * A {@link ChipSelectionState} that cancels the children of a {@link Job}
 * and then the job itself the first time {@link #reset()} is called.
 */
public final class ScopeDisposable implements ChipSelectionState {
    public final kotlinx.coroutines.Job scope;
    public boolean disposed = false;

    public ScopeDisposable(LaunchedJob scope) {
        this.scope = scope.job;
    }

    @Override
    public final void reset() {
        if (disposed)
            return;
        Iterator<kotlinx.coroutines.Job> iterator = scope.getChildren().iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel((CancellationException) null);
        }
        scope.cancel((CancellationException) null);
        // Set only after every cancel returns, so a throwing cancel leaves reset retryable.
        disposed = true;
    }

    @Override
    public final boolean isReleased() {
        // True once reset has completed.
        return disposed;
    }

    @Override
    public final SequentialStepList createWith(ChipSelectionState completer) {
        return ChipSelectionState.Merger.merge(this, completer);
    }
}
