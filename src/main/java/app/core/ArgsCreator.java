/*
 * Parcelable creator that rebuilds ServiceBinderParcel objects from a Parcel and allocates typed
 * arrays of them.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArgsCreator implements Parcelable.Creator
{
	
	@Override
	public final Object createFromParcel(final Parcel in)
	{
		return new ServiceBinderParcel(in);
	}
	
	@Override
	public final Object[] newArray(final int size)
	{
		return new ServiceBinderParcel[size];
	}
}
