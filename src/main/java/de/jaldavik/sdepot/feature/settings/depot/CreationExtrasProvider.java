/*
 * Supplies the CreationExtras for building a view model, read from the store owner that the shared
 * lazy reference resolves.
 */
package de.jaldavik.sdepot.feature.settings.depot;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import app.core.LambdaBase;
import app.core.LazyRef;
import androidx.lifecycle.ViewModelStoreOwner;
import app.core.NoArgFunction;
import app.core.ViewModelLazies;

public final class CreationExtrasProvider extends LambdaBase implements NoArgFunction
{
	public final LazyRef lazyOwner;

	public CreationExtrasProvider( final LazyRef lazyOwner )
	{
		super( 0 );
		this.lazyOwner = lazyOwner;
	}

	@Override
	public final Object invoke()
	{
		ViewModelStoreOwner owner = ViewModelLazies.ownerOf( lazyOwner );
		HasDefaultViewModelProviderFactory defaultsOwner =
			(owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;

		// If the owner does not implement HasDefaultViewModelProviderFactory, the empty extras
		// singleton is used instead of null.
		return ( defaultsOwner != null )
			? defaultsOwner.getDefaultViewModelCreationExtras()
			: androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
	}

}
