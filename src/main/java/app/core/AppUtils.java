/*
 * Collects unrelated static helpers that share one singleton instance. The first group is
 * fixed-width field arithmetic: six 32-bit limbs modulo the value in modulusLimbs, and carry-less
 * 233-bit binary polynomials held in four 64-bit words. In both, a multiply or square writes a
 * double-width product into a scratch array, and reduceInts or reduceLongs folds that product back
 * to one element. The second group packs durations into a long whose low bit tells nanoseconds
 * from milliseconds; longToDuration, doubleToDuration and millisToDuration build these values and
 * parseIsoDuration adds them up. The rest are Parcel field writers, in which writeHeaderStart
 * reserves a size slot that finishFieldHeader must fill after the payload, plus small collection,
 * view, error-dispatch and record-copy helpers.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.jaldavik.brokerage.mka.general.Message;
import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.kernel.CallbackItem;

import java.io.Closeable;
import java.io.IOException;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class AppUtils implements Converter, Provider2, HelperContract {
    /**
     * The one shared instance. convert and create are the only non-static methods, so this object
     * serves wherever a Converter or Provider2 is expected without a new allocation.
     */
    public static final AppUtils INSTANCE = new AppUtils();
    /**
     * Built once in the static block from an eleven-character interned name and the tag 2;
     * secondaryDuration uses the same tag with a four-character name.
     */
    public static final TaggedValue2 primaryDuration;
    public static final TaggedValue2 secondaryDuration;
    /**
     * Six little-endian limbs read as unsigned 32-bit values: 2^32 − 4553, 2^32 − 2, then four
     * all-ones limbs, which together give 2^192 − 2^32 − 4553. reduceInts and multiplyByWord
     * compare results against it with LimbMath.isAtLeast to decide the final correction.
     */
    public static final int[] modulusLimbs;
    public static final int[] polyTerms;
    public static final int[] polyTermsInverse;
    /**
     * Holds the four interned strings that the static block stores at indexes 0 to 3.
     */
    public static final String[] stringTable;
    /**
     * Created once at class load and shared by every reader of the field.
     */
    public static final CryptoUtils3 defaultSerializer;

    static {
        // Each char array here is filled by XOR chains that start from one seed character, and
        // each entry reads entries assigned before it. The assignment order therefore carries
        // meaning: moving a line above the entry it reads would XOR against 0 and change the text.
        char[] rawChars = new char[11];
        rawChars[7] = (char) (0xffff9cfa ^ 0xffff9ca9);
        rawChars[5] = (char) (rawChars[7] ^ 0x10);
        rawChars[1] = (char) (rawChars[5] ^ 0xc);
        rawChars[4] = (char) (rawChars[5] ^ 6);
        rawChars[10] = (char) (rawChars[1] ^ 1);
        rawChars[3] = (char) (rawChars[7] ^ 0x17);
        rawChars[2] = (char) (rawChars[4] ^ 0x1a);
        rawChars[8] = (char) (rawChars[2] ^ 0x16);
        rawChars[6] = (char) (rawChars[4] ^ 0xc);
        rawChars[9] = (char) (rawChars[8] ^ 6);
        rawChars[0] = (char) (rawChars[5] ^ 0xd);
        // intern() returns the pooled String, so every build of the same text yields one shared
        // instance.
        primaryDuration = new TaggedValue2(new String(rawChars).intern(), 2);
        char[] rawChars2 = new char[4];
        rawChars2[0] = (char) (0xffff9df9 ^ 0xffff9db7);
        rawChars2[2] = (char) (rawChars2[0] ^ 2);
        rawChars2[1] = (char) (rawChars2[0] ^ 0x1b);
        rawChars2[3] = (char) (rawChars2[1] ^ 0x19);
        secondaryDuration = new TaggedValue2(new String(rawChars2).intern(), 2);
        modulusLimbs = new int[]{-4553, -2, -1, -1, -1, -1};
        polyTerms = new int[]{20729809, 9106, 1, 0, 0, 0, -9106, -3, -1, -1, -1, -1};
        polyTermsInverse = new int[]{-20729809, -9107, -2, -1, -1, -1, 9105, 2};
        String[] table = new String[4];
        char[] rawChars3 = new char[3];
        rawChars3[2] = (char) (0x5863 ^ 0x580f);
        rawChars3[0] = (char) (rawChars3[2] ^ 0x19);
        rawChars3[1] = (char) (rawChars3[0] ^ 7);
        table[0] = new String(rawChars3).intern();
        char[] rawChars4 = new char[12];
        rawChars4[2] = (char) (0x7cad ^ 0x7cc3);
        rawChars4[5] = (char) (rawChars4[2] ^ 0x1c);
        rawChars4[8] = (char) (rawChars4[5] ^ 0x1b);
        rawChars4[3] = (char) (rawChars4[8] ^ 0xe);
        rawChars4[11] = (char) (rawChars4[5] ^ 1);
        rawChars4[9] = (char) (rawChars4[3] ^ 9);
        rawChars4[4] = (char) (rawChars4[11] ^ 0x16);
        rawChars4[1] = (char) (rawChars4[9] ^ 7);
        rawChars4[0] = (char) (rawChars4[1] ^ 0xf);
        rawChars4[7] = (char) (rawChars4[5] ^ 0);
        rawChars4[10] = (char) (rawChars4[4] ^ 0x11);
        rawChars4[6] = (char) (rawChars4[7] ^ 2);
        table[1] = new String(rawChars4).intern();
        char[] rawChars5 = new char[11];
        rawChars5[8] = (char) (0x6a33 ^ 0x6a52);
        rawChars5[0] = (char) (rawChars5[8] ^ 0xd);
        rawChars5[10] = (char) (rawChars5[8] ^ 4);
        rawChars5[4] = (char) (rawChars5[0] ^ 0x33);
        rawChars5[6] = (char) (rawChars5[4] ^ 0x2f);
        rawChars5[1] = (char) (rawChars5[6] ^ 0x11);
        rawChars5[3] = (char) (rawChars5[8] ^ 0x15);
        rawChars5[7] = (char) (rawChars5[0] ^ 8);
        rawChars5[9] = (char) (rawChars5[7] ^ 0x10);
        rawChars5[5] = (char) (rawChars5[4] ^ 0x2a);
        rawChars5[2] = (char) (rawChars5[0] ^ 0x1f);
        table[2] = new String(rawChars5).intern();
        char[] rawChars6 = new char[4];
        rawChars6[1] = (char) (0x4517 ^ 0x4576);
        rawChars6[2] = (char) (rawChars6[1] ^ 0x12);
        rawChars6[0] = (char) (rawChars6[1] ^ 9);
        rawChars6[3] = (char) (rawChars6[1] ^ 9);
        table[3] = new String(rawChars6).intern();
        stringTable = table;
        defaultSerializer = new CryptoUtils3();
    }

    /**
     * Works in two passes. The first pass keeps only entries whose value is a non-null ParamBundle
     * that is neither optional nor has a default. The second pass asks predicate about each kept
     * key and collects the keys it approves. Example: {a: required, b: optional, c: null} with an
     * accept-all predicate gives [a]. Keys must be Strings and values ParamBundles, or a cast
     * throws ClassCastException.
     */
    public static final ArrayList filterAllowedKeys(Map items, Transformer predicate) {
        // LinkedHashMap keeps the input map's iteration order, so the returned list follows that
        // order and not hash order.
        Map allowed = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) items.entrySet()) {
            ParamBundle bundle = (ParamBundle) entry.getValue();
            boolean valid = bundle != null && (!bundle.optional) && (!bundle.hasDefault);
            if (valid) {
                allowed.put(entry.getKey(), entry.getValue());
            }
        }

        Iterable keys = allowed.keySet();
        ArrayList result = new ArrayList();
        for (Object key : keys) {
            // The Boolean is unboxed on the next line, so a predicate that returns null throws
            // NullPointerException there.
            Boolean shouldInclude = (Boolean) predicate.transform((String) key);
            if (shouldInclude) {
                result.add(key);
            }
        }
        return result;
    }

    // Carry-less multiplication of two polynomials reduced by the given modulus polynomial.
    public static int multiplyMod(int a, int b, int modulus) {
        // Both operands are reduced first so that each has lower degree than the modulus. The loop
        // below applies at most one XOR correction per shift, which is only enough when j starts
        // below the modulus degree.
        int i = modReduce(a, modulus);
        int j = modReduce(b, modulus);

        int result = 0;
        // A zero second operand skips the loop and returns 0. This also covers modulus 0, because
        // modReduce returns 0 in that case.
        if (j != 0) {
            // limit is 2^degree(modulus); as soon as the shifted j reaches it, j has the same
            // degree as the modulus and a single XOR brings it back below.
            int msb = highestBitIndex(modulus);
            int limit = 1 << msb;

            while (i != 0) {
                // Each set bit of i, taken lowest first, adds the current j, which is b times x^k
                // already reduced. In GF(2), addition is XOR.
                if ((byte) (i & 1) == 1) {
                    result ^= j;
                }

                // The unsigned shift lets an i with the sign bit set still reach zero after 32
                // steps, which ends the loop.
                i >>>= 1;
                j <<= 1;

                // Trace with modulus 11 (x^3+x+1), a = 3, b = 6: bit 1 gives result 6, j becomes
                // 12, and 12^11 = 7. The next bit gives result 6^7 = 1, and i is then 0. So
                // (x+1)(x^2+x) reduces to 1.
                if (j >= limit) {
                    j ^= modulus;
                }
            }
        }

        return result;
    }

    /**
     * The 12-limb product goes into a private scratch array, and out is written only afterwards.
     * out may therefore be the same array as a or b.
     */
    public static void mulModField(int[] a, int[] b, int[] out) {
        int[] product = new int[12];
        LimbMath.multiply(a, b, product);
        reduceInts(product, out);
    }

    /**
     * Same two-step shape as mulModField, with an 8-word carry-less product reduced to four words;
     * out may alias a or b for the same reason.
     */
    public static void mulModField64(long[] a, long[] b, long[] out) {
        long[] product = new long[8];
        multiplyFieldElements64(a, b, product);
        reduceLongs(product, out);
    }

    /**
     * Converts a whole count in unit into the packed duration form. When the count fits as
     * nanoseconds it is scaled and stored with low bit 0; otherwise it falls back to milliseconds
     * with low bit 1. Example: 5 SECONDS gives 5,000,000,000 ns, stored as 10,000,000,000.
     */
    public static final long longToDuration(long number, TimeScale unit) {
        char[] chars = new char[4];
        chars[1] = (char) (0xffffd49c ^ 0xffffd4f2);
        chars[0] = (char) (chars[1] ^ 0x1b);
        chars[3] = (char) (chars[0] ^ 1);
        chars[2] = (char) (chars[0] ^ 0x1c);
        // A null unit fails here, before any conversion, with the name built just above.
        Checks.requireNonNullParam(unit, new String(chars).intern());
        TimeScale targetUnit = TimeScale.NANOSECONDS;
        char[] chars2 = new char[10];
        chars2[0] = (char) (0x6455 ^ 0x6426);
        chars2[9] = (char) (chars2[0] ^ 7);
        chars2[7] = (char) (chars2[0] ^ 0x1d);
        chars2[4] = (char) (chars2[0] ^ 0x10);
        chars2[3] = (char) (chars2[7] ^ 0x1c);
        chars2[5] = (char) (chars2[0] ^ 0x16);
        chars2[1] = (char) (chars2[0] ^ 0x1c);
        chars2[6] = (char) (chars2[7] ^ 0x3b);
        chars2[2] = (char) (chars2[1] ^ 0x1a);
        chars2[8] = (char) (chars2[2] ^ 0x1c);
        Checks.requireNonNullParam(targetUnit, new String(chars2).intern());

        TimeUnit targetTimeUnit = targetUnit.timeUnit;
        TimeUnit sourceTimeUnit = unit.timeUnit;
        // Converting the nanosecond bound into the source unit gives the largest count that still
        // scales without overflow. TimeUnit.convert truncates, so for SECONDS the bound is
        // 4,611,686,018, and every count within ± that converts exactly.
        long convertedMax = sourceTimeUnit.convert(4611686018426999999L, targetTimeUnit);
        if (new LongRange2(-convertedMax, convertedMax).containsValue(number)) {
            // The nanosecond form is the count shifted left with low bit 0. The bound is below
            // 2^62, so the doubling cannot overflow a long.
            long converted = targetUnit.timeUnit.convert(number, sourceTimeUnit) << 1;
            int init = DurationValues.INIT;
            int support = DurationSupport.INIT;
            return converted;
        }

        // Out-of-range counts are re-expressed in milliseconds. TimeUnit.convert saturates at
        // Long.MIN_VALUE or Long.MAX_VALUE instead of wrapping, and the result passes through
        // AppHelpers.clampLong before encodeSeconds tags it. Example: 10^10 SECONDS exceeds
        // 4,611,686,018, so it becomes 10^13 ms.
        TimeScale fallbackUnit = TimeScale.MILLISECONDS;
        char[] chars3 = new char[10];
        chars3[8] = (char) (0xffff83a2 ^ 0xffff83cb);
        chars3[6] = (char) (chars3[8] ^ 0x3c);
        chars3[4] = (char) (chars3[8] ^ 0xc);
        chars3[7] = (char) (chars3[6] ^ 0x3b);
        chars3[9] = (char) (chars3[7] ^ 0x1a);
        chars3[5] = (char) (chars3[8] ^ 0x1d);
        chars3[0] = (char) (chars3[8] ^ 0x1d);
        chars3[3] = (char) (chars3[4] ^ 2);
        chars3[2] = (char) (chars3[5] ^ 6);
        chars3[1] = (char) (chars3[2] ^ 0x13);
        Checks.requireNonNullParam(fallbackUnit, new String(chars3).intern());
        return encodeSeconds(AppHelpers.clampLong(fallbackUnit.timeUnit.convert(number, sourceTimeUnit)));
    }

    // Reduces a 12-limb product to 6 limbs, folding the high half back with the factor 2^32 + 4553.
    public static void reduceInts(int[] a, int[] out) {
        // The mask reads each signed int limb as an unsigned 32-bit value. Without it, a limb such
        // as -1 would sign-extend and corrupt every sum below.
        long a0 = a[0] & 4294967295L;
        long a1 = a[1] & 4294967295L;
        long a2 = a[2] & 4294967295L;
        long a3 = a[3] & 4294967295L;
        long a4 = a[4] & 4294967295L;
        long a5 = a[5] & 4294967295L;
        long a6 = a[6] & 4294967295L;
        long a7 = a[7] & 4294967295L;
        long a8 = a[8] & 4294967295L;
        long a9 = a[9] & 4294967295L;
        long a10 = a[10] & 4294967295L;
        long a11 = a[11] & 4294967295L;

        // Each high limb a[6+k] adds a[6+k]·4553 at limb k and a[6+k] at limb k+1, which is
        // multiplication by 2^32 + 4553. c carries the running sum, and >>> 32 moves its overflow
        // to the next limb. Every sum stays far below 2^64.
        long c = 0L + (a0 + a6 * 4553);
        out[0] = (int) c;
        c >>>= 32;
        c += a1 + a6 + a7 * 4553;
        out[1] = (int) c;
        c >>>= 32;
        c += a2 + a7 + a8 * 4553;
        out[2] = (int) c;
        c >>>= 32;
        c += a3 + a8 + a9 * 4553;
        out[3] = (int) c;
        c >>>= 32;
        c += a4 + a9 + a10 * 4553;
        out[4] = (int) c;
        c >>>= 32;
        c += a5 + a10 + a11 * 4553;
        out[5] = (int) c;
        c >>>= 32;
        // a11's unit term lands at limb 6, above out. c now counts whole multiples of 2^192, and
        // these must be folded a second time.
        c += a11;

        // Second fold: with c = low + high·2^32, the code adds low·4553 at limb 0, low + high·4553
        // at limb 1 and high at limb 2. Example: c = 1 adds 4553 to out[0] and 1 to out[1].
        long low = c & 4294967295L;
        long high = c >>> 32;
        c = 0L + (low * 4553 + (out[0] & 4294967295L));
        out[0] = (int) c;
        c >>>= 32;
        c += high * 4553 + low + (out[1] & 4294967295L);
        out[1] = (int) c;
        c >>>= 32;
        c += high + (out[2] & 4294967295L);
        out[2] = (int) c;
        c >>>= 32;
        c += out[3] & 4294967295L;
        out[3] = (int) c;

        // A carry past limb 3 is pushed up from limb 4. The LimbMath.addConstant step with 4553
        // runs in two cases: when that push overflows the top, or when out[5] is all ones and the
        // whole value is still at least modulusLimbs. Testing out[5] first keeps the full
        // comparison off the common path.
        boolean carry = (c >>> 32) != 0L;
        if ((carry && LimbMath.incrementFrom(6, out, 4) != 0)
                || (out[5] == -1 && LimbMath.isAtLeast(out, modulusLimbs))) {
            LimbMath.addConstant(6, 4553, out);
        }
    }

    /**
     * Folds an 8-word carry-less product into four words holding at most 233 bits. The shift
     * pattern replaces each bit at position n ≥ 233 with bits at n − 233 and n − 159, that is
     * x^233 = x^74 + 1. Example: bit 0 of a7 (position 448) lands at positions 215 and 289, which
     * are a7 << 23 in word 3 and a7 << 33 in word 4.
     */
    public static void reduceLongs(long[] a, long[] out) {
        long a0 = a[0];
        long a1 = a[1];
        long a2 = a[2];
        long a3 = a[3];
        long a4 = a[4];
        long a5 = a[5];
        long a6 = a[6];
        long a7 = a[7];

        // The words are folded from the top down. Folding a7 and a6 pushes bits into words 5 and
        // 4, which still lie above degree 233 and have to fold in their turn. That is why t5 and
        // t4 are finished before t3.
        long t5 = a5 ^ a7 >>> 31;
        long t4 = a4 ^ (a7 >>> 41 ^ a7 << 33) ^ a6 >>> 31;
        long t3 = a3 ^ a7 << 23 ^ (a6 >>> 41 ^ a6 << 33) ^ t5 >>> 31;
        // z holds the bits of t3 from position 233 upward. They fold into out[0] and, shifted by
        // 10, into out[1], which is bit 74.
        long z = t3 >>> 41;
        out[0] = a0 ^ t4 << 23 ^ z;
        out[1] = z << 10 ^ (a1 ^ t5 << 23 ^ (t4 >>> 41 ^ t4 << 33));
        out[2] = a2 ^ a6 << 23 ^ (t5 >>> 41 ^ t5 << 33) ^ t4 >>> 31;
        // The mask 2^41 − 1 keeps positions 192 to 232 of word 3 and drops the bits already moved
        // down through z.
        out[3] = 0x1ffffffffffL & t3;
    }

    /**
     * Adds mulValue·(2^32 + 4553), which is mulValue·2^192 reduced, to value in place: 4553·m goes
     * into limb 0 and m into limb 1, then the carry propagates. Example: m = 1 on a zero value
     * gives value[0] = 4553 and value[1] = 1.
     */
    public static void multiplyByWord(int[] value, int mulValue) {
        if (mulValue != 0) {
            long m = mulValue & 4294967295L;
            long c = 0L + ((value[0] & 4294967295L) + 4553L * m);
            value[0] = (int) c;
            c >>>= 32;
            c += (value[1] & 4294967295L) + m;
            value[1] = (int) c;
            c >>>= 32;
            c += value[2] & 4294967295L;
            value[2] = (int) c;
            // Only a carry out of limb 2 continues upward from limb 3. If that carry overflows
            // past limb 5, the correction is applied at once and the comparison below is skipped.
            if ((c >>> 32 != 0L ? LimbMath.incrementFrom(6, value, 3) : 0) != 0) {
                LimbMath.addConstant(6, 4553, value);
                return;
            }
        }
        // Every other path reaches this check, including mulValue 0. A value can reach the modulus
        // only when its top limb is all ones, so the full comparison runs just in that case.
        if (value[5] == -1 && LimbMath.isAtLeast(value, modulusLimbs)) {
            LimbMath.addConstant(6, 4553, value);
        }
    }

    /**
     * Returns the remainder of value divided by modulus as GF(2) polynomials. Example: value 13
     * (x^3+x^2+1) and modulus 11 give one step, 13 ^ 11 = 6, which has degree 2 < 3, so the result
     * is 6.
     */
    public static int modReduce(int value, int modulus) {
        // A zero modulus prints a fixed message to System.err and returns 0 instead of throwing,
        // so multiplyMod quietly yields 0.
        if (modulus == 0) {
            PrintStream err = System.err;
            char[] cs = new char[25];
            cs[24] = (char) (0xffffc4bc ^ 0xffffc48c);
            cs[10] = (char) (cs[24] ^ 0x52);
            cs[3] = (char) (cs[24] ^ 0x5f);
            cs[4] = (char) (cs[24] ^ 0x42);
            cs[9] = (char) (cs[10] ^ 0x42);
            cs[21] = (char) (cs[3] ^ 0xd);
            cs[0] = (char) (cs[9] ^ 0x65);
            cs[11] = (char) (cs[24] ^ 0x55);
            cs[23] = (char) (cs[0] ^ 0x65);
            cs[12] = (char) (cs[24] ^ 0x10);
            cs[7] = (char) (cs[11] ^ 0x11);
            cs[13] = (char) (cs[11] ^ 1);
            cs[6] = (char) (cs[24] ^ 0x10);
            cs[16] = (char) (cs[10] ^ 0xb);
            cs[2] = (char) (cs[10] ^ 0x10);
            cs[15] = (char) (cs[2] ^ 4);
            cs[22] = (char) (cs[10] ^ 0x1b);
            cs[14] = (char) (cs[3] ^ 6);
            cs[18] = (char) (cs[6] ^ 0x45);
            cs[8] = (char) (cs[7] ^ 0x1b);
            cs[17] = (char) (cs[11] ^ 1);
            cs[20] = (char) (cs[3] ^ 0x4f);
            cs[19] = (char) (cs[11] ^ 1);
            cs[5] = (char) (cs[10] ^ 0x58);
            cs[1] = (char) (cs[11] ^ 0x17);
            err.println((new String(cs)).intern());
            return 0;
        }

        // Each step XORs in the modulus shifted so that its top bit cancels value's top bit, which
        // strictly lowers value's degree. A zero value has index -1 and ends the loop at once.
        for (; highestBitIndex(value) >= highestBitIndex(modulus); value ^= modulus << (highestBitIndex(value) - highestBitIndex(modulus))) {
            ;
        }

        return value;
    }

    /**
     * Fractional counterpart of longToDuration. The value is converted to nanoseconds as a double,
     * rounded and stored with low bit 0 when it is within range; otherwise it is redone in
     * milliseconds. Example: 1.5 SECONDS gives 1,500,000,000 ns, stored as 3,000,000,000. A NaN
     * conversion throws IllegalArgumentException.
     */
    public static final long doubleToDuration(double value, TimeScale sourceUnit) {
        double nanos = CommonUtils.convertTimeUnit(value, sourceUnit, TimeScale.NANOSECONDS);
        if (!Double.isNaN(nanos)) {
            boolean isNaN = Double.isNaN(nanos);
            char[] chars = new char[23];
            chars[22] = (char) (0xffffd21b ^ 0xffffd235);
            chars[17] = (char) (chars[22] ^ 0x58);
            chars[16] = (char) (chars[22] ^ 0xe);
            chars[4] = (char) (chars[16] ^ 0x4f);
            chars[19] = (char) (chars[4] ^ 3);
            chars[5] = (char) (chars[17] ^ 2);
            chars[14] = (char) (chars[16] ^ 0x41);
            chars[10] = (char) (chars[16] ^ 0x4e);
            chars[11] = (char) (chars[4] ^ 0xb);
            chars[7] = (char) (chars[14] ^ 0x13);
            chars[18] = (char) (chars[5] ^ 0x15);
            chars[1] = (char) (chars[4] ^ 0xe);
            chars[21] = (char) (chars[1] ^ 4);
            chars[13] = (char) (chars[10] ^ 0x20);
            chars[20] = (char) (chars[18] ^ 0x14);
            chars[2] = (char) (chars[5] ^ 0x1a);
            chars[0] = (char) (chars[4] ^ 0x2c);
            chars[12] = (char) (chars[5] ^ 0x54);
            chars[9] = (char) (chars[19] ^ 0x19);
            chars[6] = (char) (chars[21] ^ 0x45);
            chars[3] = (char) (chars[22] ^ 0x40);
            chars[8] = (char) (chars[10] ^ 1);
            chars[15] = (char) (chars[19] ^ 0x22);
            String errorMessage = (new String(chars)).intern();
            if (isNaN) {
                throw new IllegalArgumentException(errorMessage);
            }
            // Math.round rounds half up, so 0.5 ns becomes 1 and -0.5 ns becomes 0.
            long nanosRounded = Math.round(nanos);
            long result;
            // Same ±4,611,686,018,426,999,999 bound as longToDuration, which keeps the left shift
            // from overflowing.
            if (new LongRange2(-4611686018426999999L, 4611686018426999999L).containsValue(nanosRounded)) {
                result = nanosRounded << 1;
                int init = DurationValues.INIT;
                int support = DurationSupport.INIT;
            } else {
                // The millisecond fallback converts from the original value rather than from
                // nanos, and checks its own NaN before rounding.
                double millis = CommonUtils.convertTimeUnit(value, sourceUnit, TimeScale.MILLISECONDS);
                if (Double.isNaN(millis)) {
                    throw new IllegalArgumentException(errorMessage);
                }
                // millisToDuration can itself fall back to the clamped millisecond form when the
                // rounded count is still too large.
                result = millisToDuration(Math.round(millis));
            }
            return result;
        }
        // Reached when the nanosecond conversion produced NaN; the exception carries the message
        // assembled below.
        char[] chars = new char[29];
        chars[26] = (char) (0x2dc9 ^ 0x2da8);
        chars[2] = (char) (chars[26] ^ 0x13);
        chars[3] = (char) (chars[26] ^ 0);
        chars[16] = (char) (chars[26] ^ 0);
        chars[17] = (char) (chars[26] ^ 0xf);
        chars[25] = (char) (chars[3] ^ 0x2f);
        chars[0] = (char) (chars[16] ^ 0x25);
        chars[27] = (char) (chars[17] ^ 0x20);
        chars[4] = (char) (chars[3] ^ 0x15);
        chars[28] = (char) (chars[27] ^ 0x60);
        chars[21] = (char) (chars[2] ^ 0x52);
        chars[19] = (char) (chars[21] ^ 0x4f);
        chars[20] = (char) (chars[17] ^ 0x1a);
        chars[8] = (char) (chars[16] ^ 0x41);
        chars[5] = (char) (chars[26] ^ 8);
        chars[18] = (char) (chars[5] ^ 7);
        chars[10] = (char) (chars[18] ^ 0xf);
        chars[23] = (char) (chars[10] ^ 4);
        chars[11] = (char) (chars[8] ^ 0x4c);
        chars[1] = (char) (chars[26] ^ 0x14);
        chars[15] = (char) (chars[21] ^ 0x43);
        chars[12] = (char) (chars[23] ^ 0x10);
        chars[6] = (char) (chars[15] ^ 0xc);
        chars[13] = (char) (chars[4] ^ 0x11);
        chars[7] = (char) (chars[19] ^ 1);
        chars[22] = (char) (chars[20] ^ 0x16);
        chars[14] = (char) (chars[28] ^ 0xe);
        chars[9] = (char) (chars[6] ^ 0x19);
        chars[24] = (char) (chars[5] ^ 0x49);
        throw new IllegalArgumentException((new String(chars)).intern().toString());
    }

    /**
     * Collections.singleton gives an immutable one-element set, so add or remove on the result
     * throws UnsupportedOperationException.
     */
    public static final Set singletonSet(Object element) {
        Set set = Collections.singleton(element);
        char[] chars = new char[18];
        chars[2] = (char) (0x2da6 ^ 0x2dc8);
        chars[1] = (char) (chars[2] ^ 7);
        chars[11] = (char) (chars[2] ^ 2);
        chars[0] = (char) (chars[2] ^ 0x1d);
        chars[4] = (char) (chars[0] ^ 0x1f);
        chars[7] = (char) (chars[0] ^ 0x1c);
        chars[10] = (char) (chars[0] ^ 0x16);
        chars[16] = (char) (chars[2] ^ 0x1a);
        chars[13] = (char) (chars[10] ^ 8);
        chars[15] = (char) (chars[2] ^ 0);
        chars[8] = (char) (chars[4] ^ 2);
        chars[17] = (char) (chars[4] ^ 0x45);
        chars[6] = (char) (chars[0] ^ 7);
        chars[14] = (char) (chars[15] ^ 0xb);
        chars[5] = (char) (chars[1] ^ 0xc);
        chars[12] = (char) (chars[15] ^ 0xb);
        chars[9] = (char) (chars[14] ^ 0x4d);
        chars[3] = (char) (chars[2] ^ 9);
        Checks.checkNotNullNamed(set, (new String(chars)).intern());
        return set;
    }

    /**
     * Zero elements give the shared EmptyItems.EMPTY and one element gives singletonSet. More
     * elements go into a LinkedHashSet, which keeps first-seen order and drops repeats. Example:
     * setOf("a", "b", "a") yields {a, b}. Passing a null array throws NullPointerException at
     * elements.length.
     */
    public static final Set setOf(Object... elements) {
        Set result = EmptyItems.EMPTY;
        int size = elements.length;
        if (size > 0) {
            if (elements.length == 1) {
                result = singletonSet(elements[0]);
            } else {
                // The element count goes through CommonUtils.growCapacity, and the result is the
                // initial capacity given to the LinkedHashSet.
                int capacity = CommonUtils.growCapacity(elements.length);
                result = new LinkedHashSet(capacity);
                for (Object elem : elements) {
                    result.add(elem);
                }
            }
        }
        return result;
    }

    /**
     * Squaring counterpart of mulModField: a 12-limb square in scratch, then one reduction. out
     * may be the same array as a.
     */
    public static void squareField(int[] a, int[] out) {
        int[] product = new int[12];
        LimbMath.square(a, product);
        reduceInts(product, out);
    }

    /**
     * The 8-word intermediate comes from CommonUtils.deinterleaveLongs over the four input words
     * and is then folded by reduceLongs, with no call to the multiplier.
     */
    public static void squareField64(long[] a, long[] out) {
        long[] product = new long[8];
        CommonUtils.deinterleaveLongs(4, a, product);
        reduceLongs(product, out);
    }

    /**
     * Squares repeatedly, reducing after each step, so count squarings raise a to 2^count.
     * Example: count 3 gives a^8. The counter is checked only after the first reduction, so a
     * count of 0 or below still squares once. Later rounds read out, so out must not share storage
     * with product.
     */
    public static void powerSquare(int count, int[] a, int[] out) {
        int[] product = new int[12];
        LimbMath.square(a, product);
        do {
            reduceInts(product, out);
            if (--count <= 0) break;
            LimbMath.square(out, product);
        } while (true);
    }

    /**
     * Same repeated squaring over the 233-bit words; count 0 or below still squares once. Note the
     * argument order (a, count, out) differs from powerSquare.
     */
    public static void powerSquare64(long[] a, int count, long[] out1) {
        long[] product = new long[8];
        CommonUtils.deinterleaveLongs(4, a, product);
        do {
            reduceLongs(product, out1);
            if (--count <= 0) break;
            CommonUtils.deinterleaveLongs(4, out1, product);
        } while (true);
    }

    /**
     * LimbMath.combine writes the limb sum into z and reports a carry out of the top limb. Since
     * the lost 2^192 is congruent to 2^32 + 4553, the adjust step with 4553 puts the dropped
     * amount back.
     */
    public static void addMod(int[] x, int[] y, int[] z) {
        int carry = LimbMath.combine(x, y, z);
        if (carry != 0) {
            LimbMath.adjust(6, 4553, z);
        }
    }

    // Durations are stored shifted left by one; a set low bit marks a millisecond value.
    public static final long encodeSeconds(long seconds) {
        int init = DurationValues.INIT;
        int support = DurationSupport.INIT;
        return (seconds << 1) + 1L;
    }

    /**
     * Splits a 233-bit value into four 59-bit pieces starting at bits 0, 59, 118 and 177, the form
     * accumulateProduct expects. The mask is 2^59 − 1. The last piece is left unmasked because
     * only 56 bits remain above position 177.
     */
    public static void shiftRightFields(long[] x, long[] z) {
        long x0 = x[0];
        long x1 = x[1];
        long x2 = x[2];
        long x3 = x[3];

        z[0] = x0 & 576460752303423487L;
        z[1] = ((x0 >>> 59) ^ (x1 << 5)) & 576460752303423487L;
        z[2] = ((x1 >>> 54) ^ (x2 << 10)) & 576460752303423487L;
        z[3] = x2 >>> 49 ^ (x3 << 15);
    }

    /**
     * Multiplies two 233-bit values without carries into an 8-word product. It uses a two-level
     * Karatsuba scheme over the 59-bit pieces, so 9 calls to accumulateProduct replace 16
     * piece-by-piece products. zz must start zeroed, because every step XORs into it.
     */
    public static void multiplyFieldElements64(long[] x, long[] y, long[] zz) {
        long[] rx = new long[4];
        long[] ry = new long[4];

        shiftRightFields(x, rx);
        shiftRightFields(y, ry);

        long x0 = rx[0];
        long y0 = ry[0];
        long x1 = rx[1];
        long y1 = ry[1];
        long x2 = rx[2];
        long y2 = ry[2];
        long x3 = rx[3];
        long y3 = ry[3];

        // Scratch table reused by every accumulateProduct call. Each call rewrites slots 1 to 7,
        // while slot 0 stays 0 from allocation, which the lookups rely on.
        long[] mergeA = new long[8];
        accumulateProduct(mergeA, x0, y0, zz, 0);
        accumulateProduct(mergeA, x1, y1, zz, 1);
        accumulateProduct(mergeA, x2, y2, zz, 2);
        accumulateProduct(mergeA, x3, y3, zz, 3);

        // The four diagonal products first sit in limbs 0 to 4. This XOR pass copies each limb
        // into its upper neighbour, which sets up the lower-level Karatsuba sums before the middle
        // products are added.
        for (int i = 5; i > 0; --i) {
            zz[i] ^= zz[i - 1];
        }

        // Products of piece sums supply the lower-level middle terms for each half.
        accumulateProduct(mergeA, x0 ^ x1, y0 ^ y1, zz, 1);
        accumulateProduct(mergeA, x2 ^ x3, y2 ^ y3, zz, 3);

        // The same spreading at stride 2 builds the upper-level combination of the two halves.
        for (int i = 7; i > 1; --i) {
            zz[i] ^= zz[i - 2];
        }

        // c0 to c3 are the half sums used for the upper-level middle term: (x0+x2, x1+x3) times
        // (y0+y2, y1+y3).
        long c0 = x0 ^ x2;
        long c1 = x1 ^ x3;
        long c2 = y0 ^ y2;
        long c3 = y1 ^ y3;

        accumulateProduct(mergeA, c0 ^ c1, c2 ^ c3, zz, 3);

        // mergeB gathers the two cross products of the half sums, three limbs wide, before they
        // are XORed into zz[2] to zz[5] below.
        long[] mergeB = new long[3];
        accumulateProduct(mergeA, c0, c2, mergeB, 0);
        accumulateProduct(mergeA, c1, c3, mergeB, 1);

        long t0 = mergeB[0];
        long t1 = mergeB[1];
        long t2 = mergeB[2];

        long z2 = zz[2] ^ t0;
        zz[2] = z2;
        long z3 = t0 ^ t1 ^ zz[3];
        zz[3] = z3;
        long z4 = t1 ^ t2 ^ zz[4];
        zz[4] = z4;
        long z5 = t2 ^ zz[5];
        zz[5] = z5;

        // zz is still in 59-bit limbs, limb k starting at bit 59k. These lines repack it into
        // 64-bit words. Example: word 1 covers bits 64 to 127, so it takes limb 1 shifted right by
        // 5 and limb 2 shifted left by 54, since 118 − 64 = 54.
        x0 = zz[0];
        x1 = zz[1];
        x2 = zz[6];
        x3 = zz[7];

        zz[0] = x0 ^ (x1 << 59);
        zz[1] = (x1 >>> 5) ^ (z2 << 54);
        zz[2] = (z2 >>> 10) ^ (z3 << 49);
        zz[3] = (z3 >>> 15) ^ (z4 << 44);
        zz[4] = (z4 >>> 20) ^ (z5 << 39);
        zz[5] = (z5 >>> 25) ^ (x2 << 34);
        zz[6] = (x2 >>> 30) ^ (x3 << 29);
        zz[7] = x3 >>> 35;
    }

    /**
     * Carry-less product of x (at most 60 bits) and y, six bits of x per step, using a table of
     * the multiples 0·y to 7·y. The result is XORed into z[zOff] and z[zOff+1] in 59-bit limb
     * form. precomp[0] must already be zero.
     */
    public static void accumulateProduct(long[] precomp, long x, long y, long[] z, int zOff) {
        // precomp[k] is the carry-less product k·y. Example: precomp[3] = (y << 1) ^ y, and
        // precomp[6] = precomp[3] << 1.
        precomp[1] = y;
        precomp[2] = y << 1;
        long y2 = precomp[2] ^ y;
        precomp[3] = y2;
        precomp[4] = y << 2;
        long y4 = precomp[4] ^ y;
        precomp[5] = y4;
        precomp[6] = y2 << 1;
        precomp[7] = precomp[6] ^ y;

        // The lowest six bits are handled outside the loop. At shift 0 the overflow term would be
        // c >>> -0, which Java evaluates as c >>> 0 = c, not 0, so the loop must stop before i
        // reaches 0.
        int i = (int) x;
        long c = precomp[i & 7];
        long z0 = c;
        long z1 = 0L;
        c = precomp[i >>> 3 & 7];
        z0 ^= c << 3;

        // i runs 54, 48, ..., 6. Each step takes two 3-bit windows of x: c = precomp[low] ^
        // precomp[high] << 3 is y times that 6-bit chunk.
        i = 54;
        do {
            int r = (int) (x >>> i);
            c = precomp[r & 7] ^ precomp[r >>> 3 & 7] << 3;
            z0 ^= c << i;
            // Java uses only the low six bits of a long shift count, so c >>> -i is c >>> (64 −
            // i): the bits of c·x^i that spill past bit 63.
            z1 ^= c >>> -i;
            i -= 6;
        } while (i > 0);

        // The low 59 bits form limb zOff. Bits 59 to 63 of z0, together with z1 shifted up by 5,
        // form the next limb, because product bit 64 is bit 5 of limb zOff+1.
        z[zOff] ^= z0 & 576460752303423487L;
        z[zOff + 1] ^= (z1 << 5) ^ (z0 >>> 59);
    }

    /**
     * Unreduced counterpart of squareField64: zz receives the same intermediate that squareField64
     * hands to reduceLongs.
     */
    public static void squareFieldElements(long[] x, long[] zz) {
        CommonUtils.deinterleaveLongs(4, x, zz);
    }

    /**
     * A null list counts as a match and returns true, while an empty list returns false. Otherwise
     * the result is true when any element's thirdText equals, with null-safe comparison, either of
     * two fixed texts. The loop returns at the first hit, and elements must be Message or the cast
     * throws.
     */
    public static final boolean containsMatchingMessage(List results) {
        if (results == null) {
            return true;
        } else if (results.isEmpty()) {
            return false;
        } else {
            for (Object item : results) {
                Message msg = (Message) item;
                String code = msg.thirdText;
                char[] chars = new char[5];
                chars[1] = (char) (0xffffcc80 ^ 0xffffccd2);
                chars[0] = (char) (chars[1] ^ 0x17);
                chars[2] = (char) (chars[1] ^ 0);
                chars[3] = (char) (chars[2] ^ 0x1d);
                chars[4] = (char) (chars[1] ^ 0);
                boolean matches = Checks.nullSafeEquals(code, (new String(chars)).intern());
                if (!matches) {
                    char[] chars2 = new char[14];
                    chars2[7] = (char) (0x458d ^ 0x45d4);
                    chars2[4] = (char) (chars2[7] ^ 0xb);
                    chars2[6] = (char) (chars2[4] ^ 6);
                    chars2[12] = (char) (chars2[6] ^ 0x1b);
                    chars2[9] = (char) (chars2[6] ^ 0x11);
                    chars2[3] = (char) (chars2[4] ^ 0x17);
                    chars2[11] = (char) (chars2[7] ^ 0xb);
                    chars2[10] = (char) (chars2[6] ^ 6);
                    chars2[13] = (char) (chars2[3] ^ 0x17);
                    chars2[1] = (char) (chars2[13] ^ 0x17);
                    chars2[8] = (char) (chars2[4] ^ 0xd);
                    chars2[5] = (char) (chars2[4] ^ 0x1b);
                    chars2[0] = (char) (chars2[8] ^ 0xc);
                    chars2[2] = (char) (chars2[8] ^ 9);
                    matches = Checks.nullSafeEquals(code, (new String(chars2)).intern());
                }

                if (matches) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Returns true once the manager has saved its state or been destroyed. A plain commit() on a
     * manager whose state is saved throws IllegalStateException, so this check comes first.
     */
    public static final boolean isFragmentStopped(androidx.fragment.app.FragmentManager fragment) {
        char[] chars = new char[6];
        chars[1] = (char) (0x257f ^ 0x250b);
        chars[5] = (char) (chars[1] ^ 0x4a);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[3] = (char) (chars[5] ^ 0x57);
        chars[4] = (char) (chars[5] ^ 0x4d);
        chars[0] = (char) (chars[2] ^ 0x54);
        Checks.requireNonNullParam(fragment, (new String(chars)).intern());
        return fragment.isStateSaved() || fragment.isDestroyed();
    }

    /**
     * Adds two 8-word values of the double-width product form, where addition in GF(2) is XOR. z
     * may alias x or y because each word is read before it is written.
     */
    public static void xorFields64(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
        z[6] = x[6] ^ y[6];
        z[7] = x[7] ^ y[7];
    }

    /**
     * Reads the whole body as text and parses it with Double.valueOf, which trims surrounding
     * whitespace. Non-numeric text throws NumberFormatException, and read failures surface as
     * IOException.
     */
    @Override
    public Object convert(Object value) throws IOException {
        return Double.valueOf(((ResponseBody) value).readString());
    }

    /**
     * Rejects a null array with a named check, then wraps it in ArrayIterator.
     */
    public static final ArrayIterator wrapArray(Object[] array) {
        char[] chars = new char[5];
        chars[4] = (char) (0xffffe76a ^ 0xffffe713);
        chars[2] = (char) (chars[4] ^ 0xb);
        chars[0] = (char) (chars[2] ^ 0x13);
        chars[3] = (char) (chars[0] ^ 0);
        chars[1] = (char) (chars[2] ^ 0);
        Checks.requireNonNullParam(array, (new String(chars)).intern());
        return new ArrayIterator<>(array);
    }

    /**
     * Returns a fresh empty ArrayDeque on every call, so no two callers share one.
     */
    @Override
    public Object create() {
        return new ArrayDeque();
    }

    /**
     * Returns the first element whose var id is 4171, or null when none matches; later matches are
     * ignored. Every element must be a non-null CallbackItem, since each is checked and cast
     * before comparison.
     */
    public static final CallbackItem findTargetCallbackItem(List callbackItems) {
        CallbackItem item = null;
        search:
        {
            for (Object next : callbackItems) {
                CallbackItem candidate = (CallbackItem) next;
                char[] chars = new char[6];
                chars[5] = (char) (0xffffd98c ^ 0xffffd9b2);
                chars[2] = (char) (chars[5] ^ 0x56);
                chars[1] = (char) (chars[5] ^ 0x4a);
                chars[0] = (char) (chars[2] ^ 0x54);
                chars[4] = (char) (chars[5] ^ 0x4d);
                chars[3] = (char) (chars[5] ^ 0x57);
                Checks.requireNonNullParam(candidate, (new String(chars)).intern());
                if (candidate.getVarId() == 4171L) {
                    item = (CallbackItem) next;
                    break search;
                }
            }

            // Reached only when the loop ends without a match; break search skips this assignment.
            item = null;
        }
        return item;
    }

    /**
     * Unwraps a descriptor. A CapturingDescriptor yields its captured type. A
     * NullableSerialDescriptor2 is unwrapped again on its delegate, so nested nullable wrappers
     * are peeled until a capturing one or something else appears. Any other descriptor gives null.
     */
    public static final NamedPredicate unwrapDescriptor(SerialDescriptor receiver) {
        char[] chars = new char[6];
        chars[3] = (char) (0x44b7 ^ 0x44de);
        chars[1] = (char) (chars[3] ^ 0x1d);
        chars[5] = (char) (chars[3] ^ 0x57);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[4] = (char) (chars[5] ^ 0x4d);
        chars[0] = (char) (chars[5] ^ 2);
        Checks.requireNonNullParam(receiver, (new String(chars)).intern());
        return receiver instanceof CapturingDescriptor ? ((CapturingDescriptor) receiver).capturedType : (receiver instanceof NullableSerialDescriptor2 ? unwrapDescriptor(((NullableSerialDescriptor2) receiver).delegate) : null);
    }

    /**
     * Maps each primitive class, and void, to its wrapper class. Any other class, including a
     * wrapper already, comes back unchanged. Example: int.class gives Integer.class and
     * String.class gives String.class.
     */
    public static Class toBoxedClass(Class type) {
        if (type == int.class) {
            return Integer.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == byte.class) {
            return Byte.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == char.class) {
            return Character.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == short.class) {
            return Short.class;
        }
        return type == void.class ? Void.class : type;
    }

    /**
     * True when any matched result is PRIORITY_MEDIUM or PRIORITY_LOW; an empty list gives false.
     * Elements must be ResultCode.
     */
    public static final boolean hasSpecialType(FintsKernelTaskExecutor result) {
        List matched = result.matchedResults;
        if (matched instanceof Collection && matched.isEmpty()) {
            return false;
        } else {
            // The loop returns at the first matching code, so later elements are never cast.
            for (Object element : matched) {
                ResultCode code = (ResultCode) element;
                if (code == ResultCode.PRIORITY_MEDIUM || code == ResultCode.PRIORITY_LOW) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Same low-bit scheme as the other builders. Counts within ±4,611,686,018,426 ms scale to
     * nanoseconds with low bit 0; larger counts stay in milliseconds via encodeSeconds with low
     * bit 1. Example: 1500 ms gives 1,500,000,000 ns, stored as 3,000,000,000.
     */
    public static final long millisToDuration(long millis) {
        long result;
        if (new LongRange2(-4611686018426L, 4611686018426L).containsValue(millis)) {
            result = millis * 1000000L << 1;
            int init = DurationValues.INIT;
            int support = DurationSupport.INIT;
        } else {
            long seconds = AppHelpers.clampLong(millis);
            result = encodeSeconds(seconds);
        }
        return result;
    }

    /**
     * Checks param is non-null, then asks the first element of param.provide() to resolve
     * paramInfo, with an interned suffix built from an empty char array.
     */
    public static String resolveName(ViewModelProvider param, FieldKey paramInfo) {
        char[] chars = new char[6];
        chars[4] = (char) (0xfffff0c1 ^ 0xfffff0b2);
        chars[3] = (char) (chars[4] ^ 0x1a);
        chars[1] = (char) (chars[4] ^ 7);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[0] = (char) (chars[3] ^ 0x55);
        chars[5] = (char) (chars[2] ^ 0x56);
        Checks.requireNonNullParam(param, (new String(chars)).intern());
        char[] emptyChars = new char[0];
        String emptySuffix = (new String(emptyChars)).intern();
        return param.provide().first.resolve(paramInfo, emptySuffix);
    }

    /**
     * Despite checking a whole vector, this returns true only when findTargetCallbackItem finds an
     * item with var id 4171. A non-empty vector without such an item gives false, and a null
     * vector fails the named check.
     */
    public static final boolean hasCallbackItems(CFCallbackData callbackData) {
        char[] chars = new char[6];
        chars[1] = (char) (0xffff8055 ^ 0xffff8021);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[3] = (char) (chars[1] ^ 0x1d);
        chars[4] = (char) (chars[1] ^ 7);
        chars[0] = (char) (chars[2] ^ 0x54);
        chars[5] = (char) (chars[3] ^ 0x57);
        Checks.requireNonNullParam(callbackData, (new String(chars)).intern());
        List callbackItems = callbackData.getCallbackItemVector();
        char[] chars2 = new char[26];
        chars2[22] = (char) (0x7adb ^ 0x7af5);
        chars2[5] = (char) (chars2[22] ^ 0x42);
        chars2[6] = (char) (chars2[22] ^ 0x42);
        chars2[4] = (char) (chars2[22] ^ 0x4f);
        chars2[7] = (char) (chars2[5] ^ 0xe);
        chars2[23] = (char) (chars2[7] ^ 0x4c);
        chars2[16] = (char) (chars2[6] ^ 9);
        chars2[20] = (char) (chars2[5] ^ 0x1e);
        chars2[8] = (char) (chars2[16] ^ 4);
        chars2[3] = (char) (chars2[7] ^ 0x21);
        chars2[15] = (char) (chars2[23] ^ 0x78);
        chars2[9] = (char) (chars2[8] ^ 2);
        chars2[10] = (char) (chars2[16] ^ 0xe);
        chars2[12] = (char) (chars2[10] ^ 0x1f);
        chars2[24] = (char) (chars2[4] ^ 0x4f);
        chars2[2] = (char) (chars2[16] ^ 0x11);
        chars2[17] = (char) (chars2[6] ^ 0xf);
        chars2[25] = (char) (chars2[23] ^ 7);
        chars2[1] = (char) (chars2[20] ^ 0x17);
        chars2[21] = (char) (chars2[24] ^ 6);
        chars2[14] = (char) (chars2[2] ^ 0x19);
        chars2[0] = (char) (chars2[7] ^ 5);
        chars2[18] = (char) (chars2[12] ^ 0);
        chars2[13] = (char) (chars2[7] ^ 7);
        chars2[19] = (char) (chars2[17] ^ 0xc);
        chars2[11] = (char) (chars2[5] ^ 0x25);
        Checks.checkNotNullNamed(callbackItems, (new String(chars2)).intern());
        return findTargetCallbackItem(callbackItems) != null;
    }

    /**
     * Walks a worklist. It takes the first builder, adds it to the result set, and replaces the
     * list with the remaining builders plus that builder's history appended at the end. Example:
     * [A] with A.history = [B, C] and empty histories for B and C gives {A, B, C} in that order. A
     * null entry throws IllegalStateException.
     */
    public static Set mergeItemSets(List builders) {
        Set merged;
        List remaining;
        Session2 builder;
        // The update clause runs after the body has replaced builders, so each builder joins
        // merged only after its history is queued. SetUtils.plusElement keeps a builder reached
        // twice only once.
        for (merged = EmptyItems.EMPTY; !builders.isEmpty(); merged = SetUtils.plusElement(merged, builder)) {
            builder = (Session2) ListUtils.firstOrNull(builders);
            if (builder == null) {
                char[] chars = new char[33];
                chars[32] = (char) (0xffffb7f5 ^ 0xffffb781);
                chars[17] = (char) (chars[32] ^ 0x54);
                chars[2] = (char) (chars[17] ^ 0x41);
                chars[1] = (char) (chars[17] ^ 0x4c);
                chars[29] = (char) (chars[2] ^ 0xd);
                chars[11] = (char) (chars[1] ^ 3);
                chars[8] = (char) (chars[1] ^ 0x41);
                chars[9] = (char) (chars[1] ^ 0x4c);
                chars[3] = (char) (chars[11] ^ 0x1b);
                chars[20] = (char) (chars[29] ^ 9);
                chars[18] = (char) (chars[17] ^ 0x45);
                chars[10] = (char) (chars[11] ^ 0x21);
                chars[24] = (char) (chars[29] ^ 0x18);
                chars[4] = (char) (chars[20] ^ 0x11);
                chars[6] = (char) (chars[9] ^ 0x4e);
                chars[25] = (char) (chars[11] ^ 0x4f);
                chars[16] = (char) (chars[25] ^ 0x44);
                chars[14] = (char) (chars[25] ^ 0x45);
                chars[15] = (char) (chars[25] ^ 0x41);
                chars[5] = (char) (chars[8] ^ 0x48);
                chars[13] = (char) (chars[2] ^ 9);
                chars[27] = (char) (chars[9] ^ 0x4e);
                chars[23] = (char) (chars[2] ^ 0xf);
                chars[28] = (char) (chars[16] ^ 0x44);
                chars[0] = (char) (chars[9] ^ 0x66);
                chars[12] = (char) (chars[5] ^ 0x45);
                chars[26] = (char) (chars[0] ^ 0x2f);
                chars[19] = (char) (chars[26] ^ 5);
                chars[21] = (char) (chars[19] ^ 1);
                chars[22] = (char) (chars[4] ^ 0x11);
                chars[31] = (char) (chars[11] ^ 0x1c);
                chars[7] = (char) (chars[31] ^ 0x53);
                chars[30] = (char) (chars[12] ^ 0x49);
                throw new IllegalStateException((new String(chars)).intern().toString());
            }

            // The rest of the list after the first entry; a history is appended only when it is
            // non-empty.
            remaining = builders.subList(1, builders.size());
            ArrayList histUsed = builder.history;
            if (!histUsed.isEmpty()) {
                remaining = ListUtils.plusAll(remaining, histUsed);
            }

            builders = remaining;
        }

        return merged;
    }

    /**
     * Offers exception to each handler in CatalogDefaults.defaultItems in turn. A handler that
     * throws does not stop the others: its failure goes to the current thread's uncaught handler
     * and the loop continues. Afterwards the original exception always reaches that uncaught
     * handler once, with a ContextDiagnostic attached as suppressed.
     */
    public static final void dispatchUncaught(Context2 context, Throwable exception) {
        List handlers = CatalogDefaults.defaultItems;
        Iterator iterator = handlers.iterator();

        while (iterator.hasNext()) {
            kotlinx.coroutines.CoroutineExceptionHandler handler = (kotlinx.coroutines.CoroutineExceptionHandler) iterator.next();

            try {
                handler.handleException(CoroutineBridge.toKotlin(context), exception);
            } catch (Throwable thrown) {
                Throwable cause;
                // A handler that rethrew the same exception passes it on as is. A different
                // throwable gets wrapped with thrown as cause and the original added as
                // suppressed, so neither is lost.
                if (exception == thrown) {
                    cause = exception;
                } else {
                    char[] chars = new char[52];
                    chars[21] = (char) (0xffffc0b6 ^ 0xffffc0d1);
                    chars[42] = (char) (chars[21] ^ 0x47);
                    chars[18] = (char) (chars[42] ^ 0x59);
                    chars[38] = (char) (chars[42] ^ 0x54);
                    chars[0] = (char) (chars[42] ^ 0x65);
                    chars[13] = (char) (chars[0] ^ 0x29);
                    chars[3] = (char) (chars[38] ^ 0x11);
                    chars[8] = (char) (chars[21] ^ 9);
                    chars[29] = (char) (chars[3] ^ 1);
                    chars[25] = (char) (chars[8] ^ 0x4e);
                    chars[46] = (char) (chars[25] ^ 0x45);
                    chars[24] = (char) (chars[42] ^ 0x4f);
                    chars[51] = (char) (chars[18] ^ 0x17);
                    chars[39] = (char) (chars[29] ^ 0xd);
                    chars[1] = (char) (chars[13] ^ 0x14);
                    chars[30] = (char) (chars[18] ^ 0x15);
                    chars[11] = (char) (chars[1] ^ 0x10);
                    chars[15] = (char) (chars[1] ^ 0x58);
                    chars[9] = (char) (chars[39] ^ 0x49);
                    chars[49] = (char) (chars[30] ^ 5);
                    chars[40] = (char) (chars[15] ^ 0x4e);
                    chars[41] = (char) (chars[51] ^ 0xb);
                    chars[6] = (char) (chars[24] ^ 6);
                    chars[5] = (char) (chars[15] ^ 0x54);
                    chars[37] = (char) (chars[3] ^ 0x10);
                    chars[31] = (char) (chars[46] ^ 0);
                    chars[19] = (char) (chars[1] ^ 0x11);
                    chars[20] = (char) (chars[6] ^ 7);
                    chars[23] = (char) (chars[38] ^ 0);
                    chars[48] = (char) (chars[39] ^ 0x1d);
                    chars[26] = (char) (chars[18] ^ 0x11);
                    chars[50] = (char) (chars[48] ^ 0x1b);
                    chars[36] = (char) (chars[48] ^ 0x1b);
                    chars[34] = (char) (chars[21] ^ 8);
                    chars[7] = (char) (chars[36] ^ 0);
                    chars[45] = (char) (chars[38] ^ 0x17);
                    chars[32] = (char) (chars[13] ^ 0x4c);
                    chars[43] = (char) (chars[8] ^ 0xb);
                    chars[17] = (char) (chars[23] ^ 6);
                    chars[12] = (char) (chars[25] ^ 0x49);
                    chars[28] = (char) (chars[39] ^ 7);
                    chars[10] = (char) (chars[28] ^ 0x19);
                    chars[35] = (char) (chars[28] ^ 0x1c);
                    chars[47] = (char) (chars[18] ^ 9);
                    chars[4] = (char) (chars[9] ^ 0x50);
                    chars[44] = (char) (chars[30] ^ 0x14);
                    chars[2] = (char) (chars[29] ^ 7);
                    chars[14] = (char) (chars[11] ^ 0xd);
                    chars[33] = (char) (chars[24] ^ 0xc);
                    chars[27] = (char) (chars[10] ^ 0x16);
                    chars[16] = (char) (chars[40] ^ 0x1a);
                    chars[22] = (char) (chars[29] ^ 0x44);
                    cause = new RuntimeException((new String(chars)).intern(), thrown);
                    CommonUtils.addSuppressedIfDifferent(cause, exception);
                }
                // Thread.getUncaughtExceptionHandler returns the thread's own handler or, if none
                // is set, its ThreadGroup, so a handler is always present.
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, cause);
            }
        }

        // Attaching the diagnostic is best effort: any failure is swallowed so that the report
        // below still happens.
        try {
            CommonUtils.addSuppressedIfDifferent(exception, new ContextDiagnostic(context));
        } catch (Throwable ignored) {
        }

        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, exception);
    }

    /**
     * Packed header: 262144 is 4 << 16, so the upper 16 bits give the payload size of 4 bytes and
     * the low 16 bits the field id. A fieldId above 0xFFFF would spill into the size bits. The
     * boolean takes a full int, 1 or 0.
     */
    public static void writeBooleanField(Parcel parcel, int fieldId, boolean value) {
        parcel.writeInt(fieldId | 262144);
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * Same packed header as writeBooleanField, with size 4 and the id in the low 16 bits, followed
     * by the raw int.
     */
    public static void writeIntField(Parcel parcel, int fieldId, int value) {
        parcel.writeInt(fieldId | 262144);
        parcel.writeInt(value);
    }

    /**
     * Hidden views use GONE rather than INVISIBLE, so they also give up their layout space.
     */
    public static final void setVisible(View view, boolean visible) {
        char[] chars = new char[6];
        chars[4] = (char) (0x4f57 ^ 0x4f24);
        chars[1] = (char) (chars[4] ^ 7);
        chars[3] = (char) (chars[1] ^ 0x1d);
        chars[5] = (char) (chars[3] ^ 0x57);
        chars[0] = (char) (chars[5] ^ 2);
        chars[2] = (char) (chars[0] ^ 0x54);
        Checks.requireNonNullParam(view, (new String(chars)).intern());
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Divides total by current and looks at the ratio's whole part. When that whole part is below
     * count and the fraction is under one half, it returns total / (whole − 0.5) − current as a
     * Double; otherwise Integer 0. Example: 9, 5, 4 gives a ratio of 2.25, so the result is 9 /
     * 1.5 − 4 = 2.0. current 0 makes the ratio infinite or NaN, which yields 0.
     */
    public static final Number computeRatio(int total, int count, int current) {
        double ratio = (double) total / (double) current;
        double floor = Math.floor(ratio);
        // Despite its name, this is the whole part plus one half, not the ceiling, so the test
        // below asks whether the ratio lies in the lower half of its unit interval.
        double ceil = floor + 0.5;
        boolean condition = floor < (double) count && ratio < ceil;
        if (condition) {
            return Double.valueOf((double) total / (ceil - 1.0) - (double) current);
        } else {
            return Integer.valueOf(0);
        }
    }

    /**
     * Closing rules follow try-with-resources. A null closeable is ignored. With no pending cause,
     * a close failure propagates unchanged, checked exceptions included. With a pending cause, the
     * close failure is added to it as suppressed and not thrown, so the caller's original
     * exception stays primary.
     */
    public static final void closeQuietly(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        } else {
            try {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        CommonUtils.addSuppressedIfDifferent(cause, closeError);
                    }
                }
            } catch (Throwable thrown) {
                // Rethrows without wrapping; sneakyThrow never returns, and the throw keyword only
                // satisfies the compiler.
                throw sneakyThrow(thrown);
            }
        }
    }

    /**
     * A null field writes nothing at all, so the field is absent rather than marked empty.
     * Otherwise the payload sits between a header start and finishFieldHeader, which back-fills
     * its byte length.
     */
    public static void writeParcelableField(Parcel parcel, int fieldId, Parcelable field, int flags) {
        if (field == null) return;
        int startPos = writeHeaderStart(fieldId, parcel);
        field.writeToParcel(parcel, flags);
        finishFieldHeader(startPos, parcel);
    }

    /**
     * Same null rule and header protocol as writeParcelableField, with the string as payload.
     */
    public static void writeStringField(Parcel parcel, int fieldId, String field) {
        if (field == null) return;
        int startPos = writeHeaderStart(fieldId, parcel);
        parcel.writeString(field);
        finishFieldHeader(startPos, parcel);
    }

    // Inputs with more than 16 digits are clamped to the long range instead of overflowing.
    public static final long parseLongSafe(String input) {
        int length = input.length();
        int offset;
        // A leading character found in the two-character set built here is skipped when counting
        // digits.
        if (length > 0) {
            char firstChar = input.charAt(0);
            char[] chars = new char[2];
            chars[0] = (char) (0xffffdd43 ^ 0xffffdd68);
            chars[1] = (char) (chars[0] ^ 6);
            if (StringUtils.indexOf((new String(chars)).intern(), firstChar, 0, false, 2) >= 0) {
                offset = 1;
            } else {
                offset = 0;
            }
        } else {
            offset = 0;
        }

        // Only inputs with more than 16 characters after the sign are checked. If every one of
        // them is a digit, the call returns the extreme value with the input's sign and never
        // parses. Example: "12345678901234567" (17 digits) gives Long.MAX_VALUE and
        // "-12345678901234567" gives Long.MIN_VALUE. A non-digit anywhere sends the input on to
        // normal parsing.
        if (length - offset > 16) {
            // IntRange is inclusive, running from offset to the last index.
            IntRange range = new IntRange(offset, StringUtils.lastIndex(input), 1);
            boolean allDigits = true;
            if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                IntRangeIterator iterator = range.iterator();
                while (iterator.hasRemaining) {
                    int index = iterator.nextInt();
                    if (!new CharRange3('0', '9').contains(input.charAt(index))) {
                        allDigits = false;
                        break;
                    }
                }
            }

            if (allDigits) {
                return input.charAt(0) == '-' ? Long.MIN_VALUE : Long.MAX_VALUE;
            }
        }

        // A one-character prefix matching the built string is dropped before parsing.
        String processedInput = input;
        char[] chars = new char[]{(char) (0x2cb7 ^ 0x2c9c)};
        if (StringUtils.startsWith(false, input, (new String(chars)).intern())) {
            processedInput = HexUtil.dropChars(1, input);
        }

        // Any leftover non-digit text, or an empty input, makes Long.parseLong throw
        // NumberFormatException.
        return Long.parseLong(processedInput);
    }

    /**
     * Returns the position of the highest set bit, so 11 (binary 1011) gives 3. Zero gives -1, and
     * any negative value gives 31 because of the unsigned shift.
     */
    public static int highestBitIndex(int value) {
        int index = -1;

        while (value != 0) {
            value >>>= 1;
            ++index;
        }

        return index;
    }

    /**
     * Chooses among three SimpleDateFormat patterns in the default locale. One pattern serves
     * dates that are today. A second serves dates that format the same as now under the
     * four-character pattern. The fallback from fallbackDatePattern serves the rest. Each
     * formatted text passes the named not-null check before it is returned.
     */
    public static final String formatDate(Date date) {
        boolean today = DateUtils.isToday(date.getTime());
        char[] chars = new char[11];
        chars[6] = (char) (0xffff8e59 ^ 0xffff8e71);
        chars[9] = (char) (chars[6] ^ 6);
        chars[1] = (char) (chars[9] ^ 0x41);
        chars[2] = (char) (chars[9] ^ 0x5c);
        chars[0] = (char) (chars[9] ^ 0x48);
        chars[7] = (char) (chars[9] ^ 0);
        chars[5] = (char) (chars[6] ^ 0x5c);
        chars[8] = (char) (chars[6] ^ 6);
        chars[10] = (char) (chars[5] ^ 0x5d);
        chars[3] = (char) (chars[0] ^ 0xb);
        chars[4] = (char) (chars[2] ^ 0x13);
        String checkName = (new String(chars)).intern();
        String formatted;
        if (today) {
            char[] patternChars = new char[5];
            patternChars[1] = (char) (0x1e7f ^ 0x1e37);
            patternChars[0] = (char) (patternChars[1] ^ 0);
            patternChars[4] = (char) (patternChars[0] ^ 0x25);
            patternChars[2] = (char) (patternChars[1] ^ 0x72);
            patternChars[3] = (char) (patternChars[4] ^ 0);
            String pattern = (new String(patternChars)).intern();
            Locale locale = Locale.getDefault();
            formatted = new SimpleDateFormat(pattern, locale).format(date);
            Checks.checkNotNullNamed(formatted, checkName);
        } else {
            if (!DateUtils.isToday(date.getTime())) {
                Locale locale = Locale.getDefault();
                char[] partChars = new char[4];
                partChars[2] = (char) (0x7c35 ^ 0x7c4c);
                partChars[1] = (char) (partChars[2] ^ 0);
                partChars[0] = (char) (partChars[1] ^ 0);
                partChars[3] = (char) (partChars[1] ^ 0);
                String partPattern = (new String(partChars)).intern();
                String datePart = new SimpleDateFormat(partPattern, locale).format(date);
                Checks.checkNotNullNamed(datePart, checkName);
                Date now = new Date();
                Locale currentLocale = Locale.getDefault();
                String currentPart = new SimpleDateFormat(partPattern, currentLocale).format(now);
                Checks.checkNotNullNamed(currentPart, checkName);
                // The date and the current time are formatted with the same pattern and locale,
                // and equal text selects the second pattern.
                if (Checks.nullSafeEquals(datePart, currentPart)) {
                    char[] patternChars = new char[6];
                    patternChars[0] = (char) (0xffffad2c ^ 0xffffad48);
                    patternChars[1] = (char) (patternChars[0] ^ 0);
                    patternChars[2] = (char) (patternChars[1] ^ 0x4a);
                    patternChars[4] = (char) (patternChars[2] ^ 0x63);
                    patternChars[3] = (char) (patternChars[2] ^ 0x63);
                    patternChars[5] = (char) (patternChars[1] ^ 0x4a);
                    String pattern = (new String(patternChars)).intern();
                    Locale patternLocale = Locale.getDefault();
                    formatted = new SimpleDateFormat(pattern, patternLocale).format(date);
                    Checks.checkNotNullNamed(formatted, checkName);
                    return formatted;
                }
            }
            char[] patternChars = fallbackDatePattern((0x4d8727f8 ^ 0x70a79fa7) + 84);
            String pattern = (new String(patternChars)).intern();
            Locale locale = Locale.getDefault();
            formatted = new SimpleDateFormat(pattern, locale).format(date);
            Checks.checkNotNullNamed(formatted, checkName);
        }
        return formatted;
    }

    /**
     * A null override returns record unchanged. Otherwise the override's amount, its date parsed
     * from unitText (null when unitText is null), detail, note, origin, label and status go into
     * the argument positions shown. Every other position passes null, and the trailing int goes to
     * copyWith as given.
     */
    public static final Invoice applyOverrides(Invoice record, PriceOverride override) {
        if (override == null) {
            return record;
        }
        BigDecimal amount = override.amount;
        String unitText = override.unitText;
        return Invoice.copyWith(record, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, amount,
                unitText != null ? AppUtils2.parseDateA(unitText) : null, override.detail, override.note, override.origin, null, override.label, override.status, 209977343);
    }

    /**
     * Fills in a missing hint only when an input connection exists. It walks up the ancestors and
     * stops at the first parent that is not a View. The first HintProvider found supplies the
     * hint. A hint already set, or no provider, leaves info untouched.
     */
    public static void applyHintFromParent(View view, EditorInfo info, InputConnection connection) {
        if (connection != null && info.hintText == null) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof HintProvider) {
                    info.hintText = ((HintProvider) parent).getHintText();
                    return;
                }
            }
        }
    }

    /**
     * Searches each direct child's subtree in child order and returns the first hit; findViewById
     * also matches the child itself. The group itself is never matched, and a non-group view gives
     * null.
     */
    public static View findViewInChildren(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A private-key source (enabled flag set) throws IllegalArgumentException. Otherwise the
     * public key is encoded through Encoders, and any exception during encoding yields null, so
     * null means the encoding failed.
     */
    public static byte[] toBytes(ToggleState2 source) {
        if (!source.enabled) {
            byte[] bytes = null;
            try {
                bytes = Encoders.wrap(source).getEncoded();
            } catch (Exception e) {
                // Encoding failures yield null.
            }
            return bytes;
        }
        char[] chars = new char[17];
        chars[7] = (char) (0xffff80ac ^ 0xffff808c);
        chars[5] = (char) (chars[7] ^ 0x54);
        chars[4] = (char) (chars[5] ^ 0x15);
        chars[15] = (char) (chars[7] ^ 0x4e);
        chars[2] = (char) (chars[15] ^ 7);
        chars[3] = (char) (chars[2] ^ 0x1f);
        chars[8] = (char) (chars[2] ^ 2);
        chars[0] = (char) (chars[8] ^ 0x1b);
        chars[13] = (char) (chars[15] ^ 1);
        chars[16] = (char) (chars[3] ^ 0x12);
        chars[6] = (char) (chars[4] ^ 4);
        chars[12] = (char) (chars[7] ^ 0x46);
        chars[14] = (char) (chars[8] ^ 0x1e);
        chars[1] = (char) (chars[14] ^ 7);
        chars[11] = (char) (chars[2] ^ 0x49);
        chars[10] = (char) (chars[11] ^ 0x59);
        chars[9] = (char) (chars[14] ^ 0x10);
        throw new IllegalArgumentException((new String(chars)).intern());
    }

    /**
     * Rejects a null owner, then returns the coroutine scope that AppHelpers ties to the owner's
     * lifecycle.
     */
    public static final LifecycleCoroutineScopeImpl lifecycleScopeOf(androidx.lifecycle.LifecycleOwner source) {
        char[] chars = new char[6];
        chars[3] = (char) (0x7ae1 ^ 0x7a88);
        chars[2] = (char) (chars[3] ^ 1);
        chars[1] = (char) (chars[3] ^ 0x1d);
        chars[0] = (char) (chars[1] ^ 0x48);
        chars[5] = (char) (chars[0] ^ 2);
        chars[4] = (char) (chars[1] ^ 7);
        Checks.requireNonNullParam(source, (new String(chars)).intern());
        return AppHelpers.getLifecycleScope(source.getLifecycle());
    }

    /**
     * Parses text such as "PT1H30M" or "-P2DT0.5S" into the packed form by adding one component
     * duration per number-and-unit pair. The rules: an optional sign, then 'P', then at least one
     * component. Before 'T' only 'D' is accepted; after it 'H', 'M' or 'S'. 'T' appears at most
     * once and never last. Each unit must compare strictly below the one before it. Violations
     * throw IllegalArgumentException.
     */
    public static final long parseIsoDuration(String input) {
        int length = input.length();
        if (length == 0) {
            char[] chars = emptyInputMessage((0x6e4c9f87 ^ 0x2284ce30) + 74);
            String errorMessage = (new String(chars)).intern();
            throw new IllegalArgumentException(errorMessage);
        }
        int init = DurationValues.INIT;
        char signChar = input.charAt(0);
        int index;
        if (signChar == '+' || signChar == '-') {
            index = 1;
        } else {
            index = 0;
        }
        // Only a leading '-' negates; a leading '+' is skipped without effect.
        boolean isNegative = index > 0 && input.length() > 0 && CryptoUtils2.charsEqual(input.charAt(0), '-', false);
        if (length <= index) {
            char[] chars = signOnlyMessage(636445124 - 86731286 + 48);
            String errorMessage = (new String(chars)).intern();
            throw new IllegalArgumentException(errorMessage);
        }

        // A missing 'P', or a 'P' with nothing after it, throws without a message.
        if (input.charAt(index) != 'P') {
            throw new IllegalArgumentException();
        }
        int position = index + 1;
        if (position == length) {
            throw new IllegalArgumentException();
        }

        long result = 0L;
        TimeScale previousUnit = null;
        boolean hasTimePart = false;
        while (position < length) {
            // A 'T' switches to time units; meeting a second 'T', or one at the very end, is
            // rejected.
            if (input.charAt(position) == 'T') {
                if (hasTimePart || ++position == length) {
                    throw new IllegalArgumentException();
                }
                hasTimePart = true;
                continue;
            }

            int numberEnd;
            // The number is the longest run of digits or of the three characters built by
            // numberExtraChars. An empty run, such as "PD", throws.
            for (numberEnd = position; numberEnd < input.length(); numberEnd++) {
                char currentChar = input.charAt(numberEnd);
                boolean isNumberChar;
                if (!new CharRange3('0', '9').contains(currentChar)) {
                    char[] chars = numberExtraChars(576076609 + 411717731 - 80);
                    isNumberChar = StringUtils.indexOf((new String(chars)).intern(), currentChar, 0, false, 2) >= 0;
                } else {
                    isNumberChar = true;
                }
                if (!isNumberChar) {
                    break;
                }
            }

            String numberStr = input.substring(position, numberEnd);
            char[] chars = substringCheckName(1841223476 - 679494280 + 53);
            String checkName = (new String(chars)).intern();
            Checks.checkNotNullNamed(numberStr, checkName);
            if (numberStr.length() == 0) {
                throw new IllegalArgumentException();
            }

            position = numberStr.length() + position;
            // A number that runs to the end of the input has no unit character, and the message
            // names the number.
            if (position < 0 || position > StringUtils.lastIndex(input)) {
                char[] messageChars = missingUnitMessage(390746976 + 933486075 + 16);
                throw new IllegalArgumentException((new String(messageChars)).intern().concat(numberStr));
            }

            char typeChar = input.charAt(position);
            position++;
            TimeScale currentUnit;
            if (!hasTimePart) {
                if (typeChar != 'D') {
                    char[] messageChars = dateUnitMessage(256164289 + 747249685 - 114);
                    String errorMessage = new StringBuilder((new String(messageChars)).intern()).append(typeChar).toString();
                    throw new IllegalArgumentException(errorMessage);
                }
                currentUnit = TimeScale.DAYS;
            } else if (typeChar == 'H') {
                currentUnit = TimeScale.HOURS;
            } else if (typeChar == 'M') {
                currentUnit = TimeScale.MINUTES;
            } else {
                if (typeChar != 'S') {
                    char[] messageChars = timeUnitMessage((0x7f434ce5 ^ 0x41c2b6b4) + 24);
                    String errorMessage = new StringBuilder((new String(messageChars)).intern()).append(typeChar).toString();
                    throw new IllegalArgumentException(errorMessage);
                }
                currentUnit = TimeScale.SECONDS;
            }

            // compareTo on TimeScale decides the order. An equal unit also fails, so repeats such
            // as "PT1H1H" are rejected.
            if (previousUnit != null && previousUnit.compareTo(currentUnit) <= 0) {
                char[] messageChars = unitOrderMessage((0x373eea64 ^ 0x6522b531) + 73);
                throw new IllegalArgumentException((new String(messageChars)).intern());
            }

            int dotIndex = StringUtils.indexOf(numberStr, '.', 0, false, 6);
            long value;
            // A seconds value with a dot after its first character is split in two. For "1.5", the
            // whole part "1" goes through parseLongSafe and longToDuration, and the fractional
            // part ".5", dot included, goes through Double.parseDouble and doubleToDuration. A
            // leading dot, as in ".5S", takes the other branch and fails in parseLongSafe.
            if (currentUnit == TimeScale.SECONDS && dotIndex > 0) {
                String secondsPart = numberStr.substring(0, dotIndex);
                Checks.checkNotNullNamed(secondsPart, checkName);
                result = DurationValues.plus(result, longToDuration(parseLongSafe(secondsPart), currentUnit));
                String fracPart = numberStr.substring(dotIndex);
                char[] fractionChars = fractionCheckName(441923356 - 297631814 - 22);
                Checks.checkNotNullNamed(fracPart, (new String(fractionChars)).intern());
                value = doubleToDuration(Double.parseDouble(fracPart), currentUnit);
            } else {
                value = longToDuration(parseLongSafe(numberStr), currentUnit);
            }

            result = DurationValues.plus(result, value);
            previousUnit = currentUnit;
        }

        // Negates the count in the upper 63 bits and keeps the unit bit. Example: 10 (5 ns, bit 0)
        // becomes -10, and 7 (3 ms, bit 1) becomes -6 + 1 = -5, whose count -5 >> 1 is -3 with bit
        // 1.
        if (isNegative) {
            result = (-(result >> 1) << 1) + ((int) result & 1);
            int support = DurationSupport.INIT;
        }

        return result;
    }

    /**
     * Erased generics let a checked Throwable escape without a throws clause. The RuntimeException
     * return type lets callers write throw sneakyThrow(t); the method itself never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A null array writes nothing. Otherwise the field holds the element count, then a 0 for each
     * null element or a size-prefixed nested parcelable, all inside one header whose size
     * finishFieldHeader back-fills.
     */
    public static void writeParcelableArray(Parcel parcel, int fieldId, Parcelable[] array, int flags) {
        if (array == null) return;
        int startPos = writeHeaderStart(fieldId, parcel);
        int arrayLength = array.length;
        parcel.writeInt(arrayLength);
        for (int i = 0; i < arrayLength; i++) {
            Parcelable item = array[i];
            if (item == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, item, flags);
            }
        }
        finishFieldHeader(startPos, parcel);
    }

    /**
     * Same layout as writeParcelableArray, but elements are always written with flags 0, and each
     * must be Parcelable or the cast throws.
     */
    public static void writeParcelableList(Parcel parcel, int fieldId, List list) {
        if (list == null) return;
        int startPos = writeHeaderStart(fieldId, parcel);
        int listSize = list.size();
        parcel.writeInt(listSize);
        for (int i = 0; i < listSize; i++) {
            Parcelable item = (Parcelable) list.get(i);
            if (item == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, item, 0);
            }
        }
        finishFieldHeader(startPos, parcel);
    }

    // Writes the field header with a size placeholder that finishFieldHeader fills in.
    public static int writeHeaderStart(int fieldId, Parcel parcel) {
        // Unlike the packed headers, the upper 16 bits are all ones here and a separate int
        // follows as a size placeholder. The returned position lies just after that placeholder.
        parcel.writeInt(fieldId | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Measures the payload from startPos to the current position, writes that size into the
     * placeholder 4 bytes before startPos, then restores the write position. Example: placeholder
     * at 104, payload from 108 to 128, so 20 is written at 104 and writing resumes at 128.
     */
    public static void finishFieldHeader(int startPos, Parcel parcel) {
        int endPos = parcel.dataPosition();
        int size = endPos - startPos;
        parcel.setDataPosition(startPos - 4);
        parcel.writeInt(size);
        parcel.setDataPosition(endPos);
    }

    /**
     * The slot first holds 1 and is then overwritten with the payload's byte length, so a non-null
     * element is prefixed by its size while a null one is written as 0 by the callers.
     */
    public static void writeNestedParcelable(Parcel parcel, Parcelable parcelable, int flags) {
        int sizePos = parcel.dataPosition();
        parcel.writeInt(1);
        int startPos = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int endPos = parcel.dataPosition();
        parcel.setDataPosition(sizePos);
        int contentSize = endPos - startPos;
        parcel.writeInt(contentSize);
        parcel.setDataPosition(endPos);
    }

    /**
     * Returns the 50-character check name that parseIsoDuration uses for substrings. Every entry
     * derives from the seed, so the text depends on the exact expression the caller passes.
     */
    private static char[] substringCheckName(int seed) {
        char[] chars = new char[50];
        chars[40] = (char) (0xffff94c1 ^ seed);
        chars[14] = (char) (chars[40] ^ 0x41);
        chars[9] = (char) (chars[14] ^ 0);
        chars[5] = (char) (chars[40] ^ 0x41);
        chars[42] = (char) (chars[40] ^ 0x4e);
        chars[18] = (char) (chars[9] ^ 0x32);
        chars[36] = (char) (chars[40] ^ 0x44);
        chars[20] = (char) (chars[40] ^ 0x52);
        chars[32] = (char) (chars[36] ^ 0x16);
        chars[17] = (char) (chars[32] ^ 0x5c);
        chars[35] = (char) (chars[32] ^ 0x1c);
        chars[34] = (char) (chars[5] ^ 0x28);
        chars[46] = (char) (chars[18] ^ 0x37);
        chars[23] = (char) (chars[17] ^ 0x49);
        chars[22] = (char) (chars[32] ^ 0x1c);
        chars[28] = (char) (chars[35] ^ 0x46);
        chars[30] = (char) (chars[46] ^ 0x10);
        chars[49] = (char) (chars[28] ^ 1);
        chars[27] = (char) (chars[36] ^ 3);
        chars[39] = (char) (chars[46] ^ 0x48);
        chars[31] = (char) (chars[36] ^ 5);
        chars[37] = (char) (chars[32] ^ 0x17);
        chars[41] = (char) (chars[9] ^ 4);
        chars[0] = (char) (chars[31] ^ 0x15);
        chars[13] = (char) (chars[49] ^ 0x45);
        chars[26] = (char) (chars[28] ^ 0x46);
        chars[38] = (char) (chars[26] ^ 0x16);
        chars[6] = (char) (chars[31] ^ 0x12);
        chars[4] = (char) (chars[30] ^ 0x54);
        chars[21] = (char) (chars[18] ^ 0x3a);
        chars[12] = (char) (chars[14] ^ 0x4f);
        chars[33] = (char) (chars[27] ^ 0x13);
        chars[16] = (char) (chars[13] ^ 0xb);
        chars[2] = (char) (chars[42] ^ 7);
        chars[45] = (char) (chars[9] ^ 0xf);
        chars[10] = (char) (chars[22] ^ 0x18);
        chars[44] = (char) (chars[9] ^ 0x28);
        chars[47] = (char) (chars[35] ^ 0xb);
        chars[1] = (char) (chars[39] ^ 0x44);
        chars[25] = (char) (chars[17] ^ 0x47);
        chars[11] = (char) (chars[21] ^ 8);
        chars[24] = (char) (chars[39] ^ 0x200a);
        chars[19] = (char) (chars[47] ^ 0x11);
        chars[48] = (char) (chars[38] ^ 0);
        chars[15] = (char) (chars[40] ^ 0x4e);
        chars[29] = (char) (chars[14] ^ 0x12);
        chars[7] = (char) (chars[6] ^ 0x53);
        chars[8] = (char) (chars[44] ^ 0x23);
        chars[3] = (char) (chars[34] ^ 0x3a);
        chars[43] = (char) (chars[38] ^ 0x1c);
        return chars;
    }

    /**
     * Returns the three extra characters, besides digits, that parseIsoDuration accepts inside a
     * number; they derive from the seed.
     */
    private static char[] numberExtraChars(int seed) {
        char[] chars = new char[3];
        chars[1] = (char) (0xffff8b79 ^ seed);
        chars[2] = (char) (chars[1] ^ 3);
        chars[0] = (char) (chars[1] ^ 6);
        return chars;
    }

    /**
     * Returns the message for an empty duration input, derived entirely from the seed.
     */
    private static char[] emptyInputMessage(int seed) {
        char[] chars = new char[19];
        chars[17] = (char) (0x5275 ^ seed);
        chars[0] = (char) (chars[17] ^ 0x20);
        chars[9] = (char) (chars[0] ^ 0x33);
        chars[1] = (char) (chars[17] ^ 0x1c);
        chars[8] = (char) (chars[0] ^ 0x3a);
        chars[12] = (char) (chars[0] ^ 0x27);
        chars[11] = (char) (chars[17] ^ 0x1d);
        chars[6] = (char) (chars[12] ^ 1);
        chars[15] = (char) (chars[8] ^ 3);
        chars[13] = (char) (chars[1] ^ 0x48);
        chars[18] = (char) (chars[9] ^ 0x1e);
        chars[2] = (char) (chars[17] ^ 0x11);
        chars[5] = (char) (chars[6] ^ 6);
        chars[14] = (char) (chars[8] ^ 0xb);
        chars[3] = (char) (chars[1] ^ 0x48);
        chars[7] = (char) (chars[1] ^ 1);
        chars[10] = (char) (chars[12] ^ 0x53);
        chars[16] = (char) (chars[3] ^ 0x50);
        chars[4] = (char) (chars[5] ^ 7);
        return chars;
    }

    /**
     * Returns the message prefix used when a unit before 'T' is not 'D'; the offending character
     * is appended by the caller.
     */
    private static char[] dateUnitMessage(int seed) {
        char[] chars = new char[51];
        chars[40] = (char) (0xffffe110 ^ seed);
        chars[25] = (char) (chars[40] ^ 6);
        chars[47] = (char) (chars[40] ^ 0x1d);
        chars[17] = (char) (chars[40] ^ 0x1b);
        chars[33] = (char) (chars[47] ^ 0x3a);
        chars[38] = (char) (chars[40] ^ 0x1a);
        chars[12] = (char) (chars[33] ^ 0x3d);
        chars[9] = (char) (chars[33] ^ 0x21);
        chars[11] = (char) (chars[17] ^ 0x1a);
        chars[29] = (char) (chars[47] ^ 6);
        chars[37] = (char) (chars[11] ^ 0x1a);
        chars[3] = (char) (chars[17] ^ 0xe);
        chars[28] = (char) (chars[25] ^ 0x1b);
        chars[1] = (char) (chars[33] ^ 0x3d);
        chars[8] = (char) (chars[40] ^ 0x1b);
        chars[16] = (char) (chars[33] ^ 0x23);
        chars[26] = (char) (chars[1] ^ 0xf);
        chars[19] = (char) (chars[29] ^ 0x1b);
        chars[31] = (char) (chars[11] ^ 0x55);
        chars[46] = (char) (chars[47] ^ 7);
        chars[6] = (char) (chars[3] ^ 5);
        chars[2] = (char) (chars[6] ^ 0x12);
        chars[43] = (char) (chars[28] ^ 0xc);
        chars[39] = (char) (chars[26] ^ 0x4c);
        chars[30] = (char) (chars[40] ^ 0x1a);
        chars[22] = (char) (chars[2] ^ 0x56);
        chars[21] = (char) (chars[3] ^ 5);
        chars[49] = (char) (chars[28] ^ 0x53);
        chars[24] = (char) (chars[22] ^ 0x55);
        chars[10] = (char) (chars[3] ^ 0x41);
        chars[42] = (char) (chars[24] ^ 0x18);
        chars[7] = (char) (chars[26] ^ 0x41);
        chars[48] = (char) (chars[42] ^ 0x19);
        chars[27] = (char) (chars[26] ^ 0x15);
        chars[23] = (char) (chars[16] ^ 0x14);
        chars[14] = (char) (chars[22] ^ 0x55);
        chars[15] = (char) (chars[25] ^ 2);
        chars[20] = (char) (chars[21] ^ 1);
        chars[34] = (char) (chars[17] ^ 0x20);
        chars[5] = (char) (chars[21] ^ 0xd);
        chars[0] = (char) (chars[17] ^ 0x26);
        chars[32] = (char) (chars[33] ^ 0x1a);
        chars[18] = (char) (chars[9] ^ 0);
        chars[44] = (char) (chars[1] ^ 0x4e);
        chars[50] = (char) (chars[12] ^ 0x4e);
        chars[4] = (char) (chars[37] ^ 3);
        chars[41] = (char) (chars[40] ^ 0x1d);
        chars[36] = (char) (chars[41] ^ 7);
        chars[45] = (char) (chars[44] ^ 0x55);
        chars[13] = (char) (chars[24] ^ 6);
        chars[35] = (char) (chars[0] ^ 0x69);
        return chars;
    }

    /**
     * Returns the message prefix for a number with no unit after it; the caller appends the number
     * text.
     */
    private static char[] missingUnitMessage(int seed) {
        char[] chars = new char[23];
        chars[14] = (char) (0x3104 ^ seed);
        chars[20] = (char) (chars[14] ^ 0x1a);
        chars[11] = (char) (chars[14] ^ 0x1b);
        chars[6] = (char) (chars[20] ^ 0x12);
        chars[0] = (char) (chars[20] ^ 0x38);
        chars[18] = (char) (chars[6] ^ 6);
        chars[15] = (char) (chars[20] ^ 7);
        chars[3] = (char) (chars[6] ^ 0x14);
        chars[10] = (char) (chars[0] ^ 0x24);
        chars[22] = (char) (chars[11] ^ 0x54);
        chars[8] = (char) (chars[15] ^ 7);
        chars[21] = (char) (chars[10] ^ 0xc);
        chars[12] = (char) (chars[21] ^ 0x45);
        chars[5] = (char) (chars[22] ^ 0x4e);
        chars[4] = (char) (chars[0] ^ 0x24);
        chars[13] = (char) (chars[18] ^ 7);
        chars[2] = (char) (chars[18] ^ 0x12);
        chars[16] = (char) (chars[3] ^ 0x53);
        chars[1] = (char) (chars[14] ^ 6);
        chars[19] = (char) (chars[3] ^ 0x1f);
        chars[9] = (char) (chars[5] ^ 0);
        chars[7] = (char) (chars[8] ^ 0x55);
        chars[17] = (char) (chars[7] ^ 0x56);
        return chars;
    }

    /**
     * Returns the message for units that do not strictly decrease, derived from the seed the
     * caller computes.
     */
    private static char[] unitOrderMessage(int seed) {
        char[] chars = new char[39];
        chars[19] = (char) (0x5fbe ^ seed);
        chars[37] = (char) (chars[19] ^ 0x54);
        chars[8] = (char) (chars[19] ^ 0x45);
        chars[4] = (char) (chars[8] ^ 0x15);
        chars[6] = (char) (chars[37] ^ 0x17);
        chars[26] = (char) (chars[6] ^ 0xc);
        chars[7] = (char) (chars[6] ^ 0x17);
        chars[31] = (char) (chars[4] ^ 0x1d);
        chars[10] = (char) (chars[31] ^ 0x4d);
        chars[2] = (char) (chars[19] ^ 0x45);
        chars[33] = (char) (chars[26] ^ 0);
        chars[15] = (char) (chars[7] ^ 6);
        chars[28] = (char) (chars[37] ^ 0x54);
        chars[5] = (char) (chars[2] ^ 0);
        chars[20] = (char) (chars[2] ^ 1);
        chars[34] = (char) (chars[19] ^ 0x4e);
        chars[1] = (char) (chars[6] ^ 0xd);
        chars[17] = (char) (chars[10] ^ 0x4f);
        chars[24] = (char) (chars[1] ^ 0x1a);
        chars[0] = (char) (chars[1] ^ 0x3b);
        chars[11] = (char) (chars[7] ^ 0x1b);
        chars[18] = (char) (chars[33] ^ 9);
        chars[23] = (char) (chars[31] ^ 0xc);
        chars[3] = (char) (chars[8] ^ 0x1d);
        chars[13] = (char) (chars[6] ^ 7);
        chars[14] = (char) (chars[11] ^ 0xa);
        chars[9] = (char) (chars[3] ^ 0x1c);
        chars[25] = (char) (chars[31] ^ 4);
        chars[12] = (char) (chars[5] ^ 0x17);
        chars[35] = (char) (chars[20] ^ 1);
        chars[27] = (char) (chars[2] ^ 0xb);
        chars[22] = (char) (chars[18] ^ 0x14);
        chars[36] = (char) (chars[31] ^ 3);
        chars[32] = (char) (chars[36] ^ 0x1e);
        chars[21] = (char) (chars[32] ^ 5);
        chars[16] = (char) (chars[35] ^ 0x45);
        chars[38] = (char) (chars[20] ^ 0x17);
        chars[30] = (char) (chars[23] ^ 0xe);
        chars[29] = (char) (chars[10] ^ 0x43);
        return chars;
    }

    /**
     * Returns the check name used for the fractional part of a seconds value in parseIsoDuration.
     */
    private static char[] fractionCheckName(int seed) {
        char[] chars = new char[47];
        chars[40] = (char) (0xffffb6b4 ^ seed);
        chars[6] = (char) (chars[40] ^ 7);
        chars[17] = (char) (chars[6] ^ 0x5d);
        chars[30] = (char) (chars[40] ^ 0);
        chars[0] = (char) (chars[17] ^ 0x5a);
        chars[1] = (char) (chars[0] ^ 0x1c);
        chars[16] = (char) (chars[6] ^ 0x14);
        chars[33] = (char) (chars[6] ^ 0x1d);
        chars[9] = (char) (chars[30] ^ 0x15);
        chars[27] = (char) (chars[0] ^ 1);
        chars[36] = (char) (chars[0] ^ 7);
        chars[14] = (char) (chars[17] ^ 0x4f);
        chars[41] = (char) (chars[17] ^ 0x67);
        chars[10] = (char) (chars[17] ^ 0x58);
        chars[38] = (char) (chars[9] ^ 0);
        chars[46] = (char) (chars[17] ^ 7);
        chars[37] = (char) (chars[10] ^ 2);
        chars[35] = (char) (chars[27] ^ 0x5d);
        chars[21] = (char) (chars[14] ^ 8);
        chars[18] = (char) (chars[33] ^ 0x3d);
        chars[22] = (char) (chars[16] ^ 9);
        chars[7] = (char) (chars[35] ^ 8);
        chars[39] = (char) (chars[6] ^ 1);
        chars[12] = (char) (chars[14] ^ 0x4f);
        chars[24] = (char) (chars[17] ^ 7);
        chars[15] = (char) (chars[30] ^ 0x1a);
        chars[3] = (char) (chars[30] ^ 7);
        chars[44] = (char) (chars[16] ^ 2);
        chars[19] = (char) (chars[15] ^ 0x1a);
        chars[2] = (char) (chars[17] ^ 0x47);
        chars[42] = (char) (chars[6] ^ 0x1d);
        chars[43] = (char) (chars[27] ^ 0x11);
        chars[8] = (char) (chars[30] ^ 0x1e);
        chars[26] = (char) (chars[39] ^ 1);
        chars[31] = (char) (chars[39] ^ 0);
        chars[28] = (char) (chars[37] ^ 0x16);
        chars[4] = (char) (chars[36] ^ 0x53);
        chars[23] = (char) (chars[30] ^ 0x13);
        chars[34] = (char) (chars[24] ^ 0x4e);
        chars[25] = (char) (chars[33] ^ 0x40);
        chars[11] = (char) (chars[25] ^ 0x4f);
        chars[29] = (char) (chars[16] ^ 0x14);
        chars[45] = (char) (chars[4] ^ 0x58);
        chars[13] = (char) (chars[34] ^ 0xb);
        chars[5] = (char) (chars[17] ^ 0x4f);
        chars[20] = (char) (chars[6] ^ 1);
        chars[32] = (char) (chars[2] ^ 0);
        return chars;
    }

    /**
     * Returns the eight-character fallback pattern formatDate uses when neither the today pattern
     * nor the second pattern applies.
     */
    private static char[] fallbackDatePattern(int seed) {
        char[] chars = new char[8];
        chars[6] = (char) (0xffffb8ca ^ seed);
        chars[2] = (char) (chars[6] ^ 0x57);
        chars[4] = (char) (chars[2] ^ 0x63);
        chars[3] = (char) (chars[2] ^ 0x63);
        chars[0] = (char) (chars[4] ^ 0x29);
        chars[5] = (char) (chars[2] ^ 0);
        chars[7] = (char) (chars[2] ^ 0x57);
        chars[1] = (char) (chars[2] ^ 0x4a);
        return chars;
    }

    /**
     * Returns the message for input that holds only a sign character.
     */
    private static char[] signOnlyMessage(int seed) {
        char[] chars = new char[13];
        chars[8] = (char) (0xfffff7b0 ^ seed);
        chars[6] = (char) (chars[8] ^ 0x1e);
        chars[1] = (char) (chars[8] ^ 1);
        chars[5] = (char) (chars[8] ^ 3);
        chars[10] = (char) (chars[5] ^ 3);
        chars[2] = (char) (chars[10] ^ 0x4e);
        chars[4] = (char) (chars[5] ^ 2);
        chars[3] = (char) (chars[1] ^ 0xc);
        chars[7] = (char) (chars[8] ^ 1);
        chars[11] = (char) (chars[5] ^ 0x19);
        chars[9] = (char) (chars[5] ^ 8);
        chars[12] = (char) (chars[1] ^ 0x1c);
        chars[0] = (char) (chars[5] ^ 0x23);
        return chars;
    }

    /**
     * Returns the message prefix used when a unit after 'T' is not 'H', 'M' or 'S'; the caller
     * appends the character.
     */
    private static char[] timeUnitMessage(int seed) {
        char[] chars = new char[32];
        chars[14] = (char) (0xfffffa06 ^ seed);
        chars[19] = (char) (chars[14] ^ 0x20);
        chars[21] = (char) (chars[19] ^ 0x3b);
        chars[31] = (char) (chars[14] ^ 0x4f);
        chars[0] = (char) (chars[19] ^ 6);
        chars[6] = (char) (chars[19] ^ 0x2b);
        chars[27] = (char) (chars[14] ^ 1);
        chars[29] = (char) (chars[19] ^ 0x3b);
        chars[8] = (char) (chars[29] ^ 0x10);
        chars[5] = (char) (chars[6] ^ 0xd);
        chars[30] = (char) (chars[27] ^ 0x54);
        chars[18] = (char) (chars[31] ^ 0x73);
        chars[20] = (char) (chars[29] ^ 0x54);
        chars[2] = (char) (chars[27] ^ 0x18);
        chars[16] = (char) (chars[27] ^ 0x4e);
        chars[28] = (char) (chars[14] ^ 6);
        chars[9] = (char) (chars[6] ^ 0x11);
        chars[10] = (char) (chars[9] ^ 7);
        chars[26] = (char) (chars[19] ^ 0x3a);
        chars[3] = (char) (chars[14] ^ 0xe);
        chars[25] = (char) (chars[9] ^ 0x55);
        chars[1] = (char) (chars[5] ^ 7);
        chars[22] = (char) (chars[18] ^ 0x3a);
        chars[13] = (char) (chars[19] ^ 0x26);
        chars[7] = (char) (chars[29] ^ 0x54);
        chars[24] = (char) (chars[14] ^ 0xa);
        chars[11] = (char) (chars[2] ^ 0x17);
        chars[23] = (char) (chars[6] ^ 9);
        chars[4] = (char) (chars[31] ^ 0x4c);
        chars[15] = (char) (chars[3] ^ 0xf);
        chars[17] = (char) (chars[1] ^ 0x27);
        chars[12] = (char) (chars[31] ^ 0x54);
        return chars;
    }

    /**
     * Applies a stored portfolio valuation to a depot. Without one the depot is returned as it is;
     * otherwise a copy gets the valuation's figures in the fields the depot views read them from:
     * value (subtotal), buying value (tax), buying difference and its percent (shipping,
     * discount), day difference and its percent (paidAmount, balance) and the value date (dueDate).
     * A figure missing from the valuation, or a value timestamp that does not parse, keeps the
     * depot's own.
     */
    public static Invoice withOverrides(Invoice depot, DepotPosition4 valuation) {
        if (valuation == null) {
            return depot;
        }
        // The valuation's currency field holds the value timestamp text, and AppUtils2.parseDateC
        // turns it into a Date.
        Date valueDate = valuation.currency != null ? AppUtils2.parseDateC(valuation.currency) : null;
        if (valueDate == null) {
            valueDate = depot.dueDate;
        }
        // Arguments follow the Invoice constructor's order. Only the six figures and valueDate
        // come from the valuation; every other field is copied from depot.
        return new Invoice(depot.invoiceId, depot.customerName, depot.number, depot.reference, depot.status, depot.region,
                depot.recipient, depot.street, depot.city, depot.postcode, depot.country, depot.lines, depot.version,
                depot.currency, depot.notes, depot.terms, depot.label, depot.total, orOwn(valuation.price, depot.subtotal),
                depot.issuedDate, orOwn(valuation.marketValue, depot.tax), orOwn(valuation.costBasis, depot.shipping),
                orOwn(valuation.profitLoss, depot.discount), valueDate, orOwn(valuation.quantity, depot.paidAmount),
                orOwn(valuation.weight, depot.balance), depot.memo, depot.draft);
    }

    // A figure the valuation does not carry keeps the depot's own.
    private static BigDecimal orOwn(BigDecimal fromValuation, BigDecimal own) {
        return fromValuation != null ? fromValuation : own;
    }
}
