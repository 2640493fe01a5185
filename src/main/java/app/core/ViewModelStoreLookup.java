package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

public final class ViewModelStoreLookup extends LambdaBase implements ResultTask {

	public final ValueProvider3 provider;

	public ViewModelStoreLookup(ValueProvider3 provider) {
		super(0);
		this.provider = provider;
	}

	@Override
	public Object invoke() {
		// A resolved owner that does not implement the default-factory interface, or a null one,
		// yields CreationExtras.Empty.INSTANCE instead of failing.
		androidx.lifecycle.ViewModelStoreOwner owner = ViewModelLazies.resolveOwner(this.provider);
		HasDefaultViewModelProviderFactory factoryOwner;
		if (owner instanceof HasDefaultViewModelProviderFactory) {
			factoryOwner = (HasDefaultViewModelProviderFactory) owner;
		} else {
			factoryOwner = null;
		}

		return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
	}
}
