package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.gtm.zzbx;
import com.google.android.gms.internal.gtm.zzez;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.launch.MainActivity;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Analytics on and off: the settings' events reach the analytics service only while the user allows tracking. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackingTest {

    static final String PASSWORD = "Depot2024x";

    MainActivity activity;

    @Test
    public void eventsAreSentOnlyWhileTrackingIsAllowed() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        LoginViewModel setup = new LoginViewModel();
        setup.prepareSetup();
        new ReplaceDefaultPasswordCoroutine(setup, PASSWORD, PASSWORD, null).invokeSuspend(Defaults2.INSTANCE);
        awaitMainLooper();
        setup.getService().connection.close();
        ((AppLauncher) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(AppLauncher.class), null)).markWelcomeScreenShown();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ((NbfSimpleTextInput) activity.findViewById(R.id.passwordInput)).getTextInputEditText().setText(PASSWORD);
        activity.findViewById(R.id.login).performClick();
        awaitMainLooper();
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
        List<Object> hits = zzbx.zzg(app).zzf().hits;

        // not allowed yet: opening the security settings sends nothing
        activity.findViewById(R.id.settingsMainFragment).performClick();
        idle();
        int before = sent(app, hits);
        clickPreference(R.string.settings_security_key);
        back();
        assertEquals(before, sent(app, hits));

        // allowed in the privacy settings (the consent dialog's yes): the same tap sends its event
        clickPreference(R.string.settings_privacy_key);
        clickPreference(R.string.settings_allow_analytics_key);
        AnalyticsDialogFragment consent = (AnalyticsDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AnalyticsDialogFragment).findFirst().orElseThrow(AssertionError::new);
        consent.requireView().findViewById(R.id.btn_yes).performClick();
        idle();
        back();
        before = sent(app, hits);
        clickPreference(R.string.settings_security_key);
        back();
        assertEquals(before + 1, sent(app, hits));

        // off again: nothing more is sent
        clickPreference(R.string.settings_privacy_key);
        clickPreference(R.string.settings_allow_analytics_key);
        back();
        before = sent(app, hits);
        clickPreference(R.string.settings_security_key);
        assertEquals(before, sent(app, hits));
    }

    @After
    public void stopRegistry() {
        synchronized (SecureTransport.INSTANCE) {
            if (SecureTransport.registry != null) {
                SecureTransport.registry.closeAll();
            }
            SecureTransport.registry = null;
        }
    }

    /** The security settings' event hits the analytics service has sent, once its queue has run. */
    private static int sent(Context app, List<Object> hits) throws Exception {
        zzbx.zzg(app).executor.submit(() -> { }).get();
        int events = 0;
        for (Object hit : hits) {
            Map<String, String> params = hit instanceof zzez ? ((zzez) hit).params : Map.of();
            if ("event".equals(params.get("t")) && "Sicherheit".equals(params.get("ea"))) {
                assertEquals("UA-000000-0", params.get("tid"));
                events++;
            }
        }
        return events;
    }

    private void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /** Taps the preference's row in the shown settings screen. */
    private void clickPreference(int keyId) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = ((PreferenceFragmentCompat) shown).getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter())
                .getPreferenceAdapterPosition(activity.getString(keyId));
        assertTrue("no row for " + activity.getString(keyId), position >= 0);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void awaitMainLooper() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
