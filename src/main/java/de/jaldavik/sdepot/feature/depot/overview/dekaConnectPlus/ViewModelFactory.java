/*
 * Builds the PortfolioViewModel2 for a fragment. invoke gets the store from the provider, takes
 * the fragment's default creation extras and its scope, and hands all of them to ViewModelHelper.
 * It runs only when the lazy holder in DekaConnectDetailsFragment first asks for the view model,
 * so no store is touched at construction.
 */
package de.jaldavik.sdepot.feature.depot.overview.dekaConnectPlus;

import androidx.fragment.app.Fragment;

import app.core.AttributeMap;
import app.core.Lambda;
import app.core.LazyFactory;
import androidx.lifecycle.ViewModelStore;
import app.core.PortfolioViewModel2;
import app.core.ResultTask;
import app.core.Scope2;
import app.core.ServiceRegistry;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.core.ViewModelHelper;

public final class ViewModelFactory extends Lambda implements ResultTask {
    public final Fragment fragment;
    public final ResultTask fragmentProvider;

    public ViewModelFactory(Fragment fragment, FragmentProvider fragmentProvider2) {
        super(0);
        this.fragment = fragment;
        this.fragmentProvider = fragmentProvider2;
    }

    @Override
    public final Object invoke() {
        // The cast requires the provider to return a ViewModelStoreOwner; FragmentProvider returns
        // a Fragment, which is one.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.fragmentProvider.invoke()).getViewModelStore();
        Fragment fragment = this.fragment;
        CreationExtras e = fragment.getDefaultViewModelCreationExtras();
        Scope2 fragmentScope = LazyFactory.fragmentScope(fragment);
        return ViewModelHelper.createViewModel(ServiceRegistry.wrap(PortfolioViewModel2.class), viewModelStore, e, fragmentScope, null);
    }
}
