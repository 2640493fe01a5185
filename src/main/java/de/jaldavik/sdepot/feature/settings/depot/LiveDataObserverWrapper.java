/*
 * Lets a Kotlin one-argument function act as a LiveData observer: onChanged passes each new value
 * straight to the function and ignores its result. The fragment wraps each renderer in one of
 * these before observing.
 */
package de.jaldavik.sdepot.feature.settings.depot;

import app.core.FunctionHolder;
import app.core.Checks;
import androidx.lifecycle.Observer;

/**
 * Adapts a one-argument function to Observer. Equality and hashing follow the wrapped
 * function, not the wrapper instance.
 */
public final class LiveDataObserverWrapper implements Observer, FunctionHolder
{
	public final kotlin.jvm.functions.Function1 transformer;

	public LiveDataObserverWrapper( final kotlin.jvm.functions.Function1 function )
	{
		transformer = function;
	}

	@Override
	public final kotlin.Function<?> getFunctionDelegate()
	{
		return transformer;
	}

	@Override
	public final boolean equals( final Object other )
	{
		boolean isEqual = false;

		// The other object must be both an Observer and a FunctionHolder; a plain Observer around
		// the same function is never equal to this wrapper.
		if ( ( other instanceof Observer ) && ( other instanceof FunctionHolder ) )
		{
			kotlin.Function otherAdapter = ( (FunctionHolder) other ).getFunctionDelegate();

			isEqual = Checks.nullSafeEquals( transformer, otherAdapter );
		}

		return isEqual;
	}

	@Override
	public final int hashCode()
	{
		// Hashing the wrapped function keeps hashCode consistent with equals: two wrappers around
		// one function get the same hash.
		return transformer.hashCode();
	}

	@Override
	public final void onChanged( final Object t )
	{
		transformer.invoke( t );
	}

}
