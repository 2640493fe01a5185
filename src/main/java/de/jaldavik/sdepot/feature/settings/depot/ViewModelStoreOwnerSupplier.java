package de.jaldavik.sdepot.feature.settings.depot;

import app.core.LambdaBase;
import androidx.lifecycle.ViewModelStoreOwner;
import app.core.NoArgFunction;

public final class ViewModelStoreOwnerSupplier extends LambdaBase implements NoArgFunction
{
	public final NoArgFunction supplier;

	public ViewModelStoreOwnerSupplier( final FragmentSupplier supplier )
	{
		super( 0 );
		this.supplier = supplier;
	}

	@Override
	public final Object invoke()
	{
		// Throws ClassCastException if the supplier returns something that is not a
		// ViewModelStoreOwner.
		return (ViewModelStoreOwner) supplier.invoke();
	}

}
