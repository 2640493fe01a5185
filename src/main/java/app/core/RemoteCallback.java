package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * The remote asset-pack service: each call names the calling package, carries its arguments in
 * bundles and hands over a callback binder for the answer.
 */
public interface RemoteCallback extends IInterface {
    void notifyChildrenChanged(String packageName, ArrayList list, Bundle bundle, BundleCallback callback) throws RemoteException;

    void notifyItemLoaded(String packageName, Bundle bundle, SavedStateRestorer callback) throws RemoteException;

    void sendResult(String packageName, Bundle bundle, Bundle options, BundleCallback callback) throws RemoteException;

    void sendError(String packageName, Bundle bundle, Bundle options, DepotLoadCallback callback) throws RemoteException;

    void notifyStateChanged(String packageName, Bundle bundle, AssetPackStatesListener callback) throws RemoteException;

    void sendProgress(String packageName, Bundle bundle, Bundle options, BundleCallback callback) throws RemoteException;

    void sendEvent(String packageName, Bundle bundle, Bundle options, FileResultReceiver callback) throws RemoteException;
}
