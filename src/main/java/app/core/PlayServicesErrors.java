/*
 * Turns numeric error codes into user-facing text and logs details for codes that lack a title.
 * getErrorMessage and getErrorTitle both switch on the code. Some codes map directly to R.string
 * entries formatted with the label from getAppName. Others build a resource name in a char array
 * at run time and pass it to getResourceString, directly or through formatMessage.
 * getResourceString loads another package's Resources and looks the name up there. It caches hits
 * in resourceCache and clears the cache whenever the configuration's primary locale differs from
 * currentLocale. Both statics are read and written inside synchronized (resourceCache).
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Log;

import com.jaldavik.mobile.android.invest.R;

import java.util.Locale;

import javax.annotation.concurrent.GuardedBy;

/**
 * Maps error codes to localized messages that explain the error represented by the code.
 */
public final class PlayServicesErrors {

    /**
     * Primary locale that resourceCache was last filled for; it starts null, so the first
     * getResourceString call sees a mismatch, clears the empty cache and stores the locale.
     * Although the annotation names another lock, getResourceString touches this field only inside
     * synchronized (resourceCache). It is public, so any other writer bypasses that lock unless it
     * takes the same monitor.
     */
    @GuardedBy("sCache")
    public static Locale currentLocale;

    /**
     * Maps a resource name to the string found in the remote package for currentLocale. Only
     * successful, non-empty lookups are put here; misses are not recorded, so a name that fails is
     * looked up again on every call. The map is final and also serves as the monitor for the cache
     * and for currentLocale.
     */
    @GuardedBy("sCache")
    public static final SimpleMap<String, String> resourceCache = new SimpleMap<>();

    /**
     * Return the appropriate user-friendly error message for the provided error code.
     *
     * @param context A valid context.
     * @param errorCode The error code.
     * @return A String containing the appropriate error message, or a generic message if the error code
     * was not recognized.
     */
    public static String getErrorMessage(Context context, int errorCode) {
        // The application's own Resources are used for every code backed by an R.string entry; the
        // run-time-named codes read the remote package's Resources instead, through formatMessage.
        Resources resources = context.getResources();
        // The label is resolved once before the switch, even for codes that ignore it, such as the
        // wearable update text. So every call pays for the PackageManager lookup inside
        // getAppName.
        String appName = getAppName(context);

        // Codes 1, 2, 3, 9, 18 and any unlisted code use local R.string entries. Codes 5, 7, 16,
        // 17 and 20 build a resource name and go through formatMessage, which can still fall back
        // to the local unknown-issue text. Code 4, for example, has no case, so it lands in
        // default and yields the unknown-issue message with the app label filled in.
        switch (errorCode) {
            case 1:
                // getString with a format argument substitutes appName into the install text's
                // placeholder; if the string has none, the extra argument is ignored.
                return resources.getString(R.string.common_google_play_services_install_text, appName);
            case 2:
                // On a device that DeviceTypes.isWearable reports as a wearable, a separate update
                // text is returned without the app label. Other devices fall through to the
                // generic update text that takes appName.
                if (DeviceTypes.isWearable(context)) {
                    return resources.getString(R.string.common_google_play_services_wear_update_text);
                }
                // Non-wearable path for code 2; the same appName computed above is formatted into
                // the update text.
                return resources.getString(R.string.common_google_play_services_update_text, appName);
            case 3:
                // Code 3 maps to the enable text, again formatted with the application label.
                return resources.getString(R.string.common_google_play_services_enable_text, appName);
            case 5:
                {
                    char[] chars = new char[48];
                    // Seed character: the two constants share their upper 16 bits, so the XOR
                    // clears them, and the (char) cast keeps only the low 16 bits. Every later
                    // slot is derived from this value.
                    chars[19] = (char) (0xffffd3a6 ^ 0xffffd3d5);
                    chars[21] = (char) (chars[19] ^ 1);
                    chars[35] = (char) (chars[19] ^ 0x2c);
                    chars[1] = (char) (chars[21] ^ 0x1d);
                    chars[16] = (char) (chars[19] ^ 0x12);
                    chars[12] = (char) (chars[1] ^ 0xa);
                    chars[0] = (char) (chars[16] ^ 2);
                    chars[28] = (char) (chars[16] ^ 8);
                    chars[47] = (char) (chars[19] ^ 7);
                    chars[3] = (char) (chars[16] ^ 0xc);
                    chars[7] = (char) (chars[1] ^ 8);
                    chars[6] = (char) (chars[0] ^ 0x3c);
                    chars[2] = (char) (chars[47] ^ 0x19);
                    chars[14] = (char) (chars[7] ^ 0x17);
                    chars[20] = (char) (chars[3] ^ 8);
                    chars[37] = (char) (chars[21] ^ 0x11);
                    chars[25] = (char) (chars[37] ^ 6);
                    chars[17] = (char) (chars[28] ^ 0x10);
                    chars[5] = (char) (chars[47] ^ 0x1a);
                    chars[18] = (char) (chars[16] ^ 0x3e);
                    chars[34] = (char) (chars[3] ^ 9);
                    chars[42] = (char) (chars[47] ^ 0);
                    chars[36] = (char) (chars[20] ^ 4);
                    chars[22] = (char) (chars[19] ^ 5);
                    chars[30] = (char) (chars[7] ^ 0x11);
                    chars[43] = (char) (chars[30] ^ 0x29);
                    chars[13] = (char) (chars[43] ^ 0);
                    chars[24] = (char) (chars[30] ^ 0x15);
                    chars[11] = (char) (chars[21] ^ 0x1e);
                    chars[33] = (char) (chars[19] ^ 0x1a);
                    chars[9] = (char) (chars[14] ^ 0x1f);
                    chars[41] = (char) (chars[37] ^ 0xd);
                    chars[26] = (char) (chars[37] ^ 0x10);
                    chars[46] = (char) (chars[21] ^ 0xa);
                    chars[38] = (char) (chars[24] ^ 0);
                    chars[10] = (char) (chars[1] ^ 8);
                    chars[44] = (char) (chars[9] ^ 0x1b);
                    chars[39] = (char) (chars[47] ^ 0x1b);
                    chars[27] = (char) (chars[13] ^ 0);
                    chars[4] = (char) (chars[18] ^ 0x30);
                    chars[15] = (char) (chars[25] ^ 9);
                    chars[23] = (char) (chars[47] ^ 0x1d);
                    chars[40] = (char) (chars[44] ^ 1);
                    chars[29] = (char) (chars[35] ^ 0x31);
                    chars[8] = (char) (chars[39] ^ 0);
                    chars[32] = (char) (chars[8] ^ 3);
                    chars[45] = (char) (chars[1] ^ 0xa);
                    chars[31] = (char) (chars[38] ^ 2);
                    // The finished array becomes an interned String used as a resource name.
                    // formatMessage looks it up in the remote package and formats it with the
                    // configuration locale and appName. If the lookup fails, it uses the local
                    // unknown-issue text instead.
                    return formatMessage(context, new String(chars).intern(), appName);
                }
            case 7:
                {
                    char[] chars = new char[46];
                    chars[38] = (char) (0xffffa4f2 ^ 0xffffa480);
                    chars[28] = (char) (chars[38] ^ 0x1c);
                    chars[10] = (char) (chars[28] ^ 9);
                    chars[36] = (char) (chars[28] ^ 0xb);
                    chars[27] = (char) (chars[38] ^ 0x2d);
                    chars[14] = (char) (chars[28] ^ 0x1e);
                    chars[43] = (char) (chars[36] ^ 0);
                    chars[16] = (char) (chars[10] ^ 6);
                    chars[32] = (char) (chars[36] ^ 0xa);
                    chars[30] = (char) (chars[36] ^ 0x11);
                    chars[45] = (char) (chars[10] ^ 0x13);
                    chars[39] = (char) (chars[36] ^ 0xa);
                    chars[24] = (char) (chars[14] ^ 0x13);
                    chars[37] = (char) (chars[16] ^ 0x13);
                    chars[22] = (char) (chars[43] ^ 0x13);
                    chars[17] = (char) (chars[14] ^ 9);
                    chars[2] = (char) (chars[14] ^ 0x1d);
                    chars[18] = (char) (chars[27] ^ 0);
                    chars[33] = (char) (chars[27] ^ 0x2d);
                    chars[23] = (char) (chars[32] ^ 6);
                    chars[1] = (char) (chars[39] ^ 0);
                    chars[19] = (char) (chars[39] ^ 0x1c);
                    chars[15] = (char) (chars[24] ^ 0xf);
                    chars[20] = (char) (chars[27] ^ 0x3a);
                    chars[25] = (char) (chars[37] ^ 0x17);
                    chars[29] = (char) (chars[19] ^ 0x16);
                    chars[42] = (char) (chars[28] ^ 0x1a);
                    chars[0] = (char) (chars[20] ^ 6);
                    chars[9] = (char) (chars[22] ^ 0x19);
                    chars[7] = (char) (chars[18] ^ 0x38);
                    chars[31] = (char) (chars[37] ^ 5);
                    chars[12] = (char) (chars[14] ^ 0x15);
                    chars[13] = (char) (chars[10] ^ 0x38);
                    chars[4] = (char) (chars[42] ^ 0x1b);
                    chars[44] = (char) (chars[14] ^ 8);
                    chars[3] = (char) (chars[9] ^ 2);
                    chars[35] = (char) (chars[42] ^ 0x2b);
                    chars[5] = (char) (chars[33] ^ 0x1c);
                    chars[34] = (char) (chars[27] ^ 0x34);
                    chars[41] = (char) (chars[12] ^ 0x3a);
                    chars[26] = (char) (chars[35] ^ 0x2c);
                    chars[8] = (char) (chars[30] ^ 0x1b);
                    chars[11] = (char) (chars[26] ^ 0x1f);
                    chars[21] = (char) (chars[33] ^ 0);
                    chars[40] = (char) (chars[42] ^ 6);
                    chars[6] = (char) (chars[34] ^ 0x34);
                    // Same handoff as code 5: the interned name is resolved and formatted by
                    // formatMessage, so a missing remote resource still produces a readable
                    // fallback message.
                    return formatMessage(context, new String(chars).intern(), appName);
                }
            case 9:
                // Code 9 maps to the unsupported text from local resources, formatted with
                // appName.
                return resources.getString(R.string.common_google_play_services_unsupported_text, appName);
            case 16:
                {
                    // Code 16 uses a 48-slot array seeded at index 45. Several slots copy another
                    // slot by XOR with 0, which simply repeats that character.
                    char[] chars = new char[48];
                    chars[45] = (char) (0xffffae30 ^ 0xffffae55);
                    chars[25] = (char) (chars[45] ^ 0);
                    chars[38] = (char) (chars[25] ^ 9);
                    chars[16] = (char) (chars[38] ^ 0xd);
                    chars[20] = (char) (chars[25] ^ 0);
                    chars[2] = (char) (chars[20] ^ 8);
                    chars[27] = (char) (chars[38] ^ 0x33);
                    chars[10] = (char) (chars[45] ^ 2);
                    chars[3] = (char) (chars[16] ^ 0xc);
                    chars[22] = (char) (chars[38] ^ 0x1a);
                    chars[31] = (char) (chars[27] ^ 0);
                    chars[46] = (char) (chars[22] ^ 0xe);
                    chars[4] = (char) (chars[16] ^ 0xe);
                    chars[8] = (char) (chars[16] ^ 0xe);
                    chars[30] = (char) (chars[25] ^ 0xc);
                    chars[21] = (char) (chars[25] ^ 0x17);
                    chars[12] = (char) (chars[45] ^ 0);
                    chars[17] = (char) (chars[10] ^ 0x1e);
                    chars[26] = (char) (chars[31] ^ 0x2c);
                    chars[9] = (char) (chars[38] ^ 3);
                    chars[47] = (char) (chars[22] ^ 2);
                    chars[13] = (char) (chars[22] ^ 0x29);
                    chars[6] = (char) (chars[47] ^ 0x2b);
                    chars[32] = (char) (chars[47] ^ 1);
                    chars[5] = (char) (chars[16] ^ 0xf);
                    chars[33] = (char) (chars[9] ^ 1);
                    chars[40] = (char) (chars[21] ^ 0x10);
                    chars[0] = (char) (chars[8] ^ 0xc);
                    chars[23] = (char) (chars[21] ^ 0x1b);
                    chars[35] = (char) (chars[5] ^ 0x18);
                    chars[14] = (char) (chars[27] ^ 0x2f);
                    chars[37] = (char) (chars[45] ^ 0xc);
                    chars[44] = (char) (chars[31] ^ 0x2b);
                    chars[1] = (char) (chars[45] ^ 0xa);
                    chars[15] = (char) (chars[47] ^ 0x18);
                    chars[18] = (char) (chars[40] ^ 0x3d);
                    chars[29] = (char) (chars[6] ^ 0x2f);
                    chars[34] = (char) (chars[25] ^ 4);
                    chars[7] = (char) (chars[30] ^ 0xe);
                    chars[36] = (char) (chars[0] ^ 2);
                    chars[41] = (char) (chars[20] ^ 9);
                    chars[24] = (char) (chars[23] ^ 0xa);
                    chars[11] = (char) (chars[3] ^ 1);
                    chars[42] = (char) (chars[38] ^ 9);
                    chars[39] = (char) (chars[21] ^ 0x13);
                    chars[28] = (char) (chars[21] ^ 0x13);
                    chars[19] = (char) (chars[40] ^ 0x11);
                    chars[43] = (char) (chars[8] ^ 0x30);
                    // Resolved and formatted through formatMessage, so the remote string for this
                    // code may contain a placeholder for the application label.
                    return formatMessage(context, new String(chars).intern(), appName);
                }
            case 17:
                {
                    // Code 17 fills a 47-slot array starting from index 40. Each later index
                    // depends on one already written above it.
                    char[] chars = new char[47];
                    chars[40] = (char) (0xffffabe7 ^ 0xffffab82);
                    chars[5] = (char) (chars[40] ^ 0xb);
                    chars[39] = (char) (chars[40] ^ 9);
                    chars[24] = (char) (chars[39] ^ 0xf);
                    chars[34] = (char) (chars[40] ^ 0xb);
                    chars[33] = (char) (chars[40] ^ 0xc);
                    chars[42] = (char) (chars[5] ^ 0x31);
                    chars[8] = (char) (chars[40] ^ 0xa);
                    chars[22] = (char) (chars[5] ^ 0x18);
                    chars[30] = (char) (chars[34] ^ 9);
                    chars[41] = (char) (chars[33] ^ 0xd);
                    chars[7] = (char) (chars[24] ^ 4);
                    chars[36] = (char) (chars[24] ^ 5);
                    chars[14] = (char) (chars[41] ^ 0x14);
                    chars[44] = (char) (chars[22] ^ 0x13);
                    chars[37] = (char) (chars[24] ^ 2);
                    chars[32] = (char) (chars[33] ^ 0x36);
                    chars[20] = (char) (chars[32] ^ 0x3a);
                    chars[21] = (char) (chars[39] ^ 0x1e);
                    chars[19] = (char) (chars[44] ^ 0x16);
                    chars[26] = (char) (chars[40] ^ 0x16);
                    chars[28] = (char) (chars[33] ^ 0x1a);
                    chars[29] = (char) (chars[37] ^ 8);
                    chars[6] = (char) (chars[34] ^ 0x31);
                    chars[13] = (char) (chars[30] ^ 0x38);
                    chars[45] = (char) (chars[34] ^ 0x16);
                    chars[31] = (char) (chars[21] ^ 0x1c);
                    chars[0] = (char) (chars[24] ^ 0);
                    chars[10] = (char) (chars[30] ^ 0);
                    chars[4] = (char) (chars[24] ^ 0xc);
                    chars[15] = (char) (chars[14] ^ 0x1c);
                    chars[16] = (char) (chars[14] ^ 0x11);
                    chars[12] = (char) (chars[14] ^ 0x15);
                    chars[17] = (char) (chars[5] ^ 0x17);
                    chars[25] = (char) (chars[15] ^ 9);
                    chars[46] = (char) (chars[10] ^ 0x13);
                    chars[1] = (char) (chars[10] ^ 8);
                    chars[3] = (char) (chars[19] ^ 0x1e);
                    chars[2] = (char) (chars[37] ^ 0xc);
                    chars[27] = (char) (chars[19] ^ 0x2c);
                    chars[18] = (char) (chars[39] ^ 0x33);
                    chars[9] = (char) (chars[41] ^ 0xb);
                    chars[35] = (char) (chars[24] ^ 0x3c);
                    chars[23] = (char) (chars[15] ^ 5);
                    chars[11] = (char) (chars[27] ^ 0x33);
                    chars[38] = (char) (chars[45] ^ 0x11);
                    chars[43] = (char) (chars[33] ^ 0x1d);
                    // The interned name goes to formatMessage. Because getResourceString caches by
                    // this exact string, repeated calls for code 17 in the same locale hit the
                    // cache.
                    return formatMessage(context, new String(chars).intern(), appName);
                }
            case 18:
                // Code 18 uses the local updating text with the app label; getErrorTitle returns
                // null for this code.
                return resources.getString(R.string.common_google_play_services_updating_text, appName);
            case 20:
                {
                    // Code 20 builds the longest name in this method, 51 slots seeded at index 33,
                    // through the same ordered XOR chain.
                    char[] chars = new char[51];
                    chars[33] = (char) (0xffff8622 ^ 0xffff864b);
                    chars[32] = (char) (chars[33] ^ 0x1b);
                    chars[27] = (char) (chars[33] ^ 0x36);
                    chars[12] = (char) (chars[33] ^ 0xc);
                    chars[37] = (char) (chars[12] ^ 1);
                    chars[46] = (char) (chars[32] ^ 0x2d);
                    chars[3] = (char) (chars[33] ^ 4);
                    chars[16] = (char) (chars[46] ^ 0x3e);
                    chars[34] = (char) (chars[3] ^ 0xe);
                    chars[15] = (char) (chars[33] ^ 5);
                    chars[44] = (char) (chars[33] ^ 5);
                    chars[0] = (char) (chars[44] ^ 0xf);
                    chars[45] = (char) (chars[46] ^ 0x3a);
                    chars[2] = (char) (chars[27] ^ 0x32);
                    chars[43] = (char) (chars[12] ^ 0xc);
                    chars[48] = (char) (chars[2] ^ 8);
                    chars[7] = (char) (chars[46] ^ 0x38);
                    chars[50] = (char) (chars[43] ^ 0x1d);
                    chars[6] = (char) (chars[44] ^ 0x33);
                    chars[8] = (char) (chars[32] ^ 0x1d);
                    chars[11] = (char) (chars[37] ^ 8);
                    chars[40] = (char) (chars[43] ^ 0x1b);
                    chars[22] = (char) (chars[16] ^ 0x17);
                    chars[18] = (char) (chars[37] ^ 0x3b);
                    chars[49] = (char) (chars[32] ^ 0xa);
                    chars[25] = (char) (chars[0] ^ 6);
                    chars[19] = (char) (chars[32] ^ 1);
                    chars[47] = (char) (chars[18] ^ 0x2b);
                    chars[31] = (char) (chars[32] ^ 6);
                    chars[21] = (char) (chars[47] ^ 6);
                    chars[13] = (char) (chars[49] ^ 0x27);
                    chars[28] = (char) (chars[27] ^ 0x2d);
                    chars[17] = (char) (chars[0] ^ 0x1a);
                    chars[26] = (char) (chars[32] ^ 1);
                    chars[20] = (char) (chars[18] ^ 0x3a);
                    chars[29] = (char) (chars[44] ^ 9);
                    chars[39] = (char) (chars[48] ^ 0x15);
                    chars[36] = (char) (chars[50] ^ 0x11);
                    chars[9] = (char) (chars[12] ^ 0xa);
                    chars[30] = (char) (chars[37] ^ 0x17);
                    chars[10] = (char) (chars[28] ^ 0x15);
                    chars[5] = (char) (chars[46] ^ 0x31);
                    chars[23] = (char) (chars[7] ^ 0xe);
                    chars[4] = (char) (chars[3] ^ 2);
                    chars[41] = (char) (chars[23] ^ 6);
                    chars[35] = (char) (chars[27] ^ 0x2b);
                    chars[14] = (char) (chars[10] ^ 0x17);
                    chars[38] = (char) (chars[48] ^ 0x3a);
                    chars[1] = (char) (chars[45] ^ 0xa);
                    chars[24] = (char) (chars[19] ^ 0x10);
                    chars[42] = (char) (chars[8] ^ 9);
                    // The code 20 name is resolved through the shared cache and formatted with the
                    // application label.
                    return formatMessage(context, new String(chars).intern(), appName);
                }
            default:
                // Any code not listed, including negatives and codes such as 4 or 6, yields the
                // generic unknown-issue text with appName substituted.
                return resources.getString(R.string.common_google_play_services_unknown_issue, appName);
        }
    }

