/*
 * Holds a number kept as a String and a qualifier string as a Jackson-mapped DtoBase subclass, and
 * renders both as text. The constructor sets the inherited className field from a character array
 * built by chained XOR steps and interns it. The getters and setters read and write the fields
 * unchecked. toString appends the number, then the qualifier, each followed by a shared separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.ViewUtils2;

/**
 * Jackson ignores JSON properties this class does not define, so unexpected input fields are
 * dropped instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderStatusInternQualifiedNumberDto
    extends DtoBase
{
  public OrderStatusInternQualifiedNumberDto()
  {
    // All slots trace back to cs[21] through XOR steps on slots set earlier, so the order of these
    // assignments matters.
    char[] cs = new char[35];
    cs[21] = (char) (0xfffff6bb ^ 0xfffff6d2);
    cs[1] = (char) (cs[21] ^ 0x1b);
    cs[31] = (char) (cs[21] ^ 0x1b);
    cs[30] = (char) (cs[31] ^ 0x17);
    cs[8] = (char) (cs[30] ^ 0x11);
    cs[10] = (char) (cs[30] ^ 0x16);
    cs[5] = (char) (cs[1] ^ 0x21);
    cs[20] = (char) (cs[21] ^ 5);
    cs[13] = (char) (cs[10] ^ 7);
    cs[28] = (char) (cs[10] ^ 0x1e);
    cs[24] = (char) (cs[31] ^ 0x17);
    cs[11] = (char) (cs[8] ^ 0x3d);
    cs[23] = (char) (cs[20] ^ 5);
    cs[27] = (char) (cs[13] ^ 1);
    cs[4] = (char) (cs[21] ^ 0x1b);
    cs[19] = (char) (cs[21] ^ 8);
    cs[15] = (char) (cs[20] ^ 0x1e);
    cs[32] = (char) (cs[28] ^ 0x29);
    cs[14] = (char) (cs[13] ^ 0x11);
    cs[34] = (char) (cs[21] ^ 6);
    cs[18] = (char) (cs[23] ^ 0x1c);
    cs[25] = (char) (cs[15] ^ 0x16);
    cs[0] = (char) (cs[19] ^ 0x2e);
    cs[2] = (char) (cs[5] ^ 0x37);
    cs[33] = (char) (cs[10] ^ 7);
    cs[16] = (char) (cs[4] ^ 0x1c);
    cs[7] = (char) (cs[19] ^ 0);
    cs[17] = (char) (cs[19] ^ 0x30);
    cs[9] = (char) (cs[8] ^ 1);
    cs[12] = (char) (cs[19] ^ 0xf);
    cs[6] = (char) (cs[4] ^ 6);
    cs[22] = (char) (cs[24] ^ 3);
    cs[3] = (char) (cs[30] ^ 0);
    cs[26] = (char) (cs[1] ^ 0x3c);
    cs[29] = (char) (cs[7] ^ 3);
    className = new String(cs).intern();
  } // constructor

  /**
   * Kept as text, so toString treats it like any other string and tests only for null or empty,
   * not for a valid number.
   */
  protected String number;
  protected String qualifier;

  public String getNumber()
  {
    return this.number;
  }

  public String getQualifier()
  {
    return this.qualifier;
  }

  public void setNumber(String number)
  {
    this.number = number;
  }

  public void setQualifier(String qualifier)
  {
    this.qualifier = qualifier;
  }

  @Override
  public String toString()
  {
    String number = this.number;
    char[] cs = new char[3];
    // Slots 1 and 2 copy slot 0 via XOR with 0, giving a separator of three identical characters.
    cs[0] = (char) (0xffffde5d ^ 0xffffde7d);
    cs[2] = (char) (cs[0] ^ 0);
    cs[1] = (char) (cs[2] ^ 0);
    String sep = new String(cs).intern();
    String result = new String(new char[] {}).intern();
    // An absent or empty number contributes nothing. Otherwise result becomes what appendString
    // returns for the builder, followed by sep.
    if (number != null && number.length() > 0)
    {
      StringBuilder sb = new StringBuilder(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.number, sb), sep);
    }
    String qualifier = this.qualifier;
    if (qualifier != null && qualifier.length() > 0)
    {
      // Seeded with result so the qualifier follows the number part. For example, with number
      // null, only the qualifier's text and sep remain.
      StringBuilder sb = StringBuilderFactory.create(result);
      result = StringUtils2.concat(ViewUtils2.appendString(this.qualifier, sb), sep);
    }
    // Returns the empty string when both fields are null or empty.
    return result;
  } // toString

} // OrderStatusInternQualifiedNumberDto
