/*
 * Logs Android service connect and disconnect events and hands the follow-up work to the shared
 * host. Both callbacks read the same host field: its logger records a message with the component
 * name as the only format argument, and its runTask receives a task object. On connect, the
 * delivered binder travels into a BinderDeathHandler together with this listener. On disconnect, a
 * BinderDeathCleanup gets only this listener, because the disconnect callback supplies no binder.
 * Each log text is assembled at runtime from a character array.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BoundServiceListener implements ServiceConnection {
   /**
    * Shared by both callbacks: the host is the only source of the logger and of runTask, so it
    * must be non-null before the system calls either callback.
    */
   public final ServiceHolder host;

   public BoundServiceListener(ServiceHolder host) {
      this.host = host;
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      TaggedLogger logger = this.host.logger;
      // The component name is the single format argument, so the logger can place it into the
      // message text.
      Object[] args = new Object[]{name};
      // The array holds 44 chars. Slot 21 is seeded from two constants, and every later line XORs
      // an earlier-filled slot; for example, slot 41 reads slot 21. Reordering these lines would
      // read an unset slot, which is zero.
      char[] chars = new char[44];
      chars[21] = (char)(0xfffffe8c ^ 0xfffffea2);
      chars[41] = (char)(chars[21] ^ 11);
      chars[34] = (char)(chars[41] ^ 75);
      chars[1] = (char)(chars[41] ^ 64);
      chars[23] = (char)(chars[34] ^ 0);
      chars[10] = (char)(chars[1] ^ 11);
      chars[4] = (char)(chars[41] ^ 76);
      chars[43] = (char)(chars[4] ^ 64);
      chars[5] = (char)(chars[23] ^ 13);
      chars[7] = (char)(chars[21] ^ 109);
      chars[37] = (char)(chars[10] ^ 26);
      chars[33] = (char)(chars[34] ^ 0);
      chars[2] = (char)(chars[7] ^ 49);
      chars[15] = (char)(chars[4] ^ 6);
      chars[29] = (char)(chars[15] ^ 12);
      chars[22] = (char)(chars[21] ^ 65);
      chars[3] = (char)(chars[10] ^ 24);
      chars[30] = (char)(chars[15] ^ 10);
      chars[39] = (char)(chars[29] ^ 7);
      chars[19] = (char)(chars[5] ^ 19);
      chars[6] = (char)(chars[29] ^ 6);
      chars[11] = (char)(chars[5] ^ 6);
      chars[42] = (char)(chars[3] ^ 5);
      chars[18] = (char)(chars[2] ^ 31);
      chars[16] = (char)(chars[30] ^ 11);
      chars[31] = (char)(chars[18] ^ 46);
      chars[24] = (char)(chars[22] ^ 60);
      chars[14] = (char)(chars[39] ^ 13);
      chars[32] = (char)(chars[39] ^ 11);
      chars[9] = (char)(chars[19] ^ 30);
      chars[38] = (char)(chars[24] ^ 54);
      chars[8] = (char)(chars[1] ^ 10);
      chars[28] = (char)(chars[16] ^ 7);
      chars[36] = (char)(chars[4] ^ 10);
      chars[35] = (char)(chars[15] ^ 10);
      chars[13] = (char)(chars[32] ^ 27);
      chars[17] = (char)(chars[39] ^ 45);
      chars[40] = (char)(chars[15] ^ 71);
      chars[0] = (char)(chars[37] ^ 39);
      chars[12] = (char)(chars[36] ^ 0);
      chars[20] = (char)(chars[23] ^ 2);
      chars[27] = (char)(chars[22] ^ 25);
      chars[25] = (char)(chars[18] ^ 8);
      chars[26] = (char)(chars[29] ^ 17);
      // intern() returns the pooled instance, so repeated connections reuse one String; the level
      // argument is passed through unchanged.
      logger.log((new String(chars)).intern(), 4, args);
      // The binder is not used inline; it is captured in the task object, and the host decides
      // when that task runs.
      this.host.runTask(new BinderDeathHandler(this, binder));
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      TaggedLogger logger = this.host.logger;
      Object[] args = new Object[]{name};
      // The same scheme builds the disconnect text: 47 slots, seeded at slot 44, with each later
      // slot derived from one already set.
      char[] chars = new char[47];
      chars[44] = (char)(0xfffffcb8 ^ 0xfffffc9d);
      chars[12] = (char)(chars[44] ^ 70);
      chars[43] = (char)(chars[12] ^ 75);
      chars[42] = (char)(chars[43] ^ 76);
      chars[4] = (char)(chars[44] ^ 76);
      chars[7] = (char)(chars[12] ^ 32);
      chars[23] = (char)(chars[43] ^ 70);
      chars[40] = (char)(chars[44] ^ 81);
      chars[13] = (char)(chars[23] ^ 26);
      chars[36] = (char)(chars[44] ^ 75);
      chars[31] = (char)(chars[13] ^ 48);
      chars[25] = (char)(chars[42] ^ 1);
      chars[37] = (char)(chars[31] ^ 42);
      chars[10] = (char)(chars[42] ^ 10);
      chars[38] = (char)(chars[44] ^ 64);
      chars[19] = (char)(chars[40] ^ 4);
      chars[33] = (char)(chars[13] ^ 7);
      chars[1] = (char)(chars[42] ^ 1);
      chars[21] = (char)(chars[1] ^ 75);
      chars[30] = (char)(chars[44] ^ 64);
      chars[41] = (char)(chars[38] ^ 0);
      chars[6] = (char)(chars[13] ^ 17);
      chars[5] = (char)(chars[12] ^ 0);
      chars[3] = (char)(chars[7] ^ 53);
      chars[26] = (char)(chars[33] ^ 1);
      chars[2] = (char)(chars[30] ^ 23);
      chars[45] = (char)(chars[2] ^ 1);
      chars[39] = (char)(chars[1] ^ 6);
      chars[28] = (char)(chars[44] ^ 76);
      chars[9] = (char)(chars[25] ^ 11);
      chars[0] = (char)(chars[23] ^ 61);
      chars[17] = (char)(chars[39] ^ 42);
      chars[8] = (char)(chars[4] ^ 6);
      chars[11] = (char)(chars[26] ^ 23);
      chars[34] = (char)(chars[17] ^ 42);
      chars[32] = (char)(chars[33] ^ 26);
      chars[18] = (char)(chars[33] ^ 30);
      chars[24] = (char)(chars[9] ^ 61);
      chars[14] = (char)(chars[18] ^ 4);
      chars[15] = (char)(chars[45] ^ 28);
      chars[22] = (char)(chars[19] ^ 31);
      chars[29] = (char)(chars[6] ^ 6);
      chars[35] = (char)(chars[41] ^ 10);
      chars[46] = (char)(chars[45] ^ 90);
      chars[16] = (char)(chars[30] ^ 11);
      chars[27] = (char)(chars[4] ^ 31);
      chars[20] = (char)(chars[41] ^ 9);
      logger.log((new String(chars)).intern(), 4, args);
      // The cleanup task receives only this listener, since onServiceDisconnected provides no
      // binder to hand over.
      this.host.runTask(new BinderDeathCleanup(this));
   }
}
