/*
 * Adapts a dispatcher that accepts an Either so it can be called with a bare ItemState. Each
 * non-null state is sent on as a Right, and the call returns Defaults2.INSTANCE.
 */
package app.core;

/**
 * Wraps an item state in Either.Right and forwards it to the handler.
 */
public final class ResultHandler extends Lambda implements Transformer {
	public final Transformer<Either<? extends Throwable, ItemState>, Defaults2> handler;

	public ResultHandler(ResultDispatcher2 dispatcher) {
		super(1);
		// The dispatcher goes through a raw cast to Transformer. A dispatcher that is not a
		// Transformer throws ClassCastException here, at construction.
		this.handler = (Transformer<Either<? extends Throwable, ItemState>, Defaults2>) (Transformer) dispatcher;
	}

	@Override
	public Object invoke(Object event) {
		ItemState outcome = (ItemState) event;
		char[] expr = new char[12];
		expr[3] = (char) (0x1147 ^ 0x1132);
		expr[9] = (char) (expr[3] ^ 0x1b);
		expr[8] = (char) (expr[9] ^ 0);
		expr[6] = (char) (expr[8] ^ 0x2c);
		expr[11] = (char) (expr[8] ^ 0x1c);
		expr[5] = (char) (expr[8] ^ 0x1a);
		expr[10] = (char) (expr[5] ^ 0x11);
		expr[7] = (char) (expr[5] ^ 0x15);
		expr[1] = (char) (expr[5] ^ 0x11);
		expr[2] = (char) (expr[3] ^ 6);
		expr[4] = (char) (expr[1] ^ 9);
		expr[0] = (char) (expr[11] ^ 0);
		// A null event is rejected before anything reaches the handler.
		Checks.requireNonNullParam(outcome, new String(expr).intern());
		Either.Right right = new Either.Right<>(outcome);
		handler.invoke(right);
		// The handler's return value is dropped and the shared Defaults2 value is returned
		// instead.
		return Defaults2.INSTANCE;
	}
}
