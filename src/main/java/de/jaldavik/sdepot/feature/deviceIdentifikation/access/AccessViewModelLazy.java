/*
 * Creates the DeviceAccessViewModel for a fragment when asked. invoke gets the store owner from
 * the owner provider and takes that owner's ViewModelStore. It combines that store with the
 * fragment's default creation extras and the scope LazyFactory derives from the fragment, then
 * hands everything to ViewModelHelper.
 */
package de.jaldavik.sdepot.feature.deviceIdentifikation.access;

import androidx.fragment.app.Fragment;

import app.core.AttributeMap;
import app.core.DeviceAccessViewModel;
import app.core.Lambda;
import app.core.LazyFactory;
import androidx.lifecycle.ViewModelStore;
import app.core.ResultTask;
import app.core.Scope2;
import app.core.ServiceRegistry;
import androidx.lifecycle.ViewModelStoreOwner;
import app.core.ViewModelHelper;

public final class AccessViewModelLazy extends Lambda implements ResultTask {
	public final Fragment fragment;

	public final ResultTask ownerProvider;

	public AccessViewModelLazy(Fragment fragment, OwnerFragmentProvider ownerProvider) {
		super(0);

		this.fragment = fragment;
		this.ownerProvider = ownerProvider;
	}

	@Override
	public final Object invoke() {
		// The owner must implement ViewModelStoreOwner, otherwise this cast throws ClassCastException.
		// The store comes from the owner, while the factory and scope come from fragment.
		ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
		Fragment fragment = this.fragment;
		androidx.lifecycle.viewmodel.CreationExtras valueResolver = fragment.getDefaultViewModelCreationExtras();
		Scope2 defaultState = LazyFactory.scopeOf(fragment);
		// Returns whatever ViewModelHelper yields for that store. The fragment passes this object
		// to FintsCodec.createCodec with LazyMode.SYNCHRONIZED and reads the result through
		// getValue.
		return ViewModelHelper.createViewModel(ServiceRegistry.wrap(DeviceAccessViewModel.class), viewModelStore, valueResolver, defaultState, null);
	}
}