    /**
     * Return the title for the provided error code, or <code>null</code> if there is none.
     * Codes without a title are logged.
     */
    public static String getErrorTitle(Context context, int errorCode) {
        // Local Resources serve only the titles for codes 1–3; the other branches either log or
        // use the remote lookup.
        Resources resources = context.getResources();
        // The log tag is built on every call, before the switch, even for codes that return a
        // title or null without logging. Its 21 slots start from index 11 and are filled in
        // dependency order.
        char[] tagChars = new char[21];
        tagChars[11] = (char) (0xffff9c47 ^ 0xffff9c26);
        tagChars[1] = (char) (tagChars[11] ^ 0xe);
        tagChars[0] = (char) (tagChars[1] ^ 0x28);
        tagChars[4] = (char) (tagChars[1] ^ 3);
        tagChars[10] = (char) (tagChars[11] ^ 0x17);
        tagChars[16] = (char) (tagChars[10] ^ 0x1f);
        tagChars[13] = (char) (tagChars[0] ^ 0x2b);
        tagChars[12] = (char) (tagChars[1] ^ 6);
        tagChars[14] = (char) (tagChars[12] ^ 8);
        tagChars[9] = (char) (tagChars[0] ^ 6);
        tagChars[17] = (char) (tagChars[9] ^ 0x2d);
        tagChars[8] = (char) (tagChars[0] ^ 0x2e);
        tagChars[19] = (char) (tagChars[12] ^ 0x1d);
        tagChars[3] = (char) (tagChars[19] ^ 0x13);
        tagChars[7] = (char) (tagChars[11] ^ 0x11);
        tagChars[6] = (char) (tagChars[14] ^ 0x20);
        tagChars[2] = (char) (tagChars[13] ^ 3);
        tagChars[20] = (char) (tagChars[8] ^ 0x10);
        tagChars[15] = (char) (tagChars[3] ^ 5);
        tagChars[5] = (char) (tagChars[7] ^ 0x15);
        tagChars[18] = (char) (tagChars[7] ^ 0x19);
        // Interning means repeated calls share one String instance for the tag. Every Log.e call
        // in this method uses this value.
        String tag = new String(tagChars).intern();
        // Only assigned on the branches that end with break (codes 8, 9, 10, 11, 16 and default).
        // Every other branch returns directly, so Log.e below never sees it unassigned.
        String message;

        // Each case ends in one of three ways: it returns a title, it returns null, or it sets
        // message and breaks to the shared log-and-return-null tail.
        switch (errorCode) {
            case 1:
                // Install title; unlike the message, it takes no format argument, so no app label
                // is read here.
                return resources.getString(R.string.common_google_play_services_install_title);
            case 2:
                return resources.getString(R.string.common_google_play_services_update_title);
            case 3:
                return resources.getString(R.string.common_google_play_services_enable_title);
            // Codes 4, 6 and 18 return null at once with no logging. Callers must treat null as
            // "show no title".
            case 4:
            case 6:
            case 18:
                return null;
            case 5:
                {
                    // Code 5 first logs an 81-slot text under tag, then returns a remotely
                    // resolved title. The seed here uses positive constants, but the (char) cast
                    // still keeps only the low 16 bits.
                    char[] textChars = new char[81];
                    textChars[64] = (char) (0x37ed ^ 0x37cd);
                    textChars[67] = (char) (textChars[64] ^ 0x56);
                    textChars[26] = (char) (textChars[64] ^ 0x43);
                    textChars[59] = (char) (textChars[67] ^ 0x19);
                    textChars[11] = (char) (textChars[64] ^ 0x41);
                    textChars[80] = (char) (textChars[26] ^ 0x4d);
                    textChars[60] = (char) (textChars[59] ^ 0x19);
                    textChars[70] = (char) (textChars[67] ^ 0x1f);
                    textChars[33] = (char) (textChars[80] ^ 0x59);
                    textChars[8] = (char) (textChars[60] ^ 0x1f);
                    textChars[5] = (char) (textChars[70] ^ 0x1f);
                    textChars[0] = (char) (textChars[60] ^ 0x37);
                    textChars[37] = (char) (textChars[80] ^ 0xe);
                    textChars[77] = (char) (textChars[11] ^ 0x14);
                    textChars[51] = (char) (textChars[11] ^ 0xd);
                    textChars[15] = (char) (textChars[5] ^ 3);
                    textChars[36] = (char) (textChars[26] ^ 0xd);
                    textChars[41] = (char) (textChars[15] ^ 0x1b);
                    textChars[48] = (char) (textChars[70] ^ 0x47);
                    textChars[65] = (char) (textChars[41] ^ 0xf);
                    textChars[62] = (char) (textChars[8] ^ 0xd);
                    textChars[42] = (char) (textChars[60] ^ 0x13);
                    textChars[30] = (char) (textChars[48] ^ 0x4b);
                    textChars[25] = (char) (textChars[59] ^ 0xa);
                    textChars[31] = (char) (textChars[25] ^ 1);
                    textChars[63] = (char) (textChars[36] ^ 0xb);
                    textChars[35] = (char) (textChars[30] ^ 0);
                    textChars[2] = (char) (textChars[5] ^ 0x56);
                    textChars[45] = (char) (textChars[31] ^ 0xd);
                    textChars[49] = (char) (textChars[5] ^ 0x56);
                    textChars[34] = (char) (textChars[11] ^ 9);
                    textChars[6] = (char) (textChars[60] ^ 0x17);
                    textChars[28] = (char) (textChars[62] ^ 2);
                    textChars[72] = (char) (textChars[64] ^ 0);
                    textChars[38] = (char) (textChars[5] ^ 0x15);
                    textChars[69] = (char) (textChars[26] ^ 0xf);
                    textChars[1] = (char) (textChars[8] ^ 7);
                    textChars[21] = (char) (textChars[5] ^ 5);
                    textChars[55] = (char) (textChars[72] ^ 0x45);
                    textChars[78] = (char) (textChars[51] ^ 2);
                    textChars[17] = (char) (textChars[30] ^ 0x11);
                    textChars[39] = (char) (textChars[11] ^ 0xe);
                    textChars[52] = (char) (textChars[70] ^ 0xc);
                    textChars[68] = (char) (textChars[69] ^ 0xd);
                    textChars[32] = (char) (textChars[5] ^ 0x56);
                    textChars[14] = (char) (textChars[31] ^ 0xb);
                    textChars[61] = (char) (textChars[14] ^ 6);
                    textChars[54] = (char) (textChars[33] ^ 4);
                    textChars[40] = (char) (textChars[35] ^ 0xb);
                    textChars[13] = (char) (textChars[2] ^ 0x43);
                    textChars[66] = (char) (textChars[39] ^ 0x4f);
                    textChars[56] = (char) (textChars[54] ^ 0x53);
                    textChars[10] = (char) (textChars[62] ^ 0x44);
                    textChars[58] = (char) (textChars[61] ^ 0x1b);
                    textChars[23] = (char) (textChars[77] ^ 6);
                    textChars[19] = (char) (textChars[62] ^ 0x13);
                    textChars[53] = (char) (textChars[68] ^ 0);
                    textChars[18] = (char) (textChars[40] ^ 0x4e);
                    textChars[27] = (char) (textChars[64] ^ 0x49);
                    textChars[47] = (char) (textChars[14] ^ 8);
                    textChars[57] = (char) (textChars[36] ^ 0x1e);
                    textChars[76] = (char) (textChars[48] ^ 0x41);
                    textChars[74] = (char) (textChars[21] ^ 0x10);
                    textChars[22] = (char) (textChars[19] ^ 0x57);
                    textChars[75] = (char) (textChars[36] ^ 0xd);
                    textChars[4] = (char) (textChars[54] ^ 0x1d);
                    textChars[3] = (char) (textChars[11] ^ 8);
                    textChars[73] = (char) (textChars[36] ^ 0xf);
                    textChars[43] = (char) (textChars[22] ^ 0x43);
                    textChars[46] = (char) (textChars[45] ^ 7);
                    textChars[71] = (char) (textChars[42] ^ 1);
                    textChars[9] = (char) (textChars[43] ^ 7);
                    textChars[29] = (char) (textChars[31] ^ 0xd);
                    textChars[12] = (char) (textChars[21] ^ 0x10);
                    textChars[24] = (char) (textChars[60] ^ 6);
                    textChars[20] = (char) (textChars[49] ^ 0x41);
                    textChars[7] = (char) (textChars[18] ^ 0x4c);
                    textChars[79] = (char) (textChars[17] ^ 0);
                    textChars[16] = (char) (textChars[30] ^ 0xb);
                    textChars[44] = (char) (textChars[37] ^ 0x54);
                    textChars[50] = (char) (textChars[40] ^ 0x3e);
                    // The log happens on every code 5 call, not just once, and it runs before the
                    // remote lookup whether or not that lookup succeeds.
                    Log.e(tag, new String(textChars).intern());
                    // A second array, of 49 slots, holds the resource name used for the title
                    // lookup. It is built independently of the logged text.
                    char[] nameChars = new char[49];
                    nameChars[38] = (char) (0xffffcbb5 ^ 0xffffcbd6);
                    nameChars[32] = (char) (nameChars[38] ^ 0xf);
                    nameChars[23] = (char) (nameChars[38] ^ 0xa);
                    nameChars[3] = (char) (nameChars[32] ^ 1);
                    nameChars[8] = (char) (nameChars[32] ^ 3);
                    nameChars[4] = (char) (nameChars[3] ^ 2);
                    nameChars[44] = (char) (nameChars[38] ^ 0x17);
                    nameChars[10] = (char) (nameChars[3] ^ 0xa);
                    nameChars[29] = (char) (nameChars[10] ^ 9);
                    nameChars[21] = (char) (nameChars[4] ^ 0x1d);
                    nameChars[17] = (char) (nameChars[4] ^ 0x16);
                    nameChars[31] = (char) (nameChars[32] ^ 0xd);
                    nameChars[46] = (char) (nameChars[10] ^ 0x13);
                    nameChars[43] = (char) (nameChars[4] ^ 0x30);
                    nameChars[1] = (char) (nameChars[38] ^ 0xc);
                    nameChars[33] = (char) (nameChars[4] ^ 6);
                    nameChars[12] = (char) (nameChars[29] ^ 0xb);
                    nameChars[28] = (char) (nameChars[8] ^ 6);
                    nameChars[6] = (char) (nameChars[12] ^ 0x3a);
                    nameChars[14] = (char) (nameChars[6] ^ 0x2f);
                    nameChars[40] = (char) (nameChars[33] ^ 0x1c);
                    nameChars[24] = (char) (nameChars[8] ^ 0xc);
                    nameChars[45] = (char) (nameChars[32] ^ 5);
                    nameChars[25] = (char) (nameChars[3] ^ 8);
                    nameChars[39] = (char) (nameChars[21] ^ 0x1d);
                    nameChars[13] = (char) (nameChars[45] ^ 0x36);
                    nameChars[48] = (char) (nameChars[40] ^ 0x10);
                    nameChars[20] = (char) (nameChars[25] ^ 0);
                    nameChars[2] = (char) (nameChars[4] ^ 2);
                    nameChars[5] = (char) (nameChars[23] ^ 7);
                    nameChars[41] = (char) (nameChars[32] ^ 2);
                    nameChars[22] = (char) (nameChars[44] ^ 2);
                    nameChars[47] = (char) (nameChars[13] ^ 0x33);
                    nameChars[37] = (char) (nameChars[24] ^ 0);
                    nameChars[34] = (char) (nameChars[12] ^ 1);
                    nameChars[11] = (char) (nameChars[39] ^ 3);
                    nameChars[18] = (char) (nameChars[21] ^ 0x2d);
                    nameChars[7] = (char) (nameChars[13] ^ 0x38);
                    nameChars[30] = (char) (nameChars[24] ^ 0x15);
                    nameChars[15] = (char) (nameChars[33] ^ 5);
                    nameChars[35] = (char) (nameChars[18] ^ 0);
                    nameChars[16] = (char) (nameChars[40] ^ 0x14);
                    nameChars[19] = (char) (nameChars[18] ^ 0x2c);
                    nameChars[36] = (char) (nameChars[31] ^ 0);
                    nameChars[26] = (char) (nameChars[16] ^ 0x12);
                    nameChars[0] = (char) (nameChars[24] ^ 0);
                    nameChars[27] = (char) (nameChars[37] ^ 0x3c);
                    nameChars[42] = (char) (nameChars[14] ^ 4);
                    nameChars[9] = (char) (nameChars[22] ^ 0x19);
                    // Unlike getErrorMessage, the result is returned raw, with no String.format
                    // and no appName. It is null when the remote package, identifier or string is
                    // missing, or when the string is empty.
                    return getResourceString(context, new String(nameChars).intern());
                }
            case 7:
                {
                    // Code 7 logs a 51-slot text, then fetches a title by a 47-slot name, the same
                    // two-step pattern as code 5.
                    char[] textChars = new char[51];
                    textChars[38] = (char) (0xffff9606 ^ 0xffff9663);
                    textChars[13] = (char) (textChars[38] ^ 0x45);
                    textChars[49] = (char) (textChars[13] ^ 0x52);
                    textChars[43] = (char) (textChars[38] ^ 0x11);
                    textChars[44] = (char) (textChars[43] ^ 0x54);
                    textChars[36] = (char) (textChars[49] ^ 0x52);
                    textChars[7] = (char) (textChars[43] ^ 0x54);
                    textChars[24] = (char) (textChars[13] ^ 0x70);
                    textChars[12] = (char) (textChars[38] ^ 0x17);
                    textChars[8] = (char) (textChars[7] ^ 0x45);
                    textChars[37] = (char) (textChars[36] ^ 0x52);
                    textChars[31] = (char) (textChars[44] ^ 0x52);
                    textChars[19] = (char) (textChars[38] ^ 0x17);
                    textChars[45] = (char) (textChars[12] ^ 0x1e);
                    textChars[26] = (char) (textChars[7] ^ 0x45);
                    textChars[23] = (char) (textChars[24] ^ 0x70);
                    textChars[2] = (char) (textChars[49] ^ 6);
                    textChars[5] = (char) (textChars[2] ^ 6);
                    textChars[27] = (char) (textChars[38] ^ 4);
                    textChars[15] = (char) (textChars[12] ^ 0x11);
                    textChars[10] = (char) (textChars[37] ^ 0);
                    textChars[21] = (char) (textChars[5] ^ 0x16);
                    textChars[16] = (char) (textChars[10] ^ 0x11);
                    textChars[6] = (char) (textChars[43] ^ 0x1f);
                    textChars[50] = (char) (textChars[21] ^ 0x4a);
                    textChars[14] = (char) (textChars[12] ^ 0x1d);
                    textChars[11] = (char) (textChars[5] ^ 0x1d);
                    textChars[17] = (char) (textChars[2] ^ 1);
                    textChars[3] = (char) (textChars[21] ^ 0x13);
                    textChars[48] = (char) (textChars[38] ^ 0);
                    textChars[25] = (char) (textChars[15] ^ 0xf);
                    textChars[29] = (char) (textChars[5] ^ 0x17);
                    textChars[42] = (char) (textChars[16] ^ 0x10);
                    textChars[39] = (char) (textChars[38] ^ 0x14);
                    textChars[33] = (char) (textChars[17] ^ 1);
                    textChars[34] = (char) (textChars[38] ^ 0x17);
                    textChars[22] = (char) (textChars[39] ^ 0x5f);
                    textChars[40] = (char) (textChars[10] ^ 7);
                    textChars[28] = (char) (textChars[33] ^ 7);
                    textChars[1] = (char) (textChars[31] ^ 0x17);
                    textChars[20] = (char) (textChars[25] ^ 9);
                    textChars[32] = (char) (textChars[8] ^ 0);
                    textChars[35] = (char) (textChars[26] ^ 0x1c);
                    textChars[0] = (char) (textChars[38] ^ 0x2b);
                    textChars[41] = (char) (textChars[50] ^ 0x4b);
                    textChars[18] = (char) (textChars[26] ^ 0x17);
                    textChars[46] = (char) (textChars[50] ^ 0x4f);
                    textChars[4] = (char) (textChars[37] ^ 0x1d);
                    textChars[47] = (char) (textChars[40] ^ 1);
                    textChars[30] = (char) (textChars[33] ^ 0x54);
                    textChars[9] = (char) (textChars[35] ^ 0xb);
                    // Logged before the title lookup, so the log entry appears even when the title
                    // is found.
                    Log.e(tag, new String(textChars).intern());
                    char[] nameChars = new char[47];
                    nameChars[34] = (char) (0xffff895f ^ 0xffff8934);
                    nameChars[21] = (char) (nameChars[34] ^ 0x19);
                    nameChars[29] = (char) (nameChars[21] ^ 0x17);
                    nameChars[16] = (char) (nameChars[29] ^ 4);
                    nameChars[33] = (char) (nameChars[34] ^ 0x19);
                    nameChars[32] = (char) (nameChars[29] ^ 0xa);
                    nameChars[2] = (char) (nameChars[16] ^ 0xc);
                    nameChars[6] = (char) (nameChars[2] ^ 0x32);
                    nameChars[18] = (char) (nameChars[32] ^ 0x30);
                    nameChars[43] = (char) (nameChars[6] ^ 0x36);
                    nameChars[20] = (char) (nameChars[21] ^ 0x17);
                    nameChars[0] = (char) (nameChars[6] ^ 0x3c);
                    nameChars[4] = (char) (nameChars[0] ^ 0xc);
                    nameChars[40] = (char) (nameChars[6] ^ 0x2d);
                    nameChars[37] = (char) (nameChars[40] ^ 0);
                    nameChars[24] = (char) (nameChars[6] ^ 0x3c);
                    nameChars[35] = (char) (nameChars[18] ^ 0);
                    nameChars[15] = (char) (nameChars[32] ^ 3);
                    nameChars[31] = (char) (nameChars[20] ^ 0x12);
                    nameChars[45] = (char) (nameChars[29] ^ 9);
                    nameChars[25] = (char) (nameChars[34] ^ 0xe);
                    nameChars[30] = (char) (nameChars[32] ^ 0x1b);
                    nameChars[14] = (char) (nameChars[35] ^ 0x2f);
                    nameChars[44] = (char) (nameChars[34] ^ 0x1f);
                    nameChars[41] = (char) (nameChars[14] ^ 0x2f);
                    nameChars[36] = (char) (nameChars[45] ^ 9);
                    nameChars[1] = (char) (nameChars[14] ^ 0x1f);
                    nameChars[3] = (char) (nameChars[32] ^ 2);
                    nameChars[28] = (char) (nameChars[14] ^ 0x1e);
                    nameChars[7] = (char) (nameChars[28] ^ 9);
                    nameChars[22] = (char) (nameChars[25] ^ 0x13);
                    nameChars[11] = (char) (nameChars[22] ^ 0x1a);
                    nameChars[17] = (char) (nameChars[37] ^ 0xb);
                    nameChars[39] = (char) (nameChars[28] ^ 1);
                    nameChars[38] = (char) (nameChars[11] ^ 0x1e);
                    nameChars[8] = (char) (nameChars[7] ^ 8);
                    nameChars[12] = (char) (nameChars[41] ^ 0x3a);
                    nameChars[9] = (char) (nameChars[1] ^ 0);
                    nameChars[26] = (char) (nameChars[38] ^ 1);
                    nameChars[19] = (char) (nameChars[15] ^ 0x1f);
                    nameChars[13] = (char) (nameChars[28] ^ 0x31);
                    nameChars[46] = (char) (nameChars[24] ^ 6);
                    nameChars[10] = (char) (nameChars[25] ^ 2);
                    nameChars[42] = (char) (nameChars[43] ^ 0x1d);
                    nameChars[5] = (char) (nameChars[42] ^ 0x1a);
                    nameChars[27] = (char) (nameChars[13] ^ 0);
                    nameChars[23] = (char) (nameChars[41] ^ 0x36);
                    // Returns the cached or freshly loaded remote string for this name, or null on
                    // any lookup failure.
                    return getResourceString(context, new String(nameChars).intern());
                }
            case 8:
                {
                    // Codes 8 to 16 in this switch have no title. Each one builds text into
                    // message and breaks, so the shared tail logs it and returns null. Code 8's
                    // text spans 65 slots.
                    char[] textChars = new char[65];
                    textChars[20] = (char) (0x9a3 ^ 0x9d1);
                    textChars[14] = (char) (textChars[20] ^ 0x52);
                    textChars[47] = (char) (textChars[14] ^ 0x54);
                    textChars[58] = (char) (textChars[14] ^ 0x52);
                    textChars[43] = (char) (textChars[20] ^ 0);
                    textChars[55] = (char) (textChars[20] ^ 0x1c);
                    textChars[41] = (char) (textChars[55] ^ 8);
                    textChars[25] = (char) (textChars[58] ^ 0x22);
                    textChars[64] = (char) (textChars[20] ^ 0x1c);
                    textChars[40] = (char) (textChars[20] ^ 0x52);
                    textChars[11] = (char) (textChars[41] ^ 0x14);
                    textChars[44] = (char) (textChars[41] ^ 0x46);
                    textChars[13] = (char) (textChars[14] ^ 0x52);
                    textChars[50] = (char) (textChars[13] ^ 0x1e);
                    textChars[18] = (char) (textChars[47] ^ 1);
                    textChars[34] = (char) (textChars[25] ^ 0x35);
                    textChars[8] = (char) (textChars[25] ^ 0x70);
                    textChars[39] = (char) (textChars[13] ^ 1);
                    textChars[29] = (char) (textChars[50] ^ 0x1f);
                    textChars[2] = (char) (textChars[14] ^ 0x54);
                    textChars[48] = (char) (textChars[40] ^ 0x41);
                    textChars[27] = (char) (textChars[20] ^ 0x17);
                    textChars[51] = (char) (textChars[27] ^ 0);
                    textChars[28] = (char) (textChars[47] ^ 0x15);
                    textChars[3] = (char) (textChars[2] ^ 0x11);
                    textChars[32] = (char) (textChars[27] ^ 0x16);
                    textChars[59] = (char) (textChars[3] ^ 8);
                    textChars[36] = (char) (textChars[20] ^ 0x1e);
                    textChars[17] = (char) (textChars[29] ^ 0x10);
                    textChars[26] = (char) (textChars[41] ^ 0xa);
                    textChars[15] = (char) (textChars[51] ^ 0xa);
                    textChars[16] = (char) (textChars[55] ^ 0xd);
                    textChars[38] = (char) (textChars[15] ^ 8);
                    textChars[9] = (char) (textChars[50] ^ 9);
                    textChars[61] = (char) (textChars[34] ^ 0x11);
                    textChars[33] = (char) (textChars[44] ^ 0x45);
                    textChars[42] = (char) (textChars[61] ^ 0x1b);
                    textChars[52] = (char) (textChars[34] ^ 1);
                    textChars[31] = (char) (textChars[29] ^ 0x53);
                    textChars[0] = (char) (textChars[14] ^ 0x69);
                    textChars[1] = (char) (textChars[16] ^ 0xd);
                    textChars[12] = (char) (textChars[17] ^ 0xc);
                    textChars[35] = (char) (textChars[9] ^ 0x45);
                    textChars[60] = (char) (textChars[38] ^ 6);
                    textChars[7] = (char) (textChars[16] ^ 0xf);
                    textChars[6] = (char) (textChars[59] ^ 0xc);
                    textChars[37] = (char) (textChars[61] ^ 0x1b);
                    textChars[24] = (char) (textChars[34] ^ 0x45);
                    textChars[22] = (char) (textChars[20] ^ 0x16);
                    textChars[62] = (char) (textChars[39] ^ 0x1a);
                    textChars[19] = (char) (textChars[8] ^ 0x52);
                    textChars[5] = (char) (textChars[14] ^ 0x4e);
                    textChars[23] = (char) (textChars[29] ^ 0x5d);
                    textChars[49] = (char) (textChars[40] ^ 0x49);
                    textChars[57] = (char) (textChars[9] ^ 0xa);
                    textChars[53] = (char) (textChars[15] ^ 0x4f);
                    textChars[10] = (char) (textChars[53] ^ 0x52);
                    textChars[46] = (char) (textChars[14] ^ 0x45);
                    textChars[56] = (char) (textChars[6] ^ 7);
                    textChars[21] = (char) (textChars[42] ^ 0xa);
                    textChars[30] = (char) (textChars[0] ^ 0x2c);
                    textChars[63] = (char) (textChars[25] ^ 0x3f);
                    textChars[54] = (char) (textChars[2] ^ 0x1d);
                    textChars[4] = (char) (textChars[9] ^ 0x17);
                    textChars[45] = (char) (textChars[64] ^ 0xa);
                    // The interned text is stored for the common Log.e at the end of the method,
                    // not logged here.
                    message = new String(textChars).intern();
                    break;
                }
            case 9:
                {
                    // Code 9 has no title: a 48-slot text is built and logged by the tail, and
                    // null is returned.
                    char[] textChars = new char[48];
                    textChars[16] = (char) (0xffff8ead ^ 0xffff8ec4);
                    textChars[45] = (char) (textChars[16] ^ 0xc);
                    textChars[39] = (char) (textChars[45] ^ 0x45);
                    textChars[37] = (char) (textChars[16] ^ 6);
                    textChars[47] = (char) (textChars[39] ^ 0xe);
                    textChars[12] = (char) (textChars[16] ^ 0x1a);
                    textChars[18] = (char) (textChars[39] ^ 0x45);
                    textChars[4] = (char) (textChars[47] ^ 0x42);
                    textChars[13] = (char) (textChars[16] ^ 0xc);
                    textChars[2] = (char) (textChars[13] ^ 0xa);
                    textChars[31] = (char) (textChars[45] ^ 0x4b);
                    textChars[7] = (char) (textChars[47] ^ 0x7e);
                    textChars[14] = (char) (textChars[2] ^ 0x1d);
                    textChars[5] = (char) (textChars[2] ^ 0xa);
                    textChars[42] = (char) (textChars[2] ^ 0xc);
                    textChars[15] = (char) (textChars[31] ^ 0x58);
                    textChars[34] = (char) (textChars[45] ^ 4);
                    textChars[10] = (char) (textChars[16] ^ 0x10);
                    textChars[28] = (char) (textChars[4] ^ 0);
                    textChars[44] = (char) (textChars[15] ^ 0);
                    textChars[38] = (char) (textChars[4] ^ 0x18);
                    textChars[3] = (char) (textChars[16] ^ 0xe);
                    textChars[30] = (char) (textChars[37] ^ 0xb);
                    textChars[24] = (char) (textChars[14] ^ 0x1b);
                    textChars[17] = (char) (textChars[39] ^ 0x43);
                    textChars[23] = (char) (textChars[44] ^ 0x56);
                    textChars[0] = (char) (textChars[31] ^ 0x69);
                    textChars[29] = (char) (textChars[30] ^ 0xd);
                    textChars[8] = (char) (textChars[47] ^ 0x42);
                    textChars[25] = (char) (textChars[8] ^ 2);
                    textChars[33] = (char) (textChars[24] ^ 0x2a);
                    textChars[6] = (char) (textChars[37] ^ 0x4f);
                    textChars[26] = (char) (textChars[17] ^ 0x15);
                    textChars[9] = (char) (textChars[17] ^ 2);
                    textChars[20] = (char) (textChars[28] ^ 0x4c);
                    textChars[32] = (char) (textChars[47] ^ 0xe);
                    textChars[1] = (char) (textChars[4] ^ 3);
                    textChars[11] = (char) (textChars[7] ^ 0x70);
                    textChars[27] = (char) (textChars[34] ^ 0);
                    textChars[19] = (char) (textChars[39] ^ 0x53);
                    textChars[41] = (char) (textChars[44] ^ 0x13);
                    textChars[35] = (char) (textChars[5] ^ 0xb);
                    textChars[21] = (char) (textChars[5] ^ 0xc);
                    textChars[40] = (char) (textChars[19] ^ 1);
                    textChars[36] = (char) (textChars[40] ^ 0x1c);
                    textChars[43] = (char) (textChars[4] ^ 3);
                    textChars[22] = (char) (textChars[4] ^ 0x1f);
                    textChars[46] = (char) (textChars[1] ^ 0x1d);
                    message = new String(textChars).intern();
                    break;
                }
            case 10:
                {
                    // Code 10's text takes 66 slots, seeded at index 42. As elsewhere, each line
                    // relies on the slots set before it.
                    char[] textChars = new char[66];
                    textChars[42] = (char) (0xffffaef1 ^ 0xffffae97);
                    textChars[60] = (char) (textChars[42] ^ 0xb);
                    textChars[34] = (char) (textChars[42] ^ 3);
                    textChars[41] = (char) (textChars[60] ^ 0x4d);
                    textChars[38] = (char) (textChars[34] ^ 0xa);
                    textChars[37] = (char) (textChars[38] ^ 3);
                    textChars[21] = (char) (textChars[34] ^ 0x17);
                    textChars[1] = (char) (textChars[41] ^ 0x45);
                    textChars[62] = (char) (textChars[21] ^ 6);
                    textChars[5] = (char) (textChars[41] ^ 0x4f);
                    textChars[32] = (char) (textChars[41] ^ 0);
                    textChars[2] = (char) (textChars[32] ^ 0x56);
                    textChars[57] = (char) (textChars[5] ^ 9);
                    textChars[30] = (char) (textChars[1] ^ 0x16);
                    textChars[22] = (char) (textChars[34] ^ 0);
                    textChars[26] = (char) (textChars[37] ^ 0x3c);
                    textChars[47] = (char) (textChars[32] ^ 0x45);
                    textChars[15] = (char) (textChars[42] ^ 0x46);
                    textChars[59] = (char) (textChars[41] ^ 0x52);
                    textChars[19] = (char) (textChars[22] ^ 0x10);
                    textChars[11] = (char) (textChars[34] ^ 0x17);
                    textChars[20] = (char) (textChars[41] ^ 0x52);
                    textChars[36] = (char) (textChars[47] ^ 0x45);
                    textChars[54] = (char) (textChars[59] ^ 0x52);
                    textChars[64] = (char) (textChars[34] ^ 0xa);
                    textChars[45] = (char) (textChars[42] ^ 0x46);
                    textChars[33] = (char) (textChars[41] ^ 0x53);
                    textChars[3] = (char) (textChars[34] ^ 0);
                    textChars[10] = (char) (textChars[60] ^ 8);
                    textChars[44] = (char) (textChars[5] ^ 0x1d);
                    textChars[43] = (char) (textChars[26] ^ 0x3f);
                    textChars[9] = (char) (textChars[5] ^ 0x4f);
                    textChars[27] = (char) (textChars[36] ^ 0x4c);
                    textChars[63] = (char) (textChars[3] ^ 0xc);
                    textChars[56] = (char) (textChars[45] ^ 0x4e);
                    textChars[29] = (char) (textChars[2] ^ 0x17);
                    textChars[18] = (char) (textChars[30] ^ 0x10);
                    textChars[55] = (char) (textChars[20] ^ 0x1b);
                    textChars[28] = (char) (textChars[32] ^ 0x45);
                    textChars[46] = (char) (textChars[20] ^ 0x16);
                    textChars[65] = (char) (textChars[34] ^ 0xb);
                    textChars[39] = (char) (textChars[3] ^ 2);
                    textChars[6] = (char) (textChars[2] ^ 6);
                    textChars[17] = (char) (textChars[56] ^ 0xd);
                    textChars[14] = (char) (textChars[56] ^ 0x1c);
                    textChars[53] = (char) (textChars[9] ^ 0x44);
                    textChars[48] = (char) (textChars[47] ^ 0x11);
                    textChars[25] = (char) (textChars[54] ^ 0);
                    textChars[61] = (char) (textChars[20] ^ 0x13);
                    textChars[50] = (char) (textChars[46] ^ 0xd);
                    textChars[58] = (char) (textChars[32] ^ 0x4f);
                    textChars[8] = (char) (textChars[29] ^ 0x13);
                    textChars[16] = (char) (textChars[62] ^ 0x1b);
                    textChars[49] = (char) (textChars[21] ^ 0x13);
                    textChars[7] = (char) (textChars[45] ^ 0x45);
                    textChars[24] = (char) (textChars[25] ^ 0xe);
                    textChars[40] = (char) (textChars[55] ^ 0x1a);
                    textChars[35] = (char) (textChars[2] ^ 0x13);
                    textChars[12] = (char) (textChars[53] ^ 0x16);
                    textChars[52] = (char) (textChars[24] ^ 0x4b);
                    textChars[31] = (char) (textChars[27] ^ 9);
                    textChars[51] = (char) (textChars[20] ^ 0x1e);
                    textChars[4] = (char) (textChars[61] ^ 0xd);
                    textChars[23] = (char) (textChars[8] ^ 0x16);
                    textChars[0] = (char) (textChars[51] ^ 0x28);
                    textChars[13] = (char) (textChars[22] ^ 0xa);
                    // Handed to the shared tail; the caller receives null for code 10.
                    message = new String(textChars).intern();
                    break;
                }
            case 11:
                {
                    // Code 11 starts its 44-slot chain at index 0 rather than a middle index; the
                    // order of dependent lines is what matters, not the index.
                    char[] textChars = new char[44];
                    textChars[0] = (char) (0xffffe24e ^ 0xffffe21a);
                    textChars[24] = (char) (textChars[0] ^ 0x3d);
                    textChars[30] = (char) (textChars[0] ^ 0x30);
                    textChars[2] = (char) (textChars[0] ^ 0x31);
                    textChars[38] = (char) (textChars[24] ^ 0x49);
                    textChars[13] = (char) (textChars[2] ^ 0xa);
                    textChars[9] = (char) (textChars[13] ^ 0xc);
                    textChars[4] = (char) (textChars[38] ^ 0x41);
                    textChars[41] = (char) (textChars[38] ^ 0x45);
                    textChars[42] = (char) (textChars[13] ^ 0x1d);
                    textChars[17] = (char) (textChars[30] ^ 0x17);
                    textChars[12] = (char) (textChars[24] ^ 0);
                    textChars[21] = (char) (textChars[2] ^ 0x11);
                    textChars[27] = (char) (textChars[9] ^ 0xd);
                    textChars[3] = (char) (textChars[27] ^ 0x4e);
                    textChars[10] = (char) (textChars[9] ^ 2);
                    textChars[14] = (char) (textChars[27] ^ 0);
                    textChars[31] = (char) (textChars[13] ^ 0x4f);
                    textChars[29] = (char) (textChars[12] ^ 0xc);
                    textChars[19] = (char) (textChars[38] ^ 0x4e);
                    textChars[33] = (char) (textChars[41] ^ 0xa);
                    textChars[23] = (char) (textChars[4] ^ 0xd);
                    textChars[7] = (char) (textChars[24] ^ 5);
                    textChars[43] = (char) (textChars[29] ^ 0x4b);
                    textChars[16] = (char) (textChars[3] ^ 0x49);
                    textChars[40] = (char) (textChars[42] ^ 1);
                    textChars[39] = (char) (textChars[40] ^ 6);
                    textChars[5] = (char) (textChars[33] ^ 0x1f);
                    textChars[28] = (char) (textChars[27] ^ 0x1d);
                    textChars[1] = (char) (textChars[28] ^ 0x1b);
                    textChars[25] = (char) (textChars[2] ^ 6);
                    textChars[11] = (char) (textChars[39] ^ 1);
                    textChars[35] = (char) (textChars[14] ^ 0x1a);
                    textChars[37] = (char) (textChars[30] ^ 1);
                    textChars[36] = (char) (textChars[40] ^ 0x1b);
                    textChars[20] = (char) (textChars[4] ^ 0xe);
                    textChars[8] = (char) (textChars[38] ^ 0x49);
                    textChars[26] = (char) (textChars[9] ^ 6);
                    textChars[32] = (char) (textChars[24] ^ 0x1d);
                    textChars[34] = (char) (textChars[20] ^ 0x4f);
                    textChars[22] = (char) (textChars[20] ^ 0x4f);
                    textChars[18] = (char) (textChars[16] ^ 0x49);
                    textChars[15] = (char) (textChars[36] ^ 0x48);
                    textChars[6] = (char) (textChars[41] ^ 0x15);
                    message = new String(textChars).intern();
                    break;
                }
            case 16:
                {
                    // Code 16's text is the longest of the break-style branches at 71 slots. It
                    // too ends in a logged error and a null title.
                    char[] textChars = new char[71];
                    textChars[51] = (char) (0xffffb059 ^ 0xffffb02d);
                    textChars[2] = (char) (textChars[51] ^ 0x11);
                    textChars[9] = (char) (textChars[2] ^ 0);
                    textChars[15] = (char) (textChars[51] ^ 0x17);
                    textChars[70] = (char) (textChars[9] ^ 0x4b);
                    textChars[53] = (char) (textChars[15] ^ 0x43);
                    textChars[32] = (char) (textChars[9] ^ 0x11);
                    textChars[60] = (char) (textChars[51] ^ 0x54);
                    textChars[22] = (char) (textChars[32] ^ 0x1a);
                    textChars[38] = (char) (textChars[53] ^ 0x44);
                    textChars[39] = (char) (textChars[53] ^ 0);
                    textChars[17] = (char) (textChars[51] ^ 0x19);
                    textChars[13] = (char) (textChars[32] ^ 0x3d);
                    textChars[67] = (char) (textChars[2] ^ 7);
                    textChars[29] = (char) (textChars[13] ^ 0x69);
                    textChars[20] = (char) (textChars[67] ^ 0xc);
                    textChars[3] = (char) (textChars[2] ^ 0x45);
                    textChars[64] = (char) (textChars[9] ^ 0xc);
                    textChars[7] = (char) (textChars[13] ^ 0x3d);
                    textChars[69] = (char) (textChars[64] ^ 0xc);
                    textChars[37] = (char) (textChars[29] ^ 0x45);
                    textChars[21] = (char) (textChars[15] ^ 6);
                    textChars[54] = (char) (textChars[2] ^ 0xc);
                    textChars[44] = (char) (textChars[29] ^ 0x4f);
                    textChars[11] = (char) (textChars[3] ^ 0x61);
                    textChars[34] = (char) (textChars[64] ^ 4);
                    textChars[49] = (char) (textChars[20] ^ 0x1a);
                    textChars[5] = (char) (textChars[3] ^ 0x46);
                    textChars[23] = (char) (textChars[22] ^ 0x1a);
                    textChars[1] = (char) (textChars[44] ^ 1);
                    textChars[65] = (char) (textChars[44] ^ 3);
                    textChars[31] = (char) (textChars[53] ^ 0x54);
                    textChars[26] = (char) (textChars[69] ^ 0x1c);
                    textChars[52] = (char) (textChars[22] ^ 1);
                    textChars[45] = (char) (textChars[17] ^ 3);
                    textChars[24] = (char) (textChars[29] ^ 0x53);
                    textChars[56] = (char) (textChars[44] ^ 0x4f);
                    textChars[46] = (char) (textChars[70] ^ 0x40);
                    textChars[16] = (char) (textChars[54] ^ 6);
                    textChars[40] = (char) (textChars[16] ^ 0x1b);
                    textChars[28] = (char) (textChars[67] ^ 0x17);
                    textChars[61] = (char) (textChars[67] ^ 3);
                    textChars[55] = (char) (textChars[37] ^ 0x16);
                    textChars[10] = (char) (textChars[11] ^ 0x61);
                    textChars[68] = (char) (textChars[15] ^ 0xf);
                    textChars[50] = (char) (textChars[22] ^ 0x4e);
                    textChars[6] = (char) (textChars[26] ^ 0x59);
                    textChars[58] = (char) (textChars[67] ^ 0xd);
                    textChars[62] = (char) (textChars[6] ^ 0x56);
                    textChars[48] = (char) (textChars[10] ^ 0x43);
                    textChars[33] = (char) (textChars[56] ^ 0x45);
                    textChars[35] = (char) (textChars[49] ^ 4);
                    textChars[18] = (char) (textChars[24] ^ 3);
                    textChars[41] = (char) (textChars[50] ^ 0x4f);
                    textChars[19] = (char) (textChars[24] ^ 0x1c);
                    textChars[59] = (char) (textChars[41] ^ 0x1b);
                    textChars[63] = (char) (textChars[3] ^ 0x41);
                    textChars[27] = (char) (textChars[63] ^ 0xe);
                    textChars[36] = (char) (textChars[9] ^ 0x11);
                    textChars[25] = (char) (textChars[19] ^ 0x4f);
                    textChars[8] = (char) (textChars[35] ^ 0x18);
                    textChars[47] = (char) (textChars[70] ^ 0x4b);
                    textChars[66] = (char) (textChars[11] ^ 0x20);
                    textChars[14] = (char) (textChars[24] ^ 0x53);
                    textChars[42] = (char) (textChars[63] ^ 0x41);
                    textChars[4] = (char) (textChars[24] ^ 0x1c);
                    textChars[0] = (char) (textChars[21] ^ 0x2a);
                    textChars[12] = (char) (textChars[39] ^ 0x70);
                    textChars[30] = (char) (textChars[10] ^ 0x41);
                    textChars[57] = (char) (textChars[18] ^ 0x1e);
                    textChars[43] = (char) (textChars[2] ^ 6);
                    // Stored, then logged once by the tail; nothing is cached for these codes.
                    message = new String(textChars).intern();
                    break;
                }
            case 17:
                {
                    // Code 17 returns early like codes 5, 7 and 20: a 45-slot text is logged here,
                    // then a remote title is looked up.
                    char[] textChars = new char[45];
                    textChars[32] = (char) (0xffffbcec ^ 0xffffbc8e);
                    textChars[6] = (char) (textChars[32] ^ 7);
                    textChars[13] = (char) (textChars[32] ^ 0x42);
                    textChars[40] = (char) (textChars[32] ^ 6);
                    textChars[29] = (char) (textChars[6] ^ 0xa);
                    textChars[14] = (char) (textChars[32] ^ 3);
                    textChars[10] = (char) (textChars[6] ^ 0xc);
                    textChars[36] = (char) (textChars[14] ^ 8);
                    textChars[0] = (char) (textChars[14] ^ 0x35);
                    textChars[8] = (char) (textChars[40] ^ 0xd);
                    textChars[23] = (char) (textChars[10] ^ 6);
                    textChars[12] = (char) (textChars[23] ^ 0xb);
                    textChars[28] = (char) (textChars[10] ^ 7);
                    textChars[5] = (char) (textChars[40] ^ 0x14);
                    textChars[39] = (char) (textChars[0] ^ 0x31);
                    textChars[2] = (char) (textChars[14] ^ 4);
                    textChars[21] = (char) (textChars[0] ^ 0x74);
                    textChars[43] = (char) (textChars[10] ^ 7);
                    textChars[33] = (char) (textChars[40] ^ 1);
                    textChars[31] = (char) (textChars[43] ^ 0x4e);
                    textChars[15] = (char) (textChars[14] ^ 2);
                    textChars[22] = (char) (textChars[10] ^ 0xa);
                    textChars[25] = (char) (textChars[31] ^ 0x4c);
                    textChars[9] = (char) (textChars[15] ^ 5);
                    textChars[42] = (char) (textChars[36] ^ 0);
                    textChars[19] = (char) (textChars[10] ^ 7);
                    textChars[17] = (char) (textChars[42] ^ 6);
                    textChars[18] = (char) (textChars[23] ^ 0x1a);
                    textChars[3] = (char) (textChars[8] ^ 0x49);
                    textChars[7] = (char) (textChars[5] ^ 0x13);
                    textChars[20] = (char) (textChars[31] ^ 0x54);
                    textChars[30] = (char) (textChars[43] ^ 0x1a);
                    textChars[16] = (char) (textChars[0] ^ 0x37);
                    textChars[41] = (char) (textChars[17] ^ 0x4f);
                    textChars[38] = (char) (textChars[20] ^ 0x1a);
                    textChars[11] = (char) (textChars[13] ^ 0x45);
                    textChars[26] = (char) (textChars[39] ^ 1);
                    textChars[4] = (char) (textChars[2] ^ 0x16);
                    textChars[1] = (char) (textChars[0] ^ 0x3c);
                    textChars[44] = (char) (textChars[41] ^ 0xe);
                    textChars[24] = (char) (textChars[42] ^ 0x1c);
                    textChars[34] = (char) (textChars[36] ^ 0x49);
                    textChars[37] = (char) (textChars[34] ^ 0x47);
                    textChars[35] = (char) (textChars[7] ^ 0x10);
                    textChars[27] = (char) (textChars[44] ^ 0xe);
                    // Logged under the same tag as every other branch, before the lookup below.
                    Log.e(tag, new String(textChars).intern());
                    // The 48-slot resource name for code 17's title; the same name string also
                    // drives the cache key inside getResourceString.
                    char[] nameChars = new char[48];
                    nameChars[43] = (char) (0xfffffa05 ^ 0xfffffa71);
                    nameChars[31] = (char) (nameChars[43] ^ 0x1a);
                    nameChars[27] = (char) (nameChars[43] ^ 0x2b);
                    nameChars[11] = (char) (nameChars[27] ^ 0x33);
                    nameChars[1] = (char) (nameChars[31] ^ 1);
                    nameChars[15] = (char) (nameChars[27] ^ 0x33);
                    nameChars[12] = (char) (nameChars[31] ^ 0xb);
                    nameChars[42] = (char) (nameChars[31] ^ 0x31);
                    nameChars[36] = (char) (nameChars[27] ^ 0x39);
                    nameChars[20] = (char) (nameChars[31] ^ 0xb);
                    nameChars[14] = (char) (nameChars[43] ^ 4);
                    nameChars[7] = (char) (nameChars[20] ^ 2);
                    nameChars[5] = (char) (nameChars[20] ^ 0xb);
                    nameChars[9] = (char) (nameChars[15] ^ 3);
                    nameChars[10] = (char) (nameChars[1] ^ 8);
                    nameChars[35] = (char) (nameChars[20] ^ 0x3a);
                    nameChars[8] = (char) (nameChars[9] ^ 0);
                    nameChars[30] = (char) (nameChars[20] ^ 2);
                    nameChars[2] = (char) (nameChars[11] ^ 1);
                    nameChars[34] = (char) (nameChars[31] ^ 0);
                    nameChars[16] = (char) (nameChars[10] ^ 6);
                    nameChars[18] = (char) (nameChars[27] ^ 0);
                    nameChars[47] = (char) (nameChars[10] ^ 2);
                    nameChars[40] = (char) (nameChars[18] ^ 0x3a);
                    nameChars[41] = (char) (nameChars[5] ^ 0xa);
                    nameChars[39] = (char) (nameChars[2] ^ 1);
                    nameChars[32] = (char) (nameChars[15] ^ 0x33);
                    nameChars[21] = (char) (nameChars[42] ^ 0x2d);
                    nameChars[38] = (char) (nameChars[47] ^ 0xc);
                    nameChars[26] = (char) (nameChars[18] ^ 0x2c);
                    nameChars[0] = (char) (nameChars[12] ^ 6);
                    nameChars[33] = (char) (nameChars[20] ^ 0xc);
                    nameChars[24] = (char) (nameChars[12] ^ 6);
                    nameChars[19] = (char) (nameChars[21] ^ 1);
                    nameChars[22] = (char) (nameChars[5] ^ 0x18);
                    nameChars[29] = (char) (nameChars[36] ^ 0xf);
                    nameChars[23] = (char) (nameChars[41] ^ 0xd);
                    nameChars[45] = (char) (nameChars[16] ^ 0x15);
                    nameChars[6] = (char) (nameChars[30] ^ 0x38);
                    nameChars[46] = (char) (nameChars[33] ^ 5);
                    nameChars[37] = (char) (nameChars[7] ^ 6);
                    nameChars[25] = (char) (nameChars[27] ^ 0x3a);
                    nameChars[17] = (char) (nameChars[41] ^ 0x1d);
                    nameChars[28] = (char) (nameChars[38] ^ 0x1a);
                    nameChars[3] = (char) (nameChars[12] ^ 8);
                    nameChars[4] = (char) (nameChars[11] ^ 3);
                    nameChars[44] = (char) (nameChars[4] ^ 6);
                    nameChars[13] = (char) (nameChars[29] ^ 0x36);
                    // Null comes back when the remote string cannot be found or is empty;
                    // otherwise the cached or loaded string is returned unformatted.
                    return getResourceString(context, new String(nameChars).intern());
                }
            case 20:
                {
                    // Code 20 logs an 80-slot text and then looks up a 52-slot name, mirroring
                    // code 5.
                    char[] textChars = new char[80];
                    textChars[35] = (char) (0x6135 ^ 0x6141);
                    textChars[53] = (char) (textChars[35] ^ 1);
                    textChars[28] = (char) (textChars[53] ^ 7);
                    textChars[45] = (char) (textChars[53] ^ 0);
                    textChars[76] = (char) (textChars[35] ^ 6);
                    textChars[47] = (char) (textChars[53] ^ 0x11);
                    textChars[57] = (char) (textChars[47] ^ 5);
                    textChars[6] = (char) (textChars[28] ^ 0);
                    textChars[71] = (char) (textChars[53] ^ 0x13);
                    textChars[3] = (char) (textChars[71] ^ 0x46);
                    textChars[55] = (char) (textChars[53] ^ 0x10);
                    textChars[73] = (char) (textChars[71] ^ 7);
                    textChars[22] = (char) (textChars[45] ^ 0x19);
                    textChars[31] = (char) (textChars[3] ^ 0x54);
                    textChars[32] = (char) (textChars[22] ^ 0x1e);
                    textChars[12] = (char) (textChars[22] ^ 0x19);
                    textChars[27] = (char) (textChars[3] ^ 0);
                    textChars[24] = (char) (textChars[76] ^ 0x52);
                    textChars[10] = (char) (textChars[71] ^ 0x12);
                    textChars[11] = (char) (textChars[73] ^ 0x41);
                    textChars[2] = (char) (textChars[31] ^ 0x11);
                    textChars[19] = (char) (textChars[47] ^ 0xb);
                    textChars[34] = (char) (textChars[12] ^ 0x16);
                    textChars[43] = (char) (textChars[22] ^ 0xf);
                    textChars[75] = (char) (textChars[55] ^ 0x10);
                    textChars[18] = (char) (textChars[34] ^ 0x11);
                    textChars[79] = (char) (textChars[53] ^ 0x5b);
                    textChars[64] = (char) (textChars[34] ^ 0xa);
                    textChars[40] = (char) (textChars[47] ^ 0xa);
                    textChars[42] = (char) (textChars[47] ^ 0x44);
                    textChars[5] = (char) (textChars[57] ^ 0x14);
                    textChars[52] = (char) (textChars[24] ^ 0);
                    textChars[9] = (char) (textChars[5] ^ 0x1b);
                    textChars[59] = (char) (textChars[31] ^ 0);
                    textChars[29] = (char) (textChars[42] ^ 0x45);
                    textChars[41] = (char) (textChars[28] ^ 0x16);
                    textChars[50] = (char) (textChars[55] ^ 0xa);
                    textChars[21] = (char) (textChars[11] ^ 0x49);
                    textChars[62] = (char) (textChars[19] ^ 1);
                    textChars[4] = (char) (textChars[9] ^ 0xd);
                    textChars[68] = (char) (textChars[11] ^ 0x45);
                    textChars[77] = (char) (textChars[11] ^ 0x45);
                    textChars[78] = (char) (textChars[55] ^ 0x16);
                    textChars[23] = (char) (textChars[40] ^ 0xb);
                    textChars[44] = (char) (textChars[64] ^ 6);
                    textChars[72] = (char) (textChars[59] ^ 0x11);
                    textChars[37] = (char) (textChars[4] ^ 7);
                    textChars[13] = (char) (textChars[72] ^ 0x16);
                    textChars[17] = (char) (textChars[50] ^ 0x1f);
                    textChars[65] = (char) (textChars[55] ^ 6);
                    textChars[1] = (char) (textChars[77] ^ 0xd);
                    textChars[16] = (char) (textChars[35] ^ 0x54);
                    textChars[15] = (char) (textChars[5] ^ 7);
                    textChars[39] = (char) (textChars[32] ^ 0x13);
                    textChars[25] = (char) (textChars[23] ^ 0xc);
                    textChars[60] = (char) (textChars[9] ^ 6);
                    textChars[56] = (char) (textChars[13] ^ 0x53);
                    textChars[7] = (char) (textChars[13] ^ 1);
                    textChars[8] = (char) (textChars[79] ^ 0x4b);
                    textChars[67] = (char) (textChars[40] ^ 0x1a);
                    textChars[14] = (char) (textChars[41] ^ 1);
                    textChars[0] = (char) (textChars[73] ^ 0x35);
                    textChars[61] = (char) (textChars[2] ^ 0);
                    textChars[30] = (char) (textChars[47] ^ 0x17);
                    textChars[48] = (char) (textChars[24] ^ 0);
                    textChars[74] = (char) (textChars[55] ^ 0x11);
                    textChars[69] = (char) (textChars[44] ^ 0xb);
                    textChars[51] = (char) (textChars[30] ^ 7);
                    textChars[49] = (char) (textChars[76] ^ 0x1c);
                    textChars[33] = (char) (textChars[69] ^ 0xd);
                    textChars[46] = (char) (textChars[61] ^ 9);
                    textChars[20] = (char) (textChars[52] ^ 0x46);
                    textChars[70] = (char) (textChars[22] ^ 0x4c);
                    textChars[63] = (char) (textChars[64] ^ 0x1d);
                    textChars[66] = (char) (textChars[23] ^ 4);
                    textChars[38] = (char) (textChars[55] ^ 0x45);
                    textChars[58] = (char) (textChars[24] ^ 0x55);
                    textChars[26] = (char) (textChars[47] ^ 0x17);
                    textChars[36] = (char) (textChars[27] ^ 0x45);
                    textChars[54] = (char) (textChars[31] ^ 7);
                    Log.e(tag, new String(textChars).intern());
                    char[] nameChars = new char[52];
                    nameChars[3] = (char) (0xffff881e ^ 0xffff8873);
                    nameChars[6] = (char) (nameChars[3] ^ 0x32);
                    nameChars[4] = (char) (nameChars[3] ^ 2);
                    nameChars[36] = (char) (nameChars[4] ^ 0xa);
                    nameChars[42] = (char) (nameChars[4] ^ 9);
                    nameChars[28] = (char) (nameChars[36] ^ 0x17);
                    nameChars[25] = (char) (nameChars[36] ^ 0);
                    nameChars[2] = (char) (nameChars[6] ^ 0x32);
                    nameChars[34] = (char) (nameChars[36] ^ 6);
                    nameChars[32] = (char) (nameChars[42] ^ 0x14);
                    nameChars[46] = (char) (nameChars[3] ^ 0x32);
                    nameChars[35] = (char) (nameChars[32] ^ 6);
                    nameChars[16] = (char) (nameChars[42] ^ 7);
                    nameChars[31] = (char) (nameChars[46] ^ 0x2b);
                    nameChars[20] = (char) (nameChars[28] ^ 0x17);
                    nameChars[21] = (char) (nameChars[31] ^ 6);
                    nameChars[26] = (char) (nameChars[2] ^ 0x1e);
                    nameChars[30] = (char) (nameChars[6] ^ 0x2c);
                    nameChars[18] = (char) (nameChars[26] ^ 0x2c);
                    nameChars[22] = (char) (nameChars[2] ^ 0x1b);
                    nameChars[41] = (char) (nameChars[25] ^ 0xa);
                    nameChars[8] = (char) (nameChars[2] ^ 2);
                    nameChars[14] = (char) (nameChars[32] ^ 2);
                    nameChars[17] = (char) (nameChars[46] ^ 0x26);
                    nameChars[51] = (char) (nameChars[8] ^ 0xa);
                    nameChars[38] = (char) (nameChars[28] ^ 0x2d);
                    nameChars[23] = (char) (nameChars[4] ^ 6);
                    nameChars[0] = (char) (nameChars[21] ^ 0x11);
                    nameChars[10] = (char) (nameChars[16] ^ 6);
                    nameChars[27] = (char) (nameChars[42] ^ 0x39);
                    nameChars[29] = (char) (nameChars[14] ^ 0x15);
                    nameChars[50] = (char) (nameChars[41] ^ 3);
                    nameChars[39] = (char) (nameChars[26] ^ 3);
                    nameChars[49] = (char) (nameChars[8] ^ 0x1b);
                    nameChars[45] = (char) (nameChars[34] ^ 6);
                    nameChars[24] = (char) (nameChars[0] ^ 0);
                    nameChars[5] = (char) (nameChars[26] ^ 0x1d);
                    nameChars[33] = (char) (nameChars[51] ^ 0xc);
                    nameChars[9] = (char) (nameChars[5] ^ 1);
                    nameChars[15] = (char) (nameChars[2] ^ 1);
                    nameChars[44] = (char) (nameChars[27] ^ 0x33);
                    nameChars[37] = (char) (nameChars[38] ^ 0x3b);
                    nameChars[47] = (char) (nameChars[42] ^ 0x12);
                    nameChars[11] = (char) (nameChars[50] ^ 0);
                    nameChars[19] = (char) (nameChars[29] ^ 0x16);
                    nameChars[40] = (char) (nameChars[35] ^ 6);
                    nameChars[1] = (char) (nameChars[22] ^ 0x19);
                    nameChars[12] = (char) (nameChars[14] ^ 0x15);
                    nameChars[7] = (char) (nameChars[17] ^ 0x1e);
                    nameChars[43] = (char) (nameChars[10] ^ 0xe);
                    nameChars[13] = (char) (nameChars[14] ^ 0x2f);
                    nameChars[48] = (char) (nameChars[17] ^ 0x10);
                    // The code 20 title goes through the same locale-aware cache, so a language
                    // change between calls forces a fresh remote lookup.
                    return getResourceString(context, new String(nameChars).intern());
                }
            default:
                {
                    // The initial capacity of 33 leaves room for the 22-character text plus the
                    // digits of an int code, which need at most 11 characters including a minus
                    // sign.
                    StringBuilder builder = new StringBuilder(33);
                    // The text that precedes the numeric code in the log line, built with the same
                    // ordered XOR chain from index 8.
                    char[] textChars = new char[22];
                    textChars[8] = (char) (0xffffd376 ^ 0xffffd313);
                    textChars[9] = (char) (textChars[8] ^ 1);
                    textChars[0] = (char) (textChars[9] ^ 0x31);
                    textChars[20] = (char) (textChars[9] ^ 1);
                    textChars[4] = (char) (textChars[20] ^ 0x15);
                    textChars[1] = (char) (textChars[4] ^ 0x1e);
                    textChars[13] = (char) (textChars[1] ^ 0x1c);
                    textChars[5] = (char) (textChars[9] ^ 1);
                    textChars[14] = (char) (textChars[5] ^ 0xa);
                    textChars[19] = (char) (textChars[8] ^ 1);
                    textChars[11] = (char) (textChars[8] ^ 0);
                    textChars[18] = (char) (textChars[19] ^ 0xb);
                    textChars[17] = (char) (textChars[9] ^ 7);
                    textChars[15] = (char) (textChars[19] ^ 0x16);
                    textChars[6] = (char) (textChars[14] ^ 0xc);
                    textChars[3] = (char) (textChars[5] ^ 0x1d);
                    textChars[10] = (char) (textChars[19] ^ 0x44);
                    textChars[7] = (char) (textChars[8] ^ 0x11);
                    textChars[21] = (char) (textChars[8] ^ 0x45);
                    textChars[16] = (char) (textChars[8] ^ 0x45);
                    textChars[12] = (char) (textChars[8] ^ 0x17);
                    textChars[2] = (char) (textChars[10] ^ 0x45);
                    // The code is appended in decimal after the text, so an unknown code of 42
                    // logs the text followed by "42", and -1 logs it followed by "-1".
                    message = builder.append(new String(textChars).intern()).append(errorCode).toString();
                    break;
                }
        }
        // Shared tail for the break branches; every one of them logs at error level and returns no
        // title.
        Log.e(tag, message);
        return null;
    }

