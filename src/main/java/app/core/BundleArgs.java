/*
 * Holds three navigation arguments (a name, a token and an expiry value) and rebuilds them from an
 * Android Bundle. fromBundle builds each key string in memory and then checks the entries in a
 * fixed order: name, then token, then expiry. It returns a new instance once all three are found,
 * and throws IllegalArgumentException at the first key that is absent or, for the two strings,
 * present but null. equals, hashCode and toString read only the three final fields set by the
 * constructor, and no state is shared between instances or calls.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;

/**
 * Implements the androidx Navigation NavArgs interface. Instances are immutable because all three
 * fields are final and hold either Strings or a primitive long.
 */
public final class BundleArgs implements NavArgs {
   /**
    * fromBundle only ever stores a non-null value here, but the public constructor accepts
    * anything, including null.
    */
   public final String name;
   /**
    * As with name, fromBundle rejects null for this field. hashCode passes the token to
    * HashCombiner.combineHash instead of calling hashCode on it directly.
    */
   public final String token;
   /**
    * Stored as a raw long with no unit or range enforced, so zero and negative values are kept
    * exactly as given.
    */
   public final long expiresAt;

   /**
    * Stores the arguments exactly as given, with no validation. Callers that build instances
    * directly must supply a non-null name, because hashCode calls name.hashCode() without a null
    * check.
    */
   public BundleArgs(String name, String token, long expiresAt) {
      this.name = name;
      this.token = token;
      this.expiresAt = expiresAt;
   }

