/*
 * Draws a row of page indicators for a ViewPager, one selected drawable and unselected ones for
 * the rest. setup registers this view for page and adapter changes and keeps the pager only
 * weakly. A change in page count requests a new layout, and a change in selection only redraws.
 * onMeasure works out how many indicators fit into the width, and onDraw draws exactly that many.
 */
package de.jaldavik.core.common.ui.indicator.implementation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;

import app.core.IndexMapper;
import app.core.IntProvider;
import app.core.PageChangeListener3;
import androidx.viewpager.widget.PagerAdapter;

public final class PageIndicatorView extends View implements PageChangeListener3, ViewPager.OnAdapterChangeListener {
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //#region Config
    /// Icon to indicate the selected and unselected state of an item

    public Drawable selectedDrawable;
    public Drawable unselectedDrawable;

    /**
     * The int cast truncates the fraction, so 7.9 becomes a 7 pixel gap.
     */
    public void setSpace(double value) {
        this.space = (int) value;
    }

    public void setMinimumDisplayableIndicators(int value) {
        // Zero or negative values throw an IllegalArgumentException and leave the previous minimum
        // in place.
        if (value > 0) this.minDisplayableIndicators = value;
        else {
            char[] chars = new char[19];
            chars[14] = (char) (0x696 ^ 0x6fb);
            chars[8] = (char) (chars[14] ^ 8);
            chars[13] = (char) (chars[8] ^ 0);
            chars[2] = (char) (chars[8] ^ 0xc);
            chars[15] = (char) (chars[14] ^ 8);
            chars[9] = (char) (chars[8] ^ 0x14);
            chars[11] = (char) (chars[2] ^ 0);
            chars[16] = (char) (chars[13] ^ 0xb);
            chars[6] = (char) (chars[11] ^ 0x49);
            chars[18] = (char) (chars[2] ^ 0x47);
            chars[1] = (char) (chars[18] ^ 0x4f);
            chars[7] = (char) (chars[2] ^ 0x1b);
            chars[10] = (char) (chars[18] ^ 0x5b);
            chars[5] = (char) (chars[15] ^ 1);
            chars[17] = (char) (chars[9] ^ 5);
            chars[3] = (char) (chars[16] ^ 2);
            chars[12] = (char) (chars[3] ^ 0x1e);
            chars[4] = (char) (chars[10] ^ 0x10);
            chars[0] = (char) (chars[11] ^ 0x2f);
            throw new IllegalArgumentException(new String(chars).intern().toString());
        }
    }

    /**
     * With fewer pages than this, onMeasure leaves visibleCount at 0 and nothing is drawn.
     */
    public int minDisplayableIndicators = 2;
    public int space;
    //#endregion

    /// The view being watched

    public WeakReference pagerRef = new WeakReference(null);

    //#region Content
    public int selectedIndex;

    public int visibleCount; // Locally-computed "visible-count"
    public int pageCount; // page-count in underlying adapter
    //#endregion


    //region Rendering
    @Override public final void onMeasure(
        int widthMeasureSpec,
        int heightMeasureSpec
    ) {


        // Count how many indicators fit into the available region [ bounds - padding ]

        visibleCount = 0;
        // Example: width spec 100, no padding, indicator width 20, space 10 gives running widths
        // 20, 50, 80 and 110, so the loop stops at the fourth and visibleCount is 3.
        if (pageCount > 0 && pageCount >= minDisplayableIndicators) {
            int availableWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

            int requiredWidth = 0;
            for (int i = 0; i < pageCount; i++) {

                // A gap is added only in front of the second and later indicators.
                requiredWidth += (i > 0 ? this.space : 0) + getIndicatorWidth();

                if (requiredWidth > availableWidth) break;
                else visibleCount += 1;
            }
        }

        // Width of the visible indicators plus the gaps between them
        int itemHeight = this.getIndicatorHeight();
        // When nothing fits, or there are too few pages, the width falls back to pageCount
        // indicator widths without gaps, which is 0 for no pages.
        int rawWidth = visibleCount > 0
            ? (visibleCount - 1) * this.space + visibleCount * getIndicatorWidth()
            : pageCount * getIndicatorWidth()
        ;

        int rawHeight = itemHeight + getPaddingTop() + getPaddingBottom();

        // Horizontal padding is added here, and both sizes are then resolved against their measure
        // specs.
        setMeasuredDimension(getMeasuredSize(widthMeasureSpec, rawWidth + getPaddingLeft() + getPaddingRight()), getMeasuredSize(heightMeasureSpec, rawHeight));
    }

