/*
 * Coroutine body launched by startPurchaseProcessForDepots when more than one account is given. It
 * inflates a depot-choice layout, adds one radio button per account, and shows an AlertDialog. The
 * dialog's OK button is handled by DepotChoiceClickListener. create copies the four captured
 * values into a fresh instance, and invoke runs invokeSuspend on it. invokeSuspend finishes in a
 * single pass once the dialog is shown and returns Defaults2.INSTANCE; any purchase happens later
 * through the listener.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jaldavik.mobile.android.invest.R;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the values captured at launch. create copies them unchanged into each new instance.
 */
@CoroutineDebugInfo(c="de.jaldavik.sdepot.feature.depot.DepotPurchaseViewModel$startPurchaseProcessForDepots$1", f="DepotPurchaseViewModel.kt", l={}, m="invokeSuspend")
public final class PurchaseForDepotsCoroutine extends LambdaBase implements Combiner {
   public final DepotPurchaseViewModel viewModel;
   public final List<Invoice> accounts;
   public final String redirectUrl;
   public final Context context;

   // The 2 given to the base class matches the two arguments that invoke accepts.
   public PurchaseForDepotsCoroutine(DepotPurchaseViewModel viewModel, List<Invoice> accounts, String redirectUrl, Context context, Continuation2<? super PurchaseForDepotsCoroutine> continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.accounts = accounts;
      this.redirectUrl = redirectUrl;
      this.context = context;
   }

   // Produces the name reported by the second null check on the formatted button text.
   private static char[] decodeTwentyOneChars(int key) {
      char[] chars = new char[21];
      chars[2] = (char) (0xffffd925 ^ key);
      chars[20] = (char) (chars[2] ^ 0x5b);
      chars[1] = (char) (chars[2] ^ 0x1d);
      chars[0] = (char) (chars[2] ^ 0x14);
      chars[12] = (char) (chars[20] ^ 0x5d);
      chars[9] = (char) (chars[20] ^ 0x5b);
      chars[10] = (char) (chars[12] ^ 0x19);
      chars[4] = (char) (chars[20] ^ 0x48);
      chars[6] = (char) (chars[1] ^ 0x47);
      chars[19] = (char) (chars[6] ^ 0x5b);
      chars[15] = (char) (chars[19] ^ 0x59);
      chars[16] = (char) (chars[4] ^ 0);
      chars[18] = (char) (chars[0] ^ 1);
      chars[5] = (char) (chars[9] ^ 6);
      chars[7] = (char) (chars[12] ^ 0x12);
      chars[14] = (char) (chars[12] ^ 0x54);
      chars[13] = (char) (chars[9] ^ 0x5e);
      chars[17] = (char) (chars[14] ^ 0x52);
      chars[8] = (char) (chars[15] ^ 0x45);
      chars[11] = (char) (chars[14] ^ 0x41);
      chars[3] = (char) (chars[20] ^ 0x44);
      return chars;
   }

   // Ignores key and always returns an empty array, which becomes the starting button text.
   private static char[] decodeNoChars(int key) {
      return new char[0];
   }

   // Produces the message prefix for the NullPointerException raised when the radio group is
   // missing. The resource name is appended to it.
   private static char[] decodeThirtyOneChars(int key) {
      char[] chars = new char[31];
      chars[9] = (char) (0xffffb29a ^ key);
      chars[18] = (char) (chars[9] ^ 0xc);
      chars[29] = (char) (chars[18] ^ 0x53);
      chars[21] = (char) (chars[29] ^ 0x1a);
      chars[25] = (char) (chars[21] ^ 0x48);
      chars[22] = (char) (chars[18] ^ 0x1e);
      chars[16] = (char) (chars[25] ^ 0x48);
      chars[13] = (char) (chars[25] ^ 0x1a);
      chars[7] = (char) (chars[9] ^ 0x45);
      chars[24] = (char) (chars[9] ^ 0x11);
      chars[8] = (char) (chars[21] ^ 0x52);
      chars[20] = (char) (chars[22] ^ 0);
      chars[1] = (char) (chars[7] ^ 0x49);
      chars[12] = (char) (chars[20] ^ 0x1e);
      chars[4] = (char) (chars[25] ^ 1);
      chars[15] = (char) (chars[4] ^ 0xd);
      chars[30] = (char) (chars[8] ^ 0x52);
      chars[3] = (char) (chars[25] ^ 0x1b);
      chars[2] = (char) (chars[3] ^ 0);
      chars[10] = (char) (chars[25] ^ 0x19);
      chars[26] = (char) (chars[3] ^ 0x53);
      chars[6] = (char) (chars[25] ^ 0xf);
      chars[5] = (char) (chars[30] ^ 0x4e);
      chars[23] = (char) (chars[1] ^ 0);
      chars[28] = (char) (chars[22] ^ 0x33);
      chars[0] = (char) (chars[6] ^ 0x2a);
      chars[19] = (char) (chars[18] ^ 0xc);
      chars[11] = (char) (chars[22] ^ 2);
      chars[14] = (char) (chars[28] ^ 0x21);
      chars[17] = (char) (chars[21] ^ 0x56);
      chars[27] = (char) (chars[15] ^ 0x2d);
      return chars;
   }

