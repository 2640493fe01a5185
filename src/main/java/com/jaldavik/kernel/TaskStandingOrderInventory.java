/*
 * Describes a standing-order inventory task bound to an access and an account. The no-argument
 * constructor sets only className, and the two-argument one also stores access and account.
 * Neither constructor sets orderIdentification, so it stays null until the setter is called.
 * toString prints the identification plus a three-character suffix, or the empty string when no
 * identification is set.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;
import app.core.ViewUtils2;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskStandingOrderInventory
  extends TaskKernel
{
  /**
   * Never assigned by either constructor; only the setter gives it a value.
   */
  protected String orderIdentification;
  
  public TaskStandingOrderInventory()
  {
    // The 26-character class name is built slot by slot from one seed XOR, and each later slot
    // reads an earlier one, so the line order must be kept.
    char[] chars = new char[26];
    chars[6] = (char) (0x5f3a ^ 0x5f5b);
    chars[3] = (char) (chars[6] ^ 0xa);
    chars[14] = (char) (chars[6] ^ 5);
    chars[11] = (char) (chars[6] ^ 6);
    chars[1] = (char) (chars[3] ^ 0xa);
    chars[17] = (char) (chars[6] ^ 0x28);
    chars[8] = (char) (chars[3] ^ 0xf);
    chars[15] = (char) (chars[3] ^ 0xe);
    chars[0] = (char) (chars[3] ^ 0x3f);
    chars[10] = (char) (chars[0] ^ 0x3a);
    chars[4] = (char) (chars[1] ^ 0x32);
    chars[23] = (char) (chars[8] ^ 0xb);
    chars[7] = (char) (chars[8] ^ 0xa);
    chars[9] = (char) (chars[1] ^ 8);
    chars[20] = (char) (chars[9] ^ 0xc);
    chars[25] = (char) (chars[11] ^ 0x1e);
    chars[16] = (char) (chars[8] ^ 0x16);
    chars[5] = (char) (chars[9] ^ 0x1d);
    chars[21] = (char) (chars[25] ^ 0x17);
    chars[24] = (char) (chars[3] ^ 0x19);
    chars[19] = (char) (chars[15] ^ 0x13);
    chars[12] = (char) (chars[25] ^ 0x36);
    chars[18] = (char) (chars[12] ^ 0x21);
    chars[22] = (char) (chars[1] ^ 0x15);
    chars[13] = (char) (chars[20] ^ 0x17);
    chars[2] = (char) (chars[12] ^ 0x3c);
    this.className = new String(chars).intern();
  }
  
  /**
   * Stores access and account as given, null included; orderIdentification is left null, so
   * toString returns the empty string until the setter is used.
   */
  public TaskStandingOrderInventory(AccessDto access, AccountDto account) {
    char[] chars = new char[26];
    // This chain has its own seed and order of slots, independent of the no-argument constructor's
    // chain.
    chars[10] = (char) (0xffffccd7 ^ 0xffffccb9);
    chars[19] = (char) (chars[10] ^ 0x18);
    chars[7] = (char) (chars[10] ^ 0);
    chars[21] = (char) (chars[10] ^ 0);
    chars[23] = (char) (chars[19] ^ 0x19);
    chars[12] = (char) (chars[7] ^ 0x21);
    chars[24] = (char) (chars[23] ^ 0x1d);
    chars[15] = (char) (chars[12] ^ 0x2a);
    chars[17] = (char) (chars[19] ^ 0x3f);
    chars[2] = (char) (chars[23] ^ 0x1c);
    chars[3] = (char) (chars[24] ^ 0x19);
    chars[6] = (char) (chars[23] ^ 0xe);
    chars[22] = (char) (chars[23] ^ 0x1b);
    chars[20] = (char) (chars[22] ^ 0x11);
    chars[9] = (char) (chars[7] ^ 7);
    chars[25] = (char) (chars[19] ^ 0xf);
    chars[0] = (char) (chars[7] ^ 0x3a);
    chars[18] = (char) (chars[23] ^ 1);
    chars[16] = (char) (chars[12] ^ 0x3d);
    chars[11] = (char) (chars[0] ^ 0x33);
    chars[5] = (char) (chars[12] ^ 0x3b);
    chars[13] = (char) (chars[16] ^ 0);
    chars[4] = (char) (chars[25] ^ 0x2a);
    chars[8] = (char) (chars[3] ^ 0xf);
    chars[14] = (char) (chars[18] ^ 0xa);
    chars[1] = (char) (chars[23] ^ 0xe);
    this.className = new String(chars).intern();
    this.access = access;
    this.account = account;
  }
  

  public String getOrderIdentification()
  {
    return this.orderIdentification;
  }
  
  public void setOrderIdentification(String orderIdentification) { this.orderIdentification = orderIdentification; }
  
  @Override
  public String toString()
  {
    String identification = this.orderIdentification;
    char[] chars = new char[0];
    // The empty result here is the value returned when the identification is null or empty.
    String result = new String(chars).intern();
    
    if ((identification != null) && (identification.length() > 0)) {
      StringBuilder builder = new StringBuilder(result);
      // The identification is passed with a builder seeded with the empty result, and the String
      // that comes back is used.
      String appended = ViewUtils2.appendString(this.orderIdentification, builder);
      
      char[] suffixChars = new char[3];
      // The two other slots XOR with 0, so all three suffix characters are the same.
      suffixChars[2] = (char) (0x17d2 ^ 0x17f2);
      suffixChars[1] = (char) (suffixChars[2] ^ 0);
      suffixChars[0] = (char) (suffixChars[1] ^ 0);
      
      result = StringUtils2.concat(appended, new String(suffixChars).intern());
    }
    
    return result;
  }
}
