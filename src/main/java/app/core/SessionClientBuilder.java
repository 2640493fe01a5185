/*
 * Builds a SignInClientImpl for an API registration. It copies the account and an optional session
 * id from ClientOptions into a new Bundle, then adds nine fixed entries: five booleans and three
 * null strings. It passes that bundle, with the context, looper and both callbacks, to the client
 * constructor. Every bundle key is built at call time by one of ten private static decoders. Each
 * decoder is called once, with an int seed computed from a constant expression, and fills a new
 * char array by chained XORs. The decoders share no state and depend on nothing but their
 * argument, so the order of the put calls carries no meaning beyond pairing each key with its
 * value.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

/**
 * Ties the client type SignInClientImpl to the options type ValueKey for a registration. The class
 * is final and declares no fields, so each build depends only on the arguments it is given.
 */
public final class SessionClientBuilder extends ApiRegistration.ClientBuilder<SignInClientImpl, ValueKey> {
   /**
    * Creates a new client and a new Bundle on every call and caches nothing, so two calls give two
    * independent clients. The options cast, the key building and the bundle filling all finish
    * before the constructor runs.
    */
   @Override
   public final ApiRegistration.ApiClient buildClientDeprecated(Context context, Looper looper, ClientOptions clientOptions, ApiRegistration.ApiOptions apiOptions, WeakObserverSet.Callback callback, WeakObserverSet.Listener listener) {
      // This cast throws ClassCastException for any other options type, so this builder works only
      // when the registration supplies ValueKey.
      ValueKey defaultSettings = (ValueKey)apiOptions;
      // sessionId is a boxed Integer and may be null. Reading it once into a local means the null
      // check and the later putInt see the same value.
      Integer num = clientOptions.sessionId;
      // The Bundle is local to this call and its only reference goes to the client constructor, so
      // entries written here are not shared with other builds.
      Bundle bundle = new Bundle();
      // The parentheses make the XOR run before 88 is added, and decodeNinth receives the
      // resulting int. new String copies the whole char array, and intern returns the pooled
      // instance, so repeated builds use one String object per key.
      char[] decodedChars = decodeNinth((0x48a701d6 ^ 0x5bb8fa79) + 88);
      // Bundle.putParcelable accepts a null value, so a null account still creates the key, and
      // reading it back returns null.
      bundle.putParcelable(new String(decodedChars).intern(), clientOptions.account);
      // With no session id the key is left out entirely rather than stored as zero. A reader
      // calling getInt on that key then gets its own default value, and containsKey reports false.
      if (num != null) {
         // The seed is plain left-to-right int arithmetic: a subtraction and then an addition,
         // both well inside the int range.
         char[] decodedChars2 = decodeFirst(1038657644 - 581555546 + 46);
         // putInt takes a primitive int, so num is auto-unboxed here. The enclosing null check is
         // what keeps this from throwing NullPointerException.
         bundle.putInt(new String(decodedChars2).intern(), num);
      }

      // In an expression such as `69 - 1893412569 ^ 0xc9341770`, subtraction binds tighter than
      // XOR, so the difference is computed first and then XORed with the hex constant. The
      // decodeFifth and decodeSixth seeds below follow the same precedence.
      char[] decodedChars2 = decodeThird(69 - 1893412569 ^ 0xc9341770);
      // Storing an explicit false, rather than omitting the key, makes containsKey true for this
      // key, even though getBoolean's default of false would read the same.
      bundle.putBoolean(new String(decodedChars2).intern(), false);
      char[] decodedChars3 = decodeFifth(85 - 1467468616 ^ 0xff0b149a);
      bundle.putBoolean(new String(decodedChars3).intern(), false);
      // Subtracting a negative number adds it: 987928874 + 1093975894 = 2081904768, and minus 21
      // gives 2081904747. That is still below Integer.MAX_VALUE (2147483647), so the seed does not
      // wrap around.
      char[] decodedChars4 = decodeEighth(987928874 - -1093975894 - 21);
      // putString with null stores the key with a null value, so containsKey is true while
      // getString returns null. That differs from leaving the key out.
      bundle.putString(new String(decodedChars4).intern(), null);
      char[] decodedChars5 = decodeSixth(77 - 775897719 ^ 0xb4b97637);
      // Of the five fixed boolean entries, this is the only one set to true. The other four are
      // false.
      bundle.putBoolean(new String(decodedChars5).intern(), true);
      // Bundle is a key-value map, so these put calls can be reordered freely. What must not
      // change is which decoder and seed go with which value.
      char[] decodedChars6 = decodeSecond(1456546425 - 1433813846 - 39);
      bundle.putBoolean(new String(decodedChars6).intern(), false);
      // Same pattern as the other null-string entries: a decoder builds the key from a constant
      // seed, and the key is stored with a null value.
      char[] decodedChars7 = decodeFourth(1433979041 - 515346043 - 23);
      bundle.putString(new String(decodedChars7).intern(), null);
      // The parentheses force the XOR of the two hex constants before 2 is subtracted. Without
      // them, 2 would be subtracted from the second constant first, and the seed would change.
      char[] decodedChars8 = decodeSeventh((0x1f6fc82b ^ 0x4d941640) - 2);
      bundle.putString(new String(decodedChars8).intern(), null);
      // As with the decodeSeventh seed, the parenthesized XOR runs first, then 36 is subtracted.
      // The last fixed entry is another false boolean.
      char[] decodedChars9 = decodeTenth((0x6de26643 ^ 0x51de3d1c) - 36);
      bundle.putBoolean(new String(decodedChars9).intern(), false);
      // The constructor receives this exact Bundle object along with both callbacks. The builder
      // keeps no reference to either afterward.
      return new SignInClientImpl(
         context, looper, clientOptions, bundle, callback, listener
      );
   }

