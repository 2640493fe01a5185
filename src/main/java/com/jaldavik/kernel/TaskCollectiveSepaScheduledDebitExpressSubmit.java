package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import app.core.StringUtils2;

/**
 * Kernel Task Objekt zum ausführen einer Sammellastschrift im sofort Auftrag.
 *
 * the kernel task object to execute a collective scheduled debit job.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCollectiveSepaScheduledDebitExpressSubmit extends TaskKernel {

   /**
    * die auszuführende Sammellastschrift
    * the collective scheduled debit file to execute
    */
	protected CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit = null;
	
   /**
    * wenn es um die Ausführung von Einzelbuchungen geht.
    * if it's for the execution of single bookings
    */
	protected boolean singleBookingWanted;
      
   /**
    * No-argument constructor for creating an empty task, for example when Jackson reads it from
    * JSON; unknown JSON properties are ignored. Only className is set, so the debit is null and
    * singleBookingWanted is false.
    */
   public TaskCollectiveSepaScheduledDebitExpressSubmit() {
      // The length, 45, must match the slots filled below. Any slot left unassigned would remain
      // the zero character inside className.
      char[] cs = new char[45];
      // This is the start value of an XOR chain. Every later slot is derived from one assigned
      // above it, so reordering these lines changes className.
      cs[12] = (char) (0xffffae7c ^ 0xffffae0a);
      cs[28] = (char) (cs[12] ^ 0x13);
      cs[42] = (char) (cs[28] ^ 8);
      cs[9] = (char) (cs[42] ^ 0xe);
      cs[14] = (char) (cs[9] ^ 0x30);
      cs[18] = (char) (cs[9] ^ 0x30);
      cs[20] = (char) (cs[42] ^ 5);
      cs[44] = (char) (cs[14] ^ 0x27);
      cs[17] = (char) (cs[14] ^ 0x32);
      cs[4] = (char) (cs[44] ^ 0x37);
      cs[38] = (char) (cs[20] ^ 0x1b);
      cs[23] = (char) (cs[17] ^ 0x14);
      cs[35] = (char) (cs[23] ^ 7);
      cs[31] = (char) (cs[4] ^ 0x37);
      cs[43] = (char) (cs[14] ^ 0x3a);
      cs[33] = (char) (cs[4] ^ 0x3b);
      cs[2] = (char) (cs[17] ^ 0x12);
      cs[10] = (char) (cs[42] ^ 0x19);
      cs[11] = (char) (cs[2] ^ 0x1a);
      cs[3] = (char) (cs[11] ^ 2);
      cs[30] = (char) (cs[4] ^ 0x2a);
      cs[16] = (char) (cs[11] ^ 0x19);
      cs[5] = (char) (cs[10] ^ 0x1b);
      cs[6] = (char) (cs[2] ^ 0x1f);
      cs[13] = (char) (cs[2] ^ 0x16);
      cs[40] = (char) (cs[11] ^ 0x1c);
      cs[25] = (char) (cs[18] ^ 0x36);
      cs[15] = (char) (cs[17] ^ 4);
      cs[21] = (char) (cs[18] ^ 0x36);
      cs[7] = (char) (cs[44] ^ 0x18);
      cs[19] = (char) (cs[20] ^ 0xb);
      cs[8] = (char) (cs[10] ^ 0x11);
      cs[41] = (char) (cs[25] ^ 7);
      cs[29] = (char) (cs[42] ^ 0xf);
      cs[27] = (char) (cs[28] ^ 0x21);
      cs[26] = (char) (cs[42] ^ 9);
      cs[32] = (char) (cs[10] ^ 0x31);
      cs[36] = (char) (cs[15] ^ 0);
      cs[34] = (char) (cs[25] ^ 0x15);
      cs[37] = (char) (cs[18] ^ 0x20);
      cs[1] = (char) (cs[11] ^ 8);
      cs[24] = (char) (cs[2] ^ 0x1f);
      cs[22] = (char) (cs[41] ^ 6);
      cs[39] = (char) (cs[6] ^ 0x3f);
      cs[0] = (char) (cs[38] ^ 0x27);
      // Interned, so all instances share one className String.
      className = new String(cs).intern();
   }

   /**
    * Konstruktor
    *
    * Creates a kernel task to execute a collective scheduled debit.
    *
    * @param access  the access data
    * @param collectiveSepaScheduledDebit the file with transactions to execute die Datei mit Buchungen zum ausführen
    */
   public TaskCollectiveSepaScheduledDebitExpressSubmit(AccessDto access, CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit) {
      // Same kind of className build as the no-argument constructor, with its own start value.
      // Slots still must be filled in this order.
      char[] cs = new char[45];
      cs[25] = (char) (0xffffa0bc ^ 0xffffa0d9);
      cs[19] = (char) (cs[25] ^ 6);
      cs[22] = (char) (cs[19] ^ 7);
      cs[9] = (char) (cs[22] ^ 7);
      cs[44] = (char) (cs[25] ^ 0x11);
      cs[14] = (char) (cs[22] ^ 0x37);
      cs[26] = (char) (cs[25] ^ 1);
      cs[29] = (char) (cs[44] ^ 0x16);
      cs[0] = (char) (cs[26] ^ 0x30);
      cs[40] = (char) (cs[0] ^ 0x21);
      cs[10] = (char) (cs[25] ^ 0x11);
      cs[6] = (char) (cs[40] ^ 0x19);
      cs[23] = (char) (cs[0] ^ 0x21);
      cs[31] = (char) (cs[19] ^ 0x17);
      cs[37] = (char) (cs[44] ^ 7);
      cs[30] = (char) (cs[0] ^ 0x3d);
      cs[5] = (char) (cs[22] ^ 0xb);
      cs[27] = (char) (cs[37] ^ 0x37);
      cs[32] = (char) (cs[30] ^ 0x2c);
      cs[12] = (char) (cs[27] ^ 0x32);
      cs[4] = (char) (cs[14] ^ 0x10);
      cs[39] = (char) (cs[40] ^ 0x26);
      cs[41] = (char) (cs[4] ^ 0x21);
      cs[13] = (char) (cs[5] ^ 0xa);
      cs[1] = (char) (cs[0] ^ 0x35);
      cs[28] = (char) (cs[12] ^ 0x13);
      cs[24] = (char) (cs[27] ^ 0x28);
      cs[36] = (char) (cs[27] ^ 0x21);
      cs[15] = (char) (cs[4] ^ 0x26);
      cs[3] = (char) (cs[26] ^ 0xf);
      cs[21] = (char) (cs[4] ^ 0x26);
      cs[33] = (char) (cs[19] ^ 0x1b);
      cs[34] = (char) (cs[6] ^ 0x1c);
      cs[20] = (char) (cs[21] ^ 0xd);
      cs[18] = (char) (cs[3] ^ 0x38);
      cs[38] = (char) (cs[9] ^ 0x10);
      cs[43] = (char) (cs[26] ^ 0xd);
      cs[16] = (char) (cs[39] ^ 0x23);
      cs[7] = (char) (cs[44] ^ 0x18);
      cs[42] = (char) (cs[25] ^ 8);
      cs[35] = (char) (cs[34] ^ 2);
      cs[17] = (char) (cs[28] ^ 4);
      cs[11] = (char) (cs[33] ^ 0x11);
      cs[2] = (char) (cs[31] ^ 7);
      cs[8] = (char) (cs[27] ^ 0x21);
      className = new String(cs).intern();
      // Stored without null checks. singleBookingWanted is not a parameter and keeps its default
      // of false, so single bookings need a separate setSingleBookingWanted(true) call.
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
    * A primitive, so never null. It reads false unless the setter was called or the value was
    * supplied when the task was filled.
    */
   public boolean getSingleBookingWanted() {
      return singleBookingWanted;
   }
   
   /**
    * Setzt Sammlastschrift mit den Transaktionen die ausgeführt werden sollen zu diesem Task.
    *
    * Sets the file with the transactions to be executed for this task.
    */
   public void setCollectiveSepaScheduledDebit(CollectiveSepaScheduledDebitDto collectiveSepaScheduledDebit) {
      this.collectiveSepaScheduledDebit = collectiveSepaScheduledDebit;
   }

   public void setSingleBookingWanted(boolean singleBookingWanted) {
      this.singleBookingWanted = singleBookingWanted;
   }
   
   /**
    * Textdarstellung des Tasks.
    *
    * text representation of the task object
    */
   @Override
   public String toString() {
      String s = "";
      // singleBookingWanted is not part of this text, so two tasks that differ only in that flag
      // print the same.
      if (collectiveSepaScheduledDebit != null) {
         s += collectiveSepaScheduledDebit.toString();
         char[] cs1 = new char[3];
         // All three slots are equal, because the other two are XORed with 0.
         cs1[2] = (char) (0x4417 ^ 0x4437);
         cs1[1] = (char) (cs1[2] ^ 0);
         cs1[0] = (char) (cs1[1] ^ 0);
         s = StringUtils2.concat(s, new String(cs1).intern());
      }
      return s;
   }
}
