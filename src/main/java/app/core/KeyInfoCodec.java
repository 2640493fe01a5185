/*
 * Gathers static helpers and three small callbacks on one class. encodeKeyInfo turns a key object
 * into a DerReader by testing its runtime type in a fixed order, looking up an algorithm
 * identifier in a KeyOids or KeyTable map and wrapping the key's bytes; its StringKeyParams branch
 * delegates to decodeKeyParams, and its CombinedByteKey branch recomputes public bytes from
 * private ones. addMod, subMod, mulMod, squareMod and squareRepeated do arithmetic on 128-bit
 * values held as four little-endian 32-bit words modulo fieldModulus, sharing the path reduce512,
 * reduceCarry, incrementOne. countByDepotType, resolveSigner and resolvePath work on depot
 * accounts, order nodes and order types, while fromBinder, onError and convert implement the
 * interfaces. All shared state is fixed in the class initializer and instances hold none.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

import de.jaldavik.libsdepot.depots.DepotType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.math.raw.Nat128;
import org.bouncycastle.pqc.crypto.xmss.BDSStateMap;
import org.bouncycastle.util.Pack;

/**
 * The class declares no instance fields, so INSTANCE, converterA and converterB behave
 * identically; the instance methods read only static data or their arguments.
 */
public final class KeyInfoCodec implements Converter, ErrorCallback, BinderConverter {
    /**
     * Created before the static block runs, because static initializers execute in textual order;
     * at that moment strings and the numeric constants are still null, which is harmless since the
     * default constructor touches none of them.
     */
    public static final KeyInfoCodec INSTANCE = new KeyInfoCodec();
    /**
     * Eight interned strings, each built in the static block from a character array in which one
     * element comes from a pair of constants and every other element is an earlier element XORed
     * with a small constant.
     */
    public static final String[] strings;
    /**
     * Pairs an interned 15-character string, built in the static block the same way as the strings
     * entries, with the number 2.
     */
    public static final TaggedValue2 defaultParams;
    /**
     * Modulus p as four little-endian 32-bit words: the low three are all ones and the top word is
     * 0xFFFFFFFD, so p = 2^128 − 2^97 − 1 and 2^128 ≡ 2^97 + 1 (mod p). Every reduction and
     * correction step below relies on that identity.
     */
    public static final int[] fieldModulus;
    public static final int[] basePoint;
    public static final int[] groupOrder;

    public static final KeyInfoCodec converterA;
    public static final KeyInfoCodec converterB;

    static {
        // Each character may only be derived from one already assigned, so the assignment order
        // inside each block is fixed by its dependencies; moving or editing a single line changes
        // the text that is produced. intern() makes equal strings share one instance.
        String[] decoded = new String[8];

        char[] a = new char[3];
        a[0] = (char) (0x473a ^ 0x4765);
        a[2] = (char) (a[0] ^ 0x3b);
        a[1] = (char) (a[0] ^ 0x36);
        decoded[0] = new String(a).intern();

        char[] b = new char[14];
        b[4] = (char) (0xffff97a3 ^ 0xffff97d7);
        b[5] = (char) (b[4] ^ 0x2b);
        b[7] = (char) (b[5] ^ 0x2c);
        b[11] = (char) (b[4] ^ 0x2b);
        b[9] = (char) (b[7] ^ 0x16);
        b[6] = (char) (b[11] ^ 0x3e);
        b[2] = (char) (b[6] ^ 0x11);
        b[8] = (char) (b[7] ^ 0);
        b[0] = (char) (b[4] ^ 0x10);
        b[10] = (char) (b[6] ^ 0x15);
        b[3] = (char) (b[0] ^ 0xb);
        b[13] = (char) (b[3] ^ 0xb);
        b[1] = (char) (b[8] ^ 0x16);
        b[12] = (char) (b[0] ^ 0xd);
        decoded[1] = new String(b).intern();

        char[] c = new char[6];
        c[1] = (char) (0xffffbf7b ^ 0xffffbf16);
        c[3] = (char) (c[1] ^ 0x18);
        c[0] = (char) (c[1] ^ 0xc);
        c[2] = (char) (c[0] ^ 0xe);
        c[4] = (char) (c[0] ^ 0xf);
        c[5] = (char) (c[4] ^ 0x1a);
        decoded[2] = new String(c).intern();

        char[] d = new char[12];
        d[10] = (char) (0x4061 ^ 0x4011);
        d[3] = (char) (d[10] ^ 4);
        d[5] = (char) (d[3] ^ 6);
        d[6] = (char) (d[10] ^ 9);
        d[7] = (char) (d[6] ^ 0x26);
        d[1] = (char) (d[5] ^ 7);
        d[11] = (char) (d[1] ^ 0x10);
        d[0] = (char) (d[7] ^ 0x3c);
        d[8] = (char) (d[11] ^ 0x11);
        d[2] = (char) (d[7] ^ 0x2c);
        d[9] = (char) (d[2] ^ 0xa);
        d[4] = (char) (d[7] ^ 0x30);
        decoded[3] = new String(d).intern();

        char[] e = new char[10];
        e[8] = (char) (0x5b2a ^ 0x5b58);
        e[5] = (char) (e[8] ^ 0x1b);
        e[9] = (char) (e[8] ^ 0xb);
        e[1] = (char) (e[8] ^ 0x17);
        e[0] = (char) (e[1] ^ 1);
        e[3] = (char) (e[1] ^ 0xa);
        e[7] = (char) (e[3] ^ 0);
        e[4] = (char) (e[8] ^ 1);
        e[6] = (char) (e[0] ^ 0x10);
        e[2] = (char) (e[5] ^ 0x19);
        decoded[4] = new String(e).intern();

        char[] f = new char[13];
        f[8] = (char) (0x3734 ^ 0x3758);
        f[6] = (char) (f[8] ^ 9);
        f[7] = (char) (f[6] ^ 9);
        f[5] = (char) (f[7] ^ 0x1f);
        f[4] = (char) (f[7] ^ 0x33);
        f[0] = (char) (f[8] ^ 0xa);
        f[10] = (char) (f[4] ^ 0x3d);
        f[3] = (char) (f[6] ^ 1);
        f[11] = (char) (f[6] ^ 9);
        f[2] = (char) (f[4] ^ 0x31);
        f[1] = (char) (f[5] ^ 6);
        f[12] = (char) (f[1] ^ 0x10);
        f[9] = (char) (f[4] ^ 0x3e);
        decoded[5] = new String(f).intern();

        char[] g = new char[13];
        g[8] = (char) (0xfffff652 ^ 0xfffff63d);
        g[12] = (char) (g[8] ^ 0x16);
        g[9] = (char) (g[8] ^ 0x30);
        g[0] = (char) (g[12] ^ 9);
        g[11] = (char) (g[9] ^ 0x3a);
        g[3] = (char) (g[9] ^ 0x2b);
        g[7] = (char) (g[9] ^ 0x36);
        g[2] = (char) (g[0] ^ 2);
        g[10] = (char) (g[0] ^ 0x1b);
        g[5] = (char) (g[8] ^ 0);
        g[6] = (char) (g[12] ^ 0x15);
        g[4] = (char) (g[0] ^ 0x16);
        g[1] = (char) (g[3] ^ 0x1b);
        decoded[6] = new String(g).intern();

        char[] k = new char[11];
        k[9] = (char) (0x169e ^ 0x16f7);
        k[4] = (char) (k[9] ^ 0xd);
        k[0] = (char) (k[9] ^ 0x1f);
        k[1] = (char) (k[0] ^ 0x17);
        k[3] = (char) (k[4] ^ 0xd);
        k[10] = (char) (k[1] ^ 0xd);
        k[6] = (char) (k[0] ^ 3);
        k[8] = (char) (k[0] ^ 2);
        k[5] = (char) (k[9] ^ 0x36);
        k[2] = (char) (k[4] ^ 8);
        k[7] = (char) (k[1] ^ 0xf);
        decoded[7] = new String(k).intern();

        strings = decoded;
        // Kept outside the strings table and used only as the first argument of TaggedValue2.
        char[] h = new char[15];
        h[2] = (char) (0xffffcded ^ 0xffffcda3);
        h[4] = (char) (h[2] ^ 7);
        h[0] = (char) (h[4] ^ 0xa);
        h[11] = (char) (h[2] ^ 0xf);
        h[5] = (char) (h[0] ^ 0x17);
        h[13] = (char) (h[2] ^ 0x1d);
        h[6] = (char) (h[5] ^ 0x1d);
        h[7] = (char) (h[2] ^ 1);
        h[9] = (char) (h[6] ^ 0x16);
        h[8] = (char) (h[9] ^ 0x11);
        h[12] = (char) (h[9] ^ 0x13);
        h[14] = (char) (h[11] ^ 4);
        h[3] = (char) (h[11] ^ 5);
        h[10] = (char) (h[7] ^ 9);
        h[1] = (char) (h[10] ^ 9);
        defaultParams = new TaggedValue2(new String(h).intern(), 2);
        fieldModulus = new int[]{-1, -1, -1, -3};
        basePoint = new int[]{1, 0, 0, 4, -2, -1, 3, -4};
        groupOrder = new int[]{-1, -1, -1, -5, 1, 0, -4, 3};
        // Two more instances are created after every constant is ready; without per-instance state
        // they are interchangeable with INSTANCE.
        converterA = new KeyInfoCodec();
        converterB = new KeyInfoCodec();
    }

    /**
     * Returns a 19-character array. chars[9] is a constant XOR seed, and each later assignment
     * XORs an element that is already set with a constant, so the seed alone determines every
     * character. The caller builds the seed from an arithmetic expression and turns the result
     * into the message of the IllegalArgumentException in the CipherSpecKey branch. Changing
     * either the expression or any constant changes the whole text.
     */
    private static char[] decodeStringA(int seed) {
        char[] chars = new char[19];
        chars[9] = (char) (0xffffba6d ^ seed);
        chars[7] = (char) (chars[9] ^ 0x55);
        chars[18] = (char) (chars[7] ^ 6);
        chars[8] = (char) (chars[9] ^ 0x54);
        chars[10] = (char) (chars[8] ^ 0x1b);
        chars[2] = (char) (chars[9] ^ 0x44);
        chars[17] = (char) (chars[9] ^ 0x44);
        chars[3] = (char) (chars[18] ^ 0x16);
        chars[12] = (char) (chars[18] ^ 0x53);
        chars[13] = (char) (chars[9] ^ 0x42);
        chars[14] = (char) (chars[12] ^ 0x4f);
        chars[6] = (char) (chars[10] ^ 0);
        chars[0] = (char) (chars[13] ^ 0xb);
        chars[15] = (char) (chars[8] ^ 1);
        chars[16] = (char) (chars[17] ^ 0xa);
        chars[4] = (char) (chars[8] ^ 0xc);
        chars[5] = (char) (chars[2] ^ 0x44);
        chars[1] = (char) (chars[14] ^ 1);
        chars[11] = (char) (chars[14] ^ 9);
        return chars;
    }