   // Each decoder derives a bundle key's characters from a single seed by chained XORs.
   private static char[] decodeFirst(int decodeKey) {
      char[] chars = new char[63];
      // Only this line reads decodeKey. The XOR is done on ints, and the (char) cast keeps just
      // the low 16 bits, so the ffff high half of the mask has no effect. For example, an int
      // 0x12340041 casts to char 0x0041.
      chars[17] = (char)(decodeKey ^ 0xffffd324);
      chars[37] = (char)(chars[17] ^ 8);
      chars[21] = (char)(chars[37] ^ 31);
      // XOR chains compose. chars[37] is chars[17]^8, and this entry is chars[37]^5, so it equals
      // chars[17]^13, because 8 XOR 5 is 13.
      chars[41] = (char)(chars[37] ^ 5);
      chars[22] = (char)(chars[37] ^ 66);
      chars[18] = (char)(chars[17] ^ 74);
      chars[61] = (char)(chars[37] ^ 37);
      chars[55] = (char)(chars[17] ^ 1);
      chars[30] = (char)(chars[17] ^ 13);
      chars[12] = (char)(chars[41] ^ 7);
      chars[52] = (char)(chars[55] ^ 22);
      chars[26] = (char)(chars[55] ^ 8);
      chars[7] = (char)(chars[22] ^ 73);
      chars[38] = (char)(chars[37] ^ 66);
      chars[54] = (char)(chars[26] ^ 30);
      // XOR with 0 copies the value unchanged, so chars[16] always equals chars[30].
      chars[16] = (char)(chars[30] ^ 0);
      chars[6] = (char)(chars[16] ^ 6);
      chars[1] = (char)(chars[55] ^ 10);
      chars[53] = (char)(chars[61] ^ 103);
      chars[9] = (char)(chars[53] ^ 75);
      chars[0] = (char)(chars[16] ^ 10);
      chars[5] = (char)(chars[26] ^ 2);
      chars[51] = (char)(chars[41] ^ 14);
      chars[11] = (char)(chars[38] ^ 79);
      chars[50] = (char)(chars[22] ^ 64);
      chars[58] = (char)(chars[18] ^ 71);
      chars[14] = (char)(chars[30] ^ 27);
      chars[31] = (char)(chars[30] ^ 7);
      chars[45] = (char)(chars[61] ^ 26);
      chars[8] = (char)(chars[51] ^ 11);
      chars[49] = (char)(chars[37] ^ 5);
      chars[40] = (char)(chars[14] ^ 30);
      chars[42] = (char)(chars[40] ^ 9);
      chars[10] = (char)(chars[37] ^ 66);
      chars[25] = (char)(chars[18] ^ 67);
      chars[56] = (char)(chars[16] ^ 26);
      chars[13] = (char)(chars[1] ^ 11);
      chars[3] = (char)(chars[17] ^ 74);
      chars[60] = (char)(chars[61] ^ 39);
      chars[46] = (char)(chars[60] ^ 11);
      chars[34] = (char)(chars[37] ^ 30);
      chars[36] = (char)(chars[21] ^ 18);
      chars[4] = (char)(chars[14] ^ 21);
      chars[20] = (char)(chars[18] ^ 67);
      chars[59] = (char)(chars[6] ^ 0);
      chars[23] = (char)(chars[7] ^ 4);
      chars[47] = (char)(chars[0] ^ 23);
      chars[19] = (char)(chars[7] ^ 0);
      chars[44] = (char)(chars[61] ^ 61);
      chars[43] = (char)(chars[41] ^ 7);
      chars[62] = (char)(chars[40] ^ 8);
      chars[24] = (char)(chars[44] ^ 27);
      chars[35] = (char)(chars[55] ^ 11);
      chars[48] = (char)(chars[0] ^ 23);
      chars[29] = (char)(chars[11] ^ 79);
      chars[57] = (char)(chars[31] ^ 29);
      chars[27] = (char)(chars[50] ^ 1);
      chars[15] = (char)(chars[3] ^ 65);
      chars[2] = (char)(chars[27] ^ 2);
      chars[32] = (char)(chars[1] ^ 27);
      chars[33] = (char)(chars[55] ^ 0);
      chars[39] = (char)(chars[50] ^ 45);
      chars[28] = (char)(chars[5] ^ 1);

      // Returns a new array on each call, so the caller owns it and nothing is shared between
      // builds.
      return chars;
   }

