/*
 * A one-step suspend lambda that PortfolioSCDDialogCoroutine runs on the AppState dispatcher. It
 * calls onReset on the view model's portfolio notifier and completes with Defaults2.INSTANCE. It
 * never suspends, so it keeps no label.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioViewModel$showSCDRestDeleteDialogIfNeeded$1$1", f = "PortfolioViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShowDialogCoroutine extends LambdaBase implements Combiner {
  public final PortfolioViewModel viewModel;

  public ShowDialogCoroutine(PortfolioViewModel viewModel, Continuation2<? super ShowDialogCoroutine> continuation) {
    super(2, (Continuation2) continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation) {
    return (Continuation2<Defaults2>) (Continuation2) new ShowDialogCoroutine(this.viewModel, (Continuation2) continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((ShowDialogCoroutine) (Object) create((ConfigProvider) obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // The incoming result goes through FintsCodec.throwCause before the notifier is touched.
    FintsCodec.throwCause(obj);
    this.viewModel.getPortfolioNotifier().onReset();
    return Defaults2.INSTANCE;
  }
}
