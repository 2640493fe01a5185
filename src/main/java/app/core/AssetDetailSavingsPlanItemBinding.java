/*
 * Binds one savings-plan row of the asset detail screen. inflate inflates the row layout without
 * attaching it to the parent, looks up four child views by id, and returns a binding that holds
 * the root, the divider binding, the edit icon and the value text. The lookups run in a fixed
 * order: divider, edit icon, amount label, value text. The first lookup that comes back null stops
 * the chain, and its id is named in a NullPointerException. The amount label must be present but
 * is not stored. The two constructors fill the same four fields from different root and secondary
 * types.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavik.mobile.android.invest.R;

public final class AssetDetailSavingsPlanItemBinding {
   public final ImageView editIcon;
   public final ViewGroup rootView;
   public final TextView valueText;
   /**
    * Holds a Button when built through the first constructor and a DividerViewBinding when built
    * through the second, so callers must check the type before casting.
    */
   public final Object secondary;

   /**
    * Binds a RelativeLayout-rooted row, with the first Button stored as secondary.
    */
   public AssetDetailSavingsPlanItemBinding(RelativeLayout root, TextView text, ImageView icon, Button button, Button otherButton) {
      this.rootView = root;
      this.valueText = text;
      this.editIcon = icon;
      this.secondary = button;
   }

   /**
    * inflate uses this constructor, and secondary receives the divider binding.
    */
   public AssetDetailSavingsPlanItemBinding(ConstraintLayout root, DividerViewBinding divider, ImageView icon, TextView text, ConstraintLayout layout) {
      this.rootView = root;
      this.secondary = divider;
      this.editIcon = icon;
      this.valueText = text;
   }

   public static AssetDetailSavingsPlanItemBinding inflate(LayoutInflater inflater, LinearLayout parent) {
      // attachToRoot is false, so the returned view is the row's own root and the caller decides
      // where it is added.
      View view = inflater.inflate(R.layout.view_holder_asset_detail_savings_plan_item, parent, false);
      // Each findViewInChildren result is null-checked before use; a null records its id in
      // missingId and falls through to the error path below.
      View dividerView = AppUtils.findViewInChildren(view, R.id.assetDetails_divider_savingsPlans);
      int missingId;
      if(dividerView != null) {
         DividerViewBinding divider = DividerViewBinding.forView(dividerView);
         ImageView editIcon = (ImageView)AppUtils.findViewInChildren(view, R.id.assetDetails_icon_editSavingsPlan);
         if(editIcon != null) {
            TextView amountLabel = (TextView)AppUtils.findViewInChildren(view, R.id.assetDetails_textView_sparplanAmountLabel);
            if(amountLabel != null) {
               TextView valueText = (TextView)AppUtils.findViewInChildren(view, R.id.assetDetails_textView_sparplanItemValue);
               if(valueText != null) {
                  // The cast assumes the layout's root is a ConstraintLayout; any other root type
                  // throws ClassCastException here, after all four lookups have succeeded.
                  ConstraintLayout root = (ConstraintLayout)view;
                  return new AssetDetailSavingsPlanItemBinding(root, divider, editIcon, valueText, root);
               }

               missingId = R.id.assetDetails_textView_sparplanItemValue;
            } else {
               missingId = R.id.assetDetails_textView_sparplanAmountLabel;
            }
         } else {
            missingId = R.id.assetDetails_icon_editSavingsPlan;
         }
      } else {
         missingId = R.id.assetDetails_divider_savingsPlans;
      }

      // getResourceName turns the failing id into its full resource name, so the message
      // identifies which view the layout lacks.
      String resourceName = view.getResources().getResourceName(missingId);
      // The message prefix is filled one char at a time: a seed char goes to index 21, and each of
      // the other 30 slots XORs a fixed value onto a slot already set, so the order of the
      // assignments matters.
      char[] messageChars = new char[31];
      messageChars[21] = (char)('⯀' ^ '⯠');
      messageChars[29] = (char)(messageChars[21] ^ 26);
      messageChars[13] = (char)(messageChars[21] ^ 82);
      messageChars[26] = (char)(messageChars[29] ^ 26);
      messageChars[6] = (char)(messageChars[13] ^ 21);
      messageChars[28] = (char)(messageChars[21] ^ 100);
      messageChars[7] = (char)(messageChars[6] ^ 71);
      messageChars[24] = (char)(messageChars[21] ^ 84);
      messageChars[16] = (char)(messageChars[13] ^ 82);
      messageChars[14] = (char)(messageChars[29] ^ 95);
      messageChars[1] = (char)(messageChars[28] ^ 45);
      messageChars[15] = (char)(messageChars[14] ^ 1);
      messageChars[8] = (char)(messageChars[13] ^ 0);
      messageChars[27] = (char)(messageChars[28] ^ 13);
      messageChars[18] = (char)(messageChars[16] ^ 73);
      messageChars[23] = (char)(messageChars[21] ^ 73);
      messageChars[17] = (char)(messageChars[21] ^ 86);
      messageChars[22] = (char)(messageChars[24] ^ 3);
      messageChars[3] = (char)(messageChars[24] ^ 7);
      messageChars[19] = (char)(messageChars[1] ^ 12);
      messageChars[20] = (char)(messageChars[27] ^ 62);
      messageChars[5] = (char)(messageChars[20] ^ 25);
      messageChars[25] = (char)(messageChars[13] ^ 26);
      messageChars[10] = (char)(messageChars[27] ^ 56);
      messageChars[0] = (char)(messageChars[16] ^ 109);
      messageChars[2] = (char)(messageChars[6] ^ 20);
      messageChars[9] = (char)(messageChars[23] ^ 12);
      messageChars[11] = (char)(messageChars[27] ^ 60);
      messageChars[4] = (char)(messageChars[10] ^ 24);
      messageChars[30] = (char)(messageChars[21] ^ 0);
      messageChars[12] = (char)(messageChars[0] ^ 36);
      // The resource name is appended to the interned prefix, and the combined text becomes the
      // exception message.
      String prefix = (new String(messageChars)).intern();
      String message = prefix.concat(resourceName);
      throw new NullPointerException(message);
   }
}
