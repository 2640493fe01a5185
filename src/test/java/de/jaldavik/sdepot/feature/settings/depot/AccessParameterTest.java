package de.jaldavik.sdepot.feature.settings.depot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import app.core.Defaults2;
import app.core.DepotKey2;
import app.core.DepotRepository;
import app.core.Invoice;
import app.core.KoinHost;
import app.core.LoginViewModel;
import app.core.Node;
import app.core.ReplaceDefaultPasswordCoroutine;
import app.core.SecureTransport;
import app.core.ServiceRegistry;
import app.core.TaggedRange;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.login.onboarding.OnboardingTest;
import de.jaldavik.sdepot.launch.MainActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.web.StandInWebServer;

/**
 * A bank depot's access settings (the kernel's stand-in bank of stubs/kernel/bank.json): its access
 * parameters updated online through the kernel, with the PIN the bank asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessParameterTest {
    private static final String PASSWORD = "Depot2024x";

    private MainActivity activity;
    private NavController nav;
    private DepotRepository depots;
    private StandInWebServer server;

    /** Logged in with the app password, a depot of the stand-in bank stored, its access settings open. */
    @Before
    public void openAccessSettings() throws Exception {
        server = StandInWebServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        ActivityController<MainActivity> firstRun = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        LoginViewModel setup = new ViewModelProvider(firstRun.get()).get(LoginViewModel.class);
        setup.prepareSetup();
        new ReplaceDefaultPasswordCoroutine(setup, PASSWORD, PASSWORD, null).invokeSuspend(Defaults2.INSTANCE);
        await();
        firstRun.pause().stop();
        setup.getService().connection.close();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ((NbfSimpleTextInput) activity.findViewById(R.id.passwordInput)).getTextInputEditText().setText(PASSWORD);
        activity.findViewById(R.id.login).performClick();
        await();
        depots = (DepotRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession.get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        ArrayList<Invoice> stored = new ArrayList<>();
        // a plain bank's depot, whose account allows the depot statement (HKWPD), as the set-up keeps it
        stored.add(new Invoice(0L, "Demo", null, "12345678", null, null, "", "991111111", "Stand-in Test Bank", "1000001",
                List.of(new TaggedRange(0L, 0L, "HKWPD")), null, "EUR", "Test Depot", null, "1000001", 0L, null, null, null, null, null,
                null, null, null, null, false, 268342325));
        depots.saveDepots(stored, new Node(0L, "demo", null, null, null, 505), true);
        activity.findViewById(R.id.settingsMainFragment).performClick();
        idle();
        preference(activity.getString(R.string.settings_depot_key));
        preference("settings_depot_access_key");
        layOut((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.depotSwitch).performClick();
        idle();
        assertEquals(R.id.depotAccessDetailFragment, nav.getCurrentDestination().getId());
    }

    @After
    public void stopRegistry() throws Exception {
        server.close();
        synchronized (SecureTransport.INSTANCE) {
            if (SecureTransport.registry != null) {
                SecureTransport.registry.closeAll();
            }
            SecureTransport.registry = null;
        }
    }

    /**
     * The online update: the bank's PIN asked for, the kernel's parameter update run against the
     * stand-in bank, and the bank's client system id (clientSystemId of bank.json) stored with the access, with
     * the TAN procedures the bank offers the user (its tanProcedures allowed by securityFunctions) as its TAN modes.
     */
    @Test
    public void accessParametersAreUpdatedOnline() throws Exception {
        activity.findViewById(R.id.depot_access_settings_tan_mode_online_update).performClick();
        await();
        pin("12345");
        awaitUntil(() -> depots.getAccount(((Invoice) depots.getPending().get(0)).total).tag != null);
        Node access = depots.getAccount(((Invoice) depots.getPending().get(0)).total);
        assertEquals("STANDIN0001", access.tag);
        List<String> modes = new ArrayList<>();
        for (DepotKey2 mode : access.children) {
            modes.add(mode.id + " " + mode.label);
        }
        assertEquals("[900 App TAN, 920 SMS TAN]", modes.toString());
    }

    /**
     * The TAN mode: after the online update the access has the bank's two modes; tapping the access's TAN mode lists
     * them, one is chosen, and the access settings show it by name; on a small phone both rows are scrolled to.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void tanModeIsChosen() throws Exception {
        OnboardingTest.tap(scrolledTo(R.id.depot_access_settings_tan_mode_online_update));
        await();
        pin("12345");
        awaitUntil(() -> depots.getAccount(((Invoice) depots.getPending().get(0)).total).children != null
                && !depots.getAccount(((Invoice) depots.getPending().get(0)).total).children.isEmpty());
        nav.popBackStack(R.id.depotAccessDetailFragment, false);
        idle();
        OnboardingTest.tap(scrolledTo(R.id.depot_access_settings_tan_mode_item_mode));
        assertEquals(R.id.selectTanFragment, nav.getCurrentDestination().getId());
        RecyclerView modes = layOut((RecyclerView) activity.findViewById(R.id.select_tan_mode_list));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < modes.getAdapter().getItemCount(); i++) {
            names.add(((TextView) modes.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tan_name_textView)).getText().toString());
        }
        assertEquals("[App TAN, SMS TAN]", names.toString());
        modes.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(View.VISIBLE, layOut(modes).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tan_success_imageView).getVisibility());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.depotAccessDetailFragment, nav.getCurrentDestination().getId());
        assertEquals("SMS TAN", ((TextView) OnboardingTest.room(scrolledTo(R.id.depot_access_settings_tan_mode_item_mode_value))).getText().toString());
    }

    /** A wrong PIN: the bank refuses, the outcome shows its refusal, the access keeps its parameters. */
    @Test
    public void wrongPinIsRefused() throws Exception {
        activity.findViewById(R.id.depot_access_settings_tan_mode_online_update).performClick();
        await();
        pin("99999");
        awaitUntil(() -> shown().contains("PIN wrong"));
        assertTrue(shown().toString(), shown().contains("PIN wrong"));
        assertNull(depots.getAccount(((Invoice) depots.getPending().get(0)).total).tag);
    }

    /** Enters the PIN in the bank's PIN dialog (shown below the status sheet) and continues. */
    private void pin(String pin) throws InterruptedException {
        AlertDialog dialog = null;
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog && shown.isShowing()) {
                dialog = (AlertDialog) shown;
            }
        }
        ((TextView) dialog.findViewById(R.id.dialog_password)).setText(pin);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await();
    }

    /** Scrolls the shown access detail to the view, as a user's swipe would. */
    private View scrolledTo(int id) throws InterruptedException {
        View view = activity.findViewById(id);
        awaitUntil(view::isShown); // the access's depot is loaded
        ((ScrollView) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager()
                .getPrimaryNavigationFragment().requireView()).scrollToDescendant(view);
        idle();
        return view;
    }

    /** Taps the preference row with this key on the shown preference screen. */
    private void preference(String key) {
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = settings.getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(settings.findPreference(key));
        layOut(list).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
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

    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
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
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    /** Waits, up to half a minute, until the kernel task's outcome is there (a loaded machine answers later). */
    private static void awaitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 10 && !done.getAsBoolean(); i++) {
            await();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
