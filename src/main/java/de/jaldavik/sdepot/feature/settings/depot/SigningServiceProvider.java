/*
 * Resolves a SigningService from the scope attached to the given component callbacks. The detail
 * fragment holds it in a SYNCHRONIZED lazy that resolves on first getValue.
 */
package de.jaldavik.sdepot.feature.settings.depot;

import android.content.ComponentCallbacks;

import app.core.LazyFactory;
import app.core.ServiceRegistry;
import app.core.LambdaBase;
import app.core.NoArgFunction;
import app.core.SigningService;

public final class SigningServiceProvider extends LambdaBase implements NoArgFunction
{
	public final ComponentCallbacks callbacks;

	public SigningServiceProvider( final ComponentCallbacks callbacks )
	{
		super( 0 );
		this.callbacks = callbacks;
	}

	@Override
	public final Object invoke()
	{
		return LazyFactory.scopeOf( callbacks ).get(
			null,
			ServiceRegistry.wrap( SigningService.class ),
			null
		);
	}

}
