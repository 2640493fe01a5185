/*
 * Watches a one-shot latch on its own thread and disconnects an advertising id client if the latch
 * is not counted down within the timeout or the wait is interrupted. The constructor sets every
 * field before calling start, so run sees them set. The client is held only weakly; if it has been
 * collected nothing is disconnected and timedOut stays false.
 */
package app.core;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// Disconnects the client when the latch is not released within the timeout.
public final class TimeoutThread extends Thread {
   public final long timeoutMillis;
   public final WeakReference<AdvertisingIdClient> targetRef;
   public boolean timedOut;
   public final CountDownLatch latch;

   public TimeoutThread(AdvertisingIdClient client, long timeoutMillis) {
      this.targetRef = new WeakReference<>(client);
      this.timeoutMillis = timeoutMillis;
      this.latch = new CountDownLatch(1);
      this.timedOut = false;
      this.start();
   }

   @Override
   public final void run() {
      Reference<AdvertisingIdClient> ref = this.targetRef;

      try {
         if(!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
            AdvertisingIdClient client = ref.get();
            if(client != null) {
               client.disconnect();
               this.timedOut = true;
            }
         }
      } catch (InterruptedException e) {
         AdvertisingIdClient client = ref.get();
         if(client != null) {
            client.disconnect();
            this.timedOut = true;
         }
      }

   }
}
