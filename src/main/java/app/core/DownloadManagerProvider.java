/*
 * Supplies the platform DownloadManager for a DownloadReceiver on demand. Its invoke gets a
 * Context from the receiver's context holder and builds a service name at runtime. It looks that
 * service up with getSystemService, rejects a null result through Checks with a runtime-built
 * message, and returns the object cast to DownloadManager. It keeps no state between calls, so
 * each invoke repeats the lookup.
 */
package app.core;

import android.app.DownloadManager;
import android.content.Context;

public final class DownloadManagerProvider extends Lambda implements ResultTask {
   public final DownloadReceiver host;

   public DownloadManagerProvider(DownloadReceiver host) {
      super(0);
      this.host = host;
   }

   @Override
   public final Object invoke() {
      Context context = AppContextProvider.ContextHelper.getContext(this.host.contextHolder);
      // Each slot is set by XOR, either of two constants or of an element assigned earlier. Moving
      // a statement above the one it reads would XOR against an unset zero char and change the
      // name.
      char[] serviceName = new char[8];
      serviceName[3] = (char) (0xffffc2f0 ^ 0xffffc29e);
      serviceName[0] = (char) (serviceName[3] ^ 0xa);
      serviceName[1] = (char) (serviceName[3] ^ 1);
      serviceName[7] = (char) (serviceName[1] ^ 0xb);
      serviceName[4] = (char) (serviceName[7] ^ 8);
      serviceName[6] = (char) (serviceName[1] ^ 0xe);
      serviceName[2] = (char) (serviceName[0] ^ 0x13);
      serviceName[5] = (char) (serviceName[3] ^ 1);
      // getSystemService returns null for a name the device does not support, which the check
      // below turns into a failure instead of a later NullPointerException.
      Object systemService = context.getSystemService(new String(serviceName).intern());
      // The 64-character message is assembled in the same dependent order. It reaches callers only
      // through the null check.
      char[] message = new char[64];
      message[52] = (char) (0xffff92b0 ^ 0xffff92de);
      message[45] = (char) (message[52] ^ 0xf);
      message[57] = (char) (message[52] ^ 0x23);
      message[21] = (char) (message[57] ^ 0x22);
      message[39] = (char) (message[21] ^ 0xb);
      message[24] = (char) (message[57] ^ 0x22);
      message[49] = (char) (message[24] ^ 0x2b);
      message[23] = (char) (message[21] ^ 1);
      message[35] = (char) (message[49] ^ 0x21);
      message[47] = (char) (message[35] ^ 0x15);
      message[4] = (char) (message[45] ^ 0x41);
      message[8] = (char) (message[47] ^ 0x1e);
      message[51] = (char) (message[39] ^ 0x13);
      message[36] = (char) (message[4] ^ 0);
      message[25] = (char) (message[8] ^ 0);
      message[10] = (char) (message[24] ^ 0x1b);
      message[11] = (char) (message[36] ^ 0);
      message[28] = (char) (message[35] ^ 0x10);
      message[9] = (char) (message[45] ^ 0xe);
      message[13] = (char) (message[21] ^ 0xa);
      message[22] = (char) (message[39] ^ 0x44);
      message[26] = (char) (message[47] ^ 0x5d);
      message[30] = (char) (message[39] ^ 8);
      message[12] = (char) (message[13] ^ 7);
      message[53] = (char) (message[28] ^ 0x19);
      message[46] = (char) (message[36] ^ 0x50);
      message[29] = (char) (message[26] ^ 0x41);
      message[18] = (char) (message[23] ^ 0x1a);
      message[55] = (char) (message[21] ^ 0xe);
      message[3] = (char) (message[26] ^ 0x41);
      message[7] = (char) (message[13] ^ 0xb);
      message[27] = (char) (message[46] ^ 0x1e);
      message[2] = (char) (message[57] ^ 0x21);
      message[31] = (char) (message[28] ^ 0x55);
      message[6] = (char) (message[51] ^ 0x16);
      message[17] = (char) (message[24] ^ 0x1c);
      message[15] = (char) (message[22] ^ 0x43);
      message[50] = (char) (message[17] ^ 0x1c);
      message[20] = (char) (message[8] ^ 0x1a);
      message[1] = (char) (message[29] ^ 0x19);
      message[56] = (char) (message[18] ^ 0x10);
      message[5] = (char) (message[1] ^ 0x16);
      message[32] = (char) (message[35] ^ 0x11);
      message[63] = (char) (message[47] ^ 2);
      message[59] = (char) (message[51] ^ 0x19);
      message[19] = (char) (message[3] ^ 0x4c);
      message[34] = (char) (message[49] ^ 0x34);
      message[41] = (char) (message[20] ^ 0x1b);
      message[40] = (char) (message[28] ^ 7);
      message[48] = (char) (message[51] ^ 0x59);
      message[0] = (char) (message[22] ^ 0x4e);
      message[58] = (char) (message[3] ^ 0xd);
      message[60] = (char) (message[47] ^ 0x11);
      message[14] = (char) (message[2] ^ 0x4c);
      message[38] = (char) (message[28] ^ 0x1b);
      message[62] = (char) (message[32] ^ 0x11);
      message[61] = (char) (message[46] ^ 0x17);
      message[54] = (char) (message[2] ^ 3);
      message[43] = (char) (message[6] ^ 5);
      message[44] = (char) (message[3] ^ 0x42);
      message[33] = (char) (message[41] ^ 0x16);
      message[37] = (char) (message[6] ^ 0);
      message[42] = (char) (message[50] ^ 6);
      message[16] = (char) (message[2] ^ 0xd);
      // A null lookup fails here with the built message, so the cast never sees null. A non-null
      // object of another type would still fail at the cast with ClassCastException.
      Checks.checkNotNullWithMessage(systemService, new String(message).intern());
      return (DownloadManager) systemService;
   }
}
