/*
 * Handles a click on a bottom-sheet option for a depot account. It closes the sheet, then acts
 * only when the account resolves to the DEKA_BANK depot type. In that case it builds a labeled
 * descriptor from the bank code entry's trading URL and servlet URL, the localized webview title
 * and the DEPOT_LIMIT order type. It launches that descriptor through the view model's navigation
 * host and always returns Defaults2.INSTANCE.
 */
package app.core;

import android.view.View;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

public final class DekaTradingLauncher extends Lambda implements Transformer {
    public final DepotViewModel depotViewModel;
    public final BottomSheetController session;
    public final Invoice depotAccount;
    public final SfmConfiguration.BankCodeEntry bankCodeEntry;

    public DekaTradingLauncher(DepotViewModel depotViewModel, BottomSheetController bottomSheetController, Invoice depotAccount, SfmConfiguration.BankCodeEntry bankCodeEntry) {
        super(1);
        this.depotViewModel = depotViewModel;
        this.session = bottomSheetController;
        this.depotAccount = depotAccount;
        this.bankCodeEntry = bankCodeEntry;
    }

    private static char[] decodeBlank(int key) {
        return new char[0];
    }

    /**
     * Both chars depend only on key: the first is key XORed with a constant, and the second is the
     * first XORed again.
     */
    private static char[] decodePair(int key) {
        char[] cs = new char[2];
        cs[0] = (char) (0xffffbc74 ^ key);
        cs[1] = (char) (cs[0] ^ 0x1d);
        return cs;
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        char[] cs = decodePair(943213837 - -533032669 + 51);
        // A null view fails this check before the sheet is dismissed or anything is launched.
        NullChecks.requireParameter(view, new String(cs).intern());
        DepotViewModel depotViewModel = this.depotViewModel;
        depotViewModel.getClass();
        // Dismissal comes before the depot-type check, so the sheet also closes for accounts that
        // launch nothing.
        session.dismiss();
        Invoice depotAccount = this.depotAccount;
        if (DepotAccounts.resolveDepotType(depotAccount) == DepotType.DEKA_BANK) {
            SfmConfiguration.BankCodeEntry entry = bankCodeEntry;
            char[] cs1 = decodeBlank((0x145f7505 ^ 0x5b640764) - 58);
            String fallback = new String(cs1).intern();
            String dekaTradingUrl;
            // Either a null entry or a null URL falls back, and the getter is called only once.
            if (entry == null || (dekaTradingUrl = entry.getDekaTradingUrl()) == null) {
                dekaTradingUrl = fallback;
            }
            long accountId = depotAccount.invoiceId;
            String title = depotViewModel.getResourceProvider()
                    .getString2(com.jaldavik.mobile.android.invest.R.string.deka_trading_activation_webview_title);
            String servletURL;
            if (entry == null || (servletURL = entry.getServletURL()) == null) {
                servletURL = fallback;
            }
            OrderType webViewType = OrderType.DEPOT_LIMIT;
            NullChecks.requireNotNull(title);
            // The navigation host is read at click time rather than at construction.
            RequestLauncher.launchRequest(new Descriptor3.LabeledDescriptor(dekaTradingUrl, accountId, title, webViewType, servletURL, false, 32), (NavigationHost) depotViewModel.navigationHost.getValue());
        }
        return Defaults2.INSTANCE;
    }
}
