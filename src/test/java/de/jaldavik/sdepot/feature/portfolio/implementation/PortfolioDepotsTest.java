package de.jaldavik.sdepot.feature.portfolio.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Date;
import java.util.ArrayList;
import java.util.List;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.core.AppLauncher;
import app.core.Defaults2;
import app.core.DepotRepository;
import app.core.Charge;
import app.core.HbciFeature;
import app.core.Invoice;
import app.core.TaggedRange;
import app.core.Outcome6;
import app.core.PageDao;
import app.core.KoinHost;
import app.core.LoginViewModel;
import app.core.Node;
import app.core.ReplaceDefaultPasswordCoroutine;
import app.core.SecureTransport;
import app.core.ServiceRegistry;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.feature.login.onboarding.OnboardingTest;
import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetView;
import de.jaldavik.sdepot.feature.asset_detail.implementation.AssetDetailTest;
import de.jaldavik.sdepot.feature.depot.detail.implementation.DepotAssetListTest;
import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.notificationbanner.NBFNotificationBannerAttention;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The portfolio tab over several stored depots: their rows, the total, a refresh. */
@RunWith(RobolectricTestRunner.class)
public class PortfolioDepotsTest {

    static final String PASSWORD = "Depot2024x";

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
    public void portfolioShowsEveryDepot() {
        MainActivity activity = startWithDepots();
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        // the total over both depots, each depot with its value in euros
        assertEquals("2.200,00\u00a0€", shown.get(shown.indexOf("Depot Euro") - 1));
        assertEquals("1.500,00\u00a0€", shown.get(shown.indexOf("Depot Euro") + 3));
        assertEquals("700,00\u00a0€", shown.get(shown.indexOf("Depot Dollar") + 3));
        // the gain over the purchase values (1,300.00): only where every position's purchase price is known
        List<String> euro = shown.subList(shown.indexOf("Depot Euro"), shown.indexOf("Depot Dollar"));
        assertEquals("Depotwert", euro.get(2)); // the value's label
        int gain = euro.indexOf("Gewinn/Verlust");
        assertEquals(List.of("+ 200,00 €", "|", "+ 15,38 %"), euro.subList(gain + 1, gain + 4));
        assertTrue(euro.contains("1.300,00\u00a0€"));
        List<String> dollar = shown.subList(shown.indexOf("Depot Dollar"), shown.size());
        assertFalse(dollar.stream().anyMatch(t -> t.endsWith("%")));
        assertFalse(dollar.contains(activity.getString(R.string.in_payment_section_label)));
    }

