/*
 * Callable reference of arity zero that is bound to one PortfolioViewModel. The superclass
 * receives the view model, its class and two strings built from XOR chains. When invoked, the
 * reference stops the view model's portfolio notifier.
 */
package app.core;

public final class ServiceStopAction extends EntityKeyRef implements ResultTask {
   public ServiceStopAction(PortfolioViewModel viewModel) {
      // The view model is stored as the bound receiver that invoke later casts back to
      // PortfolioViewModel.
      super(0, viewModel, PortfolioViewModel.class, buildName(), buildDescriptor(), 0);
   }

   /**
    * Builds 22 chars from a seed at index 11. Each later slot XORs a slot set earlier, so
    * reordering these lines changes the result, and interning yields one shared String per value.
    */
   private static String buildName() {
      char[] chars = new char[22];
      chars[11] = (char)(10539 ^ 10567);
      chars[18] = (char)(chars[11] ^ 21);
      chars[13] = (char)(chars[11] ^ 3);
      chars[7] = (char)(chars[18] ^ 11);
      chars[20] = (char)(chars[11] ^ 5);
      chars[2] = (char)(chars[18] ^ 22);
      chars[21] = (char)(chars[11] ^ 31);
      chars[3] = (char)(chars[18] ^ 10);
      chars[16] = (char)(chars[18] ^ 24);
      chars[8] = (char)(chars[16] ^ 21);
      chars[9] = (char)(chars[20] ^ 15);
      chars[0] = (char)(chars[3] ^ 16);
      chars[6] = (char)(chars[0] ^ 12);
      chars[19] = (char)(chars[18] ^ 10);
      chars[1] = (char)(chars[21] ^ 31);
      chars[5] = (char)(chars[13] ^ 63);
      chars[12] = (char)(chars[0] ^ 10);
      chars[14] = (char)(chars[5] ^ 17);
      chars[10] = (char)(chars[8] ^ 27);
      chars[4] = (char)(chars[12] ^ 12);
      chars[15] = (char)(chars[7] ^ 28);
      chars[17] = (char)(chars[21] ^ 31);
      return new String(chars).intern();
   }

   /**
    * Builds 25 chars from a seed at index 0, with the same chaining rule as buildName. Steps that
    * XOR with zero copy a char unchanged.
    */
   private static String buildDescriptor() {
      char[] chars = new char[25];
      chars[0] = (char)(20647 ^ 20676);
      chars[11] = (char)(chars[0] ^ 15);
      chars[7] = (char)(chars[0] ^ 17);
      chars[20] = (char)(chars[11] ^ 5);
      chars[16] = (char)(chars[7] ^ 19);
      chars[15] = (char)(chars[0] ^ 13);
      chars[24] = (char)(chars[16] ^ 55);
      chars[6] = (char)(chars[7] ^ 29);
      chars[14] = (char)(chars[0] ^ 34);
      chars[5] = (char)(chars[6] ^ 63);
      chars[4] = (char)(chars[7] ^ 23);
      chars[21] = (char)(chars[6] ^ 28);
      chars[2] = (char)(chars[5] ^ 63);
      chars[19] = (char)(chars[11] ^ 31);
      chars[3] = (char)(chars[2] ^ 28);
      chars[22] = (char)(chars[20] ^ 65);
      chars[12] = (char)(chars[20] ^ 0);
      chars[10] = (char)(chars[19] ^ 28);
      chars[8] = (char)(chars[3] ^ 7);
      chars[18] = (char)(chars[11] ^ 21);
      chars[13] = (char)(chars[2] ^ 0);
      chars[23] = (char)(chars[20] ^ 64);
      chars[17] = (char)(chars[24] ^ 58);
      chars[9] = (char)(chars[17] ^ 10);
      chars[1] = (char)(chars[2] ^ 3);
      return new String(chars).intern();
   }

   /**
    * Always returns Defaults2.INSTANCE. Stops the notifier's flow source, as DepotViewModel's reference
    * of the same shape (SettingsLogoutAction) stops its asset updater.
    */
   @Override
   public final Object invoke() {
      ((PortfolioViewModel)this.receiver).getPortfolioNotifier().stop();
      return Defaults2.INSTANCE;
   }
}
