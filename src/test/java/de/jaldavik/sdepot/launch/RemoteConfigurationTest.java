package de.jaldavik.sdepot.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.core.BaseExchangeConsumer;
import com.jaldavik.mobile.android.core.exchange.ExchangeConsumer;
import app.core.SecureTransport;

import com.jaldavik.mobile.android.invest.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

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
        synchronized (SecureTransport.NULL_INSTANCE) {
            if (SecureTransport.cachedHelper != null) {
                SecureTransport.cachedHelper.closeAll();
            }
            SecureTransport.cachedHelper = null;
        }
    }

    private MainActivity startWithOpenStore() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        installPartnerApp();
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
        assertEquals(1, server.requests.size());
        assertTrue(server.requests.get(0).startsWith("POST /suffix/sinvest {"));

        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        System.out.println("DEST " + activity.getResources().getResourceEntryName(nav.getCurrentDestination().getId()) + " dialog=" + ShadowAlertDialog.getLatestAlertDialog());
        // the next screen the user opens shows the end of support and blocks the app
        activity.findViewById(R.id.welcome_primaryButton_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("This version is no longer supported. Please update the app.",
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /** The partner app, whose depots can be imported, as the launcher knows it. */
    private static void installPartnerApp() {
        Context app = RuntimeEnvironment.getApplication();
        String pkg = BaseExchangeConsumer.remotePackageNameOf(
                new ExchangeConsumer(app, app.getString(com.jaldavik.kernel.R.string.app_name)));
        ComponentName main = new ComponentName(pkg, pkg + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }
}
