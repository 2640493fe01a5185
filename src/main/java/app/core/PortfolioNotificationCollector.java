/*
 * Wraps a PortfolioViewModel as a callback object that carries the view model as receiver, along
 * with a method name and signature rebuilt from XOR chains. Its j() takes an Either result. A
 * Right delivers a DialogSpec to the SheetCallbacks from getPortfolioNotifier(), and a Left leads
 * to no notifier call. Both branches end by flushing the SelectionTracker2 from
 * getPortfolioInteractor2(). ShowNotificationSuspend in PortfolioViewModel builds one of these and
 * hands it to tracker.onEvent.
 */
package app.core;

public final class PortfolioNotificationCollector extends EntityKeyRef implements dh1 {
   public PortfolioNotificationCollector(PortfolioViewModel viewModel) {
      // Passes the view model to EntityKeyRef as receiver together with the rebuilt name and
      // signature; j() later reads it back as this.receiver.
      super(1, viewModel, PortfolioViewModel.class, decodeName(), decodeSignature(), 0);
   }

   // Reassembles the encoded name of the referenced method.
   private static String decodeName() {
      // Twenty slots. Slot 4 comes from XORing two constants, and each later statement XORs an
      // already-filled slot with a small constant. The statements must therefore keep this order,
      // or they would read slots still holding zero. intern() makes every construction share one
      // String instance.
      char[] chars = new char[20];
      chars[4] = (char) (0xfffff8e1 ^ 0xfffff895);
      chars[0] = (char) (chars[4] ^ 0x1b);
      chars[15] = (char) (chars[0] ^ 0xa);
      chars[1] = (char) (chars[4] ^ 0x1a);
      chars[19] = (char) (chars[0] ^ 0x1b);
      chars[9] = (char) (chars[4] ^ 0x15);
      chars[10] = (char) (chars[4] ^ 0);
      chars[7] = (char) (chars[15] ^ 0xc);
      chars[14] = (char) (chars[1] ^ 0x3c);
      chars[13] = (char) (chars[19] ^ 0x1a);
      chars[2] = (char) (chars[19] ^ 0x3a);
      chars[17] = (char) (chars[1] ^ 0x1b);
      chars[3] = (char) (chars[10] ^ 0x1b);
      chars[12] = (char) (chars[13] ^ 1);
      chars[16] = (char) (chars[12] ^ 0x1c);
      chars[8] = (char) (chars[14] ^ 0x31);
      chars[18] = (char) (chars[19] ^ 0x18);
      chars[5] = (char) (chars[13] ^ 7);
      chars[11] = (char) (chars[13] ^ 7);
      chars[6] = (char) (chars[10] ^ 0x12);
      return (new String(chars)).intern();
   }