    /**
     * Counts the accounts whose resolved depot type is identical (==) to targetType. The matching
     * accounts are collected only for their size. Example: three accounts resolving to A, B and A
     * with targetType A give 2. An empty list gives 0, and a null list fails when the loop starts.
     */
    public static final int countByDepotType(DepotType targetType, ArrayList<Invoice> accounts) {
        ArrayList<Invoice> filtered = new ArrayList<>();
        for (Invoice account : accounts) {
            DepotType resolvedType = DepotAccounts.resolveDepotType(account);
            if (resolvedType == targetType) {
                filtered.add(account);
            }
        }
        return filtered.size();
    }

    /**
     * Same scheme as decodeStringA, with 29 characters anchored at chars[12]. It supplies the
     * message of the IOException thrown when encodeKeyInfo meets a key type that none of its
     * branches accepts.
     */
    private static char[] decodeStringB(int seed) {
        char[] chars = new char[29];
        chars[12] = (char) (0xffffd600 ^ seed);
        chars[4] = (char) (chars[12] ^ 2);
        chars[16] = (char) (chars[12] ^ 0x1d);
        chars[0] = (char) (chars[12] ^ 0x19);
        chars[9] = (char) (chars[0] ^ 0xe);
        chars[13] = (char) (chars[4] ^ 3);
        chars[11] = (char) (chars[4] ^ 0x15);
        chars[21] = (char) (chars[9] ^ 6);
        chars[17] = (char) (chars[13] ^ 7);
        chars[27] = (char) (chars[13] ^ 0x16);
        chars[6] = (char) (chars[12] ^ 0);
        chars[10] = (char) (chars[4] ^ 4);
        chars[3] = (char) (chars[10] ^ 0x54);
        chars[15] = (char) (chars[6] ^ 0x1c);
        chars[26] = (char) (chars[6] ^ 8);
        chars[7] = (char) (chars[26] ^ 0x1b);
        chars[23] = (char) (chars[4] ^ 0x17);
        chars[20] = (char) (chars[16] ^ 0xa);
        chars[22] = (char) (chars[16] ^ 0);
        chars[2] = (char) (chars[23] ^ 0x1e);
        chars[18] = (char) (chars[26] ^ 0x5a);
        chars[25] = (char) (chars[3] ^ 0x49);
        chars[19] = (char) (chars[15] ^ 0x1c);
        chars[8] = (char) (chars[15] ^ 3);
        chars[24] = (char) (chars[26] ^ 0x14);
        chars[14] = (char) (chars[20] ^ 0x45);
        chars[1] = (char) (chars[12] ^ 0x17);
        chars[5] = (char) (chars[17] ^ 0x15);
        chars[28] = (char) (chars[15] ^ 0xa);
        return chars;
    }

    /**
     * Same scheme, with 18 characters anchored at chars[11]. It supplies the prefix of the
     * IOException message when the CipherSpecKey branch cannot deserialize its TreeState.
     */
    private static char[] decodeStringC(int seed) {
        char[] chars = new char[18];
        chars[11] = (char) (0x33b6 ^ seed);
        chars[7] = (char) (chars[11] ^ 0x15);
        chars[5] = (char) (chars[11] ^ 0x11);
        chars[4] = (char) (chars[5] ^ 0x1b);
        chars[15] = (char) (chars[4] ^ 0x3c);
        chars[6] = (char) (chars[4] ^ 0x4f);
        chars[10] = (char) (chars[4] ^ 0x1c);
        chars[2] = (char) (chars[4] ^ 1);
        chars[9] = (char) (chars[5] ^ 6);
        chars[16] = (char) (chars[15] ^ 0x69);
        chars[8] = (char) (chars[15] ^ 0x32);
        chars[1] = (char) (chars[6] ^ 0x41);
        chars[3] = (char) (chars[16] ^ 0x54);
        chars[0] = (char) (chars[2] ^ 0xd);
        chars[17] = (char) (chars[1] ^ 0x41);
        chars[12] = (char) (chars[17] ^ 0);
        chars[13] = (char) (chars[0] ^ 0x21);
        chars[14] = (char) (chars[8] ^ 0x25);
        return chars;
    }

    /**
     * Maps an OrderType to a tracking path and substitutes replacement for a seven-character
     * placeholder. Ordinals 0 to 12 pick a DepotTrackingReporter constant, ordinal 13 returns an
     * empty string with no substitution, and any other ordinal throws SdkException. Because the
     * switch uses ordinal(), the mapping follows the declaration order of OrderType's constants,
     * so inserting or reordering constants silently changes which path each one gets.
     */
    public static final String resolvePath(OrderType orderType, String replacement) {
        String PATH;
        switch (orderType.ordinal()) {
            case 0:
                PATH = DepotTrackingReporter.SECURITY_PURCHASE;
                break;
            case 1:
                PATH = DepotTrackingReporter.SECURITY_SALE;
                break;
            case 2:
                PATH = DepotTrackingReporter.EDIT_SAVINGS_PLAN;
                break;
            case 3:
                PATH = DepotTrackingReporter.EDIT_ORDER_BOOK;
                break;
            case 4:
                PATH = DepotTrackingReporter.EXEMPTION_ORDER;
                break;
            case 5:
                PATH = DepotTrackingReporter.ACCOUNT_ALERT;
                break;
            case 6:
                PATH = DepotTrackingReporter.PORTFOLIO_ANALYSIS;
                break;
            case 7:
                PATH = DepotTrackingReporter.SWEEP_SAVING;
                break;
            case 8:
                PATH = DepotTrackingReporter.PS_LOTTERY;
                break;
            case 9:
                PATH = DepotTrackingReporter.FUND_SWITCH;
                break;
            case 10:
                PATH = DepotTrackingReporter.SWITCH_PLAN;
                break;
            case 11:
                PATH = DepotTrackingReporter.DEKA_DEPOT_ACTIVATION;
                break;
            case 12:
                PATH = DepotTrackingReporter.VL_SAVING;
                break;
            // Returns before the placeholder is built, so replacement is ignored and may even be
            // null for this case.
            case 13:
                return new String(new char[0]).intern();
            default:
                throw new SdkException();
        }
        // The placeholder is assembled from chained XORs only after a path has been chosen, so
        // neither ordinal 13 nor the exception case builds it.
        char[] placeholder = new char[7];
        placeholder[0] = (char) (0x296b ^ 0x2922);
        placeholder[5] = (char) (placeholder[0] ^ 0);
        placeholder[1] = (char) (placeholder[0] ^ 7);
        placeholder[6] = (char) (placeholder[5] ^ 0xd);
        placeholder[3] = (char) (placeholder[1] ^ 0x1a);
        placeholder[4] = (char) (placeholder[0] ^ 0x16);
        placeholder[2] = (char) (placeholder[5] ^ 0x1a);
        // String.replace substitutes every occurrence, not just the first. A path without the
        // placeholder comes back unchanged, and a null replacement throws NullPointerException.
        return PATH.replace(new String(placeholder).intern(), replacement);
    }

    /**
     * Same scheme, with 26 characters anchored at chars[4]. It supplies the prefix of the
     * IOException message in decodeKeyParams when the state map cannot be deserialized.
     */
    private static char[] decodeStringD(int seed) {
        char[] chars = new char[26];
        chars[4] = (char) (0x20f7 ^ seed);
        chars[18] = (char) (chars[4] ^ 0xe);
        chars[10] = (char) (chars[4] ^ 0x1c);
        chars[7] = (char) (chars[18] ^ 0x11);
        chars[17] = (char) (chars[18] ^ 0x15);
        chars[21] = (char) (chars[4] ^ 0x22);
        chars[16] = (char) (chars[10] ^ 0x20);
        chars[5] = (char) (chars[16] ^ 0x27);
        chars[15] = (char) (chars[5] ^ 0x27);
        chars[9] = (char) (chars[15] ^ 0x21);
        chars[6] = (char) (chars[17] ^ 0x54);
        chars[12] = (char) (chars[18] ^ 0x41);
        chars[25] = (char) (chars[6] ^ 0);
        chars[2] = (char) (chars[21] ^ 0x23);
        chars[3] = (char) (chars[16] ^ 0x3d);
        chars[13] = (char) (chars[9] ^ 0x30);
        chars[14] = (char) (chars[12] ^ 0x64);
        chars[20] = (char) (chars[25] ^ 0x45);
        chars[11] = (char) (chars[13] ^ 0x27);
        chars[24] = (char) (chars[12] ^ 0x1a);
        chars[1] = (char) (chars[14] ^ 0x25);
        chars[19] = (char) (chars[17] ^ 0);
        chars[0] = (char) (chars[7] ^ 0x13);
        chars[8] = (char) (chars[25] ^ 0x41);
        chars[22] = (char) (chars[3] ^ 0xf);
        chars[23] = (char) (chars[1] ^ 0x11);
        return chars;
    }

