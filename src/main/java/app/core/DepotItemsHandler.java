package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds loaded depot items into the presenter's pending results and passes them on to the sink.
 */
public final class DepotItemsHandler extends LambdaBase implements Transformer {

	public final DepotAccessSettingsPresenter store;

	public final ItemsSink sink;

	public DepotItemsHandler(DepotAccessSettingsPresenter store, ItemsSink sink) {
		super(1);
		this.store = store;
		this.sink = sink;
	}

	@Override
	public Object transform(Object depots) {
		List<SwitchableTitle> items = (List<SwitchableTitle>) depots;
		char[] chars = new char[2];
		chars[1] = (char) (0xffffa6c3 ^ 0xffffa6b7);
		chars[0] = (char) (chars[1] ^ 0x1d);
		Checks.requireNonNullParam(items, new String(chars).intern());
		DepotAccessSettingsPresenter store = this.store;

		// New items are appended, not substituted, so pendingResults grows across calls and
		// duplicates are kept. The sink always receives the whole accumulated list, not just this
		// batch.
		store.pendingResults.addAll(items);
		ArrayList<SwitchableTitle> pending = store.pendingResults;
		DepotFlagApplier marker = DepotFlagApplier.instance;

		sink.appendItems(pending, marker);
		return Defaults2.INSTANCE;
	}
}
