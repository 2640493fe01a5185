/*
 * Supplies the ViewModelStore of the store owner that the shared lazy reference resolves. The
 * owner is resolved each time this is invoked.
 */
package de.jaldavik.sdepot.feature.settings.depot;

import app.core.LambdaBase;
import app.core.LazyRef;
import app.core.NoArgFunction;
import app.core.ViewModelLazies;

public final class ViewModelStoreProvider extends LambdaBase implements NoArgFunction
{
	public final LazyRef lazyOwner;

	public ViewModelStoreProvider( final LazyRef lazyOwner )
	{
		super( 0 );
		this.lazyOwner = lazyOwner;
	}

	@Override
	public final Object invoke()
	{
		return ViewModelLazies.ownerOf( lazyOwner ).getViewModelStore();
	}

}
