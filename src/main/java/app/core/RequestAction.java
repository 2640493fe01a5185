/*
 * Wraps SettingsStore3.setValue as a four-argument callable. The receiver, key, value and
 * predicate are checked for null, and then the call is forwarded.
 */
package app.core;

/**
 * Callable wrapper of arity 4 bound to SettingsStore3. INSTANCE is one shared object; a new
 * instance holds no state of its own beyond what the superclass stores.
 */
public final class RequestAction extends EntityKeyRef implements QuadFunction {
   /**
    * Shared instance; the constructor takes no arguments, so every instance is built from the same
    * name and descriptor.
    */
   public static final RequestAction INSTANCE = new RequestAction();

   public RequestAction() {
      // Passes arity 4, SettingsStore3 as the owner, the rebuilt name and descriptor, and a zero
      // flag to the superclass.
      super(4, SettingsStore3.class, buildName(), buildDescriptor(), 0);
   }

   /**
    * Nine chars are seeded at index 3 from an XOR of two constants. Every other slot is derived
    * from a slot assigned earlier, and interning makes repeated calls yield one shared String.
    */
   private static String buildName() {
      char[] chars = new char[9];
      chars[3] = (char)(0xffffce7f ^ 0xffffce1a);
      chars[0] = (char)(chars[3] ^ 0x16);
      chars[1] = (char)(chars[0] ^ 0x12);
      chars[2] = (char)(chars[0] ^ 5);
      chars[4] = (char)(chars[2] ^ 0x20);
      chars[6] = (char)(chars[4] ^ 0x3a);
      chars[5] = (char)(chars[0] ^ 0x12);
      chars[8] = (char)(chars[3] ^ 0);
      chars[7] = (char)(chars[1] ^ 0x14);
      return new String(chars).intern();
   }

