/*
 * Static helpers in one class that also acts as the SQLCipher database hook. They cover modular
 * arithmetic on 17-word integers below 2^521 - 1 and on 4-word binary polynomials, stream and
 * little-endian byte utilities, Kotlin-style collection-to-array conversion and deep array
 * equality, HTTP POST setup with HMAC signing, and Android URL, navigation, permission and color
 * helpers, plus building a depot summary from an invoice. Many entry points first pass each
 * argument to a Request null check whose label is assembled at call time by chained XOR steps, so
 * each char array must be filled in the order written. The arithmetic layers stack: multiplyWords
 * or squareWords produce a 33-word product that reduceField folds back under 521 bits, and
 * multiplyPolys or the squaring helpers produce an 8-word product that reduceWide folds to 4
 * words. The static block calls Bootstrap.ensureInitialized before building the shared constants
 * and creates INSTANCE last.
 */
package app.core;

import androidx.fragment.app.DialogFragment;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsdepot.depots.UIVariant;

import app.monitor.Bootstrap;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.serialization.descriptors.SerialDescriptor;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;

/**
 * The two SQLiteDatabaseHook callbacks are the only instance methods; every other member is static
 * and needs no instance.
 */
public class SecurityHelper implements SQLiteDatabaseHook {
    /**
     * Pairs the 12-character string built in the static block with the tag value 2; the string is
     * interned, so it is the same instance as any equal literal elsewhere in the program.
     */
    public static final TaggedValue2 defaultKey;
    /**
     * Shared zero-length result that toObjectArray returns for an empty collection, so callers may
     * receive this same instance on every empty call and must not treat it as a fresh array.
     */
    public static final Object[] emptyObjectArray;
    /**
     * Nine interned strings filled once during class initialization; entries are indexed 0 to 8 in
     * the order the static block builds them.
     */
    public static final String[] stringTable;
    // Limbs of the field prime 2^521 - 1.
    public static final int[] curveLimbs;
    /**
     * Created as the last step of the static block, so every other static field is already
     * assigned when the instance becomes visible.
     */
    public static final SecurityHelper INSTANCE;

