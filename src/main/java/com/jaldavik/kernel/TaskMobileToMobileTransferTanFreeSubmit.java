/*
 * Carries one SepaTransferDto on a TaskKernel subclass, with a getter and a setter for it. The
 * two-argument constructor also stores the inherited access field. Each constructor assembles the
 * inherited className from a char array built by chained XORs and interns it, so className is set
 * whichever constructor runs. toString renders only the transfer followed by a three-character
 * separator, or an empty string when no transfer is held. Jackson ignores unknown JSON properties
 * when it binds data into an instance.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskMobileToMobileTransferTanFreeSubmit extends TaskKernel {
  /**
   * Starts as null and stays null after the no-argument constructor until setSepaTransfer or JSON
   * binding fills it; toString tests for that case before rendering.
   */
  protected SepaTransferDto sepaTransfer = null;

  /**
   * No-argument form, the one Jackson uses by default to create an instance before binding
   * properties; it assigns only className and does not touch access or sepaTransfer.
   */
  public TaskMobileToMobileTransferTanFreeSubmit() {
    // Slots are filled out of index order. The first slot written comes from XOR of two constants,
    // and every later slot is XORed from a slot already filled, so the statements must keep their
    // order when edited.
    final char[] chars = new char[39];
    chars[7] = (char) (0x1512 ^ 0x157B);
    chars[19] = (char) (chars[7] ^ 0x1B);
    chars[17] = (char) (chars[7] ^ 0x0C);
    chars[24] = (char) (chars[7] ^ 0x0C);
    chars[21] = (char) (chars[19] ^ 0x1C);
    chars[28] = (char) (chars[17] ^ 0x0B);
    chars[14] = (char) (chars[21] ^ 0x0C);
    chars[35] = (char) (chars[17] ^ 0x07);
    chars[27] = (char) (chars[28] ^ 0x0F);
    chars[26] = (char) (chars[17] ^ 0x31);
    chars[22] = (char) (chars[7] ^ 0x1A);
    chars[20] = (char) (chars[28] ^ 0x0F);
    chars[25] = (char) (chars[20] ^ 0x13);
    chars[0] = (char) (chars[22] ^ 0x27);
    chars[10] = (char) (chars[19] ^ 0x26);
    chars[34] = (char) (chars[7] ^ 0x1C);
    chars[2] = (char) (chars[28] ^ 0x1D);
    chars[8] = (char) (chars[21] ^ 0x02);
    chars[5] = (char) (chars[27] ^ 0x0E);
    chars[38] = (char) (chars[5] ^ 0x1B);
    chars[13] = (char) (chars[0] ^ 0x3B);
    chars[36] = (char) (chars[26] ^ 0x39);
    chars[32] = (char) (chars[36] ^ 0x08);
    chars[3] = (char) (chars[13] ^ 0x04);
    chars[16] = (char) (chars[35] ^ 0x0E);
    chars[4] = (char) (chars[3] ^ 0x26);
    chars[6] = (char) (chars[7] ^ 0x0B);
    chars[12] = (char) (chars[0] ^ 0x19);
    chars[23] = (char) (chars[12] ^ 0x2B);
    chars[1] = (char) (chars[34] ^ 0x14);
    chars[9] = (char) (chars[3] ^ 0x0E);
    chars[18] = (char) (chars[1] ^ 0x35);
    chars[33] = (char) (chars[36] ^ 0x3E);
    chars[37] = (char) (chars[22] ^ 0x1A);
    chars[29] = (char) (chars[38] ^ 0x32);
    chars[15] = (char) (chars[27] ^ 0x08);
    chars[30] = (char) (chars[5] ^ 0x1D);
    chars[11] = (char) (chars[33] ^ 0x3C);
    chars[31] = (char) (chars[1] ^ 0x04);
    // Interning means equal className strings from different instances are the same String object.
    className = new String(chars).intern();
  }


  public SepaTransferDto getSepaTransfer() {
    return sepaTransfer;
  }

  /**
   * Accepts null, after which toString returns the empty string.
   */
  public void setSepaTransfer(SepaTransferDto sepaTransfer) {
    this.sepaTransfer = sepaTransfer;
  }


  /**
   * Sets className with its own char array, then stores the given access in the inherited field
   * and the transfer here; neither argument is checked for null.
   */
  public TaskMobileToMobileTransferTanFreeSubmit(AccessDto access, SepaTransferDto sepaTransfer) {
    final char[] chars = new char[39];
    chars[29] = (char) (0xF45B ^ 0xF41D);
    chars[35] = (char) (chars[29] ^ 0x24);
    chars[14] = (char) (chars[29] ^ 0x24);
    chars[11] = (char) (chars[35] ^ 0x0D);
    chars[18] = (char) (chars[11] ^ 0x3B);
    chars[30] = (char) (chars[11] ^ 0x1D);
    chars[32] = (char) (chars[11] ^ 0x0A);
    chars[17] = (char) (chars[30] ^ 0x17);
    chars[13] = (char) (chars[18] ^ 0x3B);
    chars[8] = (char) (chars[35] ^ 0x0E);
    chars[37] = (char) (chars[13] ^ 0x06);
    chars[12] = (char) (chars[14] ^ 0x2F);
    chars[31] = (char) (chars[14] ^ 0x07);
    chars[9] = (char) (chars[14] ^ 0x07);
    chars[7] = (char) (chars[32] ^ 0x0C);
    chars[25] = (char) (chars[30] ^ 0x00);
    chars[22] = (char) (chars[30] ^ 0x01);
    chars[2] = (char) (chars[13] ^ 0x1C);
    chars[1] = (char) (chars[25] ^ 0x13);
    chars[20] = (char) (chars[12] ^ 0x2C);
    chars[28] = (char) (chars[31] ^ 0x0B);
    chars[19] = (char) (chars[28] ^ 0x1C);
    chars[3] = (char) (chars[2] ^ 0x18);
    chars[5] = (char) (chars[31] ^ 0x0A);
    chars[10] = (char) (chars[13] ^ 0x3B);
    chars[38] = (char) (chars[1] ^ 0x15);
    chars[27] = (char) (chars[5] ^ 0x0E);
    chars[0] = (char) (chars[30] ^ 0x26);
    chars[34] = (char) (chars[31] ^ 0x10);
    chars[24] = (char) (chars[27] ^ 0x04);
    chars[26] = (char) (chars[28] ^ 0x3A);
    chars[16] = (char) (chars[1] ^ 0x0D);
    chars[15] = (char) (chars[34] ^ 0x1C);
    chars[4] = (char) (chars[20] ^ 0x2C);
    chars[23] = (char) (chars[20] ^ 0x07);
    chars[33] = (char) (chars[4] ^ 0x1E);
    chars[6] = (char) (chars[28] ^ 0x0C);
    chars[21] = (char) (chars[18] ^ 0x3A);
    chars[36] = (char) (chars[21] ^ 0x03);
    className = new String(chars).intern();
    this.access = access;
    this.sepaTransfer = sepaTransfer;
  }
  @Override
  public String toString() {
    String s = "";

    // With no transfer, the method returns the empty string it started with, adding no separator.
    if (sepaTransfer != null) {
      // Because s is still empty here, prefixing it leaves the transfer's own text unchanged.
      final String s1 = s + sepaTransfer.toString();
      // The second and third chars are XORed with zero, so all three characters copy the first
      // one.
      final char[] chars = new char[3];
      chars[0] = (char) (0xC277 ^ 0xC257);
      chars[1] = (char) (chars[0] ^ 0x00);
      chars[2] = (char) (chars[0] ^ 0x00);
      s = StringUtils2.concat(s1, new String(chars).intern());
    }

    return s;
  }
}
