package app.core;

import androidx.lifecycle.LiveData;

public class ChangeNotifyingLiveData<T> extends LiveData<T> {
    @Override
    public void j(T value) {
        super.j(value);
    }

    public final void postValueIfChanged(T value) {
        boolean postTask;
        // Only the call that finds f_3 equal to LiveData.k schedules a task. Later calls just
        // replace the pending value, so the task delivers the newest one.
        synchronized (a) {
            postTask = this.f_3 == LiveData.k;
            this.f_3 = value;
        }
        if (postTask) {
            x9.X2().Y2(this.j);
        }
    }
}
