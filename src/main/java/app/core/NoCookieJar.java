/*
 * Supplies an OkHttp cookie jar, shared through INSTANCE, that hands out no cookies and keeps
 * none, plus several groups of static and instance helpers that share only this class. Class
 * initialization builds two string tables and two tagged values from character arrays that the
 * decodeStrN methods rebuild through XOR chains. updateRadius and updatePadding keep a CardView's
 * background and shadow padding in step, while deliverResult, invokeSafely and dispatchResume run
 * callbacks and resume continuations and collect their failures. The remaining methods do
 * carry-less arithmetic on values in long arrays: multiplyAndReduce runs gfMultiply, which calls
 * carrylessMul, and then reduceField, and squareRepeated alternates expandBits with reduceField.
 */
package app.core;

import okhttp3.CookieJar;

import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import okhttp3.HttpUrl;

public final class NoCookieJar implements CookieJar, CookieMarker {
    /**
     * Thirteen interned strings, filled in the static block in the order the decodeStrN calls
     * appear; the position in the array initializer fixes each string's index.
     */
    public static final String[] stringsA;
    /**
     * Seventeen interned strings built the same way; the last element is created inline from
     * wrapInput8 rather than through a named local.
     */
    public static final String[] stringsB;
    /**
     * Pairs the interned string from decodeStr31 with the int 2.
     */
    public static final TaggedValue2 primaryTag;
    /**
     * Pairs the interned string from decodeStr27 with the int 2, built just like primaryTag.
     */
    public static final TaggedValue2 secondaryTag;
    /**
     * Three longs written directly at the end of the static block and not derived from any
     * decodeStr call.
     */
    public static final long[] keyWords;
    /**
     * Static initializers run in textual order, so this field is set before the static block
     * below, and INSTANCE exists before stringsA and the other tables are filled; the class
     * declares no constructor, so building it reads none of them.
     */
    public static final NoCookieJar INSTANCE = new NoCookieJar();

    static {
        // Each pair of lines passes a constant expression to one decodeStrN method, turns the
        // returned char array into a String and interns it, so equal strings share one instance.
        // Each decoder casts its XORed argument to char, so only the low 16 bits of that argument
        // affect the result.
        char[] rejectEncoder = decodeStr25(849659837 + 695730895 - 51);
        String name = new String(rejectEncoder).intern();
        char[] rejectDecoder = decodeStr28(1427795730 - -241878595 + 23);
        String name12 = new String(rejectDecoder).intern();
        // Additive operators bind tighter than ^, so -31 - 637970176 is evaluated first and the
        // XOR applies to that sum; regrouping the expression would change the argument and
        // therefore every character decoded from it.
        char[] deliverResult = decodeStr17(-31 - 637970176 ^ 0xa50494ba);
        String name34 = new String(deliverResult).intern();
        char[] invokeSafely = decodeStr9(172854548 + 314906686 + 44);
        String name56 = new String(invokeSafely).intern();
        char[] dispatchResume = decodeStr24((0x5b6cc74e ^ 0x550f2353) - 44);
        String name78 = new String(dispatchResume).intern();
        char[] wrapInput = decodeStr21((0x57985545 ^ 0xb385f02) + 78);
        String name910 = new String(wrapInput).intern();
        char[] wrapInput2 = decodeStr3((0xd12bd15 ^ 0x4b30f0fa) - 126);
        String name1112 = new String(wrapInput2).intern();
        char[] wrapInput3 = decodeStr6(2026760994 - 602677935 - 113);
        String name1314 = new String(wrapInput3).intern();
        char[] rejectEncoder2 = decodeStr1(1116875997 - 95763333 + 76);
        String name1516 = new String(rejectEncoder2).intern();
        char[] rejectDecoder2 = decodeStr20(328988577 - -606421751 - 9);
        String name1718 = new String(rejectDecoder2).intern();
        char[] invokeSafely2 = decodeStr19(1766310226 - 1328371190 - 83);
        String name1920 = new String(invokeSafely2).intern();
        char[] dispatchResume2 = decodeStr29(1087995402 + 173481864 + 44);
        String name2122 = new String(dispatchResume2).intern();
        char[] wrapInput4 = decodeStr13((0x3a6b86a5 ^ 0x181c369) - 25);
        String name2324 = new String(wrapInput4).intern();
        // Reordering this initializer changes which string each index of stringsA yields.
        stringsA = new String[]{name, name12, name34, name56, name78, name910, name1112, name1314, name1516, name1718, name1920, name2122, name2324};
        char[] rejectEncoder3 = decodeStr26(570868881 - -930154201 + 92);
        String name25 = new String(rejectEncoder3).intern();
        char[] rejectDecoder3 = decodeStr14(962077000 - 35619859 + 72);
        String name26 = new String(rejectDecoder3).intern();
        char[] deliverResult2 = decodeStr11(621794180 + 249870398 + 36);
        String name27 = new String(deliverResult2).intern();
        char[] invokeSafely3 = decodeStr10(-82 - 925156126 ^ 0xee775899);
        String name28 = new String(invokeSafely3).intern();
        char[] dispatchResume3 = decodeStr4((0x34379e1e ^ 0x33a5bf8f) + 39);
        String name29 = new String(dispatchResume3).intern();
        char[] wrapInput5 = decodeStr2(-64 - 1384356558 ^ 0xbd3a3289);
        String name30 = new String(wrapInput5).intern();
        char[] rejectEncoder4 = decodeStr15(597785838 + 882762053 + 123);
        String name31 = new String(rejectEncoder4).intern();
        char[] rejectDecoder4 = decodeStr30(1870286049 - 1323776723 - 109);
        String name32 = new String(rejectDecoder4).intern();
        char[] invokeSafely4 = decodeStr8(713003641 - -989065057 + 20);
        String name33 = new String(invokeSafely4).intern();
        char[] dispatchResume4 = decodeStr7((0x5c67e808 ^ 0x67234a8d) - 27);
        String name34_2 = new String(dispatchResume4).intern();
        char[] wrapInput6 = decodeStr18(2053016425 - 727962642 + 69);
        String name35 = new String(wrapInput6).intern();
        char[] wrapInput7 = decodeStr16(213342385 - -1903547837 - 120);
        String name36 = new String(wrapInput7).intern();
        char[] rejectEncoder5 = decodeStr22((0x1fc1b916 ^ 0x66f9d10f) + 120);
        String name37 = new String(rejectEncoder5).intern();
        char[] rejectDecoder5 = decodeStr12(395094163 + 1483050362 + 32);
        String name38 = new String(rejectDecoder5).intern();
        char[] invokeSafely5 = decodeStr23(70301208 + 243585657 - 24);
        String name39 = new String(invokeSafely5).intern();
        char[] dispatchResume5 = decodeStr5(558165854 + 639988830 + 35);
        String name40 = new String(dispatchResume5).intern();
        char[] wrapInput8 = decodeStr32((0x4a5f1c45 ^ 0xf4de49a) - 81);
        stringsB = new String[]{name25, name26, name27, name28, name29, name30, name31, name32, name33, name34_2, name35, name36, name37, name38, name39, name40, new String(wrapInput8).intern()};
        char[] invokeSafely6 = decodeStr31(845259963 - 611109025 - 118);
        primaryTag = new TaggedValue2(new String(invokeSafely6).intern(), 2);
        char[] invokeSafely7 = decodeStr27((0x300dc99c ^ 0x50490263) - 113);
        secondaryTag = new TaggedValue2(new String(invokeSafely7).intern(), 2);
        keyWords = new long[]{2791191049453778211L, 2791191049453778402L, 6L};
    }

    /**
     * Rebuilds a 25-character array from one seed: the argument is XORed with a fixed value and
     * cast to char, keeping the low 16 bits, and the seed goes into slot 16. Every other slot is
     * the seed or an already-filled slot XORed with a small constant, so the statements must keep
     * this order, because a slot read before it is written would contribute '\0'. Each of the 25
     * slots is written once. XOR is its own inverse, so slots 7 and 18, both seed ^ '*', always
     * match whatever the argument.
     */
    private static char[] decodeStr1(int i) {
        char c = (char) (i ^ 61905);
        char[] cArr = new char[25];
        cArr[16] = c;
        cArr[7] = (char) (c ^ '*');
        cArr[5] = (char) (c ^ 27);
        cArr[17] = (char) (cArr[5] ^ 3);
        cArr[1] = (char) (cArr[5] ^ 27);
        cArr[14] = (char) (cArr[5] ^ '\n');
        cArr[12] = (char) (cArr[5] ^ 3);
        cArr[13] = (char) (cArr[1] ^ 16);
        cArr[3] = (char) (cArr[14] ^ 22);
        cArr[18] = (char) (cArr[16] ^ '*');
        cArr[24] = (char) (cArr[5] ^ 29);
        cArr[11] = (char) (cArr[24] ^ ',');
        cArr[9] = (char) (cArr[5] ^ 15);
        cArr[6] = (char) (cArr[9] ^ 21);
        cArr[4] = (char) (cArr[9] ^ 4);
        cArr[0] = (char) (cArr[11] ^ '<');
        cArr[22] = (char) (cArr[18] ^ '+');
        cArr[21] = (char) (cArr[17] ^ '\f');
        cArr[8] = (char) (cArr[14] ^ 16);
        cArr[19] = (char) (cArr[17] ^ 30);
        cArr[2] = (char) (cArr[8] ^ 6);
        cArr[20] = (char) (cArr[2] ^ 6);
        cArr[10] = (char) (cArr[11] ^ '1');
        cArr[15] = (char) (cArr[10] ^ 7);
        cArr[23] = (char) (cArr[10] ^ 27);
        return cArr;
    }

