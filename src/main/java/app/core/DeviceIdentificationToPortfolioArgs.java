/*
 * Carries three boolean navigation arguments together with a fixed navigation action id. getCode
 * returns the action id and getBundle writes each flag under its own key, which is assembled at
 * runtime. equals and hashCode compare only the three flags, because every instance has the same
 * action id. toString joins assembled labels with the flag values.
 */
package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

public final class DeviceIdentificationToPortfolioArgs implements BundleProvider {
   /**
    * Written to the bundle under the first key; the no-argument constructor defaults it to true.
    */
   public final boolean firstFlag;
   /**
    * Written under the second key; defaults to false.
    */
   public final boolean secondFlag;
   /**
    * Written under the third key; defaults to false.
    */
   public final boolean thirdFlag;
   /**
    * Every constructor sets the same resource id, which is why equality ignores it.
    */
   public final int actionId;

   public DeviceIdentificationToPortfolioArgs() {
      // Defaults: first flag true, second and third false.
      this(true, false, false);
   }

   public DeviceIdentificationToPortfolioArgs(boolean a, boolean b, boolean c) {
      this.firstFlag = a;
      this.secondFlag = b;
      this.thirdFlag = c;
      // The action id does not depend on the arguments.
      this.actionId = R.id.action_deviceIdentificationInstituteFragment_to_portfolioFragment;
   }

   @Override
   public int getCode() {
      // Callers use this action id together with getBundle to navigate.
      return this.actionId;
   }