   private static char[] decodeSecond(int decodeKey) {
      char[] chars = new char[63];
      // This decoder's seed lands in chars[32]. Because every entry comes from the seed through
      // XORs alone, each character equals the seed's low 16 bits XOR the mask's low 16 bits XOR a
      // fixed constant. Flipping one seed bit therefore flips that bit in every character.
      chars[32] = (char)(decodeKey ^ 0xffffde88);
      chars[26] = (char)(chars[32] ^ 26);
      chars[0] = (char)(chars[32] ^ 23);
      chars[8] = (char)(chars[32] ^ 24);
      chars[4] = (char)(chars[8] ^ 11);
      chars[5] = (char)(chars[0] ^ 12);
      chars[44] = (char)(chars[5] ^ 44);
      chars[47] = (char)(chars[5] ^ 10);
      // chars[44] is chars[5]^44, and this XORs it with 44 again, so chars[59] equals chars[5].
      // chars[45] further down works the same way.
      chars[59] = (char)(chars[44] ^ 44);
      chars[58] = (char)(chars[0] ^ 55);
      chars[52] = (char)(chars[26] ^ 11);
      chars[16] = (char)(chars[58] ^ 61);
      chars[31] = (char)(chars[44] ^ 45);
      chars[53] = (char)(chars[4] ^ 1);
      chars[57] = (char)(chars[59] ^ 7);
      chars[51] = (char)(chars[52] ^ 55);
      chars[42] = (char)(chars[8] ^ 15);
      chars[46] = (char)(chars[16] ^ 13);
      chars[34] = (char)(chars[53] ^ 20);
      chars[10] = (char)(chars[8] ^ 66);
      chars[27] = (char)(chars[31] ^ 7);
      chars[22] = (char)(chars[52] ^ 75);
      chars[21] = (char)(chars[47] ^ 22);
      chars[50] = (char)(chars[8] ^ 30);
      chars[3] = (char)(chars[27] ^ 71);
      chars[55] = (char)(chars[58] ^ 49);
      chars[9] = (char)(chars[22] ^ 75);
      chars[12] = (char)(chars[46] ^ 10);
      chars[30] = (char)(chars[34] ^ 27);
      chars[18] = (char)(chars[0] ^ 77);
      chars[61] = (char)(chars[10] ^ 75);
      chars[1] = (char)(chars[22] ^ 65);
      chars[23] = (char)(chars[22] ^ 93);
      chars[28] = (char)(chars[52] ^ 11);
      chars[7] = (char)(chars[9] ^ 2);
      chars[41] = (char)(chars[9] ^ 23);
      chars[43] = (char)(chars[47] ^ 0);
      chars[38] = (char)(chars[22] ^ 0);
      chars[56] = (char)(chars[46] ^ 23);
      chars[54] = (char)(chars[8] ^ 30);
      chars[62] = (char)(chars[16] ^ 7);
      chars[39] = (char)(chars[38] ^ 72);
      chars[49] = (char)(chars[1] ^ 0);
      chars[11] = (char)(chars[9] ^ 4);
      chars[40] = (char)(chars[27] ^ 6);
      chars[6] = (char)(chars[43] ^ 10);
      chars[29] = (char)(chars[51] ^ 124);
      chars[37] = (char)(chars[42] ^ 15);
      chars[19] = (char)(chars[61] ^ 2);
      chars[20] = (char)(chars[58] ^ 57);
      chars[48] = (char)(chars[16] ^ 47);
      chars[2] = (char)(chars[19] ^ 10);
      chars[45] = (char)(chars[44] ^ 44);
      chars[13] = (char)(chars[31] ^ 10);
      chars[36] = (char)(chars[7] ^ 6);
      chars[33] = (char)(chars[22] ^ 75);
      chars[15] = (char)(chars[26] ^ 1);
      chars[35] = (char)(chars[9] ^ 11);
      chars[60] = (char)(chars[10] ^ 69);
      chars[14] = (char)(chars[19] ^ 21);
      chars[17] = (char)(chars[50] ^ 22);
      chars[25] = (char)(chars[33] ^ 2);
      chars[24] = (char)(chars[7] ^ 14);

      // Returns the new 63-element array. Its length matches decodeFirst's, but its seed position
      // and mask differ.
      return chars;
   }

   private static char[] decodeThird(int decodeKey) {
      char[] chars = new char[61];
      // This decoder starts from chars[29]. Only the low half of the mask, 0xc632, reaches the
      // result after the char cast.
      chars[29] = (char)(decodeKey ^ 0xffffc632);
      chars[23] = (char)(chars[29] ^ 93);
      chars[14] = (char)(chars[29] ^ 92);
      chars[40] = (char)(chars[29] ^ 72);
      chars[6] = (char)(chars[29] ^ 65);
      // chars[6] is chars[29]^65, and XORing with 65 again undoes it, so chars[3] equals the seed
      // character chars[29].
      chars[3] = (char)(chars[6] ^ 65);
      chars[47] = (char)(chars[29] ^ 77);
      chars[27] = (char)(chars[3] ^ 71);
      chars[44] = (char)(chars[23] ^ 29);
      chars[52] = (char)(chars[3] ^ 124);
      chars[12] = (char)(chars[6] ^ 1);
      chars[10] = (char)(chars[47] ^ 77);
      // Entries XORed with 0 (chars[26], chars[31] and later chars[28], chars[35]) are copies of
      // chars[44] or of each other.
      chars[26] = (char)(chars[44] ^ 0);
      chars[31] = (char)(chars[44] ^ 0);
      chars[2] = (char)(chars[31] ^ 3);
      chars[4] = (char)(chars[40] ^ 1);
      chars[17] = (char)(chars[4] ^ 3);
      chars[18] = (char)(chars[12] ^ 64);
      chars[51] = (char)(chars[52] ^ 33);
      chars[25] = (char)(chars[23] ^ 20);
      chars[5] = (char)(chars[18] ^ 65);
      chars[24] = (char)(chars[25] ^ 14);
      chars[36] = (char)(chars[10] ^ 79);
      chars[16] = (char)(chars[27] ^ 0);
      chars[55] = (char)(chars[26] ^ 27);
      chars[28] = (char)(chars[31] ^ 0);
      chars[21] = (char)(chars[6] ^ 28);
      chars[43] = (char)(chars[17] ^ 13);
      chars[46] = (char)(chars[51] ^ 50);
      chars[48] = (char)(chars[21] ^ 16);
      chars[9] = (char)(chars[43] ^ 12);
      chars[60] = (char)(chars[3] ^ 74);
      chars[7] = (char)(chars[9] ^ 2);
      chars[20] = (char)(chars[2] ^ 0);
      chars[45] = (char)(chars[23] ^ 22);
      chars[41] = (char)(chars[45] ^ 3);
      chars[32] = (char)(chars[6] ^ 27);
      chars[38] = (char)(chars[46] ^ 111);
      chars[1] = (char)(chars[7] ^ 8);
      chars[53] = (char)(chars[23] ^ 22);
      chars[49] = (char)(chars[18] ^ 75);
      chars[35] = (char)(chars[31] ^ 0);
      chars[30] = (char)(chars[55] ^ 28);
      chars[22] = (char)(chars[28] ^ 64);
      chars[11] = (char)(chars[17] ^ 5);
      chars[19] = (char)(chars[46] ^ 38);
      chars[13] = (char)(chars[23] ^ 23);
      chars[8] = (char)(chars[23] ^ 31);
      chars[34] = (char)(chars[38] ^ 92);
      chars[33] = (char)(chars[44] ^ 11);
      chars[15] = (char)(chars[32] ^ 27);
      chars[54] = (char)(chars[11] ^ 16);
      chars[42] = (char)(chars[49] ^ 9);
      chars[50] = (char)(chars[7] ^ 20);
      chars[37] = (char)(chars[49] ^ 9);
      chars[0] = (char)(chars[49] ^ 6);
      chars[39] = (char)(chars[4] ^ 8);
      chars[57] = (char)(chars[37] ^ 31);
      chars[59] = (char)(chars[33] ^ 0);
      chars[56] = (char)(chars[35] ^ 11);
      chars[58] = (char)(chars[59] ^ 17);

      // Returns a 61-element array, the same length as decodeNinth's.
      return chars;
   }

