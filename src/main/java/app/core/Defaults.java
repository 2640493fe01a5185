/*
 * Holds one constant, INITIAL_VALUE, set to zero when the class loads.
 */
package app.core;

public final class Defaults extends AppResources {
	public static final int INITIAL_VALUE;
	static {
		INITIAL_VALUE = 0;
	}
}
