/*
 * Handles a click on a savings plan row in three steps. It first null-checks the holder, the
 * resolver and the item view. If the row's view sits inside a MainActivity, it logs an analytics
 * event for the resolver's invoice. It then either shows an SMS-TAN warning and stops, or builds a
 * clearing-savings request descriptor and launches it through the holder's callback. All four
 * fields are set once in the constructor and only read in onClick.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.launch.MainActivity;

public final class DepotClickListener implements View.OnClickListener {
    public final SavingsPlanViewHolder holder;
    public final boolean showSmsTanWarning;
    public final BankCodeUrlResolver resolver;
    public final String scope;

    public DepotClickListener(SavingsPlanViewHolder holder, BankCodeUrlResolver resolver, String scope, boolean showWarning) {
        this.holder = holder;
        this.showSmsTanWarning = showWarning;
        this.resolver = resolver;
        this.scope = scope;
    }

    @Override
    public final void onClick(View it) {
        SavingsPlanViewHolder holder = this.holder;
        char[] cs = new char[6];
        cs[1] = (char) (0xffc ^ 0xf94);
        cs[2] = (char) (cs[1] ^ 1);
        cs[0] = (char) (cs[1] ^ 0x1c);
        cs[4] = (char) (cs[2] ^ 0x4d);
        cs[5] = (char) (cs[0] ^ 0x44);
        cs[3] = (char) (cs[4] ^ 0x57);
        // Fails fast on a null holder. The parameter name used in the error is assembled character
        // by character at run time.
        Checks.requireNonNullParam(holder, new String(cs).intern());
        BankCodeUrlResolver savingsPlanConfig = this.resolver;
        char[] cs1 = new char[5];
        cs1[1] = (char) (0x130e ^ 0x1367);
        cs1[0] = (char) (cs1[1] ^ 0x4d);
        cs1[4] = (char) (cs1[1] ^ 4);
        cs1[2] = (char) (cs1[4] ^ 0x19);
        cs1[3] = (char) (cs1[2] ^ 0x11);
        Checks.requireNonNullParam(savingsPlanConfig, new String(cs1).intern());
        View itemView = holder.itemView;
        char[] cs2 = new char[8];
        cs2[3] = (char) (0xffffe148 ^ 0xffffe125);
        cs2[6] = (char) (cs2[3] ^ 8);
        cs2[5] = (char) (cs2[6] ^ 0xc);
        cs2[0] = (char) (cs2[6] ^ 0xc);
        cs2[2] = (char) (cs2[6] ^ 0);
        cs2[7] = (char) (cs2[0] ^ 0x1e);
        cs2[1] = (char) (cs2[0] ^ 0x1d);
        cs2[4] = (char) (cs2[1] ^ 0x22);
        Checks.checkNotNullNamed(itemView, new String(cs2).intern());
        // May return null. In that case only the analytics step is skipped, and the warning or
        // request still follows.
        MainActivity activity = ViewHelper.findActivity(itemView);
        Invoice invoice = savingsPlanConfig.depot;
        if (activity != null) {
            // Factory, store and extras all come from the activity. The provider therefore hands
            // back the activity-scoped AnalyticsViewModel, the same instance that other users of
            // that store receive.
            DefaultFactoryProvider2 factoryProducer = new DefaultFactoryProvider2(activity);
            ClassRef vmClass = ClassRefs.of(AnalyticsViewModel.class);
            StoreProviderLambda storeProducer = new StoreProviderLambda(activity);
            ActivityProvider extrasProducer = new ActivityProvider(activity);
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProducer.invoke();
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            CreationExtras extras = (CreationExtras) extrasProducer.invoke();
            ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
            ((AnalyticsViewModel) provider.get(CommonUtils.resolveClass(vmClass))).trackEvent(ThemeConstants.headerStyle, DepotAccounts.buildKeyString(invoice));
        }
        // With the warning flag set, the click only shows the warning and returns, so no request
        // is launched.
        if (this.showSmsTanWarning) {
            Context context = itemView.getContext();
            char[] cs3 = new char[15];
            cs3[8] = (char) (0xffffb00d ^ 0xffffb075);
            cs3[6] = (char) (cs3[8] ^ 0xc);
            cs3[12] = (char) (cs3[6] ^ 0x5a);
            cs3[1] = (char) (cs3[12] ^ 0x4b);
            cs3[2] = (char) (cs3[1] ^ 0x11);
            cs3[11] = (char) (cs3[1] ^ 0x4b);
            cs3[3] = (char) (cs3[8] ^ 0x3b);
            cs3[7] = (char) (cs3[3] ^ 0x26);
            cs3[9] = (char) (cs3[1] ^ 0x11);
            cs3[13] = (char) (cs3[6] ^ 0x5a);
            cs3[0] = (char) (cs3[7] ^ 2);
            cs3[4] = (char) (cs3[12] ^ 0x41);
            cs3[14] = (char) (cs3[1] ^ 0x4c);
            cs3[10] = (char) (cs3[2] ^ 0x5c);
            cs3[5] = (char) (cs3[12] ^ 0x40);
            Checks.checkNotNullNamed(context, new String(cs3).intern());
            SmsTanWarnings.showSmsTanWarning(context);
            return;
        }
        String buildDepotOrderCommissionsURL = savingsPlanConfig.clearSavingUrl();
        long depotId = invoice.invoiceId;
        String orderingTicket = this.scope;
        // A null scope becomes an empty string, so the descriptor never receives a null ticket.
        if (orderingTicket == null) {
            orderingTicket = new String(new char[0]).intern();
        }
        String orderingTicket2 = orderingTicket;
        String string = itemView.getContext().getString(R.string.abraeumsparen);
        // The flag is true for every depot type except DEKA_DE.
        boolean flag = DepotAccounts.resolveDepotType(invoice) != DepotType.DEKA_DE;
        OrderType btnLabel = OrderType.CLEARING_SAVINGS;
        Checks.checkNotNull(string);
        // The descriptor carries the clearing URL, the invoice id, the localized label, the
        // CLEARING_SAVINGS order type, the ticket, the flag and false. The holder's callback
        // receives the launched request.
        RequestLauncher.launchRequest(new Descriptor3.LabeledDescriptor(buildDepotOrderCommissionsURL, depotId, string, btnLabel, orderingTicket2, flag, false), holder.callback);
    }
}