   // Produces the name reported by the first null check on the getString result.
   private static char[] decodeFourteenChars(int key) {
      char[] chars = new char[14];
      chars[12] = (char) (0x16b9 ^ key);
      chars[1] = (char) (chars[12] ^ 0x4b);
      chars[10] = (char) (chars[1] ^ 0x4b);
      chars[3] = (char) (chars[10] ^ 0x7d);
      chars[5] = (char) (chars[10] ^ 0x5c);
      chars[6] = (char) (chars[5] ^ 0x1b);
      chars[4] = (char) (chars[3] ^ 0x27);
      chars[2] = (char) (chars[12] ^ 0x5a);
      chars[0] = (char) (chars[12] ^ 0x49);
      chars[11] = (char) (chars[2] ^ 0x5a);
      chars[8] = (char) (chars[5] ^ 0x15);
      chars[7] = (char) (chars[5] ^ 0x1c);
      chars[13] = (char) (chars[1] ^ 0x4c);
      chars[9] = (char) (chars[12] ^ 6);
      return chars;
   }

   // The value argument is ignored. Only the continuation differs from the instance being copied.
   @Override
   public final Continuation2<Defaults2> create(Object value, Continuation2<?> continuation) {
      return (Continuation2)(new PurchaseForDepotsCoroutine(viewModel, accounts, redirectUrl, context, (Continuation2)continuation));
   }

   // Every invocation builds a new instance through create and runs it with Defaults2.INSTANCE as
   // the resume value.
   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PurchaseForDepotsCoroutine) (Continuation2) create(scope, (Continuation2) continuation)).invokeSuspend(Defaults2.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      FintsCodec.throwCause(result);
      String redirectUrl = this.redirectUrl;
      Context context = this.context;
      DepotPurchaseViewModel viewModel = this.viewModel;
      // The same themed context is used to inflate the layout, create the buttons and build the
      // dialog, so they all share DialogRadioButtonStyle.
      androidx.appcompat.view.ContextThemeWrapper themedContext = new androidx.appcompat.view.ContextThemeWrapper(context, R.style.DialogRadioButtonStyle);
      View view = LayoutInflater.from(themedContext)
            .inflate(R.layout.dialog_fragment_choise_depot, null, false);
      // A layout without radioGroup_depot fails right away, and the resource name is included in
      // the exception message.
      RadioGroup group = (RadioGroup) ViewFinder.findChildView(view, R.id.radioGroup_depot);
      if (group == null) {
         String resourceName = view.getResources().getResourceName(R.id.radioGroup_depot);
         char[] messageChars = decodeThirtyOneChars(-115 - 690244513 ^ 0xec940113);
         String message = new String(messageChars).intern().concat(resourceName);
         throw new NullPointerException(message);
      }
      // The inflated root must be a LinearLayout, or this cast throws.
      LinearLayout layout = (LinearLayout) view;
      DepotChoiceBinding binding = new DepotChoiceBinding(layout, group);
      List<Invoice> depots = accounts;
      // Buttons are added in the order of the accounts list.
      for (Invoice depot : depots) {
         RadioButton button = new RadioButton(themedContext);
         BigDecimal amount = depot.subtotal;
         char[] emptyChars = decodeNoChars((0x522cfeeb ^ 0x577f8cec) - 26);
         String text = new String(emptyChars).intern();
         String formattedAmount;
         // A null subtotal, or a formatter result of null, leaves the text at its empty default.
         if (amount == null || (formattedAmount = AppUtils2.formatGermanNumber(amount)) == null) {
            formattedAmount = text;
         }
         boolean hasAmount = AppUtils2.isNotBlank(formattedAmount);
         String title = DepotAccounts.getDisplayName(depot);
         // With a non-blank amount, the text combines display name and amount through the string
         // resource. Otherwise it is the display name alone, or stays empty when that name is
         // null. For example, a null subtotal with a display name shows just the name.
         if (hasAmount) {
            String string = context.getString(R.string.dialog_depot_radioButton_text, title, formattedAmount);
            char[] stringChars = decodeFourteenChars(965511544 - 640774945 + 64);
            Checks.requireNonNullValue(string, new String(stringChars).intern());
            text = string;
            char[] textChars = decodeTwentyOneChars((0x1a447b9b ^ 0x1c75a2e1) - 35);
            Checks.requireNonNullValue(text, new String(textChars).intern());
         } else if (title != null) {
            text = title;
         }
         button.setText(text);
         // The invoice id is narrowed to int here, so ids must fit in the int range to stay
         // distinct between buttons.
         button.setId((int) depot.invoiceId);
         ((RadioGroup) binding.radioGroup).addView(button);
         button.setTextColor(context.getColor(R.color.nbf_core_readable_01));
      }
      androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(themedContext);
      LinearLayout root = (LinearLayout) binding.root;
      builder.setView(root);
      builder.setTitle(R.string.dialog_depot_title);
      // The listener receives the same list and binding used to build the buttons, plus what it
      // needs to continue the purchase.
      builder.setPositiveButton(R.string.button_positive_ok,
            new DepotChoiceClickListener(depots, binding, viewModel, context, redirectUrl));
      // Abort has no listener, so it only closes the dialog and no purchase is started.
      builder.setNegativeButton(R.string.button_negative_abort, null);
      builder.show();
      // Returns as soon as the dialog is shown. Any purchase goes through the OK listener.
      return Defaults2.INSTANCE;
   }
}
