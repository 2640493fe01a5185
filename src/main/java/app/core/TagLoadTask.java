/*
 * Builds one hit from a parameter map and decides where it goes: run stops early by passing it to
 * zzF or to zzz().zzc, hands an immediate zzez task to zzz().zzM, or builds a zzbz record, passes
 * it to zzs().zza and queues a delivery zzez on zzs(). All inputs come from the final fields set
 * by the constructor, and run edits the params map in place, so the caller's HashMap ends up
 * holding the added and removed entries. run clears the session flag of the shared
 * LifecycleTracker under that tracker's lock, and Checks2 requires it to run off the main thread.
 * The private decode methods build each map key and message as a char array that run wraps in an
 * interned String.
 */
package app.core;

import android.text.TextUtils;

import com.google.android.gms.internal.gtm.zzax;
import com.google.android.gms.internal.gtm.zzbt;
import com.google.android.gms.internal.gtm.zzbv;
import com.google.android.gms.internal.gtm.zzbz;
import com.google.android.gms.internal.gtm.zzez;
import com.google.android.gms.internal.gtm.zzfd;
import com.google.android.gms.internal.gtm.zzfu;

import java.util.HashMap;
import java.util.Map;

public final class TagLoadTask implements Runnable {
    /**
     * Used as l2 only when zzfu.zza returns 0 for the params entry that run reads under the
     * decodeE key.
     */
    public final long fallbackTime;
    /**
     * When true, run hands a zzez to zzz().zzM and returns before any zzbz record is built or
     * passed to zzs().
     */
    public final boolean immediate;
    public final AnalyticsManager container;
    /**
     * Passed unchanged into the zzez built by run, on both the immediate path and the queued path.
     */
    public final boolean secureFlag;
    /**
     * Holds the same map object the constructor receives, not a copy; run adds and removes entries
     * in it, and the zzez tasks are built from it.
     */
    public final Map params;
    /**
     * Compared with two decoded strings in run; a null value would throw NullPointerException at
     * that equals call.
     */
    public final String screenName;
    /**
     * Read only on the queued path, where it becomes the third argument of the zzbz record; the
     * immediate path never uses it.
     */
    public final String trackingId;

    /**
     * Stores every argument as given, with no checks; the HashMap parameter is kept in a field
     * declared as Map.
     */
    public TagLoadTask(AnalyticsManager container, HashMap params, String screenName, long fallbackTime, boolean immediate, boolean secureFlag, String trackingId) {
        this.container = container;
        this.params = params;
        this.screenName = screenName;
        this.fallbackTime = fallbackTime;
        this.immediate = immediate;
        this.secureFlag = secureFlag;
        this.trackingId = trackingId;
    }

