/*
 * A marker interface that adds no methods to Android's IInterface, so implementers need only
 * asBinder.
 */
package app.core;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
