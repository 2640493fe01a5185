/*
 * Carries a remote callback binder across a Parcel. The constructor reads a strong binder and uses
 * the same-process IRemoteCallback when queryLocalInterface returns one, otherwise it wraps the
 * binder in a proxy. writeToParcel, when no callback is held, creates a BinderStub bound to this
 * object and sends its binder.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ServiceBinderParcel implements Parcelable
{
	public IRemoteCallback binder;
	
	public ServiceBinderParcel(final Parcel in)
	{
		final IBinder remote = in.readStrongBinder();
		// reads a field of the stub class; the value is not used
		int stubValue = ((IRemoteCallback.RemoteCallbackStub) null).DEFAULT_FLAGS;
		IRemoteCallback callback;
		// A null binder in the parcel leaves the callback null.
		if(remote == null)
		{
			callback = null;
		}
		else
		{
			final IInterface local = remote.queryLocalInterface(IRemoteCallback.DESCRIPTOR);
			callback = local != null && local instanceof IRemoteCallback ? (IRemoteCallback) local : new IRemoteCallback.RemoteCallbackStub.Proxy2(remote);
		}
		binder = callback;
	}
	
	public static final Creator<ServiceBinderParcel> CREATOR = new ArgsCreator();
	
	@Override
	public final int describeContents()
	{
		return 0;
	}
	
	@Override
	public final void writeToParcel(final Parcel dest, final int flags)
	{
		// The lock makes concurrent writes share one stub instead of each creating its own.
		synchronized(this)
		{
			if(binder == null)
			{
				// The stub is kept, so later writes send the same binder.
				binder = new BinderStub();
			}
			
			dest.writeStrongBinder(binder.asBinder());
		}
	}
	
	/**
	 * Does nothing here; subclasses override it.
	 */
	public void onResult(int resultCode, Bundle resultData)
	{
	}
	
	public final class BinderStub extends IRemoteCallback.RemoteCallbackStub
	{
		// The parcel this stub reports results to (onTransact calls its onResult).
		public final ServiceBinderParcel outer = ServiceBinderParcel.this;
	
	}
}
