package app.core;

import app.monitor.Bootstrap;

public interface Initializer2<R> {

	/** Runs {@link Bootstrap#ensureInitialized} when this interface is initialized. */
	boolean begin$ = Initializer2.begin$();

	/**
	 * Calls {@link Bootstrap#ensureInitialized}.
	 *
	 * @return always {@code true}
	 */
	static boolean begin$() {

		Bootstrap.ensureInitialized();
		return true;
	}
}
