package app.core;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Click on the attention icon next to an asset's value: shows the unit note the value is given in
 * (the asset's unit text) in a dialog over the asset card.
 */
public final class UnitHintClickListener implements View.OnClickListener {
    public final View anchor;
    public final String unit;

    public UnitHintClickListener(View anchor, String unit) {
        Checks.requireNonNullParam(anchor, "anchor");
        Checks.requireNonNullParam(unit, "unit");
        this.anchor = anchor;
        this.unit = unit;
    }

    @Override
    public final void onClick(View view) {
        new AlertDialog.Builder(anchor.getContext())
                .setMessage(unit)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