   // Bundle keys and error messages are assembled at runtime from XOR-encoded character arrays.
   public static final BundleArgs fromBundle(Bundle bundle) {
      // Reads three required entries in a fixed order and fails fast. Each key string is built
      // only after the previous entry has passed its check. Five distinct IllegalArgumentException
      // messages cover the five ways this can fail: name key missing, name null, token key
      // missing, token null, and expiry key missing. A null bundle is not tested in this method.
      char[] tagChars = new char[6];
      // Every char array here is filled the same way: one slot is seeded from the XOR of two int
      // constants, and each later slot is computed from a slot that was already written. The order
      // of assignments therefore matters. Moving a line above the one that fills its source slot
      // would read the default zero char and change the resulting text.
      tagChars[3] = (char)(0xffff822c ^ 0xffff8248);
      tagChars[2] = (char)(tagChars[3] ^ 10);
      tagChars[1] = (char)(tagChars[3] ^ 17);
      tagChars[4] = (char)(tagChars[2] ^ 2);
      tagChars[5] = (char)(tagChars[2] ^ 11);
      tagChars[0] = (char)(tagChars[1] ^ 23);
      // intern returns the pooled String instance, so repeated calls to fromBundle get back the
      // same object for this six-character tag rather than a fresh copy.
      String tag = (new String(tagChars)).intern();
      // The class literal goes to MiscUtils together with the tag and the name key. Only the name
      // lookup goes through this helper; the token and expiry lookups call Bundle.containsKey
      // directly.
      Class<BundleArgs> ownerClass = BundleArgs.class;
      // Nine-character key under which the name entry is expected, built with the same
      // seed-then-derive chain as the tag.
      char[] nameKeyChars = new char[9];
      nameKeyChars[4] = (char)(0x3fb5 ^ 0x3fdc);
      nameKeyChars[1] = (char)(nameKeyChars[4] ^ 12);
      nameKeyChars[7] = (char)(nameKeyChars[1] ^ 44);
      nameKeyChars[2] = (char)(nameKeyChars[4] ^ 26);
      nameKeyChars[8] = (char)(nameKeyChars[7] ^ 45);
      nameKeyChars[0] = (char)(nameKeyChars[1] ^ 22);
      nameKeyChars[6] = (char)(nameKeyChars[0] ^ 29);
      nameKeyChars[3] = (char)(nameKeyChars[6] ^ 29);
      nameKeyChars[5] = (char)(nameKeyChars[2] ^ 28);
      // Bundle compares keys with equals, so interning changes which String object is held, not
      // which entry is found.
      String nameKey = (new String(nameKeyChars)).intern();
      // Outer gate of the chain. If this test returns false, control drops to the last throw at
      // the end of the method. If it passes but the value is null, control reaches the throw
      // placed after the nested token block.
      if (MiscUtils.containsKeyWithLoader(bundle, tag, ownerClass, nameKey)) {
         // Bundle.getString returns null both when the stored value is null and when the key maps
         // to a value that is not a String. The null check below therefore rejects both cases with
         // one message.
         String name = bundle.getString(nameKey);
         // Only a non-null name lets the token key be built; otherwise all token and expiry work
         // is skipped.
         if (name != null) {
            // Sixteen-character key for the token entry, assembled only on this path after the
            // name has been accepted.
            char[] tokenKeyChars = new char[16];
            tokenKeyChars[5] = (char)(0xffffcebe ^ 0xffffcedd);
            tokenKeyChars[2] = (char)(tokenKeyChars[5] ^ 12);
            tokenKeyChars[13] = (char)(tokenKeyChars[2] ^ 14);
            tokenKeyChars[0] = (char)(tokenKeyChars[5] ^ 19);
            tokenKeyChars[9] = (char)(tokenKeyChars[5] ^ 26);
            tokenKeyChars[1] = (char)(tokenKeyChars[9] ^ 11);
            tokenKeyChars[4] = (char)(tokenKeyChars[13] ^ 14);
            tokenKeyChars[11] = (char)(tokenKeyChars[4] ^ 10);
            tokenKeyChars[10] = (char)(tokenKeyChars[9] ^ 9);
            tokenKeyChars[6] = (char)(tokenKeyChars[10] ^ 31);
            tokenKeyChars[7] = (char)(tokenKeyChars[10] ^ 28);
            tokenKeyChars[12] = (char)(tokenKeyChars[6] ^ 33);
            tokenKeyChars[15] = (char)(tokenKeyChars[10] ^ 21);
            tokenKeyChars[8] = (char)(tokenKeyChars[11] ^ 49);
            tokenKeyChars[14] = (char)(tokenKeyChars[5] ^ 14);
            tokenKeyChars[3] = (char)(tokenKeyChars[12] ^ 58);
            // Interned like the other keys, so the same String object is reused across calls.
            String tokenKey = (new String(tokenKeyChars)).intern();
            // Unlike the name, the token's presence is tested with plain Bundle.containsKey. A
            // missing key leads to the throw placed after this if block.
            if (bundle.containsKey(tokenKey)) {
               // Same getString rule as for the name: a non-String value under this key comes back
               // as null and is treated as unusable.
               String token = bundle.getString(tokenKey);
               // A null token sends control to the throw that directly follows this if block,
               // before the expiry key is ever built.
               if (token != null) {
                  // Nine-character key for the expiry entry. This array is separate from the name
                  // key's array even though both have nine slots.
                  char[] expiresAtKeyChars = new char[9];
                  expiresAtKeyChars[3] = (char)(0xffff97dc ^ 0xffff97bd);
                  expiresAtKeyChars[6] = (char)(expiresAtKeyChars[3] ^ 5);
                  expiresAtKeyChars[4] = (char)(expiresAtKeyChars[6] ^ 16);
                  expiresAtKeyChars[0] = (char)(expiresAtKeyChars[6] ^ 7);
                  expiresAtKeyChars[1] = (char)(expiresAtKeyChars[3] ^ 19);
                  expiresAtKeyChars[2] = (char)(expiresAtKeyChars[3] ^ 4);
                  expiresAtKeyChars[5] = (char)(expiresAtKeyChars[4] ^ 17);
                  expiresAtKeyChars[7] = (char)(expiresAtKeyChars[0] ^ 34);
                  expiresAtKeyChars[8] = (char)(expiresAtKeyChars[0] ^ 23);
                  // Interned key string; the presence check below decides between returning an
                  // instance and throwing.
                  String expiresAtKey = (new String(expiresAtKeyChars)).intern();
                  // Presence must be tested before reading, because Bundle.getLong returns 0 for a
                  // missing key, and that 0 would otherwise look the same as a stored zero expiry.
                  if (bundle.containsKey(expiresAtKey)) {
                     // If the key maps to a value of another type, Bundle.getLong also returns 0
                     // rather than throwing. Only the key's presence is verified here, not the
                     // stored type.
                     long expiresAt = bundle.getLong(expiresAtKey);
                     // The only successful exit, reached after all three keys were found and both
                     // strings were non-null. The constructor adds no checks, so the values pass
                     // through exactly as read.
                     return new BundleArgs(name, token, expiresAt);
                  }
                  // Reached when the name and token were accepted but the expiry key is absent.
                  // This 82-character message is assembled only on this failure path, so
                  // successful calls never build it.
                  char[] messageChars = new char[82];
                  messageChars[48] = (char)(0xffffc0a4 ^ 0xffffc0d7);
                  messageChars[34] = (char)(messageChars[48] ^ 26);
                  messageChars[17] = (char)(messageChars[34] ^ 73);
                  messageChars[25] = (char)(messageChars[34] ^ 13);
                  messageChars[45] = (char)(messageChars[48] ^ 23);
                  messageChars[81] = (char)(messageChars[34] ^ 12);
                  messageChars[2] = (char)(messageChars[81] ^ 20);
                  messageChars[72] = (char)(messageChars[45] ^ 2);
                  messageChars[20] = (char)(messageChars[34] ^ 27);
                  messageChars[14] = (char)(messageChars[81] ^ 0);
                  messageChars[15] = (char)(messageChars[14] ^ 11);
                  messageChars[33] = (char)(messageChars[25] ^ 9);
                  messageChars[32] = (char)(messageChars[14] ^ 69);
                  messageChars[21] = (char)(messageChars[33] ^ 8);
                  messageChars[3] = (char)(messageChars[34] ^ 28);
                  messageChars[8] = (char)(messageChars[21] ^ 69);
                  messageChars[35] = (char)(messageChars[72] ^ 21);
                  messageChars[58] = (char)(messageChars[35] ^ 83);
                  messageChars[73] = (char)(messageChars[32] ^ 65);
                  messageChars[26] = (char)(messageChars[35] ^ 50);
                  messageChars[65] = (char)(messageChars[73] ^ 19);
                  messageChars[70] = (char)(messageChars[48] ^ 23);
                  messageChars[6] = (char)(messageChars[26] ^ 36);
                  messageChars[46] = (char)(messageChars[45] ^ 11);
                  messageChars[69] = (char)(messageChars[58] ^ 26);
                  messageChars[39] = (char)(messageChars[2] ^ 22);
                  messageChars[12] = (char)(messageChars[34] ^ 28);
                  messageChars[18] = (char)(messageChars[39] ^ 69);
                  messageChars[71] = (char)(messageChars[14] ^ 0);
                  messageChars[19] = (char)(messageChars[26] ^ 34);
                  messageChars[51] = (char)(messageChars[26] ^ 46);
                  messageChars[27] = (char)(messageChars[12] ^ 1);
                  messageChars[4] = (char)(messageChars[25] ^ 13);
                  messageChars[50] = (char)(messageChars[71] ^ 11);
                  messageChars[13] = (char)(messageChars[15] ^ 3);
                  messageChars[56] = (char)(messageChars[45] ^ 18);
                  messageChars[77] = (char)(messageChars[21] ^ 51);
                  messageChars[7] = (char)(messageChars[33] ^ 9);
                  messageChars[5] = (char)(messageChars[18] ^ 80);
                  messageChars[52] = (char)(messageChars[27] ^ 0);
                  messageChars[1] = (char)(messageChars[72] ^ 3);
                  messageChars[47] = (char)(messageChars[7] ^ 1);
                  messageChars[66] = (char)(messageChars[19] ^ 12);
                  messageChars[74] = (char)(messageChars[26] ^ 52);
                  messageChars[41] = (char)(messageChars[50] ^ 15);
                  messageChars[30] = (char)(messageChars[32] ^ 73);
                  messageChars[23] = (char)(messageChars[35] ^ 7);
                  messageChars[78] = (char)(messageChars[66] ^ 14);
                  messageChars[55] = (char)(messageChars[4] ^ 8);
                  messageChars[42] = (char)(messageChars[8] ^ 78);
                  messageChars[36] = (char)(messageChars[42] ^ 29);
                  messageChars[10] = (char)(messageChars[81] ^ 23);
                  messageChars[22] = (char)(messageChars[30] ^ 8);
                  messageChars[79] = (char)(messageChars[15] ^ 2);
                  messageChars[57] = (char)(messageChars[72] ^ 3);
                  messageChars[80] = (char)(messageChars[32] ^ 85);
                  messageChars[62] = (char)(messageChars[78] ^ 0);
                  messageChars[40] = (char)(messageChars[46] ^ 79);
                  messageChars[54] = (char)(messageChars[1] ^ 13);
                  messageChars[24] = (char)(messageChars[2] ^ 20);
                  messageChars[0] = (char)(messageChars[13] ^ 63);
                  messageChars[75] = (char)(messageChars[13] ^ 1);
                  messageChars[44] = (char)(messageChars[21] ^ 69);
                  messageChars[63] = (char)(messageChars[26] ^ 47);
                  messageChars[38] = (char)(messageChars[66] ^ 1);
                  messageChars[64] = (char)(messageChars[70] ^ 0);
                  messageChars[68] = (char)(messageChars[75] ^ 8);
                  messageChars[16] = (char)(messageChars[30] ^ 29);
                  messageChars[49] = (char)(messageChars[41] ^ 65);
                  messageChars[61] = (char)(messageChars[74] ^ 85);
                  messageChars[60] = (char)(messageChars[65] ^ 28);
                  messageChars[29] = (char)(messageChars[5] ^ 82);
                  messageChars[43] = (char)(messageChars[39] ^ 3);
                  messageChars[11] = (char)(messageChars[6] ^ 2);
                  messageChars[31] = (char)(messageChars[75] ^ 31);
                  messageChars[9] = (char)(messageChars[55] ^ 0);
                  messageChars[28] = (char)(messageChars[47] ^ 71);
                  messageChars[53] = (char)(messageChars[40] ^ 0);
                  messageChars[59] = (char)(messageChars[33] ^ 12);
                  messageChars[76] = (char)(messageChars[36] ^ 7);
                  messageChars[37] = (char)(messageChars[21] ^ 12);
                  messageChars[67] = (char)(messageChars[74] ^ 28);
                  // Interned so the exception carries the pooled instance of this message.
                  String message = (new String(messageChars)).intern();
                  // IllegalArgumentException is unchecked, so the compiler does not force callers
                  // of fromBundle to handle it.
                  throw new IllegalArgumentException(message);
               }
               // Reached when the token key exists but getString returned null. This 78-character
               // message differs from the missing-key message, so the two token failures can be
               // told apart.
               char[] messageChars = new char[78];
               messageChars[5] = (char)(0x66de ^ 0x66bb);
               messageChars[14] = (char)(messageChars[5] ^ 10);
               messageChars[57] = (char)(messageChars[5] ^ 69);
               messageChars[63] = (char)(messageChars[57] ^ 68);
               messageChars[65] = (char)(messageChars[63] ^ 5);
               messageChars[8] = (char)(messageChars[14] ^ 79);
               messageChars[12] = (char)(messageChars[5] ^ 10);
               messageChars[32] = (char)(messageChars[5] ^ 4);
               messageChars[22] = (char)(messageChars[57] ^ 110);
               messageChars[24] = (char)(messageChars[65] ^ 12);
               messageChars[30] = (char)(messageChars[24] ^ 77);
               messageChars[25] = (char)(messageChars[63] ^ 1);
               messageChars[46] = (char)(messageChars[14] ^ 26);
               messageChars[75] = (char)(messageChars[57] ^ 85);
               messageChars[3] = (char)(messageChars[46] ^ 0);
               messageChars[2] = (char)(messageChars[32] ^ 6);
               messageChars[56] = (char)(messageChars[25] ^ 22);
               messageChars[49] = (char)(messageChars[2] ^ 71);
               messageChars[37] = (char)(messageChars[5] ^ 69);
               messageChars[9] = (char)(messageChars[14] ^ 77);
               messageChars[51] = (char)(messageChars[12] ^ 26);
               messageChars[59] = (char)(messageChars[12] ^ 14);
               messageChars[72] = (char)(messageChars[46] ^ 3);
               messageChars[69] = (char)(messageChars[2] ^ 11);
               messageChars[52] = (char)(messageChars[24] ^ 25);
               messageChars[20] = (char)(messageChars[9] ^ 82);
               messageChars[64] = (char)(messageChars[25] ^ 69);
               messageChars[36] = (char)(messageChars[56] ^ 23);
               messageChars[39] = (char)(messageChars[75] ^ 6);
               messageChars[41] = (char)(messageChars[72] ^ 24);
               messageChars[23] = (char)(messageChars[32] ^ 0);
               messageChars[55] = (char)(messageChars[46] ^ 20);
               messageChars[34] = (char)(messageChars[25] ^ 14);
               messageChars[27] = (char)(messageChars[23] ^ 65);
               messageChars[16] = (char)(messageChars[36] ^ 11);
               messageChars[10] = (char)(messageChars[52] ^ 4);
               messageChars[11] = (char)(messageChars[12] ^ 29);
               messageChars[61] = (char)(messageChars[2] ^ 20);
               messageChars[43] = (char)(messageChars[52] ^ 26);
               messageChars[21] = (char)(messageChars[57] ^ 69);
               messageChars[66] = (char)(messageChars[11] ^ 82);
               messageChars[0] = (char)(messageChars[59] ^ 32);
               messageChars[13] = (char)(messageChars[46] ^ 1);
               messageChars[6] = (char)(messageChars[39] ^ 29);
               messageChars[40] = (char)(messageChars[13] ^ 84);
               messageChars[45] = (char)(messageChars[25] ^ 11);
               messageChars[47] = (char)(messageChars[55] ^ 13);
               messageChars[53] = (char)(messageChars[69] ^ 76);
               messageChars[26] = (char)(messageChars[25] ^ 71);
               messageChars[73] = (char)(messageChars[23] ^ 0);
               messageChars[68] = (char)(messageChars[26] ^ 87);
               messageChars[54] = (char)(messageChars[46] ^ 2);
               messageChars[1] = (char)(messageChars[2] ^ 21);
               messageChars[17] = (char)(messageChars[59] ^ 13);
               messageChars[77] = (char)(messageChars[34] ^ 69);
               messageChars[4] = (char)(messageChars[56] ^ 30);
               messageChars[62] = (char)(messageChars[17] ^ 9);
               messageChars[7] = (char)(messageChars[64] ^ 84);
               messageChars[29] = (char)(messageChars[7] ^ 7);
               messageChars[42] = (char)(messageChars[36] ^ 11);
               messageChars[74] = (char)(messageChars[22] ^ 34);
               messageChars[67] = (char)(messageChars[12] ^ 1);
               messageChars[50] = (char)(messageChars[27] ^ 66);
               messageChars[58] = (char)(messageChars[66] ^ 80);
               messageChars[18] = (char)(messageChars[64] ^ 116);
               messageChars[76] = (char)(messageChars[36] ^ 1);
               messageChars[15] = (char)(messageChars[23] ^ 2);
               messageChars[35] = (char)(messageChars[66] ^ 69);
               messageChars[48] = (char)(messageChars[40] ^ 76);
               messageChars[28] = (char)(messageChars[49] ^ 73);
               messageChars[38] = (char)(messageChars[25] ^ 4);
               messageChars[71] = (char)(messageChars[38] ^ 65);
               messageChars[31] = (char)(messageChars[24] ^ 0);
               messageChars[33] = (char)(messageChars[66] ^ 82);
               messageChars[19] = (char)(messageChars[18] ^ 45);
               messageChars[70] = (char)(messageChars[57] ^ 76);
               messageChars[60] = (char)(messageChars[31] ^ 30);
               messageChars[44] = (char)(messageChars[28] ^ 68);
               String message = (new String(messageChars)).intern();
               // Thrown before any expiry lookup, so an expiry entry in the bundle has no effect
               // on this outcome.
               throw new IllegalArgumentException(message);
            }
            // Reached when the name was valid but the token key is absent. The message array here
            // has 89 slots and the same seed-then-derive layout.
            char[] messageChars = new char[89];
            messageChars[83] = (char)(0xffffab96 ^ 0xffffabe2);
            messageChars[67] = (char)(messageChars[83] ^ 26);
            messageChars[6] = (char)(messageChars[67] ^ 11);
            messageChars[64] = (char)(messageChars[67] ^ 11);
            messageChars[86] = (char)(messageChars[83] ^ 24);
            messageChars[71] = (char)(messageChars[64] ^ 1);
            messageChars[51] = (char)(messageChars[71] ^ 68);
            messageChars[87] = (char)(messageChars[83] ^ 1);
            messageChars[38] = (char)(messageChars[86] ^ 31);
            messageChars[70] = (char)(messageChars[87] ^ 27);
            messageChars[31] = (char)(messageChars[70] ^ 32);
            messageChars[4] = (char)(messageChars[38] ^ 26);
            messageChars[8] = (char)(messageChars[64] ^ 69);
            messageChars[44] = (char)(messageChars[87] ^ 28);
            messageChars[19] = (char)(messageChars[44] ^ 25);
            messageChars[20] = (char)(messageChars[86] ^ 30);
            messageChars[10] = (char)(messageChars[4] ^ 27);
            messageChars[3] = (char)(messageChars[8] ^ 85);
            messageChars[82] = (char)(messageChars[3] ^ 25);
            messageChars[68] = (char)(messageChars[51] ^ 0);
            messageChars[66] = (char)(messageChars[82] ^ 13);
            messageChars[56] = (char)(messageChars[44] ^ 73);
            messageChars[73] = (char)(messageChars[8] ^ 79);
            messageChars[36] = (char)(messageChars[64] ^ 69);
            messageChars[59] = (char)(messageChars[68] ^ 84);
            messageChars[58] = (char)(messageChars[64] ^ 10);
            messageChars[16] = (char)(messageChars[67] ^ 26);
            messageChars[25] = (char)(messageChars[44] ^ 6);
            messageChars[35] = (char)(messageChars[66] ^ 67);
            messageChars[32] = (char)(messageChars[31] ^ 47);
            messageChars[78] = (char)(messageChars[20] ^ 23);
            messageChars[30] = (char)(messageChars[87] ^ 16);
            messageChars[88] = (char)(messageChars[70] ^ 11);
            messageChars[29] = (char)(messageChars[83] ^ 4);
            messageChars[34] = (char)(messageChars[3] ^ 16);
            messageChars[11] = (char)(messageChars[19] ^ 23);
            messageChars[18] = (char)(messageChars[36] ^ 2);
            messageChars[15] = (char)(messageChars[10] ^ 28);
            messageChars[5] = (char)(messageChars[10] ^ 0);
            messageChars[22] = (char)(messageChars[36] ^ 84);
            messageChars[61] = (char)(messageChars[30] ^ 13);
            messageChars[49] = (char)(messageChars[44] ^ 7);
            messageChars[84] = (char)(messageChars[44] ^ 63);
            messageChars[33] = (char)(messageChars[6] ^ 8);
            messageChars[39] = (char)(messageChars[71] ^ 68);
            messageChars[2] = (char)(messageChars[44] ^ 24);
            messageChars[62] = (char)(messageChars[84] ^ 55);
            messageChars[50] = (char)(messageChars[84] ^ 50);
            messageChars[57] = (char)(messageChars[71] ^ 10);
            messageChars[7] = (char)(messageChars[71] ^ 0);
            messageChars[12] = (char)(messageChars[87] ^ 0);
            messageChars[65] = (char)(messageChars[19] ^ 80);
            messageChars[42] = (char)(messageChars[10] ^ 1);
            messageChars[46] = (char)(messageChars[15] ^ 9);
            messageChars[74] = (char)(messageChars[2] ^ 24);
            messageChars[28] = (char)(messageChars[30] ^ 28);
            messageChars[63] = (char)(messageChars[84] ^ 32);
            messageChars[41] = (char)(messageChars[6] ^ 12);
            messageChars[14] = (char)(messageChars[35] ^ 71);
            messageChars[81] = (char)(messageChars[14] ^ 16);
            messageChars[76] = (char)(messageChars[49] ^ 84);
            messageChars[48] = (char)(messageChars[81] ^ 20);
            messageChars[45] = (char)(messageChars[19] ^ 30);
            messageChars[40] = (char)(messageChars[14] ^ 8);
            messageChars[43] = (char)(messageChars[14] ^ 22);
            messageChars[55] = (char)(messageChars[83] ^ 7);
            messageChars[17] = (char)(messageChars[61] ^ 72);
            messageChars[69] = (char)(messageChars[19] ^ 17);
            messageChars[53] = (char)(messageChars[82] ^ 3);
            messageChars[77] = (char)(messageChars[81] ^ 17);
            messageChars[60] = (char)(messageChars[61] ^ 72);
            messageChars[47] = (char)(messageChars[8] ^ 0);
            messageChars[23] = (char)(messageChars[46] ^ 8);
            messageChars[0] = (char)(messageChars[12] ^ 39);
            messageChars[1] = (char)(messageChars[23] ^ 10);
            messageChars[26] = (char)(messageChars[46] ^ 11);
            messageChars[24] = (char)(messageChars[65] ^ 67);
            messageChars[52] = (char)(messageChars[20] ^ 22);
            messageChars[21] = (char)(messageChars[64] ^ 10);
            messageChars[72] = (char)(messageChars[88] ^ 23);
            messageChars[80] = (char)(messageChars[67] ^ 15);
            messageChars[9] = (char)(messageChars[69] ^ 0);
            messageChars[37] = (char)(messageChars[15] ^ 7);
            messageChars[27] = (char)(messageChars[23] ^ 59);
            messageChars[75] = (char)(messageChars[34] ^ 1);
            messageChars[13] = (char)(messageChars[75] ^ 9);
            messageChars[79] = (char)(messageChars[19] ^ 22);
            messageChars[54] = (char)(messageChars[34] ^ 0);
            messageChars[85] = (char)(messageChars[25] ^ 14);
            String message = (new String(messageChars)).intern();
            // Same exception type as every other failure in this method; only the message text
            // separates the causes.
            throw new IllegalArgumentException(message);
         }
         // Reached when the name key passed the MiscUtils check but getString returned null. This
         // 71-character message is built only here.
         char[] messageChars = new char[71];
         messageChars[59] = (char)(0x1eb2 ^ 0x1e92);
         messageChars[55] = (char)(messageChars[59] ^ 69);
         messageChars[31] = (char)(messageChars[59] ^ 65);
         messageChars[60] = (char)(messageChars[55] ^ 11);
         messageChars[32] = (char)(messageChars[55] ^ 22);
         messageChars[27] = (char)(messageChars[59] ^ 75);
         messageChars[33] = (char)(messageChars[55] ^ 69);
         messageChars[28] = (char)(messageChars[27] ^ 14);
         messageChars[19] = (char)(messageChars[31] ^ 67);
         messageChars[67] = (char)(messageChars[55] ^ 9);
         messageChars[42] = (char)(messageChars[27] ^ 75);
         messageChars[39] = (char)(messageChars[31] ^ 20);
         messageChars[18] = (char)(messageChars[31] ^ 5);
         messageChars[69] = (char)(messageChars[32] ^ 22);
         messageChars[34] = (char)(messageChars[42] ^ 78);
         messageChars[22] = (char)(messageChars[60] ^ 29);
         messageChars[29] = (char)(messageChars[39] ^ 17);
         messageChars[0] = (char)(messageChars[67] ^ 45);
         messageChars[21] = (char)(messageChars[34] ^ 7);
         messageChars[14] = (char)(messageChars[55] ^ 12);
         messageChars[45] = (char)(messageChars[67] ^ 24);
         messageChars[61] = (char)(messageChars[29] ^ 17);
         messageChars[54] = (char)(messageChars[21] ^ 26);
         messageChars[6] = (char)(messageChars[0] ^ 47);
         messageChars[49] = (char)(messageChars[22] ^ 0);
         messageChars[9] = (char)(messageChars[34] ^ 76);
         messageChars[48] = (char)(messageChars[54] ^ 18);
         messageChars[65] = (char)(messageChars[33] ^ 86);
         messageChars[23] = (char)(messageChars[67] ^ 76);
         messageChars[62] = (char)(messageChars[31] ^ 13);
         messageChars[43] = (char)(messageChars[67] ^ 14);
         messageChars[13] = (char)(messageChars[23] ^ 83);
         messageChars[57] = (char)(messageChars[33] ^ 0);
         messageChars[50] = (char)(messageChars[43] ^ 66);
         messageChars[12] = (char)(messageChars[28] ^ 22);
         messageChars[47] = (char)(messageChars[23] ^ 87);
         messageChars[15] = (char)(messageChars[23] ^ 79);
         messageChars[5] = (char)(messageChars[28] ^ 0);
         messageChars[58] = (char)(messageChars[47] ^ 22);
         messageChars[2] = (char)(messageChars[15] ^ 8);
         messageChars[40] = (char)(messageChars[34] ^ 2);
         messageChars[16] = (char)(messageChars[13] ^ 29);
         messageChars[10] = (char)(messageChars[61] ^ 6);
         messageChars[66] = (char)(messageChars[0] ^ 32);
         messageChars[17] = (char)(messageChars[22] ^ 58);
         messageChars[44] = (char)(messageChars[49] ^ 6);
         messageChars[64] = (char)(messageChars[44] ^ 85);
         messageChars[68] = (char)(messageChars[45] ^ 1);
         messageChars[30] = (char)(messageChars[22] ^ 83);
         messageChars[25] = (char)(messageChars[58] ^ 0);
         messageChars[37] = (char)(messageChars[64] ^ 13);
         messageChars[41] = (char)(messageChars[5] ^ 9);
         messageChars[20] = (char)(messageChars[16] ^ 78);
         messageChars[53] = (char)(messageChars[15] ^ 28);
         messageChars[51] = (char)(messageChars[0] ^ 49);
         messageChars[35] = (char)(messageChars[60] ^ 1);
         messageChars[11] = (char)(messageChars[30] ^ 69);
         messageChars[36] = (char)(messageChars[60] ^ 0);
         messageChars[56] = (char)(messageChars[20] ^ 68);
         messageChars[70] = (char)(messageChars[29] ^ 74);
         messageChars[52] = (char)(messageChars[28] ^ 4);
         messageChars[4] = (char)(messageChars[58] ^ 12);
         messageChars[63] = (char)(messageChars[16] ^ 2);
         messageChars[24] = (char)(messageChars[45] ^ 25);
         messageChars[38] = (char)(messageChars[14] ^ 7);
         messageChars[26] = (char)(messageChars[10] ^ 1);
         messageChars[8] = (char)(messageChars[21] ^ 73);
         messageChars[7] = (char)(messageChars[63] ^ 24);
         messageChars[46] = (char)(messageChars[8] ^ 0);
         messageChars[1] = (char)(messageChars[24] ^ 31);
         messageChars[3] = (char)(messageChars[54] ^ 6);
         String message = (new String(messageChars)).intern();
         // When this throws, neither the token key nor the expiry key has been built for this
         // call.
         throw new IllegalArgumentException(message);
      }
      // Final fall-through, reached only when the MiscUtils test for the name key returned false.
      // The successful path returns earlier, and every other failure throws inside the nested
      // blocks.
      char[] messageChars = new char[82];
      messageChars[71] = (char)(0xffffd998 ^ 0xffffd9fd);
      messageChars[79] = (char)(messageChars[71] ^ 9);
      messageChars[81] = (char)(messageChars[71] ^ 0);
      messageChars[38] = (char)(messageChars[81] ^ 11);
      messageChars[78] = (char)(messageChars[71] ^ 4);
      messageChars[12] = (char)(messageChars[38] ^ 27);
      messageChars[18] = (char)(messageChars[38] ^ 76);
      messageChars[24] = (char)(messageChars[81] ^ 10);
      messageChars[59] = (char)(messageChars[71] ^ 4);
      messageChars[1] = (char)(messageChars[38] ^ 11);
      messageChars[69] = (char)(messageChars[38] ^ 84);
      messageChars[58] = (char)(messageChars[79] ^ 76);
      messageChars[77] = (char)(messageChars[1] ^ 51);
      messageChars[10] = (char)(messageChars[18] ^ 80);
      messageChars[46] = (char)(messageChars[69] ^ 85);
      messageChars[62] = (char)(messageChars[46] ^ 14);
      messageChars[72] = (char)(messageChars[1] ^ 3);
      messageChars[23] = (char)(messageChars[38] ^ 7);
      messageChars[2] = (char)(messageChars[18] ^ 83);
      messageChars[4] = (char)(messageChars[81] ^ 12);
      messageChars[57] = (char)(messageChars[38] ^ 11);
      messageChars[44] = (char)(messageChars[12] ^ 85);
      messageChars[39] = (char)(messageChars[12] ^ 18);
      messageChars[50] = (char)(messageChars[39] ^ 9);
      messageChars[41] = (char)(messageChars[4] ^ 8);
      messageChars[0] = (char)(messageChars[62] ^ 51);
      messageChars[21] = (char)(messageChars[57] ^ 22);
      messageChars[34] = (char)(messageChars[69] ^ 83);
      messageChars[74] = (char)(messageChars[21] ^ 6);
      messageChars[26] = (char)(messageChars[39] ^ 46);
      messageChars[43] = (char)(messageChars[78] ^ 5);
      messageChars[9] = (char)(messageChars[43] ^ 5);
      messageChars[31] = (char)(messageChars[46] ^ 28);
      messageChars[8] = (char)(messageChars[59] ^ 65);
      messageChars[22] = (char)(messageChars[78] ^ 18);
      messageChars[75] = (char)(messageChars[26] ^ 37);
      messageChars[49] = (char)(messageChars[44] ^ 0);
      messageChars[33] = (char)(messageChars[50] ^ 3);
      messageChars[61] = (char)(messageChars[58] ^ 0);
      messageChars[54] = (char)(messageChars[59] ^ 9);
      messageChars[48] = (char)(messageChars[43] ^ 23);
      messageChars[36] = (char)(messageChars[34] ^ 26);
      messageChars[13] = (char)(messageChars[31] ^ 30);
      messageChars[66] = (char)(messageChars[41] ^ 14);
      messageChars[73] = (char)(messageChars[2] ^ 16);
      messageChars[53] = (char)(messageChars[9] ^ 65);
      messageChars[16] = (char)(messageChars[31] ^ 7);
      messageChars[60] = (char)(messageChars[62] ^ 15);
      messageChars[35] = (char)(messageChars[49] ^ 83);
      messageChars[6] = (char)(messageChars[22] ^ 22);
      messageChars[63] = (char)(messageChars[38] ^ 0);
      messageChars[14] = (char)(messageChars[54] ^ 13);
      messageChars[70] = (char)(messageChars[46] ^ 11);
      messageChars[17] = (char)(messageChars[54] ^ 72);
      messageChars[25] = (char)(messageChars[81] ^ 11);
      messageChars[65] = (char)(messageChars[79] ^ 30);
      messageChars[56] = (char)(messageChars[43] ^ 18);
      messageChars[3] = (char)(messageChars[48] ^ 6);
      messageChars[64] = (char)(messageChars[33] ^ 9);
      messageChars[32] = (char)(messageChars[33] ^ 77);
      messageChars[7] = (char)(messageChars[35] ^ 23);
      messageChars[15] = (char)(messageChars[75] ^ 2);
      messageChars[80] = (char)(messageChars[50] ^ 27);
      messageChars[37] = (char)(messageChars[58] ^ 73);
      messageChars[45] = (char)(messageChars[25] ^ 10);
      messageChars[68] = (char)(messageChars[24] ^ 11);
      messageChars[11] = (char)(messageChars[65] ^ 21);
      messageChars[29] = (char)(messageChars[0] ^ 114);
      messageChars[30] = (char)(messageChars[11] ^ 14);
      messageChars[52] = (char)(messageChars[80] ^ 1);
      messageChars[47] = (char)(messageChars[25] ^ 11);
      messageChars[5] = (char)(messageChars[32] ^ 82);
      messageChars[28] = (char)(messageChars[14] ^ 71);
      messageChars[67] = (char)(messageChars[6] ^ 12);
      messageChars[20] = (char)(messageChars[14] ^ 0);
      messageChars[40] = (char)(messageChars[21] ^ 83);
      messageChars[55] = (char)(messageChars[58] ^ 65);
      messageChars[27] = (char)(messageChars[71] ^ 1);
      messageChars[76] = (char)(messageChars[46] ^ 27);
      messageChars[42] = (char)(messageChars[17] ^ 78);
      messageChars[51] = (char)(messageChars[76] ^ 27);
      messageChars[19] = (char)(messageChars[4] ^ 26);
      String message = (new String(messageChars)).intern();
      // Last statement of the method, so fromBundle never returns null: it either yields an
      // instance or throws.
      throw new IllegalArgumentException(message);
   }

