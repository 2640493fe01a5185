/*
 * Navigation arguments for the global portfolio action, holding three boolean flags. getArguments
 * writes the flags into a new Bundle under keys built from XOR'd characters, and getCode and
 * getBundle expose the same data to the app's own BundleProvider interface. Equality and hashing
 * cover only the three flags, and toString assembles a readable form from four character-built
 * pieces.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class PortfolioFragmentArgs implements androidx.navigation.NavDirections, BundleProvider {
   /**
    * Always R.id.action_global_portfolioFragment, set in the constructor, so it never differs
    * between two instances.
    */
   public final int actionId;
   public final boolean includeClosed;
   public final boolean readOnly;
   public final boolean showHeader;

   /**
    * Defaults: includeClosed is true, readOnly and showHeader are false.
    */
   public PortfolioFragmentArgs() {
      this(true, false, false);
   }

   public PortfolioFragmentArgs(boolean includeClosed, boolean readOnly, boolean showHeader) {
      this.includeClosed = includeClosed;
      this.readOnly = readOnly;
      this.showHeader = showHeader;
      this.actionId = R.id.action_global_portfolioFragment;
   }

   @Override
   public final int getActionId() {
      return this.actionId;
   }

   /** The app's navigation form of getActionId, so a ViewStateStore can take these args. */
   @Override
   public final int getCode() {
      return getActionId();
   }

   /** The app's navigation form of getArguments. */
   @Override
   public final Bundle getBundle() {
      return getArguments();
   }

   @Override
   public final Bundle getArguments() {
      // A new Bundle is built on every call, so callers can change it without affecting this
      // object or later calls.
      Bundle result = new Bundle();
      // Key for includeClosed, 15 characters, each derived from cs[5] through a chain of XORs; the
      // assignment order follows that chain, not the index order.
      char[] cs = new char[15];
      cs[5] = (char) (0xffffc2f6 ^ 0xffffc298);
      cs[9] = (char) (cs[5] ^ 0x3c);
      cs[6] = (char) (cs[9] ^ 0x13);
      cs[1] = (char) (cs[6] ^ 0x29);
      cs[2] = (char) (cs[9] ^ 0x3d);
      cs[13] = (char) (cs[1] ^ 0xd);
      cs[14] = (char) (cs[2] ^ 0x18);
      cs[10] = (char) (cs[9] ^ 0x37);
      cs[4] = (char) (cs[2] ^ 0x26);
      cs[12] = (char) (cs[10] ^ 0xc);
      cs[0] = (char) (cs[5] ^ 0x1d);
      cs[3] = (char) (cs[6] ^ 0x36);
      cs[7] = (char) (cs[0] ^ 3);
      cs[11] = (char) (cs[12] ^ 0x1f);
      cs[8] = (char) (cs[0] ^ 3);
      result.putBoolean(new String(cs).intern(), this.includeClosed);
      // Key for readOnly, built the same way from cs1[3].
      char[] cs1 = new char[15];
      cs1[3] = (char) (0x1962 ^ 0x1915);
      cs1[9] = (char) (cs1[3] ^ 0x1a);
      cs1[12] = (char) (cs1[9] ^ 8);
      cs1[4] = (char) (cs1[3] ^ 0x35);
      cs1[13] = (char) (cs1[4] ^ 0x27);
      cs1[7] = (char) (cs1[12] ^ 0x11);
      cs1[1] = (char) (cs1[3] ^ 0x1f);
      cs1[0] = (char) (cs1[3] ^ 4);
      cs1[14] = (char) (cs1[3] ^ 3);
      cs1[6] = (char) (cs1[7] ^ 0);
      cs1[8] = (char) (cs1[0] ^ 0x1c);
      cs1[5] = (char) (cs1[4] ^ 0x2d);
      cs1[10] = (char) (cs1[9] ^ 0x3e);
      cs1[2] = (char) (cs1[13] ^ 0xa);
      cs1[11] = (char) (cs1[14] ^ 0x1c);
      result.putBoolean(new String(cs1).intern(), this.readOnly);
      // Key for showHeader, 25 characters, built from cs2[19].
      char[] cs2 = new char[25];
      cs2[19] = (char) (0x5371 ^ 0x5310);
      cs2[8] = (char) (cs2[19] ^ 9);
      cs2[22] = (char) (cs2[19] ^ 8);
      cs2[13] = (char) (cs2[22] ^ 0x3e);
      cs2[2] = (char) (cs2[13] ^ 0x32);
      cs2[24] = (char) (cs2[13] ^ 0x30);
      cs2[5] = (char) (cs2[22] ^ 8);
      cs2[4] = (char) (cs2[13] ^ 0);
      cs2[9] = (char) (cs2[24] ^ 0xb);
      cs2[21] = (char) (cs2[5] ^ 0x15);
      cs2[23] = (char) (cs2[5] ^ 0xf);
      cs2[6] = (char) (cs2[4] ^ 0x23);
      cs2[7] = (char) (cs2[2] ^ 6);
      cs2[14] = (char) (cs2[7] ^ 0xb);
      cs2[3] = (char) (cs2[6] ^ 0x1a);
      cs2[16] = (char) (cs2[9] ^ 2);
      cs2[1] = (char) (cs2[19] ^ 0x11);
      cs2[17] = (char) (cs2[21] ^ 0x27);
      cs2[10] = (char) (cs2[24] ^ 0xe);
      cs2[11] = (char) (cs2[8] ^ 0x1b);
      cs2[15] = (char) (cs2[21] ^ 0x11);
      cs2[0] = (char) (cs2[13] ^ 0x38);
      cs2[20] = (char) (cs2[4] ^ 0x25);
      cs2[18] = (char) (cs2[11] ^ 7);
      cs2[12] = (char) (cs2[8] ^ 0x1c);
      result.putBoolean(new String(cs2).intern(), this.showHeader);
      return result;
   }

   /**
    * Only the three flags are compared; actionId is the same constant for every instance, so
    * leaving it out cannot make two unequal objects compare equal.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PortfolioFragmentArgs)) {
         return false;
      } else {
         PortfolioFragmentArgs that = (PortfolioFragmentArgs)other;
         if (this.includeClosed != that.includeClosed) {
            return false;
         } else if (this.readOnly != that.readOnly) {
            return false;
         } else {
            return this.showHeader == that.showHeader;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each flag maps to 0 or 1 and is folded in with multiplier 31. Example: includeClosed=true,
      // readOnly=false, showHeader=true gives 1*31=31, then (31+0)*31+1=962. Equal objects share
      // all three flags, so their hashes match.
      int flag = this.includeClosed ? 1 : 0;
      int result = flag * 31;
      flag = this.readOnly ? 1 : 0;
      result = (result + flag) * 31 + (this.showHeader ? 1 : 0);
      return result;
   }

   @Override
   public final String toString() {
      // First piece of the text, 46 characters, placed before includeClosed.
      char[] cs = new char[46];
      cs[10] = (char) (0xffffcebd ^ 0xffffcedc);
      cs[27] = (char) (cs[10] ^ 0xf);
      cs[3] = (char) (cs[27] ^ 7);
      cs[26] = (char) (cs[3] ^ 0xc);
      cs[22] = (char) (cs[3] ^ 0x1b);
      cs[44] = (char) (cs[22] ^ 5);
      cs[45] = (char) (cs[10] ^ 0x5c);
      cs[33] = (char) (cs[45] ^ 0x4a);
      cs[2] = (char) (cs[44] ^ 3);
      cs[15] = (char) (cs[26] ^ 0x11);
      cs[5] = (char) (cs[10] ^ 0xf);
      cs[30] = (char) (cs[33] ^ 4);
      cs[20] = (char) (cs[2] ^ 0x1b);
      cs[36] = (char) (cs[10] ^ 0x20);
      cs[31] = (char) (cs[27] ^ 6);
      cs[28] = (char) (cs[20] ^ 0x1b);
      cs[32] = (char) (cs[2] ^ 0x1b);
      cs[43] = (char) (cs[30] ^ 0x16);
      cs[19] = (char) (cs[2] ^ 0x1d);
      cs[1] = (char) (cs[22] ^ 0x11);
      cs[17] = (char) (cs[3] ^ 6);
      cs[12] = (char) (cs[44] ^ 0x27);
      cs[18] = (char) (cs[36] ^ 0x2d);
      cs[35] = (char) (cs[20] ^ 1);
      cs[0] = (char) (cs[44] ^ 0x36);
      cs[21] = (char) (cs[44] ^ 0x31);
      cs[14] = (char) (cs[5] ^ 0x1c);
      cs[8] = (char) (cs[17] ^ 0);
      cs[39] = (char) (cs[22] ^ 0x20);
      cs[6] = (char) (cs[30] ^ 0x34);
      cs[29] = (char) (cs[10] ^ 0x49);
      cs[38] = (char) (cs[35] ^ 0x1e);
      cs[9] = (char) (cs[31] ^ 0xa);
      cs[42] = (char) (cs[6] ^ 0x2e);
      cs[41] = (char) (cs[3] ^ 0x1f);
      cs[16] = (char) (cs[42] ^ 0xf);
      cs[40] = (char) (cs[41] ^ 0x13);
      cs[34] = (char) (cs[21] ^ 0xf);
      cs[23] = (char) (cs[32] ^ 0xe);
      cs[24] = (char) (cs[32] ^ 8);
      cs[11] = (char) (cs[18] ^ 0);
      cs[4] = (char) (cs[0] ^ 0x2e);
      cs[7] = (char) (cs[16] ^ 0xa);
      cs[37] = (char) (cs[18] ^ 0x1c);
      cs[13] = (char) (cs[3] ^ 6);
      cs[25] = (char) (cs[16] ^ 0xb);
      // Second piece, placed between includeClosed and readOnly.
      char[] cs1 = new char[18];
      cs1[4] = (char) (0x4110 ^ 0x417f);
      cs1[7] = (char) (cs1[4] ^ 0);
      cs1[11] = (char) (cs1[4] ^ 2);
      cs1[6] = (char) (cs1[7] ^ 0x2d);
      cs1[9] = (char) (cs1[11] ^ 0x19);
      cs1[5] = (char) (cs1[4] ^ 0x18);
      cs1[17] = (char) (cs1[5] ^ 0x4a);
      cs1[14] = (char) (cs1[5] ^ 0x12);
      cs1[13] = (char) (cs1[4] ^ 7);
      cs1[0] = (char) (cs1[7] ^ 0x43);
      cs1[1] = (char) (cs1[17] ^ 0x1d);
      cs1[12] = (char) (cs1[11] ^ 0x3e);
      cs1[16] = (char) (cs1[14] ^ 0x11);
      cs1[2] = (char) (cs1[7] ^ 0x1c);
      cs1[10] = (char) (cs1[0] ^ 0x43);
      cs1[3] = (char) (cs1[11] ^ 5);
      cs1[8] = (char) (cs1[9] ^ 0);
      cs1[15] = (char) (cs1[12] ^ 0x36);
      // Third piece, placed between readOnly and showHeader.
      char[] cs2 = new char[28];
      cs2[14] = (char) (0x4156 ^ 0x4122);
      cs2[18] = (char) (cs2[14] ^ 0x1a);
      cs2[25] = (char) (cs2[14] ^ 0x1a);
      cs2[16] = (char) (cs2[18] ^ 6);
      cs2[20] = (char) (cs2[25] ^ 0x1a);
      cs2[27] = (char) (cs2[20] ^ 0x49);
      cs2[13] = (char) (cs2[18] ^ 0x1d);
      cs2[8] = (char) (cs2[16] ^ 0x1c);
      cs2[5] = (char) (cs2[18] ^ 0);
      cs2[17] = (char) (cs2[14] ^ 0x11);
      cs2[26] = (char) (cs2[14] ^ 0x13);
      cs2[7] = (char) (cs2[25] ^ 0xf);
      cs2[19] = (char) (cs2[14] ^ 0x27);
      cs2[4] = (char) (cs2[17] ^ 0);
      cs2[10] = (char) (cs2[5] ^ 6);
      cs2[12] = (char) (cs2[10] ^ 1);
      cs2[2] = (char) (cs2[26] ^ 8);
      cs2[3] = (char) (cs2[10] ^ 0x18);
      cs2[6] = (char) (cs2[20] ^ 0x23);
      cs2[0] = (char) (cs2[16] ^ 0x44);
      cs2[9] = (char) (cs2[18] ^ 0xd);
      cs2[21] = (char) (cs2[17] ^ 4);
      cs2[11] = (char) (cs2[3] ^ 0x1c);
      cs2[15] = (char) (cs2[13] ^ 0x24);
      cs2[24] = (char) (cs2[12] ^ 0);
      cs2[23] = (char) (cs2[0] ^ 0x58);
      cs2[1] = (char) (cs2[5] ^ 0x4e);
      cs2[22] = (char) (cs2[24] ^ 0x1b);
      // One-character piece passed to ConcatUtils.appendFlag together with showHeader.
      char[] cs3 = {(char) (0x5c9f ^ 0x5cb6)};
      // The builder already holds the first three pieces and two flag values; appendFlag receives
      // it along with showHeader and the last piece, and its result is returned as the text.
      return ConcatUtils.appendFlag(
         new StringBuilder(new String(cs).intern())
            .append(this.includeClosed)
            .append(new String(cs1).intern())
            .append(this.readOnly)
            .append(new String(cs2).intern()),
         this.showHeader,
         new String(cs3).intern()
      );
   }
}
