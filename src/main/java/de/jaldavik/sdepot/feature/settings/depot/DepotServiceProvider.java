package de.jaldavik.sdepot.feature.settings.depot;

import android.content.ComponentCallbacks;

import app.core.ComponentLookup;
import app.core.EventDispatcher;
import app.core.KotlinClasses;
import app.core.LambdaBase;
import app.core.NoArgFunction;

/**
 * Resolves the EventDispatcher for the given component. The fragment's synchronized lazy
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
		return ComponentLookup.from( callbacks ).get(
			null,
			KotlinClasses.of( EventDispatcher.class ),
			null
		);
	}

}
