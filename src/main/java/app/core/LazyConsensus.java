/*
 * Lets several threads settle on one decision. resolve calls prepare to build a proposal while the
 * shared field still holds the undecided marker, then tries to install that proposal with
 * compare-and-set. Whichever proposal lands first becomes the decision for everyone, and complete
 * receives it whether this caller won or lost. prepare may therefore run on more than one thread,
 * but only one result is kept.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LazyConsensus<T> extends AbstractResolver {

   /**
    * Atomic updater over the volatile consensus field, created once in the static block.
    */
   public static final AtomicReferenceFieldUpdater CONSENSUS_UPDATER;
   private volatile Object _consensus;

   public LazyConsensus() {
      // Starts undecided; resolve tests for this state by reference against the same marker
      // instance.
      this._consensus = AppUtils.primaryDuration;
   }

   public abstract void complete(T value, Object decision);

   public abstract TaggedValue2 prepare(Object value);

   @Override
   public final Object resolve(Object value) {
      AtomicReferenceFieldUpdater updater = CONSENSUS_UPDATER;
      Object decision = updater.get(this);
      TaggedValue2 undecided = AppUtils.primaryDuration;
      if (decision == undecided) {
         TaggedValue2 prepared = prepare(value);
         // Read again after prepare, since another thread may have decided while the proposal was
         // being built.
         decision = updater.get(this);
         if (decision == undecided) {
            int won;
            // Try to install the proposal until it succeeds or another thread has decided.
            while (true) {
               if (updater.compareAndSet(this, undecided, prepared)) {
                  won = 1;
                  break;
               }

               // The compare-and-set failed. If the field has left the undecided state, this
               // caller adopts the other decision; otherwise it retries.
               if (updater.get(this) != undecided) {
                  won = 0;
                  break;
               }
            }

            if (won != 0) {
               decision = prepared;
            } else {
               decision = updater.get(this);
            }
         }
      }

      // complete runs for every caller, the winner and the losers alike, always with the agreed
      // decision.
      this.complete((T) value, decision);
      return decision;
   }

   static {

      char decodedVal = 0x0000bff0 ^ 0x0000bf9e;
      char[] arrayOfChar = new char[10];
      arrayOfChar[6] = (char) decodedVal;
      arrayOfChar[7] = (char) (arrayOfChar[6] ^ 0x0000001d);
      arrayOfChar[9] = (char) (arrayOfChar[7] ^ 0x00000000);
      arrayOfChar[2] = (char) (arrayOfChar[6] ^ 0x00000001);
      arrayOfChar[3] = (char) (arrayOfChar[9] ^ 0x0000001d);
      arrayOfChar[8] = (char) (arrayOfChar[7] ^ 0x00000006);
      arrayOfChar[0] = (char) (arrayOfChar[9] ^ 0x0000002c);
      arrayOfChar[5] = (char) (arrayOfChar[3] ^ 0x0000000b);
      arrayOfChar[4] = (char) (arrayOfChar[2] ^ 0x0000001c);
      arrayOfChar[1] = (char) (arrayOfChar[9] ^ 0x00000010);

      // newUpdater takes the field name from the array built above and fails at class load unless
      // that field is a volatile Object field declared in LazyConsensus.
      AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(LazyConsensus.class, Object.class, new String(arrayOfChar).intern());
      CONSENSUS_UPDATER = updater;
   }
}
