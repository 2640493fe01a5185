/*
 * Identifies who issued an order, as a Jackson-readable bean: partner ID, user ID, name and a
 * timestamp. The constructor sets the inherited className. toString renders the four values in the
 * order partner, user, name, timestamp, skipping null or empty strings and a null timestamp.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsOriginatorInfoDto extends DtoBase {
  /**
   * chars[18] is the seed, and chars[13] copies it through an XOR with 0. Every later entry reads
   * one already set, so reordering the lines would read unset zero chars.
   */
  public EbicsOriginatorInfoDto() {
    super();

    final char[] chars = new char[22];
    chars[18] = (char) (0xffffd4d6 ^ 0xffffd4b9);
    chars[13] = (char) (chars[18] ^ 0);
    chars[5] = (char) (chars[18] ^ 0x20);
    chars[7] = (char) (chars[18] ^ 6);
    chars[2] = (char) (chars[5] ^ 0x26);
    chars[14] = (char) (chars[5] ^ 0x3d);
    chars[17] = (char) (chars[2] ^ 0xf);
    chars[19] = (char) (chars[2] ^ 0x2d);
    chars[3] = (char) (chars[14] ^ 0x11);
    chars[10] = (char) (chars[14] ^ 0x1c);
    chars[6] = (char) (chars[3] ^ 0x11);
    chars[8] = (char) (chars[7] ^ 0xe);
    chars[21] = (char) (chars[10] ^ 1);
    chars[16] = (char) (chars[19] ^ 0x2a);
    chars[9] = (char) (chars[18] ^ 6);
    chars[1] = (char) (chars[19] ^ 0x26);
    chars[11] = (char) (chars[21] ^ 0xe);
    chars[4] = (char) (chars[16] ^ 0x1d);
    chars[0] = (char) (chars[3] ^ 0x26);
    chars[15] = (char) (chars[8] ^ 0x2e);
    chars[20] = (char) (chars[17] ^ 0x12);
    chars[12] = (char) (chars[0] ^ 0x31);
    className = new String(chars).intern();
  }

  protected String name;
  protected String partnerId;
  /**
   * Defaults to null, which toString takes to mean no timestamp.
   */
  protected DateTimeDto timeStampDateTime = null;
  protected String userId;

  public String getName() {
    return name;
  }

  public String getPartnerId() {
    return partnerId;
  }

  public DateTimeDto getTimeStampDateTime() {
    return timeStampDateTime;
  }

  public String getUserId() {
    return userId;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public void setPartnerId(final String partnerId) {
    this.partnerId = partnerId;
  }

  public void setTimeStampDateTime(final DateTimeDto timeStampDateTime) {
    this.timeStampDateTime = timeStampDateTime;
  }

  public void setUserId(final String userId) {
    this.userId = userId;
  }

  @Override
  public String toString() {
    final char[] separatorChars = new char[3];
    // All three separator chars come from this one XOR of constants.
    separatorChars[0] = (char) (0x6afb ^ 0x6adb);
    separatorChars[2] = (char) (separatorChars[0] ^ 0);
    separatorChars[1] = (char) (separatorChars[2] ^ 0);
    final String separator = new String(separatorChars).intern();

    String s = "".intern();

    // Partner ID comes first when present. This first block uses a plain StringBuilder, and later
    // blocks use StringBuilderFactory.create with the text so far.
    if (partnerId != null && partnerId.length() > 0) {
      final StringBuilder sb = new StringBuilder(s);
      s = StringUtils2.concat(ViewUtils2.appendString(partnerId, sb), separator);
    }

    if (userId != null && userId.length() > 0) {
      final StringBuilder sb = StringBuilderFactory.create(s);
      s = StringUtils2.concat(ViewUtils2.appendString(userId, sb), separator);
    }

    if (name != null && name.length() > 0) {
      final StringBuilder sb = StringBuilderFactory.create(s);
      s = StringUtils2.concat(ViewUtils2.appendString(name, sb), separator);
    }

    // The timestamp is rendered by Strings.appendDateTime and, being last, ends the text with its
    // own separator step.
    if (timeStampDateTime != null) {
      final StringBuilder sb = StringBuilderFactory.create(s);
      s = StringUtils2.concat(Strings.appendDateTime(timeStampDateTime, sb), separator);
    }

    return s;
  }
}
