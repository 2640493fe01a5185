/*
 * Builds an analytics hit from the components held in a ComponentRegistry and either logs it or
 * stores and dispatches it. buildParams walks the registry's components in a fixed order and
 * flattens them into a HashMap of string keys and values. dump is the entry point: it runs its
 * guards, checks two required zzbg fields, builds the map, adds three fixed entries, and then
 * either logs the joined map in dry-run mode or records a zzbz through zzs() and sends a zzez
 * carrying the returned id. The constructor fixes the content Uri once from a rebuilt scheme, a
 * rebuilt authority and the caller's path. formatDouble shares one lazily created static
 * DecimalFormat across all callers.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.gtm.zzax;
import com.google.android.gms.internal.gtm.zzay;
import com.google.android.gms.internal.gtm.zzaz;
import com.google.android.gms.internal.gtm.zzba;
import com.google.android.gms.internal.gtm.zzbb;
import com.google.android.gms.internal.gtm.zzbc;
import com.google.android.gms.internal.gtm.zzbd;
import com.google.android.gms.internal.gtm.zzbe;
import com.google.android.gms.internal.gtm.zzbf;
import com.google.android.gms.internal.gtm.zzbg;
import com.google.android.gms.internal.gtm.zzbh;
import com.google.android.gms.internal.gtm.zzbi;
import com.google.android.gms.internal.gtm.zzbj;
import com.google.android.gms.internal.gtm.zzbt;
import com.google.android.gms.internal.gtm.zzbv;
import com.google.android.gms.internal.gtm.zzbx;
import com.google.android.gms.internal.gtm.zzbz;
import com.google.android.gms.internal.gtm.zzez;
import com.google.android.gms.internal.gtm.zzfd;
import com.google.android.gms.internal.gtm.zzfu;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects parameters from a {@link ComponentRegistry} and hands them on as a hit.
 */
public final class HitSender extends zzbt implements UriSource {

    /**
     * Content Uri made of the rebuilt scheme, the rebuilt authority and hitPath. It is set once in
     * the constructor and returned unchanged by getContentUri.
     */
    public final Uri uri;
    /**
     * Kept alongside the copy passed to super so that dump can read config.zzc(), which it casts
     * to AnalyticsTagState to get the dryRun flag.
     */
    public final zzbx config;
    /**
     * Path given to the constructor. dump uses it in three places: as a value in the outgoing
     * params, as a field of the zzbz record, and, through uri, in the content Uri.
     */
    public final String hitPath;



    /**
     * path must be non-empty. It is checked before the Uri is assembled, so an empty path never
     * reaches Uri.Builder.
     */
    public HitSender(zzbx config, String path) {
        super(config);
        Checks2.checkNotEmpty(path);
        this.config = config;
        hitPath = path;

        Checks2.checkNotEmpty(path);
        Uri.Builder builder = new Uri.Builder();
        // The three scheme characters must be assigned in this order: slot 0 comes from the
        // constant, slot 2 from slot 0, and slot 1 from slot 2. Reading a slot before it is set
        // would yield '\0', because char arrays start zeroed.
        char[] schemeChars = new char[3];
        schemeChars[0] = (char) (0xfffff012 ^ 0xfffff067);
        schemeChars[2] = (char) (schemeChars[0] ^ 0x1c);
        schemeChars[1] = (char) (schemeChars[2] ^ 0x1b);
        builder.scheme(new String(schemeChars).intern());
        // The argument is a constant expression. authorityChars XORs it into its first slot, so
        // changing it changes every character of the authority.
        char[] authority = authorityChars((0x586a4d76 ^ 0x131bef98) + 76);
        builder.authority(new String(authority).intern());
        // Sets the path from the constructor argument, so each HitSender gets a distinct Uri under
        // the same scheme and authority.
        builder.path(path);
        uri = builder.build();
    }




