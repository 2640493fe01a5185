/*
 * Supplies the host activity's default ViewModel provider factory when asked: the constructor
 * keeps the fragment activity it is given, and each invoke call asks that activity for its
 * factory.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ActivityViewModelStoreSupplier extends Lambda implements ResultTask {
    public final ComponentActivity activity;

    public ActivityViewModelStoreSupplier(FragmentActivity hostActivity) {
        super(0);
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
