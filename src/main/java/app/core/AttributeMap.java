/*
 * Copies another resolver's entries into this one when it is built, and then looks up values by
 * typed key in its own entries. Later changes to the source resolver are not seen here, because
 * the copy is made only once, in the constructor.
 */
package app.core;

/**
 * A value resolver holding a copy of another resolver's entries.
 */
public final class AttributeMap extends ValueResolver {
	/**
	 * The int argument is not used. This constructor delegates with the empty resolver, so the new
	 * map starts out with whatever entries that resolver holds.
	 */
	public AttributeMap(int ignored) {
		this(ValueResolver.NullResolver.EMPTY);
	}

	public AttributeMap(ValueResolver source) {
		super();
		char[] expr = new char[13];
		expr[5] = (char) (0xfffffeeb ^ 0xfffffe8a);
		expr[7] = (char) (expr[5] ^ 0x24);
		expr[8] = (char) (expr[7] ^ 0x3d);
		expr[1] = (char) (expr[8] ^ 0x16);
		expr[0] = (char) (expr[8] ^ 0x11);
		expr[10] = (char) (expr[7] ^ 0x37);
		expr[12] = (char) (expr[8] ^ 0xb);
		expr[4] = (char) (expr[12] ^ 0x1a);
		expr[6] = (char) (expr[7] ^ 0x29);
		expr[9] = (char) (expr[6] ^ 0x18);
		expr[3] = (char) (expr[8] ^ 0xc);
		expr[2] = (char) (expr[12] ^ 0x1a);
		expr[11] = (char) (expr[8] ^ 0x19);
		String tag = new String(expr).intern();
		// The null check runs before putAll, so a null source fails with a named parameter error
		// rather than during the copy.
		Checks.requireNonNullParam(source, tag);
		// Add all items from the given map
		entries.putAll(source.entries);
	}

	@Override
	public <T> T resolve(ValueResolver.TypeKey<T> key) {
		// The cast is unchecked. A value stored under a key of a different type fails only when
		// the caller uses the result.
		return (T) entries.get(key);
	}
}
