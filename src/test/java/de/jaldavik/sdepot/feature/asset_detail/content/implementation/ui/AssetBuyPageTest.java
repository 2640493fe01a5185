package de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui;

import static de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetOrderActionTest.openAsset;
import static de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetOrderActionTest.startWithFundDepot;
import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.awaitMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.core.AppUtils2;
import app.core.AssetField;
import app.core.DepotLabelBuilder;
import app.core.DepotRepository;
import app.core.Invoice;
import app.core.KoinHost;
import app.core.SecureTransport;
import app.core.ServiceRegistry;

import de.jaldavik.sdepot.launch.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        openAsset(activity).getBinding().primaryButton.performClick();
        awaitMainLooper();
        // the bank's buy page (its configuration entry's dwpBondBuyUrl) with the asset's order parameters, in the web view
        DepotRepository depots = (DepotRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        Invoice depot = (Invoice) depots.getPending().get(0);
        String page = DepotLabelBuilder.buildDescription("http://127.0.0.1:18080/buy", depot,
                AppUtils2.listOf(new AssetField[]{AssetField.SAVING_PLAN_PARAM, AssetField.ORDER_PARAM}),
                depots.transactions.findBySection(depot.invoiceId).get(0), null, null, 112);
        WebView web = webView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
    }

    static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
