/*
 * Carries one piece of order data as a Base64 string together with a file name, as a
 * Jackson-readable bean. The constructor sets the inherited className. toString lists the data
 * first and then the file name, skipping either one when it is null or empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsOrderdataDto extends DtoBase {
  public EbicsOrderdataDto() {
    super();

    // chars[4] is the seed, and the rest follow from it and from each other by XOR, so the order
    // of these assignments must be kept.
    final char[] chars = new char[17];
    chars[4] = (char) (0xffff98e5 ^ 0xffff9896);
    chars[14] = (char) (chars[4] ^ 0x37);
    chars[3] = (char) (chars[4] ^ 0x10);
    chars[7] = (char) (chars[3] ^ 7);
    chars[13] = (char) (chars[4] ^ 0x12);
    chars[11] = (char) (chars[7] ^ 5);
    chars[12] = (char) (chars[11] ^ 0x15);
    chars[15] = (char) (chars[11] ^ 0x15);
    chars[8] = (char) (chars[3] ^ 6);
    chars[10] = (char) (chars[13] ^ 5);
    chars[0] = (char) (chars[4] ^ 0x36);
    chars[16] = (char) (chars[10] ^ 0xb);
    chars[6] = (char) (chars[0] ^ 0x37);
    chars[1] = (char) (chars[10] ^ 6);
    chars[9] = (char) (chars[13] ^ 0x13);
    chars[5] = (char) (chars[15] ^ 0x3b);
    chars[2] = (char) (chars[13] ^ 8);
    className = new String(chars).intern();
  }

  protected String dataBase64;
  protected String filename;

  public String getDataBase64() {
    return dataBase64;
  }

  public String getFilename() {
    return filename;
  }

  public void setDataBase64(final String dataBase64) {
    this.dataBase64 = dataBase64;
  }

  public void setFilename(final String filename) {
    this.filename = filename;
  }

  @Override
  public String toString() {
    final char[] separatorChars = new char[3];
    separatorChars[2] = (char) (0xffffcf28 ^ 0xffffcf08);
    separatorChars[0] = (char) (separatorChars[2] ^ 0);
    separatorChars[1] = (char) (separatorChars[0] ^ 0);
    final String separator = new String(separatorChars).intern();

    String s = "".intern();

    // The Base64 field comes first. When only filename is set, the second block starts from the
    // empty string.
    if (dataBase64 != null && dataBase64.length() > 0) {
      final StringBuilder sb = new StringBuilder(s);
      s = StringUtils2.concat(ViewUtils2.appendString(dataBase64, sb), separator);
    }

    if (filename != null && filename.length() > 0) {
      // StringBuilderFactory.create seeds the builder with whatever text the data block produced.
      final StringBuilder sb = StringBuilderFactory.create(s);
      s = StringUtils2.concat(ViewUtils2.appendString(filename, sb), separator);
    }

    return s;
  }
}
