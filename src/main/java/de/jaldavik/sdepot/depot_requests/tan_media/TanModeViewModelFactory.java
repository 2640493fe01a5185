/*
 * Task that obtains the ChipTanDialogPresenter for a fragment. It takes the ViewModelStore from
 * the supplier's result, adds the fragment's default creation extras and scope, and passes these
 * with the args provider to ViewModelHelper.createViewModel. SelectTanModeDialogFragment runs it
 * once, lazily, on its first viewModel access.
 */
package de.jaldavik.sdepot.depot_requests.tan_media;

import androidx.fragment.app.Fragment;

import app.core.AttributeMap;
import app.core.ResultTask;
import app.core.ViewModelHelper;
import app.core.ServiceRegistry;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import app.core.Lambda;
import app.core.ChipTanDialogPresenter;
import app.core.LazyFactory;

public final class TanModeViewModelFactory extends Lambda implements ResultTask {
    public final Fragment fragment;
    public final ResultTask supplier;
    public final ResultTask argsProvider;

    public TanModeViewModelFactory(Fragment fragment, FragmentSupplier supplier, TanModeArgsProvider argsProvider) {
        super(0);
        this.fragment = fragment;
        this.supplier = supplier;
        this.argsProvider = argsProvider;
    }

    @Override
    public final Object invoke() {
        // The supplied object must be a ViewModelStoreOwner, otherwise a ClassCastException is thrown
        // here.
        androidx.lifecycle.ViewModelStore response=((ViewModelStoreOwner) supplier.invoke()).getViewModelStore();
        Fragment fragment=this.fragment;
        // AndroidX fills the fragment's default creation extras from the fragment, including its
        // arguments, for use while the model is created.
        CreationExtras holder=fragment.getDefaultViewModelCreationExtras();
        // Because the store comes from the supplier, the presenter is scoped to whatever owner the
        // supplier returns. Here that is the fragment itself.
        Object extras= ViewModelHelper.createViewModel(ServiceRegistry.wrap(ChipTanDialogPresenter.class), response, holder, LazyFactory.scopeOf(fragment), argsProvider);

        return extras;
    }
}