    @Override
    public final void run() {
        // Reading and clearing happen inside one synchronized block on the tracker. When tasks
        // sharing this tracker run at once, only one of them sees true and adds the entry below.
        LifecycleTracker lifecycle = container.sessionControl;
        boolean flag2;
        synchronized (lifecycle) {
            flag2 = lifecycle.sessionStart;
            lifecycle.sessionStart = false;
        }
        if (flag2) {
            // Added only on the run that consumed the flag; later runs skip it until something
            // sets sessionStart again.
            params.put(new String(decodeLowerS((0x430f913e ^ 0x3f1d8ff8) - 17)).intern(), new String(decodeLowerQ(1725466233 - 946672995 + 49)).intern());
        }
        TagContainerHolder holderContainer = container.zzp();

        // run must be called off the main thread; this check comes before the holder's source is
        // read.
        Checks2.checkNotMainThread(new String(decodeD(458540066 + 1283005358 - 75)).intern());
        // str2 may be null, and in that case the entry under the decodeLowerG key is left alone.
        String str2 = holderContainer.source.zzi().zzb();
        if (str2 != null) {
            String key = new String(decodeLowerG(1105673528 + 470513458 - 26)).intern();
            // TextUtils.isEmpty is true both for a missing key (null) and for an empty string, so
            // an existing non-empty value wins over str2.
            if (TextUtils.isEmpty((CharSequence) params.get(key))) {
                params.put(key, str2);
            }
        }
        // When this entry is missing, the parse and the zzfu.zzj test below are skipped and the
        // hit goes on.
        String str = (String) params.get(new String(decodeLowerJ((0x2eb767b ^ 0x6d8b40cb) - 39)).intern());
        if (str != null) {
            double d;
            try {
                d = Double.parseDouble(str);

            } catch (NumberFormatException f) {

                // Any text that Double.parseDouble rejects, such as "abc", falls back to 100.0,
                // and that value is still tested by zzfu.zzj against the second entry.
                d = 100.0;
            }
            // When zzfu.zzj returns true for the number and the entry under the decodeLowerO key,
            // zzF receives a decoded message and the boxed number. run then returns before zzr()
            // and before any of the params edits below.
            if (zzfu.zzj(d, (String) params.get(new String(decodeLowerO(1310643723 - -388552584 + 9)).intern()))) {
                zzbt storevar = container;
                Double d1 = d;

                storevar.zzF(new String(decodeLowerW(50 - 2044677539 ^ 0xd1279df9)).intern(), d1);
                return;
            }
        }
        // Reached only when the parsed entry was missing or zzfu.zzj returned false.
        container.zzr();
        // Both removals take place before the values from appInfo and zzx() are added to params.
        params.remove(new String(decodeLowerZ(-25 - 1458755188 ^ 0xa6158e9d)).intern());
        params.remove(new String(decodeB((0xbc8417c ^ 0x76f2b28) + 120)).intern());
        // Four appInfo values are each handed to zzfu.zzg together with params and their own
        // decoded key; the local str3 is reused for each one.
        zzax appInfo = container.zzu().zza();
        String str3;
        str3 = appInfo.zzf();
        zzfu.zzg(params, new String(decodeLowerF((0x5a9cee36 ^ 0x226bad49) - 91)).intern(), str3);
        str3 = appInfo.zzg();
        zzfu.zzg(params, new String(decodeC(24 - 1414180574 ^ 0xf47f114e)).intern(), str3);
        str3 = appInfo.zzd();
        zzfu.zzg(params, new String(decodeLowerN(54 - 889096683 ^ 0xf68eb3c1)).intern(), str3);
        str3 = appInfo.zze();
        zzfu.zzg(params, new String(decodeLowerM(2082818854 - 224395591 + 34)).intern(), str3);
        // Unlike the zzfu.zzg calls, these two put calls write every time and replace any value
        // already stored under their keys.
        params.put(new String(decodeLowerY(916928238 - 725314799 - 61)).intern(), new String(decodeLowerH((0x221eea93 ^ 0x7672ce6) - 13)).intern());
        params.put(new String(decodeLowerC((0x75187764 ^ 0x428d4899) - 117)).intern(), zzbv.zzb);
        // zzx() is called twice: once for zza().zzd() and once for zzb().
        str3 = container.zzx().zza().zzd();
        zzfu.zzg(params, new String(decodeLowerX(-126 - 19167762 ^ 0xceabf8ea)).intern(), str3);
        str3 = container.zzx().zzb();
        zzfu.zzg(params, new String(decodeLowerR((0x4a5e43f0 ^ 0x23ed8b0c) - 16)).intern(), str3);
        // Goes past this block only when screenName equals one of the two decoded strings or when
        // hitSender.zza() returns true. Otherwise params goes to zzz().zzc with a decoded message,
        // and run returns.
        if (!(screenName.equals(new String(decodeLowerU(720129832 - 99156817 + 23)).intern()) || screenName.equals(new String(decodeA(-74 - 135312582 ^ 0x8e808562)).intern())) && !container.hitSender.zza()) {
            zzfd store = container.zzz();

            store.zzc(params, new String(decodeLowerA(102 - 1119997858 ^ 0xad356191)).intern());
            return;
        }
        // zzfu.zza turns the params entry into a long. A nonzero result becomes l2 and 0 selects
        // fallbackTime, so the 0L start value is always overwritten. For example, with
        // fallbackTime 5000 a result of 0 gives l2 = 5000, while a result of 1200 gives l2 = 1200.
        long l = zzfu.zza((String) params.get(new String(decodeE((0x7ba1446f ^ 0xea72b34) - 98)).intern()));
        long l2 = 0L;
        if (l != 0L) {
            l2 = l;
        } else {
            l2 = fallbackTime;
        }
        if (immediate) {
            // params is passed as it stands, with every entry added above. This path builds no
            // zzbz record and makes no zzs() calls.
            zzez immediateTask = new zzez(container, params, l2, secureFlag);

            zzbt store = container.zzz();
            store.zzM(new String(decodeLowerD((0x4a929414 ^ 0xa1fd97a) - 44)).intern(), immediateTask);
            return;
        }

        // str4 becomes the second argument of the zzbz record, and Checks2.checkNotNull is called
        // on it first.
        String str4 = (String) params.get(new String(decodeLowerT(167613940 - -33191601 + 8)).intern());
        // map collects five entries through zzfu.zzh; each call gets map, a decoded key and params
        // as the source. map becomes the last argument of the record.
        HashMap map = new HashMap();
        zzfu.zzh(map, new String(decodeLowerB(-125 - 673149357 ^ 0xca0b80e8)).intern(), params);
        zzfu.zzh(map, new String(decodeLowerV(50 - 287147423 ^ 0xcdaa35be)).intern(), params);
        zzfu.zzh(map, new String(decodeLowerK((0x6a76fd96 ^ 0x11820925) + 115)).intern(), params);
        zzfu.zzh(map, new String(decodeLowerP(671269730 - -649051567 - 27)).intern(), params);
        zzfu.zzh(map, new String(decodeLowerL(114 - 1422601170 ^ 0x8e1d3295)).intern(), params);
        Checks2.checkNotNull(str4);
        // The arguments are 0L, str4, trackingId, a flag that is true when params has a non-null,
        // non-empty value under the decodeLowerE key, 0L again, and map.
        zzbz hitRecord = new zzbz(0L, str4, this.trackingId, !TextUtils.isEmpty((CharSequence) params.get(new String(decodeLowerE(446875517 + 694050808 + 92)).intern())), 0L, map);
        // The long returned by zzs().zza(hitRecord) is written into params as its decimal text;
        // for example, 42 becomes "42".
        long l1 = container.zzs().zza(hitRecord);

        // This put comes before params is passed to the zzez constructor, so the delivery task is
        // built from a map that already carries l1.
        params.put(new String(decodeLowerI(86 - 1175639252 ^ 0x8771554f)).intern(), String.valueOf(l1));
        zzez deliveryTask = new zzez(container, params, l2, secureFlag);

        // The task goes to zzs().zzh, the same object whose zza produced l1, and not to zzz() as
        // on the immediate path.
        container.zzs().zzh(deliveryTask);
    }

