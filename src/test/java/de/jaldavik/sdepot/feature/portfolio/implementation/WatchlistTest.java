package de.jaldavik.sdepot.feature.portfolio.implementation;

import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.PASSWORD;
import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.awaitMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.AppLauncher;
import app.core.Defaults2;
import app.core.DepotRepository;
import app.core.Either;
import app.core.Invoice;
import app.core.KoinHost;
import app.core.LoginViewModel;
import app.core.Node;
import app.core.ReplaceDefaultPasswordCoroutine;
import app.core.SecureTransport;
import app.core.ServiceRegistry;
import app.core.TokenKey;
import app.core.WatchlistDepotService;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetBuyPageTest;
import de.jaldavik.sdepot.feature.asset_detail.implementation.AssetDetailTest;
import de.jaldavik.sdepot.feature.depot.detail.implementation.DepotAssetListTest;
import de.jaldavik.sdepot.feature.markets.MarketsTest;
import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.cardview.NBFCardView;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

import standin.web.StandInWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The watchlist depot's session, opened for a savings bank's online-banking contract once the app has been in the
 * background; behind a test-set licence, the portfolio's refresh refreshes the watchlist depot, whose card the
 * portfolio shows and whose tap opens the watchlist's content.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchlistTest {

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
    public void noSessionWithoutTheCustomerNumber() {
        Either<Throwable, TokenKey> session = sessionAfterStoring(null, true);
        assertTrue(session instanceof Either.Left); // an incomplete contract opens none
    }

    /** The session is opened while the app stays in front, without its having been in the background. */
    @Test
    public void sessionIsOpenedWhileTheAppIsInFront() throws Exception {
        StandInWebServer server = StandInWebServer.start();
        try {
            Either<Throwable, TokenKey> session = sessionAfterStoring("4711", false);
            assertTrue(session instanceof Either.Right);
        } finally {
            server.close();
        }
    }

    /**
     * The session is opened for the contract's depot (in a later test of the same run it stays closed, so both in one
     * test). Behind a licence that the test sets, a pull to refresh then refreshes the contract's watchlist depot: the
     * watchlist service's login hands out a token for the session's contract, with which the depot's totals are fetched;
     * the refresh ends with the portfolio shown, and its watchlist depot card shows the depot's value, gain and buying
     * value. Its tap opens the watchlist's content: the watchlist service's page, loaded with the token that the page's
     * login (signed with the test's rate data) hands out, listing the depot's positions. Then the markets search page's
     * script hands the app instruments to add: for each the service knows, the sheet shows its success state (OK closes
     * it), for an ISIN it does not know its failure; the confirm leads to the portfolio, whose card's totals, refreshed,
     * include both instruments.
     */
    @Test
    public void sessionIsOpenedForTheContractsDepotAndBehindTheTestsLicenceItsWatchlistDepotIsFetched() throws Exception {
        StandInWebServer server = StandInWebServer.start();
        try {
            Either<Throwable, TokenKey> session = sessionAfterStoring("4711", true);
            assertTrue(session instanceof Either.Right);
            assertEquals(1L, ((TokenKey) ((Either.Right) session).value).version); // the stored depot's id
            server.trustValuationKey("test-key-1", MarketsTest.setLicence().getPublic()); // the page's login signs with its id
            SwipeRefreshLayout refresh = pullToRefresh();
            assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("POST /watchlist/login ") && r.endsWith("-> 200")));
            assertTrue(server.requests.toString(), server.requests.contains("GET /watchlist/depotInfo  -> 200"));
            assertFalse(refresh.isRefreshing());
            assertTrue(PortfolioDepotsTest.texts(activity.getWindow().getDecorView(), new ArrayList<>()).contains("Depot Euro"));
            // the totals of stubs/web/watchlist.json, worth 10 x 125.00 + 5 x 40.00, bought for 10 x 100.00 + 5 x 50.00
            List<String> card = watchlistCard();
            assertEquals(card.toString(), "1.450,00 €", card.get(0));
            assertTrue(card.get(1), card.get(1).contains("+ 16,00 %") && card.get(1).contains("+ 200,00 €"));
            assertEquals("1.250,00 €", card.get(2));

            // the user taps the card: the watchlist's content opens as a page of its own, under the watchlist's title, and
            // shows the watchlist service's page, loaded with the token of the page's login
            AssetDetailTest.clickable(DepotAssetListTest.row(activity.getWindow().getDecorView(), NBFCardView.class,
                    activity.getString(R.string.portfolio_watchlist_title))).performClick();
            awaitMainLooper();
            Dialog content = ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).filter(page -> PortfolioDepotsTest
                    .texts(page.getWindow().getDecorView(), new ArrayList<>()).contains(activity.getString(R.string.portfolio_watchlist_title)))
                    .findFirst().get();
            WebView page = AssetBuyPageTest.webView(content.getWindow().getDecorView());
            assertTrue(page.isShown());
            assertEquals("http://127.0.0.1:" + server.port() + "/watchlist/page", shadowOf(page).getLastLoadedUrl());
            // Robolectric's web view loads nothing: the test asks for the page as the web view would, with its headers
            HttpURLConnection served = (HttpURLConnection) new URL(shadowOf(page).getLastLoadedUrl()).openConnection();
            shadowOf(page).getLastAdditionalHttpHeaders().forEach(served::setRequestProperty);
            String html = new String(served.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("POST /watchlist/login ") && !r.contains("token=") && r.endsWith("-> 200")));
            assertTrue(server.requests.toString(), server.requests.contains("GET /watchlist/page  -> 200"));
            assertTrue(html, html.contains("<td>Fund One</td><td>DE0001111111</td><td>10</td><td>1250.00 EUR</td>")
                    && html.contains("<td>Share Four</td><td>DE0004444444</td><td>5</td><td>200.00 EUR</td>"));
            activity.findViewById(R.id.marketsFragment).performClick();
            awaitMainLooper();
            activity.findViewById(R.id.portfolioFragment).performClick();
            awaitMainLooper();
            activity.findViewById(R.id.depotSetupAnalytics_secondaryButton_disagree).performClick();
            awaitMainLooper();
            // the search page's script adds two instruments the watchlist service knows and one it does not
            activity.findViewById(R.id.marketsFragment).performClick();
            awaitMainLooper();
            WebView search = MarketsTest.openSearchPage(activity);
            List<String> success = List.of(activity.getString(R.string.portfolio_watchlist_add_successful_title),
                    activity.getString(R.string.portfolio_watchlist_add_successful_open_watchlist_button_title), "OK");
            Dialog sheet = MarketsTest.addToWatchlist(search, "DE0002222222");
            assertEquals(success, MarketsTest.texts(sheet));
            MarketsTest.tap(sheet, "OK");
            sheet = MarketsTest.addToWatchlist(search, "DE0009999999");
            assertEquals(List.of(activity.getString(R.string.portfolio_watchlist_error_add_title), "", "OK"), MarketsTest.texts(sheet));
            MarketsTest.tap(sheet, "OK");
            sheet = MarketsTest.addToWatchlist(search, "DE0003333333");
            assertEquals(success, MarketsTest.texts(sheet));
            MarketsTest.tap(sheet, success.get(1));
            assertEquals(R.id.portfolioFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
            // refreshed, the card: the data file's positions and one each of the two added instruments, bought at their
            // quotes, 60.00 and 90.00
            pullToRefresh();
            card = watchlistCard();
            assertEquals(card.toString(), "1.600,00 €", card.get(0));
            assertTrue(card.get(1), card.get(1).contains("+ 14,29 %") && card.get(1).contains("+ 200,00 €"));
            assertEquals("1.400,00 €", card.get(2));
        } finally {
            server.close();
        }
    }

    /** The pull to refresh on the portfolio: its listener called as the gesture calls it. */
    private SwipeRefreshLayout pullToRefresh() throws Exception {
        SwipeRefreshLayout refresh = activity.findViewById(R.id.portfolio_pull_to_refresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh(); // the pull gesture's call
        awaitMainLooper();
        return refresh;
    }

    /** The user scrolls down to the watchlist depot's card: the texts after its title (value, gain, buying value). */
    private List<String> watchlistCard() {
        RecyclerView list = activity.findViewById(R.id.portfolio_recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        awaitMainLooper();
        List<String> shown = PortfolioDepotsTest.texts(activity.getWindow().getDecorView(), new ArrayList<>());
        int card = shown.indexOf(activity.getString(R.string.portfolio_watchlist_title));
        return shown.subList(card + 1, Math.min(card + 4, shown.size()));
    }

    /** Login, the app once in the background if asked, then a savings bank depot stored as a depot setup stores it. */
    private Either<Throwable, TokenKey> sessionAfterStoring(String customerNumber, boolean background) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        // the platform creates the manifest's providers at the process start; Robolectric leaves that to the test
        Robolectric.setupContentProvider(InitializationProvider.class);
        LoginViewModel setup = new LoginViewModel();
        setup.prepareSetup();
        new ReplaceDefaultPasswordCoroutine(setup, PASSWORD, PASSWORD, null).invokeSuspend(Defaults2.INSTANCE);
        awaitMainLooper();
        setup.getService().connection.close();
        ((AppLauncher) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(AppLauncher.class), null)).markWelcomeScreenShown();
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        activity = app.get();
        awaitMainLooper();
        ((NbfSimpleTextInput) app.get().findViewById(R.id.passwordInput)).getTextInputEditText().setText(PASSWORD);
        app.get().findViewById(R.id.login).performClick();
        awaitMainLooper();
        if (background) {
            app.pause().stop();
            awaitMainLooper();
            app.start().resume();
            awaitMainLooper();
        }
        ArrayList<Invoice> list = new ArrayList<>();
        list.add(new Invoice(0L, "Demo", null, "10050000", null, customerNumber, "", "991111111", "Demo Bank", "1111111",
                new ArrayList<>(), DepotType.DWP.getHbciSpkAccountKind(), "EUR", "Depot Euro", null, "1111111", 0L,
                new BigDecimal("1500.00"), null, null, null, null, null, null, null, null, false, 268076053));
        ((DepotRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(DepotRepository.class), null))
                .saveDepots(list, new Node(0L, "demo", PASSWORD, null, null, 505), true);
        awaitMainLooper();
        return ((WatchlistDepotService) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(WatchlistDepotService.class), null)).getErrorHandler();
    }
}
