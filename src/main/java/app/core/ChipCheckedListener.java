/*
 * Relays a chip's checked changes first to its group selection tracker and then to the chip's
 * internal listener, so group state is updated before the other listener sees the change.
 */
package app.core;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean newState) {
        Chip chip = this.chip;
        SelectableChip.CheckedListener<Chip> listener = chip.onCheckedStateChangeListener;
        if (listener != null) {
            ProviderFactory7 groupListener = (ProviderFactory7) (Object) listener;

            // getClass acts as a null check on the cast listener before its owner is read.
            groupListener.getClass();
            SingleChoiceTracker tracker = groupListener.owner;

            boolean dispatchSelection;
            // Checking asks the tracker to select this chip; unchecking asks it to deselect under
            // the tracker's lock flag. A dispatch follows only when that call returns true.
            if (newState) {
                dispatchSelection = tracker.selectView(chip);
            } else {
                dispatchSelection = tracker.deselectView(chip, tracker.selectionLocked);
            }

            if (dispatchSelection) {
                tracker.dispatchSelection();
            }
        }
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.onCheckedChangeListenerInternal;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, newState);
        }
    }
}