    /**
     * Same scheme with 14 slots and the seed in slot 5. Slot 2 is slot 12 XOR 0, so the two always
     * match, as do slots 0 and 13, which are both slot 6 XOR 2.
     */
    private static char[] decodeStr2(int i) {
        char c = (char) (i ^ 22037);
        char[] cArr = new char[14];
        cArr[5] = c;
        cArr[6] = (char) (c ^ 9);
        cArr[7] = (char) (c ^ 11);
        cArr[9] = (char) (c ^ 30);
        cArr[0] = (char) (cArr[6] ^ 2);
        cArr[1] = (char) (cArr[7] ^ 29);
        cArr[12] = (char) (cArr[7] ^ 6);
        cArr[13] = (char) (cArr[6] ^ 2);
        cArr[4] = (char) (cArr[9] ^ 17);
        cArr[8] = (char) (cArr[0] ^ ':');
        cArr[3] = (char) (cArr[13] ^ 13);
        cArr[11] = (char) (cArr[5] ^ 15);
        cArr[10] = (char) (cArr[9] ^ 28);
        cArr[2] = (char) (cArr[12] ^ 0);
        return cArr;
    }

    /**
     * Same scheme with 23 slots and the seed in slot 4. Slot 22 is slot 17 XOR 8, and slot 17 is
     * the seed XOR 8, so slot 22 always repeats the seed; slot 18 copies slot 7 through an XOR
     * with 0.
     */
    private static char[] decodeStr3(int i) {
        char c = (char) (i ^ 19732);
        char[] cArr = new char[23];
        cArr[4] = c;
        cArr[17] = (char) (c ^ '\b');
        cArr[20] = (char) (c ^ 4);
        cArr[5] = (char) (c ^ 11);
        cArr[7] = (char) (cArr[20] ^ '>');
        cArr[15] = (char) (cArr[17] ^ 4);
        cArr[6] = (char) (c ^ 17);
        cArr[13] = (char) (cArr[6] ^ 17);
        cArr[9] = (char) (cArr[5] ^ 15);
        cArr[11] = (char) (c ^ ':');
        cArr[10] = (char) (cArr[15] ^ 7);
        cArr[16] = (char) (cArr[17] ^ 24);
        cArr[0] = (char) (cArr[6] ^ 23);
        cArr[2] = (char) (c ^ 23);
        cArr[22] = (char) (cArr[17] ^ '\b');
        cArr[12] = (char) (cArr[5] ^ 3);
        cArr[3] = (char) (cArr[22] ^ 23);
        cArr[18] = (char) (cArr[7] ^ 0);
        cArr[19] = (char) (cArr[16] ^ 27);
        cArr[1] = (char) (cArr[22] ^ 16);
        cArr[8] = (char) (cArr[0] ^ 23);
        cArr[21] = (char) (cArr[18] ^ '2');
        cArr[14] = (char) (cArr[18] ^ ';');
        return cArr;
    }

    /**
     * Eight slots with the seed in slot 0, each reached within one or two XOR steps; slot 1 works
     * out to the seed XOR 6 (7 then 1).
     */
    private static char[] decodeStr4(int i) {
        char c = (char) (i ^ 8651);
        char[] cArr = new char[8];
        cArr[0] = c;
        cArr[4] = (char) (c ^ 22);
        cArr[7] = (char) (c ^ 7);
        cArr[3] = (char) (c ^ 23);
        cArr[5] = (char) (c ^ 3);
        cArr[6] = (char) (cArr[4] ^ '\n');
        cArr[1] = (char) (cArr[7] ^ 1);
        cArr[2] = (char) (cArr[6] ^ '\r');
        return cArr;
    }

    /**
     * Twelve slots with the seed in slot 2; slots 4 and 11 are slot 1 XOR 0, so slots 1, 4 and 11
     * always hold the same character.
     */
    private static char[] decodeStr5(int i) {
        char c = (char) (i ^ 25531);
        char[] cArr = new char[12];
        cArr[2] = c;
        cArr[1] = (char) (c ^ 22);
        cArr[7] = (char) (cArr[1] ^ 7);
        cArr[8] = (char) (cArr[1] ^ 31);
        cArr[11] = (char) (cArr[1] ^ 0);
        cArr[6] = (char) (cArr[1] ^ 28);
        cArr[0] = (char) (cArr[6] ^ 1);
        cArr[3] = (char) (cArr[6] ^ 11);
        cArr[10] = (char) (cArr[7] ^ 16);
        cArr[4] = (char) (cArr[1] ^ 0);
        cArr[5] = (char) (cArr[8] ^ '2');
        cArr[9] = (char) (cArr[3] ^ 7);
        return cArr;
    }

    /**
     * Twenty-four slots with the seed in slot 10; slots 22 and 23 are both the seed XOR 29, and
     * slot 11 copies slot 7.
     */
    private static char[] decodeStr6(int i) {
        char c = (char) (i ^ 51308);
        char[] cArr = new char[24];
        cArr[10] = c;
        cArr[23] = (char) (c ^ 29);
        cArr[22] = (char) (c ^ 29);
        cArr[0] = (char) (c ^ 13);
        cArr[2] = (char) (cArr[22] ^ 1);
        cArr[14] = (char) (cArr[23] ^ 23);
        cArr[8] = (char) (c ^ 26);
        cArr[21] = (char) (cArr[2] ^ 19);
        cArr[18] = (char) (c ^ '1');
        cArr[16] = (char) (c ^ 27);
        cArr[6] = (char) (cArr[14] ^ 16);
        cArr[15] = (char) (cArr[22] ^ 26);
        cArr[3] = (char) (c ^ 28);
        cArr[5] = (char) (cArr[2] ^ 28);
        cArr[19] = (char) (cArr[16] ^ 22);
        cArr[17] = (char) (cArr[6] ^ 25);
        cArr[9] = (char) (c ^ 15);
        cArr[4] = (char) (cArr[14] ^ 1);
        cArr[1] = (char) (cArr[21] ^ 20);
        cArr[7] = (char) (cArr[19] ^ '<');
        cArr[20] = (char) (cArr[21] ^ 13);
        cArr[13] = (char) (cArr[9] ^ 4);
        cArr[11] = (char) (cArr[7] ^ 0);
        cArr[12] = (char) (cArr[23] ^ 30);
        return cArr;
    }

    /**
     * Fifteen slots with the seed in slot 4; slots 7 and 14 are both slot 5 XOR '0', so they
     * always agree.
     */
    private static char[] decodeStr7(int i) {
        char c = (char) (i ^ 41478);
        char[] cArr = new char[15];
        cArr[4] = c;
        cArr[1] = (char) (c ^ 3);
        cArr[10] = (char) (cArr[1] ^ 9);
        cArr[5] = (char) (c ^ '3');
        cArr[12] = (char) (cArr[10] ^ '\n');
        cArr[9] = (char) (c ^ 24);
        cArr[6] = (char) (cArr[12] ^ 28);
        cArr[13] = (char) (c ^ 5);
        cArr[11] = (char) (cArr[6] ^ 31);
        cArr[2] = (char) (cArr[11] ^ 27);
        cArr[8] = (char) (cArr[1] ^ 29);
        cArr[0] = (char) (cArr[13] ^ 29);
        cArr[7] = (char) (cArr[5] ^ '0');
        cArr[14] = (char) (cArr[5] ^ '0');
        cArr[3] = (char) (cArr[9] ^ 21);
        return cArr;
    }

    /**
     * Five slots with the seed in slot 2; slots 1 and 3 are both the seed XOR 21.
     */
    private static char[] decodeStr8(int i) {
        char c = (char) (i ^ 33167);
        char[] cArr = new char[5];
        cArr[2] = c;
        cArr[3] = (char) (c ^ 21);
        cArr[0] = (char) (c ^ 18);
        cArr[4] = (char) (c ^ 4);
        cArr[1] = (char) (c ^ 21);
        return cArr;
    }

