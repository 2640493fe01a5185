/*
 * Coroutine step run when a portfolio reload completes. create makes a fresh instance bound to the
 * same fragment, and invoke builds one and runs invokeSuspend at once. Because there is no
 * suspension point, each run passes the incoming result to FintsCodec.throwCause, asks the
 * fragment's adapter to updateItems, and returns Defaults2.INSTANCE. A step is never left
 * suspended.
 */
package app.core;

import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioFragment;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioFragment$onReloadComplete$3$1", f = "PortfolioFragment.kt", l = {}, m = "invokeSuspend")
public final class ReloadCompletionContinuation extends LambdaBase implements Combiner {
  public final PortfolioFragment fragment;

  public ReloadCompletionContinuation(PortfolioFragment fragment, Continuation2<? super ReloadCompletionContinuation> completion) {
    super(2, (Continuation2) completion);
    this.fragment = fragment;
  }

  @Override
  public final Continuation2<Defaults2> create(Object value, Continuation2<?> completion) {
    return (Continuation2<Defaults2>) (Continuation2) new ReloadCompletionContinuation(this.fragment, (Continuation2) completion);
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    return ((ReloadCompletionContinuation) (Object) create((ConfigProvider) value, (Continuation2) completion)).invokeSuspend(Defaults2.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
    FintsCodec.throwCause($result);
    int noFlags = PortfolioFragment.NO_FLAGS;
    this.fragment.getAdapter().updateItems();
    return Defaults2.INSTANCE;
  }
}
