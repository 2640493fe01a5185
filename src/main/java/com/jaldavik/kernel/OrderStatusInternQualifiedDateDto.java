/*
 * Holds a DateTimeDto date and a qualifier string as a Jackson-mapped DtoBase subclass, and
 * renders them as text. The constructor sets the inherited className field from a character array
 * built by chained XOR steps, then interns it. The getters and setters read and write the fields
 * with no checks. toString emits the date and then the qualifier, each followed by a shared
 * separator, and skips any part that is absent.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.Strings;
import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Unknown JSON properties are ignored on deserialization rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderStatusInternQualifiedDateDto
    extends DtoBase
{
  public OrderStatusInternQualifiedDateDto()
  {
    // Every slot after cs[7] is derived from a slot already assigned, so these lines only work in
    // this order.
    char[] cs = new char[33];
    cs[7] = (char) (0x72f7 ^ 0x7296);
    cs[15] = (char) (cs[7] ^ 0x13);
    cs[29] = (char) (cs[7] ^ 4);
    cs[21] = (char) (cs[29] ^ 0xc);
    cs[20] = (char) (cs[21] ^ 5);
    cs[25] = (char) (cs[29] ^ 1);
    cs[1] = (char) (cs[15] ^ 0);
    cs[4] = (char) (cs[25] ^ 0x16);
    cs[18] = (char) (cs[20] ^ 0x19);
    cs[11] = (char) (cs[29] ^ 0x2c);
    cs[6] = (char) (cs[4] ^ 6);
    cs[17] = (char) (cs[20] ^ 0x3d);
    cs[9] = (char) (cs[15] ^ 7);
    cs[0] = (char) (cs[7] ^ 0x2e);
    cs[19] = (char) (cs[17] ^ 0x30);
    cs[24] = (char) (cs[25] ^ 1);
    cs[28] = (char) (cs[15] ^ 6);
    cs[14] = (char) (cs[19] ^ 4);
    cs[5] = (char) (cs[28] ^ 0x27);
    cs[2] = (char) (cs[17] ^ 0x35);
    cs[12] = (char) (cs[28] ^ 0x1a);
    cs[13] = (char) (cs[11] ^ 0x3d);
    cs[27] = (char) (cs[4] ^ 0x13);
    cs[31] = (char) (cs[4] ^ 6);
    cs[10] = (char) (cs[2] ^ 0x17);
    cs[23] = (char) (cs[12] ^ 7);
    cs[22] = (char) (cs[17] ^ 0x37);
    cs[16] = (char) (cs[29] ^ 0xb);
    cs[8] = (char) (cs[20] ^ 0x18);
    cs[3] = (char) (cs[6] ^ 0x11);
    cs[32] = (char) (cs[15] ^ 0x1d);
    cs[30] = (char) (cs[5] ^ 0x17);
    cs[26] = (char) (cs[28] ^ 0x30);
    className = new String(cs).intern();
  } // constructor

  /**
   * The date starts null, so a new instance renders no date part until setDate is called.
   */
  protected DateTimeDto date = null;
  protected String qualifier;

  public DateTimeDto getDate()
  {
    return this.date;
  }

  public String getQualifier()
  {
    return this.qualifier;
  }

  public void setDate(DateTimeDto date)
  {
    this.date = date;
  }

  public void setQualifier(String qualifier)
  {
    this.qualifier = qualifier;
  }

  @Override
  public String toString()
  {
    DateTimeDto date = this.date;
    // Three equal characters, since the other slots copy cs[1] by XOR with 0.
    char[] cs = new char[3];
    cs[1] = (char) (0x122 ^ 0x102);
    cs[0] = (char) (cs[1] ^ 0);
    cs[2] = (char) (cs[1] ^ 0);
    String sep = new String(cs).intern();
    String result = new String(new char[] {}).intern();
    // Unlike the qualifier, the date is checked only for null, because a DateTimeDto has no
    // length. Its text comes from Strings.appendDateTime and is followed by sep.
    if (date != null)
    {
      StringBuilder sb = new StringBuilder(result);
      result = StringUtils2.concat(Strings.appendDateTime(this.date, sb), sep);
    }
    String qualifier = this.qualifier;
    // A null or empty qualifier is dropped. Otherwise it extends whatever result holds so far,
    // which is the date part or the empty string.
    if (qualifier != null && qualifier.length() > 0)
    {
      StringBuilder sb = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.qualifier, sb), sep);
    }
    // The result is the empty string if neither field is set, and it ends with sep whenever either
    // field is present.
    return result;
  } // toString

} // OrderStatusInternQualifiedDateDto
