/*
 * Contract for a state holder that exposes a status, an enabled flag, Bundle extras, events and a
 * listener.
 */
package app.core;

import android.os.Bundle;

public interface ViewStateStore {

	void setStatus(int value);

	Bundle getExtras();

	void setEnabled(boolean value);

	boolean isActive();

	void dispatchEvent(int value, Bundle bundle);

	void setListener(BundleProvider listener);
}
