/*
 * Describes a status-protocol task with an optional date range and a paging flag. Only access is
 * taken by the argument constructor; the dates and flag are set later through setters. toString
 * chains the two dates: the string built for fromDate becomes the starting text for the toDate
 * builder, and each date is followed by the same three-character separator.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.Strings;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskStatusProtocol
  extends TaskKernel
{
  /**
   * Not printed by toString; it defaults to false until setPagingActive is called.
   */
  protected boolean pagingActive;
  /**
   * Null means no lower bound; toString then skips this date entirely.
   */
  protected DateTimeDto fromDate = null;
  protected DateTimeDto toDate = null;
  
  public TaskStatusProtocol()
  {
    // The 18 name characters are filled from one XOR seed, with each later slot reading an earlier
    // one, so the order of assignments must be kept.
    char[] chars = new char[18];
    chars[7] = (char) (0xffff917d ^ 0xffff9109);
    chars[11] = (char) (chars[7] ^ 6);
    chars[1] = (char) (chars[11] ^ 0x13);
    chars[17] = (char) (chars[1] ^ 0xd);
    chars[15] = (char) (chars[11] ^ 0x11);
    chars[0] = (char) (chars[15] ^ 0x37);
    chars[4] = (char) (chars[15] ^ 0x30);
    chars[16] = (char) (chars[17] ^ 3);
    chars[9] = (char) (chars[1] ^ 0x12);
    chars[12] = (char) (chars[1] ^ 0xe);
    chars[2] = (char) (chars[11] ^ 1);
    chars[6] = (char) (chars[16] ^ 0xe);
    chars[13] = (char) (chars[16] ^ 0x1b);
    chars[3] = (char) (chars[16] ^ 4);
    chars[10] = (char) (chars[17] ^ 0x3c);
    chars[5] = (char) (chars[4] ^ 0x27);
    chars[8] = (char) (chars[10] ^ 0x25);
    chars[14] = (char) (chars[11] ^ 0x1d);
    this.className = new String(chars).intern();
  }
  
  /**
   * Only access is stored; account is not set by this constructor.
   */
  public TaskStatusProtocol(AccessDto access) {
    char[] chars = new char[18];
    chars[12] = (char) (0x44eb ^ 0x4484);
    chars[8] = (char) (chars[12] ^ 0x1a);
    chars[11] = (char) (chars[8] ^ 7);
    chars[10] = (char) (chars[8] ^ 0x25);
    chars[5] = (char) (chars[12] ^ 0x1b);
    chars[1] = (char) (chars[8] ^ 0x14);
    chars[6] = (char) (chars[11] ^ 0x13);
    chars[15] = (char) (chars[8] ^ 0x16);
    chars[7] = (char) (chars[10] ^ 0x24);
    chars[2] = (char) (chars[6] ^ 0x12);
    chars[16] = (char) (chars[11] ^ 0x1d);
    chars[17] = (char) (chars[15] ^ 0xf);
    chars[3] = (char) (chars[10] ^ 0x3b);
    chars[0] = (char) (chars[2] ^ 0x27);
    chars[9] = (char) (chars[11] ^ 1);
    chars[4] = (char) (chars[11] ^ 0x21);
    chars[14] = (char) (chars[15] ^ 0xc);
    chars[13] = (char) (chars[0] ^ 0x20);
    this.className = new String(chars).intern();
    this.access = access;
  }
  

  public DateTimeDto getFromDate()
  {
    return this.fromDate;
  }
  

  public boolean getPagingActive()
  {
    return this.pagingActive;
  }
  

  public DateTimeDto getToDate()
  {
    return this.toDate;
  }
  

  public void setFromDate(DateTimeDto fromDate)
  {
    this.fromDate = fromDate;
  }
  

  public void setPagingActive(boolean pagingActive)
  {
    this.pagingActive = pagingActive;
  }
  

  public void setToDate(DateTimeDto toDate)
  {
    this.toDate = toDate;
  }
  
  @Override
  public String toString()
  {
    DateTimeDto from = this.fromDate;
    
    // Slots 0 and 1 are XORed with 0 against slot 2, so the separator is one character repeated
    // three times.
    char[] separatorChars = new char[3];
    separatorChars[2] = (char) (0xffffe7ca ^ 0xffffe7ea);
    separatorChars[0] = (char) (separatorChars[2] ^ 0);
    separatorChars[1] = (char) (separatorChars[2] ^ 0);
    String separator = new String(separatorChars).intern();
    
    char[] chars = new char[0];
    String result = new String(chars).intern();
    
    if (from != null)
    {
      // Here the builder is seeded with the empty result, so only the from-date text and the
      // separator end up in result.
      StringBuilder builder = new StringBuilder(result);
      result = StringUtils2.concat(Strings.appendDateTime(this.fromDate, builder), separator);
    }
    
    if (this.toDate != null)
    {
      // Seeding with result carries the from-date part forward: with both dates set the output is
      // from-date, separator, to-date, separator; with only toDate it is to-date and separator;
      // with neither it stays empty.
      StringBuilder builder = StringBuilderFactory.create(result);
      result = StringUtils2.concat(Strings.appendDateTime(this.toDate, builder), separator);
    }
    
    return result;
  }
}