   // Reassembles the encoded signature of the referenced method.
   private static String decodeSignature() {
      // Same chained scheme over 82 slots, seeded at slot 11. No key is passed in, so the
      // signature is fixed and identical on every call.
      char[] chars = new char[82];
      chars[11] = (char) (0x7130 ^ 0x7159);
      chars[57] = (char) (chars[11] ^ 0x46);
      chars[55] = (char) (chars[11] ^ 0xc);
      chars[64] = (char) (chars[55] ^ 0);
      chars[23] = (char) (chars[11] ^ 0xc);
      chars[2] = (char) (chars[55] ^ 0x2b);
      chars[78] = (char) (chars[64] ^ 0x17);
      chars[46] = (char) (chars[11] ^ 7);
      chars[54] = (char) (chars[11] ^ 0x19);
      chars[22] = (char) (chars[46] ^ 0xa);
      chars[70] = (char) (chars[54] ^ 0x1f);
      chars[49] = (char) (chars[54] ^ 0x11);
      chars[45] = (char) (chars[70] ^ 0);
      chars[27] = (char) (chars[45] ^ 0xe);
      chars[28] = (char) (chars[64] ^ 0x17);
      chars[79] = (char) (chars[45] ^ 0x54);
      chars[65] = (char) (chars[45] ^ 1);
      chars[14] = (char) (chars[55] ^ 0x37);
      chars[72] = (char) (chars[22] ^ 0x4b);
      chars[51] = (char) (chars[2] ^ 0x2f);
      chars[53] = (char) (chars[51] ^ 0x18);
      chars[67] = (char) (chars[54] ^ 0x11);
      chars[52] = (char) (chars[11] ^ 0x1d);
      chars[7] = (char) (chars[2] ^ 0x27);
      chars[76] = (char) (chars[28] ^ 0x1a);
      chars[16] = (char) (chars[51] ^ 0x12);
      chars[25] = (char) (chars[11] ^ 0x1a);
      chars[12] = (char) (chars[7] ^ 6);
      chars[39] = (char) (chars[54] ^ 0x15);
      chars[40] = (char) (chars[28] ^ 0x5d);
      chars[30] = (char) (chars[55] ^ 0xc);
      chars[32] = (char) (chars[55] ^ 4);
      chars[75] = (char) (chars[28] ^ 6);
      chars[44] = (char) (chars[11] ^ 4);
      chars[37] = (char) (chars[79] ^ 0x54);
      chars[80] = (char) (chars[12] ^ 0x46);
      chars[50] = (char) (chars[54] ^ 4);
      chars[68] = (char) (chars[44] ^ 0x19);
      chars[34] = (char) (chars[45] ^ 0x15);
      chars[20] = (char) (chars[44] ^ 0x45);
      chars[35] = (char) (chars[45] ^ 0x40);
      chars[47] = (char) (chars[57] ^ 0);
      chars[38] = (char) (chars[70] ^ 0x1d);
      chars[73] = (char) (chars[68] ^ 0x31);
      chars[8] = (char) (chars[64] ^ 6);
      chars[43] = (char) (chars[20] ^ 0x45);
      chars[71] = (char) (chars[50] ^ 0x1a);
      chars[62] = (char) (chars[54] ^ 0x15);
      chars[19] = (char) (chars[47] ^ 0x5b);
      chars[69] = (char) (chars[72] ^ 0x46);
      chars[29] = (char) (chars[73] ^ 0x23);
      chars[66] = (char) (chars[28] ^ 6);
      chars[42] = (char) (chars[23] ^ 0xa);
      chars[77] = (char) (chars[65] ^ 0xb);
      chars[13] = (char) (chars[20] ^ 0x46);
      chars[33] = (char) (chars[64] ^ 0xb);
      chars[48] = (char) (chars[2] ^ 0x2a);
      chars[60] = (char) (chars[8] ^ 0x13);
      chars[81] = (char) (chars[32] ^ 0x37);
      chars[26] = (char) (chars[2] ^ 0x3a);
      chars[21] = (char) (chars[23] ^ 0x29);
      chars[58] = (char) (chars[25] ^ 0x1a);
      chars[59] = (char) (chars[21] ^ 0x21);
      chars[0] = (char) (chars[51] ^ 0xe);
      chars[36] = (char) (chars[50] ^ 0x17);
      chars[61] = (char) (chars[19] ^ 0x18);
      chars[74] = (char) (chars[19] ^ 0x1d);
      chars[6] = (char) (chars[58] ^ 0xf);
      chars[15] = (char) (chars[33] ^ 0xb);
      chars[1] = (char) (chars[65] ^ 0);
      chars[24] = (char) (chars[40] ^ 0);
      chars[10] = (char) (chars[14] ^ 0x26);
      chars[17] = (char) (chars[67] ^ 0x14);
      chars[18] = (char) (chars[51] ^ 0xd);
      chars[41] = (char) (chars[62] ^ 6);
      chars[4] = (char) (chars[55] ^ 0x11);
      chars[63] = (char) (chars[78] ^ 0x1f);
      chars[9] = (char) (chars[40] ^ 0x4e);
      chars[5] = (char) (chars[62] ^ 0xc);
      chars[31] = (char) (chars[55] ^ 0xb);
      chars[3] = (char) (chars[55] ^ 0xa);
      chars[56] = (char) (chars[15] ^ 0x16);
      return (new String(chars)).intern();
   }

   @Override
   public final Object j(Object value) {
      // A non-Either argument fails this cast with ClassCastException. A null argument passes the
      // cast but matches neither branch, so it ends in NoWhenBranchMatchedException.
      Either result = (Either) value;
      PortfolioViewModel viewModel = (PortfolioViewModel) this.receiver;
      if (result instanceof Either.Right) {
         // A Right carries a DialogSpec, which is handed to the SheetCallbacks via onTheme.
         DialogSpec spec = (DialogSpec) ((Either.Right) result).value;
         viewModel.getPortfolioNotifier().onTheme(spec);
      } else {
         if (!(result instanceof Either.Left)) {
            throw new kotlin.NoWhenBranchMatchedException();
         }

         // A Left leads straight to the flush below without calling the notifier.
         Throwable error = (Throwable) ((Either.Left) result).value;
      }

      // Runs after both branches. It is the same flush showNotificationIfNeeded performs when it
      // cannot launch, so the tracker is flushed whether or not a dialog spec arrived.
      viewModel.getPortfolioInteractor2().flush();
      return UnitType.UNIT;
   }
}