    // Adds two field elements and reduces the sum once when it reaches the modulus.
    public static void addMod(int[] x, int[] y, int[] z) {
        // Adds limb by limb from the lowest word. Each int is masked to an unsigned long so that
        // negative ints count as values of 2^31 and above; after each step the low 32 bits are
        // stored and the carry is shifted down into the next addition.
        long sum = 0 + 0;
        sum += x[0] & 0xFFFFFFFFL;
        sum += y[0] & 0xFFFFFFFFL;
        z[0] = (int) sum;
        sum >>>= 32;
        sum += x[1] & 0xFFFFFFFFL;
        sum += y[1] & 0xFFFFFFFFL;
        z[1] = (int) sum;
        sum >>>= 32;
        sum += x[2] & 0xFFFFFFFFL;
        sum += y[2] & 0xFFFFFFFFL;
        z[2] = (int) sum;
        sum >>>= 32;
        sum += x[3] & 0xFFFFFFFFL;
        sum += y[3] & 0xFFFFFFFFL;
        z[3] = (int) sum;
        // Reduction is needed when the sum carried out of 128 bits or is at least p. The test z[3]
        // >>> 1 < 0x7FFFFFFE means z[3] is below 0xFFFFFFFC, so z is certainly below p and the
        // slower gte128 comparison is skipped.
        if (((int) (sum >>> 32) == 0) && ((z[3] >>> 1) < 0x7FFFFFFE
            || !LimbHelpers.gte128(z, fieldModulus))) {
            return;
        } else {
            // Subtracts p by adding 2^128 − p = 2^97 + 1 and letting the carry out of the top word
            // fall away. Example: x = y = 2^127 (top word 0x80000000, the others zero) sums to
            // 2^128, which leaves z zero with a carry of 1; incrementOne then yields 2^97 + 1,
            // which is 2^128 mod p.
            incrementOne(z);
            return;
        }
    }

    /**
     * Same scheme, with 19 characters anchored at chars[11]. It supplies the
     * IllegalArgumentException message in decodeKeyParams when the index does not fit in treeBits
     * bits.
     */
    private static char[] decodeStringE(int seed) {
        char[] chars = new char[19];
        chars[11] = (char) (0x4a74 ^ seed);
        chars[15] = (char) (chars[11] ^ 0x13);
        chars[5] = (char) (chars[11] ^ 0x46);
        chars[6] = (char) (chars[11] ^ 9);
        chars[10] = (char) (chars[5] ^ 0x4f);
        chars[4] = (char) (chars[10] ^ 0x17);
        chars[0] = (char) (chars[6] ^ 6);
        chars[12] = (char) (chars[10] ^ 0x4f);
        chars[8] = (char) (chars[10] ^ 0x1b);
        chars[14] = (char) (chars[11] ^ 9);
        chars[9] = (char) (chars[4] ^ 0x58);
        chars[1] = (char) (chars[6] ^ 1);
        chars[18] = (char) (chars[14] ^ 0x1c);
        chars[17] = (char) (chars[6] ^ 0xb);
        chars[13] = (char) (chars[8] ^ 0x16);
        chars[16] = (char) (chars[14] ^ 1);
        chars[7] = (char) (chars[18] ^ 6);
        chars[2] = (char) (chars[17] ^ 0);
        chars[3] = (char) (chars[15] ^ 0x10);
        return chars;
    }

    /**
     * Adds 2^97 + 1 to z modulo 2^128, putting one into the lowest word and two into the top word,
     * since 2^97 is bit 1 of word 3. The carry out of word 3 is discarded, which is what turns the
     * addition into a subtraction of p when z was at least p.
     */
    public static void incrementOne(int[] z) {
        long c = 0;
        c += 0xffffffffL & z[0];
        c++;
        z[0] = (int) c;
        c >>= 32;

        // Words 1 and 2 can only change when word 0 overflowed. Otherwise c is already zero here,
        // and word 3 receives only the constant 2.
        if (c != 0) {
            c += 0xffffffffL & z[1];
            z[1] = (int) c;
            c >>= 32;

            c += 0xffffffffL & z[2];
            z[2] = (int) c;
            c >>= 32;
        }
        c += 0xffffffffL & z[3];
        c += 2;
        z[3] = (int) c;
    }

    /**
     * Same scheme as the static helpers, with 68 characters anchored at chars[2]. It is an
     * instance method and produces the interface descriptor that fromBinder passes to
     * queryLocalInterface.
     */
    private char[] decodeStringF(int seed) {
        char[] chars = new char[68];
        chars[2] = (char) (0x6127 ^ seed);
        chars[58] = (char) (chars[2] ^ 0x18);
        chars[65] = (char) (chars[2] ^ 4);
        chars[67] = (char) (chars[58] ^ 0x10);
        chars[25] = (char) (chars[67] ^ 0xa);
        chars[16] = (char) (chars[58] ^ 0x1c);
        chars[49] = (char) (chars[16] ^ 0x20);
        chars[15] = (char) (chars[58] ^ 0x1a);
        chars[12] = (char) (chars[58] ^ 0x1b);
        chars[10] = (char) (chars[16] ^ 0x47);
        chars[33] = (char) (chars[2] ^ 0x19);
        chars[11] = (char) (chars[16] ^ 8);
        chars[55] = (char) (chars[65] ^ 0x24);
        chars[42] = (char) (chars[10] ^ 0x41);
        chars[47] = (char) (chars[2] ^ 1);
        chars[21] = (char) (chars[15] ^ 0xe);
        chars[34] = (char) (chars[21] ^ 0x11);
        chars[22] = (char) (chars[65] ^ 0x10);
        chars[53] = (char) (chars[65] ^ 0xc);
        chars[5] = (char) (chars[10] ^ 0x41);
        chars[48] = (char) (chars[53] ^ 0x4b);
        chars[1] = (char) (chars[34] ^ 0x1f);
        chars[18] = (char) (chars[65] ^ 0x47);
        chars[8] = (char) (chars[11] ^ 0xd);
        chars[14] = (char) (chars[12] ^ 0x1c);
        chars[64] = (char) (chars[48] ^ 0x58);
        chars[29] = (char) (chars[21] ^ 0);
        chars[30] = (char) (chars[55] ^ 0x3e);
        chars[23] = (char) (chars[10] ^ 0);
        chars[52] = (char) (chars[11] ^ 0x12);
        chars[17] = (char) (chars[1] ^ 0xb);
        chars[13] = (char) (chars[29] ^ 5);
        chars[60] = (char) (chars[30] ^ 0x16);
        chars[3] = (char) (chars[1] ^ 0x41);
        chars[66] = (char) (chars[60] ^ 6);
        chars[57] = (char) (chars[65] ^ 0xd);
        chars[9] = (char) (chars[25] ^ 0xa);
        chars[43] = (char) (chars[23] ^ 0x5a);
        chars[0] = (char) (chars[49] ^ 0x2a);
        chars[28] = (char) (chars[13] ^ 0x4a);
        chars[62] = (char) (chars[65] ^ 0xc);
        chars[36] = (char) (chars[9] ^ 6);
        chars[59] = (char) (chars[42] ^ 3);
        chars[63] = (char) (chars[47] ^ 0x1e);
        chars[35] = (char) (chars[22] ^ 0x18);
        chars[61] = (char) (chars[9] ^ 0x36);
        chars[56] = (char) (chars[12] ^ 1);
        chars[45] = (char) (chars[66] ^ 0);
        chars[40] = (char) (chars[2] ^ 0x1d);
        chars[38] = (char) (chars[30] ^ 0);
        chars[32] = (char) (chars[62] ^ 0);
        chars[39] = (char) (chars[62] ^ 0x4b);
        chars[19] = (char) (chars[66] ^ 0x13);
        chars[27] = (char) (chars[59] ^ 9);
        chars[24] = (char) (chars[47] ^ 0xf);
        chars[46] = (char) (chars[29] ^ 0xe);
        chars[44] = (char) (chars[2] ^ 2);
        chars[20] = (char) (chars[52] ^ 0x1f);
        chars[31] = (char) (chars[46] ^ 0x1c);
        chars[4] = (char) (chars[55] ^ 0x2a);
        chars[41] = (char) (chars[5] ^ 0x1d);
        chars[26] = (char) (chars[33] ^ 6);
        chars[54] = (char) (chars[45] ^ 0x17);
        chars[6] = (char) (chars[27] ^ 0xa);
        chars[7] = (char) (chars[27] ^ 2);
        chars[51] = (char) (chars[54] ^ 7);
        chars[50] = (char) (chars[58] ^ 0x34);
        chars[37] = (char) (chars[17] ^ 0xf);
        return chars;
    }

