package app.core;

import androidx.lifecycle.Observer;
import androidx.preference.SwitchPreference;

/**
 * Keeps the analytics switch of the privacy settings in step with the tracking flag. A null flag
 * leaves the switch as it is; an unchanged one does not touch it.
 */
public final class AnalyticsSwitchObserver implements Observer<Boolean> {
    public final SwitchPreference switchPreference;

    public AnalyticsSwitchObserver(SwitchPreference switchPreference) {
        this.switchPreference = switchPreference;
    }

    @Override
    public final void onChanged(Boolean enabled) {
        if (enabled == null || this.switchPreference == null) {
            return;
        }
        if (this.switchPreference.isChecked() != enabled.booleanValue()) {
            this.switchPreference.setChecked(enabled.booleanValue());
        }
    }
}
