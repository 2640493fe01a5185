/*
 * Reduces a list of package names, plus the app's own package when a context is given, to a sorted
 * set in which no entry is a string prefix of another. For example, inputs a.b and a.b.c leave
 * only a.b, in either order.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;

public final class PackagePrefixSet {
    public final TreeSet<String> packages;

    public PackagePrefixSet(Context context, ArrayList arrayList) {
        TreeSet<String> treeSet = new TreeSet<>();
        this.packages = treeSet;
        treeSet.clear();
        HashSet<String> hashSet = new HashSet<>();
        // The HashSet drops duplicates, and its iteration order does not change the final set.
        hashSet.addAll(arrayList);
        if (context != null) {
            hashSet.add(context.getApplicationContext().getPackageName());
        }
        for (String str : hashSet) {
            boolean z = true;
            Iterator<String> it = this.packages.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String next = it.next();
                // startsWith is a plain string test, so a.b also covers a.bc, and a name equal to
                // an entry is skipped.
                if (str.startsWith(next)) {
                    z = false;
                    break;
                }
                else if (next.startsWith(str)) {
                    // Entries longer than the new name are removed, which keeps the no-prefix rule
                    // before the name is added.
                    it.remove();
                }
            }
            if (z) {
                this.packages.add(str);
            }
        }
    }

}
