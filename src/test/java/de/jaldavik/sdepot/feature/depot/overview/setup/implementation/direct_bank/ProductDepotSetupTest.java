package de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldavik.mobile.android.invest.R;

import app.core.AccountSyncTask;
import app.core.ActionToDepotSetup;
import app.core.ActivityHolder;
import app.core.AppUtils2;
import app.core.ConnectPlusProviderService;
import app.core.DekaRepository;
import app.core.DepotSetupViewModel2;
import app.core.Handler2;
import app.core.ImportUseCase;
import app.core.KoinHost;
import app.core.LabeledValue2;
import app.core.LoginViewModel;
import app.core.RetryTimer;
import app.core.SecureTransport;
import app.core.ServiceBundleFull;
import app.core.ServiceRegistry;
import app.core.SetupResult;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.BackNavigationTarget;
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
 * A robo-advisor product depot (the web stand-in's product "Stand-in Robo Advisor", user robo,
 * password secret2 in stubs/web/bevestor.json) set up from the app's first start: the start-up
 * sync stores the products while the store is open under its set-up key, the app password is
 * defined (the portfolio loads depots only once the store is under the password), then the depot
 * type sheet, "other bank", the product, user name and password, the import, the portfolio.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDepotSetupTest {
    static final String PASSWORD = "Depot2024x";
    private StandInWebServer server;
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;
    private MainActivity activity;
    private NavController nav;

    /** The stand-in, the app's start (its start-up sync stores the products), then the direct banks. */
    @Before
    public void startAtDirectBanks() throws Exception {
        server = StandInWebServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        await(); // the start-up sync stores the products
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        new ViewModelProvider(activity).get(LoginViewModel.class).prepareSetup();
        nav.navigate(R.id.depotSetupPasswordFragment);
        idle();
        type(R.id.depotSetupPassword_passwordInput_app, PASSWORD);
        click(find(R.id.depotSetupPassword_primaryButton_defineAppPassword));
        type(R.id.depotSetupPasswordConfirm_passwordInput_app, PASSWORD);
        click(find(R.id.depotSetupPasswordConfirm_primaryButton_confirmPassword));
        await();
        click(find(R.id.depotSetupBiometricAuth_secondaryButton_applyPassword));
        assertEquals(R.id.depotSetupAnalyticsFragment, nav.getCurrentDestination().getId());
        click(find(R.id.depotSetupAnalytics_secondaryButton_disagree));
        await();
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
        nav.navigate(R.id.depotSetupFragment, new ActionToDepotSetup(BackNavigationTarget.PORTFOLIO, false).getArguments());
        idle();
        click(find(R.id.depotSetupProcessSelection_depotProvider));
        await();
        assertEquals(R.id.depotSetupDepotTypeDirectBankFragment, nav.getCurrentDestination().getId());
    }

    @After
    public void stopServer() {
        server.close();
        synchronized (SecureTransport.INSTANCE) {
            if (SecureTransport.registry != null) {
                SecureTransport.registry.closeAll();
            }
            SecureTransport.registry = null;
        }
    }

    @Test
    public void productDepotIsSetUpAndShownInThePortfolio() throws Exception {
        logIn("robo", "secret2");
        toPortfolio();
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Robo Portfolio"));
        assertTrue(shown.toString(), shown.contains("8000001 · Robo User")); // the depot number and its owner
        assertTrue(shown.toString(), shown.contains("2.500,00\u00a0€")); // its balance from the portfolio list
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("GET /bevestor/api/v2.0/portfolios") && r.endsWith("-> 200")));
    }

    @Test
    public void refreshLoadsTheNewBalance() throws Exception {
        logIn("robo", "secret2");
        toPortfolio();
        server.answer("bevestor", "bevestor-later.json"); // a day later: a new balance
        int before = server.requests.size();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.portfolio_pull_to_refresh);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh(); // the pull gesture's call
        // the refresh's start-up import, then the robo advisor's password prompt (its password is not stored)
        password("secret2");
        assertFalse(refresh.isRefreshing());
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertEquals(shown.toString(), "2.600,00\u00a0€", shown.get(shown.indexOf("8000001 · Robo User") + 2)); // the new balance
        assertTrue(shown.toString(), shown.contains("+ 13,04 %"));
        assertTrue(server.requests.subList(before, server.requests.size()).toString(), server.requests.subList(before, server.requests.size())
                .stream().anyMatch(r -> r.startsWith("GET /bevestor/api/v2.0/portfolios") && r.endsWith("-> 200")));
    }

    /**
     * A pending fund service depot set up while the stored product list is empty: the form falls back to the fund
     * service's own name, as with no product list, instead of failing.
     */
    @Test
    public void emptyProductListFallsBackToTheFundServicesForm() throws Exception {
        ConnectPlusProviderService products = (ConnectPlusProviderService) KoinHost.KoinProvider.resolveKoin().sessions
                .defaultSession.get(null, ServiceRegistry.wrap(DekaRepository.class), null);
        products.secureStorage.verifyPassword("deka_connect_plus_products", "[]"); // stores the list
        products.clearCache();
        DepotSetupViewModel2 setup = new ViewModelProvider(activity).get(DepotSetupViewModel2.class);
        assertEquals(SetupResult.READY, setup.resolveDepotForm(DepotType.DEKA_CONNECT_PLUS_PRODUCT,
                new LabeledValue2(null, "fonds", 1), null, null, null));
        assertEquals(activity.getString(R.string.deka_connect), setup.formState.name); // the bank the next screen names
    }

    /** The depot's row opens its web page: the password, the page login, then the page with the session it hands out. */
    @Test
    public void depotPageOpens() throws Exception {
        logIn("robo", "secret2");
        toPortfolio();
        click(clickable(withText(activity.getWindow().getDecorView(), "Robo Portfolio")));
        assertEquals(R.id.bevestorDetailsFragment, nav.getCurrentDestination().getId());
        password("secret2"); // the password is not stored: the page asks for it
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("POST /bevestor/ ") && r.contains("GetSessionId") && r.endsWith("-> 200")));
        // the product's page (its DATA api and the depot's page path) with the session id of the login
        String url = shadowOf((android.webkit.WebView) activity.findViewById(R.id.webview_bevestor_details)).getLastLoadedUrl();
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/bevestor/portfolio/8000001\\?session=[-0-9a-f]{36}"));
        // the stand-in serves the page for that session only
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("Robo Portfolio"));
        page = (java.net.HttpURLConnection) new java.net.URL(url.replaceFirst("session=.*", "session=other")).openConnection();
        assertEquals(401, page.getResponseCode());
    }

    /** The settings' contacts list the depot's provider (its product name and bank code); its row opens the provider's contact page. */
    @Test
    public void contactsOpenTheProductsContactPage() throws Exception {
        logIn("robo", "secret2");
        toPortfolio();
        nav.navigate(R.id.contactsSettingsFragment);
        await();
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Stand-in Robo Advisor"));
        assertTrue(shown.toString(), shown.contains("BLZ 12345678"));
        click(clickable(withText(activity.getWindow().getDecorView(), "Stand-in Robo Advisor")));
        await();
        // the provider's contact page (DepotContactFragment): its contact cards under the product's name
        assertEquals(R.id.depotContactFragment, nav.getCurrentDestination().getId());
        assertTrue(texts(activity.getWindow().getDecorView(), new ArrayList<>()).contains("Stand-in Robo Advisor"));
    }

    /** The fund service's product (user fonds in dekaconnect.json): its login posts JSON, its two depots are shown; a depot's row opens its page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1000dp")
    public void fundServiceDepotsAreSetUpAndTheirPageOpens() throws Exception {
        logIn("Stand-in Fund Portal", "fonds", "secret3");
        toPortfolio();
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Fund Portal Depot"));
        assertTrue(shown.toString(), shown.contains("Fund Portal Savings"));
        assertTrue(shown.toString(), shown.contains("4.300,00\u00a0€")); // the two balances' sum
        assertTrue(server.requests.toString(), server.requests.contains("POST /dekaconnect/token/ {\"username\":\"fonds\",\"password\":\"secret3\"} -> 200"));
        click(clickable(withText(activity.getWindow().getDecorView(), "Fund Portal Savings")));
        assertEquals(R.id.dekaConnectDetailsFragment, nav.getCurrentDestination().getId());
        password("secret3"); // the password is not stored: the page asks for it
        String page = shadowOf((android.webkit.WebView) activity.findViewById(R.id.dekaConnect_details_webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Fund Portal Savings") && page.contains("1200.00 EUR"));
    }

    @Test
    public void fundServiceRefreshLoadsTheNewBalances() throws Exception {
        logIn("Stand-in Fund Portal", "fonds", "secret3");
        toPortfolio();
        server.answer("dekaconnect", "dekaconnect-later.json"); // a day later: new balances
        SwipeRefreshLayout refresh = activity.findViewById(R.id.portfolio_pull_to_refresh);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh(); // the pull gesture's call
        password("secret3");
        assertFalse(refresh.isRefreshing());
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("4.550,00\u00a0€")); // 3.300 + 1.250
        assertEquals(shown.toString(), "3.300,00\u00a0€", shown.get(shown.indexOf("Fund Portal Depot") + 3));
        // settings, depots, the depot accesses, the depot's access, its password row: the reset dialog names the password
        click(find(R.id.settingsMainFragment));
        click(clickable(withText(activity.getWindow().getDecorView(), "Depots")));
        click(clickable(withText(activity.getWindow().getDecorView(), "Depotzugänge")));
        click(find(R.id.depotSwitch));
        click(find(R.id.depot_access_settings_access_data_item_pin));
        TextView message = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertTrue(message.isShown() && message.getWidth() > 0 && message.getHeight() > 0);
        assertEquals("Möchten Sie das gespeicherte Passwort wirklich zurücksetzen?", message.getText().toString());
    }

    /** A wrong password is refused; after "Zurück" the user logs in again: the prompt and a new token request follow, the two depots are shown. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1000dp")
    public void wrongFundServicePasswordIsRefusedAndTheSetUpRetried() throws Exception {
        RecyclerView list = (RecyclerView) find(R.id.depotSetupProviderSelection_recyclerView_provider);
        click(row(list, "Stand-in Fund Portal"));
        await();
        type(R.id.depotSetupCredentials_textInput_loginName, "fonds");
        type(R.id.depotSetupCredentials_passwordInput_password, "secret3");
        click(find(R.id.depotSetupCredentials_primaryButton_login));
        await();
        password("wrong3");
        assertEquals(R.id.importDataFragment, nav.getCurrentDestination().getId());
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        // refused as the fund service refuses a wrong password (400): the product's log-in error
        assertTrue(shown.toString(), shown.contains("400: " + activity.getString(R.string.depot_setup_bevestor_auth_error)));
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("POST /dekaconnect/token/") && r.endsWith("-> 400")));
        assertFalse(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("GET /dekaconnect/depots/")));
        click(clickable(withText(activity.getWindow().getDecorView(), activity.getString(R.string.button_negative_back))));
        await();
        assertEquals(R.id.depotSetupUsernameFragment, nav.getCurrentDestination().getId());
        type(R.id.depotSetupCredentials_textInput_loginName, "fonds");
        type(R.id.depotSetupCredentials_passwordInput_password, "secret3");
        click(find(R.id.depotSetupCredentials_primaryButton_login));
        await();
        password("secret3"); // asked again: the refused one is not kept
        assertTrue(server.requests.toString(), server.requests.contains("POST /dekaconnect/token/ {\"username\":\"fonds\",\"password\":\"secret3\"} -> 200"));
        toPortfolio();
        shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Fund Portal Depot") && shown.contains("Fund Portal Savings") && shown.contains("4.300,00\u00a0€"));
    }

    /**
     * The password the import asks for is wrong: the service refuses it (400) and the import says so; back on the
     * login screen, the user logs in again: the password prompt and a new token request follow, and the depot is set up.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1000dp")
    public void importIsRetriedAfterAWrongPassword() throws Exception {
        RecyclerView list = (RecyclerView) find(R.id.depotSetupProviderSelection_recyclerView_provider);
        click(row(list, "Stand-in Robo Advisor"));
        await();
        type(R.id.depotSetupCredentials_textInput_loginName, "robo");
        type(R.id.depotSetupCredentials_passwordInput_password, "secret2");
        click(find(R.id.depotSetupCredentials_primaryButton_login));
        await();
        password("wrong2");
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("400: " + activity.getString(R.string.depot_setup_bevestor_auth_error)));
        click(clickable(withText(activity.getWindow().getDecorView(), activity.getString(R.string.button_negative_back))));
        await();
        assertEquals(R.id.depotSetupUsernameFragment, nav.getCurrentDestination().getId());
        type(R.id.depotSetupCredentials_textInput_loginName, "robo");
        type(R.id.depotSetupCredentials_passwordInput_password, "secret2");
        click(find(R.id.depotSetupCredentials_primaryButton_login));
        await();
        password("secret2"); // asked again: the refused one is not kept
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("POST /bevestor/connect/token") && r.contains("password=secret2") && r.endsWith("-> 200")));
        toPortfolio();
        shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Robo Portfolio") && shown.contains("Robo Savings"));
    }

    /**
     * The automatic log-off; the depots' product leaves the product list (the products were last loaded yesterday: the
     * sync loads them once a day); more than five minutes later the app password logs in again. The login loads the new
     * product list and restarts the app into the portfolio: not the wrong-password text, not the app password's set-up.
     */
    @Test
    public void loginAfterTheAutoLogoffWithAChangedProductListOpensThePortfolio() throws Exception {
        logIn("robo", "secret2");
        toPortfolio();
        server.answer("sinvestconfig", "sinvestconfig-later.json");
        // the day's stamp of the products, under the key AccountSyncTask builds
        AccountSyncTask sync = (AccountSyncTask) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(ImportUseCase.class), null);
        java.lang.reflect.Method stampKey = AccountSyncTask.class.getDeclaredMethod("decodeKeyFour", int.class);
        stampKey.setAccessible(true);
        sync.decryptor.verifyPassword(new String((char[]) stampKey.invoke(sync, 8358261 - -1258726767 - 43)).intern(),
                AppUtils2.formatEpochSeconds(new java.util.Date(System.currentTimeMillis() - 86400000L)));
        RetryTimer timer = (RetryTimer) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(RetryTimer.class), null);
        timer.lastRefreshMillis = System.currentTimeMillis() - (timer.intervalMillis + 1) * 60000L; // idle beyond the log-off time
        for (int i = 0; i < 5 && nav.getCurrentDestination().getId() != R.id.loginFragment; i++) {
            await(); // the idle check polls every 10 seconds
        }
        assertEquals(R.id.loginFragment, nav.getCurrentDestination().getId());
        ((ServiceBundleFull) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(Handler2.class), null))
                .disconnectedAt -= 6 * 60000L; // the log-off more than five minutes ago
        int before = server.requests.size();
        type(R.id.passwordInput, PASSWORD);
        click(find(R.id.login));
        await();
        activity = (MainActivity) ((ActivityHolder) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(ActivityHolder.class), null)).getActivity();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertEquals(shown.toString(), R.id.portfolioFragment, nav.getCurrentDestination().getId());
        assertFalse(shown.toString(), shown.contains(activity.getString(R.string.wrong_password)));
        assertTrue(shown.toString(), shown.contains("Robo Portfolio") && shown.contains("8000001 · Robo User"));
        List<String> requests = server.requests.subList(before, server.requests.size());
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("GET /bevestor/api/v2.1/sinvestconfig") && r.endsWith("-> 200")));
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickable(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The import restarts the app's container: the new activity asks for the analytics decision, then the portfolio. */
    private void toPortfolio() throws InterruptedException {
        activity = (MainActivity) ((ActivityHolder) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(ActivityHolder.class), null)).getActivity();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        if (nav.getCurrentDestination().getId() == R.id.forceAppPasswordFragment) { // the start asks for the app password first
            OnboardingTest.appPasswordToPortfolio();
        }
        if (nav.getCurrentDestination().getId() == R.id.forceAnalyticsFragment) {
            click(find(R.id.depotSetupAnalytics_secondaryButton_disagree));
            await();
        }
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
    }

    /** The product's row, the login screen, then the password the import asks for. */
    private void logIn(String user, String password) throws Exception {
        logIn("Stand-in Robo Advisor", user, password);
    }

    private void logIn(String product, String user, String password) throws Exception {
        RecyclerView list = (RecyclerView) find(R.id.depotSetupProviderSelection_recyclerView_provider);
        click(row(list, product));
        await();
        assertEquals(R.id.depotSetupUsernameFragment, nav.getCurrentDestination().getId());
        type(R.id.depotSetupCredentials_textInput_loginName, user);
        type(R.id.depotSetupCredentials_passwordInput_password, password);
        click(find(R.id.depotSetupCredentials_primaryButton_login));
        await();
        assertEquals(R.id.importDataFragment, nav.getCurrentDestination().getId());
        password(password);
        await();
    }

    /** Enters the password in the password dialog that is shown and continues. */
    private void password(String password) throws InterruptedException {
        for (int i = 0; i < 50 && find(R.id.dialog_password) == null; i++) {
            await(); // the prompt comes after the work before it (an import, a sync)
        }
        TextView input = (TextView) find(R.id.dialog_password);
        input.setText(password);
        input.getRootView().findViewById(android.R.id.button1).performClick();
        await();
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i), new ArrayList<>()).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name + " in " + texts(list, new ArrayList<>()));
    }

    private void type(int id, String text) {
        ((NbfSimpleTextInput) find(id)).getTextInputEditText().setText(text);
        idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /** A view of the shown screen, in the activity or in a dialog that one of its fragments shows. */
    private View find(int id) {
        View view = activity.findViewById(id);
        return view != null ? view : find(activity.getSupportFragmentManager(), id);
    }

    private static View find(androidx.fragment.app.FragmentManager fragments, int id) {
        for (Fragment fragment : fragments.getFragments()) {
            View view = fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    ? ((DialogFragment) fragment).getDialog().findViewById(id) : null;
            view = view != null ? view : find(fragment.getChildFragmentManager(), id);
            if (view != null) {
                return view;
            }
        }
        return null;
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
