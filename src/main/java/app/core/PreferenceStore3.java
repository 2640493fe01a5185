/*
 * Wraps a SharedPreferences instance; loading the class first runs Bootstrap.ensureInitialized.
 */
package app.core;

import android.content.SharedPreferences;

import app.monitor.Bootstrap;

public final class PreferenceStore3 {
	static {
		Bootstrap.ensureInitialized();
	}
	public PreferenceStore3(
			final SharedPreferences preferences
			) {
		this.preferences = preferences;
	}
	public final SharedPreferences preferences;
}
