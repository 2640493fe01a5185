/*
 * Implements a mutual-exclusion lock on a SemaphoreBase with one permit, recording the current
 * holder in the atomically updated owner field. createJob locks: it takes the permit by a
 * compare-and-set on the base's permit counter when one is free, and otherwise registers a
 * CancellableWaiter and suspends. accept unlocks: it checks the caller against the recorded owner,
 * resets owner to the no-owner marker and then calls release. Because owner is written only after
 * a permit moves, accept and toString read the permit count and owner together to judge the state.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SuspendSemaphore extends SemaphoreBase implements ResultCallback9 {
   /**
    * Shared with CancellableWaiter, which writes owner when it is resumed; every read and write of
    * owner in this class goes through this updater.
    */
   public static final AtomicReferenceFieldUpdater ownerUpdater;
   /**
    * Holds null when the holder gave no owner, or AppUtils2.keySix, which accept treats as "no
    * owner recorded".
    */
   private volatile Object owner;

   static {
      // The field name given to newUpdater is assembled from character codes. It must name a
      // volatile Object field of this class, or newUpdater throws during class initialisation.
      char[] name = new char[5];
      name[2] = (char)(0x3f18 ^ 0x3f76);
      name[4] = (char)(name[2] ^ 0x1c);
      name[0] = (char)(name[2] ^ 1);
      name[3] = (char)(name[2] ^ 0xb);
      name[1] = (char)(name[0] ^ 0x18);
      ownerUpdater = AtomicReferenceFieldUpdater.newUpdater(SuspendSemaphore.class, Object.class, (new String(name)).intern());
   }

   public SuspendSemaphore(boolean locked) {
      // Passes 1 as the permit limit, followed by 1 or 0 depending on whether the lock starts
      // held.
      super(1, locked ? 1 : 0);
      Object initialOwner;
      // A lock created held gets a null owner, the same value createJob records when it takes the
      // permit. A free lock starts with the no-owner marker.
      if(locked) {
         initialOwner = null;
      } else {
         initialOwner = AppUtils2.keySix;
      }

      this.owner = initialOwner;
      new FailureHandlerFactory();
   }

   @Override
   public final void accept(Object lockOwner) {
      while(true) {
         int available = SemaphoreBase.permitsUpdater.get(this);
         int released = 0;
         // No permit is taken, so the lock is not held
         if((Math.max(available, 0) == 0 ? 1 : 0) == 0) {
            break;
         }

         AtomicReferenceFieldUpdater updater = SuspendSemaphore.ownerUpdater;
         Object current = updater.get(this);
         TaggedValue2 noOwner = AppUtils2.keySix;
         // If owner still reads as the no-owner marker although no permit is free, the holder has
         // taken the permit but not yet written its owner. createJob writes owner only after its
         // compare-and-set on the permits, so the loop spins until the owner appears.
         if(current != noOwner) {
            if((current != lockOwner && lockOwner != null ? 0 : 1) != 0) {
               // Retries the compare-and-set while owner is unchanged. If another thread changed
               // owner in the meantime, released stays 0 and the outer loop re-reads both the
               // permits and owner.
               do {
                  if(updater.compareAndSet(this, current, noOwner)) {
                     released = 1;
                     break;
                  }
               } while(updater.get(this) == current);

               if(released != 0) {
                  // owner is reset before release, so a waiter that release resumes can write its
                  // own owner without this unlock overwriting it afterwards.
                  release();
                  return;
               }

               continue;
            }

            // Reached when lockOwner is non-null and is a different object from the recorded
            // owner. The message joins fixed text, the recorded owner, more fixed text and
            // lockOwner.
            char[] prefix = new char[24];
            prefix[11] = (char)(0xfffff6a8 ^ 0xfffff6c1);
            prefix[17] = (char)(prefix[11] ^ 2);
            prefix[7] = (char)(prefix[11] ^ 0x1d);
            prefix[14] = (char)(prefix[7] ^ 0x18);
            prefix[20] = (char)(prefix[17] ^ 0x4b);
            prefix[18] = (char)(prefix[14] ^ 9);
            prefix[6] = (char)(prefix[17] ^ 0x1e);
            prefix[12] = (char)(prefix[6] ^ 6);
            prefix[23] = (char)(prefix[14] ^ 0x4c);
            prefix[5] = (char)(prefix[18] ^ 8);
            prefix[2] = (char)(prefix[18] ^ 0xc);
            prefix[13] = (char)(prefix[7] ^ 0x54);
            prefix[1] = (char)(prefix[5] ^ 5);
            prefix[0] = (char)(prefix[13] ^ 0x74);
            prefix[15] = (char)(prefix[6] ^ 0x1a);
            prefix[10] = (char)(prefix[11] ^ 0x49);
            prefix[9] = (char)(prefix[20] ^ 0x58);
            prefix[22] = (char)(prefix[23] ^ 0x59);
            prefix[8] = (char)(prefix[1] ^ 0xd);
            prefix[19] = (char)(prefix[0] ^ 0x30);
            prefix[3] = (char)(prefix[7] ^ 7);
            prefix[16] = (char)(prefix[18] ^ 6);
            prefix[21] = (char)(prefix[2] ^ 0xb);
            prefix[4] = (char)(prefix[23] ^ 0);
            String start = new String(prefix).intern();
            StringBuilder builder = new StringBuilder(start).append(current);
            char[] middle = new char[6];
            middle[1] = (char)(0xffffcd3d ^ 0xffffcd1d);
            middle[4] = (char)(middle[1] ^ 0x54);
            middle[2] = (char)(middle[4] ^ 0x16);
            middle[0] = (char)(middle[1] ^ 0xc);
            middle[3] = (char)(middle[1] ^ 0x55);
            middle[5] = (char)(middle[3] ^ 0x55);
            StringBuilder withOwner = builder.append(new String(middle).intern()).append(lockOwner);
            char[] suffix = new char[12];
            suffix[10] = (char)(0xfffff41e ^ 0xfffff47b);
            suffix[11] = (char)(suffix[10] ^ 1);
            suffix[0] = (char)(suffix[11] ^ 0x44);
            suffix[3] = (char)(suffix[0] ^ 0);
            suffix[1] = (char)(suffix[11] ^ 0xd);
            suffix[5] = (char)(suffix[11] ^ 0x1c);
            suffix[7] = (char)(suffix[11] ^ 1);
            suffix[6] = (char)(suffix[7] ^ 0x15);
            suffix[4] = (char)(suffix[1] ^ 0xc);
            suffix[8] = (char)(suffix[10] ^ 6);
            suffix[2] = (char)(suffix[11] ^ 0x17);
            suffix[9] = (char)(suffix[10] ^ 0x11);
            String message = withOwner.append(new String(suffix).intern()).toString().toString();
            throw new IllegalStateException(message);
         }
      }

      // Thrown once the loop breaks, that is, when a permit was free and so the lock was not held.
      char[] chars = new char[24];
      chars[21] = (char)(0xffffa964 ^ 0xffffa90f);
      chars[12] = (char)(chars[21] ^ 0x18);
      chars[22] = (char)(chars[12] ^ 0x16);
      chars[15] = (char)(chars[21] ^ 4);
      chars[18] = (char)(chars[15] ^ 3);
      chars[1] = (char)(chars[15] ^ 7);
      chars[11] = (char)(chars[1] ^ 1);
      chars[16] = (char)(chars[15] ^ 0x1b);
      chars[8] = (char)(chars[11] ^ 0xc);
      chars[14] = (char)(chars[12] ^ 0x1d);
      chars[7] = (char)(chars[12] ^ 7);
      chars[6] = (char)(chars[15] ^ 0x1a);
      chars[3] = (char)(chars[14] ^ 0x1d);
      chars[17] = (char)(chars[16] ^ 0x54);
      chars[23] = (char)(chars[6] ^ 0x11);
      chars[5] = (char)(chars[17] ^ 0x4d);
      chars[4] = (char)(chars[1] ^ 0x48);
      chars[2] = (char)(chars[8] ^ 0xc);
      chars[13] = (char)(chars[7] ^ 0x54);
      chars[10] = (char)(chars[15] ^ 0x4f);
      chars[9] = (char)(chars[7] ^ 0xc);
      chars[0] = (char)(chars[3] ^ 0x27);
      chars[19] = (char)(chars[12] ^ 0x1c);
      chars[20] = (char)(chars[0] ^ 0x37);
      String message = new String(chars).intern().toString();
      throw new IllegalStateException(message);
   }

   @Override
   public final Object createJob(Continuation2 continuation) {
      while(true) {
         AtomicIntegerFieldUpdater updater = SemaphoreBase.permitsUpdater;
         int available = updater.get(this);
         int limit = maxPermits;
         // Clamp permits that exceed the limit before trying again
         if(available > limit) {
            int current;
            do {
               // Example: with a limit of 1 and a permit count of 2, the count is set back to 1.
               // If another thread has already lowered it, the loop stops once current is at most
               // the limit.
               current = updater.get(this);
            } while(current > limit && !updater.compareAndSet(this, current, limit));

            continue;
         }

         int lockedWithoutWaiting = 0;
         int acquired;
         // A count of 0 or less means no permit is free. Otherwise the decrement must succeed
         // against the value just read, or the whole loop restarts with a fresh count; for
         // example, a count of 1 becomes 0 and acquired is set to 1.
         if(available <= 0) {
            acquired = 0;
         } else {
            if(!updater.compareAndSet(this, available, available - 1)) {
               continue;
            }

            acquired = 1;
         }

         // outcome is 0 when a permit was taken and 1 when the caller has to wait.
         int outcome;
         if(acquired != 0) {
            // owner is written only after the permit has been taken; accept spins over this gap.
            ownerUpdater.set(this, null);
            outcome = 0;
         } else {
            outcome = 1;
         }

         if(outcome != 0) {
            if(outcome != 1) {
               if(outcome != 2) {
                  char[] unexpected = new char[10];
                  unexpected[2] = (char)(0xffff94f3 ^ 0xffff9496);
                  unexpected[4] = (char)(unexpected[2] ^ 0x15);
                  unexpected[6] = (char)(unexpected[4] ^ 0x13);
                  unexpected[1] = (char)(unexpected[6] ^ 0xd);
                  unexpected[0] = (char)(unexpected[1] ^ 0x1b);
                  unexpected[7] = (char)(unexpected[6] ^ 0x17);
                  unexpected[9] = (char)(unexpected[2] ^ 1);
                  unexpected[3] = (char)(unexpected[2] ^ 0x1d);
                  unexpected[5] = (char)(unexpected[3] ^ 0x1d);
                  unexpected[8] = (char)(unexpected[0] ^ 0x10);
                  String message = new String(unexpected).intern().toString();
                  throw new IllegalStateException(message);
               }

               char[] chars = new char[57];
               chars[24] = (char)(0xffffe48b ^ 0xffffe4e8);
               chars[42] = (char)(chars[24] ^ 0xa);
               chars[15] = (char)(chars[42] ^ 5);
               chars[49] = (char)(chars[42] ^ 0xc);
               chars[8] = (char)(chars[24] ^ 6);
               chars[23] = (char)(chars[8] ^ 0xa);
               chars[47] = (char)(chars[49] ^ 0x12);
               chars[43] = (char)(chars[47] ^ 0x12);
               chars[39] = (char)(chars[43] ^ 6);
               chars[50] = (char)(chars[47] ^ 5);
               chars[26] = (char)(chars[43] ^ 0);
               chars[44] = (char)(chars[39] ^ 7);
               chars[40] = (char)(chars[49] ^ 0xc);
               chars[27] = (char)(chars[23] ^ 0xb);
               chars[55] = (char)(chars[43] ^ 9);
               chars[31] = (char)(chars[26] ^ 0x45);
               chars[3] = (char)(chars[8] ^ 0x16);
               chars[7] = (char)(chars[47] ^ 3);
               chars[56] = (char)(chars[15] ^ 0);
               chars[37] = (char)(chars[39] ^ 0x13);
               chars[25] = (char)(chars[49] ^ 0xe);
               chars[41] = (char)(chars[39] ^ 5);
               chars[0] = (char)(chars[27] ^ 0x30);
               chars[48] = (char)(chars[25] ^ 5);
               chars[53] = (char)(chars[0] ^ 0x3a);
               chars[13] = (char)(chars[50] ^ 0x52);
               chars[4] = (char)(chars[27] ^ 0x44);
               chars[1] = (char)(chars[4] ^ 0x48);
               chars[34] = (char)(chars[37] ^ 0x15);
               chars[21] = (char)(chars[47] ^ 0x57);
               chars[52] = (char)(chars[24] ^ 0x43);
               chars[14] = (char)(chars[26] ^ 4);
               chars[2] = (char)(chars[24] ^ 0xa);
               chars[9] = (char)(chars[43] ^ 0x1d);
               chars[38] = (char)(chars[52] ^ 0x45);
               chars[20] = (char)(chars[31] ^ 0x59);
               chars[28] = (char)(chars[39] ^ 0x43);
               chars[11] = (char)(chars[39] ^ 0xa);
               chars[51] = (char)(chars[52] ^ 0x1a);
               chars[45] = (char)(chars[21] ^ 0);
               chars[46] = (char)(chars[14] ^ 0xe);
               chars[35] = (char)(chars[52] ^ 0);
               chars[54] = (char)(chars[15] ^ 0x19);
               chars[36] = (char)(chars[13] ^ 0x53);
               chars[18] = (char)(chars[51] ^ 0x5b);
               chars[17] = (char)(chars[31] ^ 0x45);
               chars[29] = (char)(chars[48] ^ 0xc);
               chars[5] = (char)(chars[39] ^ 0xe);
               chars[19] = (char)(chars[2] ^ 0xd);
               chars[33] = (char)(chars[39] ^ 0xb);
               chars[12] = (char)(chars[41] ^ 0x15);
               chars[22] = (char)(chars[56] ^ 0);
               chars[32] = (char)(chars[48] ^ 0x1a);
               chars[10] = (char)(chars[49] ^ 0x45);
               chars[30] = (char)(chars[31] ^ 0x59);
               chars[16] = (char)(chars[23] ^ 0x1d);
               chars[6] = (char)(chars[27] ^ 0x11);
               String message = new String(chars).intern().toString();
               throw new IllegalStateException(message);
            }
         } else {
            lockedWithoutWaiting = 1;
         }

         Object result;
         if(lockedWithoutWaiting == 0) {
            // Suspend until a permit is handed over to this waiter
            OutputSink sink = new OutputSink(1, CommonUtils.intercepted(continuation));
            // Any throwable from acquire, checked or not, is rethrown unchanged after sink.release
            // has run.
            try {
               acquire(new CancellableWaiter(sink));
            } catch (Throwable e) {
               sink.release();
               throw e;
            }

            // Any result other than SUSPENDED is replaced by Defaults2.INSTANCE, so only those two
            // values leave this method.
            result = sink.getResult();
            SuspendState suspended = SuspendState.SUSPENDED;
            if(result != suspended) {
               result = Defaults2.INSTANCE;
            }

            if(result == suspended) {
               return result;
            }
         }

         result = Defaults2.INSTANCE;
         return result;
      }
   }

   @Override
   public final String toString() {
      char[] prefix = new char[6];
      prefix[5] = (char)(0xffffd8b2 ^ 0xffffd8f2);
      prefix[0] = (char)(prefix[5] ^ 0xd);
      prefix[3] = (char)(prefix[0] ^ 0x28);
      prefix[1] = (char)(prefix[0] ^ 0x38);
      prefix[4] = (char)(prefix[5] ^ 0x38);
      prefix[2] = (char)(prefix[0] ^ 0x39);
      String start = new String(prefix).intern();
      StringBuilder builder = new StringBuilder(start).append(DescribeFactory.identityHexString(this));
      char[] lockedLabel = new char[10];
      lockedLabel[1] = (char)(0xffffe96b ^ 0xffffe902);
      lockedLabel[5] = (char)(lockedLabel[1] ^ 0xa);
      lockedLabel[0] = (char)(lockedLabel[1] ^ 0x32);
      lockedLabel[4] = (char)(lockedLabel[5] ^ 0xc);
      lockedLabel[9] = (char)(lockedLabel[5] ^ 0x5e);
      lockedLabel[7] = (char)(lockedLabel[0] ^ 0x3e);
      lockedLabel[2] = (char)(lockedLabel[9] ^ 0x4e);
      lockedLabel[3] = (char)(lockedLabel[5] ^ 0x2f);
      lockedLabel[6] = (char)(lockedLabel[3] ^ 0x27);
      lockedLabel[8] = (char)(lockedLabel[3] ^ 0x28);
      StringBuilder withLocked = builder.append(new String(lockedLabel).intern()).append(Math.max(SemaphoreBase.permitsUpdater.get(this), 0) == 0);
      char[] ownerLabel = new char[7];
      ownerLabel[1] = (char)(0x5aa2 ^ 0x5acd);
      ownerLabel[4] = (char)(ownerLabel[1] ^ 0xa);
      ownerLabel[6] = (char)(ownerLabel[1] ^ 0x52);
      ownerLabel[0] = (char)(ownerLabel[1] ^ 0x43);
      ownerLabel[3] = (char)(ownerLabel[6] ^ 0x53);
      ownerLabel[5] = (char)(ownerLabel[0] ^ 0x5e);
      ownerLabel[2] = (char)(ownerLabel[5] ^ 5);
      return withLocked.append(new String(ownerLabel).intern()).append(ownerUpdater.get(this)).append(']').toString();
   }

   /**
    * Adapter around the OutputSink that createJob suspends on, letting the semaphore base resume
    * it. Most methods simply delegate; resume and tryResume also record this waiter's owner on the
    * enclosing semaphore.
    */
   public final class CancellableWaiter implements CancellableContinuation<Defaults2>, ItemHandler {
      public final OutputSink<Defaults2> continuation;
      /**
       * The owner to record when this waiter is resumed; the constructor sets it to null.
       */
      public final Object state;

      public CancellableWaiter(OutputSink continuation) {
         this.continuation = continuation;
         this.state = null;
      }

      @Override
      public final Context2 getContext() {
         return continuation.getContext();
      }

      @Override
      public final void handle(PointerCountedNode<?> segment, int index) {
         continuation.invokeOnCancellation(segment, index);
      }

      @Override
      public final void resumeUndispatched(Dispatcher2 dispatcher, Defaults2 value) {
         continuation.resumeUndispatched(dispatcher, value);
      }

      @Override
      public final void resume(Object value, Transformer onCancellation) {
         Defaults2 unit = (Defaults2)value;
         AtomicReferenceFieldUpdater updater = SuspendSemaphore.ownerUpdater;
         Object waiterOwner = state;
         SuspendSemaphore semaphore = SuspendSemaphore.this;
         updater.set(semaphore, waiterOwner);
         ResultDeliverer callback = new ResultDeliverer(semaphore, this);
         continuation.resume(unit, callback);
      }

      @Override
      public final void resumeWith(Object result) {
         continuation.resumeWith(result);
      }

      @Override
      public final Object tryResume(Object value, Transformer onCancellation) {
         Defaults2 unit = (Defaults2)value;
         SuspendSemaphore semaphore;
         ResumeHandler callback = new ResumeHandler(semaphore = SuspendSemaphore.this, this);
         Object token = continuation.tryResume(unit, callback);
         if(token != null) {
            SuspendSemaphore.ownerUpdater.set(semaphore, state);
         }

         return token;
      }

      @Override
      public final void complete(Object token) {
         continuation.complete(token);
      }
   }

   private final class FailureHandlerFactory extends LambdaBase implements TriFunction {
      public FailureHandlerFactory() {
         super(3);
      }

      @Override
      public final Object invoke(Object select, Object lockOwner, Object ignored) {
         return new FailureHandler(SuspendSemaphore.this, lockOwner);
      }
   }
}
