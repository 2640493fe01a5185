package de.jaldavik.sdepot.feature.depot.overview.deletion.implementation;

import static de.jaldavik.sdepot.feature.order.movements.implementation.OrderMovementTest.barTitle;
import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.awaitMainLooper;
import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import app.core.DepotRepository;
import app.core.KoinHost;
import app.core.SecureTransport;
import app.core.ServiceRegistry;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest;
import de.jaldavik.sdepot.launch.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Deleting several depots at once: Settings, "Depots", "Depots löschen", two depots selected, confirmed. */
@RunWith(RobolectricTestRunner.class)
public class DepotDeletionTest {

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
    public void twoSelectedDepotsAreDeleted() {
        MainActivity activity = PortfolioDepotsTest.startWithDepots();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Settings tab -> "Depots" -> "Depots löschen"
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.navigation))
                .setSelectedItemId(R.id.settingsMainFragment);
        awaitMainLooper();
        clickPreference(activity, activity.getString(R.string.settings_depot_key));
        assertEquals(R.id.settingsDepotFragment, nav.getCurrentDestination().getId());
        clickPreference(activity, "settings_depot_delete_key");
        assertEquals(R.id.depotDeletionFragment, nav.getCurrentDestination().getId());
        RecyclerView list = activity.findViewById(R.id.recyclerViewDepotDeletion);
        View delete = activity.findViewById(R.id.button_delete);
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(delete.isEnabled()); // nothing selected yet
        // both depots tapped: both selected, the button names the plural
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        awaitMainLooper();
        assertTrue(delete.isEnabled());
        delete.performClick();
        awaitMainLooper();
        // the confirmation names both depots (the wording depends on whether the selection's positions are loaded yet)
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<String> shown = texts(dialog.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.contains(activity.getResources().getQuantityString(R.plurals.depot_deletion_dialog_message, 2))
                || shown.contains(activity.getResources().getQuantityString(R.plurals.depot_deletion_musterdepot_dialog_message, 2)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitMainLooper();
        DepotRepository depots = (DepotRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        assertTrue(depots.getPending().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        // back key to the portfolio (no depots now): the bar shows its title, not the deletion's
        for (int screen = 0; screen < 3; screen++) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            awaitMainLooper();
        }
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
        assertEquals("Portfolio", barTitle(activity));
    }

    /** A tap on the row of the shown preference screen's preference with that key. */
    static void clickPreference(MainActivity activity, String key) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = fragment.getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(fragment.findPreference(key));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        awaitMainLooper();
    }
}