    /**
     * Guard that accepts only TypedEncoder instances. It first rebuilds a six-character parameter
     * name for Checks.requireNonNullParam. If the conditional cast below yields null, it assembles
     * a 90-character message from an XOR chain and throws IllegalStateException with the encoder's
     * Kotlin class appended. A matching encoder makes it return without a value, so it serves only
     * as a precondition check.
     */
    public static final void rejectEncoder(Encoder encoder) {
        char[] cArr = new char[6];
        cArr[5] = (char) (0xffffd370 ^ 0xffffd34e);
        cArr[1] = (char) (cArr[5] ^ 0x4a);
        cArr[2] = (char) (cArr[5] ^ 0x56);
        cArr[0] = (char) (cArr[2] ^ 0x54);
        cArr[3] = (char) (cArr[0] ^ 0x55);
        cArr[4] = (char) (cArr[2] ^ 0x1b);
        Checks.requireNonNullParam(encoder, new String(cArr).intern());
        // The conditional cast yields null exactly when encoder is not a TypedEncoder, which is
        // the only case that reaches the throw.
        if ((encoder instanceof TypedEncoder ? (TypedEncoder) encoder : null) == null) {
            // The message array is allocated only on the failure path, so an accepted encoder
            // costs just the six-character name array.
            char[] msg = new char[90];
            msg[48] = (char) (0xffff943f ^ 0xffff944b);
            msg[79] = (char) (msg[48] ^ 0x17);
            msg[61] = (char) (msg[48] ^ 0x17);
            msg[29] = (char) (msg[61] ^ 0xd);
            msg[76] = (char) (msg[61] ^ 0xd);
            msg[35] = (char) (msg[76] ^ 0x1a);
            msg[30] = (char) (msg[48] ^ 0x18);
            msg[33] = (char) (msg[29] ^ 0x19);
            msg[32] = (char) (msg[79] ^ 0x43);
            msg[9] = (char) (msg[76] ^ 0xf);
            msg[55] = (char) (msg[30] ^ 0x18);
            msg[2] = (char) (msg[48] ^ 0x1d);
            msg[60] = (char) (msg[9] ^ 0xf);
            msg[31] = (char) (msg[79] ^ 0x1a);
            msg[25] = (char) (msg[35] ^ 0x11);
            msg[39] = (char) (msg[9] ^ 0x12);
            msg[6] = (char) (msg[30] ^ 9);
            msg[45] = (char) (msg[39] ^ 1);
            msg[70] = (char) (msg[9] ^ 3);
            msg[37] = (char) (msg[76] ^ 0x4e);
            msg[11] = (char) (msg[33] ^ 0x1e);
            msg[82] = (char) (msg[2] ^ 0xc);
            msg[86] = (char) (msg[45] ^ 0x15);
            msg[75] = (char) (msg[30] ^ 3);
            msg[19] = (char) (msg[39] ^ 0x53);
            msg[24] = (char) (msg[86] ^ 0x14);
            msg[69] = (char) (msg[39] ^ 0x53);
            msg[34] = (char) (msg[37] ^ 0x49);
            msg[73] = (char) (msg[34] ^ 0x23);
            msg[49] = (char) (msg[32] ^ 0xe);
            msg[44] = (char) (msg[30] ^ 3);
            msg[63] = (char) (msg[29] ^ 0xa);
            msg[53] = (char) (msg[29] ^ 0xb);
            msg[7] = (char) (msg[82] ^ 0x17);
            msg[3] = (char) (msg[35] ^ 7);
            msg[0] = (char) (msg[6] ^ 0x31);
            msg[28] = (char) (msg[30] ^ 3);
            msg[80] = (char) (msg[49] ^ 0x41);
            msg[78] = (char) (msg[49] ^ 0x40);
            msg[89] = (char) (msg[37] ^ 0);
            msg[43] = (char) (msg[89] ^ 0x46);
            msg[21] = (char) (msg[32] ^ 0x45);
            msg[84] = (char) (msg[24] ^ 0x5f);
            msg[67] = (char) (msg[73] ^ 0x3e);
            msg[83] = (char) (msg[63] ^ 0x16);
            msg[23] = (char) (msg[44] ^ 0x1a);
            msg[41] = (char) (msg[24] ^ 0x1d);
            msg[68] = (char) (msg[60] ^ 1);
            msg[64] = (char) (msg[79] ^ 6);
            msg[72] = (char) (msg[69] ^ 0);
            msg[14] = (char) (msg[73] ^ 0x38);
            msg[27] = (char) (msg[23] ^ 0x55);
            msg[71] = (char) (msg[14] ^ 0x17);
            msg[66] = (char) (msg[28] ^ 0x4f);
            msg[51] = (char) (msg[3] ^ 0xb);
            msg[59] = (char) (msg[6] ^ 0x20);
            msg[47] = (char) (msg[69] ^ 0x41);
            msg[85] = (char) (msg[70] ^ 0x42);
            msg[22] = (char) (msg[85] ^ 0);
            msg[88] = (char) (msg[32] ^ 0x54);
            msg[54] = (char) (msg[0] ^ 0x37);
            msg[42] = (char) (msg[6] ^ 0x45);
            msg[18] = (char) (msg[7] ^ 0x1c);
            msg[87] = (char) (msg[29] ^ 1);
            msg[81] = (char) (msg[84] ^ 0x48);
            msg[36] = (char) (msg[42] ^ 0x48);
            msg[20] = (char) (msg[6] ^ 7);
            msg[26] = (char) (msg[36] ^ 0xc);
            msg[15] = (char) (msg[39] ^ 0x53);
            msg[50] = (char) (msg[20] ^ 0x27);
            msg[40] = (char) (msg[75] ^ 0);
            msg[57] = (char) (msg[42] ^ 0x44);
            msg[62] = (char) (msg[71] ^ 0xa);
            msg[58] = (char) (msg[42] ^ 0);
            msg[17] = (char) (msg[59] ^ 0x24);
            msg[65] = (char) (msg[59] ^ 0x37);
            msg[12] = (char) (msg[80] ^ 0x15);
            msg[56] = (char) (msg[63] ^ 1);
            msg[38] = (char) (msg[12] ^ 0x30);
            msg[74] = (char) (msg[42] ^ 0x53);
            msg[52] = (char) (msg[12] ^ 0xa);
            msg[1] = (char) (msg[48] ^ 0x1c);
            msg[10] = (char) (msg[17] ^ 0xd);
            msg[46] = (char) (msg[63] ^ 9);
            msg[4] = (char) (msg[21] ^ 0x45);
            msg[5] = (char) (msg[87] ^ 0x1c);
            msg[13] = (char) (msg[18] ^ 0xb);
            msg[77] = (char) (msg[46] ^ 0x28);
            msg[8] = (char) (msg[11] ^ 0);
            msg[16] = (char) (msg[89] ^ 0x43);
            // Reflection.getOrCreateKotlinClass supplies the KClass that is concatenated after the
            // message, so the exception text ends by naming the rejected encoder's runtime class.
            throw new IllegalStateException(new String(msg).intern() + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(encoder.getClass()));
        }
    }

    /**
     * Twenty-one slots with the seed in slot 5; slot 10 is the seed XOR 0, and slots 0 and 17 are
     * both slot 12 XOR 14.
     */
    private static char[] decodeStr9(int i) {
        char c = (char) (i ^ 42256);
        char[] cArr = new char[21];
        cArr[5] = c;
        cArr[3] = (char) (c ^ 28);
        cArr[10] = (char) (c ^ 0);
        cArr[1] = (char) (cArr[10] ^ 27);
        cArr[13] = (char) (cArr[3] ^ 29);
        cArr[12] = (char) (c ^ 3);
        cArr[20] = (char) (cArr[12] ^ 8);
        cArr[14] = (char) (cArr[20] ^ 1);
        cArr[11] = (char) (cArr[1] ^ 42);
        cArr[15] = (char) (cArr[1] ^ 16);
        cArr[17] = (char) (cArr[12] ^ 14);
        cArr[8] = (char) (cArr[12] ^ 25);
        cArr[4] = (char) (cArr[17] ^ 6);
        cArr[19] = (char) (cArr[4] ^ 1);
        cArr[2] = (char) (cArr[20] ^ 23);
        cArr[0] = (char) (cArr[12] ^ 14);
        cArr[16] = (char) (cArr[3] ^ 45);
        cArr[7] = (char) (c ^ '1');
        cArr[18] = (char) (cArr[14] ^ 11);
        cArr[9] = (char) (cArr[19] ^ 5);
        cArr[6] = (char) (cArr[20] ^ 17);
        return cArr;
    }

    /**
     * Returns decoder cast to PortfolioDecoder, or throws IllegalStateException whose text is a
     * 90-character XOR-built message plus the decoder's Kotlin class. Each call first rebuilds the
     * six-character parameter name for the non-null check, so that check happens before the type
     * test.
     */
    public static final PortfolioDecoder rejectDecoder(Decoder decoder) {
        char[] cArr = new char[6];
        cArr[2] = (char) (0x3606 ^ 0x366e);
        cArr[3] = (char) (cArr[2] ^ 1);
        cArr[0] = (char) (cArr[3] ^ 0x55);
        cArr[5] = (char) (cArr[0] ^ 2);
        cArr[4] = (char) (cArr[2] ^ 0x1b);
        cArr[1] = (char) (cArr[3] ^ 0x1d);
        Checks.requireNonNullParam(decoder, new String(cArr).intern());
        PortfolioDecoder portfolioDecoder = decoder instanceof PortfolioDecoder ? (PortfolioDecoder) decoder : null;
        if (portfolioDecoder != null) {
            return portfolioDecoder;
        }
        // Reached only when the cast failed, so the message is assembled only for a rejected
        // decoder.
        char[] msg = new char[90];
        msg[19] = (char) (0xfffff544 ^ 0xfffff564);
        msg[47] = (char) (msg[19] ^ 0x41);
        msg[56] = (char) (msg[47] ^ 4);
        msg[7] = (char) (msg[56] ^ 0x17);
        msg[37] = (char) (msg[19] ^ 0);
        msg[54] = (char) (msg[47] ^ 2);
        msg[22] = (char) (msg[54] ^ 0x43);
        msg[58] = (char) (msg[56] ^ 0x45);
        msg[45] = (char) (msg[19] ^ 0x52);
        msg[11] = (char) (msg[22] ^ 0x49);
        msg[24] = (char) (msg[56] ^ 0x16);
        msg[53] = (char) (msg[22] ^ 0x45);
        msg[66] = (char) (msg[22] ^ 0);
        msg[20] = (char) (msg[7] ^ 0x10);
        msg[50] = (char) (msg[22] ^ 0x65);
        msg[84] = (char) (msg[11] ^ 0x45);
        msg[1] = (char) (msg[19] ^ 0x48);
        msg[9] = (char) (msg[56] ^ 4);
        msg[88] = (char) (msg[58] ^ 0x54);
        msg[39] = (char) (msg[66] ^ 0x53);
        msg[29] = (char) (msg[54] ^ 0xd);
        msg[87] = (char) (msg[53] ^ 0xa);
        msg[86] = (char) (msg[54] ^ 4);
        msg[79] = (char) (msg[47] ^ 2);
        msg[75] = (char) (msg[37] ^ 0x4f);
        msg[13] = (char) (msg[54] ^ 6);
        msg[23] = (char) (msg[37] ^ 0x55);
        msg[61] = (char) (msg[88] ^ 0x17);
        msg[41] = (char) (msg[9] ^ 0xf);
        msg[3] = (char) (msg[22] ^ 0x53);
        msg[78] = (char) (msg[1] ^ 0xd);
        msg[67] = (char) (msg[29] ^ 0x1a);
        msg[33] = (char) (msg[61] ^ 0x14);
        msg[36] = (char) (msg[9] ^ 9);
        msg[40] = (char) (msg[19] ^ 0x4f);
        msg[82] = (char) (msg[53] ^ 0);
        msg[16] = (char) (msg[36] ^ 0xb);
        msg[30] = (char) (msg[41] ^ 2);
        msg[25] = (char) (msg[84] ^ 0x49);
        msg[73] = (char) (msg[78] ^ 0x2f);
        msg[77] = (char) (msg[86] ^ 0x23);
        msg[32] = (char) (msg[33] ^ 0x57);
        msg[46] = (char) (msg[30] ^ 1);
        msg[6] = (char) (msg[36] ^ 0xd);
        msg[69] = (char) (msg[24] ^ 0x53);
        msg[68] = (char) (msg[58] ^ 0x4f);
        msg[76] = (char) (msg[58] ^ 0x4e);
        msg[14] = (char) (msg[78] ^ 0x17);
        msg[35] = (char) (msg[76] ^ 0x1a);
        msg[42] = (char) (msg[50] ^ 0x65);
        msg[52] = (char) (msg[14] ^ 2);
        msg[44] = (char) (msg[33] ^ 0x18);
        msg[80] = (char) (msg[35] ^ 0x1b);
        msg[0] = (char) (msg[20] ^ 0x36);
        msg[17] = (char) (msg[86] ^ 6);
        msg[57] = (char) (msg[22] ^ 0x44);
        msg[28] = (char) (msg[76] ^ 1);
        msg[70] = (char) (msg[57] ^ 6);
        msg[2] = (char) (msg[33] ^ 0x1e);
        msg[27] = (char) (msg[9] ^ 0x41);
        msg[12] = (char) (msg[37] ^ 0x5a);
        msg[85] = (char) (msg[35] ^ 0x54);
        msg[48] = (char) (msg[32] ^ 0x54);
        msg[21] = (char) (msg[54] ^ 6);
        msg[63] = (char) (msg[77] ^ 0x20);
        msg[18] = (char) (msg[20] ^ 0xc);
        msg[89] = (char) (msg[14] ^ 0x52);
        msg[72] = (char) (msg[14] ^ 0x52);
        msg[83] = (char) (msg[48] ^ 6);
        msg[55] = (char) (msg[63] ^ 0x10);
        msg[15] = (char) (msg[7] ^ 0x52);
        msg[5] = (char) (msg[54] ^ 0x10);
        msg[10] = (char) (msg[67] ^ 0x18);
        msg[64] = (char) (msg[5] ^ 0x16);
        msg[62] = (char) (msg[67] ^ 0x1b);
        msg[59] = (char) (msg[55] ^ 0x30);
        msg[43] = (char) (msg[6] ^ 3);
        msg[60] = (char) (msg[29] ^ 0xb);
        msg[26] = (char) (msg[39] ^ 0x17);
        msg[31] = (char) (msg[73] ^ 0x33);
        msg[51] = (char) (msg[13] ^ 0x1d);
        msg[4] = (char) (msg[57] ^ 0x44);
        msg[34] = (char) (msg[66] ^ 0x49);
        msg[8] = (char) (msg[47] ^ 8);
        msg[71] = (char) (msg[43] ^ 3);
        msg[49] = (char) (msg[63] ^ 0x4a);
        msg[74] = (char) (msg[77] ^ 0x37);
        msg[65] = (char) (msg[89] ^ 0x52);
        msg[81] = (char) (msg[22] ^ 0x44);
        msg[38] = (char) (msg[35] ^ 0x3e);
        throw new IllegalStateException(new String(msg).intern() + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(decoder.getClass()));
    }

