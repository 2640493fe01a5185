/*
 * Creates one shared ExpiringToken at class load, exposed directly and as a one-element array.
 */
package app.core;

public final class DefaultHolder {
	public static final ExpiringToken defaultInstance;
	public static final ExpiringToken[] defaultInstances;
	static {
		defaultInstance = new ExpiringToken();
		defaultInstances = new ExpiringToken[] { defaultInstance };
	}
}
