/*
 * Wraps a single order signature held as a Base64 string. Jackson can build it empty and use the
 * setter, or callers can pass the signature directly. Each constructor sets the inherited
 * className through its own XOR chain. toString yields the empty string unless the signature is
 * non-empty, and only then builds the separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsOrderSignatureDto extends DtoBase {
  /**
   * Used by Jackson and by callers that set the signature later. The field stays null until
   * setOrderSignatureBase64 is called.
   */
  public EbicsOrderSignatureDto() {
    super();

    final char[] chars = new char[22];
    chars[8] = (char) (0x6ac8 ^ 0x6aad);
    chars[0] = (char) (chars[8] ^ 0x20);
    chars[3] = (char) (chars[0] ^ 0x26);
    chars[5] = (char) (chars[0] ^ 0xa);
    chars[16] = (char) (chars[0] ^ 0x30);
    chars[17] = (char) (chars[0] ^ 0x37);
    chars[20] = (char) (chars[16] ^ 1);
    chars[4] = (char) (chars[3] ^ 0x10);
    chars[15] = (char) (chars[20] ^ 0);
    chars[1] = (char) (chars[5] ^ 0x2d);
    chars[18] = (char) (chars[17] ^ 0x17);
    chars[7] = (char) (chars[4] ^ 0x17);
    chars[12] = (char) (chars[8] ^ 2);
    chars[13] = (char) (chars[17] ^ 0x1c);
    chars[9] = (char) (chars[8] ^ 0x17);
    chars[14] = (char) (chars[4] ^ 0x12);
    chars[2] = (char) (chars[8] ^ 0xc);
    chars[11] = (char) (chars[13] ^ 7);
    chars[21] = (char) (chars[1] ^ 0xd);
    chars[10] = (char) (chars[9] ^ 0x21);
    chars[19] = (char) (chars[7] ^ 0x20);
    chars[6] = (char) (chars[18] ^ 0x17);
    className = new String(chars).intern();
  }

  /**
   * Computes className with a separate XOR chain from a different seed, then stores the signature
   * as given, with no check for null, empty or valid Base64.
   */
  public EbicsOrderSignatureDto(final String orderSignatureBase64) {
    super();

    final char[] chars = new char[22];
    // Entries depend on ones set earlier (chars[6] copies chars[9], and chars[17] derives from
    // chars[0]), so the statement order here matters.
    chars[19] = (char) (0xffffdf20 ^ 0xffffdf64);
    chars[15] = (char) (chars[19] ^ 0x30);
    chars[9] = (char) (chars[15] ^ 6);
    chars[10] = (char) (chars[15] ^ 0x27);
    chars[0] = (char) (chars[9] ^ 0x37);
    chars[4] = (char) (chars[0] ^ 0x36);
    chars[21] = (char) (chars[15] ^ 0x1b);
    chars[8] = (char) (chars[15] ^ 0x11);
    chars[20] = (char) (chars[9] ^ 6);
    chars[13] = (char) (chars[15] ^ 0x1a);
    chars[16] = (char) (chars[13] ^ 0x1b);
    chars[17] = (char) (chars[0] ^ 0x37);
    chars[11] = (char) (chars[16] ^ 0x1c);
    chars[3] = (char) (chars[20] ^ 0x17);
    chars[18] = (char) (chars[4] ^ 0x16);
    chars[6] = (char) (chars[9] ^ 0);
    chars[7] = (char) (chars[6] ^ 0x16);
    chars[12] = (char) (chars[11] ^ 0xe);
    chars[5] = (char) (chars[8] ^ 0x2a);
    chars[14] = (char) (chars[16] ^ 0x14);
    chars[1] = (char) (chars[15] ^ 0x16);
    chars[2] = (char) (chars[12] ^ 0xe);
    className = new String(chars).intern();

    this.orderSignatureBase64 = orderSignatureBase64;
  }

  protected String orderSignatureBase64;

  public String getOrderSignatureBase64() {
    return orderSignatureBase64;
  }

  public void setOrderSignatureBase64(final String orderSignatureBase64) {
    this.orderSignatureBase64 = orderSignatureBase64;
  }

  @Override
  public String toString() {
    String s = "".intern();

    // A null or empty signature skips the whole block, so the method returns the empty string and
    // builds no separator.
    if (orderSignatureBase64 != null && orderSignatureBase64.length() > 0) {
      final StringBuilder sb = new StringBuilder(s);
      final String appended = ViewUtils2.appendString(orderSignatureBase64, sb);
      final char[] separatorChars = new char[3];
      // The three identical separator chars are computed only when there is a signature to show.
      separatorChars[1] = (char) (0x6b4 ^ 0x694);
      separatorChars[0] = (char) (separatorChars[1] ^ 0);
      separatorChars[2] = (char) (separatorChars[1] ^ 0);
      s = StringUtils2.concat(appended, new String(separatorChars).intern());
    }

    return s;
  }
}
