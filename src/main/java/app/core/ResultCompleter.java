/*
 * Back-event handler for the options route of createScreen: when a BackEvent arrives, it resets
 * whichever handle the shared holder contains at that moment and reports the event as consumed.
 * The holder is filled by the caller, so the dialog's handle is reset once it has been stored
 * there.
 */
package app.core;

public final class ResultCompleter extends Lambda implements Transformer {
   public final ValueHolder2<ChipSelectionState> holder;

   @Override
   public final Object transform(Object it) {
      BackEvent scope = (BackEvent) it;
      char[] cs = new char[23];
      cs[20] = (char) (0x2d46 ^ 0x2d66);
      cs[5] = (char) (cs[20] ^ 0x59);
      cs[22] = (char) (cs[5] ^ 0x47);
      cs[13] = (char) (cs[20] ^ 0x52);
      cs[11] = (char) (cs[20] ^ 0x50);
      cs[0] = (char) (cs[13] ^ 0x4e);
      cs[12] = (char) (cs[0] ^ 0x5d);
      cs[15] = (char) (cs[5] ^ 0x14);
      cs[21] = (char) (cs[13] ^ 0x42);
      cs[4] = (char) (cs[11] ^ 0x1e);
      cs[17] = (char) (cs[11] ^ 4);
      cs[18] = (char) (cs[15] ^ 8);
      cs[14] = (char) (cs[17] ^ 0x15);
      cs[7] = (char) (cs[17] ^ 0x1b);
      cs[9] = (char) (cs[15] ^ 0x1e);
      cs[1] = (char) (cs[5] ^ 0x18);
      cs[3] = (char) (cs[15] ^ 2);
      cs[8] = (char) (cs[15] ^ 0x18);
      cs[16] = (char) (cs[1] ^ 4);
      cs[10] = (char) (cs[8] ^ 0x55);
      cs[2] = (char) (cs[20] ^ 0x4e);
      cs[6] = (char) (cs[17] ^ 0x19);
      cs[19] = (char) (cs[11] ^ 2);
      // The label string is constant, and intern shares one instance across calls.
      Checks.requireNonNullParam(scope, new String(cs).intern());
      // Reads holder.value at call time and not at construction, so it picks up the dialog handle
      // stored after this completer was created.
      this.holder.value.reset();
      return Boolean.TRUE;
   }

   public ResultCompleter(ValueHolder2<ChipSelectionState> holder) {
      // Passes 1 to Lambda, matching the single argument that transform accepts.
      super(1);
      this.holder = holder;
   }
}
