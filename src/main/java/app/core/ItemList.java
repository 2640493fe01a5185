/*
 * Holds a list of items, with equality, hashing and the string form all delegated to that list.
 * The constructor stores the list as passed in, so later changes to that list show through.
 * Factory.of wraps one entry in a singleton list, and EMPTY is built from EmptyItemsSupplier.
 */
package app.core;

import java.util.List;

/** Wraps a list of items. */
public final class ItemList {

	public static final class Factory {

		/**
		 * Creates an {@code ItemList} holding a single entry.
		 *
		 * @param entry the only item of the list
		 * @return a new {@code ItemList}
		 */
		public static ItemList of(final Object entry) {
			// For example, of(x) gives an ItemList whose items contain only x.
			return new ItemList(AppUtils2.toSingletonList(entry));
		}
	}

	/** Default instance, created by {@link EmptyItemsSupplier}. */
	public static final LazyImpl EMPTY = FintsCodec.createDefaultCodec(EmptyItemsSupplier.INSTANCE);

	public final List<Object> items;

	public ItemList(final List<? extends Object> items) {
		// Unchecked cast; no copy is made here.
		this.items = (List<Object>) items;
	}


	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof ItemList)) {
			return false;
		}

		final ItemList that = (ItemList) o;
		// Two ItemLists are equal when their lists compare equal through Checks.nullSafeEquals,
		// whatever their identity.
		return Checks.nullSafeEquals(items, that.items);
	}

	@Override
	public final int hashCode() {
		return items.hashCode();
	}

	@Override
	public final String toString() {
		// The string is a fixed prefix, then the list's own toString, then a one-character suffix,
		// both built from character operations.
		final char[] prefix = new char[18];
		prefix[17] = (char) (0x59a ^ 0x5a7);
		prefix[6] = (char) (prefix[17] ^ 0x49);
		prefix[4] = (char) (prefix[17] ^ 0x50);
		prefix[2] = (char) (prefix[6] ^ 6);
		prefix[11] = (char) (prefix[2] ^ 4);
		prefix[9] = (char) (prefix[6] ^ 7);
		prefix[14] = (char) (prefix[9] ^ 6);
		prefix[7] = (char) (prefix[4] ^ 8);
		prefix[12] = (char) (prefix[2] ^ 0x13);
		prefix[1] = (char) (prefix[9] ^ 0x12);
		prefix[10] = (char) (prefix[17] ^ 0x15);
		prefix[16] = (char) (prefix[2] ^ 1);
		prefix[5] = (char) (prefix[9] ^ 0x16);
		prefix[13] = (char) (prefix[1] ^ 0xd);
		prefix[8] = (char) (prefix[6] ^ 6);
		prefix[3] = (char) (prefix[12] ^ 0);
		prefix[0] = (char) (prefix[14] ^ 0x25);
		prefix[15] = (char) (prefix[16] ^ 0x16);
		final char[] suffix = {(char) (0x73ea ^ 0x73c3)};
		return new StringBuilder(new String(prefix).intern())
				.append(items)
				.append(new String(suffix).intern())
				.toString();
	}
}
