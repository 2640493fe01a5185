/*
 * Sizes and places a view below an AppBarLayout header inside a CoordinatorLayout. Both
 * onMeasureChild and layoutChild ask the subclass's findHeader to pick the header from the child's
 * dependencies. When no header is found, they fall back to the parent's default handling.
 * Measuring makes the child as tall as the available height adjusted by getOverlapOffset. Layout
 * anchors the child under the header's bottom edge, optionally pulls it up by part of overlapTop,
 * and keeps the resulting gap in verticalOffset.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public abstract class AppBarFollowBehavior extends OffsetBehavior<View> {
   /**
    * Pixels the child may be pulled up over the header; zero disables the shift in layoutChild.
    */
   public int overlapTop;
   /**
    * Scratch rects reused on every layout pass, so their contents only hold the values from the
    * last layout.
    */
   public final Rect anchorRect = new Rect();
   public final Rect childRect = new Rect();
   public int verticalOffset = 0;

   public AppBarFollowBehavior() {}

   public AppBarFollowBehavior(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   /**
    * Receives a fresh copy of the child's dependencies; returning null makes both measure and
    * layout use CoordinatorLayout's defaults.
    */
   public abstract AppBarLayout findHeader(ArrayList views);

   public int getOverlapOffset(View header) {
      return header.getMeasuredHeight();
   }

   public float getOverlapRatio(View header) {
      return 1.0F;
   }

   @Override
   public final boolean onMeasureChild(CoordinatorLayout parent, View child, int widthMeasureSpec, int widthUsed, int heightMeasureSpec, int heightUsed) {
      int height = child.getLayoutParams().height;
      // Only MATCH_PARENT (-1) and WRAP_CONTENT (-2) heights are measured here; fixed heights
      // return false so the parent measures them normally.
      if(height != -1 && height != -2) {
         return false;
      } else {
         View header = this.findHeader(new ArrayList(parent.getDependencies(child)));
         if(header != null) {
            int availableHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            if(availableHeight > 0) {
               // When the header draws under the system bars, the top and bottom insets are added
               // back so the child can cover that space too.
               if(androidx.core.view.ViewCompat.getFitsSystemWindows(header)) {
                  androidx.core.view.WindowInsetsCompat insets = parent.getLastWindowInsets();
                  if(insets != null) {
                     int insetTop = insets.getSystemWindowInsetTop();
                     availableHeight += insets.getSystemWindowInsetBottom() + insetTop;
                  }
               }
            } else {
               // A zero-sized spec, as with UNSPECIFIED, falls back to the parent's current
               // height.
               availableHeight = parent.getHeight();
            }

            // With the default getOverlapOffset this equals availableHeight; with available 1000,
            // header 200 and an overlap offset of 150 it gives 950.
            int childHeight = this.getOverlapOffset(header) + availableHeight - header.getMeasuredHeight();
            int mode;
            if(height == -1) {
               mode = View.MeasureSpec.EXACTLY;
            } else {
               // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so a WRAP_CONTENT child may end up
               // shorter than childHeight.
               mode = Integer.MIN_VALUE;
            }

            parent.onMeasureChild(child, widthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(childHeight, mode), heightUsed);
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
      View header = this.findHeader(new ArrayList(parent.getDependencies(child)));
      int offset = 0;
      if(header != null) {
         CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)child.getLayoutParams();
         int left = parent.getPaddingLeft() + layoutParams.leftMargin;
         int top = header.getBottom() + layoutParams.topMargin;
         int right = parent.getWidth() - parent.getPaddingRight() - layoutParams.rightMargin;
         int parentHeight = parent.getHeight();
         // The anchor starts at the header's bottom and extends a full parent height past it, so
         // the header's position does not shrink the space given to the child.
         int bottom = header.getBottom() + parentHeight - parent.getPaddingBottom() - layoutParams.bottomMargin;
         Rect anchor = this.anchorRect;
         anchor.set(left, top, right, bottom);
         androidx.core.view.WindowInsetsCompat insets = parent.getLastWindowInsets();
         // Horizontal insets are applied only when the parent takes them but the child does not.
         if(insets != null && androidx.core.view.ViewCompat.getFitsSystemWindows(parent) && !androidx.core.view.ViewCompat.getFitsSystemWindows(child)) {
            anchor.left = insets.getSystemWindowInsetLeft() + anchor.left;
            anchor.right -= insets.getSystemWindowInsetRight();
         }

         Rect childBounds = this.childRect;
         int gravity;
         if(layoutParams.gravity == 0) {
            // Gravity.START | Gravity.TOP.
            gravity = 8388659;
         } else {
            gravity = layoutParams.gravity;
         }

         GravityUtils.applyGravityInRect(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), anchor, childBounds, layoutDirection);
         if(this.overlapTop != 0) {
            float ratio = this.getOverlapRatio(header);
            int overlap = this.overlapTop;
            // With ratio 0.5 and overlapTop 40 the child is shifted up 20; the clamp keeps the
            // shift between 0 and overlapTop.
            offset = androidx.core.math.MathUtils.clamp((int)(ratio * overlap), 0, overlap);
         }

         child.layout(childBounds.left, childBounds.top - offset, childBounds.right, childBounds.bottom - offset);
         // Measured from the unshifted top, so this is the top margin plus any gravity gap,
         // without the overlap shift.
         offset = childBounds.top - header.getBottom();
      } else {
         parent.onLayoutChild(child, layoutDirection);
      }
      this.verticalOffset = offset;
   }
}