   /**
    * Value equality over all three fields. The cheap identity test runs first and the primitive
    * expiry is compared last.
    */
   @Override
   public final boolean equals(Object o) {
      // Identity shortcut: an instance is equal to itself without any field comparison.
      if (this == o) {
         return true;
      } else if (!(o instanceof BundleArgs)) {
         return false;
      } else {
         // The cast cannot fail here, because the instanceof test above already returned false for
         // null and for every other type.
         BundleArgs other = (BundleArgs)o;
         // Both strings are compared through Checks.nullSafeEquals, so this method does not
         // dereference name or token itself. The first mismatch returns false without checking the
         // remaining fields.
         if (!Checks.nullSafeEquals(this.name, other.name)) {
            return false;
         } else if (!Checks.nullSafeEquals(this.token, other.token)) {
            return false;
         } else {
            // Exact numeric comparison of the long. For example, 1000 and 1000 match, while 1000
            // and 1001 make the objects unequal even when both strings match.
            return this.expiresAt == other.expiresAt;
         }
      }
   }

   /**
    * The hash uses the same three fields that equals compares. Because name.hashCode() is called
    * directly, an instance built with a null name throws NullPointerException here.
    */
   @Override
   public final int hashCode() {
      // Scales the name's contribution by 31. For example, a name of "a" has String hash 97,
      // giving 3007. Longer names can overflow int, which wraps around.
      int nameHash = this.name.hashCode() * 31;
      // The token and the scaled name hash are passed to HashCombiner.combineHash with the factor
      // 31. Its int result is what the expiry hash is added to.
      int combined = HashCombiner.combineHash(this.token, nameHash, 31);
      // Long.hashCode folds the 64-bit value into 32 bits by XORing its high and low halves. For
      // expiresAt 5 it gives 5; for 4294967296 (high half 1, low half 0) it gives 1. The final sum
      // wraps on overflow like any int addition.
      return Long.hashCode(this.expiresAt) + combined;
   }

