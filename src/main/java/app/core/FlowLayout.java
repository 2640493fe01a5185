/*
 * Places children left to right and wraps them onto a new row when the next child would pass the
 * right edge, unless singleLine is set. onMeasure runs the wrapping pass to find the size it
 * needs, and onLayout repeats it to position children. onLayout also honours right-to-left
 * direction, stores each child's row index as a view tag and stores the row total in rowCount. The
 * gaps between items and between rows come from styled attributes or from the setters.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.jaldavik.mobile.android.invest.R;

import java.util.WeakHashMap;
import androidx.core.view.ViewCompat;

public class FlowLayout extends ViewGroup {
    /**
     * Horizontal gap in pixels added after every placed child, read from styleable index 0.
     */
    public int itemSpacing;
    /**
     * Vertical gap in pixels between rows, read from styleable index 1.
     */
    public int lineSpacing;
    public boolean singleLine;
    /**
     * Set only by onLayout: 0 with no children, otherwise 1 plus one per wrap, so it is 1 even
     * when every child is GONE.
     */
    public int rowCount;

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.singleLine = false;
        // The TypedArray is recycled straight after the two reads and must not be touched after
        // that.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FlowLayout, 0, 0);
        this.lineSpacing = array.getDimensionPixelSize(1, 0);
        this.itemSpacing = array.getDimensionPixelSize(0, 0);
        array.recycle();
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public int getItemSpacing() {
        return itemSpacing;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public int getRowCount() {
        return rowCount;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (this.getChildCount() == 0) {
            this.rowCount = 0;
            return;
        } else {
            this.rowCount = 1;
            int layoutDirection = ViewCompat.getLayoutDirection(this);
            boolean isRtl;
            // Direction 1 is ViewCompat's right-to-left value; in that case start padding is the
            // right padding and end padding is the left padding.
            if (layoutDirection == 1) {
                isRtl = true;
            } else {
                isRtl = false;
            }

            int paddingStart;
            if (isRtl) {
                paddingStart = this.getPaddingRight();
            } else {
                paddingStart = this.getPaddingLeft();
            }

            int paddingEnd;
            if (isRtl) {
                paddingEnd = this.getPaddingLeft();
            } else {
                paddingEnd = this.getPaddingRight();
            }

            int childBottom = this.getPaddingTop();
            // right - left is this view's width, so maxRight is the usable end edge in the view's
            // own coordinates.
            int maxRight = right - left - paddingEnd;
            int childStart = paddingStart;
            int childTop = childBottom;

            for (int i = 0; i < this.getChildCount(); ++i) {
                View child = this.getChildAt(i);
                // Visibility 8 is View.GONE; such children take no space and get row tag -1, so a
                // reader can tell they are on no row.
                if (child.getVisibility() == 8) {
                    child.setTag(R.id.row_index_key, -1);
                } else {
                    LayoutParams layoutParams = child.getLayoutParams();
                    int marginStart;
                    int marginEnd;
                    if (layoutParams instanceof MarginLayoutParams) {
                        MarginLayoutParams params = (MarginLayoutParams) layoutParams;
                        // Start and end margins are used so that they swap sides under
                        // right-to-left layout.
                        marginStart = MarginLayoutCompat.getMarginStart(params);
                        marginEnd = MarginLayoutCompat.getMarginEnd(params);
                    } else {
                        marginEnd = 0;
                        marginStart = 0;
                    }

                    // wrap to a new row below the previous child
                    if (!this.singleLine && childStart + marginStart + child.getMeasuredWidth() > maxRight) {
                        // The new row starts lineSpacing below childBottom, which holds the bottom
                        // of the child placed most recently.
                        childTop = this.lineSpacing + childBottom;
                        ++this.rowCount;
                        childStart = paddingStart;
                    }

                    // The row tag is zero-based, so children on the first row get 0.
                    child.setTag(R.id.row_index_key, this.rowCount - 1);
                    int childLeft = childStart + marginStart;
                    int childRight = child.getMeasuredWidth() + childLeft;
                    childBottom = child.getMeasuredHeight() + childTop;
                    // mirror horizontal positions for right-to-left layouts
                    if (isRtl) {
                        // Example: maxRight 300, childStart 10, margin 0 and width 50 give 10..60
                        // left to right and 240..290 right to left.
                        childLeft = maxRight - childRight;
                        childRight = maxRight - childStart - marginStart;
                    }

                    child.layout(childLeft, childTop, childRight, childBottom);
                    // The advance covers both margins plus itemSpacing, so the next child starts
                    // itemSpacing after this child's end margin.
                    childStart += child.getMeasuredWidth() + (marginStart + marginEnd) + this.itemSpacing;
                }
            }

        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int maxWidth = widthSize;
        // An UNSPECIFIED width means no limit, so nothing wraps in that mode.
        if (widthMode != MeasureSpec.AT_MOST && widthMode != MeasureSpec.EXACTLY) {
            maxWidth = Integer.MAX_VALUE;
        }

        int childLeft = this.getPaddingLeft();
        int childBottom = this.getPaddingTop();
        int maxRight = maxWidth - this.getPaddingRight();
        int childTop = childBottom;
        int maxChildRight = 0;

        for (int i = 0; i < this.getChildCount(); ++i) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != 8) {
                // Every visible child is measured here, so the measured sizes read below and in
                // onLayout are current.
                this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
                LayoutParams layoutParams = child.getLayoutParams();
                int leftMargin;
                int rightMargin;
                if (layoutParams instanceof MarginLayoutParams) {
                    MarginLayoutParams params = (MarginLayoutParams) layoutParams;
                    // This pass uses left and right margins, not start and end margins.
                    leftMargin = params.leftMargin + 0;
                    rightMargin = params.rightMargin + 0;
                } else {
                    rightMargin = 0;
                    leftMargin = 0;
                }

                // Same wrap rule as onLayout: a child moves to a new row when its left margin plus
                // its width would pass maxRight.
                if (childLeft + leftMargin + child.getMeasuredWidth() > maxRight && !this.isSingleLine()) {
                    childLeft = this.getPaddingLeft();
                    childTop = this.lineSpacing + childBottom;
                }

                int childRight = childLeft + leftMargin + child.getMeasuredWidth();
                childBottom = child.getMeasuredHeight() + childTop;
                if (childRight > maxChildRight) {
                    maxChildRight = childRight;
                }

                childLeft = child.getMeasuredWidth() + (leftMargin + rightMargin) + this.itemSpacing + childLeft;
                // Only the last child's right margin is added to the widest extent, and nothing is
                // added when that last child is GONE.
                if (i == this.getChildCount() - 1) {
                    maxChildRight += rightMargin;
                }
            }
        }

        // Example: padding 8 on each side and a widest row ending at 200 give 208; under AT_MOST
        // 150 the width becomes 150, and under EXACTLY the spec size is kept.
        int measuredWidth = maxChildRight + this.getPaddingRight();
        int measuredHeight = childBottom + this.getPaddingBottom();
        if (widthMode != MeasureSpec.AT_MOST) {
            if (widthMode != MeasureSpec.EXACTLY) {
                widthSize = measuredWidth;
            }
        } else {
            widthSize = Math.min(measuredWidth, widthSize);
        }

        if (heightMode != MeasureSpec.AT_MOST) {
            if (heightMode != MeasureSpec.EXACTLY) {
                heightSize = measuredHeight;
            }
        } else {
            heightSize = Math.min(measuredHeight, heightSize);
        }

        this.setMeasuredDimension(widthSize, heightSize);
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }
}
