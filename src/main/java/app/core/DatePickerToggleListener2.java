/*
 * Click listener bound to one MaterialDatePicker. On each click it sets I0's enabled state from
 * Z0().r(), toggles G0, hands G0 to f1 and then calls d1, in that order.
 */
package app.core;

import android.view.View;

public final class DatePickerToggleListener2 implements View.OnClickListener {
    public final com.google.android.material.datepicker.MaterialDatePicker datePicker;

    public DatePickerToggleListener2(com.google.android.material.datepicker.MaterialDatePicker datePicker) {
        this.datePicker = datePicker;
    }

    @Override
    public final void onClick(View view) {
        this.datePicker.I0.setEnabled(this.datePicker.Z0().r());
        this.datePicker.G0.toggle();
        this.datePicker.f1(this.datePicker.G0);
        this.datePicker.d1();
    }
}
