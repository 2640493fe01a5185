/*
 * Stores the resumed result and a label, then re-enters service.createHandler with this object as
 * its last argument.
 */
package app.core;

@DebugMetadata(
   c = "de.jaldavik.sdepot.depot_requests.update_hbci_acess_data.implementation.RefreshFintsAccessService",
   f = "RefreshFintsAccessService.kt",
   l = {32},
   m = "getMayUpdatedHbciDepots"
)
public final class GetMayUpdatedHbciDepotsContinuation extends SubscriptionHolder {
   public Object result;
   public int label;
   public final RefreshFintsAccessService service;

   public GetMayUpdatedHbciDepotsContinuation(RefreshFintsAccessService service, Continuation2<? super GetMayUpdatedHbciDepotsContinuation> completion) {
      super((Continuation2)completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so a label of
      // 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return this.service.createHandler(null, null, null, this);
   }
}
