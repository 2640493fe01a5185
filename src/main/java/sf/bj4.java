/*
 * Animation group that holds child AnimationHost objects and runs them either all at once or one
 * after another. Settings such as start delay, interpolator, option, callback and the extra mode
 * are pushed down to existing children, and bits in flags record which were set so addChild can
 * apply them to later children. play attaches one ChildEndListener to every child, which counts
 * ends in pendingCount and raises the group's own start and end once per run. Target, capture,
 * dispatch, cancel and clone calls recurse into the children.
 */
package sf;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.AnimationHost;
import app.core.ChildStartListener;
import app.core.FragmentStore;
import app.core.ListenerAdapter;
import app.core.StringHelpers;
import app.core.ViewStateHolder2;
import app.core.ViewUtils2;

public class bj4 extends AnimationHost {
    /**
     * Ordered list; in sequential mode this order is the play order, and addChild sets each
     * child's parent to this group.
     */
    public ArrayList<AnimationHost> children;
    /**
     * Children not yet ended in the current run; play sets it to the child count and
     * ChildEndListener decrements it.
     */
    public int pendingCount;
    /**
     * True runs all children at once and false chains them; setOrdering sets it from 0 or 1.
     */
    public boolean playTogether;
    /**
     * Makes the group's start notification fire for the first child that starts, not once per
     * child.
     */
    public boolean started;
    /**
     * Bit set of settings to replay on new children: 1 interpolator, 2 enableExtra, 4 option, 8
     * callback.
     */
    public int flags;

    public bj4() {
        this.children = new ArrayList<>();
        this.playTogether = true;
        this.started = false;
        this.flags = 0;
    }

    @Override // app.core.AnimationHost
    public final void removeListener(AnimationHost.Listener listener) {
        super.removeListener(listener);
    }

    /**
     * Removes the view from every child and then from this group's targets, so the view stops
     * being a target at every level.
     */
    @Override // app.core.AnimationHost
    public final void removeTarget(View view) {
        for (int i = 0; i < this.children.size(); i++) {
            this.children.get(i).removeTarget(view);
        }
        this.targets.remove(view);
    }