    // Each decoder below rebuilds an obfuscated string from the given key.

    private char[] decodeA(int key) {
        // Builds the second string that run compares screenName with. All four slots are filled:
        // slot 1 comes from key, and each later slot is the XOR of a slot that is already filled,
        // so these statements cannot be reordered freely.
        char[] chars = new char[4];


        // The (char) cast keeps only the low 16 bits of key ^ -12314, so the high bits of the
        // caller's large int expression have no effect.
        chars[1] = (char)(key ^ -12314);
        chars[2] = (char)(chars[1] ^ 17);
        chars[0] = (char)(chars[2] ^ 12);
        chars[3] = (char)(chars[0] ^ 4);


        return chars;
    }


    /**
     * Builds the second key removed from params after zzr(); it uses the same scheme as decodeA
     * with its own seed constant and XOR chain.
     */
    private char[] decodeB(int key) {
        char[] chars = new char[4];


        chars[1] = (char)(key ^ 27304);
        chars[0] = (char)(chars[1] ^ 5);
        chars[2] = (char)(chars[1] ^ 13);
        chars[3] = (char)(chars[0] ^ 5);


        return chars;
    }


    /**
     * Builds the key for appInfo.zzg(). Slot 1 is seeded from key and slot 0 is derived from it,
     * so slot 1 must be computed first.
     */
    private char[] decodeC(int key) {
        char[] chars = new char[2];


        chars[1] = (char)(key ^ 16386);
        chars[0] = (char)(chars[1] ^ 23);


        return chars;
    }