    /*
     * Looks up the application's label through the wrapped context.
     * Falls back to the name from the application info, or to the package name.
     *
     * @param context The application context
     */
    public static String getAppName(Context context) {
        // The package name is read up front because both the lookup and the fallback need it.
        String packageName = context.getPackageName();
        // The lookup goes through the context held by the store that SecureStoreHolder.getStore
        // returns, not through the caller's context.
        try {
            // Any NullPointerException along this chain, for example a null store or a null
            // context, is caught below and leads to the fallback path.
            Context remoteContext = SecureStoreHolder.getStore(context).context;
            // getApplicationInfo throws NameNotFoundException when the package is not known to
            // that PackageManager; getApplicationLabel then turns the info into the user-visible
            // label.
            return remoteContext.getPackageManager().getApplicationLabel(
                    remoteContext.getPackageManager().getApplicationInfo(packageName, 0)).toString();
        } catch (NullPointerException | PackageManager.NameNotFoundException e) {
            // The fallback reads ApplicationInfo.name from the caller's own context, which may be
            // null or empty.
            String appName = context.getApplicationInfo().name;
            // TextUtils.isEmpty treats null and "" alike, so either case falls back to the package
            // name. A name of "Invest", for example, is returned as is.
            return TextUtils.isEmpty(appName) ? packageName : appName;
        }
    }

