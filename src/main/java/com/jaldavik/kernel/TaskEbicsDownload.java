/*
 * Wraps an EbicsDto for a download task, next to the AccessDto kept in the inherited access field.
 * Both constructors set the inherited className from an interned, run-time computed character
 * array. toString delegates to the EbicsDto and adds a three-character separator, or returns ""
 * when there is none.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskEbicsDownload extends TaskKernel {
  
  /**
   * Stays null under the no-argument constructor until setEbicsDto or JSON binding fills it;
   * toString checks for that.
   */
  protected EbicsDto ebicsDto = null;

  public TaskEbicsDownload() {
    super();
    char[] cs = new char[17];
    // Both operands are negative int literals, but the cast to char keeps only the low 16 bits of
    // their XOR.
    cs[16] = (char) (0xffffa738 ^ 0xffffa75c);
    cs[10] = (char) (cs[16] ^ 0xb);
    cs[2] = (char) (cs[16] ^ 0x17);
    cs[8] = (char) (cs[16] ^ 0x17);
    cs[3] = (char) (cs[8] ^ 0x18);
    cs[12] = (char) (cs[8] ^ 0x1d);
    cs[1] = (char) (cs[12] ^ 0xf);
    cs[14] = (char) (cs[8] ^ 0x1c);
    cs[5] = (char) (cs[3] ^ 9);
    cs[9] = (char) (cs[3] ^ 0x2f);
    cs[0] = (char) (cs[10] ^ 0x3b);
    cs[15] = (char) (cs[14] ^ 0xe);
    cs[11] = (char) (cs[0] ^ 0x23);
    cs[4] = (char) (cs[8] ^ 0x36);
    cs[13] = (char) (cs[5] ^ 0xe);
    cs[7] = (char) (cs[5] ^ 1);
    cs[6] = (char) (cs[3] ^ 2);
    className = new String(cs).intern();
  }

  public TaskEbicsDownload(AccessDto dtO_, EbicsDto dtOebics_) {
    super();
    char[] cs = new char[17];
    cs[2] = (char) (0x7c0a ^ 0x7c79);
    cs[1] = (char) (cs[2] ^ 0x12);
    cs[3] = (char) (cs[2] ^ 0x18);
    cs[11] = (char) (cs[2] ^ 4);
    cs[15] = (char) (cs[1] ^ 0);
    cs[10] = (char) (cs[2] ^ 0x1c);
    cs[8] = (char) (cs[2] ^ 0);
    cs[16] = (char) (cs[10] ^ 0xb);
    cs[4] = (char) (cs[1] ^ 0x24);
    cs[0] = (char) (cs[16] ^ 0x30);
    cs[14] = (char) (cs[0] ^ 0x3b);
    cs[12] = (char) (cs[1] ^ 0xf);
    cs[5] = (char) (cs[8] ^ 0x11);
    cs[13] = (char) (cs[4] ^ 0x29);
    cs[7] = (char) (cs[11] ^ 0x14);
    cs[9] = (char) (cs[0] ^ 0x10);
    cs[6] = (char) (cs[9] ^ 0x2d);
    className = new String(cs).intern();
    access = dtO_;
    // Plain reference assignment, so later changes made to the passed EbicsDto are visible through
    // this task.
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
    // Without a dto no separator is added either, so the result is "" rather than a bare
    // separator.
    if (dto_ != null) {
      ret += this.ebicsDto.toString();
      char[] cs = new char[3];
      // All three slots hold the same character, since the other two copy cs[0] through XOR with
      // zero.
      cs[0] = (char) (0x6ea7 ^ 0x6e87);
      cs[2] = (char) (cs[0] ^ 0);
      cs[1] = (char) (cs[0] ^ 0);
      ret = StringUtils2.concat(ret, new String(cs).intern());
    }
    return ret;
  }
}
