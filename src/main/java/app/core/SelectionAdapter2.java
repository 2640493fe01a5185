package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Registers itself as a data observer of the adapter when constructed. Item moves reported
 * through onItemRangeMoved are forwarded to onChanged with false as the flag.
 */
public final class SelectionAdapter2 extends RecyclerView.AdapterDataObserver implements ChipSelectionState {
    public final TriFunction<Integer, Integer, Boolean, Defaults2> onChanged;
    public final ListAdapterBase<?, ?> adapter;
    public boolean detached;

    public SelectionAdapter2(RangeSelectionFunction onChanged, ListAdapterBase adapter) {
        char[] adapterChars = new char[7];
        adapterChars[2] = (char) (-19554 ^ -19457);
        adapterChars[1] = (char) (adapterChars[2] ^ 5);
        adapterChars[4] = (char) (adapterChars[1] ^ 16);
        adapterChars[5] = (char) (adapterChars[1] ^ 1);
        adapterChars[0] = (char) (adapterChars[5] ^ 4);
        adapterChars[6] = (char) (adapterChars[1] ^ 22);
        adapterChars[3] = (char) (adapterChars[0] ^ 17);
        Checks.requireNonNullParam(adapter, new String(adapterChars).intern());
        this.onChanged = onChanged;
        this.adapter = adapter;
        // Registration happens here, so each instance stays attached to the adapter until reset is
        // called.
        adapter.registerAdapterDataObserver(this);
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // The third argument is always FALSE on this path.
        this.onChanged.invoke(fromPosition, toPosition, Boolean.FALSE);
    }

    @Override
    public final void reset() {
        // Unregisters before setting the flag, so no further move calls arrive afterwards.
        this.adapter.unregisterAdapterDataObserver(this);
        this.detached = true;
    }

    @Override
    public final SequentialStepList createWith(ChipSelectionState chipSelectionState) {
        return ChipSelectionState.Merger.merge(this, chipSelectionState);
    }

    @Override
    public final boolean isReleased() {
        // Returns true only after reset has run.
        return this.detached;
    }
}
