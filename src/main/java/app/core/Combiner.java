package app.core;

import app.monitor.Bootstrap;

public interface Combiner<P1, P2, R> extends Initializer2<R>, Function2<P1, P2, R>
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
	default R apply(P1 val1, P2 val2) {
		return invoke(val1, val2);
	}

	/**
	 * The same function under Kotlin's name. Each of apply and invoke hands on to the other, so an
	 * implementation overrides one of them.
	 */
	default R invoke(P1 val1, P2 val2) {
		return apply(val1, val2);
	}
}
