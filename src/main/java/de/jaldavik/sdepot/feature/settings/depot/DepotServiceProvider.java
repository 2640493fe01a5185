package de.jaldavik.sdepot.feature.settings.depot;

import android.content.ComponentCallbacks;

import app.core.LazyFactory;
import app.core.Observable;
import app.core.ServiceRegistry;
import app.core.LambdaBase;
import app.core.NoArgFunction;

/**
 * Resolves the Observable that shows depot status updates, for the given component. The fragment's synchronized lazy
 * dispatcher field calls this on first use.
 */
public final class DepotServiceProvider extends LambdaBase implements NoArgFunction
{
	public final ComponentCallbacks callbacks;

	public DepotServiceProvider( final ComponentCallbacks callbacks )
	{
		super( 0 );
		this.callbacks = callbacks;
	}

	@Override
	public final Object invoke()
	{
		return LazyFactory.scopeOf( callbacks ).get(
			null,
			ServiceRegistry.wrap( Observable.class ),
			null
		);
	}

}