    /**
     * Resolves resourceName in the remote package and formats it with appName. If the lookup
     * yields null, it falls back to the local unknown-issue text.
     */
    public static String formatMessage(Context context, String resourceName, String appName) {
        Resources resources = context.getResources();
        // Shares the cache and locale handling in getResourceString, so the same name is fetched
        // from the remote package at most once per locale after its first successful lookup.
        String message = getResourceString(context, resourceName);
        // The fallback string is fetched without format arguments here, so any placeholder it
        // contains is filled by the String.format call below.
        if (message == null) {
            message = resources.getString(R.string.common_google_play_services_unknown_issue);
        }
        // Formats with the configuration's primary locale. Extra arguments are ignored by
        // String.format, but a malformed format specifier in the remote or fallback string would
        // throw an IllegalFormatException to the caller.
        return String.format(resources.getConfiguration().locale, message, appName);
    }

    /**
     * Looks up a string by name in another package's resources. It returns the cached value when
     * present, and null when the package, identifier or text is missing or the text is empty. Only
     * successes are cached.
     */
    public static String getResourceString(Context context, String resourceName) {
        // The whole lookup, including the PackageManager and Resources calls, runs while holding
        // this monitor. Concurrent callers are serialized, and the check-then-clear of the cache
        // cannot interleave with another thread's put.
        synchronized (resourceCache) {
            // ConfigurationLocales.localesOf returns the LocaleList for the current configuration;
            // only its first entry decides whether the cache stays valid.
            LocaleList locales = ConfigurationLocales.localesOf(context.getResources().getConfiguration());
            Object localeDefaults = LocaleList.getDefault();
            // Index 0 is the user's primary locale. A list ordered en-US, de-DE, for example,
            // yields en-US here.
            Locale locale = locales.get(0);
            // Locale.equals(null) is false, so the very first call always takes this branch. If
            // the user switches from en-US to de-DE, the cache is emptied before any stale
            // translation can be returned.
            if (!locale.equals(currentLocale)) {
                // Clearing before updating currentLocale keeps the pair consistent; the lock
                // prevents another thread from seeing the new locale with old entries.
                resourceCache.clear();
                currentLocale = locale;
            }

            // A null default means "not cached"; since only non-empty strings are stored, a cached
            // value is never null.
            String resourceString = resourceCache.getOrDefault(resourceName, null);
            if (resourceString != null) {
                // we already have it in the cache, so return it
                return resourceString;
            }

            int versionCode = PlayServicesAvailability.clientVersion;
            Resources remoteResources = null;
            // getResourcesForApplication throws NameNotFoundException when the package built below
            // is not installed. That case returns null without caching, so the next call tries
            // again.
            try {
                PackageManager packageManager = context.getPackageManager();
                // In Java, additive operators bind tighter than XOR, so the argument is (-100 -
                // 1819948778) ^ 0xc02ffe1f. That is -1819948878 XOR the constant, folded at
                // compile time; only its low 16 bits survive the char cast inside the helper.
                char[] packageChars = resourcePackageChars(-100 - 1819948778 ^ 0xc02ffe1f);
                // The interned package name selects whose Resources are loaded. The call needs the
                // package to be visible to this app's PackageManager.
                remoteResources = packageManager.getResourcesForApplication(new String(packageChars).intern());
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }

            // A guard on the returned Resources reference, before any identifier lookup is
            // attempted.
            if (remoteResources == null) {
                return null;
            }

            // The resource type passed to getIdentifier, built in a 6-slot array seeded at index
            // 1.
            char[] typeChars = new char[6];
            typeChars[1] = (char) (0xffffe550 ^ 0xffffe524);
            typeChars[0] = (char) (typeChars[1] ^ 7);
            typeChars[5] = (char) (typeChars[0] ^ 0x14);
            typeChars[2] = (char) (typeChars[0] ^ 1);
            typeChars[3] = (char) (typeChars[2] ^ 0x1b);
            typeChars[4] = (char) (typeChars[0] ^ 0x1d);
            String defType = new String(typeChars).intern();
            // The argument 1770031607 - 1078834760 + 33 folds to 691196880, which stays within int
            // range. The helper XORs it with its own constant and keeps the low 16 bits.
            char[] defPackageChars = identifierPackageChars(1770031607 - 1078834760 + 33);
            // getIdentifier returns 0 when no resource matches the name, type and package triple.
            // A misspelled or absent name therefore follows the warning branch rather than
            // throwing.
            int resourceId = remoteResources.getIdentifier(resourceName, defType, new String(defPackageChars).intern());
            // An identifier of 0 is never valid in Android resources, so it is the only failure
            // signal from getIdentifier.
            if (resourceId == 0) {
                // A 21-slot tag for this warning, built separately from the one in getErrorTitle.
                char[] tagChars = new char[21];
                tagChars[11] = (char) (0x4d81 ^ 0x4de0);
                tagChars[3] = (char) (tagChars[11] ^ 6);
                tagChars[15] = (char) (tagChars[3] ^ 5);
                tagChars[8] = (char) (tagChars[11] ^ 8);
                tagChars[16] = (char) (tagChars[11] ^ 8);
                tagChars[5] = (char) (tagChars[3] ^ 2);
                tagChars[13] = (char) (tagChars[5] ^ 9);
                tagChars[0] = (char) (tagChars[11] ^ 0x26);
                tagChars[1] = (char) (tagChars[0] ^ 0x28);
                tagChars[9] = (char) (tagChars[15] ^ 0x23);
                tagChars[18] = (char) (tagChars[15] ^ 0xb);
                tagChars[10] = (char) (tagChars[16] ^ 0x1f);
                tagChars[6] = (char) (tagChars[8] ^ 0x28);
                tagChars[17] = (char) (tagChars[6] ^ 0x2d);
                tagChars[20] = (char) (tagChars[11] ^ 0x18);
                tagChars[12] = (char) (tagChars[0] ^ 0x2e);
                tagChars[14] = (char) (tagChars[3] ^ 6);
                tagChars[4] = (char) (tagChars[5] ^ 9);
                tagChars[2] = (char) (tagChars[18] ^ 6);
                tagChars[7] = (char) (tagChars[10] ^ 6);
                tagChars[19] = (char) (tagChars[15] ^ 0x16);
                String tag = new String(tagChars).intern();
                // An 18-slot prefix that is joined with the missing resource name in the log line.
                char[] prefixChars = new char[18];
                prefixChars[0] = (char) (0xffff9000 ^ 0xffff904d);
                prefixChars[6] = (char) (prefixChars[0] ^ 0x2a);
                prefixChars[16] = (char) (prefixChars[0] ^ 0x77);
                prefixChars[17] = (char) (prefixChars[6] ^ 0x47);
                prefixChars[14] = (char) (prefixChars[6] ^ 4);
                prefixChars[15] = (char) (prefixChars[17] ^ 0x45);
                prefixChars[10] = (char) (prefixChars[14] ^ 0x10);
                prefixChars[3] = (char) (prefixChars[16] ^ 0x49);
                prefixChars[4] = (char) (prefixChars[6] ^ 0xe);
                prefixChars[9] = (char) (prefixChars[15] ^ 0);
                prefixChars[13] = (char) (prefixChars[9] ^ 0x17);
                prefixChars[11] = (char) (prefixChars[6] ^ 8);
                prefixChars[5] = (char) (prefixChars[3] ^ 0x1d);
                prefixChars[1] = (char) (prefixChars[17] ^ 0x49);
                prefixChars[2] = (char) (prefixChars[11] ^ 0x1c);
                prefixChars[8] = (char) (prefixChars[6] ^ 0x15);
                prefixChars[7] = (char) (prefixChars[6] ^ 0x47);
                prefixChars[12] = (char) (prefixChars[4] ^ 0x1c);
                String prefix = new String(prefixChars).intern();
                // With a non-empty name the log line is the prefix followed by the name. An empty
                // name logs a fresh copy of the prefix alone, because concat with "" would add
                // nothing.
                Log.w(tag, resourceName.length() != 0 ? prefix.concat(resourceName) : new String(prefix));
                // Misses are not recorded in resourceCache, so a missing identifier is looked up,
                // and warned about, on every call.
                return null;
            }

            // The id came from getIdentifier on the same Resources object, so it refers to an
            // existing entry in this package.
            resourceString = remoteResources.getString(resourceId);
            // Null and "" are both rejected, which is what keeps null and empty values out of the
            // cache.
            if (TextUtils.isEmpty(resourceString)) {
                // Tag for the empty-string warning; it is built with the same chained-XOR scheme
                // as the others.
                char[] tagChars = new char[21];
                tagChars[3] = (char) (0xfffffe98 ^ 0xfffffeff);
                tagChars[5] = (char) (tagChars[3] ^ 2);
                tagChars[16] = (char) (tagChars[5] ^ 0xc);
                tagChars[12] = (char) (tagChars[5] ^ 0xc);
                tagChars[8] = (char) (tagChars[5] ^ 0xc);
                tagChars[6] = (char) (tagChars[5] ^ 0x24);
                tagChars[1] = (char) (tagChars[16] ^ 6);
                tagChars[11] = (char) (tagChars[5] ^ 4);
                tagChars[2] = (char) (tagChars[12] ^ 6);
                tagChars[7] = (char) (tagChars[11] ^ 0x11);
                tagChars[9] = (char) (tagChars[11] ^ 0x20);
                tagChars[14] = (char) (tagChars[9] ^ 0x20);
                tagChars[4] = (char) (tagChars[12] ^ 5);
                tagChars[20] = (char) (tagChars[3] ^ 0x1e);
                tagChars[19] = (char) (tagChars[5] ^ 0x11);
                tagChars[15] = (char) (tagChars[14] ^ 3);
                tagChars[17] = (char) (tagChars[9] ^ 0x2d);
                tagChars[0] = (char) (tagChars[19] ^ 0x33);
                tagChars[10] = (char) (tagChars[8] ^ 0x1f);
                tagChars[18] = (char) (tagChars[12] ^ 0);
                tagChars[13] = (char) (tagChars[19] ^ 0x18);
                String tag = new String(tagChars).intern();
                // A 20-slot prefix for the empty-value warning.
                char[] prefixChars = new char[20];
                prefixChars[2] = (char) (0x7446 ^ 0x7432);
                prefixChars[11] = (char) (prefixChars[2] ^ 0x11);
                prefixChars[1] = (char) (prefixChars[11] ^ 0xa);
                prefixChars[3] = (char) (prefixChars[1] ^ 0x4f);
                prefixChars[5] = (char) (prefixChars[2] ^ 0x19);
                prefixChars[6] = (char) (prefixChars[5] ^ 0x1d);
                prefixChars[19] = (char) (prefixChars[5] ^ 0x4d);
                prefixChars[0] = (char) (prefixChars[11] ^ 0x22);
                prefixChars[14] = (char) (prefixChars[1] ^ 0x1a);
                prefixChars[13] = (char) (prefixChars[5] ^ 2);
                prefixChars[4] = (char) (prefixChars[14] ^ 0x10);
                prefixChars[15] = (char) (prefixChars[14] ^ 7);
                prefixChars[10] = (char) (prefixChars[1] ^ 0x1d);
                prefixChars[9] = (char) (prefixChars[14] ^ 0x55);
                prefixChars[8] = (char) (prefixChars[1] ^ 0x16);
                prefixChars[18] = (char) (prefixChars[1] ^ 0x55);
                prefixChars[16] = (char) (prefixChars[1] ^ 0xc);
                prefixChars[17] = (char) (prefixChars[11] ^ 0);
                prefixChars[12] = (char) (prefixChars[4] ^ 0x16);
                prefixChars[7] = (char) (prefixChars[18] ^ 0x4e);
                String prefix = new String(prefixChars).intern();
                // Same join rule as the missing-identifier warning: prefix plus name, or the
                // prefix alone when the name is empty.
                Log.w(tag, resourceName.length() != 0 ? prefix.concat(resourceName) : new String(prefix));
                return null;
            }
            // Stored under the current locale. The entry survives until a later call sees a
            // different primary locale and clears the map.
            resourceCache.put(resourceName, resourceString);
            return resourceString;
        }
    }

