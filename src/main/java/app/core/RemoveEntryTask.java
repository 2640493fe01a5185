/*
 * A task bound to one stream id of a StreamOwner. Its getSize override first checks that the
 * owner's observer and the callback are non-null. It then removes the id from the owner's
 * pendingPushes while holding the owner's monitor, and it reports -1.
 */
package app.core;

public final class RemoveEntryTask extends AbstractTask {
    public final ReadMode callback;
    public final int streamId;
    public final StreamOwner owner;

    public RemoveEntryTask(String name, StreamOwner owner, int key, ReadMode callback) {
        super(name, true);
        this.owner = owner;
        this.streamId = key;
        this.callback = callback;
    }

    /**
     * getSize measures nothing: it removes streamId from the owner's pendingIds and always returns -1.
     */
    @Override
    public final long getSize() {
        AppUtils observer = owner.observer;
        ReadMode callback = this.callback;
        // The result of getClass is unused. The call only throws a NullPointerException when
        // owner.observer is null.
        observer.getClass();
        char[] cs = new char[9];
        cs[1] = (char) (0xffffc8af ^ 0xffffc8dd);
        cs[4] = (char) (cs[1] ^ 0);
        cs[6] = (char) (cs[4] ^ 0x1d);
        cs[7] = (char) (cs[6] ^ 0xb);
        cs[2] = (char) (cs[6] ^ 0x1d);
        cs[3] = (char) (cs[2] ^ 0x1d);
        cs[8] = (char) (cs[4] ^ 0x17);
        cs[0] = (char) (cs[1] ^ 0x17);
        cs[5] = (char) (cs[7] ^ 0x27);
        // The callback is null-checked with a label built from the array above, although getSize
        // does not otherwise use it.
        Checks.requireNonNullParam(callback, new String(cs).intern());
        // Locks on owner so that the removal does not interleave with other code synchronized on
        // the same owner.
        synchronized (owner) {
            owner.pendingPushes.remove(streamId);
        }
        return -1L;
    }
}
