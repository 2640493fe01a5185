package app.core;

import java.io.Serializable;

/**
 * Serializable wrapper for an {@code int} value.
 */

public final class IntHolder implements Serializable {

	/**
	 * Public and mutable; callers read and write it directly.
	 */
	public int value;

	/**
	 * Returns string representation of the object.
	 */
	@Override
	public final String toString() {
		return String.valueOf(value);
	}
}
