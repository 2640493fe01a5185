package de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui;

import static de.jaldavik.sdepot.feature.depot.detail.implementation.DepotAssetListTest.depotRow;
import static de.jaldavik.sdepot.feature.depot.detail.implementation.DepotAssetListTest.row;
import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.awaitMainLooper;
import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.AppLauncher;
import app.core.BankCodeRepository;
import app.core.Defaults2;
import app.core.DepotKey2;
import app.core.LoginViewModel;
import app.core.ReplaceDefaultPasswordCoroutine;
import app.core.Charge;
import app.core.DepotRepository;
import app.core.Invoice;
import app.core.KoinHost;
import app.core.Node;
import app.core.Outcome6;
import app.core.PageDao;
import app.core.ProductKey;
import app.core.SecureTransport;
import app.core.ServiceRegistry;
import app.core.TaggedRange;
import app.core.TransactionRecord;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;
import de.jaldavik.sdepot.feature.order.movements.implementation.OrderMovementTest;
import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest;
import de.jaldavik.sdepot.launch.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

/**
 * Buy, sell and savings plan on an asset: offered when the bank's configuration has their pages; with smsTAN a notice
 * says why not; a sale of a fund held in two sub-depots first asks which one.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetOrderActionTest {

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
    public void assetOffersBuySellAndSavingsPlan() {
        MainActivity activity = startWithFundDepot(null);
        AssetView asset = openAsset(activity);
        // buy, sell and savings plan are offered
        assertEquals(View.VISIBLE, asset.getBinding().primaryButton.getVisibility());
        assertEquals(View.VISIBLE, asset.getBinding().secondaryButton.getVisibility());
        assertEquals(View.VISIBLE, asset.getBinding().tertiaryButton.getVisibility());
        // the asset's detail opens too, although the bank entry names no price alarm page
        asset.getBinding().summaryRow.performClick();
        awaitMainLooper();
        assertEquals(R.id.assetDetailFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertTrue(texts(activity.getWindow().getDecorView(), new ArrayList<>()).contains("DE0004444444"));
    }

    @Test
    public void buyWithSmsTanSaysWhyNot() {
        // the depot's access signs with smsTAN (security function 920): the order pages are not opened, a notice says why
        MainActivity activity = startWithFundDepot(new DepotKey2(920L, "smsTAN"));
        AssetView asset = openAsset(activity);
        asset.getBinding().primaryButton.performClick();
        awaitMainLooper();
        Dialog notice = dialogInFront();
        List<String> shown = texts(notice.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.contains(activity.getString(R.string.smsTanWarningTitle)));
        assertTrue(shown.contains(activity.getString(R.string.smsTanWarningMessage)));
        assertEquals(R.id.depotAssetListFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    @Test
    public void sellOfAFundInTwoSubDepotsAsksWhichOne() {
        MainActivity activity = startWithFundDepot(null);
        // a second sub-balance of the fund, as a depot refresh stores it
        DepotRepository depots = (DepotRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        Charge fund = depots.transactions.findBySection(((Invoice) depots.getPending().get(0)).invoiceId).get(0);
        depots.valueRepo.saveAll(new ArrayList<>(Collections.singletonList(
                new TransactionRecord(fund.id, new BigDecimal("0.40"), "0027654321", "002", "7654321", true, null, 129))));
        openAsset(activity).getBinding().summaryRow.performClick();
        awaitMainLooper();
        ((ViewGroup) activity.findViewById(R.id.asset_details_actions_sell_text).getParent()).getChildAt(0).performClick();
        awaitMainLooper();
        // two sub-depots hold the fund: the sale first asks which one, listing both with their balances
        List<String> shown = texts(dialogInFront().getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.contains(activity.getString(R.string.dialog_dwp_subbalance_subtitle)));
        assertEquals(2, shown.stream().filter(t -> t.contains("0,60") || t.contains("0,40")).count());
    }

    /**
     * The asset detail's six actions each have their placeholder above their word; those this depot offers (buy, sell,
     * savings plan) show with room, and buy and savings plan open the bank's pages.
     */
    @Test
    public void detailActionsShowTheirArtAndOpenTheirPages() {
        MainActivity activity = startWithFundDepot(null);
        openAsset(activity).getBinding().summaryRow.performClick();
        awaitMainLooper();
        ViewGroup actions = (ViewGroup) activity.findViewById(R.id.asset_details_actions_buy_text).getParent().getParent();
        int[] art = {R.drawable.ic_order_buy, R.drawable.ic_order_sell, R.drawable.ic_order_savings_plan, R.drawable.ic_order_exchange,
                R.drawable.ic_order_turnovers, R.drawable.ic_order_exchange_plan};
        for (int i = 0; i < art.length; i++) {
            ImageButton button = (ImageButton) ((ViewGroup) actions.getChildAt(i)).getChildAt(0);
            assertEquals(art[i], shadowOf(button.getDrawable()).getCreatedFromResId());
            if (i < 3) {
                OrderMovementTest.assertShownWithRoom(actions.getChildAt(i));
                assertTrue(button.getWidth() > 0);
            }
        }
        String[] pages = {"http://127.0.0.1:18080/buy", null, "http://127.0.0.1:18080/plan"};
        for (int i = 0; i < pages.length; i += 2) {
            ((ViewGroup) actions.getChildAt(i)).getChildAt(0).performClick();
            awaitMainLooper();
            Dialog page = dialogInFront();
            String url = shadowOf(AssetBuyPageTest.webView(page.getWindow().getDecorView())).getLastLoadedUrl();
            assertTrue(url, url.startsWith(pages[i]));
            page.dismiss();
            awaitMainLooper();
        }
    }

    /** The dialog in front: the last shown that still shows (the login's progress dialog may be shown and closed after it). */
    static Dialog dialogInFront() {
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).reduce((a, b) -> b).get();
    }

    /** The fund's row in its depot's asset list, opened from the portfolio. */
    static AssetView openAsset(MainActivity activity) {
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ((ViewGroup) depotRow(activity.getWindow().getDecorView(), "Depot Fonds")).getChildAt(0).performClick();
        awaitMainLooper();
        assertEquals(R.id.depotAssetListFragment, nav.getCurrentDestination().getId());
        // the fund's row lies below the depot's order tiles: the list scrolled down to it
        PortfolioDepotsTest.list(activity.getWindow().getDecorView()).scrollBy(0, 300);
        return (AssetView) row(activity.getWindow().getDecorView(), AssetView.class, "Fund Four");
    }

    /**
     * Login, then a savings bank depot (DWP) released for the bank's fund orders, with one fund and its sub-balance,
     * and the bank's configuration entry with its order pages; the portfolio shows it. tanProcedure: the access's
     * TAN procedure (security function), or none.
     */
    public static MainActivity startWithFundDepot(DepotKey2 tanProcedure) {
        // the app password set, then a start and a login
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        LoginViewModel setup = new LoginViewModel();
        setup.prepareSetup();
        new ReplaceDefaultPasswordCoroutine(setup, "Depot2024x", "Depot2024x", null).invokeSuspend(Defaults2.INSTANCE);
        awaitMainLooper();
        setup.getService().connection.close();
        ((AppLauncher) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(AppLauncher.class), null)).markWelcomeScreenShown();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((NbfSimpleTextInput) activity.findViewById(R.id.passwordInput)).getTextInputEditText().setText("Depot2024x");
        activity.findViewById(R.id.login).performClick();
        awaitMainLooper();
        DepotRepository depots = (DepotRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        // a savings bank depot released for the bank's fund orders, with one fund and its sub-balance
        List<TaggedRange> lines = new ArrayList<>();
        lines.add(new TaggedRange(0L, 0L, "HKWPD"));
        lines.add(new TaggedRange(0L, 0L, ProductKey.PRIMARY.name()));
        ArrayList<Invoice> list = new ArrayList<>();
        list.add(new Invoice(0L, "Demo", null, "10050000", null, null, "", "993333333", "Demo Bank", "3333333", lines,
                DepotType.DWP.getHbciSpkAccountKind(), "EUR", "Depot Fonds", null, "3333333", 0L, new BigDecimal("900.00"),
                null, null, null, null, null, null, null, null, false, 268076085));
        depots.saveDepots(list, new Node(0L, "demo", "Depot2024x", tanProcedure, null, tanProcedure == null ? 505 : 497), true);
        long depotId = ((Invoice) depots.getPending().get(0)).invoiceId;
        ((PageDao) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(PageDao.class), null))
                .insertAll(new ArrayList<>(Collections.singletonList(new Charge(0L, depotId, "DE0004444444", null, "Fund Four",
                        BigDecimal.ONE, "EUR", new Date(), Outcome6.Empty.INSTANCE, null, null, "EUR", null, null, null, null, null,
                        "EUR", BigDecimal.ONE, null, true, true, false, false, null, new BigDecimal("900.00"),
                        new BigDecimal("800.00"), null, null, null, null, null))));
        Charge fund = depots.transactions.findBySection(depotId).get(0);
        depots.valueRepo.saveAll(new ArrayList<>(Collections.singletonList(
                new TransactionRecord(fund.id, new BigDecimal("0.60"), "0011234567", "001", "1234567", true, null, 129))));
        // the bank's entry of the remote configuration, stored as the configuration sync stores it
        SfmConfiguration.BankCodeEntry bank = new Gson().fromJson("{\"servletURL\":\"http://127.0.0.1:18080/servlet\","
                + "\"dwpBondBuyUrl\":\"http://127.0.0.1:18080/buy\",\"dwpBondSaleUrl\":\"http://127.0.0.1:18080/sell\","
                + "\"dwpSavingPlanUrl\":\"http://127.0.0.1:18080/plan\",\"dwpOrderBookUrl\":\"http://127.0.0.1:18080/orders\"}", SfmConfiguration.BankCodeEntry.class);
        ((BankCodeRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(BankCodeRepository.class), null))
                .replaceCodes(Collections.singletonMap("10050000", bank));
        // the portfolio tab opened again (the analytics decision first) shows the depot
        com.google.android.material.bottomnavigation.BottomNavigationView tabs = activity.findViewById(R.id.navigation);
        tabs.setSelectedItemId(R.id.settingsMainFragment);
        awaitMainLooper();
        tabs.setSelectedItemId(R.id.portfolioFragment);
        awaitMainLooper();
        activity.findViewById(R.id.depotSetupAnalytics_secondaryButton_disagree).performClick();
        awaitMainLooper();
        return activity;
    }
}
