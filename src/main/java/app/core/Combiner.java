package app.core;

import app.monitor.Bootstrap;

public interface Combiner<P1, P2, R> extends Initializer2<R>
{
	// Runs the bootstrap initialization when the interface is loaded.
	boolean begin$ = begin$();

	/**
	 * It returns true only so the call can serve as a field initializer.
	 */
	static boolean begin$() {
		Bootstrap.ensureInitialized();
		return true;
	}

	/**
	 * Applies this function to two arguments.
	 * 
	 * @param val1	First argument.
	 * @param val2	Second argument.
	 * @return		The result.
	 */
	R apply(P1 val1, P2 val2);
}
