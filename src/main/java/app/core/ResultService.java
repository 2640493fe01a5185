/*
 * Remote-capable interface whose deliverResult passes a name, a Bundle and a TokenSession.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultService extends IInterface {
    void deliverResult(String databaseName, Bundle bundle, TokenSession tokenSession) throws RemoteException;
}
