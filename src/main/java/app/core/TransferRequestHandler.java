/*
 * Adapts a Publisher into a one-argument callback. The constructor gives the superclass the
 * publisher together with an owner class, a member name and a signature string. transform forwards
 * each non-null ViewState3 to the receiver's accept method. buildSuperArgs builds the name and
 * signature through XOR chains on every construction. transform returns Defaults2.INSTANCE on
 * every call, so the result carries no data.
 */
package app.core;

public final class TransferRequestHandler extends EntityKeyRef implements Transformer {
   public TransferRequestHandler(Publisher publisher) {
      // A static helper computes the extra superclass arguments first, because only argument
      // expressions can run before this(...).
      this(publisher, buildSuperArgs(publisher));
   }

   private TransferRequestHandler(Publisher publisher, Object[] a) {
      // buildSuperArgs fixes the array order: the class at index 0, the name at 1 and the
      // signature at 2.
      super(1, publisher, (Class) a[0], (String) a[1], (String) a[2], 0);
   }

   private static Object[] buildSuperArgs(Publisher publisher) {
      // The owner class is Subscribable, which matches the cast in transform.
      Class<Subscribable> ownerClass = Subscribable.class;
      // The 17-char name grows from a seed at index 9, and every other slot XORs a fixed value
      // onto a slot already set; reordering the lines would read slots that still hold zero.
      char[] nameChars = new char[17];
      nameChars[9] = (char)(0x69fc ^ 0x698f);
      nameChars[10] = (char)(nameChars[9] ^ 16);
      nameChars[5] = (char)(nameChars[10] ^ 26);
      nameChars[1] = (char)(nameChars[9] ^ 28);
      nameChars[15] = (char)(nameChars[9] ^ 1);
      nameChars[11] = (char)(nameChars[10] ^ 17);
      nameChars[4] = (char)(nameChars[1] ^ 9);
      nameChars[14] = (char)(nameChars[15] ^ 23);
      nameChars[13] = (char)(nameChars[15] ^ 16);
      nameChars[12] = (char)(nameChars[15] ^ 27);
      nameChars[0] = (char)(nameChars[1] ^ 1);
      nameChars[6] = (char)(nameChars[15] ^ 33);
      nameChars[3] = (char)(nameChars[11] ^ 27);
      nameChars[16] = (char)(nameChars[9] ^ 0);
      nameChars[2] = (char)(nameChars[10] ^ 23);
      nameChars[7] = (char)(nameChars[2] ^ 1);
      nameChars[8] = (char)(nameChars[11] ^ 16);
      String name = (new String(nameChars)).intern();
      // The 38-char signature uses the same scheme, seeded at index 30.
      char[] signatureChars = new char[38];
      signatureChars[30] = (char)(0xffffc1ec ^ 0xffffc18e);
      signatureChars[26] = (char)(signatureChars[30] ^ 12);
      signatureChars[4] = (char)(signatureChars[26] ^ 8);
      signatureChars[21] = (char)(signatureChars[26] ^ 24);
      signatureChars[16] = (char)(signatureChars[4] ^ 21);
      signatureChars[19] = (char)(signatureChars[26] ^ 4);
      signatureChars[8] = (char)(signatureChars[19] ^ 8);
      signatureChars[5] = (char)(signatureChars[4] ^ 31);
      signatureChars[3] = (char)(signatureChars[5] ^ 16);
      signatureChars[33] = (char)(signatureChars[16] ^ 16);
      signatureChars[12] = (char)(signatureChars[3] ^ 0);
      signatureChars[9] = (char)(signatureChars[19] ^ 25);
      signatureChars[7] = (char)(signatureChars[21] ^ 3);
      signatureChars[6] = (char)(signatureChars[16] ^ 32);
      signatureChars[29] = (char)(signatureChars[12] ^ 38);
      signatureChars[25] = (char)(signatureChars[33] ^ 2);
      signatureChars[17] = (char)(signatureChars[7] ^ 93);
      signatureChars[14] = (char)(signatureChars[19] ^ 15);
      signatureChars[31] = (char)(signatureChars[7] ^ 31);
      signatureChars[1] = (char)(signatureChars[21] ^ 25);
      signatureChars[37] = (char)(signatureChars[31] ^ 60);
      signatureChars[2] = (char)(signatureChars[37] ^ 34);
      signatureChars[22] = (char)(signatureChars[17] ^ 73);
      signatureChars[11] = (char)(signatureChars[19] ^ 24);
      signatureChars[32] = (char)(signatureChars[2] ^ 17);
      signatureChars[24] = (char)(signatureChars[1] ^ 3);
      signatureChars[35] = (char)(signatureChars[5] ^ 66);
      signatureChars[15] = (char)(signatureChars[7] ^ 7);
      signatureChars[34] = (char)(signatureChars[21] ^ 2);
      signatureChars[23] = (char)(signatureChars[17] ^ 7);
      signatureChars[27] = (char)(signatureChars[25] ^ 6);
      signatureChars[0] = (char)(signatureChars[30] ^ 12);
      signatureChars[10] = (char)(signatureChars[21] ^ 21);
      signatureChars[13] = (char)(signatureChars[25] ^ 3);
      signatureChars[18] = (char)(signatureChars[31] ^ 38);
      signatureChars[36] = (char)(signatureChars[0] ^ 71);
      signatureChars[20] = (char)(signatureChars[18] ^ 45);
      signatureChars[28] = (char)(signatureChars[36] ^ 6);
      String signature = (new String(signatureChars)).intern();
      // A new array is made on each construction, and only the private constructor reads its
      // slots.
      return new Object[]{ownerClass, name, signature};
   }

   @Override
   public final Object transform(Object arg) {
      // The cast runs before the null check, so an argument of the wrong type throws
      // ClassCastException while a null reaches requireNonNullParam.
      ViewState3 state = (ViewState3)arg;
      // The two-char parameter name is built for the null-check message.
      char[] paramChars = new char[2];
      paramChars[1] = (char)(0x519c ^ 0x51ac);
      paramChars[0] = (char)(paramChars[1] ^ 64);
      Checks.requireNonNullParam(state, (new String(paramChars)).intern());
      // receiver is set by the superclass; a non-Subscribable receiver fails this cast on every call.
      Subscribable subscriber = (Subscribable)this.receiver;
      subscriber.accept(state);
      return Defaults2.INSTANCE;
   }
}
