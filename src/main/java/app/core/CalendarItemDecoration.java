/*
 * Item decoration for a material date picker's year grid. Its draw callback returns early unless
 * the RecyclerView has a YearAdapter and a GridLayoutManager. It then walks the collection from
 * the calendar's a0.n() chain.
 */
package app.core;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Iterator;

public final class CalendarItemDecoration extends RecyclerView.ItemDecoration {

    public final Calendar startCalendar;
    public final Calendar endCalendar;
    public final com.google.android.material.datepicker.c materialCalendar;

    public CalendarItemDecoration(com.google.android.material.datepicker.c materialCalendar) {
        // Both calendars come from CalendarUtils.createCalendar(null) at construction and are kept
        // for the decoration's lifetime.
        this.startCalendar = CalendarUtils.createCalendar(null);
        this.endCalendar = CalendarUtils.createCalendar(null);
        this.materialCalendar = materialCalendar;
    }

    @Override
    public final void g(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // Only draws for a year adapter laid out in a grid.
        YearAdapter adapter;
        if (parent.getAdapter() instanceof YearAdapter) {
            adapter = (YearAdapter) parent.getAdapter();
        } else {
            return;
        }

        GridLayoutManager layoutManager;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            layoutManager = (GridLayoutManager) parent.getLayoutManager();
        } else {
            return;
        }

        Pair3 day;
        Iterator iterator = materialCalendar.a0
                .n()
                .iterator();
        // Each element must be a non-null Pair3: the cast throws for any other type and getClass
        // throws on null.
        while (iterator.hasNext()) {
            day = (Pair3) iterator.next();
            day.getClass();
        }
    }
}
