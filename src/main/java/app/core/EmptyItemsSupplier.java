package app.core;

/** Creates the default {@link ItemList}. */
public final class EmptyItemsSupplier extends Lambda implements ResultTask {
	public static final EmptyItemsSupplier INSTANCE = new EmptyItemsSupplier();

	public EmptyItemsSupplier() {
		// The arity is 0 to match invoke().
		super(0);
	}

	@Override
	public final Object invoke() {
		// Each call returns a new ItemList, and every one of them wraps the same
		// EmptyList.INSTANCE.
		return new ItemList(EmptyList.INSTANCE);
	}
}
