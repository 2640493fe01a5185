/*
 * Returns the fragment it holds each time it is invoked. It serves as the root of the view-model
 * store owner chain in onResume.
 */
package de.jaldavik.sdepot.feature.settings.depot;

import androidx.fragment.app.Fragment;

import app.core.LambdaBase;
import app.core.NoArgFunction;

public final class FragmentSupplier extends LambdaBase implements NoArgFunction
{
	public final Fragment fragment;

	public FragmentSupplier( final Fragment fragment )
	{
		super( 0 );
		this.fragment = fragment;
	}

	@Override
	public final Object invoke()
	{
		return fragment;
	}

}
