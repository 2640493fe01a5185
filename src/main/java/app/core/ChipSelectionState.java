/*
 * Contract for a state that can be queried for release, combined with another state, and reset.
 * Provider2 holds a lazily built default instance, and Merger wraps two states into a
 * SequentialStepList.
 */
package app.core;

public interface ChipSelectionState {
    public static final Provider2 provider = Provider2.INSTANCE;

    public boolean isReleased();

    public SequentialStepList createWith(ChipSelectionState other);

    public void reset();

    public final class Merger {
        public static SequentialStepList merge(ChipSelectionState state1, ChipSelectionState state2) {
            ChipSelectionState[] states = new ChipSelectionState[]{state1, state2};
            // The list keeps the states in argument order: state1 first, then state2.
            return new SequentialStepList(ArrayUtilsKt.asList(states));
        }
    }

    public static final class Provider2 {
        public static final Provider2 INSTANCE;
        public static final LazyImpl defaultLazy;

        static {
            INSTANCE = new Provider2();
            defaultLazy = FintsCodec.createDefaultCodec(DefaultProvider.INSTANCE);
        }

        public static ChipSelectionState getDefault() {
            // The lazy is created once in the static block, and its value is cast to
            // ChipSelectionState on each call.
            return (ChipSelectionState)defaultLazy.getValue();
        }
    }
}
