/*
 * Coroutine body that requests silent-login cookies for a depot and publishes the result. It calls
 * the session store's submitForRedirect with the depot and both login strings, and turns any
 * thrown exception into a Failure. It maps the outcome to a new Outcome, posts it to the view
 * model's requestState and passes it to the web service's addListener. Outcomes of any other type
 * post nothing.
 */
package app.core;

import java.util.Map;

/* compiled from: TradingWebViewViewModel.kt */
@DebugMetadata(c = "de.jaldavik.sdepot.feature.shared.trading_web_view.implementation.TradingWebViewViewModel$requestSilentLoginCookies$1", f = "TradingWebViewViewModel.kt", l = {}, m = "invokeSuspend")
public final
class SilentLoginCookiesCoroutine extends LambdaBase implements Combiner {
  public final CacheKey2 depot;
  public final String loginName;

  public final String loginSecret;
  public final TradingWebViewViewModel viewModel;

  public SilentLoginCookiesCoroutine(TradingWebViewViewModel tradingWebViewViewModel, CacheKey2 cacheKey2, String str, String str2, Continuation2<? super SilentLoginCookiesCoroutine> continuation2) {
    super(2, (Continuation2) continuation2);
    this.viewModel = tradingWebViewViewModel;
    this.depot = cacheKey2;
    this.loginName = str;
    this.loginSecret = str2;
  }

  @Override
  public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation2) {
    return (Continuation2) new SilentLoginCookiesCoroutine(this.viewModel, this.depot, this.loginName, this.loginSecret, (Continuation2) continuation2);
  }

  @Override
  public final Object apply(Object obj, Object obj2) {
    // The first argument is only cast; the body always runs with the unit value as its input.
    return ((SilentLoginCookiesCoroutine) (Object) create((ConfigProvider) obj, (Continuation2) obj2)).invokeSuspend(Defaults2.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CacheKey2 cacheKey2 = this.depot;
    TradingWebViewViewModel tradingWebViewViewModel = this.viewModel;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    FintsCodec.throwCause(obj);
    Outcome absent;
    try {
      absent = ((PageCache2) tradingWebViewViewModel.sessionStore.getValue()).submitForRedirect(cacheKey2, this.loginName, this.loginSecret);
    } catch (Exception e) {
      // A thrown exception gives a Failure with a null value, so the Failure branch below then
      // publishes a Failure whose value is null.
      Outcome.Failure failure = new Outcome.Failure(null, null, 3);
      absent = failure;
    }
    if (absent instanceof Outcome.Payload2) {
      Outcome.Payload2 payload2 = (Outcome.Payload2) absent;
      // A payload that is not a Map becomes a null map, paired with the depot's owner.
      CacheKey cacheKey = new CacheKey((Map) (payload2.value instanceof Map ? payload2.value : null), cacheKey2.owner);
      Outcome.Payload2 success = new Outcome.Payload2(cacheKey, null);
      // Here the state is posted before the listener is told, and both receive the same instance.
      tradingWebViewViewModel.requestState.postValueIfChanged(success);
      tradingWebViewViewModel.getWebService().addListener(success);
    } else if (absent instanceof Outcome.Absent) {
      Outcome.Absent absent2 = new Outcome.Absent();
      // The listener and requestState each get their own Absent instance, and the listener is told
      // first.
      tradingWebViewViewModel.getWebService().addListener(new Outcome.Absent());
      tradingWebViewViewModel.requestState.postValueIfChanged(absent2);
    } else if (absent instanceof Outcome.Failure) {
      Object obj2 = ((Outcome.Failure) absent).value;
      // Only the failure value is carried over; the rest of the new Failure is built from null and
      // 2.
      Outcome.Failure failure = new Outcome.Failure(obj2, null, 2);
      tradingWebViewViewModel.getWebService().addListener(new Outcome.Failure(obj2, null, 2));
      tradingWebViewViewModel.requestState.postValueIfChanged(failure);
    }

    return Defaults2.INSTANCE;
  }
}
