/*
 * Defines a final ByteStringValue subclass whose constructor passes null to the superclass.
 */
package app.core;

public final class SessionBase extends ByteStringValue {
	protected SessionBase() {
		super(null);
	}
}