    /**
     * Four slots with the seed in slot 0; slot 2 is an exact copy through XOR 0, and slot 1 is the
     * seed XOR 7 XOR 29.
     */
    private static char[] decodeStr10(int i) {
        char c = (char) (i ^ 25696);
        char[] cArr = new char[4];
        cArr[0] = c;
        cArr[2] = (char) (c ^ 0);
        cArr[3] = (char) (c ^ 7);
        cArr[1] = (char) (cArr[3] ^ 29);
        return cArr;
    }

    /**
     * Four slots with the seed in the last slot; slot 2 is slot 1 XOR 12, which works out to the
     * seed XOR 8.
     */
    private static char[] decodeStr11(int i) {
        char c = (char) (i ^ 35715);
        char[] cArr = new char[4];
        cArr[3] = c;
        cArr[1] = (char) (c ^ 4);
        cArr[2] = (char) (cArr[1] ^ '\f');
        cArr[0] = (char) (cArr[1] ^ 15);
        return cArr;
    }

    /**
     * Eleven slots with the seed in slot 10; slot 7 copies slot 9, and slot 0 depends on slot 6,
     * which depends on slot 8.
     */
    private static char[] decodeStr12(int i) {
        char c = (char) (i ^ 13913);
        char[] cArr = new char[11];
        cArr[10] = c;
        cArr[1] = (char) (c ^ 6);
        cArr[9] = (char) (cArr[1] ^ 27);
        cArr[8] = (char) (cArr[1] ^ 31);
        cArr[3] = (char) (cArr[9] ^ 10);
        cArr[5] = (char) (c ^ '+');
        cArr[2] = (char) (c ^ 29);
        cArr[4] = (char) (c ^ 17);
        cArr[6] = (char) (cArr[8] ^ 1);
        cArr[7] = (char) (cArr[9] ^ 0);
        cArr[0] = (char) (cArr[6] ^ 28);
        return cArr;
    }

    /**
     * The longest array here, 36 slots, with the seed in slot 17. Slots 12, 14 and 26 are each the
     * seed XOR 29, and slot 11 is slot 26 XOR 29, so it repeats the seed; slots 0 and 32 are both
     * the seed XOR 16, and slot 15 copies slot 4.
     */
    private static char[] decodeStr13(int i) {
        char c = (char) (i ^ 17863);
        char[] cArr = new char[36];
        cArr[17] = c;
        cArr[26] = (char) (c ^ 29);
        cArr[0] = (char) (c ^ 16);
        cArr[11] = (char) (cArr[26] ^ 29);
        cArr[12] = (char) (c ^ 29);
        cArr[23] = (char) (c ^ 17);
        cArr[13] = (char) (c ^ 18);
        cArr[29] = (char) (cArr[26] ^ 7);
        cArr[25] = (char) (cArr[11] ^ 21);
        cArr[34] = (char) (cArr[29] ^ 23);
        cArr[32] = (char) (c ^ 16);
        cArr[18] = (char) (cArr[13] ^ 15);
        cArr[10] = (char) (cArr[12] ^ 7);
        cArr[16] = (char) (cArr[13] ^ 7);
        cArr[8] = (char) (cArr[26] ^ 13);
        cArr[14] = (char) (c ^ 29);
        cArr[22] = (char) (cArr[32] ^ 22);
        cArr[19] = (char) (cArr[16] ^ 14);
        cArr[2] = (char) (cArr[12] ^ 31);
        cArr[3] = (char) (cArr[34] ^ 16);
        cArr[35] = (char) (cArr[18] ^ 26);
        cArr[27] = (char) (cArr[8] ^ 10);
        cArr[7] = (char) (cArr[29] ^ 7);
        cArr[24] = (char) (cArr[35] ^ 30);
        cArr[30] = (char) (cArr[22] ^ 21);
        cArr[1] = (char) (cArr[8] ^ 1);
        cArr[4] = (char) (cArr[34] ^ 26);
        cArr[28] = (char) (cArr[24] ^ 4);
        cArr[21] = (char) (cArr[34] ^ '&');
        cArr[6] = (char) (cArr[10] ^ '1');
        cArr[5] = (char) (cArr[32] ^ 1);
        cArr[33] = (char) (cArr[13] ^ 7);
        cArr[20] = (char) (cArr[6] ^ '1');
        cArr[15] = (char) (cArr[4] ^ 0);
        cArr[31] = (char) (cArr[11] ^ '+');
        cArr[9] = (char) (cArr[3] ^ '\f');
        return cArr;
    }

    /**
     * Eight slots with the seed in slot 1; slot 7 copies slot 0 through XOR 0.
     */
    private static char[] decodeStr14(int i) {
        char c = (char) (i ^ 40216);
        char[] cArr = new char[8];
        cArr[1] = c;
        cArr[4] = (char) (c ^ 17);
        cArr[2] = (char) (c ^ 21);
        cArr[6] = (char) (cArr[2] ^ 25);
        cArr[5] = (char) (c ^ ':');
        cArr[3] = (char) (cArr[4] ^ 27);
        cArr[0] = (char) (cArr[3] ^ 11);
        cArr[7] = (char) (cArr[0] ^ 0);
        return cArr;
    }

    /**
     * Four slots whose three non-seed entries come directly from the seed in slot 1, so their
     * order does not matter.
     */
    private static char[] decodeStr15(int i) {
        char c = (char) (i ^ 24271);
        char[] cArr = new char[4];
        cArr[1] = c;
        cArr[0] = (char) (c ^ 5);
        cArr[2] = (char) (c ^ 21);
        cArr[3] = (char) (c ^ 4);
        return cArr;
    }

    /**
     * Six slots with the seed in slot 4; the chain runs through slot 5 to slots 2, 1, 3 and 0.
     */
    private static char[] decodeStr16(int i) {
        char c = (char) (i ^ 11672);
        char[] cArr = new char[6];
        cArr[4] = c;
        cArr[5] = (char) (c ^ 26);
        cArr[2] = (char) (cArr[5] ^ 27);
        cArr[1] = (char) (cArr[2] ^ 2);
        cArr[3] = (char) (cArr[5] ^ 1);
        cArr[0] = (char) (cArr[1] ^ 12);
        return cArr;
    }

    /**
     * Eight slots with the seed in slot 3; slot 2 is a copy of it, and the rest come from slot 2
     * or slot 5.
     */
    private static char[] decodeStr17(int i) {
        char c = (char) (i ^ 52264);
        char[] cArr = new char[8];
        cArr[3] = c;
        cArr[2] = (char) (c ^ 0);
        cArr[5] = (char) (cArr[2] ^ 28);
        cArr[6] = (char) (c ^ 1);
        cArr[7] = (char) (cArr[5] ^ 11);
        cArr[4] = (char) (cArr[5] ^ 24);
        cArr[1] = (char) (cArr[2] ^ 18);
        cArr[0] = (char) (cArr[7] ^ 20);
        return cArr;
    }

    /**
     * Five slots with the seed in slot 0; only slot 4 depends on a non-seed slot.
     */
    private static char[] decodeStr18(int i) {
        char c = (char) (i ^ 47103);
        char[] cArr = new char[5];
        cArr[0] = c;
        cArr[2] = (char) (c ^ 22);
        cArr[1] = (char) (c ^ '\f');
        cArr[4] = (char) (cArr[1] ^ 27);
        cArr[3] = (char) (c ^ 13);
        return cArr;
    }

