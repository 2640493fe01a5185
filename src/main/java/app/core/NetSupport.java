/*
 * Collects unrelated static helpers on one final class that also serves as a Converter, Provider2
 * and HostResolver through its shared INSTANCE. One group does 256-bit modular arithmetic on eight
 * 32-bit little-endian limbs for two field primes: it multiplies or squares into a 16-limb buffer,
 * reduces back to eight limbs, then folds a leftover carry with addSmall or addSmallSm2, with
 * subtraction helpers correcting a borrow. A second group computes a Poly1305 tag, using
 * readUnsignedIntLe and writeUnsignedIntLe to move between bytes and words. A third assembles an
 * HttpClient: createClientWithDefaults fills omitted arguments from header bits and hands off to
 * buildClient, which sets TLS, timeouts and interceptors on the given builder. The remaining
 * helpers format messages, resolve hosts, compare strings and tag views; many of their names and
 * messages are built at runtime from XOR'd character arrays, and shared state is limited to the
 * static arrays filled once by the initializer.
 */
package app.core;

import android.view.View;

import com.jaldavik.mobile.android.invest.R;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.jspecify.nullness.NullMarked;

/**
 * The class has no instance fields, so every caller of resolve, convert and create can share
 * INSTANCE, and the static helpers need no instance at all; each method works only on its
 * arguments and the static tables.
 */
@NullMarked
public final class NetSupport implements Converter, Provider2, HostResolver {

    /**
     * Single shared instance; since the class keeps no per-instance state, this one object can
     * serve every use of its interface methods without coordination.
     */
    public static final NetSupport INSTANCE =
            new NetSupport();

    /**
     * Shared zero-length array; having no elements, it cannot be altered by callers, so one
     * instance can be handed out wherever an empty array is needed.
     */
    public static final Continuation2[] EMPTY_ARRAY =
            new Continuation2[0];

    /**
     * Filled once by the static initializer with 26 interned strings, in the same index order as
     * the assignments there.
     */
    public static final String[] lookupTable;
    /**
     * Filled once by the static initializer with six interned strings, built the same way as
     * lookupTable but from a separate set of helpers.
     */
    public static final String[] lookupTableSmall;
    public static final int[] digitOffsets;
    public static final int[] deltaTable;
    public static final int[] modOffsets;
    public static final int[] carryDeltas;
    public static final int[] negativeCarryDeltas;

    static {
        // Both tables are filled in a fixed index order; each entry calls one decodeTextN helper
        // with a constant int expression and interns the resulting characters, so a string equal
        // to an entry elsewhere in the program resolves to the same String instance. The int
        // arithmetic wraps silently, and only the low 16 bits of each helper's seed XOR survive
        // the char cast, so higher bits of the argument have no effect on the output.
        lookupTable =
                new String[26];
        char[] cArr1 =
                decodeText1(302071890 - -701984419 - 28);
        lookupTable[0] = new String(cArr1).intern();
        char[] cArr2 =
                decodeText16(1012543619 + 508083542 + 83);
        lookupTable[1] = new String(cArr2).intern();
        char[] cArr3 =
                decodeText7(
                        (0x5e794251 ^ 0x19b4d131) - 67);
        lookupTable[2] = new String(cArr3).intern();
        char[] cArr4 =
                decodeText18(
                        414176551 - -1086902262 - 84);
        lookupTable[3] = new String(cArr4).intern();
        char[] cArr5 =
                decodeText12(1774835621 - 1472957336 + 82);
        lookupTable[4] = new String(cArr5).intern();
        char[] cArr6 =
                decodeText20(1607579929 + 379594335 + 96);
        lookupTable[5] = new String(cArr6).intern();
        char[] cArr7 =
                decodeText19(1101082061 - 538497680 + 73);
        lookupTable[6] = new String(cArr7).intern();
        char[] cArr8 =
                decodeText25(126 - 881901285 ^ 0xb4bcf256);
        lookupTable[7] = new String(cArr8).intern();
        char[] cArr9 =
                decodeText9(136573765 - -533666074 + 66);
        lookupTable[8] = new String(cArr9).intern();
        char[] cArr10 =
                decodeText11(1952689560 - 1932290193 + 33);
        lookupTable[9] = new String(cArr10).intern();
        char[] cArr11 =
                decodeText22(423538175 - 16894722 + 37);
        lookupTable[10] = new String(cArr11).intern();
        char[] cArr12 =
                decodeText10((0x631c6102 ^ 0x773f58f4) + 19);
        lookupTable[11] = new String(cArr12).intern();
        char[] cArr13 =
                decodeText30((0x230d6ec0 ^ 0x126d9530) - 84);
        lookupTable[12] = new String(cArr13).intern();
        char[] cArr14 =
                decodeText8(-50 - 903351723 ^ 0xfb61ab03);
        lookupTable[13] = new String(cArr14).intern();
        char[] cArr15 =
                decodeText33(120 - 516129600 ^ 0x84018f5c);
        lookupTable[14] = new String(cArr15).intern();
        char[] cArr16 =
                decodeText14(1910354071 - 334456312 + 89);
        lookupTable[15] = new String(cArr16).intern();
        char[] cArr17 =
                decodeText21(
                        1148984080 - 212203529 - 49);
        lookupTable[16] = new String(cArr17).intern();
        char[] cArr18 =
                decodeText28(
                        (0x6bd482b0 ^ 0x70fae82f) - 66);
        lookupTable[17] = new String(cArr18).intern();
        char[] cArr19 =
                decodeText34(-121 - 511334881 ^ 0xdbd2adb6);
        lookupTable[18] = new String(cArr19).intern();
        char[] cArr20 =
                decodeText29(103 - 37201742 ^ 0xd9ea31a2);
        lookupTable[19] = new String(cArr20).intern();
        char[] cArr21 =
                decodeText5(
                        1982664016 - 963986914 - 42);
        lookupTable[20] = new String(cArr21).intern();
        char[] cArr22 =
                decodeText27(
                        (0x6b559aaf ^ 0x684a1a5b) + 9);
        lookupTable[21] = new String(cArr22).intern();
        char[] cArr23 =
                decodeText35(1125535477 - -1013337907 + 92);
        lookupTable[22] = new String(cArr23).intern();
        char[] cArr24 =
                decodeText26(2115592062 - 1982769026 + 50);
        lookupTable[23] = new String(cArr24).intern();
        char[] cArr25 =
                decodeText31(1672769268 - 689056946 + 77);
        lookupTable[24] = new String(cArr25).intern();
        char[] cArr26 =
                decodeText23(627516477 + 246627482 + 119);
        lookupTable[25] = new String(cArr26).intern();
        // Six entries built like lookupTable; decodeText32 and decodeText1 apply identical XOR
        // steps and differ only in their seed constant, so their outputs differ in every character
        // by the same XOR of the two seeds.
        lookupTableSmall =
                new String[6];
        char[] cArr27 =
                decodeText32(768530219 - -206559172 + 119);
        lookupTableSmall[0] = new String(cArr27).intern();
        char[] cArr28 =
                decodeText6(91 - 1082679026 ^ 0xc7b978c0);
        lookupTableSmall[1] = new String(cArr28).intern();
        char[] cArr29 =
                decodeText17(-93 - 1866365574 ^ 0x985fd6d7);
        lookupTableSmall[2] = new String(cArr29).intern();
        char[] cArr30 =
                decodeText15(117 - 1283632830 ^ 0xbd79d5f8);
        lookupTableSmall[3] = new String(cArr30).intern();
        char[] cArr31 =
                decodeText3(112 - 505205593 ^ 0xc0b92eeb);
        lookupTableSmall[4] = new String(cArr31).intern();
        char[] cArr32 =
                decodeText24(
                        1371225549 - 338000063 - 26);
        lookupTableSmall[5] = new String(cArr32).intern();

        // digitOffsets is the bound that addSmallSm2 compares its result against before deciding
        // on one more subtractPrimeSm2; limbs are little-endian, index 0 least significant.
        digitOffsets = new int[]{-1, -1, 0, -1, -1, -1, -1, -2};
        deltaTable = new int[]{1, 0, -2, 1, 1, -2, 0, 2, -2, -3, 3, -2, -1, -1, 0, -2};
        // modOffsets plays the same role for reduceModP and addSmall, where NatMath.greaterOrEqual
        // compares the eight-limb result against it before the final NatMath.addReductionConstant
        // step.
        modOffsets = new int[]{-977, -2, -1, -1, -1, -1, -1, -1};
        carryDeltas = new int[]{954529, 1954, 1, 0, 0, 0, 0, 0, -1954, -3, -1, -1, -1, -1, -1, -1};
        negativeCarryDeltas = new int[]{-954529, -1955, -2, -1, -1, -1, -1, -1, 1953, 2};
    }

    /**
     * Sets one seed character from the argument, then derives every other character by XORing an
     * earlier character with a fixed byte. The order of assignments matters because each line
     * reads a slot an earlier line wrote; moving a line above its source would read an unset zero
     * char and change the output.
     */
    private static char[] decodeText1(int x) {
        char[] res = new char[3];
        res[2] = (char) (0xffffaebd ^ x);
        res[1] = (char) (res[2] ^ 0xd);
        res[0] = (char) (res[2] ^ 0x3b);
        return res;
    }

    /**
     * Builds the 35-character message that poly1305Mac throws for a wrong key length; the chain
     * starts at res[23], so any change to an early slot changes every character derived from it.
     */
    private static char[] decodeText2(int x) {
        char[] res = new char[35];
        res[23] = (char) (0xffffe230 ^ x);
        res[12] = (char) (res[23] ^ 0x54);
        res[32] = (char) (res[12] ^ 0x47);
        res[17] = (char) (res[23] ^ 0);
        res[15] = (char) (res[32] ^ 0x5a);
        res[30] = (char) (res[15] ^ 0xc);
        res[21] = (char) (res[17] ^ 0x45);
        res[27] = (char) (res[21] ^ 0x11);
        res[8] = (char) (res[30] ^ 9);
        res[22] = (char) (res[27] ^ 7);
        res[3] = (char) (res[23] ^ 0);
        res[5] = (char) (res[12] ^ 0x11);
        res[31] = (char) (res[3] ^ 0);
        res[13] = (char) (res[22] ^ 0x1b);
        res[25] = (char) (res[3] ^ 0x55);
        res[19] = (char) (res[27] ^ 0xd);
        res[2] = (char) (res[3] ^ 0x45);
        res[33] = (char) (res[31] ^ 0x12);
        res[0] = (char) (res[17] ^ 0x74);
        res[18] = (char) (res[2] ^ 7);
        res[28] = (char) (res[3] ^ 0);
        res[10] = (char) (res[28] ^ 0x4e);
        res[24] = (char) (res[2] ^ 8);
        res[6] = (char) (res[33] ^ 0x4b);
        res[7] = (char) (res[13] ^ 0x48);
        res[20] = (char) (res[24] ^ 0x19);
        res[11] = (char) (res[0] ^ 0x33);
        res[14] = (char) (res[11] ^ 0x47);
        res[34] = (char) (res[27] ^ 0x5a);
        res[4] = (char) (res[2] ^ 0xe);
        res[16] = (char) (res[27] ^ 0x1a);
        res[9] = (char) (res[0] ^ 0x31);
        res[1] = (char) (res[17] ^ 0x48);
        res[26] = (char) (res[3] ^ 0x53);
        res[29] = (char) (res[8] ^ 0xe);
        return res;
    }

    /**
     * Source of lookupTableSmall[4]; ten characters, all derived from the seed in res[3] through
     * the same read-after-write chain as the other helpers.
     */
    private static char[] decodeText3(int x) {
        char[] res = new char[10];
        res[3] = (char) (0x39d ^ x);
        res[4] = (char) (res[3] ^ 0x15);
        res[8] = (char) (res[3] ^ 0);
        res[0] = (char) (res[4] ^ 0x17);
        res[6] = (char) (res[4] ^ 0x10);
        res[1] = (char) (res[6] ^ 0x16);
        res[9] = (char) (res[1] ^ 6);
        res[5] = (char) (res[8] ^ 4);
        res[2] = (char) (res[3] ^ 4);
        res[7] = (char) (res[0] ^ 0x3c);
        return res;
    }

