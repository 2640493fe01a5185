/*
 * RecyclerView adapter that shows one clickable TextView per year, inflated from
 * mtrl_calendar_year. The row count and the first year are read from fields of the held datepicker
 * c object. Each bound row gets formatted year text, a localized accessibility description, a
 * style chosen from the held styles, and a DayClickListener that carries this adapter and the
 * row's year.
 */
package app.core;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import java.util.Calendar;
import java.util.Locale;

public final class YearAdapter extends RecyclerView.Adapter {
   public final com.google.android.material.datepicker.c<?> calendar;

   public YearAdapter(com.google.android.material.datepicker.c<?> calendar) {
      this.calendar = calendar;
   }

   @Override
   public final int getItemCount() {
      return this.calendar.b0.M;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      YearViewHolder holder = (YearViewHolder) viewHolder;
      Object[] descriptionArgs = new Object[1];
      Object[] textArgs = new Object[1];
      com.google.android.material.datepicker.c<?> calendar = this.calendar;
      // Rows are consecutive years: if calendar.b0.s.K is 2020, position 3 shows 2023.
      int year = calendar.b0.s.K + position;
      TextView yearText = holder.yearText;
      String description = yearText.getContext().getString(R.string.mtrl_picker_navigate_to_year_description);
      Locale locale = Locale.getDefault();
      textArgs[0] = year;
      char[] chars = new char[2];
      chars[0] = (char) (0x2b1f ^ 0x2b3a);
      chars[1] = (char) (chars[0] ^ 0x41);
      yearText.setText(String.format(locale, new String(chars).intern(), textArgs));
      descriptionArgs[0] = year;
      yearText.setContentDescription(String.format(description, descriptionArgs));
      hq styles = calendar.e0;
      Calendar todayCalendar = CalendarUtils.today();
      // Calendar field 1 is Calendar.YEAR, so the current year gets styles.f and every other year
      // gets styles.d. This comparison must run before the loop, because the loop overwrites
      // todayCalendar with each selection.
      DayStyle style = todayCalendar.get(1) == year ? styles.f : styles.d;

      for (Long selection : calendar.a0.s()) {
         todayCalendar.setTimeInMillis(selection);
         if (todayCalendar.get(1) == year) {
            // Any selection that falls in this year replaces the current-year or default style
            // with styles.e.
            style = styles.e;
         }
      }

      style.applyTo(yearText);
      yearText.setOnClickListener(new DayClickListener(this, year));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches holder views itself.
      TextView yearText = (TextView) LayoutInflater.from(parent.getContext())
            .inflate(R.layout.mtrl_calendar_year, parent, false);
      return new YearViewHolder(yearText);
   }

   public static final class YearViewHolder extends RecyclerView.ViewHolder {
      public final TextView yearText;

      public YearViewHolder(TextView yearText) {
         super(yearText);
         this.yearText = yearText;
      }
   }
}
