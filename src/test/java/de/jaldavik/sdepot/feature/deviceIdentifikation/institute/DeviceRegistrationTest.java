package de.jaldavik.sdepot.feature.deviceIdentifikation.institute;

import static de.jaldavik.sdepot.feature.order.movements.implementation.OrderMovementTest.barTitle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.jaldavik.kernel.CallbackItem;
import com.jaldavik.mobile.android.invest.R;
import com.jaldavik.mobile.android.pushtaninterface.provider.TanProviderTest;

import app.core.ActionToDepotSetup;
import app.core.ActivityHolder;
import app.core.AppLauncher2;
import app.core.DepotRepository;
import app.core.KernelCallbackDialogFragment;
import app.core.KoinHost;
import app.core.LoginViewModel;
import app.core.NavigateToInstituteAction;
import app.core.Node;
import app.core.ScaBottomSheetDialog;
import app.core.SecureTransport;
import app.core.ServiceRegistry;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.BackNavigationTarget;
import de.jaldavik.sdepot.feature.login.onboarding.OnboardingTest;
import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.search.NBFSearchInputLayout;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.web.StandInWebServer;

/**
 * Registers this device for a bank depot's access: the depot set up from the app's start against
 * the kernel's stand-in bank (stubs/kernel/bank.json), then the device identification's institute
 * list, the bank's PIN prompt, the kernel's register task and the outcome.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest {
    private MainActivity activity;
    /** The kernel stand-in's bank data for the register task (stubs.kernel), when not bank.json's. */
    private String registerBank;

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
     * The bank's institute row, its PIN, the kernel's register task and its TAN: the outcome sheet reports the success;
     * closed, it leads to the portfolio, whose back key leaves the app (no device identification step again).
     */
    @Test
    public void deviceIsRegisteredWithTheBank() throws Exception {
        try (StandInWebServer server = StandInWebServer.start()) {
            register("12345");
            List<String> shown = tan(true);
            assertTrue(shown.toString(), shown.contains(activity.getString(R.string.device_identification_bottom_sheet_success, "Stand-in Test Bank")));
            click(R.id.outcomeBottomSheet_button_close);
            await();
            activity.getOnBackPressedDispatcher().onBackPressed(); // the back key
            await();
            assertEquals(R.id.portfolioFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
            assertTrue(activity.isFinishing());
        }
    }

    /** A wrong TAN: the outcome sheet shows the bank's refusal, no success. */
    @Test
    public void wrongTanIsRefused() throws Exception {
        try (StandInWebServer server = StandInWebServer.start()) {
            register("12345");
            List<String> shown = tan(false);
            assertTrue(shown.toString(), shown.contains("TAN wrong") && shown.contains("Schließen"));
            assertFalse(shown.toString(), shown.contains(activity.getString(R.string.device_identification_bottom_sheet_success, "Stand-in Test Bank")));
        }
    }

    /**
     * The TAN app installed: the bank's TAN prompt starts it with the order's token; the TAN app (the test)
     * sends the TAN its medium makes for the challenge, and back in the app the prompt takes it and confirms.
     */
    @Test
    public void tanIsTakenFromTheTanApp() throws Exception {
        AppLauncher2 launcher = TanProviderTest.installTanApp();
        try (StandInWebServer server = StandInWebServer.start()) {
            register("12345");
            assertEquals(launcher.packageName, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getPackageName());

            CallbackItem order = null;
            for (CallbackItem item : prompt().titleSource.getCallbackItemVector()) {
                order = item.getItanChallenge() != null ? item : order;
            }
            ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
            TanProviderTest.sendTan(resolver, TanProviderTest.uris(resolver, activity.getString(R.string.authority)),
                    order.getValue(), tan(order.getItanChallenge(), true));
            // back from the TAN app
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
            await();
            assertTrue(shown().contains(activity.getString(R.string.device_identification_bottom_sheet_success, "Stand-in Test Bank")));
        }
    }

    /** A decoupled TAN the user confirms in the TAN app: the decoupled success screen, then the outcome sheet's success. */
    @Test
    public void decoupledTanIsConfirmed() throws Exception {
        try (StandInWebServer server = StandInWebServer.start()) {
            List<String> shown = decoupled("stubs/kernel/decoupled-bank.json", R.id.buttonManuallyPolling, R.id.decoupledSuccessFragment, R.id.buttonFurther, false);
            assertTrue(shown.toString(), shown.contains(activity.getString(R.string.device_identification_bottom_sheet_success, "Stand-in Test Bank")));
        }
    }

    /** A decoupled TAN refused in the TAN app: the decoupled error screen names the bank's refusal, no success. */
    @Test
    public void decoupledTanIsRefused() throws Exception {
        try (StandInWebServer server = StandInWebServer.start()) {
            List<String> shown = decoupled("stubs/kernel/refusing-bank.json", R.id.buttonManuallyPolling, R.id.decoupledErrorFragment, R.id.decoupledErrorRetry, false);
            assertTrue(shown.toString(), shown.contains("order refused in the TAN app"));
            assertFalse(shown.toString(), shown.contains(activity.getString(R.string.device_identification_bottom_sheet_success, "Stand-in Test Bank")));
        }
    }

    /** Leaving the decoupled prompt while the bank polls: the polling ends, the error screen names the cancelled dialogue. */
    @Test
    public void leavingTheDecoupledPromptEndsPolling() throws Exception {
        try (StandInWebServer server = StandInWebServer.start()) {
            List<String> shown = decoupled("stubs/kernel/decoupled-bank.json", R.id.buttonManuallyPolling, R.id.decoupledErrorFragment, R.id.decoupledErrorRetry, true);
            assertTrue(shown.toString(), shown.contains("dialogue cancelled"));
            assertFalse(shown.toString(), shown.contains(activity.getString(R.string.device_identification_bottom_sheet_success, "Stand-in Test Bank")));
        }
    }

    /** The bank's poll asks to poll by hand: its sheet's retry polls again, the bank confirms, the device is registered. */
    @Test
    public void manualPollingConfirms() throws Exception {
        try (StandInWebServer server = StandInWebServer.start()) {
            List<String> shown = decoupled("stubs/kernel/manual-poll-bank.json", R.id.buttonRetry, R.id.decoupledSuccessFragment, R.id.buttonFurther, false);
            assertTrue(shown.toString(), shown.contains(activity.getString(R.string.device_identification_bottom_sheet_success, "Stand-in Test Bank")));
        }
    }

    /** The PIN prompt cancelled: no register task runs, no success is reported. */
    @Test
    public void cancelledPinRegistersNothing() throws Exception {
        try (StandInWebServer server = StandInWebServer.start()) {
            List<String> shown = register(null);
            assertFalse(pinAsked());
            assertFalse(shown.toString(), shown.contains(activity.getString(R.string.device_identification_bottom_sheet_success, "Stand-in Test Bank")));
        }
    }

    /**
     * Two accesses at one bank that need the registration (stubs/kernel/unregistered-savings-bank.json's user demo,
     * unregistered-second-access.json's demo2): the bank's institute row opens the access list, which shows both
     * with their depots' owners. Its close item and the institute step's close item each lead to the portfolio. The
     * second tapped and "Weiter", the bank asks for its PIN and TAN: after a wrong TAN the outcome's "Schließen" leads
     * to the portfolio; tried again, the outcome names the chosen access and its "Schließen" leads to the portfolio,
     * whose back key leaves the app (each way to the portfolio leaves nothing under it).
     */
    @Test
    public void chosenOfTwoAccessesIsRegistered() throws Exception {
        System.setProperty("stubs.kernel", "stubs/kernel/unregistered-savings-bank.json" + File.pathSeparator + "stubs/kernel/unregistered-second-access.json");
        try (StandInWebServer server = StandInWebServer.start()) {
            bankDepot("12355678", "demo");
            setUp(Navigation.findNavController(activity, R.id.nav_host_fragment), "12355678", "demo2");
            activity = OnboardingTest.front(); // the import's restart
            NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
            institute(nav);
            assertEquals(R.id.deviceIdentificationAccessFragment, nav.getCurrentDestination().getId());
            assertEquals("Gerät registrieren", barTitle(activity));
            RecyclerView list = accessList();
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals(List.of("demo", "Demo User"), texts(list.findViewHolderForAdapterPosition(0).itemView, new ArrayList<>()));
            assertEquals(List.of("demo2", "Second User"), texts(list.findViewHolderForAdapterPosition(1).itemView, new ArrayList<>()));
            closeItem();
            portfolio(nav);
            openInstitute(nav);
            closeItem();
            portfolio(nav);

            secondAccess(nav);
            pin("12345");
            List<String> shown = tan(false);
            assertTrue(shown.toString(), shown.contains("TAN wrong") && shown.contains("Schließen"));
            click(R.id.outcomeBottomSheet_button_close);
            await();
            portfolio(nav);

            secondAccess(nav); // the PIN kept from the first try: straight to the TAN
            shown = tan(true);
            assertTrue(shown.toString(), shown.contains(activity.getString(R.string.device_identification_bottom_sheet_success, "demo2")));
            click(R.id.outcomeBottomSheet_button_close);
            await();
            portfolio(nav);
            activity.getOnBackPressedDispatcher().onBackPressed(); // the back key
            await();
            assertTrue(activity.isFinishing());
        }
    }

    /** The access list reached from the institute step: the second access tapped and "Weiter". */
    private void secondAccess(NavController nav) throws InterruptedException {
        institute(nav);
        accessList().findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("Weiter", ((TextView) find(R.id.deviceIdentification_button_further)).getText().toString());
        click(R.id.deviceIdentification_button_further);
        await();
    }

    private RecyclerView accessList() {
        RecyclerView list = activity.findViewById(R.id.deviceIdentification_recyclerView_access);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The toolbar's close item of the shown screen (its one item, an icon), tapped. */
    private void closeItem() throws InterruptedException {
        View item = menuItem(activity.findViewById(R.id.invest_toolbar));
        assertTrue(item != null && item.isShown() && item.getHeight() > 0);
        item.performClick();
        await();
    }

    private static View menuItem(View view) {
        View item = view instanceof ActionMenuItemView ? view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            item = item == null ? menuItem(((ViewGroup) view).getChildAt(i)) : item;
        }
        return item;
    }

    /** The portfolio shown, with no screen under it for the back key to return to. */
    private void portfolio(NavController nav) {
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
        View list = activity.findViewById(R.id.portfolio_recycler_view);
        assertTrue(list.isShown() && list.getHeight() > 0);
        assertNull(nav.getPreviousBackStackEntry());
    }

    /** From the app's start to the device identification of the bank depot's access, with the given PIN (null: cancelled). */
    private List<String> register(String pin) throws InterruptedException {
        NavController nav = bankDepot();
        if (registerBank != null) {
            System.setProperty("stubs.kernel", registerBank);
        }
        institute(nav);
        pin(pin);
        return shown();
    }

    /** The device identification's institute list for every access stored: its one row (the bank) tapped. */
    private void institute(NavController nav) throws InterruptedException {
        openInstitute(nav);
        RecyclerView list = activity.findViewById(R.id.deviceIdentification_recyclerView_institutes);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deviceIdentification_cardView_container).performClick();
        await();
    }

    /** The device identification's institute list for every access stored. */
    private void openInstitute(NavController nav) throws InterruptedException {
        List<Long> ids = new ArrayList<>();
        for (Object access : repository().getAccountsWithDepots().keySet()) {
            ids.add(((Node) access).id);
        }
        NavigateToInstituteAction action = new NavigateToInstituteAction(new DeviceIdentificationDepotAccessIds(ids));
        nav.navigate(action.getCode(), action.getBundle());
        await();
        assertEquals(R.id.deviceIdentificationInstituteFragment, nav.getCurrentDestination().getId());
        assertEquals("Gerät registrieren", barTitle(activity)); // not the portfolio's
    }

    /**
     * The bank's TAN prompt for the register task: the test plays the TAN medium (its secret 314159 in
     * stubs/kernel/bank.json), makes the TAN from the prompt's challenge (or a wrong one), types it
     * into the prompt's field and confirms with its shown button.
     */
    private List<String> tan(boolean right) throws InterruptedException {
        View view = prompt().requireDialog().getWindow().getDecorView();
        String message = ((TextView) view.findViewById(R.id.callbackMessage)).getText().toString();
        assertTrue(message, message.contains("Demo Phone"));
        ViewGroup input = (ViewGroup) ((ViewGroup) view.findViewById(R.id.inputContainer)).getChildAt(0);
        assertEquals(1, input.getChildCount());
        ((NbfSimpleTextInput) input.getChildAt(0)).getTextInputEditText().setText(tan(message.replaceAll("\\D*(\\d{6}).*", "$1"), right));
        ViewGroup buttons = view.findViewById(R.id.buttons_linear_layout);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (buttons.getChildAt(i).isShown()) {
                buttons.getChildAt(i).performClick();
            }
        }
        await();
        return shown();
    }

    /** The TAN the TAN medium (its secret 314159 in stubs/kernel/bank.json) makes for a challenge, or a wrong one. */
    private static String tan(String challenge, boolean right) {
        StringBuilder tan = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            tan.append((challenge.charAt(i) - '0' + "314159".charAt(i) - '0' + (right ? 0 : 1)) % 10);
        }
        return tan.toString();
    }

    /** The bank's prompt shown. */
    private KernelCallbackDialogFragment prompt() {
        KernelCallbackDialogFragment prompt = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            prompt = fragment instanceof KernelCallbackDialogFragment ? (KernelCallbackDialogFragment) fragment : prompt;
        }
        return prompt;
    }

    /**
     * The register task against a bank with a decoupled TAN procedure (the given data): the bank's sheet goes
     * on to the prompt to confirm in the TAN app; the user, having answered there, goes on (and polls again
     * once, or leaves the prompt then); the bank's answer shows as the decoupled screen, whose button lets the task end. The texts of that screen, then the outcome's.
     */
    private List<String> decoupled(String data, int pollButton, int screen, int button, boolean leave) throws InterruptedException {
        registerBank = data;
        register("12345");
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ScaBottomSheetDialog) {
                fragment.requireView().findViewById(R.id.buttonFurther).performClick();
            }
        }
        await();
        KernelCallbackDialogFragment prompt = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            prompt = fragment instanceof KernelCallbackDialogFragment ? (KernelCallbackDialogFragment) fragment : prompt;
        }
        View view = prompt.requireDialog().getWindow().getDecorView();
        String message = ((TextView) view.findViewById(R.id.callbackMessage)).getText().toString();
        assertTrue(message, message.contains("app on Demo Phone"));
        ViewGroup buttons = view.findViewById(R.id.buttons_linear_layout);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (buttons.getChildAt(i).isShown()) {
                buttons.getChildAt(i).performClick();
            }
        }
        await();
        // the bank's first poll finds no answer yet (the data's pending round): the user polls again (the prompt's
        // button, or the manual polling sheet's)
        View poll = null;
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            poll = shown.isShowing() && shown.findViewById(pollButton) != null ? shown.findViewById(pollButton) : poll;
        }
        assertTrue(poll.isShown());
        if (leave) {
            prompt.requireDialog().cancel();
        } else {
            poll.performClick();
        }
        await();
        assertEquals(screen, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        List<String> shown = shown();
        find(button).performClick();
        await();
        shown.addAll(shown());
        return shown;
    }

    private static boolean pinAsked() {
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog && shown.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** The bank depot of BankDepotSetupTest: bank, user name, PIN and import; then the portfolio. */
    private NavController bankDepot() throws InterruptedException {
        return bankDepot("12345678", "demo");
    }

    /** The depot of the given bank and user set up from the app's start; then the portfolio. */
    private NavController bankDepot(String bankCode, String user) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        new ViewModelProvider(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(),
                activity.getDefaultViewModelCreationExtras()).get(LoginViewModel.class).prepareSetup();
        setUp(nav, bankCode, user);
        // the import restarts the container; the new activity asks for the app password, then the portfolio
        OnboardingTest.appPasswordToPortfolio();
        activity = OnboardingTest.front();
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** The depot set-up: depot type, bank, user name, PIN and the import's PIN. */
    private void setUp(NavController nav, String bankCode, String user) throws InterruptedException {
        nav.navigate(R.id.depotSetupFragment, new ActionToDepotSetup(BackNavigationTarget.PORTFOLIO, false).getArguments());
        idle();
        click(bankCode.charAt(3) == '5' ? R.id.depotSetupProcessSelection_sparkasse : R.id.depotSetupProcessSelection_otherBank);
        ((NBFSearchInputLayout) find(R.id.depotSetupInstitute_searchInput_institute)).getEditText().setText(bankCode);
        idle();
        click(R.id.depotSetupInstitute_primaryButton_next);
        await(); // the bank (in the app's bank directory) is looked up in the background
        ((NbfSimpleTextInput) find(R.id.depotSetupCredentials_textInput_loginName)).getTextInputEditText().setText(user);
        ((NbfSimpleTextInput) find(R.id.depotSetupCredentials_passwordInput_password)).getTextInputEditText().setText("12345");
        idle();
        click(R.id.depotSetupCredentials_primaryButton_login);
        await();
        pin("12345");
    }

    private static DepotRepository repository() {
        return (DepotRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(DepotRepository.class), null);
    }

    /** Enters the PIN in the bank's PIN dialog (the latest shown, below a status sheet) and continues, or cancels it. */
    private void pin(String pin) throws InterruptedException {
        AlertDialog dialog = null;
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog && shown.isShowing()) {
                dialog = (AlertDialog) shown;
            }
        }
        if (pin == null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        } else {
            ((TextView) dialog.findViewById(R.id.dialog_password)).setText(pin);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        await();
    }

    private void click(int id) {
        find(id).performClick();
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

    /** The texts of the screen and of the dialogs it shows. */
    private List<String> shown() {
        List<String> out = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                texts(dialog.getWindow().getDecorView(), out);
            }
        }
        return out;
    }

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
