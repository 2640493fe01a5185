package de.jaldavik.sdepot.feature.portfolio_valuation;

import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.awaitMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.security.KeyPair;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.DepotSource;
import app.core.KoinHost;
import app.core.RemoteSource;
import app.core.SecureTransport;
import app.core.ServiceRegistry;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.markets.MarketsTest;
import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest;
import de.jaldavik.sdepot.feature.portfolio_valuation.api.models.PortfolioValuationRequestDto;
import de.jaldavik.sdepot.launch.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.web.StandInWebServer;

/**
 * The portfolio valuation, run when the depots counted in the portfolio change (settings -> depots): it asks for
 * the configuration of the stored depots' banks and values the depots only where the configuration licenses it.
 */
@RunWith(RobolectricTestRunner.class)
public class PortfolioValuationTest {

    MainActivity activity;
    StandInWebServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInWebServer.start();
    }

    @After
    public void stopRegistry() {
        server.close();
        synchronized (SecureTransport.INSTANCE) {
            if (SecureTransport.registry != null) {
                SecureTransport.registry.closeAll();
            }
            SecureTransport.registry = null;
        }
    }

    @Test
    public void valuationWaitsForTheLicenceAndIsBuiltFromTheStoredDepots() {
        switchDollarDepotOff();

        // the configuration is asked for the stored depots' bank; the stand-in's answer does not license the
        // valuation, so no valuation request follows it
        String last = server.requests.get(server.requests.size() - 1);
        assertTrue(last, last.startsWith("POST /suffix/sinvest {\"blz\":\"10050000\",\"bankCodeEntries\":{\"10050000\":\"\"}"));
        RemoteSource valuation = (RemoteSource) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(RemoteSource.class), null);
        assertFalse(valuation.isReady());
        assertFalse(valuation.isClosed());

        // the valuation request as the use case builds it from the stored depots and positions
        PortfolioValuationRequestDto request = ((DepotSource) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(DepotSource.class), null)).toRequest();
        JsonObject json = new Gson().toJsonTree(request).getAsJsonObject();
        assertEquals("10050000", json.get("bankCode").getAsString());
        JsonArray depots = json.getAsJsonArray("depots");
        assertEquals(2, depots.size());
        JsonObject euro = depots.get(0).getAsJsonObject();
        JsonObject dollarDepot = depots.get(1).getAsJsonObject();
        assertFalse(euro.get("draft").getAsBoolean());
        assertTrue(dollarDepot.get("draft").getAsBoolean()); // switched off above
        assertEquals(new BigDecimal("1200.00"), euro.getAsJsonArray("positions").get(0).getAsJsonObject().get("valueEuro").getAsBigDecimal());
        assertEquals("DE0002222222", euro.getAsJsonArray("positions").get(1).getAsJsonObject().get("isin").getAsString());
        assertEquals(new BigDecimal("700.00"), dollarDepot.getAsJsonArray("positions").get(0).getAsJsonObject().get("valueEuro").getAsBigDecimal());
    }

    /**
     * With a licence that the test sets (and its valuation key), a pull to refresh values the depots: the valuation's
     * token service takes the app's JWT only once it knows the key (until then the portfolio keeps the stored values),
     * then the portfolio shows the valuation's values (Fund One quoted at 1,250.00 instead of 1,200.00).
     */
    @Test
    public void refreshBehindTheTestsLicenceShowsTheValuation() throws Exception {
        activity = PortfolioDepotsTest.startWithDepots();
        KeyPair key = MarketsTest.setLicence();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.portfolio_pull_to_refresh);
        pullToRefresh(refresh);
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("POST /pvs/auth/login ") && r.endsWith("-> 401")));
        List<String> shown = PortfolioDepotsTest.texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertEquals("2.200,00\u00a0€", shown.get(shown.indexOf("Depot Euro") - 1));

        server.trustValuationKey("test-key-1", key.getPublic());
        pullToRefresh(refresh);
        assertFalse(refresh.isRefreshing());
        shown = PortfolioDepotsTest.texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertEquals("2.250,00\u00a0€", shown.get(shown.indexOf("Depot Euro") - 1));
        assertEquals("1.550,00\u00a0€", shown.get(shown.indexOf("Depot Euro") + 3));
        assertEquals("700,00\u00a0€", shown.get(shown.indexOf("Depot Dollar") + 3));
    }

    private static void pullToRefresh(SwipeRefreshLayout refresh) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh(); // the pull gesture's call
        awaitMainLooper();
    }

    /** Settings -> depots -> the depots counted in the portfolio: "Depot Dollar" switched off. */
    private void switchDollarDepotOff() {
        activity = PortfolioDepotsTest.startWithDepots();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        BottomNavigationView tabs = activity.findViewById(R.id.navigation);
        tabs.setSelectedItemId(R.id.settingsMainFragment);
        awaitMainLooper();
        clickPreference(activity.getString(R.string.settings_depot_key));
        clickPreference("settings_depot_exclude_key");
        assertEquals(R.id.depotExcludeSettingsFragment, nav.getCurrentDestination().getId());
        RecyclerView list = layOut(activity.findViewById(R.id.recyclerView));
        View dollar = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if ("Depot Dollar".contentEquals(((TextView) row.findViewById(R.id.depotName)).getText())) {
                dollar = row;
            }
        }
        dollar.findViewById(R.id.depotSwitch).performClick();
        awaitMainLooper();
    }

    @Test
    public void refusedConfigurationSendsNoValuation() {
        server.refuse("sinvest", 503);
        switchDollarDepotOff();
        assertTrue(server.requests.get(server.requests.size() - 1).startsWith("POST /suffix/sinvest {\"blz\":\"10050000\""));
        assertFalse(((RemoteSource) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(RemoteSource.class), null)).isReady());
        // the screen stays, with the depot switched off
        assertEquals(R.id.depotExcludeSettingsFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertFalse(((android.widget.CompoundButton) activity.findViewById(R.id.depot_exclude_main_toggle)).isChecked());
    }

    /** Taps the preference's row in the shown preference screen. */
    private void clickPreference(String key) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = fragment.getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(fragment.findPreference(key));
        layOut(list).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
