/*
 * Task whose size query asks the owner's writer to ping the stored index range and then reports
 * -1; an IOException from the ping goes to the owner's fail method instead of propagating.
 */
package app.core;

import java.io.IOException;

public final class DepotSyncTask extends AbstractTask {
   public final StreamOwner owner;
   public final int fromIndex;
   public final int toIndex;

   public DepotSyncTask(String name, StreamOwner owner, int fromIndex, int toIndex) {
      super(name, true);
      
      this.owner = owner;
      this.fromIndex = fromIndex;
      this.toIndex = toIndex;
   }

   @Override
   public final long getSize() {
      int from = this.fromIndex;
      int to = this.toIndex;
      try {
         this.owner.writer.ping(from, to, true);
      } catch (IOException e) {
         this.owner.fail(e);
      }

      return -1L;
   }
}
