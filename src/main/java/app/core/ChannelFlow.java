/*
 * Holds a flow's context, buffer capacity and overflow kind, and leaves building a copy (create)
 * and the collection work (flowCollect) to subclasses. collect runs a ChannelFlowCollector built
 * from the collector and this flow through CoroutineUtils.executeSuspend. fuse merges a new set of
 * settings into these and reuses this instance when nothing changes. toString prints only the
 * settings that differ from their defaults.
 */
package app.core;

import java.util.ArrayList;

public abstract class ChannelFlow<T> implements Collectable<T> {
	public final Context2 context;
	public final int capacity;
	public final ChannelKind onBufferOverflow;

	public ChannelFlow(Context2 context, int capacity, ChannelKind onBufferOverflow) {
		super();
		this.context = context;
		this.capacity = capacity;
		this.onBufferOverflow = onBufferOverflow;
	}

	/**
	 * Must return a flow of the same kind with the given settings; fuse calls it for every changed
	 * combination.
	 */
	public abstract ChannelFlow<T> create(Context2 p0, int p1, ChannelKind p2);

	@Override
	public Object collect(ValueCollector<? super T> collector, Continuation2<? super Defaults2> continuation) {
		Object obj = CoroutineUtils.executeSuspend(new ChannelFlowCollector(null, collector, this), continuation);
		// The suspension marker is passed back untouched so the caller suspends; any finished
		// result is reported as Defaults2.INSTANCE instead of the body's own value.
		if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
			obj = Defaults2.INSTANCE;
		}
		return obj;
	}

	public abstract Object flowCollect(EventSource2<? super T> p0, Continuation2<? super Defaults2> p1);

	public final Collectable<T> fuse(Context2 newContext, int newCapacity, ChannelKind newOverflow) {
		Context2 plus = newContext.plus(context);
		int n = newCapacity;
		ChannelKind kind = newOverflow;
		// An explicit overflow kind takes the new capacity and kind exactly as given; only DEFAULT
		// merges the two capacities and keeps this flow's kind.
		if (kind == ChannelKind.DEFAULT) {
			// Capacities -3 and -2 give way to the other value; any other pair is summed, saturating on overflow.
			if (capacity != -3) {
				if (n == -3) {
					n = capacity;
				} else if (capacity != -2) {
					if (n == -2) {
						n = capacity;
					} else {
						// With capacity 4 fused with 8 the result is 12; capacity 1 fused with
						// Integer.MAX_VALUE wraps negative and is clamped to Integer.MAX_VALUE.
						n += capacity;
						if (n < 0) {
							n = Integer.MAX_VALUE;
						}
					}
				}
			}
			kind = onBufferOverflow;
		}
		// Returns this when the merged context equals the current one and capacity and kind are
		// unchanged, so fusing identical settings creates nothing new.
		return Checks.nullSafeEquals(plus, context) && n == capacity && kind == onBufferOverflow ? this : create(plus, n, kind);
	}

	@Override
	public String toString() {
		// Holds at most three entries, one per non-default setting, each a fixed prefix followed
		// by the value.
		ArrayList list = new ArrayList<>(4);
		Context2 cg = context;
		Context2 empty = EmptyContext.INSTANCE;
		if (cg != empty) {
			char[] expr = new char[8];
			expr[2] = (char) (0xffffd14b ^ 0xffffd125);
			expr[3] = (char) (expr[2] ^ 0x1a);
			expr[0] = (char) (expr[3] ^ 0x17);
			expr[4] = (char) (expr[0] ^ 6);
			expr[6] = (char) (expr[0] ^ 0x17);
			expr[1] = (char) (expr[2] ^ 1);
			expr[5] = (char) (expr[4] ^ 0x1d);
			expr[7] = (char) (expr[3] ^ 0x49);
			String text = new String(expr).intern();
			list.add(new StringBuilder(text).append(cg).toString());
		}
		int n = capacity;
		if (n != -3) {
			char[] expr = new char[9];
			expr[2] = (char) (0xfffff2b1 ^ 0xfffff2c1);
			expr[1] = (char) (expr[2] ^ 0x11);
			expr[5] = (char) (expr[2] ^ 0x19);
			expr[4] = (char) (expr[5] ^ 0xa);
			expr[8] = (char) (expr[5] ^ 0x54);
			expr[3] = (char) (expr[5] ^ 8);
			expr[7] = (char) (expr[2] ^ 9);
			expr[0] = (char) (expr[2] ^ 0x13);
			expr[6] = (char) (expr[2] ^ 4);
			String text = new String(expr).intern();
			list.add(new StringBuilder(text).append(n).toString());
		}
		ChannelKind kind = onBufferOverflow;
		if (kind != ChannelKind.DEFAULT) {
			char[] expr = new char[17];
			expr[10] = (char) (0xffff9ac0 ^ 0xffff9aa5);
			expr[2] = (char) (expr[10] ^ 0x27);
			expr[15] = (char) (expr[10] ^ 0x12);
			expr[6] = (char) (expr[15] ^ 0x12);
			expr[9] = (char) (expr[10] ^ 0x13);
			expr[4] = (char) (expr[15] ^ 0x11);
			expr[12] = (char) (expr[2] ^ 0x24);
			expr[1] = (char) (expr[4] ^ 8);
			expr[5] = (char) (expr[12] ^ 0);
			expr[0] = (char) (expr[15] ^ 0x18);
			expr[8] = (char) (expr[0] ^ 0x20);
			expr[14] = (char) (expr[2] ^ 0x2d);
			expr[13] = (char) (expr[1] ^ 2);
			expr[16] = (char) (expr[0] ^ 0x52);
			expr[7] = (char) (expr[15] ^ 5);
			expr[3] = (char) (expr[16] ^ 0x48);
			expr[11] = (char) (expr[1] ^ 0x1c);
			String text = new String(expr).intern();
			list.add(new StringBuilder(text).append(kind).toString());
		}
		StringBuilder appendable = new StringBuilder().append(getClass().getSimpleName()).append('[');
		char[] expr = new char[2];
		expr[1] = (char) (0xffff819a ^ 0xffff81ba);
		expr[0] = (char) (expr[1] ^ 0xc);
		// Joins the entries with the two-character separator built just above and wraps them as
		// SimpleName[...]; with every setting at its default the result is the class name with
		// empty brackets.
		return StringHelpers.appendStringAndChar(appendable, ListUtils.joinToString(list, new String(expr).intern(), null, null, null, 62), ']');
	}
}