    /**
     * Produces the logger name that lenientFormat passes to Logger.getLogger when an argument's
     * toString fails.
     */
    private static char[] decodeText4(int x) {
        char[] res = new char[30];
        res[13] = (char) (0x4396 ^ x);
        res[27] = (char) (res[13] ^ 3);
        res[5] = (char) (res[13] ^ 2);
        res[15] = (char) (res[5] ^ 0);
        res[2] = (char) (res[27] ^ 3);
        res[7] = (char) (res[2] ^ 0xa);
        res[18] = (char) (res[7] ^ 5);
        res[16] = (char) (res[7] ^ 9);
        res[11] = (char) (res[13] ^ 0xe);
        res[3] = (char) (res[2] ^ 0x43);
        res[22] = (char) (res[11] ^ 0x4d);
        res[8] = (char) (res[2] ^ 1);
        res[19] = (char) (res[22] ^ 0x4f);
        res[29] = (char) (res[22] ^ 0x5d);
        res[9] = (char) (res[15] ^ 0xa);
        res[23] = (char) (res[13] ^ 0x3e);
        res[1] = (char) (res[18] ^ 0xd);
        res[14] = (char) (res[8] ^ 1);
        res[10] = (char) (res[1] ^ 0x41);
        res[28] = (char) (res[19] ^ 6);
        res[26] = (char) (res[11] ^ 0xa);
        res[6] = (char) (res[11] ^ 0xc);
        res[4] = (char) (res[1] ^ 8);
        res[21] = (char) (res[5] ^ 0xa);
        res[12] = (char) (res[16] ^ 1);
        res[25] = (char) (res[19] ^ 0x13);
        res[20] = (char) (res[3] ^ 0x5d);
        res[0] = (char) (res[12] ^ 0xc);
        res[24] = (char) (res[8] ^ 0x18);
        res[17] = (char) (res[0] ^ 0x4d);
        return res;
    }

    private static char[] decodeText5(int x) {
        char[] res = new char[14];
        res[6] = (char) (0xffffc71b ^ x);
        res[9] = (char) (res[6] ^ 0x2d);
        res[10] = (char) (res[6] ^ 0x3c);
        res[3] = (char) (res[10] ^ 5);
        res[0] = (char) (res[6] ^ 0x2f);
        res[4] = (char) (res[9] ^ 0x1b);
        res[5] = (char) (res[9] ^ 6);
        res[11] = (char) (res[0] ^ 0x15);
        res[8] = (char) (res[5] ^ 0x11);
        res[7] = (char) (res[8] ^ 0x15);
        res[1] = (char) (res[10] ^ 0x11);
        res[12] = (char) (res[0] ^ 0x1e);
        res[2] = (char) (res[9] ^ 0x1d);
        res[13] = (char) (res[4] ^ 0x1d);
        return res;
    }

    private static char[] decodeText6(int x) {
        char[] res = new char[11];
        res[6] = (char) (0xffffd9c6 ^ x);
        res[9] = (char) (res[6] ^ 6);
        res[3] = (char) (res[6] ^ 0x1b);
        res[7] = (char) (res[6] ^ 3);
        res[4] = (char) (res[9] ^ 6);
        res[10] = (char) (res[7] ^ 8);
        res[5] = (char) (res[3] ^ 0x17);
        res[2] = (char) (res[4] ^ 0);
        res[0] = (char) (res[5] ^ 0x13);
        res[8] = (char) (res[5] ^ 0x3c);
        res[1] = (char) (res[4] ^ 0x1d);
        return res;
    }

    private static char[] decodeText7(int x) {
        char[] res = new char[6];
        res[2] = (char) (0xffff9373 ^ x);
        res[4] = (char) (res[2] ^ 0x1c);
        res[5] = (char) (res[2] ^ 0x5c);
        res[1] = (char) (res[2] ^ 0x19);
        res[0] = (char) (res[2] ^ 1);
        res[3] = (char) (res[4] ^ 0x17);
        return res;
    }

    private static char[] decodeText8(int x) {
        char[] res = new char[9];
        res[4] = (char) (0x596c ^ x);
        res[1] = (char) (res[4] ^ 0x2d);
        res[6] = (char) (res[1] ^ 2);
        res[8] = (char) (res[6] ^ 0xf);
        res[5] = (char) (res[4] ^ 0x23);
        res[2] = (char) (res[1] ^ 0xc);
        res[0] = (char) (res[2] ^ 3);
        res[7] = (char) (res[2] ^ 0xc);
        res[3] = (char) (res[1] ^ 4);
        return res;
    }

    private static char[] decodeText9(int x) {
        char[] res = new char[9];
        res[2] = (char) (0xccf ^ x);
        res[3] = (char) (res[2] ^ 5);
        res[5] = (char) (res[3] ^ 5);
        res[1] = (char) (res[3] ^ 0xa);
        res[8] = (char) (res[3] ^ 0xe);
        res[6] = (char) (res[1] ^ 0);
        res[0] = (char) (res[5] ^ 0xc);
        res[7] = (char) (res[5] ^ 3);
        res[4] = (char) (res[8] ^ 0x3a);
        return res;
    }

    private static char[] decodeText10(int x) {
        char[] res = new char[8];
        res[7] = (char) (0x3a70 ^ x);
        res[1] = (char) (res[7] ^ 0xc);
        res[6] = (char) (res[7] ^ 0x1a);
        res[2] = (char) (res[7] ^ 0xb);
        res[4] = (char) (res[7] ^ 0x1c);
        res[5] = (char) (res[6] ^ 0xd);
        res[0] = (char) (res[4] ^ 6);
        res[3] = (char) (res[1] ^ 7);
        return res;
    }

    private static char[] decodeText11(int x) {
        char[] res = new char[12];
        res[8] = (char) (0x4545 ^ x);
        res[1] = (char) (res[8] ^ 8);
        res[0] = (char) (res[1] ^ 1);
        res[6] = (char) (res[1] ^ 0xb);
        res[2] = (char) (res[8] ^ 0x1d);
        res[10] = (char) (res[8] ^ 8);
        res[9] = (char) (res[6] ^ 0xc);
        res[5] = (char) (res[10] ^ 0x3a);
        res[4] = (char) (res[0] ^ 0x10);
        res[11] = (char) (res[2] ^ 2);
        res[3] = (char) (res[2] ^ 0x1f);
        res[7] = (char) (res[9] ^ 0x17);
        return res;
    }

    private static char[] decodeText12(int x) {
        char[] res = new char[3];
        res[1] = (char) (0x4c33 ^ x);
        res[0] = (char) (res[1] ^ 0xe);
        res[2] = (char) (res[1] ^ 0x16);
        return res;
    }

    /**
     * Produces the source-class string that lenientFormat hands to logp alongside the logged
     * warning.
     */
    private static char[] decodeText13(int x) {
        char[] res = new char[30];
        res[4] = (char) (0x5675 ^ x);
        res[23] = (char) (res[4] ^ 0x34);
        res[2] = (char) (res[4] ^ 0xa);
        res[11] = (char) (res[23] ^ 0x30);
        res[6] = (char) (res[4] ^ 8);
        res[8] = (char) (res[23] ^ 0x3f);
        res[7] = (char) (res[11] ^ 4);
        res[0] = (char) (res[2] ^ 0xe);
        res[19] = (char) (res[6] ^ 0xe);
        res[25] = (char) (res[4] ^ 0x15);
        res[17] = (char) (res[25] ^ 0x5c);
        res[1] = (char) (res[19] ^ 0xe);
        res[18] = (char) (res[19] ^ 3);
        res[21] = (char) (res[7] ^ 2);
        res[5] = (char) (res[7] ^ 8);
        res[3] = (char) (res[7] ^ 0x49);
        res[24] = (char) (res[5] ^ 0x1b);
        res[28] = (char) (res[25] ^ 0x15);
        res[26] = (char) (res[4] ^ 0xe);
        res[22] = (char) (res[24] ^ 0x5a);
        res[9] = (char) (res[5] ^ 0xa);
        res[20] = (char) (res[25] ^ 1);
        res[10] = (char) (res[9] ^ 0x4b);
        res[29] = (char) (res[19] ^ 0x12);
        res[14] = (char) (res[26] ^ 4);
        res[12] = (char) (res[28] ^ 8);
        res[16] = (char) (res[6] ^ 1);
        res[15] = (char) (res[2] ^ 2);
        res[13] = (char) (res[1] ^ 2);
        res[27] = (char) (res[11] ^ 0xd);
        return res;
    }

    private static char[] decodeText14(int x) {
        char[] res = new char[9];
        res[4] = (char) (0x4a8b ^ x);
        res[0] = (char) (res[4] ^ 0x12);
        res[3] = (char) (res[4] ^ 0x16);
        res[5] = (char) (res[3] ^ 0x16);
        res[6] = (char) (res[0] ^ 0x3e);
        res[8] = (char) (res[4] ^ 0x17);
        res[1] = (char) (res[4] ^ 0x10);
        res[2] = (char) (res[3] ^ 6);
        res[7] = (char) (res[6] ^ 0x36);
        return res;
    }

    private static char[] decodeText15(int x) {
        char[] res = new char[10];
        res[2] = (char) (0xffff843b ^ x);
        res[5] = (char) (res[2] ^ 0x2b);
        res[4] = (char) (res[2] ^ 0xd);
        res[1] = (char) (res[2] ^ 0x1a);
        res[9] = (char) (res[4] ^ 0x18);
        res[3] = (char) (res[9] ^ 0x13);
        res[0] = (char) (res[2] ^ 0x11);
        res[6] = (char) (res[1] ^ 0xa);
        res[7] = (char) (res[0] ^ 4);
        res[8] = (char) (res[9] ^ 0x15);
        return res;
    }

    private static char[] decodeText16(int x) {
        char[] res = new char[6];
        res[5] = (char) (0xffffee1d ^ x);
        res[1] = (char) (res[5] ^ 0x46);
        res[4] = (char) (res[1] ^ 5);
        res[2] = (char) (res[1] ^ 0x19);
        res[0] = (char) (res[1] ^ 0x18);
        res[3] = (char) (res[2] ^ 0xb);
        return res;
    }

    private static char[] decodeText17(int x) {
        char[] res = new char[10];
        res[4] = (char) (0x53b3 ^ x);
        res[6] = (char) (res[4] ^ 0xd);
        res[1] = (char) (res[6] ^ 0x1a);
        res[7] = (char) (res[6] ^ 0xd);
        res[8] = (char) (res[1] ^ 0x1e);
        res[5] = (char) (res[1] ^ 0x31);
        res[3] = (char) (res[6] ^ 6);
        res[2] = (char) (res[3] ^ 6);
        res[0] = (char) (res[8] ^ 0x15);
        res[9] = (char) (res[1] ^ 0xb);
        return res;
    }

    private static char[] decodeText18(int x) {
        char[] res = new char[15];
        res[4] = (char) (0xffffa4a6 ^ x);
        res[8] = (char) (res[4] ^ 0x30);
        res[12] = (char) (res[4] ^ 0xd);
        res[6] = (char) (res[8] ^ 0x3a);
        res[5] = (char) (res[6] ^ 8);
        res[14] = (char) (res[4] ^ 0x1d);
        res[9] = (char) (res[14] ^ 0x1c);
        res[7] = (char) (res[9] ^ 0x1c);
        res[10] = (char) (res[9] ^ 0x1b);
        res[13] = (char) (res[9] ^ 0xb);
        res[1] = (char) (res[5] ^ 0x18);
        res[3] = (char) (res[4] ^ 0x1b);
        res[11] = (char) (res[8] ^ 0x32);
        res[2] = (char) (res[11] ^ 0x1e);
        res[0] = (char) (res[7] ^ 0x11);
        return res;
    }

