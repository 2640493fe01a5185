/*
 * Schedules an item refresh on a RecyclerView adapter: when run, it reads the adapter from the
 * stored observer and marks exactly one item, at the stored position, as changed, passing a string
 * payload that is assembled character by character at run time.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class ListenerNotifyTask implements Runnable {
    public final KeyedSelectionObserver holder;
    public final int position;

    public ListenerNotifyTask(KeyedSelectionObserver orderedRecyclerViewAdapter7, int i) {
        this.holder = orderedRecyclerViewAdapter7;
        this.position = i;
    }

    @Override
    public final void run() {
        // The adapter is read when the task runs, not when it is built, so a replaced adapter is
        // the one notified.
        RecyclerView.Adapter<?> view = this.holder.adapter;
        char[] c = new char[17];
        c[16] = (char) (0x6451 ^ 0x6435);
        c[9] = (char) (c[16] ^ 0x49);
        c[2] = (char) (c[9] ^ 0x41);
        c[15] = (char) (c[9] ^ 0x48);
        c[7] = (char) (c[16] ^ 0xb);
        c[0] = (char) (c[9] ^ 0x7e);
        c[11] = (char) (c[0] ^ 0x3b);
        c[5] = (char) (c[15] ^ 0x11);
        c[13] = (char) (c[2] ^ 2);
        c[14] = (char) (c[7] ^ 8);
        c[8] = (char) (c[0] ^ 0x3d);
        c[10] = (char) (c[11] ^ 0x2b);
        c[1] = (char) (c[9] ^ 0x48);
        c[3] = (char) (c[8] ^ 0xb);
        c[4] = (char) (c[9] ^ 0x4e);
        c[6] = (char) (c[2] ^ 5);
        c[12] = (char) (c[16] ^ 5);
        // A count of 1 limits the change to one item, and interning yields one canonical payload
        // instance per run.
        view.notifyItemRangeChanged(this.position, 1, new String(c).intern());
    }
}