    /**
     * Thirteen slots with the seed in slot 6; slot 2 copies the seed, and slot 1 is three steps
     * away through slots 8 and 10.
     */
    private static char[] decodeStr19(int i) {
        char c = (char) (i ^ 27495);
        char[] cArr = new char[13];
        cArr[6] = c;
        cArr[5] = (char) (c ^ 15);
        cArr[2] = (char) (c ^ 0);
        cArr[3] = (char) (c ^ '1');
        cArr[11] = (char) (cArr[5] ^ 4);
        cArr[8] = (char) (cArr[2] ^ 3);
        cArr[9] = (char) (c ^ 1);
        cArr[12] = (char) (cArr[11] ^ 22);
        cArr[7] = (char) (cArr[12] ^ 44);
        cArr[10] = (char) (cArr[8] ^ '\t');
        cArr[0] = (char) (cArr[3] ^ '/');
        cArr[4] = (char) (cArr[5] ^ 21);
        cArr[1] = (char) (cArr[10] ^ 13);
        return cArr;
    }

    /**
     * Thirty-one slots with the seed in slot 24; slots 4 and 23 are both the seed XOR ':', and
     * slot 7 copies the seed.
     */
    private static char[] decodeStr20(int i) {
        char c = (char) (i ^ 15056);
        char[] cArr = new char[31];
        cArr[24] = c;
        cArr[1] = (char) (c ^ '*');
        cArr[3] = (char) (cArr[1] ^ 7);
        cArr[0] = (char) (c ^ '<');
        cArr[17] = (char) (cArr[0] ^ 14);
        cArr[30] = (char) (c ^ '-');
        cArr[14] = (char) (c ^ ';');
        cArr[4] = (char) (c ^ ':');
        cArr[15] = (char) (cArr[1] ^ 28);
        cArr[23] = (char) (c ^ ':');
        cArr[29] = (char) (cArr[1] ^ 16);
        cArr[9] = (char) (cArr[14] ^ 5);
        cArr[21] = (char) (cArr[29] ^ '\n');
        cArr[20] = (char) (cArr[3] ^ 26);
        cArr[5] = (char) (cArr[21] ^ 1);
        cArr[13] = (char) (cArr[3] ^ 23);
        cArr[7] = (char) (c ^ 0);
        cArr[27] = (char) (cArr[5] ^ 3);
        cArr[10] = (char) (cArr[13] ^ 11);
        cArr[26] = (char) (cArr[30] ^ 7);
        cArr[22] = (char) (cArr[30] ^ 28);
        cArr[25] = (char) (cArr[1] ^ 27);
        cArr[6] = (char) (cArr[21] ^ 27);
        cArr[11] = (char) (cArr[17] ^ '2');
        cArr[18] = (char) (cArr[25] ^ 49);
        cArr[19] = (char) (cArr[21] ^ 31);
        cArr[12] = (char) (cArr[25] ^ 3);
        cArr[16] = (char) (cArr[5] ^ 27);
        cArr[2] = (char) (cArr[7] ^ '-');
        cArr[28] = (char) (cArr[5] ^ '\f');
        cArr[8] = (char) (cArr[3] ^ 6);
        return cArr;
    }

    /**
     * Sixteen slots with the seed in slot 4; slot 2 sits at the end of the chain through slots 1,
     * 13 and 7.
     */
    private static char[] decodeStr21(int i) {
        char c = (char) (i ^ 2811);
        char[] cArr = new char[16];
        cArr[4] = c;
        cArr[1] = (char) (c ^ 2);
        cArr[6] = (char) (c ^ 49);
        cArr[8] = (char) (cArr[6] ^ '&');
        cArr[9] = (char) (c ^ 29);
        cArr[10] = (char) (c ^ 26);
        cArr[5] = (char) (cArr[8] ^ 13);
        cArr[14] = (char) (cArr[8] ^ 16);
        cArr[0] = (char) (cArr[10] ^ 23);
        cArr[15] = (char) (cArr[10] ^ 16);
        cArr[3] = (char) (cArr[8] ^ 28);
        cArr[13] = (char) (cArr[1] ^ '3');
        cArr[12] = (char) (cArr[5] ^ 25);
        cArr[7] = (char) (cArr[13] ^ ',');
        cArr[2] = (char) (cArr[7] ^ 26);
        cArr[11] = (char) (cArr[10] ^ 17);
        return cArr;
    }

    /**
     * Eight slots with the seed in slot 2; slots 0 and 6 are both the seed XOR 17.
     */
    private static char[] decodeStr22(int i) {
        char c = (char) (i ^ 26851);
        char[] cArr = new char[8];
        cArr[2] = c;
        cArr[6] = (char) (c ^ 17);
        cArr[4] = (char) (cArr[6] ^ 6);
        cArr[0] = (char) (c ^ 17);
        cArr[3] = (char) (cArr[4] ^ 23);
        cArr[7] = (char) (c ^ 11);
        cArr[5] = (char) (cArr[3] ^ 28);
        cArr[1] = (char) (cArr[6] ^ 22);
        return cArr;
    }

    /**
     * Ten slots with the seed in slot 0; slot 8 copies slot 6.
     */
    private static char[] decodeStr23(int i) {
        char c = (char) (i ^ 34845);
        char[] cArr = new char[10];
        cArr[0] = c;
        cArr[5] = (char) (c ^ '\b');
        cArr[4] = (char) (cArr[5] ^ '3');
        cArr[6] = (char) (c ^ '\r');
        cArr[2] = (char) (cArr[4] ^ 43);
        cArr[9] = (char) (cArr[5] ^ 24);
        cArr[7] = (char) (c ^ '\t');
        cArr[1] = (char) (cArr[4] ^ '>');
        cArr[3] = (char) (cArr[4] ^ ':');
        cArr[8] = (char) (cArr[6] ^ 0);
        return cArr;
    }

    /**
     * Twenty-one slots with the seed in slot 9; slots 11 and 16 are both the seed XOR '>', and
     * slot 6 copies slot 8.
     */
    private static char[] decodeStr24(int i) {
        char c = (char) (i ^ 58256);
        char[] cArr = new char[21];
        cArr[9] = c;
        cArr[16] = (char) (c ^ '>');
        cArr[3] = (char) (cArr[16] ^ 45);
        cArr[1] = (char) (c ^ 20);
        cArr[11] = (char) (c ^ '>');
        cArr[20] = (char) (cArr[11] ^ ':');
        cArr[4] = (char) (c ^ 4);
        cArr[13] = (char) (cArr[3] ^ 29);
        cArr[12] = (char) (cArr[1] ^ 24);
        cArr[5] = (char) (cArr[16] ^ 49);
        cArr[14] = (char) (cArr[12] ^ '\t');
        cArr[7] = (char) (cArr[3] ^ 45);
        cArr[10] = (char) (cArr[11] ^ '1');
        cArr[17] = (char) (cArr[13] ^ 1);
        cArr[15] = (char) (cArr[13] ^ '\n');
        cArr[18] = (char) (cArr[12] ^ '\f');
        cArr[0] = (char) (cArr[7] ^ '<');
        cArr[19] = (char) (cArr[4] ^ '\b');
        cArr[8] = (char) (cArr[1] ^ 1);
        cArr[6] = (char) (cArr[8] ^ 0);
        cArr[2] = (char) (cArr[7] ^ '-');
        return cArr;
    }

    /**
     * Three slots with the seed in the last position, then XOR 13 and 54 working back toward slot
     * 0.
     */
    private static char[] decodeStr25(int i) {
        char c = (char) (i ^ 51773);
        char[] cArr = new char[3];
        cArr[2] = c;
        cArr[1] = (char) (c ^ '\r');
        cArr[0] = (char) (cArr[1] ^ 54);
        return cArr;
    }

    /**
     * Three slots with the seed in the first position, then XOR 54 and 13 working forward, the
     * mirror order of decodeStr25.
     */
    private static char[] decodeStr26(int i) {
        char c = (char) (i ^ 52121);
        char[] cArr = new char[3];
        cArr[0] = c;
        cArr[1] = (char) (c ^ 54);
        cArr[2] = (char) (cArr[1] ^ 13);
        return cArr;
    }

    /**
     * Sixteen slots with the seed in slot 14; slot 7 copies the seed and slot 10 copies slot 6.
     */
    private static char[] decodeStr27(int i) {
        char c = (char) (i ^ 52171);
        char[] cArr = new char[16];
        cArr[14] = c;
        cArr[6] = (char) (c ^ '\t');
        cArr[8] = (char) (c ^ 26);
        cArr[10] = (char) (cArr[6] ^ 0);
        cArr[12] = (char) (cArr[6] ^ 5);
        cArr[5] = (char) (cArr[6] ^ 14);
        cArr[11] = (char) (cArr[8] ^ 30);
        cArr[13] = (char) (cArr[6] ^ 1);
        cArr[1] = (char) (cArr[12] ^ 12);
        cArr[7] = (char) (cArr[14] ^ 0);
        cArr[9] = (char) (cArr[10] ^ 15);
        cArr[0] = (char) (cArr[9] ^ 17);
        cArr[2] = (char) (cArr[6] ^ 25);
        cArr[15] = (char) (cArr[12] ^ 13);
        cArr[3] = (char) (cArr[13] ^ 30);
        cArr[4] = (char) (cArr[7] ^ 4);
        return cArr;
    }

    /**
     * Eight slots with the seed in slot 0; slot 7 is reached through slots 4 and 5.
     */
    private static char[] decodeStr28(int i) {
        char c = (char) (i ^ 13593);
        char[] cArr = new char[8];
        cArr[0] = c;
        cArr[2] = (char) (c ^ 16);
        cArr[6] = (char) (cArr[2] ^ '\b');
        cArr[4] = (char) (c ^ 27);
        cArr[5] = (char) (cArr[4] ^ 15);
        cArr[3] = (char) (cArr[2] ^ 23);
        cArr[7] = (char) (cArr[5] ^ 4);
        cArr[1] = (char) (cArr[4] ^ 29);
        return cArr;
    }

