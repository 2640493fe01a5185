/*
 * Keeps a table of string parameters and turns each map passed to sendHits into one merged map
 * that is either handed to a TagLoadTask on a background executor or logged with an error message
 * when a required value is empty. The constructor seeds the table with a default entry and a
 * random counter. sendHits merges the table, the caller's map and any pending entries, bumps the
 * counter for three kinds of primary value under the instance lock, and submits the task.
 * applyConfig copies fields of a zzft into the table and the LifecycleTracker, and installs or
 * removes an ExceptionReporter as the default uncaught-exception handler. zzd, an override of
 * zzbu, calls the tracker's zzW and copies two values from zzB() into the table.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.gtm.zzbu;
import com.google.android.gms.internal.gtm.zzbx;
import com.google.android.gms.internal.gtm.zzfb;
import com.google.android.gms.internal.gtm.zzfd;
import com.google.android.gms.internal.gtm.zzft;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * The shared state is the two maps, the tracker and the exceptionHandler field. The lock on this
 * is held only around the counter update in sendHits and the handler swap in applyConfig;
 * putSetting and the merge steps touch the HashMaps without it.
 */
public final class AnalyticsManager extends zzbu {
    /**
     * Created once in the constructor from the arguments 60, 2000L, a name built there and the
     * object returned by zzC(); final, so it lives as long as this manager.
     */
    public final zzfb hitSender;
    /**
     * Set when applyConfig installs a reporter and reset to null when it restores the earlier
     * handler; applyConfig compares its nullness with the requested state to decide whether
     * anything needs to change.
     */
    public ExceptionReporter exceptionHandler;
    /**
     * Receives the deadline and active flag from applyConfig, each write followed by
     * updateRegistration, and zzd calls its zzW.
     */
    public final LifecycleTracker sessionControl;
    /**
     * Parameters shared by every hit, keyed by their full prefixed names: only keys that
     * unprefixKey accepts reach the merged map, with the prefix removed. It also holds the counter
     * that sendHits increments; the map is raw, so values are cast to String when read.
     */
    public final HashMap settings = new HashMap<>();
    /**
     * Entries consumed by the next sendHits call: they fill only names the merged map does not
     * already have, and the map is emptied on that call whether the hit is submitted or only
     * logged.
     */
    public final HashMap pendingSettings = new HashMap<>();
    /**
     * The last zzft passed to applyConfig, kept as given; null until the first call.
     */
    public zzft config;

    /**
     * The table entries are written before hitSender and sessionControl exist. LifecycleTracker
     * receives this while sessionControl is still unassigned, so anything it does with the manager
     * during its own construction sees a null sessionControl.
     */
    public AnalyticsManager(zzbx context) {
        super(context);
        // Builds a nine-character key one character at a time; each character after the first is
        // derived from one already set, so these assignments must keep their order. Other keys and
        // messages in this class are built the same way.
        char[] defaultKey = new char[9];
        defaultKey[5] = (char) (0x6aca ^ 0x6aa9);
        defaultKey[4] = (char) (defaultKey[5] ^ 6);
        defaultKey[3] = (char) (defaultKey[5] ^ 0x30);
        defaultKey[8] = (char) (defaultKey[4] ^ 0);
        defaultKey[6] = (char) (defaultKey[3] ^ 0x26);
        defaultKey[1] = (char) (defaultKey[3] ^ 0x20);
        defaultKey[7] = (char) (defaultKey[4] ^ 0x17);
        defaultKey[2] = (char) (defaultKey[6] ^ 0x10);
        defaultKey[0] = (char) (defaultKey[1] ^ 6);
        String key = new String(defaultKey).intern();
        char[] defaultValue = {(char) (0xffffad70 ^ 0xffffad41)};
        // The key is interned and paired with a one-character default value; putSetting uses a
        // plain put, so a later call with the same key replaces it.
        this.settings.put(key, new String(defaultValue).intern());
        // nextInt(Integer.MAX_VALUE) returns 0 to 2147483646, so adding 1 gives a starting counter
        // from 1 to 2147483647 and never 0 or a negative number.
        int randomId = new Random().nextInt(Integer.MAX_VALUE) + 1;
        char[] counterKey = new char[2];
        counterKey[1] = (char) (0x59a0 ^ 0x59c1);
        counterKey[0] = (char) (counterKey[1] ^ 0x47);
        // Stored under the same two-character key that sendHits reads and rewrites as its counter,
        // so that read finds a numeric value from the first call on.
        this.settings.put(new String(counterKey).intern(), Integer.toString(randomId));
        // zzC() supplies the last argument of hitSender; sendHits later casts the result of the
        // same call to NoCookieJar.
        CookieMarker cookieMarker = zzC();
        char[] limiterNameChars = new char[8];
        limiterNameChars[0] = (char) (0xffffcde9 ^ 0xffffcd9d);
        limiterNameChars[7] = (char) (limiterNameChars[0] ^ 0x13);
        limiterNameChars[5] = (char) (limiterNameChars[0] ^ 0x1d);
        limiterNameChars[2] = (char) (limiterNameChars[7] ^ 6);
        limiterNameChars[1] = (char) (limiterNameChars[0] ^ 6);
        limiterNameChars[6] = (char) (limiterNameChars[2] ^ 0xf);
        limiterNameChars[3] = (char) (limiterNameChars[1] ^ 0x11);
        limiterNameChars[4] = (char) (limiterNameChars[5] ^ 2);
        String limiterName = new String(limiterNameChars).intern();
        // The name built just above becomes the third argument; the two numbers are passed as they
        // stand.
        this.hitSender = new zzfb(60, 2000L, limiterName, cookieMarker);
        // The tracker receives both this manager and the zzbx that was passed to the superclass.
        this.sessionControl = new LifecycleTracker(this, context);
    }

