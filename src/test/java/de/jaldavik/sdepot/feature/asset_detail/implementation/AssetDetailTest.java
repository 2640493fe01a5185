package de.jaldavik.sdepot.feature.asset_detail.implementation;

import static de.jaldavik.sdepot.feature.depot.detail.implementation.DepotAssetListTest.depotRow;
import static de.jaldavik.sdepot.feature.depot.detail.implementation.DepotAssetListTest.row;
import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.awaitMainLooper;
import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.core.Charge;
import app.core.DepotRepository;
import app.core.Invoice;
import app.core.KoinHost;
import app.core.Node;
import app.core.Outcome6;
import app.core.PageDao;
import app.core.PortfolioToDepotAssetListAction;
import app.core.SavingsPlan;
import app.core.SecureTransport;
import app.core.ServiceRegistry;
import app.core.TaggedRange;
import app.core.TransactionRecord;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;

import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetView;
import de.jaldavik.sdepot.feature.markets.MarketsTest;
import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest;
import de.jaldavik.sdepot.launch.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An asset's detail (AssetDetailFragment), opened from its depot's asset list. */
@RunWith(RobolectricTestRunner.class)
public class AssetDetailTest {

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
    public void assetShowsItsDetail() {
        MainActivity activity = PortfolioDepotsTest.startWithDepots();
        // the position's sub-balances (sub-depot key, balance) as a depot refresh stores them
        DepotRepository depots = (DepotRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        Charge fund = null;
        for (Object depot : depots.getPending()) {
            for (Charge position : depots.transactions.findBySection(((Invoice) depot).invoiceId)) {
                fund = "DE0001111111".equals(position.code) ? position : fund;
            }
        }
        ArrayList<TransactionRecord> subs = new ArrayList<>();
        subs.add(new TransactionRecord(fund.id, new BigDecimal("0.60"), "0011234567", "001", "1234567", true, null, 129));
        subs.add(new TransactionRecord(fund.id, new BigDecimal("0.40"), "0027654321", "002", "7654321", true, null, 129));
        depots.valueRepo.saveAll(subs);
        // a savings plan on the position (50 EUR, monthly on the 1st) as a depot refresh stores it
        ArrayList<SavingsPlan> plans = new ArrayList<>();
        plans.add(new SavingsPlan(fund.id, new BigDecimal("50.00"), 1, 1L, null, "EUR", "Fund One", "Sparplan"));
        depots.quotes.write(plans);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ((ViewGroup) depotRow(activity.getWindow().getDecorView(), "Depot Euro")).getChildAt(0).performClick();
        awaitMainLooper();
        AssetView asset = (AssetView) row(activity.getWindow().getDecorView(), AssetView.class, "Fund One");
        // the depot list's row shows the position's savings plan (monthly, 50 EUR)
        assertTrue(texts(asset, new ArrayList<>()).contains(
                activity.getString(R.string.depot_asset_savings_plan_cyc_mtl, "50,00\u00a0€")));
        clickable(asset).performClick(); // the asset's summary row

        awaitMainLooper();
        assertEquals(R.id.assetDetailFragment, nav.getCurrentDestination().getId());
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        // the position: name, ISIN, value and purchase value
        List<String> head = shown.subList(shown.indexOf("Fund One"), shown.indexOf("Fund One") + 8);
        assertEquals("DE0001111111", head.get(1));
        assertTrue(head.contains("1.200,00\u00a0€"));
        assertTrue(head.contains("1.000,00\u00a0€"));
        // its sub-balances, each with its balance
        int subBalances = shown.indexOf(activity.getString(R.string.asset_detail_subbalances_title));
        assertTrue(subBalances > 0);
        assertTrue(shown.stream().anyMatch(t -> t.contains("0,60\u00a0€")));
        assertTrue(shown.stream().anyMatch(t -> t.contains("0,40\u00a0€")));
        // the rows hold no empty text and no second "Verkaufen" beside the actions' own
        List<String> rows = texts(layOutEveryRow(activity), new ArrayList<>());
        assertFalse(rows.toString(), rows.contains(""));
        assertEquals(1, rows.stream().filter("Verkaufen"::equals).count());
    }

    /** With the test's licence, the detail's web link item loads the asset's page from the protected service URLs. */
    @Test
    public void withTheTestsLicenceTheWebLinkItemLoadsTheAssetsPage() throws Exception {
        MainActivity activity = PortfolioDepotsTest.startWithDepots();
        MarketsTest.setLicence();
        ((ViewGroup) depotRow(activity.getWindow().getDecorView(), "Depot Euro")).getChildAt(0).performClick();
        awaitMainLooper();
        clickable(row(activity.getWindow().getDecorView(), AssetView.class, "Fund One")).performClick();
        awaitMainLooper();
        RecyclerView detail = PortfolioDepotsTest.list(activity.findViewById(R.id.nav_host_fragment));
        detail.scrollToPosition(detail.getAdapter().getItemCount() - 1); // the web link item, at the detail's end
        awaitMainLooper();
        String url = shadowOf((WebView) activity.findViewById(R.id.chart_webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:18080/orders/?") && url.endsWith("=DE0001111111"));
    }

    /**
     * The detail's words and values with room on screen: the position's card, its actions (this savings bank depot
     * offers its turnovers), the price alarm's heading and the details rows that have a value, each with its label;
     * no shown text is empty, and the card's own order buttons (for the depot screen) do not show here.
     */
    @Test
    public void detailShowsItsWordsAndValues() {
        MainActivity activity = PortfolioDepotsTest.startWithDepots();
        ((ViewGroup) depotRow(activity.getWindow().getDecorView(), "Depot Euro")).getChildAt(0).performClick();
        awaitMainLooper();
        clickable(row(activity.getWindow().getDecorView(), AssetView.class, "Fund One")).performClick();
        awaitMainLooper();
        View list = layOutEveryRow(activity);
        List<String> shown = texts(list, new ArrayList<>());
        assertFalse(shown.toString(), shown.contains(""));
        for (String word : List.of("Kurswert", "Einstandswert", "Umsätze", "Kursalarm", "Details", "Kursdatum",
                "Börsenplatz", "Durchschnittlicher Einstandskurs", "ISIN")) {
            assertTrue(word, row(list, TextView.class, word).getHeight() > 0);
        }
        TextView date = activity.findViewById(R.id.assetDetails_textView_priceDate);
        assertTrue(date.getHeight() > 0 && date.getText().length() > 0);
        assertFalse(shown.contains("Kaufen") || shown.contains("Verkaufen") || shown.contains("Sparplan"));
    }

    /** A broker depot's asset with a savings plan: the detail lists the plan, its rate and cycle, with room. */
    @Test
    public void brokerAssetShowsItsSavingsPlan() {
        MainActivity activity = PortfolioDepotsTest.startWithDepots();
        DepotRepository depots = (DepotRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        // a savings bank's broker depot (S-Broker HBCI), one fund and its monthly savings plan, as a refresh stores them
        List<TaggedRange> lines = new ArrayList<>(Collections.singletonList(new TaggedRange(0L, 0L, "HKWPD")));
        ArrayList<Invoice> list = new ArrayList<>(Collections.singletonList(new Invoice(0L, "Demo", null, "10050000", null,
                null, "", "994444444", "Demo Bank", "4444444", lines, DepotType.S_BROKER_HBCI_SCD.getHbciSpkAccountKind(), "EUR",
                "Depot Broker", null, "4444444", 0L, new BigDecimal("900.00"), null, null, null, null, null, null, null, null,
                false, 268076085)));
        depots.saveDepots(list, new Node(0L, "demo", "Depot2024x", null, null, 505), true);
        long depotId = ((Invoice) depots.getPending().get(2)).invoiceId;
        ((PageDao) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(PageDao.class), null))
                .insertAll(new ArrayList<>(Collections.singletonList(new Charge(0L, depotId, "DE0005555555", null, "Fund Five",
                        BigDecimal.ONE, "EUR", new Date(), Outcome6.Empty.INSTANCE, null, null, "EUR", null, null, null, null, null,
                        "EUR", BigDecimal.ONE, null, true, true, false, false, null, new BigDecimal("900.00"),
                        new BigDecimal("800.00"), null, null, null, null, null))));
        Charge fund = depots.transactions.findBySection(depotId).get(0);
        depots.quotes.write(new ArrayList<>(Collections.singletonList(
                new SavingsPlan(fund.id, new BigDecimal("50.00"), 1, 1L, null, "EUR", "Fund Five", "Sparplan"))));
        // its depot screen by the portfolio's action, then the fund's detail
        PortfolioToDepotAssetListAction toDepot = new PortfolioToDepotAssetListAction(false, depotId);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(toDepot.getCode(), toDepot.getBundle());
        awaitMainLooper();
        clickable(row(activity.getWindow().getDecorView(), AssetView.class, "Fund Five")).performClick();
        awaitMainLooper();
        View plan = row(layOutEveryRow(activity), TextView.class, "Sparrate");
        assertTrue(plan.getHeight() > 0);
        TextView rate = ((View) plan.getParent()).findViewById(R.id.assetDetails_textView_sparplanItemValue);
        assertEquals("50,00\u00a0€ " + activity.getString(R.string.asset_detail_sparplaene_cycle_monthly), rate.getText().toString());
        assertTrue(rate.getHeight() > 0);
    }

    /** The detail's list with every row laid out (the test's screen shows only the first ones). */
    public static View layOutEveryRow(MainActivity activity) {
        RecyclerView list = (RecyclerView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.nav_host_fragment)).getChildAt(0)).getChildAt(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /** The first view under the given one (in layout order) that answers clicks. */
    public static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
