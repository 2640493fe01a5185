/*
 * Coroutine body launched by startPurchaseProcessForDepot when async is true. It captures the view
 * model, the account and the redirect id, and when run it performs the single-depot purchase
 * through buyForDepot.
 */
package app.core;

@CoroutineDebugInfo(c="de.jaldavik.sdepot.feature.depot.DepotPurchaseViewModel$startPurchaseProcessForDepot$1", f="DepotPurchaseViewModel.kt", l={}, m="invokeSuspend")
public final class PurchaseForDepotCoroutine extends LambdaBase implements Combiner {
   public final Invoice account;
   public final String id;
   public final DepotPurchaseViewModel viewModel;

   public PurchaseForDepotCoroutine(DepotPurchaseViewModel viewModel, Invoice account, String id, Continuation2<? super PurchaseForDepotCoroutine> continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.account = account;
      this.id = id;
   }

   @Override
   public final Continuation2<Defaults2> create(Object value, Continuation2<?> continuation) {
      DepotPurchaseViewModel viewModel = this.viewModel;
      return (Continuation2)(new PurchaseForDepotCoroutine(viewModel, this.account, this.id, (Continuation2)continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PurchaseForDepotCoroutine) (Object) create(scope, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure carried in the resumed result is rethrown before any purchase work starts.
      FintsCodec.throwCause(result);
      this.viewModel.buyForDepot(this.account, this.id);
      return Defaults2.INSTANCE;
   }
}
