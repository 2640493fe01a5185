package app.core;

import androidx.fragment.app.FragmentActivity;

/**
 * Supplies the activity's default ViewModel factory when invoked. The activity is fixed at
 * construction.
 */
public final class ViewModelStoreProvider4 extends FunctionBase implements ResultTask {
    public final FragmentActivity activity;

    public ViewModelStoreProvider4(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
