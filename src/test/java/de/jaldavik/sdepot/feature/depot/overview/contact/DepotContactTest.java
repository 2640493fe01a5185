package de.jaldavik.sdepot.feature.depot.overview.contact;

import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.awaitMainLooper;
import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import app.core.SecureTransport;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.order.movements.implementation.OrderMovementTest;
import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest;
import de.jaldavik.sdepot.launch.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.web.StandInWebServer;

/**
 * A depot's contacts (DepotContactFragment), opened from the portfolio's contact card: the contact options and
 * phone numbers that the configuration holds for the depot's bank (asked for when the depots counted in the
 * portfolio change, settings -> depots).
 */
@RunWith(RobolectricTestRunner.class)
public class DepotContactTest {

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
    public void bankContactsAreShown() {
        List<String> shown = openContacts();
        // the contact card: its title, the bank (no consultant in the data), its hint and the options; then the phone
        // numbers card: its title and the bank's number with its name and hours; each shown with room
        assertEquals(List.of("Kontakt", "Demo Bank", "Kontakt kein Berater Kontakt Institut", "Contact", "Branch finder", "Mail",
                "Hotline", "Telefonnummern", "Service", "+49 30 1234567", "Mon-Fri 8-18"), shown);
        OrderMovementTest.assertShownWithRoom(activity.findViewById(R.id.contact_recycler_view));
    }

    @Test
    public void emptyConfigurationShowsNoBankContacts() {
        server.answer("sinvest", "empty.json");
        List<String> shown = openContacts();
        assertFalse(shown.contains("Contact"));
        assertFalse(shown.contains("Branch finder"));
    }

    /** An option without a link gets no row, and no line is left under the last row shown. */
    @Test
    public void optionWithoutLinkLeavesNoLineUnderTheLastRow() throws Exception {
        JsonObject configuration = JsonParser.parseString(Files.readString(Paths.get("stubs/web/sinvest.json"))).getAsJsonObject();
        JsonArray options = configuration.getAsJsonObject("banks").getAsJsonObject("10050000")
                .getAsJsonObject("contactOptions").getAsJsonArray("options");
        options.get(options.size() - 1).getAsJsonObject().addProperty("url", "");
        Path file = Files.createTempFile("sinvest", ".json");
        file.toFile().deleteOnExit();
        Files.writeString(file, configuration.toString());
        server.answer("sinvest", file.toString());
        List<String> shown = openContacts();
        assertTrue(shown.contains("Mail"));
        assertFalse(shown.contains("Hotline"));
        LinearLayout rows = activity.findViewById(R.id.contact_contacting_container);
        TextView last = rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.contact_contacting_consultant);
        assertTrue(last != null && "Mail".contentEquals(last.getText()));
    }

    /** Each contact option opens as its kind of link: a web page, a mail to write, a number to dial. */
    @Test
    public void contactOptionsOpenAsTheirKindOfLink() {
        openContacts();
        Intent web = clickOption("Branch finder");
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://127.0.0.1:" + server.port() + "/branches", web.getDataString());
        Intent mail = clickOption("Mail");
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        Intent write = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, write.getAction());
        assertEquals("mailto:service@bank.example", write.getDataString());
        Intent phone = clickOption("Hotline");
        assertEquals(Intent.ACTION_DIAL, phone.getAction());
        assertEquals("tel:+49301234567", phone.getDataString());
    }

    /** Taps the contact option row with the label and returns the intent it started. */
    private Intent clickOption(String label) {
        View row = findText(activity.findViewById(R.id.contact_recycler_view), label);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        awaitMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Stored depots, the configuration asked for their bank, then the portfolio's contact card tapped. */
    private List<String> openContacts() {
        activity = PortfolioDepotsTest.startWithDepots();
        BottomNavigationView tabs = activity.findViewById(R.id.navigation);
        tabs.setSelectedItemId(R.id.settingsMainFragment);
        awaitMainLooper();
        clickPreference(activity.getString(R.string.settings_depot_key));
        clickPreference("settings_depot_exclude_key");
        RecyclerView depots = layOut(activity.findViewById(R.id.recyclerView));
        for (int i = 0; i < depots.getAdapter().getItemCount(); i++) {
            View row = depots.findViewHolderForAdapterPosition(i).itemView;
            if ("Depot Dollar".contentEquals(((TextView) row.findViewById(R.id.depotName)).getText())) {
                row.findViewById(R.id.depotSwitch).performClick();
            }
        }
        awaitMainLooper();
        assertTrue(server.requests.get(server.requests.size() - 1).startsWith("POST /suffix/sinvest {\"blz\":\"10050000\""));

        tabs.setSelectedItemId(R.id.portfolioFragment);
        awaitMainLooper();
        return contactsFromCard(activity, PortfolioDepotsTest.contactCard(activity));
    }

    /** The contact card (a page of the portfolio's card) tapped: the texts of the contact screen it opens. */
    public static List<String> contactsFromCard(MainActivity activity, View card) {
        card.performClick();
        awaitMainLooper();
        assertEquals(R.id.depotContactFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        return texts(layOut(activity.findViewById(R.id.contact_recycler_view)), new ArrayList<>());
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