    /**
     * Tests the key's runtime type against each supported class in turn and returns on the first
     * match, so an object of a class that passes two of the checks always takes the earlier
     * branch. Most branches pair an identifier looked up in a KeyOids or KeyTable map with the key
     * bytes and pass attributes through. Some also pass separately encoded public bytes as the
     * fourth argument, and an unmatched type ends in an IOException.
     */
    public static DerReader encodeKeyInfo(Object key, TypeList2 attributes) throws IOException {
        if (key instanceof BinaryValue) {
            BinaryValue binaryValue = (BinaryValue) key;
            return new DerReader(KeyOids.algorithmForType(binaryValue.type),
                    new EncodedOctetString(ArrayUtils.cloneBytes(binaryValue.data)), attributes, null);
        }

        if (key instanceof BinaryPayloadRequest) {
            BinaryPayloadRequest request = (BinaryPayloadRequest) key;
            // attributes is replaced by null here, as in the ShortArrayState branch, so these
            // encodings never carry the caller's attributes.
            return new DerReader(new SequenceWrapper(KeyTable.binaryPayloadOid,
                new IdentifierSequence(
                    KeyOids.treeDigestAlgorithm(request.treeDigest()))),
                    new EncodedOctetString(ArrayUtils.cloneBytes(request.payload)), null, null);
        }

        if (key instanceof ShortArrayState) {
            ShortArrayState shortArrayState = (ShortArrayState) key;
            SequenceWrapper algorithm = new SequenceWrapper(KeyTable.shortArrayOid);
            short[] values = shortArrayState.values;
            short[] localShorts;
            if (values == null) {
                localShorts = null;
            } else {
                localShorts = values.clone();
            }
            // Each short becomes two bytes with the low byte first, so n values give 2n bytes.
            // Example: 0x1234 is written as 0x34, 0x12.
            byte[] localBytes = new byte[localShorts.length * 2];

            for (int index = 0; index != localShorts.length; ++index)
            {
                short s = localShorts[index];
                localBytes[(index << 1)] = (byte) s;
                localBytes[(index << 1) + 1] = (byte) (s >>> 8);
            }

            return new DerReader(algorithm, new EncodedOctetString(localBytes), null, null);
        }

        if (key instanceof RecordEntry) {
            RecordEntry keyPair = (RecordEntry) key;
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();

            // A four-byte big-endian prefix with value 1 is written before the private encoding
            // and again before the public one. The PackedRecord branch uses the same layout but
            // writes its own count instead of 1.
            bOut.write(0);
            bOut.write(0);
            bOut.write(0);
            bOut.write(1);

            try {
                // Any exception from getEncoded is rethrown as a RuntimeException keeping its
                // message and cause, so it escapes the method's IOException signature.
                bOut.write(keyPair.getEncoded());
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }

            byte[] keyEnc = bOut.toByteArray();
            bOut = new ByteArrayOutputStream();

            bOut.write(0);
            bOut.write(0);
            bOut.write(0);
            bOut.write(1);

            LmsPublicKey publicKey = keyPair.publicPart();
            try {
                bOut.write(publicKey.getEncoded());
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }

            // The prefixed private bytes go in as an octet string, and the prefixed public bytes
            // go in as the last argument.
            return new DerReader(new SequenceWrapper(OidDirectory.signatureOid),
                    new EncodedOctetString(keyEnc), attributes, bOut.toByteArray());

        }

        if (key instanceof PackedRecord) {
            PackedRecord record = (PackedRecord) key;
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();

            // ByteArrayOutputStream.write(int) keeps only the low eight bits, so these four writes
            // emit count in big-endian order. Example: a count of 258 gives 00 00 01 02.
            int count = record.count;
            bOut.write(count >>> 24);
            bOut.write(count >>> 16);
            bOut.write(count >>> 8);
            bOut.write(count);

            try {
                bOut.write(record.getEncoded());
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }

            byte[] keyEnc = bOut.toByteArray();
            bOut = new ByteArrayOutputStream();

            int repeatedCount = record.count;
            bOut.write(repeatedCount >>> 24);
            bOut.write(repeatedCount >>> 16);
            bOut.write(repeatedCount >>> 8);
            bOut.write(repeatedCount);

            LmsPublicKey publicKey;
            // The first entry's public part is read while holding the record's monitor, so the
            // read is coordinated with any other code that synchronizes on the same record.
            synchronized (record)
            {
                publicKey = record.entries.get(0).publicPart();
            }
            try {
                bOut.write(publicKey.getEncoded());
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }

            return new DerReader(new SequenceWrapper(OidDirectory.signatureOid),
                    new EncodedOctetString(keyEnc), attributes, bOut.toByteArray());

        }

        if (key instanceof SeedKeyParams) {
            SeedKeyParams seedKey = (SeedKeyParams) key;
            SeedParameterSet parameterSet = seedKey.parameters;
            SequenceWrapper algorithm = new SequenceWrapper(KeyOids.seedParameterOids.get(parameterSet));
            // The public pair is nested inside the private structure handed to KeyAgreementData,
            // instead of being passed as the fourth DerReader argument.
            PairHolder publicKey = new PairHolder(ArrayUtils.cloneBytes(seedKey.publicPart.first), ArrayUtils.cloneBytes(seedKey.publicPart.second));

            return new DerReader(algorithm,
                    new KeyAgreementData(ArrayUtils.cloneBytes(seedKey.secret.first), ArrayUtils.cloneBytes(seedKey.secret.second), publicKey), attributes, null);
        }

        // The cast to TaggedVariant throws ClassCastException when value has another type, before
        // the map lookup happens.
        if (key instanceof ByteKey) {
            ByteKey byteKey = (ByteKey) key;
            byte[] data = ArrayUtils.cloneBytes(byteKey.keyBytes);
            return new DerReader(new SequenceWrapper(KeyOids.variantOids.get((TaggedVariant) byteKey.value)), new EncodedOctetString(data), attributes, null);
        }

        // Instead of storing a public key, this branch recomputes the public bytes from the
        // private encoding. It expands the first 32 bytes, derives a support list and a
        // polynomial, builds a bit matrix, reduces it and copies its part right of the pivot block
        // into msgBytes. It then slices combinedKey.bytes into five parts for SignedParams.
        if (key instanceof CombinedByteKey) {
            CombinedByteKey combinedKey = (CombinedByteKey) key;
            ParameterSet parameterSet = (ParameterSet) combinedKey.value;
            Asn1Element oid = KeyOids.parameterSetOids.get(parameterSet);
            SequenceWrapper algorithm = new SequenceWrapper(oid);
            CodecParams tp = ((ParameterSet) combinedKey.value).engine;
            boolean padded = tp.padded;
            int rows = tp.rowCount;

            // Both arrays get the same size: in padded mode each of the rows takes codeLength/8 −
            // (rows − 1)/8 bytes, and otherwise the total is columnCount·rows/8.
            byte[] rCBytes = new byte[padded ? (tp.codeLength / 8 - (rows - 1) / 8) * rows : tp.columnCount * rows / 8];
            byte[] msgBytes = new byte[padded ? (tp.codeLength / 8 - (rows - 1) / 8) * rows : rows * tp.columnCount / 8];
            int fieldBits = tp.fieldBits;
            int numOfFavailPointB = 1 << fieldBits;
            short[] basePGF2m = new short[numOfFavailPointB];
            int[] basePGF2mInt = new int[numOfFavailPointB];
            int codeLength = tp.codeLength;
            int rowBytes = codeLength / 8;
            int pointBytes = numOfFavailPointB * 4;
            // The expanded buffer holds four bytes per field element plus one row of codeLength/8
            // bytes. keyStart points at the 4·2^fieldBits bytes that end polyBytes + 32 bytes
            // before the buffer's end. Example: fieldBits 12 and codeLength 64 give 16384 + 8 =
            // 16392 bytes.
            int numOfKeyBytes = pointBytes + rowBytes;
            byte[] keyBytes = new byte[numOfKeyBytes];
            int keyStart = numOfKeyBytes - 32 - tp.polyBytes - pointBytes;
            AesEngine digestEngine = new AesEngine(256);
            // Feeds the byte 64 and then the first 32 secret bytes to digestEngine, and reads the
            // numOfKeyBytes output bytes back into keyBytes. Changing the prefix byte or the order
            // of these calls changes every value derived below.
            digestEngine.updateByte((byte) 64);
            byte[] secret = combinedKey.bytes;
            digestEngine.updateRange(0, secret, 32);
            digestEngine.readInto(0, keyBytes, numOfKeyBytes);
            for (int i = 0; i < numOfFavailPointB; ++i)
            {
                basePGF2mInt[i] = SecurityHelper.readIntLittle(i * 4 + keyStart, keyBytes);
            }
            int errorCount = tp.errorCount;
            // Coefficients come from the secret starting at offset 40, two bytes each in
            // little-endian order and masked with fieldMask; the top coefficient is fixed at 1.
            // Example: bytes 0x34 and 0x12 at offsets 40 and 41 give coefficient 0 = 0x1234 &
            // fieldMask, which is 0x234 for a mask of 0xFFF.
            short[] polynomial = new short[errorCount + 1];
            polynomial[errorCount] = 1;
            int coefficient = 0;
            int fieldMask;
            while (true) {
                fieldMask = tp.fieldMask;
                if (coefficient >= errorCount) {
                    break;
                }
                int offset = coefficient * 2 + 40;
                polynomial[coefficient] = (short) ((short) (secret[offset] & 0xff | (secret[offset + 1] & 0xff) << 8) & fieldMask);
                coefficient++;
            }

            long[] basePointGF2m = new long[numOfFavailPointB];
            long tmpLong;
            // Each entry packs the expanded int above bit 30 and its index i in the low bits.
            // Clearing bit 63 keeps every packed value non-negative, so the sign of a difference
            // below reliably tells which of two entries is smaller.
            for (int i = 0; i < numOfFavailPointB; i++)
            {
                tmpLong = basePGF2mInt[i];
                tmpLong = tmpLong << 31;
                tmpLong |= i;
                tmpLong &= 0x7fffffffffffffffL;
                basePointGF2m[i] = tmpLong;
            }

            // Constant-time sorting network over the packed (value, index) pairs.
            int count = numOfFavailPointB + 0;
            // The empty loop finds top, the largest power of two with top < count − top; for
            // example, count 4096 gives 2048. Each pass then compares entries step apart and
            // merges across larger spans. Every compare-and-swap uses a mask instead of a branch,
            // and after the network the array is in ascending order.
            if (count >= 2) {
                int top;
                for (top = 1; top < count - top; top += top) {
                }
                for (int step = top; step > 0; step >>>= 1) {
                    for (int index = 0; index < count - step; index++) {
                        if ((index & step) == 0) {
                            int low = index + 0;
                            int high = low + step;
                            long highValue = basePointGF2m[high];
                            long lowValue = basePointGF2m[low];
                            // highValue − lowValue has its sign bit set only when highValue is
                            // smaller. Negating that bit gives all ones, and XORing with high ^
                            // low swaps the two entries; otherwise the mask is zero and both stay
                            // in place.
                            long swapMask = (highValue ^ lowValue) & -(highValue - lowValue >>> 63);
                            basePointGF2m[low] = lowValue ^ swapMask;
                            basePointGF2m[high] ^= swapMask;
                        }
                    }
                    int index = 0;
                    for (int span = top; span > step; span >>>= 1) {
                        for (; index < count - span; index++) {
                            if ((index & step) == 0) {
                                int low = index + 0;
                                int high = low + step;
                                long value = basePointGF2m[high];
                                for (int distance = span; distance > step; distance >>>= 1) {
                                    int other = low + distance;
                                    long otherValue = basePointGF2m[other];
                                    long swapMask = -(otherValue - value >>> 63) & (value ^ otherValue);
                                    value ^= swapMask;
                                    basePointGF2m[other] = otherValue ^ swapMask;
                                }
                                basePointGF2m[high] = value;
                            }
                        }
                    }
                }
            }

            // Scans the sorted entries for two neighbours with the same value part (bits 31 and
            // up). Reaching the end without a repeat starts the matrix stage. A repeat leaves the
            // loop at once, so that stage is skipped and msgBytes keeps its initial zeros.
            int position = 1;
            while (true) {
                if (position >= numOfFavailPointB) {
                    short[] support = new short[codeLength];
                    for (int i = 0; i < numOfFavailPointB; i++)
                    {
                        // Masking the sorted packed values keeps only the index part, so basePGF2m
                        // lists the original indices in their sorted order.
                        basePGF2m[i] = (short) (int) (basePointGF2m[i] & fieldMask);
                    }
                    // Bit-reverses each field element to build the support.
                    for (int i = 0; i < codeLength; i++) {
                        short value = basePGF2m[i];
                        short swapped = (short) ((value & 0xff00) >> 8 | (value & 0xff) << 8);
                        short nibbles = (short) ((swapped & 0xf0f0) >> 4 | (swapped & 0xf0f) << 4);
                        short pairs = (short) ((nibbles & 0xcccc) >> 2 | (nibbles & 0x3333) << 2);
                        short reversed = (short) ((pairs & 0xaaaa) >> 1 | (pairs & 0x5555) << 1);
                        // The four swaps reverse all 16 bits, and shifting right by 4 (fieldBits
                        // 12) or by 3 (any other width) leaves the element's bits reversed within
                        // its own width. Example with 12 bits: 2 (bit 1) reverses to 0x4000, and
                        // 0x4000 >> 4 = 0x400, which is bit 10.
                        support[i] = (short) (fieldBits == 12 ? reversed >> 4 : reversed >> 3);
                    }

                    short[] basePointGF2m_m_t = new short[codeLength];
                    int point = 0;
                    GfField field;
                    while (true) {
                        field = tp.field;
                        if (point >= codeLength) {
                            break;
                        }
                        short x = support[point];
                        short sum = polynomial[errorCount];
                        int term = errorCount;
                        // Horner evaluation of the monic polynomial at x: starting from the top
                        // coefficient, each step multiplies by x in the field and adds the next
                        // lower coefficient by XOR.
                        while (--term >= 0) {
                            sum = (short) (field.gfMultiply(sum, x) ^ polynomial[term]);
                        }
                        basePointGF2m_m_t[point] = sum;
                        point++;
                    }

                    for (int i = 0; i < codeLength; i++)
                    {
                        basePointGF2m_m_t[i] = field.normalizeShort(basePointGF2m_m_t[i]);
                    }

                    int rowCount = tp.rowCount;
                    byte[][] matrix = new byte[rowCount][rowBytes];
                    for (int row = 0; row < rowCount; ++row)
                    {
                        for (int column = 0; column < rowBytes; ++column)
                        {
                            matrix[row][column] = 0;
                        }
                    }

                    int byteIndex;
                    // Rows are grouped by power, fieldBits rows each. Row byteIndex·fieldBits +
                    // bit holds bit number bit of every column's value, eight columns per byte,
                    // with column + 0 in the least significant bit. Reading column + 7 assumes
                    // codeLength is a multiple of eight.
                    for (byteIndex = 0; byteIndex < errorCount; byteIndex++) {
                        for (int column = 0; column < codeLength; column += 8) {
                            for (int bit = 0; bit < fieldBits; bit++) {
                                byte packed = (byte) ((byte) ((byte) ((byte) ((byte) ((byte) ((byte) ((byte) ((byte) ((byte) ((byte) ((byte) ((byte) ((byte) ((byte) (basePointGF2m_m_t[column
                                        + 7] >>> bit & 1) << 1) | basePointGF2m_m_t[column + 6] >>> bit & 1) << 1)
                                        | basePointGF2m_m_t[column + 5] >>> bit & 1) << 1) | basePointGF2m_m_t[column + 4] >>> bit & 1) << 1)
                                        | basePointGF2m_m_t[column + 3] >>> bit & 1) << 1) | basePointGF2m_m_t[column + 2] >>> bit & 1) << 1)
                                        | basePointGF2m_m_t[column + 1] >>> bit & 1) << 1) | basePointGF2m_m_t[column + 0] >>> bit & 1);
                                matrix[byteIndex * fieldBits + bit][column / 8] = packed;
                            }
                        }
                        // Multiplying each value by its support point moves every column to the
                        // next power before the following group of rows is filled.
                        for (int i = 0; i < codeLength; i++)
                        {
                            basePointGF2m_m_t[i] = field.gfMultiply(basePointGF2m_m_t[i], support[i]);
                        }
                    }

                    // Gaussian elimination to systematic form.
                    int pivotRow = 0;
                    while (true) {
                        boolean usePadding = tp.padded;
                        // Once every row has a pivot, the columns right of the first rowCount
                        // columns are copied out row by row into msgBytes. The layout depends on
                        // padded mode and, in padded mode, on whether rowCount is a multiple of
                        // eight.
                        if (pivotRow >= rowCount) {
                            if (usePadding) {
                                int tail = rowCount % 8;
                                if (tail == 0) {
                                    System.arraycopy(matrix[byteIndex], (rowCount - 1) / 8, msgBytes, 0, rowBytes);
                                } else {
                                    int row = 0;
                                    int out = 0;
                                    while (row < rowCount) {
                                        int column = (rowCount - 1) / 8;
                                        int next;
                                        while (true) {
                                            next = out + 1;
                                            if (column >= rowBytes - 1) {
                                                break;
                                            }
                                            byte[] source = matrix[row];
                                            // When rowCount is not a multiple of eight, the kept
                                            // part starts in the middle of a byte. Each output
                                            // byte therefore joins the high 8 − tail bits of one
                                            // matrix byte with the low tail bits of the next.
                                            // Example: tail 3 gives (b0 >>> 3) | (b1 << 5).
                                            int low = (source[column] & 0xff) >>> tail;
                                            column++;
                                            msgBytes[out] = (byte) (source[column] << 8 - tail | low);
                                            out = next;
                                        }
                                        msgBytes[out] = (byte) ((matrix[row][column] & 0xff) >>> tail);
                                        row++;
                                        out = next;
                                    }
                                }
                            } else {
                                // Unpadded example: codeLength 64 and rowCount 16 give width (48 +
                                // 7)/8 = 6 bytes per row, copied from byte 2 of each row to offset
                                // 6·row in msgBytes.
                                int width = (codeLength - rowCount + 7) / 8;
                                for (int row = 0; row < rowCount; row++) {
                                    System.arraycopy(matrix[row], rowCount / 8, msgBytes, width * row, width);
                                }
                            }
                            break;
                        }
                        // The current pivot column is bit pivotRow % 8 of byte pivotRow/8 in each
                        // row, matching the little-endian bit packing used when the matrix was
                        // filled.
                        byteIndex = pivotRow >>> 3;
                        int bitIndex = pivotRow & 7;
                        int currentRow;
                        if (tp.pivoting) {
                            // With pivoting on, when elimination reaches the last 32 rows, a
                            // dedicated step examines a 32 × 64 block starting at column
                            // pivotStart. It finds a pivot column for each of those rows and swaps
                            // columns so the pivots land in place; every other row takes the plain
                            // path.
                            int pivotStart = rowCount - 32;
                            if (pivotRow == pivotStart) {
                                long[] longArray3 = new long[64];
                                long[] permutationL = new long[32];
                                byte[] tmpBytes = new byte[9];
                                int f1Byte = pivotStart / 8;
                                int f1Bit = pivotStart % 8;
                                // In padded mode the block can start in the middle of a byte. Nine
                                // bytes are loaded and each is shifted down by f1Bit with the next
                                // byte's low bits pulled in, giving 64 aligned bits; otherwise
                                // eight bytes are read directly in little-endian order.
                                if (usePadding) {
                                    for (int k = 0; k < 32; k++)
                                    {
                                        for (int byteNumber = 0; byteNumber < 9; byteNumber++)
                                        {
                                            tmpBytes[byteNumber] = matrix[pivotStart + k][f1Byte + byteNumber];
                                        }
                                        int nextByte;
                                        for (int byteNumber = 0; byteNumber < 8; byteNumber = nextByte)
                                        {
                                            int lowPart = (tmpBytes[byteNumber] & 0xff) >> f1Bit;
                                            nextByte = byteNumber + 1;
                                            tmpBytes[byteNumber] = (byte) (lowPart | tmpBytes[nextByte] << 8 - f1Bit);
                                        }
                                        longArray3[k] = Pack.littleEndianToLong(tmpBytes, 0);
                                    }
                                } else {
                                    for (int k = 0; k < 32; k++)
                                    {
                                        longArray3[k] = Pack.littleEndianToLong(matrix[pivotStart + k], f1Byte);
                                    }
                                }

                                int k = 0;
                                int status;
                                while (true) {
                                    if (k >= 32) {
                                        currentRow = pivotRow;
                                        int nextFirst;
                                        // Constant-time column swap: for each pivot row first,
                                        // basePGF2m[pivotStart + first] is exchanged with the
                                        // entry at pivotStart + second exactly when second equals
                                        // permutationL[first]. Every pair is visited and the mask
                                        // zeroes the others. The same exchanges are applied to
                                        // each row's block below, so support entries and matrix
                                        // columns stay aligned.
                                        for (int first = 0; first < 32; first = nextFirst) {
                                            int second;
                                            nextFirst = second = first + 1;
                                            for (; second < 64; second++) {
                                                int left = pivotStart + first;
                                                short leftValue = basePGF2m[left];
                                                int right = pivotStart + second;
                                                long difference = basePGF2m[right] ^ leftValue;
                                                long swapMask = -(((short) second ^ (short) (int) permutationL[first]) - 1L >>> 63) & difference;
                                                basePGF2m[left] = (short) (int) (leftValue ^ swapMask);
                                                basePGF2m[right] = (short) (int) (swapMask ^ basePGF2m[right]);
                                            }
                                        }
                                        for (int row = 0; row < rowCount; row++) {
                                            long word;
                                            if (usePadding) {
                                                for (int byteNumber = 0; byteNumber < 9; byteNumber++) {
                                                    tmpBytes[byteNumber] = matrix[row][f1Byte + byteNumber];
                                                }
                                                int nextByte;
                                                for (int byteNumber = 0; byteNumber < 8; byteNumber = nextByte) {
                                                    int lowPart = (tmpBytes[byteNumber] & 0xff) >> f1Bit;
                                                    nextByte = byteNumber + 1;
                                                    tmpBytes[byteNumber] = (byte) (lowPart | tmpBytes[nextByte] << 8 - f1Bit);
                                                }
                                                word = Pack.littleEndianToLong(tmpBytes, 0);
                                            } else {
                                                word = Pack.littleEndianToLong(matrix[row], f1Byte);
                                            }
                                            // Swaps bit number bit with bit permutationL[bit] of
                                            // the row's block. bitValue is 1 only when the two
                                            // bits differ, and XORing it into both positions
                                            // exchanges them.
                                            for (int bit = 0; bit < 32; bit++) {
                                                int target = (int) permutationL[bit];
                                                long bitValue = (word >> bit ^ word >> target) & 1L;
                                                word = bitValue << bit ^ (bitValue << target ^ word);
                                            }
                                            // The write-back must keep the f1Bit low bits of the
                                            // first byte and the high bits of the ninth byte,
                                            // which lie outside the block. Those two bytes are
                                            // merged with their old contents, and the middle bytes
                                            // are rebuilt from neighbouring pairs of tmpBytes.
                                            if (usePadding) {
                                                Pack.longToLittleEndian(word, tmpBytes, 0);
                                                byte[] rowData = matrix[row];
                                                int last = f1Byte + 8;
                                                int kept = (rowData[last] & 0xff) >>> f1Bit << f1Bit;
                                                int lastByte = tmpBytes[7] & 0xff;
                                                int shift = 8 - f1Bit;
                                                rowData[last] = (byte) (kept | lastByte >>> shift);
                                                rowData[f1Byte + 0] = (byte) ((tmpBytes[0] & 0xff) << f1Bit
                                                        | (rowData[f1Byte] & 0xff) << shift >>> shift);
                                                int byteNumber = 7;
                                                while (byteNumber >= 1) {
                                                    byte[] destination = matrix[row];
                                                    int destinationIndex = f1Byte + byteNumber;
                                                    int highPart = (tmpBytes[byteNumber] & 0xff) << f1Bit;
                                                    byteNumber--;
                                                    destination[destinationIndex] = (byte) (highPart | (tmpBytes[byteNumber] & 0xff) >>> shift);
                                                }
                                            } else {
                                                Pack.longToLittleEndian(word, matrix[row], f1Byte);
                                            }
                                        }
                                        status = 0;
                                        break;
                                    }
                                    long f4 = longArray3[k];
                                    int other = k + 1;
                                    int nextK = other;
                                    for (; other < 32; other++) {
                                        f4 |= longArray3[other];
                                    }
                                    // If row k and every row after it are zero within the block,
                                    // no pivot exists. Status −1 ends the whole elimination, so
                                    // msgBytes is never written.
                                    if (f4 == 0L) {
                                        currentRow = pivotRow;
                                        status = -1;
                                        break;
                                    }
                                    // Index of the lowest set bit, computed without branches.
                                    long inverted = ~f4;
                                    // Branch-free count of trailing zeros. ones starts with a 1 in
                                    // every byte, and after eight steps each byte of sum holds how
                                    // many low bits of that byte of f4 are zero, 8 for an all-zero
                                    // byte. The masks then add the next byte's count only while
                                    // every lower byte was entirely zero. Example: f4 = 0x100
                                    // gives byte counts 8 and 0, so total is 8.
                                    long ones = 72340172838076673L;
                                    long sum = 0L;
                                    for (int bit = 0; bit < 8; bit++) {
                                        ones &= inverted >>> bit;
                                        sum += ones;
                                    }
                                    long highBits = sum & 0x808080808080808L;
                                    long spread = highBits | highBits >>> 1;
                                    long mask = spread | spread >>> 2;
                                    long shifted = sum >>> 8;
                                    long total = sum + (shifted & mask);
                                    for (int bit = 2; bit < 8; bit++) {
                                        mask &= mask >>> 8;
                                        shifted >>>= 8;
                                        total += shifted & mask;
                                    }
                                    int pivotBit = (int) total & 0xff;
                                    permutationL[k] = pivotBit;
                                    // If row k lacks the pivot bit, each later row is XORed into
                                    // it while the bit is still 0, because the mask is all ones
                                    // exactly then. The second loop then clears the pivot bit from
                                    // every later row that has it, using masks so the work does
                                    // not depend on the data.
                                    for (int later = nextK; later < 32; later++) {
                                        long current = longArray3[k];
                                        longArray3[k] = current ^ longArray3[later] & (current >> pivotBit & 1L) - 1L;
                                    }
                                    for (int later = nextK; later < 32; later++) {
                                        long current = longArray3[later];
                                        longArray3[later] = longArray3[k] & -(current >> pivotBit & 1L) ^ current;
                                    }
                                    k = nextK;
                                }
                                if (status != 0) {
                                    break;
                                }
                            } else {
                                currentRow = pivotRow;
                            }
                        } else {
                            currentRow = pivotRow;
                        }
                        pivotRow = currentRow + 1;
                        for (int row = pivotRow; row < rowCount; row++) {
                            // Sets the pivot bit to 1 if any lower row has it. A lower row is
                            // added into the current row whenever their bits at this column
                            // differ, so once a 1 has been met it is never removed again. The mask
                            // form visits every row regardless of the data.
                            byte rowMask = (byte) -(byte) ((byte) ((byte) (matrix[currentRow][byteIndex] ^ matrix[row][byteIndex]) >> bitIndex) & 1);
                            for (int columnByte = 0; columnByte < rowBytes; columnByte++) {
                                matrix[currentRow][columnByte] ^= matrix[row][columnByte] & rowMask;
                            }
                        }
                        // A pivot bit that is still 0 means no row at or below this one has a 1 in
                        // the column. Elimination stops, the copy step is never reached, and
                        // msgBytes stays zero.
                        if ((matrix[currentRow][byteIndex] >> bitIndex & 1) == 0) {
                            break;
                        }
                        // Clears the pivot column from every other row, above and below, so the
                        // first rowCount columns end up as the identity.
                        for (int row = 0; row < rowCount; row++) {
                            if (row != currentRow) {
                                byte rowMask = (byte) -(byte) ((byte) (matrix[row][byteIndex] >> bitIndex) & 1);
                                for (int columnByte = 0; columnByte < rowBytes; columnByte++) {
                                    matrix[row][columnByte] ^= matrix[currentRow][columnByte] & rowMask;
                                }
                            }
                        }
                    }
                    break;
                }
                if (basePointGF2m[position - 1] >> 31 == basePointGF2m[position] >> 31) {
                    break;
                }
                position++;
            }

            BinaryPayload publicKey = new BinaryPayload(msgBytes);
            // ArrayUtils.copyRange is used here as (from, array, to). The key splits into bytes
            // 0–31, 32–39, 40 up to 40 + 2·blockSize, from there up to 32 bytes before the end,
            // and the final 32 bytes. Example: blockSize 64 and a 300-byte key give parts of 32,
            // 8, 128, 100 and 32 bytes.
            byte[] seedPart = ArrayUtils.copyRange(0, combinedKey.bytes, 32);
            byte[] columnPart = ArrayUtils.copyRange(32, combinedKey.bytes, 40);
            int polynomialEnd = ((ParameterSet) combinedKey.value).blockSize * 2 + 40;
            byte[] polynomialPart = ArrayUtils.copyRange(40, combinedKey.bytes, polynomialEnd);
            int supportStart = ((ParameterSet) combinedKey.value).blockSize * 2 + 40;
            byte[] keyData = combinedKey.bytes;
            byte[] supportPart = ArrayUtils.copyRange(supportStart, keyData, keyData.length - 32);
            byte[] tailData = combinedKey.bytes;
            byte[] tailPart = ArrayUtils.copyRange(tailData.length - 32, tailData, tailData.length);
            SignedParams signedParams = new SignedParams(seedPart, columnPart, polynomialPart, supportPart, tailPart, publicKey);
            return new DerReader(algorithm, signedParams, attributes, null);
        }

        // Parses the key's own encoding: a 4-byte index, four parts of digestSize bytes each, and
        // a serialized TreeState. ByteUtils.copyRange is used as (offset, array, length), unlike
        // ArrayUtils.copyRange above. Example: digestSize 32 puts the parts at offsets 4, 36, 68
        // and 100, and the state runs from 132 to the end.
        if (key instanceof CipherSpecKey) {
            CipherSpecKey treeKey = (CipherSpecKey) key;
            Asn1Element oid = KeyTable.treeKeyOid;
            int height = treeKey.spec.width;
            SequenceWrapper digest = KeyOids.digestAlgorithm(treeKey.digestName());
            KeyDerivationInfo derivationInfo = new KeyDerivationInfo(height, digest);
            SequenceWrapper algorithm = new SequenceWrapper(oid, derivationInfo);
            byte[] encoded = treeKey.getEncoded();
            CipherSpec spec = treeKey.spec;
            int digestSize = spec.sizeA;
            int treeHeight = spec.width;
            // The index is taken from the first four bytes and must fit in treeHeight bits;
            // otherwise IllegalArgumentException is thrown with the message from decodeStringA.
            int index = (int) ByteUtils.toLong(encoded, 4);
            if (!ByteUtils.fitsBits(treeHeight, index)) {
                throw new IllegalArgumentException(new String(decodeStringA(1434204075 - 583957851 - 3)).intern());
            }
            byte[] part1 = ByteUtils.copyRange(4, encoded, digestSize);
            int offset = digestSize + 4;
            byte[] part2 = ByteUtils.copyRange(offset, encoded, digestSize);
            offset += digestSize;
            byte[] part3 = ByteUtils.copyRange(offset, encoded, digestSize);
            offset += digestSize;
            byte[] part4 = ByteUtils.copyRange(offset, encoded, digestSize);
            offset += digestSize;
            byte[] stateBytes = ByteUtils.copyRange(offset, encoded, encoded.length - offset);
            TreeState treeState;
            try {
                treeState = (TreeState) ByteUtils.deserialize(stateBytes, TreeState.class);
            } catch (ClassNotFoundException e) {
                throw new IOException(new StringBuilder(new String(decodeStringC(1905559567 - 779179109 + 41)).intern()).append(e.getMessage()).toString());
            }
            int maxIndex = treeState.maxIndex;
            // maxIndex is passed on only when it differs from 2^treeHeight − 1. Example: height 10
            // gives 1023, so a state reporting 1023 uses the shorter constructor.
            AccountRecord privateKey = maxIndex != (1 << treeHeight) - 1
                    ? new AccountRecord(index, part1, part2, part3, part4, stateBytes, maxIndex)
                    : new AccountRecord(index, part1, part2, part3, part4, stateBytes);
            return new DerReader(algorithm, privateKey, attributes, null);
        }

        if (key instanceof StringKeyParams) {
            StringKeyParams layeredKey = (StringKeyParams) key;
            Asn1Element oid = KeyTable.multiTreeKeyOid;
            FactoryEntry params = layeredKey.params;
            int bits = params.treeBits;
            int depth = params.levels;
            SequenceWrapper digest = KeyOids.digestAlgorithm((String) layeredKey.digestName);
            ParameterSequence sequence = new ParameterSequence(bits, depth, digest);
            SequenceWrapper algorithm = new SequenceWrapper(oid, sequence);
            // Here the index width and the part size come from params, whereas the CipherSpecKey
            // branch always reads a 4-byte index.
            SealedEnvelope envelope = decodeKeyParams(layeredKey);
            return new DerReader(algorithm, envelope, attributes, null);
        }

        // Unlike the other branches, this one builds the DerReader with two arguments, so
        // attributes is not passed.
        if (key instanceof CodeTableKey) {
            CodeTableKey codeKey = (CodeTableKey) key;
            int codeLength = codeKey.codeLength();
            int dimension = codeKey.dimension();
            BinaryField field = codeKey.field();
            FieldPolynomial polynomial = codeKey.polynomial();
            Permutation permutation = codeKey.permutation();
            SequenceWrapper digest = KeyOids.algorithmForDigest(codeKey.digest());
            CodeTableKey2 codeTable = new CodeTableKey2(codeLength, dimension, field, polynomial, permutation, digest);
            Asn1Element oid = KeyTable.codeTableOid;
            return new DerReader(new SequenceWrapper(oid), codeTable);
        }

        if (key instanceof EncodedKeyData) {
            EncodedKeyData keyData = (EncodedKeyData) key;
            byte[] encoded = keyData.getEncoded();
            Marker14 parameters = keyData.parameters();
            return new DerReader(new SequenceWrapper(KeyOids.encodedKeyDataOids.get(parameters)), new EncodedOctetString(encoded), attributes);
        }

        if (key instanceof EncodedKey2) {
            EncodedKey2 encodedKey = (EncodedKey2) key;
            byte[] encoded = encodedKey.getEncoded();
            KeySpec2 parameters = encodedKey.getSettings();
            return new DerReader(new SequenceWrapper(KeyOids.encodedKey2Oids.get(parameters)), new EncodedOctetString(encoded), attributes);
        }

        if (key instanceof EncodedKeyPayload) {
            EncodedKeyPayload payload = (EncodedKeyPayload) key;
            byte[] bytes = ArrayUtils.cloneBytes(payload.keyBytes);
            return new DerReader(new SequenceWrapper(KeyOids.payloadOids.get(payload.parameters())), new EncodedOctetString(bytes), attributes);
        }

        if (key instanceof ExtendedKeyData) {
            ExtendedKeyData extendedKey = (ExtendedKeyData) key;
            Object parameters = extendedKey.parameters();
            SequenceWrapper algorithm = new SequenceWrapper(KeyOids.extendedKeyOids.get(parameters));
            ExtendedKeyMeta publicKey = new ExtendedKeyMeta(extendedKey.publicKey());
            return new DerReader(algorithm, new ExtendedKeyInfo(extendedKey.polynomialF(), extendedKey.polynomialG(), extendedKey.polynomialBigF(), publicKey), attributes);
        }

        if (key instanceof KeyMaterial) {
            KeyMaterial material = (KeyMaterial) key;
            Object parameters = material.value;
            SequenceWrapper algorithm = new SequenceWrapper(KeyOids.keyMaterialOids.get(parameters));
            OctetStringPair publicKey = new OctetStringPair(material.getSalt(), material.getMac());
            return new DerReader(algorithm, new KeyInfoData(material.getKey(), material.getIv(), material.getNonce(), publicKey), attributes);
        }

        if (key instanceof BytesHolder) {
            BytesHolder holder = (BytesHolder) key;
            ElementList elements = new ElementList();

            elements.add(new EncodedOctetString(holder.copyFirst()));
            elements.add(new EncodedOctetString(holder.copySecond()));
            elements.add(new EncodedOctetString(holder.copyThird()));
            elements.add(new EncodedOctetString(holder.copyFourth()));

            return new DerReader(new SequenceWrapper(KeyOids.bytesHolderOids.get(holder.parameters())), new Asn1SequenceEncoder(elements), attributes);
        }

        if (key instanceof SecretKeys) {
            SecretKeys secretKeys = (SecretKeys) key;
            ElementList elements = new ElementList();

            elements.add(new EncodedOctetString(secretKeys.getKey()));
            elements.add(new EncodedOctetString(secretKeys.getIv()));
            elements.add(new EncodedOctetString(secretKeys.getMac()));
            elements.add(new EncodedOctetString(secretKeys.getSalt()));
            elements.add(new EncodedOctetString(secretKeys.getNonce()));

            return new DerReader(new SequenceWrapper(KeyOids.secretKeysOids.get(secretKeys.parameters())), new Asn1SequenceEncoder(elements), attributes);
        }

        if (key instanceof SealedKeyParams) {
            SealedKeyParams sealedKey = (SealedKeyParams) key;
            ElementList elements = new ElementList();

            // The integer 0 comes first, followed by six octet strings in a fixed order; anything
            // reading the sequence must use the same order.
            elements.add(new Asn1Integer(0L));
            elements.add(new EncodedOctetString(sealedKey.getKey()));
            elements.add(new EncodedOctetString(sealedKey.getNonce()));
            elements.add(new EncodedOctetString(sealedKey.getTag()));
            elements.add(new EncodedOctetString(sealedKey.getCiphertext()));
            elements.add(new EncodedOctetString(sealedKey.getMac()));
            elements.add(new EncodedOctetString(sealedKey.getSalt()));

            SequenceWrapper algorithm = new SequenceWrapper(KeyOids.sealedKeyOids.get(sealedKey.asSecondType()));
            DerivedKeys publicKey = sealedKey.toParams();
            Asn1SequenceEncoder sequence = new Asn1SequenceEncoder(elements);
            // The public bytes passed as the last argument are encKey followed by macKey.
            return new DerReader(algorithm, sequence, attributes, ArrayUtils.concat(publicKey.encKey, publicKey.macKey));
        }

        if (key instanceof PrivateKeyData) {
            PrivateKeyData privateKeyData = (PrivateKeyData) key;
            return new DerReader(new SequenceWrapper(KeyOids.privateKeyDataOids.get(privateKeyData.obj)), new EncodedOctetString(privateKeyData.getEncoded()), attributes);
        }

        if (key instanceof EncodedSecretKey) {
            EncodedSecretKey secretKey = (EncodedSecretKey) key;
            return new DerReader(new SequenceWrapper(KeyOids.encodedSecretKeyOids.get(secretKey.value)), new EncodedOctetString(secretKey.getEncoded()), attributes);
        }

        // Reached only when no earlier type matched. MatrixKey is the last accepted type, and
        // anything else raises an IOException with the message from decodeStringB.
        if (!(key instanceof MatrixKey)) {
            throw new IOException(new String(decodeStringB(1054205527 + 983953414 + 21)).intern());
        }
        MatrixKey matrixKey = (MatrixKey) key;
        return new DerReader(new SequenceWrapper(KeyOids.matrixKeyOids.get(matrixKey.getState())), new EncodedOctetString(matrixKey.getEncoded()), attributes);
    }

