/*
 * Exposes an integer code together with an Android Bundle for callers.
 */
package app.core;

import android.os.Bundle;

public interface BundleProvider {
    int getCode();

    Bundle getBundle();
}