    private static char[] decodeText19(int x) {
        char[] res = new char[12];
        res[0] = (char) (0x5bef ^ x);
        res[9] = (char) (res[0] ^ 0xb);
        res[5] = (char) (res[9] ^ 0xc);
        res[7] = (char) (res[9] ^ 0xe);
        res[1] = (char) (res[9] ^ 0xc);
        res[8] = (char) (res[9] ^ 0x3d);
        res[10] = (char) (res[0] ^ 5);
        res[6] = (char) (res[10] ^ 0xd);
        res[11] = (char) (res[0] ^ 0x13);
        res[2] = (char) (res[11] ^ 0xe);
        res[3] = (char) (res[7] ^ 9);
        res[4] = (char) (res[0] ^ 0x1b);
        return res;
    }

    private static char[] decodeText20(int x) {
        char[] res = new char[3];
        res[2] = (char) (0xffffdfbb ^ x);
        res[0] = (char) (res[2] ^ 1);
        res[1] = (char) (res[0] ^ 0xb);
        return res;
    }

    private static char[] decodeText21(int x) {
        char[] res = new char[7];
        res[5] = (char) (0x22b5 ^ x);
        res[0] = (char) (res[5] ^ 1);
        res[3] = (char) (res[0] ^ 3);
        res[1] = (char) (res[5] ^ 2);
        res[6] = (char) (res[5] ^ 6);
        res[2] = (char) (res[3] ^ 0xd);
        res[4] = (char) (res[0] ^ 0xc);
        return res;
    }

    private static char[] decodeText22(int x) {
        char[] res = new char[12];
        res[10] = (char) (0xffffe34c ^ x);
        res[6] = (char) (res[10] ^ 0x1a);
        res[11] = (char) (res[6] ^ 0x10);
        res[2] = (char) (res[10] ^ 0xd);
        res[7] = (char) (res[2] ^ 0x3c);
        res[4] = (char) (res[2] ^ 0x16);
        res[9] = (char) (res[10] ^ 7);
        res[1] = (char) (res[9] ^ 0xa);
        res[5] = (char) (res[7] ^ 0x31);
        res[0] = (char) (res[6] ^ 0x15);
        res[8] = (char) (res[2] ^ 8);
        res[3] = (char) (res[2] ^ 0xc);
        return res;
    }

    private static char[] decodeText23(int x) {
        char[] res = new char[34];
        res[5] = (char) (0x612a ^ x);
        res[4] = (char) (res[5] ^ 0x11);
        res[16] = (char) (res[4] ^ 1);
        res[18] = (char) (res[16] ^ 0x1b);
        res[25] = (char) (res[4] ^ 0x19);
        res[14] = (char) (res[18] ^ 0);
        res[29] = (char) (res[14] ^ 0xe);
        res[23] = (char) (res[18] ^ 0xc);
        res[20] = (char) (res[14] ^ 6);
        res[32] = (char) (res[16] ^ 0x1b);
        res[30] = (char) (res[18] ^ 0x1b);
        res[12] = (char) (res[16] ^ 0x2b);
        res[17] = (char) (res[23] ^ 5);
        res[13] = (char) (res[5] ^ 0x14);
        res[31] = (char) (res[29] ^ 8);
        res[21] = (char) (res[18] ^ 0);
        res[1] = (char) (res[30] ^ 0xc);
        res[0] = (char) (res[31] ^ 0xc);
        res[6] = (char) (res[12] ^ 0x3a);
        res[26] = (char) (res[32] ^ 0xc);
        res[11] = (char) (res[18] ^ 2);
        res[8] = (char) (res[31] ^ 0xf);
        res[33] = (char) (res[21] ^ 1);
        res[24] = (char) (res[13] ^ 0x11);
        res[10] = (char) (res[5] ^ 0xb);
        res[27] = (char) (res[16] ^ 1);
        res[15] = (char) (res[33] ^ 0x1c);
        res[2] = (char) (res[27] ^ 0x16);
        res[9] = (char) (res[16] ^ 6);
        res[28] = (char) (res[13] ^ 0x1c);
        res[22] = (char) (res[25] ^ 0x33);
        res[19] = (char) (res[14] ^ 3);
        res[7] = (char) (res[27] ^ 0x2a);
        res[3] = (char) (res[18] ^ 3);
        return res;
    }

    private static char[] decodeText24(int x) {
        char[] res = new char[6];
        res[0] = (char) (0xffffc487 ^ x);
        res[3] = (char) (res[0] ^ 7);
        res[2] = (char) (res[3] ^ 0x15);
        res[1] = (char) (res[0] ^ 7);
        res[4] = (char) (res[0] ^ 6);
        res[5] = (char) (res[2] ^ 0x12);
        return res;
    }

    private static char[] decodeText25(int x) {
        char[] res = new char[4];
        res[0] = (char) (0xffffb3a6 ^ x);
        res[2] = (char) (res[0] ^ 8);
        res[1] = (char) (res[0] ^ 0xb);
        res[3] = (char) (res[2] ^ 0xf);
        return res;
    }

    private static char[] decodeText26(int x) {
        char[] res = new char[12];
        res[7] = (char) (0xffffb848 ^ x);
        res[11] = (char) (res[7] ^ 0xe);
        res[3] = (char) (res[7] ^ 0x12);
        res[5] = (char) (res[11] ^ 0x1a);
        res[2] = (char) (res[3] ^ 7);
        res[4] = (char) (res[7] ^ 0x39);
        res[1] = (char) (res[2] ^ 0x12);
        res[6] = (char) (res[5] ^ 0x17);
        res[8] = (char) (res[11] ^ 0x1a);
        res[9] = (char) (res[6] ^ 0);
        res[10] = (char) (res[2] ^ 0);
        res[0] = (char) (res[3] ^ 0x18);
        return res;
    }

    private static char[] decodeText27(int x) {
        char[] res = new char[19];
        res[7] = (char) (0xffff8093 ^ x);
        res[3] = (char) (res[7] ^ 8);
        res[14] = (char) (res[3] ^ 0x39);
        res[18] = (char) (res[14] ^ 0x30);
        res[1] = (char) (res[18] ^ 6);
        res[12] = (char) (res[1] ^ 8);
        res[16] = (char) (res[18] ^ 0x1a);
        res[10] = (char) (res[1] ^ 0x36);
        res[13] = (char) (res[12] ^ 0x18);
        res[2] = (char) (res[7] ^ 8);
        res[4] = (char) (res[13] ^ 0x1c);
        res[5] = (char) (res[7] ^ 0x1c);
        res[9] = (char) (res[2] ^ 3);
        res[0] = (char) (res[4] ^ 1);
        res[8] = (char) (res[16] ^ 0x16);
        res[15] = (char) (res[0] ^ 1);
        res[6] = (char) (res[5] ^ 0x17);
        res[11] = (char) (res[16] ^ 0x11);
        res[17] = (char) (res[12] ^ 0x13);
        return res;
    }

    private static char[] decodeText28(int x) {
        char[] res = new char[12];
        res[5] = (char) (0x6a3e ^ x);
        res[1] = (char) (res[5] ^ 2);
        res[11] = (char) (res[1] ^ 4);
        res[9] = (char) (res[11] ^ 4);
        res[10] = (char) (res[1] ^ 0x15);
        res[0] = (char) (res[1] ^ 3);
        res[8] = (char) (res[0] ^ 6);
        res[4] = (char) (res[5] ^ 0xd);
        res[2] = (char) (res[11] ^ 9);
        res[3] = (char) (res[11] ^ 4);
        res[6] = (char) (res[5] ^ 6);
        res[7] = (char) (res[9] ^ 0x3e);
        return res;
    }

    private static char[] decodeText29(int x) {
        char[] res = new char[10];
        res[6] = (char) (0x68e4 ^ x);
        res[1] = (char) (res[6] ^ 0x2d);
        res[0] = (char) (res[1] ^ 2);
        res[8] = (char) (res[0] ^ 5);
        res[4] = (char) (res[1] ^ 0x1b);
        res[7] = (char) (res[4] ^ 0xc);
        res[3] = (char) (res[8] ^ 0x13);
        res[9] = (char) (res[6] ^ 0x2d);
        res[2] = (char) (res[9] ^ 0x1d);
        res[5] = (char) (res[4] ^ 0x1d);
        return res;
    }

    private static char[] decodeText30(int x) {
        char[] res = new char[4];
        res[3] = (char) (0xfffffbf9 ^ x);
        res[2] = (char) (res[3] ^ 8);
        res[0] = (char) (res[3] ^ 0xb);
        res[1] = (char) (res[3] ^ 4);
        return res;
    }

    private static char[] decodeText31(int x) {
        char[] res = new char[11];
        res[7] = (char) (0x42d0 ^ x);
        res[9] = (char) (res[7] ^ 0x2d);
        res[3] = (char) (res[9] ^ 0x16);
        res[4] = (char) (res[3] ^ 0x11);
        res[8] = (char) (res[4] ^ 0);
        res[6] = (char) (res[9] ^ 6);
        res[1] = (char) (res[8] ^ 7);
        res[2] = (char) (res[6] ^ 0x1b);
        res[0] = (char) (res[2] ^ 0x1f);
        res[5] = (char) (res[1] ^ 0x11);
        res[10] = (char) (res[7] ^ 0x33);
        return res;
    }

    private static char[] decodeText32(int x) {
        char[] res = new char[3];
        res[2] = (char) (0xffffaf02 ^ x);
        res[1] = (char) (res[2] ^ 0xd);
        res[0] = (char) (res[2] ^ 0x3b);
        return res;
    }

    private static char[] decodeText33(int x) {
        char[] res = new char[4];
        res[2] = (char) (0xfffff217 ^ x);
        res[0] = (char) (res[2] ^ 0x1b);
        res[1] = (char) (res[2] ^ 0x12);
        res[3] = (char) (res[2] ^ 0x1b);
        return res;
    }

    private static char[] decodeText34(int x) {
        char[] res = new char[17];
        res[8] = (char) (0x879 ^ x);
        res[11] = (char) (res[8] ^ 0x36);
        res[2] = (char) (res[11] ^ 0x2e);
        res[13] = (char) (res[8] ^ 0x1b);
        res[14] = (char) (res[13] ^ 0x1b);
        res[9] = (char) (res[8] ^ 6);
        res[1] = (char) (res[2] ^ 0x12);
        res[0] = (char) (res[11] ^ 0x3e);
        res[6] = (char) (res[2] ^ 0x18);
        res[12] = (char) (res[6] ^ 0x19);
        res[4] = (char) (res[9] ^ 6);
        res[10] = (char) (res[13] ^ 0x1c);
        res[7] = (char) (res[4] ^ 0x1d);
        res[16] = (char) (res[10] ^ 0xb);
        res[15] = (char) (res[10] ^ 0xd);
        res[5] = (char) (res[16] ^ 0x16);
        res[3] = (char) (res[9] ^ 0x1a);
        return res;
    }

    private static char[] decodeText35(int x) {
        char[] res = new char[25];
        res[19] = (char) (0xffff9ee1 ^ x);
        res[1] = (char) (res[19] ^ 0xc);
        res[2] = (char) (res[1] ^ 0xf);
        res[16] = (char) (res[2] ^ 3);
        res[23] = (char) (res[16] ^ 2);
        res[13] = (char) (res[16] ^ 0x1c);
        res[11] = (char) (res[13] ^ 0x1d);
        res[15] = (char) (res[23] ^ 0x17);
        res[17] = (char) (res[13] ^ 0xb);
        res[24] = (char) (res[15] ^ 0x15);
        res[3] = (char) (res[16] ^ 3);
        res[0] = (char) (res[24] ^ 1);
        res[5] = (char) (res[11] ^ 0x16);
        res[4] = (char) (res[13] ^ 0x1c);
        res[10] = (char) (res[4] ^ 0x3a);
        res[14] = (char) (res[0] ^ 0x3b);
        res[6] = (char) (res[24] ^ 0);
        res[9] = (char) (res[6] ^ 0);
        res[22] = (char) (res[24] ^ 4);
        res[7] = (char) (res[10] ^ 0x31);
        res[8] = (char) (res[19] ^ 6);
        res[12] = (char) (res[5] ^ 0x13);
        res[20] = (char) (res[17] ^ 0x1c);
        res[18] = (char) (res[15] ^ 0x13);
        res[21] = (char) (res[8] ^ 0x17);
        return res;
    }