    /**
     * Reassigns node.owner when resultCode and the current owner call for it, then persists the
     * node. PRIORITY_MEDIUM requires the owner to pass isStatus922 and some child to have id 921,
     * while PRIORITY_LOW only requires the owner to pass isStatus922. Any other code changes and
     * saves nothing. The new owner is the first child passing isStatus921, or null when none does.
     */
    public static void resolveSigner(Node node, DepotRepository depotRepository, ResultCode resultCode) {
        boolean primaryValid = false;
        if (resultCode == ResultCode.PRIORITY_MEDIUM) {
            DepotKey2 current = node.owner;
            if (current != null && OrderStatusChecks.isStatus922(current)) {
                List<DepotKey2> candidates = node.children;
                if (candidates != null && !candidates.isEmpty()) {
                    for (DepotKey2 candidate : candidates) {
                        Long typeCode = candidate.id;
                        // Here a child qualifies by its raw id being 921; the selection below uses
                        // OrderStatusChecks.isStatus921 instead.
                        if (typeCode != null && typeCode.longValue() == 921L) {
                            primaryValid = true;
                            break;
                        }
                    }
                }
            }
        }

        boolean shouldUpdate;
        if (primaryValid) {
            shouldUpdate = true;
        } else {
            DepotKey2 current = node.owner;
            if (resultCode == ResultCode.PRIORITY_LOW && (current != null && OrderStatusChecks.isStatus922(current))) {
                shouldUpdate = true;
            } else {
                shouldUpdate = false;
            }
        }
        if (shouldUpdate) {
            List<DepotKey2> candidates = node.children;
            DepotKey2 newSigner = null;
            if (candidates != null) {
                for (DepotKey2 candidate : candidates) {
                    if (OrderStatusChecks.isStatus921(candidate)) {
                        newSigner = candidate;
                        break;
                    }
                }
            }
            // The owner is assigned before persistAccount, so the saved node carries the new
            // value. The node is saved even when the owner is unchanged or set to null.
            node.owner = newSigner;
            depotRepository.persistAccount(node);
        }
    }

