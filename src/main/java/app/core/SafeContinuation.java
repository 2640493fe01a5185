/*
 * Keeps one volatile result slot, changed only by compare-and-set through resultUpdater, so that
 * getOrThrow and resumeWith can race from different threads. If resumeWith comes first, the value
 * is stored and getOrThrow returns it. If getOrThrow comes first, it marks the slot as suspended,
 * and the later resumeWith sets it to RESUMED and forwards the value to the delegate.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A wrapper around the [delegate] continuation that ensures that [resumeWith] invocation
 * is implemented in a thread-safe way.
 *
 * Only _one_ call to [resumeWith] is allowed. Attempt to invoke [resumeWith] after this one
 * throws [IllegalStateException].
 */
public final class SafeContinuation<T> implements Continuation2<T>, Duplicable {
	public final Continuation2<T> delegate;
	private volatile Object result;

	public SafeContinuation(Continuation2<? super T> delegate) {
		super();
		this.delegate = (Continuation2<T>) delegate;
		// UNDECIDED means that neither getOrThrow nor resumeWith has claimed the slot yet.
		this.result = CoroutineSingletons.UNDECIDED;
	}

	@Override
	public Context2 getContext() {
		return delegate.getContext();
	}

	public Object getOrThrow() {
		Object obj = result;
		CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
		if (obj == undecided) {
			boolean suspended;
			while (true) {
				// The loop retries only while the slot still reads UNDECIDED. Once another thread
				// has stored something, the loop stops and the stored value is used.
				if (resultUpdater.compareAndSet(this, undecided, CoroutineSingletons.COROUTINE_SUSPENDED)) {
					suspended = true;
					break;
				}
				if (resultUpdater.get(this) != undecided) {
					suspended = false;
					break;
				}
			}
			if (suspended) {
				return CoroutineSingletons.COROUTINE_SUSPENDED;
			}
			// The CAS was lost, so the slot now holds what resumeWith stored, or a state marker.
			obj = result;
		}

		// RESUMED means the delegate has already been resumed directly, so the caller only sees
		// the suspension marker.
		if (obj == CoroutineSingletons.RESUMED) {
			obj = CoroutineSingletons.COROUTINE_SUSPENDED;
		} else if (obj instanceof Result.Failure) {
			// A stored failure is rethrown as its original throwable, checked exceptions included,
			// instead of being returned.
			throw sneakyThrow(((Result.Failure) obj).exception);
		}
		return (Object) obj;
	}

	@Override
	public Duplicable duplicate() {
		Continuation2<T> continuation = delegate;
		// Returns the delegate only when it is itself Duplicable; otherwise it returns null.
		return continuation instanceof Duplicable ? (Duplicable) continuation : null;
	}

	@Override
	public void resumeWith(Object obj) {
		// The outer loop rereads the slot after any lost race, so a concurrent change from
		// UNDECIDED to COROUTINE_SUSPENDED is handled on the next pass.
		while (true) {
			Object opt = result;
			CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
			boolean updated = false;
			if (opt == undecided) {
				do {
					if (resultUpdater.compareAndSet(this, undecided, obj)) {
						updated = true;
						break;
					}
				} while (resultUpdater.get(this) == undecided);
				if (updated) {
					return;
				}
			} else {
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				if (opt != suspended) {
					// Any state other than UNDECIDED or COROUTINE_SUSPENDED means a resume has
					// already happened. Control falls through to the IllegalStateException below.
					break;
				}
				do {
					if (resultUpdater.compareAndSet(this, suspended, CoroutineSingletons.RESUMED)) {
						updated = true;
						break;
					}
				} while (resultUpdater.get(this) == suspended);
				if (updated) {
					// Only the thread that wins the move to RESUMED gets here, so the delegate is
					// resumed at most once.
					delegate.resumeWith(obj);
					return;
				}
			}
		}
		char[] expr = new char[15];
		expr[5] = (char) (0xffffff50 ^ 0xffffff34);
		expr[14] = (char) (expr[5] ^ 0);
		expr[6] = (char) (expr[5] ^ 0x1d);
		expr[13] = (char) (expr[5] ^ 1);
		expr[11] = (char) (expr[13] ^ 0x10);
		expr[4] = (char) (expr[11] ^ 0x14);
		expr[8] = (char) (expr[4] ^ 0x13);
		expr[0] = (char) (expr[4] ^ 0x20);
		expr[7] = (char) (expr[4] ^ 0x41);
		expr[12] = (char) (expr[7] ^ 0x4d);
		expr[1] = (char) (expr[4] ^ 0xd);
		expr[2] = (char) (expr[5] ^ 0x16);
		expr[3] = (char) (expr[4] ^ 4);
		expr[9] = (char) (expr[8] ^ 0x17);
		expr[10] = (char) (expr[12] ^ 0x1e);
		String str = new String(expr).intern();
		throw new IllegalStateException(str);
	}

	@Override
	public String toString() {
		char[] expr = new char[21];
		expr[9] = (char) (0x6172 ^ 0x611c);
		expr[16] = (char) (expr[9] ^ 0x4e);
		expr[19] = (char) (expr[9] ^ 0x1c);
		expr[2] = (char) (expr[16] ^ 0x46);
		expr[12] = (char) (expr[19] ^ 6);
		expr[3] = (char) (expr[19] ^ 0x17);
		expr[0] = (char) (expr[16] ^ 0x73);
		expr[11] = (char) (expr[2] ^ 7);
		expr[1] = (char) (expr[11] ^ 0);
		expr[15] = (char) (expr[19] ^ 0x1c);
		expr[17] = (char) (expr[11] ^ 7);
		expr[10] = (char) (expr[1] ^ 0x14);
		expr[13] = (char) (expr[19] ^ 0x1b);
		expr[4] = (char) (expr[9] ^ 0x2d);
		expr[20] = (char) (expr[4] ^ 0x63);
		expr[7] = (char) (expr[20] ^ 0x54);
		expr[18] = (char) (expr[3] ^ 0xa);
		expr[14] = (char) (expr[4] ^ 0x2c);
		expr[8] = (char) (expr[16] ^ 0x49);
		expr[5] = (char) (expr[10] ^ 0x1a);
		expr[6] = (char) (expr[20] ^ 0x4e);
		String str = new String(expr).intern();
		// The fixed text built above comes before the delegate's own string.
		return new StringBuilder(str).append(delegate).toString();
	}

	// Rethrows a checked throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		throw (E) thrown;
	}

	/**
	 * The field name built in the static block below must name a volatile Object field of this
	 * class, or newUpdater throws when the class initializes.
	 */
	public static final AtomicReferenceFieldUpdater<SafeContinuation<?>, Object> resultUpdater;

	static {
		char[] chars = new char[6];
		chars[4] = (char) (0x6b2f ^ 0x6b43);
		chars[2] = (char) (chars[4] ^ 0x1f);
		chars[5] = (char) (chars[2] ^ 7);
		chars[3] = (char) (chars[5] ^ 1);
		chars[1] = (char) (chars[4] ^ 9);
		chars[0] = (char) (chars[5] ^ 6);
		String name = new String(chars).intern();
		resultUpdater = (AtomicReferenceFieldUpdater<SafeContinuation<?>, Object>) (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, name);
	}
}
