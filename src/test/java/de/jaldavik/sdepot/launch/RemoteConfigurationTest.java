package de.jaldavik.sdepot.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.BevestorRepository;
import app.core.KoinHost;
import app.core.SecureTransport;
import app.core.ServiceRegistry;

import com.jaldavik.mobile.android.invest.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.web.StandInWebServer;

/** The start-up sync: the remote configuration fetched when the app starts with its store open. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigurationTest {
    private StandInWebServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInWebServer.start();
    }

    @After
    public void stop() {
        server.close();
        synchronized (SecureTransport.INSTANCE) {
            if (SecureTransport.registry != null) {
                SecureTransport.registry.closeAll();
            }
            SecureTransport.registry = null;
        }
    }

    private MainActivity startWithOpenStore() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the fetch answers on the IO threads and resumes on the main looper
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void endOfSupportBlocksTheApp() throws Exception {
        server.answer("sinvest", "sinvest-end-of-support.json");
        MainActivity activity = startWithOpenStore();
        assertTrue(server.requests.get(0).startsWith("POST /suffix/sinvest {"));

        // the next screen the user opens shows the end of support; it can't be dismissed and
        // offers the store
        activity.findViewById(R.id.welcome_primaryButton_continue).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("This version is no longer supported. Please update the app.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
    }

    @Test
    public void startUpSyncStoresTheDirectBankProducts() throws Exception {
        startWithOpenStore();
        BevestorRepository products = (BevestorRepository) KoinHost.KoinProvider.resolveKoin().sessions.defaultSession
                .get(null, ServiceRegistry.wrap(BevestorRepository.class), null);
        assertEquals("Stand-in Robo Advisor", products.getMarketCode());
    }

    @Test
    public void refusedRequestLeavesTheAppRunning() throws Exception {
        server.refuse("sinvest", 503);
        MainActivity activity = startWithOpenStore();
        assertFalse(server.requests.isEmpty());
        assertNextScreenOpens(activity);
    }

    @Test
    public void unreachableServiceLeavesTheAppRunning() throws Exception {
        server.close();
        MainActivity activity = startWithOpenStore();
        assertNextScreenOpens(activity);
    }

    @Test
    public void emptyAnswerChangesNothing() throws Exception {
        server.answer("sinvest", "empty.json");
        MainActivity activity = startWithOpenStore();
        assertFalse(server.requests.isEmpty());
        assertNextScreenOpens(activity);
    }

    /** No kill switch was stored: the next screen opens without the dialog. */
    private static void assertNextScreenOpens(MainActivity activity) {
        activity.findViewById(R.id.welcome_primaryButton_continue).performClick();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.portfolioFragment, nav.getCurrentDestination().getId());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