    /**
     * Forms the full product in eight words with Nat128.mul, then reduce512 folds it back to four;
     * each call uses its own scratch array.
     */
    public static void mulMod(int[] x, int[] y, int[] z) {
        int[] tmpArray = new int[8];
        Nat128.mul(x, y, tmpArray);
        reduce512(tmpArray, z);
    }

    // Folds an eight-word value back into four words modulo the field prime.
    public static void reduce512(int[] xx, int[] z) {
        long x0 = 0xffffffffL & xx[0];
        long x1 = 0xffffffffL & xx[1];
        long x2 = 0xffffffffL & xx[2];
        long x3 = 0xffffffffL & xx[3];
        long x4 = 0xffffffffL & xx[4];
        long x5 = 0xffffffffL & xx[5];
        long x6 = 0xffffffffL & xx[6];
        long x7 = 0xffffffffL & xx[7];
        // A word w at position k ≥ 4 stands for w·2^(32k); with 2^128 ≡ 2^97 + 1 it folds into w
        // at position k − 4 plus 2w at position k − 1, since 2^97 is three words and one bit.
        // Folding runs from x7 down to x4, so words 6, 5 and 4 already include their inflow when
        // they are folded. x7 lands in x6 and x3, x6 in x5 and x2, x5 in x4 and x1, x4 in x0 and
        // x3.
        x6 += x7 << 1;
        x5 += x6 << 1;
        x4 += x5 << 1;
        x0 += x4;
        z[0] = (int) x0;
        x0 >>= 32;
        x1 += x5;
        x1 += x0;
        z[1] = (int) x1;
        x0 = x1 >>> 32;
        x2 += x6;
        x2 += x0;
        z[2] = (int) x2;
        x0 = x2 >>> 32;
        x3 += x7;
        x3 += x4 << 1;
        x3 += x0;
        z[3] = (int) x3;
        x0 = x3 >>> 32;
        // Whatever overflowed word 3 is a further multiple of 2^128, handed on as a carry to be
        // folded again.
        int carryOut = (int) x0;
        reduceCarry(z, carryOut);
    }

