/*
 * Serializable single-value holder that data-binding observers can watch.
 */
package app.core;

import java.io.Serializable;

public final class ObservableValue<T> extends androidx.databinding.BaseObservable implements Serializable {
    public T value;

    public ObservableValue() {
    }

    public final void setValue(T t) {
        // Compares by reference. An equal but distinct object still triggers notifyChange, while
        // passing the same instance again does nothing.
        if (t != this.value) {
            this.value = t;
            notifyChange();
        }
    }

    public ObservableValue(T t) {
        this.value = t;
    }
}