    @Test
    public void pullToRefreshReloadsThePortfolio() throws Exception {
        MainActivity activity = startWithDepots();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.portfolio_pull_to_refresh);
        assertTrue(refresh.isEnabled()); // depot rows are shown
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh(); // the pull gesture's call
        awaitMainLooper();
        // the refresh has ended and the depots are shown again with their total
        assertFalse(refresh.isRefreshing());
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertEquals("2.200,00\u00a0€", shown.get(shown.indexOf("Depot Euro") - 1));
        assertTrue(shown.contains("Depot Dollar"));
        // the refresh dialog stays with what it loads, its status and "Abbrechen", which closes it
        Dialog dialog = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.refresh_dialog_cancal) != null).findFirst().orElseThrow(AssertionError::new);
        assertEquals(List.of("Portfolio", "Portfolio wird geladen", "Aktualisieren Standard", "Abbrechen"), texts(dialog.getWindow().getDecorView(), new ArrayList<>()));
        OnboardingTest.room(dialog.findViewById(R.id.refresh_dialog_statusText));
        OnboardingTest.tap(dialog.findViewById(R.id.refresh_dialog_cancal));
        assertFalse(dialog.isShowing());
    }

    /**
     * The header's info icon opens the totals' info dialog: each amount beside its word (a purchase value unknown:
     * asterisks and their note instead of the paid sum and the gain), the line on excluded depots; its close icon closes it.
     * DepotExcludeSettingsTest opens it with every purchase value known.
     */
    @Test
    public void headerInfoIconOpensTheInfoDialog() {
        MainActivity activity = startWithDepots();
        Dialog dialog = openHeaderInfo(activity);
        assertEquals(List.of("Depotwert", "2.200,00\u00a0€"), row(dialog, R.id.textview_01));
        assertEquals(List.of("In Einzahlung", "*"), row(dialog, R.id.textview_02));
        assertEquals(List.of("Gewinn/Verlust", "*"), row(dialog, R.id.textview_03));
        assertEquals("* Nicht berechenbar: nicht für alle Positionen ist ein Einstandswert bekannt.",
                ((TextView) OnboardingTest.room(dialog.findViewById(R.id.asterixInfoText))).getText().toString());
        assertEquals("Vom Portfolio ausgeschlossene Depots sind in diesen Werten nicht enthalten.",
                ((TextView) OnboardingTest.room(dialog.findViewById(R.id.notification_textView_description))).getText().toString());
        ImageView close = dialog.findViewById(R.id.dialog_portfolioHeaderInfoClose);
        assertTrue(close.getDrawable() != null);
        OnboardingTest.tap(close);
        assertFalse(dialog.isShowing());
    }

    /**
     * Accesses whose bank awaits this device's identification (their days left stored as a refresh stores them): the
     * portfolio's banner names the days left, the fewest of two accesses, one day in the singular.
     */
    @Test
    public void identificationBannerNamesTheDaysLeft() throws Exception {
        MainActivity activity = startWithDepots(depot("20050000", "Zweite Bank", "3333333", "EUR", "Depot Drei", "100.00"));
        OnboardingTest.room(identificationBanner(activity, 1L, null, "Bitte identifizieren Sie Ihr Gerät bei Ihrer Bank: noch 1 Tag"));
        OnboardingTest.room(identificationBanner(activity, 11L, 4L, "Bitte identifizieren Sie Ihr Gerät bei Ihrer Bank: noch 4 Tage"));
    }

    /** The two accesses' days left stored (demo's, demo2's; null: none), a refresh cancelled: the portfolio's banner with the text. */
    private static View identificationBanner(MainActivity activity, Long demo, Long demo2, String text) throws Exception {
        DepotRepository depots = (DepotRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        for (Object access : depots.getAccountsWithDepots().keySet()) {
            ((Node) access).version = "demo".equals(((Node) access).title) ? demo : demo2;
            depots.persistAccount((Node) access);
        }
        SwipeRefreshLayout refresh = activity.findViewById(R.id.portfolio_pull_to_refresh);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh(); // the pull gesture's call
        awaitMainLooper();
        OnboardingTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.refresh_dialog_cancal)); // the portfolio as stored
        awaitMainLooper();
        View banner = DepotAssetListTest.row(activity.getWindow().getDecorView(), NBFNotificationBannerAttention.class, text);
        assertTrue(texts(activity.getWindow().getDecorView(), new ArrayList<>()).toString(), banner != null);
        return banner;
    }

    /** Taps the header's info icon: the dialog it opens. */
    public static Dialog openHeaderInfo(MainActivity activity) {
        ImageView icon = activity.findViewById(R.id.myPortfolio_icon_inPayment);
        assertTrue(icon.getDrawable() != null);
        OnboardingTest.tap(icon);
        awaitMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /** The dialog's row of the label: its shown texts, each shown view with room. */
    public static List<String> row(Dialog dialog, int label) {
        ViewGroup row = (ViewGroup) dialog.findViewById(label).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i).getVisibility() == View.VISIBLE) {
                OnboardingTest.room(row.getChildAt(i));
            }
        }
        return texts(row, new ArrayList<>());
    }

    /**
     * One bank's contact card (the pager's one page) shows with its words on the portfolio, the depot screen and the
     * asset detail, and its tap opens the bank's contacts.
     */
    @Test
    public void bankContactCardOpensTheContacts() {
        MainActivity activity = startWithDepots();
        tapContactCard(activity, "Demo Bank");
        ((ViewGroup) DepotAssetListTest.depotRow(activity.getWindow().getDecorView(), "Depot Euro")).getChildAt(0).performClick();
        awaitMainLooper();
        tapContactCard(activity, "Demo Bank");
        AssetDetailTest.clickable(DepotAssetListTest.row(activity.getWindow().getDecorView(), AssetView.class, "Fund One")).performClick();
        awaitMainLooper();
        tapContactCard(activity, "Demo Bank");
    }

    /** With a second bank's depot (its own access) the card has a page per access, with its tabs: a swipe shows the second bank's card. */
    @Test
    public void secondBanksContactIsReachedBySwiping() {
        MainActivity activity = startWithDepots(depot("20050000", "Zweite Bank", "3333333", "EUR", "Depot Drei", "100.00"));
        View card = contactCard(activity);
        ViewPager pager = (ViewPager) card.getParent();
        assertTrue(((View) pager.getParent()).findViewById(R.id.contacts_viewpager_indicator).getHeight() > 0); // the tabs
        assertEquals("Zweite Bank", ((TextView) card.findViewById(R.id.bank_contact_name)).getText().toString());
        // a swipe from right to left
        long down = SystemClock.uptimeMillis();
        int y = pager.getHeight() / 2;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, pager.getWidth() - 10, y, 0));
        for (int i = 1; i <= 5; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, pager.getWidth() - 10 - i * pager.getWidth() / 6, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, 10, y, 0));
        awaitMainLooper();
        pager.computeScroll(); // the next frame's step: the swipe's scroll has run its time
        tapContactCard(activity, shownPage(pager), "Demo Bank");
    }

    /** The divider row is a thin line and the contact card shows once, no blank pager, also after a scroll down and up. */
    @Test
    public void contactCardShowsOnceBelowTheDivider() {
        MainActivity activity = startWithDepots();
        RecyclerView list = list(activity.findViewById(R.id.nav_host_fragment));
        int line = Math.round(activity.getResources().getDisplayMetrics().density); // 1 dp
        for (int pass = 0; pass < 2; pass++) { // the second pass binds recycled rows
            int cards = 0;
            int lines = 0;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                View row = list.getLayoutManager().findViewByPosition(i);
                ViewPager pager = row.findViewById(R.id.contacts_viewpager);
                assertTrue(pager == null || shownPage(pager) != null);
                cards += pager == null ? 0 : 1;
                lines += row.getHeight() == line && OnboardingTest.room(row).getBackground() != null ? 1 : 0;
            }
            assertEquals(1, cards);
            assertEquals(1, lines);
            list.scrollToPosition(0);
            awaitMainLooper();
        }
        tapContactCard(activity, "Demo Bank");
    }

    /** The contact card on screen: with room, its heading and the bank's name; its tap opens the contacts, then back. */
    public static void tapContactCard(MainActivity activity, String bank) {
        tapContactCard(activity, contactCard(activity), bank);
    }

    static void tapContactCard(MainActivity activity, View card, String bank) {
        Rect shown = new Rect();
        assertTrue(card.getHeight() > 0 && card.getGlobalVisibleRect(shown) && shown.height() == card.getHeight());
        assertEquals(List.of(activity.getString(R.string.bank_contact_header), bank), texts(card, new ArrayList<>()));
        card.performClick();
        awaitMainLooper();
        assertEquals(R.id.depotContactFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        // back to the screen, at its top
        activity.getOnBackPressedDispatcher().onBackPressed();
        awaitMainLooper();
        list(activity.findViewById(R.id.nav_host_fragment)).scrollToPosition(0);
        awaitMainLooper();
    }

    /** The shown screen's list scrolled until the contact card's row is on screen; the card of the pager's shown page. */
    public static View contactCard(MainActivity activity) {
        RecyclerView list = list(activity.findViewById(R.id.nav_host_fragment));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            awaitMainLooper();
            ViewPager pager = list.getLayoutManager().findViewByPosition(i).findViewById(R.id.contacts_viewpager);
            if (pager != null && shownPage(pager) != null) {
                return shownPage(pager);
            }
        }
        throw new AssertionError("no contact card");
    }

    /** The pager's page in its view, else null. */
    static View shownPage(ViewPager pager) {
        for (int page = 0; page < pager.getChildCount(); page++) {
            if (pager.getChildAt(page).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(page);
            }
        }
        return null;
    }

    /** The first shown list under the view. */
    public static RecyclerView list(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = list(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** The app password set, two depots (and the others given, of a second access) stored as a depot setup stores them, then a start and a login. */
    public static MainActivity startWithDepots(Invoice... others) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        LoginViewModel setup = new LoginViewModel();
        setup.prepareSetup();
        new ReplaceDefaultPasswordCoroutine(setup, PASSWORD, PASSWORD, null).invokeSuspend(Defaults2.INSTANCE);
        awaitMainLooper();
        setup.getService().connection.close();
        ((AppLauncher) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(AppLauncher.class), null)).markWelcomeScreenShown();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ((NbfSimpleTextInput) activity.findViewById(R.id.passwordInput)).getTextInputEditText().setText(PASSWORD);
        activity.findViewById(R.id.login).performClick();
        awaitMainLooper();
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
        DepotRepository depots = (DepotRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        ArrayList<Invoice> list = new ArrayList<>();
        list.add(depot("1111111", "EUR", "Depot Euro", "1500.00"));
        list.add(depot("2222222", "USD", "Depot Dollar", "700.00"));
        depots.saveDepots(list, new Node(0L, "demo", PASSWORD, null, null, 505), true);
        if (others.length > 0) { // another access
            depots.saveDepots(new ArrayList<>(List.of(others)), new Node(0L, "demo2", PASSWORD, null, null, 505), true);
        }
        // the positions as a depot refresh stores them: value, purchase value (one without a known purchase price)
        ArrayList<Charge> positions = new ArrayList<>();
        positions.add(position(list.get(0).invoiceId, "DE0001111111", "Fund One", "EUR", "1200.00", "1000.00"));
        positions.add(position(list.get(0).invoiceId, "DE0002222222", "Share Two", "EUR", "300.00", "300.00"));
        positions.add(position(list.get(1).invoiceId, "US0003333333", "Share Three", "USD", "700.00", null));
        ((PageDao) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(PageDao.class), null)).insertAll(positions);
        // the portfolio tab opened again shows what is stored now
        com.google.android.material.bottomnavigation.BottomNavigationView tabs = activity.findViewById(R.id.navigation);
        tabs.setSelectedItemId(R.id.settingsMainFragment);
        awaitMainLooper();
        tabs.setSelectedItemId(R.id.portfolioFragment);
        awaitMainLooper();
        // with depots stored, the portfolio first asks for the analytics decision that the set-up asks
        assertEquals(R.id.forceAnalyticsFragment, nav.getCurrentDestination().getId());
        activity.findViewById(R.id.depotSetupAnalytics_secondaryButton_disagree).performClick();
        awaitMainLooper();
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
        return activity;
    }

    /** A depot as a bank depot's setup builds it (bank code, account, bank name, depot number, currency, name). */
    static Invoice depot(String number, String currency, String name, String balance) {
        return depot("10050000", "Demo Bank", number, currency, name, balance);
    }

    /** A depot as a bank depot's setup builds it, at the given bank (its code and name). */
    static Invoice depot(String bankCode, String bankName, String number, String currency, String name, String balance) {
        // a savings bank's securities depot (account kind 30) that allows the depot statement (HKWPD)
        // and announces performance figures and sales
        List<TaggedRange> features = new ArrayList<>();
        features.add(new TaggedRange(0L, 0L, "HKWPD"));
        features.add(new TaggedRange(0L, 0L, HbciFeature.PERFORMANCE.name()));
        features.add(new TaggedRange(0L, 0L, HbciFeature.SELL.name()));
        return new Invoice(0L, "Demo", null, bankCode, null, null, "", "99" + number, bankName,
                number, features, DepotType.DWP.getHbciSpkAccountKind(), currency, name, null, number, 0L, new BigDecimal(balance),
                null, null, null, null, null, null, null, null, false, 268076085);
    }

    /** A position (depot asset): its value in euros and its purchase value (null: unknown). */
    static Charge position(long depotId, String isin, String name, String currency, String value, String purchase) {
        return new Charge(0L, depotId, isin, null, name, BigDecimal.ONE, currency, new Date(), Outcome6.Empty.INSTANCE,
                null, null, currency, null, null, null, null, null, currency, BigDecimal.ONE, null, true, true, false, false,
                null, new BigDecimal(value), purchase == null ? null : new BigDecimal(purchase), null, null, null, null, null);
    }

    public static List<String> texts(View view, List<String> out) {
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

    public static void awaitMainLooper() {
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
