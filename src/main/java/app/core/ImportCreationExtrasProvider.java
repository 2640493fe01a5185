/*
 * Returns the host activity's default CreationExtras on every invoke; ImportAccountsCoroutine uses
 * it when it looks up ViewModel2.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.ComponentActivity;

public final class ImportCreationExtrasProvider extends we2 implements bh1 {

    public final ComponentActivity activity;

    public ImportCreationExtrasProvider(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
