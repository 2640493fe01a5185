/*
 * Holds a single slot that is claimed and released through an atomic field updater. matches claims
 * the slot when it is empty by storing SlotMarkers.NONE and returns whether it did. resolve
 * empties the slot again and returns an empty continuation array. Both methods cast the job to
 * ObservableState, so any other job type fails with ClassCastException.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicStateHolder extends Resolver2<ObservableState<?>> {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER;
    private volatile Object _state = null;

    static {
        Class<AtomicStateHolder> holderClass = AtomicStateHolder.class;
        Class<Object> valueClass = Object.class;
        // Rebuilds the encoded name of the updated field.
        char[] chars = new char[6];
        chars[2] = (char) (25452 ^ 25368);
        chars[4] = (char) (chars[2] ^ 0);
        chars[3] = (char) (chars[2] ^ 21);
        chars[5] = (char) (chars[3] ^ 4);
        chars[0] = (char) (chars[5] ^ 58);
        chars[1] = (char) (chars[0] ^ 44);
        // The updater finds a field of this class by the rebuilt name, and newUpdater throws
        // during class initialization if no matching volatile field exists.
        STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(holderClass, valueClass, new String(chars).intern());
    }

    @Override
    public final boolean matches(Job2 job2) {
        boolean acquired;
        ObservableState observableState = (ObservableState) job2;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = STATE_UPDATER;
        // Any non-null value, the marker included, means the slot is already taken, so later calls
        // return false until resolve sets it back to null.
        if (atomicReferenceFieldUpdater.get(this) != null) {
            acquired = false;
        } else {
            atomicReferenceFieldUpdater.set(this, SlotMarkers.NONE);
            acquired = true;
        }
        return acquired;
    }

    @Override
    public final Continuation2[] resolve(Job2 job2) {
        ObservableState observableState = (ObservableState) job2;
        STATE_UPDATER.set(this, null);
        return NetSupport.EMPTY_ARRAY;
    }
}
