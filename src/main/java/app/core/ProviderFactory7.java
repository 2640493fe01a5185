/*
 * Chip callback that only keeps a reference to the SingleChoiceTracker it was built with.
 */
package app.core;

public final class ProviderFactory7 implements
        SelectableChip.Callback<SelectableChip<Object>> {

    public final SingleChoiceTracker owner;

    public ProviderFactory7(SingleChoiceTracker owner) {
        super();
        this.owner = owner;
    }
}
