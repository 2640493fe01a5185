/*
 * Binds a no-argument action to a DisruptorBannerPresenter2 receiver and, when invoked, applies
 * the presenter's current LogoutRequest. The request's args and tags are added as filters on the
 * title sink, then its success callback runs, and last the detail sink is stopped. The constructor
 * passes the receiver and its expected class to EntityKeyRef, together with a name and a text that
 * two helpers build character by character.
 */
package app.core;

import java.util.Set;

public final class SaveFlowAction extends EntityKeyRef implements ResultTask {
   public SaveFlowAction(Object receiver) {
      // buildName and buildText run again on every construction; interning makes their equal
      // results share one String instance.
      super(0, receiver, DisruptorBannerPresenter2.class, buildName(), buildText(), 0);
   }

   private static String buildName() {
      // Each slot gets either a seed constant or an earlier slot XOR a small constant, so the
      // order of these lines matters: a slot read before it is written would still hold the NUL
      // default.
      char[] chars = new char[19];
      chars[8] = (char)(0x56a4 ^ 0x56c0);
      chars[1] = (char)(chars[8] ^ 0xa);
      chars[3] = (char)(chars[8] ^ 8);
      chars[16] = (char)(chars[8] ^ 1);
      chars[12] = (char)(chars[8] ^ 0xa);
      chars[4] = (char)(chars[1] ^ 7);
      chars[2] = (char)(chars[4] ^ 0x2a);
      chars[7] = (char)(chars[2] ^ 0x26);
      chars[14] = (char)(chars[3] ^ 9);
      chars[5] = (char)(chars[2] ^ 0x20);
      chars[10] = (char)(chars[12] ^ 1);
      chars[17] = (char)(chars[4] ^ 0x1a);
      chars[0] = (char)(chars[2] ^ 0x2c);
      chars[18] = (char)(chars[5] ^ 0x17);
      chars[11] = (char)(chars[17] ^ 0x3a);
      chars[15] = (char)(chars[8] ^ 0x16);
      chars[9] = (char)(chars[11] ^ 7);
      chars[13] = (char)(chars[10] ^ 0x1b);
      chars[6] = (char)(chars[8] ^ 0xf);
      // All 19 slots are assigned above, so the string has no unset characters.
      return (new String(chars)).intern();
   }

   private static String buildText() {
      // The 53 slots use the same chained XOR scheme as buildName, rooted in slot 24.
      char[] chars = new char[53];
      // Both operands have the same upper bits, which cancel in the XOR; the cast to char then
      // keeps only the low 16 bits.
      chars[24] = (char)(0xffff887b ^ 0xffff8814);
      chars[2] = (char)(chars[24] ^ 0x2c);
      chars[39] = (char)(chars[24] ^ 0x1b);
      chars[30] = (char)(chars[39] ^ 0x2b);
      chars[20] = (char)(chars[2] ^ 0x30);
      chars[41] = (char)(chars[20] ^ 0x1c);
      chars[37] = (char)(chars[2] ^ 0x36);
      chars[10] = (char)(chars[24] ^ 0);
      chars[7] = (char)(chars[20] ^ 0x16);
      chars[42] = (char)(chars[39] ^ 0x1a);
      chars[46] = (char)(chars[42] ^ 0xb);
      chars[40] = (char)(chars[7] ^ 0xc);
      chars[32] = (char)(chars[46] ^ 0x3a);
      chars[31] = (char)(chars[7] ^ 0x55);
      chars[49] = (char)(chars[7] ^ 0);
      chars[3] = (char)(chars[24] ^ 3);
      chars[28] = (char)(chars[24] ^ 0x30);
      chars[25] = (char)(chars[39] ^ 0);
      chars[34] = (char)(chars[46] ^ 0x17);
      chars[51] = (char)(chars[24] ^ 0x46);
      chars[9] = (char)(chars[20] ^ 0x3d);
      chars[47] = (char)(chars[10] ^ 0xe);
      chars[12] = (char)(chars[34] ^ 0x1c);
      chars[48] = (char)(chars[37] ^ 6);
      chars[19] = (char)(chars[49] ^ 0x41);
      chars[8] = (char)(chars[40] ^ 0xd);
      chars[50] = (char)(chars[30] ^ 0x77);
      chars[18] = (char)(chars[39] ^ 0);
      chars[16] = (char)(chars[46] ^ 0);
      chars[44] = (char)(chars[9] ^ 0x2b);
      chars[22] = (char)(chars[34] ^ 0x17);
      chars[0] = (char)(chars[9] ^ 0x21);
      chars[27] = (char)(chars[47] ^ 0x50);
      chars[17] = (char)(chars[39] ^ 7);
      chars[33] = (char)(chars[46] ^ 0x15);
      chars[43] = (char)(chars[3] ^ 0x3e);
      chars[4] = (char)(chars[40] ^ 0);
      chars[1] = (char)(chars[41] ^ 1);
      chars[52] = (char)(chars[24] ^ 0x39);
      chars[15] = (char)(chars[4] ^ 0x1b);
      chars[13] = (char)(chars[41] ^ 0x1b);
      chars[6] = (char)(chars[25] ^ 0x1f);
      chars[5] = (char)(chars[25] ^ 0x17);
      chars[45] = (char)(chars[22] ^ 9);
      chars[35] = (char)(chars[17] ^ 0x1c);
      chars[23] = (char)(chars[48] ^ 3);
      chars[11] = (char)(chars[52] ^ 0x1f);
      chars[14] = (char)(chars[42] ^ 0xb);
      chars[29] = (char)(chars[4] ^ 0x51);
      chars[36] = (char)(chars[37] ^ 0x11);
      chars[26] = (char)(chars[42] ^ 0x31);
      chars[38] = (char)(chars[12] ^ 0xd);
      chars[21] = (char)(chars[40] ^ 0xd);
      return (new String(chars)).intern();
   }

   @Override
   public final Object invoke() {
      // If the receiver is not a DisruptorBannerPresenter2, this cast throws ClassCastException
      // before any sink is touched.
      DisruptorBannerPresenter2 presenter = (DisruptorBannerPresenter2)this.receiver;
      // state2 is read once, so every step below works on the same request object.
      LogoutRequest request = presenter.state2;
      DisrupterArgs target = request.args;
      Set<String> keys = request.tags;
      presenter.titleSink.addFilters(target, keys);
      // The success callback runs only after the filters are added and before the detail sink is
      // stopped.
      request.onSuccess.invoke();
      presenter.detailSink.stop();
      // Returns the shared Defaults2 instance whatever the sinks and callback did.
      return Defaults2.INSTANCE;
   }
}
