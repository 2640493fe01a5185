/*
 * Describes a task that changes the reservations of one standing order. It holds the inherited
 * access, account and className fields plus the order's identification. Both constructors fill
 * className from a character array built by a chain of XORs; the three-argument one also stores
 * the access, account and identification it is given. Unknown JSON properties are ignored when
 * Jackson reads the class. toString renders only the identification with a fixed three-character
 * suffix, and gives an empty string when there is none.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskStandingOrderChangeReservations
  extends TaskKernel
{
  /**
   * Identification of the standing order the task acts on; it stays null after the no-argument
   * constructor until the setter is called, and toString treats null and empty alike.
   */
  protected String orderIdentification;
  
  /**
   * Sets only className; access, account and the identification keep whatever values they had
   * before the constructor body ran.
   */
  public TaskStandingOrderChangeReservations()
  {
    // Each of the 35 slots is computed from the seed XOR or from a slot filled earlier, so the
    // assignment order matters: moving a line above the slot it reads would change the result.
    char[] chars = new char[35];
    chars[30] = (char) (0x1be4 ^ 0x1b90);
    chars[18] = (char) (chars[30] ^ 0x1c);
    chars[5] = (char) (chars[18] ^ 0x1c);
    chars[27] = (char) (chars[18] ^ 0x1a);
    chars[1] = (char) (chars[27] ^ 0x13);
    chars[33] = (char) (chars[27] ^ 0x1c);
    chars[0] = (char) (chars[5] ^ 0x20);
    chars[31] = (char) (chars[5] ^ 0x1d);
    chars[20] = (char) (chars[18] ^ 6);
    chars[16] = (char) (chars[1] ^ 0x13);
    chars[26] = (char) (chars[5] ^ 0x11);
    chars[23] = (char) (chars[20] ^ 0x3c);
    chars[29] = (char) (chars[33] ^ 0xf);
    chars[12] = (char) (chars[23] ^ 0x1d);
    chars[21] = (char) (chars[27] ^ 0x15);
    chars[14] = (char) (chars[33] ^ 0xa);
    chars[7] = (char) (chars[27] ^ 0x1c);
    chars[13] = (char) (chars[1] ^ 0x13);
    chars[28] = (char) (chars[33] ^ 0x18);
    chars[3] = (char) (chars[30] ^ 0x1f);
    chars[17] = (char) (chars[21] ^ 0x24);
    chars[2] = (char) (chars[30] ^ 7);
    chars[24] = (char) (chars[14] ^ 1);
    chars[32] = (char) (chars[0] ^ 0x3b);
    chars[15] = (char) (chars[2] ^ 0x16);
    chars[10] = (char) (chars[1] ^ 0xf);
    chars[9] = (char) (chars[28] ^ 0x1f);
    chars[25] = (char) (chars[0] ^ 0x27);
    chars[4] = (char) (chars[27] ^ 0x21);
    chars[34] = (char) (chars[24] ^ 0x16);
    chars[22] = (char) (chars[1] ^ 4);
    chars[8] = (char) (chars[13] ^ 0x16);
    chars[6] = (char) (chars[33] ^ 0xf);
    chars[11] = (char) (chars[17] ^ 0x24);
    chars[19] = (char) (chars[0] ^ 0x35);
    // Interning makes className point at the pooled String for this text, so every instance built
    // this way shares one reference.
    this.className = new String(chars).intern();
  }
  
  /**
   * className is rebuilt from its own XOR chain, and then the three arguments are stored
   * unchecked, so null arguments pass straight into the fields.
   */
  public TaskStandingOrderChangeReservations(AccessDto access, AccountDto account, String orderIdentification) {
    char[] chars = new char[35];
    chars[14] = (char) (0x13c3 ^ 0x13a7);
    chars[28] = (char) (chars[14] ^ 0x12);
    chars[3] = (char) (chars[14] ^ 0xf);
    chars[32] = (char) (chars[28] ^ 0x19);
    chars[26] = (char) (chars[32] ^ 0xa);
    chars[22] = (char) (chars[14] ^ 1);
    chars[30] = (char) (chars[3] ^ 0x1f);
    chars[11] = (char) (chars[26] ^ 2);
    chars[25] = (char) (chars[28] ^ 5);
    chars[21] = (char) (chars[3] ^ 0xc);
    chars[27] = (char) (chars[11] ^ 0x15);
    chars[1] = (char) (chars[11] ^ 6);
    chars[29] = (char) (chars[3] ^ 0xa);
    chars[24] = (char) (chars[1] ^ 4);
    chars[10] = (char) (chars[29] ^ 0xf);
    chars[16] = (char) (chars[11] ^ 0x15);
    chars[2] = (char) (chars[11] ^ 0x14);
    chars[7] = (char) (chars[27] ^ 0x1c);
    chars[20] = (char) (chars[7] ^ 0);
    chars[17] = (char) (chars[7] ^ 0x2d);
    chars[6] = (char) (chars[3] ^ 0xa);
    chars[15] = (char) (chars[26] ^ 0);
    chars[31] = (char) (chars[11] ^ 0xe);
    chars[34] = (char) (chars[16] ^ 1);
    chars[4] = (char) (chars[20] ^ 0x3d);
    chars[23] = (char) (chars[3] ^ 0x39);
    chars[33] = (char) (chars[27] ^ 0x1c);
    chars[0] = (char) (chars[30] ^ 0x20);
    chars[18] = (char) (chars[25] ^ 0x1b);
    chars[19] = (char) (chars[24] ^ 4);
    chars[12] = (char) (chars[4] ^ 0x1c);
    chars[13] = (char) (chars[3] ^ 0x19);
    chars[5] = (char) (chars[11] ^ 0x13);
    chars[8] = (char) (chars[20] ^ 0xa);
    chars[9] = (char) (chars[24] ^ 0xc);
    this.className = new String(chars).intern();
    this.access = access;
    this.account = account;
    this.orderIdentification = orderIdentification;
  }
  

  public String getOrderIdentification() { return this.orderIdentification; }
  

  public void setOrderIdentification(String orderIdentification)
  {
    this.orderIdentification = orderIdentification;
  }
  
  @Override
  public String toString()
  {
    // The local copy is what gets tested; the append below reads the field again.
    String identification = this.orderIdentification;
    char[] chars = new char[0];
    // Starts as the interned empty string, which is returned unchanged when the identification is
    // null or has length 0.
    String result = new String(chars).intern();
    
    if ((identification != null) && (identification.length() > 0)) {
      StringBuilder builder = new StringBuilder(result);
      // The returned String, not the builder, is what gets concatenated next.
      String appended = ViewUtils2.appendString(this.orderIdentification, builder);
      
      // All three suffix characters come from one XOR value; the other two slots XOR it with 0, so
      // the suffix is that one character repeated three times.
      char[] suffixChars = new char[3];
      suffixChars[2] = (char) (0xffffc5f1 ^ 0xffffc5d1);
      suffixChars[0] = (char) (suffixChars[2] ^ 0);
      suffixChars[1] = (char) (suffixChars[2] ^ 0);
      
      result = StringUtils2.concat(appended, new String(suffixChars).intern());
    }
    
    return result;
  }
}
