/*
 * Resolves, from the dependency scope of the given component, the service registered under
 * ListUpdater and returns it. The fragment wraps this provider in its synchronized lazy
 * authService field, so the lookup runs only when that field is first read.
 */
package de.jaldavik.sdepot.feature.settings.depot;

import android.content.ComponentCallbacks;

import app.core.ListUpdater;
import app.core.LazyFactory;
import app.core.ServiceRegistry;
import app.core.LambdaBase;
import app.core.NoArgFunction;

public final class AuthServiceProvider extends LambdaBase implements NoArgFunction
{
	public final ComponentCallbacks callbacks;

	public AuthServiceProvider( final ComponentCallbacks callbacks )
	{
		super( 0 );
		this.callbacks = callbacks;
	}

	@Override
	public final Object invoke()
	{
		return LazyFactory.scopeOf( callbacks ).get(
			null,
			ServiceRegistry.wrap( ListUpdater.class ), // the screen uses it as a ListUpdater; the registry holds ScaDialogController under that
			null
		);
	}

}
