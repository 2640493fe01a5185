package de.jaldavik.sdepot.feature.markets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.AppLauncher;
import app.core.Defaults2;
import app.core.KoinHost;
import app.core.LoginViewModel;
import app.core.ReplaceDefaultPasswordCoroutine;
import app.core.SecureTransport;
import app.core.ServiceRegistry;
import app.core.SfmService;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;
import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest;
import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The markets tab, opened from the bottom navigation after logging in. */
@RunWith(RobolectricTestRunner.class)
public class MarketsTest {

    static final String PASSWORD = "Depot2024x";

    /** Koin's stopKoin: Robolectric keeps statics from one test method to the next. */
    @After
    public void stopRegistry() {
        synchronized (SecureTransport.INSTANCE) {
            if (SecureTransport.registry != null) {
                SecureTransport.registry.closeAll();
            }
            SecureTransport.registry = null;
        }
    }

    /** The remote configuration never licenses the app: the tab shows why, and no page is loaded. */
    @Test
    public void withoutLicenceTheMarketsPageStaysHidden() throws Exception {
        MainActivity activity = loginAndOpenMarkets(false);
        assertEquals(View.GONE, activity.findViewById(R.id.webview_markets).getVisibility());
        TextView noLicence = activity.findViewById(R.id.textView_no_licence);
        assertEquals(View.VISIBLE, noLicence.getVisibility());
        assertEquals("Die Märkte stehen nur mit Lizenz zur Verfügung.", noLicence.getText().toString());
    }

    /**
     * With a licence that the test sets: the tab gets its nav args (no url: the markets page of the protected service
     * URLs) and loads the page, without the notice.
     */
    @Test
    public void withTheTestsLicenceTheMarketsPageLoads() throws Exception {
        MainActivity activity = loginAndOpenMarkets(true);
        WebView web = activity.findViewById(R.id.webview_markets);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("http://127.0.0.1:18080/quotes/", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.textView_no_licence).getVisibility());
    }

    /** With the test's licence, the menu's search opens the search page: its own protected service URL, not the markets page's. */
    @Test
    public void withTheTestsLicenceTheMenuSearchLoadsTheSearchPage() throws Exception {
        MainActivity activity = loginAndOpenMarkets(true);
        ArrayList<View> item = new ArrayList<>(); // the bar's search item, in words
        activity.findViewById(R.id.invest_toolbar).findViewsWithText(item, "Suchen", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(item.size() == 1 && item.get(0).isShown());
        WebView web = openSearchPage(activity);
        assertEquals(R.id.marketsWebViewFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertEquals("http://127.0.0.1:18080/login/", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Without a contract the app has no watchlist session: the search page's script hands the app an ISIN, and the sheet
     * opens in its failure state, with only its OK, which closes it.
     */
    @Test
    public void withoutAContractAddingFromTheSearchPageShowsTheSheetsFailure() throws Exception {
        MainActivity activity = loginAndOpenMarkets(true);
        Dialog sheet = addToWatchlist(openSearchPage(activity), "DE0002222222");
        assertEquals(List.of(activity.getString(R.string.portfolio_watchlist_error_add_title), "", "OK"), texts(sheet));
        tap(sheet, "OK");
        assertFalse(sheet.isShowing());
    }

    /** On the markets tab: the menu's search opens the search page; returns its web view. */
    public static WebView openSearchPage(MainActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.search);
        awaitMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager()
                .getPrimaryNavigationFragment().requireView().findViewById(R.id.webview_markets);
    }

    /** The search page's script hands the app an ISIN to add to the watchlist; returns the sheet shown then. */
    public static Dialog addToWatchlist(WebView searchPage, String isin) {
        // the script interface's name, built as MarketsWebViewFragment.onViewCreated builds it
        char[] cs1 = new char[7];
        cs1[4] = (char) (0xfffff22a ^ 0xfffff245);
        cs1[0] = (char) (cs1[4] ^ 0x2e);
        cs1[6] = (char) (cs1[4] ^ 0xb);
        cs1[3] = (char) (cs1[4] ^ 0x1d);
        cs1[1] = (char) (cs1[4] ^ 1);
        cs1[5] = (char) (cs1[4] ^ 6);
        cs1[2] = (char) (cs1[5] ^ 0xd);
        ((MarketsWebViewFragment.JsBridge) shadowOf(searchPage).getJavascriptInterface(new String(cs1))).callMDInterface(isin);
        awaitMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    /** The texts the sheet shows. */
    public static List<String> texts(Dialog sheet) {
        return PortfolioDepotsTest.texts(sheet.getWindow().getDecorView(), new ArrayList<>());
    }

    /** Taps the sheet's button that shows this text. */
    public static void tap(Dialog sheet, String text) {
        ArrayList<View> found = new ArrayList<>();
        sheet.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.stream().filter(view -> ((TextView) view).getText().toString().equals(text)).findFirst().get().performClick();
        awaitMainLooper();
    }

    /** Sets up the app password, logs in and opens the markets tab; licensed: the test's own call stores the licence after the login. */
    static MainActivity loginAndOpenMarkets(boolean licensed) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        LoginViewModel setup = new LoginViewModel();
        setup.prepareSetup();
        new ReplaceDefaultPasswordCoroutine(setup, PASSWORD, PASSWORD, null).invokeSuspend(Defaults2.INSTANCE);
        awaitMainLooper();
        setup.getService().connection.close();
        ((AppLauncher) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(AppLauncher.class), null)).markWelcomeScreenShown();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitMainLooper();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ((NbfSimpleTextInput) activity.findViewById(R.id.passwordInput)).getTextInputEditText().setText(PASSWORD);
        activity.findViewById(R.id.login).performClick();
        awaitMainLooper();

        if (licensed) {
            setLicence();
        }
        activity.findViewById(R.id.marketsFragment).performClick();
        awaitMainLooper();
        assertEquals(R.id.marketsFragment, nav.getCurrentDestination().getId());
        assertEquals(List.of("Märkte"), PortfolioDepotsTest.texts(activity.findViewById(R.id.navigation), new ArrayList<>())); // the tab's title
        return activity;
    }

    /**
     * The test's own licence: a remote configuration that licenses the app (with a valuation key of its own), applied as
     * the start-up sync applies one. Returns the valuation key pair.
     */
    public static KeyPair setLicence() throws Exception {
        // the valuation key, a fresh EC key (PKCS#8) valid until 2099
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair pair = generator.generateKeyPair();
        String key = Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded());
        ((SfmService) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(SfmService.class), null))
                .applyConfiguration(new SfmConfiguration(null, null, Map.of(), null,
                        new SfmConfiguration.RateData(new SfmConfiguration.BankDataEntry("test-key-1", key, "31.12.2099")), true, "test-bevestor-key", "test-deka-key", null));
        return pair;
    }

    /** Lets the main looper run what the app posts with a delay (a second's worth). */
    static void awaitMainLooper() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
