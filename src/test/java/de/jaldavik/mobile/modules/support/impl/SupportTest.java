package de.jaldavik.mobile.modules.support.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppLauncher;
import app.core.AppUtils2;
import app.core.BannerItem;
import app.core.Defaults2;
import app.core.DepotRepository;
import app.core.Invoice;
import app.core.KoinHost;
import app.core.LoginViewModel;
import app.core.Node;
import app.core.ReplaceDefaultPasswordCoroutine;
import app.core.SecureTransport;
import app.core.ServiceRegistry;
import app.core.SupportBottomSheet;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.onboarding.OnboardingTest;
import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.web.StandInWebServer;

/**
 * Help and support, opened from the settings after logging in and setting up a savings bank depot:
 * the support sheet's request (message, protocols, e-mail address, summary) is sent to the support
 * service (the web stand-in) and confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    static final String PASSWORD = "Depot2024x";

    MainActivity activity;
    SupportBottomSheet sheet;

    /** The app password set, a start and the login, a depot stored through the app's repository, the help entry. */
    @Before
    public void openSupport() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        LoginViewModel setup = new LoginViewModel();
        setup.prepareSetup();
        new ReplaceDefaultPasswordCoroutine(setup, PASSWORD, PASSWORD, null).invokeSuspend(Defaults2.INSTANCE);
        awaitMainLooper();
        setup.getService().connection.close();
        ((AppLauncher) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(AppLauncher.class), null)).markWelcomeScreenShown();

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ((NbfSimpleTextInput) activity.findViewById(R.id.passwordInput)).getTextInputEditText().setText(PASSWORD);
        activity.findViewById(R.id.login).performClick();
        awaitMainLooper();
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
        // a depot set up meanwhile, stored as a depot setup stores it
        DepotRepository depots = (DepotRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        ArrayList<Invoice> list = new ArrayList<>();
        // a savings bank's securities depot: bank code, depot number, bank name, account kind 30
        list.add(new Invoice(0L, "Demo", null, "10050000", null, null, "", "991111111", "Demo Bank",
                "1111111", null, 30L, "EUR", "Depot", null, "1111111", 0L, null, null, null, null, null,
                null, null, null, null, false, 268340277));
        depots.saveDepots(list, new Node(0L, "demo", PASSWORD, null, null, 505), true);

        activity.findViewById(R.id.settingsMainFragment).performClick();
        idle();
        clickPreference(R.string.settings_help_support_title);
        awaitMainLooper();
        sheet = (SupportBottomSheet) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SupportBottomSheet).findFirst().orElseThrow(AssertionError::new);
        assertEquals(activity.getString(R.string.support_main_screen_title), ((TextView) find(R.id.supportHeaderTitle)).getText().toString());
    }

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
    public void supportRequestIsSentAndConfirmed() throws Exception {
        try (StandInWebServer server = StandInWebServer.start()) {
            fillRequest();
            click(R.id.supportCta); // send
            awaitMainLooper();

            JsonObject request = JsonParser.parseString(server.requests.stream().filter(r -> r.startsWith("POST /sfm/support "))
                    .findFirst().orElseThrow(AssertionError::new).replaceFirst("^POST /sfm/support ", "").replaceFirst(" -> \\d+$", ""))
                    .getAsJsonObject();
            assertEquals("kunde@example.org", request.get("email").getAsString());
            assertEquals("Die Depotansicht bleibt leer.", request.get("feedback").getAsString());
            assertEquals(1, request.getAsJsonArray("protocols").size()); // the chosen protocol goes along
            assertTrue(texts(sheet.requireView()).contains(activity.getString(R.string.support_confirmation_success_title)));
        }
    }

    @Test
    public void refusedRequestShowsTheError() throws Exception {
        try (StandInWebServer server = StandInWebServer.start()) {
            server.refuse("support", 503);
            fillRequest();
            click(R.id.supportCta);
            awaitMainLooper();
            assertTrue(texts(sheet.requireView()).contains(activity.getString(R.string.support_confirmation_error_title)));
        }
    }

    @Test
    public void contactsOpenTheDepotsContactScreen() {
        // the sheet's entries: support and, for the stored depot, the contacts, each with its word; feedback is not offered
        assertEquals("Support anfragen", shown(R.id.supportSupportButtonId));
        assertEquals("Kontakte", shown(R.id.supportContactButtonId));
        assertFalse(find(R.id.supportFeedbackButtonId).isShown());
        // the contacts' list shows the depot's bank
        click(R.id.supportContactButtonId);
        SupportContactScreenView contacts = (SupportContactScreenView) find(R.id.supportContactsScreenView);
        contacts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        contacts.layout(0, 0, 1080, 1920);
        assertEquals(1, contacts.getAdapter().getItemCount());
        List<String> shown = texts(contacts);
        assertTrue(shown.contains("Demo Bank"));
        assertTrue(shown.contains("10050000"));

        contacts.findViewHolderForAdapterPosition(0).itemView.performClick();
        awaitMainLooper();
        assertEquals(R.id.depotContactFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    /** The sheet's close button closes it; "Hilfe & Support" opens it again. */
    @Test
    public void closedSheetOpensAgain() {
        click(R.id.supportPopUpClose);
        assertFalse(activity.getSupportFragmentManager().getFragments().contains(sheet));

        clickPreference(R.string.settings_help_support_title);
        awaitMainLooper();
        sheet = (SupportBottomSheet) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SupportBottomSheet).findFirst().orElseThrow(AssertionError::new);
        assertEquals(activity.getString(R.string.support_main_screen_title), ((TextView) find(R.id.supportHeaderTitle)).getText().toString());
    }

    /** Request support: the message, one protocol, the e-mail address (an empty or malformed one is refused), the summary. */
    private void fillRequest() {
        assertEquals("Support anfragen", shown(R.id.supportSupportButtonId));
        click(R.id.supportSupportButtonId);
        ((SupportRequestSupportMainScreenView) find(R.id.supportRequestSupportMainScreenView)).input.setText("Die Depotansicht bleibt leer.");
        idle();
        click(R.id.supportCta);

        SupportSelectProtocolsScreenView protocols = (SupportSelectProtocolsScreenView) find(R.id.selectProtocolsView);
        assertFalse(protocols.checkBoxes.isEmpty());
        // the first protocol's row shows its session's date and, below it, the time (the words around them hold no digit)
        List<String> rows = texts(protocols);
        String when = AppUtils2.formatMillis(((BannerItem) protocols.checkBoxes.keySet().iterator().next()).owner.timestamp);
        assertEquals(when.replaceAll("\\D", ""), (rows.get(0) + rows.get(1)).replaceAll("\\D", ""));
        protocols.checkBoxes.values().iterator().next().performClick();
        click(R.id.supportCta);

        SupportUserEmailInputScreenView email = (SupportUserEmailInputScreenView) find(R.id.supportUserInputEmailView);
        for (String refused : new String[] {"", "   ", "kunde@", "kunde@example"}) {
            email.input.setText(refused);
            idle();
            assertFalse(refused, find(R.id.supportCta).isEnabled());
        }
        email.input.setText("kunde@example.org");
        idle();
        assertTrue(find(R.id.supportCta).isEnabled());
        click(R.id.supportCta);

        List<String> summary = texts(sheet.requireView());
        assertTrue(summary.contains("kunde@example.org"));
        assertTrue(summary.contains("Die Depotansicht bleibt leer."));
    }

    private View find(int id) {
        return sheet.requireView().findViewById(id);
    }

    /** A user's tap: only on a view that has room on the screen. */
    private void click(int id) {
        OnboardingTest.tap(find(id));
        awaitMainLooper();
    }

    /** The text of a view of the sheet that has room on the screen. */
    private String shown(int id) {
        return ((TextView) OnboardingTest.room(find(id))).getText().toString();
    }

    /** Taps the preference's row in the shown settings screen. */
    private void clickPreference(int keyId) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        RecyclerView list = ((PreferenceFragmentCompat) host.getChildFragmentManager().getPrimaryNavigationFragment()).getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter())
                .getPreferenceAdapterPosition(activity.getString(keyId));
        assertTrue("no row for " + activity.getString(keyId), position >= 0);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The texts of the shown text views, in layout order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static void awaitMainLooper() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
