/*
 * Binder-style callback contract: a client gets a start Bundle, raw ArrayList batches, and
 * progress and finish reports that each pair a result Bundle with an error Bundle.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface CallbackListener extends IInterface {

	public void onBatch(ArrayList array) throws RemoteException;

	public void onStart(Bundle bundle) throws RemoteException;

	public void onFinish(Bundle result, Bundle error) throws RemoteException;

	public void onProgress(Bundle result, Bundle error) throws RemoteException;
}
