package app.core;

/**
 * The placeholder state that holds nothing: it counts as released from the start, and releasing
 * it has nothing to undo.
 */
public final class AlwaysAllowed implements ChipSelectionState {

    @Override
    public boolean isReleased() {
        return true;
    }

    @Override
    public SequentialStepList createWith(ChipSelectionState other) {
        return ChipSelectionState.Merger.merge(this, other);
    }

    @Override
    public void reset() {
    }
}