    /**
     * Turns a bit mask into the four DepotSetupDirections arguments: bit 4 sets the first flag,
     * bit 8 clears the second, bit 1 replaces tlsVersions with null and bit 2 replaces
     * cipherSuites with null; other bits are ignored. For configBits = 5 (bits 1 and 4) the call
     * becomes new DepotSetupDirections(true, true, null, cipherSuites); for 0 it is (false, true,
     * tlsVersions, cipherSuites).
     */
    public static DepotSetupDirections newConnectionSpec(String[] tlsVersions, String[] cipherSuites, int configBits) {
        return new DepotSetupDirections(
                (configBits & 4) != 0,
                (configBits & 8) == 0,
                (configBits & 1) != 0 ? null : tlsVersions,
                (configBits & 2) != 0 ? null : cipherSuites
        );
    }

    // Subtracts the SM2 field prime once (adds 2^256 - p modulo 2^256).
    public static void subtractPrimeSm2(int[] z) {
        // In limbs the added constant is +1 at z[0], -1 at z[2], +1 at z[3] and +1 at z[7].
        // Carries use the signed shift >> because the z[2] step can go negative and must borrow
        // from z[3]; z[1] and z[4..6] are touched only when a carry actually reaches them, which
        // skips work in the usual case.
        long c = (z[0] & 0xffffffffL) + 1L;
        z[0] = (int) c;
        long carry = c >> 32;
        if (carry != 0L) {
            long t = carry + (z[1] & 0xffffffffL);
            z[1] = (int) t;
            carry = t >> 32;
        }
        long c2 = (z[2] & 0xffffffffL) - 1L + carry;
        z[2] = (int) c2;
        long c3 = (z[3] & 0xffffffffL) + 1L + (c2 >> 32);
        z[3] = (int) c3;
        long carryHigh = c3 >> 32;
        if (carryHigh != 0L) {
            long c4 = carryHigh + (z[4] & 0xffffffffL);
            z[4] = (int) c4;
            long c5 = (c4 >> 32) + (z[5] & 0xffffffffL);
            z[5] = (int) c5;
            long c6 = (c5 >> 32) + (z[6] & 0xffffffffL);
            z[6] = (int) c6;
            carryHigh = c6 >> 32;
        }
        // Any carry out of z[7] is dropped, which is the wrap modulo 2^256 that makes adding this
        // constant equal to subtracting the prime.
        z[7] = (int) ((0xffffffffL & z[7]) + 1L + carryHigh);
    }

    // Poly1305 one-time authenticator with 26-bit limbs; the key is r (16 bytes) followed by s (16 bytes).
    public static byte[] poly1305Mac(byte[] keyBytes, byte[] message) {
        // Only a 32-byte key is accepted; the message may be any length, including zero, in which
        // case the loop never runs, h stays 0 and the tag is just the s half of the key.
        if (keyBytes.length != 32) {
            char[] cArr =
                    decodeText2(107 - 327836972 ^ 0xf385792f);
            throw new IllegalArgumentException(new String(cArr).intern());
        }

        // Splits r into five 26-bit limbs at bit offsets 0, 26, 52, 78 and 104 by reading
        // overlapping 4-byte words at byte offsets 0, 3, 6, 9, 12 and shifting right by 0, 2, 4,
        // 6, 8. The masks also clamp r, clearing the bits Poly1305 requires to be zero; r4 keeps
        // only 20 bits, so bits 124 to 127 of r are always cleared.
        long r0 = readUnsignedIntLe(0, keyBytes) & 0x3ffffffL;
        long r1 = (readUnsignedIntLe(3, keyBytes) >> 2) & 0x3ffff03L;
        long r2 = (readUnsignedIntLe(6, keyBytes) >> 4) & 0x3ffc0ffL;
        long r3 = (readUnsignedIntLe(9, keyBytes) >> 6) & 0x3f03fffL;
        long r4 = (readUnsignedIntLe(12, keyBytes) >> 8) & 0xfffffL;

        // Each s is r times 5 because 2^130 is congruent to 5 modulo 2^130 - 5, so a partial
        // product that lands at limb 5 or above can be folded into the low limbs by using s
        // instead of r. r0 needs no such partner because h_i * r0 always lands at limb i, never
        // past limb 4.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;

        long h0 = 0L, h1 = 0L, h2 = 0L, h3 = 0L, h4 = 0L;

        // Seventeen bytes so a full 16-byte block has room for its appended 1 byte at index 16;
        // the buffer is reused across blocks, which is why short blocks clear their tail before
        // being read.
        byte[] block = new byte[17];
        int blockIndex = 0;

        while (blockIndex < message.length) {
            int count = Math.min(16, message.length - blockIndex);
            System.arraycopy(message, blockIndex, block, 0, count);

            // Appending 1 after the data adds 2^(8*count) to the block value. For a full block
            // that byte sits at index 16 and reaches h4 through block[16] << 24 (limb 4 starts at
            // bit 104, and 104 + 24 = 128); for a 5-byte final block it sits at index 5, is picked
            // up by the ordinary limb reads, and block[16] is zero from the fill.
            block[count] = 1;
            if (count != 16) {
                Arrays.fill(block, count + 1, 17, (byte) 0);
            }

            // Adds the block to h limb by limb, using the same byte offsets and shifts as the key
            // split but the full 26-bit mask on every limb.
            long bt = readUnsignedIntLe(0, block);
            h0 += bt & 0x3ffffff;

            bt = readUnsignedIntLe(3, block);
            h1 += (bt >> 2) & 0x3ffffff;

            bt = readUnsignedIntLe(6, block);
            h2 += (bt >> 4) & 0x3ffffff;

            bt = readUnsignedIntLe(9, block);
            h3 += (bt >> 6) & 0x3ffffff;

            bt = readUnsignedIntLe(12, block);
            h4 += ((bt >> 8) & 0x3ffffff) | (block[16] << 24);

            // Schoolbook multiply of h by r modulo 2^130 - 5: tp_k collects every h_i * r_j with i
            // + j = k, and pairs with i + j = k + 5 use s_j instead. h limbs stay near 26 bits and
            // s below 29 bits, so each product is under 2^56 and every five-term sum stays below
            // 2^63.
            long tp0 = h0 * r0 + h1 * s4 + h2 * s3 + h3 * s2 + h4 * s1;
            long tp1 = h0 * r1 + h1 * r0 + h2 * s4 + h3 * s3 + h4 * s2;
            long tp2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * s4 + h4 * s3;
            long tp3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * s4;
            long tp4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0;

            // Carries each product limb into the next so the h limbs return to 26 bits. The carry
            // out of tp4 counts multiples of 2^130, so it is multiplied by 5 and added into h0;
            // h0's own carry then goes into h1, which may stay slightly over 26 bits until the
            // next round absorbs it.
            tp1 += tp0 >> 26;
            h0 = tp0 & 0x3ffffff;

            tp2 += tp1 >> 26;
            h1 = tp1 & 0x3ffffff;

            tp3 += tp2 >> 26;
            h2 = tp2 & 0x3ffffff;

            tp4 += tp3 >> 26;
            h3 = tp3 & 0x3ffffff;

            long tp5 = h0 + (tp4 >> 26) * 5L;
            h4 = tp4 & 0x3ffffff;
            h0 = tp5 & 0x3ffffff;
            h1 += tp5 >> 26;

            blockIndex += 16;
        }

        // After the last block the carry chain runs once more, wrapping through h0 again, so every
        // limb is at most 26 bits; h is fully carried but may still be at or above 2^130 - 5.
        h2 += h1 >> 26;
        h1 &= 0x3ffffff;

        h3 += h2 >> 26;
        h2 &= 0x3ffffff;

        h4 += h3 >> 26;
        h3 &= 0x3ffffff;

        h0 += (h4 >> 26) * 5L;
        h4 &= 0x3ffffff;

        h1 += h0 >> 26;
        h0 &= 0x3ffffff;

        // Compute h + 5 - 2^130 and keep it when it is not negative.
        long g0 = h0 + 5L;
        long g1 = h1 + (g0 >> 26);
        long g2 = h2 + (g1 >> 26);
        long g3 = h3 + (g2 >> 26);
        long g4 = h4 + (g3 >> 26) - 67108864L;

        // g4 carries the sign of h - (2^130 - 5): the arithmetic shift by 63 gives all one bits
        // when it is negative and zero otherwise, so the masks pick h or g limb by limb without a
        // branch. Example: if h is 2^130 - 3, g is 2, g4 is not negative and g is kept.
        long keepMask = g4 >> 63;
        long useMask = ~keepMask;

        h0 = h0 & keepMask | g0 & 0x3ffffffL & useMask;
        h1 = h1 & keepMask | g1 & 0x3ffffffL & useMask;
        h2 = h2 & keepMask | g2 & 0x3ffffffL & useMask;
        h3 = h3 & keepMask | g3 & 0x3ffffffL & useMask;
        // g4 is not masked to 26 bits because it is only selected when it is not negative, and
        // then it already fits in 26 bits.
        h4 = h4 & keepMask | g4 & useMask;

        // Regroups the five 26-bit limbs into four 32-bit words covering bits 0-31, 32-63, 64-95
        // and 96-127, and adds s from key bytes 16 to 31, carrying from word to word. Bits of h at
        // 128 and above and the carry out of f3 are dropped, so the tag is (h + s) mod 2^128.
        long f0 = readUnsignedIntLe(16, keyBytes) + ((h0 | h1 << 26) & 0xffffffffL);
        long f1 = readUnsignedIntLe(20, keyBytes) + ((h1 >> 6 | h2 << 20) & 0xffffffffL) + (f0 >> 32);
        long f2 = readUnsignedIntLe(24, keyBytes) + ((h2 >> 12 | h3 << 14) & 0xffffffffL) + (f1 >> 32);
        long f3 = readUnsignedIntLe(28, keyBytes) + ((h3 >> 18 | h4 << 8) & 0xffffffffL) + (f2 >> 32) & 0xffffffffL;

        // The tag is the four words f0 to f3 written as little-endian bytes in that order, 16
        // bytes in all.
        byte[] output = new byte[16];
        writeUnsignedIntLe(f0 & 0xffffffffL, output, 0);
        writeUnsignedIntLe(f1 & 0xffffffffL, output, 4);
        writeUnsignedIntLe(f2 & 0xffffffffL, output, 8);
        writeUnsignedIntLe(f3, output, 12);

        return output;
    }

