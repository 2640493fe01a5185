/*
 * Callback that receives a BannerItem2 and sets its label to the callback dialog's TAN selection
 * title string, read through the selector's settings. The argument is null-checked first against a
 * parameter name built at run time from a char array. It returns Defaults2.INSTANCE.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class TanSelectionHandler extends LambdaBase implements Function1 {
   public final TanMediaSelector host;

   public TanSelectionHandler(TanMediaSelector selector) {
      super(1);
      this.host = selector;
   }

   @Override
   public final Object invoke(Object value) {
      BannerItem2 item = (BannerItem2) value;

      // The twelve chars come from this start value: each entry is an earlier one XORed with a
      // fixed constant, so each assignment depends on the ones before it.
      char decodedVal = 0x0000fffffd9e ^ 0x0000fffffdf1;
      char[] arrayOfChar = new char[12];
      arrayOfChar[9] = (char) decodedVal;
      arrayOfChar[8] = (char) (arrayOfChar[9] ^ 0x00000019);
      arrayOfChar[1] = (char) (arrayOfChar[9] ^ 0x0000001b);
      arrayOfChar[5] = (char) (arrayOfChar[9] ^ 0x0000004b);
      arrayOfChar[0] = (char) (arrayOfChar[9] ^ 0x0000004b);
      arrayOfChar[4] = (char) (arrayOfChar[9] ^ 0x0000001c);
      arrayOfChar[3] = (char) (arrayOfChar[8] ^ 0x0000001f);
      arrayOfChar[10] = (char) (arrayOfChar[4] ^ 0x00000018);
      arrayOfChar[2] = (char) (arrayOfChar[9] ^ 0x00000007);
      arrayOfChar[7] = (char) (arrayOfChar[8] ^ 0x00000018);
      arrayOfChar[6] = (char) (arrayOfChar[8] ^ 0x0000001f);
      arrayOfChar[11] = (char) (arrayOfChar[8] ^ 0x00000013);

      // Checks the item before it is used, so a null fails here with a named-parameter error
      // instead of at setLabel.
      Checks.requireNonNullParam(item, new String(arrayOfChar).intern());
      // The string is looked up on every call, not cached in the handler.
      item.setLabel(host.settings.getString(R.string.kernel_callback_dialog_tan_selection_title));
      return Defaults2.INSTANCE;
   }
}
