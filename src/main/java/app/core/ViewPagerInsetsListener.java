/*
 * Spreads window insets from a ViewPager to every child page and reports back, per side, the
 * smallest inset any of them leaves. The pager first handles the insets itself; if that consumes
 * them, they are returned as is. Otherwise each child receives the same insets in turn, the
 * minimum per side is kept in a reused Rect, and the insets are returned with those four values.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerInsetsListener
implements InsetsListener {
    /**
     * Scratch rectangle reused on every call and fully overwritten each time, so its contents have
     * no meaning between calls.
     */
    public final Rect insetRect;
    public final ViewPager pager;

    public ViewPagerInsetsListener(ViewPager viewPager) {
        this.pager = viewPager;
        this.insetRect = new Rect();
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat applyInsets(View view, androidx.core.view.WindowInsetsCompat insetsCompat) {
        // Running the pager's own handling first lets it consume the insets and skip the per-child
        // pass below.
        androidx.core.view.WindowInsetsCompat applied = androidx.core.view.ViewCompat.onApplyWindowInsets(view, insetsCompat);
        if (applied.isConsumed()) {
            return applied;
        }
        // Seeding with the pager's own values caps each side at them; with no children the insets
        // come back unchanged.
        Rect rect = this.insetRect;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        ViewGroup viewGroup = this.pager;
        int childCount = viewGroup.getChildCount();
        // Keep the smallest inset any child reports on each side
        for (int i = 0; i < childCount; ++i) {
            View child = viewGroup.getChildAt(i);
            // Every child receives the same applied insets rather than the previous child's
            // result, so one page consuming insets does not affect what the next one sees.
            insetsCompat = androidx.core.view.ViewCompat.dispatchApplyWindowInsets(child, applied);
            rect.left = Math.min(insetsCompat.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(insetsCompat.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(insetsCompat.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(insetsCompat.getSystemWindowInsetBottom(), rect.bottom);
        }
        // For example, pager top 48 with children reporting 48 and 0 returns top 0.
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }
}
