/*
 * Callback run with a clicked back-stack entry. It marks the shared FlagHolder, takes the slice of
 * entries from the shared IndexHolder position through the clicked entry, and advances that
 * position past it. It then passes the entry's destination, the arguments, the entry and the slice
 * to the ItemClickListener. Because the index is shared, successive clicks on later entries yield
 * consecutive, non-overlapping slices.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ListSliceHandler extends Lambda implements Transformer {
    public final IndexHolder INSTANCE;
    public final FlagHolder endpointPath;
    public final Bundle arguments;
    public final ItemClickListener magic;
    public final List<NavBackStackEntry> entries;

    public ListSliceHandler(FlagHolder flagHolder, ArrayList list, IndexHolder indexHolder,
            ItemClickListener navController, Bundle bundle) {
        super(1);
        this.endpointPath = flagHolder;
        this.entries = list;
        this.INSTANCE = indexHolder;
        this.magic = navController;
        this.arguments = bundle;
    }

    @Override
    public final Object transform(Object obj) {
        List list;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
        char[] cs = new char[5];
        cs[4] = (char) (0x7d4f ^ 0x7d36);
        cs[0] = (char) (cs[4] ^ 0x1c);
        cs[1] = (char) (cs[0] ^ 0xb);
        cs[3] = (char) (cs[4] ^ 0xb);
        cs[2] = (char) (cs[1] ^ 0x1a);
        IntHolder.requireNonNullParam(navBackStackEntry, new String(cs).intern());
        // Set on every call, even when the entry is not found.
        this.endpointPath.value = true;
        List<NavBackStackEntry> list2 = this.entries;
        // Matches by equals; if the entry appears twice, the first position is used.
        int indexOf = list2.indexOf(navBackStackEntry);
        if (indexOf != -1) {
            IndexHolder indexHolder = this.INSTANCE;
            int start = indexHolder.value;
            int end = indexOf + 1;
            // A view backed by entries, not a copy. Example: value 2 and a click at index 4 give
            // entries 2 to 4, and value becomes 5. If value already exceeds the clicked index,
            // subList throws.
            list = list2.subList(start, end);
            // the next slice starts after the clicked entry
            indexHolder.value = end;
        } else {
            // An entry not in the list yields an empty slice and leaves the index unchanged.
            list = EmptyList.INSTANCE;
        }
        this.magic.onItemClick(navBackStackEntry.destination, this.arguments, navBackStackEntry, list);
        return Defaults2.INSTANCE;
    }
}