    /**
     * Builds the 50-char message that run passes to Checks2.checkNotMainThread.
     */
    private char[] decodeD(int key) {
        char[] chars = new char[50];


        chars[40] = (char)(key ^ -8220);
        chars[4] = (char)(chars[40] ^ 13);
        chars[10] = (char)(chars[40] ^ 5);
        chars[41] = (char)(chars[10] ^ 13);
        chars[16] = (char)(chars[4] ^ 2);
        chars[18] = (char)(chars[4] ^ 24);
        chars[21] = (char)(chars[16] ^ 11);
        chars[22] = (char)(chars[4] ^ 76);
        chars[32] = (char)(chars[10] ^ 11);
        chars[28] = (char)(chars[4] ^ 8);
        chars[1] = (char)(chars[40] ^ 4);
        chars[2] = (char)(chars[32] ^ 27);
        chars[19] = (char)(chars[4] ^ 76);
        chars[5] = (char)(chars[28] ^ 13);
        chars[17] = (char)(chars[18] ^ 27);
        chars[31] = (char)(chars[19] ^ 82);
        chars[46] = (char)(chars[41] ^ 27);
        chars[25] = (char)(chars[31] ^ 30);
        chars[39] = (char)(chars[17] ^ 2);
        chars[11] = (char)(chars[32] ^ 79);
        chars[45] = (char)(chars[21] ^ 13);
        chars[23] = (char)(chars[25] ^ 15);
        chars[44] = (char)(chars[19] ^ 84);
        chars[37] = (char)(chars[28] ^ 1);
        chars[12] = (char)(chars[37] ^ 6);
        chars[43] = (char)(chars[10] ^ 68);
        chars[27] = (char)(chars[11] ^ 69);
        // XOR with 0 copies slot 40 unchanged into slot 48.
        chars[48] = (char)(chars[40] ^ 0);
        chars[3] = (char)(chars[32] ^ 44);
        chars[6] = (char)(chars[43] ^ 69);
        chars[7] = (char)(chars[32] ^ 1);
        chars[20] = (char)(chars[7] ^ 12);
        chars[8] = (char)(chars[6] ^ 17);
        chars[0] = (char)(chars[2] ^ 19);
        chars[49] = (char)(chars[43] ^ 68);
        chars[15] = (char)(chars[20] ^ 66);
        chars[9] = (char)(chars[8] ^ 61);
        chars[36] = (char)(chars[48] ^ 9);
        chars[47] = (char)(chars[22] ^ 69);
        chars[29] = (char)(chars[4] ^ 76);
        chars[42] = (char)(chars[20] ^ 12);
        chars[26] = (char)(chars[4] ^ 0);
        chars[13] = (char)(chars[28] ^ 5);
        chars[34] = (char)(chars[27] ^ 69);
        chars[14] = (char)(chars[18] ^ 26);
        chars[30] = (char)(chars[31] ^ 20);
        chars[33] = (char)(chars[27] ^ 8);
        chars[24] = (char)(chars[27] ^ 4);
        chars[35] = (char)(chars[20] ^ 22);
        chars[38] = (char)(chars[46] ^ 82);


        return chars;
    }


    /**
     * Builds the two-char key whose params value zzfu.zza converts into l2 in run.
     */
    private char[] decodeE(int key) {
        char[] chars = new char[2];


        chars[1] = (char)(key ^ 28301);
        chars[0] = (char)(chars[1] ^ 28);


        return chars;
    }


