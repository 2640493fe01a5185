/*
 * Drives a set of analytics trackers from activity lifecycle events, keeping a count of started
 * activities for each tracker. When a start lifts a tracker's count from zero and enough time has
 * passed since its last stop, the tracker's sessionStart flag is set; onActivityStopped records
 * that stop time when the count falls back to zero. For active trackers, each start also copies
 * selected query parameters from the launch URI into the AnalyticsManager settings, records the
 * screen name and sends one hit map. Keys for parameters, settings and hits are built by the
 * private decode methods at the bottom.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.internal.gtm.zzft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Application.ActivityLifecycleCallbacks exists from API level 14, the level this annotation
 * names.
 */
@TargetApi(14)
public final class DeepLinkTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Holder whose pending collection is iterated by both the start and the stop callbacks. It is
     * cast to a HashSet of LifecycleTracker, so it must hold only those.
     */
    public final AnalyticsTagState state;

    public DeepLinkTracker(AnalyticsTagState state) {
        this.state = state;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Every tracker in the set sees every start, whether or not it is active; only the URI
        // copying and hit sending below depend on active.
        Iterator iterator = ((HashSet<LifecycleTracker>) state.pending).iterator();
        while (true) {
            if (!iterator.hasNext()) break;
            LifecycleTracker tracker = (LifecycleTracker) iterator.next();
            // A count of zero means no activity has started since the last stop. Example: deadline
            // 500 and timestamp 10000 give a threshold of max(1000, 500) + 10000 = 11000, so a
            // start at 10800 leaves sessionStart as it is and a start at 11000 sets it.
            if (tracker.refCount == 0) {
                // getClass throws NullPointerException if zzC returned null. The clock is not
                // otherwise used; time is read from SystemClock.elapsedRealtime, which counts from
                // boot and includes deep sleep.
                NoCookieJar clock = (NoCookieJar) tracker.zzC();
                clock.getClass();
                long nowMs = SystemClock.elapsedRealtime();
                // Flag is raised once the time since the last stop reaches the timeout (at least one second)
                if (nowMs >= Math.max(1000L, tracker.deadline) + tracker.timestamp) {
                    // Only ever set here; nothing in this class clears it.
                    tracker.sessionStart = true;
                }
            }
            // Incremented after the threshold check, so that check sees the count from before this
            // start. Two starts with no stop leave it at 2, and a third start skips the check.
            tracker.refCount++;
            if (tracker.active) {
                Intent intent = activity.getIntent();
                AnalyticsManager manager = tracker.owner;
                // A missing intent skips the parameter copying, but the hit below is still built
                // and sent.
                if (intent != null) {
                    Uri input = intent.getData();
                    manager.getClass();
                    // Uri.getQueryParameter throws UnsupportedOperationException on opaque URIs
                    // such as mailto:x, so those are skipped, as is an intent with no data URI.
                    if (input != null && !input.isOpaque()) {
                        // One query parameter of the launch URI carries a nested query string. If
                        // it is missing or empty, nothing is copied into settings.
                        String type = input.getQueryParameter((new String(decodeKeyOmega((0x590c7fb ^ 0x64253052) - 50))).intern());
                        if (!TextUtils.isEmpty(type)) {
                            String param = String.valueOf(type);
                            // The nested value is appended to a fixed prefix and parsed, so its
                            // pairs can be read with getQueryParameter. Uri.parse does not
                            // validate its input.
                            Uri param2 = Uri.parse((new String(decodeKeyEpsilon((0x722ab716 ^ 0x642ce286) - 92))).intern().concat(param));
                            // Ten parameters are read in turn. Each one that is present is stored
                            // in manager.settings under its own decoded key; an absent one leaves
                            // any earlier value for that key in place.
                            String param3 = param2.getQueryParameter((new String(decodeKeyAlphaTwo(48418575 - 29350056 + 13))).intern());
                            // settings is the manager's own map, so these writes go into it
                            // directly rather than through putSetting.
                            HashMap settings = manager.settings;
                            if (param3 != null) {
                                settings.put((new String(decodeKeyPhi(1564335923 - 1282977055 + 24))).intern(), param3);
                            }
                            String param4 = param2.getQueryParameter((new String(decodeKeyLambda((0x3a188f4a ^ 0x6d99704) + 115))).intern());
                            if (param4 != null) {
                                settings.put((new String(decodeKeyGamma((0x38d71aec ^ 0x30a13d45) - 44))).intern(), param4);
                            }
                            String param5 = param2.getQueryParameter((new String(decodeKeyIota(-12 - 1053145469 ^ 0xd823d306))).intern());
                            if (param5 != null) {
                                settings.put((new String(decodeKeyZeta(-25 - 1725855918 ^ 0x934ad9b9))).intern(), param5);
                            }
                            String param6 = param2.getQueryParameter((new String(decodeKeyPi(1436002543 + 625802538 - 55))).intern());
                            if (param6 != null) {
                                settings.put((new String(decodeKeyOmicron(2077542725 - 963203245 + 109))).intern(), param6);
                            }
                            String param7 = param2.getQueryParameter((new String(decodeKeyNu(1169914051 + 443639442 - 72))).intern());
                            if (param7 != null) {
                                settings.put((new String(decodeKeyCapital((0x2e87032b ^ 0x1c221c09) + 97))).intern(), param7);
                            }
                            String param8 = param2.getQueryParameter((new String(decodeKeyChi(2027936895 - 1896073137 + 89))).intern());
                            if (param8 != null) {
                                settings.put((new String(decodeKeyBeta(-108 - 1732395718 ^ 0xd554ad36))).intern(), param8);
                            }
                            String param9 = param2.getQueryParameter((new String(decodeKeyTau(1510584854 - 836350541 + 37))).intern());
                            if (param9 != null) {
                                settings.put((new String(decodeKeyDelta(56702060 + 286861836 + 122))).intern(), param9);
                            }
                            String param10 = param2.getQueryParameter((new String(decodeKeyKappa(106 - 119098886 ^ 0xa2eaadaf))).intern());
                            if (param10 != null) {
                                settings.put((new String(decodeKeyEta(-83 - 511901583 ^ 0xa06dd373))).intern(), param10);
                            }
                            String param11 = param2.getQueryParameter((new String(decodeKeyAlpha(1978724385 - 889522661 + 76))).intern());
                            if (param11 != null) {
                                settings.put((new String(decodeKeyMu(-93 - 310018381 ^ 0x86bb71c8))).intern(), param11);
                            }
                            String param12 = param2.getQueryParameter((new String(decodeKeyXi(561094571 - -21839420 - 48))).intern());
                            if (param12 != null) {
                                settings.put((new String(decodeKeyUpsilon((0x68b628f2 ^ 0x27552263) - 121))).intern(), param12);
                            }
                        }
                    }
                }
                // A fresh hit map for each start, seeded with one fixed entry and handed to
                // sendHits at the end.
                HashMap params = new HashMap();
                params.put((new String(decodeKeySigma(33 - 698109510 ^ 0xff3209b6))).intern(), (new String(decodeKeyRho(1111319876 - 59697348 - 6))).intern());
                String config = null;
                // The screen name is the activity's canonical class name. When config is set and
                // its zzg map has an entry for that name, the entry replaces it. getCanonicalName
                // returns null for anonymous and local classes.
                zzft nameMapping = manager.config;
                if (nameMapping != null) {
                    config = activity.getClass().getCanonicalName();
                    String trackerNameBlocking = (String) nameMapping.zzg.get(config);
                    if (trackerNameBlocking != null) {
                        config = trackerNameBlocking;
                    }
                } else {
                    config = activity.getClass().getCanonicalName();
                }
                // Stored through putSetting, unlike the direct settings writes above.
                manager.putSetting((new String(decodeKeyPsi(1578108994 + 173254717 - 127))).intern(), config);
                // The referrer extra goes into the hit map only when this key has no non-empty
                // value there; at this point the map holds only the seeded entry.
                String intent2 = (new String(decodeKeyBetaTwo(368234039 + 1480138417 + 55))).intern();
                if (TextUtils.isEmpty((CharSequence) params.get(intent2))) {
                    String referrer = null;
                    Intent intent3 = activity.getIntent();
                    if (intent3 != null) {
                        referrer = intent3.getStringExtra((new String(decodeKeyTheta(91706154 - -445511640 + 60))).intern());
                        // An empty extra is turned into null, so the check below rejects both
                        // missing and empty referrers.
                        if (TextUtils.isEmpty(referrer)) {
                            referrer = null;
                        }
                    }
                    if (!TextUtils.isEmpty(referrer)) {
                        params.put(intent2, referrer);
                    }
                }
                // Sent once for each active tracker on every start, including starts that did not
                // open a new session.
                manager.sendHits(params);
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Each stop lowers every tracker's count, matching the increments made for each start.
        Iterator iterator = ((HashSet<LifecycleTracker>) state.pending).iterator();
        while (true) {
            if (!iterator.hasNext()) break;
            LifecycleTracker tracker = (LifecycleTracker) iterator.next();
            // Clamped at zero, so a stop without a matching start cannot make the count negative.
            // Such a stop still restamps the timestamp below.
            tracker.refCount = Math.max(0, tracker.refCount - 1);
            if (tracker.refCount == 0) {
                // The same null guard as in onActivityStarted; the time itself comes from
                // SystemClock.
                NoCookieJar clock = (NoCookieJar) tracker.zzC();
                clock.getClass();
                // Marks when the last started activity stopped. onActivityStarted adds the timeout
                // to this value to decide whether a new session begins.
                tracker.timestamp = SystemClock.elapsedRealtime();
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    /**
     * Every decoder follows one pattern: the first slot written is the argument XOR a constant,
     * and each later slot is an earlier slot XOR a constant. The whole string therefore follows
     * from the argument and the order of the lines, and the char cast keeps only the low 16 bits.
     * This one returns three chars, the settings key for param7.
     */
    private static char[] decodeKeyCapital(int code) {
        char[] buf = new char[3];
        buf[2] = (char) (code ^ 0x1fee);
        buf[0] = (char) (buf[2] ^ 0x4b);
        buf[1] = (char) (buf[0] ^ 0x45);
        return buf;
    }

    /**
     * Returns five chars, the query key read into param11.
     */
    private static char[] decodeKeyAlpha(int code) {
        char[] buf = new char[5];
        buf[4] = (char) (code ^ 0xffffe6ec);
        buf[0] = (char) (buf[4] ^ 0x3);
        buf[1] = (char) (buf[4] ^ 0x7);
        buf[3] = (char) (buf[0] ^ 0xe);
        buf[2] = (char) (buf[0] ^ 0xb);
        return buf;
    }

    /**
     * Returns three chars, the settings key for param8.
     */
    private static char[] decodeKeyBeta(int code) {
        char[] buf = new char[3];
        buf[1] = (char) (code ^ 0x119b);
        buf[0] = (char) (buf[1] ^ 0x45);
        buf[2] = (char) (buf[1] ^ 0x10);
        return buf;
    }

    /**
     * Returns five chars, the settings key for param4.
     */
    private static char[] decodeKeyGamma(int code) {
        char[] buf = new char[5];
        buf[3] = (char) (code ^ 0x2714);
        buf[2] = (char) (buf[3] ^ 0x7);
        buf[1] = (char) (buf[3] ^ 0x8);
        buf[4] = (char) (buf[1] ^ 0x5);
        buf[0] = (char) (buf[2] ^ 0x48);
        return buf;
    }

    /**
     * Returns three chars, the settings key for param9.
     */
    private static char[] decodeKeyDelta(int code) {
        char[] buf = new char[3];
        buf[2] = (char) (code ^ 0x5e99);
        buf[0] = (char) (buf[2] ^ 0x4d);
        buf[1] = (char) (buf[0] ^ 0x45);
        return buf;
    }

    /**
     * Returns seventeen chars, the prefix joined to the nested value before parsing.
     */
    private static char[] decodeKeyEpsilon(int code) {
        char[] buf = new char[17];
        buf[11] = (char) (code ^ 0x555a);
        buf[4] = (char) (buf[11] ^ 0x54);
        buf[3] = (char) (buf[4] ^ 0x4a);
        buf[10] = (char) (buf[4] ^ 0x4e);
        buf[8] = (char) (buf[4] ^ 0x55);
        buf[15] = (char) (buf[4] ^ 0x15);
        buf[12] = (char) (buf[10] ^ 0x15);
        buf[16] = (char) (buf[12] ^ 0x5e);
        buf[7] = (char) (buf[11] ^ 0x6);
        buf[6] = (char) (buf[4] ^ 0x15);
        buf[13] = (char) (buf[10] ^ 0x19);
        buf[9] = (char) (buf[7] ^ 0x1b);
        buf[2] = (char) (buf[10] ^ 0x0);
        buf[14] = (char) (buf[6] ^ 0x4a);
        buf[1] = (char) (buf[9] ^ 0x7);
        buf[5] = (char) (buf[16] ^ 0x10);
        buf[0] = (char) (buf[11] ^ 0x6);
        return buf;
    }

    /**
     * Returns three chars, the settings key for param5.
     */
    private static char[] decodeKeyZeta(int code) {
        char[] buf = new char[3];
        buf[2] = (char) (code ^ 0x5eee);
        buf[1] = (char) (buf[2] ^ 0xd);
        buf[0] = (char) (buf[1] ^ 0x45);
        return buf;
    }

    /**
     * Returns six chars, the settings key for param10.
     */
    private static char[] decodeKeyEta(int code) {
        char[] buf = new char[6];
        buf[1] = (char) (code ^ 0xffffd309);
        buf[0] = (char) (buf[1] ^ 0x42);
        buf[3] = (char) (buf[1] ^ 0x8);
        buf[2] = (char) (buf[0] ^ 0x45);
        buf[4] = (char) (buf[1] ^ 0xd);
        buf[5] = (char) (buf[1] ^ 0x0);
        return buf;
    }

    /**
     * Returns thirty-four chars, the name of the intent string extra read as the referrer.
     */
    private static char[] decodeKeyTheta(int code) {
        char[] buf = new char[34];
        buf[18] = (char) (code ^ 0x4b4c);
        buf[4] = (char) (buf[18] ^ 0x1d);
        buf[17] = (char) (buf[18] ^ 0x6);
        buf[32] = (char) (buf[17] ^ 0x39);
        buf[12] = (char) (buf[17] ^ 0x1a);
        buf[16] = (char) (buf[32] ^ 0x35);
        buf[1] = (char) (buf[17] ^ 0x1a);
        buf[27] = (char) (buf[1] ^ 0x2b);
        buf[28] = (char) (buf[1] ^ 0x3c);
        buf[10] = (char) (buf[4] ^ 0x1b);
        buf[19] = (char) (buf[32] ^ 0x2c);
        buf[33] = (char) (buf[1] ^ 0x2b);
        buf[30] = (char) (buf[16] ^ 0x36);
        buf[21] = (char) (buf[4] ^ 0x3d);
        buf[31] = (char) (buf[27] ^ 0x4);
        buf[2] = (char) (buf[28] ^ 0x36);
        buf[26] = (char) (buf[33] ^ 0x17);
        buf[9] = (char) (buf[28] ^ 0x3c);
        buf[15] = (char) (buf[16] ^ 0x1d);
        buf[20] = (char) (buf[19] ^ 0x4f);
        buf[6] = (char) (buf[28] ^ 0x36);
        buf[5] = (char) (buf[17] ^ 0x1d);
        buf[25] = (char) (buf[9] ^ 0x3c);
        buf[24] = (char) (buf[2] ^ 0x21);
        buf[0] = (char) (buf[2] ^ 0x5);
        buf[14] = (char) (buf[18] ^ 0x5c);
        buf[23] = (char) (buf[32] ^ 0xb);
        buf[3] = (char) (buf[24] ^ 0x37);
        buf[7] = (char) (buf[18] ^ 0x5c);
        buf[11] = (char) (buf[31] ^ 0x24);
        buf[8] = (char) (buf[6] ^ 0xd);
        buf[22] = (char) (buf[9] ^ 0x2b);
        buf[29] = (char) (buf[25] ^ 0xd);
        buf[13] = (char) (buf[18] ^ 0x6);
        return buf;
    }

    /**
     * Returns twelve chars, the query key read into param5.
     */
    private static char[] decodeKeyIota(int code) {
        char[] buf = new char[12];
        buf[8] = (char) (code ^ 0xffff9510);
        buf[11] = (char) (buf[8] ^ 0xf);
        buf[4] = (char) (buf[8] ^ 0x2);
        buf[3] = (char) (buf[4] ^ 0x3c);
        buf[9] = (char) (buf[11] ^ 0x7);
        buf[1] = (char) (buf[3] ^ 0x2b);
        buf[7] = (char) (buf[3] ^ 0x2f);
        buf[0] = (char) (buf[11] ^ 0x1b);
        buf[5] = (char) (buf[11] ^ 0xf);
        buf[2] = (char) (buf[9] ^ 0x4);
        buf[6] = (char) (buf[8] ^ 0xc);
        buf[10] = (char) (buf[11] ^ 0x9);
        return buf;
    }

    /**
     * Returns five chars, the query key read into param10.
     */
    private static char[] decodeKeyKappa(int code) {
        char[] buf = new char[5];
        buf[3] = (char) (code ^ 0x1fa2);
        buf[4] = (char) (buf[3] ^ 0xd);
        buf[0] = (char) (buf[4] ^ 0x0);
        buf[2] = (char) (buf[4] ^ 0x8);
        buf[1] = (char) (buf[3] ^ 0xa);
        return buf;
    }

    /**
     * Returns four chars, the query key read into param4.
     */
    private static char[] decodeKeyLambda(int code) {
        char[] buf = new char[4];
        buf[1] = (char) (code ^ 0x18af);
        buf[0] = (char) (buf[1] ^ 0xf);
        buf[2] = (char) (buf[0] ^ 0x8);
        buf[3] = (char) (buf[0] ^ 0x5);
        return buf;
    }

    /**
     * Returns six chars, the settings key for param11.
     */
    private static char[] decodeKeyMu(int code) {
        char[] buf = new char[6];
        buf[5] = (char) (code ^ 0xffa);
        buf[0] = (char) (buf[5] ^ 0x42);
        buf[2] = (char) (buf[5] ^ 0x7);
        buf[3] = (char) (buf[2] ^ 0xf);
        buf[1] = (char) (buf[5] ^ 0x3);
        buf[4] = (char) (buf[0] ^ 0x4f);
        return buf;
    }

    /**
     * Returns ten chars, the query key read into param7.
     */
    private static char[] decodeKeyNu(int code) {
        char[] buf = new char[10];
        buf[1] = (char) (code ^ 0xffffdf79);
        buf[3] = (char) (buf[1] ^ 0x2b);
        buf[8] = (char) (buf[1] ^ 0x1);
        buf[7] = (char) (buf[3] ^ 0x36);
        buf[5] = (char) (buf[3] ^ 0x3a);
        buf[0] = (char) (buf[7] ^ 0x1c);
        buf[4] = (char) (buf[3] ^ 0x32);
        buf[2] = (char) (buf[5] ^ 0x8);
        buf[9] = (char) (buf[7] ^ 0x4);
        buf[6] = (char) (buf[9] ^ 0x9);
        return buf;
    }

    /**
     * Returns five chars, the query key read into param12.
     */
    private static char[] decodeKeyXi(int code) {
        char[] buf = new char[5];
        buf[4] = (char) (code ^ 0xffffddd3);
        buf[1] = (char) (buf[4] ^ 0x7);
        buf[2] = (char) (buf[4] ^ 0x8);
        buf[3] = (char) (buf[4] ^ 0xd);
        buf[0] = (char) (buf[4] ^ 0x5);
        return buf;
    }

    /**
     * Returns three chars, the settings key for param6.
     */
    private static char[] decodeKeyOmicron(int code) {
        char[] buf = new char[3];
        buf[0] = (char) (code ^ 0x7923);
        buf[1] = (char) (buf[0] ^ 0x45);
        buf[2] = (char) (buf[1] ^ 0x0);
        return buf;
    }

    /**
     * Returns eleven chars, the query key read into param6.
     */
    private static char[] decodeKeyPi(int code) {
        char[] buf = new char[11];
        buf[3] = (char) (code ^ 0xffffa5bd);
        buf[0] = (char) (buf[3] ^ 0x2a);
        buf[9] = (char) (buf[0] ^ 0x1b);
        buf[4] = (char) (buf[9] ^ 0xd);
        buf[8] = (char) (buf[0] ^ 0x10);
        buf[1] = (char) (buf[4] ^ 0x17);
        buf[7] = (char) (buf[3] ^ 0x2b);
        buf[5] = (char) (buf[1] ^ 0x1b);
        buf[10] = (char) (buf[5] ^ 0x1b);
        buf[6] = (char) (buf[10] ^ 0x1a);
        buf[2] = (char) (buf[10] ^ 0x19);
        return buf;
    }

    /**
     * Returns ten chars, the value of the seeded hit entry.
     */
    private static char[] decodeKeyRho(int code) {
        char[] buf = new char[10];
        buf[6] = (char) (code ^ 0x7c0c);
        buf[0] = (char) (buf[6] ^ 0x5);
        buf[5] = (char) (buf[0] ^ 0x1d);
        buf[3] = (char) (buf[6] ^ 0x13);
        buf[8] = (char) (buf[3] ^ 0x0);
        buf[1] = (char) (buf[5] ^ 0xd);
        buf[4] = (char) (buf[3] ^ 0x0);
        buf[2] = (char) (buf[1] ^ 0x11);
        buf[7] = (char) (buf[4] ^ 0xc);
        buf[9] = (char) (buf[3] ^ 0x12);
        return buf;
    }

    /**
     * Returns two chars, the key of the seeded hit entry.
     */
    private static char[] decodeKeySigma(int code) {
        char[] buf = new char[2];
        buf[0] = (char) (code ^ 0xffffb84b);
        buf[1] = (char) (buf[0] ^ 0x52);
        return buf;
    }

    /**
     * Returns eight chars, the query key read into param9.
     */
    private static char[] decodeKeyTau(int code) {
        char[] buf = new char[8];
        buf[4] = (char) (code ^ 0xffffff9a);
        buf[7] = (char) (buf[4] ^ 0x19);
        buf[1] = (char) (buf[7] ^ 0x19);
        buf[6] = (char) (buf[4] ^ 0x6);
        buf[3] = (char) (buf[7] ^ 0x32);
        buf[0] = (char) (buf[4] ^ 0x1);
        buf[5] = (char) (buf[4] ^ 0x11);
        buf[2] = (char) (buf[1] ^ 0x19);
        return buf;
    }

    /**
     * Returns six chars, the settings key for param12.
     */
    private static char[] decodeKeyUpsilon(int code) {
        char[] buf = new char[6];
        buf[5] = (char) (code ^ 0xa7c);
        buf[4] = (char) (buf[5] ^ 0xd);
        buf[2] = (char) (buf[5] ^ 0x7);
        buf[3] = (char) (buf[2] ^ 0xf);
        buf[0] = (char) (buf[4] ^ 0x4f);
        buf[1] = (char) (buf[2] ^ 0x2);
        return buf;
    }

    /**
     * Returns three chars, the settings key for param3.
     */
    private static char[] decodeKeyPhi(int code) {
        char[] buf = new char[3];
        buf[2] = (char) (code ^ 0x3245);
        buf[0] = (char) (buf[2] ^ 0x4f);
        buf[1] = (char) (buf[0] ^ 0x45);
        return buf;
    }

    /**
     * Returns ten chars, the query key read into param8.
     */
    private static char[] decodeKeyChi(int code) {
        char[] buf = new char[10];
        buf[4] = (char) (code ^ 0x1554);
        buf[2] = (char) (buf[4] ^ 0x1e);
        buf[3] = (char) (buf[4] ^ 0x2c);
        buf[6] = (char) (buf[3] ^ 0x2a);
        buf[9] = (char) (buf[2] ^ 0x8);
        buf[8] = (char) (buf[6] ^ 0x16);
        buf[0] = (char) (buf[3] ^ 0x2a);
        buf[5] = (char) (buf[9] ^ 0xa);
        buf[1] = (char) (buf[0] ^ 0x1);
        buf[7] = (char) (buf[8] ^ 0x11);
        return buf;
    }

    /**
     * Returns three chars, the setting name under which the screen name is stored.
     */
    private static char[] decodeKeyPsi(int code) {
        char[] buf = new char[3];
        buf[0] = (char) (code ^ 0xffffb026);
        buf[2] = (char) (buf[0] ^ 0x42);
        buf[1] = (char) (buf[0] ^ 0x45);
        return buf;
    }

    /**
     * Returns eight chars, the launch URI's query key holding the nested string.
     */
    private static char[] decodeKeyOmega(int code) {
        char[] buf = new char[8];
        buf[7] = (char) (code ^ 0xfffff705);
        buf[2] = (char) (buf[7] ^ 0x14);
        buf[5] = (char) (buf[7] ^ 0x0);
        buf[3] = (char) (buf[5] ^ 0x17);
        buf[0] = (char) (buf[7] ^ 0x0);
        buf[4] = (char) (buf[5] ^ 0x0);
        buf[1] = (char) (buf[5] ^ 0x17);
        buf[6] = (char) (buf[7] ^ 0x17);
        return buf;
    }

    /**
     * Returns six chars, the query key read into param3.
     */
    private static char[] decodeKeyAlphaTwo(int code) {
        char[] buf = new char[6];
        buf[4] = (char) (code ^ 0xfffff61d);
        buf[5] = (char) (buf[4] ^ 0xd);
        buf[2] = (char) (buf[4] ^ 0x4);
        buf[1] = (char) (buf[4] ^ 0x1d);
        buf[0] = (char) (buf[5] ^ 0x11);
        buf[3] = (char) (buf[5] ^ 0x3b);
        return buf;
    }

    /**
     * Returns three chars, the hit key checked before the referrer is added.
     */
    private static char[] decodeKeyBetaTwo(int code) {
        char[] buf = new char[3];
        buf[2] = (char) (code ^ 0xffffed6d);
        buf[1] = (char) (buf[2] ^ 0x16);
        buf[0] = (char) (buf[1] ^ 0x42);
        return buf;
    }
}