   @Override
   public Bundle getBundle() {
      // A new Bundle is created on each call, so changing one result leaves later calls
      // unaffected.
      Bundle result = new Bundle();
      // Builds the 15-character key for firstFlag. Each character comes from one assigned earlier,
      // so the order of the assignments must be kept.
      char[] chars = new char[15];
      chars[1] = (char)(41102 ^ 41190);
      chars[5] = (char)(chars[1] ^ 6);
      chars[12] = (char)(chars[5] ^ 7);
      chars[13] = (char)(chars[1] ^ 13);
      chars[6] = (char)(chars[5] ^ 47);
      chars[9] = (char)(chars[1] ^ 58);
      chars[2] = (char)(chars[6] ^ 46);
      chars[0] = (char)(chars[9] ^ 33);
      chars[3] = (char)(chars[9] ^ 37);
      chars[8] = (char)(chars[3] ^ 7);
      chars[10] = (char)(chars[5] ^ 11);
      chars[11] = (char)(chars[6] ^ 55);
      chars[14] = (char)(chars[9] ^ 37);
      chars[4] = (char)(chars[9] ^ 27);
      chars[7] = (char)(chars[8] ^ 0);
      // The receiving side must read the flag under this same key, or it gets the default for a
      // missing boolean.
      result.putBoolean(new String(chars).intern(), this.firstFlag);
      // Builds the second 15-character key in the same way, for secondFlag.
      char[] chars2 = new char[15];
      chars2[8] = (char)(19896 ^ 19927);
      chars2[0] = (char)(chars2[8] ^ 28);
      chars2[9] = (char)(chars2[0] ^ 30);
      chars2[12] = (char)(chars2[0] ^ 22);
      chars2[3] = (char)(chars2[9] ^ 26);
      chars2[14] = (char)(chars2[0] ^ 7);
      chars2[6] = (char)(chars2[0] ^ 7);
      chars2[5] = (char)(chars2[3] ^ 24);
      chars2[1] = (char)(chars2[12] ^ 13);
      chars2[11] = (char)(chars2[12] ^ 13);
      chars2[10] = (char)(chars2[1] ^ 59);
      chars2[7] = (char)(chars2[3] ^ 3);
      chars2[4] = (char)(chars2[5] ^ 45);
      chars2[2] = (char)(chars2[1] ^ 7);
      chars2[13] = (char)(chars2[1] ^ 13);
      result.putBoolean(new String(chars2).intern(), this.secondFlag);
      // Builds the 25-character key for thirdFlag.
      char[] chars3 = new char[25];
      chars3[13] = (char)(17537 ^ 17622);
      chars3[4] = (char)(chars3[13] ^ 0);
      chars3[15] = (char)(chars3[13] ^ 50);
      chars3[22] = (char)(chars3[13] ^ 62);
      chars3[5] = (char)(chars3[15] ^ 4);
      chars3[2] = (char)(chars3[22] ^ 12);
      chars3[19] = (char)(chars3[2] ^ 4);
      chars3[16] = (char)(chars3[13] ^ 57);
      chars3[1] = (char)(chars3[19] ^ 17);
      chars3[24] = (char)(chars3[22] ^ 14);
      chars3[11] = (char)(chars3[13] ^ 36);
      chars3[21] = (char)(chars3[15] ^ 17);
      chars3[20] = (char)(chars3[19] ^ 19);
      chars3[12] = (char)(chars3[22] ^ 29);
      chars3[7] = (char)(chars3[4] ^ 52);
      chars3[23] = (char)(chars3[15] ^ 11);
      chars3[14] = (char)(chars3[7] ^ 11);
      chars3[10] = (char)(chars3[12] ^ 29);
      chars3[6] = (char)(chars3[21] ^ 0);
      chars3[8] = (char)(chars3[15] ^ 13);
      chars3[18] = (char)(chars3[13] ^ 35);
      chars3[0] = (char)(chars3[1] ^ 31);
      chars3[9] = (char)(chars3[2] ^ 9);
      chars3[17] = (char)(chars3[18] ^ 39);
      chars3[3] = (char)(chars3[17] ^ 61);
      result.putBoolean(new String(chars3).intern(), this.thirdFlag);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is equal at once. A null or foreign object fails instanceof and returns
      // false. Otherwise the first mismatching flag returns false.
      if (this != other) {
         if (other instanceof DeviceIdentificationToPortfolioArgs) {
            DeviceIdentificationToPortfolioArgs obj = (DeviceIdentificationToPortfolioArgs)other;
            if (this.firstFlag != obj.firstFlag) {
               return false;
            }

            if (this.secondFlag != obj.secondFlag) {
               return false;
            }

            if (this.thirdFlag != obj.thirdFlag) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Computes ((first*31)+second)*31+third with each flag counted as 0 or 1. Example: true,
      // false, true gives (31+0)*31+1 = 962. This equals first*961 + second*31 + third, so each of
      // the 8 flag combinations gets a distinct hash from 0 to 993.
      int firstHash = (this.firstFlag ? 1 : 0) * 31;
      int flagValue = this.secondFlag ? 1 : 0;
      int combined = (firstHash + flagValue) * 31;
      flagValue = this.thirdFlag ? 1 : 0;
      return combined + flagValue;
   }

   @Override
   public String toString() {
      // Assembles a 79-character prefix that precedes the first flag. The characters depend on
      // each other, so the order of the assignments matters.
      char[] chars = new char[79];
      chars[66] = (char)(28466 ^ 28485);
      chars[26] = (char)(chars[66] ^ 62);
      chars[12] = (char)(chars[66] ^ 62);
      chars[20] = (char)(chars[26] ^ 42);
      chars[5] = (char)(chars[26] ^ 39);
      chars[49] = (char)(chars[5] ^ 8);
      chars[72] = (char)(chars[12] ^ 27);
      chars[35] = (char)(chars[66] ^ 49);
      chars[4] = (char)(chars[35] ^ 41);
      chars[54] = (char)(chars[66] ^ 49);
      chars[67] = (char)(chars[12] ^ 0);
      chars[50] = (char)(chars[26] ^ 38);
      chars[51] = (char)(chars[5] ^ 2);
      chars[15] = (char)(chars[50] ^ 1);
      chars[36] = (char)(chars[35] ^ 52);
      chars[14] = (char)(chars[20] ^ 6);
      chars[52] = (char)(chars[26] ^ 32);
      chars[63] = (char)(chars[15] ^ 29);
      chars[17] = (char)(chars[51] ^ 5);
      chars[48] = (char)(chars[72] ^ 38);
      chars[22] = (char)(chars[14] ^ 17);
      chars[29] = (char)(chars[26] ^ 61);
      chars[65] = (char)(chars[4] ^ 0);
      chars[71] = (char)(chars[67] ^ 57);
      chars[18] = (char)(chars[72] ^ 52);
      chars[25] = (char)(chars[22] ^ 26);
      chars[6] = (char)(chars[17] ^ 45);
      chars[59] = (char)(chars[54] ^ 35);
      chars[73] = (char)(chars[29] ^ 17);
      chars[31] = (char)(chars[48] ^ 0);
      chars[57] = (char)(chars[14] ^ 2);
      chars[34] = (char)(chars[54] ^ 35);
      chars[9] = (char)(chars[71] ^ 25);
      chars[13] = (char)(chars[15] ^ 10);
      chars[64] = (char)(chars[15] ^ 6);
      chars[21] = (char)(chars[72] ^ 51);
      chars[45] = (char)(chars[51] ^ 60);
      chars[76] = (char)(chars[57] ^ 2);
      chars[75] = (char)(chars[29] ^ 29);
      chars[47] = (char)(chars[50] ^ 29);
      chars[40] = (char)(chars[75] ^ 12);
      chars[74] = (char)(chars[59] ^ 19);
      chars[1] = (char)(chars[5] ^ 13);
      chars[61] = (char)(chars[48] ^ 0);
      chars[8] = (char)(chars[40] ^ 19);
      chars[77] = (char)(chars[20] ^ 20);
      chars[56] = (char)(chars[6] ^ 37);
      chars[16] = (char)(chars[5] ^ 26);
      chars[27] = (char)(chars[72] ^ 60);
      chars[41] = (char)(chars[36] ^ 28);
      chars[60] = (char)(chars[16] ^ 26);
      chars[44] = (char)(chars[26] ^ 38);
      chars[69] = (char)(chars[41] ^ 47);
      chars[62] = (char)(chars[50] ^ 71);
      chars[33] = (char)(chars[21] ^ 21);
      chars[10] = (char)(chars[12] ^ 42);
      chars[30] = (char)(chars[63] ^ 26);
      chars[55] = (char)(chars[50] ^ 29);
      chars[43] = (char)(chars[60] ^ 58);
      chars[38] = (char)(chars[1] ^ 4);
      chars[23] = (char)(chars[20] ^ 10);
      chars[37] = (char)(chars[71] ^ 17);
      chars[32] = (char)(chars[54] ^ 51);
      chars[24] = (char)(chars[26] ^ 38);
      chars[3] = (char)(chars[52] ^ 0);
      chars[68] = (char)(chars[32] ^ 27);
      chars[58] = (char)(chars[1] ^ 14);
      chars[28] = (char)(chars[38] ^ 20);
      chars[78] = (char)(chars[9] ^ 84);
      chars[53] = (char)(chars[20] ^ 12);
      chars[70] = (char)(chars[74] ^ 6);
      chars[7] = (char)(chars[28] ^ 22);
      chars[19] = (char)(chars[48] ^ 29);
      chars[0] = (char)(chars[29] ^ 53);
      chars[42] = (char)(chars[6] ^ 48);
      chars[46] = (char)(chars[60] ^ 1);
      chars[11] = (char)(chars[55] ^ 23);
      chars[2] = (char)(chars[40] ^ 17);
      chars[39] = (char)(chars[14] ^ 8);
      String prefix = new String(chars).intern();
      // StringBuilder.append(boolean) writes the text true or false.
      StringBuilder builder = new StringBuilder(prefix).append(this.firstFlag);
      // Builds the 18-character separator that goes before the second flag.
      char[] chars2 = new char[18];
      chars2[14] = (char)(55969 ^ 56004);
      chars2[10] = (char)(chars2[14] ^ 10);
      chars2[2] = (char)(chars2[14] ^ 22);
      chars2[7] = (char)(chars2[10] ^ 0);
      chars2[6] = (char)(chars2[10] ^ 45);
      chars2[5] = (char)(chars2[2] ^ 4);
      chars2[16] = (char)(chars2[5] ^ 3);
      chars2[0] = (char)(chars2[7] ^ 67);
      chars2[13] = (char)(chars2[10] ^ 7);
      chars2[9] = (char)(chars2[13] ^ 28);
      chars2[17] = (char)(chars2[0] ^ 17);
      chars2[8] = (char)(chars2[10] ^ 27);
      chars2[11] = (char)(chars2[13] ^ 5);
      chars2[4] = (char)(chars2[8] ^ 27);
      chars2[1] = (char)(chars2[7] ^ 79);
      chars2[3] = (char)(chars2[6] ^ 42);
      chars2[12] = (char)(chars2[1] ^ 115);
      chars2[15] = (char)(chars2[5] ^ 18);
      StringBuilder builder2 = builder.append(new String(chars2).intern()).append(this.secondFlag);
      // Builds the 28-character separator that goes before the third flag.
      char[] chars3 = new char[28];
      chars3[0] = (char)(64207 ^ 64227);
      chars3[2] = (char)(chars3[0] ^ 67);
      chars3[15] = (char)(chars3[2] ^ 56);
      chars3[11] = (char)(chars3[2] ^ 3);
      chars3[27] = (char)(chars3[2] ^ 82);
      chars3[24] = (char)(chars3[15] ^ 62);
      chars3[9] = (char)(chars3[24] ^ 10);
      chars3[10] = (char)(chars3[0] ^ 68);
      chars3[26] = (char)(chars3[27] ^ 90);
      chars3[17] = (char)(chars3[15] ^ 50);
      chars3[16] = (char)(chars3[10] ^ 0);
      chars3[5] = (char)(chars3[17] ^ 11);
      chars3[4] = (char)(chars3[16] ^ 13);
      chars3[20] = (char)(chars3[16] ^ 28);
      chars3[7] = (char)(chars3[24] ^ 8);
      chars3[6] = (char)(chars3[2] ^ 56);
      chars3[25] = (char)(chars3[15] ^ 57);
      chars3[18] = (char)(chars3[2] ^ 1);
      chars3[21] = (char)(chars3[16] ^ 9);
      chars3[8] = (char)(chars3[21] ^ 21);
      chars3[13] = (char)(chars3[17] ^ 22);
      chars3[1] = (char)(chars3[6] ^ 119);
      chars3[3] = (char)(chars3[20] ^ 4);
      chars3[12] = (char)(chars3[7] ^ 8);
      chars3[14] = (char)(chars3[24] ^ 29);
      chars3[23] = (char)(chars3[5] ^ 26);
      chars3[19] = (char)(chars3[1] ^ 115);
      chars3[22] = (char)(chars3[27] ^ 79);
      StringBuilder builder3 = builder2.append(new String(chars3).intern());
      // A one-character suffix that closes the text.
      String suffix = new String(new char[]{(char)(15546 ^ 15507)}).intern();
      // The builder, the third flag and the suffix go to ConcatUtils.appendFlag, and its result is
      // returned as the string.
      return ConcatUtils.appendFlag(builder3, this.thirdFlag, suffix);
   }
}
