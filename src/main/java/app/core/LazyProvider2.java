package app.core;

import androidx.lifecycle.ViewModelStoreOwner;

public final class LazyProvider2 extends Lambda implements ResultTask {
	//constructors
	public LazyProvider2(final DepotAccessFragmentFactory supplier) {
		super(0);
		
		this.supplier = supplier;
	}
	
	
	//methods
	@Override
	public final Object invoke() {
		// The supplier runs again on every call. A result that is not a ViewModelStoreOwner throws
		// ClassCastException.
		return (ViewModelStoreOwner) supplier.invoke();
	}
	
	
	//fields
	public final ResultTask supplier;
}
