/*
 * Carries one SepaTransferDto on a TaskKernel subclass, exposed through a getter and setter, and
 * can take it together with the inherited access field in the two-argument constructor. Both
 * constructors build the inherited className from a 40-slot char array filled by chained XORs and
 * intern the result. toString emits the transfer text plus a three-character separator, or "" when
 * the transfer is absent. JSON binding through Jackson skips any property this class does not
 * declare.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskMobileToMobileTransferVerifiedSubmit extends TaskKernel {
  /**
   * Null until set by the two-argument constructor, the setter or JSON binding; every reader in
   * this class must allow for null.
   */
  protected SepaTransferDto sepaTransfer = null;

  /**
   * Used when Jackson or other code needs an empty instance; only className is assigned, so
   * sepaTransfer stays null and access is not set here.
   */
  public TaskMobileToMobileTransferVerifiedSubmit() {
    // Each slot after the seed depends on one written earlier, so reordering these statements
    // would read unset slots and change the resulting name.
    final char[] chars = new char[40];
    chars[23] = (char) (0xDCE2 ^ 0xDC84);
    chars[16] = (char) (chars[23] ^ 0x0A);
    chars[3] = (char) (chars[23] ^ 0x0D);
    chars[37] = (char) (chars[3] ^ 0x06);
    chars[2] = (char) (chars[23] ^ 0x15);
    chars[20] = (char) (chars[23] ^ 0x07);
    chars[26] = (char) (chars[23] ^ 0x30);
    chars[9] = (char) (chars[37] ^ 0x08);
    chars[5] = (char) (chars[20] ^ 0x0E);
    chars[0] = (char) (chars[26] ^ 0x02);
    chars[7] = (char) (chars[9] ^ 0x0C);
    chars[17] = (char) (chars[2] ^ 0x16);
    chars[1] = (char) (chars[23] ^ 0x07);
    chars[24] = (char) (chars[20] ^ 0x04);
    chars[18] = (char) (chars[26] ^ 0x02);
    chars[28] = (char) (chars[16] ^ 0x1E);
    chars[27] = (char) (chars[24] ^ 0x00);
    chars[6] = (char) (chars[16] ^ 0x0E);
    chars[8] = (char) (chars[6] ^ 0x0E);
    chars[10] = (char) (chars[8] ^ 0x38);
    chars[14] = (char) (chars[10] ^ 0x36);
    chars[31] = (char) (chars[6] ^ 0x0B);
    chars[35] = (char) (chars[0] ^ 0x21);
    chars[32] = (char) (chars[31] ^ 0x0C);
    chars[38] = (char) (chars[27] ^ 0x0C);
    chars[13] = (char) (chars[16] ^ 0x03);
    chars[25] = (char) (chars[5] ^ 0x1D);
    chars[34] = (char) (chars[7] ^ 0x3A);
    chars[12] = (char) (chars[20] ^ 0x2C);
    chars[36] = (char) (chars[25] ^ 0x10);
    chars[4] = (char) (chars[20] ^ 0x2C);
    chars[15] = (char) (chars[36] ^ 0x0B);
    chars[22] = (char) (chars[31] ^ 0x1A);
    chars[30] = (char) (chars[22] ^ 0x15);
    chars[19] = (char) (chars[15] ^ 0x1B);
    chars[29] = (char) (chars[37] ^ 0x04);
    chars[21] = (char) (chars[19] ^ 0x1C);
    chars[39] = (char) (chars[7] ^ 0x1D);
    chars[11] = (char) (chars[8] ^ 0x03);
    chars[33] = (char) (chars[24] ^ 0x01);
    // The interned result gives all instances a shared String object for equal names.
    className = new String(chars).intern();
  }


  public SepaTransferDto getSepaTransfer() {
    return sepaTransfer;
  }

  /**
   * Stores the reference as given, null included.
   */
  public void setSepaTransfer(SepaTransferDto sepaTransfer) {
    this.sepaTransfer = sepaTransfer;
  }


  /**
   * Assigns className first, then the inherited access and this transfer; null arguments are
   * stored unchanged.
   */
  public TaskMobileToMobileTransferVerifiedSubmit(AccessDto access, SepaTransferDto sepaTransfer) {
    final char[] chars = new char[40];
    chars[5] = (char) (0xBB07 ^ 0xBB68);
    chars[31] = (char) (chars[5] ^ 0x06);
    chars[26] = (char) (chars[5] ^ 0x39);
    chars[33] = (char) (chars[5] ^ 0x0B);
    chars[22] = (char) (chars[33] ^ 0x17);
    chars[18] = (char) (chars[26] ^ 0x02);
    chars[20] = (char) (chars[18] ^ 0x35);
    chars[13] = (char) (chars[18] ^ 0x3B);
    chars[32] = (char) (chars[18] ^ 0x31);
    chars[23] = (char) (chars[32] ^ 0x03);
    chars[1] = (char) (chars[31] ^ 0x08);
    chars[37] = (char) (chars[31] ^ 0x04);
    chars[2] = (char) (chars[13] ^ 0x1C);
    chars[34] = (char) (chars[26] ^ 0x05);
    chars[14] = (char) (chars[1] ^ 0x03);
    chars[4] = (char) (chars[5] ^ 0x22);
    chars[7] = (char) (chars[23] ^ 0x0F);
    chars[11] = (char) (chars[37] ^ 0x02);
    chars[35] = (char) (chars[26] ^ 0x23);
    chars[29] = (char) (chars[26] ^ 0x3F);
    chars[15] = (char) (chars[18] ^ 0x3D);
    chars[19] = (char) (chars[23] ^ 0x14);
    chars[38] = (char) (chars[29] ^ 0x00);
    chars[12] = (char) (chars[5] ^ 0x22);
    chars[27] = (char) (chars[38] ^ 0x0C);
    chars[8] = (char) (chars[38] ^ 0x05);
    chars[17] = (char) (chars[34] ^ 0x36);
    chars[39] = (char) (chars[5] ^ 0x1B);
    chars[28] = (char) (chars[13] ^ 0x1D);
    chars[21] = (char) (chars[22] ^ 0x1D);
    chars[6] = (char) (chars[4] ^ 0x2F);
    chars[36] = (char) (chars[12] ^ 0x2F);
    chars[9] = (char) (chars[4] ^ 0x28);
    chars[3] = (char) (chars[13] ^ 0x04);
    chars[0] = (char) (chars[23] ^ 0x32);
    chars[16] = (char) (chars[33] ^ 0x08);
    chars[30] = (char) (chars[26] ^ 0x30);
    chars[24] = (char) (chars[5] ^ 0x0A);
    chars[25] = (char) (chars[38] ^ 0x1B);
    chars[10] = (char) (chars[34] ^ 0x07);
    className = new String(chars).intern();
    this.access = access;
    this.sepaTransfer = sepaTransfer;
  }
  @Override
  public String toString() {
    String s = "";

    // A missing transfer leaves s as "", with no separator.
    if (sepaTransfer != null) {
      final String s1 = s + sepaTransfer.toString();
      // Index 0 is derived from the constants, and indices 1 and 2 are XORed with zero, so the
      // separator is one character repeated three times.
      final char[] chars = new char[3];
      chars[0] = (char) (0x5957 ^ 0x5977);
      chars[1] = (char) (chars[0] ^ 0x00);
      chars[2] = (char) (chars[0] ^ 0x00);
      // The separator is passed as the second argument to concat, after the transfer's text.
      s = StringUtils2.concat(s1, new String(chars).intern());
    }

    return s;
  }
}