    /**
     * Builds the 53-char message passed with params to zzz().zzc when the screenName and
     * hitSender.zza() test fails.
     */
    private char[] decodeLowerA(int key) {
        char[] chars = new char[53];


        // The seed from key goes into slot 29. Each of the remaining 52 slots is an XOR of a slot
        // assigned on an earlier line of this method.
        chars[29] = (char)(key ^ 20780);
        chars[43] = (char)(chars[29] ^ 23);
        chars[25] = (char)(chars[29] ^ 16);
        chars[33] = (char)(chars[29] ^ 24);
        chars[2] = (char)(chars[33] ^ 14);
        chars[22] = (char)(chars[2] ^ 79);
        chars[50] = (char)(chars[22] ^ 75);
        chars[15] = (char)(chars[29] ^ 28);
        chars[12] = (char)(chars[29] ^ 10);
        chars[0] = (char)(chars[25] ^ 61);
        chars[41] = (char)(chars[25] ^ 29);
        chars[18] = (char)(chars[41] ^ 84);
        chars[27] = (char)(chars[43] ^ 5);
        chars[47] = (char)(chars[50] ^ 5);
        chars[17] = (char)(chars[47] ^ 26);
        chars[11] = (char)(chars[15] ^ 17);
        chars[36] = (char)(chars[0] ^ 116);
        chars[30] = (char)(chars[17] ^ 88);
        chars[32] = (char)(chars[18] ^ 82);
        chars[13] = (char)(chars[25] ^ 73);
        chars[49] = (char)(chars[25] ^ 6);
        chars[16] = (char)(chars[29] ^ 23);
        chars[52] = (char)(chars[18] ^ 68);
        chars[39] = (char)(chars[11] ^ 25);
        chars[44] = (char)(chars[12] ^ 20);
        chars[38] = (char)(chars[36] ^ 73);
        chars[42] = (char)(chars[41] ^ 29);
        chars[21] = (char)(chars[42] ^ 6);
        chars[40] = (char)(chars[32] ^ 27);
        chars[35] = (char)(chars[52] ^ 1);
        chars[24] = (char)(chars[12] ^ 6);
        chars[45] = (char)(chars[50] ^ 75);
        chars[7] = (char)(chars[38] ^ 16);
        chars[37] = (char)(chars[13] ^ 76);
        chars[28] = (char)(chars[49] ^ 3);
        chars[20] = (char)(chars[52] ^ 11);
        chars[8] = (char)(chars[29] ^ 89);
        chars[46] = (char)(chars[0] ^ 61);
        chars[34] = (char)(chars[24] ^ 1);
        chars[10] = (char)(chars[37] ^ 5);
        chars[6] = (char)(chars[47] ^ 0);
        chars[31] = (char)(chars[12] ^ 83);
        chars[4] = (char)(chars[24] ^ 24);
        chars[9] = (char)(chars[17] ^ 28);
        chars[19] = (char)(chars[18] ^ 84);
        chars[1] = (char)(chars[0] ^ 59);
        chars[14] = (char)(chars[17] ^ 7);
        chars[3] = (char)(chars[43] ^ 78);
        chars[5] = (char)(chars[13] ^ 65);
        chars[23] = (char)(chars[16] ^ 31);
        chars[48] = (char)(chars[52] ^ 18);
        chars[26] = (char)(chars[34] ^ 23);
        chars[51] = (char)(chars[28] ^ 9);


        return chars;
    }


    /**
     * Builds the first of the five keys that zzfu.zzh copies from params into the record map.
     */
    private char[] decodeLowerB(int key) {
        char[] chars = new char[3];


        chars[2] = (char)(key ^ 3418);
        chars[1] = (char)(chars[2] ^ 13);
        chars[0] = (char)(chars[2] ^ 17);


        return chars;
    }


    /**
     * Builds the key under which run puts zzbv.zzb.
     */
    private char[] decodeLowerC(int key) {
        char[] chars = new char[2];


        chars[1] = (char)(key ^ 16382);
        chars[0] = (char)(chars[1] ^ 41);


        return chars;
    }


