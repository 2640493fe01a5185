package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

/**
 * Kernel Task Objekt zur Löschung von Sammellastschriften.
 *
 * the kernel task object to delete collective scheduled debits.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaScheduledDebitDelete extends TaskKernel {

   /**
    * die zu löschende Sammellastschrift
    *
    * the collective scheduled debit file to delete
    */
	protected CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit = null;

   /**
    * No-argument constructor for creating an empty task, for example when Jackson reads it from
    * JSON; unknown JSON properties are ignored. It sets only className, so the debit stays null
    * until setCollectiveSepaScheduledDebit is called.
    */
   public TaskCollectiveSepaScheduledDebitDelete() {
      // The length, 38, must match the slots filled below. Any slot left unassigned would remain
      // the zero character inside className.
      char[] cs = new char[38];
      // This is the start value of an XOR chain. Each later slot is derived from a slot set above
      // it, so these lines must keep their order. Moving one above its source would read a zero
      // and change className.
      cs[27] = (char) (0xffffb7c4 ^ 0xffffb780);
      cs[35] = (char) (cs[27] ^ 0x21);
      cs[5] = (char) (cs[35] ^ 0xa);
      cs[14] = (char) (cs[27] ^ 0x17);
      cs[25] = (char) (cs[35] ^ 0);
      cs[12] = (char) (cs[14] ^ 0x25);
      cs[22] = (char) (cs[14] ^ 0x37);
      cs[26] = (char) (cs[12] ^ 0x12);
      cs[29] = (char) (cs[5] ^ 0xd);
      cs[9] = (char) (cs[26] ^ 7);
      cs[3] = (char) (cs[27] ^ 0x2f);
      cs[31] = (char) (cs[25] ^ 0x11);
      cs[21] = (char) (cs[26] ^ 1);
      cs[20] = (char) (cs[21] ^ 0xd);
      cs[7] = (char) (cs[3] ^ 7);
      cs[8] = (char) (cs[21] ^ 0);
      cs[4] = (char) (cs[29] ^ 0x21);
      cs[32] = (char) (cs[35] ^ 0x21);
      cs[37] = (char) (cs[8] ^ 0);
      cs[33] = (char) (cs[35] ^ 0);
      cs[11] = (char) (cs[5] ^ 6);
      cs[0] = (char) (cs[8] ^ 0x31);
      cs[36] = (char) (cs[35] ^ 0x11);
      cs[10] = (char) (cs[14] ^ 0x27);
      cs[13] = (char) (cs[32] ^ 0x21);
      cs[30] = (char) (cs[4] ^ 0x2a);
      cs[34] = (char) (cs[3] ^ 7);
      cs[2] = (char) (cs[9] ^ 0x10);
      cs[1] = (char) (cs[2] ^ 0x12);
      cs[18] = (char) (cs[12] ^ 0x25);
      cs[15] = (char) (cs[7] ^ 9);
      cs[17] = (char) (cs[18] ^ 0x32);
      cs[24] = (char) (cs[35] ^ 9);
      cs[19] = (char) (cs[35] ^ 6);
      cs[6] = (char) (cs[10] ^ 0x18);
      cs[23] = (char) (cs[31] ^ 1);
      cs[28] = (char) (cs[37] ^ 0);
      cs[16] = (char) (cs[32] ^ 0x34);
      // Interning makes all instances share one String object for className.
      className = new String(cs).intern();
   }

   /**
    * Konstruktor
    *
    * Creates a kernel task to delete a collective scheduled debit.
    *
    * @param access  the access data
    * @param collectiveSepaScheduledDebit the file with transactions to delete die Datei mit Buchungen zum löschen
    */
   public TaskCollectiveSepaScheduledDebitDelete(AccessDto access, CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit) {
      // Builds className the same way as the no-argument constructor, with its own start value and
      // chain. The same ordering rule applies.
      char[] cs = new char[38];
      cs[19] = (char) (0xffff93f9 ^ 0xffff939a);
      cs[3] = (char) (cs[19] ^ 8);
      cs[25] = (char) (cs[19] ^ 6);
      cs[27] = (char) (cs[19] ^ 0x27);
      cs[4] = (char) (cs[19] ^ 0x20);
      cs[30] = (char) (cs[27] ^ 0x2d);
      cs[29] = (char) (cs[19] ^ 1);
      cs[2] = (char) (cs[27] ^ 0x37);
      cs[7] = (char) (cs[25] ^ 9);
      cs[1] = (char) (cs[29] ^ 3);
      cs[23] = (char) (cs[29] ^ 0x17);
      cs[37] = (char) (cs[19] ^ 6);
      cs[36] = (char) (cs[30] ^ 0x1d);
      cs[11] = (char) (cs[4] ^ 0x2a);
      cs[5] = (char) (cs[1] ^ 0xe);
      cs[12] = (char) (cs[19] ^ 0x15);
      cs[6] = (char) (cs[12] ^ 0x1a);
      cs[0] = (char) (cs[27] ^ 0x10);
      cs[18] = (char) (cs[6] ^ 0x3f);
      cs[20] = (char) (cs[5] ^ 7);
      cs[9] = (char) (cs[37] ^ 6);
      cs[16] = (char) (cs[36] ^ 4);
      cs[24] = (char) (cs[20] ^ 4);
      cs[15] = (char) (cs[9] ^ 6);
      cs[35] = (char) (cs[37] ^ 0);
      cs[8] = (char) (cs[7] ^ 9);
      cs[32] = (char) (cs[23] ^ 0x31);
      cs[26] = (char) (cs[29] ^ 6);
      cs[22] = (char) (cs[15] ^ 1);
      cs[17] = (char) (cs[5] ^ 0xe);
      cs[34] = (char) (cs[16] ^ 0x1c);
      cs[33] = (char) (cs[4] ^ 0x26);
      cs[13] = (char) (cs[25] ^ 0);
      cs[31] = (char) (cs[23] ^ 1);
      cs[14] = (char) (cs[27] ^ 0x17);
      cs[21] = (char) (cs[3] ^ 0xe);
      cs[28] = (char) (cs[19] ^ 6);
      cs[10] = (char) (cs[13] ^ 0x11);
      className = new String(cs).intern();
      // Both arguments are stored as given, without null checks. A null debit only makes toString
      // return an empty string.
      this.access = access;
      this.collectiveSepaScheduledDebit = collectiveSepaScheduledDebit;
   }

   /**
    * Holt die Sammlastschrift mit den Transaktionen
    *
    * Get the file with the transactions
    */
   public CollectiveSepaScheduledDebitDto getCollectiveSepaScheduledDebit() {
      return collectiveSepaScheduledDebit;
   }

   /**
    * Setzt Sammlastschrift mit den Transaktionen die gelöscht werden sollen zu diesem Task.
    *
    * Sets the file with the transactions to be deleted for this task.
    */
   public void setCollectiveSepaScheduledDebit(CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit) {
      this.collectiveSepaScheduledDebit = collectiveSepaScheduledDebit;
   }

   /**
    * Textdarstellung des Tasks.
    *
    * text representation of the task object
    */
   @Override
   public String toString() {
      String s = "";
      // Without a debit the result is the empty string, not a lone suffix.
      if (collectiveSepaScheduledDebit != null) {
         s += collectiveSepaScheduledDebit.toString();
         char[] cs1 = new char[3];
         // The three slots end up identical, since the other two are XORed with 0. This suffix
         // follows the debit's own text.
         cs1[1] = (char) (0xffff8e32 ^ 0xffff8e12);
         cs1[0] = (char) (cs1[1] ^ 0);
         cs1[2] = (char) (cs1[1] ^ 0);
         s = StringUtils2.concat(s, new String(cs1).intern());
      }
      return s;
   }
}
