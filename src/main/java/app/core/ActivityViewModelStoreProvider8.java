/*
 * Each invoke call returns the default view-model creation extras of the activity captured at
 * construction; the activity is read anew on every call.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;
import app.core.bh1;

public final class ActivityViewModelStoreProvider8 extends LambdaBase implements bh1 {
    public final ComponentActivity activity;
    public ActivityViewModelStoreProvider8(FragmentActivity receiver) { super(0); activity = receiver; }
    @Override
    public final Object invoke() { return activity.getDefaultViewModelCreationExtras(); }
}
