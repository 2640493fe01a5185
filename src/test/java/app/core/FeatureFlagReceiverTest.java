package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.internal.gtm.zzbx;
import com.google.android.gms.internal.gtm.zzez;

import de.jaldavik.sdepot.launch.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The install-referrer receiver declared in the manifest: the Play Store's broadcast after install
 * hands its referrer to the analytics service as campaign data; a broadcast without one is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureFlagReceiverTest {

    @Test
    public void installReferrerReachesAnalytics() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        List<Object> hits = zzbx.zzg(app).zzf().hits;
        int before = hits.size();

        // the Play Store's part: first a broadcast with no referrer, then one with the campaign
        app.sendBroadcast(new Intent(FeatureFlagReceiver.ACTION_INSTALL_REFERRER).setPackage(app.getPackageName()));
        app.sendBroadcast(new Intent(FeatureFlagReceiver.ACTION_INSTALL_REFERRER).setPackage(app.getPackageName())
                .putExtra(FeatureFlagReceiver.EXTRA_REFERRER, "utm_source=partner&utm_medium=banner"));
        shadowOf(Looper.getMainLooper()).idle();
        zzbx.zzg(app).executor.submit(() -> { }).get();

        assertEquals(before + 1, hits.size());
        zzez campaign = (zzez) hits.get(before);
        assertEquals("utm_source=partner&utm_medium=banner", campaign.params.get(FeatureFlagReceiver.EXTRA_REFERRER));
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
