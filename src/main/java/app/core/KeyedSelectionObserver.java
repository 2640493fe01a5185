/*
 * Turns item changes reported by key into work on adapter positions. The constructor adds the
 * instance to the tracker's observer list, then checks that a key lookup and an adapter were
 * supplied. When an item changes, its key is mapped to a position through the lookup. A found
 * position is wrapped in a ListenerNotifyTask and handed to the executor, while an unknown key is
 * only logged as a warning.
 */
package app.core;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public final class KeyedSelectionObserver<K> extends SelectionTracker.ItemObserver<K> {
    /**
     * Not read in this class itself. The notify task receives this observer and can reach it from
     * there.
     */
    public final RecyclerView.Adapter<?> adapter;
    public final IndexedSource2<K> keySelector;
    public final TargetDispatcher executor;

    public KeyedSelectionObserver(final TargetDispatcher executor,
                           final IndexedSource2<K> keySelector, final GestureContext tracker,
                           final RecyclerView.Adapter<?> adapter) {
        tracker.observers.add(this);
        // requireTrue guards the two references used later. executor is stored without a check.
        AppUtils2.requireTrue(keySelector != null);
        this.keySelector = keySelector;
        AppUtils2.requireTrue(adapter != null);
        this.adapter = adapter;
        this.executor = executor;
    }

    @Override
    public void onItemChanged(K key) {
        // Example: if indexOf returns 4, a task for position 4 goes to the executor. If it returns
        // any negative value, nothing is dispatched.
        int position = keySelector.indexOf(key);
        if (position < 0) {
            char[] cs = new char[52];
            cs[32] = (char) (0x60b2 ^ 0x60d6);
            cs[23] = (char) (cs[32] ^ 0xa);
            cs[36] = (char) (cs[32] ^ 0x16);
            cs[1] = (char) (cs[32] ^ 0x10);
            cs[50] = (char) (cs[1] ^ 0x4e);
            cs[38] = (char) (cs[32] ^ 0x11);
            cs[39] = (char) (cs[23] ^ 0);
            cs[47] = (char) (cs[32] ^ 0x10);
            cs[8] = (char) (cs[39] ^ 0);
            cs[45] = (char) (cs[1] ^ 0x54);
            cs[14] = (char) (cs[36] ^ 6);
            cs[7] = (char) (cs[36] ^ 0x13);
            cs[43] = (char) (cs[47] ^ 3);
            cs[49] = (char) (cs[23] ^ 3);
            cs[5] = (char) (cs[7] ^ 2);
            cs[31] = (char) (cs[5] ^ 6);
            cs[22] = (char) (cs[7] ^ 0xe);
            cs[0] = (char) (cs[5] ^ 0x2a);
            cs[34] = (char) (cs[31] ^ 3);
            cs[37] = (char) (cs[8] ^ 0x4e);
            cs[35] = (char) (cs[14] ^ 0x1b);
            cs[25] = (char) (cs[47] ^ 6);
            cs[42] = (char) (cs[39] ^ 1);
            cs[24] = (char) (cs[31] ^ 0x45);
            cs[41] = (char) (cs[22] ^ 1);
            cs[28] = (char) (cs[36] ^ 0x17);
            cs[16] = (char) (cs[38] ^ 0x13);
            cs[18] = (char) (cs[7] ^ 2);
            cs[40] = (char) (cs[42] ^ 4);
            cs[6] = (char) (cs[1] ^ 0x1c);
            cs[48] = (char) (cs[36] ^ 0x17);
            cs[46] = (char) (cs[32] ^ 0xd);
            cs[12] = (char) (cs[0] ^ 0x27);
            cs[9] = (char) (cs[1] ^ 0x13);
            cs[21] = (char) (cs[24] ^ 0x49);
            cs[17] = (char) (cs[0] ^ 0x20);
            cs[29] = (char) (cs[22] ^ 6);
            cs[13] = (char) (cs[38] ^ 0x1a);
            cs[44] = (char) (cs[29] ^ 7);
            cs[33] = (char) (cs[6] ^ 0x48);
            cs[26] = (char) (cs[7] ^ 4);
            cs[19] = (char) (cs[35] ^ 0xe);
            cs[51] = (char) (cs[13] ^ 0x4f);
            cs[11] = (char) (cs[22] ^ 0x4f);
            cs[20] = (char) (cs[0] ^ 0x3d);
            cs[3] = (char) (cs[9] ^ 0xa);
            cs[4] = (char) (cs[0] ^ 0x69);
            cs[27] = (char) (cs[48] ^ 6);
            cs[30] = (char) (cs[13] ^ 0x19);
            cs[15] = (char) (cs[34] ^ 0xf);
            cs[2] = (char) (cs[8] ^ 0xb);
            cs[10] = (char) (cs[21] ^ 0xc);
            String s = new String(cs).intern();
            // The key is appended through StringBuilder.append(Object), so a null key prints as
            // null instead of throwing.
            String message = new StringBuilder(s).append(key).toString();
            char[] tagChars = new char[12];
            tagChars[6] = (char) (0x486e ^ 0x483c);
            tagChars[0] = (char) (tagChars[6] ^ 0x17);
            tagChars[10] = (char) (tagChars[6] ^ 0x2b);
            tagChars[5] = (char) (tagChars[6] ^ 0x21);
            tagChars[4] = (char) (tagChars[10] ^ 0xd);
            tagChars[3] = (char) (tagChars[0] ^ 0x2b);
            tagChars[9] = (char) (tagChars[3] ^ 0xf);
            tagChars[11] = (char) (tagChars[6] ^ 0x21);
            tagChars[2] = (char) (tagChars[11] ^ 0x16);
            tagChars[7] = (char) (tagChars[6] ^ 0x37);
            tagChars[1] = (char) (tagChars[9] ^ 0x17);
            tagChars[8] = (char) (tagChars[10] ^ 0x15);
            // Only a warning is logged. The method then returns without notifying anyone.
            Log.w(new String(tagChars).intern(), message);
            return;
        } else {
            // The task captures this observer and the position found now. The notification can run
            // later on whatever thread the executor uses, and the position is not looked up from
            // the key again.
            this.executor.accept(new ListenerNotifyTask(this, position));
            return;
        }
    }

}
