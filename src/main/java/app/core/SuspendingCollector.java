/*
 * Implements collect as a hand-written suspend state machine whose progress lives in a
 * SubscriptionContinuation: label selects the step and result carries what was delivered on
 * resume. Step 0 creates a SubscriptionHolder from the continuation's context and records this
 * collector and the holder before moving label to 1. Steps 0 and 1 dispose the holder in a finally
 * block. Steps 1 and 2 pass the resumed result to FintsCodec.throwCause and then finish, and any
 * other label raises IllegalStateException.
 */
package app.core;

public final class SuspendingCollector<T> implements FlowCollector<T> {
	public final Defaults2 collect(
			final Continuation2 t
			) {
		SubscriptionContinuation subscriptionContinuation;
		// An existing continuation is reused only when its label has the sign bit set, marking a
		// resumption of this same call; otherwise a fresh one wraps the caller's continuation t.
		if (t instanceof SubscriptionContinuation && ((subscriptionContinuation = (SubscriptionContinuation) t).label & Integer.MIN_VALUE) != 0) {
			// Adding Integer.MIN_VALUE clears that bit by overflow: a label of 0x80000001 becomes
			// 1, so the switch resumes at step 1.
			subscriptionContinuation.label += Integer.MIN_VALUE;
		} else {
			subscriptionContinuation = new SubscriptionContinuation((SuspendingCollector<Object>) this, t);
		}
		final Object result = subscriptionContinuation.result;
		final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (subscriptionContinuation.label) {
		case 0: {
			FintsCodec.throwCause(result);
			final Context2 context2 = subscriptionContinuation.context;
			Checks.checkNotNull(context2);
			final SubscriptionHolder subscriptionHolder = new SubscriptionHolder<Object>(context2);
			try {
				subscriptionContinuation.owner = this;
				subscriptionContinuation.source = subscriptionHolder;
				subscriptionContinuation.label = 1;
				// Collection always fails here with a NullPointerException
				throw null;
			} finally {
				// Disposes the holder even as the exception leaves step 0.
				subscriptionHolder.dispose();
			}
		}
		case 1: {
			final SubscriptionHolder source = subscriptionContinuation.source;
			try {
				FintsCodec.throwCause(result);
			} finally {
				// Step 1 releases the holder saved in step 0 whether or not throwCause throws.
				source.dispose();
			}
			break;
		}
		case 2: {
			FintsCodec.throwCause(result);
			break;
		}
		default: {
			final char[] chars = new char[47];
			chars[43] = (char) (0xFFFF9D24 ^ 0xFFFF9D50);
			chars[29] = (char) (chars[43] ^ 31);
			chars[2] = (char) (chars[43] ^ 24);
			chars[17] = (char) (chars[43] ^ 22);
			chars[44] = (char) (chars[29] ^ 2);
			chars[35] = (char) (chars[44] ^ 29);
			chars[28] = (char) (chars[2] ^ 3);
			chars[22] = (char) (chars[17] ^ 7);
			chars[23] = (char) (chars[2] ^ 76);
			chars[7] = (char) (chars[35] ^ 84);
			chars[4] = (char) (chars[29] ^ 75);
			chars[21] = (char) (chars[17] ^ 16);
			chars[30] = (char) (chars[22] ^ 0);
			chars[38] = (char) (chars[30] ^ 6);
			chars[33] = (char) (chars[22] ^ 18);
			chars[41] = (char) (chars[21] ^ 29);
			chars[42] = (char) (chars[21] ^ 7);
			chars[26] = (char) (chars[21] ^ 28);
			chars[9] = (char) (chars[43] ^ 6);
			chars[37] = (char) (chars[4] ^ 0);
			chars[46] = (char) (chars[41] ^ 10);
			chars[15] = (char) (chars[2] ^ 75);
			chars[40] = (char) (chars[2] ^ 30);
			chars[19] = (char) (chars[37] ^ 70);
			chars[12] = (char) (chars[7] ^ 85);
			chars[14] = (char) (chars[7] ^ 69);
			chars[31] = (char) (chars[7] ^ 7);
			chars[25] = (char) (chars[26] ^ 7);
			chars[16] = (char) (chars[37] ^ 0);
			chars[32] = (char) (chars[25] ^ 73);
			chars[13] = (char) (chars[42] ^ 24);
			chars[6] = (char) (chars[4] ^ 79);
			chars[34] = (char) (chars[42] ^ 28);
			chars[3] = (char) (chars[15] ^ 75);
			chars[0] = (char) (chars[17] ^ 1);
			chars[8] = (char) (chars[44] ^ 78);
			chars[5] = (char) (chars[28] ^ 27);
			chars[20] = (char) (chars[43] ^ 27);
			chars[18] = (char) (chars[3] ^ 9);
			chars[36] = (char) (chars[41] ^ 7);
			chars[24] = (char) (chars[18] ^ 66);
			chars[27] = (char) (chars[44] ^ 31);
			chars[45] = (char) (chars[2] ^ 2);
			chars[1] = (char) (chars[5] ^ 21);
			chars[11] = (char) (chars[16] ^ 83);
			chars[39] = (char) (chars[36] ^ 7);
			chars[10] = (char) (chars[12] ^ 16);
			throw new IllegalStateException(new String(chars).intern());
		}
		}
		return Defaults2.INSTANCE;
	}
	@Override
	public final Object emit(
			final T o, 
			final Continuation2<? super Defaults2> continuation2
			) {
		throw null;
	}
}
