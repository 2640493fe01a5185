/*
 * Supplies an activity's ViewModelStore on demand: invoke asks the activity passed to the
 * constructor for its store each time it is called.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ViewModelStoreProvider14 extends FunctionBase implements ResultTask {
    public final ComponentActivity activity;

    public ViewModelStoreProvider14(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