   private static char[] decodeFourth(int decodeKey) {
      char[] chars = new char[51];
      // Here the seed sits in chars[1], and the mask 0x3a60 already fits in 16 bits. Only the
      // seed's high bits are lost in the cast.
      chars[1] = (char)(decodeKey ^ 0x3a60);
      chars[17] = (char)(chars[1] ^ 11);
      chars[46] = (char)(chars[1] ^ 0);
      chars[27] = (char)(chars[17] ^ 13);
      chars[22] = (char)(chars[1] ^ 65);
      chars[33] = (char)(chars[1] ^ 10);
      chars[14] = (char)(chars[27] ^ 27);
      chars[15] = (char)(chars[27] ^ 6);
      chars[47] = (char)(chars[17] ^ 9);
      chars[8] = (char)(chars[46] ^ 3);
      chars[9] = (char)(chars[17] ^ 1);
      chars[11] = (char)(chars[17] ^ 5);
      chars[30] = (char)(chars[8] ^ 5);
      chars[32] = (char)(chars[17] ^ 16);
      chars[25] = (char)(chars[47] ^ 10);
      chars[12] = (char)(chars[15] ^ 1);
      // chars[12] is chars[15]^1 and chars[15] is chars[27]^6, so this entry equals chars[27]^0,
      // because 1^6^7 is 0. In other words, chars[16] equals chars[27].
      chars[16] = (char)(chars[12] ^ 7);
      chars[0] = (char)(chars[9] ^ 6);
      chars[37] = (char)(chars[11] ^ 13);
      chars[36] = (char)(chars[11] ^ 0);
      chars[34] = (char)(chars[1] ^ 29);
      chars[38] = (char)(chars[33] ^ 75);
      chars[20] = (char)(chars[34] ^ 31);
      chars[18] = (char)(chars[9] ^ 75);
      chars[29] = (char)(chars[34] ^ 92);
      chars[7] = (char)(chars[27] ^ 14);
      chars[5] = (char)(chars[7] ^ 8);
      chars[26] = (char)(chars[27] ^ 7);
      chars[49] = (char)(chars[16] ^ 0);
      chars[43] = (char)(chars[26] ^ 11);
      chars[44] = (char)(chars[26] ^ 10);
      chars[31] = (char)(chars[20] ^ 3);
      chars[40] = (char)(chars[14] ^ 29);
      chars[41] = (char)(chars[1] ^ 28);
      chars[4] = (char)(chars[18] ^ 73);
      chars[50] = (char)(chars[8] ^ 2);
      chars[6] = (char)(chars[41] ^ 28);
      chars[48] = (char)(chars[0] ^ 2);
      chars[3] = (char)(chars[18] ^ 0);
      chars[42] = (char)(chars[36] ^ 21);
      chars[21] = (char)(chars[49] ^ 26);
      chars[19] = (char)(chars[25] ^ 0);
      chars[23] = (char)(chars[32] ^ 7);
      chars[45] = (char)(chars[17] ^ 32);
      chars[10] = (char)(chars[32] ^ 90);
      chars[13] = (char)(chars[8] ^ 8);
      chars[35] = (char)(chars[13] ^ 10);
      chars[24] = (char)(chars[36] ^ 8);
      chars[2] = (char)(chars[34] ^ 31);
      chars[28] = (char)(chars[19] ^ 9);
      chars[39] = (char)(chars[26] ^ 6);

      // Returns a 51-element array, the same length as decodeSeventh's.
      return chars;
   }

