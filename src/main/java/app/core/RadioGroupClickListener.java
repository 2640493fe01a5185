/*
 * Handles a click on the subitem choice dialog. The dialog owner and the binding captured at
 * construction are checked for null. The owner's subitems are then scanned for the first whose id
 * equals the RadioGroup's checked button id. If one matches, a sell order starts with that subitem
 * and the owner's navigation host, context, title, subtitle and depot. With no match the click has
 * no effect. The dialog and which arguments are not used.
 */
package app.core;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import java.util.Iterator;

public final class RadioGroupClickListener implements DialogInterface.OnClickListener {
   /**
    * Dialog owner supplying the subitem list and every argument for the sell order.
    */
   public final DepotSubitemDialog viewModel;
   /**
    * Binding whose sourceB view is read as the RadioGroup holding the current choice.
    */
   public final ChoiceSubitemBinding dialogBinding;

   public RadioGroupClickListener(DepotSubitemDialog viewModel, ChoiceSubitemBinding dialogBinding) {
      this.viewModel = viewModel;
      this.dialogBinding = dialogBinding;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Both captured objects are null-checked before use, each under a name assembled at run time
      // for the failure message.
      char[] ownerNameChars = new char[6];
      ownerNameChars[3] = (char)(0xffffbe27 ^ 0xffffbe54);
      ownerNameChars[2] = (char)(ownerNameChars[3] ^ 0x1a);
      ownerNameChars[1] = (char)(ownerNameChars[2] ^ 1);
      ownerNameChars[0] = (char)(ownerNameChars[2] ^ 0x1d);
      ownerNameChars[5] = (char)(ownerNameChars[3] ^ 0x43);
      ownerNameChars[4] = (char)(ownerNameChars[2] ^ 0x4d);
      String name = (new String(ownerNameChars)).intern();
      DepotSubitemDialog owner = this.viewModel;
      Checks.requireNonNullParam(owner, name);
      char[] bindingNameChars = new char[35];
      bindingNameChars[21] = (char)(0x65f ^ 0x60c);
      bindingNameChars[32] = (char)(bindingNameChars[21] ^ 0x3a);
      bindingNameChars[24] = (char)(bindingNameChars[21] ^ 0x3a);
      bindingNameChars[31] = (char)(bindingNameChars[24] ^ 0xd);
      bindingNameChars[25] = (char)(bindingNameChars[21] ^ 0x27);
      bindingNameChars[7] = (char)(bindingNameChars[21] ^ 0x15);
      bindingNameChars[18] = (char)(bindingNameChars[31] ^ 0xd);
      bindingNameChars[20] = (char)(bindingNameChars[7] ^ 0x23);
      bindingNameChars[17] = (char)(bindingNameChars[25] ^ 0x1b);
      bindingNameChars[10] = (char)(bindingNameChars[24] ^ 0xe);
      bindingNameChars[26] = (char)(bindingNameChars[18] ^ 0xc);
      bindingNameChars[4] = (char)(bindingNameChars[20] ^ 9);
      bindingNameChars[19] = (char)(bindingNameChars[21] ^ 0x30);
      bindingNameChars[30] = (char)(bindingNameChars[18] ^ 7);
      bindingNameChars[2] = (char)(bindingNameChars[24] ^ 0);
      bindingNameChars[8] = (char)(bindingNameChars[31] ^ 0x16);
      bindingNameChars[29] = (char)(bindingNameChars[4] ^ 5);
      bindingNameChars[6] = (char)(bindingNameChars[19] ^ 4);
      bindingNameChars[22] = (char)(bindingNameChars[18] ^ 0x1c);
      bindingNameChars[11] = (char)(bindingNameChars[4] ^ 1);
      bindingNameChars[33] = (char)(bindingNameChars[26] ^ 0xb);
      bindingNameChars[27] = (char)(bindingNameChars[20] ^ 8);
      bindingNameChars[15] = (char)(bindingNameChars[4] ^ 0x2f);
      bindingNameChars[16] = (char)(bindingNameChars[11] ^ 5);
      bindingNameChars[5] = (char)(bindingNameChars[22] ^ 0x1a);
      bindingNameChars[14] = (char)(bindingNameChars[18] ^ 0x1d);
      bindingNameChars[1] = (char)(bindingNameChars[30] ^ 0xa);
      bindingNameChars[12] = (char)(bindingNameChars[7] ^ 0x23);
      bindingNameChars[3] = (char)(bindingNameChars[15] ^ 0x22);
      bindingNameChars[9] = (char)(bindingNameChars[18] ^ 8);
      bindingNameChars[34] = (char)(bindingNameChars[19] ^ 4);
      bindingNameChars[28] = (char)(bindingNameChars[18] ^ 0x2b);
      bindingNameChars[23] = (char)(bindingNameChars[17] ^ 0xd);
      bindingNameChars[0] = (char)(bindingNameChars[1] ^ 0x40);
      bindingNameChars[13] = (char)(bindingNameChars[33] ^ 0);
      name = (new String(bindingNameChars)).intern();
      ChoiceSubitemBinding binding = this.dialogBinding;
      Checks.requireNonNullParam(binding, name);
      // Walks the owner's subitems in list order; the first match wins if ids repeat.
      Iterator<Charge> iterator = owner.subitems.iterator();

      // Find the subitem whose id matches the checked radio button.
      Object selected;
      // The do-while exits either on a match or with selected set to null once the iterator is
      // exhausted; an empty list yields null on the first pass.
      do {
         if (!iterator.hasNext()) {
            selected = null;
            break;
         }

         // Each id is cast to int and compared with getCheckedRadioButtonId, which Android reports
         // as -1 when nothing is checked; in that case only a subitem whose id casts to -1 would
         // match.
         selected = iterator.next();
      } while(((int)((Charge)selected).id == ((RadioGroup)binding.sourceB).getCheckedRadioButtonId() ? 1 : 0) == 0);

      Charge charge = (Charge)selected;
      // The owner's viewModel value is cast to NavigationHost when the sell flow starts; without a
      // matching subitem nothing is called.
      if (charge != null) {
         SellButtonHelper.startSellOrder((NavigationHost)owner.viewModel.getValue(), owner.context, owner.title, owner.subtitle, owner.depot, charge);
      }

   }
}
