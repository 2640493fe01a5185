/*
 * Carries the asset id, depot id and ISIN needed to move from the depot asset list to the asset
 * detail screen. getCode gives the fixed navigation id and getBundle packs the three values for
 * the destination. equals, hashCode and toString are all built from the same three values. Every
 * string key and label is put together at call time from XOR-derived char arrays rather than
 * written as a literal.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class AssetDetailAction implements BundleProvider {

   /**
    * Set in the constructor to the same navigation resource id for every instance, whatever the
    * arguments are.
    */
   public final int actionId;
   public final long assetId;
   public final String assetIsin;
   public final long depotId;


   /**
    * Takes depotId before assetIsin, which is a different order from the field declarations, so
    * callers must pass arguments by position with care.
    */
   public AssetDetailAction(long assetId, long depotId, String assetIsin) {
      this.assetId = assetId;
      this.depotId = depotId;
      this.assetIsin = assetIsin;
      this.actionId = R.id.action_depotAssetListFragment_to_assetDetailFragment;
   }

   @Override
   public final int getCode() {
      // Gives the navigation id stored at construction, so the destination does not depend on the
      // asset values.
      return this.actionId;
   }

   @Override
   public final Bundle getBundle() {
      // A new Bundle is built on each call, so changing one returned bundle does not affect later
      // calls.
      Bundle bundle = new Bundle();
      // Each slot is XORed from a slot set earlier in the chain, so these statements must keep
      // their order; moving one would read a slot that has not been set yet.
      char[] assetIdKeyChars = new char[7];
      assetIdKeyChars[3] = (char) (0xffff80d4 ^ 0xffff80b1);
      assetIdKeyChars[6] = (char) (assetIdKeyChars[3] ^ 1);
      assetIdKeyChars[5] = (char) (assetIdKeyChars[3] ^ 0x2c);
      assetIdKeyChars[0] = (char) (assetIdKeyChars[3] ^ 4);
      assetIdKeyChars[2] = (char) (assetIdKeyChars[6] ^ 0x17);
      assetIdKeyChars[4] = (char) (assetIdKeyChars[2] ^ 7);
      assetIdKeyChars[1] = (char) (assetIdKeyChars[6] ^ 0x17);
      // The destination must read the asset id back with getLong under this same key.
      bundle.putLong(new String(assetIdKeyChars).intern(), this.assetId);
      char[] depotIdKeyChars = new char[7];
      depotIdKeyChars[0] = (char) (0x6491 ^ 0x64f5);
      depotIdKeyChars[2] = (char) (depotIdKeyChars[0] ^ 0x14);
      depotIdKeyChars[4] = (char) (depotIdKeyChars[0] ^ 0x10);
      depotIdKeyChars[1] = (char) (depotIdKeyChars[2] ^ 0x15);
      depotIdKeyChars[6] = (char) (depotIdKeyChars[1] ^ 1);
      depotIdKeyChars[5] = (char) (depotIdKeyChars[1] ^ 0x2c);
      depotIdKeyChars[3] = (char) (depotIdKeyChars[2] ^ 0x1f);
      // The depot id goes in as a long under its own seven-char key, built the same way as the
      // asset key.
      bundle.putLong(new String(depotIdKeyChars).intern(), this.depotId);
      char[] assetIsinKeyChars = new char[4];
      assetIsinKeyChars[2] = (char) (0xffffc04a ^ 0xffffc023);
      assetIsinKeyChars[1] = (char) (assetIsinKeyChars[2] ^ 0x1a);
      assetIsinKeyChars[3] = (char) (assetIsinKeyChars[2] ^ 7);
      assetIsinKeyChars[0] = (char) (assetIsinKeyChars[1] ^ 0x1a);
      // The ISIN is the only value stored with putString; the two ids are stored as longs.
      bundle.putString(new String(assetIsinKeyChars).intern(), this.assetIsin);
      return bundle;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      // instanceof is false for null, so null comparisons return false before any field is read.
      if(!(other instanceof AssetDetailAction)) {
         return false;
      }
      AssetDetailAction otherAction = (AssetDetailAction) other;
      // The two primitive ids are compared first, and the ISIN check runs only when both ids
      // match.
      if(this.assetId != otherAction.assetId) {
         return false;
      }
      if(this.depotId != otherAction.depotId) {
         return false;
      }
      // The ISIN comparison is routed through Checks.nullSafeEquals instead of calling equals on
      // the field.
      if(!Checks.nullSafeEquals(this.assetIsin, otherAction.assetIsin)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the values in a fixed order: the asset id hash is multiplied by 31, the depot id
      // is mixed in by StringHelpers.hashMix, and the ISIN hash is added last.
      int hash = Long.hashCode(this.assetId) * 31;
      int mixed = StringHelpers.hashMix(this.depotId, hash, 31);
      return this.assetIsin.hashCode() + mixed;
   }

   @Override
   public final String toString() {
      // The 58-char header is filled in dependency order: slot 57 is seeded first and every later
      // slot is XORed from a slot already set.
      char[] headerChars = new char[58];
      headerChars[57] = (char) (0xf6b ^ 0xf56);
      headerChars[9] = (char) (headerChars[57] ^ 0x52);
      headerChars[44] = (char) (headerChars[9] ^ 8);
      headerChars[13] = (char) (headerChars[44] ^ 0x14);
      headerChars[35] = (char) (headerChars[44] ^ 0x23);
      headerChars[23] = (char) (headerChars[57] ^ 0x5a);
      headerChars[5] = (char) (headerChars[44] ^ 9);
      headerChars[24] = (char) (headerChars[44] ^ 0xa);
      headerChars[12] = (char) (headerChars[5] ^ 0x1d);
      headerChars[40] = (char) (headerChars[44] ^ 0xb);
      headerChars[11] = (char) (headerChars[5] ^ 0x2f);
      headerChars[29] = (char) (headerChars[5] ^ 1);
      headerChars[22] = (char) (headerChars[40] ^ 0xd);
      headerChars[25] = (char) (headerChars[23] ^ 2);
      headerChars[19] = (char) (headerChars[24] ^ 0x19);
      headerChars[3] = (char) (headerChars[22] ^ 8);
      headerChars[33] = (char) (headerChars[12] ^ 0x16);
      headerChars[20] = (char) (headerChars[33] ^ 0x23);
      headerChars[42] = (char) (headerChars[11] ^ 0x33);
      headerChars[10] = (char) (headerChars[5] ^ 0x1a);
      headerChars[1] = (char) (headerChars[10] ^ 0x17);
      headerChars[54] = (char) (headerChars[9] ^ 0x1b);
      headerChars[8] = (char) (headerChars[13] ^ 3);
      headerChars[49] = (char) (headerChars[3] ^ 0x41);
      headerChars[47] = (char) (headerChars[24] ^ 3);
      headerChars[51] = (char) (headerChars[24] ^ 0x1e);
      headerChars[36] = (char) (headerChars[42] ^ 0x17);
      headerChars[55] = (char) (headerChars[9] ^ 0x26);
      headerChars[45] = (char) (headerChars[11] ^ 0x2c);
      headerChars[4] = (char) (headerChars[1] ^ 0xc);
      headerChars[53] = (char) (headerChars[9] ^ 0xa);
      headerChars[37] = (char) (headerChars[13] ^ 7);
      headerChars[30] = (char) (headerChars[42] ^ 0x33);
      headerChars[34] = (char) (headerChars[47] ^ 0x1a);
      headerChars[38] = (char) (headerChars[4] ^ 0xe);
      headerChars[32] = (char) (headerChars[23] ^ 0x14);
      headerChars[17] = (char) (headerChars[12] ^ 0x1a);
      headerChars[0] = (char) (headerChars[17] ^ 0x28);
      headerChars[14] = (char) (headerChars[20] ^ 0x23);
      headerChars[21] = (char) (headerChars[19] ^ 6);
      headerChars[28] = (char) (headerChars[51] ^ 0x27);
      headerChars[26] = (char) (headerChars[33] ^ 0xb);
      headerChars[43] = (char) (headerChars[22] ^ 0);
      headerChars[52] = (char) (headerChars[3] ^ 0x1a);
      headerChars[15] = (char) (headerChars[3] ^ 0x1d);
      headerChars[27] = (char) (headerChars[38] ^ 0x15);
      headerChars[50] = (char) (headerChars[35] ^ 0x25);
      headerChars[48] = (char) (headerChars[40] ^ 0x18);
      headerChars[41] = (char) (headerChars[42] ^ 0x34);
      headerChars[46] = (char) (headerChars[43] ^ 4);
      headerChars[16] = (char) (headerChars[8] ^ 0x3c);
      headerChars[7] = (char) (headerChars[23] ^ 2);
      headerChars[31] = (char) (headerChars[41] ^ 0x35);
      headerChars[6] = (char) (headerChars[24] ^ 0x29);
      headerChars[2] = (char) (headerChars[5] ^ 0x1a);
      headerChars[39] = (char) (headerChars[7] ^ 0xc);
      headerChars[56] = (char) (headerChars[5] ^ 0xa);
      headerChars[18] = (char) (headerChars[23] ^ 0x14);
      String header = new String(headerChars).intern();
      // The output follows the pattern header, assetId, depot label, depotId, ISIN label,
      // assetIsin, closing char.
      StringBuilder builder = new StringBuilder(header).append(this.assetId);
      char[] depotLabelChars = new char[10];
      depotLabelChars[8] = (char) (0x23e ^ 0x25a);
      depotLabelChars[9] = (char) (depotLabelChars[8] ^ 0x59);
      depotLabelChars[6] = (char) (depotLabelChars[9] ^ 0x49);
      depotLabelChars[3] = (char) (depotLabelChars[6] ^ 0x11);
      depotLabelChars[5] = (char) (depotLabelChars[6] ^ 0x1b);
      depotLabelChars[7] = (char) (depotLabelChars[9] ^ 0x74);
      depotLabelChars[1] = (char) (depotLabelChars[3] ^ 0x45);
      depotLabelChars[4] = (char) (depotLabelChars[6] ^ 4);
      depotLabelChars[0] = (char) (depotLabelChars[1] ^ 0xc);
      depotLabelChars[2] = (char) (depotLabelChars[1] ^ 0x44);
      StringBuilder withDepot = builder.append(new String(depotLabelChars).intern()).append(this.depotId);
      char[] isinLabelChars = new char[7];
      isinLabelChars[4] = (char) (0xffff8caf ^ 0xffff8cc6);
      isinLabelChars[0] = (char) (isinLabelChars[4] ^ 0x45);
      isinLabelChars[6] = (char) (isinLabelChars[4] ^ 0x54);
      isinLabelChars[1] = (char) (isinLabelChars[0] ^ 0xc);
      isinLabelChars[2] = (char) (isinLabelChars[4] ^ 0);
      isinLabelChars[5] = (char) (isinLabelChars[6] ^ 0x53);
      isinLabelChars[3] = (char) (isinLabelChars[5] ^ 0x1d);
      StringBuilder withIsin = withDepot.append(new String(isinLabelChars).intern()).append(this.assetIsin);
      // The closing text is a single char made from one XOR of two constants.
      char[] closingChars = {(char) (0x6cf5 ^ 0x6cdc)};
      return withIsin.append(new String(closingChars).intern()).toString();
   }
}