    /**
     * Keeps folding carryIn·2^128 as carryIn·(2^97 + 1), adding the carry into word 0 and twice
     * the carry into word 3, until no carry is left. It then does the same conditional subtraction
     * of p as addMod. Example: carryIn 1 adds 1 to word 0 and 2 to word 3, and the loop ends
     * unless word 3 overflows again.
     */
    public static void reduceCarry(int[] z, int carryIn) {
        while (carryIn != 0) {
            long carryWord = 0xffffffffL & carryIn;
            long c = carryWord;
            c += 0xffffffffL & z[0];
            z[0] = (int) c;
            c >>= 32;
            if (c != 0) {
                c += 0xffffffffL & z[1];
                z[1] = (int) c;
                c >>= 32;
                c += 0xffffffffL & z[2];
                z[2] = (int) c;
                c >>= 32;
            }
            c += 0xffffffffL & z[3];
            c += carryWord << 1;
            z[3] = (int) c;
            c >>= 32;
            carryIn = (int) c;
        }
        if ((z[3] >>> 1) < 0x7FFFFFFE || !LimbHelpers.gte128(z, fieldModulus)) {
            return;
        } else {
            incrementOne(z);
            return;
        }
    }

    /**
     * Same as mulMod, but Nat128.square forms the 256-bit square before reduce512.
     */
    public static void squareMod(int[] x, int[] z) {
        int[] tmpArray = new int[8];
        Nat128.square(x, tmpArray);
        reduce512(tmpArray, z);
    }

