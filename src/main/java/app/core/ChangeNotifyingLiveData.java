package app.core;

import androidx.lifecycle.MutableLiveData;

public class ChangeNotifyingLiveData<T> extends MutableLiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    /**
     * Sets the value on the calling (main) thread, but only when it differs from the current one,
     * so observers are notified of changes only.
     */
    public final void update(T value) {
        if (!java.util.Objects.equals(getValue(), value)) {
            setValue(value);
        }
    }

    public final void postValueIfChanged(T value) {
        // A pending value is replaced, so the posted task delivers the newest one.
        postValue(value);
    }
}