   /**
    * Builds a 71-char string from a single seed at index 32. Each assignment reads a slot set on
    * an earlier line, so the lines must keep their order. A line moved above its source would read
    * the array's default zero char, and every char derived from it would shift. A few steps XOR
    * with zero, which copies a char unchanged.
    */
   private static String buildDescriptor() {
      char[] chars = new char[71];
      chars[32] = (char)(0xffffb7c5 ^ 0xffffb7a4);
      chars[28] = (char)(chars[32] ^ 0x2d);
      chars[62] = (char)(chars[28] ^ 7);
      chars[5] = (char)(chars[62] ^ 0x2a);
      chars[29] = (char)(chars[5] ^ 0xb);
      chars[1] = (char)(chars[28] ^ 0x2d);
      chars[2] = (char)(chars[29] ^ 0x1c);
      chars[64] = (char)(chars[28] ^ 0x20);
      chars[67] = (char)(chars[64] ^ 0x1f);
      chars[63] = (char)(chars[28] ^ 0xf);
      chars[59] = (char)(chars[2] ^ 0x15);
      chars[54] = (char)(chars[67] ^ 1);
      chars[70] = (char)(chars[59] ^ 0x35);
      chars[39] = (char)(chars[63] ^ 0xc);
      chars[9] = (char)(chars[1] ^ 0x49);
      chars[49] = (char)(chars[32] ^ 0x15);
      chars[52] = (char)(chars[39] ^ 0x21);
      chars[26] = (char)(chars[49] ^ 0x13);
      chars[60] = (char)(chars[70] ^ 0x22);
      chars[10] = (char)(chars[28] ^ 0);
      chars[37] = (char)(chars[10] ^ 0x2b);
      chars[34] = (char)(chars[67] ^ 0x1f);
      chars[3] = (char)(chars[5] ^ 4);
      chars[23] = (char)(chars[28] ^ 0x3e);
      chars[22] = (char)(chars[37] ^ 0x13);
      chars[33] = (char)(chars[39] ^ 0x60);
      chars[27] = (char)(chars[2] ^ 0x4d);
      chars[40] = (char)(chars[63] ^ 0x21);
      chars[56] = (char)(chars[59] ^ 5);
      chars[47] = (char)(chars[3] ^ 0xe);
      chars[4] = (char)(chars[54] ^ 0x24);
      chars[17] = (char)(chars[27] ^ 0x5a);
      chars[51] = (char)(chars[23] ^ 0x1b);
      chars[45] = (char)(chars[47] ^ 0x50);
      chars[8] = (char)(chars[34] ^ 9);
      chars[7] = (char)(chars[23] ^ 7);
      chars[15] = (char)(chars[64] ^ 0x43);
      chars[14] = (char)(chars[51] ^ 8);
      chars[41] = (char)(chars[22] ^ 0x1e);
      chars[61] = (char)(chars[28] ^ 0x63);
      chars[42] = (char)(chars[64] ^ 9);
      chars[25] = (char)(chars[2] ^ 0x18);
      chars[16] = (char)(chars[22] ^ 0x18);
      chars[57] = (char)(chars[41] ^ 6);
      chars[31] = (char)(chars[10] ^ 0x3a);
      chars[48] = (char)(chars[39] ^ 0x20);
      chars[53] = (char)(chars[40] ^ 0x4d);
      chars[38] = (char)(chars[64] ^ 0x43);
      chars[50] = (char)(chars[41] ^ 6);
      chars[55] = (char)(chars[8] ^ 0);
      chars[21] = (char)(chars[60] ^ 0x27);
      chars[68] = (char)(chars[42] ^ 0x5e);
      chars[11] = (char)(chars[33] ^ 0x45);
      chars[6] = (char)(chars[38] ^ 0x43);
      chars[13] = (char)(chars[7] ^ 3);
      chars[20] = (char)(chars[50] ^ 0x43);
      chars[43] = (char)(chars[23] ^ 0x11);
      chars[35] = (char)(chars[23] ^ 0x13);
      chars[58] = (char)(chars[20] ^ 0x4a);
      chars[44] = (char)(chars[37] ^ 0x13);
      chars[12] = (char)(chars[39] ^ 0x2e);
      chars[69] = (char)(chars[50] ^ 0x45);
      chars[24] = (char)(chars[25] ^ 7);
      chars[0] = (char)(chars[59] ^ 0x10);
      chars[19] = (char)(chars[5] ^ 6);
      chars[30] = (char)(chars[48] ^ 0xe);
      chars[18] = (char)(chars[4] ^ 0x38);
      chars[46] = (char)(chars[9] ^ 0x64);
      chars[36] = (char)(chars[70] ^ 0x38);
      chars[65] = (char)(chars[26] ^ 6);
      chars[66] = (char)(chars[12] ^ 0x12);
      return new String(chars).intern();
   }

   @Override
   public final Object apply(Object receiver, Object keyArg, Object value, Object predicateArg) {
      // Casts fail with ClassCastException when an argument has the wrong type, before any null
      // check runs.
      SettingsStore3 target = (SettingsStore3)receiver;
      String key = (String)keyArg;
      NamedPredicate predicate = (NamedPredicate)predicateArg;
      // Each parameter name used in a message is rebuilt as a two-char string. The checks run in
      // the order target, key, value, predicate, so with several nulls the earliest one is
      // reported.
      char[] chars = new char[2];
      chars[0] = (char)(0xffffec58 ^ 0xffffec28);
      chars[1] = (char)(chars[0] ^ 0x40);
      Checks.requireNonNullParam(target, new String(chars).intern());
      chars = new char[2];
      chars[0] = (char)(14287 ^ 14271);
      chars[1] = (char)(chars[0] ^ 65);
      Checks.requireNonNullParam(key, new String(chars).intern());
      chars = new char[2];
      chars[1] = (char)(14421 ^ 14435);
      chars[0] = (char)(chars[1] ^ 66);
      Checks.requireNonNullParam(value, new String(chars).intern());
      chars = new char[2];
      chars[1] = (char)(0xffff9e46 ^ 0xffff9e75);
      chars[0] = (char)(chars[1] ^ 67);
      Checks.requireNonNullParam(predicate, new String(chars).intern());
      // The call goes through only after all four arguments pass their checks. The callable's own
      // result is always Defaults2.INSTANCE.
      target.setValue(key, value, predicate);
      return Defaults2.INSTANCE;
   }
}
