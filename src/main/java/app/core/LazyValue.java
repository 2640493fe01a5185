/*
 * Caches one value produced by the Binder2 superclass from a RequestSpec. getOrCreate fills the
 * cache inside a block synchronized on this instance through ComponentCreator, which calls get
 * only while the cache is empty. get itself returns the cached value, or asks the superclass for
 * one without storing it. unbind passes the current value to the spec's cache transformer, if one
 * is set, and then clears it; reset does the same with a null scope.
 */
package app.core;

import app.monitor.Bootstrap;

public final class LazyValue<T> extends Binder2<T> {
	public T value;

	static {
		// Runs once when the class loads, before any instance exists.
		Bootstrap.ensureInitialized();
	}

	public LazyValue(RequestSpec<T> spec) {
		super(spec);
	}

	@Override
	public final T get(final SellableItemHolder componentRequestHelper) {
		char[] cs = new char[7];
		cs[0] = (char) (0xd81 ^ 0xde2);
		cs[2] = (char) (cs[0] ^ 0xd);
		cs[6] = (char) (cs[0] ^ 0x17);
		cs[1] = (char) (cs[6] ^ 0x1b);
		cs[5] = (char) (cs[6] ^ 0xc);
		cs[3] = (char) (cs[0] ^ 0x17);
		cs[4] = (char) (cs[5] ^ 0x1d);
		// A null holder fails here, with a parameter name assembled from XORed constants as the
		// message.
		Checks.requireNonNullParam(componentRequestHelper, new String(cs).intern());
		// A cached value is returned as is. Otherwise super.get supplies one, which is returned
		// but not stored, so repeated get calls without getOrCreate call super.get each time.
		T value = this.value;
		if(value == null) {
			value = super.get(componentRequestHelper);
		} else if(value == null) {
			char[] cs1 = new char[45];
			cs1[24] = (char) (0xffffd885 ^ 0xffffd8e6);
			cs1[34] = (char) (cs1[24] ^ 6);
			cs1[30] = (char) (cs1[34] ^ 0x42);
			cs1[21] = (char) (cs1[30] ^ 0x42);
			cs1[41] = (char) (cs1[30] ^ 0x46);
			cs1[7] = (char) (cs1[24] ^ 0xa);
			cs1[28] = (char) (cs1[34] ^ 1);
			cs1[20] = (char) (cs1[34] ^ 0x11);
			cs1[35] = (char) (cs1[24] ^ 0x17);
			cs1[40] = (char) (cs1[35] ^ 2);
			cs1[10] = (char) (cs1[34] ^ 0x11);
			cs1[42] = (char) (cs1[24] ^ 0xf);
			cs1[36] = (char) (cs1[7] ^ 0x1c);
			cs1[25] = (char) (cs1[7] ^ 6);
			cs1[13] = (char) (cs1[42] ^ 0xf);
			cs1[4] = (char) (cs1[24] ^ 0xf);
			cs1[9] = (char) (cs1[24] ^ 0x10);
			cs1[15] = (char) (cs1[20] ^ 0x54);
			cs1[2] = (char) (cs1[42] ^ 2);
			cs1[16] = (char) (cs1[9] ^ 0x10);
			cs1[23] = (char) (cs1[28] ^ 0x44);
			cs1[14] = (char) (cs1[35] ^ 0x11);
			cs1[26] = (char) (cs1[40] ^ 3);
			cs1[43] = (char) (cs1[30] ^ 0x52);
			cs1[29] = (char) (cs1[24] ^ 0xd);
			cs1[6] = (char) (cs1[10] ^ 0x54);
			cs1[37] = (char) (cs1[28] ^ 0x16);
			cs1[11] = (char) (cs1[24] ^ 2);
			cs1[17] = (char) (cs1[6] ^ 0x52);
			cs1[0] = (char) (cs1[41] ^ 0x32);
			cs1[8] = (char) (cs1[13] ^ 0xd);
			cs1[18] = (char) (cs1[28] ^ 1);
			cs1[5] = (char) (cs1[37] ^ 0x17);
			cs1[39] = (char) (cs1[37] ^ 0x52);
			cs1[32] = (char) (cs1[0] ^ 0x73);
			cs1[33] = (char) (cs1[15] ^ 0x52);
			cs1[1] = (char) (cs1[20] ^ 0x1d);
			cs1[31] = (char) (cs1[5] ^ 0x11);
			cs1[38] = (char) (cs1[34] ^ 0xb);
			cs1[44] = (char) (cs1[30] ^ 0x42);
			cs1[19] = (char) (cs1[25] ^ 0xe);
			cs1[27] = (char) (cs1[24] ^ 0xf);
			cs1[3] = (char) (cs1[39] ^ 0x47);
			cs1[12] = (char) (cs1[1] ^ 7);
			cs1[22] = (char) (cs1[8] ^ 0xa);
			String s = new String(cs1).intern().toString();
			throw new IllegalStateException(s);
		}
		return value;
	}

