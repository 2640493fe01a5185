package app.core;

import java.util.Iterator;

/**
 * A {@link ChipSelectionState} that cancels the children of a {@link Job}
 * and then the job itself the first time {@link #reset()} is called.
 */
public final class ScopeDisposable implements ChipSelectionState {
    public final Job scope;
    public boolean disposed = false;

    public ScopeDisposable(RootJob scope) {
        this.scope = scope;
    }

    @Override
    public final void reset() {
        if (disposed)
            return;
        Iterator<Object> iterator = scope.getOnJoin().iterator();
        while (iterator.hasNext()) {
            ((Job) iterator.next()).cancel(null);
        }
        scope.cancel(null);
        // Set only after every cancel returns, so a throwing cancel leaves reset retryable.
        disposed = true;
    }

    @Override
    public final boolean isActive() {
        // True once reset has completed.
        return disposed;
    }

    @Override
    public final SequentialStepList createWith(ChipSelectionState completer) {
        return ChipSelectionState.Merger.merge(this, completer);
    }
}
