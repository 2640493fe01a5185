package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import static de.jaldavik.sdepot.feature.order.movements.implementation.OrderMovementTest.barTitle;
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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldavik.mobile.android.invest.R;

import app.core.ActionToDepotSetup;
import app.core.ActivityHolder;
import app.core.DepotSetupViewModel2;
import app.core.Invoice;
import app.core.KernelCallbackDialogFragment;
import app.core.KoinHost;
import app.core.LoginViewModel;
import app.core.PageDao;
import app.core.SectionDao;
import app.core.SecureTransport;
import app.core.ServiceRegistry;

import de.jaldavik.sdepot.depot_requests.tan_media.SelectTanModeDialogFragment;
import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetView;
import de.jaldavik.sdepot.feature.asset_detail.implementation.AssetDetailTest;
import de.jaldavik.sdepot.feature.depot.detail.implementation.DepotAssetListTest;
import de.jaldavik.sdepot.feature.depot.overview.contact.DepotContactTest;
import de.jaldavik.sdepot.feature.order.movements.implementation.OrderMovementTest;
import de.jaldavik.sdepot.feature.portfolio.implementation.PortfolioDepotsTest;
import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.notificationbanner.NBFNotificationBannerAttention;
import de.jaldavik.ui.core.search.NBFSearchInputLayout;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.web.StandInWebServer;