    /**
     * Copies every entry whose key unprefixKey accepts into the target under the stripped name and
     * skips the rest. A null source is a no-op, but a null target fails on the first accepted
     * entry, and a value that is not a String throws ClassCastException. Later puts overwrite, so
     * when this is called twice the second source wins for a shared name.
     */
    public static void copyEntries(HashMap hashMap, HashMap hashMap2) {
        if (hashMap == null) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            String unprefixKey = unprefixKey(entry);
            if (unprefixKey != null) {
                hashMap2.put(unprefixKey, (String) entry.getValue());
            }
        }
    }

    // Strips the one-character prefix from a stored key; null when the key has no such prefix.
    public static String unprefixKey(Map.Entry entry) {
        // The key must be a non-null String, since it is cast and then startsWith is called on it
        // directly.
        String key = (String) entry.getKey();
        char[] prefix = {(char) (0x4e6 ^ 0x4c0)};
        // Both tests are needed: the length check rejects a key that is the prefix alone, which
        // would otherwise yield an empty name. For example a three-character key starting with the
        // prefix gives its last two characters, while a one-character key gives null.
        if (key.startsWith(new String(prefix).intern()) && key.length() >= 2) {
            return ((String) entry.getKey()).substring(1);
        }
        return null;
    }

    /**
     * Builds one merged map and then takes one of three paths: submit a TagLoadTask, or pass the
     * map with one of two error messages to zzz().zzc. Missing values are never thrown as
     * exceptions; they are only logged. A null argument is allowed and simply contributes nothing.
     */
    public final void sendHits(HashMap hashMap) {
        ((NoCookieJar) zzC()).getClass();
        // The time is read before any merging, so the task receives the moment of this call rather
        // than of its later execution.
        long currentTimeMillis = System.currentTimeMillis();
        zzp().getClass();
        // zzp() is cast to AnalyticsTagState to read dryRun; if it returns another type the cast
        // throws ClassCastException before anything is merged or sent.
        boolean dryRun = ((AnalyticsTagState) zzp()).dryRun;
        HashMap hits = new HashMap<>();
        // Precedence for a stripped name: the caller's map beats the table because it is copied
        // second, and both beat pendingSettings, which only fills gaps below. Example: if the
        // table and the caller both give the same stripped name, the caller's value is kept.
        copyEntries(this.settings, hits);
        copyEntries(hashMap, hits);
        char[] settingKey = new char[9];
        settingKey[5] = (char) (0x5234 ^ 0x5257);
        settingKey[8] = (char) (settingKey[5] ^ 6);
        settingKey[6] = (char) (settingKey[5] ^ 0x16);
        settingKey[3] = (char) (settingKey[8] ^ 0x36);
        settingKey[0] = (char) (settingKey[8] ^ 0x10);
        settingKey[1] = (char) (settingKey[0] ^ 6);
        settingKey[7] = (char) (settingKey[5] ^ 0x11);
        settingKey[2] = (char) (settingKey[1] ^ 0x16);
        settingKey[4] = (char) (settingKey[8] ^ 0);
        // Looked up in the table by its full key, unlike the merged map, which holds stripped
        // names; a missing entry leaves allowed true.
        String configuredValue = (String) this.settings.get(new String(settingKey).intern());
        // The value the counter restarts at when the next increment reaches Integer.MAX_VALUE.
        int firstCounter = 1;
        boolean allowed;
        // allowed ends up false only when the configured value equals, ignoring case, the fourth,
        // fifth or sixth candidate below; a missing value, a match with one of the first three
        // candidates, or any other text leaves it true. Example: the fifth candidate written in
        // upper case gives false, any unlisted word gives true.
        if (configuredValue != null) {
            char[] firstMatch = new char[4];
            firstMatch[2] = (char) (0x1ae6 ^ 0x1a93);
            firstMatch[0] = (char) (firstMatch[2] ^ 1);
            firstMatch[3] = (char) (firstMatch[0] ^ 0x11);
            firstMatch[1] = (char) (firstMatch[3] ^ 0x17);
            if (!configuredValue.equalsIgnoreCase(new String(firstMatch).intern())) {
                char[] secondMatch = new char[3];
                secondMatch[0] = (char) (0xfffff91b ^ 0xfffff962);
                secondMatch[1] = (char) (secondMatch[0] ^ 0x1c);
                secondMatch[2] = (char) (secondMatch[0] ^ 0xa);
                if (!configuredValue.equalsIgnoreCase(new String(secondMatch).intern())) {
                    char[] thirdMatch = {(char) (0x5653 ^ 0x5662)};
                    if (!configuredValue.equalsIgnoreCase(new String(thirdMatch).intern())) {
                        char[] fourthMatch = new char[5];
                        fourthMatch[4] = (char) (0x15ec ^ 0x1589);
                        fourthMatch[1] = (char) (fourthMatch[4] ^ 4);
                        fourthMatch[2] = (char) (fourthMatch[1] ^ 0xd);
                        fourthMatch[0] = (char) (fourthMatch[4] ^ 3);
                        fourthMatch[3] = (char) (fourthMatch[2] ^ 0x1f);
                        if (!configuredValue.equalsIgnoreCase(new String(fourthMatch).intern())) {
                            char[] fifthMatch = new char[2];
                            fifthMatch[0] = (char) (0x67d3 ^ 0x67bd);
                            fifthMatch[1] = (char) (fifthMatch[0] ^ 1);
                            if (!configuredValue.equalsIgnoreCase(new String(fifthMatch).intern())) {
                                char[] sixthMatch = {(char) (0x7d13 ^ 0x7d23)};
                                if (!configuredValue.equalsIgnoreCase(new String(sixthMatch).intern())) {
                                    // No candidate matched, so the default of true applies.
                                    allowed = true;
                                } else {
                                    // Match with the sixth candidate.
                                    allowed = false;
                                }
                            } else {
                                // Match with the fifth candidate.
                                allowed = false;
                            }
                        } else {
                            // Match with the fourth candidate.
                            allowed = false;
                        }
                    } else {
                        allowed = true;
                    }
                } else {
                    allowed = true;
                }
            } else {
                // The first three candidates give the same result as the fallback; they are tested
                // separately but none of them changes the outcome.
                allowed = true;
            }
        } else {
            // No configured value in the table, so the default of true applies.
            allowed = true;
        }
        // Pending entries are stripped like the others but added only where the merged map has no
        // value yet, so they never replace a table or caller value.
        for (Map.Entry entry : (Set<Map.Entry>) this.pendingSettings.entrySet()) {
            String unprefixKey = unprefixKey(entry);
            if (unprefixKey != null && !hits.containsKey(unprefixKey)) {
                hits.put(unprefixKey, (String) entry.getValue());
            }
        }
        // Cleared before the emptiness checks below, so pending entries are dropped even when the
        // hit is only logged as an error.
        this.pendingSettings.clear();
        char[] primaryKey = {(char) (0x2ca5 ^ 0x2cd1)};
        // The primary value is read from the merged map under a one-character stripped name; it
        // decides below whether the counter is bumped.
        String primaryValue = (String) hits.get(new String(primaryKey).intern());
        zzfd logger;
        String errorMessage;
        // TextUtils.isEmpty treats null and "" alike, so a missing or empty primary value stops
        // here: the merged map is logged with the first message and nothing is submitted.
        if (TextUtils.isEmpty(primaryValue)) {
            logger = zzz();
            char[] emptyPrimaryMessage = new char[26];
            emptyPrimaryMessage[21] = (char) (0x336b ^ 0x3306);
            emptyPrimaryMessage[3] = (char) (emptyPrimaryMessage[21] ^ 0x1e);
            emptyPrimaryMessage[0] = (char) (emptyPrimaryMessage[21] ^ 0x20);
            emptyPrimaryMessage[6] = (char) (emptyPrimaryMessage[3] ^ 0x14);
            emptyPrimaryMessage[7] = (char) (emptyPrimaryMessage[6] ^ 0x47);
            emptyPrimaryMessage[11] = (char) (emptyPrimaryMessage[21] ^ 0x4d);
            emptyPrimaryMessage[16] = (char) (emptyPrimaryMessage[0] ^ 0x6d);
            emptyPrimaryMessage[13] = (char) (emptyPrimaryMessage[6] ^ 0x1e);
            emptyPrimaryMessage[10] = (char) (emptyPrimaryMessage[3] ^ 7);
            emptyPrimaryMessage[8] = (char) (emptyPrimaryMessage[21] ^ 5);
            emptyPrimaryMessage[1] = (char) (emptyPrimaryMessage[7] ^ 0x49);
            emptyPrimaryMessage[25] = (char) (emptyPrimaryMessage[13] ^ 0xb);
            emptyPrimaryMessage[19] = (char) (emptyPrimaryMessage[6] ^ 0x15);
            emptyPrimaryMessage[20] = (char) (emptyPrimaryMessage[11] ^ 0x41);
            emptyPrimaryMessage[2] = (char) (emptyPrimaryMessage[21] ^ 0x1e);
            emptyPrimaryMessage[4] = (char) (emptyPrimaryMessage[21] ^ 4);
            emptyPrimaryMessage[12] = (char) (emptyPrimaryMessage[25] ^ 6);
            emptyPrimaryMessage[9] = (char) (emptyPrimaryMessage[20] ^ 8);
            emptyPrimaryMessage[18] = (char) (emptyPrimaryMessage[10] ^ 0x15);
            emptyPrimaryMessage[22] = (char) (emptyPrimaryMessage[10] ^ 0x11);
            emptyPrimaryMessage[15] = (char) (emptyPrimaryMessage[22] ^ 0);
            emptyPrimaryMessage[14] = (char) (emptyPrimaryMessage[15] ^ 0x15);
            emptyPrimaryMessage[24] = (char) (emptyPrimaryMessage[3] ^ 0x16);
            emptyPrimaryMessage[17] = (char) (emptyPrimaryMessage[9] ^ 0x19);
            emptyPrimaryMessage[23] = (char) (emptyPrimaryMessage[16] ^ 0x54);
            emptyPrimaryMessage[5] = (char) (emptyPrimaryMessage[7] ^ 0x4e);
            // The message is built character by character like the keys and passed to the logger
            // at the end of the method.
            errorMessage = new String(emptyPrimaryMessage).intern();
        } else {
            char[] secondaryKey = new char[3];
            secondaryKey[1] = (char) (0xffffb61f ^ 0xffffb676);
            secondaryKey[0] = (char) (secondaryKey[1] ^ 0x1d);
            secondaryKey[2] = (char) (secondaryKey[1] ^ 0xd);
            // The secondary value comes from the same merged map and must also be non-empty for
            // the task to be submitted.
            String secondaryValue = (String) hits.get(new String(secondaryKey).intern());
            if (!TextUtils.isEmpty(secondaryValue)) {
                // The lock on this makes the read, increment and write of the counter one step, so
                // two concurrent sendHits calls do not both read the same value and write the same
                // next one.
                synchronized (this) {
                    char[] firstType = new char[10];
                    firstType[6] = (char) (0xfffff39a ^ 0xfffff3ec);
                    firstType[2] = (char) (firstType[6] ^ 4);
                    firstType[8] = (char) (firstType[2] ^ 0x17);
                    firstType[7] = (char) (firstType[6] ^ 0x1f);
                    firstType[0] = (char) (firstType[7] ^ 0x1a);
                    firstType[4] = (char) (firstType[7] ^ 0xc);
                    firstType[9] = (char) (firstType[2] ^ 5);
                    firstType[5] = (char) (firstType[6] ^ 0x18);
                    firstType[3] = (char) (firstType[2] ^ 0x17);
                    firstType[1] = (char) (firstType[8] ^ 6);
                    // Breaking out of this labeled block skips the counter update and continues to
                    // the submit; reaching the end of the block without a break means the counter
                    // is updated.
                    counterUpdate: {
                        // The counter is bumped only when the primary value equals, ignoring case,
                        // one of three type strings tested in turn; any other value breaks out of
                        // the block.
                        if (!new String(firstType).intern().equalsIgnoreCase(primaryValue)) {
                            char[] secondType = new char[8];
                            secondType[5] = (char) (0x5bd9 ^ 0x5bb0);
                            secondType[6] = (char) (secondType[5] ^ 0xc);
                            secondType[3] = (char) (secondType[6] ^ 0);
                            secondType[4] = (char) (secondType[6] ^ 0x13);
                            secondType[0] = (char) (secondType[4] ^ 6);
                            secondType[2] = (char) (secondType[6] ^ 2);
                            secondType[1] = (char) (secondType[4] ^ 0x17);
                            secondType[7] = (char) (secondType[3] ^ 0x12);
                            if (!new String(secondType).intern().equalsIgnoreCase(primaryValue)) {
                                char[] thirdType = new char[7];
                                thirdType[0] = (char) (0x2ced ^ 0x2c8c);
                                thirdType[1] = (char) (thirdType[0] ^ 0x11);
                                thirdType[3] = (char) (thirdType[1] ^ 6);
                                thirdType[6] = (char) (thirdType[3] ^ 1);
                                thirdType[4] = (char) (thirdType[6] ^ 0x1e);
                                thirdType[2] = (char) (thirdType[4] ^ 0x19);
                                thirdType[5] = (char) (thirdType[1] ^ 0x15);
                                if (!new String(thirdType).intern().equalsIgnoreCase(primaryValue) && !TextUtils.isEmpty(primaryValue)) {
                                    break counterUpdate;
                                }
                            }
                        }
                        char[] readKey = new char[2];
                        readKey[0] = (char) (0xffffc6cd ^ 0xffffc6eb);
                        readKey[1] = (char) (readKey[0] ^ 0x47);
                        // Read from the table under its full key; the constructor seeded it, and
                        // checkNotNull is applied before parsing.
                        String counter = (String) this.settings.get(new String(readKey).intern());
                        Checks.checkNotNull(counter);
                        // Integer.parseInt throws NumberFormatException if putSetting has replaced
                        // the counter with text that is not a decimal integer.
                        int incremented = Integer.parseInt(counter) + 1;
                        // Example: a stored 41 becomes 42, while a stored 2147483646 increments to
                        // Integer.MAX_VALUE, which is not below the limit, so the counter restarts
                        // at 1.
                        int nextCounter = incremented < Integer.MAX_VALUE ? incremented : firstCounter;
                        char[] writeKey = new char[2];
                        writeKey[0] = (char) (0x31f6 ^ 0x31d0);
                        writeKey[1] = (char) (writeKey[0] ^ 0x47);
                        // Written back as decimal text under the same two-character key that was
                        // just read.
                        this.settings.put(new String(writeKey).intern(), Integer.toString(nextCounter));
                    }
                }
                // Submitted after the lock is released; the task receives the merged map, the
                // primary and secondary values, the call time, dryRun and allowed. The return
                // skips the error logging at the end.
                zzq().executor.submit(new TagLoadTask(this, hits, primaryValue, currentTimeMillis, dryRun, allowed, secondaryValue));
                return;
            }
            // Non-empty primary value but empty secondary value: the merged map is logged with the
            // second message and nothing is submitted.
            logger = zzz();
            char[] emptySecondaryMessage = new char[29];
            emptySecondaryMessage[7] = (char) (0x1d2 ^ 0x1f2);
            emptySecondaryMessage[9] = (char) (emptySecondaryMessage[7] ^ 0x52);
            emptySecondaryMessage[0] = (char) (emptySecondaryMessage[9] ^ 0x3f);
            emptySecondaryMessage[23] = (char) (emptySecondaryMessage[0] ^ 0x2c);
            emptySecondaryMessage[16] = (char) (emptySecondaryMessage[23] ^ 0x41);
            emptySecondaryMessage[27] = (char) (emptySecondaryMessage[7] ^ 0x45);
            emptySecondaryMessage[10] = (char) (emptySecondaryMessage[0] ^ 0x2c);
            emptySecondaryMessage[24] = (char) (emptySecondaryMessage[23] ^ 0xc);
            emptySecondaryMessage[1] = (char) (emptySecondaryMessage[24] ^ 4);
            emptySecondaryMessage[5] = (char) (emptySecondaryMessage[7] ^ 0x4e);
            emptySecondaryMessage[4] = (char) (emptySecondaryMessage[1] ^ 0);
            emptySecondaryMessage[26] = (char) (emptySecondaryMessage[5] ^ 0x1a);
            emptySecondaryMessage[15] = (char) (emptySecondaryMessage[7] ^ 0x47);
            emptySecondaryMessage[17] = (char) (emptySecondaryMessage[10] ^ 8);
            emptySecondaryMessage[2] = (char) (emptySecondaryMessage[10] ^ 0x12);
            emptySecondaryMessage[12] = (char) (emptySecondaryMessage[2] ^ 0x18);
            emptySecondaryMessage[8] = (char) (emptySecondaryMessage[26] ^ 0);
            emptySecondaryMessage[22] = (char) (emptySecondaryMessage[26] ^ 6);
            emptySecondaryMessage[21] = (char) (emptySecondaryMessage[9] ^ 0x13);
            emptySecondaryMessage[18] = (char) (emptySecondaryMessage[8] ^ 0x10);
            emptySecondaryMessage[28] = (char) (emptySecondaryMessage[26] ^ 6);
            emptySecondaryMessage[11] = (char) (emptySecondaryMessage[21] ^ 2);
            emptySecondaryMessage[13] = (char) (emptySecondaryMessage[16] ^ 0x49);
            emptySecondaryMessage[3] = (char) (emptySecondaryMessage[15] ^ 0x14);
            emptySecondaryMessage[25] = (char) (emptySecondaryMessage[7] ^ 0x45);
            emptySecondaryMessage[19] = (char) (emptySecondaryMessage[24] ^ 0x4d);
            emptySecondaryMessage[20] = (char) (emptySecondaryMessage[24] ^ 0x1d);
            emptySecondaryMessage[14] = (char) (emptySecondaryMessage[18] ^ 0xa);
            emptySecondaryMessage[6] = (char) (emptySecondaryMessage[20] ^ 0x17);
            errorMessage = new String(emptySecondaryMessage).intern();
        }
        // Both error paths meet here: zzz().zzc receives the merged map and the message chosen
        // above.
        logger.zzc(hits, errorMessage);
    }

    /**
     * Null or empty keys are ignored without any log; values are stored as given, including null,
     * and replace any earlier value. This put runs without the instance lock.
     */
    public final void putSetting(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        this.settings.put(key, value);
    }

    /**
     * Applies each present field of the configuration and logs it through zzO. -1 marks the
     * integer fields zzd and zze as absent, and a negative number marks zzb and zzc as absent,
     * leaving the current state alone. The exception-handler step runs on every call because zzf
     * has no absent marker: any value other than 1 removes an installed reporter.
     */
    public final void applyConfig(zzft zzft) {
        char[] startMessage = new char[29];
        startMessage[16] = (char) (0x4fb1 ^ 0x4fd2);
        startMessage[1] = (char) (startMessage[16] ^ 0xc);
        startMessage[4] = (char) (startMessage[16] ^ 0xa);
        startMessage[17] = (char) (startMessage[16] ^ 0xc);
        startMessage[3] = (char) (startMessage[16] ^ 7);
        startMessage[2] = (char) (startMessage[17] ^ 0xe);
        startMessage[11] = (char) (startMessage[4] ^ 0xa);
        startMessage[21] = (char) (startMessage[16] ^ 4);
        startMessage[0] = (char) (startMessage[1] ^ 0x23);
        startMessage[15] = (char) (startMessage[2] ^ 0x41);
        startMessage[10] = (char) (startMessage[2] ^ 0);
        startMessage[12] = (char) (startMessage[11] ^ 8);
        startMessage[5] = (char) (startMessage[2] ^ 0xf);
        startMessage[9] = (char) (startMessage[16] ^ 0x11);
        startMessage[25] = (char) (startMessage[15] ^ 0x4c);
        startMessage[27] = (char) (startMessage[0] ^ 0x29);
        startMessage[18] = (char) (startMessage[21] ^ 9);
        startMessage[13] = (char) (startMessage[27] ^ 0);
        startMessage[19] = (char) (startMessage[5] ^ 8);
        startMessage[20] = (char) (startMessage[10] ^ 8);
        startMessage[24] = (char) (startMessage[19] ^ 7);
        startMessage[8] = (char) (startMessage[19] ^ 0x32);
        startMessage[7] = (char) (startMessage[18] ^ 0x4e);
        startMessage[23] = (char) (startMessage[11] ^ 0x15);
        startMessage[26] = (char) (startMessage[18] ^ 0x1b);
        startMessage[14] = (char) (startMessage[10] ^ 0x13);
        startMessage[22] = (char) (startMessage[27] ^ 0x45);
        startMessage[28] = (char) (startMessage[4] ^ 0x1a);
        startMessage[6] = (char) (startMessage[3] ^ 3);
        // The start message is logged before any field is applied or the configuration is stored.
        zzN(new String(startMessage).intern());
        // Stored before any field is checked; the object is kept as given.
        this.config = zzft;
        String str = zzft.zza;
        // A null string means absent; otherwise it goes into the table under a four-character key
        // and is logged with its own label.
        if (str != null) {
            char[] settingKey = new char[4];
            settingKey[1] = (char) (0xffff8209 ^ 0xffff827d);
            settingKey[0] = (char) (settingKey[1] ^ 0x52);
            settingKey[2] = (char) (settingKey[0] ^ 0x4f);
            settingKey[3] = (char) (settingKey[1] ^ 0x10);
            putSetting(new String(settingKey).intern(), str);
            char[] logKey = new char[17];
            logKey[3] = (char) (0x30fb ^ 0x3098);
            logKey[7] = (char) (logKey[3] ^ 4);
            logKey[11] = (char) (logKey[7] ^ 0xb);
            logKey[0] = (char) (logKey[3] ^ 0x17);
            logKey[10] = (char) (logKey[0] ^ 0x54);
            logKey[15] = (char) (logKey[0] ^ 0x11);
            logKey[12] = (char) (logKey[11] ^ 3);
            logKey[8] = (char) (logKey[0] ^ 0x3d);
            logKey[4] = (char) (logKey[15] ^ 0xe);
            logKey[13] = (char) (logKey[15] ^ 4);
            logKey[6] = (char) (logKey[11] ^ 2);
            logKey[2] = (char) (logKey[11] ^ 0xd);
            logKey[16] = (char) (logKey[10] ^ 0x44);
            logKey[1] = (char) (logKey[12] ^ 0x1d);
            logKey[14] = (char) (logKey[2] ^ 5);
            logKey[9] = (char) (logKey[0] ^ 0x10);
            logKey[5] = (char) (logKey[3] ^ 0xa);
            zzO(new String(logKey).intern(), str);
        }
        double d = zzft.zzb;
        // Only a negative number means absent, so 0.0 is applied. The value is stored as
        // Double.toString text: 50 becomes "50.0" and 0.5 becomes "0.5".
        if (d >= 0.0d) {
            String d2 = Double.toString(d);
            char[] settingKey = new char[3];
            settingKey[2] = (char) (0x99a ^ 0x9fc);
            settingKey[1] = (char) (settingKey[2] ^ 0x15);
            settingKey[0] = (char) (settingKey[2] ^ 0x40);
            putSetting(new String(settingKey).intern(), d2);
            char[] logKey = new char[23];
            logKey[13] = (char) (0xffffff3d ^ 0xffffff53);
            logKey[19] = (char) (logKey[13] ^ 0xf);
            logKey[8] = (char) (logKey[19] ^ 0x13);
            logKey[15] = (char) (logKey[8] ^ 0xb);
            logKey[22] = (char) (logKey[13] ^ 0xa);
            logKey[18] = (char) (logKey[8] ^ 0x1d);
            logKey[2] = (char) (logKey[13] ^ 3);
            logKey[5] = (char) (logKey[13] ^ 0xb);
            logKey[16] = (char) (logKey[18] ^ 0x4f);
            logKey[20] = (char) (logKey[22] ^ 0);
            logKey[7] = (char) (logKey[22] ^ 2);
            logKey[0] = (char) (logKey[22] ^ 0x37);
            logKey[4] = (char) (logKey[18] ^ 3);
            logKey[1] = (char) (logKey[20] ^ 5);
            logKey[17] = (char) (logKey[4] ^ 0);
            logKey[3] = (char) (logKey[20] ^ 0x14);
            logKey[11] = (char) (logKey[8] ^ 7);
            logKey[21] = (char) (logKey[4] ^ 9);
            logKey[6] = (char) (logKey[19] ^ 0x41);
            logKey[12] = (char) (logKey[21] ^ 0);
            logKey[9] = (char) (logKey[3] ^ 0x15);
            logKey[10] = (char) (logKey[22] ^ 0x15);
            logKey[14] = (char) (logKey[1] ^ 2);
            zzO(new String(logKey).intern(), d2);
        }
        int i = zzft.zzc;
        // 0 is accepted and stored as a zero deadline. The seconds are turned into milliseconds in
        // long arithmetic: 30 gives 30000, and 3000000 gives 3000000000 without int overflow.
        if (i >= 0) {
            LifecycleTracker lifecycleTracker = this.sessionControl;
            lifecycleTracker.deadline = i * 1000L;
            // Must follow the field write so the tracker works from the new deadline.
            lifecycleTracker.updateRegistration();
            char[] logKey = new char[22];
            logKey[4] = (char) (0xffffcffe ^ 0xffffcf97);
            logKey[14] = (char) (logKey[4] ^ 0x1d);
            logKey[8] = (char) (logKey[4] ^ 0x1d);
            logKey[18] = (char) (logKey[14] ^ 0x15);
            logKey[16] = (char) (logKey[8] ^ 0x18);
            logKey[5] = (char) (logKey[14] ^ 0x1b);
            logKey[19] = (char) (logKey[4] ^ 0xd);
            logKey[2] = (char) (logKey[5] ^ 0x1c);
            logKey[9] = (char) (logKey[16] ^ 5);
            logKey[7] = (char) (logKey[2] ^ 0x53);
            logKey[1] = (char) (logKey[14] ^ 0x11);
            logKey[17] = (char) (logKey[4] ^ 6);
            logKey[0] = (char) (logKey[8] ^ 0x27);
            logKey[10] = (char) (logKey[8] ^ 0x19);
            logKey[12] = (char) (logKey[8] ^ 0x1b);
            logKey[3] = (char) (logKey[19] ^ 0x17);
            logKey[11] = (char) (logKey[8] ^ 0x11);
            logKey[20] = (char) (logKey[9] ^ 0xc);
            logKey[15] = (char) (logKey[19] ^ 0x44);
            logKey[13] = (char) (logKey[9] ^ 0x1c);
            logKey[6] = (char) (logKey[5] ^ 1);
            logKey[21] = (char) (logKey[9] ^ 0xd);
            zzO(new String(logKey).intern(), i);
        }
        int i2 = zzft.zzd;
        // -1 means absent; exactly 1 turns the tracker on, and any other value, including 0 or 2,
        // turns it off.
        if (i2 != -1) {
            boolean z;
            if (1 != i2) {
                z = false;
            } else {
                z = true;
            }
            LifecycleTracker lifecycleTracker2 = this.sessionControl;
            lifecycleTracker2.active = z;
            // Called after the flag is set, as with the deadline above.
            lifecycleTracker2.updateRegistration();
            char[] logKey = new char[29];
            logKey[2] = (char) (0x4924 ^ 0x4950);
            logKey[26] = (char) (logKey[2] ^ 0x10);
            logKey[24] = (char) (logKey[2] ^ 0x1b);
            logKey[27] = (char) (logKey[24] ^ 0xa);
            logKey[4] = (char) (logKey[27] ^ 0x45);
            logKey[16] = (char) (logKey[4] ^ 0x41);
            logKey[10] = (char) (logKey[4] ^ 0x49);
            logKey[3] = (char) (logKey[4] ^ 0x4f);
            logKey[13] = (char) (logKey[4] ^ 0);
            logKey[28] = (char) (logKey[13] ^ 0x44);
            logKey[25] = (char) (logKey[28] ^ 5);
            logKey[0] = (char) (logKey[2] ^ 0x35);
            logKey[20] = (char) (logKey[28] ^ 0xa);
            logKey[11] = (char) (logKey[10] ^ 0x1d);
            logKey[7] = (char) (logKey[3] ^ 0x1b);
            logKey[5] = (char) (logKey[16] ^ 0);
            logKey[23] = (char) (logKey[11] ^ 0x18);
            logKey[6] = (char) (logKey[7] ^ 0x17);
            logKey[22] = (char) (logKey[20] ^ 0x4e);
            logKey[14] = (char) (logKey[26] ^ 0x10);
            logKey[9] = (char) (logKey[28] ^ 0x12);
            logKey[1] = (char) (logKey[26] ^ 0x11);
            logKey[18] = (char) (logKey[7] ^ 0x1f);
            logKey[8] = (char) (logKey[13] ^ 0x49);
            logKey[19] = (char) (logKey[23] ^ 5);
            logKey[21] = (char) (logKey[27] ^ 2);
            logKey[17] = (char) (logKey[7] ^ 0x17);
            logKey[15] = (char) (logKey[24] ^ 0x1d);
            logKey[12] = (char) (logKey[24] ^ 0x16);
            zzO(new String(logKey).intern(), z);
        }
        int i3 = zzft.zze;
        // -1 means absent. Any other non-zero value writes a fixed one-character value under a
        // four-character key, but only 1 is logged as true: 2 sets the entry yet logs false. 0
        // writes nothing, so an entry set by an earlier call stays in the table.
        if (i3 != -1) {
            if (i3 != 0) {
                char[] settingKey = new char[4];
                settingKey[3] = (char) (0x7482 ^ 0x74f2);
                settingKey[1] = (char) (settingKey[3] ^ 0x11);
                settingKey[0] = (char) (settingKey[1] ^ 0x47);
                settingKey[2] = (char) (settingKey[1] ^ 8);
                String key = new String(settingKey).intern();
                char[] settingValue = {(char) (0x35f5 ^ 0x35c4)};
                putSetting(key, new String(settingValue).intern());
            }
            boolean z2 = 1 == i3;
            char[] logKey = new char[19];
            logKey[2] = (char) (0xffffbd06 ^ 0xffffbd69);
            logKey[16] = (char) (logKey[2] ^ 0xb);
            logKey[13] = (char) (logKey[2] ^ 3);
            logKey[7] = (char) (logKey[2] ^ 0x15);
            logKey[18] = (char) (logKey[2] ^ 0xb);
            logKey[6] = (char) (logKey[2] ^ 6);
            logKey[17] = (char) (logKey[6] ^ 0xc);
            logKey[14] = (char) (logKey[7] ^ 0x15);
            logKey[4] = (char) (logKey[16] ^ 0x1d);
            logKey[9] = (char) (logKey[13] ^ 0x4c);
            logKey[10] = (char) (logKey[2] ^ 6);
            logKey[1] = (char) (logKey[4] ^ 0x17);
            logKey[11] = (char) (logKey[18] ^ 0x14);
            logKey[12] = (char) (logKey[1] ^ 0x4e);
            logKey[15] = (char) (logKey[9] ^ 0x41);
            logKey[3] = (char) (logKey[18] ^ 0xa);
            logKey[8] = (char) (logKey[11] ^ 0x15);
            logKey[5] = (char) (logKey[14] ^ 2);
            logKey[0] = (char) (logKey[10] ^ 0x28);
            zzO(new String(logKey).intern(), z2);
        }
        boolean z3;
        // Only exactly 1 asks for a reporter; every other value, including a missing marker, asks
        // for none.
        if (zzft.zzf == 1) {
            z3 = true;
        } else {
            z3 = false;
        }
        // The lock makes the check of exceptionHandler and the install or restore one step with
        // respect to the other synchronized section of this object.
        synchronized (this) {
            ExceptionReporter exceptionReporter = this.exceptionHandler;
            // Acts only when the installed state differs from the requested one, so repeated calls
            // with the same request neither stack reporters nor log again.
            if ((exceptionReporter != null) != z3) {
                String logMessage;
                if (z3) {
                    Context context = zzo();
                    // The current default handler is captured and passed to the new reporter,
                    // which keeps it as defaultHandler for the restore branch below; the reporter
                    // is stored in the field and installed in the same expression.
                    Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(this.exceptionHandler = new ExceptionReporter(this, defaultUncaughtExceptionHandler,
                            context));
                    char[] messageChars = new char[56];
                    messageChars[43] = (char) (0xffffcce3 ^ 0xffffcc84);
                    messageChars[36] = (char) (messageChars[43] ^ 0x47);
                    messageChars[25] = (char) (messageChars[36] ^ 0x42);
                    messageChars[1] = (char) (messageChars[25] ^ 0xc);
                    messageChars[19] = (char) (messageChars[36] ^ 0);
                    messageChars[0] = (char) (messageChars[25] ^ 0x37);
                    messageChars[10] = (char) (messageChars[0] ^ 0x2d);
                    messageChars[23] = (char) (messageChars[43] ^ 0xb);
                    messageChars[4] = (char) (messageChars[10] ^ 0xd);
                    messageChars[28] = (char) (messageChars[23] ^ 0x1e);
                    messageChars[40] = (char) (messageChars[23] ^ 0x2b);
                    messageChars[24] = (char) (messageChars[40] ^ 0x67);
                    messageChars[15] = (char) (messageChars[24] ^ 0x49);
                    messageChars[7] = (char) (messageChars[25] ^ 0x16);
                    messageChars[8] = (char) (messageChars[0] ^ 0x75);
                    messageChars[18] = (char) (messageChars[43] ^ 0x14);
                    messageChars[29] = (char) (messageChars[10] ^ 0x1d);
                    messageChars[35] = (char) (messageChars[43] ^ 3);
                    messageChars[6] = (char) (messageChars[0] ^ 0x3d);
                    messageChars[2] = (char) (messageChars[23] ^ 0xf);
                    messageChars[32] = (char) (messageChars[10] ^ 0xa);
                    messageChars[27] = (char) (messageChars[25] ^ 0x42);
                    messageChars[48] = (char) (messageChars[4] ^ 0x1b);
                    messageChars[3] = (char) (messageChars[15] ^ 8);
                    messageChars[49] = (char) (messageChars[48] ^ 0xf);
                    messageChars[41] = (char) (messageChars[8] ^ 0x4f);
                    messageChars[37] = (char) (messageChars[3] ^ 0x15);
                    messageChars[54] = (char) (messageChars[1] ^ 0xd);
                    messageChars[50] = (char) (messageChars[1] ^ 2);
                    messageChars[53] = (char) (messageChars[29] ^ 0xc);
                    messageChars[34] = (char) (messageChars[29] ^ 0);
                    messageChars[44] = (char) (messageChars[8] ^ 0x4c);
                    messageChars[22] = (char) (messageChars[10] ^ 0x14);
                    messageChars[39] = (char) (messageChars[40] ^ 0x67);
                    messageChars[20] = (char) (messageChars[27] ^ 0x57);
                    messageChars[9] = (char) (messageChars[19] ^ 0x45);
                    messageChars[16] = (char) (messageChars[28] ^ 0x1d);
                    messageChars[51] = (char) (messageChars[7] ^ 0xd);
                    messageChars[13] = (char) (messageChars[41] ^ 0x1f);
                    messageChars[45] = (char) (messageChars[50] ^ 9);
                    messageChars[47] = (char) (messageChars[44] ^ 0x2d);
                    messageChars[12] = (char) (messageChars[23] ^ 9);
                    messageChars[46] = (char) (messageChars[37] ^ 0x54);
                    messageChars[33] = (char) (messageChars[50] ^ 0x18);
                    messageChars[38] = (char) (messageChars[40] ^ 0x28);
                    messageChars[14] = (char) (messageChars[18] ^ 7);
                    messageChars[11] = (char) (messageChars[46] ^ 0x43);
                    messageChars[17] = (char) (messageChars[54] ^ 0xd);
                    messageChars[5] = (char) (messageChars[1] ^ 9);
                    messageChars[26] = (char) (messageChars[22] ^ 9);
                    messageChars[21] = (char) (messageChars[53] ^ 0);
                    messageChars[42] = (char) (messageChars[20] ^ 0x18);
                    messageChars[31] = (char) (messageChars[39] ^ 0x4f);
                    messageChars[55] = (char) (messageChars[31] ^ 0x1c);
                    messageChars[30] = (char) (messageChars[32] ^ 2);
                    messageChars[52] = (char) (messageChars[27] ^ 0x54);
                    logMessage = new String(messageChars).intern();
                } else {
                    // This restores the handler captured at install time, replacing whatever is
                    // the default now. The field itself is cleared after this.
                    Thread.setDefaultUncaughtExceptionHandler(exceptionReporter.defaultHandler);
                    this.exceptionHandler = null;
                    char[] messageChars = new char[60];
                    messageChars[43] = (char) (0xffffd75d ^ 0xffffd77d);
                    messageChars[44] = (char) (messageChars[43] ^ 0x67);
                    messageChars[2] = (char) (messageChars[44] ^ 0x24);
                    messageChars[24] = (char) (messageChars[2] ^ 0x43);
                    messageChars[14] = (char) (messageChars[2] ^ 0x17);
                    messageChars[4] = (char) (messageChars[24] ^ 0x55);
                    messageChars[54] = (char) (messageChars[43] ^ 0x4c);
                    messageChars[34] = (char) (messageChars[54] ^ 0x1c);
                    messageChars[16] = (char) (messageChars[2] ^ 0xc);
                    messageChars[15] = (char) (messageChars[16] ^ 6);
                    messageChars[10] = (char) (messageChars[44] ^ 0x3f);
                    messageChars[41] = (char) (messageChars[4] ^ 1);
                    messageChars[30] = (char) (messageChars[44] ^ 0x22);
                    messageChars[57] = (char) (messageChars[43] ^ 0x49);
                    messageChars[59] = (char) (messageChars[24] ^ 0x53);
                    messageChars[39] = (char) (messageChars[44] ^ 0x23);
                    messageChars[31] = (char) (messageChars[24] ^ 0);
                    messageChars[33] = (char) (messageChars[39] ^ 1);
                    messageChars[12] = (char) (messageChars[39] ^ 1);
                    messageChars[27] = (char) (messageChars[16] ^ 0x1b);
                    messageChars[13] = (char) (messageChars[16] ^ 0x1f);
                    messageChars[1] = (char) (messageChars[27] ^ 0x1a);
                    messageChars[28] = (char) (messageChars[41] ^ 0x54);
                    messageChars[0] = (char) (messageChars[10] ^ 0x2d);
                    messageChars[52] = (char) (messageChars[30] ^ 0xb);
                    messageChars[23] = (char) (messageChars[30] ^ 9);
                    messageChars[38] = (char) (messageChars[4] ^ 0x10);
                    messageChars[5] = (char) (messageChars[52] ^ 9);
                    messageChars[45] = (char) (messageChars[1] ^ 1);
                    messageChars[35] = (char) (messageChars[31] ^ 0x4f);
                    messageChars[55] = (char) (messageChars[28] ^ 0x59);
                    messageChars[17] = (char) (messageChars[10] ^ 0x16);
                    messageChars[20] = (char) (messageChars[12] ^ 0x12);
                    messageChars[29] = (char) (messageChars[33] ^ 7);
                    messageChars[46] = (char) (messageChars[45] ^ 0);
                    messageChars[6] = (char) (messageChars[59] ^ 0x1b);
                    messageChars[48] = (char) (messageChars[57] ^ 5);
                    messageChars[40] = (char) (messageChars[55] ^ 0x59);
                    messageChars[53] = (char) (messageChars[5] ^ 6);
                    messageChars[50] = (char) (messageChars[40] ^ 0);
                    messageChars[18] = (char) (messageChars[59] ^ 0);
                    messageChars[8] = (char) (messageChars[30] ^ 0x45);
                    messageChars[7] = (char) (messageChars[39] ^ 0x10);
                    messageChars[51] = (char) (messageChars[46] ^ 0x2e);
                    messageChars[42] = (char) (messageChars[20] ^ 0x18);
                    messageChars[25] = (char) (messageChars[53] ^ 0xf);
                    messageChars[11] = (char) (messageChars[15] ^ 0xa);
                    messageChars[32] = (char) (messageChars[29] ^ 0x10);
                    messageChars[47] = (char) (messageChars[33] ^ 2);
                    messageChars[9] = (char) (messageChars[29] ^ 7);
                    messageChars[3] = (char) (messageChars[50] ^ 0x41);
                    messageChars[21] = (char) (messageChars[55] ^ 0x10);
                    messageChars[36] = (char) (messageChars[47] ^ 0x15);
                    messageChars[37] = (char) (messageChars[54] ^ 0x18);
                    messageChars[58] = (char) (messageChars[21] ^ 0xa);
                    messageChars[26] = (char) (messageChars[44] ^ 0x28);
                    messageChars[56] = (char) (messageChars[51] ^ 0x35);
                    messageChars[49] = (char) (messageChars[11] ^ 6);
                    messageChars[22] = (char) (messageChars[55] ^ 0x15);
                    messageChars[19] = (char) (messageChars[25] ^ 0x4e);
                    logMessage = new String(messageChars).intern();
                }
                // One log line per change, with a different message for install and for removal.
                zzN(logMessage);
            }
            return;
        }
    }

    /**
     * Calls the tracker's zzW first, then copies up to two values from zzB() into the table under
     * three-character keys. A null value leaves any existing entry unchanged, and since the keys
     * are fixed and non-empty, putSetting never skips them.
     */
    @Override
    public final void zzd() {
        this.sessionControl.zzW();
        String zza = zzB().zza();
        if (zza != null) {
            char[] settingKey = new char[3];
            settingKey[2] = (char) (0xffffa315 ^ 0xffffa37b);
            settingKey[1] = (char) (settingKey[2] ^ 0xf);
            settingKey[0] = (char) (settingKey[2] ^ 0x48);
            putSetting(new String(settingKey).intern(), zza);
        }
        String zzb = zzB().zzb();
        if (zzb != null) {
            char[] settingKey = new char[3];
            settingKey[1] = (char) (0x5ba8 ^ 0x5bc9);
            settingKey[2] = (char) (settingKey[1] ^ 0x17);
            settingKey[0] = (char) (settingKey[2] ^ 0x50);
            putSetting(new String(settingKey).intern(), zzb);
        }
    }
}