    /**
     * EXACTLY returns the parent size, AT_MOST clamps, so raw 150 under a limit of 100 gives 100,
     * and any other mode returns the raw size.
     */
    private int getMeasuredSize(int measureSpec, int rawSize) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        switch (mode) {
            case MeasureSpec.EXACTLY: return size;

            case MeasureSpec.AT_MOST: return Math.min(rawSize, size);

            case MeasureSpec.UNSPECIFIED:
            default: return rawSize;
        }
    }

    /**
     * Width and height come only from selectedDrawable, so it must be set before the view is
     * measured.
     */
    private final int getIndicatorWidth() {
        return selectedDrawable.getIntrinsicWidth();
    }

    private final int getIndicatorHeight() {
        return selectedDrawable.getIntrinsicHeight();
    }

    @Override public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Indicators are drawn left to right, starting at the top-left padding corner
        int runningX = getPaddingLeft();
        int runningY = getPaddingTop();
        int i = 0;
        while (i < visibleCount) {

            final Drawable drawable;
            // Only the first visibleCount slots are drawn, so a selectedIndex at or beyond
            // visibleCount leaves every drawn slot unselected.
            if (i == selectedIndex) drawable = selectedDrawable;
            else drawable = unselectedDrawable;

            // -> "original" size preservation !!
            drawable.setBounds(runningX, runningY, runningX + drawable.getIntrinsicWidth(), runningY + drawable.getIntrinsicHeight());
            drawable.draw(canvas);

            // step to next pos
            runningX += drawable.getIntrinsicWidth() + space;
            // Each step uses the width of the drawable just drawn, while onMeasure counts every
            // slot with the selected drawable's width.
            ++i;
        }
    }
    //#endregion

    public void setup(ViewPager viewPager) {
        // Removes any earlier adapter-change registration before binding again.
        Object previous = pagerRef.get();
        if (previous instanceof ViewPager) {
            ((ViewPager) previous).removeOnAdapterChangeListener(this);
            ((ViewPager) previous).removeOnPageChangeListener(this);
        }
        // Removing the new pager's own registrations first means calling setup twice on the same
        // pager does not add the listeners twice.
        viewPager.removeOnAdapterChangeListener(this);

        // Bind to evt-strm
        viewPager.removeOnPageChangeListener(this);
        pagerRef = new WeakReference(null); // first remove
        viewPager.addOnPageChangeListener(this);
        viewPager.addOnAdapterChangeListener(this);
        // The weak reference keeps this view from holding the pager alive.
        pagerRef = new WeakReference(viewPager);

        final PagerAdapter adapter = viewPager.getAdapter();
        // An adapter implementing IntProvider supplies its count through count() instead of
        // getCount(), and a missing adapter counts as 0 pages.
        final IntProvider counter = adapter instanceof IntProvider ? ((IntProvider) adapter) : null;
        int count = counter != null ? counter.count() : adapter != null ? adapter.getCount() : 0;
        // A pager implementing IndexMapper translates its current item before it becomes the
        // selected index.
        int selected = viewPager instanceof IndexMapper ? ((IndexMapper) viewPager).translate(viewPager.getCurrentItem()) : viewPager.getCurrentItem();
        // Layout is requested only on a count change, because the count decides how many
        // indicators fit.
        if (count != pageCount) {
            pageCount = count;
            requestLayout();
        }
        setSelectedIndicator(selected);
    }

    public void setSelectedIndicator(int index) {
        selectedIndex = index;

        // re-draw "only", no "render-size" update
        invalidate();
    }



    @Override public final void onPageScrollStateChanged(int state) {
        /// Nothing yet
    }
    @Override public final void onPageSelected(int translated) {

        // map-in to capped position
        int max = pageCount - 1;
        // If the pager has been collected or is no IndexMapper, the index is used without
        // translation.
        final IndexMapper mapper = pagerRef.get() instanceof IndexMapper ? ((IndexMapper) pagerRef.get()) : null;
        int mapped = mapper != null ? mapper.translate(translated) : translated;
        // The index is capped at pageCount - 1, so index 7 with 5 pages selects 4.
        setSelectedIndicator(mapped <= max ? mapped : max);
    }
    @Override public final void onAdapterChanged(ViewPager viewPager, PagerAdapter src, PagerAdapter dst) {
        final IntProvider counter = dst instanceof IntProvider ? ((IntProvider) dst) : null;
        // The count and selection are refreshed as in setup, but from the new adapter dst, and a
        // null dst gives 0 pages.
        int count = counter != null ? counter.count() : dst != null ? dst.getCount() : 0;
        int selected = viewPager instanceof IndexMapper ? ((IndexMapper) viewPager).translate(viewPager.getCurrentItem()) : viewPager.getCurrentItem();
        if (count != pageCount) {
            pageCount = count;
            requestLayout();
        }
        setSelectedIndicator(selected);
    }
    @Override public final void onPageScrolled(int position, float offset, int offsetPixels) {
        /// Nothing yet
    }
}
