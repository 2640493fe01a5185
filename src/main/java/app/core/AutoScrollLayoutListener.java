/*
 * Reacts to each global layout pass by comparing the activity's content view height with a height
 * stored on the ActivityHeightTracker, and scrolls the ScrollView to its bottom when the content
 * area shrinks noticeably. The tracker's contentHeight field is state shared across passes, read
 * and rewritten on each call.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

public final class AutoScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ActivityHeightTracker owner;

    public final ScrollView scrollView;

    public AutoScrollLayoutListener(final ActivityHeightTracker owner, final ScrollView scrollView) {
        this.owner = owner;
        this.scrollView = scrollView;
    }

    @Override
    public final void onGlobalLayout() {
        // Builds a name string at runtime and passes it to the null check for owner; the array
        // built next does the same for scrollView.
        char[] cs = new char[6];
        cs[1] = (char) (0xffffac73 ^ 0xffffac1b);
        cs[5] = (char) (cs[1] ^ 0x58);
        cs[2] = (char) (cs[5] ^ 0x59);
        cs[3] = (char) (cs[2] ^ 0x1a);
        cs[0] = (char) (cs[1] ^ 0x1c);
        cs[4] = (char) (cs[3] ^ 0x57);
        Checks.requireNonNullParam(this.owner, new String(cs).intern());
        char[] cs1 = new char[11];
        cs1[4] = (char) (0x6e5b ^ 0x6e34);
        cs1[7] = (char) (cs1[4] ^ 0x39);
        cs1[3] = (char) (cs1[4] ^ 0x1d);
        cs1[5] = (char) (cs1[4] ^ 3);
        cs1[9] = (char) (cs1[7] ^ 0x33);
        cs1[1] = (char) (cs1[7] ^ 0x25);
        cs1[6] = (char) (cs1[1] ^ 0x1f);
        cs1[10] = (char) (cs1[4] ^ 0x18);
        cs1[2] = (char) (cs1[9] ^ 6);
        cs1[0] = (char) (cs1[2] ^ 0x47);
        cs1[8] = (char) (cs1[6] ^ 5);
        Checks.requireNonNullParam(this.scrollView, new String(cs1).intern());
        final View contentView = this.owner.activity.findViewById(android.R.id.content);
        // A missing content view counts as height 0, so any stored height above 100 takes the
        // scroll branch.
        final int height = contentView != null ? contentView.getHeight() : 0;
        // Scroll to the bottom once the content area shrinks by more than 100 px
        if (this.owner.contentHeight > height + 100) {
            // Storing the new height before scrolling makes later passes compare against it, so
            // one shrink scrolls once.
            this.owner.contentHeight = height;

            // Targets the bottom edge of the first child, or 0 when the ScrollView has no
            // children.
            this.scrollView.smoothScrollTo(0, this.scrollView.getChildCount() > 0
                    ? this.scrollView.getChildAt(0).getBottom() : 0);
        } else if (height > this.owner.contentHeight + 100) {
            this.owner.contentHeight = height;
        }
    }
}