    @Override // app.core.AnimationHost
    public final void dispatchGroup(ViewGroup viewGroup) {
        super.dispatchGroup(viewGroup);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).dispatchGroup(viewGroup);
        }
    }

    /**
     * With no children the group reports start and end at once, so listeners waiting for the end
     * are still released.
     */
    @Override // app.core.AnimationHost
    public final void play() {
        if (this.children.isEmpty()) {
            notifyStart();
            notifyEnd();
            return;
        }
        // One shared listener is added to every child before any child is played, so no start or
        // end can be missed.
        ChildEndListener childEndListener = new ChildEndListener(this);
        Iterator<AnimationHost> it = this.children.iterator();
        while (it.hasNext()) {
            it.next().addListener(childEndListener);
        }
        // Example: three children give pendingCount 3, and the group ends when the third child
        // ends, in either mode.
        this.pendingCount = this.children.size();
        if (!this.playTogether) {
            // sequential: each child starts the next one when it ends
            for (int i = 1; i < this.children.size(); i++) {
                AnimationHost previous = this.children.get(i - 1);
                AnimationHost next = this.children.get(i);
                previous.addListener(new ChildStartListener(next));
            }
            AnimationHost first = this.children.get(0);
            if (first != null) {
                first.play();
                return;
            }
            return;
        }
        Iterator<AnimationHost> playIterator = this.children.iterator();
        while (playIterator.hasNext()) {
            playIterator.next().play();
        }
    }

    @Override // app.core.AnimationHost
    public final void applyStartDelay(long delay) {
        // Routes through setStartDelay so the delay also reaches the children.
        setStartDelay(delay);
    }

    @Override // app.core.AnimationHost
    public final void setCallback(AnimationHost.Callback callback) {
        // Flag 8 lets addChild pass this callback to children added later.
        this.callback = callback;
        this.flags |= 8;
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).setCallback(callback);
        }
    }

    @Override // app.core.AnimationHost
    public final void setInterpolator(TimeInterpolator timeInterpolator) {
        setInterpolatorAll(timeInterpolator);
    }

    @Override // app.core.AnimationHost
    public final void setOption(ip option) {
        super.setOption(option);
        this.flags |= 4;
        // Checked because this override could run while children is still unassigned, for example
        // if it is invoked during superclass construction.
        if (this.children != null) {
            for (int i = 0; i < this.children.size(); i++) {
                this.children.get(i).setOption(option);
            }
        }
    }

    @Override // app.core.AnimationHost
    public final void enableExtra() {
        // Flag 2 makes addChild also call enableExtra on children added later.
        this.flags |= 2;
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).enableExtra();
        }
    }

    @Override // app.core.AnimationHost
    public final void setDelayOffset(long offset) {
        // Kept on the group only; createAnimations adds it to the children's offsets when the
        // animations are built.
        this.delayOffset = offset;
    }

    @Override // app.core.AnimationHost
    public final String describe(String str) {
        // Each child's description is appended after a separator, using the caller's prefix
        // extended by two characters so that nested groups read one level deeper.
        String result = super.describe(str);
        for (int i = 0; i < this.children.size(); i++) {
            char[] chars = new char[1];
            chars[0] = (char) (0xffff8d16 ^ 0xffff8d1c);
            StringBuilder builder = StringHelpers.buildPair(result, new String(chars).intern());
            AnimationHost child = this.children.get(i);
            char[] suffixChars = new char[2];
            suffixChars[1] = (char) (0xffff8304 ^ 0xffff8324);
            suffixChars[0] = (char) (suffixChars[1] ^ 0);
            result = builder.append(child.describe(str + new String(suffixChars).intern())).toString();
        }
        return result;
    }

    @Override // app.core.AnimationHost
    public final void addListener(AnimationHost.Listener listener) {
        super.addListener(listener);
    }

    @Override // app.core.AnimationHost
    public final void addTarget(View view) {
        // Adds the view to every child first and then to this group's targets, mirroring
        // removeTarget.
        for (int i = 0; i < this.children.size(); i++) {
            this.children.get(i).addTarget(view);
        }
        this.targets.add(view);
    }

    @Override // app.core.AnimationHost
    public final void cancel() {
        // Cancels the group itself before each child.
        super.cancel();
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).cancel();
        }
    }

    @Override // app.core.AnimationHost
    public final void captureStart(ViewStateHolder2 viewStateHolder2) {
        View view = viewStateHolder2.view;
        // A view outside this group's targets is skipped entirely. Otherwise only children that
        // also target the view capture it, and those children are recorded in pendingItems.
        if (isTarget(view)) {
            Iterator<AnimationHost> it = this.children.iterator();
            while (it.hasNext()) {
                AnimationHost next = it.next();
                if (next.isTarget(view)) {
                    next.captureStart(viewStateHolder2);
                    viewStateHolder2.pendingItems.add(next);
                }
            }
        }
    }

    @Override // app.core.AnimationHost
    public final void captureShared(ViewStateHolder2 viewStateHolder2) {
        // Every child captures shared state, with no target test, unlike the start and end
        // captures.
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).captureShared(viewStateHolder2);
        }
    }

    @Override // app.core.AnimationHost
    public final void captureEnd(ViewStateHolder2 viewStateHolder2) {
        View view = viewStateHolder2.view;
        // Same filtering as captureStart, for the end state.
        if (isTarget(view)) {
            Iterator<AnimationHost> it = this.children.iterator();
            while (it.hasNext()) {
                AnimationHost next = it.next();
                if (next.isTarget(view)) {
                    next.captureEnd(viewStateHolder2);
                    viewStateHolder2.pendingItems.add(next);
                }
            }
        }
    }

    @Override // app.core.AnimationHost
    public final AnimationHost clone() {
        bj4 copy = (bj4) super.clone();
        // A new list is assigned so changes to the copy's children never touch this group's list;
        // each child is cloned and re-parented to the copy.
        copy.children = new ArrayList<>();
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            AnimationHost clone = this.children.get(i).clone();
            copy.children.add(clone);
            clone.parent = copy;
        }
        return copy;
    }

    @Override // app.core.AnimationHost
    public final void createAnimations(ViewGroup viewGroup, FragmentStore fragmentStore, FragmentStore otherStore, ArrayList<ViewStateHolder2> list, ArrayList<ViewStateHolder2> otherList) {
        long offset = this.delayOffset;
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            AnimationHost animationHost = this.children.get(i);
            // The group's offset goes to every child in parallel mode but only to the first child
            // in sequential mode, because the later children start from the chain. Example: a
            // group offset of 100 and a child offset of 50 give 150; a child offset of 0 gives
            // 100.
            if (offset > 0 && (this.playTogether || i == 0)) {
                long childOffset = animationHost.delayOffset;
                if (childOffset > 0) {
                    animationHost.setDelayOffset(childOffset + offset);
                } else {
                    animationHost.setDelayOffset(offset);
                }
            }
            animationHost.createAnimations(viewGroup, fragmentStore, otherStore, list, otherList);
        }
    }

    /**
     * Accepts 0 for parallel and 1 for sequential. Any other value throws AndroidRuntimeException,
     * whose message is a fixed text followed by the value.
     */
    public final void setOrdering(int i) {
        if (i == 0) {
            this.playTogether = true;
            return;
        }
        if (i != 1) {
            char[] chars = new char[46];
            chars[40] = (char) (0xffffed3e ^ 0xffffed4c);
            chars[9] = (char) (chars[40] ^ 19);
            chars[35] = (char) (chars[9] ^ 65);
            chars[0] = (char) (chars[9] ^ 40);
            chars[37] = (char) (chars[40] ^ 0);
            chars[1] = (char) (chars[35] ^ 78);
            chars[25] = (char) (chars[35] ^ 78);
            chars[3] = (char) (chars[35] ^ 65);
            chars[21] = (char) (chars[37] ^ 82);
            chars[29] = (char) (chars[0] ^ 32);
            chars[45] = (char) (chars[9] ^ 65);
            chars[2] = (char) (chars[25] ^ 24);
            chars[24] = (char) (chars[35] ^ 65);
            chars[12] = (char) (chars[21] ^ 77);
            chars[5] = (char) (chars[29] ^ 0);
            chars[18] = (char) (chars[21] ^ 70);
            chars[10] = (char) (chars[29] ^ 27);
            chars[20] = (char) (chars[12] ^ 31);
            chars[27] = (char) (chars[37] ^ 27);
            chars[13] = (char) (chars[27] ^ 12);
            chars[23] = (char) (chars[2] ^ 4);
            chars[4] = (char) (chars[45] ^ 76);
            chars[38] = (char) (chars[37] ^ 22);
            chars[44] = (char) (chars[18] ^ 92);
            chars[16] = (char) (chars[2] ^ 4);
            chars[41] = (char) (chars[16] ^ 27);
            chars[7] = (char) (chars[12] ^ 77);
            chars[33] = (char) (chars[3] ^ 4);
            chars[6] = (char) (chars[7] ^ 68);
            chars[43] = (char) (chars[25] ^ 9);
            chars[14] = (char) (chars[25] ^ 26);
            chars[42] = (char) (chars[43] ^ 9);
            chars[15] = (char) (chars[37] ^ 23);
            chars[36] = (char) (chars[44] ^ 85);
            chars[30] = (char) (chars[36] ^ 0);
            chars[8] = (char) (chars[44] ^ 74);
            chars[22] = (char) (chars[13] ^ 49);
            chars[19] = (char) (chars[15] ^ 10);
            chars[39] = (char) (chars[44] ^ 95);
            chars[28] = (char) (chars[15] ^ 17);
            chars[34] = (char) (chars[18] ^ 18);
            chars[31] = (char) (chars[1] ^ 0);
            chars[11] = (char) (chars[2] ^ 23);
            chars[32] = (char) (chars[10] ^ 33);
            chars[26] = (char) (chars[0] ^ 58);
            chars[17] = (char) (chars[26] ^ 83);
            String concatWithInt = ViewUtils2.concatWithInt(new String(chars).intern(), i);
            throw new AndroidRuntimeException(concatWithInt);
        }
        this.playTogether = false;
    }

    @Override // app.core.AnimationHost
    public final void dispatchView(View view) {
        // Dispatches to the group first and then to each child, like dispatchGroup.
        super.dispatchView(view);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).dispatchView(view);
        }
    }

    /**
     * One instance is shared by all children of a run and drives the group's start and end
     * notifications.
     */
    public static final class ChildEndListener extends ListenerAdapter {
        public final bj4 owner;

        public ChildEndListener(bj4 set) {
            this.owner = set;
        }

        @Override // app.core.ListenerAdapter, app.core.AnimationHost.Listener
        public final void onEnded(AnimationHost animationHost) {
            bj4 set = this.owner;
            // Zero means every child has ended. started is cleared so the next play can announce a
            // start again, and then the group ends.
            set.pendingCount--;
            if (this.owner.pendingCount == 0) {
                this.owner.started = false;
                this.owner.notifyEnd();
            }
            // Detaches itself so that a later play, which adds a new listener, does not count this
            // child twice.
            animationHost.removeListener(this);
        }

        @Override // app.core.ListenerAdapter, app.core.AnimationHost.Listener
        public final void onStarted(AnimationHost animationHost) {
            // Only the first child start in a run notifies; later starts find started already
            // true.
            if (!this.owner.started) {
                this.owner.notifyStart();
                this.owner.started = true;
            }
        }
    }

    public final void addChild(AnimationHost animationHost) {
        // Appended last, so in sequential mode it plays after all current children.
        this.children.add(animationHost);
        animationHost.parent = this;
        long delay = this.startDelay;
        // Negative delays are not passed on; the delay is applied before the flagged settings.
        if (delay >= 0) {
            animationHost.applyStartDelay(delay);
        }
        // Each flag bit replays the setting stored on the group, so a child added after
        // setInterpolator still gets the same interpolator.
        if ((this.flags & 1) != 0) {
            animationHost.setInterpolator(this.interpolator);
        }
        if ((this.flags & 2) != 0) {
            animationHost.enableExtra();
        }
        if ((this.flags & 4) != 0) {
            animationHost.setOption(this.option);
        }
        if ((this.flags & 8) != 0) {
            animationHost.setCallback(this.callback);
        }
    }

    public final void setStartDelay(long delay) {
        this.startDelay = delay;
        // A negative delay is stored on the group but is not pushed to the children.
        if (delay >= 0) {
            ArrayList<AnimationHost> arrayList = this.children;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    this.children.get(i).applyStartDelay(delay);
                }
            }
        }
    }

    public final void setInterpolatorAll(TimeInterpolator timeInterpolator) {
        // Flag 1 is set first. The interpolator is stored after the children are updated, and
        // addChild replays it from that field.
        this.flags |= 1;
        ArrayList<AnimationHost> arrayList = this.children;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                this.children.get(i).setInterpolator(timeInterpolator);
            }
        }
        this.interpolator = timeInterpolator;
    }
}
