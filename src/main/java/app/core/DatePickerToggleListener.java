/*
 * Handles a click by reading the picker's d0 field, then calling S0 with 2 when it holds 1 and
 * with 1 when it holds 2; any other value makes no call.
 */
package app.core;

import android.view.View;

public final class DatePickerToggleListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.c picker;

    public DatePickerToggleListener(com.google.android.material.datepicker.c picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.datepicker.c picker = this.picker;
        int inputMode = picker.d0;
        if (inputMode == 2) {
            picker.S0(1);
        } else if (inputMode == 1) {
            picker.S0(2);
        }
    }
}
