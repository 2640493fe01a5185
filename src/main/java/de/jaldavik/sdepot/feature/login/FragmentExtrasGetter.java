/*
 * Zero-argument function that returns the default CreationExtras of the activity it holds, despite
 * the fragment in its name. LoginFragment.onPause calls invoke directly and passes the result to a
 * ViewModelProvider, together with FragmentViewModelStoreGetter and
 * FragmentViewModelFactoryGetter.
 */
package de.jaldavik.sdepot.feature.login;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Function0;
import app.core.LambdaBase;

public final class FragmentExtrasGetter extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    public FragmentExtrasGetter(FragmentActivity host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        // This value belongs to the activity, which keeps onPause pointed at the same
        // LoginViewModel that onResume uses.
        return activity.getDefaultViewModelCreationExtras();
    }
}