    /**
     * Fourteen slots with the seed in slot 11; slot 13 ends the longest chain, through slots 0, 4,
     * 9 and 12.
     */
    private static char[] decodeStr29(int i) {
        char c = (char) (i ^ 40407);
        char[] cArr = new char[14];
        cArr[11] = c;
        cArr[0] = (char) (c ^ 25);
        cArr[2] = (char) (cArr[0] ^ 30);
        cArr[8] = (char) (c ^ 4);
        cArr[10] = (char) (cArr[11] ^ '\r');
        cArr[4] = (char) (cArr[0] ^ 4);
        cArr[9] = (char) (cArr[4] ^ 17);
        cArr[12] = (char) (cArr[9] ^ 4);
        cArr[5] = (char) (cArr[0] ^ 17);
        cArr[13] = (char) (cArr[12] ^ 18);
        cArr[1] = (char) (cArr[8] ^ 4);
        cArr[6] = (char) (cArr[10] ^ '\n');
        cArr[3] = (char) (cArr[8] ^ '2');
        cArr[7] = (char) (cArr[9] ^ ':');
        return cArr;
    }

    /**
     * Four slots, each non-seed entry derived directly from the seed in slot 1.
     */
    private static char[] decodeStr30(int i) {
        char c = (char) (i ^ 4552);
        char[] cArr = new char[4];
        cArr[1] = c;
        cArr[0] = (char) (c ^ 2);
        cArr[3] = (char) (c ^ '\r');
        cArr[2] = (char) (c ^ 7);
        return cArr;
    }

    /**
     * Nine slots with the seed in slot 2; slots 1 and 6 are both the seed XOR '\n'.
     */
    private static char[] decodeStr31(int i) {
        char c = (char) (i ^ 56288);
        char[] cArr = new char[9];
        cArr[2] = c;
        cArr[1] = (char) (c ^ '\n');
        cArr[6] = (char) (c ^ '\n');
        cArr[4] = (char) (cArr[6] ^ '\b');
        cArr[0] = (char) (cArr[6] ^ 27);
        cArr[8] = (char) (cArr[4] ^ 2);
        cArr[5] = (char) (cArr[8] ^ '\r');
        cArr[3] = (char) (cArr[5] ^ '\f');
        cArr[7] = (char) (cArr[1] ^ 11);
        return cArr;
    }

    /**
     * Thirteen slots with the seed in slot 5; slot 7 copies slot 0 through XOR 0.
     */
    private static char[] decodeStr32(int i) {
        char c = (char) (i ^ 63712);
        char[] cArr = new char[13];
        cArr[5] = c;
        cArr[3] = (char) (c ^ 6);
        cArr[1] = (char) (cArr[3] ^ 16);
        cArr[0] = (char) (c ^ 11);
        cArr[9] = (char) (cArr[3] ^ 26);
        cArr[2] = (char) (cArr[3] ^ 11);
        cArr[4] = (char) (c ^ 15);
        cArr[7] = (char) (cArr[0] ^ 0);
        cArr[11] = (char) (cArr[2] ^ 23);
        cArr[10] = (char) (cArr[11] ^ 21);
        cArr[12] = (char) (cArr[1] ^ 29);
        cArr[6] = (char) (cArr[9] ^ 21);
        cArr[8] = (char) (cArr[7] ^ ':');
        return cArr;
    }

    /**
     * Checks the URL against a three-character parameter name built by XOR, then returns the
     * shared EmptyList.INSTANCE. This jar therefore adds no cookies to any request, whatever
     * saveFromResponse was given before.
     */
    @Override
    public List loadForRequest(HttpUrl http) {
        char[] cArr = new char[3];
        cArr[1] = (char) (0x5015 ^ 0x5067);
        cArr[0] = (char) (cArr[1] ^ 7);
        cArr[2] = (char) (cArr[0] ^ 0x19);
        Checks.requireNonNullParam(http, new String(cArr).intern());
        return EmptyList.INSTANCE;
    }

    /**
     * Checks only the URL and returns; the cookie list is neither checked nor stored, which
     * matches the empty answer loadForRequest always gives.
     */
    @Override
    public void saveFromResponse(HttpUrl http, List list) {
        char[] cArr = new char[3];
        cArr[1] = (char) (0x69b4 ^ 0x69c6);
        cArr[0] = (char) (cArr[1] ^ 7);
        cArr[2] = (char) (cArr[1] ^ 0x1e);
        Checks.requireNonNullParam(http, new String(cArr).intern());
    }

    /**
     * Applies a new corner radius to the card's CardBackground, casting getCardBackground's result
     * and throwing ClassCastException for any other drawable. The path is rebuilt and the drawable
     * invalidated only when the radius or either CardView flag differs from the values cached on
     * the background. updatePadding runs in every case because it reads the same radius and flags.
     */
    public void updateRadius(CardViewDelegate cardViewDelegate, float f) {
        CardViewDelegate aVar = cardViewDelegate;
        CardBackground cardBackground = (CardBackground) aVar.getCardBackground();
        boolean useCompatPadding = aVar.getCardView().getUseCompatPadding();
        boolean preventCornerOverlap = aVar.getCardView().getPreventCornerOverlap();
        // Float != means any change, however small, triggers a rebuild, while setting the same
        // radius and flags again skips it.
        if (f != cardBackground.radius || cardBackground.useCompatPadding != useCompatPadding || cardBackground.preventCornerOverlap != preventCornerOverlap) {
            cardBackground.radius = f;
            cardBackground.useCompatPadding = useCompatPadding;
            cardBackground.preventCornerOverlap = preventCornerOverlap;
            cardBackground.buildShadowPath(null);
            cardBackground.invalidateSelf();
        }
        updatePadding(aVar);
    }

    /**
     * Derives shadow padding from the background's radius and shadowSize. Without compat padding
     * all four sides become 0. Otherwise the horizontal value is the radius and the vertical value
     * is 1.5 times the radius. When corner overlap prevention is on, each of them also gets (1 -
     * COS_45_DEGREES) * shadowSize added. Both values are rounded up and applied symmetrically as
     * left/right and top/bottom.
     */
    public void updatePadding(CardViewDelegate cardViewDelegate) {
        CardViewDelegate aVar = cardViewDelegate;
        if (!aVar.getCardView().getUseCompatPadding()) {
            aVar.setShadowPadding(0, 0, 0, 0);
            return;
        }
        Drawable drawable = aVar.getCardBackground();
        float f = ((CardBackground) drawable).radius;
        float f2 = ((CardBackground) drawable).shadowSize;
        CardView cardView = aVar.getCardView();
        float horizontal;
        if (cardView.getPreventCornerOverlap()) {
            horizontal = (float) ((1.0d - ShadowDrawableConstants.COS_45_DEGREES) * f2 + f);
        } else {
            int offset = ShadowDrawableConstants.ZERO;
            horizontal = f;
        }
        // Math.ceil rounds up, so a fractional extent always gets enough whole pixels.
        int ceil = (int) Math.ceil(horizontal);
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // Example with overlap prevention off and radius 2.3: horizontal is ceil(2.3) = 3 and
        // vertical is ceil(3.45) = 4, so the padding becomes (3, 4, 3, 4).
        float vertical = f * 1.5f;
        int i2 = (int) Math.ceil(preventCornerOverlap ? (float) ((1.0d - ShadowDrawableConstants.COS_45_DEGREES) * f2 + vertical) : vertical);
        aVar.setShadowPadding(ceil, i2, ceil, i2);
    }

    /**
     * Runs transformer on obj through invokeSafely with no earlier exception. A resulting
     * SyncException is passed with context2 to ExceptionHandlers.handleException instead of being
     * thrown here, so a failing callback does not unwind through the caller.
     */
    public static final void deliverResult(Transformer transformer, Object obj, Context2 context2) {
        SyncException invokeSafely = invokeSafely(transformer, obj, null);
        if (invokeSafely != null) {
            ExceptionHandlers.handleException(context2, invokeSafely);
        }
    }

    /**
     * Calls transformer.transform(obj) and threads an accumulated SyncException through repeated
     * calls. On success the incoming syncException, possibly null, is returned unchanged. On
     * failure a new SyncException wrapping th with a 45-character message joined to obj is
     * returned, unless an existing one already holds a different cause, in which case th is added
     * to it as suppressed. Catching Throwable means errors are collected as well as exceptions.
     */
    public static final SyncException invokeSafely(Transformer transformer, Object obj, SyncException syncException) {
        try {
            transformer.transform(obj);
            return syncException;
        } catch (Throwable th) {
            // The getCause identity check keeps a throwable from being suppressed onto the
            // exception that already wraps it; in that case a fresh wrapper replaces the earlier
            // one.
            if (syncException == null || syncException.getCause() == th) {
                char c2 = (char) (31319 ^ 31351);
                char[] cArr = new char[45];
                cArr[24] = c2;
                cArr[8] = (char) (cArr[24] ^ 'N');
                cArr[0] = (char) (cArr[8] ^ '+');
                cArr[13] = (char) (cArr[24] ^ 'U');
                cArr[39] = (char) (cArr[13] ^ 7);
                cArr[31] = (char) (cArr[8] ^ 26);
                cArr[28] = (char) (cArr[39] ^ 31);
                cArr[29] = (char) (cArr[24] ^ 'E');
                cArr[27] = (char) (cArr[24] ^ 'E');
                cArr[26] = (char) (cArr[28] ^ 1);
                cArr[10] = (char) (cArr[29] ^ '\f');
                cArr[21] = (char) (cArr[8] ^ 28);
                cArr[16] = (char) (cArr[21] ^ 23);
                cArr[11] = (char) (cArr[8] ^ 0);
                cArr[6] = (char) (cArr[11] ^ 7);
                cArr[36] = (char) (cArr[11] ^ '\n');
                cArr[44] = (char) (cArr[16] ^ 'E');
                cArr[34] = (char) (cArr[8] ^ 15);
                cArr[35] = (char) (cArr[10] ^ 7);
                cArr[41] = (char) (cArr[8] ^ '\b');
                cArr[5] = (char) (cArr[21] ^ 6);
                cArr[42] = (char) (cArr[16] ^ '\n');
                cArr[40] = (char) (cArr[26] ^ 'L');
                cArr[15] = (char) (cArr[24] ^ 'D');
                cArr[22] = (char) (cArr[13] ^ 16);
                cArr[37] = (char) (cArr[11] ^ 2);
                cArr[32] = (char) (cArr[16] ^ 'E');
                cArr[25] = (char) (cArr[27] ^ 0);
                cArr[19] = (char) (cArr[40] ^ 'V');
                cArr[7] = (char) (cArr[26] ^ 3);
                cArr[12] = (char) (cArr[34] ^ 'A');
                cArr[43] = (char) (cArr[36] ^ 22);
                cArr[33] = (char) (cArr[41] ^ 14);
                cArr[38] = (char) (cArr[33] ^ '\r');
                cArr[20] = (char) (cArr[39] ^ 23);
                cArr[9] = (char) (cArr[34] ^ 'A');
                cArr[17] = (char) (cArr[44] ^ 'L');
                cArr[18] = (char) (cArr[9] ^ 'I');
                cArr[30] = (char) (cArr[40] ^ 'N');
                cArr[3] = (char) (cArr[37] ^ '\t');
                cArr[4] = (char) (cArr[19] ^ 6);
                cArr[14] = (char) (cArr[4] ^ 30);
                cArr[1] = (char) (cArr[14] ^ 22);
                cArr[23] = (char) (cArr[6] ^ 13);
                cArr[2] = (char) (cArr[41] ^ 5);
                return new SyncException(StringUtils2.concatObject(new String(cArr).intern(), obj), th);
            }
            // Later, different failures ride along on the first exception, and that same exception
            // is returned so the next call keeps accumulating into it.
            CommonUtils.addSuppressedIfDifferent(syncException, th);
            return syncException;
        }
    }

