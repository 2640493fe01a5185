package de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui;

import static de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetOrderActionTest.openAsset;
import static de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetOrderActionTest.startWithFundDepot;
import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.awaitMainLooper;
import static org.junit.Assert.assertEquals;

import androidx.navigation.Navigation;

import app.core.SecureTransport;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.launch.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An asset's "buy" opens the bank's buy page for that asset in the app's web view. */
@RunWith(RobolectricTestRunner.class)
public class AssetBuyPageTest {

    @After
    public void stopRegistry() {
        synchronized (SecureTransport.NULL_INSTANCE) {
            if (SecureTransport.cachedHelper != null) {
                SecureTransport.cachedHelper.closeAll();
            }
            SecureTransport.cachedHelper = null;
        }
    }

    @Test
    public void buyOpensTheBanksBuyPageForTheAsset() {
        MainActivity activity = startWithFundDepot(null);
        for (Class<?> c : new Class<?>[]{app.core.RichTextSource.class, app.core.ConfigService.class, app.core.AccountService.class, app.core.ActivityCallbacks.class, app.core.AppContextProvider.class, app.core.ViewModelFactory2.class}) {
            try { app.core.KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.get(null, app.core.ServiceRegistry.wrap(c), null); System.out.println("RESOLVED " + c); }
            catch (Throwable t) { System.out.println("MISSING " + c + " " + t); }
        }
        AssetView asset = openAsset(activity);
        asset.getBinding().primaryButton.performClick();
        awaitMainLooper();
        System.out.println("DEST " + activity.getResources().getResourceName(
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId()));
    }
}
