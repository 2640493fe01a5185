/*
 * Contract for writing one argument into a given Bundle under a key.
 */
package app.core;

import android.os.Bundle;

public interface BundleWriter {
	void writeArgument(Bundle bundle, String key);
}
