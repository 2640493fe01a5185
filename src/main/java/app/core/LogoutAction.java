/*
 * A zero-argument Kotlin function reference bound to a ChipSelectionState; invoking it calls reset
 * on that receiver. The two descriptive strings FunctionReferenceImpl needs are built from XOR'd
 * characters in buildSuperArgs.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LogoutAction extends FunctionReferenceImpl implements bh1 {
   public LogoutAction(ChipSelectionState receiver) {
      // Java requires this(...) to be the first statement, so the strings are computed inside the
      // argument expression and passed through an array.
      this(receiver, buildSuperArgs(receiver));
   }

   private LogoutAction(ChipSelectionState receiver, Object[] a) {
      // Arity 0 and flags 0; a[0] and a[1] are the two strings in the order buildSuperArgs returns
      // them.
      super(0, receiver, ChipSelectionState.class, (String) a[0], (String) a[1], 0);
   }

   private static Object[] buildSuperArgs(ChipSelectionState receiver) {
      char[] cs = new char[7];
      cs[5] = (char) (0xffffd411 ^ 0xffffd462);
      cs[0] = (char) (cs[5] ^ 0x17);
      cs[1] = (char) (cs[0] ^ 0xd);
      cs[4] = (char) (cs[5] ^ 0x1c);
      cs[3] = (char) (cs[5] ^ 3);
      cs[2] = (char) (cs[4] ^ 0x1c);
      cs[6] = (char) (cs[4] ^ 0xa);
      char[] cs1 = new char[10];
      cs1[3] = (char) (0x7a52 ^ 0x7a22);
      cs1[2] = (char) (cs1[3] ^ 3);
      cs1[0] = (char) (cs1[2] ^ 0x17);
      cs1[5] = (char) (cs1[3] ^ 3);
      cs1[6] = (char) (cs1[0] ^ 1);
      cs1[4] = (char) (cs1[0] ^ 0xb);
      cs1[7] = (char) (cs1[2] ^ 0x5b);
      cs1[8] = (char) (cs1[4] ^ 0x46);
      cs1[9] = (char) (cs1[6] ^ 0x33);
      cs1[1] = (char) (cs1[3] ^ 0x19);
      return new Object[]{new String(cs).intern(), new String(cs1).intern()};
   }

   @Override
   public final Object invoke() {
      // The cast holds because both constructors only accept a ChipSelectionState receiver.
      ChipSelectionState state = (ChipSelectionState)this.receiver;
      state.reset();
      // After the reset, UnitType.UNIT is always returned.
      return UnitType.UNIT;
   }
}
