/*
 * Serves as the factory for the fragment's lazy view model. Each call to invoke asks ownerProducer
 * for a store owner and takes that owner's ViewModelStore. It then fetches or creates
 * ListViewModel2 in that store, using this fragment's creation extras and scope.
 */
package de.jaldavik.sdepot.feature.deviceIdentifikation.institute;

import androidx.fragment.app.Fragment;

import app.core.LazyFactory;
import app.core.Scope2;
import app.core.ServiceRegistry;
import app.core.LambdaBase;
import app.core.ListViewModel2;
import androidx.lifecycle.ViewModelStore;
import app.core.ResultTask;
import androidx.lifecycle.ViewModelStoreOwner;
import app.core.ViewModelHelper;

/**
 * Resolves ListViewModel2 from the owner's store, with the fragment's default extras and scope.
 */
public final class SharedViewModelProvider extends LambdaBase implements ResultTask {
    public final Fragment fragment;
    public final ResultTask ownerProducer;

    public SharedViewModelProvider(Fragment fragment, FragmentProvider fragmentProvider) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // The owner from ownerProducer must implement ViewModelStoreOwner, or this cast fails.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        // The extras and scope always come from the fragment held here, even when ownerProducer
        // supplies a different store owner.
        Fragment owner = this.fragment;
        androidx.lifecycle.viewmodel.CreationExtras factory = owner.getDefaultViewModelCreationExtras();
        Scope2 extras = LazyFactory.scopeOf(owner);
        return ViewModelHelper.createViewModel(ServiceRegistry.wrap(ListViewModel2.class), store, factory, extras, null);
    }
}
