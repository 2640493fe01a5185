package app.core;

import java.util.List;

/**
 * Several states released as one, in list order. It counts as released (isReleased) once every
 * state in it is.
 */
public final class SequentialStepList implements ChipSelectionState {
    public final List<ChipSelectionState> states;

    public SequentialStepList(List<ChipSelectionState> states) {
        this.states = states;
    }

    @Override
    public boolean isReleased() {
        for (ChipSelectionState state : this.states) {
            if (!state.isReleased()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public SequentialStepList createWith(ChipSelectionState other) {
        return ChipSelectionState.Merger.merge(this, other);
    }

    @Override
    public void reset() {
        for (ChipSelectionState state : this.states) {
            state.reset();
        }
    }
}
