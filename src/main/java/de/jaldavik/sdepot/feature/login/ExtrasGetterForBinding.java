/*
 * Zero-argument function that returns the activity's default CreationExtras.
 * LoginFragment.onResume uses it as the extras producer for the SAppPasswordExchangeViewModel
 * lookup, together with ViewModelStoreGetterForBinding and ViewModelFactoryGetterForBinding.
 */
package de.jaldavik.sdepot.feature.login;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Function0;
import app.core.LambdaBase;

public final class ExtrasGetterForBinding extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    public ExtrasGetterForBinding(FragmentActivity host) {
        super(0);
        activity = host;
    }

    @Override
    public final Object invoke() {
        // The extras are read from the activity on each call, with nothing cached in this object.
        return activity.getDefaultViewModelCreationExtras();
    }
}