    public static HttpClient buildClient(
            KeyManager[] keyManagers, CertificateValidator2 sslContextBuilder,
            TimeRange timeRange, DataSource3 authenticator,
            HttpClient.Builder clientBuilder, List interceptors,
            List networkInterceptors) {

        // Checks keyManagers, timeRange, clientBuilder, interceptors and networkInterceptors in
        // that order, each paired with a name string assembled at runtime from XOR'd chars.
        // sslContextBuilder and authenticator are not checked here; authenticator may be null and
        // is handled below.
        char[] managersName = new char[11];
        managersName[2] = (char) (0xffffb899 ^ 0xffffb8e0);
        managersName[7] = (char) (managersName[2] ^ 0x1e);
        managersName[4] = (char) (managersName[7] ^ 6);
        managersName[3] = (char) (managersName[2] ^ 0x34);
        managersName[8] = (char) (managersName[2] ^ 0x1c);
        managersName[5] = (char) (managersName[7] ^ 9);
        managersName[1] = (char) (managersName[3] ^ 0x28);
        managersName[0] = (char) (managersName[7] ^ 0xc);
        managersName[9] = (char) (managersName[1] ^ 0x17);
        managersName[10] = (char) (managersName[2] ^ 0xa);
        managersName[6] = (char) (managersName[5] ^ 0xf);
        Checks.requireNonNullParam(keyManagers, new String(managersName).intern());

        char[] timeRangeName = new char[7];
        timeRangeName[1] = (char) (0x7f8d ^ 0x7fe4);
        timeRangeName[3] = (char) (timeRangeName[1] ^ 0xc);
        timeRangeName[2] = (char) (timeRangeName[3] ^ 8);
        timeRangeName[6] = (char) (timeRangeName[2] ^ 0x19);
        timeRangeName[4] = (char) (timeRangeName[6] ^ 0x1b);
        timeRangeName[0] = (char) (timeRangeName[6] ^ 0);
        timeRangeName[5] = (char) (timeRangeName[0] ^ 1);
        Checks.requireNonNullParam(timeRange, new String(timeRangeName).intern());

        char[] builderName = new char[13];
        builderName[12] = (char) (0x7f52 ^ 0x7f20);
        builderName[10] = (char) (builderName[12] ^ 0x16);
        builderName[9] = (char) (builderName[10] ^ 8);
        builderName[8] = (char) (builderName[9] ^ 5);
        builderName[0] = (char) (builderName[8] ^ 0xa);
        builderName[5] = (char) (builderName[0] ^ 0x17);
        builderName[4] = (char) (builderName[8] ^ 7);
        builderName[3] = (char) (builderName[12] ^ 0x17);
        builderName[2] = (char) (builderName[5] ^ 0x1d);
        builderName[11] = (char) (builderName[2] ^ 0xc);
        builderName[6] = (char) (builderName[11] ^ 0x27);
        builderName[1] = (char) (builderName[11] ^ 9);
        builderName[7] = (char) (builderName[8] ^ 0x1c);
        Checks.requireNonNullParam(clientBuilder, new String(builderName).intern());

        char[] interceptorsName = new char[12];
        interceptorsName[0] = (char) (0xffff8b66 ^ 0xffff8b0f);
        interceptorsName[6] = (char) (interceptorsName[0] ^ 0xc);
        interceptorsName[5] = (char) (interceptorsName[6] ^ 6);
        interceptorsName[8] = (char) (interceptorsName[0] ^ 0x1d);
        interceptorsName[2] = (char) (interceptorsName[5] ^ 0x17);
        interceptorsName[4] = (char) (interceptorsName[2] ^ 6);
        interceptorsName[3] = (char) (interceptorsName[6] ^ 0);
        interceptorsName[1] = (char) (interceptorsName[5] ^ 0xd);
        interceptorsName[9] = (char) (interceptorsName[2] ^ 0x1b);
        interceptorsName[11] = (char) (interceptorsName[4] ^ 1);
        interceptorsName[10] = (char) (interceptorsName[6] ^ 0x17);
        interceptorsName[7] = (char) (interceptorsName[5] ^ 0x13);
        Checks.requireNonNullParam(interceptors, new String(interceptorsName).intern());

        char[] networkInterceptorsName = new char[19];
        networkInterceptorsName[1] = (char) (0x5ab1 ^ 0x5ad4);
        networkInterceptorsName[5] = (char) (networkInterceptorsName[1] ^ 0x17);
        networkInterceptorsName[6] = (char) (networkInterceptorsName[5] ^ 0x19);
        networkInterceptorsName[14] = (char) (networkInterceptorsName[5] ^ 2);
        networkInterceptorsName[3] = (char) (networkInterceptorsName[14] ^ 7);
        networkInterceptorsName[13] = (char) (networkInterceptorsName[14] ^ 0x15);
        networkInterceptorsName[10] = (char) (networkInterceptorsName[6] ^ 0xe);
        networkInterceptorsName[7] = (char) (networkInterceptorsName[13] ^ 0x2c);
        networkInterceptorsName[12] = (char) (networkInterceptorsName[3] ^ 0x14);
        networkInterceptorsName[2] = (char) (networkInterceptorsName[13] ^ 0x11);
        networkInterceptorsName[9] = (char) (networkInterceptorsName[6] ^ 0x1f);
        networkInterceptorsName[8] = (char) (networkInterceptorsName[1] ^ 0xb);
        networkInterceptorsName[0] = (char) (networkInterceptorsName[13] ^ 0xb);
        networkInterceptorsName[16] = (char) (networkInterceptorsName[13] ^ 0xa);
        networkInterceptorsName[15] = (char) (networkInterceptorsName[2] ^ 0);
        networkInterceptorsName[18] = (char) (networkInterceptorsName[6] ^ 0x18);
        networkInterceptorsName[4] = (char) (networkInterceptorsName[0] ^ 1);
        networkInterceptorsName[11] = (char) (networkInterceptorsName[6] ^ 0x19);
        networkInterceptorsName[17] = (char) (networkInterceptorsName[3] ^ 5);
        Checks.requireNonNullParam(networkInterceptors, new String(networkInterceptorsName).intern());

        try {
            // trustManagers[0] is cast to X509TrustManager at setSslSocketFactory, so
            // PinnedTrustManager must implement that interface or the call fails with
            // ClassCastException.
            TrustManager[] trustManagers = {
                    new PinnedTrustManager(sslContextBuilder)
            };

            // The protocol name passed to SSLContext.getInstance is assembled from three chars; an
            // unsupported name surfaces as NoSuchAlgorithmException, which the catch at the bottom
            // wraps.
            char[] protocolName = new char[3];
            protocolName[0] = (char) (0xffffb1f3 ^ 0xffffb1a7);
            protocolName[1] = (char) (protocolName[0] ^ 0x18);
            protocolName[2] = (char) (protocolName[0] ^ 7);
            SSLContext sslContext = SSLContext.getInstance(new String(protocolName).intern());

            // Key managers supply the local key material the context can present during the
            // handshake; the empty array that createClientWithDefaults passes supplies none. A
            // fresh SecureRandom is created for each client built.
            sslContext.init(keyManagers, trustManagers, new SecureRandom());

            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            char[] factoryName = new char[16];
            factoryName[4] = (char) (0x1b93 ^ 0x1bfc);
            factoryName[15] = (char) (factoryName[4] ^ 0x16);
            factoryName[1] = (char) (factoryName[4] ^ 0x1c);
            factoryName[9] = (char) (factoryName[1] ^ 0x35);
            factoryName[2] = (char) (factoryName[4] ^ 3);
            factoryName[5] = (char) (factoryName[9] ^ 0x25);
            factoryName[0] = (char) (factoryName[9] ^ 0x35);
            factoryName[3] = (char) (factoryName[4] ^ 0x3c);
            factoryName[10] = (char) (factoryName[4] ^ 0xe);
            factoryName[7] = (char) (factoryName[0] ^ 0x16);
            factoryName[11] = (char) (factoryName[2] ^ 0xf);
            factoryName[14] = (char) (factoryName[15] ^ 0xb);
            factoryName[8] = (char) (factoryName[3] ^ 0x27);
            factoryName[13] = (char) (factoryName[7] ^ 0xa);
            factoryName[6] = (char) (factoryName[3] ^ 0x38);
            factoryName[12] = (char) (factoryName[5] ^ 0x17);
            Checks.checkNotNullNamed(sslSocketFactory, new String(factoryName).intern());

            // The trust manager handed to the builder is the same instance the context was
            // initialised with, so both see the one PinnedTrustManager wrapping sslContextBuilder.
            clientBuilder.setSslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
            // TimeRange fields map to timeouts in milliseconds: start to connect, end to read and
            // step to write. For start 10000, end 30000 and step 30000 the client waits 10 s to
            // connect and 30 s for each read and each write.
            TimeUnit unit = TimeUnit.MILLISECONDS;
            clientBuilder.setConnectTimeout(timeRange.start, unit);
            clientBuilder.setReadTimeout(timeRange.end, unit);
            clientBuilder.setWriteTimeout(timeRange.step, unit);

            // One name string is built once and reused for the null check of every element in both
            // interceptor lists.
            char[] interceptorName = new char[11];
            interceptorName[2] = (char) (0xffffa024 ^ 0xffffa050);
            interceptorName[6] = (char) (interceptorName[2] ^ 0x11);
            interceptorName[4] = (char) (interceptorName[6] ^ 0x17);
            interceptorName[10] = (char) (interceptorName[6] ^ 0x17);
            interceptorName[8] = (char) (interceptorName[6] ^ 0x11);
            interceptorName[9] = (char) (interceptorName[4] ^ 0x1d);
            interceptorName[1] = (char) (interceptorName[9] ^ 1);
            interceptorName[7] = (char) (interceptorName[6] ^ 0x15);
            interceptorName[0] = (char) (interceptorName[9] ^ 6);
            interceptorName[3] = (char) (interceptorName[0] ^ 0xc);
            interceptorName[5] = (char) (interceptorName[10] ^ 0x11);
            String interceptorParam = new String(interceptorName).intern();

            // Elements are checked one by one and appended to the builder's own lists, so the
            // caller's builder is changed in place; if a check rejects an element part way, the
            // earlier elements are already in the builder. An element of the raw list that is not
            // an Interceptor throws ClassCastException in the loop.
            for (Interceptor interceptor : (List<Interceptor>) interceptors) {
                Checks.requireNonNullParam(interceptor, interceptorParam);
                clientBuilder.interceptors.add(interceptor);
            }

            for (Interceptor networkInterceptor : (List<Interceptor>) networkInterceptors) {
                Checks.requireNonNullParam(networkInterceptor, interceptorParam);
                clientBuilder.networkInterceptors.add(networkInterceptor);
            }

            // A null authenticator leaves whatever the builder already holds.
            if (authenticator != null) {
                clientBuilder.authenticator = authenticator;
            }

            return new HttpClient(clientBuilder);

        } catch (NoSuchAlgorithmException e) {
            // Each checked exception from the TLS setup is rethrown inside WrappedException3 with
            // the original as its argument, so the method declares no throws clause.
            throw new WrappedException3(e);
        } catch (KeyStoreException e) {
            throw new WrappedException3(e);
        } catch (KeyManagementException e) {
            throw new WrappedException3(e);
        }
    }

