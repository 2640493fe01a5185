package de.jaldavik.sdepot.feature.order.book.implementation;

import static de.jaldavik.sdepot.feature.depot.detail.implementation.DepotAssetListTest.depotRow;
import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.awaitMainLooper;
import static de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppLauncher;
import app.core.Defaults2;
import app.core.DepotRepository;
import app.core.DepotToOrderBookAction;
import app.core.Invoice;
import app.core.KoinHost;
import app.core.LoginViewModel;
import app.core.Node;
import app.core.ReplaceDefaultPasswordCoroutine;
import app.core.SecureTransport;
import app.core.ServiceRegistry;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.depot.detail.implementation.DepotFragment;
import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.web.StandInWebServer;

/**
 * The order book of a broker depot (the broker's web service, sbroker.json: user demo, depot 7000001 with two
 * orders). Nothing in the first commit leads there (the depot screen's order-book tile opens the order movements):
 * the depot screen's navigation action to it (DepotToOrderBookAction) opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderBookTest {

    StandInWebServer server;

    @After
    public void stop() {
        if (server != null) {
            server.close();
        }
        synchronized (SecureTransport.INSTANCE) {
            if (SecureTransport.registry != null) {
                SecureTransport.registry.closeAll();
            }
            SecureTransport.registry = null;
        }
    }

    @Test
    public void brokerDepotsOrderBookListsItsOrders() throws Exception {
        server = StandInWebServer.start();
        MainActivity activity = openOrderBook("secret1");
        RecyclerView orders = activity.findViewById(R.id.order_book_recycler);
        orders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        orders.layout(0, 0, 1080, 4000); // every row laid out, not only the screen's first
        assertEquals(2, orders.getChildCount());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < orders.getChildCount(); i++) {
            rows.add(texts(orders.getChildAt(i), new ArrayList<>()).toString());
        }
        // each order's security, ISIN, kind and state, number of units, limit and its date
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.contains("Test Equity Four") && r.contains("DE000TEST0004")
                && r.contains("Orderbuch Verkauf") && r.contains("Orderbuch offen") && r.contains("Orderbuch Betrag Stück: 5")
                && r.contains("28,00\u00a0€") && r.contains("2026-12-31")));
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.contains("Test Fund Three") && r.contains("DE000TEST0003")
                && r.contains("Orderbuch Kauf") && r.contains("Orderbuch offen") && r.contains("Orderbuch Betrag Stück: 2")
                && r.contains("120,00\u00a0€")));
        // each row's eight labels show their words, laid out with room
        int[] labels = {R.id.order_book_amount_title, R.id.order_book_date_title, R.id.order_book_execution_date_title,
                R.id.order_book_limit_title, R.id.order_book_price_title, R.id.order_book_state_title,
                R.id.order_book_sum_title, R.id.order_book_type_title};
        List<String> words = List.of("Anzahl", "Datum", "Ausführungsdatum", "Limit", "Kurs", "Status", "Summe", "Art");
        for (int i = 0; i < orders.getChildCount(); i++) {
            for (int j = 0; j < labels.length; j++) {
                TextView label = orders.getChildAt(i).findViewById(labels[j]);
                assertEquals(rows.get(i), words.get(j), label.getText().toString());
                assertTrue(words.get(j), label.isShown() && label.getWidth() > 0 && label.getHeight() > 0);
            }
        }
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.contains("/sbroker/rest/orders") && r.endsWith("-> 200")));
        assertEquals(R.id.orderBookFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    /** A wrong broker password: the service refuses the login and the order book shows its error dialog, no orders. */
    @Test
    public void wrongBrokerPasswordIsRefused() throws Exception {
        server = StandInWebServer.start();
        MainActivity activity = openOrderBook("wrong1");
        List<String> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                texts(dialog.getWindow().getDecorView(), shown);
            }
        }
        // the error's card: the order book, the depot number and the error status
        assertTrue(shown.toString(), shown.containsAll(List.of(activity.getString(R.string.order_book), "7000001",
                activity.getString(R.string.outcome_log_status_error))));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.order_book_recycler)).getChildCount()); // no order rows
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("POST /sbroker/token/") && r.endsWith("-> 401")));
        assertFalse(server.requests.toString(), server.requests.stream().anyMatch(r -> r.contains("/sbroker/rest/")));
    }

    /** The broker depot opened from the portfolio, then its order book with the broker password typed in the app's prompt. */
    static MainActivity openOrderBook(String password) {
        MainActivity activity = startWithBrokerDepot();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ((ViewGroup) depotRow(activity.getWindow().getDecorView(), "Broker Depot")).getChildAt(0).performClick();
        awaitMainLooper();
        assertEquals(R.id.depotAssetListFragment, nav.getCurrentDestination().getId());
        DepotFragment depot = (DepotFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        DepotToOrderBookAction toOrderBook = new DepotToOrderBookAction(depot.depotId);
        nav.navigate(toOrderBook.getCode(), toOrderBook.getBundle());
        awaitMainLooper();
        // the broker's password, which the app asks for (it keeps none), in the shown prompt with the password field
        AlertDialog prompt = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.dialog_password) != null).reduce((a, b) -> b).get();
        ((TextView) prompt.findViewById(R.id.dialog_password)).setText(password);
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitMainLooper();
        return activity;
    }

    /**
     * The app password set, a start and a login, then the broker depot stored as the broker's set-up stores it, under
     * the broker's own bank code (the stand-in's set-up data carry 12345678, which the app takes for a fund-service
     * product, whose depots have no order book).
     */
    static MainActivity startWithBrokerDepot() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        LoginViewModel setup = new LoginViewModel();
        setup.prepareSetup();
        new ReplaceDefaultPasswordCoroutine(setup, "Depot2024x", "Depot2024x", null).invokeSuspend(Defaults2.INSTANCE);
        awaitMainLooper();
        setup.getService().connection.close();
        ((AppLauncher) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(AppLauncher.class), null)).markWelcomeScreenShown();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((NbfSimpleTextInput) activity.findViewById(R.id.passwordInput)).getTextInputEditText().setText("Depot2024x");
        activity.findViewById(R.id.login).performClick();
        awaitMainLooper();
        // the broker's bank code, built as DepotAccounts.detectDepotType builds the one it knows the broker by
        char[] brokerCode = new char[8];
        brokerCode[7] = (char) (0xffffb17f ^ 0xffffb14f);
        brokerCode[4] = (char) (brokerCode[7] ^ 0);
        brokerCode[0] = (char) (brokerCode[4] ^ 3);
        brokerCode[6] = (char) (brokerCode[7] ^ 0);
        brokerCode[3] = (char) (brokerCode[7] ^ 3);
        brokerCode[1] = (char) (brokerCode[4] ^ 0);
        brokerCode[2] = (char) (brokerCode[0] ^ 3);
        brokerCode[5] = (char) (brokerCode[4] ^ 1);
        ArrayList<Invoice> list = new ArrayList<>();
        list.add(new Invoice(0L, "Demo User", null, new String(brokerCode), null, null, new String(brokerCode), "7000001001",
                activity.getString(R.string.bank_name_s_broker), "7000001", null, null, "EUR", "Broker Depot", null, "sb-7000001-1",
                0L, null, null, null, null, null, null, null, null, null, false, 268344373));
        ((DepotRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(DepotRepository.class), null)).saveDepots(list, new Node(0L, "demo", "secret1", null, null, 505), true);
        com.google.android.material.bottomnavigation.BottomNavigationView tabs = activity.findViewById(R.id.navigation);
        tabs.setSelectedItemId(R.id.settingsMainFragment);
        awaitMainLooper();
        tabs.setSelectedItemId(R.id.portfolioFragment);
        awaitMainLooper();
        activity.findViewById(R.id.depotSetupAnalytics_secondaryButton_disagree).performClick();
        awaitMainLooper();
        return activity;
    }
}
