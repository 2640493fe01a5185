package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import app.core.ActionToDepotSetup;
import app.core.AppLauncher;
import app.core.Defaults2;
import app.core.KoinHost;
import app.core.LoginViewModel;
import app.core.ReplaceDefaultPasswordCoroutine;
import app.core.SecureTransport;
import app.core.ServiceRegistry;

import de.jaldavik.sdepot.feature.depot.detail.implementation.DepotAssetListTest;
import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.BackNavigationTarget;
import de.jaldavik.sdepot.feature.login.onboarding.OnboardingTest;
import de.jaldavik.sdepot.feature.order.movements.implementation.OrderMovementTest;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.web.StandInWebServer;

/**
 * A broker depot set up through the broker's web service (the stand-in of stubs/web, user demo,
 * password secret1 in sbroker.json) from the logged-in app: the portfolio's "add depot", "other
 * bank", the broker, user name and password, the import, then the depot in the portfolio; and the fund house's
 * depots (user name and PIN, sealed into the request) from the stand-in's depots.json.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectBankDepotSetupTest {
    static final String PASSWORD = "Depot2024x";
    private StandInWebServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private NavController nav;

    /** The app password as the set-up stores it (as PortfolioTest does), a start, the login, then the direct banks. */
    @Before
    public void startAtDirectBanks() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        LoginViewModel setup = new LoginViewModel();
        setup.prepareSetup();
        new ReplaceDefaultPasswordCoroutine(setup, PASSWORD, PASSWORD, null).invokeSuspend(Defaults2.INSTANCE);
        await();
        setup.getService().connection.close();
        ((AppLauncher) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(AppLauncher.class), null)).markWelcomeScreenShown();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        type(R.id.passwordInput, PASSWORD);
        click(find(R.id.login));
        await();
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
        server = StandInWebServer.start();
        nav.navigate(R.id.depotSetupFragment, new ActionToDepotSetup(BackNavigationTarget.PORTFOLIO, false).getArguments());
        idle();
        click(find(R.id.depotSetupProcessSelection_depotProvider));
        await();
        assertEquals(R.id.depotSetupDepotTypeDirectBankFragment, nav.getCurrentDestination().getId());
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.close();
        }
        // Koin's stopKoin: Robolectric keeps statics from one test method to the next
        synchronized (SecureTransport.INSTANCE) {
            if (SecureTransport.registry != null) {
                SecureTransport.registry.closeAll();
            }
            SecureTransport.registry = null;
        }
    }

    @Test
    public void brokerDepotIsSetUpAndShownInThePortfolio() throws Exception {
        logIn(R.string.bank_sbroker, "demo", "secret1");
        // the depots are stored, the container restarts (a new activity) and the portfolio shows the depot
        activity = controller.get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        if (nav.getCurrentDestination().getId() == R.id.forceAppPasswordFragment) { // the start asks for the app password first
            OnboardingTest.appPasswordToPortfolio();
        }
        if (nav.getCurrentDestination().getId() == R.id.forceAnalyticsFragment) {
            click(find(R.id.depotSetupAnalytics_secondaryButton_disagree));
            await();
        }
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Broker Depot"));
        assertTrue(shown.toString(), shown.contains("7000001 · Demo User")); // the depot number and its owner
        assertTrue(server.requests.toString(), server.requests.contains("GET /sbroker/rest/depots  -> 200"));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        logIn(R.string.bank_sbroker, "demo", "wrong1");
        assertEquals(R.id.importDataFragment, nav.getCurrentDestination().getId());
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        // the depot's card shows the refusal: the service's status and the setup's error text
        assertTrue(shown.toString(), shown.contains("401: " + activity.getString(R.string.depot_setup_deka_de_error)));
        // refused at the login: no depot data is asked for
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("POST /sbroker/token/") && r.endsWith("-> 401")));
        assertFalse(server.requests.toString(), server.requests.stream().anyMatch(r -> r.contains("/sbroker/rest/")));
    }

    /**
     * The fund house's row, user name and PIN: the PIN is sealed into the request (cred), the stand-in's two depots are stored and
     * shown; the refresh with the PIN loads their values (a wrong PIN leaves them), the depot's screen lists its holdings and its
     * "Umsätze" tile its turnovers.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1000dp")
    public void fundHouseDepotsAreSetUpAndShownInThePortfolio() throws Exception {
        logIn(R.string.bank_deka, "fund", "12345"); // the PIN, asked again before the request
        activity = controller.get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        if (nav.getCurrentDestination().getId() == R.id.forceAppPasswordFragment) { // the start asks for the app password first
            OnboardingTest.appPasswordToPortfolio();
        }
        if (nav.getCurrentDestination().getId() == R.id.forceAnalyticsFragment) {
            click(find(R.id.depotSetupAnalytics_secondaryButton_disagree));
            await();
        }
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Fund Depot"));
        assertTrue(shown.toString(), shown.contains("Fund Savings Depot"));
        assertTrue(shown.toString(), shown.contains("5000002 · Fund User")); // the depot number and its owner
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("POST /deka/bankingapp/depots/v2 ") && r.endsWith("-> 200")));
        // the portfolio's refresh with the PIN: each depot's value and the total, from the holdings' units and prices
        refresh("12345");
        awaitUntil(() -> texts(activity.getWindow().getDecorView(), new ArrayList<>()).contains("910,00\u00a0€"));
        shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertEquals(shown.toString(), "1.601,00\u00a0€", shown.get(shown.indexOf("5000001 · Fund User") + 2)); // 12,5 × 80 + 4 × 150,25
        assertEquals(shown.toString(), "910,00\u00a0€", shown.get(shown.indexOf("5000002 · Fund User") + 2)); // 20 × 45,50
        assertTrue(shown.toString(), shown.subList(0, shown.indexOf("Fund Depot")).contains("2.511,00\u00a0€")); // the header
        // a wrong PIN at the next refresh: refused, the refresh's report says so, the values stay
        refresh("54321");
        String refused = "401: " + activity.getString(R.string.depot_setup_deka_de_error);
        awaitUntil(() -> dialogTexts().contains(refused));
        assertTrue(dialogTexts().toString(), dialogTexts().contains(refused));
        assertEquals(shown, texts(activity.getWindow().getDecorView(), new ArrayList<>()));
        // the depot's screen: its holdings with their values
        ((ViewGroup) DepotAssetListTest.depotRow(activity.getWindow().getDecorView(), "Fund Depot")).getChildAt(0).performClick();
        await();
        assertEquals(R.id.depotAssetListFragment, nav.getCurrentDestination().getId());
        shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertEquals(List.of("Test Bond Fund", "DE000FUND0001", "Kurswert", "1.000,00\u00a0€"), shown.subList(shown.indexOf("Test Bond Fund"), shown.indexOf("Test Bond Fund") + 4));
        assertEquals(List.of("Test Equity Fund", "DE000FUND0002", "Kurswert", "601,00\u00a0€"), shown.subList(shown.indexOf("Test Equity Fund"), shown.indexOf("Test Equity Fund") + 4));
        // its turnovers (the "Umsätze" tile, the PIN): a row for each, its amount units times price
        OrderMovementTest.links(activity.getWindow().getDecorView()).infoButton.performClick();
        await();
        pin("12345");
        assertEquals(R.id.orderMovementFragment, nav.getCurrentDestination().getId());
        RecyclerView rows = activity.findViewById(R.id.order_movements_recycler);
        awaitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(2, rows.getAdapter().getItemCount());
        OrderMovementTest.assertShownWithRoom(rows);
        shown = texts(rows, new ArrayList<>());
        assertTrue(shown.toString(), shown.subList(shown.indexOf("Test Bond Fund"), shown.size()).containsAll(List.of("Kauf", "975,00\u00a0€", "02.11.2026")));
        assertTrue(shown.toString(), shown.subList(shown.indexOf("Test Equity Fund"), shown.indexOf("Test Bond Fund")).containsAll(List.of("Kauf", "560,00\u00a0€", "01.12.2026")));
    }

    /** The portfolio's refresh (the pull gesture's call), then the PIN it asks for. */
    private void refresh(String pin) throws Exception {
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = activity.findViewById(R.id.portfolio_pull_to_refresh);
        java.lang.reflect.Field listener = refresh.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        await();
        pin(pin);
    }

    /** A wrong PIN: the stand-in unseals it from the cred header and refuses it; the import shows the refusal, no depot. */
    @Test
    public void wrongFundHousePinIsRefused() throws Exception {
        logIn(R.string.bank_deka, "fund", "54321");
        assertEquals(R.id.importDataFragment, nav.getCurrentDestination().getId());
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        // the depot's card shows the refusal: the return code and the fund house's error text
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith(activity.getString(R.string.protocol_return_code) + "401")
                && t.endsWith(activity.getString(R.string.depot_setup_deka_de_error))));
        assertFalse(shown.toString(), shown.contains("Fund Depot"));
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("POST /deka/bankingapp/depots/v2 ") && r.endsWith("-> 401")));
    }

    /** The bank's row, the login screen, then the password the import asks for. */
    private void logIn(int bank, String user, String password) throws Exception {
        RecyclerView list = (RecyclerView) find(R.id.depotSetupProviderSelection_recyclerView_provider);
        click(row(list, activity.getString(bank)));
        await();
        assertEquals(R.id.depotSetupUsernameFragment, nav.getCurrentDestination().getId());
        type(R.id.depotSetupCredentials_textInput_loginName, user);
        type(R.id.depotSetupCredentials_passwordInput_password, password);
        click(find(R.id.depotSetupCredentials_primaryButton_login));
        await();
        assertEquals(R.id.importDataFragment, nav.getCurrentDestination().getId());
        pin(password);
    }

    /** The PIN in the shown prompt with the password field (another dialog may have been shown and closed after it). */
    private static void pin(String password) throws Exception {
        AlertDialog prompt = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.dialog_password) != null).reduce((a, b) -> b).get();
        ((TextView) prompt.findViewById(R.id.dialog_password)).setText(password);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await();
        await();
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i), new ArrayList<>()).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private void type(int id, String text) {
        ((NbfSimpleTextInput) find(id)).getTextInputEditText().setText(text);
        idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /** A view of the shown screen, in the activity or in a dialog it shows. */
    private View find(int id) {
        View view = activity.findViewById(id);
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (view == null && fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    view = ((DialogFragment) fragment).getDialog().findViewById(id);
                }
            }
        }
        return view;
    }

    /** The texts of the shown text views, in layout order. */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Lets the IO threads answer and the main looper run what they post (with its delays). */
    private static void await() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The texts of the dialogs shown now. */
    private static List<String> dialogTexts() {
        List<String> shown = new ArrayList<>();
        ShadowDialog.getShownDialogs().stream().filter(android.app.Dialog::isShowing).forEach(d -> texts(d.getWindow().getDecorView(), shown));
        return shown;
    }

    private static void awaitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