    /**
     * Builds the 36-char message handed to zzz().zzM together with the immediate zzez task.
     */
    private char[] decodeLowerD(int key) {
        char[] chars = new char[36];


        chars[11] = (char)(key ^ 19744);
        chars[24] = (char)(chars[11] ^ 3);
        chars[5] = (char)(chars[24] ^ 20);
        chars[25] = (char)(chars[5] ^ 3);
        chars[12] = (char)(chars[24] ^ 13);
        chars[3] = (char)(chars[24] ^ 65);
        chars[1] = (char)(chars[5] ^ 7);
        chars[29] = (char)(chars[11] ^ 7);
        chars[32] = (char)(chars[29] ^ 69);
        chars[15] = (char)(chars[25] ^ 88);
        chars[35] = (char)(chars[1] ^ 6);
        chars[13] = (char)(chars[1] ^ 23);
        chars[6] = (char)(chars[25] ^ 24);
        chars[14] = (char)(chars[35] ^ 16);
        chars[17] = (char)(chars[32] ^ 119);
        chars[21] = (char)(chars[35] ^ 16);
        chars[2] = (char)(chars[14] ^ 29);
        chars[34] = (char)(chars[25] ^ 31);
        chars[4] = (char)(chars[29] ^ 23);
        chars[20] = (char)(chars[6] ^ 2);
        chars[7] = (char)(chars[24] ^ 65);
        chars[22] = (char)(chars[12] ^ 76);
        chars[18] = (char)(chars[24] ^ 14);
        chars[9] = (char)(chars[34] ^ 7);
        chars[27] = (char)(chars[7] ^ 0);
        chars[33] = (char)(chars[25] ^ 30);
        chars[10] = (char)(chars[35] ^ 21);
        chars[16] = (char)(chars[15] ^ 14);
        chars[19] = (char)(chars[3] ^ 85);
        chars[0] = (char)(chars[6] ^ 42);
        chars[23] = (char)(chars[34] ^ 1);
        chars[31] = (char)(chars[24] ^ 21);
        chars[26] = (char)(chars[27] ^ 69);
        chars[8] = (char)(chars[31] ^ 17);
        chars[28] = (char)(chars[16] ^ 83);
        chars[30] = (char)(chars[17] ^ 57);


        return chars;
    }


    /**
     * Builds the key whose params value sets the boolean argument of the zzbz record.
     */
    private char[] decodeLowerE(int key) {
        char[] chars = new char[4];


        chars[1] = (char)(key ^ 10165);
        chars[2] = (char)(chars[1] ^ 13);
        chars[0] = (char)(chars[1] ^ 5);
        chars[3] = (char)(chars[0] ^ 5);


        return chars;
    }


    /**
     * Builds the key paired with appInfo.zzf() in the first zzfu.zzg call.
     */
    private char[] decodeLowerF(int key) {
        char[] chars = new char[2];


        chars[1] = (char)(key ^ 17226);
        chars[0] = (char)(chars[1] ^ 15);


        return chars;
    }


    /**
     * Builds the key that is filled from str2 only when params has no non-empty value for it.
     */
    private char[] decodeLowerG(int key) {
        char[] chars = new char[3];


        chars[2] = (char)(key ^ -19404);
        chars[1] = (char)(chars[2] ^ 13);
        chars[0] = (char)(chars[2] ^ 7);


        return chars;
    }


    /**
     * Builds the single-char value that run puts under the decodeLowerY key.
     */
    private char[] decodeLowerH(int key) {
        char[] chars = new char[1];


        chars[0] = (char)(key ^ -14759);


        return chars;
    }


    /**
     * Builds the key that receives l1 as text before the delivery zzez is built.
     */
    private char[] decodeLowerI(int key) {
        char[] chars = new char[2];


        chars[1] = (char)(key ^ 32446);
        chars[0] = (char)(chars[1] ^ 44);


        return chars;
    }


    /**
     * Builds the key whose value run parses as a double. Here slot 0 is the seed and slot 1 is
     * derived from it.
     */
    private char[] decodeLowerJ(int key) {
        char[] chars = new char[2];


        chars[0] = (char)(key ^ 14074);
        chars[1] = (char)(chars[0] ^ 21);


        return chars;
    }


    /**
     * Builds the third of the five keys copied into the record map.
     */
    private char[] decodeLowerK(int key) {
        char[] chars = new char[3];


        chars[2] = (char)(key ^ -2750);
        chars[1] = (char)(chars[2] ^ 13);
        chars[0] = (char)(chars[2] ^ 5);


        return chars;
    }