	@Override
	public final void unbind(final Scope2 activityContext) {
		final T value = this.value;
		// The current value, which may be null, goes to spec.cache.value's transform before the
		// field is cleared, so the next getOrCreate fills the cache again.
		final Transformer keyFactory = spec.cache.value;
		if(keyFactory != null) {
			keyFactory.transform(value);
		}
		this.value = null;
	}

	@Override
	public final void reset() {
		// null is passed because unbind never reads its scope argument.
		unbind(null);
	}

	@Override
	public final T getOrCreate(final SellableItemHolder componentRequestHelper) {
		final ComponentCreator creator = new ComponentCreator(componentRequestHelper);
		// Only the check-and-fill runs under the lock, so concurrent getOrCreate calls do not both
		// store a value.
		synchronized(this) {
			creator.invoke();
		}
		// The field is read again after the lock is released. A null here throws
		// IllegalStateException with XOR-built text.
		final T value = this.value;
		if(value == null) {
			char[] cs = new char[45];
			cs[41] = (char) (0xfffff588 ^ 0xfffff5e9);
			cs[4] = (char) (cs[41] ^ 0xd);
			cs[19] = (char) (cs[4] ^ 0xd);
			cs[30] = (char) (cs[41] ^ 0x46);
			cs[21] = (char) (cs[41] ^ 4);
			cs[10] = (char) (cs[41] ^ 0x15);
			cs[16] = (char) (cs[10] ^ 0x17);
			cs[32] = (char) (cs[16] ^ 0x43);
			cs[15] = (char) (cs[16] ^ 0x43);
			cs[25] = (char) (cs[16] ^ 0xc);
			cs[35] = (char) (cs[19] ^ 0x15);
			cs[6] = (char) (cs[35] ^ 0x54);
			cs[33] = (char) (cs[32] ^ 0x52);
			cs[43] = (char) (cs[15] ^ 0x55);
			cs[34] = (char) (cs[43] ^ 0x10);
			cs[23] = (char) (cs[6] ^ 0);
			cs[38] = (char) (cs[15] ^ 0x4e);
			cs[2] = (char) (cs[41] ^ 0xf);
			cs[20] = (char) (cs[10] ^ 0);
			cs[36] = (char) (cs[32] ^ 0x55);
			cs[26] = (char) (cs[33] ^ 7);
			cs[12] = (char) (cs[34] ^ 0xb);
			cs[7] = (char) (cs[2] ^ 7);
			cs[17] = (char) (cs[21] ^ 0x17);
			cs[22] = (char) (cs[26] ^ 0x11);
			cs[11] = (char) (cs[17] ^ 0x13);
			cs[14] = (char) (cs[26] ^ 0x10);
			cs[24] = (char) (cs[36] ^ 0x16);
			cs[3] = (char) (cs[35] ^ 0x13);
			cs[29] = (char) (cs[6] ^ 0x4e);
			cs[27] = (char) (cs[34] ^ 9);
			cs[44] = (char) (cs[14] ^ 0);
			cs[31] = (char) (cs[34] ^ 0x11);
			cs[5] = (char) (cs[14] ^ 0);
			cs[42] = (char) (cs[26] ^ 0x19);
			cs[18] = (char) (cs[21] ^ 0);
			cs[1] = (char) (cs[35] ^ 0x1d);
			cs[39] = (char) (cs[7] ^ 0x49);
			cs[28] = (char) (cs[23] ^ 0x44);
			cs[9] = (char) (cs[42] ^ 0x1f);
			cs[8] = (char) (cs[38] ^ 0);
			cs[40] = (char) (cs[29] ^ 0x18);
			cs[37] = (char) (cs[38] ^ 0x1c);
			cs[13] = (char) (cs[36] ^ 0x16);
			cs[0] = (char) (cs[6] ^ 0x73);
			String s = new String(cs).intern().toString();
			throw new IllegalStateException(s);
		}
		return value;
	}

	/**
	 * getOrCreate ignores the returned Defaults2.INSTANCE; the task's only effect is storing get's
	 * result in the outer value field.
	 */
	private final class ComponentCreator extends Lambda implements ResultTask {
		private final SellableItemHolder componentRequestHelper;

		private ComponentCreator(final SellableItemHolder componentRequestHelper) {
			super(0);
			this.componentRequestHelper = componentRequestHelper;
		}

		@Override
		public final Object invoke() {
			// With the field null, get falls through to super.get, and that result becomes the
			// cached value.
			if(LazyValue.this.value == null) {
				LazyValue.this.value = LazyValue.this.get(componentRequestHelper);
			}
			return Defaults2.INSTANCE;
		}
	}
}
