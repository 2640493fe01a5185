package de.jaldavik.sdepot.feature.settings.depot;

import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.awaitMainLooper;
import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaldavik.mobile.android.invest.R;

import app.core.DepotAccounts;
import app.core.DepotRepository;
import app.core.Invoice;
import app.core.KoinHost;
import app.core.SecureTransport;
import app.core.ServiceRegistry;

import de.jaldavik.sdepot.feature.login.onboarding.OnboardingTest;
import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest;
import de.jaldavik.sdepot.launch.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings -> depots -> the depots counted in the portfolio: a depot switched off leaves the portfolio's total. */
@RunWith(RobolectricTestRunner.class)
public class DepotExcludeSettingsTest {

    MainActivity activity;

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
    public void excludedDepotLeavesThePortfolioTotal() {
        activity = PortfolioDepotsTest.startWithDepots();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        BottomNavigationView tabs = activity.findViewById(R.id.navigation);
        tabs.setSelectedItemId(R.id.settingsMainFragment);
        awaitMainLooper();
        clickPreference(activity.getString(R.string.settings_depot_key));
        assertEquals(R.id.settingsDepotFragment, nav.getCurrentDestination().getId());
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
        assertTrue(((android.widget.CompoundButton) dollar.findViewById(R.id.depotSwitch)).isChecked());
        dollar.findViewById(R.id.depotSwitch).performClick();
        awaitMainLooper();
        DepotRepository depots = (DepotRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        for (Invoice depot : (List<Invoice>) depots.getPending()) {
            String name = DepotAccounts.getDisplayName(depot);
            assertEquals(name, "Depot Dollar".equals(name), depot.draft);
        }
        assertFalse(((android.widget.CompoundButton) activity.findViewById(R.id.depot_exclude_main_toggle)).isChecked());

        tabs.setSelectedItemId(R.id.portfolioFragment);
        awaitMainLooper();
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        // the portfolio's total (its first amount) is the euro depot's alone, and the excluded depot is not listed
        assertEquals("1.500,00\u00a0€", shown.stream().filter(t -> t.endsWith("€")).findFirst().get());
        assertTrue(shown.contains("Depot Euro"));
        assertFalse(shown.contains("Depot Dollar"));
        // the header's paid block (every purchase value known) shows the paid sum after its word
        assertEquals("Eingezahlt: 1.300,00\u00a0€", ((TextView) OnboardingTest.room(activity.findViewById(R.id.myPortfolio_textView_inPayment))).getText().toString());
        // the header's info dialog: each amount beside its word, no asterisks (every purchase value known)
        Dialog dialog = PortfolioDepotsTest.openHeaderInfo(activity);
        assertEquals(List.of("Depotwert", "1.500,00\u00a0€"), PortfolioDepotsTest.row(dialog, R.id.textview_01));
        assertEquals(List.of("In Einzahlung", "1.300,00\u00a0€"), PortfolioDepotsTest.row(dialog, R.id.textview_02));
        assertEquals(List.of("Gewinn/Verlust", "+ 15,38 %", "|", "+ 200,00 €"), PortfolioDepotsTest.row(dialog, R.id.textview_03));
        assertFalse(dialog.findViewById(R.id.asterixInfoText).isShown());
    }

    /**
     * A depot switched off and on again: each switch refreshes the portfolio behind its loading dialog (whose
     * layout the data-binding mapper knows), without an exception on the main thread; the depot counts again.
     */
    @Test
    public void depotSwitchedOffAndOnAgain() {
        List<Throwable> thrown = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            activity = PortfolioDepotsTest.startWithDepots();
            ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.settingsMainFragment);
            awaitMainLooper();
            clickPreference(activity.getString(R.string.settings_depot_key));
            clickPreference("settings_depot_exclude_key");
            View row = layOut(activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
            android.widget.CompoundButton toggle = row.findViewById(R.id.depotSwitch);
            toggle.performClick();
            awaitMainLooper();
            assertFalse(toggle.isChecked());
            toggle.performClick();
            awaitMainLooper();
            assertTrue(toggle.isChecked());
            assertTrue(thrown.toString(), thrown.isEmpty());
            DepotRepository depots = (DepotRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                    .get(null, ServiceRegistry.wrap(DepotRepository.class), null);
            for (Invoice depot : (List<Invoice>) depots.getPending()) {
                assertFalse(DepotAccounts.getDisplayName(depot), depot.draft);
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** Depots switched off show the portfolio's line of the depots left out, with its icon: one, both, then none. */
    @Test
    public void excludedDepotsLineCountsTheDepotsLeftOut() {
        activity = PortfolioDepotsTest.startWithDepots();
        TextView line = switchDepots("Depot Dollar");
        assertEquals("1 Depot vom Portfolio ausgeschlossen", line.getText().toString());
        assertTrue(line.getHeight() > 0 && line.getCompoundDrawablesRelative()[0] != null); // the closed eye
        assertEquals("2 Depots vom Portfolio ausgeschlossen", switchDepots("Depot Euro").getText().toString());
        assertNull(switchDepots("Depot Euro", "Depot Dollar"));
    }

    /** Switches the named depots in settings, then shows the portfolio: its shown line of depots left out, else null. */
    private TextView switchDepots(String... names) {
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        BottomNavigationView tabs = activity.findViewById(R.id.navigation);
        tabs.setSelectedItemId(R.id.settingsMainFragment);
        awaitMainLooper();
        if (nav.getCurrentDestination().getId() != R.id.depotExcludeSettingsFragment) {
            clickPreference(activity.getString(R.string.settings_depot_key));
            clickPreference("settings_depot_exclude_key");
        }
        RecyclerView list = layOut(activity.findViewById(R.id.recyclerView));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (List.of(names).contains(((TextView) row.findViewById(R.id.depotName)).getText().toString())) {
                row.findViewById(R.id.depotSwitch).performClick();
                awaitMainLooper();
            }
        }
        tabs.setSelectedItemId(R.id.portfolioFragment);
        awaitMainLooper();
        ArrayList<View> shown = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(shown, "vom Portfolio ausgeschlossen", View.FIND_VIEWS_WITH_TEXT);
        shown.removeIf(view -> !view.isShown());
        return shown.isEmpty() ? null : (TextView) shown.get(0);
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