    /**
     * Resumes continuation with result obj, optionally attaching transformer. Only a
     * DispatchedContinuation takes the long path: its hand-off state is built first, then it is
     * either given to its dispatcher, queued on the current thread's event loop, or run inline
     * while the loop's use count is raised. Any other continuation is resumed directly with obj.
     */
    public static final void dispatchResume(Continuation continuation, Object obj, Transformer transformer) {
        Object obj2;
        boolean z2;
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            // A failed result becomes a HandledFailure with the flag false. A successful one is
            // wrapped with transformer in a CompletionState when a transformer is given, and
            // passed as is otherwise.
            Throwable th = Result.getError(obj);
            if (th == null) {
                if (transformer != null) {
                    obj2 = new CompletionState(obj, transformer);
                } else {
                    obj2 = obj;
                }
            } else {
                obj2 = new HandledFailure(th, false);
            }

            Continuation2 cont = dispatchedContinuation.continuation;
            dispatchedContinuation.getContext();
            Dispatcher2 dispatcher2 = dispatchedContinuation.dispatcher;
            // The state and resume mode 1 are stored on the continuation before dispatch, so
            // whatever runs it later finds them already set.
            if (dispatcher2.isDispatchNeeded()) {
                dispatchedContinuation.state = obj2;
                dispatchedContinuation.resumeMode = 1;
                dispatcher2.dispatch(dispatchedContinuation.getContext(), dispatchedContinuation);
                return;
            }

            EventLoop eventLoop = ThreadContextHolder.getCurrent();
            // When refCount is at or above 4294967296 (2^32), nothing runs inline: the
            // continuation is stored with its state and appended to the loop's task queue, which
            // is created on first use.
            if (eventLoop.refCount >= 4294967296L) {
                dispatchedContinuation.state = obj2;
                dispatchedContinuation.resumeMode = 1;
                RingBuffer ringBuffer = eventLoop.taskQueue;
                if (ringBuffer == null) {
                    ringBuffer = new RingBuffer();
                    eventLoop.taskQueue = ringBuffer;
                }
                ringBuffer.addLast(dispatchedContinuation);
                return;
            }

            // The use count is raised here and lowered in the finally block, so it stays balanced
            // even if resuming or draining throws.
            eventLoop.incrementUseCount(true);
            try {
                Job job = dispatchedContinuation.getContext().getElement(Job.Key2.INSTANCE);
                // The continuation counts as cancelled only when its context holds a Job that is
                // no longer running: isActive decides for JobSupport and isCompleted for other
                // jobs. A context without a Job proceeds to resume.
                if (job == null || (job instanceof JobSupport ? ((JobSupport) job).isActive() : !job.isCompleted())) {
                    z2 = false;
                } else {
                    CancellationException cancellationException = job.getCancellationException();
                    // A cancelled continuation gets the computed state in cancel and is then
                    // resumed with a failure built from the job's CancellationException instead of
                    // with obj.
                    dispatchedContinuation.cancel(obj2, cancellationException);
                    dispatchedContinuation.resumeWith(FintsCodec.createFailure(cancellationException));
                    z2 = true;
                }
                if (!z2) {
                    Object obj3 = dispatchedContinuation.countOrElement;
                    Context2 context = cont.getContext();
                    // The thread context is switched to the continuation's context before
                    // resuming. When updateThreadContext returns UNDEFINED no completion object is
                    // made, and restoreThreadContext runs in finally whenever completion is null
                    // or reports that the context should be released.
                    Object c5 = ThreadContext.updateThreadContext(context, obj3);
                    ContextPreservingContinuation<?> completion;
                    if (c5 != ThreadContext.UNDEFINED) {
                        completion = ContextMerger.updateThreadLocals(cont, context, c5);
                    } else {
                        completion = null;
                    }
                    try {
                        cont.resumeWith(obj);
                    } finally {
                        if (completion == null || completion.shouldReleaseContext()) {
                            ThreadContext.restoreThreadContext(context, c5);
                        }
                    }
                }
                // Drains the event loop, including tasks queued while resuming above, until
                // processNextTask returns false.
                do {
                } while (eventLoop.processNextTask());
            } catch (Throwable th2) {
                // Any throwable from cancelling, resuming or draining goes to the continuation's
                // handleException rather than to the caller.
                dispatchedContinuation.handleException(th2, null);
            } finally {
                eventLoop.decrementUseCount(true);
            }
            return;
        }

