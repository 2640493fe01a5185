/*
 * Reads the material calendar style from the theme once and turns the styles it references into
 * DayStyle objects, plus a Paint for the selection range fill. All resource ids are read by
 * position from the styled attributes obtained with ResourceIds.materialCalendarAttrs, so
 * positions 1 to 4 and 6 to 9 refer to entries of that array. Every field is final and set only in
 * the constructor.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.jaldavik.mobile.android.invest.R;

public final class CalendarStyle {

    public final Paint selectionPaint;
    public final DayStyle dayStyle;
    public final DayStyle selectedDayStyle;
    public final DayStyle yearStyle;
    public final DayStyle selectedYearStyle;
    public final DayStyle todayDayStyle;
    public final DayStyle invalidDayStyle;
    public final DayStyle dayOutlineStyle;

    public CalendarStyle(final Context ctx) {
        // The style resource comes from the theme's materialCalendarStyle attribute, and the
        // listed attributes are read from that style.
        final TypedArray calStyle = ctx.obtainStyledAttributes(
                ThemeAttributes.resolveAttributeDataOrThrow(
                        R.attr.materialCalendarStyle, ctx,
                        com.google.android.material.datepicker.c.class.getCanonicalName()),
                ResourceIds.materialCalendarAttrs);

        // A missing entry gives resource id 0, which is passed to DayStyle.create unchanged.
        this.dayStyle =
                DayStyle.create(ctx, calStyle.getResourceId(3, 0));
        this.selectedDayStyle =
                DayStyle.create(
                        ctx, calStyle.getResourceId(1, 0));
        this.yearStyle =
                DayStyle.create(ctx, calStyle.getResourceId(2, 0));
        this.selectedYearStyle =
                DayStyle.create(
                        ctx, calStyle.getResourceId(4, 0));

        // The range fill color list at position 6 must be read before the array is recycled at the
        // end.
        final ColorStateList rangeFillColorStateList =
                ThemeResources.getColorStateList(
                        ctx, calStyle, 6);
        this.todayDayStyle =
                DayStyle.create(ctx, calStyle.getResourceId(8, 0));
        this.invalidDayStyle =
                DayStyle.create(ctx, calStyle.getResourceId(7, 0));
        this.dayOutlineStyle =
                DayStyle.create(
                        ctx, calStyle.getResourceId(9, 0));

        this.selectionPaint = new Paint();
        // Only the default color is used, so state-specific colors in the list have no effect on
        // the selection paint.
        this.selectionPaint.setColor(rangeFillColorStateList.getDefaultColor());

        // Recycled only after all reads; calStyle must not be used after this call.
        calStyle.recycle();
    }

}