   private static char[] decodeFifth(int decodeKey) {
      char[] chars = new char[55];
      // The seed enters at chars[10], masked with 0x21b9, which is below 0x10000, so only the
      // seed's own high bits are dropped.
      chars[10] = (char)(decodeKey ^ 0x21b9);
      chars[6] = (char)(chars[10] ^ 65);
      chars[32] = (char)(chars[6] ^ 27);
      chars[0] = (char)(chars[6] ^ 12);
      chars[28] = (char)(chars[10] ^ 64);
      chars[42] = (char)(chars[28] ^ 1);
      chars[49] = (char)(chars[28] ^ 27);
      chars[1] = (char)(chars[32] ^ 27);
      chars[40] = (char)(chars[32] ^ 16);
      chars[43] = (char)(chars[32] ^ 31);
      chars[12] = (char)(chars[1] ^ 1);
      chars[46] = (char)(chars[6] ^ 61);
      chars[37] = (char)(chars[28] ^ 2);
      chars[48] = (char)(chars[6] ^ 30);
      chars[4] = (char)(chars[1] ^ 8);
      chars[11] = (char)(chars[28] ^ 15);
      chars[34] = (char)(chars[43] ^ 25);
      chars[33] = (char)(chars[42] ^ 10);
      chars[14] = (char)(chars[48] ^ 3);
      chars[27] = (char)(chars[43] ^ 2);
      chars[22] = (char)(chars[28] ^ 64);
      chars[54] = (char)(chars[27] ^ 13);
      chars[16] = (char)(chars[27] ^ 0);
      chars[19] = (char)(chars[48] ^ 22);
      chars[47] = (char)(chars[19] ^ 2);
      chars[52] = (char)(chars[27] ^ 29);
      chars[20] = (char)(chars[12] ^ 3);
      chars[2] = (char)(chars[46] ^ 63);
      chars[8] = (char)(chars[22] ^ 66);
      // chars[6] is chars[10]^65, so XORing with 65 again makes chars[38] equal the seed character
      // chars[10].
      chars[38] = (char)(chars[6] ^ 65);
      chars[18] = (char)(chars[48] ^ 95);
      chars[45] = (char)(chars[32] ^ 26);
      chars[39] = (char)(chars[12] ^ 7);
      chars[5] = (char)(chars[54] ^ 11);
      chars[26] = (char)(chars[49] ^ 27);
      chars[17] = (char)(chars[2] ^ 9);
      chars[35] = (char)(chars[17] ^ 10);
      chars[51] = (char)(chars[16] ^ 26);
      chars[44] = (char)(chars[4] ^ 2);
      chars[31] = (char)(chars[4] ^ 9);
      chars[13] = (char)(chars[49] ^ 17);
      chars[9] = (char)(chars[2] ^ 8);
      chars[21] = (char)(chars[54] ^ 23);
      chars[36] = (char)(chars[46] ^ 51);
      chars[50] = (char)(chars[43] ^ 14);
      chars[30] = (char)(chars[42] ^ 6);
      chars[29] = (char)(chars[12] ^ 64);
      chars[15] = (char)(chars[14] ^ 29);
      chars[3] = (char)(chars[44] ^ 75);
      chars[25] = (char)(chars[52] ^ 19);
      chars[23] = (char)(chars[48] ^ 2);
      chars[41] = (char)(chars[4] ^ 51);
      chars[53] = (char)(chars[5] ^ 10);
      chars[24] = (char)(chars[3] ^ 71);
      chars[7] = (char)(chars[35] ^ 9);

      // Returns a 55-element array.
      return chars;
   }

   private static char[] decodeSixth(int decodeKey) {
      char[] chars = new char[63];
      // The seed enters at chars[34]. Only the low 16 bits of the mask, 0xcb93, reach the result.
      chars[34] = (char)(decodeKey ^ 0xffffcb93);
      chars[52] = (char)(chars[34] ^ 52);
      chars[14] = (char)(chars[34] ^ 0);
      chars[25] = (char)(chars[52] ^ 33);
      chars[62] = (char)(chars[34] ^ 23);
      chars[31] = (char)(chars[52] ^ 40);
      // chars[26] and chars[31] are both chars[52]^40, so they always hold the same character.
      chars[26] = (char)(chars[52] ^ 40);
      chars[2] = (char)(chars[25] ^ 10);
      chars[46] = (char)(chars[34] ^ 2);
      chars[42] = (char)(chars[14] ^ 34);
      chars[51] = (char)(chars[2] ^ 8);
      chars[56] = (char)(chars[26] ^ 27);
      chars[47] = (char)(chars[51] ^ 17);
      chars[48] = (char)(chars[52] ^ 11);
      // chars[56] is chars[26]^27, and XORing with 27 again makes chars[12] equal chars[26].
      chars[12] = (char)(chars[56] ^ 27);
      chars[6] = (char)(chars[26] ^ 1);
      chars[27] = (char)(chars[51] ^ 12);
      chars[4] = (char)(chars[42] ^ 55);
      chars[1] = (char)(chars[47] ^ 27);
      chars[0] = (char)(chars[47] ^ 23);
      chars[38] = (char)(chars[26] ^ 64);
      chars[18] = (char)(chars[31] ^ 64);
      chars[58] = (char)(chars[12] ^ 6);
      chars[15] = (char)(chars[25] ^ 8);
      chars[16] = (char)(chars[47] ^ 29);
      chars[59] = (char)(chars[56] ^ 54);
      chars[8] = (char)(chars[59] ^ 47);
      chars[19] = (char)(chars[16] ^ 14);
      chars[53] = (char)(chars[58] ^ 7);
      chars[21] = (char)(chars[26] ^ 29);
      chars[57] = (char)(chars[31] ^ 26);
      chars[60] = (char)(chars[59] ^ 44);
      chars[54] = (char)(chars[16] ^ 27);
      chars[28] = (char)(chars[21] ^ 29);
      chars[33] = (char)(chars[46] ^ 21);
      chars[49] = (char)(chars[57] ^ 27);
      chars[3] = (char)(chars[33] ^ 75);
      chars[43] = (char)(chars[56] ^ 7);
      chars[20] = (char)(chars[14] ^ 31);
      chars[9] = (char)(chars[12] ^ 11);
      chars[5] = (char)(chars[27] ^ 6);
      chars[7] = (char)(chars[16] ^ 14);
      chars[35] = (char)(chars[33] ^ 11);
      chars[32] = (char)(chars[48] ^ 57);
      chars[36] = (char)(chars[26] ^ 15);
      chars[39] = (char)(chars[14] ^ 7);
      chars[40] = (char)(chars[35] ^ 29);
      chars[22] = (char)(chars[9] ^ 75);
      chars[55] = (char)(chars[7] ^ 38);
      chars[41] = (char)(chars[0] ^ 6);
      chars[23] = (char)(chars[21] ^ 0);
      chars[61] = (char)(chars[51] ^ 1);
      chars[37] = (char)(chars[19] ^ 11);
      chars[24] = (char)(chars[20] ^ 4);
      chars[44] = (char)(chars[24] ^ 6);
      chars[13] = (char)(chars[21] ^ 23);
      chars[50] = (char)(chars[23] ^ 23);
      chars[11] = (char)(chars[50] ^ 5);
      chars[29] = (char)(chars[24] ^ 71);
      chars[45] = (char)(chars[21] ^ 30);
      chars[10] = (char)(chars[62] ^ 75);
      chars[17] = (char)(chars[16] ^ 13);
      chars[30] = (char)(chars[12] ^ 7);

      // Returns a 63-element array.
      return chars;
   }