    /**
     * Squares count times in a row, computing x^(2^count) with one scratch array and reducing each
     * result before the next squaring. Example: count 3 gives x^8. A count of 0 or less still
     * squares once, because the first squaring happens before count is checked.
     */
    public static void squareRepeated(int count, int[] x, int[] z) {
        int[] tmpArray = new int[8];
        Nat128.square(x, tmpArray);
        do {
            reduce512(tmpArray, z);
            if (--count >= 1) {
                Nat128.square(z, tmpArray);
            } else {
                return;
            }
        } while (true);
    }

    /**
     * Computes x − y modulo p. A nonzero result from sub128 is taken as a borrow, meaning z holds
     * x − y + 2^128; subtracting 2^97 + 1 (1 from word 0, 2 from word 3, dropping the final
     * borrow) turns that into x − y + p. Example: x = 0 and y = 1 wrap to all ones, and the fix-up
     * gives FFFFFFFE, FFFFFFFF, FFFFFFFF, FFFFFFFD, which is p − 1.
     */
    public static void subMod(int[] x, int[] y, int[] z) {
        if (LimbHelpers.sub128(x, y, z) == 0) {
            return;
        } else {
            // c >>= 32 is an arithmetic shift, so a borrow shows up as −1 and is added into the
            // next words.
            long c = 0xffffffffL & z[0];
            c--;
            z[0] = (int) c;
            c >>= 32;
            if (c != 0) {
                c += 0xffffffffL & z[1];
                z[1] = (int) c;
                c >>= 32;

                c += 0xffffffffL & z[2];
                z[2] = (int) c;
                c >>= 32;
            }
            c += 0xffffffffL & z[3];
            c -= 2;
            z[3] = (int) c;
            return;
        }
    }

    /**
     * Splits a StringKeyParams encoding into the index, four parts of params.cipher.sizeA bytes
     * and the trailing state bytes. It deserializes the state only to read its maxIndex and
     * returns everything as a SealedEnvelope, with the state bytes also passed on unparsed as
     * sigBlock.
     */
    public static SealedEnvelope decodeKeyParams(StringKeyParams keyParams) throws IOException {
        byte[] data = keyParams.getEncoded();
        FactoryEntry params = keyParams.params;
        int spec = params.cipher.sizeA;
        int bits = params.treeBits;
        // The index takes ceil(bits/8) bytes at the front. Example: bits 20 give 3 bytes, so the
        // first part starts at offset 3. Four parts of digestSize bytes follow, and the remainder
        // is deserialized as the traversal state map (Bouncy Castle's BDSStateMap, which restores its
        // maxIndex on reading).
        int dataOffset = (bits + 7) / 8;

        // The index is read from the first dataOffset bytes and must fit in treeBits bits;
        // otherwise an IllegalArgumentException with the message from decodeStringE is thrown.
        long index = (int) ByteUtils.toLong(data, dataOffset);
        if (!ByteUtils.fitsBits(bits, index))
        {
            throw new IllegalArgumentException(new String(decodeStringE(80 - 1295252252 ^ 0xaaec4f26)).intern());
        }
        dataOffset += 0;

        byte[] part2 = ByteUtils.copyRange(dataOffset, data, spec);
        dataOffset += spec;

        byte[] part3 = ByteUtils.copyRange(dataOffset, data, spec);
        dataOffset += spec;

        byte[] part4 = ByteUtils.copyRange(dataOffset, data, spec);
        dataOffset += spec;

        byte[] part5 = ByteUtils.copyRange(dataOffset, data, spec);
        dataOffset += spec;

        byte[] sigBlock = ByteUtils.copyRange(dataOffset, data, data.length - dataOffset);

        BDSStateMap treeNode;
        try {
            treeNode = (BDSStateMap) ByteUtils.deserialize(sigBlock, BDSStateMap.class);
        }
        catch (ClassNotFoundException e)
        {
            throw new IOException(new StringBuilder(new String(decodeStringD(1981042281 - 678833554 - 63)).intern()).append(e.getMessage()).toString());
        }

        long maxIndex = treeNode.getMaxIndex();
        // maxIndex is passed only when it differs from 2^bits − 1. Example: bits 20 give 1048575,
        // so a state reporting that value selects the six-argument constructor.
        if (maxIndex != (1L << bits) - 1L) {
            return new SealedEnvelope(index, part2, part3, part4, part5, sigBlock, maxIndex);
        }
        return new SealedEnvelope(index, part2, part3, part4, part5, sigBlock);
    }

    /**
     * Android binder lookup: a null binder gives null. When queryLocalInterface returns a
     * RemoteCallback, that local object is used directly; otherwise the binder is wrapped in a
     * BrowserServiceProxy.
     */
    @Override
    public Object fromBinder(IBinder binder) {
        RemoteCallback callback;
        if (binder == null) {
            callback = null;
        }
        else {
            // queryLocalInterface returns a local object only when this descriptor matches the one
            // its owner registered; otherwise it returns null and the proxy path is taken.
            IInterface localInterface = binder.queryLocalInterface(new String(decodeStringF(1833357772 - 1120235597 - 53)).intern());
            callback = localInterface instanceof RemoteCallback ? (RemoteCallback) localInterface : new BrowserServiceProxy(binder);
        }

        return callback;
    }

    /**
     * Builds a 37-character format pattern from chained XORs and formats it with the exception as
     * the only argument. The resulting message is logged through SyncManager.TAG with level 5 and
     * an empty argument array.
     */
    @Override
    public void onError(Exception exception) {
        LogChannel logChannel = SyncManager.TAG;
        Object[] args = {exception};
        char[] chars = new char[37];
        chars[29] = (char) (0x65ee ^ 0x658f);
        chars[18] = (char) (chars[29] ^ 8);
        chars[6] = (char) (chars[18] ^ 7);
        chars[9] = (char) (chars[29] ^ 0x41);
        chars[20] = (char) (chars[29] ^ 4);
        chars[34] = (char) (chars[18] ^ 0x49);
        chars[26] = (char) (chars[6] ^ 0x1a);
        chars[19] = (char) (chars[20] ^ 0x13);
        chars[4] = (char) (chars[26] ^ 0x10);
        chars[36] = (char) (chars[26] ^ 7);
        chars[22] = (char) (chars[26] ^ 0x15);
        chars[16] = (char) (chars[9] ^ 0x43);
        chars[32] = (char) (chars[20] ^ 0x16);
        chars[5] = (char) (chars[16] ^ 0x43);
        chars[35] = (char) (chars[6] ^ 0x4b);
        chars[8] = (char) (chars[32] ^ 7);
        chars[15] = (char) (chars[4] ^ 5);
        chars[33] = (char) (chars[5] ^ 0xe);
        chars[10] = (char) (chars[8] ^ 7);
        chars[2] = (char) (chars[33] ^ 0x5b);
        chars[21] = (char) (chars[36] ^ 0x53);
        chars[24] = (char) (chars[19] ^ 5);
        chars[14] = (char) (chars[34] ^ 0);
        chars[31] = (char) (chars[16] ^ 8);
        chars[23] = (char) (chars[5] ^ 0x53);
        chars[0] = (char) (chars[33] ^ 0x6d);
        chars[1] = (char) (chars[8] ^ 0x1b);
        chars[28] = (char) (chars[1] ^ 0x1f);
        chars[25] = (char) (chars[36] ^ 0x16);
        chars[30] = (char) (chars[15] ^ 2);
        chars[7] = (char) (chars[24] ^ 0x1c);
        chars[13] = (char) (chars[31] ^ 8);
        chars[27] = (char) (chars[23] ^ 0x53);
        chars[17] = (char) (chars[6] ^ 0x1a);
        chars[12] = (char) (chars[21] ^ 0x4e);
        chars[11] = (char) (chars[22] ^ 0x18);
        chars[3] = (char) (chars[0] ^ 0x2f);
        String message = String.format(new String(chars).intern(), args);
        Object[] noArgs = new Object[0];
        SyncManager.TAG.log(message, 5, noArgs);
    }

    /**
     * Reads a response body as text and parses it as a boolean: true only for "true", ignoring
     * case. Anything other than a ResponseBody fails with ClassCastException.
     */
    @Override
    public Object convert(Object value) throws IOException {
        // A null value reaches readString and throws NullPointerException, so a missing body never
        // yields false.
        return Boolean.valueOf(((ResponseBody) value).readString());
    }
}