    /**
     * Builds the fifth key copied into the record map. XOR with 0 makes slot 2 equal to slot 1.
     */
    private char[] decodeLowerL(int key) {
        char[] chars = new char[4];


        chars[0] = (char)(key ^ -6572);
        chars[3] = (char)(chars[0] ^ 5);
        chars[1] = (char)(chars[0] ^ 8);
        chars[2] = (char)(chars[1] ^ 0);


        return chars;
    }


    /**
     * Builds the key for appInfo.zze(). Slots 1 and 2 are both slot 0 XOR 8, so they hold the same
     * char.
     */
    private char[] decodeLowerM(int key) {
        char[] chars = new char[4];


        chars[0] = (char)(key ^ 19040);
        chars[1] = (char)(chars[0] ^ 8);
        chars[2] = (char)(chars[0] ^ 8);
        chars[3] = (char)(chars[0] ^ 5);


        return chars;
    }


    /**
     * Builds the key for appInfo.zzd(); slots 0 and 2 are both derived from slot 1.
     */
    private char[] decodeLowerN(int key) {
        char[] chars = new char[3];


        chars[1] = (char)(key ^ -14877);
        chars[0] = (char)(chars[1] ^ 8);
        chars[2] = (char)(chars[1] ^ 13);


        return chars;
    }


    /**
     * Builds the key for the second argument given to zzfu.zzj. Slot 0 derives from slot 1, which
     * derives from slot 2, so the order of the lines matters.
     */
    private char[] decodeLowerO(int key) {
        char[] chars = new char[3];


        chars[2] = (char)(key ^ -21000);
        chars[1] = (char)(chars[2] ^ 13);
        chars[0] = (char)(chars[1] ^ 10);


        return chars;
    }


    /**
     * Builds the fourth key copied into the record map.
     */
    private char[] decodeLowerP(int key) {
        char[] chars = new char[2];


        chars[0] = (char)(key ^ -32617);
        chars[1] = (char)(chars[0] ^ 23);


        return chars;
    }


    /**
     * Builds the value put under the decodeLowerS key when sessionStart was set. Slots 1 and 4 are
     * both slot 2 XOR 21.
     */
    private char[] decodeLowerQ(int key) {
        char[] chars = new char[5];


        chars[2] = (char)(key ^ 28966);
        chars[4] = (char)(chars[2] ^ 21);
        chars[1] = (char)(chars[2] ^ 21);
        chars[0] = (char)(chars[1] ^ 7);
        chars[3] = (char)(chars[2] ^ 19);


        return chars;
    }


    /**
     * Builds the key for container.zzx().zzb().
     */
    private char[] decodeLowerR(int key) {
        char[] chars = new char[2];


        chars[1] = (char)(key ^ -14178);
        chars[0] = (char)(chars[1] ^ 1);


        return chars;
    }


    /**
     * Builds the key added to params only on the run that cleared sessionStart.
     */
    private char[] decodeLowerS(int key) {
        char[] chars = new char[2];


        chars[1] = (char)(key ^ 7894);
        chars[0] = (char)(chars[1] ^ 16);


        return chars;
    }


    /**
     * Builds the key whose params value becomes str4.
     */
    private char[] decodeLowerT(int key) {
        char[] chars = new char[3];


        chars[2] = (char)(key ^ 3273);
        chars[1] = (char)(chars[2] ^ 13);
        chars[0] = (char)(chars[2] ^ 7);


        return chars;
    }


    /**
     * Builds the first of the two strings that screenName is compared with; decodeA supplies the
     * second.
     */
    private char[] decodeLowerU(int key) {
        char[] chars = new char[11];


        chars[3] = (char)(key ^ 19328);
        chars[1] = (char)(chars[3] ^ 28);
        chars[4] = (char)(chars[3] ^ 29);
        chars[2] = (char)(chars[1] ^ 19);
        chars[7] = (char)(chars[4] ^ 7);
        chars[0] = (char)(chars[1] ^ 6);
        chars[10] = (char)(chars[3] ^ 0);
        chars[8] = (char)(chars[10] ^ 7);
        chars[6] = (char)(chars[8] ^ 10);
        chars[5] = (char)(chars[1] ^ 19);
        chars[9] = (char)(chars[10] ^ 1);


        return chars;
    }