    // Bit flags in header select the defaults for omitted arguments.
    public static HttpClient createClientWithDefaults(CertificateValidator2 trustManager, TimeRange timeouts, List interceptors, int header) {
        // clientBuilder and networkInterceptors start as null and get defaults only from bits 4
        // and 16; interceptors keeps the caller's list unless bit 8 replaces it with
        // EmptyList.INSTANCE. With header 28 (4 + 8 + 16) the call gets a new builder and two
        // empty lists; with header 8, clientBuilder and networkInterceptors are still null when
        // they reach the checks below.
        HttpClient.Builder clientBuilder = null;
        List localInterceptors = interceptors;
        List networkInterceptors = null;

        if ((header & 4) != 0) {
            clientBuilder = new HttpClient.Builder();
        }

        if ((header & 8) != 0) {
            localInterceptors = EmptyList.INSTANCE;
        }

        if ((header & 16) != 0) {
            networkInterceptors = EmptyList.INSTANCE;
        }

        // timeouts is checked before delegation; trustManager is passed on without a check here.
        char[] timeRangeName = new char[7];
        timeRangeName[4] = (char) (0xfffff178 ^ 0xfffff117);
        timeRangeName[2] = (char) (timeRangeName[4] ^ 2);
        timeRangeName[3] = (char) (timeRangeName[2] ^ 8);
        timeRangeName[6] = (char) (timeRangeName[3] ^ 0x11);
        timeRangeName[0] = (char) (timeRangeName[2] ^ 0x19);
        timeRangeName[5] = (char) (timeRangeName[0] ^ 1);
        timeRangeName[1] = (char) (timeRangeName[2] ^ 4);
        Checks.requireNonNullParam(timeouts, new String(timeRangeName).intern());

        char[] builderName = new char[13];
        builderName[6] = (char) (0xffffc852 ^ 0xffffc810);
        builderName[2] = (char) (builderName[6] ^ 0x2b);
        builderName[3] = (char) (builderName[2] ^ 0xc);
        builderName[8] = (char) (builderName[3] ^ 0xc);
        builderName[5] = (char) (builderName[6] ^ 0x36);
        builderName[9] = (char) (builderName[8] ^ 5);
        builderName[0] = (char) (builderName[5] ^ 0x17);
        builderName[12] = (char) (builderName[2] ^ 0x1b);
        builderName[7] = (char) (builderName[6] ^ 0x37);
        builderName[10] = (char) (builderName[9] ^ 8);
        builderName[11] = (char) (builderName[9] ^ 9);
        builderName[1] = (char) (builderName[12] ^ 0x1e);
        builderName[4] = (char) (builderName[6] ^ 0x2c);
        Checks.requireNonNullParam(clientBuilder, new String(builderName).intern());

        char[] interceptorsName = new char[12];
        interceptorsName[10] = (char) (0x63 ^ 0x11);
        interceptorsName[6] = (char) (interceptorsName[10] ^ 0x17);
        interceptorsName[5] = (char) (interceptorsName[10] ^ 0x11);
        interceptorsName[1] = (char) (interceptorsName[6] ^ 0xb);
        interceptorsName[3] = (char) (interceptorsName[1] ^ 0xb);
        interceptorsName[11] = (char) (interceptorsName[6] ^ 0x16);
        interceptorsName[9] = (char) (interceptorsName[10] ^ 0x1d);
        interceptorsName[0] = (char) (interceptorsName[10] ^ 0x1b);
        interceptorsName[8] = (char) (interceptorsName[6] ^ 0x11);
        interceptorsName[2] = (char) (interceptorsName[10] ^ 6);
        interceptorsName[4] = (char) (interceptorsName[8] ^ 6);
        interceptorsName[7] = (char) (interceptorsName[4] ^ 2);
        Checks.requireNonNullParam(localInterceptors, new String(interceptorsName).intern());

        char[] networkInterceptorsName = new char[19];
        networkInterceptorsName[15] = (char) (0x2200 ^ 0x2274);
        networkInterceptorsName[16] = (char) (networkInterceptorsName[15] ^ 0x1b);
        networkInterceptorsName[11] = (char) (networkInterceptorsName[16] ^ 0x1d);
        networkInterceptorsName[9] = (char) (networkInterceptorsName[16] ^ 0x1b);
        networkInterceptorsName[18] = (char) (networkInterceptorsName[16] ^ 0x1c);
        networkInterceptorsName[17] = (char) (networkInterceptorsName[18] ^ 1);
        networkInterceptorsName[7] = (char) (networkInterceptorsName[18] ^ 0x3a);
        networkInterceptorsName[10] = (char) (networkInterceptorsName[11] ^ 0x17);
        networkInterceptorsName[14] = (char) (networkInterceptorsName[16] ^ 0x1f);
        networkInterceptorsName[12] = (char) (networkInterceptorsName[16] ^ 0xc);
        networkInterceptorsName[13] = (char) (networkInterceptorsName[15] ^ 0x11);
        networkInterceptorsName[2] = (char) (networkInterceptorsName[15] ^ 0);
        networkInterceptorsName[3] = (char) (networkInterceptorsName[10] ^ 0x12);
        networkInterceptorsName[0] = (char) (networkInterceptorsName[16] ^ 1);
        networkInterceptorsName[6] = (char) (networkInterceptorsName[2] ^ 0x1f);
        networkInterceptorsName[1] = (char) (networkInterceptorsName[3] ^ 0x12);
        networkInterceptorsName[5] = (char) (networkInterceptorsName[17] ^ 0);
        networkInterceptorsName[8] = (char) (networkInterceptorsName[3] ^ 0x19);
        networkInterceptorsName[4] = (char) (networkInterceptorsName[9] ^ 0x1b);
        Checks.requireNonNullParam(networkInterceptors, new String(networkInterceptorsName).intern());

        // Delegates with an empty key manager array and a null authenticator, so buildClient
        // leaves the builder's authenticator as it was.
        return buildClient(new KeyManager[0], trustManager, timeouts, null,
                clientBuilder, localInterceptors, networkInterceptors);
    }

    /**
     * name is checked but values is passed on without a check; the true flag and the 10000L value
     * are fixed for every holder made here, and the ServiceClientFactory is wrapped in a new
     * QueryExecutor.
     */
    public static QueryExecutor newNamedSetHolder(String name, Set values) {
        char[] nameChars = new char[7];
        nameChars[2] = (char) (0xffffb10b ^ 0xffffb178);
        nameChars[1] = (char) (nameChars[2] ^ 0x12);
        nameChars[5] = (char) (nameChars[1] ^ 0x13);
        nameChars[0] = (char) (nameChars[2] ^ 0x11);
        nameChars[4] = (char) (nameChars[1] ^ 0x34);
        nameChars[6] = (char) (nameChars[1] ^ 0xd);
        nameChars[3] = (char) (nameChars[4] ^ 0x30);
        Checks.requireNonNullParam(name, new String(nameChars).intern());
        ServiceClientFactory namedSet = new ServiceClientFactory(name, values, true, 10000L);
        return new QueryExecutor(namedSet);
    }

    /**
     * Reads four bytes little-endian starting at offset, so offset + 3 must be within the array.
     * The final mask matters: shifting a byte of 0x80 or more left by 24 yields a negative int,
     * which would sign-extend when widened. Example: bytes 01 00 00 80 give 0x80000001 =
     * 2147483649 rather than -2147483647.
     */
    public static long readUnsignedIntLe(int offset, byte[] bytes) {
        int low = bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16;
        return ((bytes[offset + 3] & 0xff) << 24 | low) & 0xffffffffL;
    }

    /**
     * Allocates a fresh 16-limb buffer each call for the 512-bit product, then reduces it with
     * reduceModPSm2 into the eight-limb result.
     */
    public static void multiplyModP(int[] e, int[] r, int[] result) {
        int[] product = new int[16];
        NatMath.multiply(e, r, product);
        reduceModPSm2(product, result);
    }

    /**
     * Same shape as multiplyModP but for the reduceModP modulus, with the caller supplying the
     * 16-limb scratch array tt, which is overwritten, so no buffer is allocated per call.
     */
    public static void mulReduce(int[] e, int[] r2, int[] result, int[] tt) {
        NatMath.multiply(e, r2, tt);
        reduceModP(tt, result);
    }

    /**
     * Returns false when value equals either of two fixed strings built at runtime, and true for
     * every other value; the comparisons go through Checks.nullSafeEquals after value has been
     * checked.
     */
    public static final boolean isUnlisted(String value) {
        char[] valueName = new char[6];
        valueName[3] = (char) (0x1511 ^ 0x1579);
        valueName[4] = (char) (valueName[3] ^ 7);
        valueName[1] = (char) (valueName[4] ^ 0xa);
        valueName[5] = (char) (valueName[4] ^ 0xb);
        valueName[0] = (char) (valueName[5] ^ 9);
        valueName[2] = (char) (valueName[1] ^ 0x11);
        Checks.requireNonNullParam(value, new String(valueName).intern());
        char[] firstChars = new char[3];
        firstChars[1] = (char) (0xffffd1a3 ^ 0xffffd1e6);
        firstChars[2] = (char) (firstChars[1] ^ 0x11);
        firstChars[0] = (char) (firstChars[1] ^ 2);
        if (!Checks.nullSafeEquals(value, new String(firstChars).intern())) {
            char[] secondChars = new char[4];
            secondChars[1] = (char) (0x40a ^ 0x44f);
            secondChars[3] = (char) (secondChars[1] ^ 1);
            secondChars[0] = (char) (secondChars[1] ^ 0xd);
            secondChars[2] = (char) (secondChars[3] ^ 5);
            if (!Checks.nullSafeEquals(value, new String(secondChars).intern())) {
                return true;
            }
        }
        return false;
    }

    // Reduces a 512-bit product modulo the SM2 field prime.
    public static void reduceModPSm2(int[] xx, int[] z) {
        // The high limbs x8 to x15 are folded into the low eight through shared partial sums t0 to
        // t4, each output limb adding and subtracting the combinations its high limbs reduce to.
        // Because some terms are subtracted, c can go negative, so carries move with the signed
        // shift >> and a borrow flows into the next limb. The carry out of z[7] is passed to
        // addSmallSm2 as an int.
        long x8 = xx[8] & 0xffffffffL;
        long x9 = xx[9] & 0xffffffffL;
        long x10 = xx[10] & 0xffffffffL;
        long x11 = xx[11] & 0xffffffffL;
        long x12 = xx[12] & 0xffffffffL;
        long x13 = xx[13] & 0xffffffffL;
        long x14 = xx[14] & 0xffffffffL;
        long x15 = xx[15] & 0xffffffffL;
        long t0 = x10 + x11;
        long t1 = x13 + x14;
        long t2 = t1 + (x15 << 1);
        long t3 = x8 + x9 + t1;
        long t4 = t0 + (x12 + x15) + t3;
        long c = (xx[0] & 0xffffffffL) + t4 + x13 + x14 + x15 + 0L;
        z[0] = (int) c;
        c = (xx[1] & 0xffffffffL) + t4 - x8 + x14 + x15 + (c >> 32);
        z[1] = (int) c;
        c = (xx[2] & 0xffffffffL) - t3 + (c >> 32);
        z[2] = (int) c;
        c = (xx[3] & 0xffffffffL) + t4 - x9 - x10 + x13 + (c >> 32);
        z[3] = (int) c;
        c = (xx[4] & 0xffffffffL) + t4 - t0 - x8 + x14 + (c >> 32);
        z[4] = (int) c;
        c = (xx[5] & 0xffffffffL) + t2 + x10 + (c >> 32);
        z[5] = (int) c;
        c = (xx[6] & 0xffffffffL) + x11 + x14 + x15 + (c >> 32);
        z[6] = (int) c;
        c = (0xffffffffL & xx[7]) + t4 + t2 + x12 + (c >> 32);
        z[7] = (int) c;
        addSmallSm2(z, (int) (c >> 32));
    }

    // Reduces a 512-bit product modulo the secp256k1 field prime (2^256 - 2^32 - 977).
    public static void reduceModP(int[] e, int[] r2) {
        // Uses 2^256 congruent to 2^32 + 977, so each high limb x[8+i] adds 977 times itself at
        // limb i and itself at limb i+1; that is why each step adds constant times one high limb
        // plus the previous high limb. All terms are non-negative, so carries use the unsigned
        // shift >>>. Each e[i] is read before r2[i] is written, and r2 receives only indices 0 to
        // 7.
        long constant = 977 & 0xffffffffL;
        long x8 = e[8] & 0xffffffffL;
        long c = constant * x8 + (e[0] & 0xffffffffL) + 0L;
        int z0 = r2[0] = (int) c;
        long x9 = e[9] & 0xffffffffL;
        c = constant * x9 + x8 + (e[1] & 0xffffffffL) + (c >>> 32);
        int z1 = r2[1] = (int) c;
        long x10 = e[10] & 0xffffffffL;
        c = constant * x10 + x9 + (e[2] & 0xffffffffL) + (c >>> 32);
        int z2 = r2[2] = (int) c;
        long x11 = e[11] & 0xffffffffL;
        c = constant * x11 + x10 + (e[3] & 0xffffffffL) + (c >>> 32);
        int z3 = r2[3] = (int) c;
        long x12 = e[12] & 0xffffffffL;
        c = constant * x12 + x11 + (e[4] & 0xffffffffL) + (c >>> 32);
        r2[4] = (int) c;
        long x13 = e[13] & 0xffffffffL;
        c = constant * x13 + x12 + (e[5] & 0xffffffffL) + (c >>> 32);
        r2[5] = (int) c;
        long x14 = e[14] & 0xffffffffL;
        c = constant * x14 + x13 + (e[6] & 0xffffffffL) + (c >>> 32);
        r2[6] = (int) c;
        long x15 = e[15] & 0xffffffffL;
        c = constant * x15 + x14 + (e[7] & 0xffffffffL) + (c >>> 32);
        r2[7] = (int) c;
        // extra collects the carry out of limb 7 plus x15, whose shifted copy would land at limb
        // 8; it can exceed 32 bits, so it is split into extraLow and extraHigh and folded in a
        // second time at limbs 0 to 3. Example: extra = 0x100000005 gives extraLow 5 and extraHigh
        // 1.
        long extra = (c >>> 32) + x15;
        long extraLow = extra & 0xffffffffL;
        c = constant * extraLow + (z0 & 0xffffffffL) + 0L;
        r2[0] = (int) c;
        long extraHigh = extra >>> 32;
        c = constant * extraHigh + extraLow + (z1 & 0xffffffffL) + (c >>> 32);
        r2[1] = (int) c;
        c = extraHigh + (z2 & 0xffffffffL) + (c >>> 32);
        r2[2] = (int) c;
        c = (c >>> 32) + (z3 & 0xffffffffL);
        r2[3] = (int) c;
        // A carry out of limb 3 is pushed upward with NatMath.incrementAt from limb 4. The final
        // NatMath.addReductionConstant step follows when that push overflows, or when the top limb
        // is all ones and the value compares at or above modOffsets; the cheap r2[7] == -1 test
        // runs first, so the full comparison happens only for that top limb.
        if (((c >>> 32) != 0L ? NatMath.incrementAt(8, r2, 4) : 0) != 0
                || r2[7] == -1 && NatMath.greaterOrEqual(r2, modOffsets)) {
            NatMath.addReductionConstant(8, 977, r2);
        }
    }

