/*
 * Builds a ConstraintLayout that inflates a fixed child layout into itself, paints a white
 * background shape, and places its children on a circle around the child with id circle_center.
 * The circle radius comes from the first styled attribute, and the child angles are spread evenly
 * over 360 degrees. Children added in XML are arranged in onFinishInflate. Later adds and removals
 * post arrangeTask to the view's handler, first removing any pending post, so a burst of changes
 * leads to a single rearrangement. setBackgroundColor changes only the fill of that shape.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavik.mobile.android.invest.R;
import androidx.core.view.ViewCompat;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class RadialViewGroup extends ConstraintLayout {
    /**
     * This single shared instance lets removeCallbacks find and drop a post that is still pending
     * before the next one is queued.
     */
    public final Runnable arrangeTask;
    public MaterialShapeDrawable shapeDrawable;
    /**
     * Circle radius in pixels, read once in the constructor; it is 0 when the attribute is not
     * set.
     */
    public int radius;

    // Lifecycle

    public RadialViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadialViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);

        shapeDrawable = new MaterialShapeDrawable();
        // The same corner size object, built with .5f, is applied to all four corners below.
        HeightRatioCornerSize cornerSize = new HeightRatioCornerSize(.5f);
        ShapeAppearanceModel.Builder builder = shapeDrawable.getShapeAppearanceModel().toBuilder();
        builder.setTopLeftCornerSize(cornerSize);
        builder.setTopRightCornerSize(cornerSize);
        builder.setBottomRightCornerSize(cornerSize);
        builder.setBottomLeftCornerSize(cornerSize);
        ShapeAppearanceModel shapeAppearanceModel = builder.build();
        shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        shapeDrawable.setFillColor(ColorStateList.valueOf(Color.WHITE));
        ViewCompat.setBackground(this, shapeDrawable);

        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.RADIAL_VIEW_GROUP, defStyleAttr, 0);
        // Index 0 is the first entry of Styleables.RADIAL_VIEW_GROUP.
        radius = a.getDimensionPixelSize(0, 0);

        arrangeTask = this::arrangeChildren;
        a.recycle();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Children declared in XML are arranged at once, without waiting for a posted task.
        arrangeChildren();
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);

        // ConstraintSet stores constraints by view id, so a child without an id gets a generated
        // one before any arrangement reads it.
        if (child.getId() == View.NO_ID) {
            child.setId(ViewCompat.generateViewId());
        }

        // getHandler is null while the view is detached, and then nothing is scheduled from here.
        final Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(arrangeTask);
            handler.post(arrangeTask);
        }
    }

    @Override
    public final void onViewRemoved(View child) {
        super.onViewRemoved(child);

        final Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(arrangeTask);
            handler.post(arrangeTask);
        }
    }

    // Places every child except the center view and the tagged ones on a circle around the center view.
    public final void arrangeChildren() {
        // Builds the tag string that each child's getTag() is compared against; children with that
        // tag are left off the circle.
        char[] tagChars = new char[4];
        tagChars[3] = (char) (0xffffa5d7 ^ 0xffffa5a7);
        tagChars[0] = (char) (tagChars[3] ^ 3);
        tagChars[2] = (char) (tagChars[3] ^ 0x19);
        tagChars[1] = (char) (tagChars[0] ^ 0x18);
        final String tag = new String(tagChars).intern();
        final int childCount = getChildCount();
        // This count starts at 1 because the center view is also skipped on the circle, and the
        // loop adds each tagged child.
        int hiddenCount = 1;

        for (int index = 0; index < childCount; ++index) {
            final View child = getChildAt(index);
            if (tag.equals(child.getTag())) {
                hiddenCount++;
            }
        }

        androidx.constraintlayout.widget.ConstraintSet set = new androidx.constraintlayout.widget.ConstraintSet();
        // Cloning copies the current constraints of every child, so only the three circle fields
        // change when the set is applied.
        set.clone(this);

        float angle = 0;
        for (int index = 0; index < childCount; ++index) {
            final View child = getChildAt(index);
            if (child.getId() == R.id.circle_center || tag.equals(child.getTag())) {
                continue;
            }

            set.getConstraint(child.getId()).layout.circleConstraint = R.id.circle_center;
            set.getConstraint(child.getId()).layout.circleRadius = radius;
            set.getConstraint(child.getId()).layout.circleAngle = angle;

            // The step splits the full turn among the circled children. For example, with 6
            // children, the center view and one tagged child, hiddenCount is 2 and the step is
            // 360/4 = 90, giving angles 0, 90, 180 and 270.
            angle += (360.f / (childCount - hiddenCount));
        }

        set.applyTo(this);
    }

    // Public

    @Override
    public final void setBackgroundColor(int color) {
        // Replacing the fill keeps the shape drawable as the background instead of swapping it for
        // a plain color.
        shapeDrawable.setFillColor(ColorStateList.valueOf(color));
    }
}