        // Reached only for continuations that are not DispatchedContinuation; obj is passed
        // through without any transformer wrapping.
        continuation.resumeWith(obj);
    }

    /**
     * Passes source with a ten-character label built by an XOR chain to Checks.requireArgument,
     * then wraps it in a new ElementIterator, so each call returns a fresh iterator.
     */
    public static final ElementIterator wrapInput(Source source) {
        char[] cArr = new char[10];
        cArr[3] = (char) (0x974 ^ 0x911);
        cArr[8] = (char) (cArr[3] ^ 0x41);
        cArr[9] = (char) (cArr[3] ^ 0x55);
        cArr[0] = (char) (cArr[3] ^ 0x17);
        cArr[2] = (char) (cArr[0] ^ 0x11);
        cArr[7] = (char) (cArr[3] ^ 0x17);
        cArr[5] = (char) (cArr[8] ^ 0x52);
        cArr[4] = (char) (cArr[9] ^ 0x59);
        cArr[6] = (char) (cArr[5] ^ 0x13);
        cArr[1] = (char) (cArr[5] ^ 0x13);
        Checks.requireArgument(source, new String(cArr).intern());
        return new ElementIterator(source);
    }

    // Carry-less product of x and y using a 3-bit window table built from y;
    // writes the result as two 44-bit limbs at out[offset] and out[offset + 1].
    public static void carrylessMul(long[] table, long x, long y, long[] out, int offset) {
        // Slot k holds the carry-less product of k and y for k from 1 to 7, built with shifts and
        // XOR. Slot 0 is never written, so it must already be zero for a zero window to add
        // nothing. Example with y = 5: slots 1 to 7 become 5, 10, 15, 20, 17, 30, 27.
        table[1] = y;
        long doubleY = y << 1;
        table[2] = doubleY;
        long tripleY = doubleY ^ y;
        table[3] = tripleY;
        long quadrupleY = doubleY << 1;
        table[4] = quadrupleY;
        table[5] = quadrupleY ^ y;
        long tmp6 = tripleY << 1;
        table[6] = tmp6;
        table[7] = tmp6 ^ y;

        // The low 15 bits of x are read as five 3-bit windows at bits 0, 3, 6, 9 and 12; each
        // window value selects a table entry, which is shifted to that window's position and XORed
        // in. For example, a window value of 6 at bit 3 adds table[6] << 3.
        int i = (int) x;
        long a = table[i & 7] ^ table[i >>> 3 & 7] << 3 ^ table[i >>> 6 & 7] << 6 ^ table[i >>> 9 & 7] << 9
                ^ table[i >>> 12 & 7] << 12;
        long high2 = 0L;
        // The loop handles bits 30 to 44 and then bits 15 to 29 the same way, covering 45 bits of
        // x. Java masks a long shift count to six bits, so wi >>> -shift is wi >>> (64 - shift),
        // for example 34 when shift is 30; those bits, which wi << shift pushed past bit 63,
        // collect in high2.
        for (int shift = 30; shift > 0; shift -= 15) {
            int j = (int) (x >>> shift);
            long wi = table[j & 7] ^ table[j >>> 3 & 7] << 3 ^ table[j >>> 6 & 7] << 6 ^ table[j >>> 9 & 7] << 9
                    ^ table[j >>> 12 & 7] << 12;
            a ^= wi << shift;
            high2 ^= wi >>> -shift;
        }
        // 17592186044415 is 2^44 - 1. The result held in high2 and a is cut at bit 44: out[offset]
        // keeps bits 0 to 43, and out[offset + 1] takes the rest of a plus high2 moved up by 20,
        // because high2 starts at bit 64 = 44 + 20.
        out[offset] = 17592186044415L & a;
        out[offset + 1] = a >>> 44 ^ high2 << 20;
    }

    /**
     * Copies x into a bit-spread form in z: CommonUtils.deinterleaveLongs is called with count 2,
     * then only the low 8 bits of x[2] are spread into z[4].
     */
    public static void expandBits(long[] x, long[] z) {
        CommonUtils.deinterleaveLongs(2, x, z);
        int x0 = (int) x[2] & 255;
        // Each mask-and-shift step moves groups apart: 0x0F0F (3855), 0x3333 (13107) and 0x5555
        // (21845) separate 4-, 2- and 1-bit groups, so every input bit lands on an even position.
        // Example: 0b11 stays 3 after the first two steps and becomes 0b101 = 5 after the last;
        // 0xFF ends as 0x5555.
        int z4 = (x0 | x0 << 4) & 3855;
        int z5 = (z4 | z4 << 2) & 13107;
        z[4] = (z5 | z5 << 1) & 21845 & 4294967295L;
    }

    /**
     * XORs the first five words of x and y into z, their carry-less sum. z may be the same array
     * as x or y, because every word is read before its own slot is written.
     */
    public static void xorBlocks(long[] x, long[] y, long[] z) {
        long l0 = x[0];
        long l1 = y[0];
        z[0] = l0 ^ l1;
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
    }

    // Splits both operands into three 44-bit limbs and combines five partial products.
    public static void gfMultiply(long[] x, long[] y, long[] z) {
        long x0 = x[0];
        long x1 = x[1];
        // x is cut into 44-bit limbs: x0_ holds bits 0 to 43, x1_ holds bits 44 to 87 from x[1] <<
        // 20 and x[0] >>> 44, and x2_ holds bits 88 and up from x[1] >>> 24 and x[2] << 40, all
        // masked with 2^44 - 1.
        long x2_ = (x[2] << 40 ^ x1 >>> 24) & 17592186044415L;
        long x1_ = (x1 << 20 ^ x0 >>> 44) & 17592186044415L;
        long x0_ = x0 & 17592186044415L;
        long y0 = y[0];
        long y1 = y[1];
        // y is cut at the same bit positions as x, so the limb products line up.
        long y2_ = (y1 >>> 24 ^ y[2] << 40) & 17592186044415L;
        long y1_ = (y1 << 20 ^ y0 >>> 44) & 17592186044415L;
        long y0_ = y0 & 17592186044415L;
        // z serves as the window table for every carrylessMul call below, so it must hold at least
        // eight longs and its earlier contents are lost. The five two-limb products go into tp at
        // offsets 0, 2, 4, 6 and 8.
        long[] tp = new long[10];
        // tp[0..1] is the product of the lowest limbs and tp[2..3] the product of the highest
        // limbs.
        carrylessMul(z, x0_, y0_, tp, 0);
        carrylessMul(z, x2_, y2_, tp, 2);
        // tp[4..5] is the product of the limb sums. tp[6..7] and tp[8..9] use the limbs weighted
        // by one- and two-bit shifts (x1_ << 1, x2_ << 2). Together the five products give enough
        // combinations to recover the middle terms by XOR.
        long x0_x1 = x0_ ^ x1_ ^ x2_;
        long y0_x1 = y0_ ^ y1_ ^ y2_;
        carrylessMul(z, x0_x1, y0_x1, tp, 4);
        long rx1 = x1_ << 1 ^ x2_ << 2;
        long ry1 = y1_ << 1 ^ y2_ << 2;
        carrylessMul(z, x0_ ^ rx1, y0_ ^ ry1, tp, 6);
        carrylessMul(z, x0_x1 ^ rx1, y0_x1 ^ ry1, tp, 8);
        long tp6 = tp[6];
        long tp8_ = tp[8] ^ tp6;
        long tp7 = tp[7];
        long tp9_ = tp[9] ^ tp7;
        long tp0 = tp[0];
        long tp1 = tp[1];
        long tp0_1 = tp1 ^ tp0 ^ tp[4];
        long tp1_5 = tp1 ^ tp[5];
        long tp2 = tp[2];
        // r0, r1 and r2 combine the products, and each passes anything above bit 43 into the next
        // limb through >>> 44.
        long r0 = tp8_ << 1 ^ tp6 ^ tp0 ^ tp2 << 4 ^ tp2 << 1;
        long tp3 = tp[3];
        long r1 = tp0_1 ^ (tp8_ ^ tp9_ << 1 ^ tp7) ^ tp3 << 4 ^ tp3 << 1 ^ r0 >>> 44;
        long r2 = tp1_5 ^ tp9_ ^ r1 >>> 44;
        long r1m = r1 & 17592186044415L;
        // s0 is r0's 44-bit limb shifted down one bit, with bit 0 of r1 brought in at bit 43, so
        // the one-bit right shift continues across the limb boundary.
        long s0 = (r0 & 17592186044415L) >>> 1 ^ (r1m & 1L) << 43;
        long r2h = r2 >>> 1;
        // XORing with left shifts of 1, 2, 4, 8, 16 and 32 gives each bit the XOR of itself and
        // all lower bits; for a value divisible by x + 1 as a GF(2) polynomial, that is the
        // quotient. Example: s0 = 5 (x^2 + 1) passes through 15, 51 and 771 and ends at 3 (x + 1).
        long a1 = s0 ^ s0 << 1;
        long a2 = a1 ^ a1 << 2;
        long a3 = a2 ^ a2 << 4;
        long a4 = a3 ^ a3 << 8;
        long a5 = a4 ^ a4 << 16;
        long lo = (a5 ^ a5 << 32) & 17592186044415L;
        // Bit 43 of lo feeds into s1 so the running XOR continues into the next limb; mid passes
        // its bit 43 on to s2 the same way.
        long s1 = r1m >>> 1 ^ (r2 & 1L) << 43 ^ lo >>> 43;
        long b1 = s1 ^ s1 << 1;
        long b2 = b1 ^ b1 << 2;
        long b3 = b2 ^ b2 << 4;
        long b4 = b3 ^ b3 << 8;
        long b5 = b4 ^ b4 << 16;
        long mid = (b5 ^ b5 << 32) & 17592186044415L;
        long s2 = mid >>> 43 ^ r2h;
        long c1 = s2 ^ s2 << 1;
        long c2 = c1 ^ c1 << 2;
        long c3 = c2 ^ c2 << 4;
        long c4 = c3 ^ c3 << 8;
        long c5 = c4 ^ c4 << 16;
        long hi = c5 ^ c5 << 32;
        // z[0..5] first take six limbs spaced 44 bits apart; the lines from z[0] = tp0 ^ z1 << 44
        // onward then pack them into 64-bit words.
        z[0] = tp0;
        long z1 = tp0_1 ^ lo ^ tp2;
        z[1] = z1;
        long z2 = tp1_5 ^ mid ^ lo ^ tp3;
        z[2] = z2;
        long z3 = hi ^ mid;
        z[3] = z3;
        long z4 = hi ^ tp[2];
        z[4] = z4;
        long z5 = tp[3];
        z[5] = z5;
        // Limb k starts at bit 44k, so z1 enters word 0 at bit 44, z2 enters word 1 at 88 - 64 =
        // 24, z3 and z4 enter word 2 at bits 4 and 48, and z5 enters word 3 at 220 - 192 = 28.
        // z[5] is cleared, so only z[0..4] carry the product.
        z[0] = tp0 ^ z1 << 44;
        z[1] = z1 >>> 20 ^ z2 << 24;
        z[2] = z2 >>> 40 ^ z3 << 4 ^ z4 << 48;
        z[3] = z3 >>> 60 ^ z5 << 28 ^ z4 >>> 16;
        z[4] = z5 >>> 36;
        z[5] = 0L;
    }

    /**
     * Multiplies x by y with gfMultiply into a scratch array, then reduces the result into z with
     * reduceField. z may be the same array as x or y, because both inputs are fully read into
     * locals before z is written.
     */
    public static void multiplyAndReduce(long[] x, long[] y, long[] z) {
        // Eight slots are needed because carrylessMul writes table slots 1 to 7 and gfMultiply
        // writes slots 0 to 5; a fresh array also gives the zero slot 0 that the table lookups
        // rely on.
        long[] zz = new long[8];
        gfMultiply(x, y, zz);
        reduceField(zz, z);
    }

    /**
     * Folds a five-word value back to 131 bits: z[0] and z[1] are full words, and z[2] keeps 3
     * bits. Each bit at position 131 or above is XORed back in at 131, 129, 128 and 123 places
     * lower, which z50 ^ z50 << 2 ^ z50 << 3 ^ z50 << 8 shows. Words 4 and 3 are folded first,
     * because their folds land in words folded later.
     */
    public static void reduceField(long[] zz, long[] z) {
        long zz0 = zz[0];
        long zz1 = zz[1];
        long zz2 = zz[2];
        long zz3 = zz[3];
        long zz4 = zz[4];
        // Bit k of zz4 sits at 256 + k and folds to 125 + k, 127 + k, 128 + k and 133 + k; only
        // 133 + k can reach word 3, and only when k is 59 or more, hence zz4 >>> 59.
        long t3 = zz3 ^ zz4 >>> 59;
        // The same offsets place zz4's contribution to word 2 at >>> 3, >>> 1, unshifted and << 5;
        // t3 >>> 59 brings in the bits of word 3 whose fold reaches word 2.
        long t2 = zz2 ^ (zz4 >>> 3 ^ zz4 >>> 1 ^ zz4 ^ zz4 << 5) ^ t3 >>> 59;
        // z50 holds t2's bits from bit 3 up, which are positions 131 and above, and they fold into
        // word 0; z50 >>> 56 carries the part of z50 << 8 that spills into word 1.
        long z50 = t2 >>> 3;
        z[0] = zz0 ^ (t3 << 61 ^ t3 << 63) ^ z50 ^ z50 << 2 ^ z50 << 3 ^ z50 << 8;
        z[1] = z50 >>> 56 ^ (zz1 ^ (zz4 << 61 ^ zz4 << 63) ^ (t3 >>> 3 ^ t3 >>> 1 ^ t3 ^ t3 << 5));
        // Only bits 128 to 130 stay in the top word; everything above went back down through z50.
        z[2] = 7L & t2;
    }

    /**
     * Applies expandBits and then reduceField to x, and repeats on the result until count passes
     * are done, leaving each intermediate and the final value in z. The count is checked only
     * after the first pass, so a count of 0 or less still performs exactly one pass. tmp has five
     * words because reduceField reads zz[0] to zz[4], and z needs at least three because
     * reduceField writes three.
     */
    public static void squareRepeated(long[] x, int count, long[] z) {
        long[] tmp = new long[5];
        expandBits(x, tmp);
        for (; ; ) {
            reduceField(tmp, z);
            if (--count <= 0) {
                return;
            }
            expandBits(z, tmp);
        }
    }
}
