/*
 * Holds order parameters as a Jackson-readable bean: a node name, an optional date range and a
 * list of key/value pairs. EbicsOrderDetailsDto.toString calls this toString for its nested
 * parameters. That text shows only the node name and the date range's own text, not the key/value
 * pairs.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EbicsOrderParametersDto extends DtoBase {
  /**
   * Builds className through an ordered XOR chain from one seed before interning it. chars[12]
   * copies chars[9] because its XOR operand is 0.
   */
  public EbicsOrderParametersDto() {
    super();

    final char[] chars = new char[23];
    chars[9] = (char) (0x5112 ^ 0x5160);
    chars[16] = (char) (chars[9] ^ 6);
    chars[22] = (char) (chars[9] ^ 0x1d);
    chars[11] = (char) (chars[9] ^ 0x13);
    chars[4] = (char) (chars[11] ^ 0x12);
    chars[17] = (char) (chars[22] ^ 0xa);
    chars[10] = (char) (chars[17] ^ 0x35);
    chars[2] = (char) (chars[10] ^ 0x39);
    chars[14] = (char) (chars[2] ^ 4);
    chars[6] = (char) (chars[16] ^ 6);
    chars[13] = (char) (chars[14] ^ 0xc);
    chars[19] = (char) (chars[22] ^ 0x1c);
    chars[20] = (char) (chars[2] ^ 0x2d);
    chars[21] = (char) (chars[11] ^ 0x15);
    chars[3] = (char) (chars[20] ^ 0x27);
    chars[1] = (char) (chars[11] ^ 3);
    chars[8] = (char) (chars[11] ^ 4);
    chars[12] = (char) (chars[9] ^ 0);
    chars[15] = (char) (chars[1] ^ 7);
    chars[18] = (char) (chars[19] ^ 1);
    chars[0] = (char) (chars[18] ^ 0x37);
    chars[5] = (char) (chars[12] ^ 0x3d);
    chars[7] = (char) (chars[20] ^ 0x20);
    className = new String(chars).intern();
  }

  protected EbicsDateRangeDto dateRange = null;
  /**
   * Starts as an empty list. setKeyValuePairs stores the given reference without copying, so a
   * null argument makes the getter return null.
   */
  protected List<EbicsKeyValuePairDto> keyValuePairs = new ArrayList<EbicsKeyValuePairDto>();
  protected String nodeName;

  public EbicsDateRangeDto getDateRange() {
    return dateRange;
  }

  public List<EbicsKeyValuePairDto> getKeyValuePairs() {
    return keyValuePairs;
  }

  public String getNodeName() {
    return nodeName;
  }

  public void setDateRange(final EbicsDateRangeDto dateRange) {
    this.dateRange = dateRange;
  }

  public void setKeyValuePairs(final List<EbicsKeyValuePairDto> keyValuePairs) {
    this.keyValuePairs = keyValuePairs;
  }

  public void setNodeName(final String nodeName) {
    this.nodeName = nodeName;
  }

  @Override
  public String toString() {
    final char[] separatorChars = new char[3];
    separatorChars[2] = (char) (0x3d61 ^ 0x3d41);
    separatorChars[0] = (char) (separatorChars[2] ^ 0);
    separatorChars[1] = (char) (separatorChars[0] ^ 0);
    final String separator = new String(separatorChars).intern();

    String s = "".intern();

    if (nodeName != null && nodeName.length() > 0) {
      final StringBuilder sb = new StringBuilder(s);
      s = StringUtils2.concat(ViewUtils2.appendString(nodeName, sb), separator);
    }

    // Only null is checked, so a present range always goes through the append and concat step,
    // even if its toString text is empty.
    if (dateRange != null) {
      final StringBuilder sb = StringBuilderFactory.create(s);
      s = StringUtils2.concat(sb.append(dateRange.toString()).toString(), separator);
    }

    return s;
  }
}