   private static char[] decodeSeventh(int decodeKey) {
      char[] chars = new char[51];
      chars[4] = (char)(decodeKey ^ 0xffffde0e);
      // chars[19], chars[41] and chars[25] are all built by XOR with 0 from chars[4] or a copy of
      // it, so the three equal the seed character.
      chars[19] = (char)(chars[4] ^ 0);
      chars[41] = (char)(chars[19] ^ 0);
      chars[36] = (char)(chars[19] ^ 6);
      chars[25] = (char)(chars[19] ^ 0);
      chars[11] = (char)(chars[4] ^ 6);
      chars[10] = (char)(chars[4] ^ 73);
      chars[27] = (char)(chars[36] ^ 8);
      chars[23] = (char)(chars[10] ^ 93);
      chars[26] = (char)(chars[4] ^ 9);
      chars[47] = (char)(chars[11] ^ 14);
      chars[29] = (char)(chars[27] ^ 71);
      chars[20] = (char)(chars[36] ^ 12);
      chars[42] = (char)(chars[10] ^ 125);
      chars[0] = (char)(chars[23] ^ 16);
      chars[31] = (char)(chars[11] ^ 15);
      chars[49] = (char)(chars[29] ^ 103);
      chars[21] = (char)(chars[4] ^ 20);
      chars[18] = (char)(chars[27] ^ 71);
      chars[9] = (char)(chars[41] ^ 2);
      chars[1] = (char)(chars[19] ^ 8);
      chars[39] = (char)(chars[10] ^ 66);
      chars[50] = (char)(chars[41] ^ 3);
      chars[28] = (char)(chars[49] ^ 39);
      chars[16] = (char)(chars[41] ^ 14);
      chars[35] = (char)(chars[27] ^ 7);
      chars[33] = (char)(chars[36] ^ 4);
      chars[14] = (char)(chars[10] ^ 92);
      chars[46] = (char)(chars[9] ^ 12);
      chars[38] = (char)(chars[27] ^ 71);
      chars[43] = (char)(chars[33] ^ 0);
      chars[37] = (char)(chars[28] ^ 2);
      chars[15] = (char)(chars[23] ^ 28);
      chars[34] = (char)(chars[23] ^ 1);
      chars[22] = (char)(chars[39] ^ 66);
      chars[45] = (char)(chars[43] ^ 22);
      chars[32] = (char)(chars[29] ^ 90);
      chars[2] = (char)(chars[22] ^ 67);
      chars[48] = (char)(chars[10] ^ 64);
      chars[3] = (char)(chars[50] ^ 74);
      chars[5] = (char)(chars[2] ^ 2);
      chars[24] = (char)(chars[29] ^ 71);
      chars[40] = (char)(chars[42] ^ 60);
      chars[12] = (char)(chars[31] ^ 0);
      chars[44] = (char)(chars[42] ^ 32);
      chars[13] = (char)(chars[18] ^ 74);
      chars[8] = (char)(chars[10] ^ 66);
      chars[17] = (char)(chars[26] ^ 10);
      chars[7] = (char)(chars[11] ^ 6);
      chars[30] = (char)(chars[35] ^ 7);
      chars[6] = (char)(chars[36] ^ 14);

      // Returns a 51-element array.
      return chars;
   }

