/*
 * A ChipSelectionState with no state of its own: reset does nothing, isReleased always reports
 * true, and createWith passes itself and the given category to ChipSelectionState.Merger.merge.
 */
package app.core;

public final class ProviderImpl implements ChipSelectionState
{
    @Override
    public final void reset() {}

    @Override
    public final SequentialStepList createWith(ChipSelectionState category)
    {
        return ChipSelectionState.Merger.merge(this, category);
    }

    @Override
    public final boolean isReleased()
    {
        // Always released; reset has nothing to clear.
        return true;
    }
}
