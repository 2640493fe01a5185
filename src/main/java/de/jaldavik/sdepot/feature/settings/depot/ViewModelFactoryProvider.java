/*
 * Chooses the ViewModelProvider.Factory for a view model: the default factory of the lazily
 * resolved store owner if it offers one, otherwise the fragment's own default factory.
 */
package de.jaldavik.sdepot.feature.settings.depot;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import app.core.LambdaBase;
import app.core.LazyRef;
import androidx.lifecycle.ViewModelStoreOwner;
import app.core.NoArgFunction;
import app.core.ViewModelLazies;

public final class ViewModelFactoryProvider extends LambdaBase implements NoArgFunction
{
	public final Fragment fragment;
	public final LazyRef lazyOwner;

	public ViewModelFactoryProvider( final Fragment fragment, final LazyRef lazyOwner )
	{
		super( 0 );
		this.fragment = fragment;
		this.lazyOwner = lazyOwner;
	}

	@Override
	public final Object invoke()
	{
		ViewModelStoreOwner owner = ViewModelLazies.ownerOf( this.lazyOwner );
		ViewModelProvider.Factory factory;
		HasDefaultViewModelProviderFactory defaultsOwner =
			(owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;

		// The assignment inside the condition runs only when defaultsOwner is non-null. A null
		// owner factory or an owner without defaults both fall back to the fragment.
		if ( ( defaultsOwner == null ) || ( ( factory = defaultsOwner.getDefaultViewModelProviderFactory() ) == null ) )
		{
			factory = fragment.getDefaultViewModelProviderFactory();
		}

		return factory;
	}

}
