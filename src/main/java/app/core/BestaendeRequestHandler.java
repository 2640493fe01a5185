/*
 * Builds a bound function reference over a Publisher receiver and applies it to a single value.
 * The public constructor computes a target class, a member name and a signature string before
 * delegating to the private constructor, which hands them to EntityKeyRef together with the
 * receiver. transform casts its argument to SelectInstance, checks that it is non-null, passes it
 * to the receiver viewed as a Subscribable, and returns the shared Defaults2.INSTANCE.
 */
package app.core;

// Function reference that forwards its argument to Subscribable.accept.
public final class BestaendeRequestHandler extends EntityKeyRef implements Transformer {
   public BestaendeRequestHandler(Publisher subscription) {
      // Java allows no statements before a this or super call, so the arguments are computed by a
      // static helper and routed through a second constructor.
      this(subscription, buildSuperArgs(subscription));
   }

   private BestaendeRequestHandler(Publisher subscription, Object[] a) {
      // The array indices must match the order in which buildSuperArgs fills its result: class
      // first, then name, then signature.
      super(1, subscription, (Class) a[0], (String) a[1], (String) a[2], 0);
   }

   /**
    * Returns a three-element array: the target class, a 17-character name and a 38-character
    * signature. Each character is XORed from one assigned earlier, so the assignment order cannot
    * be changed.
    */
   private static Object[] buildSuperArgs(Publisher subscription) {
      Class<Subscribable> targetClass = Subscribable.class;
      char[] nameChars = new char[17];
      nameChars[16] = (char)(48173 ^ 48222);
      nameChars[3] = (char)(nameChars[16] ^ 26);
      nameChars[14] = (char)(nameChars[3] ^ 12);
      nameChars[9] = (char)(nameChars[3] ^ 26);
      nameChars[13] = (char)(nameChars[3] ^ 11);
      nameChars[11] = (char)(nameChars[13] ^ 16);
      nameChars[5] = (char)(nameChars[13] ^ 27);
      nameChars[4] = (char)(nameChars[11] ^ 20);
      nameChars[2] = (char)(nameChars[16] ^ 7);
      nameChars[1] = (char)(nameChars[4] ^ 9);
      nameChars[7] = (char)(nameChars[2] ^ 1);
      nameChars[10] = (char)(nameChars[3] ^ 10);
      nameChars[6] = (char)(nameChars[7] ^ 38);
      nameChars[8] = (char)(nameChars[5] ^ 27);
      nameChars[15] = (char)(nameChars[7] ^ 7);
      nameChars[12] = (char)(nameChars[5] ^ 16);
      nameChars[0] = (char)(nameChars[12] ^ 7);
      // Interning yields the canonical String instance, so equal names share one object.
      String name = new String(nameChars).intern();
      char[] signatureChars = new char[38];
      signatureChars[27] = (char)(30884 ^ 30915);
      signatureChars[35] = (char)(signatureChars[27] ^ 92);
      signatureChars[28] = (char)(signatureChars[27] ^ 72);
      signatureChars[5] = (char)(signatureChars[35] ^ 66);
      signatureChars[3] = (char)(signatureChars[35] ^ 82);
      signatureChars[22] = (char)(signatureChars[35] ^ 90);
      signatureChars[36] = (char)(signatureChars[3] ^ 64);
      signatureChars[4] = (char)(signatureChars[3] ^ 15);
      signatureChars[18] = (char)(signatureChars[28] ^ 99);
      signatureChars[26] = (char)(signatureChars[28] ^ 65);
      signatureChars[6] = (char)(signatureChars[3] ^ 58);
      signatureChars[14] = (char)(signatureChars[3] ^ 12);
      signatureChars[25] = (char)(signatureChars[35] ^ 90);
      signatureChars[2] = (char)(signatureChars[5] ^ 13);
      signatureChars[1] = (char)(signatureChars[26] ^ 1);
      signatureChars[16] = (char)(signatureChars[4] ^ 21);
      signatureChars[31] = (char)(signatureChars[6] ^ 57);
      signatureChars[24] = (char)(signatureChars[28] ^ 67);
      signatureChars[17] = (char)(signatureChars[1] ^ 71);
      signatureChars[37] = (char)(signatureChars[35] ^ 109);
      signatureChars[21] = (char)(signatureChars[35] ^ 77);
      signatureChars[8] = (char)(signatureChars[37] ^ 52);
      signatureChars[9] = (char)(signatureChars[28] ^ 92);
      signatureChars[0] = (char)(signatureChars[27] ^ 9);
      signatureChars[19] = (char)(signatureChars[0] ^ 4);
      signatureChars[10] = (char)(signatureChars[17] ^ 75);
      signatureChars[15] = (char)(signatureChars[0] ^ 28);
      signatureChars[32] = (char)(signatureChars[1] ^ 10);
      signatureChars[33] = (char)(signatureChars[5] ^ 26);
      signatureChars[34] = (char)(signatureChars[5] ^ 13);
      signatureChars[29] = (char)(signatureChars[17] ^ 103);
      signatureChars[11] = (char)(signatureChars[16] ^ 1);
      signatureChars[23] = (char)(signatureChars[0] ^ 65);
      signatureChars[7] = (char)(signatureChars[0] ^ 27);
      signatureChars[20] = (char)(signatureChars[9] ^ 18);
      signatureChars[13] = (char)(signatureChars[29] ^ 45);
      signatureChars[30] = (char)(signatureChars[16] ^ 17);
      signatureChars[12] = (char)(signatureChars[37] ^ 63);
      return new Object[]{targetClass, name, new String(signatureChars).intern()};
   }

   @Override
   public Object transform(Object value) {
      // A value of another type fails here with ClassCastException; a null value passes the cast
      // and is left to the non-null check.
      SelectInstance instance = (SelectInstance)value;
      char[] chars = new char[2];
      chars[0] = (char)(56853 ^ 56933);
      chars[1] = (char)(chars[0] ^ 64);
      Checks.requireNonNullParam(instance, new String(chars).intern());
      ((Subscribable)receiver).accept(instance);
      // The result of accept is discarded; callers always receive the same shared object.
      return Defaults2.INSTANCE;
   }
}
