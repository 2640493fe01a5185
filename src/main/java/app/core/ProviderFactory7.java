package app.core;

import com.google.android.material.internal.MaterialCheckable;

/**
 * The check listener the SingleChoiceTracker gives each chip: a checked chip is selected, an
 * unchecked one deselected (the last one kept while the selection is locked), and a change is
 * dispatched.
 */
public final class ProviderFactory7 implements
        MaterialCheckable.OnCheckedChangeListener<MaterialCheckable> {

    public final SingleChoiceTracker owner;

    public ProviderFactory7(SingleChoiceTracker owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(MaterialCheckable chip, boolean isChecked) {
        if (isChecked ? owner.selectView(chip) : owner.deselectView(chip, owner.selectionLocked)) {
            owner.dispatchSelection();
        }
    }
}
