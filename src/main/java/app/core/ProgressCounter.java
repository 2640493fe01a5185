/*
 * Serializable, cloneable counter with an id, an owner and active and paused flags; only an
 * active, unpaused counter exposes its count.
 */
package app.core;

import java.io.Serializable;

public final class ProgressCounter implements Serializable, Cloneable {

    public int count;
    public int maxCount;
    public final int id;
    public EncodedPayload2 owner;
    public boolean active;
    public boolean paused;

    public ProgressCounter(int id) {
        this.active = false;
        this.paused = false;
        this.id = id;
    }

    @Override
    public final ProgressCounter clone() {
        ProgressCounter copy = new ProgressCounter(this.id);
        // The owner reference is shared with the copy, not duplicated.
        copy.owner = this.owner;
        copy.count = this.count;
        copy.maxCount = this.maxCount;
        copy.active = this.active;
        copy.paused = this.paused;
        return copy;
    }

    public final int effectiveCount() {
        // Example: count 3, active and paused gives Integer.MAX_VALUE; count 3, active and
        // unpaused gives 3.
        return this.active && !this.paused ? this.count : Integer.MAX_VALUE;
    }
}
