/*
 * Decides what a MotionEvent lands on through the abstract findTarget. hasTarget is true when a
 * target exists and its id is not -1. hasClickableTarget additionally requires the target to have
 * a non-null key value. Key2 defines key equality over the pair of id and key value.
 */
package app.core;

import android.view.MotionEvent;

public abstract class TouchTargetResolver<K> {
    public abstract LongValueAdapter findTarget(MotionEvent motionEvent);

    public final boolean hasTarget(MotionEvent motionEvent) {
        int i;
        LongValueAdapter findTarget = findTarget(motionEvent);
        if (findTarget != null) {
            i = findTarget.getId();
        } else {
            // An id of -1 marks "no target", so a target whose id is -1 counts the same as a null
            // target.
            i = -1;
        }
        if (i != -1) {
            return true;
        }
        return false;
    }

    public final boolean hasClickableTarget(MotionEvent motionEvent) {
        boolean result = false;
        if (hasTarget(motionEvent)) {
            // findTarget runs a second time here, so subclasses should return the same target for
            // one event; the null check repeats because this second call could differ from the
            // first.
            LongValueAdapter target = findTarget(motionEvent);
            if (target != null && target.getKeyValue() != null) {
                result = true;
            }
        }
        return result;
    }

    public static abstract class Key2<K> {
        public abstract int getId();

        public abstract Long getKeyValue();

        @Override
        public final boolean equals(Object obj) {
            Long keyValue;
            if (obj instanceof Key2) {
                Key2 key2 = (Key2) obj;
                Long keyValue2 = getKeyValue();
                // Two null key values are equal only when the ids match, and a null key value
                // never equals a non-null one.
                if (keyValue2 == null) {
                    keyValue = key2.getKeyValue();
                    if (keyValue == null) {
                        if (getId() == key2.getId()) {
                            return true;
                        }
                    }
                } else if (keyValue2.equals(key2.getKeyValue()) && getId() == key2.getId()) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Only the id feeds the hash, shifted right by 8, so ids 0 to 255 all hash to 0. Equal
            // keys always share an id, so the hash stays consistent with equals.
            return getId() >>> 8;
        }
    }
}