    // Decodes the package argument for the identifier lookup from the given key.
    private static char[] identifierPackageChars(int key) {
        // Produces the 22-slot package argument for getIdentifier; the caller turns it into an
        // interned String.
        char[] chars = new char[22];
        // Only this slot reads the key. Every other slot derives from it through the chain below,
        // so a different key alters every character of the result.
        chars[7] = (char) (0xffffd3b7 ^ key);
        chars[2] = (char) (chars[7] ^ 0xa);
        chars[10] = (char) (chars[7] ^ 0x49);
        chars[18] = (char) (chars[7] ^ 0x49);
        chars[20] = (char) (chars[7] ^ 0xa);
        chars[3] = (char) (chars[10] ^ 0);
        chars[17] = (char) (chars[18] ^ 0x4a);
        chars[15] = (char) (chars[17] ^ 0xb);
        chars[21] = (char) (chars[2] ^ 0x1e);
        chars[4] = (char) (chars[2] ^ 0xa);
        chars[13] = (char) (chars[10] ^ 0x4a);
        chars[14] = (char) (chars[15] ^ 0x1d);
        chars[1] = (char) (chars[2] ^ 2);
        chars[8] = (char) (chars[18] ^ 0x42);
        chars[6] = (char) (chars[21] ^ 0x1c);
        chars[19] = (char) (chars[1] ^ 8);
        chars[16] = (char) (chars[21] ^ 0x1a);
        chars[5] = (char) (chars[18] ^ 0x41);
        chars[9] = (char) (chars[5] ^ 0xa);
        chars[12] = (char) (chars[1] ^ 1);
        chars[11] = (char) (chars[7] ^ 6);
        chars[0] = (char) (chars[17] ^ 7);
        // The raw array is returned, not a String, and each call allocates a new one; the caller
        // interns the String it builds.
        return chars;
    }

