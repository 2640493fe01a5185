package app.core;

import androidx.databinding.BaseObservable;

/**
 * An observable boolean for data binding: a change of the value notifies the observers.
 */
public class ObservableFlag extends BaseObservable {
    public boolean enabled;

    public ObservableFlag() {
    }

    public ObservableFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public void setEnabled(boolean enabled) {
        if (enabled != this.enabled) {
            this.enabled = enabled;
            notifyChange();
        }
    }

    public void notifyChanged() {
        notifyChange();
    }
}
