/*
 * Holds a negative flag and two strings, value and qualifier, as a Jackson-mapped DtoBase
 * subclass, and renders the strings as text. The constructor sets the inherited className field
 * from a character array built by chained XOR steps. The getters and setters read and write the
 * fields with no checks. toString joins the non-empty strings, value first and qualifier second,
 * each followed by the same separator, and negative never appears in that text.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Jackson skips JSON properties that have no match here instead of failing, so extra fields in
 * incoming data do not break deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderStatusInternQualifiedCourseDto
    extends DtoBase
{
  public OrderStatusInternQualifiedCourseDto()
  {
    // Each slot is computed from one set earlier, so the order of these assignments matters:
    // moving a line would read a slot that is still zero.
    char[] cs = new char[35];
    cs[9] = (char) (0xffff825b ^ 0xffff822e);
    cs[14] = (char) (cs[9] ^ 0x10);
    cs[10] = (char) (cs[14] ^ 0x16);
    cs[29] = (char) (cs[10] ^ 1);
    cs[15] = (char) (cs[9] ^ 7);
    cs[18] = (char) (cs[15] ^ 7);
    cs[27] = (char) (cs[9] ^ 0x1a);
    cs[16] = (char) (cs[27] ^ 1);
    cs[21] = (char) (cs[27] ^ 6);
    cs[2] = (char) (cs[9] ^ 0x11);
    cs[28] = (char) (cs[2] ^ 0x11);
    cs[11] = (char) (cs[21] ^ 0x20);
    cs[30] = (char) (cs[16] ^ 0x1d);
    cs[12] = (char) (cs[10] ^ 0x1d);
    cs[22] = (char) (cs[16] ^ 8);
    cs[13] = (char) (cs[12] ^ 0x1a);
    cs[0] = (char) (cs[18] ^ 0x3a);
    cs[6] = (char) (cs[9] ^ 1);
    cs[3] = (char) (cs[13] ^ 0x11);
    cs[34] = (char) (cs[22] ^ 9);
    cs[1] = (char) (cs[6] ^ 6);
    cs[17] = (char) (cs[14] ^ 0x34);
    cs[24] = (char) (cs[34] ^ 0xa);
    cs[25] = (char) (cs[13] ^ 0x10);
    cs[23] = (char) (cs[17] ^ 0x38);
    cs[26] = (char) (cs[28] ^ 0x36);
    cs[31] = (char) (cs[24] ^ 0);
    cs[7] = (char) (cs[22] ^ 7);
    cs[8] = (char) (cs[23] ^ 0x1d);
    cs[19] = (char) (cs[2] ^ 5);
    cs[20] = (char) (cs[24] ^ 9);
    cs[5] = (char) (cs[3] ^ 0x36);
    cs[4] = (char) (cs[9] ^ 7);
    cs[33] = (char) (cs[1] ^ 6);
    cs[32] = (char) (cs[16] ^ 0x2a);
    // intern() returns the pooled instance, so every object of this class holds the same String
    // reference for className.
    className = new String(cs).intern();
  } // constructor

  protected boolean negative;
  protected String qualifier;
  protected String value;

  public boolean getNegative()
  {
    return this.negative;
  }

  public String getQualifier()
  {
    return this.qualifier;
  }

  public String getValue()
  {
    return this.value;
  }

  public void setNegative(boolean negative)
  {
    this.negative = negative;
  }

  public void setQualifier(String qualifier)
  {
    this.qualifier = qualifier;
  }

  public void setValue(String value)
  {
    this.value = value;
  }

  @Override
  public String toString()
  {
    String value = this.value;
    // The separator is three identical characters, because XOR with 0 copies cs[2] into the other
    // two slots.
    char[] cs = new char[3];
    cs[2] = (char) (0xffff8395 ^ 0xffff83b5);
    cs[0] = (char) (cs[2] ^ 0);
    cs[1] = (char) (cs[2] ^ 0);
    String sep = new String(cs).intern();
    String result = new String(new char[] {}).intern();
    // A null or empty value adds nothing, not even a separator. Otherwise result becomes whatever
    // appendString yields for the builder, followed by sep.
    if (value != null && value.length() > 0)
    {
      StringBuilder sb = new StringBuilder(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.value, sb), sep);
    }
    String qualifier = this.qualifier;
    if (qualifier != null && qualifier.length() > 0)
    {
      // The builder is seeded with result, so the qualifier text follows the value part. When
      // value was skipped, it starts from the empty string, and both strings missing returns that
      // empty string.
      StringBuilder sb = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.qualifier, sb), sep);
    }
    return result;
  } // toString

} // OrderStatusInternQualifiedCourseDto