    static {
        // Runs as the first step of class initialization, ahead of every constant built below.
        Bootstrap.ensureInitialized();
        // Only keyChars[0] comes straight from a constant pair; each later slot XORs an
        // already-filled slot with a small constant, so the statement order is a dependency order
        // and moving a line above its source would read an unset zero char.
        char[] keyChars = new char[12];
        keyChars[0] = (char) (0x3740 ^ 0x3712);
        keyChars[9] = (char) (keyChars[0] ^ 0x19);
        keyChars[11] = (char) (keyChars[0] ^ 0x1c);
        keyChars[5] = (char) (keyChars[0] ^ 0x17);
        keyChars[4] = (char) (keyChars[11] ^ 3);
        keyChars[1] = (char) (keyChars[0] ^ 0x17);
        keyChars[8] = (char) (keyChars[11] ^ 1);
        keyChars[2] = (char) (keyChars[4] ^ 0x1e);
        keyChars[3] = (char) (keyChars[9] ^ 0x1e);
        keyChars[10] = (char) (keyChars[2] ^ 0x16);
        keyChars[7] = (char) (keyChars[11] ^ 0x1a);
        keyChars[6] = (char) (keyChars[3] ^ 0xa);
        // Interning makes this key the canonical instance of its text, so identity comparisons
        // against equal interned strings succeed.
        String key = new String(keyChars).intern();
        defaultKey = new TaggedValue2(key, 2);
        emptyObjectArray = new Object[0];
        // Each of the nine entries below is built the same way: one seed character from a constant
        // pair, then every other slot derived from slots already filled.
        String[] table = new String[9];
        char[] entry0 = new char[3];
        // Both constants share their high bits, which cancel in the XOR; the char cast then keeps
        // only the low 16 bits of the int result.
        entry0[0] = (char) (0xffffaaf3 ^ 0xffffaaac);
        entry0[1] = (char) (entry0[0] ^ 0x36);
        entry0[2] = (char) (entry0[1] ^ 0xd);
        table[0] = new String(entry0).intern();
        char[] entry1 = new char[9];
        entry1[3] = (char) (0xffffe7ed ^ 0xffffe786);
        entry1[4] = (char) (entry1[3] ^ 0x34);
        entry1[0] = (char) (entry1[3] ^ 9);
        entry1[7] = (char) (entry1[3] ^ 0xf);
        entry1[1] = (char) (entry1[0] ^ 3);
        entry1[8] = (char) (entry1[4] ^ 0x3a);
        entry1[2] = (char) (entry1[3] ^ 5);
        entry1[6] = (char) (entry1[4] ^ 0x30);
        entry1[5] = (char) (entry1[7] ^ 7);
        table[1] = new String(entry1).intern();
        char[] entry2 = new char[10];
        entry2[6] = (char) (0x7212 ^ 0x7277);
        entry2[9] = (char) (entry2[6] ^ 0xa);
        entry2[4] = (char) (entry2[9] ^ 0xa);
        entry2[2] = (char) (entry2[4] ^ 9);
        entry2[5] = (char) (entry2[6] ^ 0x3a);
        entry2[8] = (char) (entry2[6] ^ 0x17);
        entry2[1] = (char) (entry2[9] ^ 0xe);
        entry2[0] = (char) (entry2[2] ^ 0x1a);
        entry2[3] = (char) (entry2[8] ^ 7);
        entry2[7] = (char) (entry2[6] ^ 0x10);
        table[2] = new String(entry2).intern();
        char[] entry3 = new char[15];
        entry3[9] = (char) (0x612c ^ 0x6149);
        entry3[14] = (char) (entry3[9] ^ 0x15);
        entry3[11] = (char) (entry3[9] ^ 0x11);
        entry3[4] = (char) (entry3[14] ^ 0x15);
        entry3[8] = (char) (entry3[11] ^ 0x19);
        entry3[2] = (char) (entry3[14] ^ 0x1c);
        entry3[6] = (char) (entry3[14] ^ 4);
        entry3[5] = (char) (entry3[11] ^ 0x2b);
        entry3[7] = (char) (entry3[9] ^ 0xc);
        entry3[3] = (char) (entry3[14] ^ 5);
        entry3[13] = (char) (entry3[11] ^ 0x19);
        entry3[10] = (char) (entry3[7] ^ 0x1a);
        entry3[12] = (char) (entry3[8] ^ 0xc);
        entry3[1] = (char) (entry3[10] ^ 0x12);
        entry3[0] = (char) (entry3[7] ^ 0x1f);
        table[3] = new String(entry3).intern();
        char[] entry4 = new char[17];
        entry4[12] = (char) (0x4fdb ^ 0x4f84);
        entry4[3] = (char) (entry4[12] ^ 0x36);
        entry4[1] = (char) (entry4[12] ^ 0x2a);
        entry4[2] = (char) (entry4[3] ^ 0x10);
        entry4[6] = (char) (entry4[1] ^ 0x2a);
        entry4[13] = (char) (entry4[6] ^ 0x3a);
        entry4[14] = (char) (entry4[2] ^ 0xc);
        entry4[15] = (char) (entry4[2] ^ 0xb);
        entry4[7] = (char) (entry4[14] ^ 3);
        entry4[0] = (char) (entry4[1] ^ 0x17);
        entry4[4] = (char) (entry4[15] ^ 0x1c);
        entry4[11] = (char) (entry4[4] ^ 0xb);
        entry4[5] = (char) (entry4[15] ^ 0x15);
        entry4[10] = (char) (entry4[13] ^ 0x10);
        entry4[16] = (char) (entry4[1] ^ 0x1a);
        entry4[8] = (char) (entry4[4] ^ 0xf);
        entry4[9] = (char) (entry4[7] ^ 0x1a);
        table[4] = new String(entry4).intern();
        char[] entry5 = new char[16];
        entry5[15] = (char) (0x47d6 ^ 0x47b9);
        entry5[9] = (char) (entry5[15] ^ 9);
        entry5[3] = (char) (entry5[15] ^ 6);
        entry5[1] = (char) (entry5[9] ^ 0x13);
        entry5[0] = (char) (entry5[15] ^ 0xd);
        entry5[8] = (char) (entry5[1] ^ 0x1c);
        entry5[4] = (char) (entry5[8] ^ 7);
        entry5[12] = (char) (entry5[9] ^ 3);
        entry5[10] = (char) (entry5[8] ^ 0xf);
        entry5[2] = (char) (entry5[9] ^ 0x1f);
        entry5[5] = (char) (entry5[8] ^ 0xe);
        entry5[7] = (char) (entry5[10] ^ 2);
        entry5[6] = (char) (entry5[4] ^ 0x31);
        entry5[11] = (char) (entry5[2] ^ 0x26);
        entry5[13] = (char) (entry5[8] ^ 0x1c);
        entry5[14] = (char) (entry5[1] ^ 7);
        table[5] = new String(entry5).intern();
        char[] entry6 = new char[19];
        entry6[1] = (char) (0x6dfc ^ 0x6d89);
        entry6[2] = (char) (entry6[1] ^ 0xc);
        entry6[9] = (char) (entry6[1] ^ 0x13);
        entry6[8] = (char) (entry6[2] ^ 0x10);
        entry6[13] = (char) (entry6[8] ^ 0xc);
        entry6[4] = (char) (entry6[2] ^ 0x17);
        entry6[11] = (char) (entry6[8] ^ 0x36);
        entry6[5] = (char) (entry6[4] ^ 9);
        entry6[16] = (char) (entry6[5] ^ 2);
        entry6[0] = (char) (entry6[1] ^ 0x17);
        entry6[6] = (char) (entry6[11] ^ 0);
        entry6[14] = (char) (entry6[16] ^ 0x17);
        entry6[15] = (char) (entry6[0] ^ 1);
        entry6[18] = (char) (entry6[9] ^ 0x12);
        entry6[10] = (char) (entry6[16] ^ 3);
        entry6[17] = (char) (entry6[8] ^ 7);
        entry6[7] = (char) (entry6[13] ^ 1);
        entry6[3] = (char) (entry6[15] ^ 0xa);
        entry6[12] = (char) (entry6[6] ^ 0x2f);
        table[6] = new String(entry6).intern();
        char[] entry7 = new char[19];
        entry7[8] = (char) (0x7c94 ^ 0x7cf7);
        entry7[12] = (char) (entry7[8] ^ 2);
        entry7[2] = (char) (entry7[8] ^ 5);
        entry7[14] = (char) (entry7[8] ^ 0x3c);
        entry7[1] = (char) (entry7[2] ^ 0xf);
        entry7[11] = (char) (entry7[1] ^ 0xd);
        entry7[15] = (char) (entry7[14] ^ 0x3a);
        entry7[10] = (char) (entry7[12] ^ 0x3e);
        entry7[13] = (char) (entry7[14] ^ 0x26);
        entry7[6] = (char) (entry7[12] ^ 4);
        entry7[4] = (char) (entry7[15] ^ 0);
        entry7[16] = (char) (entry7[8] ^ 0x16);
        entry7[5] = (char) (entry7[15] ^ 0x17);
        entry7[7] = (char) (entry7[4] ^ 0xb);
        entry7[0] = (char) (entry7[2] ^ 2);
        entry7[17] = (char) (entry7[7] ^ 0x1c);
        entry7[18] = (char) (entry7[4] ^ 0xa);
        entry7[9] = (char) (entry7[2] ^ 3);
        entry7[3] = (char) (entry7[6] ^ 3);
        table[7] = new String(entry7).intern();
        char[] entry8 = new char[25];
        entry8[9] = (char) (0xffff99f9 ^ 0xffff999c);
        entry8[11] = (char) (entry8[9] ^ 1);
        entry8[22] = (char) (entry8[9] ^ 4);
        entry8[4] = (char) (entry8[11] ^ 1);
        entry8[12] = (char) (entry8[11] ^ 5);
        entry8[6] = (char) (entry8[4] ^ 0);
        entry8[5] = (char) (entry8[22] ^ 0x13);
        entry8[10] = (char) (entry8[5] ^ 0x2d);
        entry8[3] = (char) (entry8[22] ^ 7);
        entry8[21] = (char) (entry8[5] ^ 6);
        entry8[15] = (char) (entry8[5] ^ 2);
        entry8[18] = (char) (entry8[10] ^ 0x3c);
        entry8[1] = (char) (entry8[18] ^ 0xa);
        entry8[0] = (char) (entry8[4] ^ 1);
        entry8[17] = (char) (entry8[3] ^ 0x14);
        entry8[2] = (char) (entry8[5] ^ 0x14);
        entry8[7] = (char) (entry8[0] ^ 0xa);
        entry8[24] = (char) (entry8[12] ^ 4);
        entry8[13] = (char) (entry8[22] ^ 0x18);
        entry8[19] = (char) (entry8[13] ^ 0x1c);
        entry8[20] = (char) (entry8[19] ^ 0xb);
        entry8[14] = (char) (entry8[12] ^ 0x3e);
        entry8[23] = (char) (entry8[21] ^ 0x13);
        entry8[8] = (char) (entry8[11] ^ 7);
        entry8[16] = (char) (entry8[18] ^ 6);
        table[8] = new String(entry8).intern();
        // Published only after all nine entries are filled, so no reader sees a partly built table
        // once class initialization has finished.
        stringTable = table;
        // Sixteen all-ones words plus 511 in the top word give exactly 521 one bits, the value the
        // reduction steps test with NatMath.isEqual before subtracting it.
        curveLimbs = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 511};
        // Created after the constants so that any code the constructor could reach already sees
        // them set.
        INSTANCE = new SecurityHelper();
    }

    /**
     * Multiplies two 4-word binary polynomials into a fresh zeroed 8-word product and folds it
     * back to 4 words in z. Because x and y are read before z is written, z may be the same array
     * as x or y.
     */
    public static void multiplyGf2m(long[] x, long[] y, long[] z) {
        long[] tt = new long[8];
        multiplyPolys(x, y, tt);
        reduceWide(tt, z);
    }

    /**
     * Opens url in an Activity found by unwrapping context; when no Activity is reachable the call
     * does nothing, and a failure while starting the Activity is caught and ignored rather than
     * reported.
     */
    public static final void openUrl(Context context, String url) {
        char[] urlParamChars = new char[6];
        urlParamChars[1] = (char) (0xffffb213 ^ 0xffffb266);
        urlParamChars[3] = (char) (urlParamChars[1] ^ 0x17);
        urlParamChars[4] = (char) (urlParamChars[3] ^ 7);
        urlParamChars[5] = (char) (urlParamChars[1] ^ 7);
        urlParamChars[2] = (char) (urlParamChars[5] ^ 0x1f);
        urlParamChars[0] = (char) (urlParamChars[3] ^ 0xc);
        // The url check runs before the context is examined, so a null url fails even when no
        // Activity would have been found.
        Request.checkParameterNotNull(url, new String(urlParamChars).intern());
        Activity activity;
        // Walks the wrapper chain one base context at a time; each pass either stops or moves one
        // level deeper, so a chain ending in a plain Context ends the loop with no Activity.
        while (true) {
            // A null or non-wrapper context stops the walk here; since Activity extends
            // ContextWrapper, this test must come before the Activity test to avoid discarding a
            // real Activity.
            if (!(context instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            // Checked before unwrapping so the first Activity found from the outside in is the one
            // used.
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            // The base context must be non-null to continue, so the following check fails on a
            // wrapper with no base rather than looping on null.
            context = ((ContextWrapper) context).getBaseContext();
            char[] baseContextChars = new char[19];
            baseContextChars[9] = (char) (0xffffdc9e ^ 0xffffdcf0);
            baseContextChars[12] = (char) (baseContextChars[9] ^ 0x16);
            baseContextChars[10] = (char) (baseContextChars[12] ^ 0xc);
            baseContextChars[3] = (char) (baseContextChars[10] ^ 0x36);
            baseContextChars[7] = (char) (baseContextChars[10] ^ 0x37);
            baseContextChars[15] = (char) (baseContextChars[7] ^ 0x6d);
            baseContextChars[16] = (char) (baseContextChars[9] ^ 0x40);
            baseContextChars[8] = (char) (baseContextChars[16] ^ 0x41);
            baseContextChars[17] = (char) (baseContextChars[16] ^ 0);
            baseContextChars[13] = (char) (baseContextChars[16] ^ 0x5a);
            baseContextChars[0] = (char) (baseContextChars[3] ^ 0x25);
            baseContextChars[1] = (char) (baseContextChars[3] ^ 0x27);
            baseContextChars[14] = (char) (baseContextChars[9] ^ 0x46);
            baseContextChars[4] = (char) (baseContextChars[12] ^ 0x19);
            baseContextChars[5] = (char) (baseContextChars[17] ^ 0x5d);
            baseContextChars[11] = (char) (baseContextChars[14] ^ 0x4d);
            baseContextChars[2] = (char) (baseContextChars[16] ^ 0x5a);
            baseContextChars[6] = (char) (baseContextChars[3] ^ 0x27);
            baseContextChars[18] = (char) (baseContextChars[3] ^ 0x6b);
            Request.checkValueNotNull(context, new String(baseContextChars).intern());
        }
        // Everything below needs an Activity; with none found the method returns without side
        // effects.
        if (activity != null) {
            char[] prefixChars = new char[4];
            prefixChars[3] = (char) (0x32e8 ^ 0x32d2);
            prefixChars[1] = (char) (prefixChars[3] ^ 0x5f);
            prefixChars[0] = (char) (prefixChars[3] ^ 0x4e);
            prefixChars[2] = (char) (prefixChars[1] ^ 9);
            String prefix = new String(prefixChars).intern();
            // The prefix is added only when url does not already start with it, so passing an
            // already prefixed url leaves it unchanged instead of doubling the prefix.
            String target = !StringUtils.startsWith(false, url, prefix) ? prefix.concat(url) : url;
            try {
                // The seed arithmetic is evaluated as int at the call site; intentActionChars uses
                // it only for its first character, and the char cast keeps just the low 16 bits of
                // the XOR.
                char[] actionChars = intentActionChars(715434746 + 470864149 - 11);
                String action = new String(actionChars).intern();
                Intent intent = new Intent(action);
                intent.setData(Uri.parse(target));
                // Starting the Activity is the only step inside the try, so parsing or launch
                // failures end here and never reach the caller.
                activity.startActivity(intent);
            } catch (Exception e) {
                Defaults2 unit = Defaults2.INSTANCE;
            }
        }
    }

    /**
     * Wraps the varargs array in a Request. An explicit null array fails the parameter check,
     * while null elements are accepted.
     */
    public static final Request createResult(Object... values) {
        char[] valuesChars = new char[10];
        valuesChars[6] = (char) (0xffffa71e ^ 0xffffa76a);
        valuesChars[8] = (char) (valuesChars[6] ^ 6);
        valuesChars[2] = (char) (valuesChars[8] ^ 0);
        valuesChars[1] = (char) (valuesChars[6] ^ 0x15);
        valuesChars[4] = (char) (valuesChars[8] ^ 0x1f);
        valuesChars[7] = (char) (valuesChars[4] ^ 8);
        valuesChars[9] = (char) (valuesChars[1] ^ 0x12);
        valuesChars[0] = (char) (valuesChars[8] ^ 2);
        valuesChars[5] = (char) (valuesChars[0] ^ 0x15);
        valuesChars[3] = (char) (valuesChars[0] ^ 0x11);
        Request.checkParameterNotNull(values, new String(valuesChars).intern());
        // The ArrayList copies the elements out of the fixed-size list that Arrays.asList backs
        // with the array, so later writes to the varargs array do not show up in the Request and
        // the list can grow.
        return new Request(new java.util.ArrayList<>(java.util.Arrays.asList(values)));
    }

    /**
     * Reads until the stream reports end of input and returns everything read; the stream is left
     * open for the caller to close, and an empty stream yields a zero-length array.
     */
    public static byte[] readAllBytes(InputStream stream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (true) {
            // A read that returns 0 bytes simply loops again; only a negative count ends the loop.
            int read = stream.read(buffer, 0, 4096);
            if (read < 0) {
                return output.toByteArray();
            }
            output.write(buffer, 0, read);
        }
    }

    /**
     * Fills buffer from index 0 with up to length bytes and returns how many arrived. It returns
     * fewer only at end of stream: with 3 bytes left and length 10 it returns 3. Length 0 returns
     * 0 without reading.
     */
    public static int readFully(InputStream stream, byte[] buffer, int length) throws IOException {
        int total;
        int read;
        for (total = 0; total < length; total += read) {
            // Each pass asks only for the bytes still missing, so a short read of 4 out of 10 is
            // followed by a request for 6 at offset 4.
            read = stream.read(buffer, 0 + total, length - total);
            if (read < 0) {
                break;
            }
        }
        return total;
    }

    /**
     * Reduces a 33-word product xx modulo 2^521 - 1 into the 17-word z. Since 2^521 is congruent
     * to 1 for this modulus, the bits from position 521 upward are shifted down and simply added
     * to the low 521 bits, followed by one conditional subtraction of the modulus.
     */
    public static void reduceField(int[] xx, int[] z) {
        int prev;
        // xx[32] seeds prev so the loop can splice its low bits into the top word of the shifted
        // high half.
        int xx32 = prev = xx[32];
        int i = 16;
        while (--i >= 0) {
            int next = xx[16 + i];
            // A shift distance of -9 on an int uses only its low five bits, so prev << -9 equals
            // prev << 23; each z word takes 23 low bits of the next higher word and 23 high bits
            // of its own, which is xx shifted right by 521 bits word by word.
            z[i + 0] = prev << -9 | next >>> 9;
            prev = next;
        }
        // The carry from adding the low 16 words of xx joins the low nine bits of xx[16] (prev <<
        // 23 >>> 23) and the part of xx[32] above bit 9, giving the new top word c.
        int c = NatMath.addTo(16, xx, z) + ((prev << -9 >>> 23) + (xx32 >>> 9));
        // If c exceeds 511, or equals 511 with all low words equal to the modulus words, the value
        // is at least the modulus; adding one to the low words and masking c to nine bits
        // subtracts 2^521 - 1. Example: c = 512 with low words zero becomes low word 1 and top 0.
        z[16] = c > 511 || c == 511 && NatMath.isEqual(16, z, curveLimbs) ? NatMath.increment(z) + c & 0x1ff : c;
    }

    /**
     * Folds an 8-word binary polynomial of up to 512 bits to 4 words below bit 239, using x^239 ≡
     * x^158 + 1. Each high word is spread into two lower positions: one 239 bits down and one 81
     * bits down.
     */
    public static void reduceWide(long[] zz, long[] z) {
        long w0 = zz[0];
        long w1 = zz[1];
        long w2 = zz[2];
        long w3 = zz[3];
        long w4 = zz[4];
        long w5 = zz[5];
        long w6 = zz[6];
        long w7 = zz[7];
        // For w7 (bits 448 to 511), bit 448+k lands at 209+k, which is word 3 shifted left 17 and
        // word 4 shifted right 47, and at 367+k, which is word 5 shifted left 47 and word 6
        // shifted right 17.
        long r6 = w6 ^ w7 >>> 17;
        long r5 = w5 ^ w7 << 47 ^ r6 >>> 17;
        long r4 = w4 ^ w7 >>> 47 ^ r6 << 47 ^ r5 >>> 17;
        long r3 = w3 ^ w7 << 17 ^ r6 >>> 47 ^ r5 << 47 ^ r4 >>> 17;
        // r3 still holds bits from 239 to 255 after the word folds; top takes bits 239 upward of
        // word 3 so they can be folded once more.
        long top = r3 >>> 47;
        z[0] = w0 ^ r4 << 17 ^ top;
        z[1] = w1 ^ r5 << 17 ^ r4 >>> 47;
        // top << 30 places the remaining high bits at bit 158 (word 2, bit 30), the second term of
        // the reduction, while top itself was XORed into word 0 for the constant term.
        z[2] = top << 30 ^ (w2 ^ r6 << 17 ^ r5 >>> 47 ^ r4 << 47);
        // Keeps the low 47 bits of word 3, since 3 × 64 + 47 = 239 is the top bound of a reduced
        // element.
        z[3] = 0x7fffffffffffL & r3;
    }

    /**
     * Folds any bits of z[16] above bit 9 back into the low words, using 2^521 ≡ 1, then applies
     * the same single conditional subtraction as reduceField. Example: z[16] = 0x200 with low
     * words zero adds 1 to word 0 and leaves top 0.
     */
    public static void reduceOnce(int[] z) {
        int z16 = z[16];
        int c = NatMath.addWordTo(16, z16 >>> 9, z) + (z16 & 0x1ff);
        z[16] = c > 511 || c == 511 && NatMath.isEqual(16, z, curveLimbs) ? NatMath.increment(z) + c & 0x1ff : c;
    }

    /**
     * Fills the zeroed 8-word buffer from x through CommonUtils.deinterleaveLongs and folds the
     * result back to 4 words in z; z may be the same array as x because x is read first.
     */
    public static void squareWide(long[] x, long[] z) {
        long[] tt = new long[8];
        CommonUtils.deinterleaveLongs(4, x, tt);
        reduceWide(tt, z);
    }

    /**
     * Applies the same expand-and-reduce step n times in a row, feeding each 4-word result back
     * through deinterleaveLongs. The body runs before n is tested, so n of 0 or less still
     * performs one pass; n = 3 gives three passes.
     */
    public static void squareRepeated(long[] x, int n, long[] z) {
        long[] tt = new long[8];
        CommonUtils.deinterleaveLongs(4, x, tt);
        while (true) {
            reduceWide(tt, z);
            if (--n <= 0) {
                return;
            }
            CommonUtils.deinterleaveLongs(4, z, tt);
        }
    }

    /**
     * Subtracts y from x modulo 2^521 - 1. A negative raw top word means the difference wrapped
     * below zero; adding the modulus then equals subtracting one from the low words and masking
     * the top to nine bits.
     */
    public static void subtractField(int[] x, int[] y, int[] z) {
        int c = NatMath.subtract(16, x, y, z) + x[16] - y[16];
        // Example: x = 0, y = 1 gives low words all ones with borrow -1, so c = -1; decrementing
        // z[0] to 0xFFFFFFFE stops the loop, and c & 0x1ff = 511, leaving 2^521 - 2, the modulus
        // minus one.
        if (c < 0) {
            int borrow = 0;
            int i = 0;
            while (true) {
                if (i < 16) {
                    // The decrement ripples only while a word wraps from 0 to all ones; if all
                    // sixteen wrap, the borrow of -1 reaches the top word.
                    if (--z[i] == -1) {
                        i++;
                        continue;
                    }
                } else {
                    borrow = -1;
                }
                c = c + borrow & 0x1ff;
                break;
            }
        }
        z[16] = c;
    }

    /**
     * Always throws AccessIdListArgs carrying the names of the descriptor elements that are
     * required but absent. Bit i of each mask stands for element i, so each set bit in
     * requiredMask must index a valid element of the descriptor.
     */
    public static final void throwMissingFields(int presentMask, int requiredMask, SerialDescriptor serialDescriptor) {
        char[] descriptorChars = new char[10];
        descriptorChars[6] = (char) (0x67c3 ^ 0x67b3);
        descriptorChars[9] = (char) (descriptorChars[6] ^ 2);
        descriptorChars[1] = (char) (descriptorChars[9] ^ 0x17);
        descriptorChars[2] = (char) (descriptorChars[6] ^ 3);
        descriptorChars[0] = (char) (descriptorChars[2] ^ 0x17);
        descriptorChars[5] = (char) (descriptorChars[1] ^ 0xc);
        descriptorChars[8] = (char) (descriptorChars[6] ^ 0x1f);
        descriptorChars[7] = (char) (descriptorChars[9] ^ 6);
        descriptorChars[3] = (char) (descriptorChars[1] ^ 6);
        descriptorChars[4] = (char) (descriptorChars[7] ^ 6);
        Request.checkParameterNotNull(serialDescriptor, new String(descriptorChars).intern());
        ArrayList arrayList = new ArrayList<>();
        // A bit survives only where it is required and not present. Example: presentMask 0b101 and
        // requiredMask 0b111 give 0b010, so only element 1's name is collected.
        int missing = ~presentMask & requiredMask;
        // All 32 bit positions are scanned, shifting missing right each pass, so names are
        // collected in ascending index order.
        for (int i = 0; i < 32; i++) {
            if ((missing & 1) != 0) {
                arrayList.add(serialDescriptor.getElementName(i));
            }
            missing >>>= 1;
        }
        String serialName = serialDescriptor.getSerialName();
        char[] serialNameChars = new char[10];
        serialNameChars[7] = (char) (0x7601 ^ 0x7660);
        serialNameChars[9] = (char) (serialNameChars[7] ^ 4);
        serialNameChars[6] = (char) (serialNameChars[9] ^ 0x2b);
        serialNameChars[3] = (char) (serialNameChars[9] ^ 0xc);
        serialNameChars[1] = (char) (serialNameChars[6] ^ 0x2b);
        serialNameChars[5] = (char) (serialNameChars[6] ^ 0x22);
        serialNameChars[0] = (char) (serialNameChars[5] ^ 0x1f);
        serialNameChars[8] = (char) (serialNameChars[0] ^ 0x1e);
        serialNameChars[4] = (char) (serialNameChars[3] ^ 8);
        serialNameChars[2] = (char) (serialNameChars[9] ^ 0x17);
        Request.checkValueNotNull(serialName, new String(serialNameChars).intern());
        StringBuilder builder;
        String suffix;
        // One missing name gets the singular message with the bare name; any other count,
        // including none, uses the plural wording.
        if (arrayList.size() == 1) {
            char[] startChars = new char[7];
            startChars[4] = (char) (0x6256 ^ 0x6232);
            startChars[1] = (char) (startChars[4] ^ 0xd);
            startChars[5] = (char) (startChars[1] ^ 0x49);
            startChars[0] = (char) (startChars[4] ^ 0x22);
            startChars[2] = (char) (startChars[1] ^ 0xc);
            startChars[3] = (char) (startChars[2] ^ 9);
            startChars[6] = (char) (startChars[0] ^ 0x61);
            String start = new String(startChars).intern();
            builder = new StringBuilder(start);
            builder.append((String) arrayList.get(0));
            char[] middleChars = new char[41];
            middleChars[38] = (char) (0xffffbe7b ^ 0xffffbe1e);
            middleChars[6] = (char) (middleChars[38] ^ 0);
            middleChars[39] = (char) (middleChars[6] ^ 0x45);
            middleChars[9] = (char) (middleChars[6] ^ 0xc);
            middleChars[13] = (char) (middleChars[38] ^ 0x45);
            middleChars[33] = (char) (middleChars[9] ^ 5);
            middleChars[31] = (char) (middleChars[38] ^ 0xc);
            middleChars[10] = (char) (middleChars[6] ^ 0x17);
            middleChars[11] = (char) (middleChars[13] ^ 0x45);
            middleChars[35] = (char) (middleChars[39] ^ 0x4e);
            middleChars[18] = (char) (middleChars[9] ^ 0x1d);
            middleChars[40] = (char) (middleChars[9] ^ 0x4e);
            middleChars[25] = (char) (middleChars[18] ^ 0);
            middleChars[29] = (char) (middleChars[10] ^ 0x17);
            middleChars[17] = (char) (middleChars[29] ^ 0x45);
            middleChars[27] = (char) (middleChars[10] ^ 0x52);
            middleChars[4] = (char) (middleChars[27] ^ 0);
            middleChars[14] = (char) (middleChars[4] ^ 0x46);
            middleChars[30] = (char) (middleChars[11] ^ 0x17);
            middleChars[15] = (char) (middleChars[9] ^ 6);
            middleChars[26] = (char) (middleChars[10] ^ 0x1a);
            middleChars[5] = (char) (middleChars[40] ^ 0x55);
            middleChars[7] = (char) (middleChars[40] ^ 0x56);
            middleChars[12] = (char) (middleChars[10] ^ 0x16);
            middleChars[28] = (char) (middleChars[9] ^ 0x1a);
            middleChars[19] = (char) (middleChars[27] ^ 0x59);
            middleChars[3] = (char) (middleChars[35] ^ 0x1d);
            middleChars[22] = (char) (middleChars[18] ^ 0x54);
            middleChars[34] = (char) (middleChars[25] ^ 0x54);
            middleChars[24] = (char) (middleChars[13] ^ 0x49);
            middleChars[32] = (char) (middleChars[27] ^ 0x41);
            middleChars[16] = (char) (middleChars[11] ^ 0x17);
            middleChars[21] = (char) (middleChars[26] ^ 0xd);
            middleChars[20] = (char) (middleChars[15] ^ 0x1f);
            middleChars[36] = (char) (middleChars[22] ^ 0x41);
            middleChars[1] = (char) (middleChars[21] ^ 0x45);
            middleChars[0] = (char) (middleChars[27] ^ 7);
            middleChars[2] = (char) (middleChars[39] ^ 0x49);
            middleChars[8] = (char) (middleChars[5] ^ 7);
            middleChars[37] = (char) (middleChars[0] ^ 0x4a);
            middleChars[23] = (char) (middleChars[39] ^ 0x57);
            builder.append(new String(middleChars).intern());
            builder.append(serialName);
            char[] endChars = new char[21];
            endChars[17] = (char) (0xfffffb73 ^ 0xfffffb00);
            endChars[20] = (char) (endChars[17] ^ 0x14);
            endChars[6] = (char) (endChars[20] ^ 0x47);
            endChars[9] = (char) (endChars[6] ^ 0);
            endChars[8] = (char) (endChars[9] ^ 0x54);
            endChars[16] = (char) (endChars[8] ^ 7);
            endChars[7] = (char) (endChars[16] ^ 0x1a);
            endChars[0] = (char) (endChars[9] ^ 7);
            endChars[13] = (char) (endChars[0] ^ 7);
            endChars[14] = (char) (endChars[7] ^ 4);
            endChars[12] = (char) (endChars[20] ^ 0x14);
            endChars[3] = (char) (endChars[20] ^ 5);
            endChars[19] = (char) (endChars[6] ^ 0x4e);
            endChars[5] = (char) (endChars[3] ^ 0x16);
            endChars[11] = (char) (endChars[0] ^ 0x46);
            endChars[2] = (char) (endChars[8] ^ 0x54);
            endChars[10] = (char) (endChars[20] ^ 0x10);
            endChars[15] = (char) (endChars[11] ^ 8);
            endChars[4] = (char) (endChars[9] ^ 0x55);
            endChars[18] = (char) (endChars[9] ^ 0x49);
            endChars[1] = (char) (endChars[3] ^ 0x4e);
            suffix = new String(endChars).intern();
        } else {
            char[] startChars = new char[7];
            startChars[2] = (char) (0x29aa ^ 0x29cf);
            startChars[5] = (char) (startChars[2] ^ 0x16);
            startChars[6] = (char) (startChars[5] ^ 0x53);
            startChars[1] = (char) (startChars[5] ^ 0x1a);
            startChars[0] = (char) (startChars[6] ^ 0x66);
            startChars[4] = (char) (startChars[5] ^ 0x17);
            startChars[3] = (char) (startChars[6] ^ 0x4c);
            String start = new String(startChars).intern();
            builder = new StringBuilder(start);
            // Appending the list itself inserts its toString form, the bracketed comma-separated
            // names, into the message.
            builder.append(arrayList);
            char[] middleChars = new char[41];
            middleChars[39] = (char) (0x2eab ^ 0x2e8b);
            middleChars[14] = (char) (middleChars[39] ^ 0x46);
            middleChars[40] = (char) (middleChars[39] ^ 7);
            middleChars[24] = (char) (middleChars[14] ^ 0xf);
            middleChars[31] = (char) (middleChars[24] ^ 0);
            middleChars[7] = (char) (middleChars[24] ^ 0x18);
            middleChars[17] = (char) (middleChars[7] ^ 0x51);
            middleChars[32] = (char) (middleChars[17] ^ 0x41);
            middleChars[4] = (char) (middleChars[40] ^ 7);
            middleChars[1] = (char) (middleChars[4] ^ 0x41);
            middleChars[12] = (char) (middleChars[14] ^ 2);
            middleChars[2] = (char) (middleChars[40] ^ 0x55);
            middleChars[11] = (char) (middleChars[12] ^ 1);
            middleChars[23] = (char) (middleChars[32] ^ 0x16);
            middleChars[19] = (char) (middleChars[17] ^ 0x59);
            middleChars[5] = (char) (middleChars[17] ^ 0x52);
            middleChars[27] = (char) (middleChars[2] ^ 0x52);
            middleChars[30] = (char) (middleChars[1] ^ 0x13);
            middleChars[13] = (char) (middleChars[23] ^ 0x57);
            middleChars[9] = (char) (middleChars[31] ^ 0);
            middleChars[16] = (char) (middleChars[32] ^ 0x13);
            middleChars[15] = (char) (middleChars[5] ^ 0x1d);
            middleChars[36] = (char) (middleChars[24] ^ 8);
            middleChars[22] = (char) (middleChars[5] ^ 0x52);
            middleChars[18] = (char) (middleChars[24] ^ 0x1d);
            middleChars[38] = (char) (middleChars[31] ^ 0xc);
            middleChars[3] = (char) (middleChars[9] ^ 0xc);
            middleChars[6] = (char) (middleChars[11] ^ 0);
            middleChars[37] = (char) (middleChars[27] ^ 0x4d);
            middleChars[20] = (char) (middleChars[4] ^ 0x50);
            middleChars[29] = (char) (middleChars[39] ^ 0x45);
            middleChars[26] = (char) (middleChars[5] ^ 0x1a);
            middleChars[34] = (char) (middleChars[11] ^ 0x45);
            middleChars[0] = (char) (middleChars[27] ^ 0);
            middleChars[10] = (char) (middleChars[13] ^ 0x52);
            middleChars[8] = (char) (middleChars[4] ^ 0x55);
            middleChars[21] = (char) (middleChars[26] ^ 0xd);
            middleChars[28] = (char) (middleChars[6] ^ 0x16);
            middleChars[35] = (char) (middleChars[21] ^ 0xb);
            middleChars[25] = (char) (middleChars[1] ^ 0x15);
            middleChars[33] = (char) (middleChars[11] ^ 9);
            builder.append(new String(middleChars).intern());
            builder.append(serialName);
            char[] endChars = new char[24];
            endChars[23] = (char) (0x1d2d ^ 0x1d4a);
            endChars[9] = (char) (endChars[23] ^ 2);
            endChars[16] = (char) (endChars[9] ^ 0x45);
            endChars[2] = (char) (endChars[9] ^ 0x45);
            endChars[15] = (char) (endChars[23] ^ 2);
            endChars[5] = (char) (endChars[9] ^ 0x11);
            endChars[20] = (char) (endChars[16] ^ 0x53);
            endChars[13] = (char) (endChars[16] ^ 0x45);
            endChars[7] = (char) (endChars[20] ^ 7);
            endChars[10] = (char) (endChars[13] ^ 0x1c);
            endChars[22] = (char) (endChars[20] ^ 0x1d);
            endChars[4] = (char) (endChars[23] ^ 0x12);
            endChars[17] = (char) (endChars[22] ^ 3);
            endChars[3] = (char) (endChars[16] ^ 0x42);
            endChars[18] = (char) (endChars[20] ^ 0x1a);
            endChars[6] = (char) (endChars[17] ^ 0x4d);
            endChars[1] = (char) (endChars[7] ^ 0x58);
            endChars[12] = (char) (endChars[3] ^ 0x15);
            endChars[0] = (char) (endChars[10] ^ 0x5e);
            endChars[14] = (char) (endChars[9] ^ 0x17);
            endChars[8] = (char) (endChars[6] ^ 0x48);
            endChars[11] = (char) (endChars[5] ^ 0x54);
            endChars[21] = (char) (endChars[12] ^ 0x1e);
            endChars[19] = (char) (endChars[18] ^ 0x1a);
            suffix = new String(endChars).intern();
        }
        String message = builder.append(suffix).toString();
        // The exception gets both the list of missing names and the assembled message, and the
        // cause is null.
        throw new AccessIdListArgs(arrayList, message, null);
    }

    /**
     * Copies a collection into a new Object array, tolerating a collection whose iterator yields
     * more or fewer elements than size() reported at the start.
     */
    public static final Object[] toObjectArray(Collection collection) {
        char[] collectionChars = new char[10];
        collectionChars[8] = (char) (0xffffe64a ^ 0xffffe625);
        collectionChars[7] = (char) (collectionChars[8] ^ 6);
        collectionChars[6] = (char) (collectionChars[8] ^ 0x1b);
        collectionChars[4] = (char) (collectionChars[6] ^ 0x11);
        collectionChars[2] = (char) (collectionChars[8] ^ 3);
        collectionChars[1] = (char) (collectionChars[6] ^ 0x1b);
        collectionChars[5] = (char) (collectionChars[4] ^ 6);
        collectionChars[3] = (char) (collectionChars[6] ^ 0x18);
        collectionChars[9] = (char) (collectionChars[3] ^ 2);
        collectionChars[0] = (char) (collectionChars[5] ^ 0);
        Request.checkParameterNotNull(collection, new String(collectionChars).intern());
        int size = collection.size();
        // Empty collections, and collections whose iterator is empty despite a nonzero size, get
        // the shared empty array rather than a new one.
        Object[] result = SecurityHelper.emptyObjectArray;
        if (size != 0) {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                // Sized from the size() snapshot; the loop below grows or trims it if the iterator
                // disagrees.
                result = new Object[size];
                int index = 0;
                while (true) {
                    int next = index + 1;
                    result[index] = iterator.next();
                    // Reaching the array's end with more elements still coming triggers growth
                    // instead of an index error.
                    if (next >= result.length) {
                        if (!iterator.hasNext()) {
                            return result;
                        }
                        // Grows by about half: next = 4 gives (4 × 3 + 1) >>> 1 = 6. The unsigned
                        // shift keeps the value positive even when next × 3 overflows.
                        int newSize = next * 3 + 1 >>> 1;
                        // A result not larger than next means the arithmetic overflowed; the size
                        // is capped at 2147483645, and a collection already that large ends in
                        // OutOfMemoryError.
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        result = Arrays.copyOf(result, newSize);
                        char[] growChars = new char[23];
                        growChars[8] = (char) (0xffff8790 ^ 0xffff87f5);
                        growChars[16] = (char) (growChars[8] ^ 0);
                        growChars[1] = (char) (growChars[16] ^ 0xa);
                        growChars[7] = (char) (growChars[16] ^ 0x17);
                        growChars[22] = (char) (growChars[7] ^ 0x5b);
                        growChars[18] = (char) (growChars[22] ^ 0x7a);
                        growChars[10] = (char) (growChars[22] ^ 0x5c);
                        growChars[0] = (char) (growChars[8] ^ 6);
                        growChars[9] = (char) (growChars[18] ^ 0x20);
                        growChars[11] = (char) (growChars[18] ^ 0x3f);
                        growChars[6] = (char) (growChars[22] ^ 1);
                        growChars[20] = (char) (growChars[18] ^ 0x29);
                        growChars[14] = (char) (growChars[11] ^ 0x4c);
                        growChars[21] = (char) (growChars[1] ^ 0xa);
                        growChars[19] = (char) (growChars[22] ^ 0x40);
                        growChars[13] = (char) (growChars[16] ^ 0x49);
                        growChars[2] = (char) (growChars[0] ^ 0x13);
                        growChars[12] = (char) (growChars[13] ^ 0x58);
                        growChars[3] = (char) (growChars[1] ^ 0x16);
                        growChars[4] = (char) (growChars[3] ^ 0x36);
                        growChars[17] = (char) (growChars[7] ^ 5);
                        growChars[5] = (char) (growChars[10] ^ 0x13);
                        growChars[15] = (char) (growChars[5] ^ 8);
                        Request.checkValueNotNull(result, new String(growChars).intern());
                    } else if (!iterator.hasNext()) {
                        // The iterator ran out early, so the array is cut to the number of
                        // elements actually stored.
                        result = Arrays.copyOf(result, next);
                        char[] trimChars = new char[20];
                        trimChars[16] = (char) (0xffffd45c ^ 0xffffd435);
                        trimChars[14] = (char) (trimChars[16] ^ 0x49);
                        trimChars[6] = (char) (trimChars[16] ^ 0x41);
                        trimChars[13] = (char) (trimChars[6] ^ 4);
                        trimChars[1] = (char) (trimChars[13] ^ 0x43);
                        trimChars[19] = (char) (trimChars[1] ^ 0x46);
                        trimChars[4] = (char) (trimChars[6] ^ 0x67);
                        trimChars[12] = (char) (trimChars[14] ^ 0x54);
                        trimChars[15] = (char) (trimChars[19] ^ 0x5a);
                        trimChars[3] = (char) (trimChars[1] ^ 0x16);
                        trimChars[18] = (char) (trimChars[14] ^ 0x45);
                        trimChars[5] = (char) (trimChars[14] ^ 0x46);
                        trimChars[7] = (char) (trimChars[6] ^ 0x5a);
                        trimChars[10] = (char) (trimChars[12] ^ 1);
                        trimChars[17] = (char) (trimChars[1] ^ 0x15);
                        trimChars[2] = (char) (trimChars[14] ^ 0x50);
                        trimChars[11] = (char) (trimChars[14] ^ 0x4c);
                        trimChars[9] = (char) (trimChars[6] ^ 0x5b);
                        trimChars[0] = (char) (trimChars[5] ^ 5);
                        trimChars[8] = (char) (trimChars[5] ^ 3);
                        Request.checkValueNotNull(result, new String(trimChars).intern());
                        return result;
                    }
                    index = next;
                }
            }
        }
        // Reached only for the empty-collection cases above, since the loop returns directly
        // otherwise.
        return result;
    }

    /**
     * Copies the collection into array when it fits, or into a new array of the same component
     * type when it does not, handling an iterator that yields more or fewer elements than size()
     * predicted.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] array) {
        char[] collectionChars = new char[10];
        collectionChars[0] = (char) (0xfffffa4e ^ 0xfffffa2d);
        collectionChars[5] = (char) (collectionChars[0] ^ 0);
        collectionChars[7] = (char) (collectionChars[5] ^ 0xa);
        collectionChars[1] = (char) (collectionChars[7] ^ 6);
        collectionChars[8] = (char) (collectionChars[7] ^ 6);
        collectionChars[4] = (char) (collectionChars[7] ^ 0xc);
        collectionChars[3] = (char) (collectionChars[1] ^ 3);
        collectionChars[9] = (char) (collectionChars[8] ^ 1);
        collectionChars[2] = (char) (collectionChars[7] ^ 5);
        collectionChars[6] = (char) (collectionChars[0] ^ 0x17);
        Request.checkParameterNotNull(collection, new String(collectionChars).intern());
        // getClass forces a NullPointerException on a null array before any element is written.
        array.getClass();
        int size = collection.size();
        int index = 0;
        // For an empty collection, the slot after the last element, slot 0, is set to null,
        // marking the end for callers that reuse a longer array.
        if (size == 0) {
            if (array.length > 0) {
                array[0] = null;
            }
        } else {
            Iterator iterator = collection.iterator();
            if (iterator.hasNext()) {
                Object[] target;
                // The caller's array is reused only when the size snapshot fits; otherwise a new
                // array of the same component type and exact size is made by reflection.
                if (size <= array.length) {
                    target = array;
                } else {
                    Object created = Array.newInstance(array.getClass().getComponentType(), size);
                    char[] newArrayChars = new char[62];
                    newArrayChars[40] = (char) (0x747c ^ 0x7410);
                    newArrayChars[32] = (char) (newArrayChars[40] ^ 0x18);
                    newArrayChars[58] = (char) (newArrayChars[32] ^ 0x1a);
                    newArrayChars[21] = (char) (newArrayChars[32] ^ 0x1b);
                    newArrayChars[60] = (char) (newArrayChars[40] ^ 0x53);
                    newArrayChars[23] = (char) (newArrayChars[60] ^ 0x51);
                    newArrayChars[16] = (char) (newArrayChars[23] ^ 0xf);
                    newArrayChars[22] = (char) (newArrayChars[23] ^ 0x4e);
                    newArrayChars[15] = (char) (newArrayChars[40] ^ 0xf);
                    newArrayChars[6] = (char) (newArrayChars[60] ^ 0x5e);
                    newArrayChars[27] = (char) (newArrayChars[58] ^ 0);
                    newArrayChars[39] = (char) (newArrayChars[58] ^ 0x1a);
                    newArrayChars[31] = (char) (newArrayChars[23] ^ 0x4e);
                    newArrayChars[45] = (char) (newArrayChars[21] ^ 0x1d);
                    newArrayChars[59] = (char) (newArrayChars[39] ^ 0xd);
                    newArrayChars[46] = (char) (newArrayChars[21] ^ 0x1d);
                    newArrayChars[54] = (char) (newArrayChars[32] ^ 0x1d);
                    newArrayChars[33] = (char) (newArrayChars[22] ^ 0x59);
                    newArrayChars[26] = (char) (newArrayChars[40] ^ 0x41);
                    newArrayChars[25] = (char) (newArrayChars[26] ^ 0x43);
                    newArrayChars[49] = (char) (newArrayChars[6] ^ 0x5d);
                    newArrayChars[10] = (char) (newArrayChars[59] ^ 0xd);
                    newArrayChars[11] = (char) (newArrayChars[40] ^ 0x4c);
                    newArrayChars[4] = (char) (newArrayChars[40] ^ 0x4c);
                    newArrayChars[52] = (char) (newArrayChars[46] ^ 6);
                    newArrayChars[19] = (char) (newArrayChars[4] ^ 0);
                    newArrayChars[53] = (char) (newArrayChars[46] ^ 0x1e);
                    newArrayChars[56] = (char) (newArrayChars[22] ^ 0xe);
                    newArrayChars[29] = (char) (newArrayChars[19] ^ 0x4c);
                    newArrayChars[41] = (char) (newArrayChars[6] ^ 8);
                    newArrayChars[57] = (char) (newArrayChars[6] ^ 0x20);
                    newArrayChars[55] = (char) (newArrayChars[29] ^ 2);
                    newArrayChars[18] = (char) (newArrayChars[46] ^ 6);
                    newArrayChars[7] = (char) (newArrayChars[31] ^ 0x4e);
                    newArrayChars[13] = (char) (newArrayChars[56] ^ 0x4b);
                    newArrayChars[20] = (char) (newArrayChars[46] ^ 6);
                    newArrayChars[35] = (char) (newArrayChars[56] ^ 0x4b);
                    newArrayChars[14] = (char) (newArrayChars[18] ^ 0x54);
                    newArrayChars[30] = (char) (newArrayChars[33] ^ 0x15);
                    newArrayChars[50] = (char) (newArrayChars[20] ^ 0x1f);
                    newArrayChars[48] = (char) (newArrayChars[46] ^ 0xb);
                    newArrayChars[0] = (char) (newArrayChars[14] ^ 0x4e);
                    newArrayChars[1] = (char) (newArrayChars[40] ^ 0x19);
                    newArrayChars[3] = (char) (newArrayChars[52] ^ 0x18);
                    newArrayChars[47] = (char) (newArrayChars[56] ^ 0x4f);
                    newArrayChars[34] = (char) (newArrayChars[55] ^ 0x1e);
                    newArrayChars[61] = (char) (newArrayChars[29] ^ 0x52);
                    newArrayChars[28] = (char) (newArrayChars[4] ^ 0x55);
                    newArrayChars[38] = (char) (newArrayChars[22] ^ 0x4f);
                    newArrayChars[44] = (char) (newArrayChars[3] ^ 0x2d);
                    newArrayChars[8] = (char) (newArrayChars[29] ^ 2);
                    newArrayChars[9] = (char) (newArrayChars[48] ^ 0x16);
                    newArrayChars[12] = (char) (newArrayChars[59] ^ 0x1b);
                    newArrayChars[42] = (char) (newArrayChars[9] ^ 1);
                    newArrayChars[17] = (char) (newArrayChars[19] ^ 0x53);
                    newArrayChars[2] = (char) (newArrayChars[7] ^ 2);
                    newArrayChars[5] = (char) (newArrayChars[39] ^ 0x17);
                    newArrayChars[43] = (char) (newArrayChars[40] ^ 0x42);
                    newArrayChars[37] = (char) (newArrayChars[27] ^ 5);
                    newArrayChars[24] = (char) (newArrayChars[45] ^ 0x1d);
                    newArrayChars[36] = (char) (newArrayChars[12] ^ 0x42);
                    newArrayChars[51] = (char) (newArrayChars[38] ^ 0);
                    Request.checkNotNullWithMessage(created, new String(newArrayChars).intern());
                    target = (Object[]) created;
                }
                while (true) {
                    int next = index + 1;
                    target[index] = iterator.next();
                    // Filling the last slot with elements still pending grows a copy, so from here
                    // on target is no longer the caller's array.
                    if (next >= target.length) {
                        if (!iterator.hasNext()) {
                            array = target;
                            return array;
                        }
                        // Same growth rule as toObjectArray: next = 10 grows to 15, capped at
                        // 2147483645 on overflow.
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        target = Arrays.copyOf(target, newSize);
                        char[] growChars = new char[23];
                        growChars[20] = (char) (0xffffd1e4 ^ 0xffffd19e);
                        growChars[11] = (char) (growChars[20] ^ 0x16);
                        growChars[18] = (char) (growChars[20] ^ 0x29);
                        growChars[15] = (char) (growChars[11] ^ 2);
                        growChars[22] = (char) (growChars[15] ^ 0x47);
                        growChars[7] = (char) (growChars[22] ^ 0x5b);
                        growChars[2] = (char) (growChars[15] ^ 0x1e);
                        growChars[12] = (char) (growChars[20] ^ 0xe);
                        growChars[10] = (char) (growChars[11] ^ 0x19);
                        growChars[4] = (char) (growChars[12] ^ 0x3b);
                        growChars[8] = (char) (growChars[20] ^ 0x1f);
                        growChars[13] = (char) (growChars[15] ^ 0x42);
                        growChars[14] = (char) (growChars[7] ^ 0x52);
                        growChars[16] = (char) (growChars[13] ^ 0x49);
                        growChars[3] = (char) (growChars[12] ^ 0xd);
                        growChars[21] = (char) (growChars[8] ^ 0);
                        growChars[0] = (char) (growChars[14] ^ 0x43);
                        growChars[9] = (char) (growChars[18] ^ 0x20);
                        growChars[17] = (char) (growChars[18] ^ 0x24);
                        growChars[5] = (char) (growChars[3] ^ 0x1f);
                        growChars[1] = (char) (growChars[15] ^ 1);
                        growChars[19] = (char) (growChars[18] ^ 0x3a);
                        growChars[6] = (char) (growChars[3] ^ 0x51);
                        Request.checkValueNotNull(target, new String(growChars).intern());
                    } else if (!iterator.hasNext()) {
                        // When the caller's array was used and is longer than the element count,
                        // the slot after the last element is set to null, and the array is
                        // returned as is.
                        if (target == array) {
                            // next is below target.length in this branch, so this write stays in
                            // bounds.
                            array[next] = null;
                            return array;
                        }
                        // A new or grown array that turned out too long is trimmed to exactly the
                        // elements read.
                        Object[] trimmed = Arrays.copyOf(target, next);
                        char[] trimChars = new char[20];
                        trimChars[6] = (char) (0x166a ^ 0x1642);
                        trimChars[14] = (char) (trimChars[6] ^ 8);
                        trimChars[13] = (char) (trimChars[14] ^ 0xc);
                        trimChars[9] = (char) (trimChars[6] ^ 0x5b);
                        trimChars[3] = (char) (trimChars[14] ^ 0x59);
                        trimChars[1] = (char) (trimChars[13] ^ 0x43);
                        trimChars[12] = (char) (trimChars[9] ^ 7);
                        trimChars[10] = (char) (trimChars[13] ^ 0x59);
                        trimChars[15] = (char) (trimChars[9] ^ 0);
                        trimChars[8] = (char) (trimChars[13] ^ 0x49);
                        trimChars[2] = (char) (trimChars[14] ^ 0x50);
                        trimChars[4] = (char) (trimChars[15] ^ 0x3c);
                        trimChars[5] = (char) (trimChars[13] ^ 0x4a);
                        trimChars[11] = (char) (trimChars[15] ^ 0x1f);
                        trimChars[16] = (char) (trimChars[6] ^ 0x41);
                        trimChars[0] = (char) (trimChars[15] ^ 0x10);
                        trimChars[19] = (char) (trimChars[6] ^ 1);
                        trimChars[18] = (char) (trimChars[15] ^ 0x16);
                        trimChars[7] = (char) (trimChars[19] ^ 0x5b);
                        trimChars[17] = (char) (trimChars[12] ^ 0xe);
                        Request.checkValueNotNull(trimmed, new String(trimChars).intern());
                        array = trimmed;
                        return array;
                    }
                    index = next;
                }
            }
            // Reached when size() was nonzero but the iterator was empty; the result is marked
            // empty the same way as for size 0.
            if (array.length > 0) {
                array[0] = null;
            }
        }
        return array;
    }

    /**
     * Writes a fixed prefix followed by body to the connection's output stream and closes it. The
     * connection must allow output before this is called, which openPostConnection sets up.
     */
    public static void writeRequestBody(String body, HttpURLConnection connection) throws Exception {
        char[] bodyChars = new char[9];
        bodyChars[8] = (char) (0xffffc9c6 ^ 0xffffc9a3);
        bodyChars[4] = (char) (bodyChars[8] ^ 4);
        bodyChars[3] = (char) (bodyChars[4] ^ 0xf);
        bodyChars[2] = (char) (bodyChars[3] ^ 9);
        bodyChars[7] = (char) (bodyChars[2] ^ 0x15);
        bodyChars[0] = (char) (bodyChars[3] ^ 0x1d);
        bodyChars[1] = (char) (bodyChars[4] ^ 8);
        bodyChars[5] = (char) (bodyChars[0] ^ 7);
        bodyChars[6] = (char) (bodyChars[1] ^ 0x1c);
        Request.checkParameterNotNull(body, new String(bodyChars).intern());
        // Obtaining the output stream is the step that can open the connection, so IOExceptions
        // from connecting surface here.
        DataOutputStream stream = new DataOutputStream(connection.getOutputStream());
        char[] prefixChars = new char[10];
        prefixChars[6] = (char) (0x2508 ^ 0x257d);
        prefixChars[5] = (char) (prefixChars[6] ^ 1);
        prefixChars[9] = (char) (prefixChars[6] ^ 0x48);
        prefixChars[1] = (char) (prefixChars[5] ^ 0x1d);
        prefixChars[7] = (char) (prefixChars[5] ^ 6);
        prefixChars[2] = (char) (prefixChars[9] ^ 0x5a);
        prefixChars[4] = (char) (prefixChars[6] ^ 0x14);
        prefixChars[0] = (char) (prefixChars[5] ^ 7);
        prefixChars[3] = (char) (prefixChars[6] ^ 0x1b);
        prefixChars[8] = (char) (prefixChars[3] ^ 0xb);
        try {
            // DataOutputStream.writeBytes writes only the low eight bits of each char, so the
            // prefix and body are sent one byte per char.
            stream.writeBytes(new String(prefixChars).intern());
            // The same one-byte-per-char rule applies to body; characters above 0xFF lose their
            // high bits.
            stream.writeBytes(body);
            stream.flush();
        } finally {
            stream.close();
        }
    }

    /**
     * Stores value little-endian in four bytes from offset; 0x12345678 becomes 0x78, 0x56, 0x34,
     * 0x12. The buffer needs four bytes from offset or an index exception is thrown.
     */
    public static void writeIntLittle(int value, byte[] buffer, int offset) {
        int pos = offset + 1;
        buffer[offset] = (byte) value;
        int pos2 = pos + 1;
        buffer[pos] = (byte) (value >>> 8);
        buffer[pos2] = (byte) (value >>> 16);
        buffer[pos2 + 1] = (byte) (value >>> 24);
    }

    /**
     * Builds the 5-char label for the invoice parameter; the seed only sets chars[4], and the
     * other four slots are XOR steps from it, so a different seed shifts every character.
     */
    private static char[] invoiceParamChars(int seed) {
        char[] chars = new char[5];
        chars[4] = (char) (0xffff91b2 ^ seed);
        chars[3] = (char) (chars[4] ^ 0x1b);
        chars[2] = (char) (chars[3] ^ 0x1f);
        chars[1] = (char) (chars[2] ^ 0x15);
        chars[0] = (char) (chars[3] ^ 0xb);
        return chars;
    }

    /**
     * Reads four bytes from offset as a little-endian int, the inverse of writeIntLittle; each
     * byte is masked with 0xff so a byte such as 0x80 adds 128 rather than a sign-extended
     * negative value.
     */
    public static int readIntLittle(int offset, byte[] buffer) {
        int pos = offset + 1;
        int b0 = buffer[offset] & 0xff;
        int pos2 = pos + 1;
        return b0 | (buffer[pos] & 0xff) << 8 | (buffer[pos2] & 0xff) << 16 | (buffer[pos2 + 1] & 0xff) << 24;
    }

    /**
     * Builds the 12-char label for the repository parameter from a seed that sets chars[6]; the
     * remaining slots chain from it in the written order.
     */
    private static char[] repositoryParamChars(int seed) {
        char[] chars = new char[12];
        chars[6] = (char) (0xffff9b02 ^ seed);
        chars[1] = (char) (chars[6] ^ 0);
        chars[2] = (char) (chars[6] ^ 0x15);
        chars[4] = (char) (chars[6] ^ 0x11);
        chars[3] = (char) (chars[4] ^ 0x1b);
        chars[9] = (char) (chars[4] ^ 0x1d);
        chars[5] = (char) (chars[9] ^ 0x3a);
        chars[10] = (char) (chars[3] ^ 0xc);
        chars[0] = (char) (chars[5] ^ 0x37);
        chars[8] = (char) (chars[10] ^ 0x15);
        chars[7] = (char) (chars[3] ^ 0x1d);
        chars[11] = (char) (chars[7] ^ 0x17);
        return chars;
    }

    /**
     * Adds two field elements below 2^521 - 1. The carry of the low words plus both top words
     * forms c, which can reach 1023, and the single conditional subtraction brings the sum back
     * below the modulus.
     */
    public static void addField(int[] x, int[] y, int[] z) {
        int c = NatMath.add(16, x, y, z) + x[16] + y[16];
        z[16] = c > 511 || c == 511 && NatMath.isEqual(16, z, curveLimbs) ? NatMath.increment(z) + c & 0x1ff : c;
    }

    /**
     * Builds the 15-char label used when checking the running total in buildDepotResult; the seed
     * fixes chars[1] and the rest follow by XOR.
     */
    private static char[] sumCheckChars(int seed) {
        char[] chars = new char[15];
        chars[1] = (char) (0x26c5 ^ seed);
        chars[11] = (char) (chars[1] ^ 0);
        chars[7] = (char) (chars[11] ^ 0xc);
        chars[2] = (char) (chars[7] ^ 0xd);
        chars[4] = (char) (chars[7] ^ 0x4a);
        chars[3] = (char) (chars[2] ^ 0x1a);
        chars[6] = (char) (chars[4] ^ 0x4a);
        chars[8] = (char) (chars[2] ^ 0x41);
        chars[12] = (char) (chars[11] ^ 0xd);
        chars[9] = (char) (chars[6] ^ 0xb);
        chars[10] = (char) (chars[8] ^ 0x5c);
        chars[0] = (char) (chars[4] ^ 0x5a);
        chars[13] = (char) (chars[12] ^ 0x17);
        chars[14] = (char) (chars[0] ^ 0x5d);
        chars[5] = (char) (chars[2] ^ 8);
        return chars;
    }

    /**
     * Adds two 8-word binary polynomials: without carries, addition is word-wise XOR, and any of
     * x, y and z may be the same array.
     */
    public static void xorLongs(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
        z[6] = x[6] ^ y[6];
        long x7 = x[7];
        z[7] = y[7] ^ x7;
    }

    /**
     * Builds the 26-char date pattern used by currentTimestamp; the seed fixes chars[13] and every
     * other slot chains from it.
     */
    private static char[] datePatternChars(int seed) {
        char[] chars = new char[26];
        chars[13] = (char) (0x6f68 ^ seed);
        chars[5] = (char) (chars[13] ^ 5);
        chars[17] = (char) (chars[13] ^ 0x25);
        chars[1] = (char) (chars[13] ^ 0x31);
        chars[8] = (char) (chars[17] ^ 9);
        chars[22] = (char) (chars[1] ^ 0x2a);
        chars[14] = (char) (chars[1] ^ 0x31);
        chars[15] = (char) (chars[17] ^ 0x57);
        chars[21] = (char) (chars[5] ^ 0x63);
        chars[7] = (char) (chars[13] ^ 0x65);
        chars[24] = (char) (chars[8] ^ 0x37);
        chars[18] = (char) (chars[24] ^ 0x69);
        chars[19] = (char) (chars[7] ^ 0x5e);
        chars[11] = (char) (chars[13] ^ 0x1c);
        chars[2] = (char) (chars[24] ^ 0x2a);
        chars[16] = (char) (chars[13] ^ 0x25);
        chars[12] = (char) (chars[5] ^ 0x6a);
        chars[23] = (char) (chars[22] ^ 0);
        chars[25] = (char) (chars[24] ^ 9);
        chars[6] = (char) (chars[13] ^ 5);
        chars[10] = (char) (chars[5] ^ 0x6a);
        chars[20] = (char) (chars[14] ^ 0x3b);
        chars[4] = (char) (chars[13] ^ 0x65);
        chars[0] = (char) (chars[11] ^ 0x2d);
        chars[3] = (char) (chars[23] ^ 0x2a);
        chars[9] = (char) (chars[15] ^ 0x5e);
        return chars;
    }

    /**
     * Applies transformer3 to bytes, decodes the result with Charsets.primaryCharset, and removes
     * every trailing '.' character.
     */
    public static String toUtf8Trimmed(byte[] bytes, Transformer3 transformer3) {
        char[] transformerChars = new char[6];
        transformerChars[5] = (char) (0xffffabfb ^ 0xffffabcf);
        transformerChars[4] = (char) (transformerChars[5] ^ 2);
        transformerChars[0] = (char) (transformerChars[5] ^ 0x56);
        transformerChars[1] = (char) (transformerChars[0] ^ 3);
        transformerChars[3] = (char) (transformerChars[4] ^ 0x53);
        transformerChars[2] = (char) (transformerChars[4] ^ 0x45);
        Request.checkParameterNotNull(transformer3, new String(transformerChars).intern());
        // The decode uses Charsets.primaryCharset, so encoding must match what transformer3 emits
        // for the text to round-trip.
        String text = new String(transformer3.transform(bytes), Charsets.primaryCharset);
        int length;
        int last;
        // Counts back over trailing dots only; "abc.." keeps length 3, "a.b" is unchanged, and
        // "..." drops to length 0, giving an empty string.
        for (length = text.length(); length > 0; length = last) {
            last = length - 1;
            if (text.charAt(last) != '.') {
                break;
            }
        }
        String trimmed = text.substring(0, length);
        char[] resultChars = new char[50];
        resultChars[48] = (char) (0x1653 ^ 0x162b);
        resultChars[29] = (char) (resultChars[48] ^ 0xb);
        resultChars[34] = (char) (resultChars[48] ^ 0x31);
        resultChars[23] = (char) (resultChars[29] ^ 0x14);
        resultChars[44] = (char) (resultChars[23] ^ 0x2e);
        resultChars[2] = (char) (resultChars[44] ^ 0x20);
        resultChars[11] = (char) (resultChars[34] ^ 0x28);
        resultChars[46] = (char) (resultChars[11] ^ 5);
        resultChars[15] = (char) (resultChars[48] ^ 0x16);
        resultChars[38] = (char) (resultChars[48] ^ 0);
        resultChars[17] = (char) (resultChars[15] ^ 0x40);
        resultChars[47] = (char) (resultChars[11] ^ 4);
        resultChars[18] = (char) (resultChars[29] ^ 0x20);
        resultChars[6] = (char) (resultChars[38] ^ 0xb);
        resultChars[24] = (char) (resultChars[23] ^ 0x2041);
        resultChars[30] = (char) (resultChars[17] ^ 0x5a);
        resultChars[41] = (char) (resultChars[18] ^ 0x36);
        resultChars[19] = (char) (resultChars[30] ^ 0);
        resultChars[37] = (char) (resultChars[6] ^ 0x16);
        resultChars[27] = (char) (resultChars[17] ^ 0x49);
        resultChars[28] = (char) (resultChars[34] ^ 0x61);
        resultChars[25] = (char) (resultChars[41] ^ 0xc);
        resultChars[33] = (char) (resultChars[47] ^ 0x11);
        resultChars[26] = (char) (resultChars[44] ^ 0x27);
        resultChars[9] = (char) (resultChars[34] ^ 0x28);
        resultChars[35] = (char) (resultChars[23] ^ 9);
        resultChars[3] = (char) (resultChars[2] ^ 0x1a);
        resultChars[36] = (char) (resultChars[17] ^ 0x4a);
        resultChars[8] = (char) (resultChars[30] ^ 0x1e);
        resultChars[40] = (char) (resultChars[18] ^ 0x73);
        resultChars[22] = (char) (resultChars[11] ^ 0xf);
        resultChars[20] = (char) (resultChars[27] ^ 0x15);
        resultChars[45] = (char) (resultChars[37] ^ 0xb);
        resultChars[42] = (char) (resultChars[18] ^ 0x3d);
        resultChars[16] = (char) (resultChars[20] ^ 0x15);
        resultChars[0] = (char) (resultChars[37] ^ 0x11);
        resultChars[14] = (char) (resultChars[19] ^ 0x15);
        resultChars[1] = (char) (resultChars[25] ^ 1);
        resultChars[5] = (char) (resultChars[18] ^ 0x32);
        resultChars[32] = (char) (resultChars[47] ^ 0x17);
        resultChars[39] = (char) (resultChars[36] ^ 0x48);
        resultChars[12] = (char) (resultChars[38] ^ 0x56);
        resultChars[31] = (char) (resultChars[20] ^ 0x13);
        resultChars[4] = (char) (resultChars[42] ^ 0x4e);
        resultChars[49] = (char) (resultChars[2] ^ 0x40);
        resultChars[10] = (char) (resultChars[6] ^ 5);
        resultChars[43] = (char) (resultChars[1] ^ 0xc);
        resultChars[13] = (char) (resultChars[9] ^ 0xd);
        resultChars[21] = (char) (resultChars[0] ^ 0x1d);
        resultChars[7] = (char) (resultChars[3] ^ 0x53);
        // substring never returns null, so this check only attaches its label to a value that is
        // always present.
        Request.checkValueNotNull(trimmed, new String(resultChars).intern());
        return trimmed;
    }

    /**
     * Builds the 11-char label for the list parameter; the seed fixes chars[9] and the rest chain
     * from it.
     */
    private static char[] listParamChars(int seed) {
        char[] chars = new char[11];
        chars[9] = (char) (0x3521 ^ seed);
        chars[6] = (char) (chars[9] ^ 7);
        chars[1] = (char) (chars[9] ^ 0x11);
        chars[8] = (char) (chars[6] ^ 0x16);
        chars[5] = (char) (chars[9] ^ 0x35);
        chars[4] = (char) (chars[8] ^ 0x11);
        chars[3] = (char) (chars[9] ^ 0x1b);
        chars[0] = (char) (chars[4] ^ 0x10);
        chars[10] = (char) (chars[8] ^ 0x16);
        chars[2] = (char) (chars[10] ^ 3);
        chars[7] = (char) (chars[3] ^ 0x1c);
        return chars;
    }

    /**
     * Builds the PositionFilter for an invoice. Depots in the first group get a summary from the
     * summed upper limits of their positions; all others get one copied from the invoice's own
     * amounts. Every parameter must be non-null.
     */
    public static final PositionFilter buildDepotResult(Invoice invoice, List list, DepotRepository depotRepository) {
        List positions = list;
        char[] invoiceChars = invoiceParamChars(1181374420 + 166541687 + 123);
        Request.checkParameterNotNull(invoice, new String(invoiceChars).intern());
        char[] listChars = listParamChars(1047730612 - 220783639 - 72);
        Request.checkParameterNotNull(list, new String(listChars).intern());
        char[] repositoryChars = repositoryParamChars(285357806 - -816342114 + 23);
        Request.checkParameterNotNull(depotRepository, new String(repositoryChars).intern());
        // Only for DEKA_DE and DEKA_BANK are positions first filtered; every later use of
        // positions sees the filtered list, while the asset check below still tests the unfiltered
        // list.
        if (DepotAccounts.resolveDepotType(invoice) == DepotType.DEKA_DE || DepotAccounts.resolveDepotType(invoice) == DepotType.DEKA_BANK) {
            positions = PositionCalculator.filterMissingDescription(DepotAccounts.resolveDepotType(invoice), list);
        }
        // The filter is enabled for non-draft invoices and disabled for drafts.
        boolean enabled = !invoice.draft;
        PositionFilter positionFilter;
        // The summary path applies when the UI variant is not BEVESTOR, the depot type is neither
        // Deka Lux nor DEKA_CONNECT_PLUS_PRODUCT, the repository is in its default state, and the
        // depot does not have MKA assets together with a non-empty list; any other combination
        // falls to the invoice-amount branch.
        if ((DepotAccounts.resolveDepotType(invoice).getUiVariant() != UIVariant.BEVESTOR && !DepotAccounts.resolveDepotType(invoice).isDekaLux()
                && DepotAccounts.resolveDepotType(invoice) != DepotType.DEKA_CONNECT_PLUS_PRODUCT ? 0 : 1) == 0 && !depotRepository.isNotDefaultState()
                && (DepotAccounts.resolveDepotType(invoice).hasMkaAssets() && !list.isEmpty() ? 1 : 0) == 0) {
            if (!positions.isEmpty()) {
                BigDecimal total = BigDecimal.ZERO;
                Iterator iterator = positions.iterator();
                boolean hasMissing = false;
                // Null upper limits are left out of the sum but set hasMissing. Example: limits
                // 10, null and 5 give total 15 with hasMissing true.
                while (iterator.hasNext()) {
                    BigDecimal upperLimit = ((Charge) iterator.next()).upperLimit;
                    if (upperLimit == null) {
                        hasMissing = true;
                    }
                    if (upperLimit != null) {
                        if (total != null) {
                            total = total.add(upperLimit);
                            char[] sumChars = sumCheckChars(1680479080 - 152366192 - 75);
                            Request.checkValueNotNull(total, new String(sumChars).intern());
                            continue;
                        }
                        total = null;
                    }
                }
                BigDecimal subtotal = invoice.subtotal;
                BigDecimal difference;
                // A missing invoice subtotal leaves difference null instead of failing, and both
                // values go to PercentCalculator as they are.
                if (subtotal != null && total != null) {
                    difference = subtotal.subtract(total);
                    char[] differenceChars = differenceCheckChars(1581256843 + 160269200 - 127);
                    Request.checkValueNotNull(difference, new String(differenceChars).intern());
                } else {
                    difference = null;
                }
                BigDecimal percent = PercentCalculator.percentOf(total, difference);
                // The tag 24 goes with this populated summary, and the two null slots hold no
                // values here.
                positionFilter = new PositionFilter(24, invoice.subtotal, difference, total, null, null, percent, invoice.dueDate, hasMissing, enabled);
            } else if (positions.isEmpty()) {
                BigDecimal subtotal = invoice.subtotal;
                BigDecimal amount = subtotal == null ? BigDecimal.ZERO : subtotal;
                BigDecimal zero = BigDecimal.ZERO;
                Date dueDate = invoice.dueDate;
                positionFilter = new PositionFilter(88, amount, zero, zero, null, null, zero, dueDate, false, enabled);
            } else {
                BigDecimal subtotal = invoice.subtotal;
                BigDecimal zero = BigDecimal.ZERO;
                Date dueDate = invoice.dueDate;
                positionFilter = new PositionFilter(88, subtotal, zero, zero, null, null, zero, dueDate, false, enabled);
            }
        } else {
            // Outside the summary path, each PositionFilter amount is taken straight from the
            // invoice, including nulls, with tag 64.
            BigDecimal subtotal = invoice.subtotal;
            BigDecimal shipping = invoice.shipping;
            BigDecimal tax = invoice.tax;
            BigDecimal discount = invoice.discount;
            Date dueDate = invoice.dueDate;
            BigDecimal paidAmount = invoice.paidAmount;
            BigDecimal balance = invoice.balance;
            positionFilter = new PositionFilter(64, subtotal, shipping, tax, paidAmount, balance, discount, dueDate, false, enabled);
        }
        return positionFilter;
    }

    /**
     * Builds the 26-char intent action used by openUrl; the seed fixes chars[25] and each other
     * slot chains from one already set.
     */
    private static char[] intentActionChars(int seed) {
        char[] chars = new char[26];
        chars[25] = (char) (0x7c48 ^ seed);
        chars[11] = (char) (chars[25] ^ 0x29);
        chars[22] = (char) (chars[11] ^ 0x21);
        chars[1] = (char) (chars[11] ^ 0xb);
        chars[23] = (char) (chars[1] ^ 0x27);
        chars[13] = (char) (chars[23] ^ 0x3d);
        chars[7] = (char) (chars[22] ^ 0x6a);
        chars[6] = (char) (chars[1] ^ 0xa);
        chars[15] = (char) (chars[1] ^ 0xf);
        chars[3] = (char) (chars[1] ^ 0x1c);
        chars[14] = (char) (chars[3] ^ 0x5c);
        chars[18] = (char) (chars[13] ^ 0x1d);
        chars[10] = (char) (chars[14] ^ 0x5a);
        chars[9] = (char) (chars[7] ^ 0x40);
        chars[19] = (char) (chars[22] ^ 0x2b);
        chars[5] = (char) (chars[14] ^ 0x47);
        chars[2] = (char) (chars[18] ^ 0xd);
        chars[17] = (char) (chars[19] ^ 0x1b);
        chars[4] = (char) (chars[13] ^ 0x1b);
        chars[0] = (char) (chars[1] ^ 0xf);
        chars[12] = (char) (chars[3] ^ 0x1c);
        chars[8] = (char) (chars[19] ^ 6);
        chars[24] = (char) (chars[0] ^ 0x20);
        chars[21] = (char) (chars[13] ^ 0x5a);
        chars[20] = (char) (chars[11] ^ 0xb);
        chars[16] = (char) (chars[12] ^ 0xd);
        return chars;
    }

    /**
     * Returns 0 when this process holds permission and its app op allows it, -1 when the
     * permission is denied or no package can be found, and -2 when the permission is granted but
     * the app op is not in MODE_ALLOWED.
     */
    public static int checkPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(permission, myPid, myUid);
        int result = -1;
        // Context.checkPermission returns PackageManager.PERMISSION_DENIED (-1) or
        // PERMISSION_GRANTED (0), so only a grant continues to the app-op check.
        if (checkPermission != -1) {
            // Permissions with no associated app op are granted on the permission check alone.
            String op = AppOpsManager.permissionToOp(permission);
            if (op != null) {
                // A context without a package name falls back to the first package registered for
                // this uid, and a uid with no packages is reported as denied.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return result;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = android.os.Process.myUid();
                String currentPackageName = context.getPackageName();
                int mode;
                // The same-process branch is taken only when the context's own package name
                // matches the one being checked; a null context package name after the fallback
                // takes the proxy-note branch instead.
                if ((currentUid == myUid && ObjectUtils.areEqual(currentPackageName, packageName) ? 1 : 0) != 0) {
                    // On Android Q and later the op is checked for the calling uid first, and only
                    // if that is allowed, for this uid under the context's op package name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        AppOpsManager manager = context.getSystemService(AppOpsManager.class);
                        mode = manager.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
                        // Mode 0 is AppOpsManager.MODE_ALLOWED, so the second check runs only when
                        // the first passed.
                        if (mode == 0) {
                            mode = manager.checkOpNoThrow(op, myUid, context.getOpPackageName());
                        }
                    } else {
                        // Before Q, noteProxyOpNoThrow both checks and records the op for
                        // packageName and returns the mode instead of throwing.
                        mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }
                // Any mode other than allowed, including ignored and errored, maps to -2.
                if (mode != 0) {
                    return -2;
                }
            }
            result = 0;
        }
        return result;
    }

    /**
     * Builds the 20-char label used when checking the subtotal difference in buildDepotResult; the
     * seed fixes chars[13].
     */
    private static char[] differenceCheckChars(int seed) {
        char[] chars = new char[20];
        chars[13] = (char) (0xffff93b4 ^ seed);
        chars[17] = (char) (chars[13] ^ 0x4d);
        chars[15] = (char) (chars[17] ^ 0x11);
        chars[12] = (char) (chars[17] ^ 0x11);
        chars[18] = (char) (chars[12] ^ 6);
        chars[4] = (char) (chars[13] ^ 6);
        chars[9] = (char) (chars[4] ^ 0x5c);
        chars[11] = (char) (chars[18] ^ 0x11);
        chars[1] = (char) (chars[9] ^ 0x1a);
        chars[8] = (char) (chars[13] ^ 0x5c);
        chars[16] = (char) (chars[13] ^ 0x40);
        chars[7] = (char) (chars[4] ^ 0x4c);
        chars[10] = (char) (chars[18] ^ 0x13);
        chars[14] = (char) (chars[15] ^ 0x1b);
        chars[3] = (char) (chars[13] ^ 0x5b);
        chars[19] = (char) (chars[3] ^ 0x5a);
        chars[0] = (char) (chars[10] ^ 0x15);
        chars[5] = (char) (chars[13] ^ 0x5b);
        chars[2] = (char) (chars[15] ^ 0x1d);
        chars[6] = (char) (chars[3] ^ 6);
        return chars;
    }

    /**
     * Compares two arrays element by element, descending into nested Object arrays and comparing
     * primitive and Kotlin unsigned arrays by content rather than identity.
     */
    public static final boolean deepEquals(Object[] first, Object[] second) {
        // Covers both null and the same array passed twice; after this, a single null side returns
        // false.
        if (first == second) {
            return true;
        }
        // Arrays of different length, or one null argument, are unequal without looking at
        // elements.
        if (first != null && second != null && first.length == second.length) {
            int length = first.length;
            for (int i = 0; i < length; i++) {
                Object left = first[i];
                Object right = second[i];
                // Identical references, including two null elements, need no further comparison.
                if (left != right) {
                    if (left == null || right == null) {
                        return false;
                    }
                    // Nested arrays are compared by recursion, so { {1} } equals another { {1} }
                    // even though the inner arrays are distinct objects.
                    if (left instanceof Object[] && right instanceof Object[]) {
                        if (!deepEquals((Object[]) left, (Object[]) right)) {
                            return false;
                        }
                    } else if (left instanceof byte[] && right instanceof byte[]) {
                        // Each primitive array kind is compared with the Arrays.equals overload
                        // for that type, and only when both sides have the same element type; an
                        // int[] against a long[] falls through to the checks below.
                        if (!Arrays.equals((byte[]) left, (byte[]) right)) {
                            return false;
                        }
                    } else if (left instanceof short[] && right instanceof short[]) {
                        if (!Arrays.equals((short[]) left, (short[]) right)) {
                            return false;
                        }
                    } else if (left instanceof int[] && right instanceof int[]) {
                        if (!Arrays.equals((int[]) left, (int[]) right)) {
                            return false;
                        }
                    } else if (left instanceof long[] && right instanceof long[]) {
                        if (!Arrays.equals((long[]) left, (long[]) right)) {
                            return false;
                        }
                    } else if (left instanceof float[] && right instanceof float[]) {
                        if (!Arrays.equals((float[]) left, (float[]) right)) {
                            return false;
                        }
                    } else if (left instanceof double[] && right instanceof double[]) {
                        if (!Arrays.equals((double[]) left, (double[]) right)) {
                            return false;
                        }
                    } else if (left instanceof char[] && right instanceof char[]) {
                        if (!Arrays.equals((char[]) left, (char[]) right)) {
                            return false;
                        }
                    } else if (left instanceof boolean[] && right instanceof boolean[]) {
                        if (!Arrays.equals((boolean[]) left, (boolean[]) right)) {
                            return false;
                        }
                    } else {
                        // Kotlin unsigned arrays are compared through their toArray contents; a
                        // mismatch of unsigned kinds drops through to Request.areEqual.
                        boolean leftIsBytes = left instanceof kotlin.UByteArray;
                        Object[] rightBytes = null;
                        Object[] rightShorts = null;
                        Object[] rightInts = null;
                        Object[] rightLongs = null;
                        if (leftIsBytes && right instanceof kotlin.UByteArray) {
                            kotlin.UByteArray leftArray = (kotlin.UByteArray) left;
                            kotlin.UByteArray rightArray = (kotlin.UByteArray) right;
                            Object[] leftStorage = leftArray.toArray();
                            if (leftStorage == null) {
                                leftStorage = null;
                            }
                            Object[] rightStorage = rightArray.toArray();
                            if (rightStorage != null) {
                                rightBytes = rightStorage;
                            }
                            if (!Arrays.equals(leftStorage, rightBytes)) {
                                return false;
                            }
                        } else if (left instanceof kotlin.UShortArray && right instanceof kotlin.UShortArray) {
                            kotlin.UShortArray leftArray = (kotlin.UShortArray) left;
                            kotlin.UShortArray rightArray = (kotlin.UShortArray) right;
                            Object[] leftStorage = leftArray.toArray();
                            if (leftStorage == null) {
                                leftStorage = null;
                            }
                            Object[] rightStorage = rightArray.toArray();
                            if (rightStorage != null) {
                                rightShorts = rightStorage;
                            }
                            if (!Arrays.equals(leftStorage, rightShorts)) {
                                return false;
                            }
                        } else if (left instanceof kotlin.UIntArray && right instanceof kotlin.UIntArray) {
                            kotlin.UIntArray leftArray = (kotlin.UIntArray) left;
                            kotlin.UIntArray rightArray = (kotlin.UIntArray) right;
                            Object[] leftStorage = leftArray.toArray();
                            if (leftStorage == null) {
                                leftStorage = null;
                            }
                            Object[] rightStorage = rightArray.toArray();
                            if (rightStorage != null) {
                                rightInts = rightStorage;
                            }
                            if (!Arrays.equals(leftStorage, rightInts)) {
                                return false;
                            }
                        } else if (left instanceof kotlin.ULongArray && right instanceof kotlin.ULongArray) {
                            kotlin.ULongArray leftArray = (kotlin.ULongArray) left;
                            kotlin.ULongArray rightArray = (kotlin.ULongArray) right;
                            Object[] leftStorage = leftArray.toArray();
                            if (leftStorage == null) {
                                leftStorage = null;
                            }
                            Object[] rightStorage = rightArray.toArray();
                            if (rightStorage != null) {
                                rightLongs = rightStorage;
                            }
                            if (!Arrays.equals(leftStorage, rightLongs)) {
                                return false;
                            }
                        } else if (!Request.areEqual(left, right)) {
                            // Anything that is not a matching pair of array types uses
                            // Request.areEqual, which decides equality for ordinary elements.
                            return false;
                        }
                    }
                }
            }
            // Reached only when every position matched.
            return true;
        }
        return false;
    }

    /**
     * Builds the 50-char cache key used by getCachedValue; the seed fixes chars[42] and every
     * other slot chains from one already set.
     */
    private static char[] cacheKeyChars(int seed) {
        char[] chars = new char[50];
        chars[42] = (char) (0x30a3 ^ seed);
        chars[11] = (char) (chars[42] ^ 0x48);
        chars[4] = (char) (chars[42] ^ 0x41);
        chars[9] = (char) (chars[4] ^ 3);
        chars[1] = (char) (chars[42] ^ 0x40);
        chars[3] = (char) (chars[4] ^ 0x1d);
        chars[30] = (char) (chars[1] ^ 0x1c);
        chars[14] = (char) (chars[9] ^ 0x15);
        chars[6] = (char) (chars[14] ^ 0x1d);
        chars[20] = (char) (chars[1] ^ 7);
        chars[46] = (char) (chars[11] ^ 0x39);
        chars[39] = (char) (chars[1] ^ 1);
        chars[7] = (char) (chars[11] ^ 0x1e);
        chars[8] = (char) (chars[1] ^ 0x40);
        chars[24] = (char) (chars[11] ^ 9);
        chars[16] = (char) (chars[3] ^ 0x1e);
        chars[0] = (char) (chars[42] ^ 0x4f);
        chars[44] = (char) (chars[14] ^ 0x36);
        chars[13] = (char) (chars[4] ^ 0xc);
        chars[18] = (char) (chars[9] ^ 0x42);
        chars[12] = (char) (chars[3] ^ 0x17);
        chars[37] = (char) (chars[18] ^ 0x7d);
        chars[43] = (char) (chars[13] ^ 0x29);
        chars[10] = (char) (chars[46] ^ 0x36);
        chars[19] = (char) (chars[7] ^ 0x2e);
        chars[48] = (char) (chars[24] ^ 0x2a);
        chars[21] = (char) (chars[10] ^ 0xc);
        chars[32] = (char) (chars[10] ^ 0x1c);
        chars[15] = (char) (chars[48] ^ 0x26);
        chars[29] = (char) (chars[12] ^ 0xa);
        chars[49] = (char) (chars[19] ^ 0xf);
        chars[47] = (char) (chars[49] ^ 0x12);
        chars[28] = (char) (chars[46] ^ 0x1c);
        chars[2] = (char) (chars[30] ^ 0x16);
        chars[31] = (char) (chars[19] ^ 0x39);
        chars[5] = (char) (chars[20] ^ 0);
        chars[33] = (char) (chars[44] ^ 0x3b);
        chars[26] = (char) (chars[5] ^ 0xc);
        chars[17] = (char) (chars[18] ^ 0x4b);
        chars[41] = (char) (chars[18] ^ 0x4b);
        chars[25] = (char) (chars[26] ^ 1);
        chars[23] = (char) (chars[5] ^ 0x24);
        chars[40] = (char) (chars[23] ^ 0x3d);
        chars[36] = (char) (chars[18] ^ 0x4b);
        chars[22] = (char) (chars[47] ^ 0x3c);
        chars[34] = (char) (chars[13] ^ 0xa);
        chars[35] = (char) (chars[29] ^ 1);
        chars[38] = (char) (chars[32] ^ 0x16);
        chars[45] = (char) (chars[30] ^ 0x30);
        chars[27] = (char) (chars[34] ^ 5);
        return chars;
    }

    /**
     * Opens url as an HTTP connection for a request with a body: connect timeout set from timeout,
     * redirects off, output on, a fixed method and one fixed header. Any failure, checked or not,
     * is rethrown unchanged without being declared.
     */
    public static HttpURLConnection openPostConnection(URL url, int timeout) {
        try {
            // openConnection does not connect; the settings below must all be applied before the
            // connection is used.
            URLConnection connection = url.openConnection();
            char[] castChars = new char[63];
            castChars[56] = (char) (0xffff9b87 ^ 0xffff9be9);
            castChars[43] = (char) (castChars[56] ^ 0xb);
            castChars[2] = (char) (castChars[43] ^ 9);
            castChars[0] = (char) (castChars[56] ^ 0);
            castChars[53] = (char) (castChars[43] ^ 0x26);
            castChars[42] = (char) (castChars[2] ^ 2);
            castChars[47] = (char) (castChars[2] ^ 0x18);
            castChars[39] = (char) (castChars[42] ^ 0x18);
            castChars[40] = (char) (castChars[0] ^ 0xf);
            castChars[19] = (char) (castChars[56] ^ 0x4e);
            castChars[58] = (char) (castChars[42] ^ 0xd);
            castChars[25] = (char) (castChars[58] ^ 0xd);
            castChars[27] = (char) (castChars[40] ^ 0xf);
            castChars[28] = (char) (castChars[56] ^ 0x1b);
            castChars[41] = (char) (castChars[0] ^ 0x40);
            castChars[23] = (char) (castChars[53] ^ 0x2d);
            castChars[18] = (char) (castChars[42] ^ 0x1a);
            castChars[55] = (char) (castChars[0] ^ 0);
            castChars[21] = (char) (castChars[56] ^ 1);
            castChars[26] = (char) (castChars[40] ^ 0x4c);
            castChars[1] = (char) (castChars[27] ^ 0x1b);
            castChars[5] = (char) (castChars[28] ^ 0x16);
            castChars[44] = (char) (castChars[40] ^ 0x15);
            castChars[34] = (char) (castChars[18] ^ 4);
            castChars[22] = (char) (castChars[26] ^ 0xd);
            castChars[8] = (char) (castChars[22] ^ 0x4e);
            castChars[13] = (char) (castChars[41] ^ 0x4b);
            castChars[61] = (char) (castChars[43] ^ 0xa);
            castChars[10] = (char) (castChars[58] ^ 0x17);
            castChars[4] = (char) (castChars[40] ^ 0x41);
            castChars[3] = (char) (castChars[0] ^ 2);
            castChars[54] = (char) (castChars[53] ^ 0x2c);
            castChars[52] = (char) (castChars[4] ^ 0x6c);
            castChars[14] = (char) (castChars[1] ^ 0x55);
            castChars[38] = (char) (castChars[26] ^ 0x4c);
            castChars[36] = (char) (castChars[2] ^ 0x4c);
            castChars[11] = (char) (castChars[1] ^ 0x55);
            castChars[30] = (char) (castChars[39] ^ 0x1a);
            castChars[20] = (char) (castChars[22] ^ 0x54);
            castChars[51] = (char) (castChars[3] ^ 0x3e);
            castChars[57] = (char) (castChars[22] ^ 0x45);
            castChars[24] = (char) (castChars[5] ^ 0xc);
            castChars[7] = (char) (castChars[61] ^ 1);
            castChars[48] = (char) (castChars[3] ^ 0x18);
            castChars[59] = (char) (castChars[14] ^ 0x54);
            castChars[6] = (char) (castChars[30] ^ 0xd);
            castChars[60] = (char) (castChars[5] ^ 0xa);
            castChars[32] = (char) (castChars[10] ^ 0);
            castChars[12] = (char) (castChars[42] ^ 0xc);
            castChars[15] = (char) (castChars[52] ^ 0x2f);
            castChars[9] = (char) (castChars[56] ^ 1);
            castChars[17] = (char) (castChars[14] ^ 0x53);
            castChars[62] = (char) (castChars[2] ^ 2);
            castChars[46] = (char) (castChars[4] ^ 0x68);
            castChars[29] = (char) (castChars[39] ^ 0x1a);
            castChars[50] = (char) (castChars[55] ^ 0x3b);
            castChars[45] = (char) (castChars[13] ^ 0x4b);
            castChars[35] = (char) (castChars[55] ^ 0xb);
            castChars[49] = (char) (castChars[60] ^ 0x19);
            castChars[31] = (char) (castChars[24] ^ 0x4f);
            castChars[33] = (char) (castChars[6] ^ 0x18);
            castChars[16] = (char) (castChars[28] ^ 0x14);
            castChars[37] = (char) (castChars[11] ^ 0x4a);
            // This check attaches its label to the result of openConnection before the cast below.
            Request.checkNotNullWithMessage(connection, new String(castChars).intern());
            // A URL whose protocol does not give an HTTP connection fails here with
            // ClassCastException, which the catch rethrows.
            HttpURLConnection httpConnection = (HttpURLConnection) connection;
            // timeout is in milliseconds; 0 means no connect timeout, and a negative value makes
            // setConnectTimeout throw IllegalArgumentException.
            httpConnection.setConnectTimeout(timeout);
            // Redirects are not followed, so a 3xx response is returned to the caller instead of
            // being resent elsewhere.
            httpConnection.setInstanceFollowRedirects(false);
            // Output must be enabled before writeRequestBody asks for the output stream.
            httpConnection.setDoOutput(true);
            char[] methodChars = new char[4];
            methodChars[1] = (char) (0x1d6b ^ 0x1d24);
            methodChars[2] = (char) (methodChars[1] ^ 0x1c);
            methodChars[3] = (char) (methodChars[1] ^ 0x1b);
            methodChars[0] = (char) (methodChars[2] ^ 3);
            // setRequestMethod throws ProtocolException for an unsupported method name, and that
            // exception reaches the caller through sneakyThrow.
            httpConnection.setRequestMethod(new String(methodChars).intern());
            char[] headerNameChars = new char[6];
            headerNameChars[3] = (char) (0x2206 ^ 0x2263);
            headerNameChars[4] = (char) (headerNameChars[3] ^ 0x15);
            headerNameChars[0] = (char) (headerNameChars[4] ^ 0x31);
            headerNameChars[1] = (char) (headerNameChars[0] ^ 0x22);
            headerNameChars[5] = (char) (headerNameChars[4] ^ 4);
            headerNameChars[2] = (char) (headerNameChars[0] ^ 0x22);
            String headerName = new String(headerNameChars).intern();
            char[] headerValueChars = new char[9];
            headerValueChars[2] = (char) (0x204a ^ 0x2032);
            headerValueChars[7] = (char) (headerValueChars[2] ^ 0x15);
            headerValueChars[4] = (char) (headerValueChars[2] ^ 0x57);
            headerValueChars[6] = (char) (headerValueChars[7] ^ 0x19);
            headerValueChars[0] = (char) (headerValueChars[7] ^ 0x19);
            headerValueChars[5] = (char) (headerValueChars[2] ^ 0x10);
            headerValueChars[1] = (char) (headerValueChars[7] ^ 8);
            headerValueChars[3] = (char) (headerValueChars[6] ^ 0);
            headerValueChars[8] = (char) (headerValueChars[5] ^ 4);
            // addRequestProperty adds the value even if the header already exists, rather than
            // replacing it.
            httpConnection.addRequestProperty(headerName, new String(headerValueChars).intern());
            return httpConnection;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the 31-char message isDarkColor throws when the thread-local buffer has the wrong
     * size; the seed fixes chars[23].
     */
    private static char[] bufferSizeMessageChars(int seed) {
        char[] chars = new char[31];
        chars[23] = (char) (0x2f19 ^ seed);
        chars[30] = (char) (chars[23] ^ 0x5a);
        chars[26] = (char) (chars[30] ^ 0x41);
        chars[10] = (char) (chars[23] ^ 0);
        chars[1] = (char) (chars[30] ^ 0x5b);
        chars[15] = (char) (chars[1] ^ 0x10);
        chars[24] = (char) (chars[10] ^ 0x1c);
        chars[28] = (char) (chars[24] ^ 0x48);
        chars[8] = (char) (chars[15] ^ 0x10);
        chars[3] = (char) (chars[30] ^ 0x76);
        chars[19] = (char) (chars[23] ^ 0x18);
        chars[12] = (char) (chars[23] ^ 0x1c);
        chars[22] = (char) (chars[23] ^ 0x13);
        chars[0] = (char) (chars[19] ^ 3);
        chars[16] = (char) (chars[3] ^ 0x78);
        chars[11] = (char) (chars[0] ^ 0x4f);
        chars[17] = (char) (chars[24] ^ 9);
        chars[27] = (char) (chars[28] ^ 0x46);
        chars[25] = (char) (chars[10] ^ 0x54);
        chars[4] = (char) (chars[16] ^ 0x59);
        chars[9] = (char) (chars[1] ^ 6);
        chars[13] = (char) (chars[28] ^ 0x41);
        chars[7] = (char) (chars[10] ^ 0x19);
        chars[5] = (char) (chars[4] ^ 3);
        chars[2] = (char) (chars[1] ^ 1);
        chars[14] = (char) (chars[5] ^ 0xc);
        chars[20] = (char) (chars[0] ^ 0xa);
        chars[6] = (char) (chars[4] ^ 0x59);
        chars[21] = (char) (chars[10] ^ 0x1a);
        chars[18] = (char) (chars[5] ^ 0x5a);
        chars[29] = (char) (chars[21] ^ 0x5d);
        return chars;
    }

    /**
     * Produces encoded text of the message joined by a one-character separator to a keyed MAC over
     * that encoded text. Both parts pass through transformer3 and lose trailing dots, and the MAC
     * input is the encoded form, not the raw message.
     */
    public static String hmacSha(String message, String key, Transformer3 transformer3) {
        try {
            char[] messageChars = new char[4];
            messageChars[3] = (char) (0xffff9bb3 ^ 0xffff9bd2);
            messageChars[2] = (char) (messageChars[3] ^ 0x15);
            messageChars[0] = (char) (messageChars[2] ^ 0x10);
            messageChars[1] = (char) (messageChars[0] ^ 5);
            Request.checkParameterNotNull(message, new String(messageChars).intern());
            char[] keyChars = new char[9];
            keyChars[8] = (char) (0x652f ^ 0x6556);
            keyChars[6] = (char) (keyChars[8] ^ 0x32);
            keyChars[7] = (char) (keyChars[6] ^ 0x2e);
            keyChars[5] = (char) (keyChars[6] ^ 0x3f);
            keyChars[4] = (char) (keyChars[5] ^ 0x11);
            keyChars[0] = (char) (keyChars[5] ^ 7);
            keyChars[1] = (char) (keyChars[5] ^ 0x11);
            keyChars[3] = (char) (keyChars[5] ^ 6);
            keyChars[2] = (char) (keyChars[4] ^ 6);
            Request.checkParameterNotNull(key, new String(keyChars).intern());
            char[] transformerChars = new char[6];
            transformerChars[2] = (char) (0x850 ^ 0x823);
            transformerChars[5] = (char) (transformerChars[2] ^ 0x47);
            transformerChars[1] = (char) (transformerChars[2] ^ 0x12);
            transformerChars[3] = (char) (transformerChars[1] ^ 4);
            transformerChars[4] = (char) (transformerChars[5] ^ 2);
            transformerChars[0] = (char) (transformerChars[2] ^ 0x11);
            Request.checkParameterNotNull(transformer3, new String(transformerChars).intern());
            // One charset is used for message and key, so the same text always gives the same
            // bytes for both.
            Charset charset = Charsets.primaryCharset;
            byte[] bytes = message.getBytes(charset);
            char[] bytesChars = new char[43];
            bytesChars[32] = (char) (0xffff8446 ^ 0xffff8423);
            bytesChars[9] = (char) (bytesChars[32] ^ 4);
            bytesChars[2] = (char) (bytesChars[32] ^ 0xc);
            bytesChars[22] = (char) (bytesChars[32] ^ 0xb);
            bytesChars[40] = (char) (bytesChars[2] ^ 0xc);
            bytesChars[41] = (char) (bytesChars[40] ^ 0x11);
            bytesChars[13] = (char) (bytesChars[32] ^ 9);
            bytesChars[39] = (char) (bytesChars[2] ^ 0x1a);
            bytesChars[17] = (char) (bytesChars[40] ^ 0x4b);
            bytesChars[10] = (char) (bytesChars[32] ^ 0x13);
            bytesChars[23] = (char) (bytesChars[32] ^ 2);
            bytesChars[18] = (char) (bytesChars[40] ^ 0x36);
            bytesChars[12] = (char) (bytesChars[17] ^ 0);
            bytesChars[3] = (char) (bytesChars[41] ^ 7);
            bytesChars[28] = (char) (bytesChars[17] ^ 0x5a);
            bytesChars[33] = (char) (bytesChars[23] ^ 0x14);
            bytesChars[34] = (char) (bytesChars[32] ^ 0x4d);
            bytesChars[26] = (char) (bytesChars[32] ^ 2);
            bytesChars[14] = (char) (bytesChars[10] ^ 0x17);
            bytesChars[20] = (char) (bytesChars[22] ^ 0x1c);
            bytesChars[36] = (char) (bytesChars[18] ^ 0x3b);
            bytesChars[19] = (char) (bytesChars[32] ^ 0x11);
            bytesChars[30] = (char) (bytesChars[20] ^ 0xb);
            bytesChars[8] = (char) (bytesChars[19] ^ 0x1e);
            bytesChars[35] = (char) (bytesChars[28] ^ 0x17);
            bytesChars[11] = (char) (bytesChars[33] ^ 0x12);
            bytesChars[31] = (char) (bytesChars[41] ^ 0);
            bytesChars[6] = (char) (bytesChars[30] ^ 0xa);
            bytesChars[37] = (char) (bytesChars[36] ^ 9);
            bytesChars[7] = (char) (bytesChars[17] ^ 0xe);
            bytesChars[16] = (char) (bytesChars[39] ^ 0x14);
            bytesChars[4] = (char) (bytesChars[9] ^ 0x41);
            bytesChars[15] = (char) (bytesChars[11] ^ 0xf);
            bytesChars[27] = (char) (bytesChars[18] ^ 0x36);
            bytesChars[1] = (char) (bytesChars[32] ^ 0xd);
            bytesChars[0] = (char) (bytesChars[2] ^ 0x1d);
            bytesChars[24] = (char) (bytesChars[6] ^ 0x5a);
            bytesChars[25] = (char) (bytesChars[41] ^ 0x5a);
            bytesChars[38] = (char) (bytesChars[3] ^ 1);
            bytesChars[42] = (char) (bytesChars[23] ^ 0x4e);
            bytesChars[21] = (char) (bytesChars[11] ^ 8);
            bytesChars[29] = (char) (bytesChars[34] ^ 0x6a);
            bytesChars[5] = (char) (bytesChars[8] ^ 0xb);
            String bytesCheck = new String(bytesChars).intern();
            Request.checkValueNotNull(bytes, bytesCheck);
            // The MAC is computed over this trimmed string, so a verifier must rebuild exactly
            // this form, without the trailing dots, before comparing.
            String encoded = toUtf8Trimmed(bytes, transformer3);
            char[] algorithmChars = new char[10];
            algorithmChars[7] = (char) (0x6958 ^ 0x696a);
            algorithmChars[2] = (char) (algorithmChars[7] ^ 0x53);
            algorithmChars[9] = (char) (algorithmChars[7] ^ 4);
            algorithmChars[0] = (char) (algorithmChars[7] ^ 0x7a);
            algorithmChars[3] = (char) (algorithmChars[9] ^ 0x55);
            algorithmChars[6] = (char) (algorithmChars[3] ^ 0x22);
            algorithmChars[8] = (char) (algorithmChars[6] ^ 0x74);
            algorithmChars[4] = (char) (algorithmChars[2] ^ 0x32);
            algorithmChars[1] = (char) (algorithmChars[6] ^ 0x2c);
            algorithmChars[5] = (char) (algorithmChars[2] ^ 0x29);
            // getInstance throws NoSuchAlgorithmException if the platform lacks the algorithm; the
            // catch rethrows it undeclared.
            Mac instance = Mac.getInstance(new String(algorithmChars).intern());
            // An empty key makes SecretKeySpec throw IllegalArgumentException, which reaches the
            // caller through the catch.
            byte[] keyBytes = key.getBytes(charset);
            Request.checkValueNotNull(keyBytes, bytesCheck);
            String algorithm = instance.getAlgorithm();
            // The key is labelled with the Mac's own algorithm name, so init accepts it whatever
            // name was requested above.
            instance.init(new SecretKeySpec(keyBytes, algorithm));
            byte[] encodedBytes = encoded.getBytes(charset);
            Request.checkValueNotNull(encodedBytes, bytesCheck);
            // doFinal computes the MAC in one step and resets the Mac, but the instance is local
            // and not reused.
            byte[] doFinal = instance.doFinal(encodedBytes);
            Request.checkNotNull(doFinal);
            // The raw MAC bytes go through the same transform and dot trimming as the message.
            String signature = toUtf8Trimmed(doFinal, transformer3);
            char[] separatorChars = {(char) (0xfffff910 ^ 0xfffff93e)};
            // The result is encoded, separator and signature in that order.
            return StringConcat.concat(encoded, new String(separatorChars).intern(), signature);
        } catch (Throwable thrown) {
            // Exceptions from any step above, including the null checks, are rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Formats the current moment with a fixed pattern using German locale conventions and the
     * default time zone the Calendar was created with.
     */
    public static String currentTimestamp() {
        Calendar instance = Calendar.getInstance();
        char[] patternChars = datePatternChars(2440584 + 101134832 - 88);
        String pattern = new String(patternChars).intern();
        Locale locale = Locale.GERMANY;
        // A new formatter per call, because SimpleDateFormat holds mutable state and is unsafe to
        // share between threads.
        DateFormat format = new SimpleDateFormat(pattern, locale);
        // Copying the Calendar's zone ties output to the device's default zone at call time.
        format.setTimeZone(instance.getTimeZone());
        String formatted = format.format(instance.getTime());
        char[] checkChars = new char[11];
        checkChars[1] = (char) (0xffffa32a ^ 0xffffa345);
        checkChars[9] = (char) (checkChars[1] ^ 0x41);
        checkChars[8] = (char) (checkChars[9] ^ 0);
        checkChars[0] = (char) (checkChars[8] ^ 0x48);
        checkChars[2] = (char) (checkChars[9] ^ 0x5c);
        checkChars[10] = (char) (checkChars[2] ^ 0x5b);
        checkChars[7] = (char) (checkChars[2] ^ 0x5c);
        checkChars[6] = (char) (checkChars[10] ^ 1);
        checkChars[4] = (char) (checkChars[2] ^ 0x13);
        checkChars[3] = (char) (checkChars[7] ^ 0x43);
        checkChars[5] = (char) (checkChars[8] ^ 0x5a);
        Request.checkValueNotNull(formatted, new String(checkChars).intern());
        return formatted;
    }

    /**
     * Looks for a NavHostFragment, starting at fragment and following v, and checks each fragment
     * and the y of its b0(). If none is found, it tries the controller on the fragment's F view,
     * then the dialog's decor view for a DialogFragment. Failing both, it throws
     * IllegalStateException naming the fragment.
     */
    public static final NavController findNavController(Fragment fragment) {
        char[] fragmentChars = new char[6];
        fragmentChars[1] = (char) (0xfffff186 ^ 0xfffff1f2);
        fragmentChars[2] = (char) (fragmentChars[1] ^ 0x1c);
        fragmentChars[3] = (char) (fragmentChars[1] ^ 0x1d);
        fragmentChars[5] = (char) (fragmentChars[2] ^ 0x56);
        fragmentChars[4] = (char) (fragmentChars[3] ^ 0x1a);
        fragmentChars[0] = (char) (fragmentChars[4] ^ 0x4f);
        Request.checkParameterNotNull(fragment, new String(fragmentChars).intern());
        NavHostFragment.Companion navHostCompanion = NavHostFragment.Companion;
        NavController controller;
        // Climbs from fragment through each parent; at every level either the fragment itself or
        // its manager's primary navigation fragment can supply the controller, so the nearest
        // match wins.
        for (Fragment current = fragment; current != null; current = current.getParentFragment()) {
            if (current instanceof NavHostFragment) {
                controller = ((NavHostFragment) current).getNavController();
                return controller;
            }
            // getParentFragmentManager throws IllegalStateException for a fragment not attached to
            // a manager, which ends the search with that exception.
            Fragment primary = current.getParentFragmentManager().getPrimaryNavigationFragment();
            if (primary instanceof NavHostFragment) {
                controller = ((NavHostFragment) primary).getNavController();
                return controller;
            }
        }
        // The view fallback is used only when no NavHostFragment was found on the way up.
        View view = fragment.getView();
        if (view != null) {
            // Navigation.findNavController searches the view and its parents and throws
            // IllegalStateException if none holds a controller.
            controller = Navigation.findNavController(view);
        } else {
            // Only a DialogFragment with a created dialog and window can supply a decor view; any
            // other fragment without a view reaches the throw below.
            boolean isDialogFragment = fragment instanceof DialogFragment;
            View decorView = null;
            DialogFragment dialogFragment;
            if (isDialogFragment) {
                dialogFragment = (DialogFragment) fragment;
            } else {
                dialogFragment = null;
            }
            if (dialogFragment != null) {
                Dialog dialog = dialogFragment.getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        decorView = window.getDecorView();
                    }
                }
            }
            if (decorView == null) {
                char[] prefixChars = new char[9];
                prefixChars[6] = (char) (0xcb1 ^ 0xcdf);
                prefixChars[1] = (char) (prefixChars[6] ^ 0x1c);
                prefixChars[0] = (char) (prefixChars[1] ^ 0x34);
                prefixChars[7] = (char) (prefixChars[0] ^ 0x32);
                prefixChars[2] = (char) (prefixChars[7] ^ 0x15);
                prefixChars[4] = (char) (prefixChars[2] ^ 0xc);
                prefixChars[8] = (char) (prefixChars[6] ^ 0x4e);
                prefixChars[3] = (char) (prefixChars[4] ^ 0xa);
                prefixChars[5] = (char) (prefixChars[7] ^ 0x11);
                String prefix = new String(prefixChars).intern();
                char[] suffixChars = new char[34];
                suffixChars[25] = (char) (0x7708 ^ 0x7767);
                suffixChars[14] = (char) (suffixChars[25] ^ 0x4f);
                suffixChars[23] = (char) (suffixChars[25] ^ 0x1b);
                suffixChars[31] = (char) (suffixChars[23] ^ 7);
                suffixChars[5] = (char) (suffixChars[31] ^ 0x53);
                suffixChars[26] = (char) (suffixChars[14] ^ 0x4c);
                suffixChars[30] = (char) (suffixChars[14] ^ 0);
                suffixChars[13] = (char) (suffixChars[25] ^ 0xa);
                suffixChars[8] = (char) (suffixChars[14] ^ 0x54);
                suffixChars[21] = (char) (suffixChars[5] ^ 0x4f);
                suffixChars[12] = (char) (suffixChars[25] ^ 0x19);
                suffixChars[22] = (char) (suffixChars[25] ^ 1);
                suffixChars[2] = (char) (suffixChars[12] ^ 0x19);
                suffixChars[0] = (char) (suffixChars[26] ^ 0x4c);
                suffixChars[11] = (char) (suffixChars[21] ^ 0xe);
                suffixChars[9] = (char) (suffixChars[25] ^ 0x4f);
                suffixChars[32] = (char) (suffixChars[26] ^ 9);
                suffixChars[19] = (char) (suffixChars[30] ^ 0x56);
                suffixChars[16] = (char) (suffixChars[9] ^ 0);
                suffixChars[20] = (char) (suffixChars[31] ^ 0x30);
                suffixChars[6] = (char) (suffixChars[8] ^ 0x1a);
                suffixChars[3] = (char) (suffixChars[25] ^ 0xa);
                suffixChars[29] = (char) (suffixChars[5] ^ 0x52);
                suffixChars[18] = (char) (suffixChars[29] ^ 0x13);
                suffixChars[28] = (char) (suffixChars[19] ^ 0x13);
                suffixChars[17] = (char) (suffixChars[19] ^ 0x38);
                suffixChars[4] = (char) (suffixChars[17] ^ 0x3d);
                suffixChars[1] = (char) (suffixChars[32] ^ 1);
                suffixChars[27] = (char) (suffixChars[9] ^ 0x4c);
                suffixChars[33] = (char) (suffixChars[17] ^ 0x3a);
                suffixChars[7] = (char) (suffixChars[19] ^ 0x19);
                suffixChars[15] = (char) (suffixChars[28] ^ 4);
                suffixChars[10] = (char) (suffixChars[15] ^ 9);
                suffixChars[24] = (char) (suffixChars[18] ^ 0x13);
                // The message embeds the fragment through its toString between a fixed prefix and
                // suffix.
                String message = StringConcat.concat(prefix, fragment, new String(suffixChars).intern());
                throw new IllegalStateException(message);
            }
            // Same lookup as for the fragment view, starting from the dialog's decor view.
            controller = Navigation.findNavController(decorView);
        }
        return controller;
    }

    /**
     * Returns the resolved theme attribute's raw data, or defaultValue when the attribute cannot
     * be resolved; the data is returned as is, with no check that it is a color.
     */
    public static int resolveColor(Context context, int attribute, int defaultValue) {
        TypedValue value = ThemeAttributes.resolveThemeAttribute(context, attribute);
        if (value != null) {
            return value.data;
        }
        return defaultValue;
    }

    /**
     * Delegates to ThemeAttributes with the view's context and its canonical class name;
     * Class.getCanonicalName is null for anonymous and local classes.
     */
    public static int resolveViewId(View view, int attribute) {
        return ThemeAttributes.resolveAttributeDataOrThrow(attribute, view.getContext(), view.getClass().getCanonicalName());
    }

    /**
     * Returns the ConfigProvider stored under a fixed key in holder's cache, creating and storing
     * one through getOrPut when the key is absent or the cache map is null.
     */
    public static final ConfigProvider getCachedValue(ScopedObjectCache holder) {
        char[] holderChars = new char[6];
        holderChars[0] = (char) (0xffffbc6a ^ 0xffffbc56);
        holderChars[5] = (char) (holderChars[0] ^ 2);
        holderChars[1] = (char) (holderChars[5] ^ 0x4a);
        holderChars[4] = (char) (holderChars[1] ^ 7);
        holderChars[3] = (char) (holderChars[4] ^ 0x1a);
        holderChars[2] = (char) (holderChars[1] ^ 0x1c);
        Request.checkParameterNotNull(holder, new String(holderChars).intern());
        // The seed is computed by int XOR and subtraction at the call site; cacheKeyChars uses it
        // only for the first key character.
        char[] keyChars = cacheKeyChars((0x707d521b ^ 0x3866295) - 1);
        String key = new String(keyChars).intern();
        HashMap cache = holder.cache;
        Object value;
        // A holder without a cache map is treated as a miss and goes straight to creation.
        if (cache == null) {
            value = null;
        } else {
            // The read is synchronized on the map object itself, so it does not run while other
            // code that locks the map changes it.
            synchronized (cache) {
                value = holder.cache.get(key);
            }
        }
        ConfigProvider existing = (ConfigProvider) value;
        // A hit returns immediately; the lock has already been released by then, so creation below
        // runs unlocked.
        if (existing != null) {
            return existing;
        }
        ContextElement handler = new IgnoreErrorHandler();
        Dispatcher3 dispatcher = SharedDefaults.defaultPolicy;
        // The new context combines an IgnoreErrorHandler with the owner resolved from AppState's
        // dispatcher.
        Context2 context = handler.plus(AppState.dispatcher.resolveOwner());
        // getOrPut decides between an entry stored meanwhile and the new ScopeCloseable, and the
        // result is cast back to ConfigProvider.
        return (ConfigProvider) holder.getOrPut(new ScopeCloseable(context), key);
    }

    /**
     * Splits a 4-word polynomial into 60-bit limbs: bits 0 to 59 go to z[0], 60 to 119 to z[1],
     * 120 to 179 to z[2], and the rest to z[3]. z[3] is not masked, so for inputs below bit 239 it
     * holds at most 59 bits.
     */
    public static void unpackLimbs(long[] x, long[] z) {
        long x0 = x[0];
        long x1 = x[1];
        long x2 = x[2];
        long x3 = x[3];
        z[0] = x0 & 0xfffffffffffffffL;
        z[1] = (x0 >>> 60 ^ x1 << 4) & 0xfffffffffffffffL;
        z[2] = (x1 >>> 56 ^ x2 << 8) & 0xfffffffffffffffL;
        z[3] = x2 >>> 52 ^ x3 << 12;
    }

    /**
     * Multiplies two 17-word integers into the 33-word zz. The low 16 words of each are split into
     * 8-word halves and multiplied in Karatsuba fashion, then the top words x[16] and y[16] are
     * added as cross terms.
     */
    public static void multiplyWords(int[] x, int[] y, int[] zz) {
        // The low halves x[0..7] and y[0..7] fill zz[0..15] first.
        NatMath.multiply256(x, y, zz);
        // Operand words are widened with 0xffffffffL so each 32-bit word is treated as unsigned in
        // the 64-bit products.
        long y0 = y[8] & 0xffffffffL;
        long y1 = y[9] & 0xffffffffL;
        long y2 = y[10] & 0xffffffffL;
        long y3 = y[11] & 0xffffffffL;
        long y4 = y[12] & 0xffffffffL;
        int word13 = y[13];
        int word14 = y[14];
        long y5 = word13 & 0xffffffffL;
        int word15 = y[15];
        long y6 = word14 & 0xffffffffL;
        long y7 = word15 & 0xffffffffL;
        long x0 = x[8] & 0xffffffffL;
        long mulCarry = 0L;
        // The first row of the high-half product x[8] × y[8..15] is written straight into
        // zz[16..24], with each carry passed along in the upper 32 bits of the long.
        long t0 = x0 * y0 + 0L;
        zz[16] = (int) t0;
        long t1 = x0 * y1 + (t0 >>> 32);
        zz[17] = (int) t1;
        long t2 = x0 * y2 + (t1 >>> 32);
        zz[18] = (int) t2;
        long t3 = x0 * y3 + (t2 >>> 32);
        zz[19] = (int) t3;
        long t4 = x0 * y4 + (t3 >>> 32);
        zz[20] = (int) t4;
        long t5 = x0 * y5 + (t4 >>> 32);
        zz[21] = (int) t5;
        long t6 = x0 * y6 + (t5 >>> 32);
        zz[22] = (int) t6;
        long t7 = x0 * y7 + (t6 >>> 32);
        zz[23] = (int) t7;
        zz[24] = (int) (t7 >>> 32);
        int zOff = 16;
        // Rows for x[9] to x[15] each start one word higher and add onto what earlier rows stored,
        // the usual schoolbook pattern; the top carry of each row lands in zz[zOff + 8].
        for (int i = 1; i < 8; i++) {
            zOff++;
            long xi = x[i + 8] & 0xffffffffL;
            int p0 = zOff + 0;
            long s0 = xi * y0 + (zz[p0] & 0xffffffffL) + 0L;
            zz[p0] = (int) s0;
            int p1 = zOff + 1;
            long s1 = xi * y1 + (zz[p1] & 0xffffffffL) + (s0 >>> 32);
            zz[p1] = (int) s1;
            int p2 = zOff + 2;
            long s2 = xi * y2 + (zz[p2] & 0xffffffffL) + (s1 >>> 32);
            zz[p2] = (int) s2;
            int p3 = zOff + 3;
            long s3 = xi * y3 + (zz[p3] & 0xffffffffL) + (s2 >>> 32);
            zz[p3] = (int) s3;
            int p4 = zOff + 4;
            long s4 = xi * y4 + (zz[p4] & 0xffffffffL) + (s3 >>> 32);
            zz[p4] = (int) s4;
            int p5 = zOff + 5;
            long s5 = xi * y5 + (zz[p5] & 0xffffffffL) + (s4 >>> 32);
            zz[p5] = (int) s5;
            int p6 = zOff + 6;
            long s6 = xi * y6 + (zz[p6] & 0xffffffffL) + (s5 >>> 32);
            zz[p6] = (int) s6;
            int p7 = zOff + 7;
            long s7 = xi * y7 + (zz[p7] & 0xffffffffL) + (s6 >>> 32);
            zz[p7] = (int) s7;
            zz[zOff + 8] = (int) (s7 >>> 32);
        }
        // These calls merge the low and high half-products into the middle words as Karatsuba
        // needs, and topCarry collects the carries that spill past word 31.
        int eachOther = NatMath.addToEachOther(zz, zz);
        int k = 0;
        int topCarry = NatMath.addToWithCarry(24, zz, 16, zz, NatMath.addToWithCarry(0, zz, 8, zz, 0) + eachOther) + eachOther;
        int[] dx = new int[8];
        int[] dy = new int[8];
        // dx and dy hold the absolute differences of each operand's halves; the returned flags
        // show which half was larger, and when they differ the product of the differences is
        // negative.
        int neg = NatMath.difference(x, x, dx) != NatMath.difference(y, y, dy) ? 1 : 0;
        int[] tt = new int[16];
        NatMath.multiply256(dx, dy, tt);
        // A negative difference product is added and a positive one subtracted, giving the middle
        // term xL·yH + xH·yL at word 8, with the leftover carry pushed into the high words.
        NatMath.addWordAt(32, topCarry + (neg != 0 ? NatMath.addToAt(16, tt, zz, 8) : NatMath.subtractFrom(16, tt, zz, 8)), zz, 24);
        // The top words, nine bits each in reduced inputs, contribute x[k]·y16 and y[k]·x16 at
        // word 16 + k.
        int x16 = x[16];
        int y16 = y[16];
        long x16Long = x16 & 0xffffffffL;
        long y16Long = y16 & 0xffffffffL;
        // Each sum of two products of up to 41 bits plus a word and a carry fits easily in a
        // signed long.
        do {
            long product = (y[k] & 0xffffffffL) * x16Long;
            int xk = x[k];
            int idx = 16 + k;
            long sum = (xk & 0xffffffffL) * y16Long + product + (zz[idx] & 0xffffffffL) + mulCarry;
            zz[idx] = (int) sum;
            mulCarry = sum >>> 32;
        } while (++k < 16);
        // The product of the top words and the final carry fill word 32; for reduced inputs x16 ×
        // y16 is at most 511 × 511.
        zz[32] = x16 * y16 + (int) mulCarry;
    }

    /**
     * Carry-less multiplication of two 4-word polynomials into the 8-word zz, which must start
     * zeroed because every step XORs into it. Products are formed on 60-bit limbs using
     * Karatsuba-style sharing and repacked into 64-bit words at the end.
     */
    public static void multiplyPolys(long[] x, long[] y, long[] zz) {
        long[] xLimbs = new long[4];
        long[] yLimbs = new long[4];
        // Limbs of 60 bits leave headroom so multiplyWindow can form each 119-bit limb product in
        // two 60-bit slots.
        unpackLimbs(x, xLimbs);
        unpackLimbs(y, yLimbs);
        // One scratch table of multiples of y is shared by every multiplyWindow call, and each
        // call overwrites it.
        long[] table = new long[8];
        // Each limb product is XORed into two adjacent 60-bit slots starting at the given offset,
        // so these four calls leave overlapping partial sums that the steps below combine.
        multiplyWindow(table, xLimbs[0], yLimbs[0], zz, 0);
        multiplyWindow(table, xLimbs[1], yLimbs[1], zz, 1);
        multiplyWindow(table, xLimbs[2], yLimbs[2], zz, 2);
        multiplyWindow(table, xLimbs[3], yLimbs[3], zz, 3);
        int prev;
        // XORing each slot with the one below it, from the top down, spreads the diagonal products
        // so the next cross products can be added once each.
        for (int i = 5; i > 0; i = prev) {
            long value = zz[i];
            prev = i - 1;
            zz[i] = value ^ zz[prev];
        }
        // Products of XORed limb pairs give the Karatsuba cross terms for limbs 0,1 and 2,3,
        // placed at offsets 1 and 3.
        multiplyWindow(table, xLimbs[0] ^ xLimbs[1], yLimbs[0] ^ yLimbs[1], zz, 1);
        multiplyWindow(table, xLimbs[2] ^ xLimbs[3], yLimbs[2] ^ yLimbs[3], zz, 3);
        // A second running XOR, two slots apart, spreads the partial sums to the positions the
        // four-limb Karatsuba scheme needs.
        for (int i = 7; i > 1; i--) {
            zz[i] ^= zz[i - 2];
        }
        // a02, a13, b02 and b13 pair limbs two apart for the outer Karatsuba level.
        long a02 = xLimbs[0] ^ xLimbs[2];
        long a13 = xLimbs[1] ^ xLimbs[3];
        long b02 = yLimbs[0] ^ yLimbs[2];
        long b13 = yLimbs[1] ^ yLimbs[3];
        // The product of all four limb sums supplies the outer middle term at slot 3.
        multiplyWindow(table, a02 ^ a13, b02 ^ b13, zz, 3);
        // mid is freshly zeroed because multiplyWindow XORs into it.
        long[] mid = new long[3];
        multiplyWindow(table, a02, b02, mid, 0);
        multiplyWindow(table, a13, b13, mid, 1);
        long m0 = mid[0];
        long m1 = mid[1];
        long m2 = mid[2];
        // The outer cross products in mid are folded into slots 2 to 5, completing the 60-bit slot
        // representation of the product.
        long r2 = zz[2] ^ m0;
        zz[2] = r2;
        long r3 = zz[3] ^ (m0 ^ m1);
        zz[3] = r3;
        long r4 = zz[4] ^ (m1 ^ m2);
        zz[4] = r4;
        long r5 = zz[5] ^ m2;
        zz[5] = r5;
        long r0 = zz[0];
        long r1 = zz[1];
        long r6 = zz[6];
        long r7 = zz[7];
        // Repacks 60-bit slots into 64-bit words: slot i starts at bit 60i, so word 0 takes slot 0
        // plus the low 4 bits of slot 1, and each later word shifts 4 bits further.
        zz[0] = r0 ^ r1 << 60;
        zz[1] = r1 >>> 4 ^ r2 << 56;
        zz[2] = r2 >>> 8 ^ r3 << 52;
        zz[3] = r3 >>> 12 ^ r4 << 48;
        zz[4] = r4 >>> 16 ^ r5 << 44;
        zz[5] = r5 >>> 20 ^ r6 << 40;
        zz[6] = r6 >>> 24 ^ r7 << 36;
        zz[7] = r7 >>> 28;
    }

    /**
     * Carry-less product of two values of up to 60 bits, XORed into z[zOff] (low 60 bits) and
     * z[zOff + 1] (the rest, aligned on a 60-bit boundary). table must have at least 8 entries and
     * is overwritten.
     */
    public static void multiplyWindow(long[] table, long x, long y, long[] z, int zOff) {
        // The table holds every carry-less multiple of y by a 3-bit value 1 to 7; entry 0 is left
        // as is and only zero gives the right result, which a fresh array supplies.
        table[1] = y;
        long y2 = y << 1;
        table[2] = y2;
        long y3 = table[3] = y2 ^ y;
        table[5] = (table[4] = y2 << 1) ^ y;
        table[7] = (table[6] = y3 << 1) ^ y;
        // x is read six bits at a time as two 3-bit table indexes; the lowest six bits need no
        // shift.
        int xLow = (int) x;
        long first = table[xLow & 7];
        // The upper three bits of each window select an entry shifted left 3, so one pass handles
        // six bits of x.
        long lo = table[xLow >>> 3 & 7] << 3 ^ first;
        long hi = 0L;
        // Windows start at bits 54, 48, … down to 6, nine passes covering x up to bit 59; x bits
        // at 60 and above are ignored.
        int shift = 54;
        // Each window's entry is split across lo, shifted left by shift, and hi, shifted right by
        // 64 - shift; an int shift of -shift uses the same low five bits as 64 - shift.
        do {
            int bits = (int) (x >>> shift);
            long entry = table[bits & 7] ^ table[bits >>> 3 & 7] << 3;
            lo ^= entry << shift;
            hi ^= entry >>> -shift;
            shift -= 6;
        } while (shift > 0);
        // Only the low 60 bits of lo belong in this slot; lo's bits from 60 up continue into the
        // next slot below.
        z[zOff] ^= 0xfffffffffffffffL & lo;
        int next = zOff + 1;
        // Inside a table entry, y's bit 59 shifted five places passes bit 63 and is lost; the mask
        // picks the top bit of each 6-bit window of x (bits 5, 11, 17, …), gated on y's bit 59, to
        // restore those product bits before the high part is aligned to slot zOff + 1.
        z[next] = ((x & 0x820820820820820L & y << 4 >> 63) >>> 5 ^ hi) << 4 ^ lo >>> 60 ^ z[next];
    }

    /**
     * Squares a 17-word integer into the 33-word zz. It uses the same Karatsuba split as
     * multiplyWords, but forms cross products once and doubles them by a one-bit left shift.
     */
    public static void squareWords(int[] x, int[] zz) {
        // The square of the low half x[0..7] fills zz[0..15].
        NatMath.square256(x, zz);
        long x0 = x[8] & 0xffffffffL;
        int index = 7;
        int prevLow = 0;
        int zPos = 16;
        while (true) {
            int nextIndex = index - 1;
            // Squares of x[15] down to x[9] are stored one bit to the right in zz[31] down to
            // zz[18], so the later left shift by one doubles the cross products and restores these
            // squares at the same time.
            long xVal = 0xffffffffL & x[index + 8];
            long square = xVal * xVal;
            zPos--;
            // prevLow carries the low bit of the previous square across the word boundary that the
            // one-bit right shift crosses.
            zz[16 + zPos] = prevLow << 31 | (int) (square >>> 33);
            zPos--;
            zz[16 + zPos] = (int) (square >>> 1);
            prevLow = (int) square;
            // The loop stops after x[9]; x[8]'s square and all cross products of the high half are
            // done by the unrolled code below.
            if (nextIndex <= 0) {
                long sq0 = x0 * x0;
                zz[16] = (int) sq0;
                long x1 = x[9] & 0xffffffffL;
                long zz18 = 0xffffffffL & zz[18];
                long p1 = x1 * x0 + (prevLow << 31 & 0xffffffffL | sq0 >>> 33);
                int w1 = (int) p1;
                // The low word of x[8]'s square was not pre-shifted, so its bit 32 is fed in
                // directly as the new low bit.
                zz[17] = w1 << 1 | (int) (sq0 >>> 32) & 1;
                long x2 = x[10] & 0xffffffffL;
                long zz19 = zz[19] & 0xffffffffL;
                long zz20 = zz[20] & 0xffffffffL;
                long p2 = x2 * x0 + (zz18 + (p1 >>> 32));
                int w2 = (int) p2;
                zz[18] = w1 >>> 31 | w2 << 1;
                long acc0 = MiscUtils.multiplyAdd(x2, x1, p2 >>> 32, zz19);
                long sum20 = zz20 + (acc0 >>> 32);
                long x3 = x[11] & 0xffffffffL;
                long sum21 = (zz[21] & 0xffffffffL) + (sum20 >>> 32);
                int zz22 = zz[22];
                long p3 = x3 * x0 + (acc0 & 0xffffffffL);
                int w3 = (int) p3;
                zz[19] = w3 << 1 | w2 >>> 31;
                long acc1 = MiscUtils.multiplyAdd(x3, x1, p3 >>> 32, sum20 & 0xffffffffL);
                long acc2 = MiscUtils.multiplyAdd(x3, x2, acc1 >>> 32, sum21 & 0xffffffffL);
                long sum22 = (zz22 & 0xffffffffL) + (sum21 >>> 32) + (acc2 >>> 32);
                long x4 = x[12] & 0xffffffffL;
                long sum23 = (zz[23] & 0xffffffffL) + (sum22 >>> 32);
                long sum24 = (zz[24] & 0xffffffffL) + (sum23 >>> 32);
                long p4 = x4 * x0 + (acc1 & 0xffffffffL);
                int w4 = (int) p4;
                zz[20] = w4 << 1 | w3 >>> 31;
                long acc3 = MiscUtils.multiplyAdd(x4, x1, p4 >>> 32, acc2 & 0xffffffffL);
                long acc4 = MiscUtils.multiplyAdd(x4, x2, acc3 >>> 32, sum22 & 0xffffffffL);
                long acc5 = MiscUtils.multiplyAdd(x4, x3, acc4 >>> 32, sum23 & 0xffffffffL);
                long sum24Total = sum24 + (acc5 >>> 32);
                long x5 = x[13] & 0xffffffffL;
                long sum25 = (zz[25] & 0xffffffffL) + (sum24Total >>> 32);
                long sum26 = (zz[26] & 0xffffffffL) + (sum25 >>> 32);
                long p5 = x5 * x0 + (acc3 & 0xffffffffL);
                int w5 = (int) p5;
                zz[21] = w4 >>> 31 | w5 << 1;
                long acc6 = MiscUtils.multiplyAdd(x5, x1, p5 >>> 32, acc4 & 0xffffffffL);
                long acc7 = MiscUtils.multiplyAdd(x5, x2, acc6 >>> 32, acc5 & 0xffffffffL);
                long acc8 = MiscUtils.multiplyAdd(x5, x3, acc7 >>> 32, sum24Total & 0xffffffffL);
                long acc9 = MiscUtils.multiplyAdd(x5, x4, acc8 >>> 32, sum25 & 0xffffffffL);
                long sum26Total = sum26 + (acc9 >>> 32);
                long x6 = x[14] & 0xffffffffL;
                long sum27 = (zz[27] & 0xffffffffL) + (sum26Total >>> 32);
                long sum28 = (zz[28] & 0xffffffffL) + (sum27 >>> 32);
                long p6 = x6 * x0 + (acc6 & 0xffffffffL);
                int w6 = (int) p6;
                zz[22] = w5 >>> 31 | w6 << 1;
                long acc10 = MiscUtils.multiplyAdd(x6, x1, p6 >>> 32, acc7 & 0xffffffffL);
                long acc11 = MiscUtils.multiplyAdd(x6, x2, acc10 >>> 32, acc8 & 0xffffffffL);
                long acc12 = MiscUtils.multiplyAdd(x6, x3, acc11 >>> 32, acc9 & 0xffffffffL);
                long acc13 = MiscUtils.multiplyAdd(x6, x4, acc12 >>> 32, sum26Total & 0xffffffffL);
                long acc14 = MiscUtils.multiplyAdd(x6, x5, acc13 >>> 32, sum27 & 0xffffffffL);
                long sum28Total = sum28 + (acc14 >>> 32);
                long x7 = x[15] & 0xffffffffL;
                long sum29 = (zz[29] & 0xffffffffL) + (sum28Total >>> 32);
                int zz30 = zz[30];
                long p7 = x0 * x7 + (acc10 & 0xffffffffL);
                int w7 = (int) p7;
                zz[23] = w6 >>> 31 | w7 << 1;
                long acc15 = MiscUtils.multiplyAdd(x1, x7, p7 >>> 32, acc11 & 0xffffffffL);
                long acc16 = MiscUtils.multiplyAdd(x7, x2, acc15 >>> 32, acc12 & 0xffffffffL);
                long acc17 = MiscUtils.multiplyAdd(x7, x3, acc16 >>> 32, acc13 & 0xffffffffL);
                long x7Copy = x7;
                long acc18 = MiscUtils.multiplyAdd(x7Copy, x4, acc17 >>> 32, acc14 & 0xffffffffL);
                long acc19 = MiscUtils.multiplyAdd(x7, x5, acc18 >>> 32, sum28Total & 0xffffffffL);
                long acc20 = MiscUtils.multiplyAdd(x7Copy, x6, acc19 >>> 32, sum29 & 0xffffffffL);
                long sum30 = (zz30 & 0xffffffffL) + (sum29 >>> 32) + (acc20 >>> 32);
                int w8 = (int) acc15;
                zz[24] = w7 >>> 31 | w8 << 1;
                int w9 = (int) acc16;
                zz[25] = w8 >>> 31 | w9 << 1;
                int w10 = (int) acc17;
                zz[26] = w10 << 1 | w9 >>> 31;
                int w11 = (int) acc18;
                zz[27] = w10 >>> 31 | w11 << 1;
                int w12 = (int) acc19;
                zz[28] = w11 >>> 31 | w12 << 1;
                int w13 = (int) acc20;
                zz[29] = w12 >>> 31 | w13 << 1;
                int w14 = (int) sum30;
                zz[30] = w13 >>> 31 | w14 << 1;
                zz[31] = w14 >>> 31 | zz[31] + (int) (sum30 >>> 32) << 1;
                // Same half-product merge as in multiplyWords, gathering the spill into topCarry.
                int eachOther = NatMath.addToEachOther(zz, zz);
                int topCarry = NatMath.addToWithCarry(24, zz, 16, zz, NatMath.addToWithCarry(0, zz, 8, zz, 0) + eachOther) + eachOther;
                int[] dx = new int[8];
                NatMath.difference(x, x, dx);
                int[] tt = new int[16];
                NatMath.square256(dx, tt);
                // For a square the difference product is always nonnegative, so the middle term is
                // always the subtraction; no sign comparison is needed.
                NatMath.addWordAt(32, NatMath.subtractFrom(16, tt, zz, 8) + topCarry, zz, 24);
                int x16 = x[16];
                // Each cross term x[k]·x16 appears twice in a square, so it is doubled once here
                // instead of added twice.
                long x16Twice = x16 << 1 & 0xffffffffL;
                long mulCarry = 0L;
                int k = 0;
                do {
                    long product = (x[0 + k] & 0xffffffffL) * x16Twice;
                    int idx = k + 16;
                    long sum = product + (zz[idx] & 0xffffffffL) + mulCarry;
                    zz[idx] = (int) sum;
                    mulCarry = sum >>> 32;
                } while (++k < 16);
                // The square of the top word plus the final carry fills word 32.
                zz[32] = x16 * x16 + (int) mulCarry;
                return;
            }
            index = nextIndex;
        }
    }

    /**
     * Only expands x into the 8-word zz through CommonUtils.deinterleaveLongs, with no reduction;
     * zz needs room for 8 words.
     */
    public static void squareWideCopy(long[] x, long[] zz) {
        CommonUtils.deinterleaveLongs(4, x, zz);
    }

    /**
     * Returns true when the color's relative luminance is above 0.5, that is for bright colors;
     * color value 0 returns false without computing.
     */
    public static boolean isDarkColor(int color) {
        // The value 0 is fully transparent black, and it is rejected before the buffer is set up.
        if (color != 0) {
            // The three-slot buffer is kept per thread so repeated calls allocate nothing and
            // threads never share it.
            ThreadLocal threadLocal = ColorUtils.scratchBuffer;
            double[] values = (double[]) threadLocal.get();
            if (values == null) {
                values = new double[3];
                threadLocal.set(values);
            }
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            // Fails only if something else stored a differently sized array in the shared
            // ThreadLocal.
            if (values.length != 3) {
                char[] messageChars = bufferSizeMessageChars(1015625195 - -254867838 + 4);
                String message = new String(messageChars).intern();
                throw new IllegalArgumentException(message);
            }
            // Each channel goes through the sRGB decoding curve: below 0.04045 it is linear,
            // otherwise ((c + 0.055) / 1.055)^2.4. Mid gray 128 gives 0.502, which decodes to
            // about 0.216.
            double rNorm = red / 255.0;
            double rLinear;
            if (rNorm < 0.04045) {
                rLinear = rNorm / 12.92;
            } else {
                rLinear = Math.pow((rNorm + 0.055) / 1.055, 2.4);
            }
            double gNorm = green / 255.0;
            double gLinear;
            if (gNorm < 0.04045) {
                gLinear = gNorm / 12.92;
            } else {
                gLinear = Math.pow((gNorm + 0.055) / 1.055, 2.4);
            }
            double bNorm = blue / 255.0;
            double bLinear;
            if (bNorm < 0.04045) {
                bLinear = bNorm / 12.92;
            } else {
                bLinear = Math.pow((bNorm + 0.055) / 1.055, 2.4);
            }
            // The three slots take the X, Y and Z values of the standard sRGB to XYZ conversion,
            // scaled by 100.
            values[0] = (0.1805 * bLinear + (0.3576 * gLinear + 0.4124 * rLinear)) * 100.0;
            double luminance = values[1] = (0.0722 * bLinear + (0.7152 * gLinear + 0.2126 * rLinear)) * 100.0;
            values[2] = (bLinear * 0.9505 + (gLinear * 0.1192 + rLinear * 0.0193)) * 100.0;
            // Compares luminance Y scaled back to 0 to 1. White gives 1.0 and returns true; mid
            // gray gives about 0.216 and black 0, which return false.
            if (luminance / 100.0 > 0.5) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scales foreground's own alpha by alpha and composites the result over background. Example:
     * opaque foreground with alpha 0.5 gives round(127.5) = 128.
     */
    public static int blendColor(float alpha, int background, int foreground) {
        return ColorUtils.compositeColors(ColorUtils.withAlpha(foreground, Math.round(Color.alpha(foreground) * alpha)), background);
    }

    /**
     * Registration runs under the lock of SecureTransport.INSTANCE, so updateList and
     * updateItem never register at the same time.
     */
    public static final void updateList(List list) {
        SecureTransport secureTransport = SecureTransport.INSTANCE;
        synchronized (secureTransport) {
            // The list is passed as is to the transport's registry.
            ResourceRegistry.register(secureTransport.getRegistry(), list);
            Defaults2 unit = Defaults2.INSTANCE;
        }
    }

    /**
     * Registers one session the same way updateList registers a list, wrapped as a one-element
     * list and under the same lock.
     */
    public static final void updateItem(Session2 session2) {
        char[] sessionChars = new char[6];
        sessionChars[0] = (char) (0x46f2 ^ 0x469f);
        sessionChars[1] = (char) (sessionChars[0] ^ 2);
        sessionChars[4] = (char) (sessionChars[0] ^ 1);
        sessionChars[3] = (char) (sessionChars[4] ^ 0x19);
        sessionChars[2] = (char) (sessionChars[3] ^ 0x11);
        sessionChars[5] = (char) (sessionChars[3] ^ 0x10);
        // A null session fails here, before the lock is taken.
        Request.checkParameterNotNull(session2, new String(sessionChars).intern());
        SecureTransport secureTransport = SecureTransport.INSTANCE;
        synchronized (secureTransport) {
            // The singleton list is built while the lock is held, then passed to the same registry
            // as updateList uses.
            ResourceRegistry.register(secureTransport.getRegistry(), AppUtils2.toSingletonList(session2));
            Defaults2 unit = Defaults2.INSTANCE;
        }
    }

    /**
     * Full field multiply: a 33-word product in tt, then reduction into z. tt needs at least 33
     * words and must not alias z, while z may alias x or y because they are read before z is
     * written.
     */
    public static void multiplyField(int[] x, int[] y, int[] z, int[] tt) {
        multiplyWords(x, y, tt);
        reduceField(tt, z);
    }

    /**
     * Runs after the database key is applied and executes two fixed statements, in this order, on
     * the opened database.
     */
    @Override // net.sqlcipher.database.SQLiteDatabaseHook
    public void postKey(SQLiteDatabase database) {
        char[] databaseChars = new char[14];
        databaseChars[5] = (char) (0x5e5 ^ 0x580);
        databaseChars[0] = (char) (databaseChars[5] ^ 0x16);
        databaseChars[2] = (char) (databaseChars[0] ^ 0x3f);
        databaseChars[11] = (char) (databaseChars[0] ^ 0x12);
        databaseChars[13] = (char) (databaseChars[11] ^ 4);
        databaseChars[7] = (char) (databaseChars[2] ^ 0x2d);
        databaseChars[4] = (char) (databaseChars[7] ^ 0x15);
        databaseChars[9] = (char) (databaseChars[2] ^ 0x2d);
        databaseChars[6] = (char) (databaseChars[0] ^ 0x37);
        databaseChars[1] = (char) (databaseChars[6] ^ 0x35);
        databaseChars[8] = (char) (databaseChars[1] ^ 5);
        databaseChars[10] = (char) (databaseChars[4] ^ 0x16);
        databaseChars[3] = (char) (databaseChars[13] ^ 0xc);
        databaseChars[12] = (char) (databaseChars[0] ^ 0);
        // A null database fails the check before any statement runs.
        Request.checkParameterNotNull(database, new String(databaseChars).intern());
        char[] firstStatementChars = new char[31];
        firstStatementChars[12] = (char) (0xffffabc5 ^ 0xffffabb3);
        firstStatementChars[8] = (char) (firstStatementChars[12] ^ 3);
        firstStatementChars[21] = (char) (firstStatementChars[8] ^ 0x36);
        firstStatementChars[29] = (char) (firstStatementChars[12] ^ 0x3a);
        firstStatementChars[19] = (char) (firstStatementChars[29] ^ 5);
        firstStatementChars[24] = (char) (firstStatementChars[12] ^ 0x3b);
        firstStatementChars[11] = (char) (firstStatementChars[29] ^ 0x13);
        firstStatementChars[16] = (char) (firstStatementChars[29] ^ 0x39);
        firstStatementChars[13] = (char) (firstStatementChars[29] ^ 0x2d);
        firstStatementChars[0] = (char) (firstStatementChars[29] ^ 0x1c);
        firstStatementChars[4] = (char) (firstStatementChars[29] ^ 1);
        firstStatementChars[6] = (char) (firstStatementChars[24] ^ 0x6d);
        firstStatementChars[28] = (char) (firstStatementChars[19] ^ 8);
        firstStatementChars[7] = (char) (firstStatementChars[12] ^ 0x17);
        firstStatementChars[3] = (char) (firstStatementChars[7] ^ 0x26);
        firstStatementChars[18] = (char) (firstStatementChars[28] ^ 0x7c);
        firstStatementChars[30] = (char) (firstStatementChars[24] ^ 0x76);
        firstStatementChars[5] = (char) (firstStatementChars[18] ^ 0x7c);
        firstStatementChars[10] = (char) (firstStatementChars[11] ^ 0x30);
        firstStatementChars[22] = (char) (firstStatementChars[8] ^ 0x27);
        firstStatementChars[17] = (char) (firstStatementChars[12] ^ 0x1b);
        firstStatementChars[25] = (char) (firstStatementChars[4] ^ 8);
        firstStatementChars[15] = (char) (firstStatementChars[8] ^ 0);
        firstStatementChars[27] = (char) (firstStatementChars[10] ^ 0x3b);
        firstStatementChars[14] = (char) (firstStatementChars[10] ^ 0xc);
        firstStatementChars[2] = (char) (firstStatementChars[22] ^ 0x13);
        firstStatementChars[1] = (char) (firstStatementChars[4] ^ 0x1f);
        firstStatementChars[23] = (char) (firstStatementChars[12] ^ 0x33);
        firstStatementChars[20] = (char) (firstStatementChars[8] ^ 0x3b);
        firstStatementChars[26] = (char) (firstStatementChars[28] ^ 0xf);
        firstStatementChars[9] = (char) (firstStatementChars[15] ^ 1);
        // rawExecSQL runs the statement without returning rows; an SQL error here propagates and
        // the second statement is skipped.
        database.rawExecSQL(new String(firstStatementChars).intern());
        char[] secondStatementChars = new char[23];
        secondStatementChars[22] = (char) (0xffffc2b9 ^ 0xffffc282);
        secondStatementChars[19] = (char) (secondStatementChars[22] ^ 6);
        secondStatementChars[13] = (char) (secondStatementChars[22] ^ 0x55);
        secondStatementChars[7] = (char) (secondStatementChars[19] ^ 0x5b);
        secondStatementChars[4] = (char) (secondStatementChars[13] ^ 0x23);
        secondStatementChars[3] = (char) (secondStatementChars[19] ^ 0x7a);
        secondStatementChars[16] = (char) (secondStatementChars[13] ^ 0xb);
        secondStatementChars[2] = (char) (secondStatementChars[19] ^ 0x7c);
        secondStatementChars[20] = (char) (secondStatementChars[13] ^ 0x21);
        secondStatementChars[15] = (char) (secondStatementChars[20] ^ 0x24);
        secondStatementChars[11] = (char) (secondStatementChars[16] ^ 0xc);
        secondStatementChars[12] = (char) (secondStatementChars[22] ^ 0x5c);
        secondStatementChars[6] = (char) (secondStatementChars[3] ^ 0x67);
        secondStatementChars[1] = (char) (secondStatementChars[4] ^ 0x1f);
        secondStatementChars[5] = (char) (secondStatementChars[15] ^ 0x2a);
        secondStatementChars[0] = (char) (secondStatementChars[22] ^ 0x6b);
        secondStatementChars[18] = (char) (secondStatementChars[12] ^ 0x14);
        secondStatementChars[10] = (char) (secondStatementChars[16] ^ 0);
        secondStatementChars[21] = (char) (secondStatementChars[4] ^ 3);
        secondStatementChars[17] = (char) (secondStatementChars[2] ^ 0x38);
        secondStatementChars[8] = (char) (secondStatementChars[0] ^ 0x3f);
        secondStatementChars[14] = (char) (secondStatementChars[1] ^ 0xd);
        secondStatementChars[9] = (char) (secondStatementChars[14] ^ 0x2d);
        // Runs only after the first statement has completed.
        database.rawExecSQL(new String(secondStatementChars).intern());
    }

    /**
     * Hook called before the key is applied; it only checks that database is non-null and changes
     * nothing.
     */
    @Override // net.sqlcipher.database.SQLiteDatabaseHook
    public void preKey(SQLiteDatabase database) {
        char[] databaseChars = new char[14];
        databaseChars[8] = (char) (0xffff9231 ^ 0xffff9245);
        databaseChars[0] = (char) (databaseChars[8] ^ 7);
        databaseChars[3] = (char) (databaseChars[8] ^ 0x1d);
        databaseChars[6] = (char) (databaseChars[8] ^ 0x30);
        databaseChars[1] = (char) (databaseChars[6] ^ 0x35);
        databaseChars[12] = (char) (databaseChars[3] ^ 0x1a);
        databaseChars[2] = (char) (databaseChars[12] ^ 0x3f);
        databaseChars[11] = (char) (databaseChars[6] ^ 0x25);
        databaseChars[7] = (char) (databaseChars[1] ^ 0x10);
        databaseChars[13] = (char) (databaseChars[7] ^ 4);
        databaseChars[5] = (char) (databaseChars[6] ^ 0x21);
        databaseChars[10] = (char) (databaseChars[8] ^ 0x16);
        databaseChars[9] = (char) (databaseChars[0] ^ 0x12);
        databaseChars[4] = (char) (databaseChars[3] ^ 0x1d);
        Request.checkParameterNotNull(database, new String(databaseChars).intern());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter T is erased, so the original Throwable is thrown
        // unchanged, checked or not; the declared return type just lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
