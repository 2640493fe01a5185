package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import de.jaldavik.sdepot.launch.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * A web screen's download through the registry's download gateway: the receiver waits for the
 * system's completion broadcast of the private copy, then opens the file and fetches the public
 * copy with a notification.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadReceiverTest {

    @Test
    public void completedDownloadOpensFileAndFetchesPublicCopy() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Scope2 scope = KoinHost.KoinProvider.resolveKoin().sessions.defaultSession;
        Gateway gateway = (Gateway) scope.get(null, ServiceRegistry.wrap(Gateway.class), null);
        StringPairPredicate opener = (StringPairPredicate) scope.get(null, ServiceRegistry.wrap(StringPairPredicate.class), null);
        SessionPresenter presenter = (SessionPresenter) new StateFactory3(opener, gateway,
                new PushTanViewModel(new ServiceProxyHandler(scope)),
                new WidgetSpec("Statement", null, null, true, 0f, false, false, java.util.Collections.emptyList()) { }).createInstance();
        DepotImportParams params = new DepotImportParams("https://bank.example/statement.pdf", "statement.pdf", "application/pdf");

        DownloadReceiver receiver = (DownloadReceiver) gateway.load(params, new ValueStoreLambda(presenter, params));
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());

        // the device's part: a viewer for the file's type is installed; the system finishes the private copy
        ComponentName viewer = new ComponentName("org.example.viewer", "org.example.viewer.ViewActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("application/pdf");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
        long first = receiver.downloadId;
        shadowOf(downloads.getRequest(first)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, first));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, downloads.getRequestCount());
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED,
                shadowOf(downloads.getRequest(receiver.downloadId)).getNotificationVisibility());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("application/pdf", opened.getType());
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
}
