package de.jaldavik.mobile.modules.support.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.core.Checks;
import app.core.DepotFlagApplier;
import app.core.SwitchableTitle;

/**
 * Scrollable list of selectable protocols on the support screen. Each item is shown as a check box
 * with its title, and its value below when it differs from the title. Toggling a box hands the
 * item and its new state to the transformer given with the items, which stores the state on the
 * item.
 */
public class SupportSelectProtocolsScreenView extends ScrollView {
    public final LinearLayout rows;

    /**
     * One row per item already shown, in the order the items arrived.
     */
    public final LinkedHashMap<SwitchableTitle, CheckBox> checkBoxes = new LinkedHashMap<>();

    public SupportSelectProtocolsScreenView(Context context) {
        this(context, null);
    }

    public SupportSelectProtocolsScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Callers pass the whole list gathered so far, so only items without a row yet get one. Rows of
     * items shown earlier keep their check box and take the item's current checked state.
     */
    public final void appendItems(ArrayList items, final DepotFlagApplier itemStateTransformer) {
        Checks.requireNonNullParam(items, "items");
        Checks.requireNonNullParam(itemStateTransformer, "itemStateTransformer");
        for (Object element : items) {
            final SwitchableTitle item = (SwitchableTitle) element;
            CheckBox existing = checkBoxes.get(item);
            if (existing != null) {
                existing.setChecked(item.isChecked());
                continue;
            }
            CheckBox box = new CheckBox(getContext());
            box.setText(item.getTitle());
            box.setChecked(item.isChecked());
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    itemStateTransformer.apply(item, isChecked);
                }
            });
            rows.addView(box, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            String value = item.getValue();
            if (value != null && value.length() != 0 && !value.equals(item.getTitle())) {
                TextView valueView = new TextView(getContext());
                valueView.setText(value);
                rows.addView(valueView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            checkBoxes.put(item, box);
        }
    }
}
