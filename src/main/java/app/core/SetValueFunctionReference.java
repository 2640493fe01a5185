/*
 * A shared four-argument function object that checks all of its arguments for null and then passes
 * the last three to SettingsStore3.setValue. Its superclass receives the arity 4, the
 * SettingsStore3 class and two strings, named "name" and "signature" in the code. Both strings are
 * built character by character in a static helper. That helper runs once, when INSTANCE is created
 * during class initialization.
 */
package app.core;

public final class SetValueFunctionReference extends EntityKeyRef implements QuadFunction {
   /**
    * The single shared instance, made during class initialization, so buildSuperArgs runs at that
    * point.
    */
   public static final SetValueFunctionReference INSTANCE = new SetValueFunctionReference();

   public SetValueFunctionReference() {
      // Java allows no statements before this(...) or super(...), so the superclass arguments are
      // computed in a static method and passed in as one array.
      this(buildSuperArgs());
   }

   /**
    * The array layout is [0] Class, [1] name, [2] signature; the casts depend on that exact order.
    */
   private SetValueFunctionReference(Object[] a) {
      // The arity 4 matches the four parameters of apply.
      super(4, (Class) a[0], (String) a[1], (String) a[2], 0);
   }

   private static Object[] buildSuperArgs() {
      Class<SettingsStore3> type = SettingsStore3.class;
      // Each character is XORed from an entry already filled. Moving a statement earlier would
      // read a still-zero char and produce a different character.
      char[] nameChars = new char[9];
      nameChars[7] = (char)(16293 ^ 16336);
      nameChars[3] = (char)(nameChars[7] ^ 16);
      nameChars[5] = (char)(nameChars[3] ^ 4);
      nameChars[8] = (char)(nameChars[7] ^ 16);
      nameChars[2] = (char)(nameChars[8] ^ 19);
      nameChars[6] = (char)(nameChars[8] ^ 9);
      nameChars[1] = (char)(nameChars[8] ^ 4);
      nameChars[0] = (char)(nameChars[7] ^ 6);
      nameChars[4] = (char)(nameChars[1] ^ 55);
      // Interned, so equal strings share one instance.
      String name = new String(nameChars).intern();
      // Built the same way at 71 characters: one literal XOR seeds index 36, and every other index
      // comes from an entry set before it.
      char[] signatureChars = new char[71];
      signatureChars[36] = (char)(17515 ^ 17413);
      signatureChars[15] = (char)(signatureChars[36] ^ 65);
      signatureChars[56] = (char)(signatureChars[15] ^ 73);
      signatureChars[24] = (char)(signatureChars[15] ^ 70);
      signatureChars[44] = (char)(signatureChars[24] ^ 29);
      signatureChars[59] = (char)(signatureChars[56] ^ 5);
      signatureChars[52] = (char)(signatureChars[15] ^ 65);
      signatureChars[42] = (char)(signatureChars[56] ^ 3);
      signatureChars[6] = (char)(signatureChars[52] ^ 2);
      signatureChars[16] = (char)(signatureChars[15] ^ 67);
      signatureChars[54] = (char)(signatureChars[15] ^ 93);
      signatureChars[28] = (char)(signatureChars[42] ^ 41);
      signatureChars[29] = (char)(signatureChars[16] ^ 6);
      signatureChars[13] = (char)(signatureChars[28] ^ 58);
      signatureChars[25] = (char)(signatureChars[59] ^ 13);
      signatureChars[22] = (char)(signatureChars[54] ^ 6);
      signatureChars[26] = (char)(signatureChars[59] ^ 4);
      signatureChars[66] = (char)(signatureChars[13] ^ 5);
      signatureChars[50] = (char)(signatureChars[24] ^ 5);
      signatureChars[34] = (char)(signatureChars[22] ^ 24);
      signatureChars[62] = (char)(signatureChars[52] ^ 37);
      signatureChars[30] = (char)(signatureChars[62] ^ 42);
      signatureChars[55] = (char)(signatureChars[54] ^ 23);
      signatureChars[18] = (char)(signatureChars[29] ^ 4);
      signatureChars[46] = (char)(signatureChars[6] ^ 32);
      signatureChars[11] = (char)(signatureChars[56] ^ 12);
      signatureChars[63] = (char)(signatureChars[59] ^ 32);
      signatureChars[31] = (char)(signatureChars[50] ^ 26);
      signatureChars[51] = (char)(signatureChars[22] ^ 29);
      signatureChars[20] = (char)(signatureChars[42] ^ 74);
      signatureChars[35] = (char)(signatureChars[63] ^ 34);
      signatureChars[33] = (char)(signatureChars[46] ^ 99);
      signatureChars[68] = (char)(signatureChars[50] ^ 87);
      signatureChars[47] = (char)(signatureChars[66] ^ 24);
      signatureChars[61] = (char)(signatureChars[66] ^ 92);
      signatureChars[45] = (char)(signatureChars[20] ^ 20);
      signatureChars[0] = (char)(signatureChars[25] ^ 29);
      signatureChars[69] = (char)(signatureChars[63] ^ 106);
      signatureChars[53] = (char)(signatureChars[30] ^ 78);
      signatureChars[27] = (char)(signatureChars[61] ^ 20);
      signatureChars[70] = (char)(signatureChars[30] ^ 55);
      signatureChars[38] = (char)(signatureChars[33] ^ 0);
      signatureChars[21] = (char)(signatureChars[16] ^ 63);
      signatureChars[12] = (char)(signatureChars[18] ^ 15);
      signatureChars[19] = (char)(signatureChars[42] ^ 2);
      signatureChars[2] = (char)(signatureChars[38] ^ 89);
      signatureChars[14] = (char)(signatureChars[61] ^ 78);
      signatureChars[37] = (char)(signatureChars[28] ^ 43);
      signatureChars[4] = (char)(signatureChars[20] ^ 121);
      signatureChars[43] = (char)(signatureChars[44] ^ 23);
      signatureChars[49] = (char)(signatureChars[26] ^ 19);
      signatureChars[48] = (char)(signatureChars[0] ^ 28);
      signatureChars[64] = (char)(signatureChars[30] ^ 13);
      signatureChars[7] = (char)(signatureChars[62] ^ 62);
      signatureChars[58] = (char)(signatureChars[68] ^ 94);
      signatureChars[40] = (char)(signatureChars[7] ^ 23);
      signatureChars[39] = (char)(signatureChars[24] ^ 38);
      signatureChars[17] = (char)(signatureChars[12] ^ 0);
      signatureChars[41] = (char)(signatureChars[46] ^ 38);
      signatureChars[10] = (char)(signatureChars[48] ^ 35);
      signatureChars[67] = (char)(signatureChars[68] ^ 72);
      signatureChars[9] = (char)(signatureChars[31] ^ 94);
      signatureChars[3] = (char)(signatureChars[34] ^ 9);
      signatureChars[23] = (char)(signatureChars[29] ^ 24);
      signatureChars[5] = (char)(signatureChars[42] ^ 4);
      signatureChars[57] = (char)(signatureChars[40] ^ 14);
      signatureChars[32] = (char)(signatureChars[54] ^ 19);
      signatureChars[1] = (char)(signatureChars[43] ^ 2);
      signatureChars[60] = (char)(signatureChars[57] ^ 24);
      signatureChars[65] = (char)(signatureChars[14] ^ 0);
      signatureChars[8] = (char)(signatureChars[22] ^ 17);
      // Returned in the order the private constructor reads.
      return new Object[]{type, name, new String(signatureChars).intern()};
   }

