/*
 * Handles the outcome of a connection attempt for a ServiceClient3. isCancelled compares the bound
 * binder's interface descriptor with the client's expected one and, on a match, creates the
 * service interface and advances the client's connection state. deliverResult forwards a failure
 * result to the client's connection-failed listener. The class reads and updates the client's
 * connection state, connection result and callbacks, so it runs inside the client's own connection
 * flow. Descriptor mismatches and remote errors are logged as warnings, and every failure path in
 * isCancelled returns false.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

public final class ConnectionCallback extends IntentResultTask {
   /**
    * Typed reference to the client whose state, listener and callbacks this task reads and
    * updates.
    */
   public final ServiceClient3 service2;
   /**
    * Binder returned by the connection; its interface descriptor decides whether the connection is
    * accepted.
    */
   public final IBinder binder;

   public ConnectionCallback(ServiceClient3 client, int code, IBinder binder, Bundle bundle) {
      super(client, code, bundle);
      this.service2 = client;
      this.binder = binder;
   }

   /**
    * Forwards the result only when a connection-failed listener is set; that listener must be a
    * ControllerBinding, or the cast throws ClassCastException.
    */
   @Override
   public final void deliverResult(StatusResult2 result) {
      ServiceClient3.ConnectionFailedListener listener = this.service2.connectionFailedListener;
      if (listener != null) {
         ControllerBinding controllerBinding = (ControllerBinding)listener;
         controllerBinding.binding.onResult(result);
      }

      System.currentTimeMillis();
   }

   @Override
   public final boolean isCancelled() {
      IBinder binder = this.binder;
      String message;
      logFailure: {
         String interfaceDescriptor;
         // Reading the descriptor is a remote call, so a failing remote process shows up as
         // RemoteException and becomes a fixed warning message instead of propagating.
         try {
            Checks2.checkNotNull(binder);
            interfaceDescriptor = binder.getInterfaceDescriptor();
         } catch (RemoteException e) {
            char[] chars = new char[21];
            chars[0] = (char)(0xffffee91 ^ 0xffffeee2);
            chars[13] = (char)(chars[0] ^ 0x11);
            chars[9] = (char)(chars[0] ^ 1);
            chars[16] = (char)(chars[13] ^ 0x42);
            chars[2] = (char)(chars[13] ^ 0x10);
            chars[17] = (char)(chars[2] ^ 0x16);
            chars[15] = (char)(chars[16] ^ 0x59);
            chars[1] = (char)(chars[0] ^ 0x16);
            chars[8] = (char)(chars[2] ^ 2);
            chars[3] = (char)(chars[9] ^ 4);
            chars[14] = (char)(chars[3] ^ 0x1a);
            chars[4] = (char)(chars[2] ^ 0x1b);
            chars[20] = (char)(chars[17] ^ 0);
            chars[7] = (char)(chars[2] ^ 0x52);
            chars[10] = (char)(chars[8] ^ 0x1f);
            chars[6] = (char)(chars[20] ^ 1);
            chars[5] = (char)(chars[3] ^ 0x15);
            chars[18] = (char)(chars[20] ^ 0xd);
            chars[11] = (char)(chars[16] ^ 0x42);
            chars[19] = (char)(chars[5] ^ 6);
            chars[12] = (char)(chars[9] ^ 0x13);
            message = new String(chars).intern();
            break logFailure;
         }

         ServiceClient3 client = this.service2;
         // Only an exact, case-sensitive match lets the binder become a service interface; a
         // different or null descriptor fails equals and takes the mismatch warning below.
         if (client.getServiceDescriptor().equals(interfaceDescriptor)) {
            IInterface service = client.createInterface(binder);
            // The state moves to 4 from either 2 or 3, and the second compareAndSetState runs only
            // when the first returns false. A null interface, or a state that is neither, leaves
            // the client unchanged and returns false without logging.
            if (service != null && (ServiceClient3.compareAndSetState(client, 2, 4, service) || ServiceClient3.compareAndSetState(client, 3, 4, service))) {
               // The stored connection result is cleared once the connection succeeds, before any
               // callback runs.
               client.connectionResult = null;
               ServiceClient3.ConnectionCallbacks callbacks = client.connectionCallbacks;
               // Connection callbacks are optional; when set they must be a ConnectionListener,
               // whose listener is told the connection finished.
               if (callbacks != null) {
                  ((ConnectionListener)callbacks).listener.onFinished();
               }

               return true;
            }

            return false;
         }

         String expectedDescriptor = client.getServiceDescriptor();
         char[] chars = new char[29];
         chars[5] = (char)(0x7b2 ^ 0x7d1);
         chars[6] = (char)(chars[5] ^ 6);
         chars[8] = (char)(chars[6] ^ 1);
         chars[25] = (char)(chars[5] ^ 0);
         chars[1] = (char)(chars[8] ^ 1);
         chars[17] = (char)(chars[25] ^ 0x11);
         chars[21] = (char)(chars[8] ^ 0x17);
         chars[18] = (char)(chars[17] ^ 0x52);
         chars[22] = (char)(chars[8] ^ 9);
         chars[13] = (char)(chars[25] ^ 0xa);
         chars[9] = (char)(chars[18] ^ 0x45);
         chars[11] = (char)(chars[22] ^ 0xe);
         chars[2] = (char)(chars[25] ^ 0x11);
         chars[28] = (char)(chars[25] ^ 0x43);
         chars[3] = (char)(chars[28] ^ 0x56);
         chars[14] = (char)(chars[28] ^ 0x50);
         chars[0] = (char)(chars[22] ^ 0x1e);
         chars[10] = (char)(chars[21] ^ 0);
         chars[15] = (char)(chars[2] ^ 6);
         chars[12] = (char)(chars[22] ^ 0x1f);
         chars[26] = (char)(chars[14] ^ 0x18);
         chars[24] = (char)(chars[12] ^ 6);
         chars[19] = (char)(chars[12] ^ 0x1f);
         chars[20] = (char)(chars[15] ^ 0x1d);
         chars[7] = (char)(chars[0] ^ 0x53);
         chars[4] = (char)(chars[1] ^ 0xc);
         chars[16] = (char)(chars[11] ^ 0xc);
         chars[27] = (char)(chars[12] ^ 0x48);
         chars[23] = (char)(chars[16] ^ 0xe);
         String prefix = new String(chars).intern();
         // The warning text is the fixed prefix, then the expected descriptor, a fixed separator,
         // then the descriptor actually received.
         StringBuilder builder = new StringBuilder(prefix).append(expectedDescriptor);
         char[] separator = new char[5];
         separator[4] = (char)(0x29f ^ 0x2bf);
         separator[1] = (char)(separator[4] ^ 0x56);
         separator[2] = (char)(separator[1] ^ 5);
         separator[0] = (char)(separator[1] ^ 0x56);
         separator[3] = (char)(separator[0] ^ 0xe);
         message = builder.append(new String(separator).intern()).append(interfaceDescriptor).toString();
      }

      char[] tag = new char[9];
      tag[6] = (char)(0x1092 ^ 0x10f7);
      tag[1] = (char)(tag[6] ^ 8);
      tag[5] = (char)(tag[6] ^ 0xc);
      tag[3] = (char)(tag[5] ^ 0x2a);
      tag[0] = (char)(tag[5] ^ 0x2e);
      tag[2] = (char)(tag[5] ^ 0x1a);
      tag[7] = (char)(tag[2] ^ 0x1d);
      tag[4] = (char)(tag[2] ^ 0x1f);
      tag[8] = (char)(tag[1] ^ 0x19);
      // Both failure paths reach this single warning, and the tag is built the same way on every
      // call.
      Log.w(new String(tag).intern(), message);
      return false;
   }
}
