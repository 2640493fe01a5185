package app.core;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Binder callback of an asset extraction: told when it starts, of its progress and when it stops;
 * each call carries the session bundle.
 */
public interface ExtractionCallback {
    void onStarted(Bundle bundle) throws RemoteException;

    void onProgress(Bundle bundle, Bundle progress) throws RemoteException;

    void onStopped(Bundle bundle) throws RemoteException;
}