   @Override
   public final Object apply(Object first, Object second, Object third, Object fourth) {
      SettingsStore3 store = (SettingsStore3) first;
      String key = (String) second;
      NamedPredicate predicate = (NamedPredicate) fourth;
      char[] chars = new char[2];
      chars[0] = (char)(28647 ^ 28567);
      chars[1] = (char)(chars[0] ^ 64);
      // Each check gets its own two-character label, built the same XOR way. The checks run in
      // parameter order, first to fourth.
      Checks.requireNonNullParam(store, new String(chars).intern());
      char[] chars1 = new char[2];
      chars1[1] = (char)(34506 ^ 34555);
      chars1[0] = (char)(chars1[1] ^ 65);
      Checks.requireNonNullParam(key, new String(chars1).intern());
      char[] chars2 = new char[2];
      chars2[1] = (char)(14152 ^ 14202);
      chars2[0] = (char)(chars2[1] ^ 66);
      // The third argument is checked but never cast, so any non-null object is passed through as
      // the value.
      Checks.requireNonNullParam(third, new String(chars2).intern());
      char[] chars3 = new char[2];
      chars3[1] = (char)(837 ^ 886);
      chars3[0] = (char)(chars3[1] ^ 67);
      Checks.requireNonNullParam(predicate, new String(chars3).intern());
      // The value goes between the key and the predicate; first is the receiver, not an argument.
      store.setValue(key, third, predicate);
      // Returns the shared Defaults2.INSTANCE, not anything from setValue, so every call yields
      // the same object.
      return Defaults2.INSTANCE;
   }
}
