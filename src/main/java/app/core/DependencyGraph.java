/*
 * Orders nodes so that each comes after everything it depends on, by a depth-first walk of the
 * adjacency map held in edges. visit records finished nodes in the sorted list the caller passes
 * in. It tracks the current path in the caller's visiting set and throws when a node reappears on
 * that path. The four-view constructor fills the same fields with views instead of collections.
 */
package app.core;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import de.jaldavik.ui.core.toggleswitch.NBFSwitch;

import java.util.ArrayList;
import java.util.HashSet;

public final class DependencyGraph {
    /**
     * Post-order walk: with edges a to [b] and b to [c], visit(a) recurses down to c first and
     * gives sorted [c, b, a]. A node already in sorted is skipped, so a dependency shared by
     * several nodes is added once.
     */
    public final void visit(Object node, ArrayList sorted, HashSet visiting) {
        if (sorted.contains(node)) return;

        // A node still on the current path means a cycle, e.g. a to b to a. The message is
        // assembled char by char, and the RuntimeException ends the sort with entries left in
        // visiting.
        if (visiting.contains(node)) {
            char[] chars = new char[39];
            chars[30] = (char) (0x6b63 ^ 0x6b06);
            chars[33] = (char) (chars[30] ^ 0);
            chars[35] = (char) (chars[33] ^ 6);
            chars[0] = (char) (chars[35] ^ 0x37);
            chars[36] = (char) (chars[35] ^ 0xa);
            chars[20] = (char) (chars[33] ^ 6);
            chars[23] = (char) (chars[0] ^ 0x38);
            chars[8] = (char) (chars[36] ^ 0x19);
            chars[28] = (char) (chars[30] ^ 0);
            chars[29] = (char) (chars[28] ^ 0x15);
            chars[34] = (char) (chars[28] ^ 0xb);
            chars[31] = (char) (chars[23] ^ 2);
            chars[37] = (char) (chars[30] ^ 0);
            chars[24] = (char) (chars[8] ^ 0x19);
            chars[27] = (char) (chars[33] ^ 1);
            chars[1] = (char) (chars[31] ^ 6);
            chars[15] = (char) (chars[37] ^ 4);
            chars[13] = (char) (chars[28] ^ 0xb);
            chars[12] = (char) (chars[27] ^ 0xb);
            chars[32] = (char) (chars[12] ^ 0xb);
            chars[9] = (char) (chars[15] ^ 9);
            chars[2] = (char) (chars[30] ^ 0xc);
            chars[25] = (char) (chars[23] ^ 0xf);
            chars[5] = (char) (chars[30] ^ 2);
            chars[3] = (char) (chars[12] ^ 0x1c);
            chars[19] = (char) (chars[34] ^ 0x4e);
            chars[6] = (char) (chars[31] ^ 0x1c);
            chars[18] = (char) (chars[35] ^ 0x10);
            chars[17] = (char) (chars[20] ^ 0xd);
            chars[26] = (char) (chars[28] ^ 0x45);
            chars[14] = (char) (chars[18] ^ 7);
            chars[10] = (char) (chars[2] ^ 0x49);
            chars[11] = (char) (chars[37] ^ 6);
            chars[7] = (char) (chars[12] ^ 0xe);
            chars[21] = (char) (chars[23] ^ 0x15);
            chars[38] = (char) (chars[17] ^ 0x1d);
            chars[4] = (char) (chars[10] ^ 0);
            chars[22] = (char) (chars[17] ^ 0xd);
            chars[16] = (char) (chars[31] ^ 7);
            String message = new String(chars).intern();
            throw new RuntimeException(message);
        }

        visiting.add(node);
        // A node with no entry gets null and is treated as a leaf.
        ArrayList deps = (ArrayList) ((SimpleMap) edges).getOrDefault(node, null);
        if (deps != null) {
            for (int i = 0, size = deps.size(); i < size; i++) {
                visit(deps.get(i), sorted, visiting);
            }
        }
        // Removing the node before adding it to sorted lets a later, separate path reach it
        // without a false cycle report; the sorted check then returns early.
        visiting.remove(node);
        sorted.add(node);
    }

    public final Object cache;
    public final Object edges;
    public final Object result;
    public final Object visiting;

    public DependencyGraph() {
        cache = new BoundedStack(10);
        edges = new SimpleMap();
        result = new ArrayList();
        visiting = new HashSet();
    }

    public DependencyGraph(NestedScrollView nestedScrollView, NBFSwitch nBFSwitch, RecyclerView recyclerView, TextView textView) {
        this.cache = nestedScrollView;
        this.edges = nBFSwitch;
        this.result = recyclerView;
        this.visiting = textView;
    }
}