   private static char[] decodeEighth(int decodeKey) {
      char[] chars = new char[53];
      // The seed enters at chars[39], masked with 0x5818, which fits in 16 bits.
      chars[39] = (char)(decodeKey ^ 0x5818);
      chars[29] = (char)(chars[39] ^ 93);
      chars[40] = (char)(chars[39] ^ 22);
      chars[16] = (char)(chars[40] ^ 12);
      chars[48] = (char)(chars[29] ^ 75);
      chars[2] = (char)(chars[40] ^ 8);
      chars[37] = (char)(chars[48] ^ 9);
      chars[35] = (char)(chars[29] ^ 64);
      // chars[8] and chars[37] are both chars[48]^9, so they are equal. Changing the constant on
      // only one of these lines would make them differ.
      chars[8] = (char)(chars[48] ^ 9);
      chars[27] = (char)(chars[39] ^ 26);
      chars[41] = (char)(chars[27] ^ 27);
      chars[6] = (char)(chars[40] ^ 10);
      chars[1] = (char)(chars[37] ^ 3);
      chars[14] = (char)(chars[40] ^ 23);
      chars[13] = (char)(chars[6] ^ 11);
      chars[12] = (char)(chars[29] ^ 64);
      chars[33] = (char)(chars[48] ^ 0);
      chars[34] = (char)(chars[13] ^ 22);
      chars[17] = (char)(chars[12] ^ 10);
      chars[21] = (char)(chars[12] ^ 29);
      chars[38] = (char)(chars[1] ^ 65);
      chars[23] = (char)(chars[13] ^ 23);
      chars[50] = (char)(chars[14] ^ 6);
      chars[9] = (char)(chars[12] ^ 11);
      chars[45] = (char)(chars[38] ^ 109);
      chars[0] = (char)(chars[35] ^ 13);
      chars[7] = (char)(chars[41] ^ 21);
      chars[52] = (char)(chars[14] ^ 22);
      chars[31] = (char)(chars[17] ^ 10);
      chars[30] = (char)(chars[23] ^ 26);
      chars[11] = (char)(chars[38] ^ 79);
      chars[24] = (char)(chars[13] ^ 13);
      chars[51] = (char)(chars[9] ^ 44);
      chars[26] = (char)(chars[31] ^ 0);
      chars[22] = (char)(chars[41] ^ 92);
      chars[20] = (char)(chars[6] ^ 2);
      chars[32] = (char)(chars[51] ^ 61);
      chars[36] = (char)(chars[33] ^ 4);
      chars[18] = (char)(chars[7] ^ 73);
      chars[4] = (char)(chars[17] ^ 3);
      chars[10] = (char)(chars[24] ^ 71);
      chars[47] = (char)(chars[26] ^ 7);
      chars[15] = (char)(chars[24] ^ 6);
      chars[19] = (char)(chars[21] ^ 20);
      chars[28] = (char)(chars[8] ^ 2);
      chars[5] = (char)(chars[52] ^ 11);
      chars[49] = (char)(chars[19] ^ 9);
      chars[46] = (char)(chars[2] ^ 1);
      chars[44] = (char)(chars[13] ^ 22);
      chars[42] = (char)(chars[26] ^ 24);
      chars[3] = (char)(chars[1] ^ 65);
      chars[43] = (char)(chars[7] ^ 2);
      chars[25] = (char)(chars[49] ^ 9);

      // Returns a 53-element array.
      return chars;
   }

   private static char[] decodeNinth(int decodeKey) {
      char[] chars = new char[61];
      // The seed enters at chars[30]. The mask's low half is 0xfc6e, and its ffff high half is
      // dropped by the char cast.
      chars[30] = (char)(decodeKey ^ 0xfffffc6e);
      chars[17] = (char)(chars[30] ^ 13);
      chars[14] = (char)(chars[17] ^ 22);
      chars[29] = (char)(chars[17] ^ 74);
      chars[20] = (char)(chars[14] ^ 31);
      chars[56] = (char)(chars[17] ^ 7);
      chars[4] = (char)(chars[17] ^ 3);
      chars[25] = (char)(chars[29] ^ 73);
      chars[39] = (char)(chars[4] ^ 4);
      chars[10] = (char)(chars[20] ^ 67);
      chars[34] = (char)(chars[10] ^ 92);
      chars[27] = (char)(chars[39] ^ 10);
      chars[59] = (char)(chars[25] ^ 9);
      chars[36] = (char)(chars[20] ^ 12);
      chars[23] = (char)(chars[56] ^ 16);
      // chars[28] and chars[59] are both chars[25]^9, so they always match.
      chars[28] = (char)(chars[25] ^ 9);
      chars[0] = (char)(chars[17] ^ 7);
      chars[50] = (char)(chars[10] ^ 93);
      chars[15] = (char)(chars[30] ^ 6);
      chars[5] = (char)(chars[28] ^ 1);
      chars[22] = (char)(chars[29] ^ 0);
      chars[49] = (char)(chars[22] ^ 75);
      chars[26] = (char)(chars[20] ^ 3);
      chars[2] = (char)(chars[15] ^ 2);
      chars[9] = (char)(chars[2] ^ 8);
      chars[24] = (char)(chars[29] ^ 71);
      chars[21] = (char)(chars[56] ^ 16);
      chars[8] = (char)(chars[26] ^ 2);
      chars[48] = (char)(chars[39] ^ 22);
      chars[41] = (char)(chars[22] ^ 71);
      chars[40] = (char)(chars[24] ^ 5);
      chars[16] = (char)(chars[29] ^ 71);
      chars[54] = (char)(chars[25] ^ 38);
      chars[42] = (char)(chars[17] ^ 1);
      chars[33] = (char)(chars[26] ^ 11);
      chars[1] = (char)(chars[0] ^ 12);
      chars[35] = (char)(chars[15] ^ 1);
      chars[52] = (char)(chars[29] ^ 75);
      chars[53] = (char)(chars[56] ^ 7);
      chars[47] = (char)(chars[24] ^ 24);
      chars[37] = (char)(chars[53] ^ 8);
      chars[58] = (char)(chars[24] ^ 28);
      chars[43] = (char)(chars[54] ^ 47);
      chars[32] = (char)(chars[0] ^ 23);
      chars[55] = (char)(chars[42] ^ 6);
      chars[38] = (char)(chars[27] ^ 71);
      chars[51] = (char)(chars[34] ^ 6);
      chars[6] = (char)(chars[56] ^ 12);
      chars[11] = (char)(chars[6] ^ 14);
      chars[7] = (char)(chars[54] ^ 38);
      chars[46] = (char)(chars[20] ^ 8);
      chars[13] = (char)(chars[34] ^ 22);
      chars[31] = (char)(chars[15] ^ 1);
      chars[19] = (char)(chars[23] ^ 20);
      chars[60] = (char)(chars[13] ^ 16);
      chars[18] = (char)(chars[58] ^ 91);
      chars[57] = (char)(chars[43] ^ 1);
      chars[12] = (char)(chars[33] ^ 11);
      chars[45] = (char)(chars[10] ^ 124);
      chars[3] = (char)(chars[12] ^ 64);
      chars[44] = (char)(chars[0] ^ 23);

      // Returns a 61-element array.
      return chars;
   }

