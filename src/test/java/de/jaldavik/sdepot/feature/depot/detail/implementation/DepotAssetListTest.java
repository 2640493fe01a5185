package de.jaldavik.sdepot.feature.depot.detail.implementation;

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

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.SecureTransport;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetBuyPageTest;
import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetOrderActionTest;
import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetView;
import de.jaldavik.sdepot.feature.depot.detail.ui.DepotView;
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
        synchronized (SecureTransport.NULL_INSTANCE) {
            if (SecureTransport.cachedHelper != null) {
                SecureTransport.cachedHelper.closeAll();
            }
            SecureTransport.cachedHelper = null;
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
