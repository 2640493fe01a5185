package app.core;

import android.content.Context;

import com.jaldavik.mobile.android.core.exchange.ExchangeConsumer;

/**
 * Where the welcome screen leads.
 */
public final class WelcomeRoute {

    /**
     * The data-source chooser is offered when the partner app, whose depots can be imported, is
     * installed; otherwise the setup starts in the empty portfolio.
     */
    public static boolean shouldChooseDataSource(Context context) {
        return new ExchangeConsumer(context, context.getString(com.jaldavik.kernel.R.string.app_name)).getLaunchIntent() != null;
    }
}