    // Each of these helpers rebuilds a fixed string from XOR-encoded characters.
    private static char[] paramsLogMessageChars(int i) {
        // The 51-character message is logged in dry-run mode together with the joined params. Slot
        // 18 is seeded from i, and every other slot is XORed from a slot assigned earlier, so the
        // statements form a dependency chain whose order cannot be shuffled.
        char[] chars = new char[51];
        chars[18] = (char) (i ^ 0xffffa29e);
        chars[9] = (char) (chars[18] ^ ']');
        chars[31] = (char) (chars[18] ^ 'Z');
        chars[11] = (char) (chars[9] ^ 22);
        chars[21] = (char) (chars[11] ^ 10);
        chars[2] = (char) (chars[18] ^ 'W');
        chars[32] = (char) (chars[2] ^ 16);
        chars[23] = (char) (chars[11] ^ 2);
        chars[26] = (char) (chars[2] ^ '8');
        chars[6] = (char) (chars[18] ^ '@');
        chars[44] = (char) (chars[6] ^ 24);
        chars[42] = (char) (chars[44] ^ 30);
        chars[1] = (char) (chars[23] ^ 21);
        chars[24] = (char) (chars[23] ^ 11);
        chars[29] = (char) (chars[18] ^ 'B');
        chars[4] = (char) (chars[32] ^ 27);
        chars[19] = (char) (chars[26] ^ 'a');
        chars[35] = (char) (chars[24] ^ 'L');
        chars[49] = (char) (chars[11] ^ 11);
        chars[33] = (char) (chars[29] ^ 15);
        chars[38] = (char) (chars[23] ^ 18);
        chars[17] = (char) (chars[38] ^ 17);
        chars[30] = (char) (chars[6] ^ 23);
        chars[41] = (char) (chars[31] ^ 'T');
        chars[50] = (char) (chars[38] ^ 1);
        chars[40] = (char) (chars[11] ^ 1);
        chars[16] = (char) (chars[32] ^ 12);
        chars[10] = (char) (chars[30] ^ 'Y');
        chars[48] = (char) (chars[18] ^ 'K');
        chars[13] = (char) (chars[23] ^ 6);
        chars[15] = (char) (chars[23] ^ 11);
        chars[25] = (char) (chars[44] ^ 19);
        chars[43] = (char) (chars[18] ^ 'O');
        chars[28] = (char) (chars[42] ^ 9);
        chars[27] = (char) (chars[32] ^ 7);
        chars[5] = (char) (chars[1] ^ 7);
        chars[0] = (char) (chars[9] ^ '7');
        chars[34] = (char) (chars[35] ^ 'S');
        chars[7] = (char) (chars[34] ^ 'S');
        chars[8] = (char) (chars[17] ^ 13);
        chars[36] = (char) (chars[15] ^ 27);
        chars[37] = (char) (chars[0] ^ '+');
        chars[39] = (char) (chars[28] ^ 13);
        chars[14] = (char) (chars[1] ^ 16);
        chars[3] = (char) (chars[16] ^ 'E');
        chars[12] = (char) (chars[6] ^ 0);
        chars[46] = (char) (chars[49] ^ 'N');
        chars[22] = (char) (chars[34] ^ 28);
        chars[20] = (char) (chars[3] ^ 'g');
        chars[47] = (char) (chars[44] ^ 5);
        chars[45] = (char) (chars[16] ^ 0);
        return chars;
    }
    private static char[] skippedHitMessageChars(int i) {
        // The 48-character message is passed to zzF when dump drops a hit at the zzfu.zzj check.
        // Slot 32 takes the seed, and the rest chain from it.
        char[] chars = new char[48];
        chars[32] = (char) (i ^ 31644);
        chars[23] = (char) (chars[32] ^ 21);
        chars[21] = (char) (chars[32] ^ 'T');
        chars[26] = (char) (chars[32] ^ 24);
        chars[30] = (char) (chars[32] ^ 27);
        chars[3] = (char) (chars[30] ^ 31);
        chars[9] = (char) (chars[23] ^ 4);
        chars[42] = (char) (chars[26] ^ 11);
        chars[41] = (char) (chars[9] ^ 11);
        chars[6] = (char) (chars[23] ^ 15);
        chars[17] = (char) (chars[42] ^ 'G');
        chars[46] = (char) (chars[23] ^ 21);
        chars[45] = (char) (chars[26] ^ 13);
        chars[18] = (char) (chars[3] ^ '8');
        chars[15] = (char) (chars[26] ^ 8);
        chars[10] = (char) (chars[26] ^ 2);
        chars[4] = (char) (chars[45] ^ 13);
        chars[40] = (char) (chars[10] ^ 7);
        chars[44] = (char) (chars[42] ^ 21);
        chars[31] = (char) (chars[6] ^ 27);
        chars[11] = (char) (chars[44] ^ 19);
        chars[2] = (char) (chars[45] ^ 12);
        chars[0] = (char) (chars[2] ^ '>');
        chars[35] = (char) (chars[23] ^ 18);
        chars[8] = (char) (chars[0] ^ 's');
        chars[47] = (char) (chars[23] ^ 4);
        chars[1] = (char) (chars[6] ^ 15);
        chars[25] = (char) (chars[30] ^ 31);
        chars[7] = (char) (chars[21] ^ 'G');
        chars[43] = (char) (chars[21] ^ 0);
        chars[19] = (char) (chars[18] ^ '!');
        chars[5] = (char) (chars[18] ^ '!');
        chars[14] = (char) (chars[21] ^ 'E');
        chars[22] = (char) (chars[10] ^ '\u001d');
        chars[20] = (char) (chars[45] ^ 21);
        chars[13] = (char) (chars[26] ^ 0);
        chars[37] = (char) (chars[1] ^ 12);
        chars[16] = (char) (chars[45] ^ 'O');
        chars[36] = (char) (chars[43] ^ 'A');
        chars[12] = (char) (chars[31] ^ 23);
        chars[27] = (char) (chars[10] ^ 11);
        chars[39] = (char) (chars[1] ^ 13);
        chars[24] = (char) (chars[6] ^ 3);
        chars[38] = (char) (chars[11] ^ 17);
        chars[28] = (char) (chars[35] ^ 23);
        chars[33] = (char) (chars[15] ^ 'J');
        chars[29] = (char) (chars[37] ^ 'M');
        chars[34] = (char) (chars[45] ^ 'A');
        return chars;
    }
    private static char[] firstMissingFieldMessageChars(int i) {
        // The 33-character message is reported through zzz().zzc when hitInfo.zzf() is empty. Slot
        // 30 carries the seed, and the other slots derive from it in statement order.
        char[] chars = new char[33];
        chars[30] = (char) (i ^ 0xfffff51c);
        chars[6] = (char) (chars[30] ^ 23);
        chars[17] = (char) (chars[6] ^ 11);
        chars[7] = (char) (chars[6] ^ 9);
        chars[23] = (char) (chars[6] ^ 26);
        chars[24] = (char) (chars[23] ^ 28);
        chars[10] = (char) (chars[24] ^ '\r');
        chars[13] = (char) (chars[24] ^ 29);
        chars[2] = (char) (chars[7] ^ 9);
        chars[28] = (char) (chars[6] ^ 'N');
        chars[32] = (char) (chars[28] ^ 'E');
        chars[12] = (char) (chars[10] ^ 22);
        chars[19] = (char) (chars[10] ^ 17);
        chars[31] = (char) (chars[12] ^ 3);
        chars[15] = (char) (chars[28] ^ 'E');
        chars[27] = (char) (chars[2] ^ 26);
        chars[5] = (char) (chars[30] ^ '\u0010');
        chars[18] = (char) (chars[2] ^ 0);
        chars[25] = (char) (chars[6] ^ 1);
        chars[20] = (char) (chars[19] ^ 'T');
        chars[1] = (char) (chars[28] ^ 'G');
        chars[14] = (char) (chars[24] ^ 26);
        chars[26] = (char) (chars[7] ^ 18);
        chars[22] = (char) (chars[13] ^ 28);
        chars[11] = (char) (chars[26] ^ 20);
        chars[4] = (char) (chars[25] ^ 29);
        chars[29] = (char) (chars[1] ^ 19);
        chars[0] = (char) (chars[13] ^ '<');
        chars[8] = (char) (chars[23] ^ 'T');
        chars[16] = (char) (chars[26] ^ 24);
        chars[9] = (char) (chars[10] ^ 8);
        chars[3] = (char) (chars[0] ^ '&');
        chars[21] = (char) (chars[20] ^ 'W');
        return chars;
    }
    private static char[] hitParamKeyChars(int i) {
        // Three-character key under which hitInfo.zzg() is put into the separate hitParams map.
        // Slot 2 is seeded, slot 0 comes from slot 2, and slot 1 comes from slot 0.
        char[] chars = new char[3];
        chars[2] = (char) (i ^ 0xffff99fd);
        chars[0] = (char) (chars[2] ^ 17);
        chars[1] = (char) (chars[0] ^ 28);
        return chars;
    }



    /**
     * Formats a double with the shared pattern. The first call builds decimalFormat from
     * decimalPatternChars, and later calls reuse it. Because the formatter is made with the
     * one-argument DecimalFormat constructor, separators follow the default locale.
     */
    public static String formatDouble(double d) {
        if (decimalFormat == null) {
            char[] patternChars = decimalPatternChars(2022779234 - 1187692394 + 27);
            decimalFormat = new DecimalFormat(new String(patternChars).intern());
        }
        return decimalFormat.format(d);
    }
    /**
     * Holds null until the first formatDouble call. Any code that assigns it changes the
     * formatting for every later caller, including buildParams.
     */
    public static DecimalFormat decimalFormat;

