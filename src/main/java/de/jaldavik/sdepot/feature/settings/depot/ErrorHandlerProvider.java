package de.jaldavik.sdepot.feature.settings.depot;

import android.content.ComponentCallbacks;

import app.core.LazyFactory;
import app.core.ServiceRegistry;
import app.core.LambdaBase;
import app.core.ResultListener2;
import app.core.NoArgFunction;

/**
 * Resolves the ResultListener2 for the given component. The fragment's synchronized lazy
 * messageHandler field calls this on first use.
 */
public final class ErrorHandlerProvider extends LambdaBase implements NoArgFunction
{
	public final ComponentCallbacks callbacks;

	public ErrorHandlerProvider( final ComponentCallbacks callbacks )
	{
		super( 0 );
		this.callbacks = callbacks;
	}

	@Override
	public final Object invoke()
	{
		return LazyFactory.scopeOf( callbacks ).get(
			null,
			ServiceRegistry.wrap( ResultListener2.class ),
			null
		);
	}

}
