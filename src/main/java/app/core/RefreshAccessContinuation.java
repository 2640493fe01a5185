/*
 * Continuation state for a suspended loadDepotData call on DepotOrderMovementViewModel.
 * invokeSuspend stores the resumed result, sets the top bit of state, and calls loadDepotData
 * again with null arguments, passing itself as the continuation.
 */
package app.core;

@DebugMetadata(c = "de.jaldavik.sdepot.feature.order.movements.implementation.OrderMovementViewModel", f = "OrderMovementViewModel.kt", l = 183, m = "refreshAccessDataAndReturnDepot")
public final class RefreshAccessContinuation extends SubscriptionHolder {

  public Invoice depotLock;
  public Object lastResult;
  public int state;
  public final DepotOrderMovementViewModel owner;

  public RefreshAccessContinuation(DepotOrderMovementViewModel viewModel, Continuation completion) {
    super(completion);
    owner = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    lastResult = result;
    state |= 0b10000000000000000000000000000000;
    return owner.loadDepotData(null, null, null, null, null, null, this);
  }
}