   /**
    * Builds a readable form in four pieces: a fixed prefix followed by the name, a separator
    * followed by the token, a second separator, and finally the expiry appended by
    * ParamUtils.appendPair with a one-character suffix.
    */
   @Override
   public final String toString() {
      // The 38-character prefix uses the same seeded XOR chain as the keys in fromBundle and is
      // rebuilt in a new array on every call.
      char[] prefixChars = new char[38];
      prefixChars[5] = (char)(0x17fa ^ 0x1799);
      prefixChars[27] = (char)(prefixChars[5] ^ 75);
      prefixChars[2] = (char)(prefixChars[5] ^ 12);
      prefixChars[11] = (char)(prefixChars[2] ^ 28);
      prefixChars[3] = (char)(prefixChars[5] ^ 23);
      prefixChars[9] = (char)(prefixChars[11] ^ 22);
      prefixChars[14] = (char)(prefixChars[3] ^ 26);
      prefixChars[16] = (char)(prefixChars[5] ^ 17);
      prefixChars[22] = (char)(prefixChars[3] ^ 0);
      prefixChars[34] = (char)(prefixChars[11] ^ 29);
      prefixChars[25] = (char)(prefixChars[9] ^ 2);
      prefixChars[15] = (char)(prefixChars[25] ^ 33);
      prefixChars[10] = (char)(prefixChars[14] ^ 29);
      prefixChars[28] = (char)(prefixChars[5] ^ 16);
      prefixChars[13] = (char)(prefixChars[15] ^ 41);
      prefixChars[20] = (char)(prefixChars[34] ^ 11);
      prefixChars[4] = (char)(prefixChars[22] ^ 27);
      prefixChars[12] = (char)(prefixChars[22] ^ 29);
      prefixChars[21] = (char)(prefixChars[15] ^ 40);
      prefixChars[19] = (char)(prefixChars[28] ^ 30);
      prefixChars[33] = (char)(prefixChars[27] ^ 71);
      prefixChars[29] = (char)(prefixChars[28] ^ 22);
      prefixChars[1] = (char)(prefixChars[16] ^ 0);
      prefixChars[31] = (char)(prefixChars[4] ^ 28);
      prefixChars[35] = (char)(prefixChars[20] ^ 44);
      prefixChars[8] = (char)(prefixChars[4] ^ 60);
      prefixChars[37] = (char)(prefixChars[27] ^ 21);
      prefixChars[32] = (char)(prefixChars[12] ^ 0);
      prefixChars[23] = (char)(prefixChars[19] ^ 44);
      prefixChars[6] = (char)(prefixChars[11] ^ 28);
      prefixChars[24] = (char)(prefixChars[3] ^ 6);
      prefixChars[30] = (char)(prefixChars[34] ^ 29);
      prefixChars[7] = (char)(prefixChars[25] ^ 11);
      prefixChars[17] = (char)(prefixChars[19] ^ 12);
      prefixChars[36] = (char)(prefixChars[27] ^ 76);
      prefixChars[18] = (char)(prefixChars[2] ^ 8);
      prefixChars[26] = (char)(prefixChars[7] ^ 31);
      prefixChars[0] = (char)(prefixChars[16] ^ 34);
      String prefix = (new String(prefixChars)).intern();
      // StringBuilder.append writes the text null for a null String instead of throwing, so this
      // step tolerates instances built directly with null fields.
      StringBuilder builder = new StringBuilder(prefix).append(this.name);
      // Nineteen-character separator placed between the name and the token; its chain is seeded
      // from slot 13.
      char[] firstSeparatorChars = new char[19];
      firstSeparatorChars[13] = (char)(0xffffb1e6 ^ 0xffffb183);
      firstSeparatorChars[1] = (char)(firstSeparatorChars[13] ^ 69);
      firstSeparatorChars[8] = (char)(firstSeparatorChars[13] ^ 10);
      firstSeparatorChars[6] = (char)(firstSeparatorChars[1] ^ 79);
      firstSeparatorChars[12] = (char)(firstSeparatorChars[1] ^ 80);
      firstSeparatorChars[16] = (char)(firstSeparatorChars[13] ^ 8);
      firstSeparatorChars[7] = (char)(firstSeparatorChars[1] ^ 67);
      firstSeparatorChars[9] = (char)(firstSeparatorChars[7] ^ 15);
      firstSeparatorChars[11] = (char)(firstSeparatorChars[16] ^ 20);
      firstSeparatorChars[4] = (char)(firstSeparatorChars[13] ^ 10);
      firstSeparatorChars[2] = (char)(firstSeparatorChars[4] ^ 31);
      firstSeparatorChars[5] = (char)(firstSeparatorChars[1] ^ 84);
      firstSeparatorChars[3] = (char)(firstSeparatorChars[13] ^ 23);
      firstSeparatorChars[15] = (char)(firstSeparatorChars[11] ^ 24);
      firstSeparatorChars[0] = (char)(firstSeparatorChars[4] ^ 67);
      firstSeparatorChars[14] = (char)(firstSeparatorChars[5] ^ 58);
      firstSeparatorChars[17] = (char)(firstSeparatorChars[6] ^ 10);
      firstSeparatorChars[18] = (char)(firstSeparatorChars[3] ^ 79);
      firstSeparatorChars[10] = (char)(firstSeparatorChars[6] ^ 59);
      // Each append returns the same StringBuilder, so builder and withToken refer to one buffer;
      // the new variable only names the stage reached.
      StringBuilder withToken = builder.append((new String(firstSeparatorChars)).intern()).append(this.token);
      // Twelve-character separator placed after the token and before the expiry value.
      char[] secondSeparatorChars = new char[12];
      secondSeparatorChars[11] = (char)(0x2acd ^ 0x2af0);
      secondSeparatorChars[3] = (char)(secondSeparatorChars[11] ^ 79);
      secondSeparatorChars[0] = (char)(secondSeparatorChars[11] ^ 17);
      secondSeparatorChars[7] = (char)(secondSeparatorChars[3] ^ 23);
      secondSeparatorChars[4] = (char)(secondSeparatorChars[7] ^ 0);
      secondSeparatorChars[10] = (char)(secondSeparatorChars[4] ^ 17);
      secondSeparatorChars[2] = (char)(secondSeparatorChars[0] ^ 79);
      secondSeparatorChars[9] = (char)(secondSeparatorChars[7] ^ 36);
      secondSeparatorChars[6] = (char)(secondSeparatorChars[10] ^ 0);
      secondSeparatorChars[8] = (char)(secondSeparatorChars[4] ^ 1);
      secondSeparatorChars[1] = (char)(secondSeparatorChars[11] ^ 29);
      secondSeparatorChars[5] = (char)(secondSeparatorChars[1] ^ 65);
      // Still the same buffer as builder, now holding everything except the expiry and the closing
      // suffix.
      StringBuilder withLabel = withToken.append((new String(secondSeparatorChars)).intern());
      // Copied into a local only to pass it on; the field is final, so it cannot change between
      // reads.
      long expiresAt = this.expiresAt;
      // One-character array seeded directly from a single XOR pair, with no derived slots.
      char[] suffixChars = {(char)(0x40d3 ^ 0x40fa)};
      // ParamUtils.appendPair receives the buffer, the long and the suffix, and its return value
      // becomes the method's result, so the exact formatting of the expiry is decided there.
      return ParamUtils.appendPair(withLabel, expiresAt, (new String(suffixChars)).intern());
   }
}