    /**
     * Folds x, a count of multiples of 2^256, back in with the subtractPrimeSm2 pattern scaled by
     * x: +x at limbs 0, 3 and 7 and -x at limb 2. x is read as unsigned. With x = 0 nothing is
     * added, but the final comparison still runs.
     */
    public static void addSmallSm2(int[] z, int x) {
        long carry;
        if (x != 0) {
            long value = x & 0xffffffffL;
            long c0 = (z[0] & 0xffffffffL) + value + 0L;
            z[0] = (int) c0;
            long c1 = c0 >> 32;
            if (c1 != 0L) {
                long t = c1 + (z[1] & 0xffffffffL);
                z[1] = (int) t;
                c1 = t >> 32;
            }
            long c2 = (z[2] & 0xffffffffL) - value + c1;
            z[2] = (int) c2;
            long c3 = (z[3] & 0xffffffffL) + value + (c2 >> 32);
            z[3] = (int) c3;
            long c4 = c3 >> 32;
            if (c4 != 0L) {
                long t4 = c4 + (z[4] & 0xffffffffL);
                z[4] = (int) t4;
                long t5 = (t4 >> 32) + (z[5] & 0xffffffffL);
                z[5] = (int) t5;
                long t6 = (t5 >> 32) + (z[6] & 0xffffffffL);
                z[6] = (int) t6;
                c4 = t6 >> 32;
            }
            long c7 = (0xffffffffL & z[7]) + value + c4;
            z[7] = (int) c7;
            carry = c7 >> 32;
        } else {
            carry = 0L;
        }
        // One subtraction is applied when the fold carried out of z[7] or when z compares at or
        // above digitOffsets. The pre-test z[7] >>> 1 >= Integer.MAX_VALUE holds only for z[7]
        // equal to 0xFFFFFFFE or 0xFFFFFFFF, so the NatMath.greaterOrEqual scan runs only for
        // those top limbs.
        if (carry != 0L || z[7] >>> 1 >= Integer.MAX_VALUE && NatMath.greaterOrEqual(z, digitOffsets)) {
            subtractPrimeSm2(z);
        }
    }

    /**
     * Counterpart of addSmallSm2 for the reduceModP modulus: carry times (2^32 + 977) is added as
     * 977 * carry at e[0] and carry at e[1], and any remaining carry ripples through e[2] and, via
     * NatMath.incrementAt, from e[3] upward. carry is read as unsigned.
     */
    public static void addSmall(int[] e, int carry) {
        if (carry != 0) {
            long value = carry & 0xffffffffL;
            long temp = (977 & 0xffffffffL) * value + (e[0] & 0xffffffffL) + 0L;
            e[0] = (int) temp;

            temp = value + (e[1] & 0xffffffffL) + (temp >>> 32);
            e[1] = (int) temp;

            temp = (temp >>> 32) + (0xffffffffL & e[2]);
            e[2] = (int) temp;

            // If the ripple leaves the top limb, the correction is applied and the method returns
            // at once, skipping the comparison below.
            if (((temp >>> 32) != 0L ? NatMath.incrementAt(8, e, 3) : 0) != 0) {
                NatMath.addReductionConstant(8, 977, e);
                return;
            }
        }

        // Otherwise, and also when carry is 0, the correction runs only if e[7] is all ones and e
        // compares at or above modOffsets.
        if (e[7] != -1 || !NatMath.greaterOrEqual(e, modOffsets)) {
            return;
        }
        NatMath.addReductionConstant(8, 977, e);
    }

    /**
     * Stores owner as a keyed tag on view under R.id.view_tree_lifecycle_owner, so code reading
     * that tag id gets it back. Only view is checked; a null owner is stored as null and replaces
     * any earlier owner.
     */
    public static final void setLifecycleOwner(View view, LifecycleHolder owner) {
        char[] viewName = new char[6];
        viewName[0] = (char) (0xfffffc4e ^ 0xfffffc72);
        viewName[2] = (char) (viewName[0] ^ 0x54);
        viewName[4] = (char) (viewName[2] ^ 0x1b);
        viewName[5] = (char) (viewName[4] ^ 0x4d);
        viewName[3] = (char) (viewName[0] ^ 0x55);
        viewName[1] = (char) (viewName[3] ^ 0x1d);
        Checks.requireNonNullParam(view, new String(viewName).intern());
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }

    /**
     * Squares into a fresh 16-limb buffer each call and reduces the 512-bit square with
     * reduceModPSm2 into r.
     */
    public static void squareField(int[] e, int[] r) {
        int[] tt = new int[16];
        NatMath.square(e, tt);
        reduceModPSm2(tt, r);
    }

    /**
     * Squares e n times in a row, leaving e^(2^n) reduced in tt; for n = 3 the result is e^8. The
     * first square always happens, so n of 0 or less behaves like n = 1. tempArray holds each
     * 512-bit square between reductions, and later rounds square tt itself.
     */
    public static void squareRepeated(int n, int[] e, int[] tt) {
        int[] tempArray = new int[16];
        NatMath.square(e, tempArray);
        do {
            reduceModPSm2(tempArray, tt);
            if (--n <= 0) {
                return;
            }
            NatMath.square(tt, tempArray);
        } while (true);
    }

    /**
     * Same loop for the reduceModP modulus with caller-supplied buffers: tt is the 16-limb
     * scratch, overwritten each round, and r2 receives each reduced square, ending with e^(2^n).
     */
    public static void squareRepeatedWithBuffer(int n, int[] e, int[] r2, int[] tt) {
        NatMath.square(e, tt);
        do {
            reduceModP(tt, r2);
            if (--n <= 0) {
                return;
            }
            NatMath.square(r2, tt);
        } while (true);
    }

    /**
     * When NatMath.subtract reports a borrow, the wrapped difference is corrected with the negated
     * subtractPrimeSm2 pattern: -1 at limb 0, +1 at limb 2, -1 at limbs 3 and 7. Subtracting 2^256
     * - p modulo 2^256 equals adding p, which undoes the borrow. With inputs below the modulus, a
     * difference without a borrow needs no change.
     */
    public static void subtractModP(int[] e, int[] r, int[] result) {
        if (NatMath.subtract(e, r, result) != 0) {
            long c0 = (result[0] & 0xffffffffL) - 1L;
            result[0] = (int) c0;
            long c1 = c0 >> 32;
            if (c1 != 0L) {
                long t = c1 + (result[1] & 0xffffffffL);
                result[1] = (int) t;
                c1 = t >> 32;
            }
            long c2 = (result[2] & 0xffffffffL) + 1L + c1;
            result[2] = (int) c2;
            long c3 = (result[3] & 0xffffffffL) - 1L + (c2 >> 32);
            result[3] = (int) c3;
            long c4 = c3 >> 32;
            if (c4 != 0L) {
                long t4 = c4 + (result[4] & 0xffffffffL);
                result[4] = (int) t4;
                long t5 = (t4 >> 32) + (result[5] & 0xffffffffL);
                result[5] = (int) t5;
                long t6 = (t5 >> 32) + (result[6] & 0xffffffffL);
                result[6] = (int) t6;
                c4 = t6 >> 32;
            }
            // The carry out of limb 7 is discarded, giving the modulo-2^256 wrap the correction
            // relies on.
            result[7] = (int) ((0xffffffffL & result[7]) - 1L + c4);
        }
    }

    /**
     * Counterpart for the reduceModP modulus: a borrow is corrected by
     * NatMath.subtractReductionConstant with 977.
     */
    public static void subtractModPK1(int[] e, int[] r, int[] result) {
        if (NatMath.subtract(e, r, result) != 0) {
            NatMath.subtractReductionConstant(8, 977, result);
        }
    }

    /**
     * Writes the low 32 bits of value as four little-endian bytes at offset to offset + 3; higher
     * bits are shifted out and ignored. Example: 0x01020304 becomes 04 03 02 01.
     */
    public static void writeUnsignedIntLe(long value, byte[] bytes, int offset) {
        int index = 0;
        while (index < 4) {
            bytes[offset + index] = (byte) (int) (0xffL & value);
            index++;
            value >>= 8;
        }
    }

