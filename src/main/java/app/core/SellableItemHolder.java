/*
 * Serves two uses through one holder with three Object fields. inflate builds the sellable
 * sub-item row from a layout and looks up its sell button and value text. It returns a holder over
 * the root layout and those two views, or throws with the resource name of the first view it
 * cannot find. As a ValueSupplier, a holder whose fields are suppliers builds a CacheWriter in
 * get() from the storage, a provider wrapped from the button supplier, and the settings. The
 * constructor taking a container, scope and request fills the same fields for that role.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFSecondaryButton;

public final class SellableItemHolder implements ValueSupplier {
   /**
    * Root RelativeLayout when built by inflate, or the supplier whose value get() uses as the
    * PackStorage.
    */
   public final Object root;
   /**
    * Sell button when built by inflate, or the supplier that get() passes to PairFactory2.lazy.
    */
   public final Object button;
   /**
    * Value text view when built by inflate, or the supplier of the SettingsStore2 read by get().
    */
   public final Object valueView;

   public static SellableItemHolder inflate(LayoutInflater inflater, LinearLayout parent) {
      // attachToRoot is false, so the caller decides when the row is added to parent.
      View view = inflater.inflate(R.layout.view_holder_asset_detail_subitem_item_sellable, parent, false);
      // Tracks which id to report on failure: it starts as the button id and moves to the value
      // text id only after the button is found, so the message names the first view that is
      // missing.
      int missingId = R.id.button_assetDetailSubitemSell;
      NBFSecondaryButton sellButton = (NBFSecondaryButton) AppUtils.findViewInChildren(view, R.id.button_assetDetailSubitemSell);
      if (sellButton != null) {
         missingId = R.id.textView_assetDetailSubitemSellableItemValue;
         TextView valueText = (TextView) AppUtils.findViewInChildren(view, R.id.textView_assetDetailSubitemSellableItemValue);
         if (valueText != null) {
            // The inflated root is cast directly, so the layout's top-level view must be a
            // RelativeLayout or this throws ClassCastException.
            RelativeLayout rootLayout = (RelativeLayout) view;
            return new SellableItemHolder(rootLayout, sellButton, valueText);
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      // Message text is assembled from XOR-masked characters at runtime
      char[] messageChars = new char[31];
      messageChars[14] = (char) (0x6d22 ^ 0x6d47);
      messageChars[5] = (char) (messageChars[14] ^ 0xb);
      messageChars[12] = (char) (messageChars[5] ^ 7);
      messageChars[17] = (char) (messageChars[14] ^ 0x13);
      messageChars[13] = (char) (messageChars[5] ^ 0x1c);
      messageChars[8] = (char) (messageChars[17] ^ 4);
      messageChars[21] = (char) (messageChars[14] ^ 0x45);
      messageChars[22] = (char) (messageChars[12] ^ 0x1e);
      messageChars[7] = (char) (messageChars[13] ^ 0x52);
      messageChars[29] = (char) (messageChars[17] ^ 0x4c);
      messageChars[27] = (char) (messageChars[7] ^ 0x69);
      messageChars[19] = (char) (messageChars[13] ^ 0x17);
      messageChars[6] = (char) (messageChars[8] ^ 0x15);
      messageChars[1] = (char) (messageChars[14] ^ 0xc);
      messageChars[0] = (char) (messageChars[21] ^ 0x6d);
      messageChars[24] = (char) (messageChars[13] ^ 6);
      messageChars[9] = (char) (messageChars[0] ^ 0x28);
      messageChars[4] = (char) (messageChars[1] ^ 0);
      messageChars[2] = (char) (messageChars[7] ^ 0x53);
      messageChars[20] = (char) (messageChars[24] ^ 3);
      messageChars[28] = (char) (messageChars[19] ^ 0x21);
      messageChars[3] = (char) (messageChars[21] ^ 0x53);
      messageChars[15] = (char) (messageChars[4] ^ 0xd);
      messageChars[18] = (char) (messageChars[9] ^ 0xc);
      messageChars[30] = (char) (messageChars[17] ^ 0x56);
      messageChars[16] = (char) (messageChars[5] ^ 0x4e);
      messageChars[10] = (char) (messageChars[13] ^ 3);
      messageChars[11] = (char) (messageChars[22] ^ 2);
      messageChars[26] = (char) (messageChars[7] ^ 0);
      messageChars[23] = (char) (messageChars[0] ^ 0x24);
      messageChars[25] = (char) (messageChars[17] ^ 0x1e);
      // The fixed message text is followed by the full resource name of the missing id.
      String message = new String(messageChars).intern().concat(resourceName);
      // A missing view is reported by throwing, never by returning a holder with null fields.
      throw new NullPointerException(message);
   }

   @Override
   public final Object get() {
      // Every field must be a ValueSupplier here; the root and valueView suppliers are called at
      // once, while the button supplier is only passed to PairFactory2.lazy and not called in this
      // method.
      Object cache = ((ValueSupplier) this.root).get();
      Provider3 provider = PairFactory2.lazy((ValueSupplier) this.button);
      SettingsStore2 settings = (SettingsStore2) ((ValueSupplier) this.valueView).get();
      // The supplied values are cast to PackStorage and SettingsStore2 only here, so a supplier
      // yielding another type fails with ClassCastException.
      return new CacheWriter((PackStorage) cache, provider, settings);
   }

   public SellableItemHolder(Object root, Object button, Object valueView) {
      this.root = root;
      this.button = button;
      this.valueView = valueView;
   }

   /**
    * Null-checks container and scope but stores request as given, so valueView may end up null.
    */
   public SellableItemHolder(DateBound container, Scope2 scope, Request request) {
      char[] containerChars = new char[6];
      containerChars[5] = (char) (0xffffe1bf ^ 0xffffe1cd);
      containerChars[2] = (char) (containerChars[5] ^ 0x15);
      containerChars[1] = (char) (containerChars[2] ^ 8);
      containerChars[4] = (char) (containerChars[1] ^ 0xa);
      containerChars[3] = (char) (containerChars[4] ^ 2);
      containerChars[0] = (char) (containerChars[1] ^ 3);
      Checks.requireNonNullParam(container, new String(containerChars).intern());
      char[] scopeChars = new char[5];
      scopeChars[0] = (char) (0xffffe44c ^ 0xffffe43f);
      scopeChars[2] = (char) (scopeChars[0] ^ 0x1c);
      scopeChars[4] = (char) (scopeChars[0] ^ 0x16);
      scopeChars[1] = (char) (scopeChars[0] ^ 0x10);
      scopeChars[3] = (char) (scopeChars[0] ^ 3);
      Checks.requireNonNullParam(scope, new String(scopeChars).intern());
      // Fields are filled in a different order than the parameters: scope goes to button,
      // container to root and request to valueView, matching how get() consumes them.
      this.button = scope;
      this.root = container;
      this.valueView = request;
   }
}
