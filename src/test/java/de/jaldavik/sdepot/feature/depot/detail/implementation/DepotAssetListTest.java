package de.jaldavik.sdepot.feature.depot.detail.implementation;

import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.awaitMainLooper;
import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.BankCodeRepository;
import app.core.DepotRepository;
import app.core.Invoice;
import app.core.ItemInfoBinding;
import app.core.KoinHost;
import app.core.PortfolioToDepotAssetListAction;
import app.core.SecureTransport;
import app.core.ServiceRegistry;
import app.core.TaggedRange;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;
import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetBuyPageTest;
import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetOrderActionTest;
import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetView;
import de.jaldavik.sdepot.feature.depot.detail.ui.DepotView;
import de.jaldavik.sdepot.feature.order.movements.implementation.OrderMovementTest;
import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest;
import de.jaldavik.sdepot.launch.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A depot's asset list (DepotFragment), opened from the portfolio as its depot row opens it. */
@RunWith(RobolectricTestRunner.class)
public class DepotAssetListTest {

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
    public void depotShowsItsPositions() {
        MainActivity activity = PortfolioDepotsTest.startWithDepots();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // a tap on the depot's row in the portfolio
        ((ViewGroup) depotRow(activity.getWindow().getDecorView(), "Depot Euro")).getChildAt(0).performClick();
        awaitMainLooper();
        assertEquals(R.id.depotAssetListFragment, nav.getCurrentDestination().getId());
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        // the depot's head (value, gain) and its positions: name, ISIN, value, purchase value
        assertEquals("Depot Euro", shown.get(shown.indexOf("1.500,00\u00a0€") - 3));
        List<String> fund = shown.subList(shown.indexOf("Fund One"), shown.size());
        assertEquals("DE0001111111", fund.get(1));
        assertTrue(fund.contains("1.200,00\u00a0€"));
        assertTrue(fund.contains("1.000,00\u00a0€"));
        assertFalse(shown.contains("Share Three")); // the other depot's position
    }

