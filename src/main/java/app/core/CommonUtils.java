/*
 * Groups static helpers that each perform one self-contained computation: colour-space constants
 * and conversions, 12-word modular arithmetic, bit spreading and shuffling, Android resource and
 * view helpers, and argument-checked converters for maps, classes, depot names and teaser data.
 * The arithmetic helpers form a chain: mulModP and squareRepeated leave a 24-word product that
 * reduceMulP folds to 12 words, reduceMulP hands its final carry to reduceFinalP, and reduceFinalP
 * may call addOne. Shared mutable state is the reflected View field cached in flagsField and
 * flagsFieldFetched, and the ColorStateListCache map guarded by its lock. The static initializer
 * calls Bootstrap.ensureInitialized before building the constant tables, so the first use of the
 * class triggers it. Instances also act as suppliers: get hands out a new tracked single-thread
 * executor and create a new LinkedHashMap.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatDrawableManager;

import com.jaldavik.mobile.android.core.vka.dao.VkaDisrupterData;
import com.jaldavik.mobile.android.core.vka.dao.VkaDisrupterLinkData;
import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;

import app.monitor.Bootstrap;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@SuppressLint("RestrictedAPI")
public class CommonUtils implements Provider2, ValueSupplier {
    /**
     * Reflected View field written by setViewFlags; it stays null when the lookup found no such
     * field, and then setViewFlags changes nothing.
     */
    public static Field flagsField;
    /**
     * Becomes true once the lookup in setViewFlags has finished, whether it found the field or
     * not, so later calls reuse flagsField instead of searching again.
     */
    public static boolean flagsFieldFetched;
    /**
     * Row-major 3x3 float matrices set once in the static block; each inner array is one row.
     */
    public static final float[][] cat02Matrix;
    public static final float[][] cat02InverseMatrix;
    /**
     * Three-component white point on the same 0..100 scale that srgbToLinear and whiteLuminance
     * produce, with the middle component Y = 100.
     */
    public static final float[] whitePointD65;
    /**
     * The middle row 0.2126, 0.7152, 0.0722 sums to 1, so a linear white of (100, 100, 100) maps
     * to Y = 100.
     */
    public static final float[][] srgbToXyzMatrix;
    /**
     * Fifteen interned strings produced in the static block, slot k holding the result of
     * entryChars k.
     */
    public static final String[] strings;
    /**
     * Twelve 32-bit words, least significant first, of the modulus the field methods reduce by;
     * word 11 is -1 (all ones), which reduceFinalP uses as a quick pre-check before a full
     * comparison.
     */
    public static final int[] prime;
    public static final int[] primeExt;
    public static final int[] primeExtInv;
    /**
     * Pairs the string built by tagChars with the int 2; it is the last value set in the static
     * block.
     */
    public static final TaggedValue2 defaultTag;

    static {
        // Runs before any constant below is built, so Bootstrap is initialized as soon as the
        // class is first touched.
        Bootstrap.ensureInitialized();
        cat02Matrix = new float[][]{new float[]{0.401288f, 0.650173f, -0.051461f}, new float[]{-0.250268f, 1.204414f, 0.045854f}, new float[]{-0.002079f, 0.048952f, 0.953127f}};
        cat02InverseMatrix = new float[][]{new float[]{1.8620678f, -1.0112547f, 0.14918678f}, new float[]{0.38752654f, 0.62144744f, -0.00897398f}, new float[]{-0.0158415f, -0.03412294f, 1.0499644f}};
        whitePointD65 = new float[]{95.047f, 100.0f, 108.883f};
        srgbToXyzMatrix = new float[][]{new float[]{0.41233894f, 0.35762063f, 0.18051042f}, new float[]{0.2126f, 0.7152f, 0.0722f}, new float[]{0.01932141f, 0.11916382f, 0.9503448f}};
        // Filled slot by slot; each slot receives the chars of one helper turned into an interned
        // String.
        String[] table = new String[15];
        // The argument is an int expression that wraps around in 32-bit arithmetic; the helper
        // XORs it with its own constant to get one seed char and derives every other char from
        // that seed, so changing any operand changes the whole string.
        char[] cs = entryChars0(66654582 - -1930926209 + 2);
        table[0] = new String(cs).intern();
        char[] cs1 = entryChars1((0x4f48a7f7 ^ 0x42f9641c) - 21);
        table[1] = new String(cs1).intern();
        char[] cs2 = entryChars2(1714224922 - 940478246 - 89);
        table[2] = new String(cs2).intern();
        char[] cs3 = entryChars3((0x420f5f61 ^ 0x700d6229) - 95);
        table[3] = new String(cs3).intern();
        char[] cs4 = entryChars4(77 - 1504977473 ^ 0x8701e4e7);
        table[4] = new String(cs4).intern();
        char[] cs5 = entryChars5(-38 - 706046859 ^ 0xd7a49387);
        table[5] = new String(cs5).intern();
        char[] cs6 = entryChars6(188360526 - -1930348975 + 112);
        table[6] = new String(cs6).intern();
        char[] cs7 = entryChars7(-116 - 1037928448 ^ 0xbd89ee05);
        table[7] = new String(cs7).intern();
        char[] cs8 = entryChars8(1165495692 - -648443536 + 32);
        table[8] = new String(cs8).intern();
        char[] cs9 = entryChars9(432466534 + 650270842 - 59);
        table[9] = new String(cs9).intern();
        char[] cs10 = entryChars10((0x7daa562d ^ 0x3ee9fe18) - 124);
        table[10] = new String(cs10).intern();
        char[] cs11 = entryChars11(344281014 - -1321989223 + 89);
        table[11] = new String(cs11).intern();
        char[] cs12 = entryChars12(1544432747 - 313950766 - 41);
        table[12] = new String(cs12).intern();
        char[] cs13 = entryChars13(-33 - 947677552 ^ 0xcc889863);
        table[13] = new String(cs13).intern();
        char[] cs14 = entryChars14(284421089 - -1818931207 + 109);
        table[14] = new String(cs14).intern();
        // The table is published only after all 15 slots are set.
        strings = table;
        prime = new int[]{-1, 0, 0, -1, -2, -1, -1, -1, -1, -1, -1, -1};
        primeExt = new int[]{1, -2, 0, 2, 0, -2, 0, 2, 1, 0, 0, 0, -2, 1, 0, -2, -3, -1, -1, -1, -1, -1, -1, -1};
        primeExtInv = new int[]{-1, 1, -1, -3, -1, 1, -1, -3, -2, -1, -1, -1, 1, -2, -1, 1, 2};
        // Same scheme as the table entries: a computed key goes into tagChars, and the interned
        // result is wrapped with 2 into defaultTag.
        char[] cs15 = tagChars(1055101936 - 894238001 + 120);
        String tag = new String(cs15).intern();
        defaultTag = new TaggedValue2(tag, 2);
    }

    /**
     * Each array goes through requireTwoValues before any element is read, so the reads at indexes
     * 0 and 1 below cannot go out of range; a failing array throws IllegalArgumentException whose
     * message includes the name built just above its check.
     */
    public CommonUtils(BigInteger[] result, BigInteger[] expected) {
        // The name handed to requireTwoValues is assembled from XORed char codes; cs[1] is derived
        // from cs[0], so these assignments must keep their order.
        char[] cs = new char[2];
        cs[0] = (char) (0x6c60 ^ 0x6c16);
        cs[1] = (char) (cs[0] ^ 0x47);
        requireTwoValues(result, new String(cs).intern());
        // Here the order is reversed: cs1[1] is set first and cs1[0] is derived from it.
        char[] cs1 = new char[2];
        cs1[1] = (char) (0x4396 ^ 0x43a4);
        cs1[0] = (char) (cs1[1] ^ 0x44);
        requireTwoValues(expected, new String(cs1).intern());
        BigInteger p = result[0];
        BigInteger q = result[1];
        BigInteger r = expected[0];
        BigInteger s = expected[1];
    }

    /**
     * Checks the pair with requireNonNullParam, then copies pair.first and pair.second into
     * Collections.singletonMap, which is immutable: put or remove on the result throws
     * UnsupportedOperationException. A null first or second simply becomes a null key or value.
     */
    public static final Map toSingletonMap(Pair2 pair) {
        // Each char is either a literal XOR or an XOR of a char set earlier, so the statements
        // form a chain that cannot be reordered without changing the name passed to the check.
        char[] cs = new char[4];
        cs[2] = (char) (0xffffac25 ^ 0xffffac4c);
        cs[0] = (char) (cs[2] ^ 0x19);
        cs[3] = (char) (cs[2] ^ 0x1b);
        cs[1] = (char) (cs[3] ^ 0x13);
        Checks.requireNonNullParam(pair, new String(cs).intern());
        Map singletonMap = Collections.singletonMap(pair.first, pair.second);
        // Longer name for the result check, built by the same kind of chain;
        // Checks.checkNotNullNamed receives the map together with it.
        char[] cs1 = new char[37];
        cs1[18] = (char) (0xffffe3e5 ^ 0xffffe383);
        cs1[19] = (char) (cs1[18] ^ 0xf);
        cs1[3] = (char) (cs1[18] ^ 1);
        cs1[17] = (char) (cs1[3] ^ 0x49);
        cs1[15] = (char) (cs1[19] ^ 0);
        cs1[10] = (char) (cs1[17] ^ 0x4f);
        cs1[9] = (char) (cs1[15] ^ 0x24);
        cs1[29] = (char) (cs1[9] ^ 0x63);
        cs1[33] = (char) (cs1[10] ^ 0xe);
        cs1[34] = (char) (cs1[33] ^ 1);
        cs1[8] = (char) (cs1[15] ^ 7);
        cs1[28] = (char) (cs1[17] ^ 0x5c);
        cs1[20] = (char) (cs1[8] ^ 0x1c);
        cs1[25] = (char) (cs1[10] ^ 0x11);
        cs1[36] = (char) (cs1[10] ^ 0x48);
        cs1[2] = (char) (cs1[9] ^ 0x23);
        cs1[27] = (char) (cs1[9] ^ 0x24);
        cs1[4] = (char) (cs1[15] ^ 5);
        cs1[13] = (char) (cs1[27] ^ 0x19);
        cs1[35] = (char) (cs1[18] ^ 2);
        cs1[23] = (char) (cs1[28] ^ 0x5e);
        cs1[21] = (char) (cs1[8] ^ 0x1d);
        cs1[32] = (char) (cs1[19] ^ 0xa);
        cs1[1] = (char) (cs1[19] ^ 0);
        cs1[11] = (char) (cs1[19] ^ 0x19);
        cs1[26] = (char) (cs1[32] ^ 2);
        cs1[0] = (char) (cs1[8] ^ 0x1d);
        cs1[22] = (char) (cs1[15] ^ 0x1d);
        cs1[5] = (char) (cs1[28] ^ 0x17);
        cs1[12] = (char) (cs1[11] ^ 0x58);
        cs1[30] = (char) (cs1[34] ^ 0x1d);
        cs1[31] = (char) (cs1[29] ^ 0x4b);
        cs1[6] = (char) (cs1[5] ^ 0x11);
        cs1[24] = (char) (cs1[1] ^ 0x49);
        cs1[14] = (char) (cs1[5] ^ 4);
        cs1[16] = (char) (cs1[25] ^ 2);
        cs1[7] = (char) (cs1[28] ^ 0x1d);
        Checks.checkNotNullNamed(singletonMap, new String(cs1).intern());
        return singletonMap;
    }

    /**
     * Lets the caller's transform fill a fresh ReadState and then copies that state's fields out,
     * so every value in the returned NavArgs3 comes from what transform left behind.
     */
    public static final NavArgs3 extractParams(Transformer extractParams) {
        char[] cs = new char[14];
        cs[8] = (char) (0x195f ^ 0x192a);
        cs[2] = (char) (cs[8] ^ 1);
        cs[13] = (char) (cs[2] ^ 6);
        cs[5] = (char) (cs[8] ^ 0x1b);
        cs[11] = (char) (cs[8] ^ 0x11);
        cs[9] = (char) (cs[13] ^ 0x1b);
        cs[12] = (char) (cs[13] ^ 0x17);
        cs[4] = (char) (cs[2] ^ 0x1b);
        cs[3] = (char) (cs[8] ^ 0x1c);
        cs[6] = (char) (cs[5] ^ 0x1d);
        cs[10] = (char) (cs[13] ^ 0x1e);
        cs[7] = (char) (cs[11] ^ 0x26);
        cs[0] = (char) (cs[2] ^ 0x1b);
        cs[1] = (char) (cs[6] ^ 3);
        Checks.requireNonNullParam(extractParams, new String(cs).intern());
        // A new state per call, so nothing from an earlier call carries over into this one.
        ReadState requestBody = new ReadState();
        extractParams.transform(requestBody);
        boolean isEndStream = requestBody.finished;
        // buffer is dereferenced at the return with no null check, so a transform that leaves it
        // null ends in NullPointerException there.
        NavArgs3.Args data = requestBody.buffer;
        boolean inFinished = requestBody.hasError;
        int outWindowUpdate = requestBody.position;
        boolean pushedStream = requestBody.locked;
        // The constructor order differs from the reads above: position goes third, a literal false
        // fourth, locked fifth, then the enter, exit, popEnter and popExit values taken from
        // buffer.
        return new NavArgs3(isEndStream, inFinished, outWindowUpdate, false, pushedStream, data.enter, data.exit, data.popEnter, data.popExit);
    }

    /**
     * Maps one 8-bit sRGB channel (0..255) to linear light on the 0..100 scale using the sRGB
     * transfer function; input outside 0..255 is not clamped.
     */
    public static float srgbToLinear(int color) {
        float normalized = color / 255.0f;
        // At or below 0.04045 the linear segment c / 12.92 applies, above it ((c + 0.055) /
        // 1.055)^2.4; the result is then scaled by 100. Examples: 10 gives 0.0392 / 12.92 ≈ 0.304,
        // 128 gives 0.528^2.4 ≈ 21.59, and 255 gives exactly 100.
        return (normalized <= 0.04045f ? normalized / 12.92f : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4000000953674316d)) * 100.0f;
    }

    /**
     * Returns obj cast to PointerCountedNode unless it is the very KoinRegistry.MARKER instance
     * (the same identity test as isSentinel), in which case it builds a fixed message and throws
     * IllegalStateException. Any other object of the wrong type fails with ClassCastException at
     * the cast.
     */
    public static final PointerCountedNode castOrThrow(Object obj) {
        if (obj != KoinRegistry.MARKER) {
            return (PointerCountedNode) obj;
        }
        // Reached only for the marker; the message chars come from the same XOR chain as the
        // argument names elsewhere.
        char[] cs = new char[24];
        cs[22] = (char) (0xfffffc36 ^ 0xfffffc58);
        cs[2] = (char) (cs[22] ^ 0xb);
        cs[11] = (char) (cs[2] ^ 0xb);
        cs[20] = (char) (cs[22] ^ 3);
        cs[5] = (char) (cs[11] ^ 0);
        cs[16] = (char) (cs[20] ^ 0x4d);
        cs[1] = (char) (cs[2] ^ 0xa);
        cs[0] = (char) (cs[22] ^ 0x2a);
        cs[9] = (char) (cs[16] ^ 0x43);
        cs[3] = (char) (cs[9] ^ 0x10);
        cs[13] = (char) (cs[20] ^ 0xc);
        cs[4] = (char) (cs[22] ^ 0x4e);
        cs[12] = (char) (cs[4] ^ 0x54);
        cs[19] = (char) (cs[3] ^ 0x14);
        cs[21] = (char) (cs[12] ^ 0x11);
        cs[8] = (char) (cs[20] ^ 0x4d);
        cs[18] = (char) (cs[11] ^ 0xb);
        cs[6] = (char) (cs[8] ^ 0x4f);
        cs[17] = (char) (cs[1] ^ 0x1c);
        cs[23] = (char) (cs[9] ^ 0x17);
        cs[15] = (char) (cs[8] ^ 0x4e);
        cs[10] = (char) (cs[15] ^ 1);
        cs[14] = (char) (cs[21] ^ 0xc);
        cs[7] = (char) (cs[12] ^ 0);
        String message = new String(cs).intern().toString();
        throw new IllegalStateException(message);
    }

    /**
     * Builds the step object that drives a suspended computation. combiner and continuation go
     * through requireNonNullParam; obj is passed through unchecked and may be null.
     */
    public static final Continuation2 createHandler(Object obj, Continuation2 continuation, Combiner combiner) {
        char[] cs = new char[6];
        cs[3] = (char) (0xffff9e9a ^ 0xffff9ef3);
        cs[4] = (char) (cs[3] ^ 0x1a);
        cs[5] = (char) (cs[3] ^ 0x57);
        cs[0] = (char) (cs[4] ^ 0x4f);
        cs[1] = (char) (cs[5] ^ 0x4a);
        cs[2] = (char) (cs[3] ^ 1);
        Checks.requireNonNullParam(combiner, new String(cs).intern());
        char[] cs1 = new char[10];
        cs1[6] = (char) (0xfffff571 ^ 0xfffff505);
        cs1[9] = (char) (cs1[6] ^ 0x1a);
        cs1[3] = (char) (cs1[9] ^ 0x1e);
        cs1[1] = (char) (cs1[6] ^ 0x1b);
        cs1[5] = (char) (cs1[9] ^ 0xb);
        cs1[7] = (char) (cs1[3] ^ 0x19);
        cs1[2] = (char) (cs1[9] ^ 3);
        cs1[0] = (char) (cs1[9] ^ 0xd);
        cs1[8] = (char) (cs1[0] ^ 0xc);
        cs1[4] = (char) (cs1[1] ^ 3);
        Checks.requireNonNullParam(continuation, new String(cs1).intern());
        Continuation2 handler;
        // A SubscriptionHolder builds its own handler, and the result is cast; any other combiner
        // is wrapped in one of two step classes, chosen by the continuation's context.
        if (combiner instanceof SubscriptionHolder) {
            handler = (Continuation2) ((SubscriptionHolder) combiner).create(obj, continuation);
        } else {
            Context2 context = continuation.getContext();
            // Identity check against the EmptyContext singleton: without a context a PipelineStep
            // is built, otherwise a FlowStep that keeps the context; the two constructors take
            // their arguments in different orders.
            handler = context == EmptyContext.INSTANCE
                    ? new PipelineStep(obj, continuation, combiner)
                    : new FlowStep(continuation, context, combiner, obj);
        }
        return handler;
    }

    /**
     * defaults is a bit mask: bit 0 (value 1) forces from to 0, bit 2 (value 4) forces channelKind
     * to DEFAULT, and other bits are ignored. Example: newRange(9, k, 5) ignores both 9 and k and
     * returns TaskRequest(0, 0, DEFAULT).
     */
    public static TaskRequest newRange(int from, ChannelKind channelKind, int defaults) {
        if ((defaults & 1) != 0) {
            from = 0;
        }
        int kindDefault = defaults & 4;
        ChannelKind channelKind2 = ChannelKind.DEFAULT;
        if (kindDefault != 0) {
            channelKind = channelKind2;
        }
        // Three outcomes follow: a negative from throws; from == 0 is accepted only with the
        // DEFAULT kind; a positive from is accepted with any kind.
        if (from >= 0) {
            if (from > 0 || channelKind == channelKind2) {
                // from is non-negative here, so length equals from; for example from 5 with kind k
                // gives TaskRequest(5, 5, k).
                int total = 0 + from;
                int length = total < 0 ? Integer.MAX_VALUE : total;
                return new TaskRequest<>(from, length, channelKind);
            }
            // Reached for from == 0 with a non-DEFAULT kind; the IllegalArgumentException message
            // is this 90-char prefix followed by the kind's toString.
            char[] cs = new char[90];
            cs[76] = (char) (0xffff9b1f ^ 0xffff9b79);
            cs[26] = (char) (cs[76] ^ 0xf);
            cs[87] = (char) (cs[26] ^ 0xe);
            cs[24] = (char) (cs[76] ^ 7);
            cs[19] = (char) (cs[24] ^ 4);
            cs[41] = (char) (cs[24] ^ 8);
            cs[47] = (char) (cs[87] ^ 0x10);
            cs[13] = (char) (cs[41] ^ 0x1b);
            cs[50] = (char) (cs[76] ^ 0xe);
            cs[48] = (char) (cs[41] ^ 0);
            cs[77] = (char) (cs[47] ^ 0x1b);
            cs[71] = (char) (cs[19] ^ 0x17);
            cs[81] = (char) (cs[19] ^ 0x16);
            cs[69] = (char) (cs[77] ^ 0xa);
            cs[49] = (char) (cs[81] ^ 7);
            cs[55] = (char) (cs[81] ^ 0x5e);
            cs[74] = (char) (cs[87] ^ 2);
            cs[39] = (char) (cs[87] ^ 8);
            cs[35] = (char) (cs[19] ^ 7);
            cs[4] = (char) (cs[55] ^ 0x4c);
            cs[43] = (char) (cs[48] ^ 0);
            cs[36] = (char) (cs[48] ^ 0xc);
            cs[5] = (char) (cs[87] ^ 0x1e);
            cs[32] = (char) (cs[35] ^ 0x11);
            cs[83] = (char) (cs[13] ^ 0);
            cs[8] = (char) (cs[19] ^ 0x17);
            cs[60] = (char) (cs[4] ^ 0x14);
            cs[73] = (char) (cs[60] ^ 3);
            cs[10] = (char) (cs[8] ^ 0x17);
            cs[21] = (char) (cs[41] ^ 0x2a);
            cs[46] = (char) (cs[77] ^ 0x4c);
            cs[89] = (char) (cs[8] ^ 0x52);
            cs[30] = (char) (cs[89] ^ 0x4d);
            cs[16] = (char) (cs[81] ^ 6);
            cs[86] = (char) (cs[24] ^ 4);
            cs[78] = (char) (cs[74] ^ 0xa);
            cs[65] = (char) (cs[87] ^ 9);
            cs[79] = (char) (cs[46] ^ 0x57);
            cs[33] = (char) (cs[55] ^ 0x59);
            cs[62] = (char) (cs[49] ^ 0);
            cs[37] = (char) (cs[30] ^ 0x4d);
            cs[0] = (char) (cs[69] ^ 0x14);
            cs[61] = (char) (cs[65] ^ 2);
            cs[82] = (char) (cs[77] ^ 0x18);
            cs[44] = (char) (cs[26] ^ 0x1f);
            cs[52] = (char) (cs[30] ^ 3);
            cs[45] = (char) (cs[50] ^ 0xd);
            cs[54] = (char) (cs[65] ^ 0);
            cs[84] = (char) (cs[71] ^ 0x13);
            cs[7] = (char) (cs[8] ^ 0x1d);
            cs[17] = (char) (cs[16] ^ 0x13);
            cs[11] = (char) (cs[26] ^ 0x11);
            cs[85] = (char) (cs[87] ^ 0x13);
            cs[3] = (char) (cs[36] ^ 9);
            cs[22] = (char) (cs[8] ^ 0x13);
            cs[88] = (char) (cs[78] ^ 0x16);
            cs[72] = (char) (cs[61] ^ 0x23);
            cs[1] = (char) (cs[5] ^ 0x1c);
            cs[66] = (char) (cs[50] ^ 0x2a);
            cs[9] = (char) (cs[16] ^ 0x55);
            cs[38] = (char) (cs[87] ^ 0x17);
            cs[23] = (char) (cs[86] ^ 0x15);
            cs[25] = (char) (cs[9] ^ 0x43);
            cs[67] = (char) (cs[4] ^ 0x14);
            cs[20] = (char) (cs[72] ^ 0x3d);
            cs[27] = (char) (cs[60] ^ 1);
            cs[51] = (char) (cs[65] ^ 0x4e);
            cs[40] = (char) (cs[38] ^ 3);
            cs[70] = (char) (cs[86] ^ 0);
            cs[63] = (char) (cs[3] ^ 0x4c);
            cs[28] = (char) (cs[85] ^ 0xd);
            cs[34] = (char) (cs[11] ^ 0x58);
            cs[31] = (char) (cs[41] ^ 0x1c);
            cs[80] = (char) (cs[22] ^ 0x41);
            cs[42] = (char) (cs[13] ^ 6);
            cs[68] = (char) (cs[83] ^ 0x14);
            cs[57] = (char) (cs[84] ^ 4);
            cs[58] = (char) (cs[33] ^ 0x12);
            cs[59] = (char) (cs[65] ^ 0xf);
            cs[29] = (char) (cs[79] ^ 0x57);
            cs[14] = (char) (cs[1] ^ 4);
            cs[53] = (char) (cs[86] ^ 0xa);
            cs[56] = (char) (cs[55] ^ 0x49);
            cs[12] = (char) (cs[19] ^ 0x11);
            cs[64] = (char) (cs[21] ^ 0x2c);
            cs[2] = (char) (cs[70] ^ 0x15);
            cs[6] = (char) (cs[30] ^ 0x4d);
            cs[18] = (char) (cs[39] ^ 9);
            cs[75] = (char) (cs[31] ^ 7);
            cs[15] = (char) (cs[85] ^ 0x36);
            String prefix = new String(cs).intern();
            String message = new StringBuilder(prefix).append(channelKind).toString().toString();
            throw new IllegalArgumentException(message);
        }
        // Reached only for a negative from; the message is this 35-char prefix combined with the
        // value by StringBuilders.create.
        char[] cs = new char[35];
        cs[28] = (char) (0x28a2 ^ 0x28d7);
        cs[7] = (char) (cs[28] ^ 0x16);
        cs[5] = (char) (cs[7] ^ 0x1a);
        cs[27] = (char) (cs[28] ^ 0x17);
        cs[8] = (char) (cs[5] ^ 0x18);
        cs[21] = (char) (cs[7] ^ 0x17);
        cs[33] = (char) (cs[8] ^ 0x12);
        cs[9] = (char) (cs[28] ^ 0x1b);
        cs[0] = (char) (cs[7] ^ 0x11);
        cs[29] = (char) (cs[8] ^ 0x15);
        cs[20] = (char) (cs[21] ^ 0x15);
        cs[34] = (char) (cs[33] ^ 0x53);
        cs[24] = (char) (cs[9] ^ 0xb);
        cs[25] = (char) (cs[20] ^ 0x4d);
        cs[2] = (char) (cs[34] ^ 0x50);
        cs[6] = (char) (cs[5] ^ 0x59);
        cs[22] = (char) (cs[9] ^ 7);
        cs[16] = (char) (cs[6] ^ 0);
        cs[4] = (char) (cs[28] ^ 0x14);
        cs[31] = (char) (cs[8] ^ 0x16);
        cs[13] = (char) (cs[21] ^ 0x54);
        cs[30] = (char) (cs[7] ^ 0x43);
        cs[11] = (char) (cs[20] ^ 0xe);
        cs[12] = (char) (cs[2] ^ 4);
        cs[18] = (char) (cs[13] ^ 0x45);
        cs[15] = (char) (cs[21] ^ 0x11);
        cs[17] = (char) (cs[22] ^ 7);
        cs[3] = (char) (cs[0] ^ 0x1e);
        cs[32] = (char) (cs[24] ^ 4);
        cs[19] = (char) (cs[8] ^ 6);
        cs[26] = (char) (cs[13] ^ 0);
        cs[23] = (char) (cs[21] ^ 2);
        cs[1] = (char) (cs[13] ^ 0x45);
        cs[14] = (char) (cs[24] ^ 7);
        cs[10] = (char) (cs[29] ^ 0x1a);
        String message = StringBuilders.create(new String(cs).intern(), from).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Returns silently only when start and limit are both non-negative, start <= position, and
     * position - start >= limit; any other input throws ArrayIndexOutOfBoundsException naming all
     * three values.
     */
    public static final void checkRange(long position, long start, long limit) {
        // (start | limit) >= 0 tests both sign bits at once, because the OR of two longs is
        // negative exactly when either is. Example: position 10, start 4, limit 6 passes since 10
        // - 4 = 6; limit 7 or start 11 throws.
        if ((start | limit) >= 0L && start <= position && position - start >= limit) {
            return;
        }
        // Three fixed labels of 5, 8 and 11 chars are built and interleaved with position, start
        // and limit, in that order.
        char[] cs = new char[5];
        cs[2] = (char) (0xffff8e5f ^ 0xffff8e25);
        cs[4] = (char) (cs[2] ^ 0x47);
        cs[0] = (char) (cs[2] ^ 9);
        cs[3] = (char) (cs[4] ^ 0x58);
        cs[1] = (char) (cs[2] ^ 0x13);
        String concatCaller = new String(cs).intern();
        StringBuilder outer = new StringBuilder(concatCaller).append(position);
        char[] cs1 = new char[8];
        cs1[4] = (char) (0x76d6 ^ 0x76a5);
        cs1[3] = (char) (cs1[4] ^ 0x15);
        cs1[1] = (char) (cs1[3] ^ 9);
        cs1[6] = (char) (cs1[4] ^ 7);
        cs1[7] = (char) (cs1[3] ^ 0x5b);
        cs1[0] = (char) (cs1[3] ^ 0x46);
        cs1[5] = (char) (cs1[6] ^ 0x11);
        cs1[2] = (char) (cs1[7] ^ 0x5b);
        StringBuilder inner = outer.append(new String(cs1).intern()).append(start);
        char[] cs2 = new char[11];
        cs2[7] = (char) (0x4e8b ^ 0x4efe);
        cs2[2] = (char) (cs2[7] ^ 0xc);
        cs2[10] = (char) (cs2[2] ^ 0x44);
        cs2[8] = (char) (cs2[10] ^ 0x53);
        cs2[3] = (char) (cs2[7] ^ 1);
        cs2[1] = (char) (cs2[2] ^ 0x1b);
        cs2[0] = (char) (cs2[7] ^ 0x55);
        cs2[6] = (char) (cs2[3] ^ 0x1b);
        cs2[5] = (char) (cs2[3] ^ 0x37);
        cs2[4] = (char) (cs2[5] ^ 0x26);
        cs2[9] = (char) (cs2[2] ^ 0xd);
        String message = inner.append(new String(cs2).intern()).append(limit).toString();
        throw new ArrayIndexOutOfBoundsException(message);
    }

    /**
     * Identity comparison, so only the marker instance itself counts, not an object equal to it.
     */
    public static final boolean isSentinel(Object obj) {
        return obj == KoinRegistry.MARKER;
    }

    /**
     * Keeps the low 16 bits of i and moves bit k to bit 2k, leaving every odd bit zero; the upper
     * 16 input bits are discarded by the first mask. Each step separates groups of 8, then 4, 2
     * and 1 bits.
     */
    public static int spreadBits(int i) {
        int i2 = i & 65535;
        int i3 = (i2 | (i2 << 8)) & 16711935;
        int i4 = (i3 | (i3 << 4)) & 252645135;
        int i5 = (i4 | (i4 << 2)) & 858993459;
        // Example: 11 (binary 1011, bits 0, 1 and 3) passes through 11, 11 and 35 and ends as 69
        // (binary 1000101, bits 0, 2 and 6).
        return (i5 | (i5 << 1)) & 1431655765;
    }

    /**
     * Both throwables go through requireNonNullParam; the identity check is needed because
     * Throwable.addSuppressed throws IllegalArgumentException when an exception is asked to
     * suppress itself.
     */
    public static final void addSuppressedIfDifferent(Throwable th, Throwable th2) {
        char[] cs = new char[6];
        cs[1] = (char) (0x5d0b ^ 0x5d7f);
        cs[2] = (char) (cs[1] ^ 0x1c);
        cs[4] = (char) (cs[1] ^ 7);
        cs[5] = (char) (cs[1] ^ 0x4a);
        cs[0] = (char) (cs[2] ^ 0x54);
        cs[3] = (char) (cs[2] ^ 1);
        Checks.requireNonNullParam(th, new String(cs).intern());
        char[] cs1 = new char[9];
        cs1[6] = (char) (0x2fce ^ 0x2fa7);
        cs1[3] = (char) (cs1[6] ^ 0xc);
        cs1[7] = (char) (cs1[3] ^ 0xa);
        cs1[2] = (char) (cs1[6] ^ 0xa);
        cs1[8] = (char) (cs1[7] ^ 1);
        cs1[1] = (char) (cs1[8] ^ 0x16);
        cs1[5] = (char) (cs1[1] ^ 0xc);
        cs1[4] = (char) (cs1[5] ^ 4);
        cs1[0] = (char) (cs1[7] ^ 0xa);
        Checks.requireNonNullParam(th2, new String(cs1).intern());
        if (th != th2) {
            th.addSuppressed(th2);
        }
    }

    /**
     * True when scope matches a one-character pattern through TextChecks.matches; otherwise true
     * only if group has more than three chars and its fourth char (index 3) is '5'. Example: with
     * a non-matching scope, group "abc5" gives true while "abc" or "abcd" give false.
     */
    public static final boolean isFiveDigitCode(Coordinate artifactId) {
        char[] cs = new char[6];
        cs[2] = (char) (0xffffff19 ^ 0xffffff71);
        cs[5] = (char) (cs[2] ^ 0x56);
        cs[4] = (char) (cs[2] ^ 0x1b);
        cs[3] = (char) (cs[2] ^ 1);
        cs[1] = (char) (cs[5] ^ 0x4a);
        cs[0] = (char) (cs[5] ^ 2);
        Checks.requireNonNullParam(artifactId, new String(cs).intern());
        String scope = artifactId.scope;
        char[] cs1 = {(char) (0xb34 ^ 0xb0c)};
        boolean matches = TextChecks.matches(scope, new String(cs1).intern());
        boolean result = true;
        if (!matches) {
            String group = artifactId.group;
            // The length test comes first, so charAt(3) is never reached on a group of three chars
            // or fewer.
            if (!(group.length() > 3 && group.charAt(3) == '5')) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Applies five permuteStep passes to x with shifts 1, 2, 4, 8 and 16, each with its own mask,
     * the innermost call running first; unshuffleAll uses the same shift-and-mask pairs in the
     * opposite order, 16 down to 1.
     */
    public static long shuffleBits64(long x) {
        return WordArithmetic.permuteStep(16,
                WordArithmetic.permuteStep(8, WordArithmetic.permuteStep(4, WordArithmetic.permuteStep(2, WordArithmetic.permuteStep(1, x, 2459565876494606882L), 868082074056920076L), 67555025218437360L),
                280375465148160L), 4294901760L);
    }

    /**
     * Capacity to allocate for i elements: negative input comes back unchanged, 0..2 become i + 1,
     * values below 2^30 become i / 0.75 + 1 truncated, and anything from 2^30 up is capped at
     * Integer.MAX_VALUE. Examples: 2 gives 3, 3 gives 5, 12 gives 17.
     */
    public static final int growCapacity(int i) {
        if (i >= 0) {
            if (i < 3) {
                return i + 1;
            }
            if (i < 1073741824) {
                // Dividing by 0.75 keeps three quarters of the returned capacity above i; the 2^30
                // bound keeps the float result within int range before the cast.
                return (int) (i / 0.75f + 1.0f);
            }
            return Integer.MAX_VALUE;
        }
        return i;
    }

    /**
     * Renders each byte as printable text: quote, apostrophe, backslash and the control codes
     * 7..13 get fixed two-character escapes, printable ASCII 32..126 is copied as is, and every
     * other byte becomes a backslash plus three octal digits. The builder is presized to the byte
     * count, which equals the output length only when nothing is escaped.
     */
    public static String escapeBytes(ByteBlock bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            int b = bytes.byteAt(i);
            String escaped;
            if (b == 34) {
                char[] cs = new char[2];
                cs[1] = (char) (0xffffede0 ^ 0xffffedc2);
                cs[0] = (char) (cs[1] ^ 0x7e);
                escaped = new String(cs).intern();
            } else if (b == 39) {
                char[] cs = new char[2];
                cs[0] = (char) (0xffffe232 ^ 0xffffe26e);
                cs[1] = (char) (cs[0] ^ 0x7b);
                escaped = new String(cs).intern();
            } else if (b == 92) {
                char[] cs = new char[2];
                cs[0] = (char) (0xffff87e0 ^ 0xffff87bc);
                cs[1] = (char) (cs[0] ^ 0);
                escaped = new String(cs).intern();
            } else {
                // Only the default branch appends directly and then uses continue, skipping the
                // shared append of escaped at the end of the loop; every named case leaves its
                // string in escaped for that append.
                switch (b) {
                    case 7: {
                        char[] cs = new char[2];
                        cs[1] = (char) (0xffff815a ^ 0xffff813b);
                        cs[0] = (char) (cs[1] ^ 0x3d);
                        escaped = new String(cs).intern();
                        break;
                    }
                    case 8: {
                        char[] cs = new char[2];
                        cs[0] = (char) (0x60e4 ^ 0x60b8);
                        cs[1] = (char) (cs[0] ^ 0x3e);
                        escaped = new String(cs).intern();
                        break;
                    }
                    case 9: {
                        char[] cs = new char[2];
                        cs[1] = (char) (0xffffffe3 ^ 0xffffff97);
                        cs[0] = (char) (cs[1] ^ 0x28);
                        escaped = new String(cs).intern();
                        break;
                    }
                    case 10: {
                        char[] cs = new char[2];
                        cs[0] = (char) (0xffffc6f7 ^ 0xffffc6ab);
                        cs[1] = (char) (cs[0] ^ 0x32);
                        escaped = new String(cs).intern();
                        break;
                    }
                    case 11: {
                        char[] cs = new char[2];
                        cs[1] = (char) (0xfffffbe6 ^ 0xfffffb90);
                        cs[0] = (char) (cs[1] ^ 0x2a);
                        escaped = new String(cs).intern();
                        break;
                    }
                    case 12: {
                        char[] cs = new char[2];
                        cs[1] = (char) (0x64c9 ^ 0x64af);
                        cs[0] = (char) (cs[1] ^ 0x3a);
                        escaped = new String(cs).intern();
                        break;
                    }
                    case 13: {
                        char[] cs = new char[2];
                        cs[1] = (char) (0xffffcac0 ^ 0xffffcab2);
                        cs[0] = (char) (cs[1] ^ 0x2e);
                        escaped = new String(cs).intern();
                        break;
                    }
                    default: {
                        // Non-printable bytes become a three-digit octal escape
                        if (b < 32 || b > 126) {
                            builder.append('\\');
                            // Example: byte 200 (binary 11 001 000) yields the digits 3, 1, 0. The
                            // masks keep only the low 8 bits, so the same byte delivered as signed
                            // -56 gives the same digits.
                            builder.append((char) (((b >>> 6) & 3) + 48));
                            builder.append((char) (((b >>> 3) & 7) + 48));
                            b = (b & 7) + 48;
                        }
                        // For an escaped byte, b now holds the last octal digit; otherwise it is
                        // the printable byte itself.
                        builder.append((char) b);
                        continue;
                    }
                }
            }
            builder.append(escaped);
        }
        return builder.toString();
    }

    /**
     * a times b is written to tt as a double-length product and then folded back into the 12 words
     * of z by reduceMulP; tt must hold 24 ints because reduceMulP reads xx[0..23], and its old
     * contents are overwritten.
     */
    public static void mulModP(int[] a, int[] b, int[] z, int[] tt) {
        WordArithmetic.multiply(a, b, tt);
        reduceMulP(tt, z);
    }

    /**
     * Each pair of lines is a delta swap that exchanges the bits selected by the mask with those a
     * fixed distance above them; the four swaps (8, 4, 2, 1) move bit k of the low half to bit 2k
     * and bit k of the high half to bit 2k + 1.
     */
    public static long interleaveBits(int x) {
        int t = (x >>> 8 ^ x) & 0xff00;
        x ^= t ^ t << 8;
        t = (x >>> 4 ^ x) & 0xf000f0;
        x ^= t ^ t << 4;
        t = (x >>> 2 ^ x) & 0xc0c0c0c;
        x ^= t ^ t << 2;
        t = (x >>> 1 ^ x) & 0x22222222;
        x ^= t ^ t << 1;
        // The even bits then form the low 32 bits of the result and the odd bits, shifted down by
        // one, form the high 32, so the low 16 bits of x end up spread over the low word and the
        // high 16 over the high word. Example: x = 0x00010001 gives 0x0000000100000001.
        return (x >>> 1 & 0x55555555L) << 32 | 0x55555555L & x;
    }

    /**
     * For each of count words, reverses the shuffle with permuteStep (shifts 16 down to 1) and
     * splits the result: z[2i] receives the even bits and z[2i + 1] the odd bits shifted down,
     * both left on even positions. z needs room for 2 * count longs, and x is read from index 0.
     */
    public static void unshuffleAll(int count, long[] x, long[] z) {
        int zOff = 0;
        for (int i = 0; i < count; i++) {
            long u = WordArithmetic.permuteStep(1,
                    WordArithmetic.permuteStep(2,
                    WordArithmetic.permuteStep(4, WordArithmetic.permuteStep(8, WordArithmetic.permuteStep(16, x[0 + i], 4294901760L), 280375465148160L), 67555025218437360L),
                    868082074056920076L), 2459565876494606882L);
            z[zOff] = u & 0x5555555555555555L;
            z[zOff + 1] = u >>> 1 & 0x5555555555555555L;
            zOff += 2;
        }
    }

    /**
     * Adds the words 1, -1, 0, 1, 1 (that is 1 - 2^32 + 2^96 + 2^128) to the 12-word z, handing a
     * carry past word 4 to WordArithmetic.incrementAt. Worked out from the words in prime, this
     * constant equals 2^384 - prime, so the call subtracts prime modulo 2^384.
     */
    public static void addOne(int[] z) {
        long cc = (z[0] & 0xffffffffL) + 1L;
        z[0] = (int) cc;
        // cc is signed, so cc >> 32 carries +1 or borrows -1 into the next word; subtracting 1
        // from word 1 may borrow.
        cc = (z[1] & 0xffffffffL) - 1L + (cc >> 32);
        z[1] = (int) cc;
        cc >>= 32;
        // Word 2 has no term of its own, so it is touched only when a carry or borrow is pending.
        if (cc != 0L) {
            cc += z[2] & 0xffffffffL;
            z[2] = (int) cc;
            cc >>= 32;
        }
        cc = (z[3] & 0xffffffffL) + 1L + cc;
        z[3] = (int) cc;
        cc = (0xffffffffL & z[4]) + 1L + (cc >> 32);
        z[4] = (int) cc;
        if (cc >> 32 != 0L) {
            WordArithmetic.incrementAt(12, 5, z);
        }
    }

    /**
     * Computes x - y over 12 words into z; when the subtraction borrows (subtract returns nonzero)
     * the result has wrapped below zero, so the code subtracts the same 1 - 2^32 + 2^96 + 2^128
     * that addOne adds, which modulo 2^384 adds prime back.
     */
    public static void subModP(int[] x, int[] y, int[] z) {
        if (WordArithmetic.subtract(12, x, y, z) != 0) {
            long cc = (z[0] & 0xffffffffL) - 1L;
            z[0] = (int) cc;
            cc = (z[1] & 0xffffffffL) + 1L + (cc >> 32);
            z[1] = (int) cc;
            cc >>= 32;
            if (cc != 0L) {
                cc += z[2] & 0xffffffffL;
                z[2] = (int) cc;
                cc >>= 32;
            }
            cc = (z[3] & 0xffffffffL) - 1L + cc;
            z[3] = (int) cc;
            cc = (0xffffffffL & z[4]) - 1L + (cc >> 32);
            z[4] = (int) cc;
            if (cc >> 32 != 0L) {
                // A borrow that runs past word 4 is carried through the upper words by
                // decrementAt.
                WordArithmetic.decrementAt(12, 5, z);
            }
        }
    }

    /**
     * Delegates to the shared AppCompatDrawableManager instance; i is a drawable resource id.
     */
    public static Drawable loadDrawable(Context context, int i) {
        return AppCompatDrawableManager.get().getDrawable(context, i);
    }

    /**
     * Casts the argument to TypeProvider, which throws ClassCastException for other NamedPredicate
     * types, and returns the type it supplies, with a primitive class replaced by the wrapper
     * class its case assigns.
     */
    public static final Class resolvePrimitiveClass(NamedPredicate namedPredicate) {
        char[] cs = new char[6];
        cs[4] = (char) (0x35c0 ^ 0x35b3);
        cs[0] = (char) (cs[4] ^ 0x4f);
        cs[2] = (char) (cs[4] ^ 0x1b);
        cs[1] = (char) (cs[4] ^ 7);
        cs[3] = (char) (cs[4] ^ 0x1a);
        cs[5] = (char) (cs[2] ^ 0x56);
        Checks.requireNonNullParam(namedPredicate, new String(cs).intern());
        Class type = ((TypeProvider) namedPredicate).getType();
        // Non-primitive types, including arrays and the wrapper classes themselves, are returned
        // unchanged.
        if (!type.isPrimitive()) {
            return type;
        }
        String name = type.getName();
        // Switching on the name's hashCode is only a fast filter: each case still compares the
        // full name with equals, because different strings can share a hash. A primitive whose
        // name matches no case is returned as is.
        switch (name.hashCode()) {
            case -1325958191: {
                char[] cs1 = new char[6];
                cs1[3] = (char) (0x6f1 ^ 0x693);
                cs1[2] = (char) (cs1[3] ^ 0x17);
                cs1[1] = (char) (cs1[3] ^ 0xd);
                cs1[0] = (char) (cs1[2] ^ 0x11);
                cs1[4] = (char) (cs1[3] ^ 0xe);
                cs1[5] = (char) (cs1[4] ^ 9);
                if (!name.equals(new String(cs1).intern())) {
                    break;
                }
                type = Double.class;
                break;
            }
            case 104431: {
                char[] cs1 = new char[3];
                cs1[2] = (char) (0xffffd33a ^ 0xffffd34e);
                cs1[1] = (char) (cs1[2] ^ 0x1a);
                cs1[0] = (char) (cs1[2] ^ 0x1d);
                if (!name.equals(new String(cs1).intern())) {
                    break;
                }
                type = Integer.class;
                break;
            }
            case 3039496: {
                char[] cs1 = new char[4];
                cs1[2] = (char) (0xffffd0ce ^ 0xffffd0ba);
                cs1[1] = (char) (cs1[2] ^ 0xd);
                cs1[3] = (char) (cs1[1] ^ 0x1c);
                cs1[0] = (char) (cs1[3] ^ 7);
                if (!name.equals(new String(cs1).intern())) {
                    break;
                }
                type = Byte.class;
                break;
            }
            case 3052374: {
                char[] cs1 = new char[4];
                cs1[2] = (char) (0xffff808b ^ 0xffff80ea);
                cs1[1] = (char) (cs1[2] ^ 9);
                cs1[3] = (char) (cs1[2] ^ 0x13);
                cs1[0] = (char) (cs1[2] ^ 2);
                if (!name.equals(new String(cs1).intern())) {
                    break;
                }
                type = Character.class;
                break;
            }
            case 3327612: {
                char[] cs1 = new char[4];
                cs1[0] = (char) (0xffffa31a ^ 0xffffa376);
                cs1[2] = (char) (cs1[0] ^ 2);
                cs1[3] = (char) (cs1[0] ^ 0xb);
                cs1[1] = (char) (cs1[2] ^ 1);
                if (!name.equals(new String(cs1).intern())) {
                    break;
                }
                type = Long.class;
                break;
            }
            case 3625364: {
                char[] cs1 = new char[4];
                cs1[3] = (char) (0xffff9bfc ^ 0xffff9b98);
                cs1[1] = (char) (cs1[3] ^ 0xb);
                cs1[0] = (char) (cs1[1] ^ 0x19);
                cs1[2] = (char) (cs1[3] ^ 0xd);
                if (!name.equals(new String(cs1).intern())) {
                    break;
                }
                type = Void.class;
                break;
            }
            case 64711720: {
                char[] cs1 = new char[7];
                cs1[6] = (char) (0xffffcc14 ^ 0xffffcc7a);
                cs1[1] = (char) (cs1[6] ^ 1);
                cs1[3] = (char) (cs1[1] ^ 3);
                cs1[5] = (char) (cs1[1] ^ 0xe);
                cs1[4] = (char) (cs1[3] ^ 9);
                cs1[0] = (char) (cs1[6] ^ 0xc);
                cs1[2] = (char) (cs1[0] ^ 0xd);
                if (!name.equals(new String(cs1).intern())) {
                    break;
                }
                type = Boolean.class;
                break;
            }
            case 97526364: {
                char[] cs1 = new char[5];
                cs1[2] = (char) (0xffff9632 ^ 0xffff965d);
                cs1[0] = (char) (cs1[2] ^ 9);
                cs1[4] = (char) (cs1[2] ^ 0x1b);
                cs1[3] = (char) (cs1[4] ^ 0x15);
                cs1[1] = (char) (cs1[3] ^ 0xd);
                if (!name.equals(new String(cs1).intern())) {
                    break;
                }
                type = Float.class;
                break;
            }
            case 109413500: {
                char[] cs1 = new char[5];
                cs1[1] = (char) (0x5996 ^ 0x59fe);
                cs1[0] = (char) (cs1[1] ^ 0x1b);
                cs1[3] = (char) (cs1[0] ^ 1);
                cs1[4] = (char) (cs1[0] ^ 7);
                cs1[2] = (char) (cs1[1] ^ 7);
                if (!name.equals(new String(cs1).intern())) {
                    break;
                }
                type = Short.class;
                break;
            }
            default:
                break;
        }
        return type;
    }

    /**
     * Uses the same TypeProvider cast as resolvePrimitiveClass but skips the wrapper mapping; the
     * type is passed with a 98-char message to Checks.checkNotNullWithMessage and then returned.
     */
    public static final Class resolveClass(NamedPredicate namedPredicate) {
        char[] cs = new char[6];
        cs[0] = (char) (0x38a8 ^ 0x3894);
        cs[2] = (char) (cs[0] ^ 0x54);
        cs[5] = (char) (cs[2] ^ 0x56);
        cs[4] = (char) (cs[0] ^ 0x4f);
        cs[1] = (char) (cs[4] ^ 7);
        cs[3] = (char) (cs[5] ^ 0x57);
        Checks.requireNonNullParam(namedPredicate, new String(cs).intern());
        Class type = ((TypeProvider) namedPredicate).getType();
        char[] cs1 = new char[98];
        cs1[67] = (char) (0xffffd75f ^ 0xffffd732);
        cs1[64] = (char) (cs1[67] ^ 0x43);
        cs1[42] = (char) (cs1[67] ^ 1);
        cs1[20] = (char) (cs1[64] ^ 0x5a);
        cs1[40] = (char) (cs1[42] ^ 0xd);
        cs1[87] = (char) (cs1[67] ^ 0x51);
        cs1[14] = (char) (cs1[20] ^ 0x54);
        cs1[31] = (char) (cs1[14] ^ 0);
        cs1[65] = (char) (cs1[87] ^ 0x56);
        cs1[77] = (char) (cs1[65] ^ 0x27);
        cs1[58] = (char) (cs1[87] ^ 0x57);
        cs1[51] = (char) (cs1[64] ^ 0x5d);
        cs1[33] = (char) (cs1[51] ^ 0xa);
        cs1[73] = (char) (cs1[42] ^ 0);
        cs1[17] = (char) (cs1[31] ^ 0x53);
        cs1[72] = (char) (cs1[58] ^ 0x28);
        cs1[25] = (char) (cs1[65] ^ 4);
        cs1[70] = (char) (cs1[72] ^ 0x35);
        cs1[71] = (char) (cs1[20] ^ 0x19);
        cs1[34] = (char) (cs1[72] ^ 0x33);
        cs1[49] = (char) (cs1[33] ^ 0x18);
        cs1[57] = (char) (cs1[71] ^ 0x4d);
        cs1[85] = (char) (cs1[40] ^ 0x15);
        cs1[50] = (char) (cs1[17] ^ 0);
        cs1[84] = (char) (cs1[33] ^ 0x32);
        cs1[53] = (char) (cs1[50] ^ 0x27);
        cs1[61] = (char) (cs1[53] ^ 0x38);
        cs1[69] = (char) (cs1[65] ^ 0x20);
        cs1[66] = (char) (cs1[73] ^ 0x1a);
        cs1[54] = (char) (cs1[57] ^ 0);
        cs1[44] = (char) (cs1[34] ^ 0x1e);
        cs1[48] = (char) (cs1[66] ^ 0x1a);
        cs1[1] = (char) (cs1[54] ^ 0x55);
        cs1[39] = (char) (cs1[71] ^ 0x1b);
        cs1[30] = (char) (cs1[70] ^ 0x1a);
        cs1[60] = (char) (cs1[54] ^ 0x54);
        cs1[12] = (char) (cs1[72] ^ 0x21);
        cs1[47] = (char) (cs1[85] ^ 0x37);
        cs1[21] = (char) (cs1[25] ^ 1);
        cs1[41] = (char) (cs1[1] ^ 0x5b);
        cs1[15] = (char) (cs1[14] ^ 0x43);
        cs1[63] = (char) (cs1[40] ^ 0xf);
        cs1[32] = (char) (cs1[73] ^ 0x18);
        cs1[97] = (char) (cs1[64] ^ 0x10);
        cs1[35] = (char) (cs1[64] ^ 0x4b);
        cs1[3] = (char) (cs1[47] ^ 0x2f);
        cs1[9] = (char) (cs1[47] ^ 0x2c);
        cs1[6] = (char) (cs1[20] ^ 0x15);
        cs1[0] = (char) (cs1[48] ^ 2);
        cs1[10] = (char) (cs1[41] ^ 0x5a);
        cs1[36] = (char) (cs1[47] ^ 0x63);
        cs1[28] = (char) (cs1[44] ^ 0x1b);
        cs1[90] = (char) (cs1[1] ^ 1);
        cs1[16] = (char) (cs1[31] ^ 0x41);
        cs1[94] = (char) (cs1[21] ^ 0x19);
        cs1[22] = (char) (cs1[3] ^ 0x4c);
        cs1[2] = (char) (cs1[53] ^ 0x38);
        cs1[91] = (char) (cs1[40] ^ 0x4c);
        cs1[23] = (char) (cs1[39] ^ 0x18);
        cs1[75] = (char) (cs1[94] ^ 5);
        cs1[68] = (char) (cs1[15] ^ 0x4d);
        cs1[76] = (char) (cs1[87] ^ 0x4f);
        cs1[24] = (char) (cs1[33] ^ 0x16);
        cs1[26] = (char) (cs1[28] ^ 0x58);
        cs1[27] = (char) (cs1[90] ^ 0x1a);
        cs1[19] = (char) (cs1[90] ^ 0x54);
        cs1[46] = (char) (cs1[34] ^ 0x5e);
        cs1[52] = (char) (cs1[0] ^ 0x52);
        cs1[96] = (char) (cs1[54] ^ 0x1e);
        cs1[82] = (char) (cs1[19] ^ 0x4e);
        cs1[59] = (char) (cs1[73] ^ 3);
        cs1[55] = (char) (cs1[31] ^ 0x4f);
        cs1[74] = (char) (cs1[47] ^ 0x22);
        cs1[45] = (char) (cs1[73] ^ 0xb);
        cs1[80] = (char) (cs1[75] ^ 3);
        cs1[29] = (char) (cs1[61] ^ 0);
        cs1[92] = (char) (cs1[6] ^ 0xb);
        cs1[95] = (char) (cs1[60] ^ 0x15);
        cs1[62] = (char) (cs1[91] ^ 0x44);
        cs1[37] = (char) (cs1[26] ^ 0x47);
        cs1[8] = (char) (cs1[28] ^ 0x1b);
        cs1[78] = (char) (cs1[36] ^ 0x41);
        cs1[7] = (char) (cs1[36] ^ 0x4e);
        cs1[18] = (char) (cs1[6] ^ 0x15);
        cs1[5] = (char) (cs1[22] ^ 0x43);
        cs1[4] = (char) (cs1[95] ^ 0x41);
        cs1[13] = (char) (cs1[77] ^ 0x28);
        cs1[38] = (char) (cs1[54] ^ 0x41);
        cs1[89] = (char) (cs1[72] ^ 0x26);
        cs1[11] = (char) (cs1[24] ^ 0x4f);
        cs1[88] = (char) (cs1[38] ^ 6);
        cs1[79] = (char) (cs1[30] ^ 0x1c);
        cs1[86] = (char) (cs1[14] ^ 0xe);
        cs1[81] = (char) (cs1[25] ^ 7);
        cs1[83] = (char) (cs1[77] ^ 0x2a);
        cs1[43] = (char) (cs1[74] ^ 0);
        cs1[56] = (char) (cs1[84] ^ 0x2d);
        cs1[93] = (char) (cs1[46] ^ 0x4f);
        Checks.checkNotNullWithMessage(type, new String(cs1).intern());
        return type;
    }

    /**
     * Returns the ColorStateList for a resource id, taken from ColorStateListCache when a cached
     * entry still fits the current configuration and theme, otherwise inflated from XML and
     * cached, or as a last resort taken from Resources.getColorStateList.
     */
    public static ColorStateList getColorStateList(Context context, int id) {
        Object instance = ColorResolver2.instance;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        // The cache key pairs the Resources with the Theme; each key maps to a SparseArray of
        // entries indexed by resource id.
        ColorStateListCache.Key key = new ColorStateListCache.Key(resources, theme);
        Object lock = ColorStateListCache.lock;
        ColorStateList list;
        ColorStateList result;
        // The labelled block lets the hit path break out with result set, leaving the synchronized
        // section and skipping the rest of the lookup.
        lookup: {
            synchronized (lock) {
                SparseArray<ColorStateListCache.Entry> entries = ColorStateListCache.cache.get(key);
                list = null;
                if (entries != null && entries.size() > 0) {
                    ColorStateListCache.Entry entry = entries.get(id);
                    if (entry != null) {
                        // An entry counts only if it was built for an equal Configuration and for
                        // the same theme, compared by theme hash code with 0 standing for no
                        // theme; anything else is stale and is removed so it is not checked again.
                        if (entry.configuration.equals(resources.getConfiguration())
                                && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                            result = entry.value;
                            break lookup;
                        }
                        entries.remove(id);
                    }
                }
                result = null;
            }
        }
        // Inflation runs outside the lock, so two threads missing the same id can both inflate,
        // and each stores its own result in the second synchronized block.
        if (result == null) {
            ThreadLocal<TypedValue> valueHolder = ColorStateListCache.typedValue;
            // One TypedValue per thread is reused for the lookup instead of a new one on every
            // call.
            TypedValue value = valueHolder.get();
            if (value == null) {
                value = new TypedValue();
                valueHolder.set(value);
            }
            resources.getValue(id, value, true);
            // 28..31 is the range of TypedValue color-int types, TYPE_FIRST_COLOR_INT to
            // TYPE_LAST_COLOR_INT.
            int type = value.type;
            // Plain color values are not inflated from XML
            if (type < 28 || type > 31) {
                XmlResourceParser xml = resources.getXml(id);
                try {
                    // Any exception while parsing is logged as a warning and leaves list null,
                    // which sends the call to the Resources fallback below; the finally block
                    // closes the parser on both paths.
                    list = androidx.core.content.res.ColorStateListInflaterCompat.createFromXml(resources, xml, theme);
                } catch (Exception e) {
                    char[] cs = new char[15];
                    cs[14] = (char) (0x5e3b ^ 0x5e4f);
                    cs[13] = (char) (cs[14] ^ 0x15);
                    cs[6] = (char) (cs[13] ^ 2);
                    cs[8] = (char) (cs[13] ^ 0x12);
                    cs[5] = (char) (cs[6] ^ 0x11);
                    cs[3] = (char) (cs[13] ^ 0xe);
                    cs[7] = (char) (cs[14] ^ 0x11);
                    cs[1] = (char) (cs[6] ^ 6);
                    cs[10] = (char) (cs[3] ^ 0);
                    cs[2] = (char) (cs[10] ^ 0x1c);
                    cs[9] = (char) (cs[5] ^ 0x31);
                    cs[0] = (char) (cs[8] ^ 0x21);
                    cs[12] = (char) (cs[7] ^ 0x15);
                    cs[4] = (char) (cs[7] ^ 0x10);
                    cs[11] = (char) (cs[12] ^ 0x1d);
                    String logTag = new String(cs).intern();
                    char[] cs1 = new char[61];
                    cs1[34] = (char) (0x67af ^ 0x67c3);
                    cs1[31] = (char) (cs1[34] ^ 0x18);
                    cs1[7] = (char) (cs1[34] ^ 0x18);
                    cs1[48] = (char) (cs1[7] ^ 0);
                    cs1[22] = (char) (cs1[7] ^ 6);
                    cs1[29] = (char) (cs1[31] ^ 0x1d);
                    cs1[25] = (char) (cs1[48] ^ 0x15);
                    cs1[15] = (char) (cs1[29] ^ 0x1d);
                    cs1[54] = (char) (cs1[22] ^ 0x13);
                    cs1[40] = (char) (cs1[34] ^ 0xb);
                    cs1[42] = (char) (cs1[7] ^ 0x1d);
                    cs1[45] = (char) (cs1[48] ^ 0);
                    cs1[4] = (char) (cs1[34] ^ 9);
                    cs1[2] = (char) (cs1[4] ^ 0xc);
                    cs1[19] = (char) (cs1[2] ^ 6);
                    cs1[11] = (char) (cs1[29] ^ 7);
                    cs1[37] = (char) (cs1[7] ^ 2);
                    cs1[27] = (char) (cs1[4] ^ 0);
                    cs1[43] = (char) (cs1[7] ^ 0);
                    cs1[20] = (char) (cs1[29] ^ 5);
                    cs1[17] = (char) (cs1[20] ^ 0x4c);
                    cs1[44] = (char) (cs1[2] ^ 0x49);
                    cs1[46] = (char) (cs1[2] ^ 6);
                    cs1[41] = (char) (cs1[4] ^ 0x45);
                    cs1[49] = (char) (cs1[46] ^ 7);
                    cs1[9] = (char) (cs1[45] ^ 0x54);
                    cs1[5] = (char) (cs1[34] ^ 8);
                    cs1[47] = (char) (cs1[2] ^ 0x49);
                    cs1[10] = (char) (cs1[22] ^ 0x1b);
                    cs1[16] = (char) (cs1[2] ^ 0xc);
                    cs1[6] = (char) (cs1[27] ^ 0x45);
                    cs1[58] = (char) (cs1[42] ^ 6);
                    cs1[38] = (char) (cs1[42] ^ 0);
                    cs1[59] = (char) (cs1[41] ^ 0x52);
                    cs1[12] = (char) (cs1[20] ^ 0xa);
                    cs1[50] = (char) (cs1[31] ^ 0x11);
                    cs1[35] = (char) (cs1[34] ^ 9);
                    cs1[8] = (char) (cs1[11] ^ 1);
                    cs1[56] = (char) (cs1[31] ^ 0x11);
                    cs1[3] = (char) (cs1[54] ^ 0xd);
                    cs1[55] = (char) (cs1[45] ^ 0x19);
                    cs1[53] = (char) (cs1[44] ^ 0x52);
                    cs1[30] = (char) (cs1[48] ^ 7);
                    cs1[26] = (char) (cs1[47] ^ 0x54);
                    cs1[13] = (char) (cs1[37] ^ 0x1a);
                    cs1[52] = (char) (cs1[37] ^ 0x10);
                    cs1[23] = (char) (cs1[38] ^ 0x3a);
                    cs1[1] = (char) (cs1[22] ^ 0x13);
                    cs1[60] = (char) (cs1[26] ^ 0x1f);
                    cs1[28] = (char) (cs1[1] ^ 0x2d);
                    cs1[0] = (char) (cs1[29] ^ 0x2f);
                    cs1[32] = (char) (cs1[2] ^ 0x45);
                    cs1[21] = (char) (cs1[8] ^ 0);
                    cs1[33] = (char) (cs1[47] ^ 0);
                    cs1[24] = (char) (cs1[60] ^ 0x1f);
                    cs1[57] = (char) (cs1[27] ^ 0x12);
                    cs1[51] = (char) (cs1[35] ^ 0x45);
                    cs1[14] = (char) (cs1[37] ^ 0x17);
                    cs1[39] = (char) (cs1[43] ^ 0x1a);
                    cs1[18] = (char) (cs1[54] ^ 0x22);
                    cs1[36] = (char) (cs1[6] ^ 0x41);
                    Log.w(logTag, new String(cs1).intern(), e);
                } finally {
                    xml.close();
                }
            }
            // Only XML-inflated lists are cached; the entry records the configuration of the key's
            // Resources at the moment it is stored.
            if (list != null) {
                synchronized (ColorStateListCache.lock) {
                    WeakHashMap<ColorStateListCache.Key, SparseArray<ColorStateListCache.Entry>> cache = ColorStateListCache.cache;
                    SparseArray<ColorStateListCache.Entry> entries = cache.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        cache.put(key, entries);
                    }
                    entries.append(id, new ColorStateListCache.Entry(list, key.resources.getConfiguration(), theme));
                    result = list;
                }
            } else {
                // Fallback for plain colors and failed inflation; the framework call throws
                // Resources.NotFoundException for an unknown id.
                result = resources.getColorStateList(id, theme);
            }
        }
        return result;
    }

    /**
     * Visits every view reachable from parent through AllViewsIterator and calls invalidate on
     * each listener stored in the view's pooling-container tag, creating an empty holder for views
     * that had none.
     */
    public static final void dispatchRecycleListeners(View parent) {
        char[] cs = new char[6];
        cs[3] = (char) (0x5fb6 ^ 0x5fdf);
        cs[5] = (char) (cs[3] ^ 0x57);
        cs[0] = (char) (cs[3] ^ 0x55);
        cs[2] = (char) (cs[3] ^ 1);
        cs[4] = (char) (cs[3] ^ 0x1a);
        cs[1] = (char) (cs[3] ^ 0x1d);
        Checks.requireNonNullParam(parent, new String(cs).intern());
        AllViewsIterator allViews = new AllViewsIterator(parent, null);
        // createHandler receives the generator twice, as obj and as continuation, with the
        // iterator as combiner; the returned step becomes nextStep, which drives hasNext and next.
        SequenceIterator generator = new SequenceIterator<>();
        generator.nextStep = createHandler(generator, generator, allViews);
        while (generator.hasNext()) {
            View view = (View) generator.next();
            EntryList listenerHolder = (EntryList) view.getTag(R.id.pooling_container_listener_holder_tag);
            // A view without a holder gets a new empty one, so after the call every visited view
            // carries the tag, even though an empty list triggers no calls.
            if (listenerHolder == null) {
                listenerHolder = new EntryList();
                view.setTag(R.id.pooling_container_listener_holder_tag, listenerHolder);
            }
            ArrayList<Invalidatable> listeners = listenerHolder.items;
            int firstIndex = AppUtils2.lastIndex(listeners);
            // Walking from the last index down to 0 means a listener that removes itself from the
            // list during invalidate does not shift the ones still to be visited.
            while (-1 < firstIndex) {
                listeners.get(firstIndex).invalidate();
                firstIndex--;
            }
        }
    }

    /**
     * Copies the first entry in the map's iteration order into an immutable singleton map. An
     * empty map makes iterator().next() throw NoSuchElementException.
     */
    public static final Map firstEntryAsMap(LinkedHashMap linkedHashMap) {
        char[] cs = new char[6];
        cs[4] = (char) (0x1a19 ^ 0x1a6a);
        cs[0] = (char) (cs[4] ^ 0x4f);
        cs[5] = (char) (cs[4] ^ 0x4d);
        cs[2] = (char) (cs[4] ^ 0x1b);
        cs[1] = (char) (cs[5] ^ 0x4a);
        cs[3] = (char) (cs[0] ^ 0x55);
        Checks.requireNonNullParam(linkedHashMap, new String(cs).intern());
        Map.Entry next = (Map.Entry) linkedHashMap.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(next.getKey(), next.getValue());
        char[] cs1 = new char[50];
        cs1[26] = (char) (0xffff875a ^ 0xffff8734);
        cs1[5] = (char) (cs1[26] ^ 0xb);
        cs1[17] = (char) (cs1[5] ^ 4);
        cs1[15] = (char) (cs1[26] ^ 0xb);
        cs1[11] = (char) (cs1[15] ^ 0x16);
        cs1[25] = (char) (cs1[26] ^ 7);
        cs1[48] = (char) (cs1[17] ^ 0x41);
        cs1[40] = (char) (cs1[17] ^ 0x4d);
        cs1[28] = (char) (cs1[26] ^ 2);
        cs1[7] = (char) (cs1[17] ^ 0x15);
        cs1[45] = (char) (cs1[11] ^ 6);
        cs1[37] = (char) (cs1[11] ^ 0x18);
        cs1[34] = (char) (cs1[7] ^ 0x15);
        cs1[36] = (char) (cs1[45] ^ 0x5d);
        cs1[0] = (char) (cs1[36] ^ 0x5f);
        cs1[2] = (char) (cs1[40] ^ 0x58);
        cs1[44] = (char) (cs1[2] ^ 0x18);
        cs1[38] = (char) (cs1[0] ^ 0x12);
        cs1[12] = (char) (cs1[45] ^ 0x5b);
        cs1[10] = (char) (cs1[36] ^ 0x4d);
        cs1[6] = (char) (cs1[15] ^ 0xb);
        cs1[27] = (char) (cs1[44] ^ 0xb);
        cs1[42] = (char) (cs1[0] ^ 1);
        cs1[49] = (char) (cs1[11] ^ 0xe);
        cs1[16] = (char) (cs1[26] ^ 0x1c);
        cs1[20] = (char) (cs1[2] ^ 6);
        cs1[31] = (char) (cs1[42] ^ 0x19);
        cs1[21] = (char) (cs1[16] ^ 0x5a);
        cs1[46] = (char) (cs1[31] ^ 0xa);
        cs1[43] = (char) (cs1[20] ^ 0x13);
        cs1[22] = (char) (cs1[6] ^ 0x47);
        cs1[3] = (char) (cs1[28] ^ 4);
        cs1[33] = (char) (cs1[48] ^ 0x6d);
        cs1[13] = (char) (cs1[46] ^ 0xc);
        cs1[47] = (char) (cs1[5] ^ 0x4c);
        cs1[19] = (char) (cs1[34] ^ 0xe);
        cs1[30] = (char) (cs1[46] ^ 0x11);
        cs1[24] = (char) (cs1[36] ^ 0x200e);
        cs1[18] = (char) (cs1[36] ^ 0x5c);
        cs1[32] = (char) (cs1[44] ^ 2);
        cs1[35] = (char) (cs1[34] ^ 0x11);
        cs1[29] = (char) (cs1[17] ^ 4);
        cs1[14] = (char) (cs1[46] ^ 0x11);
        cs1[41] = (char) (cs1[18] ^ 0x54);
        cs1[1] = (char) (cs1[17] ^ 8);
        cs1[8] = (char) (cs1[18] ^ 6);
        cs1[39] = (char) (cs1[6] ^ 0x17);
        cs1[23] = (char) (cs1[46] ^ 0x4b);
        cs1[4] = (char) (cs1[13] ^ 0x41);
        cs1[9] = (char) (cs1[25] ^ 0);
        // The result map and a 50-char name go to Checks.checkNotNullNamed before it is returned.
        Checks.checkNotNullNamed(singletonMap, new String(cs1).intern());
        return singletonMap;
    }

    /**
     * Folds x, the count of 2^384 multiples sitting above the 12 words, back in by adding x copies
     * of 2^384 - prime, then subtracts prime once more if the value still reaches it. x is widened
     * with 0xFFFFFFFF, so it is treated as unsigned.
     */
    public static void reduceFinalP(int[] values, int x) {
        long value;
        if (x != 0) {
            long xx = x & 0xFFFFFFFFL;
            long cc = (values[0] & 0xFFFFFFFFL) + xx + 0L;
            values[0] = (int) cc;
            // Same word pattern as addOne scaled by x: +x at words 0, 3 and 4, -x at word 1, and
            // word 2 touched only for a pending carry.
            cc = (values[1] & 0xFFFFFFFFL) - xx + (cc >> 32);
            values[1] = (int) cc;
            cc >>= 32;
            if (cc != 0L) {
                cc += values[2] & 0xFFFFFFFFL;
                values[2] = (int) cc;
                cc >>= 32;
            }
            cc = (values[3] & 0xFFFFFFFFL) + xx + cc;
            values[3] = (int) cc;
            cc = (0xFFFFFFFFL & values[4]) + xx + (cc >> 32);
            values[4] = (int) cc;
            value = cc >> 32;
        } else {
            value = 0L;
        }

        // One more subtraction is needed when incrementAt returns nonzero after carrying on from
        // word 4, or when the value is at least prime; testing values[11] == -1 first skips the
        // full comparison, since prime's top word is all ones and any smaller top word means the
        // value is below prime.
        if (value != 0L && WordArithmetic.incrementAt(12, 5, values) != 0 || values[11] == -1 && WordArithmetic.greaterOrEqual(12, values, prime)) {
            addOne(values);
        }
    }

    /**
     * Computes x^(2^times) modulo prime into z: one square-and-reduce from x, then times - 1 more
     * on z, so times 3 gives x^8. A times of 0 or less still squares once. tt is 24-word scratch
     * space.
     */
    public static void squareRepeated(int times, int[] x, int[] z, int[] tt) {
        WordArithmetic.square(x, tt);
        while (true) {
            reduceMulP(tt, z);
            if (--times <= 0) {
                return;
            }
            WordArithmetic.square(z, tt);
        }
    }

    /**
     * Copies every field of the teaser into VkaDisrupterData; each of the five link slots is
     * converted with toDisrupterLinkData when present and passed as null otherwise. The argument
     * itself is not checked, so null fails with NullPointerException at the first getter.
     */
    public static final VkaDisrupterData toDisrupterData(TeaserContent toDisrupterData) {
        String image = toDisrupterData.getImage();
        String imgAlt = toDisrupterData.getImgAlt();
        String headline = toDisrupterData.getHeadline();
        Boolean richHeadline = toDisrupterData.getRichHeadline();
        String text = toDisrupterData.getText();
        Boolean richText = toDisrupterData.getRichText();
        Boolean aemAsset = toDisrupterData.getAemAsset();
        LinkItem firstLink = toDisrupterData.getFirstLink();
        VkaDisrupterLinkData disrupterLinkData = firstLink != null ? toDisrupterLinkData(firstLink) : null;
        LinkItem secondLink = toDisrupterData.getSecondLink();
        VkaDisrupterLinkData disrupterLinkData2 = secondLink != null ? toDisrupterLinkData(secondLink) : null;
        LinkItem thirdLink = toDisrupterData.getThirdLink();
        VkaDisrupterLinkData disrupterLinkData3 = thirdLink != null ? toDisrupterLinkData(thirdLink) : null;
        LinkItem forwardLink = toDisrupterData.getForwardLink();
        VkaDisrupterLinkData disrupterLinkData4 = forwardLink != null ? toDisrupterLinkData(forwardLink) : null;
        LinkItem noInterestLink = toDisrupterData.getNoInterestLink();
        return new VkaDisrupterData(image, imgAlt, headline, richHeadline, text, richText, aemAsset, disrupterLinkData, disrupterLinkData2, disrupterLinkData3, disrupterLinkData4, noInterestLink != null ? toDisrupterLinkData(noInterestLink) : null);
    }

    /**
     * The constructor order differs from the getter order: the two Boolean flags come first, then
     * title, altText and url. Null getter results pass through unchanged.
     */
    public static final VkaDisrupterLinkData toDisrupterLinkData(LinkItem toDisrupterLinkData) {
        String title = toDisrupterLinkData.getTitle();
        String url = toDisrupterLinkData.getUrl();
        Boolean openOutsideApp = toDisrupterLinkData.getOpenOutsideApp();
        Boolean highlighted = toDisrupterLinkData.getHighlighted();
        String altText = toDisrupterLinkData.getAltText();
        return new VkaDisrupterLinkData(openOutsideApp, highlighted, title, altText, url);
    }

    /**
     * Passes only an array of length exactly 2 with both elements non-null; anything else throws
     * IllegalArgumentException whose message joins a one-char prefix, name and a 45-char suffix
     * through StringConcat.concat. A null array throws NullPointerException at values.length
     * instead.
     */
    public static void requireTwoValues(BigInteger[] values, String name) {
        if (values.length == 2 && values[0] != null && values[1] != null) {
            return;
        }
        char[] cs = {(char) (0x2544 ^ 0x2563)};
        String prefix = new String(cs).intern();
        char[] cs1 = new char[45];
        cs1[5] = (char) (0x247c ^ 0x2408);
        cs1[14] = (char) (cs1[5] ^ 0x54);
        cs1[22] = (char) (cs1[5] ^ 0);
        cs1[9] = (char) (cs1[22] ^ 0x1a);
        cs1[26] = (char) (cs1[14] ^ 0x12);
        cs1[3] = (char) (cs1[9] ^ 0x1b);
        cs1[35] = (char) (cs1[26] ^ 0x5e);
        cs1[21] = (char) (cs1[9] ^ 0xd);
        cs1[27] = (char) (cs1[9] ^ 0x4e);
        cs1[19] = (char) (cs1[5] ^ 0xc);
        cs1[0] = (char) (cs1[5] ^ 0x53);
        cs1[12] = (char) (cs1[3] ^ 6);
        cs1[39] = (char) (cs1[3] ^ 3);
        cs1[18] = (char) (cs1[39] ^ 0x13);
        cs1[38] = (char) (cs1[12] ^ 0x53);
        cs1[42] = (char) (cs1[26] ^ 0x47);
        cs1[43] = (char) (cs1[27] ^ 0x45);
        cs1[25] = (char) (cs1[27] ^ 0);
        cs1[15] = (char) (cs1[21] ^ 0xc);
        cs1[33] = (char) (cs1[12] ^ 0x1d);
        cs1[2] = (char) (cs1[39] ^ 0x1b);
        cs1[36] = (char) (cs1[22] ^ 0x18);
        cs1[40] = (char) (cs1[33] ^ 0xf);
        cs1[32] = (char) (cs1[12] ^ 0x5e);
        cs1[6] = (char) (cs1[2] ^ 0x4d);
        cs1[31] = (char) (cs1[22] ^ 0x1a);
        cs1[17] = (char) (cs1[14] ^ 0);
        cs1[16] = (char) (cs1[36] ^ 0xa);
        cs1[7] = (char) (cs1[6] ^ 0x43);
        cs1[30] = (char) (cs1[33] ^ 1);
        cs1[44] = (char) (cs1[27] ^ 0x53);
        cs1[37] = (char) (cs1[33] ^ 0x47);
        cs1[13] = (char) (cs1[16] ^ 0x12);
        cs1[4] = (char) (cs1[3] ^ 6);
        cs1[8] = (char) (cs1[4] ^ 0x1c);
        cs1[1] = (char) (cs1[33] ^ 0x4e);
        cs1[10] = (char) (cs1[36] ^ 0x1f);
        cs1[34] = (char) (cs1[32] ^ 0x58);
        cs1[20] = (char) (cs1[43] ^ 4);
        cs1[41] = (char) (cs1[25] ^ 0x4c);
        cs1[29] = (char) (cs1[9] ^ 0);
        cs1[11] = (char) (cs1[9] ^ 7);
        cs1[28] = (char) (cs1[20] ^ 0x49);
        cs1[24] = (char) (cs1[17] ^ 0x59);
        cs1[23] = (char) (cs1[30] ^ 3);
        String message = StringConcat.concat(prefix, name, new String(cs1).intern());
        throw new IllegalArgumentException(message);
    }

    /**
     * Inverts the CIE lightness formula for L* = 50: ((50 + 16) / 116)^3 * 100 = 0.56897^3 * 100 ≈
     * 18.42, the Y value on the 0..100 scale where white is Y = 100.
     */
    public static float whiteLuminance() {
        return (float) Math.pow((50.0F + 16.0) / 116.0, 3.0) * 100.0F;
    }

    /** Reduces a 24-word product in {@code xx} to 12 words in {@code z}. */
    public static void reduceMulP(int[] xx, int[] z) {
        // Words 16..23 of the product are read as unsigned values; words 12..15 are folded in
        // through t0..t3.
        long xx16 = xx[16] & 0xffffffffL;
        long xx17 = xx[17] & 0xffffffffL;
        long xx18 = xx[18] & 0xffffffffL;
        long xx19 = xx[19] & 0xffffffffL;
        long xx20 = xx[20] & 0xffffffffL;
        long xx21 = xx[21] & 0xffffffffL;
        long xx22 = xx[22] & 0xffffffffL;
        long xx23 = xx[23] & 0xffffffffL;
        // The -1 in t0 removes one copy of 1 - 2^32 + 2^96 + 2^128 from the running sum (t0 enters
        // words 0, 1, 3 and 4 with signs +, -, +, +), and the +1 added to the final carry at the
        // end puts that copy back in reduceFinalP, so the value is unchanged.
        long t0 = (xx[12] & 0xffffffffL) + xx20 - 1L;
        long t1 = (xx[13] & 0xffffffffL) + xx22;
        long t2 = (xx[14] & 0xffffffffL) + xx22 + xx23;
        long t3 = (xx[15] & 0xffffffffL) + xx23;
        long t4 = xx17 + xx21;
        long t5 = xx21 - xx23;
        long t6 = t0 + t5;
        long t7 = xx22 - xx23;
        // Each word sums several 32-bit terms, so cc is a signed 64-bit accumulator whose
        // arithmetic >> 32 passes a carry or borrow, possibly larger than one, into the next word.
        long cc = (xx[0] & 0xffffffffL) + t6 + 0L;
        z[0] = (int) cc;
        cc = (xx[1] & 0xffffffffL) + xx23 - t0 + t1 + (cc >> 32);
        z[1] = (int) cc;
        cc = (xx[2] & 0xffffffffL) - xx21 - t1 + t2 + (cc >> 32);
        z[2] = (int) cc;
        cc = (xx[3] & 0xffffffffL) - t2 + t3 + t6 + (cc >> 32);
        z[3] = (int) cc;
        cc = (xx[4] & 0xffffffffL) + xx16 + xx21 + t1 - t3 + t6 + (cc >> 32);
        z[4] = (int) cc;
        cc = (xx[5] & 0xffffffffL) - xx16 + t1 + t2 + t4 + (cc >> 32);
        z[5] = (int) cc;
        cc = (xx[6] & 0xffffffffL) + xx18 - xx17 + t2 + t3 + (cc >> 32);
        z[6] = (int) cc;
        cc = (xx[7] & 0xffffffffL) + xx16 + xx19 - xx18 + t3 + (cc >> 32);
        z[7] = (int) cc;
        cc = (xx[8] & 0xffffffffL) + xx16 + xx17 + xx20 - xx19 + (cc >> 32);
        z[8] = (int) cc;
        cc = (xx[9] & 0xffffffffL) + xx18 - xx20 + t4 + (cc >> 32);
        z[9] = (int) cc;
        cc = (xx[10] & 0xffffffffL) + xx18 + xx19 - t5 + t7 + (cc >> 32);
        z[10] = (int) cc;
        cc = (xx[11] & 0xffffffffL) + xx19 + xx20 - t7 + (cc >> 32);
        z[11] = (int) cc;

        // The final carry plus 1 is the number of 2^384 multiples that reduceFinalP still has to
        // fold in.
        reduceFinalP(z, (int) ((cc >> 32) + 1L));
    }

    /**
     * Maps an exact, case-sensitive depot name to one of three DepotType values after a
     * requireNonNullParam check; any other string yields DepotType.NONE.
     */
    public static final DepotType toDepotType(String depotName) {
        char[] cs = new char[11];
        cs[0] = (char) (0x2dc4 ^ 0x2dad);
        cs[4] = (char) (cs[0] ^ 0x1b);
        cs[2] = (char) (cs[4] ^ 6);
        cs[10] = (char) (cs[0] ^ 0x13);
        cs[7] = (char) (cs[0] ^ 5);
        cs[6] = (char) (cs[10] ^ 0x1b);
        cs[5] = (char) (cs[0] ^ 7);
        cs[3] = (char) (cs[4] ^ 0x17);
        cs[9] = (char) (cs[0] ^ 5);
        cs[1] = (char) (cs[4] ^ 0x1c);
        cs[8] = (char) (cs[1] ^ 0x2c);
        Checks.requireNonNullParam(depotName, new String(cs).intern());
        // hashCode picks the candidate case and equals confirms it, so a string that only collides
        // with one of these hashes still falls through to NONE.
        switch (depotName.hashCode()) {
            case -1518679324: {
                char[] cs1 = new char[8];
                cs1[0] = (char) (0x7d9b ^ 0x7dab);
                cs1[6] = (char) (cs1[0] ^ 0);
                cs1[1] = (char) (cs1[0] ^ 9);
                cs1[4] = (char) (cs1[1] ^ 9);
                cs1[3] = (char) (cs1[6] ^ 0);
                cs1[2] = (char) (cs1[4] ^ 9);
                cs1[7] = (char) (cs1[3] ^ 4);
                cs1[5] = (char) (cs1[7] ^ 4);
                if (!depotName.equals(new String(cs1).intern())) {
                    break;
                }
                return DepotType.DEPOT_MAX;
            }
            case -1518679323: {
                char[] cs1 = new char[8];
                cs1[3] = (char) (0xffffa616 ^ 0xffffa626);
                cs1[5] = (char) (cs1[3] ^ 0);
                cs1[6] = (char) (cs1[3] ^ 0);
                cs1[4] = (char) (cs1[5] ^ 0);
                cs1[0] = (char) (cs1[4] ^ 0);
                cs1[7] = (char) (cs1[5] ^ 5);
                cs1[2] = (char) (cs1[6] ^ 9);
                cs1[1] = (char) (cs1[7] ^ 0xc);
                if (!depotName.equals(new String(cs1).intern())) {
                    break;
                }
                return DepotType.FYNDUS;
            }
            case -1173940155: {
                char[] cs1 = new char[8];
                cs1[7] = (char) (0x50ed ^ 0x50da);
                cs1[6] = (char) (cs1[7] ^ 5);
                cs1[1] = (char) (cs1[7] ^ 7);
                cs1[0] = (char) (cs1[1] ^ 0);
                cs1[5] = (char) (cs1[1] ^ 0);
                cs1[4] = (char) (cs1[6] ^ 2);
                cs1[2] = (char) (cs1[7] ^ 7);
                cs1[3] = (char) (cs1[6] ^ 2);
                if (!depotName.equals(new String(cs1).intern())) {
                    break;
                }
                return DepotType.BEVESTOR;
            }
            default:
                break;
        }
        return DepotType.NONE;
    }

    /**
     * Compares byteCount bytes of a from aOffset with b from bOffset and returns false at the
     * first difference. A byteCount of 0 or less returns true without touching the arrays; offsets
     * that run past either array throw ArrayIndexOutOfBoundsException unless a mismatch is found
     * first.
     */
    public static final boolean regionMatches(byte[] a, int aOffset, int bOffset, byte[] b, int byteCount) {
        char[] cs = {(char) (0xffff9acb ^ 0xffff9aaa)};
        Checks.requireNonNullParam(a, new String(cs).intern());
        char[] cs1 = {(char) (0xffffedc8 ^ 0xffffedaa)};
        Checks.requireNonNullParam(b, new String(cs1).intern());
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the intercepted form of a ContinuationImpl, computing it once: the context's
     * TaskHandlerContract element wraps the frame, and when there is no such element or it returns
     * null the frame itself is used. The result is stored in frame.intercepted, so later calls
     * return the same object; continuations of other types come back unchanged.
     */
    public static final Continuation2 intercepted(Continuation2 continuation) {
        char[] cs = new char[6];
        cs[5] = (char) (0xffffe7ac ^ 0xffffe792);
        cs[0] = (char) (cs[5] ^ 2);
        cs[2] = (char) (cs[0] ^ 0x54);
        cs[3] = (char) (cs[5] ^ 0x57);
        cs[1] = (char) (cs[0] ^ 0x48);
        cs[4] = (char) (cs[1] ^ 7);
        Checks.requireNonNullParam(continuation, new String(cs).intern());
        ContinuationImpl frame;
        if (continuation instanceof ContinuationImpl) {
            frame = (ContinuationImpl) continuation;
        } else {
            frame = null;
        }
        if (frame != null) {
            continuation = frame.intercepted;
            if (continuation == null) {
                TaskHandlerContract interceptor = frame.getContext().getElement(TaskHandlerContract.Factory.instance);
                if (interceptor == null || (continuation = interceptor.createHandler(frame)) == null) {
                    continuation = frame;
                }
                frame.intercepted = continuation;
            }
        }
        return continuation;
    }

    /**
     * Converts value from source's unit to target's by asking TimeUnit how many target units fit
     * in one source unit: a positive count means target is finer or equal and value is multiplied,
     * while 0 means target is coarser and value is divided by the number of source units in one
     * target unit. Only target is checked; a null source fails at source.timeUnit.
     */
    public static final double convertTimeUnit(double value, TimeScale source, TimeScale target) {
        char[] cs = new char[10];
        cs[4] = (char) (0x6b66 ^ 0x6b03);
        cs[3] = (char) (cs[4] ^ 2);
        cs[2] = (char) (cs[3] ^ 0x15);
        cs[8] = (char) (cs[2] ^ 0x1b);
        cs[1] = (char) (cs[2] ^ 0x13);
        cs[9] = (char) (cs[2] ^ 6);
        cs[7] = (char) (cs[1] ^ 0xf);
        cs[6] = (char) (cs[3] ^ 0x32);
        cs[0] = (char) (cs[9] ^ 0);
        cs[5] = (char) (cs[0] ^ 0);
        Checks.requireNonNullParam(target, new String(cs).intern());
        TimeUnit tgt = target.timeUnit;
        TimeUnit src = source.timeUnit;
        // TimeUnit.convert truncates, so converting one unit into a coarser unit gives 0, which is
        // what selects the division branch.
        long freq = tgt.convert(1L, src);
        // Example: 2.5 seconds to milliseconds gives freq 1000 and 2500.0; 1500 milliseconds to
        // seconds gives freq 0, then 1500 / 1000 = 1.5.
        if (freq > 0L) {
            return value * freq;
        }
        return value / src.convert(1L, tgt);
    }

    /**
     * Overwrites bits of an int field of View through reflection: the field is looked up once, and
     * each call keeps the current bits except 0xc (bits 2 and 3) and ORs in flags.
     */
    public void setViewFlags(View view, int flags) {
        if (!flagsFieldFetched) {
            try {
                Class<View> viewClass = View.class;
                // The field name is assembled from char codes and looked up with getDeclaredField,
                // which finds only fields declared on View itself, not inherited ones.
                char[] cs = new char[10];
                cs[4] = (char) (0x40fe ^ 0x4089);
                cs[3] = (char) (cs[4] ^ 0x12);
                cs[9] = (char) (cs[4] ^ 4);
                cs[5] = (char) (cs[9] ^ 0x35);
                cs[7] = (char) (cs[4] ^ 0x16);
                cs[0] = (char) (cs[7] ^ 0xc);
                cs[8] = (char) (cs[9] ^ 0x14);
                cs[2] = (char) (cs[3] ^ 0xc);
                cs[1] = (char) (cs[0] ^ 0x3b);
                cs[6] = (char) (cs[9] ^ 0x1f);
                (flagsField = viewClass.getDeclaredField(new String(cs).intern())).setAccessible(true);
            } catch (NoSuchFieldException e) {
                // Missing field: an info message is logged under a built tag, and flagsField stays
                // null.
                char[] cs = new char[13];
                cs[10] = (char) (0xffff8240 ^ 0xffff8221);
                cs[12] = (char) (cs[10] ^ 4);
                cs[4] = (char) (cs[12] ^ 0x30);
                cs[2] = (char) (cs[10] ^ 4);
                cs[0] = (char) (cs[4] ^ 3);
                cs[6] = (char) (cs[12] ^ 0xc);
                cs[9] = (char) (cs[6] ^ 0x2b);
                cs[5] = (char) (cs[6] ^ 0x1d);
                cs[7] = (char) (cs[6] ^ 5);
                cs[1] = (char) (cs[6] ^ 0);
                cs[8] = (char) (cs[10] ^ 0x12);
                cs[3] = (char) (cs[10] ^ 0x16);
                cs[11] = (char) (cs[12] ^ 0x16);
                String logTag = new String(cs).intern();
                char[] cs1 = new char[21];
                cs1[7] = (char) (0x140a ^ 0x146f);
                cs1[18] = (char) (cs1[7] ^ 1);
                cs1[8] = (char) (cs1[7] ^ 0x12);
                cs1[4] = (char) (cs1[8] ^ 0x1f);
                cs1[10] = (char) (cs1[18] ^ 8);
                cs1[15] = (char) (cs1[4] ^ 1);
                cs1[9] = (char) (cs1[4] ^ 0x2e);
                cs1[0] = (char) (cs1[18] ^ 2);
                cs1[14] = (char) (cs1[9] ^ 0);
                cs1[16] = (char) (cs1[10] ^ 9);
                cs1[5] = (char) (cs1[14] ^ 0x10);
                cs1[11] = (char) (cs1[10] ^ 0xd);
                cs1[20] = (char) (cs1[4] ^ 0x48);
                cs1[12] = (char) (cs1[18] ^ 3);
                cs1[3] = (char) (cs1[8] ^ 0x14);
                cs1[1] = (char) (cs1[20] ^ 0x45);
                cs1[19] = (char) (cs1[10] ^ 0x56);
                cs1[2] = (char) (cs1[3] ^ 0x17);
                cs1[13] = (char) (cs1[5] ^ 0x25);
                cs1[6] = (char) (cs1[13] ^ 0x1a);
                cs1[17] = (char) (cs1[13] ^ 0x1f);
                Log.i(logTag, new String(cs1).intern());
            }
            // Set after success and after NoSuchFieldException alike, so later calls skip the
            // lookup; any other exception from the lookup leaves before this line, and the lookup
            // is tried again on the next call.
            flagsFieldFetched = true;
        }
        Field field = flagsField;
        if (field != null) {
            try {
                int current = field.getInt(view);
                // flags is not masked, so any bit set in it ends up set. Example: current 15
                // (1111) and flags 4 (0100) give 15 & ~12 = 3, then 3 | 4 = 7.
                flagsField.setInt(view, flags | current & ~0xc);
            } catch (IllegalAccessException e) {
                // the flags stay unchanged
            }
        }
    }

    /**
     * Builds the three chars for strings[0]: the key XORed with a constant gives cs[1], and the
     * others are XORs of chars already set, so statement order matters. The char cast keeps only
     * the low 16 bits of the XOR, so only the key's low 16 bits affect the output. Each entryChars
     * helper follows this pattern and is called once, from the static block.
     */
    private static char[] entryChars0(int key) {
        char[] cs = new char[3];
        cs[1] = (char) (0xffffa990 ^ key);
        cs[2] = (char) (cs[1] ^ 0xd);
        cs[0] = (char) (cs[2] ^ 0x3b);
        return cs;
    }

    /**
     * Eight chars for strings[1], seeded at index 5.
     */
    private static char[] entryChars1(int key) {
        char[] cs = new char[8];
        cs[5] = (char) (0xffffc389 ^ key);
        cs[4] = (char) (cs[5] ^ 0x2b);
        cs[0] = (char) (cs[4] ^ 0x10);
        cs[1] = (char) (cs[4] ^ 0x11);
        cs[6] = (char) (cs[5] ^ 0x36);
        cs[7] = (char) (cs[4] ^ 0x10);
        cs[2] = (char) (cs[4] ^ 4);
        cs[3] = (char) (cs[1] ^ 0xa);
        return cs;
    }

    /**
     * Six chars for strings[2], seeded at index 2.
     */
    private static char[] entryChars2(int key) {
        char[] cs = new char[6];
        cs[2] = (char) (0x6ff4 ^ key);
        cs[0] = (char) (cs[2] ^ 0xe);
        cs[5] = (char) (cs[2] ^ 0x1b);
        cs[3] = (char) (cs[2] ^ 0x1a);
        cs[4] = (char) (cs[3] ^ 0x1b);
        cs[1] = (char) (cs[0] ^ 0xc);
        return cs;
    }

    /**
     * Fifteen chars for strings[3], seeded at index 6.
     */
    private static char[] entryChars3(int key) {
        char[] cs = new char[15];
        cs[6] = (char) (0x3cb6 ^ key);
        cs[0] = (char) (cs[6] ^ 0x3e);
        cs[8] = (char) (cs[0] ^ 0x14);
        cs[11] = (char) (cs[8] ^ 0x10);
        cs[2] = (char) (cs[11] ^ 0xa);
        cs[3] = (char) (cs[2] ^ 0x1a);
        cs[12] = (char) (cs[11] ^ 0xb);
        cs[10] = (char) (cs[6] ^ 0x2d);
        cs[1] = (char) (cs[10] ^ 0x1f);
        cs[9] = (char) (cs[1] ^ 0x1f);
        cs[4] = (char) (cs[0] ^ 0xf);
        cs[14] = (char) (cs[12] ^ 0x17);
        cs[7] = (char) (cs[4] ^ 0xd);
        cs[13] = (char) (cs[0] ^ 2);
        cs[5] = (char) (cs[10] ^ 6);
        return cs;
    }

    /**
     * Four chars for strings[4], seeded at index 0.
     */
    private static char[] entryChars4(int key) {
        char[] cs = new char[4];
        cs[0] = (char) (0x3a8f ^ key);
        cs[3] = (char) (cs[0] ^ 1);
        cs[2] = (char) (cs[3] ^ 0x11);
        cs[1] = (char) (cs[3] ^ 4);
        return cs;
    }

    /**
     * Four chars for strings[5], seeded at index 2.
     */
    private static char[] entryChars5(int key) {
        char[] cs = new char[4];
        cs[2] = (char) (0x7a6 ^ key);
        cs[1] = (char) (cs[2] ^ 7);
        cs[3] = (char) (cs[2] ^ 0xa);
        cs[0] = (char) (cs[2] ^ 5);
        return cs;
    }

    /**
     * Eight chars for strings[6], seeded at index 2.
     */
    private static char[] entryChars6(int key) {
        char[] cs = new char[8];
        cs[2] = (char) (0xfffff10e ^ key);
        cs[1] = (char) (cs[2] ^ 0x1b);
        cs[0] = (char) (cs[2] ^ 6);
        cs[7] = (char) (cs[2] ^ 6);
        cs[4] = (char) (cs[1] ^ 0x19);
        cs[3] = (char) (cs[2] ^ 0xb);
        cs[6] = (char) (cs[2] ^ 4);
        cs[5] = (char) (cs[6] ^ 9);
        return cs;
    }

    /**
     * Four chars for strings[7], seeded at index 2.
     */
    private static char[] entryChars7(int key) {
        char[] cs = new char[4];
        cs[2] = (char) (0xffff99e0 ^ key);
        cs[3] = (char) (cs[2] ^ 7);
        cs[1] = (char) (cs[3] ^ 0x1d);
        cs[0] = (char) (cs[3] ^ 7);
        return cs;
    }

    /**
     * Five chars for strings[8], seeded at index 0.
     */
    private static char[] entryChars8(int key) {
        char[] cs = new char[5];
        cs[0] = (char) (0xffff844c ^ key);
        cs[4] = (char) (cs[0] ^ 0x15);
        cs[3] = (char) (cs[0] ^ 0x13);
        cs[2] = (char) (cs[0] ^ 0x19);
        cs[1] = (char) (cs[3] ^ 0x11);
        return cs;
    }

    /**
     * Fourteen chars for strings[9], seeded at index 3.
     */
    private static char[] entryChars9(int key) {
        char[] cs = new char[14];
        cs[3] = (char) (0x42c6 ^ key);
        cs[4] = (char) (cs[3] ^ 6);
        cs[10] = (char) (cs[3] ^ 6);
        cs[5] = (char) (cs[4] ^ 0x3a);
        cs[11] = (char) (cs[3] ^ 0xd);
        cs[7] = (char) (cs[10] ^ 0x10);
        cs[2] = (char) (cs[4] ^ 0xc);
        cs[6] = (char) (cs[7] ^ 0x16);
        cs[8] = (char) (cs[3] ^ 0x11);
        cs[12] = (char) (cs[2] ^ 0xa);
        cs[1] = (char) (cs[4] ^ 0x17);
        cs[0] = (char) (cs[3] ^ 0x13);
        cs[13] = (char) (cs[7] ^ 0xc);
        cs[9] = (char) (cs[0] ^ 2);
        return cs;
    }

    /**
     * Six chars for strings[10], seeded at index 4.
     */
    private static char[] entryChars10(int key) {
        char[] cs = new char[6];
        cs[4] = (char) (0xffffa7dc ^ key);
        cs[2] = (char) (cs[4] ^ 8);
        cs[3] = (char) (cs[4] ^ 7);
        cs[1] = (char) (cs[2] ^ 0x18);
        cs[5] = (char) (cs[2] ^ 0x1f);
        cs[0] = (char) (cs[2] ^ 3);
        return cs;
    }

    /**
     * Four chars for strings[11], seeded at index 0.
     */
    private static char[] entryChars11(int key) {
        char[] cs = new char[4];
        cs[0] = (char) (0x4402 ^ key);
        cs[3] = (char) (cs[0] ^ 0x11);
        cs[2] = (char) (cs[3] ^ 0x15);
        cs[1] = (char) (cs[0] ^ 0xd);
        return cs;
    }

    /**
     * Sixteen chars for strings[12], seeded at index 15.
     */
    private static char[] entryChars12(int key) {
        char[] cs = new char[16];
        cs[15] = (char) (0xffffaa7a ^ key);
        cs[0] = (char) (cs[15] ^ 0x1a);
        cs[1] = (char) (cs[15] ^ 0x17);
        cs[7] = (char) (cs[1] ^ 0xa);
        cs[12] = (char) (cs[15] ^ 0x1a);
        cs[8] = (char) (cs[15] ^ 0xd);
        cs[10] = (char) (cs[8] ^ 0xa);
        cs[2] = (char) (cs[15] ^ 0x1e);
        cs[11] = (char) (cs[0] ^ 4);
        cs[13] = (char) (cs[1] ^ 0x10);
        cs[4] = (char) (cs[7] ^ 0x2c);
        cs[3] = (char) (cs[4] ^ 0x3a);
        cs[5] = (char) (cs[10] ^ 0xd);
        cs[6] = (char) (cs[10] ^ 0xc);
        cs[14] = (char) (cs[10] ^ 6);
        cs[9] = (char) (cs[11] ^ 2);
        return cs;
    }

    /**
     * Nine chars for strings[13], seeded at index 5.
     */
    private static char[] entryChars13(int key) {
        char[] cs = new char[9];
        cs[5] = (char) (0xe69 ^ key);
        cs[7] = (char) (cs[5] ^ 0xa);
        cs[3] = (char) (cs[5] ^ 0x3a);
        cs[8] = (char) (cs[7] ^ 0x1b);
        cs[2] = (char) (cs[5] ^ 7);
        cs[4] = (char) (cs[3] ^ 0x3b);
        cs[6] = (char) (cs[8] ^ 4);
        cs[1] = (char) (cs[2] ^ 0x17);
        cs[0] = (char) (cs[4] ^ 0x17);
        return cs;
    }

    /**
     * Fifteen chars for strings[14], seeded at index 1.
     */
    private static char[] entryChars14(int key) {
        char[] cs = new char[15];
        cs[1] = (char) (0xffff9c27 ^ key);
        cs[13] = (char) (cs[1] ^ 2);
        cs[9] = (char) (cs[1] ^ 0x1d);
        cs[7] = (char) (cs[9] ^ 0x1b);
        cs[3] = (char) (cs[13] ^ 0x1e);
        cs[8] = (char) (cs[1] ^ 0x1b);
        cs[4] = (char) (cs[1] ^ 1);
        cs[14] = (char) (cs[13] ^ 0x15);
        cs[12] = (char) (cs[4] ^ 0xa);
        cs[5] = (char) (cs[1] ^ 0x13);
        cs[10] = (char) (cs[13] ^ 0x1e);
        cs[6] = (char) (cs[10] ^ 0xd);
        cs[11] = (char) (cs[1] ^ 0x26);
        cs[0] = (char) (cs[9] ^ 0x1b);
        cs[2] = (char) (cs[1] ^ 0x13);
        return cs;
    }

    /**
     * Eight chars for the string inside defaultTag, seeded at index 4 like the table helpers.
     */
    private static char[] tagChars(int key) {
        char[] cs = new char[8];
        cs[4] = (char) (0xffff9776 ^ key);
        cs[0] = (char) (cs[4] ^ 0xf);
        cs[7] = (char) (cs[0] ^ 0xb);
        cs[5] = (char) (cs[7] ^ 9);
        cs[3] = (char) (cs[0] ^ 0x18);
        cs[6] = (char) (cs[5] ^ 0x19);
        cs[1] = (char) (cs[5] ^ 3);
        cs[2] = (char) (cs[0] ^ 0x11);
        return cs;
    }

    /**
     * Each call creates a new single-thread executor whose threads come from
     * BackgroundThreadFactory.INSTANCE and registers it with ExecutorTracker before returning it,
     * so repeated calls never share an executor.
     */
    @Override
    public Object get() {
        ExecutorService service = Executors.newSingleThreadExecutor(BackgroundThreadFactory.INSTANCE);
        ExecutorTracker.track(service);
        return service;
    }

    /**
     * Returns a new empty LinkedHashMap on every call, so callers get independent maps that keep
     * insertion order.
     */
    @Override
    public Object create() {
        return new LinkedHashMap<>();
    }

    /**
     * Spreads the bits of len words of x over 2 * len words of zz, bit i to bit 2i: the square of
     * a binary polynomial (the library's Interleave).
     */
    public static void deinterleaveLongs(int len, long[] x, long[] zz) {
        // x is read from index 0 for len words and zz is written from index 0, so zz needs at
        // least 2 * len longs.
        org.bouncycastle.math.raw.Interleave.expand64To128(x, 0, len, zz, 0);
    }
}
