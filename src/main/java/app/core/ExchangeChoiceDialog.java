/*
 * Shows a choice dialog with one radio button per option, inside an inflated layout. The
 * constructor rejects a null depot or option list and stores the values that onCreateDialog reads
 * later. onCreateDialog finds the radio group and subtitle in the layout. It sets the subtitle
 * according to the depot type, then adds a styled, coloured button for each option. Finally it
 * wraps the layout in an alert with OK and cancel listeners; the OK listener gets a holder of the
 * views. If either view is missing, it throws instead.
 */
package app.core;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;

import java.util.Arrays;
import java.util.List;

public final class ExchangeChoiceDialog extends DialogFragment
{
  /**
   * Resolved to a depot type twice in onCreateDialog: once to pick the subtitle and once for each
   * button label.
   */
  public final Invoice depot;
  /**
   * Each element becomes one radio button, added in list order; an empty list gives a dialog with
   * no buttons.
   */
  public final List<Charge> options;
  public final Transformer<Charge, Defaults2> onOptionSelected;
  /**
   * String resource shown as the subtitle, but only for one depot type; for the others the
   * subtitle is empty.
   */
  public final int titleResId;

  /**
   * Only depot and options are null-checked; the callback and title id are stored as given.
   */
  public ExchangeChoiceDialog(Invoice depot, List<Charge> options, Transformer<? super Charge, Defaults2> onOptionSelected, int titleResId)
  {
    // The parameter name passed to the null check is built character by character, each entry
    // XOR-derived from a constant or an earlier entry, so the order of assignments matters.
    char[] cs = new char[5];
    cs[1] = (char) (0xffffbaef ^ 0xffffba8a);
    cs[2] = (char) (cs[1] ^ 0x15);
    cs[4] = (char) (cs[1] ^ 0x11);
    cs[3] = (char) (cs[1] ^ 0xa);
    cs[0] = (char) (cs[4] ^ 0x10);
    Checks.requireNonNullParam(depot, new String(cs).intern());
    char[] cs1 = new char[13];
    cs1[10] = (char) (0x940 ^ 0x925);
    cs1[0] = (char) (cs1[10] ^ 0x16);
    cs1[6] = (char) (cs1[10] ^ 8);
    cs1[7] = (char) (cs1[0] ^ 0x32);
    cs1[3] = (char) (cs1[10] ^ 0xc);
    cs1[9] = (char) (cs1[6] ^ 0x1e);
    cs1[4] = (char) (cs1[10] ^ 0x11);
    cs1[11] = (char) (cs1[6] ^ 0x19);
    cs1[12] = (char) (cs1[4] ^ 7);
    cs1[2] = (char) (cs1[4] ^ 0x16);
    cs1[8] = (char) (cs1[2] ^ 0x11);
    cs1[1] = (char) (cs1[12] ^ 6);
    cs1[5] = (char) (cs1[11] ^ 0x11);
    Checks.requireNonNullParam(options, new String(cs1).intern());
    this.depot = depot;
    this.options = options;
    // The wildcard-typed callback is cast to the field's exact type; because of erasure, nothing
    // is checked at run time.
    this.onOptionSelected = (Transformer<Charge, Defaults2>) onOptionSelected;
    this.titleResId = titleResId;
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState)
  {
    // Inflated with no parent; the returned root later becomes the dialog content and is cast to
    // LinearLayout, so the layout root must be one or a ClassCastException follows.
    final LayoutInflater inflater = getLayoutInflater();
    View convertView = inflater.inflate(R.layout.dialog_fragment_choice_subitem_exhange, null, false);

    // id of the view that could not be found, used for the error message
    int id;
    // A null result skips to the end of the method, which throws with this view's resource name.
    RadioGroup button = (RadioGroup) ViewFinder.findViewByIdRecursive(convertView, R.id.asset_details_selection_dialog_radio);
    if (button != null) {
      TextView subTitle = (TextView) ViewFinder.findViewByIdRecursive(convertView, R.id.asset_details_selection_dialog_sub_title);
      if (subTitle != null) {
        LinearLayout root = (LinearLayout) convertView;
        // Groups the root, radio group and subtitle so the OK listener can read the selection from
        // the same views.
        SellableItemHolder holder = new SellableItemHolder(root, button, subTitle);

        final Context context2 = requireContext();
        String nonNullable;
        // only one depot type shows a subtitle
        switch (DepotAccounts.resolveDepotType(depot).ordinal()) {
          // Matching on ordinal ties this branch to the declaration order of the depot type enum;
          // reordering its constants changes which type gets the subtitle.
          case 5: {
            nonNullable = context2.getString(titleResId);
            break;
          }
          default: {
            // Other depot types keep the subtitle view but give it empty text.
            nonNullable = "";
            break;
          }
        }
        Checks.checkNotNull(nonNullable);
        subTitle.setText(nonNullable);

        for (Charge it : options) {
          Context buttonContext = requireContext();
          // Wrapping the context applies the dialog radio button style to each new button.
          ContextThemeWrapper styledContext = new ContextThemeWrapper(buttonContext, R.style.DialogRadioButtonStyle);
          RadioButton button2 = new RadioButton(styledContext);
          // check not null
          char[] cs1 = new char[5];
          cs1[1] = (char) (0xffff9fa0 ^ 0xffff9fd3);
          cs1[3] = (char) (cs1[1] ^ 0x16);
          cs1[2] = (char) (cs1[1] ^ 0);
          cs1[4] = (char) (cs1[3] ^ 0x11);
          cs1[0] = (char) (cs1[2] ^ 0x12);
          // A null option fails here, after its button is created but before it is added to the
          // group.
          Checks.requireNonNullParam(it, new String(cs1).intern());
          // The enabled state set here is read back below to choose the text colour.
          button2.setEnabled(it.enabled);
          button2.setTextSize(15.0F);


          {
            // Any depot type other than the one named case leaves the button label empty.
            switch (DepotAccounts.resolveDepotType(depot)) {
              default: {
                nonNullable = "";
                break;
              }
              case DEKA_BANK:
                // Builds the name for the null checks in this case the same way as in the
                // constructor.
                char[] cs2 = new char[14];
                cs2[4] = (char) (0x4956 ^ 0x4922);
                cs2[1] = (char) (cs2[4] ^ 0x11);
                cs2[13] = (char) (cs2[1] ^ 0x4c);
                cs2[5] = (char) (cs2[13] ^ 0x5b);
                cs2[6] = (char) (cs2[13] ^ 0x40);
                cs2[8] = (char) (cs2[5] ^ 0x15);
                cs2[12] = (char) (cs2[4] ^ 0x5a);
                cs2[9] = (char) (cs2[13] ^ 1);
                cs2[10] = (char) (cs2[13] ^ 7);
                cs2[2] = (char) (cs2[4] ^ 0);
                cs2[11] = (char) (cs2[1] ^ 0x4b);
                cs2[3] = (char) (cs2[4] ^ 0x27);
                cs2[7] = (char) (cs2[13] ^ 0x47);
                cs2[0] = (char) (cs2[9] ^ 0x4f);
                String formatCheckName = new String(cs2).intern();
                String format;
                if (it.enabled) {
                  // The label and the price formatted by formatDecimal4 are passed as arguments to
                  // the entry text resource; a disabled option uses the blocked text resource with
                  // the same two arguments.
                  format = getString(R.string.dialog_subitem_entry_text, it.label, AppUtils2.formatDecimal4(it.price));
                  Checks.checkNotNullNamed(format, formatCheckName);
                  // getString has already filled in the arguments, so the text is used as is.
                  nonNullable = format;
                } else {
                  format = getString(R.string.dialog_subitem_radioButton_text_blocked, it.label, AppUtils2.formatDecimal4(it.price));
                  Checks.checkNotNullNamed(format, formatCheckName);
                  nonNullable = format;
                }
                char[] cs3 = new char[21];
                cs3[17] = (char) (0x72ef ^ 0x729d);
                cs3[13] = (char) (cs3[17] ^ 0x5e);
                cs3[6] = (char) (cs3[17] ^ 0x5a);
                cs3[5] = (char) (cs3[6] ^ 0x5c);
                cs3[2] = (char) (cs3[5] ^ 6);
                cs3[11] = (char) (cs3[17] ^ 0x13);
                cs3[15] = (char) (cs3[5] ^ 0x5e);
                cs3[7] = (char) (cs3[17] ^ 0x14);
                cs3[8] = (char) (cs3[11] ^ 0xe);
                cs3[9] = (char) (cs3[15] ^ 0x58);
                cs3[4] = (char) (cs3[5] ^ 0x15);
                cs3[0] = (char) (cs3[13] ^ 0x4a);
                cs3[20] = (char) (cs3[7] ^ 0x4f);
                cs3[19] = (char) (cs3[8] ^ 0x1c);
                cs3[12] = (char) (cs3[17] ^ 6);
                cs3[14] = (char) (cs3[6] ^ 8);
                cs3[18] = (char) (cs3[4] ^ 6);
                cs3[3] = (char) (cs3[20] ^ 0x44);
                cs3[1] = (char) (cs3[9] ^ 0x1d);
                cs3[10] = (char) (cs3[9] ^ 0x1f);
                cs3[16] = (char) (cs3[12] ^ 0x15);
                String checkName = new String(cs3).intern();
                // Checks the chosen label once more before it leaves the switch.
                Checks.checkNotNullNamed(nonNullable, checkName);
                break;
            }
          }


          button2.setText(nonNullable);
          // The option's id, narrowed to int, becomes the button id, so the group's checked id can
          // be matched back to an option.
          button2.setId((int) it.id);

          // Disabled buttons get the disabled colour and enabled ones the readable colour, both
          // resolved against the current theme.
          if (!button2.isEnabled()) {
            Resources resources = getResources();
            Resources.Theme theme = requireContext().getTheme();
            button2.setTextColor(resources.getColor(R.color.nbf_core_disabled_01, theme));
          } else {
            Resources resources = getResources();
            Resources.Theme theme = requireContext().getTheme();
            button2.setTextColor(resources.getColor(R.color.nbf_core_readable_01, theme));
          }

          // Adding the button to the RadioGroup lets only one button be checked at a time.
          button.addView(button2);

        }

        Context dialogContext = requireContext();
        MaterialAlertBuilder builder = new MaterialAlertBuilder(dialogContext);
        // holder.root is the inflated layout, so the filled-in group and subtitle become the
        // dialog content.
        LinearLayout view = (LinearLayout) holder.root;
        builder.setView(view);
        // The listener gets this fragment and the holder, so it can reach the selected button when
        // OK is pressed.
        builder.setPositiveButton(R.string.button_positive_ok, new RadioDialogClickListener(this, holder, 0));
        builder.setNegativeButton(R.string.button_negative_abort, new DialogClickListener2(this, 0));

        Dialog alertDialog = builder.create();

        return alertDialog;
      } else {
        id = R.id.asset_details_selection_dialog_sub_title;
      }
    } else {
      id = R.id.asset_details_selection_dialog_radio;
    }

    // getResourceName gives the full "package:type/entry" name of the missing view's id.
    String name = convertView.getResources().getResourceName(id);
    char[] cs = new char[31];
    cs[28] = (char) (0xffffd1d5 ^ 0xffffd191);
    cs[27] = (char) (cs[28] ^ 0xd);
    cs[2] = (char) (cs[27] ^ 0x3a);
    cs[16] = (char) (cs[28] ^ 0x64);
    cs[25] = (char) (cs[28] ^ 0x2c);
    cs[18] = (char) (cs[25] ^ 1);
    cs[0] = (char) (cs[16] ^ 0x6d);
    cs[23] = (char) (cs[16] ^ 0x49);
    cs[9] = (char) (cs[2] ^ 0x16);
    cs[24] = (char) (cs[25] ^ 0x1c);
    cs[22] = (char) (cs[27] ^ 0x3e);
    cs[29] = (char) (cs[0] ^ 0x77);
    cs[3] = (char) (cs[0] ^ 0x3e);
    cs[7] = (char) (cs[25] ^ 0x48);
    cs[8] = (char) (cs[27] ^ 0x3b);
    cs[20] = (char) (cs[9] ^ 0x12);
    cs[17] = (char) (cs[9] ^ 0x13);
    cs[1] = (char) (cs[22] ^ 0x1e);
    cs[4] = (char) (cs[18] ^ 0);
    cs[6] = (char) (cs[27] ^ 0x2e);
    cs[19] = (char) (cs[29] ^ 0x5f);
    cs[13] = (char) (cs[4] ^ 0x1b);
    cs[10] = (char) (cs[20] ^ 6);
    cs[12] = (char) (cs[2] ^ 0x1a);
    cs[26] = (char) (cs[7] ^ 0);
    cs[30] = (char) (cs[0] ^ 0x6d);
    cs[14] = (char) (cs[27] ^ 0x2c);
    cs[21] = (char) (cs[3] ^ 0x53);
    cs[5] = (char) (cs[14] ^ 0xb);
    cs[11] = (char) (cs[9] ^ 0x10);
    cs[15] = (char) (cs[0] ^ 0x29);
    // The thrown message is the built prefix followed by the resource name, so a missing view is
    // named in the error.
    throw new NullPointerException(new String(cs).intern().concat(name));
  }
}
