/*
 * Client-side Binder proxy that sends one call to a remote service. deliver packs an interface
 * token, a callback binder and the settings into a parcel and performs a blocking transaction on
 * the wrapped binder. The token is rebuilt from a keyed character table on every call, and both
 * parcels go back to the pool in every case.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteProxy implements ResultCallback10 {
   /**
    * Remote endpoint that every transaction goes to; asBinder exposes it so this proxy can be
    * passed back through Binder.
    */
   public final IBinder binder;

   public RemoteProxy(IBinder binder) {
      this.binder = binder;
   }

   /**
    * All 56 entries are XOR-derived from chars[32], either directly or through earlier entries,
    * and chars[32] depends on key, so the key alone fixes the whole token.
    */
   private char[] buildTokenChars(int key) {
      char[] chars = new char[56];
      chars[32] = (char)(15190 ^ key);
      chars[40] = (char)(chars[32] ^ 51);
      chars[22] = (char)(chars[32] ^ 90);
      chars[52] = (char)(chars[40] ^ 40);
      chars[5] = (char)(chars[32] ^ 27);
      chars[1] = (char)(chars[52] ^ 0);
      chars[2] = (char)(chars[32] ^ 25);
      chars[27] = (char)(chars[52] ^ 0);
      chars[23] = (char)(chars[52] ^ 12);
      chars[18] = (char)(chars[32] ^ 90);
      chars[11] = (char)(chars[18] ^ 79);
      chars[33] = (char)(chars[40] ^ 34);
      chars[47] = (char)(chars[1] ^ 6);
      chars[12] = (char)(chars[40] ^ 41);
      chars[46] = (char)(chars[33] ^ 19);
      chars[25] = (char)(chars[22] ^ 67);
      chars[50] = (char)(chars[25] ^ 47);
      chars[3] = (char)(chars[46] ^ 88);
      chars[41] = (char)(chars[11] ^ 12);
      chars[7] = (char)(chars[18] ^ 73);
      chars[16] = (char)(chars[52] ^ 6);
      chars[54] = (char)(chars[11] ^ 4);
      chars[26] = (char)(chars[22] ^ 67);
      chars[43] = (char)(chars[3] ^ 125);
      chars[24] = (char)(chars[7] ^ 8);
      chars[51] = (char)(chars[32] ^ 6);
      chars[4] = (char)(chars[7] ^ 0);
      chars[10] = (char)(chars[51] ^ 92);
      chars[37] = (char)(chars[33] ^ 9);
      chars[19] = (char)(chars[52] ^ 8);
      chars[15] = (char)(chars[46] ^ 25);
      chars[55] = (char)(chars[25] ^ 31);
      chars[45] = (char)(chars[50] ^ 48);
      chars[8] = (char)(chars[4] ^ 11);
      chars[6] = (char)(chars[51] ^ 29);
      chars[9] = (char)(chars[47] ^ 12);
      chars[42] = (char)(chars[40] ^ 52);
      chars[30] = (char)(chars[18] ^ 71);
      chars[48] = (char)(chars[12] ^ 13);
      chars[44] = (char)(chars[30] ^ 12);
      chars[35] = (char)(chars[16] ^ 7);
      chars[28] = (char)(chars[40] ^ 41);
      chars[36] = (char)(chars[12] ^ 15);
      chars[14] = (char)(chars[44] ^ 23);
      chars[0] = (char)(chars[37] ^ 15);
      chars[34] = (char)(chars[48] ^ 17);
      chars[21] = (char)(chars[54] ^ 22);
      chars[38] = (char)(chars[12] ^ 64);
      chars[29] = (char)(chars[51] ^ 92);
      chars[31] = (char)(chars[1] ^ 1);
      chars[13] = (char)(chars[3] ^ 74);
      chars[39] = (char)(chars[14] ^ 59);
      chars[49] = (char)(chars[6] ^ 10);
      chars[53] = (char)(chars[51] ^ 25);
      chars[20] = (char)(chars[43] ^ 62);
      chars[17] = (char)(chars[16] ^ 13);
      return chars;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   @Override
   public final void deliver(BoundServiceStub callback, ClientSettings settings) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      try {
         // The key is a constant expression, so the token is identical on every call and must
         // match what the remote side enforces for this interface.
         char[] tokenChars = this.buildTokenChars(1853902005 - 438309344 + 77);
         _data.writeInterfaceToken(new String(tokenChars).intern());
         _data.writeStrongBinder(callback);
         // The 1 ahead of the settings is the AIDL presence flag for a parcelable; it is written
         // unconditionally here.
         _data.writeInt(1);
         ConfigParcelCreator.write(settings, _data, 0);
         // Transaction code 46 selects the remote method, and flags 0 make the call synchronous,
         // so _reply holds the answer when transact returns.
         this.binder.transact(46, _data, _reply, 0);
         // Rethrows any exception that the remote side wrote into the reply.
         _reply.readException();
      } finally {
         // Recycling in finally returns both parcels to the pool even when transact or
         // readException throws.
         _reply.recycle();
         _data.recycle();
      }

   }
}
