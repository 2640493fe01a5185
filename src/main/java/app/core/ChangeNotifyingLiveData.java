package app.core;

import androidx.lifecycle.MutableLiveData;

public class ChangeNotifyingLiveData<T> extends MutableLiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    public final void postValueIfChanged(T value) {
        // A pending value is replaced, so the posted task delivers the newest one.
        postValue(value);
    }
}
