/*
 * Declares three shared TagCode constants. Each one keeps only its first constructor argument, in
 * value.
 */
package app.core;

public final class TagCode implements Marker14 {
	public final int value;

	public static final TagCode TAG_ONE = new TagCode(12323, 142);

	public static final TagCode TAG_TWO = new TagCode(24659, 206);

	public static final TagCode TAG_THREE = new TagCode(40973, 274);

	public TagCode(int value, int other) {
		this.value = value;
		int half = other / 2;
		new FintsCodec(value);
	}
}
