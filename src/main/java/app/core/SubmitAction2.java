/*
 * Runs as a no-argument task. When the view model's session is not connected, it builds a Left
 * result holding a Content flagged true with code 3. That result goes straight to the callback
 * when there is no request, and otherwise through initBridge together with the request. Nothing
 * happens while the session is connected.
 */
package app.core;

public final class SubmitAction2 extends Lambda implements ResultTask {
	public final PushTanHandler viewModel;
	public final FilterSource request;
	public final Transformer<Either<ViewState3.Content, String>, Defaults2> callback;

	public SubmitAction2(PushTanHandler viewModel, FilterSource request, Transformer<? super Either<ViewState3.Content, String>, Defaults2> onResult) {
		super(0);
		this.viewModel = viewModel;
		this.request = request;
		this.callback = (Transformer<Either<ViewState3.Content, String>, Defaults2>) (Transformer) onResult;
	}

	@Override
	public final Object invoke() {
		PushTanHandler viewModel = this.viewModel;
		// When the session is connected, nothing is produced and the callback is never invoked.
		if (!viewModel.session.isConnected()) {
			ViewState3.Content content = new ViewState3.Content(null, null, true, 3);
			Either.Left left = new Either.Left<>(content);
			FilterSource filter = request;
			Transformer<Either<ViewState3.Content, String>, Defaults2> transformer = callback;
			// With a null request, initBridge is skipped and the callback receives the Left result
			// directly.
			if (filter == null) {
				transformer.transform(left);
			} else {
				viewModel.initBridge(left, filter, transformer);
			}
		}
		// The same Defaults2 instance is returned on both paths.
		return Defaults2.INSTANCE;
	}
}
