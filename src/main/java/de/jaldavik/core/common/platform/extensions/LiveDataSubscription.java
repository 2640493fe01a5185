/*
 * Wraps a LiveData observation as a disposable subscription: the constructor registers with
 * observeForever at once, later values go to the onChanged transformer, and reset detaches the
 * observer. The ignoreInitial flag decides whether the first value received is passed on. onStop
 * disposes through the same reset path.
 */
package de.jaldavik.core.common.platform.extensions;

import androidx.lifecycle.LiveData;

import app.core.Callback6;
import app.core.ChangeNotifyingLiveData;
import app.core.ChipSelectionState;
import app.core.Defaults2;
import app.core.HasLifecycle;
import app.core.LifecycleCallbacks2;
import app.core.SequentialStepList;
import app.core.Transformer;

public final class LiveDataSubscription<T> implements ChipSelectionState, Callback6<T>, LifecycleCallbacks2 {
    public LiveDataSubscription(ChangeNotifyingLiveData source, boolean guardInitial, Transformer onChanged) {
        this.source = source;
        this.owner = null;
        this.onChanged = onChanged;
        // With guardInitial, a value the source already holds is not delivered
        this.ignoreInitial = !guardInitial || source.getValue() == null;

        source.observeForever(this);
    }

    public final LiveData<T> source;
    public final HasLifecycle owner;
    public final Transformer<T, Defaults2> onChanged;

    public boolean disposed;
    public boolean ignoreInitial;

    @Override
    public final void reset() {
        // The disposed flag makes reset idempotent, so a second call removes nothing again.
        if (disposed) return;

        disposed = true;
        source.removeObserver(this);
        HasLifecycle owner = this.owner;
        if (owner != null) owner.getLifecycle().removeObserver(this);
    }

    @Override
    public final SequentialStepList createWith(ChipSelectionState other) {
        return ChipSelectionState.Merger.merge(this, other);
    }

    @Override
    public final boolean isReleased() {
        return disposed;
    }

    @Override
    public final void onStop(androidx.lifecycle.LifecycleOwner owner) {
        reset();
    }

    @Override
    public final void onResult(T result) {
        // Values that arrive after reset are dropped.
        if (disposed) return;

        // When ignoreInitial is false, only this first value is skipped; the flag is then set to
        // true, so every later value reaches onChanged.
        if (ignoreInitial) onChanged.transform(result);
        ignoreInitial = true;
    }
}
