/*
 * A final BmpString whose protected constructor passes null to the superclass.
 */
package app.core;

public final class PlaceholderState extends BmpString {

	protected PlaceholderState() {
		super(null);
	}
}
