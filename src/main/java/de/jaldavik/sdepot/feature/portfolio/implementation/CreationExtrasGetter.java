/*
 * Hands the host activity's default ViewModel CreationExtras to a ViewModelLazy as a no-argument
 * ResultTask; PortfolioFragment pairs it with DefaultFactoryGetter and ViewModelStoreGetter for
 * the same activity.
 */
package de.jaldavik.sdepot.feature.portfolio.implementation;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.Lambda;
import app.core.ResultTask;

public final class CreationExtrasGetter extends Lambda implements ResultTask {
    public final ComponentActivity host;

    public CreationExtrasGetter(FragmentActivity jd) {
        super(0);
        this.host = jd;
    }

    @Override
    public final Object invoke() {
        return this.host.getDefaultViewModelCreationExtras();
    }
}
