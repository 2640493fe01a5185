/*
 * Starts a sell order for an asset. It picks a label from the depot type of the invoice, and
 * fetches the sell button text. It then packs the label, invoice id, button text, OrderType.SELL
 * and the description into a LabeledDescriptor and launches that through the NavigationHost.
 */
package app.core;

import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;

public final class SellButtonHelper {
    public static final void startSellOrder(NavigationHost navigationHost, Context context, String name, String description, Invoice invoice, Charge asset) {
        String currency = name;
        Invoice accountProduct = invoice;

        DepotType accountDepotType = DepotAccounts.resolveDepotType(accountProduct);
        String accountName;

        int ordinal = accountDepotType.ordinal();
        // Ordinals 3 and 4 use the name as the label; ordinal 5 builds a description from the
        // name, the invoice, the NAME, ISIN, WKN and QUANTITY fields and the asset; every other
        // depot type takes the last branch.
        if (ordinal == 3 || ordinal == 4) {
            accountName = currency;
        } else if (ordinal == 5) {
            accountName = DepotLabelBuilder.buildDescription(
                    currency,
                    accountProduct,
                    AppUtils2.listOf(new AssetField[]{AssetField.NAME, AssetField.ISIN, AssetField.WKN, AssetField.QUANTITY}),
                    asset, null, null, 112);
        } else {
            accountName = new String(decodeChars(1113035163 - 675349216 + 16)).intern();
        }

        long invoiceId = accountProduct.invoiceId;
        String buttonString = context.getString(R.string.depot_asset_button_sell);
        Checks.checkNotNull(buttonString);

        // A null description is replaced by "" before it reaches the descriptor; the label, not
        // the description, comes from the branch above.
        Descriptor3.LabeledDescriptor labeledDetails = new Descriptor3.LabeledDescriptor(
                accountName,
                invoiceId,
                buttonString,
                OrderType.SELL,
                description == null ? "" : description,
                true, 64
        );
        RequestLauncher.launchRequest(labeledDetails, navigationHost);
    }

    private static char[] decodeChars(int i) {
        return new char[0];
    }
}
