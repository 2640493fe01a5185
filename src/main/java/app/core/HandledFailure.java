/*
 * Pairs a Throwable with an int handled flag that callers change through a shared
 * AtomicIntegerFieldUpdater. The constructor stores the flag as 1 or 0, and toString prints the
 * simple class name and the cause.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Wraps a failure together with a flag that is updated atomically through {@link #HANDLED_UPDATER}.
 */
public class HandledFailure {
	/**
	 * Built once in the static block from a field name assembled at load time. newUpdater fails
	 * class initialization if no accessible volatile int field with that name exists.
	 */
	public static final AtomicIntegerFieldUpdater HANDLED_UPDATER;
	public final Throwable cause;
	/**
	 * 1 once the failure counts as handled, 0 otherwise.
	 */
	private volatile int _handled;

	static {
		Class<HandledFailure> type = HandledFailure.class;
		char[] fieldName = new char[8];
		fieldName[4] = (char) (0xffffe14d ^ 0xffffe129);
		fieldName[6] = (char) (fieldName[4] ^ 1);
		fieldName[0] = (char) (fieldName[4] ^ 0x3b);
		fieldName[5] = (char) (fieldName[0] ^ 0x33);
		fieldName[3] = (char) (fieldName[5] ^ 2);
		fieldName[2] = (char) (fieldName[0] ^ 0x3e);
		fieldName[1] = (char) (fieldName[2] ^ 9);
		fieldName[7] = (char) (fieldName[2] ^ 5);
		HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(type, new String(fieldName).intern());
	}

	public HandledFailure(Throwable cause, boolean handled) {
		this.cause = cause;
		// The boolean is stored as 1 or 0 so the updater can read and compare-and-set it as an
		// int.
		_handled = (handled ? 1 : 0);
	}

	@Override
	public final String toString() {
		return getClass().getSimpleName() + '[' + cause + ']';
	}
}