    /**
     * Builds the second key copied into the record map.
     */
    private char[] decodeLowerV(int key) {
        char[] chars = new char[2];


        chars[1] = (char)(key ^ 20291);
        chars[0] = (char)(chars[1] ^ 15);


        return chars;
    }


    /**
     * Builds the 46-char message passed to zzF together with the parsed number when zzfu.zzj
     * returns true.
     */
    private char[] decodeLowerW(int key) {
        char[] chars = new char[46];


        chars[45] = (char)(key ^ 12051);
        chars[9] = (char)(chars[45] ^ 0);
        chars[6] = (char)(chars[9] ^ 11);
        chars[40] = (char)(chars[6] ^ 11);
        chars[26] = (char)(chars[40] ^ 9);
        chars[1] = (char)(chars[26] ^ 13);
        chars[36] = (char)(chars[9] ^ 4);
        chars[25] = (char)(chars[36] ^ 17);
        chars[0] = (char)(chars[45] ^ 54);
        chars[28] = (char)(chars[40] ^ 1);
        chars[13] = (char)(chars[36] ^ 13);
        chars[33] = (char)(chars[0] ^ 125);
        chars[34] = (char)(chars[9] ^ 69);
        chars[38] = (char)(chars[40] ^ 21);
        chars[29] = (char)(chars[6] ^ 78);
        chars[32] = (char)(chars[40] ^ 17);
        chars[41] = (char)(chars[0] ^ 115);
        chars[3] = (char)(chars[1] ^ 17);
        chars[17] = (char)(chars[32] ^ 84);
        chars[19] = (char)(chars[38] ^ 25);
        chars[21] = (char)(chars[19] ^ 73);
        chars[35] = (char)(chars[9] ^ 22);
        chars[2] = (char)(chars[17] ^ 77);
        chars[16] = (char)(chars[1] ^ 79);
        chars[10] = (char)(chars[34] ^ 78);
        chars[44] = (char)(chars[21] ^ 84);
        chars[18] = (char)(chars[36] ^ 41);
        chars[39] = (char)(chars[38] ^ 28);
        chars[8] = (char)(chars[3] ^ 80);
        chars[43] = (char)(chars[28] ^ 5);
        chars[15] = (char)(chars[43] ^ 5);
        chars[12] = (char)(chars[21] ^ 66);
        chars[5] = (char)(chars[35] ^ 26);
        chars[14] = (char)(chars[44] ^ 17);
        chars[4] = (char)(chars[6] ^ 2);
        chars[20] = (char)(chars[40] ^ 17);
        chars[42] = (char)(chars[0] ^ 33);
        chars[30] = (char)(chars[44] ^ 27);
        chars[31] = (char)(chars[45] ^ 16);
        chars[22] = (char)(chars[14] ^ 22);
        chars[11] = (char)(chars[25] ^ 17);
        chars[24] = (char)(chars[17] ^ 77);
        chars[27] = (char)(chars[24] ^ 8);
        chars[23] = (char)(chars[36] ^ 0);
        chars[37] = (char)(chars[3] ^ 29);
        chars[7] = (char)(chars[38] ^ 23);


        return chars;
    }


    /**
     * Builds the key for container.zzx().zza().zzd().
     */
    private char[] decodeLowerX(int key) {
        char[] chars = new char[2];


        chars[0] = (char)(key ^ 32239);
        chars[1] = (char)(chars[0] ^ 25);


        return chars;
    }


    /**
     * Builds a single-char key that run pairs with the decodeLowerH value.
     */
    private char[] decodeLowerY(int key) {
        char[] chars = new char[1];


        chars[0] = (char)(key ^ -13900);


        return chars;
    }


    /**
     * Builds the first key removed from params after zzr(); decodeB builds the second.
     */
    private char[] decodeLowerZ(int key) {
        char[] chars = new char[3];


        chars[0] = (char)(key ^ -22641);
        chars[2] = (char)(chars[0] ^ 4);
        chars[1] = (char)(chars[0] ^ 21);


        return chars;
    }

}