    private static char[] decimalPatternChars(int i) {
        // Eight-character pattern string. Slots 2, 3, 5, 6 and 7 are XORed with 0 from slot 4 and
        // so equal it; only slots 0 and 1 differ.
        char[] chars = new char[8];
        chars[4] = (char) (i ^ 0x6a30);
        chars[6] = (char) (chars[4] ^ 0);
        chars[7] = (char) (chars[4] ^ 0);
        chars[0] = (char) (chars[4] ^ 19);
        chars[5] = (char) (chars[7] ^ 0);
        chars[1] = (char) (chars[5] ^ 13);
        chars[3] = (char) (chars[6] ^ 0);
        chars[2] = (char) (chars[3] ^ 0);
        return chars;
    }

    /**
     * Returns a new HashMap on each call, so dump can call it on the error paths and on the send
     * path without sharing state. Components are read with registry.get and skipped when null. The
     * blocks run in a fixed order, so a later put under an existing key replaces the earlier
     * value.
     */
    public static HashMap buildParams(ComponentRegistry registry) {
        HashMap params = new HashMap<>();
        zzbb genericValues = (zzbb) registry.get(zzbb.class);
        // Single-character value shared by Boolean TRUE entries and by the zzo and zzn flags
        // below. It is built once per call.
        char[] flagChars = {(char) (0x1977 ^ 0x1946)};
        String flagValue = new String(flagChars).intern();
        if (genericValues != null) {
            for (Map.Entry entry : (Set<Map.Entry>) genericValues.zzd().entrySet()) {
                Object value = entry.getValue();
                String text = null;
                if (value != null) {
                    if (value instanceof String) {
                        text = (String) value;
                        if (TextUtils.isEmpty(text)) {
                            text = null;
                        }
                    } else if (value instanceof Double) {
                        Double d = (Double) value;
                        if (d.doubleValue() != 0.0d) {
                            text = formatDouble(d.doubleValue());
                        }
                    } else if (value instanceof Boolean) {
                        text = value == Boolean.FALSE ? null : flagValue;
                    } else {
                        text = value.toString();
                    }
                }
                if (text != null) {
                    params.put((String) entry.getKey(), text);
                }
            }
        }
        zzbg hitInfo = (zzbg) registry.get(zzbg.class);
        if (hitInfo != null) {
            char[] firstKeyChars = {(char) (0x5c12 ^ 0x5c66)};
            // Each field goes through putIfNotEmpty, so a null or empty value leaves the key
            // absent rather than mapped to an empty string.
            putIfNotEmpty(params, new String(firstKeyChars).intern(), hitInfo.zzf());
            char[] secondKeyChars = new char[3];
            secondKeyChars[2] = (char) (0x2312 ^ 0x2376);
            secondKeyChars[0] = (char) (secondKeyChars[2] ^ 7);
            secondKeyChars[1] = (char) (secondKeyChars[0] ^ 0xa);
            putIfNotEmpty(params, new String(secondKeyChars).intern(), hitInfo.zze());
            char[] thirdKeyChars = new char[3];
            thirdKeyChars[0] = (char) (0x20c5 ^ 0x20b0);
            thirdKeyChars[2] = (char) (thirdKeyChars[0] ^ 0x11);
            thirdKeyChars[1] = (char) (thirdKeyChars[0] ^ 0x1c);
            putIfNotEmpty(params, new String(thirdKeyChars).intern(), hitInfo.zzg());
            char[] fourthKeyChars = new char[2];
            fourthKeyChars[1] = (char) (0x19ba ^ 0x19d9);
            fourthKeyChars[0] = (char) (fourthKeyChars[1] ^ 0x10);
            putIfNotEmpty(params, new String(fourthKeyChars).intern(), null);
            // Both flag entries skip putIfNotEmpty because flagValue is a constant non-empty
            // string. The key is present only when the flag is true.
            if (hitInfo.zzo()) {
                char[] fifthKeyChars = new char[2];
                fifthKeyChars[0] = (char) (0xfffff574 ^ 0xfffff51a);
                fifthKeyChars[1] = (char) (fifthKeyChars[0] ^ 7);
                params.put(new String(fifthKeyChars).intern(), flagValue);
            }
            char[] sixthKeyChars = new char[4];
            sixthKeyChars[3] = (char) (0xffff86e3 ^ 0xffff8687);
            sixthKeyChars[1] = (char) (sixthKeyChars[3] ^ 0);
            sixthKeyChars[2] = (char) (sixthKeyChars[3] ^ 0xd);
            sixthKeyChars[0] = (char) (sixthKeyChars[1] ^ 5);
            putIfNotEmpty(params, new String(sixthKeyChars).intern(), hitInfo.zzd());
            if (hitInfo.zzn()) {
                char[] seventhKeyChars = new char[3];
                seventhKeyChars[0] = (char) (0xffffb22e ^ 0xffffb24f);
                seventhKeyChars[1] = (char) (seventhKeyChars[0] ^ 0x15);
                seventhKeyChars[2] = (char) (seventhKeyChars[1] ^ 0x11);
                params.put(new String(seventhKeyChars).intern(), flagValue);
            }
        }
        // The prefix is built even when valueInfo is null because the zzaz loop further down
        // reuses it to form indexed keys.
        zzbh valueInfo = (zzbh) registry.get(zzbh.class);
        char[] stringPrefixChars = new char[2];
        stringPrefixChars[1] = (char) (0x1bfa ^ 0x1b9e);
        stringPrefixChars[0] = (char) (stringPrefixChars[1] ^ 7);
        String indexedStringPrefix = new String(stringPrefixChars).intern();
        if (valueInfo != null) {
            putIfNotEmpty(params, indexedStringPrefix, null);
            double numericValue = valueInfo.zzd();
            // As with generic Doubles, 0.0 adds nothing. A value such as 3.0 is stored as
            // formatDouble(3.0) under the one-character key.
            if (numericValue != 0.0d) {
                String formatted = formatDouble(numericValue);
                char[] valueKeyChars = {(char) (0xffffd597 ^ 0xffffd5f6)};
                params.put(new String(valueKeyChars).intern(), formatted);
            }
            char[] otherKeyChars = new char[2];
            otherKeyChars[0] = (char) (0x6778 ^ 0x671c);
            otherKeyChars[1] = (char) (otherKeyChars[0] ^ 0x16);
            putIfNotEmpty(params, new String(otherKeyChars).intern(), null);
        }
        if (((zzbe) registry.get(zzbe.class)) != null) {
            char[] firstKeyChars = new char[2];
            firstKeyChars[1] = (char) (0xffffc552 ^ 0xffffc531);
            firstKeyChars[0] = (char) (firstKeyChars[1] ^ 6);
            putIfNotEmpty(params, new String(firstKeyChars).intern(), null);
            char[] secondKeyChars = new char[2];
            secondKeyChars[0] = (char) (0x4ffa ^ 0x4f9f);
            secondKeyChars[1] = (char) (secondKeyChars[0] ^ 4);
            putIfNotEmpty(params, new String(secondKeyChars).intern(), null);
            char[] thirdKeyChars = new char[2];
            thirdKeyChars[0] = (char) (0x3922 ^ 0x3947);
            thirdKeyChars[1] = (char) (thirdKeyChars[0] ^ 9);
            putIfNotEmpty(params, new String(thirdKeyChars).intern(), null);
        }
        // This prefix is built outside the null check because the zzba loop reuses it. Inside the
        // block it is also used unchanged as the key for detailInfo.zzk().
        zzay detailInfo = (zzay) registry.get(zzay.class);
        char[] doublePrefixChars = new char[2];
        doublePrefixChars[1] = (char) (0x1ec7 ^ 0x1eaa);
        doublePrefixChars[0] = (char) (doublePrefixChars[1] ^ 0xe);
        String indexedDoublePrefix = new String(doublePrefixChars).intern();
        if (detailInfo != null) {
            char[] firstKeyChars = new char[2];
            firstKeyChars[1] = (char) (0x149 ^ 0x127);
            firstKeyChars[0] = (char) (firstKeyChars[1] ^ 0xd);
            // All nine detail fields go through putIfNotEmpty, so any of them may be missing from
            // the result without disturbing the others.
            putIfNotEmpty(params, new String(firstKeyChars).intern(), detailInfo.zzl());
            char[] secondKeyChars = new char[2];
            secondKeyChars[0] = (char) (0xffffbf78 ^ 0xffffbf1b);
            secondKeyChars[1] = (char) (secondKeyChars[0] ^ 0x10);
            putIfNotEmpty(params, new String(secondKeyChars).intern(), detailInfo.zzm());
            putIfNotEmpty(params, indexedDoublePrefix, detailInfo.zzk());
            char[] thirdKeyChars = new char[2];
            thirdKeyChars[0] = (char) (0x16e0 ^ 0x1683);
            thirdKeyChars[1] = (char) (thirdKeyChars[0] ^ 8);
            putIfNotEmpty(params, new String(thirdKeyChars).intern(), detailInfo.zzj());
            char[] fourthKeyChars = new char[2];
            fourthKeyChars[1] = (char) (0xffffcb6c ^ 0xffffcb0f);
            fourthKeyChars[0] = (char) (fourthKeyChars[1] ^ 0);
            putIfNotEmpty(params, new String(fourthKeyChars).intern(), detailInfo.zzf());
            char[] fifthKeyChars = new char[2];
            fifthKeyChars[0] = (char) (0xffffcdea ^ 0xffffcd89);
            fifthKeyChars[1] = (char) (fifthKeyChars[0] ^ 0xa);
            putIfNotEmpty(params, new String(fifthKeyChars).intern(), detailInfo.zzi());
            char[] sixthKeyChars = new char[4];
            sixthKeyChars[0] = (char) (0xffff8ba6 ^ 0xffff8bc7);
            sixthKeyChars[3] = (char) (sixthKeyChars[0] ^ 5);
            sixthKeyChars[1] = (char) (sixthKeyChars[3] ^ 0xa);
            sixthKeyChars[2] = (char) (sixthKeyChars[0] ^ 8);
            putIfNotEmpty(params, new String(sixthKeyChars).intern(), detailInfo.zze());
            char[] seventhKeyChars = new char[5];
            seventhKeyChars[4] = (char) (0x1df7 ^ 0x1d93);
            seventhKeyChars[0] = (char) (seventhKeyChars[4] ^ 3);
            seventhKeyChars[2] = (char) (seventhKeyChars[4] ^ 8);
            seventhKeyChars[1] = (char) (seventhKeyChars[0] ^ 4);
            seventhKeyChars[3] = (char) (seventhKeyChars[1] ^ 0xa);
            putIfNotEmpty(params, new String(seventhKeyChars).intern(), detailInfo.zzh());
            char[] eighthKeyChars = new char[5];
            eighthKeyChars[1] = (char) (0xffffbdca ^ 0xffffbda9);
            eighthKeyChars[0] = (char) (eighthKeyChars[1] ^ 7);
            eighthKeyChars[3] = (char) (eighthKeyChars[0] ^ 0xd);
            eighthKeyChars[4] = (char) (eighthKeyChars[1] ^ 7);
            eighthKeyChars[2] = (char) (eighthKeyChars[1] ^ 0xf);
            putIfNotEmpty(params, new String(eighthKeyChars).intern(), detailInfo.zzg());
            char[] ninthKeyChars = new char[5];
            ninthKeyChars[2] = (char) (0xffffc0e4 ^ 0xffffc088);
            ninthKeyChars[4] = (char) (ninthKeyChars[2] ^ 8);
            ninthKeyChars[0] = (char) (ninthKeyChars[4] ^ 5);
            ninthKeyChars[1] = (char) (ninthKeyChars[0] ^ 2);
            ninthKeyChars[3] = (char) (ninthKeyChars[4] ^ 0xd);
            putIfNotEmpty(params, new String(ninthKeyChars).intern(), detailInfo.zzd());
        }
        if (((zzbf) registry.get(zzbf.class)) != null) {
            char[] keyChars = new char[3];
            keyChars[1] = (char) (0xffffdeac ^ 0xffffded4);
            keyChars[2] = (char) (keyChars[1] ^ 0x1c);
            keyChars[0] = (char) (keyChars[2] ^ 1);
            putIfNotEmpty(params, new String(keyChars).intern(), null);
        }
        if (((zzbi) registry.get(zzbi.class)) != null) {
            char[] firstKeyChars = new char[2];
            firstKeyChars[0] = (char) (0x3a10 ^ 0x3a63);
            firstKeyChars[1] = (char) (firstKeyChars[0] ^ 0x1d);
            putIfNotEmpty(params, new String(firstKeyChars).intern(), null);
            char[] secondKeyChars = new char[2];
            secondKeyChars[1] = (char) (0x473e ^ 0x475f);
            secondKeyChars[0] = (char) (secondKeyChars[1] ^ 0x12);
            putIfNotEmpty(params, new String(secondKeyChars).intern(), null);
            char[] thirdKeyChars = new char[2];
            thirdKeyChars[0] = (char) (0x6390 ^ 0x63e3);
            thirdKeyChars[1] = (char) (thirdKeyChars[0] ^ 7);
            putIfNotEmpty(params, new String(thirdKeyChars).intern(), null);
        }
        if (((zzbj) registry.get(zzbj.class)) != null) {
            char[] firstKeyChars = new char[3];
            firstKeyChars[1] = (char) (0xffffa5be ^ 0xffffa5ca);
            firstKeyChars[0] = (char) (firstKeyChars[1] ^ 1);
            firstKeyChars[2] = (char) (firstKeyChars[1] ^ 2);
            putIfNotEmpty(params, new String(firstKeyChars).intern(), null);
            char[] secondKeyChars = new char[3];
            secondKeyChars[2] = (char) (0x27e4 ^ 0x2787);
            secondKeyChars[1] = (char) (secondKeyChars[2] ^ 0x17);
            secondKeyChars[0] = (char) (secondKeyChars[2] ^ 0x16);
            putIfNotEmpty(params, new String(secondKeyChars).intern(), null);
            char[] thirdKeyChars = new char[3];
            thirdKeyChars[2] = (char) (0x503e ^ 0x5052);
            thirdKeyChars[1] = (char) (thirdKeyChars[2] ^ 0x18);
            thirdKeyChars[0] = (char) (thirdKeyChars[2] ^ 0x19);
            putIfNotEmpty(params, new String(thirdKeyChars).intern(), null);
        }
        zzaz indexedStrings = (zzaz) registry.get(zzaz.class);
        if (indexedStrings != null) {
            for (Map.Entry entry : (Set<Map.Entry>) indexedStrings.zzd().entrySet()) {
                // IndexedText.formatIndexed combines the integer key with the shared string
                // prefix. Entries whose formatted key is empty are skipped, and the value is
                // stored as it is, with no emptiness check. A non-Integer key or non-String value
                // fails at the cast.
                String indexedKey = IndexedText.formatIndexed((Integer) entry.getKey(), indexedStringPrefix);
                if (!TextUtils.isEmpty(indexedKey)) {
                    params.put(indexedKey, (String) entry.getValue());
                }
            }
        }
        zzba indexedDoubles = (zzba) registry.get(zzba.class);
        if (indexedDoubles != null) {
            for (Map.Entry entry : (Set<Map.Entry>) indexedDoubles.zzd().entrySet()) {
                // Unlike the single numeric value above, these doubles are formatted even when
                // zero. A null value throws NullPointerException at doubleValue().
                String indexedKey = IndexedText.formatIndexed((Integer) entry.getKey(), indexedDoublePrefix);
                if (!TextUtils.isEmpty(indexedKey)) {
                    params.put(indexedKey, formatDouble(((Double) entry.getValue()).doubleValue()));
                }
            }
        }
        zzbd listInfo = (zzbd) registry.get(zzbd.class);
        if (listInfo != null) {
            // Each of the three list walks numbers its elements from 1, so the first element's
            // prefix is formatIndexed(1, prefix) and the third's is formatIndexed(3, prefix).
            // withPrefix returns a map that putAll merges into params.
            int sourceIndex = 1;
            for (StringMapHolder pageSource : (List<StringMapHolder>) listInfo.zze()) {
                char[] prefixChars = new char[5];
                prefixChars[3] = (char) (0x5c4e ^ 0x5c23);
                prefixChars[1] = (char) (prefixChars[3] ^ 0x1f);
                prefixChars[0] = (char) (prefixChars[1] ^ 2);
                prefixChars[4] = (char) (prefixChars[1] ^ 0x1d);
                prefixChars[2] = (char) (prefixChars[1] ^ 0x1d);
                params.putAll(pageSource.withPrefix(IndexedText.formatIndexed(sourceIndex, new String(prefixChars).intern())));
                sourceIndex++;
            }
            int holderIndex = 1;
            for (StringMapHolder stringMapHolder : (List<StringMapHolder>) listInfo.zzd()) {
                char[] prefixChars = new char[2];
                prefixChars[1] = (char) (0x3bd9 ^ 0x3bab);
                prefixChars[0] = (char) (prefixChars[1] ^ 2);
                params.putAll(stringMapHolder.withPrefix(IndexedText.formatIndexed(holderIndex, new String(prefixChars).intern())));
                holderIndex++;
            }
            // Groups are numbered from 1 in the map's iteration order. Inside each group,
            // itemIndex restarts at 1, and each item's prefix is the group prefix followed by
            // formatIndexed(itemIndex, itemPrefix). For example, group 2, item 3 yields
            // formatIndexed(2, g) + formatIndexed(3, i).
            int groupIndex = 1;
            for (Map.Entry entry : (Set<Map.Entry>) listInfo.zzf().entrySet()) {
                List list = (List) entry.getValue();
                char[] groupPrefixChars = new char[2];
                groupPrefixChars[1] = (char) (0xffff8c08 ^ 0xffff8c64);
                groupPrefixChars[0] = (char) (groupPrefixChars[1] ^ 5);
                String groupPrefix = IndexedText.formatIndexed(groupIndex, new String(groupPrefixChars).intern());
                int itemIndex = 1;
                for (StringMapHolder stringMapHolder : (List<StringMapHolder>) list) {
                    char[] itemPrefixChars = new char[2];
                    itemPrefixChars[0] = (char) (0x7a6 ^ 0x7d6);
                    itemPrefixChars[1] = (char) (itemPrefixChars[0] ^ 0x19);
                    params.putAll(stringMapHolder.withPrefix(groupPrefix.concat(IndexedText.formatIndexed(itemIndex, new String(itemPrefixChars).intern()))));
                    itemIndex++;
                }
                // The group name is stored under the group prefix plus a fixed suffix, and only
                // when the map key is non-empty. Groups with blank names still contribute their
                // items.
                if (!TextUtils.isEmpty((CharSequence) entry.getKey())) {
                    String groupName = (String) entry.getKey();
                    char[] nameSuffixChars = new char[2];
                    nameSuffixChars[0] = (char) (0xffff849a ^ 0xffff84f4);
                    nameSuffixChars[1] = (char) (nameSuffixChars[0] ^ 3);
                    params.put(groupPrefix.concat(new String(nameSuffixChars).intern()), groupName);
                }
                groupIndex++;
            }
        }
        zzbc dimensionInfo = (zzbc) registry.get(zzbc.class);
        if (dimensionInfo != null) {
            char[] firstKeyChars = new char[2];
            firstKeyChars[1] = (char) (0xffffc6bf ^ 0xffffc6d3);
            firstKeyChars[0] = (char) (firstKeyChars[1] ^ 0x19);
            putIfNotEmpty(params, new String(firstKeyChars).intern(), dimensionInfo.zzd());
            int firstDimension = dimensionInfo.zza;
            int secondDimension = dimensionInfo.zzb;
            // The dimension entry needs both numbers to be positive. For example, 1080 and 1920
            // give "1080", the separator character, then "1920". If either is zero or negative,
            // the key is left out.
            if (firstDimension > 0 && secondDimension > 0) {
                char[] separatorChars = {(char) (0x41de ^ 0x41a6)};
                String dimensions = firstDimension + new String(separatorChars).intern() + secondDimension;
                char[] dimensionKeyChars = new char[2];
                dimensionKeyChars[1] = (char) (0x5e7c ^ 0x5e0e);
                dimensionKeyChars[0] = (char) (dimensionKeyChars[1] ^ 1);
                params.put(new String(dimensionKeyChars).intern(), dimensions);
            }
        }
        // These four zzax fields go into params here. dump copies the same four fields into
        // hitParams again under different keys.
        zzax sourceInfo = (zzax) registry.get(zzax.class);
        if (sourceInfo != null) {
            char[] firstKeyChars = new char[2];
            firstKeyChars[1] = (char) (0xaeb ^ 0xa85);
            firstKeyChars[0] = (char) (firstKeyChars[1] ^ 0xf);
            putIfNotEmpty(params, new String(firstKeyChars).intern(), sourceInfo.zzf());
            char[] secondKeyChars = new char[3];
            secondKeyChars[0] = (char) (0xffffd93e ^ 0xffffd95f);
            secondKeyChars[2] = (char) (secondKeyChars[0] ^ 5);
            secondKeyChars[1] = (char) (secondKeyChars[0] ^ 8);
            putIfNotEmpty(params, new String(secondKeyChars).intern(), sourceInfo.zzd());
            char[] thirdKeyChars = new char[4];
            thirdKeyChars[0] = (char) (0xffffda02 ^ 0xffffda63);
            thirdKeyChars[3] = (char) (thirdKeyChars[0] ^ 5);
            thirdKeyChars[2] = (char) (thirdKeyChars[0] ^ 8);
            thirdKeyChars[1] = (char) (thirdKeyChars[3] ^ 0xd);
            putIfNotEmpty(params, new String(thirdKeyChars).intern(), sourceInfo.zze());
            char[] fourthKeyChars = new char[2];
            fourthKeyChars[1] = (char) (0x1f68 ^ 0x1f1e);
            fourthKeyChars[0] = (char) (fourthKeyChars[1] ^ 0x17);
            putIfNotEmpty(params, new String(fourthKeyChars).intern(), sourceInfo.zzg());
        }
        return params;
    }
    private static char[] secondMissingFieldMessageChars(int i) {
        // The 38-character message is reported through zzz().zzc when hitInfo.zze() is empty. Slot
        // 14 takes the seed.
        char[] chars = new char[38];
        chars[14] = (char) (i ^ 0xffffdcb8);
        chars[17] = (char) (chars[14] ^ 23);
        chars[9] = (char) (chars[14] ^ 31);
        chars[35] = (char) (chars[17] ^ 'E');
        chars[26] = (char) (chars[35] ^ 'U');
        chars[3] = (char) (chars[9] ^ 2);
        chars[32] = (char) (chars[9] ^ '\b');
        chars[28] = (char) (chars[32] ^ 'E');
        chars[29] = (char) (chars[9] ^ 14);
        chars[34] = (char) (chars[3] ^ 27);
        chars[4] = (char) (chars[17] ^ 23);
        chars[7] = (char) (chars[4] ^ 21);
        chars[36] = (char) (chars[17] ^ 12);
        chars[24] = (char) (chars[29] ^ 11);
        chars[25] = (char) (chars[7] ^ 8);
        chars[31] = (char) (chars[34] ^ 29);
        chars[6] = (char) (chars[24] ^ 6);
        chars[37] = (char) (chars[34] ^ 16);
        chars[15] = (char) (chars[34] ^ 17);
        chars[20] = (char) (chars[37] ^ 'D');
        chars[12] = (char) (chars[15] ^ 22);
        chars[13] = (char) (chars[29] ^ 22);
        chars[5] = (char) (chars[29] ^ 10);
        chars[1] = (char) (chars[20] ^ 'G');
        chars[33] = (char) (chars[6] ^ 0);
        chars[18] = (char) (chars[25] ^ 1);
        chars[8] = (char) (chars[17] ^ 'E');
        chars[2] = (char) (chars[13] ^ 27);
        chars[30] = (char) (chars[31] ^ 5);
        chars[11] = (char) (chars[25] ^ 14);
        chars[19] = (char) (chars[33] ^ 26);
        chars[27] = (char) (chars[33] ^ 26);
        chars[22] = (char) (chars[2] ^ 7);
        chars[0] = (char) (chars[11] ^ '(');
        chars[16] = (char) (chars[14] ^ 31);
        chars[10] = (char) (chars[20] ^ 'E');
        chars[21] = (char) (chars[1] ^ 16);
        chars[23] = (char) (chars[25] ^ 27);
        return chars;
    }
    /**
     * A null or empty value leaves the map unchanged, so an earlier entry under the same key stays
     * in place rather than being cleared.
     */
    public static void putIfNotEmpty(HashMap map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }
    private static char[] fourthSourceKeyChars(int i) {
        // Four-character key for sourceInfo.zze() in hitParams. Slot 2 equals slot 1 because it is
        // XORed with 0.
        char[] chars = new char[4];
        chars[0] = (char) (i ^ 0x3eeb);
        chars[1] = (char) (chars[0] ^ 8);
        chars[3] = (char) (chars[1] ^ 13);
        chars[2] = (char) (chars[1] ^ 0);
        return chars;
    }
    private static char[] authorityChars(int i) {
        // Twenty-character authority for uri. Slot 1 is seeded, and slots 2 and 18 are copies of
        // it through XOR with 0.
        char[] chars = new char[20];
        chars[1] = (char) (i ^ 0xffffa355);
        chars[17] = (char) (chars[1] ^ 12);
        chars[5] = (char) (chars[17] ^ 6);
        chars[2] = (char) (chars[1] ^ 0);
        chars[12] = (char) (chars[2] ^ 27);
        chars[3] = (char) (chars[17] ^ 4);
        chars[18] = (char) (chars[1] ^ 0);
        chars[19] = (char) (chars[5] ^ 8);
        chars[0] = (char) (chars[12] ^ 19);
        chars[16] = (char) (chars[12] ^ 'Z');
        chars[9] = (char) (chars[0] ^ 6);
        chars[11] = (char) (chars[5] ^ 28);
        chars[15] = (char) (chars[17] ^ 16);
        chars[10] = (char) (chars[1] ^ 3);
        chars[6] = (char) (chars[15] ^ '^');
        chars[7] = (char) (chars[18] ^ 14);
        chars[13] = (char) (chars[12] ^ 29);
        chars[14] = (char) (chars[9] ^ 2);
        chars[4] = (char) (chars[12] ^ 24);
        chars[8] = (char) (chars[14] ^ 13);
        return chars;
    }
    private static char[] fixedKeyChars(int i) {
        // Single-character key for the first fixed entry that dump adds after buildParams. Its
        // value comes from fixedValueChars.
        char[] chars = new char[1];
        chars[0] = (char) (0x63c1 ^ i);
        return chars;
    }
    private static char[] keyValueSeparatorChars(int i) {
        // Character placed between each key and its value when dump joins params for the dry-run
        // log.
        char[] chars = new char[1];
        chars[0] = (char) (11288 ^ i);
        return chars;
    }
    private static char[] threadCheckMessageChars(int i) {
        // The 41-character message passed to Checks2.checkNotMainThread at the start of dump. Slot
        // 37 carries the seed.
        char[] chars = new char[41];
        chars[37] = (char) (i ^ 0xffffebd6);
        chars[3] = (char) (chars[37] ^ 27);
        chars[25] = (char) (chars[3] ^ 6);
        chars[28] = (char) (chars[3] ^ 30);
        chars[8] = (char) (chars[37] ^ 1);
        chars[38] = (char) (chars[3] ^ 12);
        chars[5] = (char) (chars[25] ^ 10);
        chars[31] = (char) (chars[25] ^ 4);
        chars[10] = (char) (chars[3] ^ 6);
        chars[16] = (char) (chars[38] ^ 0);
        chars[1] = (char) (chars[37] ^ 23);
        chars[33] = (char) (chars[10] ^ 29);
        chars[29] = (char) (chars[3] ^ 6);
        chars[32] = (char) (chars[1] ^ 0);
        chars[11] = (char) (chars[10] ^ 26);
        chars[19] = (char) (chars[33] ^ 19);
        chars[35] = (char) (chars[16] ^ 17);
        chars[30] = (char) (chars[29] ^ 29);
        chars[9] = (char) (chars[33] ^ 26);
        chars[21] = (char) (chars[29] ^ 3);
        chars[2] = (char) (chars[21] ^ 0);
        chars[20] = (char) (chars[35] ^ 24);
        chars[4] = (char) (chars[10] ^ 25);
        chars[39] = (char) (chars[37] ^ 19);
        chars[34] = (char) (chars[8] ^ 83);
        chars[23] = (char) (chars[2] ^ 8);
        chars[0] = (char) (chars[1] ^ 1);
        chars[40] = (char) (chars[37] ^ 22);
        chars[27] = (char) (chars[2] ^ 76);
        chars[24] = (char) (chars[23] ^ 68);
        chars[14] = (char) (chars[1] ^ 69);
        chars[36] = (char) (chars[30] ^ 26);
        chars[18] = (char) (chars[9] ^ 11);
        chars[7] = (char) (chars[30] ^ 82);
        chars[15] = (char) (chars[29] ^ 13);
        chars[26] = (char) (chars[34] ^ 78);
        chars[6] = (char) (chars[18] ^ 17);
        chars[12] = (char) (chars[3] ^ 5);
        chars[22] = (char) (chars[5] ^ 0);
        chars[17] = (char) (chars[36] ^ 72);
        chars[13] = (char) (chars[35] ^ 16);
        return chars;
    }
    private static char[] enabledCheckMessageChars(int i) {
        // The 39-character message passed with the registry's enabled flag to
        // Checks2.checkArgumentWithMessage. Slot 14 carries the seed.
        char[] chars = new char[39];
        chars[14] = (char) (i ^ 0x1ae2);
        chars[36] = (char) (chars[14] ^ 11);
        chars[35] = (char) (chars[14] ^ 3);
        chars[16] = (char) (chars[35] ^ 25);
        chars[22] = (char) (chars[16] ^ 29);
        chars[25] = (char) (chars[22] ^ 12);
        chars[17] = (char) (chars[36] ^ 'E');
        chars[26] = (char) (chars[35] ^ 9);
        chars[27] = (char) (chars[14] ^ 78);
        chars[7] = (char) (chars[25] ^ 0);
        chars[28] = (char) (chars[35] ^ 0);
        chars[33] = (char) (chars[28] ^ 31);
        chars[21] = (char) (chars[27] ^ 77);
        chars[29] = (char) (chars[36] ^ 0);
        chars[3] = (char) (chars[17] ^ 7);
        chars[19] = (char) (chars[35] ^ 24);
        chars[11] = (char) (chars[33] ^ 23);
        chars[38] = (char) (chars[28] ^ 25);
        chars[1] = (char) (chars[27] ^ 'A');
        chars[30] = (char) (chars[22] ^ 8);
        chars[10] = (char) (chars[19] ^ 3);
        chars[4] = (char) (chars[1] ^ 21);
        chars[2] = (char) (chars[7] ^ 11);
        chars[18] = (char) (chars[25] ^ 22);
        chars[20] = (char) (chars[33] ^ 16);
        chars[24] = (char) (chars[33] ^ 6);
        chars[32] = (char) (chars[16] ^ 1);
        chars[13] = (char) (chars[28] ^ 'M');
        chars[34] = (char) (chars[22] ^ 12);
        chars[6] = (char) (chars[36] ^ 1);
        chars[37] = (char) (chars[21] ^ 3);
        chars[9] = (char) (chars[11] ^ 12);
        chars[5] = (char) (chars[37] ^ 'N');
        chars[0] = (char) (chars[9] ^ '*');
        chars[15] = (char) (chars[19] ^ 26);
        chars[31] = (char) (chars[27] ^ 'S');
        chars[12] = (char) (chars[35] ^ 31);
        chars[23] = (char) (chars[4] ^ 0);
        chars[8] = (char) (chars[16] ^ 24);
        return chars;
    }
    private static char[] pathKeyChars(int i) {
        // Three-character key under which dump stores hitPath in params. It is a chain from slot 2
        // to slot 1 to slot 0.
        char[] chars = new char[3];
        chars[2] = (char) (i ^ 0xffff88d4);
        chars[1] = (char) (chars[2] ^ 13);
        chars[0] = (char) (chars[1] ^ 29);
        return chars;
    }
    private static char[] libraryKeyChars(int i) {
        // Two-character key for zzbv.zzb in the outgoing params.
        char[] chars = new char[2];
        chars[0] = (char) (i ^ 11812);
        chars[1] = (char) (chars[0] ^ 41);
        return chars;
    }
    private static char[] firstSourceKeyChars(int i) {
        // Key for sourceInfo.zzf() in hitParams.
        char[] chars = new char[2];
        chars[0] = (char) (i ^ 0xffffde22);
        chars[1] = (char) (chars[0] ^ 15);
        return chars;
    }
    private static char[] fixedValueChars(int i) {
        // Value paired with fixedKeyChars' key in params.
        char[] chars = new char[1];
        chars[0] = (char) (1861 ^ i);
        return chars;
    }
    private static char[] entrySeparatorChars(int i) {
        // Two-character separator written between entries of the dry-run string, but not before
        // the first entry.
        char[] chars = new char[2];
        chars[1] = (char) (i ^ 0xffffe5d9);
        chars[0] = (char) (chars[1] ^ 12);
        return chars;
    }
    private static char[] thirdSourceKeyChars(int i) {
        // Key for sourceInfo.zzg() in hitParams.
        char[] chars = new char[2];
        chars[1] = (char) (i ^ 0xffff85c4);
        chars[0] = (char) (chars[1] ^ 23);
        return chars;
    }
    private static char[] hitIdKeyChars(int i) {
        // Key under which the id returned by zzs().zza is stored in params just before the hit is
        // sent.
        char[] chars = new char[2];
        chars[0] = (char) (i ^ 0xffffa70a);
        chars[1] = (char) (chars[0] ^ 44);
        return chars;
    }
    private static char[] secondSourceKeyChars(int i) {
        // Key for sourceInfo.zzd() in hitParams.
        char[] chars = new char[3];
        chars[2] = (char) (i ^ 0x6b85);
        chars[1] = (char) (chars[2] ^ 13);
        chars[0] = (char) (chars[1] ^ 8);
        return chars;
    }
    /**
     * Turns a registry into a sent hit, or stops early. The enabled and thread checks run first.
     * Next, two required zzbg fields are checked; if either is empty, the built params go to
     * zzz().zzc with a message and nothing is stored. Then come the zzfu.zzj drop check and the
     * dry-run log. Only after all of these does it store a record and dispatch the hit.
     */
    @Override
    public final void dump(ComponentRegistry registry) {
        // The enabled flag and a rebuilt message go to Checks2.checkArgumentWithMessage before any
        // copy or component lookup happens.
        boolean enabled = registry.enabled;
        char[] enabledMessage = enabledCheckMessageChars(84960315 + 346207767 + 58);
        Checks2.checkArgumentWithMessage(new String(enabledMessage).intern(), enabled);
        char[] threadMessage = threadCheckMessageChars(139333498 - -1995168759 + 51);
        Checks2.checkNotMainThread(new String(threadMessage).intern());
        ComponentRegistry copy = new ComponentRegistry(registry);
        zzbg hitInfo = (zzbg) copy.getOrCreate(zzbg.class);
        // With zzf empty, the full params are still built so the report carries context. The
        // method then returns without calling zzs().
        if (TextUtils.isEmpty(hitInfo.zzf())) {
            zzfd monitor = zzz();
            HashMap params = buildParams(copy);
            char[] message = firstMissingFieldMessageChars(821424774 + 1247347544 - 121);
            monitor.zzc(params, new String(message).intern());
            return;
        }
        if (TextUtils.isEmpty(hitInfo.zze())) {
            zzfd monitor = zzz();
            HashMap params = buildParams(copy);
            char[] message = secondMissingFieldMessageChars(730169948 - -1390959314 - 100);
            monitor.zzc(params, new String(message).intern());
            return;
        }
        zzbx config = this.config;
        // The result is discarded. Calling getClass on it throws NullPointerException if zzc()
        // returns null, before the cast to AnalyticsTagState further down.
        config.zzc().getClass();
        // When zzfu.zzj returns true for 0.0 and hitInfo.zze(), the hit is dropped. zzF logs the
        // rebuilt message with the value 0.0, and no params are built.
        if (zzfu.zzj(0.0d, hitInfo.zze())) {
            Double zeroValue = 0.0d;
            char[] message = skippedHitMessageChars((0x307ffbd2 ^ 0x4e41807c) + 58);
            zzF(new String(message).intern(), zeroValue);
            return;
        }
        // The three fixed entries are added after buildParams, so they replace any same-named keys
        // taken from the registry.
        HashMap params = buildParams(copy);
        char[] fixedKey = fixedKeyChars(1536367356 - 934196953 - 108);
        String fixedKeyName = new String(fixedKey).intern();
        char[] fixedValue = fixedValueChars(-119 - 1312368025 ^ 0xb135de84);
        params.put(fixedKeyName, new String(fixedValue).intern());
        char[] libraryKey = libraryKeyChars(-71 - 42713719 ^ 0x90a71339);
        params.put(new String(libraryKey).intern(), zzbv.zzb);
        String path = this.hitPath;
        char[] pathKey = pathKeyChars(1649801792 - 759132676 + 116);
        params.put(new String(pathKey).intern(), path);
        // In dry-run mode, params are joined as key, separator, value, with the entry separator
        // between pairs. Two entries give k1=v1 sep k2=v2, with the characters not shown here.
        // Pair order follows HashMap iteration. The method then returns, so nothing reaches zzs().
        if (((AnalyticsTagState) config.zzc()).dryRun) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                if (sb.length() != 0) {
                    char[] entrySeparator = entrySeparatorChars(49586407 + 624837940 - 34);
                    sb.append(new String(entrySeparator).intern());
                }
                sb.append((String) entry.getKey());
                char[] keyValueSeparator = keyValueSeparatorChars((0x11a5253d ^ 0x60ca0955) - 67);
                sb.append(new String(keyValueSeparator).intern());
                sb.append((String) entry.getValue());
            }
            String joined = sb.toString();
            char[] message = paramsLogMessageChars(934237437 - -909856285 - 106);
            zzM(new String(message).intern(), joined);
            return;
        }
        // A separate map carries hitInfo.zzg() and the four zzax fields for the stored zzbz
        // record. It is not merged into params.
        HashMap hitParams = new HashMap<>();
        String hitValue = hitInfo.zzg();
        char[] hitKey = hitParamKeyChars((0x78288503 ^ 0x2151cd0) - 58);
        zzfu.zzg(hitParams, new String(hitKey).intern(), hitValue);
        // This reads the original registry, not the copy used for params, so a component that
        // exists only in the copy does not feed hitParams.
        zzax sourceInfo = (zzax) registry.get(zzax.class);
        if (sourceInfo != null) {
            char[] firstKey = firstSourceKeyChars(1291767297 - 760148023 + 121);
            zzfu.zzg(hitParams, new String(firstKey).intern(), sourceInfo.zzf());
            char[] secondKey = secondSourceKeyChars((0x6ff07f3f ^ 0x747914b3) + 85);
            zzfu.zzg(hitParams, new String(secondKey).intern(), sourceInfo.zzd());
            char[] thirdKey = thirdSourceKeyChars(1121286086 - 1058599566 + 122);
            zzfu.zzg(hitParams, new String(thirdKey).intern(), sourceInfo.zzg());
            char[] fourthKey = fourthSourceKeyChars(261194517 - -62176122 - 5);
            zzfu.zzg(hitParams, new String(fourthKey).intern(), sourceInfo.zze());
        }
        // The record takes hitInfo.zze(), hitPath, whether hitInfo.zzd() is non-empty, and
        // hitParams. The two 0L arguments are fixed.
        zzbz hitRecord = new zzbz(0L, hitInfo.zze(), this.hitPath, !TextUtils.isEmpty(hitInfo.zzd()), 0L, hitParams);
        // zzs().zza returns a value that String.valueOf turns into text. It must be stored in
        // params before the zzez is built, because params is passed to it.
        String hitId = String.valueOf(zzs().zza(hitRecord));
        char[] hitIdKey = hitIdKeyChars((0x38cfab8d ^ 0x66640c1a) - 66);
        params.put(new String(hitIdKey).intern(), hitId);
        // The hit combines zzz(), the finished params, the original registry's startTime and true.
        // zzs().zzh then hands it on.
        zzez hit = new zzez(zzz(), params, registry.startTime, true);
        zzs().zzh(hit);
    }

    /**
     * Returns the same Uri instance on every call. It is fixed at construction and never rebuilt.
     */
    @Override
    public final Uri getContentUri() {
        return uri;
    }

}
