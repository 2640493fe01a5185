package de.jaldavik.sdepot.feature.markets;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentActivity;
import app.core.BaseLambda;
import app.core.ResultTask;

/**
 * Supplies the activity's default view-model creation extras; callTradeInterface pairs it with
 * TradeFactoryProvider and TradeStoreProvider for the same activity.
 */
public final class TradeExtrasProvider extends BaseLambda implements ResultTask {

    public final ComponentActivity activity;

    public TradeExtrasProvider(FragmentActivity activityHost) {
        super(0);
        this.activity = activityHost;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