    // Decodes the package whose resources are loaded from the given key.
    private static char[] resourcePackageChars(int key) {
        // Produces the 22-slot package name whose Resources getResourceString loads.
        char[] chars = new char[22];
        // The key enters only here, through XOR with 0x36c2 and a cast to char that drops
        // everything above the low 16 bits.
        chars[1] = (char) (0x36c2 ^ key);
        chars[17] = (char) (chars[1] ^ 0xb);
        chars[2] = (char) (chars[1] ^ 2);
        chars[6] = (char) (chars[1] ^ 0);
        chars[15] = (char) (chars[17] ^ 0xb);
        chars[12] = (char) (chars[6] ^ 1);
        chars[9] = (char) (chars[6] ^ 0xa);
        chars[8] = (char) (chars[6] ^ 3);
        chars[11] = (char) (chars[17] ^ 5);
        chars[14] = (char) (chars[11] ^ 0x13);
        chars[0] = (char) (chars[15] ^ 0xc);
        chars[3] = (char) (chars[0] ^ 0x4d);
        chars[5] = (char) (chars[17] ^ 0xb);
        chars[21] = (char) (chars[8] ^ 0x1f);
        chars[4] = (char) (chars[14] ^ 0x15);
        chars[16] = (char) (chars[21] ^ 0x1a);
        chars[10] = (char) (chars[14] ^ 0x5c);
        chars[13] = (char) (chars[15] ^ 0xb);
        chars[20] = (char) (chars[5] ^ 2);
        chars[18] = (char) (chars[21] ^ 0x5d);
        chars[7] = (char) (chars[12] ^ 9);
        chars[19] = (char) (chars[18] ^ 0x49);
        return chars;
    }

}
