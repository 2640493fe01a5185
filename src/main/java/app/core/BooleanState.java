package app.core;

import androidx.databinding.ObservableBoolean;

/**
 * An observable flag of a push TAN screen, bound by its layout.
 */
public final class BooleanState extends ObservableBoolean {
    public BooleanState() {
    }

    public BooleanState(boolean value) {
        super(value);
    }

    public final void setEnabled(boolean value) {
        set(value);
    }
}
