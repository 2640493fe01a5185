/*
 * Wraps a PendingIntent that must not be null, as a PendingIntentHolder whose equality follows the
 * wrapped intent. The constructor throws NullPointerException on null, so the getter, equals and
 * hashCode dereference the field without checks. equals accepts any PendingIntentHolder and
 * compares through its getPendingIntent. toString puts the intent's text between a fixed prefix
 * and a one-character suffix.
 */
package app.core;

import android.app.PendingIntent;

public final class PendingIntentWrapper extends PendingIntentHolder {
   /**
    * Non-null once construction succeeds, because the constructor throws before assigning a null.
    */
   public final PendingIntent pendingIntent;

   public PendingIntentWrapper(PendingIntent pendingIntent) {
      if (pendingIntent != null) {
         this.pendingIntent = pendingIntent;
      } else {
         // The exception message is assembled character by character at run time just before the
         // throw.
         char[] chars = new char[18];
         chars[3] = (char)(0xffffba1e ^ 0xffffba72);
         chars[12] = (char)(chars[3] ^ 0x25);
         chars[16] = (char)(chars[3] ^ 2);
         chars[6] = (char)(chars[12] ^ 0x2c);
         chars[13] = (char)(chars[3] ^ 2);
         chars[4] = (char)(chars[3] ^ 0x4c);
         chars[1] = (char)(chars[13] ^ 0x1b);
         chars[10] = (char)(chars[4] ^ 0x4e);
         chars[17] = (char)(chars[4] ^ 0x54);
         chars[7] = (char)(chars[4] ^ 0x4e);
         chars[8] = (char)(chars[17] ^ 0x10);
         chars[0] = (char)(chars[13] ^ 0x20);
         chars[2] = (char)(chars[0] ^ 0x22);
         chars[5] = (char)(chars[8] ^ 0x14);
         chars[11] = (char)(chars[1] ^ 0x12);
         chars[15] = (char)(chars[6] ^ 0);
         chars[9] = (char)(chars[8] ^ 0xd);
         chars[14] = (char)(chars[2] ^ 0x18);
         throw new NullPointerException(new String(chars).intern());
      }
   }

   @Override
   public final PendingIntent getPendingIntent() {
      return this.pendingIntent;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof PendingIntentHolder) {
         PendingIntent pendingIntent = this.pendingIntent;
         PendingIntentHolder holder = (PendingIntentHolder)other;
         return pendingIntent.equals(holder.getPendingIntent());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Depends only on the wrapped intent's hash, so two wrappers around equal intents produce
      // the same value.
      return 1000003 ^ this.pendingIntent.hashCode();
   }

   @Override
   public final String toString() {
      String text = String.valueOf(this.pendingIntent);
      int length = text.length();
      // The extra 26 covers the 25-character prefix plus the 1-character suffix; a 40-character
      // intent text gives a capacity of 66, so the builder never has to grow.
      StringBuilder builder = new StringBuilder(length + 26);
      char[] chars = new char[25];
      chars[18] = (char)(0xfffff6af ^ 0xfffff6e6);
      chars[21] = (char)(chars[18] ^ 0x2c);
      chars[1] = (char)(chars[21] ^ 0);
      chars[12] = (char)(chars[1] ^ 0);
      chars[23] = (char)(chars[1] ^ 0x11);
      chars[14] = (char)(chars[1] ^ 1);
      chars[2] = (char)(chars[21] ^ 0x13);
      chars[17] = (char)(chars[12] ^ 2);
      chars[15] = (char)(chars[2] ^ 0x1f);
      chars[24] = (char)(chars[14] ^ 0x59);
      chars[4] = (char)(chars[18] ^ 0x2c);
      chars[5] = (char)(chars[18] ^ 0x3e);
      chars[8] = (char)(chars[14] ^ 2);
      chars[9] = (char)(chars[1] ^ 0xa);
      chars[11] = (char)(chars[21] ^ 0x15);
      chars[7] = (char)(chars[15] ^ 7);
      chars[10] = (char)(chars[21] ^ 0x1e);
      chars[22] = (char)(chars[12] ^ 0xb);
      chars[19] = (char)(chars[8] ^ 8);
      chars[6] = (char)(chars[24] ^ 0x74);
      chars[16] = (char)(chars[15] ^ 7);
      chars[20] = (char)(chars[16] ^ 0x1a);
      chars[0] = (char)(chars[16] ^ 0x3c);
      chars[3] = (char)(chars[1] ^ 0xc);
      chars[13] = (char)(chars[23] ^ 0x1a);
      String prefix = new String(chars).intern();
      char[] suffixChars = {(char)(0xffffd2fa ^ 0xffffd287)};
      // The presized builder is passed together with the prefix, the intent text and the suffix,
      // in that order.
      return ConcatHelper.appendThreeAndToString(builder, prefix, text, new String(suffixChars).intern());
   }
}