    public static String lenientFormat(@CheckForNull String template, @CheckForNull Object... args) {
        // A null template becomes the text String.valueOf gives for null, and a null args becomes
        // an empty array. The first loop turns every argument into a String in place, which
        // overwrites the caller's array when one is passed explicitly; the second loop substitutes
        // them in order.
        template = String.valueOf(template);
        if (args == null) {
            args = new Object[0];
        }
        int argIndex = 0;
        int index = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            if (index >= argCount) {
                break;
            }
            Object arg = args[index];
            // A null argument is replaced by a fixed four-character string built at runtime, so
            // the output never calls toString on null.
            if (arg == null) {
                char[] nullChars = new char[4];
                nullChars[1] = (char) (0x2720 ^ 0x2755);
                nullChars[0] = (char) (nullChars[1] ^ 0x1b);
                nullChars[3] = (char) (nullChars[1] ^ 0x19);
                nullChars[2] = (char) (nullChars[0] ^ 2);
                arg = new String(nullChars).intern();
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    char[] loggerChars = decodeText4(1920093855 - 651102841 - 43);
                    Logger logger = Logger.getLogger(new String(loggerChars).intern());
                    Level level = Level.WARNING;
                    char[] sourceClassChars = decodeText13((0x26992179 ^ 0x5e1f74c0) + 89);
                    String sourceClass = new String(sourceClassChars).intern();
                    char[] methodChars = new char[15];
                    methodChars[13] = (char) (0xffffc895 ^ 0xffffc8fb);
                    methodChars[11] = (char) (methodChars[13] ^ 0x1c);
                    methodChars[5] = (char) (methodChars[13] ^ 0);
                    methodChars[14] = (char) (methodChars[13] ^ 9);
                    methodChars[1] = (char) (methodChars[14] ^ 2);
                    methodChars[9] = (char) (methodChars[11] ^ 0x21);
                    methodChars[8] = (char) (methodChars[11] ^ 0x1d);
                    methodChars[2] = (char) (methodChars[8] ^ 1);
                    methodChars[10] = (char) (methodChars[11] ^ 6);
                    methodChars[7] = (char) (methodChars[14] ^ 0x33);
                    methodChars[0] = (char) (methodChars[5] ^ 2);
                    methodChars[4] = (char) (methodChars[2] ^ 0xb);
                    methodChars[12] = (char) (methodChars[9] ^ 0x3a);
                    methodChars[6] = (char) (methodChars[11] ^ 6);
                    methodChars[3] = (char) (methodChars[10] ^ 0x1d);
                    String sourceMethod = new String(methodChars).intern();
                    char[] messageChars = new char[35];
                    messageChars[29] = (char) (0x20ab ^ 0x20df);
                    messageChars[3] = (char) (messageChars[29] ^ 0x11);
                    messageChars[0] = (char) (messageChars[3] ^ 0x20);
                    messageChars[19] = (char) (messageChars[3] ^ 0xb);
                    messageChars[2] = (char) (messageChars[29] ^ 0x17);
                    messageChars[33] = (char) (messageChars[29] ^ 6);
                    messageChars[27] = (char) (messageChars[29] ^ 0x19);
                    messageChars[16] = (char) (messageChars[27] ^ 0x4d);
                    messageChars[26] = (char) (messageChars[33] ^ 0);
                    messageChars[15] = (char) (messageChars[2] ^ 4);
                    messageChars[11] = (char) (messageChars[3] ^ 0x10);
                    messageChars[18] = (char) (messageChars[15] ^ 2);
                    messageChars[23] = (char) (messageChars[11] ^ 1);
                    messageChars[10] = (char) (messageChars[15] ^ 3);
                    messageChars[24] = (char) (messageChars[0] ^ 3);
                    messageChars[28] = (char) (messageChars[33] ^ 0x13);
                    messageChars[4] = (char) (messageChars[28] ^ 0x11);
                    messageChars[7] = (char) (messageChars[27] ^ 2);
                    messageChars[5] = (char) (messageChars[7] ^ 0x1b);
                    messageChars[8] = (char) (messageChars[24] ^ 0x28);
                    messageChars[6] = (char) (messageChars[29] ^ 0x1d);
                    messageChars[1] = (char) (messageChars[16] ^ 0x58);
                    messageChars[34] = (char) (messageChars[26] ^ 0x52);
                    messageChars[30] = (char) (messageChars[33] ^ 0x52);
                    messageChars[22] = (char) (messageChars[18] ^ 0xb);
                    messageChars[12] = (char) (messageChars[30] ^ 0x52);
                    messageChars[13] = (char) (messageChars[24] ^ 0x2f);
                    messageChars[14] = (char) (messageChars[22] ^ 0);
                    messageChars[20] = (char) (messageChars[11] ^ 0x1c);
                    messageChars[25] = (char) (messageChars[28] ^ 0xe);
                    messageChars[21] = (char) (messageChars[13] ^ 0xc);
                    messageChars[32] = (char) (messageChars[25] ^ 0);
                    messageChars[17] = (char) (messageChars[24] ^ 0x2a);
                    messageChars[9] = (char) (messageChars[29] ^ 0x54);
                    messageChars[31] = (char) (messageChars[14] ^ 8);
                    logger.logp(level, sourceClass, sourceMethod, new String(messageChars).intern().concat(objectToString), e);
                    char[] openChars = {(char) (0xfffff63c ^ 0xfffff600)};
                    String open = new String(openChars).intern();
                    char[] threwChars = new char[7];
                    threwChars[0] = (char) (0xffff9716 ^ 0xffff9736);
                    threwChars[2] = (char) (threwChars[0] ^ 0x48);
                    threwChars[5] = (char) (threwChars[2] ^ 0x1f);
                    threwChars[1] = (char) (threwChars[5] ^ 3);
                    threwChars[3] = (char) (threwChars[5] ^ 5);
                    threwChars[6] = (char) (threwChars[0] ^ 0);
                    threwChars[4] = (char) (threwChars[6] ^ 0x45);
                    StringBuilder builder = StringBuilders.of(open, objectToString, new String(threwChars).intern()).append(e.getClass().getName());
                    char[] closeChars = {(char) (0xffffd2c5 ^ 0xffffd2fb)};
                    arg = builder.append(new String(closeChars).intern()).toString();
                }
            }
            args[index] = arg;
            index++;
        }
        // The capacity guesses 16 chars per argument plus the template length; it only sizes the
        // buffer and does not limit the output.
        StringBuilder builder = new StringBuilder(argCount * 16 + template.length());
        int templateStart = 0;
        int totalArgs;
        while (true) {
            totalArgs = args.length;
            if (argIndex >= totalArgs) {
                break;
            }
            char[] placeholderChars = new char[2];
            placeholderChars[0] = (char) (0x226c ^ 0x2249);
            placeholderChars[1] = (char) (placeholderChars[0] ^ 0x56);
            // Each search starts just past the previous two-char placeholder; when none remains,
            // the rest of the template is copied and leftover arguments go to the bracketed tail.
            // Example: a template with one placeholder and three arguments substitutes the first
            // and lists the other two after the text.
            int placeholderStart = template.indexOf(new String(placeholderChars).intern(), templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        builder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in square brackets.
        if (argIndex < totalArgs) {
            char[] openChars = new char[2];
            openChars[1] = (char) (0x7420 ^ 0x747b);
            openChars[0] = (char) (openChars[1] ^ 0x7b);
            builder.append(new String(openChars).intern());
            builder.append(args[argIndex]);
            // Every leftover argument after the first is preceded by the same two-char separator.
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                char[] separatorChars = new char[2];
                separatorChars[1] = (char) (0x7d93 ^ 0x7db3);
                separatorChars[0] = (char) (separatorChars[1] ^ 0xc);
                builder.append(new String(separatorChars).intern());
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public List resolve(String hostname) {
        // Lookup goes through InetAddress.getAllByName and the resulting array is returned as a
        // list. A NullPointerException from the lookup becomes an UnknownHostException whose
        // message starts with the hostname and whose cause is the original exception.
        try {
            char[] hostnameName = new char[8];
            hostnameName[5] = (char) (0xffffbd32 ^ 0xffffbd53);
            hostnameName[6] = (char) (hostnameName[5] ^ 0xc);
            hostnameName[2] = (char) (hostnameName[5] ^ 0x12);
            hostnameName[4] = (char) (hostnameName[5] ^ 0xf);
            hostnameName[7] = (char) (hostnameName[2] ^ 0x16);
            hostnameName[3] = (char) (hostnameName[2] ^ 7);
            hostnameName[0] = (char) (hostnameName[7] ^ 0xd);
            hostnameName[1] = (char) (hostnameName[2] ^ 0x1c);
            Checks.requireNonNullParam(hostname, new String(hostnameName).intern());
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                char[] resultName = new char[22];
                resultName[11] = (char) (0x4a40 ^ 0x4a25);
                resultName[10] = (char) (resultName[11] ^ 8);
                resultName[20] = (char) (resultName[10] ^ 8);
                resultName[14] = (char) (resultName[11] ^ 0xa);
                resultName[1] = (char) (resultName[11] ^ 0);
                resultName[18] = (char) (resultName[1] ^ 4);
                resultName[17] = (char) (resultName[18] ^ 0xf);
                resultName[5] = (char) (resultName[10] ^ 1);
                resultName[4] = (char) (resultName[1] ^ 9);
                resultName[7] = (char) (resultName[20] ^ 0x1c);
                resultName[9] = (char) (resultName[10] ^ 0xc);
                resultName[8] = (char) (resultName[20] ^ 0x2b);
                resultName[21] = (char) (resultName[14] ^ 0x46);
                resultName[13] = (char) (resultName[8] ^ 0x26);
                resultName[15] = (char) (resultName[21] ^ 0x5a);
                resultName[16] = (char) (resultName[18] ^ 0x15);
                resultName[6] = (char) (resultName[15] ^ 0x31);
                resultName[12] = (char) (resultName[11] ^ 0x4d);
                resultName[0] = (char) (resultName[18] ^ 6);
                resultName[2] = (char) (resultName[14] ^ 0x1b);
                resultName[19] = (char) (resultName[18] ^ 0xc);
                resultName[3] = (char) (resultName[16] ^ 0x35);
                Checks.checkNotNullNamed(allByName, new String(resultName).intern());
                return ArrayUtilsKt.asList(allByName);
            } catch (NullPointerException e) {
                char[] messageChars = new char[42];
                messageChars[36] = (char) (0x7da0 ^ 0x7dd5);
                messageChars[14] = (char) (messageChars[36] ^ 0x17);
                messageChars[35] = (char) (messageChars[14] ^ 9);
                messageChars[37] = (char) (messageChars[35] ^ 0x1b);
                messageChars[24] = (char) (messageChars[14] ^ 4);
                messageChars[27] = (char) (messageChars[35] ^ 0x4b);
                messageChars[30] = (char) (messageChars[36] ^ 6);
                messageChars[5] = (char) (messageChars[35] ^ 5);
                messageChars[3] = (char) (messageChars[27] ^ 0x4b);
                messageChars[7] = (char) (messageChars[27] ^ 0x53);
                messageChars[20] = (char) (messageChars[36] ^ 0x1a);
                messageChars[11] = (char) (messageChars[14] ^ 7);
                messageChars[15] = (char) (messageChars[3] ^ 0xe);
                messageChars[25] = (char) (messageChars[7] ^ 0x1c);
                messageChars[34] = (char) (messageChars[37] ^ 0x1f);
                messageChars[18] = (char) (messageChars[27] ^ 0x56);
                messageChars[33] = (char) (messageChars[35] ^ 4);
                messageChars[19] = (char) (messageChars[11] ^ 0xc);
                messageChars[2] = (char) (messageChars[34] ^ 0);
                messageChars[28] = (char) (messageChars[18] ^ 0x12);
                messageChars[29] = (char) (messageChars[11] ^ 0xb);
                messageChars[8] = (char) (messageChars[37] ^ 9);
                messageChars[41] = (char) (messageChars[30] ^ 0x53);
                messageChars[1] = (char) (messageChars[25] ^ 0x1d);
                messageChars[9] = (char) (messageChars[35] ^ 0x18);
                messageChars[32] = (char) (messageChars[5] ^ 2);
                messageChars[23] = (char) (messageChars[3] ^ 0x4b);
                messageChars[17] = (char) (messageChars[23] ^ 0x41);
                messageChars[31] = (char) (messageChars[41] ^ 0);
                messageChars[0] = (char) (messageChars[18] ^ 0x34);
                messageChars[10] = (char) (messageChars[5] ^ 0x1a);
                messageChars[22] = (char) (messageChars[1] ^ 0);
                messageChars[13] = (char) (messageChars[1] ^ 0x52);
                messageChars[39] = (char) (messageChars[18] ^ 0x19);
                messageChars[12] = (char) (messageChars[3] ^ 6);
                messageChars[21] = (char) (messageChars[32] ^ 0x19);
                messageChars[40] = (char) (messageChars[34] ^ 9);
                messageChars[16] = (char) (messageChars[21] ^ 0x1d);
                messageChars[6] = (char) (messageChars[9] ^ 0x53);
                messageChars[4] = (char) (messageChars[27] ^ 0x45);
                messageChars[26] = (char) (messageChars[21] ^ 7);
                messageChars[38] = (char) (messageChars[28] ^ 0x44);
                String message = Checks.concat(hostname, new String(messageChars).intern());
                UnknownHostException unknownHost = new UnknownHostException(message);
                unknownHost.initCause(e);
                throw unknownHost;
            }
        } catch (Throwable thrown) {
            // The outer catch passes every throwable, including that UnknownHostException, through
            // sneakyThrow, so checked exceptions leave resolve although it declares none; the
            // throw keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object convert(Object o) throws IOException {
        // The body text must parse as a decimal short, -32768..32767; anything else throws
        // NumberFormatException. Any o that is not a ResponseBody throws ClassCastException.
        return Short.valueOf(((ResponseBody) o).readString());
    }

    @Override
    public Object create() {
        // Each call returns a new, empty TreeMap, so its keys are kept in natural order and must
        // be mutually Comparable.
        return new TreeMap<>();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked exception type, so no throws clause is
        // required; the cast is erased at runtime and the original throwable is thrown unchanged.
        throw (T) thrown;
    }

}
