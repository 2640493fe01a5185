/*
 * Carries an EbicsDto for an order-signing task, with the AccessDto stored in the inherited access
 * field. Both constructors compute a character array at run time and store its interned String as
 * the inherited className. toString returns the dto's own text followed by a three-character
 * separator, or "" when no dto is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskEbicsSignOrder extends TaskKernel {
  
  /**
   * Null under the no-argument constructor until setEbicsDto or JSON binding assigns it.
   */
  protected EbicsDto ebicsDto = null;

  public TaskEbicsSignOrder() {
    super();
    char[] cs = new char[18];
    // The char cast keeps only the low 16 bits of this XOR of two negative int literals.
    cs[13] = (char) (0xffffd670 ^ 0xffffd63f);
    // Every later slot is derived from a slot set on an earlier line, so this order of assignments
    // must stay as it is.
    cs[6] = (char) (cs[13] ^ 0x26);
    cs[7] = (char) (cs[13] ^ 0x2c);
    cs[10] = (char) (cs[7] ^ 0xa);
    cs[11] = (char) (cs[13] ^ 0x28);
    cs[5] = (char) (cs[10] ^ 0xb);
    cs[15] = (char) (cs[6] ^ 0xd);
    cs[0] = (char) (cs[5] ^ 0x36);
    cs[14] = (char) (cs[7] ^ 0x11);
    cs[9] = (char) (cs[15] ^ 0x37);
    cs[17] = (char) (cs[13] ^ 0x3d);
    cs[4] = (char) (cs[6] ^ 0x2c);
    cs[16] = (char) (cs[9] ^ 0x36);
    cs[1] = (char) (cs[16] ^ 4);
    cs[2] = (char) (cs[17] ^ 1);
    cs[12] = (char) (cs[6] ^ 7);
    cs[8] = (char) (cs[17] ^ 1);
    cs[3] = (char) (cs[12] ^ 5);
    className = new String(cs).intern();
  }

  public TaskEbicsSignOrder(AccessDto dtO_, EbicsDto dtOebics_) {
    super();
    char[] cs = new char[18];
    cs[10] = (char) (0xffff88e0 ^ 0xffff8889);
    cs[9] = (char) (cs[10] ^ 0x3a);
    cs[13] = (char) (cs[9] ^ 0x1c);
    cs[2] = (char) (cs[10] ^ 0x1a);
    cs[15] = (char) (cs[13] ^ 0x2b);
    cs[3] = (char) (cs[2] ^ 0x18);
    cs[5] = (char) (cs[10] ^ 0xb);
    cs[14] = (char) (cs[9] ^ 0x21);
    cs[11] = (char) (cs[9] ^ 0x34);
    cs[12] = (char) (cs[11] ^ 9);
    cs[17] = (char) (cs[15] ^ 0x16);
    cs[7] = (char) (cs[10] ^ 0xa);
    cs[16] = (char) (cs[17] ^ 0x17);
    cs[1] = (char) (cs[2] ^ 0x12);
    cs[4] = (char) (cs[3] ^ 0x2e);
    cs[8] = (char) (cs[11] ^ 0x14);
    cs[0] = (char) (cs[1] ^ 0x35);
    cs[6] = (char) (cs[9] ^ 0x3a);
    className = new String(cs).intern();
    access = dtO_;
    // Stored by reference without a null check, so passing null leaves toString returning "".
    ebicsDto = dtOebics_;
  }
  
  public EbicsDto getEbicsDto() {
    return ebicsDto;
  }
  
  public void setEbicsDto(EbicsDto dtO_) {
    ebicsDto = dtO_;
  }
  
  @Override
  public String toString() {
    String ret = "";
    EbicsDto dto_;
    dto_ = this.ebicsDto;
    if (dto_ != null) {
      // The field is read again here; it holds the same object as dto_, which was checked just
      // above.
      ret += this.ebicsDto.toString();
      char[] cs = new char[3];
      // cs[2] and cs[0] copy cs[1], so the separator is a single character repeated three times.
      cs[1] = (char) (0x29d3 ^ 0x29f3);
      cs[2] = (char) (cs[1] ^ 0);
      cs[0] = (char) (cs[2] ^ 0);
      ret = StringUtils2.concat(ret, new String(cs).intern());
    }
    return ret;
  }
}
