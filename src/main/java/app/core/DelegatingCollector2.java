/*
 * Wraps a FlowSource and forwards every sink and source call to it unchanged, returning the
 * delegate's results as its own. collectFiltered alone adds a check: it rejects a null predicate
 * before delegating, while flow and listener pass through unchecked.
 */
package app.core;

public final class DelegatingCollector2 implements FlowSink, FlowSource {
	
	public final FlowSource delegate;

	public DelegatingCollector2(FlowSource delegate) {
		// The delegate is stored without a null check, so a null delegate only surfaces on the
		// first forwarded call.
		this.delegate = delegate;
	}

	@Override
	public final void observe(DepotRequest3 checker, ResultTask<Defaults2> listener) {
		this.delegate.observe(checker, listener);
	}

	@Override
	public final void stop() {
		this.delegate.stop();
	}

	@Override
	public final void pause() {
		this.delegate.pause();
	}

	@Override
	public final ChipSelectionState createFlow(RefreshDialogLambda collector) {
		return this.delegate.createFlow(collector);
	}

	@Override
	public final void collectFiltered(Transformer<? super Transformer<? super DepotRequest3, Defaults2>, ? extends ChipSelectionState> flow, Transformer<? super DepotRequest3, Boolean> pred, ResultTask<Defaults2> listener) {
		// The parameter name given to the check is built char by char at runtime, each char
		// derived from one set earlier.
		char[] predicateLabel = new char[8];
		predicateLabel[4] = (char) (0xffffd0fb ^ 0xffffd0ac);
		predicateLabel[0] = (char) (predicateLabel[4] ^ 0x24);
		predicateLabel[3] = (char) (predicateLabel[0] ^ 4);
		predicateLabel[2] = (char) (predicateLabel[0] ^ 0x1c);
		predicateLabel[1] = (char) (predicateLabel[2] ^ 7);
		predicateLabel[5] = (char) (predicateLabel[1] ^ 0);
		predicateLabel[6] = (char) (predicateLabel[4] ^ 0x32);
		predicateLabel[7] = (char) (predicateLabel[0] ^ 0x1d);
		Checks.requireNonNullParam(pred, new String(predicateLabel).intern());
		this.delegate.collectFiltered(flow, pred, listener);
	}

}