/**
 * A bank depot set up from the app's start (the banking kernel's stand-in is the bank of
 * stubs/kernel/bank.json: bank code 12345678, user demo, PIN 12345): depot type, bank, user name
 * and PIN, then the import screen with the depot's card; the PIN the import's kernel task asks for,
 * the depots stored, a wrong PIN and an unknown bank refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BankDepotSetupTest {
    private MainActivity activity;
    private NavController nav;
    private StandInWebServer server;

    /** The app's start, then the depot type sheet as the empty portfolio's "add depot" opens it. */
    @Before
    public void startAtDepotSetup() throws Exception {
        server = StandInWebServer.start(); // the bank information service
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // the welcome screen's "continue" without the partner app (WelcomeClickListener): a setup
        // key for the app's store, then the portfolio, whose "add depot" opens the depot type sheet
        new ViewModelProvider(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(),
                activity.getDefaultViewModelCreationExtras()).get(LoginViewModel.class).prepareSetup();
        nav.navigate(R.id.depotSetupFragment, new ActionToDepotSetup(BackNavigationTarget.PORTFOLIO, false).getArguments());
        idle();
    }

    /** Koin's stopKoin: Robolectric keeps statics from one test method to the next. */
    @After
    public void stopRegistry() {
        System.clearProperty("stubs.kernel");
        server.close();
        synchronized (SecureTransport.INSTANCE) {
            if (SecureTransport.registry != null) {
                SecureTransport.registry.closeAll();
            }
            SecureTransport.registry = null;
        }
    }

    @Test
    public void bankDepotGoesFromBankAndLoginToTheImport() throws Exception {
        bankCode("12345678");
        // "Andere Banken" opens the bank search for any bank
        assertEquals(activity.getString(R.string.depot_setup_institute_title), ((TextView) find(R.id.depotSetupInstitute_textView_title)).getText().toString());
        click(R.id.depotSetupInstitute_primaryButton_next);
        await(); // the bank's information is looked up in the background
        assertEquals(R.id.depotSetupUsernameFragment, nav.getCurrentDestination().getId());
        assertEquals("BLZ 12345678", new ViewModelProvider(activity).get(DepotSetupViewModel2.class).formState.code); // the bank line the set-up keeps
        assertTrue(texts(activity.getWindow().getDecorView(), new ArrayList<>()).contains("Melden Sie sich mit den Zugangsdaten Ihres Online-Bankings an"));
        type(R.id.depotSetupCredentials_textInput_loginName, "demo");
        type(R.id.depotSetupCredentials_passwordInput_password, "12345");
        click(R.id.depotSetupCredentials_primaryButton_login);
        assertEquals(R.id.importDataFragment, nav.getCurrentDestination().getId());
        // the import's heading and button, and the depot's card: its bank code and the user name it logs in with
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(List.of("Depots übernehmen",
                "Wir laden die Depots Ihres Zugangs. Das kann einen Moment dauern.", "12345678 / demo", "Weiter")));
    }

    /** The PIN the bank asks for in the import (the kernel's task), then the depots it hands out are stored. */
    @Test
    public void pinImportsTheDepots() throws Exception {
        login("12345678");
        pin("12345");
        await();
        List<String> names = new ArrayList<>();
        for (Invoice depot : ((SectionDao) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(SectionDao.class), null)).findAll()) {
            names.add(depot.notes + " " + depot.reference + " " + depot.postcode + " " + depot.customerName);
        }
        // the bank's two depots (stubs/kernel/bank.json): name, bank code, depot number, owner
        assertEquals(List.of("Test Depot 12345678 1000001 Demo User", "Test Fund Depot 12345678 2000001 Demo User"), names);
        // the import restarts the app's container; the new activity asks for the app password
        MainActivity now = (MainActivity) ((ActivityHolder) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(ActivityHolder.class), null)).getActivity();
        NavController restarted = Navigation.findNavController(now, R.id.nav_host_fragment);
        assertEquals(R.id.forceAppPasswordFragment, restarted.getCurrentDestination().getId());
    }

    /**
     * A savings bank's depot (stubs/kernel/savings-bank.json: its bank code's group makes it a DWP
     * depot) imported without a balance; the portfolio's pull-to-refresh loads its balance and
     * positions from the bank.
     */
    @Test
    public void refreshShowsTheBankDepot() throws Exception {
        savingsDepotInPortfolio();
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertEquals("0,00\u00a0€", shown.get(shown.indexOf("Savings Depot") + 3)); // imported without a balance

        refresh();
        shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        // the depot's value: its two positions at the bank's prices (524.00 + 995.00)
        assertEquals("1.519,00\u00a0€", shown.get(shown.indexOf("Savings Depot") + 3));
        assertEquals(2, ((PageDao) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(PageDao.class), null)).findBySection(1L).size());
        // the bank's contact card (one access: one page) shows and opens the bank's contacts
        PortfolioDepotsTest.tapContactCard(activity, "Stand-in Savings Bank");
    }

    /**
     * Right after a set-up the configuration is asked for the new bank, so the portfolio's contact card opens the savings
     * bank's contacts (stubs/web/sinvest.json's 12355678); a second bank set up after it (second-savings-bank.json), its
     * contacts too.
     */
    @Test
    public void setUpBanksContactsShowRightAway() throws Exception {
        depotInPortfolio("stubs/kernel/savings-bank.json" + java.io.File.pathSeparator + "stubs/kernel/second-savings-bank.json", "12355678");
        // the restarted app's start-up sync: the stored bank, with the hash of the entry that the set-up's request brought
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("\"bankCodeEntries\":{\"12355678\":\"standin-savings-1\"}")));
        assertEquals(List.of("Kontakt", "Stand-in Savings Bank", "Kontakt kein Berater Kontakt Institut", "Contact", "Savings hotline",
                "Telefonnummern", "Savings service", "+49 30 5555555", "Mon-Fri 9-17"), DepotContactTest.contactsFromCard(activity, PortfolioDepotsTest.contactCard(activity)));
        OrderMovementTest.assertShownWithRoom(activity.findViewById(R.id.contact_recycler_view));

        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.depotSetupFragment, new ActionToDepotSetup(BackNavigationTarget.PORTFOLIO, false).getArguments());
        idle();
        login("12355679");
        pin("12345");
        activity = restarted();
        assertTrue(server.requests.stream().anyMatch(r -> r.contains("\"bankCodeEntries\":{\"12355679\":\"\"}"))); // the set-up's
        // the card's shown page: the second bank's (each bank its page, the last set up first)
        assertEquals(List.of("Kontakt", "Second Savings Bank", "Kontakt kein Berater Kontakt Institut", "Contact", "Second hotline",
                "Telefonnummern", "Second service", "+49 30 6666666", "Mon-Fri 10-16"), DepotContactTest.contactsFromCard(activity, PortfolioDepotsTest.contactCard(activity)));
        OrderMovementTest.assertShownWithRoom(activity.findViewById(R.id.contact_recycler_view));
    }

    /** A bank's (not a savings bank's) depot, stubs/kernel/bank.json's 1000001: the refresh loads its value from the bank. */
    @Test
    public void refreshShowsThePlainBankDepotsValue() throws Exception {
        depotInPortfolio("stubs/kernel/bank.json", "12345678");
        refresh();
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        // its two positions at the bank's prices (524.00 + 995.00)
        assertEquals("1.519,00\u00a0€", shown.get(shown.indexOf("Test Depot") + 3));
    }

    /**
     * The detail of an asset of the plain bank's depot with positions (stubs/kernel/bank.json's 1000001, an OTHER depot;
     * 2000001's statement holds none): no bank configuration entry names order pages for the bank and the account
     * announces no sale feature, so the action frame offers none of its actions and takes no room; the details show the
     * price date of the bank's statement under its label.
     */
    @Test
    public void plainBankDepotsAssetOffersNoOrderAction() throws Exception {
        depotInPortfolio("stubs/kernel/bank.json", "12345678");
        refresh();
        ((ViewGroup) DepotAssetListTest.depotRow(activity.getWindow().getDecorView(), "Test Depot")).getChildAt(0).performClick();
        await();
        ((AssetView) DepotAssetListTest.row(activity.getWindow().getDecorView(), AssetView.class, "Test Bond Two")).getBinding().summaryRow.performClick();
        await();
        View frame = activity.findViewById(R.id.asset_details_actions_turnovers_text);
        while (!(frame.getParent() instanceof RecyclerView)) {
            frame = (View) frame.getParent();
        }
        List<String> shown = texts(AssetDetailTest.layOutEveryRow(activity), new ArrayList<>());
        assertEquals(0, frame.getHeight());
        for (String action : List.of("Kaufen", "Verkaufen", "Sparplan", "Tauschen", "Umsätze", "Tauschplan")) {
            assertFalse(action, shown.contains(action));
        }
        assertEquals("01.12.2026 17:30:00", shown.get(shown.indexOf("Kursdatum") + 1));
    }

    /**
     * A bank that does not know this device yet (stubs/kernel/unregistered-savings-bank.json answers 3986): after the
     * refresh the portfolio shows the device registration banner; tapping it starts the device registration, whose
     * bank asks for the PIN and then for the TAN from its TAN medium.
     */
    @Test
    public void unregisteredDeviceBannerLeadsToRegistration() throws Exception {
        savingsDepotInPortfolio("stubs/kernel/unregistered-savings-bank.json");
        refresh();
        View banner = DepotAssetListTest.row(activity.getWindow().getDecorView(), NBFNotificationBannerAttention.class,
                "Bitte identifizieren Sie Ihr Gerät bei Ihrer Bank: noch 14 Tage"); // its days left
        assertTrue(banner != null && banner.isShown());
        banner.performClick();
        await();
        pin("12345");
        KernelCallbackDialogFragment prompt = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            prompt = fragment instanceof KernelCallbackDialogFragment ? (KernelCallbackDialogFragment) fragment : prompt;
        }
        String message = ((TextView) prompt.requireDialog().findViewById(R.id.callbackMessage)).getText().toString();
        assertTrue(message, message.contains("TAN from Demo Phone"));
        assertTrue(texts(prompt.requireDialog().getWindow().getDecorView(), new ArrayList<>()).contains("Nachricht Ihrer Bank"));
    }

    /**
     * A bank that asks for the TAN medium (stubs/kernel/tan-media-bank.json answers 0030 until one is named): the
     * refresh shows the bank's two TAN media by name under the dialog's message and headings, with its "Weiter"; one
     * chosen, the refresh goes on and ends with the depot's value.
     */
    @Test
    public void refreshAsksForTheTanMedium() throws Exception {
        savingsDepotInPortfolio("stubs/kernel/tan-media-bank.json");
        refresh();
        NavController now = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.selectTanModeDialogFragment, now.getCurrentDestination().getId());
        SelectTanModeDialogFragment choice = (SelectTanModeDialogFragment) activity.getSupportFragmentManager()
                .getFragments().get(0).getChildFragmentManager().getFragments().get(2);
        View media = choice.requireDialog().getWindow().getDecorView();
        assertTrue(texts(media, new ArrayList<>()).toString(), texts(media, new ArrayList<>()).containsAll(List.of(
                "Ihre Bank bittet Sie, das TAN-Verfahren und das TAN-Medium zu wählen.", "TAN-Verfahren", "App TAN", "TAN-Medium", "Demo Phone", "Demo Tablet", "Weiter")));
        View row = DepotAssetListTest.row(media, TextView.class, "Demo Tablet");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle();
        choice.confirmButton.performClick();
        await();
        // the task again: the bank's prompt names the chosen medium, the user goes on
        KernelCallbackDialogFragment prompt = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            prompt = fragment instanceof KernelCallbackDialogFragment ? (KernelCallbackDialogFragment) fragment : prompt;
        }
        View asked = prompt.requireDialog().getWindow().getDecorView();
        assertTrue(texts(asked, new ArrayList<>()).containsAll(List.of("Nachricht Ihrer Bank", "Demo Tablet")));
        DepotAssetListTest.row(asked, TextView.class, "OK").performClick();
        await();
        assertEquals(R.id.portfolioFragment, now.getCurrentDestination().getId());
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertEquals("1.519,00\u00a0€", shown.get(shown.indexOf("Savings Depot") + 3));
    }

    /** An asset's turnovers ("Umsätze") after a refresh: its order movements list the bank's turnover of it (TaskDepotTurnovers). */
    @Test
    public void assetsTurnoversShowTheBanksEntries() throws Exception {
        openAssetsTurnovers();
        pin("12345"); // the access update's, then the turnovers come; the refresh dialog closes
        assertEquals(R.id.orderMovementFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.order_movements_recycler)).getAdapter().getItemCount());
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(List.of("Test Bond Two", "DE000TEST0002", "-1.010,00\u00a0€", "15.09.2026")));
        // the turnover's card: each shown value under its title, all with room
        View row = ((RecyclerView) activity.findViewById(R.id.order_movements_recycler)).getChildAt(0);
        OrderMovementTest.assertShownWithRoom(row);
        assertEquals(List.of("Test Bond Two", "DE000TEST0002", "Order Umsatz Nominale", "1.000,00 EUR", "Buchungsbetrag",
                "-1.010,00\u00a0€", "Order Umsatz Datum", "15.09.2026"), texts(row, new ArrayList<>()));
    }

    /** A wrong PIN in the access update before the turnovers: the bank refuses it, no turnovers are listed. */
    @Test
    public void wrongPinListsNoTurnovers() throws Exception {
        openAssetsTurnovers();
        pin("99999");
        pin("99998");
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.order_movements_recycler)).getAdapter().getItemCount());
        OrderMovementTest.assertShownWithRoom(activity.findViewById(R.id.order_movements_empty_view));
        assertEquals("Keine Umsätze vorhanden", ((TextView) activity.findViewById(R.id.order_movements_empty_view)).getText().toString());
        // the access update's outcome shows the refusal
        List<String> shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("PIN wrong"));
    }

    /** The savings bank's depot set up and refreshed, then the "Umsätze" of its asset Test Bond Two. */
    private void openAssetsTurnovers() throws Exception {
        savingsDepotInPortfolio();
        refresh();
        ((ViewGroup) DepotAssetListTest.depotRow(activity.getWindow().getDecorView(), "Savings Depot")).getChildAt(0).performClick();
        await();
        ((AssetView) DepotAssetListTest.row(activity.getWindow().getDecorView(), AssetView.class, "Test Bond Two")).getBinding().summaryRow.performClick();
        await();
        ((ViewGroup) activity.findViewById(R.id.asset_details_actions_turnovers_text).getParent()).getChildAt(0).performClick();
        await();
    }

    /** The portfolio's pull-to-refresh with the PINs it asks for: the access update's (twice), then the depot statement's. */
    private void refresh() throws Exception {
        SwipeRefreshLayout refresh = activity.findViewById(R.id.portfolio_pull_to_refresh);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh(); // the pull gesture's call
        await();
        // the refresh dialog names what it loads
        assertEquals(List.of("Portfolio", "Portfolio wird geladen"), List.of(((TextView) find(R.id.refresh_dialog_title)).getText().toString(),
                ((TextView) find(R.id.refresh_dialog_subtitle)).getText().toString()));
        pin("12345");
        pin("12345");
        pin("12345");
    }

    private void savingsDepotInPortfolio() throws Exception {
        savingsDepotInPortfolio("stubs/kernel/savings-bank.json");
    }

    /** The savings bank's depot (the given data, stubs/kernel/savings-bank.json's bank) imported and set up up to the portfolio. */
    private void savingsDepotInPortfolio(String data) throws Exception {
        depotInPortfolio(data, "12355678");
    }

    /** The depots of the given bank (its data file and bank code) imported and set up up to the portfolio. */
    private void depotInPortfolio(String data, String bankCode) throws Exception {
        System.setProperty("stubs.kernel", data);
        login(bankCode);
        pin("12345");
        // after the import's restart the set-up goes on with the app password, then the portfolio
        activity = restarted();
        NavController restarted = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.forceAppPasswordFragment, restarted.getCurrentDestination().getId());
        SetupAppPasswordTest.type(activity, R.id.depotSetupPassword_passwordInput_app, "Depot2024x");
        click(R.id.depotSetupPassword_primaryButton_defineAppPassword);
        SetupAppPasswordTest.type(activity, R.id.depotSetupPasswordConfirm_passwordInput_app, "Depot2024x");
        click(R.id.depotSetupPasswordConfirm_primaryButton_confirmPassword);
        SetupAppPasswordTest.awaitDestination(restarted, R.id.depotSetupBiometricFragment);
        click(R.id.depotSetupBiometricAuth_secondaryButton_applyPassword);
        click(R.id.depotSetupAnalytics_secondaryButton_disagree);
        await();
        assertEquals(R.id.portfolioFragment, restarted.getCurrentDestination().getId());
    }

    /** The activity that the import's restart of the app's container brings to the front, waited for up to 30 s. */
    private MainActivity restarted() throws InterruptedException {
        for (int i = 0; i < 10; i++, await()) {
            MainActivity front = (MainActivity) ((ActivityHolder) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                    .get(null, ServiceRegistry.wrap(ActivityHolder.class), null)).getActivity();
            if (front != activity) {
                return front;
            }
        }
        throw new AssertionError("no restart after the import");
    }

    /** A wrong PIN is asked for once more, then the bank's refusal shows on the depot's card. */
    @Test
    public void wrongPinIsRefused() throws Exception {
        login("12345678");
        pin("99999");
        assertTrue(pinDialogShows());
        pin("99998");
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("PIN wrong"));
        // the refusal is the card's error notice, not its success notice
        List<String> alert = texts(activity.findViewById(R.id.notification_view_alert), new ArrayList<>());
        assertTrue(alert.toString(), alert.contains("PIN wrong"));
        assertFalse(texts(activity.findViewById(R.id.notification_view_success), new ArrayList<>()).contains("PIN wrong"));
        assertEquals(R.id.importDataFragment, nav.getCurrentDestination().getId());
    }

    /** A bank code the bank does not serve: the kernel refuses the dialogue, no depot is loaded. */
    @Test
    public void unknownBankFails() throws Exception {
        login("87654321");
        assertEquals("BLZ 87654321", new ViewModelProvider(activity).get(DepotSetupViewModel2.class).formState.code); // the typed code's bank line
        pin("12345");
        assertTrue(texts(activity.getWindow().getDecorView(), new ArrayList<>())
                .contains(activity.getString(R.string.depot_setup_error_loading_portfolio_no_depots)));
        activity.getOnBackPressedDispatcher().onBackPressed(); // back to the credentials: the user name field never shows the PIN
        idle();
        String name = ((NbfSimpleTextInput) find(R.id.depotSetupCredentials_textInput_loginName)).getTextInputEditText().getText().toString();
        assertTrue(name, List.of("demo", "").contains(name));
    }

    /** Bank, user name and PIN on the setup screens, up to the import's PIN prompt. */
    private void login(String bankCode) throws InterruptedException {
        bankCode(bankCode);
        click(R.id.depotSetupInstitute_primaryButton_next);
        await(); // the bank's information is looked up in the background
        type(R.id.depotSetupCredentials_textInput_loginName, "demo");
        type(R.id.depotSetupCredentials_passwordInput_password, "12345");
        click(R.id.depotSetupCredentials_primaryButton_login);
        await();
    }

    /** Enters the PIN in the bank's PIN dialog and continues. */
    private void pin(String pin) throws InterruptedException {
        pinDialogShows();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.dialog_password) != null) {
                ((TextView) dialog.findViewById(R.id.dialog_password)).setText(pin);
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
        }
        await();
    }

    @Test
    public void loginNeedsNameAndPin() throws Exception {
        bankCode("12345678");
        assertEquals("Wählen Sie Ihre Bank aus", barTitle(activity));
        click(R.id.depotSetupInstitute_primaryButton_next);
        await(); // the bank's information is looked up in the background
        assertEquals("Geben Sie Ihre Zugangsdaten ein", barTitle(activity));
        type(R.id.depotSetupCredentials_textInput_loginName, "demo");
        assertFalse(find(R.id.depotSetupCredentials_primaryButton_login).isEnabled());
        type(R.id.depotSetupCredentials_passwordInput_password, "12345");
        assertTrue(find(R.id.depotSetupCredentials_primaryButton_login).isEnabled());
        activity.getOnBackPressedDispatcher().onBackPressed(); // the back key: the bank search's title again
        idle();
        assertEquals("Wählen Sie Ihre Bank aus", barTitle(activity));
    }

    /** The depot type's tile for the bank (a savings bank's code has a 5 as its fourth digit), then its code in the bank search. */
    private void bankCode(String code) {
        click(code.charAt(3) == '5' ? R.id.depotSetupProcessSelection_sparkasse : R.id.depotSetupProcessSelection_otherBank);
        assertEquals(R.id.depotSetupSelectBankFragment, nav.getCurrentDestination().getId());
        ((NBFSearchInputLayout) find(R.id.depotSetupInstitute_searchInput_institute)).getEditText().setText(code);
        idle();
    }

    private void type(int id, String text) {
        ((NbfSimpleTextInput) find(id)).getTextInputEditText().setText(text);
        idle();
    }

    private void click(int id) {
        find(id).performClick();
        idle();
    }

    /** A view of the shown screen, in the activity or in a dialog (bottom sheet) it shows. */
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

    /** Lets the IO threads answer and the main looper run what they post. */
    /** Whether a PIN prompt shows, waiting up to 20 s for the bank's answer to bring one. */
    private static boolean pinDialogShows() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.dialog_password) != null) {
                    return true;
                }
            }
            Thread.sleep(100);
            idle();
        }
        return false;
    }

    private static void await() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
