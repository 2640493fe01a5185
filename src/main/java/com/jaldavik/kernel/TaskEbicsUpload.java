/*
 * Carries an EbicsDto plus an order signature text for an upload task, with the AccessDto kept in
 * the inherited access field. Both constructors set the inherited className from an interned
 * String built from a computed character array. Only the dto can be given to the constructor; the
 * signature is set afterwards through its setter or by JSON binding. toString puts the dto text
 * first, then the signature, each followed by the same three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskEbicsUpload extends TaskKernel {
  
  /**
   * Null under the no-argument constructor until a setter or JSON binding supplies it.
   */
  protected EbicsDto ebicsDto = null;
  /**
   * Set only through setOrderSignatureBase64; no constructor assigns it, so it starts null.
   */
  protected String orderSignatureBase64;
  
  public TaskEbicsUpload() {
    super();
    char[] cs = new char[15];
    // The cast to char keeps only the low 16 bits of the XOR of these two negative int literals.
    cs[0] = (char) (0xffffe3f9 ^ 0xffffe3ad);
    cs[11] = (char) (cs[0] ^ 0x38);
    cs[2] = (char) (cs[0] ^ 0x27);
    cs[10] = (char) (cs[0] ^ 0x24);
    cs[3] = (char) (cs[10] ^ 0x1b);
    cs[6] = (char) (cs[11] ^ 5);
    cs[9] = (char) (cs[11] ^ 0x39);
    cs[12] = (char) (cs[0] ^ 0x3b);
    cs[7] = (char) (cs[11] ^ 0xf);
    cs[1] = (char) (cs[2] ^ 0x12);
    cs[14] = (char) (cs[11] ^ 8);
    cs[4] = (char) (cs[7] ^ 0x26);
    cs[13] = (char) (cs[11] ^ 0xd);
    cs[8] = (char) (cs[3] ^ 0x18);
    cs[5] = (char) (cs[4] ^ 0x27);
    className = new String(cs).intern();
  }

  public TaskEbicsUpload(AccessDto dtO_, EbicsDto dtOebics_) {
    super();
    char[] cs = new char[15];
    cs[10] = (char) (0x6819 ^ 0x6869);
    cs[14] = (char) (cs[10] ^ 0x14);
    cs[2] = (char) (cs[10] ^ 3);
    cs[12] = (char) (cs[14] ^ 0xb);
    cs[7] = (char) (cs[2] ^ 0x10);
    cs[5] = (char) (cs[7] ^ 1);
    cs[1] = (char) (cs[10] ^ 0x11);
    cs[0] = (char) (cs[2] ^ 0x27);
    cs[11] = (char) (cs[1] ^ 0xd);
    cs[13] = (char) (cs[2] ^ 0x12);
    cs[8] = (char) (cs[7] ^ 0x10);
    cs[9] = (char) (cs[2] ^ 0x26);
    cs[4] = (char) (cs[10] ^ 0x35);
    cs[3] = (char) (cs[12] ^ 4);
    cs[6] = (char) (cs[10] ^ 0x19);
    className = new String(cs).intern();
    access = dtO_;
    ebicsDto = dtOebics_;
  }
  
  public EbicsDto getEbicsDto() {
    return ebicsDto;
  }
  
  public String getOrderSignatureBase64() {
    return orderSignatureBase64;
  }

  public void setEbicsDto(EbicsDto dtO_) {
    ebicsDto = dtO_;
  }
  
  public void setOrderSignatureBase64(String txt_) {
    orderSignatureBase64 = txt_;
  }

  @Override
  public String toString() {
    char[] cs = new char[3];
    // cs[0] and cs[1] copy cs[2] through XOR with zero, giving three identical characters.
    cs[2] = (char) (0xffffcd43 ^ 0xffffcd63);
    cs[0] = (char) (cs[2] ^ 0);
    cs[1] = (char) (cs[2] ^ 0);
    final String LT_ = new String(cs).intern();
    String ret = "";
    EbicsDto dto_;
    dto_ = this.ebicsDto;
    // A missing dto is skipped without a separator, yet the signature block below still runs on
    // its own.
    if (dto_ != null) {
      ret += this.ebicsDto.toString();
      ret = StringUtils2.concat(ret, LT_);
    }
    // The nested checks mean a null or empty signature adds nothing; with only a signature set,
    // the result comes from the signature and one separator.
    if (this.orderSignatureBase64 != null) {
      if (this.orderSignatureBase64.length() > 0) {
        StringBuilder builder = StringBuilderFactory.create(ret);
        ret = StringUtils2.concat(ViewUtils2.appendString(this.orderSignatureBase64, builder), LT_);
      }
    }
    return ret;
  }
}
