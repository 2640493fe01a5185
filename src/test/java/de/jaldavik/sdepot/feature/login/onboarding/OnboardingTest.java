package de.jaldavik.sdepot.feature.login.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.app.Dialog;
import android.graphics.Rect;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.ActivityHolder;
import app.core.BaseExchangeConsumer;
import app.core.KoinHost;
import app.core.SecureTransport;
import app.core.ServiceRegistry;

import com.jaldavik.mobile.android.core.exchange.ExchangeConsumer;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.search.NBFSearchInputLayout;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import standin.web.StandInWebServer;

/** Onboarding from the app's start: welcome, then the data-source chooser. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void welcomeContinueOpensDataSourceChooser() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        installPartnerApp(app);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.welcomeFragment, nav.getCurrentDestination().getId());

        tap(activity.findViewById(R.id.welcome_primaryButton_continue));
        assertEquals(R.id.chooseDataSourceFragment, nav.getCurrentDestination().getId());
        // the chooser's illustration, title and three buttons show with room, each button with its word
        room(activity.findViewById(R.id.depotSetupOverview_illustration_bike));
        assertEquals("Wie möchten Sie Ihre Depots hinzufügen?", shown(activity, R.id.depotSetupOverview_textView_title));
        assertFalse(shown(activity, R.id.depotSetupOverview_textView_description).isEmpty());
        assertEquals("Überspringen", shown(activity, R.id.depotSetupOverview_tertiaryButton_skip));
        assertEquals("Aus der Partner-App übertragen", shown(activity, R.id.depotSetupOverview_primaryButton_transferFromSApp));
        assertEquals("Manuell einrichten", shown(activity, R.id.depotSetupOverview_secondaryButton_manually));

        tap(activity.findViewById(R.id.depotSetupOverview_secondaryButton_manually));
        assertEquals(R.id.depotSetupFragment, nav.getCurrentDestination().getId());
        // the depot type's choices show their titles
        assertEquals("Sparkasse", text(activity, R.id.depotSetupProcessSelection_textView_titleSparkasse));
        assertEquals("Direktbank oder Broker", text(activity, R.id.depotSetupProcessSelection_textView_titleDepotProvider));
        assertEquals("Andere Banken", text(activity, R.id.depotSetupProcessSelection_textView_titleOtherBanks));
    }

    /** "Überspringen" on the chooser: the empty portfolio with its add-depot card. */
    @Test
    public void skipOnTheChooserOpensTheEmptyPortfolio() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        installPartnerApp(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(activity.findViewById(R.id.welcome_primaryButton_continue));
        tap(activity.findViewById(R.id.depotSetupOverview_tertiaryButton_skip));
        assertEquals(R.id.portfolioFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        // the portfolio's rows come from the IO threads: a loaded machine shows the card later
        for (int i = 0; i < 200 && activity.findViewById(R.id.myPortfolio_actionCard_addDepot_title) == null; i++) {
            Thread.sleep(50);
            idle();
        }
        room(activity.findViewById(R.id.myPortfolio_actionCard_addDepot_title));
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) find(activity, id)).getText().toString();
    }

    /** The text of a view of the shown screen that has room on it. */
    static String shown(MainActivity activity, int id) {
        return ((TextView) room(find(activity, id))).getText().toString();
    }

    /** The view is shown and has room on the screen: a part of it, wider and higher than 0 px, lies in its window. */
    public static View room(View view) {
        Rect visible = new Rect();
        if (!(view.isShown() && view.getGlobalVisibleRect(visible) && visible.width() > 0 && visible.height() > 0)) {
            throw new AssertionError((view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view) + " has no room on the screen");
        }
        return view;
    }

    /** A user's tap: only on a view that has room on the screen. */
    public static void tap(View view) {
        room(view).performClick();
        idle();
    }

    /** Koin's stopKoin: Robolectric keeps statics from one test method to the next. */
    @After
    public void stopRegistry() {
        System.clearProperty("stubs.kernel");
        synchronized (SecureTransport.INSTANCE) {
            if (SecureTransport.registry != null) {
                SecureTransport.registry.closeAll();
            }
            SecureTransport.registry = null;
        }
    }

    /**
     * A savings bank's two depots set up in the onboarding (stubs/kernel/savings-bank.json): the empty portfolio's
     * add-depot card, bank, user name and PIN; after the import's restart the app password, then the portfolio,
     * whose refresh loads the depots' values.
     */
    @Test
    public void bankDepotsSetUpInTheOnboardingShowInThePortfolio() throws Exception {
        System.setProperty("stubs.kernel", "stubs/kernel/savings-bank.json");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        try (StandInWebServer server = StandInWebServer.start()) { // the bank information service
            savingsBankSetUp();
            // the set-up stores the bank's depots without a value (0,00 €); the refresh loads their positions
            List<String> shown = appPasswordToPortfolio();
            assertEquals(List.of("Savings Depot", "3000001 · Demo User", "Depotwert", "0,00\u00a0€"), row(shown, "Savings Depot"));
            // the portfolio's gain and the depot's, each with its amount and percentage apart
            assertEquals(List.of("+ 0,00 %", "|", "+ 0,00 €"), shown.subList(1, 4));
            int gain = shown.indexOf("Savings Depot") + 4;
            assertEquals(List.of("Gewinn/Verlust", "+ 0,00 €", "|", "+ 0,00 %"), shown.subList(gain, gain + 4));
            shown = refresh();
            assertEquals(List.of("Savings Depot", "3000001 · Demo User", "Depotwert", "1.519,00\u00a0€"), row(shown, "Savings Depot"));
            assertEquals(List.of("Savings Fund Depot", "3000002 · Demo User", "Depotwert", "500,00\u00a0€"), row(shown, "Savings Fund Depot"));
            // the bank's contact card
            assertEquals("Stand-in Savings Bank", shown.get(shown.indexOf("Ihre Bank") + 1));
        }
    }

    /**
     * The onboarding, then the back key on the portfolio: the finished set-up steps (analytics, biometrics, app
     * password, import) are not shown again; the app is left.
     */
    @Test
    public void backOnThePortfolioAfterTheOnboardingLeavesTheApp() throws Exception {
        System.setProperty("stubs.kernel", "stubs/kernel/savings-bank.json");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        try (StandInWebServer server = StandInWebServer.start()) {
            savingsBankSetUp();
            appPasswordToPortfolio();
            MainActivity activity = front();
            activity.getOnBackPressedDispatcher().onBackPressed(); // the back key
            idle();
            assertEquals(R.id.portfolioFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
            assertTrue(activity.isFinishing());
        }
    }

    /** From the start: welcome, the empty portfolio's add-depot card, the savings bank, user name and PIN. */
    static void savingsBankSetUp() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.welcome_primaryButton_continue).performClick();
        await();
        ((View) activity.findViewById(R.id.myPortfolio_actionCard_addDepot_title).getParent()).performClick();
        idle();
        ((View) find(activity, R.id.depotSetupProcessSelection_textView_titleSparkasse).getParent()).performClick(); // the tile's words
        idle();
        // the savings banks' search
        assertEquals(activity.getString(R.string.depot_setup_bank_edit_text_description_sparkasse), text(activity, R.id.depotSetupInstitute_textView_title));
        ((NBFSearchInputLayout) find(activity, R.id.depotSetupInstitute_searchInput_institute)).getEditText().setText("12355678");
        click(activity, R.id.depotSetupInstitute_primaryButton_next);
        await();
        type(activity, R.id.depotSetupCredentials_textInput_loginName, "demo");
        type(activity, R.id.depotSetupCredentials_passwordInput_password, "12345");
        click(activity, R.id.depotSetupCredentials_primaryButton_login);
        pin("12345");
    }

    /**
     * After an import's restart: the app password the start leads to (define, repeat, biometrics
     * skipped, analytics consent declined), then the portfolio's texts.
     */
    public static List<String> appPasswordToPortfolio() throws InterruptedException {
        MainActivity activity = front();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.forceAppPasswordFragment, nav.getCurrentDestination().getId());
        type(activity, R.id.depotSetupPassword_passwordInput_app, "Depot2024x");
        click(activity, R.id.depotSetupPassword_primaryButton_defineAppPassword);
        type(activity, R.id.depotSetupPasswordConfirm_passwordInput_app, "Depot2024x");
        click(activity, R.id.depotSetupPasswordConfirm_primaryButton_confirmPassword);
        for (int i = 0; i < 100 && nav.getCurrentDestination().getId() != R.id.depotSetupBiometricFragment; i++) {
            Thread.sleep(50);
            idle();
        }
        click(activity, R.id.depotSetupBiometricAuth_secondaryButton_applyPassword);
        click(activity, R.id.depotSetupAnalytics_secondaryButton_disagree);
        await();
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
        return rows(activity);
    }

    /**
     * The portfolio's pull-to-refresh with the PIN it asks for (the bank's depot statement), then the portfolio's texts.
     */
    static List<String> refresh() throws Exception {
        MainActivity activity = front();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.portfolio_pull_to_refresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh(); // the pull gesture's call
        await();
        pin("12345");
        return rows(activity);
    }

    /** The texts of the portfolio's rows. */
    static List<String> rows(MainActivity activity) {
        RecyclerView rows = activity.findViewById(R.id.portfolio_recycler_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000); // every row laid out, not only the screen's first
        return PartnerImportTest.texts(rows, new ArrayList<>());
    }

    /** A depot's row of the portfolio: its name, number and owner, and its value. */
    static List<String> row(List<String> shown, String depot) {
        assertTrue(shown.toString(), shown.contains(depot));
        return shown.subList(shown.indexOf(depot), shown.indexOf(depot) + 4);
    }

    /** The activity in front, as the app's container knows it (a new one after a restart). */
    public static MainActivity front() {
        return ((ActivityHolder) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(ActivityHolder.class), null)).getActivity();
    }

    /** Enters the PIN in the bank's PIN prompt, waiting up to 20 s for it, and continues. */
    static void pin(String pin) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.dialog_password) != null) {
                    ((TextView) dialog.findViewById(R.id.dialog_password)).setText(pin);
                    ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    await();
                    return;
                }
            }
            Thread.sleep(100);
            idle();
        }
        throw new AssertionError("no PIN prompt");
    }

    static void type(MainActivity activity, int id, String text) {
        ((NbfSimpleTextInput) find(activity, id)).getTextInputEditText().setText(text);
        idle();
    }

    static void click(MainActivity activity, int id) {
        find(activity, id).performClick();
        idle();
    }

    /** A view of the shown screen, in the activity or in a dialog (bottom sheet) it shows. */
    static View find(MainActivity activity, int id) {
        View view = activity.findViewById(id);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (view == null && dialog.isShowing()) {
                view = dialog.findViewById(id);
            }
        }
        return view;
    }

    /** Lets the IO threads answer and the main looper run what they post. */
    static void await() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            idle();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The partner app, whose depots can be imported, as the launcher knows it. */
    static void installPartnerApp(Context app) {
        String pkg = BaseExchangeConsumer.remotePackageNameOf(
                new ExchangeConsumer(app, app.getString(com.jaldavik.kernel.R.string.app_name)));
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName main = new ComponentName(pkg, pkg + ".MainActivity");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }
}