   private static char[] decodeTenth(int decodeKey) {
      // At 64 elements, this is the longest key array of the ten.
      char[] chars = new char[64];
      // The seed enters at chars[11], masked with 0x5b5a.
      chars[11] = (char)(decodeKey ^ 0x5b5a);
      chars[9] = (char)(chars[11] ^ 4);
      chars[29] = (char)(chars[11] ^ 79);
      chars[30] = (char)(chars[11] ^ 8);
      chars[62] = (char)(chars[29] ^ 93);
      chars[7] = (char)(chars[11] ^ 6);
      chars[56] = (char)(chars[9] ^ 11);
      chars[4] = (char)(chars[29] ^ 73);
      chars[14] = (char)(chars[62] ^ 1);
      chars[33] = (char)(chars[7] ^ 2);
      chars[1] = (char)(chars[29] ^ 65);
      chars[26] = (char)(chars[33] ^ 11);
      chars[41] = (char)(chars[9] ^ 12);
      chars[43] = (char)(chars[26] ^ 40);
      chars[57] = (char)(chars[26] ^ 60);
      chars[8] = (char)(chars[56] ^ 2);
      // chars[8] and chars[37] are both chars[56]^2 and so are equal. Likewise chars[16] copies
      // chars[24], which copies chars[41].
      chars[37] = (char)(chars[56] ^ 2);
      chars[23] = (char)(chars[33] ^ 22);
      chars[47] = (char)(chars[56] ^ 13);
      chars[24] = (char)(chars[41] ^ 0);
      chars[40] = (char)(chars[37] ^ 13);
      chars[15] = (char)(chars[29] ^ 65);
      chars[49] = (char)(chars[30] ^ 12);
      chars[12] = (char)(chars[11] ^ 15);
      chars[16] = (char)(chars[24] ^ 0);
      chars[10] = (char)(chars[9] ^ 75);
      chars[22] = (char)(chars[43] ^ 104);
      chars[51] = (char)(chars[49] ^ 22);
      chars[31] = (char)(chars[26] ^ 0);
      chars[2] = (char)(chars[40] ^ 12);
      chars[46] = (char)(chars[14] ^ 51);
      chars[20] = (char)(chars[14] ^ 31);
      chars[25] = (char)(chars[23] ^ 20);
      chars[19] = (char)(chars[14] ^ 21);
      chars[35] = (char)(chars[1] ^ 1);
      chars[27] = (char)(chars[29] ^ 71);
      chars[50] = (char)(chars[25] ^ 20);
      chars[48] = (char)(chars[47] ^ 0);
      chars[28] = (char)(chars[2] ^ 3);
      chars[13] = (char)(chars[7] ^ 3);
      chars[55] = (char)(chars[14] ^ 23);
      chars[61] = (char)(chars[27] ^ 12);
      chars[53] = (char)(chars[47] ^ 12);
      chars[32] = (char)(chars[27] ^ 29);
      chars[38] = (char)(chars[53] ^ 65);
      chars[6] = (char)(chars[55] ^ 10);
      chars[36] = (char)(chars[62] ^ 18);
      chars[3] = (char)(chars[57] ^ 124);
      chars[45] = (char)(chars[13] ^ 22);
      chars[44] = (char)(chars[45] ^ 29);
      chars[34] = (char)(chars[40] ^ 19);
      chars[59] = (char)(chars[38] ^ 72);
      chars[42] = (char)(chars[20] ^ 25);
      chars[5] = (char)(chars[26] ^ 1);
      chars[58] = (char)(chars[61] ^ 0);
      chars[21] = (char)(chars[29] ^ 93);
      chars[54] = (char)(chars[48] ^ 8);
      chars[0] = (char)(chars[45] ^ 17);
      chars[63] = (char)(chars[51] ^ 27);
      chars[39] = (char)(chars[27] ^ 30);
      chars[60] = (char)(chars[59] ^ 20);
      chars[52] = (char)(chars[46] ^ 21);
      chars[18] = (char)(chars[10] ^ 0);
      chars[17] = (char)(chars[44] ^ 11);

      // Returns the new array to buildClientDeprecated, which turns it straight into an interned
      // key String.
      return chars;
   }
}
