package de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui;

import static de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetOrderActionTest.dialogInFront;
import static de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetOrderActionTest.openAsset;
import static de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetOrderActionTest.startWithFundDepot;
import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.awaitMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.jaldavik.mobile.android.invest.R;

import java.util.Collections;

import app.core.AppUtils2;
import app.core.AssetField;
import app.core.BankCodeRepository;
import app.core.Charge;
import app.core.DepotLabelBuilder;
import app.core.DepotRepository;
import app.core.Either;
import app.core.Invoice;
import app.core.KoinHost;
import app.core.NamedKey;
import app.core.SecureTransport;
import app.core.ServiceRegistry;
import app.core.UriBuilders;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;
import de.jaldavik.sdepot.launch.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An asset's buy, sell and price alarm open the bank's page for that asset in the app's web view (the savings plan goes as buy). */
@RunWith(RobolectricTestRunner.class)
public class AssetBuyPageTest {

    @After
    public void stopRegistry() {
        synchronized (SecureTransport.INSTANCE) {
            if (SecureTransport.registry != null) {
                SecureTransport.registry.closeAll();
            }
            SecureTransport.registry = null;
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
        WebView web = webView(dialogInFront().getWindow().getDecorView());
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void sellOfASingleSubBalanceOpensTheBanksSellPageForIt() {
        MainActivity activity = startWithFundDepot(null);
        openAsset(activity).getBinding().secondaryButton.performClick();
        awaitMainLooper();
        // one sub-depot holds the fund: no choice, the sell page (dwpBondSaleUrl) with the asset's and that sub-balance's fields
        WebView web = webView(dialogInFront().getWindow().getDecorView());
        assertEquals(sellPage(), shadowOf(web).getLastLoadedUrl());
    }

    /** The bank's sell page for the stored depot's fund and its one sub-balance. */
    private static String sellPage() {
        DepotRepository depots = (DepotRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        Invoice depot = (Invoice) depots.getPending().get(0);
        Charge fund = depots.transactions.findBySection(depot.invoiceId).get(0);
        return DepotLabelBuilder.buildDescription(DepotLabelBuilder.buildDescription("http://127.0.0.1:18080/sell", depot,
                AppUtils2.listOf(new AssetField[]{AssetField.SAVING_PLAN_PARAM, AssetField.ORDER_PARAM}), fund, null, null, 112), depot,
                AppUtils2.listOf(new AssetField[]{AssetField.PRIMARY, AssetField.SECONDARY, AssetField.TERTIARY, AssetField.QUATERNARY}),
                null, depots.valueRepo.queryById(fund.id).get(0), null, 80);
    }

    @Test
    public void priceAlarmOpensTheBanksAlarmPageForTheAsset() {
        MainActivity activity = startWithFundDepot(null);
        // the bank's entry names a price alarm page: the asset's detail offers it
        ((BankCodeRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(BankCodeRepository.class), null))
                .replaceCodes(Collections.singletonMap("10050000", new Gson().fromJson("{\"servletURL\":\"http://127.0.0.1:18080/servlet\","
                        + "\"accountAlarmUrl\":\"http://127.0.0.1:18080/alarm\"}", SfmConfiguration.BankCodeEntry.class)));
        openAsset(activity).getBinding().summaryRow.performClick();
        awaitMainLooper();
        View alarm = ((ViewGroup) activity.findViewById(R.id.asset_payments_title_view_holder_title).getParent()).getChildAt(0);
        assertEquals(View.VISIBLE, alarm.getVisibility());
        alarm.performClick();
        awaitMainLooper();
        DepotRepository depots = (DepotRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        Invoice depot = (Invoice) depots.getPending().get(0);
        // the alarm page with the depot's account and the asset's ISIN as its query
        Object page = UriBuilders.buildUri("http://127.0.0.1:18080/alarm", new NamedKey.PairKey(depot.postcode,
                depots.transactions.findBySection(depot.invoiceId).get(0).code));
        WebView web = webView(dialogInFront().getWindow().getDecorView());
        assertEquals(((Either.Right) page).value, shadowOf(web).getLastLoadedUrl());
    }

    /** Buy, back, then sell in the same session: the second page stays open and loads the sell page. */
    @Test
    public void secondOrderPageOpensAfterTheFirstIsClosed() {
        MainActivity activity = startWithFundDepot(null);
        AssetView asset = openAsset(activity);
        asset.getBinding().primaryButton.performClick();
        awaitMainLooper();
        Dialog buy = dialogInFront();
        buy.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        buy.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        awaitMainLooper();
        assertFalse(buy.isShowing());
        asset.getBinding().secondaryButton.performClick();
        awaitMainLooper();
        Dialog sell = dialogInFront();
        assertNotSame(buy, sell);
        assertTrue(sell.isShowing());
        WebView web = webView(sell.getWindow().getDecorView());
        assertTrue(web.isShown());
        assertEquals(sellPage(), shadowOf(web).getLastLoadedUrl());
    }

    public static WebView webView(View view) {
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
