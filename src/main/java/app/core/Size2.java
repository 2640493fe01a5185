/*
 * Mutable pair of public int width and height, both zero until assigned.
 */
package app.core;

public final class Size2 {

	public int width;
	public int height;
}