    /**
     * The asset's card with the bank's order pages: its labels, chevron and order buttons take room; "Sparplan" opens
     * the bank's savings plan page. The depot's head shows its chevron and sticker.
     */
    @Test
    public void assetCardShowsItsWordsAndOrderButtons() {
        MainActivity activity = AssetOrderActionTest.startWithFundDepot(null);
        ((ViewGroup) depotRow(activity.getWindow().getDecorView(), "Depot Fonds")).getChildAt(0).performClick();
        awaitMainLooper();
        View head = depotRow(activity.getWindow().getDecorView(), "Depot Fonds");
        assertTrue(head.findViewById(R.id.imageView_depotChevron).getHeight() > 0);
        assertTrue(head.findViewById(R.id.imageView_depotInstituteSticker).getHeight() > 0);
        // the fund's row lies below the depot's order tiles: the list scrolled down to it
        PortfolioDepotsTest.list(activity.getWindow().getDecorView()).scrollBy(0, 300);
        View asset = row(activity.getWindow().getDecorView(), AssetView.class, "Fund Four");
        assertTrue(asset.findViewById(R.id.imageView_assetChevron).getHeight() > 0);
        for (String word : List.of("Kurswert", "Gewinn/Verlust", "Einstandswert", "Kaufen", "Verkaufen", "Sparplan")) {
            assertTrue(word, row(asset, TextView.class, word).getHeight() > 0);
        }
        row(asset, TextView.class, "Sparplan").performClick();
        awaitMainLooper();
        WebView page = AssetBuyPageTest.webView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith("http://127.0.0.1:18080/plan"));
    }

    /**
     * A savings bank's Deka depot released for its orders, the bank's configuration naming each order page: the depot
     * screen's eight order tiles show their placeholder and word with room, and each opens its page.
     */
    @Test
    public void orderTilesShowTheirWordsAndOpenTheirPages() {
        List<TaggedRange> lines = new ArrayList<>();
        for (String line : List.of("HKWPD", "TRADING", "SAVINGS", "DIRECT_ORDER")) {
            lines.add(new TaggedRange(0L, 0L, line));
        }
        MainActivity activity = PortfolioDepotsTest.startWithDepots(new Invoice(0L, "Demo", null, "10050000", null, null, "",
                "995555555", "Demo Bank", "5555555", lines, DepotType.DEKA_BANK.getHbciSpkAccountKind(), "EUR", "Depot Deka",
                null, "5555555", 0L, new BigDecimal("900.00"), null, null, null, null, null, null, null, null, false, 268076085));
        String[] pages = {"dekaBondBuyUrl", "dekaSavingPlanUrl", "dekaBankOrderBookUrl", "dekaClearSavingUrl", "dekaVlSavingUrl",
                "exemptionUrl", "lotteryUrl"};
        StringBuilder entry = new StringBuilder("{\"servletURL\":\"http://127.0.0.1:18080/servlet\"");
        for (String page : pages) {
            entry.append(",\"").append(page).append("\":\"http://127.0.0.1:18080/").append(page).append('"');
        }
        ((BankCodeRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.get(null,
                ServiceRegistry.wrap(BankCodeRepository.class), null)).replaceCodes(Collections.singletonMap("10050000",
                new Gson().fromJson(entry + "}", SfmConfiguration.BankCodeEntry.class)));
        // its depot screen by the portfolio's action (its row lies below the test screen's fold)
        DepotRepository depots = (DepotRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.get(null,
                ServiceRegistry.wrap(DepotRepository.class), null);
        PortfolioToDepotAssetListAction toDepot = new PortfolioToDepotAssetListAction(false,
                ((Invoice) depots.getPending().get(2)).invoiceId);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(toDepot.getCode(), toDepot.getBundle());
        awaitMainLooper();
        ItemInfoBinding links = OrderMovementTest.links(activity.getWindow().getDecorView());
        ImageButton[] tiles = {links.editButton, links.removeButton, links.deleteButton, links.moreButton, links.detailButton,
                links.shareButton, links.copyButton, links.infoButton};
        int[] art = {R.drawable.ic_order_buy, R.drawable.ic_order_savings_plan, R.drawable.ic_order_direct_order,
                R.drawable.ic_order_clear_saving, R.drawable.ic_order_vl_saving, R.drawable.ic_order_exemption,
                R.drawable.ic_order_lottery, R.drawable.ic_order_turnovers};
        int[] words = {R.string.button_buy_commercial_paper, R.string.savings_plan, R.string.button_direct_order,
                R.string.abraeumsparen, R.string.dekaVlSaving, R.string.exemption_ordner, R.string.button_show_lottery,
                R.string.order_movement_title};
        // each tile's page in the app's web view (the direct order's: the broker's page, which this depot has none of; the
        // order book's tile opens the order movements, as OrderMovementTest taps it)
        String[] opened = {pages[0], pages[1], "", pages[3], pages[4], pages[5], pages[6]};
        for (int i = 0; i < tiles.length; i++) {
            ViewGroup tile = (ViewGroup) tiles[i].getParent();
            OrderMovementTest.assertShownWithRoom(tile);
            assertTrue(tiles[i].getWidth() > 0);
            assertEquals(art[i], shadowOf(tiles[i].getDrawable()).getCreatedFromResId());
            assertEquals(activity.getString(words[i]), ((TextView) tile.getChildAt(1)).getText().toString());
        }
        for (int i = 0; i < opened.length; i++) {
            tiles[i].performClick();
            awaitMainLooper();
            Dialog page = ShadowDialog.getLatestDialog();
            assertTrue(page.isShowing());
            String url = shadowOf(AssetBuyPageTest.webView(page.getWindow().getDecorView())).getLastLoadedUrl();
            assertTrue(url, url.startsWith(opened[i].isEmpty() ? "" : "http://127.0.0.1:18080/" + opened[i]));
            page.dismiss();
            awaitMainLooper();
        }
    }

    /** The portfolio's row (DepotView) of the depot with that name. */
    public static View depotRow(View view, String name) {
        return row(view, DepotView.class, name);
    }

    /** The innermost shown view of that type whose texts contain the name. */
    public static View row(View view, Class<?> type, String name) {
        if (type.isInstance(view) && texts(view, new ArrayList<>()).contains(name)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = row(((ViewGroup) view).getChildAt(i), type, name);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }
}
