/*
 * Shows the automatic-logoff choices as a dialog of radio buttons instead of the standard list
 * dialog of ListPreference. A click builds one RadioButton per entry in a themed context and
 * checks the one whose entry value matches the stored value. Each button gets a
 * LogoffOptionCheckedListener that holds this preference, the button's index and a shared
 * ValueHolder2. That holder receives the created Dialog only after every listener exists, which is
 * how the listeners can reach the dialog later.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.preference.ListPreference;

import com.jaldavik.mobile.android.invest.R;

import app.core.AppUtils;
import app.core.ArrayUtilsKt;
import app.core.Checks;
import app.core.DismissListener;
import app.core.LogoffOptionCheckedListener;
import app.core.MaterialAlertBuilder;
import app.core.ThemedContextWrapper;
import app.core.ValueHolder2;

public final class AutomaticLogoffListPreference extends ListPreference {
    /**
     * Calls super with null attributes, and unlike the two-argument constructor it does not
     * null-check the context.
     */
    public AutomaticLogoffListPreference(Context context) {
        super(context, null);
    }

    public AutomaticLogoffListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Builds the parameter name passed to Checks.requireNonNullParam from XOR steps, one char
        // at a time; only cs[1] starts from literal constants and every other slot is derived from
        // earlier slots.
        char[] cs = new char[7];
        cs[1] = (char) (0xd51 ^ 0xd3e);
        cs[2] = (char) (cs[1] ^ 1);
        cs[3] = (char) (cs[2] ^ 0x1a);
        cs[6] = (char) (cs[2] ^ 0x1a);
        cs[4] = (char) (cs[2] ^ 0xb);
        cs[0] = (char) (cs[6] ^ 0x17);
        cs[5] = (char) (cs[4] ^ 0x1d);
        Checks.requireNonNullParam(context, new String(cs).intern());
    }

    // The following helpers rebuild obfuscated strings from the given seed.
    private static char[] negativeLabelCheckName(int seed) {
        char[] cs = new char[14];
        // The cast to char keeps only the low 16 bits of the XOR, so the high 0xffff bits of the
        // constant drop out and only the seed's low half matters.
        cs[6] = (char) (0xffff8c17 ^ seed);
        cs[9] = (char) (cs[6] ^ 0x41);
        cs[3] = (char) (cs[9] ^ 0x7b);
        cs[5] = (char) (cs[3] ^ 0x21);
        cs[10] = (char) (cs[9] ^ 6);
        cs[4] = (char) (cs[9] ^ 0x5c);
        cs[13] = (char) (cs[3] ^ 0x7a);
        cs[2] = (char) (cs[3] ^ 0x27);
        cs[1] = (char) (cs[10] ^ 0x4b);
        cs[11] = (char) (cs[9] ^ 6);
        cs[12] = (char) (cs[2] ^ 0x5a);
        cs[0] = (char) (cs[2] ^ 0x13);
        cs[7] = (char) (cs[4] ^ 0x1a);
        cs[8] = (char) (cs[4] ^ 0x13);
        return cs;
    }

    private static char[] entriesCheckName(int seed) {
        char[] cs = new char[15];
        // The seed arguments below are constant expressions, so each name comes out the same on
        // every call.
        cs[13] = (char) (0xffff8385 ^ seed);
        cs[10] = (char) (cs[13] ^ 6);
        cs[4] = (char) (cs[10] ^ 0x46);
        cs[14] = (char) (cs[13] ^ 7);
        cs[11] = (char) (cs[13] ^ 0);
        cs[7] = (char) (cs[10] ^ 0x41);
        cs[3] = (char) (cs[4] ^ 0x2b);
        cs[12] = (char) (cs[13] ^ 0);
        cs[5] = (char) (cs[7] ^ 0x1d);
        cs[1] = (char) (cs[5] ^ 0x11);
        cs[8] = (char) (cs[7] ^ 0xc);
        cs[9] = (char) (cs[11] ^ 0x5d);
        cs[0] = (char) (cs[13] ^ 0x49);
        cs[2] = (char) (cs[1] ^ 0x11);
        cs[6] = (char) (cs[8] ^ 0x17);
        return cs;
    }

    private static char[] entryValuesCheckName(int seed) {
        char[] cs = new char[19];
        cs[17] = (char) (0x4888 ^ seed);
        cs[10] = (char) (cs[17] ^ 0x42);
        cs[18] = (char) (cs[10] ^ 0x45);
        cs[11] = (char) (cs[10] ^ 0x19);
        cs[12] = (char) (cs[18] ^ 0x4c);
        cs[13] = (char) (cs[11] ^ 6);
        cs[2] = (char) (cs[18] ^ 0x5d);
        cs[3] = (char) (cs[10] ^ 0x29);
        cs[16] = (char) (cs[2] ^ 0x5a);
        cs[14] = (char) (cs[16] ^ 6);
        cs[15] = (char) (cs[12] ^ 0x4b);
        cs[1] = (char) (cs[10] ^ 9);
        cs[8] = (char) (cs[3] ^ 0x13);
        cs[7] = (char) (cs[14] ^ 0x51);
        cs[5] = (char) (cs[18] ^ 0x5d);
        cs[6] = (char) (cs[11] ^ 7);
        cs[9] = (char) (cs[5] ^ 0x15);
        cs[0] = (char) (cs[3] ^ 0x22);
        cs[4] = (char) (cs[1] ^ 0xb);
        return cs;
    }

    private static char[] missingViewPrefix(int seed) {
        char[] cs = new char[31];
        cs[4] = (char) (0xffffdd00 ^ seed);
        cs[19] = (char) (cs[4] ^ 0xc);
        cs[15] = (char) (cs[4] ^ 0xd);
        cs[7] = (char) (cs[19] ^ 0x45);
        cs[12] = (char) (cs[19] ^ 0xc);
        cs[14] = (char) (cs[19] ^ 0);
        cs[29] = (char) (cs[4] ^ 0x53);
        cs[10] = (char) (cs[19] ^ 0x14);
        cs[9] = (char) (cs[15] ^ 1);
        cs[6] = (char) (cs[19] ^ 2);
        cs[16] = (char) (cs[12] ^ 0x49);
        cs[27] = (char) (cs[15] ^ 0x2d);
        cs[13] = (char) (cs[7] ^ 0x52);
        cs[21] = (char) (cs[10] ^ 0x51);
        cs[1] = (char) (cs[16] ^ 0x49);
        cs[5] = (char) (cs[15] ^ 0xa);
        cs[8] = (char) (cs[14] ^ 0x17);
        cs[3] = (char) (cs[19] ^ 0x16);
        cs[2] = (char) (cs[3] ^ 0);
        cs[20] = (char) (cs[1] ^ 0x1e);
        cs[11] = (char) (cs[19] ^ 0x10);
        cs[18] = (char) (cs[16] ^ 0x49);
        cs[24] = (char) (cs[5] ^ 0x1a);
        cs[26] = (char) (cs[11] ^ 0x55);
        cs[0] = (char) (cs[29] ^ 0x77);
        cs[17] = (char) (cs[4] ^ 0x1f);
        cs[28] = (char) (cs[7] ^ 0x64);
        cs[23] = (char) (cs[1] ^ 0);
        cs[25] = (char) (cs[26] ^ 0x48);
        cs[30] = (char) (cs[13] ^ 0x52);
        cs[22] = (char) (cs[19] ^ 0x12);
        return cs;
    }

    @Override
    public final void onClick() {
        // The plain context is used for strings and colors, while the themed wrapper is used for
        // inflating and for building buttons, so the buttons pick up DialogRadioButtonStyle.
        Context context = this.getContext();

        String negative = context.getString(R.string.button_negative_abort);
        Checks.checkNotNullNamed(negative,
            new String(negativeLabelCheckName(776018736 - 619024147 + 97)).intern());

        Context themedContext = new ThemedContextWrapper(context, R.style.DialogRadioButtonStyle);
        LayoutInflater inflater = LayoutInflater.from(themedContext);
        // Inflated with a null parent, so the layout's root params are not applied against any
        // container before the dialog takes the view.
        View view = inflater.inflate(
            R.layout.dialog_preference_automatic_logoff, null, false);
        RadioGroup radioGroup = (RadioGroup) AppUtils.findViewInChildren(view, R.id.radioGroup_automaticLogOff);
        // A missing radio group is reported as a NullPointerException whose message ends in the
        // full resource name of the id, for example its package:id/name form.
        if (radioGroup == null) {
            Resources resources = view.getResources();
            String resourceName = resources.getResourceName(R.id.radioGroup_automaticLogOff);
            throw new NullPointerException(
                new String(missingViewPrefix(1725276602 - 1165345759 - 114)).intern().concat(resourceName));
        }
        // The inflated root must itself be a LinearLayout, otherwise this cast throws
        // ClassCastException.
        LinearLayout layout = (LinearLayout) view;

        // Starts empty and is shared by all listeners; it is filled only after builder.create(),
        // once every button exists.
        ValueHolder2 holder = new ValueHolder2<>();

        CharSequence[] entries = getEntries();
        Checks.checkNotNullNamed(entries, new String(entriesCheckName(884172502 + 211295336 + 109)).intern());

        int index = 0;

        // index counts from 0, so for three entries the buttons get ids 0, 1 and 2, matching
        // positions in both entries and entry values.
        for (CharSequence item : entries) {
            int i = index++;
            RadioButton button = new RadioButton(themedContext);

            button.setText(item);
            button.setId(i);
            button.setTextColor(context.getColor(R.color.nbf_core_readable_01));
            button.setTextSize(15f);

            // Read and null-checked on every pass; the result is the same each time, so the
            // selected index is the same for every button.
            CharSequence[] charSequenceArray = getEntryValues();
            Checks.checkNotNullNamed(charSequenceArray,
                new String(entryValuesCheckName(695502586 + 1381286356 - 40)).intern());

            // Example: entry values ["5","10","30"] and stored value "10" give index 1, so only
            // the second button is checked.
            int selectedIndex = ArrayUtilsKt.indexOf(getValue(), charSequenceArray);
            if (i == selectedIndex) {
                // Checked before the listener is attached, so marking the current choice does not
                // trigger LogoffOptionCheckedListener.
                button.setChecked(true);
            }

            button.setOnCheckedChangeListener(new LogoffOptionCheckedListener(this, i, holder));

            // RadioGroup notices a child added already checked and records its id as the group's
            // checked id.
            radioGroup.addView(button);
        }

        MaterialAlertBuilder builder = new MaterialAlertBuilder(themedContext);

        builder.setView(layout);
        builder.setTitle(getDialogTitle());

        builder.setNegativeButton(negative, new DismissListener(1));

        Dialog dialog = builder.create();

        // Filled before show(), so the dialog is in the holder by the time the user can tap a
        // button.
        holder.value = dialog;
        dialog.show();
    }
}
