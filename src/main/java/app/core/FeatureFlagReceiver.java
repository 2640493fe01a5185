/*
 * Handles a cached boolean lookup and the install-referrer broadcast. isFeatureEnabled calls
 * zzfu.zzi once, with a string assembled by decodeChars, and keeps the answer in the static
 * enabledCache so later calls skip the lookup. onReceive checks the intent, wraps the referrer in
 * a one-entry map and calls goAsync, so that a worker on the analytics executor can store the map
 * after onReceive has returned; the worker then finishes the broadcast.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.internal.gtm.zzbx;
import com.google.android.gms.internal.gtm.zzez;
import com.google.android.gms.internal.gtm.zzfc;
import com.google.android.gms.internal.gtm.zzfd;
import com.google.android.gms.internal.gtm.zzfu;

import java.util.HashMap;
import java.util.Map;

public final class FeatureFlagReceiver extends BroadcastReceiver {
    /**
     * Null until the first isFeatureEnabled call; once set, each later call returns it whatever
     * context is passed.
     */
    static Boolean enabledCache;

    private static char[] decodeChars(int seed) {
        char[] cs = new char[57];
        // The cast keeps only the low 16 bits of 0x2fdb ^ seed. Every other entry is this one
        // XORed with a fixed constant through the chain below, so a different seed changes all 57
        // characters at once.
        cs[5] = (char) (0x2fdb ^ seed);
        cs[44] = (char) (cs[5] ^ 0xc);
        cs[19] = (char) (cs[44] ^ 4);
        cs[52] = (char) (cs[19] ^ 2);
        cs[20] = (char) (cs[19] ^ 0xa);
        cs[41] = (char) (cs[5] ^ 0x3b);
        cs[23] = (char) (cs[20] ^ 0xc);
        cs[51] = (char) (cs[23] ^ 2);
        cs[8] = (char) (cs[44] ^ 0xf);
        cs[30] = (char) (cs[41] ^ 0x37);
        cs[18] = (char) (cs[5] ^ 0x41);
        cs[37] = (char) (cs[52] ^ 4);
        cs[50] = (char) (cs[44] ^ 6);
        cs[10] = (char) (cs[37] ^ 0x4f);
        cs[17] = (char) (cs[51] ^ 7);
        cs[49] = (char) (cs[44] ^ 0x31);
        cs[14] = (char) (cs[20] ^ 0x1f);
        cs[2] = (char) (cs[30] ^ 0xe);
        cs[9] = (char) (cs[14] ^ 0x17);
        cs[22] = (char) (cs[8] ^ 0x42);
        cs[56] = (char) (cs[51] ^ 0x11);
        cs[28] = (char) (cs[52] ^ 0x11);
        cs[3] = (char) (cs[22] ^ 0);
        cs[32] = (char) (cs[22] ^ 0);
        cs[4] = (char) (cs[14] ^ 0x15);
        cs[43] = (char) (cs[3] ^ 0x4f);
        cs[7] = (char) (cs[19] ^ 0);
        cs[6] = (char) (cs[44] ^ 0xc);
        cs[12] = (char) (cs[20] ^ 3);
        cs[15] = (char) (cs[52] ^ 0xa);
        cs[29] = (char) (cs[4] ^ 0xe);
        cs[48] = (char) (cs[52] ^ 2);
        cs[35] = (char) (cs[6] ^ 2);
        cs[55] = (char) (cs[43] ^ 4);
        cs[16] = (char) (cs[7] ^ 0xe);
        cs[26] = (char) (cs[2] ^ 1);
        cs[54] = (char) (cs[44] ^ 0x15);
        cs[11] = (char) (cs[23] ^ 0);
        cs[25] = (char) (cs[2] ^ 0xc);
        cs[40] = (char) (cs[9] ^ 0xb);
        cs[36] = (char) (cs[4] ^ 0x17);
        cs[34] = (char) (cs[15] ^ 0xe);
        cs[0] = (char) (cs[41] ^ 0x37);
        cs[13] = (char) (cs[5] ^ 0xb);
        cs[42] = (char) (cs[44] ^ 0x11);
        cs[53] = (char) (cs[2] ^ 4);
        cs[46] = (char) (cs[54] ^ 0x1f);
        cs[27] = (char) (cs[40] ^ 0x17);
        cs[1] = (char) (cs[54] ^ 0x19);
        cs[47] = (char) (cs[29] ^ 7);
        cs[45] = (char) (cs[28] ^ 0x1f);
        cs[39] = (char) (cs[10] ^ 0x49);
        cs[31] = (char) (cs[54] ^ 5);
        cs[24] = (char) (cs[8] ^ 2);
        cs[38] = (char) (cs[1] ^ 6);
        cs[33] = (char) (cs[19] ^ 0x24);
        cs[21] = (char) (cs[51] ^ 0x10);
        return cs;
    }

    public static boolean isFeatureEnabled(Context context) {
        Checks.checkNotNull(context);
        Boolean bool = enabledCache;
        if (bool != null) {
            return bool.booleanValue();
        }
        // The seed works out to 242692738 + 917634331 + 23 = 1160327092, which still fits in an
        // int; the built string is interned before it goes to zzfu.zzi.
        boolean enabled = zzfu.zzi(context, new String(decodeChars(242692738 - -917634331 + 23)).intern(), true);
        enabledCache = Boolean.valueOf(enabled);
        return enabled;
    }

    /** The Play Store broadcast that carries the install referrer, and its extra. */
    static final String ACTION_INSTALL_REFERRER = "com.android.vending.INSTALL_REFERRER";
    static final String EXTRA_REFERRER = "referrer";

    /**
     * Takes the install-referrer broadcast: a broadcast without the referrer action or with an
     * empty referrer is logged and dropped. Otherwise the referrer (the campaign data) is handed to
     * the analytics service on its worker thread, and the broadcast is kept alive until it is
     * stored.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Fetched before the intent is checked, so it is obtained even for broadcasts that are
        // then dropped.
        zzbx analytics = zzbx.zzg(context);
        if (intent == null) {
            zzfc.zzd("Install referrer receiver got a null intent");
            return;
        }
        String referrer = intent.getStringExtra(EXTRA_REFERRER);
        String action = intent.getAction();
        // Logged before validation, so unexpected actions, a null one included, also reach the
        // log.
        zzfc.zzb("Install referrer receiver got", action);
        // Calling equals on the constant makes a null action fail the test instead of throwing;
        // TextUtils.isEmpty treats both a null and an empty referrer as missing.
        if (!ACTION_INSTALL_REFERRER.equals(action) || TextUtils.isEmpty(referrer)) {
            zzfc.zzd("Install referrer receiver got an intent without referrer data");
            return;
        }
        final zzfd service = analytics.zzf();
        final Map<String, String> campaign = new HashMap<>();
        campaign.put(EXTRA_REFERRER, referrer);
        // Taken on the receiving thread, so it records when the broadcast arrived rather than when
        // the worker runs.
        final long receivedAt = System.currentTimeMillis();
        // goAsync has to be called while onReceive is running; it keeps the broadcast open after
        // this method returns, until finish is called in the worker.
        final BroadcastReceiver.PendingResult pending = goAsync();
        // The captured locals are final so the anonymous Runnable can use them; the store runs on
        // the analytics executor, not on the thread that called onReceive.
        analytics.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    service.zzh(new zzez(service, campaign, receivedAt, false));
                } finally {
                    // The broadcast ends once the campaign is stored, or when storing failed.
                    if (pending != null) {
                        pending.finish();
                    }
                }
            }
        });
    }
}
