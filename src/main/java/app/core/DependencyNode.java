/*
 * Holds one value in a dependency graph that resolves once every node it depends on is resolved,
 * then pushes that resolution on to its own dependents. attach is the notification entry point: it
 * waits for all dependencies, then either hands control to the owning WidgetRun when started is
 * set, or derives its own value from a single plain dependency plus an offset. resolve fixes the
 * value once and notifies dependents, and addDependent notifies a late joiner at once if the value
 * is already known. reset clears links and resolution but keeps configuration such as offset,
 * scale, group and parent.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public class DependencyNode implements Linkable {
    public WidgetRun group = null;
    public int offset;
    public boolean started = false;
    public boolean notified = false;
    /**
     * Only read here through toString, where it is shown via DisplayHelpers.lookupKey.
     */
    public int multiplier = 1;
    /**
     * Factor applied to the parent CompositeAction's value when computing offset.
     */
    public int scale = 1;
    public CompositeAction parent = null;
    public boolean resolved = false;
    /**
     * Nodes told via attach when this node resolves; addDependent is the only place that adds to
     * it in this class.
     */
    public final ArrayList dependents = new ArrayList<>();
    /**
     * Nodes this one waits on; attach checks all of them, and only non-CompositeAction entries
     * count toward the single-source rule.
     */
    public final ArrayList dependencies = new ArrayList();
    public int value;
    public final WidgetRun graph;

    public DependencyNode(WidgetRun widgetRun) {
        this.graph = widgetRun;
    }

    @Override // app.core.Linkable
    public final void attach(Linkable linkable) {
        Iterator it = this.dependencies.iterator();
        DependencyNode node = null;
        // Any unresolved dependency makes the call a no-op, so the node is re-checked on each
        // later notification until all are resolved.
        while (it.hasNext()) {
            if (!((DependencyNode) it.next()).resolved) {
                return;
            }
        }
        this.notified = true;
        Linkable linkable2 = this.group;
        if (linkable2 != null) {
            linkable2.attach(this);
        }
        // A started node leaves its computation to the owning WidgetRun and skips the offset path
        // and the second group notification.
        if (this.started) {
            this.graph.attach(this);
            return;
        }
        Iterator it2 = this.dependencies.iterator();
        int i = 0;
        while (it2.hasNext()) {
            DependencyNode next = (DependencyNode) it2.next();
            if (!(next instanceof CompositeAction)) {
                i++;
                node = next;
            }
        }
        // Resolution happens only with exactly one non-composite dependency; with zero or several,
        // no value is set but the group is still notified below. Example: dependency value 10,
        // scale 2, parent value 5 gives offset 10 and resolves to 20.
        if (node != null && i == 1 && node.resolved) {
            CompositeAction compositeAction = this.parent;
            if (compositeAction != null) {
                // An unresolved parent stops the method before any value is set or the group is
                // notified again.
                if (!compositeAction.resolved) {
                    return;
                } else {
                    this.offset = this.scale * compositeAction.value;
                }
            }
            resolve(node.value + this.offset);
        }
        Linkable linkable3 = this.group;
        if (linkable3 != null) {
            linkable3.attach(this);
        }
    }

    public final void addDependent(Linkable linkable) {
        this.dependents.add(linkable);
        // A dependent added after resolution would otherwise never hear of it, since resolve only
        // notifies dependents present at that time.
        if (this.resolved) {
            linkable.attach(linkable);
        }
    }

    /**
     * offset, scale, multiplier, group and parent are not touched, so a reused node keeps its
     * configuration.
     */
    public final void reset() {
        this.dependencies.clear();
        this.dependents.clear();
        this.resolved = false;
        this.value = 0;
        this.notified = false;
        this.started = false;
    }

    public void resolve(int i) {
        // The first value wins; later calls do nothing, and setting resolved before the loop stops
        // a dependent that calls back from resolving again.
        if (this.resolved) {
            return;
        }
        this.resolved = true;
        this.value = i;
        Iterator it = this.dependents.iterator();
        while (it.hasNext()) {
            Linkable linkable = (Linkable) it.next();
            linkable.attach(linkable);
        }
    }

    @Override
    public final String toString() {
        // The description is debugName, the multiplier key, the value or a fixed text when
        // unresolved, then the dependency and dependent counts.
        StringBuilder sb = new StringBuilder().append(this.graph.widget.debugName);
        char[] arr = {(char) (0x6e64 ^ 0x6e5e)};
        sb.append(new String(arr).intern()).append(DisplayHelpers.lookupKey(this.multiplier));
        char[] arr1 = {(char) (0xffff93d8 ^ 0xffff93f0)};
        sb.append(new String(arr1).intern());
        Object state;
        if (this.resolved) {
            state = this.value;
        } else {
            char[] stateChars = new char[10];
            stateChars[6] = (char) (0x4175 ^ 0x4119);
            stateChars[9] = (char) (stateChars[6] ^ 0x08);
            stateChars[2] = (char) (stateChars[6] ^ 0x1e);
            stateChars[1] = (char) (stateChars[2] ^ 0x1c);
            stateChars[8] = (char) (stateChars[6] ^ 0x09);
            stateChars[0] = (char) (stateChars[6] ^ 0x19);
            stateChars[4] = (char) (stateChars[1] ^ 0x1d);
            stateChars[7] = (char) (stateChars[4] ^ 0x05);
            stateChars[3] = (char) (stateChars[0] ^ 0x10);
            stateChars[5] = (char) (stateChars[3] ^ 0x0a);
            state = new String(stateChars).intern();
        }
        sb.append(state);
        char[] arr2 = new char[5];
        arr2[2] = (char) (0xffffcb98 ^ 0xffffcba4);
        arr2[4] = (char) (arr2[2] ^ 0x01);
        arr2[3] = (char) (arr2[2] ^ 0x48);
        arr2[0] = (char) (arr2[2] ^ 0x15);
        arr2[1] = (char) (arr2[3] ^ 0x54);
        sb.append(new String(arr2).intern()).append(this.dependencies.size());
        char[] arr3 = new char[3];
        arr3[1] = (char) (0xffff9497 ^ 0xffff94f3);
        arr3[0] = (char) (arr3[1] ^ 0x5e);
        arr3[2] = (char) (arr3[0] ^ 0x07);
        sb.append(new String(arr3).intern()).append(this.dependents.size());
        char[] arr4 = {(char) (0xc5 ^ 0xfb)};
        return sb.append(new String(arr4).intern()).toString();
    }
}
