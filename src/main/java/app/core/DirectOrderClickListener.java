package app.core;

import android.view.View;

import com.jaldavik.mobile.android.invest.R;

/**
 * Click on the direct-order row of a depot's bank links: launches a buy order for the depot through
 * the holder's navigation, as the order-book row does (ClickHandler3 kind 0), with the broker URL
 * as the page and the servlet URL as the scope. Kind 0 is the only kind its caller passes.
 */
public final class DirectOrderClickListener implements View.OnClickListener {
    public final int kind;
    public final SavingsPlanViewHolder holder;
    public final BankCodeUrlResolver item;

    public DirectOrderClickListener(int kind, SavingsPlanViewHolder holder, BankCodeUrlResolver item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Invoice depot = item.depot;
        String url = item.getSbrokerUrl();
        String servletUrl = item.bankCode != null ? item.bankCode.getServletURL() : null;
        String label = view.getContext().getString(R.string.button_buy_commercial_paper);
        RequestLauncher.launchRequest(new Descriptor3.LabeledDescriptor(url != null ? url : "", depot.invoiceId, label,
                OrderType.BUY, servletUrl != null ? servletUrl : "", true, 64), holder.callback);
    }
}
