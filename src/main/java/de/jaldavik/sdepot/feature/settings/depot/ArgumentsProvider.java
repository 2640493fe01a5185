/*
 * Supplies a fragment's argument Bundle on demand and throws IllegalStateException when the
 * fragment has none. The detail fragment passes it to its navigation-args lazy, so a missing
 * bundle fails on first read of the arguments rather than when the fragment is built.
 */
package de.jaldavik.sdepot.feature.settings.depot;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.LambdaBase;
import app.core.NoArgFunction;
import app.core.StringConcat;

public final class ArgumentsProvider extends LambdaBase implements NoArgFunction
{
	public final Fragment fragment;

	public ArgumentsProvider( final Fragment fragment )
	{
		super( 0 );
		this.fragment = fragment;
	}

	@Override
	public final Object invoke()
	{
		Bundle arguments = fragment.getArguments();
		// A present bundle is returned directly. The failure path below runs only when
		// getArguments gives null.
		if ( arguments != null )
		{
			return arguments;
		}
		// The message text is built only on failure: two strings are assembled character by
		// character from XOR constants, and StringConcat.concat places them around the fragment.
		char[] arr = new char[ 9 ];
		arr[ 3 ] = (char) (0xffff978e ^ 0xffff97e9);
		arr[ 7 ] = (char) (arr[ 3 ] ^ 0x13);
		arr[ 1 ] = (char) (arr[ 7 ] ^ 6);
		arr[ 4 ] = (char) (arr[ 3 ] ^ 0xa);
		arr[ 6 ] = (char) (arr[ 3 ] ^ 9);
		arr[ 8 ] = (char) (arr[ 4 ] ^ 0x4d);
		arr[ 5 ] = (char) (arr[ 8 ] ^ 0x45);
		arr[ 2 ] = (char) (arr[ 8 ] ^ 0x41);
		arr[ 0 ] = (char) (arr[ 8 ] ^ 0x66);
		String prefix = new String( arr ).intern();
		char[] arr2 = new char[ 19 ];
		arr2[ 15 ] = (char) (0xffffba67 ^ 0xffffba02);
		arr2[ 17 ] = (char) (arr2[ 15 ] ^ 0x11);
		arr2[ 7 ] = (char) (arr2[ 15 ] ^ 9);
		arr2[ 13 ] = (char) (arr2[ 15 ] ^ 0x10);
		arr2[ 6 ] = (char) (arr2[ 17 ] ^ 1);
		arr2[ 1 ] = (char) (arr2[ 7 ] ^ 4);
		arr2[ 5 ] = (char) (arr2[ 6 ] ^ 0x1b);
		arr2[ 3 ] = (char) (arr2[ 15 ] ^ 0x16);
		arr2[ 12 ] = (char) (arr2[ 5 ] ^ 9);
		arr2[ 10 ] = (char) (arr2[ 7 ] ^ 0xd);
		arr2[ 18 ] = (char) (arr2[ 12 ] ^ 0x14);
		arr2[ 0 ] = (char) (arr2[ 15 ] ^ 0x45);
		arr2[ 14 ] = (char) (arr2[ 12 ] ^ 0xa);
		arr2[ 9 ] = (char) (arr2[ 5 ] ^ 0x4e);
		arr2[ 2 ] = (char) (arr2[ 18 ] ^ 0x12);
		arr2[ 8 ] = (char) (arr2[ 3 ] ^ 0x1f);
		arr2[ 11 ] = (char) (arr2[ 12 ] ^ 0x15);
		arr2[ 16 ] = (char) (arr2[ 14 ] ^ 3);
		arr2[ 4 ] = (char) (arr2[ 18 ] ^ 0x53);
		String suffix = new String( arr2 ).intern();
		// The exception reaches whoever called getValue on the args lazy, here the fragment's
		// onResume.
		throw new IllegalStateException( StringConcat.concat( prefix, fragment, suffix ) );
	}

}
