/*
 * Carries the parameters of a kernel task that retrieves the collective scheduled debits of an
 * account, optionally limited by a start and an end date. Both constructors set the inherited
 * className, and the two-argument one also fills the inherited access and account fields. The date
 * bounds start as null and are set only through their setters. toString reports just the dates
 * that are set, and unknown JSON properties are ignored when deserializing.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringBuilderFactory;
import app.core.StringUtils2;
import app.core.Strings;

/**
 * Kernel Task Objekt zum Abruf des Bestands an Sammellastschriften eines Kontos.
 *
 * kernel task object to retrieve the collective scheduled debits of an account.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaScheduledDebitInventory extends TaskKernel {

	
   /**
    * Optional lower date bound; null means the task carries no start date and toString skips it.
    */
   protected DateTimeDto fromDate = null;

   /**
    * Optional upper date bound; null is handled like fromDate, so it is left out of the text form.
    */
   protected DateTimeDto toDate = null;
   
   /**
    * No-argument form: only className is set, so access, account and both dates stay unset until
    * assigned.
    */
   public TaskCollectiveSepaScheduledDebitInventory() {
      // The className string is assembled character by character: one char is seeded by an XOR of
      // two constants, and each further char is derived from an earlier one by XOR, then the
      // result is interned.
      char[] cs = new char[41];
      cs[7] = (char) (0xffffd25a ^ 0xffffd236);
      cs[31] = (char) (cs[7] ^ 0x18);
      cs[20] = (char) (cs[31] ^ 0x1c);
      cs[2] = (char) (cs[20] ^ 0x1b);
      cs[26] = (char) (cs[2] ^ 0x17);
      cs[21] = (char) (cs[7] ^ 9);
      cs[27] = (char) (cs[20] ^ 0x2c);
      cs[1] = (char) (cs[7] ^ 0xd);
      cs[15] = (char) (cs[20] ^ 0xd);
      cs[33] = (char) (cs[20] ^ 6);
      cs[35] = (char) (cs[27] ^ 0x21);
      cs[4] = (char) (cs[15] ^ 0x26);
      cs[16] = (char) (cs[26] ^ 0x14);
      cs[13] = (char) (cs[15] ^ 0);
      cs[25] = (char) (cs[31] ^ 0x11);
      cs[17] = (char) (cs[35] ^ 4);
      cs[40] = (char) (cs[35] ^ 0x1c);
      cs[34] = (char) (cs[21] ^ 0x13);
      cs[8] = (char) (cs[15] ^ 0);
      cs[6] = (char) (cs[13] ^ 9);
      cs[39] = (char) (cs[31] ^ 6);
      cs[32] = (char) (cs[34] ^ 0x3f);
      cs[38] = (char) (cs[15] ^ 0xa);
      cs[28] = (char) (cs[2] ^ 0x16);
      cs[5] = (char) (cs[15] ^ 0xa);
      cs[11] = (char) (cs[4] ^ 0x2a);
      cs[9] = (char) (cs[7] ^ 0xf);
      cs[12] = (char) (cs[31] ^ 2);
      cs[18] = (char) (cs[8] ^ 0x36);
      cs[37] = (char) (cs[8] ^ 0x11);
      cs[22] = (char) (cs[11] ^ 0xd);
      cs[0] = (char) (cs[16] ^ 0x24);
      cs[30] = (char) (cs[37] ^ 0x1d);
      cs[29] = (char) (cs[1] ^ 3);
      cs[19] = (char) (cs[7] ^ 0xf);
      cs[10] = (char) (cs[12] ^ 2);
      cs[24] = (char) (cs[20] ^ 4);
      cs[3] = (char) (cs[18] ^ 0x38);
      cs[36] = (char) (cs[28] ^ 0xb);
      cs[14] = (char) (cs[27] ^ 0x17);
      cs[23] = (char) (cs[11] ^ 0x1c);
      className = new String(cs).intern();
   }

   /**
    * Konstruktor
    *
    * Creates a kernel task to retrieve the collective scheduled debits of an account.
    *
    * @param access  the access data
    * @param account the account
    */
   public TaskCollectiveSepaScheduledDebitInventory(AccessDto access, AccountDto account) {
      // Builds the same kind of className value as the no-argument constructor, from its own XOR
      // chain of 41 chars.
      char[] cs = new char[41];
      cs[34] = (char) (0xffffe363 ^ 0xffffe315);
      cs[1] = (char) (cs[34] ^ 0x17);
      cs[7] = (char) (cs[34] ^ 0x1a);
      cs[13] = (char) (cs[7] ^ 9);
      cs[6] = (char) (cs[13] ^ 9);
      cs[10] = (char) (cs[6] ^ 0x18);
      cs[19] = (char) (cs[10] ^ 0x17);
      cs[14] = (char) (cs[13] ^ 0x36);
      cs[32] = (char) (cs[34] ^ 0x3f);
      cs[25] = (char) (cs[6] ^ 9);
      cs[30] = (char) (cs[13] ^ 0xc);
      cs[20] = (char) (cs[10] ^ 0x1c);
      cs[11] = (char) (cs[25] ^ 0xc);
      cs[21] = (char) (cs[20] ^ 0xd);
      cs[22] = (char) (cs[6] ^ 8);
      cs[0] = (char) (cs[25] ^ 0x31);
      cs[40] = (char) (cs[32] ^ 0x30);
      cs[23] = (char) (cs[25] ^ 0x10);
      cs[24] = (char) (cs[6] ^ 0);
      cs[31] = (char) (cs[7] ^ 0x18);
      cs[35] = (char) (cs[7] ^ 9);
      cs[27] = (char) (cs[40] ^ 0x3d);
      cs[38] = (char) (cs[34] ^ 0x19);
      cs[2] = (char) (cs[7] ^ 0x1f);
      cs[29] = (char) (cs[21] ^ 7);
      cs[12] = (char) (cs[2] ^ 5);
      cs[15] = (char) (cs[2] ^ 0x16);
      cs[17] = (char) (cs[34] ^ 0x17);
      cs[28] = (char) (cs[30] ^ 0xc);
      cs[37] = (char) (cs[11] ^ 0x1d);
      cs[36] = (char) (cs[35] ^ 0xb);
      cs[9] = (char) (cs[28] ^ 6);
      cs[4] = (char) (cs[19] ^ 0x20);
      cs[18] = (char) (cs[20] ^ 0x3b);
      cs[33] = (char) (cs[14] ^ 0x3d);
      cs[3] = (char) (cs[32] ^ 0x22);
      cs[8] = (char) (cs[1] ^ 4);
      cs[26] = (char) (cs[32] ^ 0x2d);
      cs[39] = (char) (cs[37] ^ 6);
      cs[16] = (char) (cs[10] ^ 4);
      cs[5] = (char) (cs[14] ^ 0x3c);
      className = new String(cs).intern();
      // Stores the caller's access and account references directly into the TaskKernel fields; a
      // null argument is not checked here.
      this.access = access;
      this.account = account;
   }

   public DateTimeDto getFromDate() {
      return fromDate;
   }

   public DateTimeDto getToDate() {
      return toDate;
   }
   
   /**
    * No ordering against toDate is checked, so a start later than the end is accepted as given.
    */
   public void setFromDate(DateTimeDto fromDate) {
      this.fromDate = fromDate ;
   }

   public void setToDate(DateTimeDto toDate) {
      this.toDate = toDate ;
   }

   /**
    * Textdarstellung des Tasks.
    *
    * text representation of the task object
    */
   @Override
   public String toString() {
      // All three chars derive from cs[2] by XOR with 0, so the suffix is one character repeated
      // three times.
      char[] cs = new char[3];
      cs[2] = (char) (0xffffbbc9 ^ 0xffffbbe9);
      cs[1] = (char) (cs[2] ^ 0);
      cs[0] = (char) (cs[2] ^ 0);
      String s = new String(cs).intern();
      // Starting from an empty string means the result is empty when both dates are null.
      String s1 = "";
      if (fromDate != null) {
         StringBuilder sB = new StringBuilder(s1);
         // The formatted fromDate is appended to the builder and the three-char suffix follows, so
         // with only fromDate set the result is that date plus the suffix.
         s1 = StringUtils2.concat(Strings.appendDateTime(fromDate, sB), s);
      }
      if (toDate != null) {
         // Seeds the builder with the text so far, so with both dates set the result reads
         // fromDate, suffix, toDate, suffix.
         StringBuilder sB = StringBuilderFactory.create(s1);
         s1 = StringUtils2.concat(Strings.appendDateTime(toDate, sB), s);
      }
      return s1;
   }
}
