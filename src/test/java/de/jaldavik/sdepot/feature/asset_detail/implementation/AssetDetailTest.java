package de.jaldavik.sdepot.feature.asset_detail.implementation;

import static de.jaldavik.sdepot.feature.depot.detail.implementation.DepotAssetListTest.depotRow;
import static de.jaldavik.sdepot.feature.depot.detail.implementation.DepotAssetListTest.row;
import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.awaitMainLooper;
import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.core.Charge;
import app.core.DepotRepository;
import app.core.Invoice;
import app.core.KoinHost;
import app.core.PageDao;
import app.core.SavingsPlan;
import app.core.SecureTransport;
import app.core.ServiceRegistry;
import app.core.TransactionRecord;

import com.jaldavik.mobile.android.invest.R;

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
        synchronized (SecureTransport.NULL_INSTANCE) {
            if (SecureTransport.cachedHelper != null) {
                SecureTransport.cachedHelper.closeAll();
            }
            SecureTransport.cachedHelper = null;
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
