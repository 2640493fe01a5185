/*
 * Action that picks an invoice from the storage gateway and installs a navigation listener for
 * that invoice on the view state store.
 */
package app.core;

public final class TimestampDispatcher implements Action {
   public final ViewStateStore target;
   public final StorageGateway timeline;

   public TimestampDispatcher(ViewStateStore target, StorageGateway timeline) {
      super();
      this.target = target;
      this.timeline = timeline;
   }

   @Override
   public final void run() {
      // Falls back from the first entry to the latest, then to the selected one.
      Invoice invoice = this.timeline.getFirst();
      // If first, latest and selected are all null, run returns without touching target.
      if (invoice == null) {
         invoice = this.timeline.getLatest();
         if (invoice == null) {
            invoice = this.timeline.getSelected();
            if (invoice == null) {
               return;
            }
         }
      }

      long invoiceId = invoice.invoiceId;
      // Only the invoice id is passed on, not the invoice itself.
      DepotContactsNavAction action = new DepotContactsNavAction(invoiceId);
      this.target.setListener(action);
   }
}
