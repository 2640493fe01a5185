package app.core;

/** Creates a new {@link AssetEventHub} for each call. */
public final class ResultFactory5 extends Lambda implements Combiner {
	public static final ResultFactory5 INSTANCE = new ResultFactory5();

	public ResultFactory5() {
		// The arity is 2 to match invoke. Both arguments are ignored, and each call returns a new
		// hub.
		super(2);
	}

	@Override
	public final Object invoke(final Object scope, final Object request) {
		return new AssetEventHub();
	}
}
