/*
 * Gathers unrelated helpers behind one stateless singleton. A static table of strings is built
 * once at class load from XOR-chained char arrays. Field arithmetic works modulo 2^160 - 2^31 - 1
 * on five little-endian 32-bit limbs: multiply, square, repeated square and subtract each produce
 * a full or borrowed result, and reduceP and reduceCarry fold it back below the prime. A resumable
 * state machine forwards every element of a source to a collector and can cancel the source when
 * it ends or fails. An error-text builder joins Android resources, and two interface methods parse
 * a response body as a byte and create empty sorted sets.
 */
package app.core;

import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

import java.io.IOException;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;

/**
 * Holds no instance fields, so the one shared instance can serve every caller of Converter and
 * Provider2; everything else is static and reads only the constant tables declared below.
 */
public final class CryptoUtils implements Converter, Provider2 {
    /**
     * Single shared instance; since the class keeps no per-instance state, every caller of convert
     * or create goes through this object without coordination.
     */
    public static final CryptoUtils INSTANCE = new CryptoUtils();

    /**
     * Filled once during class initialization. Each entry runs one private decode helper on a seed
     * that is a constant int expression, wrapping on overflow, then interns the result so equal
     * text shares one String instance. All 31 helpers are called only here, each exactly once, and
     * the order of the entries does not follow the order of the helper names.
     */
    public static final String[] strings = new String[]{
            new String(decodeLowerG(62 - 1764337043 ^ 0xc46b0eb7)).intern(),
            new String(decodeUpperB((0x708a4111 ^ 0x1e7198b1) + 11)).intern(),
            new String(decodeLowerR(1131108580 - -102818299 + 116)).intern(),
            new String(decodeLowerC(-59 - 984498111 ^ 0xf662f4ec)).intern(),
            new String(decodeLowerU(2116058198 - 48809038 + 126)).intern(),
            new String(decodeLowerL((0x4c682959 ^ 0x49b3fec) + 72)).intern(),
            new String(decodeUpperE(64 - 873509337 ^ 0xa40d464d)).intern(),
            new String(decodeLowerO((0x775b261e ^ 0x62eeca25) - 101)).intern(),
            new String(decodeLowerP(951391680 - 263700783 + 83)).intern(),
            new String(decodeUpperC(-36 - 464118280 ^ 0xf12eaabc)).intern(),
            new String(decodeLowerZ(1924671413 - 325609506 + 105)).intern(),
            new String(decodeLowerQ(1178855243 - 616898469 + 18)).intern(),
            new String(decodeLowerX(16 - 726538554 ^ 0x88b1422e)).intern(),
            new String(decodeLowerB((0x4c360408 ^ 0xe1a3860) + 71)).intern(),
            new String(decodeLowerA(1635942575 - 1428846116 + 61)).intern(),
            new String(decodeLowerV((0x7dee9ca4 ^ 0x3660a4ae) + 66)).intern(),
            new String(decodeLowerD(221058849 + 1744569783 + 115)).intern(),
            new String(decodeLowerH(88 - 1637092955 ^ 0xdcdee542)).intern(),
            new String(decodeLowerF(308374135 - 246775660 - 5)).intern(),
            new String(decodeLowerY(1470676291 - 1239650213 + 25)).intern(),
            new String(decodeUpperD(51 - 1815899515 ^ 0x9c603bc4)).intern(),
            new String(decodeLowerW((0x361e3db6 ^ 0xc2de8f9) - 82)).intern(),
            new String(decodeLowerM((0x27896db6 ^ 0xc0b66e2) - 35)).intern(),
            new String(decodeUpperA(5 - 1952954073 ^ 0xc9b7d4b3)).intern(),
            new String(decodeLowerJ(4 - 918182354 ^ 0x93938676)).intern(),
            new String(decodeLowerI(-100 - 2014427485 ^ 0xb5b2564a)).intern(),
            new String(decodeLowerE(-4 - 2057299902 ^ 0xa8df6700)).intern(),
            new String(decodeLowerK(358161415 + 308896865 - 49)).intern(),
            new String(decodeLowerN(1984251048 - 1408632791 - 128)).intern(),
            new String(decodeLowerT(-23 - 1977764510 ^ 0xa138b90e)).intern(),
            new String(decodeLowerS((0x76cc41b9 ^ 0x73b92a32) - 86)).intern()
    };
    // Limbs of 2^160 - 2^31 - 1, least significant first.
    public static final int[] primeLimbs = new int[]{Integer.MAX_VALUE, -1, -1, -1, -1};
    /**
     * The square of the prime as ten limbs, least significant first. With c = 2^31 + 1, p^2 =
     * 2^320 - 2c*2^160 + c^2; c^2 = 2^62 + 2^32 + 1 gives the low limbs 1 and 0x40000001, and
     * 2^160 - 2^32 - 2 gives the high limbs -2, -2, -1, -1, -1.
     */
    public static final int[] extendedPrimeLimbs = new int[]{1, 1073741825, 0, 0, 0, -2, -2, -1, -1, -1};
    /**
     * 2^320 minus the ten-limb value above, with its three zero top limbs left off: inverting
     * every limb and adding one gives 0xFFFFFFFF, 0xBFFFFFFE (-1073741826), three all-ones limbs,
     * then 1 and 1.
     */
    public static final int[] extendedPrimeComplementLimbs = new int[]{-1, -1073741826, -1, -1, -1, 1, 1};

    /**
     * Builds a 16-char array from the seed. Position 14 is the anchor set from the seed, and every
     * other position is an earlier position XORed with a small constant, so each step must run
     * after the one it reads. The char cast keeps only the low 16 bits of each int result.
     */
    private static final char[] decodeUpperA(int seed) {
        char[] chars = new char[16];
        chars[14] = (char) (0xFFFF9DFE ^ seed);
        chars[1] = (char) (chars[14] ^ 4);
        chars[8] = (char) (chars[14] ^ 15);
        chars[13] = (char) (chars[14] ^ 21);
        chars[15] = (char) (chars[8] ^ 2);
        chars[9] = (char) (chars[13] ^ 23);
        chars[6] = (char) (chars[9] ^ 14);
        chars[5] = (char) (chars[8] ^ 28);
        chars[11] = (char) (chars[5] ^ 38);
        chars[0] = (char) (chars[9] ^ 19);
        chars[10] = (char) (chars[11] ^ 49);
        chars[2] = (char) (chars[1] ^ 23);
        chars[3] = (char) (chars[10] ^ 3);
        chars[12] = (char) (chars[14] ^ 14);
        chars[7] = (char) (chars[2] ^ 19);
        chars[4] = (char) (chars[8] ^ 1);
        return chars;
    }

    /**
     * Seven-char variant anchored at position 3. Position 6 is a plain copy of position 0 because
     * it is XORed with zero, so those two chars always match whatever the seed is.
     */
    private static final char[] decodeUpperB(int seed) {
        char[] chars = new char[7];
        chars[3] = (char) (0xFFFFD9C4 ^ seed);
        chars[4] = (char) (chars[3] ^ 27);
        chars[0] = (char) (chars[4] ^ 16);
        chars[6] = (char) (chars[0] ^ 0);
        chars[2] = (char) (chars[0] ^ 20);
        chars[1] = (char) (chars[3] ^ 10);
        chars[5] = (char) (chars[0] ^ 45);
        return chars;
    }

    /**
     * The longest helper among the upper-case ones, with 27 chars anchored at position 15. Several
     * positions are XORs of the same base with the same constant, for example positions 4 and 23
     * from position 21, so those pairs always hold equal chars.
     */
    private static final char[] decodeUpperC(int seed) {
        char[] chars = new char[27];
        chars[15] = (char) (0xFFFFB707 ^ seed);
        chars[21] = (char) (chars[15] ^ 29);
        chars[12] = (char) (chars[21] ^ 27);
        chars[2] = (char) (chars[21] ^ 19);
        chars[22] = (char) (chars[12] ^ 27);
        chars[16] = (char) (chars[12] ^ 30);
        chars[19] = (char) (chars[12] ^ 10);
        chars[7] = (char) (chars[22] ^ 0);
        chars[6] = (char) (chars[12] ^ 25);
        chars[5] = (char) (chars[16] ^ 40);
        chars[1] = (char) (chars[6] ^ 24);
        chars[14] = (char) (chars[6] ^ 47);
        chars[11] = (char) (chars[22] ^ 45);
        chars[0] = (char) (chars[1] ^ 27);
        chars[20] = (char) (chars[21] ^ 7);
        chars[25] = (char) (chars[22] ^ 17);
        chars[13] = (char) (chars[19] ^ 13);
        chars[17] = (char) (chars[1] ^ 6);
        chars[8] = (char) (chars[1] ^ 1);
        chars[26] = (char) (chars[5] ^ 38);
        chars[3] = (char) (chars[20] ^ 7);
        chars[23] = (char) (chars[21] ^ 23);
        chars[10] = (char) (chars[2] ^ 4);
        chars[4] = (char) (chars[21] ^ 23);
        chars[9] = (char) (chars[25] ^ 0);
        chars[18] = (char) (chars[22] ^ 45);
        chars[24] = (char) (chars[14] ^ 49);
        return chars;
    }

    /**
     * Fifteen chars anchored at position 8. Position 4 copies position 9 through an XOR with zero,
     * so a different seed changes both of them together.
     */
    private static final char[] decodeUpperD(int seed) {
        char[] chars = new char[15];
        chars[8] = (char) (0xFFFFA91F ^ seed);
        chars[2] = (char) (chars[8] ^ 2);
        chars[5] = (char) (chars[8] ^ 51);
        chars[7] = (char) (chars[8] ^ 10);
        chars[12] = (char) (chars[5] ^ 36);
        chars[9] = (char) (chars[2] ^ 4);
        chars[4] = (char) (chars[9] ^ 0);
        chars[0] = (char) (chars[7] ^ 26);
        chars[1] = (char) (chars[0] ^ 27);
        chars[13] = (char) (chars[4] ^ 4);
        chars[14] = (char) (chars[12] ^ 24);
        chars[10] = (char) (chars[5] ^ 4);
        chars[6] = (char) (chars[13] ^ 19);
        chars[11] = (char) (chars[9] ^ 10);
        chars[3] = (char) (chars[0] ^ 1);
        return chars;
    }

    /**
     * Eight chars from an anchor at position 6, which position 0 then copies; positions 2 and 3
     * are the same XOR of position 4 and so always match.
     */
    private static final char[] decodeUpperE(int seed) {
        char[] chars = new char[8];
        chars[6] = (char) (2121 ^ seed);
        chars[4] = (char) (chars[6] ^ 6);
        chars[3] = (char) (chars[4] ^ 23);
        chars[2] = (char) (chars[4] ^ 23);
        chars[1] = (char) (chars[4] ^ 16);
        chars[7] = (char) (chars[6] ^ 26);
        chars[5] = (char) (chars[2] ^ 28);
        chars[0] = (char) (chars[6] ^ 0);
        return chars;
    }

    // Emits every element received from the channel to the collector, resuming after each suspension.
    public static final Object collect(FlowCollector collector, ElementSource errorHandler, boolean consume, Continuation2 continuation) {
        // Starts as the parameter and is overwritten from the spilled field on every resume, so
        // the catch block always cancels the source that belongs to this run of the loop.
        ElementSource channel = errorHandler;
        EmitAllContinuation emitAllContinuation;
        // A continuation of this type whose label has the sign bit set was handed back by an
        // earlier suspension of this method. Clearing that bit reuses it and its spilled locals.
        // Any other continuation is the caller's own, so a fresh wrapper is made around it.
        if (continuation instanceof EmitAllContinuation
                && (((EmitAllContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            emitAllContinuation = (EmitAllContinuation) continuation;
            emitAllContinuation.label -= Integer.MIN_VALUE;
        } else {
            emitAllContinuation = new EmitAllContinuation<>(continuation);
        }
        // Holds what the suspended call delivered on resume: the answer of resolve after label 1,
        // or the result of emit after label 2. On the first entry it is only checked.
        Object result = emitAllContinuation.result;
        Object suspended = CoroutineState.SUSPENDED;
        int label = emitAllContinuation.label;
        // Label 0 is the first entry and labels 1 and 2 are resume points. Every other value is an
        // invalid resume and ends in the exception built below.
        if (label == 0) {
            FintsCodec.throwCause(result);
            // A ThrowingCollector is turned away before the source is touched: throw null raises a
            // NullPointerException, so no element is read and the source is never cancelled.
            if (collector instanceof ThrowingCollector) {
                ((ThrowingCollector) collector).getClass();
                throw null;
            }
        } else if (label != 1 && label != 2) {
            // The exception text is built at run time by the same XOR-chain scheme as the string
            // table, anchored at position 38 of 47 chars, and interned before it is thrown.
            char[] message = new char[47];
            message[38] = (char) (0x14ec ^ 0x148f);
            message[17] = (char) (message[38] ^ 1);
            message[2] = (char) (message[17] ^ 0xe);
            message[30] = (char) (message[17] ^ 7);
            message[5] = (char) (message[2] ^ 0x18);
            message[8] = (char) (message[5] ^ 0x53);
            message[10] = (char) (message[30] ^ 0);
            message[15] = (char) (message[10] ^ 0x42);
            message[0] = (char) (message[38] ^ 0);
            message[31] = (char) (message[38] ^ 0x44);
            message[11] = (char) (message[2] ^ 0x1f);
            message[33] = (char) (message[2] ^ 0x1b);
            message[44] = (char) (message[30] ^ 0xc);
            message[6] = (char) (message[15] ^ 0x48);
            message[34] = (char) (message[11] ^ 0x1a);
            message[42] = (char) (message[15] ^ 0x52);
            message[12] = (char) (message[30] ^ 0x10);
            message[9] = (char) (message[38] ^ 0x11);
            message[41] = (char) (message[0] ^ 0xc);
            message[3] = (char) (message[38] ^ 0xf);
            message[40] = (char) (message[38] ^ 0x11);
            message[21] = (char) (message[44] ^ 0x1b);
            message[13] = (char) (message[15] ^ 0x4a);
            message[23] = (char) (message[42] ^ 0x55);
            message[22] = (char) (message[5] ^ 0x11);
            message[29] = (char) (message[40] ^ 0x19);
            message[45] = (char) (message[0] ^ 0xd);
            message[32] = (char) (message[44] ^ 0x49);
            message[20] = (char) (message[6] ^ 0);
            message[7] = (char) (message[23] ^ 0);
            message[37] = (char) (message[29] ^ 0x4b);
            message[27] = (char) (message[42] ^ 3);
            message[24] = (char) (message[31] ^ 0);
            message[35] = (char) (message[17] ^ 0x16);
            message[39] = (char) (message[42] ^ 0x1a);
            message[36] = (char) (message[11] ^ 0x1b);
            message[25] = (char) (message[34] ^ 0);
            message[26] = (char) (message[24] ^ 0x49);
            message[1] = (char) (message[7] ^ 0x41);
            message[4] = (char) (message[3] ^ 0x4c);
            message[28] = (char) (message[44] ^ 6);
            message[16] = (char) (message[26] ^ 0x4e);
            message[19] = (char) (message[34] ^ 0xf);
            message[18] = (char) (message[20] ^ 0xa);
            message[46] = (char) (message[7] ^ 0x45);
            message[43] = (char) (message[16] ^ 0x54);
            message[14] = (char) (message[17] ^ 7);
            throw new IllegalStateException(new String(message).intern());
        }
        // Only failures raised inside this block reach the cancel logic below; the failure check
        // on the first entry sits above it and so never cancels the source.
        try {
            Cursor2 iterator;
            // On the first entry the iterator comes from the source. On a resume the locals come
            // back from the spill fields, which were written before the call that suspended.
            if (label == 0) {
                iterator = errorHandler.iterator();
            } else {
                consume = emitAllContinuation.Z$0;
                iterator = emitAllContinuation.L$2;
                channel = emitAllContinuation.L$1;
                collector = emitAllContinuation.L$0;
                // Checks the resumed value inside the try, so a failure delivered to a resume
                // point takes the cancel path when consume is true.
                FintsCodec.throwCause(result);
            }
            // Label 0 and label 2 both need a fresh answer about the next element; label 2 means
            // an emit has just finished. Label 1 already carries that answer in result and goes
            // straight to the loop.
            if (label != 1) {
                // Ask whether another element is available.
                emitAllContinuation.L$0 = collector;
                emitAllContinuation.L$1 = channel;
                emitAllContinuation.L$2 = iterator;
                emitAllContinuation.Z$0 = consume;
                // State is spilled before the call, because a suspended resolve later re-enters
                // this method with label 1 and must find the collector, source, iterator and flag
                // where it left them.
                emitAllContinuation.label = 1;
                result = iterator.resolve(emitAllContinuation);
                if (result == suspended) {
                    return suspended;
                }
            }
            // The result must be a Boolean from resolve. True means next() has an element ready,
            // false ends the loop normally, and anything else fails the cast and goes through the
            // catch block.
            while ((Boolean) result) {
                Object next = iterator.next();
                emitAllContinuation.L$0 = collector;
                emitAllContinuation.L$1 = channel;
                emitAllContinuation.L$2 = iterator;
                emitAllContinuation.Z$0 = consume;
                // Label 2 marks the resume point after emit. If emit suspends, the next entry
                // skips the loop head and asks resolve for the following element before emitting
                // again.
                emitAllContinuation.label = 2;
                if (collector.emit(next, emitAllContinuation) == suspended) {
                    return suspended;
                }
                // Emit finished without suspending, so the state is spilled again under label 1
                // and the loop asks for the next element in the same call.
                emitAllContinuation.L$0 = collector;
                emitAllContinuation.L$1 = channel;
                emitAllContinuation.L$2 = iterator;
                emitAllContinuation.Z$0 = consume;
                emitAllContinuation.label = 1;
                result = iterator.resolve(emitAllContinuation);
                if (result == suspended) {
                    return suspended;
                }
            }
        } catch (Throwable th) {
            // Cancellation happens only when consume is true; otherwise the source stays open and
            // the failure is simply rethrown.
            if (consume) {
                CancellationException cancellation = null;
                // A CancellationException is passed on to cancel unchanged. Any other throwable is
                // wrapped in a new CancellationException with an XOR-built message and keeps the
                // original as its cause.
                if (th instanceof CancellationException) {
                    cancellation = (CancellationException) th;
                }
                if (cancellation == null) {
                    char[] message = new char[41];
                    message[6] = (char) (0xffffcbb5 ^ 0xffffcbd9);
                    message[31] = (char) (message[6] ^ 4);
                    message[8] = (char) (message[6] ^ 0x1b);
                    message[11] = (char) (message[6] ^ 0x4c);
                    message[28] = (char) (message[11] ^ 0x45);
                    message[24] = (char) (message[6] ^ 2);
                    message[40] = (char) (message[24] ^ 0xa);
                    message[1] = (char) (message[8] ^ 0x1f);
                    message[4] = (char) (message[40] ^ 0xa);
                    message[18] = (char) (message[40] ^ 1);
                    message[29] = (char) (message[8] ^ 5);
                    message[0] = (char) (message[40] ^ 0x27);
                    message[32] = (char) (message[8] ^ 0x16);
                    message[15] = (char) (message[18] ^ 0x16);
                    message[3] = (char) (message[4] ^ 0);
                    message[2] = (char) (message[6] ^ 0xd);
                    message[20] = (char) (message[24] ^ 0x42);
                    message[21] = (char) (message[0] ^ 0x63);
                    message[17] = (char) (message[24] ^ 3);
                    message[34] = (char) (message[24] ^ 0x4e);
                    message[14] = (char) (message[1] ^ 6);
                    message[9] = (char) (message[34] ^ 0x41);
                    message[27] = (char) (message[21] ^ 0x4d);
                    message[33] = (char) (message[1] ^ 0xc);
                    message[16] = (char) (message[3] ^ 0x1b);
                    message[39] = (char) (message[2] ^ 4);
                    message[22] = (char) (message[21] ^ 0x43);
                    message[26] = (char) (message[11] ^ 0x55);
                    message[23] = (char) (message[28] ^ 0xa);
                    message[30] = (char) (message[16] ^ 0x55);
                    message[36] = (char) (message[33] ^ 5);
                    message[12] = (char) (message[14] ^ 0xd);
                    message[7] = (char) (message[12] ^ 0x43);
                    message[13] = (char) (message[26] ^ 0x1a);
                    message[25] = (char) (message[26] ^ 6);
                    message[5] = (char) (message[3] ^ 0xb);
                    message[35] = (char) (message[18] ^ 3);
                    message[37] = (char) (message[3] ^ 7);
                    message[19] = (char) (message[35] ^ 2);
                    message[10] = (char) (message[18] ^ 0x16);
                    message[38] = (char) (message[39] ^ 9);
                    cancellation = new CancellationException(new String(message).intern());
                    // Keeps the real failure reachable from the cancellation the source receives,
                    // while the original throwable itself is still rethrown.
                    cancellation.initCause(th);
                }
                channel.cancel(cancellation);
            }
            // Rethrows the caught throwable as it is, checked or not, after any cancel has run.
            throw sneakyThrow(th);
        }
        // On normal completion with consume set, the source is cancelled with no cause so it is
        // released once all elements have been forwarded.
        if (consume) {
            channel.cancel(null);
        }
        // The marker returned on completion, as distinct from the suspended marker returned while
        // waiting.
        return Defaults2.INSTANCE;
    }

    /**
     * Twenty-six chars anchored at the last position, 25. Positions 14 and 8 are both position 18
     * XORed with 10 and so always agree.
     */
    private static final char[] decodeLowerA(int seed) {
        char[] chars = new char[26];
        chars[25] = (char) (2737 ^ seed);
        chars[9] = (char) (chars[25] ^ 22);
        chars[4] = (char) (chars[9] ^ 6);
        chars[12] = (char) (chars[9] ^ 31);
        chars[20] = (char) (chars[4] ^ 27);
        chars[18] = (char) (chars[20] ^ 17);
        chars[10] = (char) (chars[25] ^ 23);
        chars[3] = (char) (chars[10] ^ 27);
        chars[6] = (char) (chars[3] ^ 28);
        chars[8] = (char) (chars[18] ^ 10);
        chars[11] = (char) (chars[6] ^ 54);
        chars[7] = (char) (chars[12] ^ 4);
        chars[22] = (char) (chars[6] ^ 12);
        chars[2] = (char) (chars[7] ^ 5);
        chars[0] = (char) (chars[8] ^ 8);
        chars[15] = (char) (chars[2] ^ 18);
        chars[24] = (char) (chars[20] ^ 17);
        chars[17] = (char) (chars[18] ^ 60);
        chars[13] = (char) (chars[7] ^ 6);
        chars[14] = (char) (chars[18] ^ 10);
        chars[19] = (char) (chars[8] ^ 28);
        chars[5] = (char) (chars[25] ^ 10);
        chars[21] = (char) (chars[8] ^ 27);
        chars[23] = (char) (chars[9] ^ 1);
        chars[16] = (char) (chars[3] ^ 16);
        chars[1] = (char) (chars[17] ^ 60);
        return chars;
    }

    /**
     * Returns an empty string unless designMode is true. Otherwise it joins a built prefix, the
     * RGB hex of an alert color, a two-char separator, the localized error title and a built
     * suffix into one string. Each value is first passed to Checks.checkNotNullNamed along with a
     * name that is itself XOR-built.
     */
    public static String buildErrorMessage(Context context, boolean designMode) {
        if (designMode) {
            String title = context.getString(R.string.dialog_title_error);
            // Each check name is made from a char array in the same anchored XOR style as the
            // string table, so its text is never a plain literal in the code.
            char[] titleCheckName = new char[14];
            titleCheckName[9] = (char) (0x727d ^ 0x7255);
            titleCheckName[12] = (char) (titleCheckName[9] ^ 6);
            titleCheckName[3] = (char) (titleCheckName[12] ^ 0x7d);
            titleCheckName[0] = (char) (titleCheckName[3] ^ 0x34);
            titleCheckName[11] = (char) (titleCheckName[3] ^ 0x7d);
            titleCheckName[6] = (char) (titleCheckName[12] ^ 0x47);
            titleCheckName[2] = (char) (titleCheckName[12] ^ 0x5a);
            titleCheckName[7] = (char) (titleCheckName[0] ^ 9);
            titleCheckName[8] = (char) (titleCheckName[2] ^ 0x13);
            titleCheckName[13] = (char) (titleCheckName[2] ^ 0x5d);
            titleCheckName[10] = (char) (titleCheckName[11] ^ 0);
            titleCheckName[5] = (char) (titleCheckName[13] ^ 0x5b);
            titleCheckName[1] = (char) (titleCheckName[8] ^ 2);
            titleCheckName[4] = (char) (titleCheckName[8] ^ 0x13);
            Checks.checkNotNullNamed(title, new String(titleCheckName).intern());
            Object companion = ColorResolver2.INSTANCE;
            // Integer.toHexString gives the unsigned lowercase hex of the resolved ARGB int
            // without leading zeros; an opaque color such as 0xFFE53935 becomes "ffe53935", and
            // dropping two chars leaves "e53935".
            String colorHex = Integer.toHexString(ColorResolver2.resolver.resolve(context, R.color.nbf_core_alert_02));
            char[] colorCheckName = new char[16];
            colorCheckName[9] = (char) (0x1d5f ^ 0x1d31);
            colorCheckName[11] = (char) (colorCheckName[9] ^ 0x46);
            colorCheckName[2] = (char) (colorCheckName[9] ^ 0x26);
            colorCheckName[8] = (char) (colorCheckName[2] ^ 0x21);
            colorCheckName[14] = (char) (colorCheckName[8] ^ 0x47);
            colorCheckName[13] = (char) (colorCheckName[9] ^ 0x40);
            colorCheckName[10] = (char) (colorCheckName[9] ^ 9);
            colorCheckName[15] = (char) (colorCheckName[14] ^ 7);
            colorCheckName[4] = (char) (colorCheckName[13] ^ 0x56);
            colorCheckName[5] = (char) (colorCheckName[10] ^ 0x34);
            colorCheckName[12] = (char) (colorCheckName[8] ^ 0x47);
            colorCheckName[0] = (char) (colorCheckName[15] ^ 0x5d);
            colorCheckName[6] = (char) (colorCheckName[14] ^ 0x5a);
            colorCheckName[3] = (char) (colorCheckName[10] ^ 2);
            colorCheckName[7] = (char) (colorCheckName[10] ^ 0x15);
            colorCheckName[1] = (char) (colorCheckName[10] ^ 8);
            Checks.checkNotNullNamed(colorHex, new String(colorCheckName).intern());
            // Drops the alpha byte of the ARGB hex value.
            String rgbHex = colorHex.substring(2);
            char[] rgbCheckName = new char[47];
            rgbCheckName[29] = (char) (0xfdb ^ 0xfa8);
            rgbCheckName[8] = (char) (rgbCheckName[29] ^ 0x19);
            rgbCheckName[32] = (char) (rgbCheckName[8] ^ 3);
            rgbCheckName[34] = (char) (rgbCheckName[29] ^ 0x14);
            rgbCheckName[36] = (char) (rgbCheckName[29] ^ 0);
            rgbCheckName[42] = (char) (rgbCheckName[36] ^ 0x1d);
            rgbCheckName[17] = (char) (rgbCheckName[8] ^ 0x44);
            rgbCheckName[44] = (char) (rgbCheckName[17] ^ 0x4b);
            rgbCheckName[10] = (char) (rgbCheckName[44] ^ 0x13);
            rgbCheckName[37] = (char) (rgbCheckName[36] ^ 7);
            rgbCheckName[11] = (char) (rgbCheckName[32] ^ 8);
            rgbCheckName[14] = (char) (rgbCheckName[36] ^ 0x12);
            rgbCheckName[27] = (char) (rgbCheckName[37] ^ 1);
            rgbCheckName[12] = (char) (rgbCheckName[34] ^ 0x49);
            rgbCheckName[13] = (char) (rgbCheckName[10] ^ 0x1a);
            rgbCheckName[16] = (char) (rgbCheckName[29] ^ 0x14);
            rgbCheckName[23] = (char) (rgbCheckName[8] ^ 0xd);
            rgbCheckName[31] = (char) (rgbCheckName[11] ^ 0x13);
            rgbCheckName[25] = (char) (rgbCheckName[23] ^ 0x49);
            rgbCheckName[21] = (char) (rgbCheckName[42] ^ 7);
            rgbCheckName[33] = (char) (rgbCheckName[23] ^ 9);
            rgbCheckName[20] = (char) (rgbCheckName[10] ^ 4);
            rgbCheckName[46] = (char) (rgbCheckName[31] ^ 0x5b);
            rgbCheckName[18] = (char) (rgbCheckName[44] ^ 0x36);
            rgbCheckName[2] = (char) (rgbCheckName[12] ^ 0x47);
            rgbCheckName[0] = (char) (rgbCheckName[44] ^ 0x11);
            rgbCheckName[15] = (char) (rgbCheckName[21] ^ 7);
            rgbCheckName[22] = (char) (rgbCheckName[20] ^ 0x1c);
            rgbCheckName[28] = (char) (rgbCheckName[14] ^ 3);
            rgbCheckName[30] = (char) (rgbCheckName[32] ^ 0x1d);
            rgbCheckName[6] = (char) (rgbCheckName[29] ^ 0);
            rgbCheckName[38] = (char) (rgbCheckName[27] ^ 0x14);
            rgbCheckName[3] = (char) (rgbCheckName[32] ^ 0x1a);
            rgbCheckName[26] = (char) (rgbCheckName[28] ^ 0x11);
            rgbCheckName[35] = (char) (rgbCheckName[15] ^ 0x46);
            rgbCheckName[19] = (char) (rgbCheckName[28] ^ 0x16);
            rgbCheckName[45] = (char) (rgbCheckName[38] ^ 0x19);
            rgbCheckName[9] = (char) (rgbCheckName[31] ^ 0x13);
            rgbCheckName[41] = (char) (rgbCheckName[9] ^ 0x28);
            rgbCheckName[43] = (char) (rgbCheckName[11] ^ 5);
            rgbCheckName[5] = (char) (rgbCheckName[46] ^ 0x48);
            rgbCheckName[7] = (char) (rgbCheckName[17] ^ 0xe);
            rgbCheckName[40] = (char) (rgbCheckName[35] ^ 0x5c);
            rgbCheckName[4] = (char) (rgbCheckName[28] ^ 0x42);
            rgbCheckName[1] = (char) (rgbCheckName[9] ^ 9);
            rgbCheckName[24] = (char) (rgbCheckName[18] ^ 0x7a);
            rgbCheckName[39] = (char) (rgbCheckName[0] ^ 6);
            Checks.checkNotNullNamed(rgbHex, new String(rgbCheckName).intern());
            // The fourteen-char text placed before the color hex, built from an anchor at position
            // 4.
            char[] prefix = new char[14];
            prefix[4] = (char) (0xffff9451 ^ 0xffff9425);
            prefix[6] = (char) (prefix[4] ^ 0x17);
            prefix[0] = (char) (prefix[4] ^ 0x48);
            prefix[7] = (char) (prefix[4] ^ 0x1b);
            prefix[12] = (char) (prefix[4] ^ 0x53);
            prefix[9] = (char) (prefix[0] ^ 0x53);
            prefix[10] = (char) (prefix[4] ^ 6);
            prefix[3] = (char) (prefix[0] ^ 0x52);
            prefix[8] = (char) (prefix[0] ^ 0x50);
            prefix[1] = (char) (prefix[7] ^ 9);
            prefix[2] = (char) (prefix[0] ^ 0x53);
            prefix[5] = (char) (prefix[0] ^ 0x1c);
            prefix[11] = (char) (prefix[3] ^ 0x53);
            prefix[13] = (char) (prefix[1] ^ 0x45);
            // The order of the appends fixes the layout: prefix, color hex, separator, title,
            // suffix. The StringBuilder is seeded with the interned prefix.
            StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(rgbHex);
            // Both separator chars come from one base value, the second being the first XORed with
            // 0x19.
            char[] separator = new char[2];
            separator[0] = (char) (0x7adc ^ 0x7afb);
            separator[1] = (char) (separator[0] ^ 0x19);
            builder.append(new String(separator).intern()).append(title);
            // Eight-char closing text anchored at position 7, appended after the title.
            char[] suffix = new char[8];
            suffix[7] = (char) (0xffff9fa0 ^ 0xffff9f80);
            suffix[0] = (char) (suffix[7] ^ 0x1c);
            suffix[5] = (char) (suffix[0] ^ 0x48);
            suffix[3] = (char) (suffix[0] ^ 0x53);
            suffix[4] = (char) (suffix[0] ^ 0x52);
            suffix[2] = (char) (suffix[0] ^ 0x5a);
            suffix[6] = (char) (suffix[5] ^ 0x4a);
            suffix[1] = (char) (suffix[6] ^ 0x11);
            return builder.append(new String(suffix).intern()).toString();
        }
        // The non-design path builds nothing and does not touch the context.
        return "";
    }

    /**
     * Seventeen chars from an anchor at position 11. Position 6 copies position 14, and positions
     * 4 and 14 are the same XOR of position 1.
     */
    private static final char[] decodeLowerB(int seed) {
        char[] chars = new char[17];
        chars[11] = (char) (15600 ^ seed);
        chars[16] = (char) (chars[11] ^ 58);
        chars[1] = (char) (chars[16] ^ 6);
        chars[14] = (char) (chars[1] ^ 10);
        chars[8] = (char) (chars[16] ^ 12);
        chars[13] = (char) (chars[11] ^ 45);
        chars[10] = (char) (chars[1] ^ 13);
        chars[9] = (char) (chars[11] ^ 48);
        chars[6] = (char) (chars[14] ^ 0);
        chars[4] = (char) (chars[1] ^ 10);
        chars[15] = (char) (chars[13] ^ 17);
        chars[2] = (char) (chars[11] ^ 46);
        chars[12] = (char) (chars[15] ^ 19);
        chars[3] = (char) (chars[9] ^ 26);
        chars[5] = (char) (chars[3] ^ 6);
        chars[7] = (char) (chars[1] ^ 23);
        chars[0] = (char) (chars[2] ^ 16);
        return chars;
    }

    /**
     * Computes x * y modulo the prime: Nat160.mul writes the full 320-bit product into ten limbs,
     * and reduceP folds that product back into five limbs in z.
     */
    public static void multiplyMod(int[] x, int[] y, int[] z) {
        // A fresh ten-limb buffer holds the double-width product, so z can be the same array as x
        // or y.
        int[] product = new int[10];
        org.bouncycastle.math.raw.Nat160.mul(x, y, product);
        reduceP(product, z);
    }

    /**
     * Nine chars anchored at position 2, each later position derived from one set before it.
     */
    private static final char[] decodeLowerC(int seed) {
        char[] chars = new char[9];
        chars[2] = (char) (13448 ^ seed);
        chars[3] = (char) (chars[2] ^ 61);
        chars[8] = (char) (chars[2] ^ 22);
        chars[1] = (char) (chars[3] ^ 42);
        chars[4] = (char) (chars[8] ^ 16);
        chars[6] = (char) (chars[4] ^ 20);
        chars[7] = (char) (chars[2] ^ 13);
        chars[5] = (char) (chars[7] ^ 10);
        chars[0] = (char) (chars[1] ^ 6);
        return chars;
    }

    /**
     * Twenty-one chars anchored at position 19. Position 6 copies position 16 through an XOR with
     * zero.
     */
    private static final char[] decodeLowerD(int seed) {
        char[] chars = new char[21];
        chars[19] = (char) (7458 ^ seed);
        chars[11] = (char) (chars[19] ^ 27);
        chars[4] = (char) (chars[11] ^ 6);
        chars[15] = (char) (chars[4] ^ 29);
        chars[7] = (char) (chars[15] ^ 13);
        chars[16] = (char) (chars[7] ^ 10);
        chars[6] = (char) (chars[16] ^ 0);
        chars[0] = (char) (chars[7] ^ 1);
        chars[14] = (char) (chars[6] ^ 6);
        chars[9] = (char) (chars[15] ^ 2);
        chars[5] = (char) (chars[0] ^ 4);
        chars[1] = (char) (chars[5] ^ 8);
        chars[18] = (char) (chars[1] ^ 12);
        chars[20] = (char) (chars[7] ^ 23);
        chars[12] = (char) (chars[18] ^ 22);
        chars[2] = (char) (chars[20] ^ 29);
        chars[13] = (char) (chars[11] ^ 45);
        chars[17] = (char) (chars[13] ^ 40);
        chars[8] = (char) (chars[9] ^ 24);
        chars[3] = (char) (chars[1] ^ 26);
        chars[10] = (char) (chars[18] ^ 16);
        return chars;
    }

    /**
     * A HandledFailure is replaced by what FintsCodec.createFailure makes from its cause. Any
     * other value, including null, is returned unchanged.
     */
    public static final Object unwrap(Object obj) {
        return (obj instanceof HandledFailure) ? FintsCodec.createFailure(((HandledFailure) obj).cause) : obj;
    }

    /**
     * Seventeen chars anchored at position 14. Positions 7 and 0 copy position 13, and position 9
     * copies position 2.
     */
    private static final char[] decodeLowerE(int seed) {
        char[] chars = new char[17];
        chars[14] = (char) (32592 ^ seed);
        chars[15] = (char) (chars[14] ^ 13);
        chars[16] = (char) (chars[15] ^ 26);
        chars[13] = (char) (chars[14] ^ 11);
        chars[7] = (char) (chars[13] ^ 0);
        chars[2] = (char) (chars[7] ^ 6);
        chars[8] = (char) (chars[15] ^ 60);
        chars[12] = (char) (chars[2] ^ 17);
        chars[9] = (char) (chars[2] ^ 0);
        chars[6] = (char) (chars[2] ^ 4);
        chars[3] = (char) (chars[7] ^ 13);
        chars[1] = (char) (chars[12] ^ 10);
        chars[0] = (char) (chars[13] ^ 0);
        chars[11] = (char) (chars[2] ^ 17);
        chars[4] = (char) (chars[8] ^ 62);
        chars[10] = (char) (chars[7] ^ 16);
        chars[5] = (char) (chars[8] ^ 49);
        return chars;
    }

    // Folds the upper five limbs into the lower five using 2^160 = 2^31 + 1 (mod p).
    public static void reduceP(int[] xx, int[] z) {
        // The five high limbs are widened as unsigned, masked with 0xFFFFFFFF, because int limbs
        // above 2^31 read as negative.
        long x = xx[5] & 4294967295L;
        long x2 = xx[6] & 4294967295L;
        long x3 = xx[7] & 4294967295L;
        long x4 = xx[8] & 4294967295L;
        long x5 = xx[9] & 4294967295L;
        // Each high limb h lands on its matching low limb as h + h*2^31, since 2^160 = 2^31 + 1
        // mod p; the part of h << 31 above bit 31 moves up through y >>> 32. For example, a
        // product that is just 2^160, with only xx[5] = 1, gives z[0] = 0x80000001 and zeros above
        // it.
        long y = (xx[0] & 4294967295L) + x + (x << 31) + 0L;
        z[0] = (int) y;
        y = (xx[1] & 4294967295L) + x2 + (x2 << 31) + (y >>> 32);
        z[1] = (int) y;
        y = (xx[2] & 4294967295L) + x3 + (x3 << 31) + (y >>> 32);
        z[2] = (int) y;
        y = (xx[3] & 4294967295L) + x4 + (x4 << 31) + (y >>> 32);
        z[3] = (int) y;
        y = (4294967295L & xx[4]) + x5 + (x5 << 31) + (y >>> 32);
        z[4] = (int) y;
        // What overflows the fifth limb is a multiple of 2^160 and is handed on, so it is folded
        // once more and the result is brought below p.
        reduceCarry(z, (int) (y >>> 32));
    }

    private static final char[] decodeLowerF(int seed) {
        char[] chars = new char[12];
        chars[11] = (char) (-5277 ^ seed);
        chars[5] = (char) (chars[11] ^ 7);
        chars[0] = (char) (chars[11] ^ 3);
        chars[7] = (char) (chars[0] ^ 31);
        chars[10] = (char) (chars[0] ^ 10);
        chars[6] = (char) (chars[5] ^ 23);
        chars[8] = (char) (chars[0] ^ 7);
        chars[3] = (char) (chars[11] ^ 1);
        chars[1] = (char) (chars[3] ^ 17);
        chars[2] = (char) (chars[11] ^ 11);
        chars[9] = (char) (chars[0] ^ 4);
        chars[4] = (char) (chars[8] ^ 62);
        return chars;
    }

    // Adds carry * (2^31 + 1) and subtracts p once if the result is not below it.
    public static void reduceCarry(int[] z, int carry) {
        // With no carry, only the final compare against p is needed.
        if (carry != 0) {
            // The multiplier -2147483647 read as unsigned is 0x80000001 = 2^31 + 1. With a carry
            // below about 2^32, the product stays well inside a long before it is added to z[0].
            long sum = (carry & 4294967295L) * (-2147483647 & 4294967295L) + (z[0] & 4294967295L) + 0L;
            z[0] = (int) sum;
            long sum2 = (sum >>> 32) + (4294967295L & z[1]);
            z[1] = (int) sum2;
            // A carry out of the second limb is spread from index 2 upward. If that spreading also
            // runs out of the top limb, the value has wrapped past 2^160 once more, and adding
            // 2^31 + 1 puts that 2^160 back as its residue.
            if ((sum2 >>> 32 != 0L ? LimbArithmetic.incrementAt(5, z, 2) : 0) != 0) {
                LimbArithmetic.addConstant(5, -2147483647, z);
                return;
            }
        }
        // Every limb of p above the lowest is all ones, so a value can reach p only when its top
        // limb is -1; that cheap check comes before the full compare.
        if (z[4] != -1 || !LimbArithmetic.greaterOrEqual(z, primeLimbs)) {
            return;
        }
        // Adding 2^31 + 1 and dropping the carry out of 2^160 equals subtracting p. For example, z
        // = p becomes 2^160, which truncates to 0.
        LimbArithmetic.addConstant(5, -2147483647, z);
    }

    /**
     * The shortest helper: three chars, anchored at position 2 and chained through position 0.
     */
    private static final char[] decodeLowerG(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (21624 ^ seed);
        chars[0] = (char) (chars[2] ^ 59);
        chars[1] = (char) (chars[0] ^ 54);
        return chars;
    }

    /**
     * Squares x into a separate ten-limb buffer through LimbArithmetic.square and reduces the
     * result into z, so z may be the same array as x.
     */
    public static void square(int[] x, int[] z) {
        int[] product = new int[10];
        LimbArithmetic.square(x, product);
        reduceP(product, z);
    }

    private static final char[] decodeLowerH(int seed) {
        char[] chars = new char[13];
        chars[10] = (char) (5341 ^ seed);
        chars[12] = (char) (chars[10] ^ 7);
        chars[6] = (char) (chars[12] ^ 0);
        chars[8] = (char) (chars[12] ^ 9);
        chars[11] = (char) (chars[12] ^ 9);
        chars[7] = (char) (chars[6] ^ 9);
        chars[5] = (char) (chars[7] ^ 31);
        chars[3] = (char) (chars[12] ^ 1);
        chars[1] = (char) (chars[3] ^ 17);
        chars[9] = (char) (chars[11] ^ 13);
        chars[2] = (char) (chars[3] ^ 10);
        chars[0] = (char) (chars[6] ^ 3);
        chars[4] = (char) (chars[10] ^ 61);
        return chars;
    }

    /**
     * Raises x to the power 2^count by repeated squaring; count = 3 gives x^8.
     */
    public static void squareRepeated(int count, int[] x, int[] z) {
        int[] product = new int[10];
        LimbArithmetic.square(x, product);
        while (true) {
            reduceP(product, z);
            // The first squaring runs before count is tested, so a count of zero or below still
            // returns x^2.
            if (--count <= 0) {
                return;
            }
            // Each later round squares the reduced value from z into the separate product buffer,
            // so x is read only once, at the start.
            LimbArithmetic.square(z, product);
        }
    }

    /**
     * Twenty-five chars anchored at position 21. Positions 2 and 3 are the same XOR of position
     * 21, and position 16 copies position 24.
     */
    private static final char[] decodeLowerI(int seed) {
        char[] chars = new char[25];
        chars[21] = (char) (4097 ^ seed);
        chars[1] = (char) (chars[21] ^ 29);
        chars[2] = (char) (chars[21] ^ 18);
        chars[10] = (char) (chars[21] ^ 43);
        chars[17] = (char) (chars[1] ^ 27);
        chars[3] = (char) (chars[21] ^ 18);
        chars[9] = (char) (chars[3] ^ 3);
        chars[15] = (char) (chars[2] ^ 22);
        chars[19] = (char) (chars[10] ^ 58);
        chars[14] = (char) (chars[9] ^ 58);
        chars[24] = (char) (chars[1] ^ 12);
        chars[7] = (char) (chars[21] ^ 26);
        chars[23] = (char) (chars[15] ^ 23);
        chars[22] = (char) (chars[2] ^ 7);
        chars[20] = (char) (chars[19] ^ 11);
        chars[0] = (char) (chars[22] ^ 5);
        chars[8] = (char) (chars[23] ^ 4);
        chars[12] = (char) (chars[23] ^ 6);
        chars[6] = (char) (chars[9] ^ 0);
        chars[13] = (char) (chars[12] ^ 24);
        chars[16] = (char) (chars[24] ^ 0);
        chars[4] = (char) (chars[12] ^ 4);
        chars[18] = (char) (chars[4] ^ 6);
        chars[5] = (char) (chars[21] ^ 6);
        chars[11] = (char) (chars[21] ^ 16);
        return chars;
    }

    /**
     * Computes x - y modulo the prime. Nat160.sub gives the difference modulo 2^160 and returns a
     * nonzero borrow when x is less than y.
     */
    public static void subtractMod(int[] x, int[] y, int[] z) {
        if (org.bouncycastle.math.raw.Nat160.sub(x, y, z) != 0) {
            // After a borrow, z holds x - y + 2^160; taking away 2^31 + 1 leaves x - y + p. For
            // example, x = 0 and y = 1 gives 2^160 - 1 and then p - 1.
            long j = (z[0] & 4294967295L) - (4294967295L & -2147483647);
            z[0] = (int) j;
            // A negative result in the low limb shows up as nonzero high bits under the signed
            // shift, and that borrow is taken from limb 1 upward.
            if (j >> 32 != 0L) {
                LimbArithmetic.decrementAt(5, 1, z);
            }
        }
    }

    /**
     * Nineteen chars anchored at position 5. Position 6 copies position 4, and position 0 is
     * position 18 XORed back with the same 11, which lands it on position 11's value.
     */
    private static final char[] decodeLowerJ(int seed) {
        char[] chars = new char[19];
        chars[5] = (char) (8246 ^ seed);
        chars[8] = (char) (chars[5] ^ 17);
        chars[11] = (char) (chars[8] ^ 7);
        chars[1] = (char) (chars[5] ^ 27);
        chars[7] = (char) (chars[8] ^ 13);
        chars[4] = (char) (chars[8] ^ 6);
        chars[14] = (char) (chars[8] ^ 60);
        chars[18] = (char) (chars[11] ^ 11);
        chars[0] = (char) (chars[18] ^ 11);
        chars[15] = (char) (chars[1] ^ 12);
        chars[17] = (char) (chars[0] ^ 22);
        chars[12] = (char) (chars[17] ^ 19);
        chars[10] = (char) (chars[0] ^ 59);
        chars[16] = (char) (chars[11] ^ 17);
        chars[13] = (char) (chars[14] ^ 38);
        chars[3] = (char) (chars[7] ^ 8);
        chars[2] = (char) (chars[16] ^ 19);
        chars[6] = (char) (chars[4] ^ 0);
        chars[9] = (char) (chars[14] ^ 58);
        return chars;
    }

    /**
     * Twenty chars anchored at position 7. Position 14 copies the anchor, position 12 copies
     * position 18, and positions 3 and 15 are equal XORs of position 18.
     */
    private static final char[] decodeLowerK(int seed) {
        char[] chars = new char[20];
        chars[7] = (char) (32837 ^ seed);
        chars[1] = (char) (chars[7] ^ 26);
        chars[18] = (char) (chars[1] ^ 11);
        chars[12] = (char) (chars[18] ^ 0);
        chars[11] = (char) (chars[18] ^ 60);
        chars[3] = (char) (chars[18] ^ 17);
        chars[15] = (char) (chars[18] ^ 17);
        chars[10] = (char) (chars[1] ^ 13);
        chars[2] = (char) (chars[18] ^ 2);
        chars[14] = (char) (chars[7] ^ 0);
        chars[4] = (char) (chars[15] ^ 23);
        chars[0] = (char) (chars[12] ^ 16);
        chars[8] = (char) (chars[18] ^ 10);
        chars[5] = (char) (chars[7] ^ 45);
        chars[17] = (char) (chars[4] ^ 11);
        chars[13] = (char) (chars[3] ^ 7);
        chars[16] = (char) (chars[2] ^ 4);
        chars[6] = (char) (chars[7] ^ 2);
        chars[9] = (char) (chars[16] ^ 6);
        chars[19] = (char) (chars[3] ^ 11);
        return chars;
    }

    /**
     * Four chars anchored at position 1; the other three are each a single XOR away from it.
     */
    private static final char[] decodeLowerL(int seed) {
        char[] chars = new char[4];
        chars[1] = (char) (5788 ^ seed);
        chars[2] = (char) (chars[1] ^ 12);
        chars[0] = (char) (chars[1] ^ 15);
        chars[3] = (char) (chars[1] ^ 4);
        return chars;
    }

    /**
     * Thirteen chars anchored at position 10, with every later position one XOR away from the
     * anchor, position 7, position 12 or position 1.
     */
    private static final char[] decodeLowerM(int seed) {
        char[] chars = new char[13];
        chars[10] = (char) (2885 ^ seed);
        chars[7] = (char) (chars[10] ^ 7);
        chars[12] = (char) (chars[7] ^ 31);
        chars[8] = (char) (chars[7] ^ 39);
        chars[0] = (char) (chars[10] ^ 17);
        chars[6] = (char) (chars[10] ^ 19);
        chars[4] = (char) (chars[7] ^ 26);
        chars[1] = (char) (chars[12] ^ 13);
        chars[5] = (char) (chars[12] ^ 2);
        chars[11] = (char) (chars[10] ^ 21);
        chars[9] = (char) (chars[12] ^ 3);
        chars[3] = (char) (chars[10] ^ 26);
        chars[2] = (char) (chars[1] ^ 19);
        return chars;
    }

    /**
     * Four chars anchored at position 2. Position 3 is reached through position 0, so it is the
     * anchor XORed with 4 and then with 17.
     */
    private static final char[] decodeLowerN(int seed) {
        char[] chars = new char[4];
        chars[2] = (char) (15393 ^ seed);
        chars[0] = (char) (chars[2] ^ 4);
        chars[1] = (char) (chars[2] ^ 9);
        chars[3] = (char) (chars[0] ^ 17);
        return chars;
    }

    /**
     * Twenty-three chars anchored at position 6. Positions 3 and 17 are the same XOR of the anchor
     * and so always match.
     */
    private static final char[] decodeLowerO(int seed) {
        char[] chars = new char[23];
        chars[6] = (char) (-5200 ^ seed);
        chars[17] = (char) (chars[6] ^ 3);
        chars[3] = (char) (chars[6] ^ 3);
        chars[14] = (char) (chars[6] ^ 2);
        chars[9] = (char) (chars[6] ^ 20);
        chars[10] = (char) (chars[3] ^ 12);
        chars[0] = (char) (chars[3] ^ 1);
        chars[21] = (char) (chars[9] ^ 29);
        chars[5] = (char) (chars[3] ^ 10);
        chars[1] = (char) (chars[10] ^ 8);
        chars[20] = (char) (chars[14] ^ 13);
        chars[16] = (char) (chars[6] ^ 18);
        chars[15] = (char) (chars[9] ^ 23);
        chars[12] = (char) (chars[14] ^ 1);
        chars[11] = (char) (chars[17] ^ 6);
        chars[13] = (char) (chars[0] ^ 59);
        chars[19] = (char) (chars[5] ^ 27);
        chars[2] = (char) (chars[1] ^ 21);
        chars[7] = (char) (chars[16] ^ 43);
        chars[22] = (char) (chars[3] ^ 11);
        chars[18] = (char) (chars[16] ^ 23);
        chars[8] = (char) (chars[16] ^ 4);
        chars[4] = (char) (chars[11] ^ 60);
        return chars;
    }

    /**
     * Eleven chars anchored at position 9, each following position built from one already set.
     */
    private static final char[] decodeLowerP(int seed) {
        char[] chars = new char[11];
        chars[9] = (char) (21639 ^ seed);
        chars[6] = (char) (chars[9] ^ 19);
        chars[3] = (char) (chars[6] ^ 2);
        chars[4] = (char) (chars[6] ^ 21);
        chars[0] = (char) (chars[3] ^ 1);
        chars[5] = (char) (chars[4] ^ 58);
        chars[8] = (char) (chars[5] ^ 54);
        chars[2] = (char) (chars[8] ^ 8);
        chars[7] = (char) (chars[0] ^ 1);
        chars[1] = (char) (chars[8] ^ 1);
        chars[10] = (char) (chars[3] ^ 23);
        return chars;
    }

    /**
     * Eighteen chars anchored at position 1. Position 0 copies position 7 through an XOR with
     * zero.
     */
    private static final char[] decodeLowerQ(int seed) {
        char[] chars = new char[18];
        chars[1] = (char) (0xFFFFC7C0 ^ seed);
        chars[16] = (char) (chars[1] ^ 12);
        chars[2] = (char) (chars[1] ^ 27);
        chars[9] = (char) (chars[2] ^ 17);
        chars[17] = (char) (chars[1] ^ 29);
        chars[6] = (char) (chars[2] ^ 4);
        chars[12] = (char) (chars[6] ^ 2);
        chars[3] = (char) (chars[1] ^ 16);
        chars[4] = (char) (chars[6] ^ 6);
        chars[7] = (char) (chars[3] ^ 13);
        chars[14] = (char) (chars[3] ^ 12);
        chars[10] = (char) (chars[12] ^ 4);
        chars[8] = (char) (chars[6] ^ 56);
        chars[0] = (char) (chars[7] ^ 0);
        chars[11] = (char) (chars[9] ^ 6);
        chars[15] = (char) (chars[3] ^ 9);
        chars[5] = (char) (chars[14] ^ 10);
        chars[13] = (char) (chars[10] ^ 62);
        return chars;
    }

    /**
     * Four chars anchored at position 3. Positions 0 and 2 are the same XOR of the anchor, so
     * those two chars always match.
     */
    private static final char[] decodeLowerR(int seed) {
        char[] chars = new char[4];
        chars[3] = (char) (15165 ^ seed);
        chars[2] = (char) (chars[3] ^ 7);
        chars[1] = (char) (chars[2] ^ 26);
        chars[0] = (char) (chars[3] ^ 7);
        return chars;
    }

    /**
     * Nine chars anchored at position 0; position 5 is reached through two steps, via position 1
     * and position 4.
     */
    private static final char[] decodeLowerS(int seed) {
        char[] chars = new char[9];
        chars[0] = (char) (27473 ^ seed);
        chars[3] = (char) (chars[0] ^ 18);
        chars[7] = (char) (chars[0] ^ 20);
        chars[1] = (char) (chars[0] ^ 23);
        chars[2] = (char) (chars[3] ^ 17);
        chars[4] = (char) (chars[1] ^ 44);
        chars[6] = (char) (chars[0] ^ 29);
        chars[8] = (char) (chars[6] ^ 28);
        chars[5] = (char) (chars[4] ^ 43);
        return chars;
    }

    /**
     * Thirty-one chars anchored at position 0, the longest chain after the one used for the
     * lower-case x string. Position 19 copies position 12, which lies three XOR steps from the
     * anchor.
     */
    private static final char[] decodeLowerT(int seed) {
        char[] chars = new char[31];
        chars[0] = (char) (3126 ^ seed);
        chars[16] = (char) (chars[0] ^ 3);
        chars[26] = (char) (chars[16] ^ 4);
        chars[25] = (char) (chars[16] ^ 17);
        chars[9] = (char) (chars[26] ^ 21);
        chars[28] = (char) (chars[9] ^ 3);
        chars[2] = (char) (chars[0] ^ 1);
        chars[17] = (char) (chars[25] ^ 13);
        chars[4] = (char) (chars[9] ^ 10);
        chars[1] = (char) (chars[0] ^ 17);
        chars[13] = (char) (chars[0] ^ 20);
        chars[14] = (char) (chars[17] ^ 31);
        chars[20] = (char) (chars[28] ^ 61);
        chars[30] = (char) (chars[0] ^ 22);
        chars[27] = (char) (chars[20] ^ 54);
        chars[7] = (char) (chars[16] ^ 47);
        chars[23] = (char) (chars[28] ^ 15);
        chars[12] = (char) (chars[30] ^ 11);
        chars[8] = (char) (chars[7] ^ 44);
        chars[22] = (char) (chars[30] ^ 10);
        chars[15] = (char) (chars[13] ^ 56);
        chars[21] = (char) (chars[15] ^ 60);
        chars[18] = (char) (chars[20] ^ 62);
        chars[19] = (char) (chars[12] ^ 0);
        chars[11] = (char) (chars[17] ^ 5);
        chars[3] = (char) (chars[12] ^ 1);
        chars[6] = (char) (chars[19] ^ 28);
        chars[24] = (char) (chars[18] ^ 17);
        chars[10] = (char) (chars[25] ^ 23);
        chars[5] = (char) (chars[3] ^ 10);
        chars[29] = (char) (chars[9] ^ 13);
        return chars;
    }

    /**
     * Seven chars anchored at position 0. Positions 1 and 3 are both the anchor XORed with 3 and
     * so always match.
     */
    private static final char[] decodeLowerU(int seed) {
        char[] chars = new char[7];
        chars[0] = (char) (-18204 ^ seed);
        chars[5] = (char) (chars[0] ^ 1);
        chars[3] = (char) (chars[0] ^ 3);
        chars[2] = (char) (chars[5] ^ 15);
        chars[6] = (char) (chars[2] ^ 9);
        chars[1] = (char) (chars[0] ^ 3);
        chars[4] = (char) (chars[5] ^ 13);
        return chars;
    }

    /**
     * Six chars anchored at position 3. Position 5 is reached through positions 2, 1 and 0 in
     * turn.
     */
    private static final char[] decodeLowerV(int seed) {
        char[] chars = new char[6];
        chars[3] = (char) (14393 ^ seed);
        chars[2] = (char) (chars[3] ^ 26);
        chars[1] = (char) (chars[2] ^ 2);
        chars[4] = (char) (chars[1] ^ 3);
        chars[0] = (char) (chars[1] ^ 12);
        chars[5] = (char) (chars[0] ^ 21);
        return chars;
    }

    /**
     * Twenty-one chars anchored at position 19. Position 18 copies position 7, and position 0 is
     * two steps from position 3.
     */
    private static final char[] decodeLowerW(int seed) {
        char[] chars = new char[21];
        chars[19] = (char) (0xFFFFD49C ^ seed);
        chars[16] = (char) (chars[19] ^ 53);
        chars[2] = (char) (chars[16] ^ 37);
        chars[3] = (char) (chars[19] ^ 20);
        chars[11] = (char) (chars[16] ^ 4);
        chars[1] = (char) (chars[19] ^ 2);
        chars[10] = (char) (chars[3] ^ 27);
        chars[14] = (char) (chars[11] ^ 51);
        chars[12] = (char) (chars[2] ^ 3);
        chars[8] = (char) (chars[12] ^ 27);
        chars[15] = (char) (chars[12] ^ 23);
        chars[9] = (char) (chars[10] ^ 1);
        chars[13] = (char) (chars[9] ^ 6);
        chars[17] = (char) (chars[11] ^ 63);
        chars[6] = (char) (chars[15] ^ 12);
        chars[5] = (char) (chars[14] ^ 16);
        chars[7] = (char) (chars[16] ^ 32);
        chars[18] = (char) (chars[7] ^ 0);
        chars[4] = (char) (chars[10] ^ 7);
        chars[20] = (char) (chars[3] ^ 25);
        chars[0] = (char) (chars[20] ^ 13);
        return chars;
    }

    /**
     * The longest helper, thirty-three chars anchored at position 23. Positions 6 and 11 are
     * zero-XOR copies of positions 8 and 20.
     */
    private static final char[] decodeLowerX(int seed) {
        char[] chars = new char[33];
        chars[23] = (char) (0xFFFFA496 ^ seed);
        chars[14] = (char) (chars[23] ^ 7);
        chars[29] = (char) (chars[14] ^ 12);
        chars[8] = (char) (chars[29] ^ 12);
        chars[1] = (char) (chars[14] ^ 10);
        chars[21] = (char) (chars[29] ^ 10);
        chars[30] = (char) (chars[21] ^ 1);
        chars[22] = (char) (chars[29] ^ 18);
        chars[12] = (char) (chars[14] ^ 25);
        chars[20] = (char) (chars[1] ^ 60);
        chars[6] = (char) (chars[8] ^ 0);
        chars[7] = (char) (chars[21] ^ 27);
        chars[32] = (char) (chars[21] ^ 22);
        chars[24] = (char) (chars[14] ^ 54);
        chars[11] = (char) (chars[20] ^ 0);
        chars[0] = (char) (chars[20] ^ 62);
        chars[16] = (char) (chars[24] ^ 58);
        chars[18] = (char) (chars[24] ^ 54);
        chars[9] = (char) (chars[30] ^ 1);
        chars[10] = (char) (chars[12] ^ 30);
        chars[4] = (char) (chars[32] ^ 16);
        chars[28] = (char) (chars[4] ^ 27);
        chars[27] = (char) (chars[8] ^ 27);
        chars[3] = (char) (chars[22] ^ 2);
        chars[26] = (char) (chars[16] ^ 16);
        chars[19] = (char) (chars[14] ^ 7);
        chars[2] = (char) (chars[3] ^ 4);
        chars[13] = (char) (chars[19] ^ 28);
        chars[31] = (char) (chars[20] ^ 60);
        chars[15] = (char) (chars[4] ^ 10);
        chars[25] = (char) (chars[29] ^ 6);
        chars[5] = (char) (chars[23] ^ 29);
        chars[17] = (char) (chars[28] ^ 45);
        return chars;
    }

    /**
     * Thirteen chars anchored at position 0. Position 8 copies position 4 through an XOR with
     * zero.
     */
    private static final char[] decodeLowerY(int seed) {
        char[] chars = new char[13];
        chars[0] = (char) (11729 ^ seed);
        chars[3] = (char) (chars[0] ^ 2);
        chars[6] = (char) (chars[3] ^ 2);
        chars[2] = (char) (chars[3] ^ 10);
        chars[4] = (char) (chars[3] ^ 59);
        chars[1] = (char) (chars[0] ^ 19);
        chars[11] = (char) (chars[4] ^ 51);
        chars[8] = (char) (chars[4] ^ 0);
        chars[7] = (char) (chars[6] ^ 22);
        chars[9] = (char) (chars[7] ^ 17);
        chars[5] = (char) (chars[7] ^ 20);
        chars[12] = (char) (chars[9] ^ 4);
        chars[10] = (char) (chars[6] ^ 4);
        return chars;
    }

    /**
     * Thirteen chars anchored at position 9. Position 7 copies position 12, and positions 0 and 12
     * both follow from position 10.
     */
    private static final char[] decodeLowerZ(int seed) {
        char[] chars = new char[13];
        chars[9] = (char) (-16498 ^ seed);
        chars[12] = (char) (chars[9] ^ 23);
        chars[11] = (char) (chars[12] ^ 17);
        chars[4] = (char) (chars[11] ^ 21);
        chars[5] = (char) (chars[12] ^ 11);
        chars[10] = (char) (chars[12] ^ 4);
        chars[0] = (char) (chars[10] ^ 4);
        chars[3] = (char) (chars[9] ^ 26);
        chars[1] = (char) (chars[4] ^ 25);
        chars[7] = (char) (chars[12] ^ 0);
        chars[6] = (char) (chars[4] ^ 6);
        chars[2] = (char) (chars[3] ^ 11);
        chars[8] = (char) (chars[11] ^ 43);
        return chars;
    }

    /**
     * Reads the whole body as text and parses it with Byte.valueOf, which accepts only decimal
     * text from -128 to 127: "42" gives 42, while "200" or "abc" throws NumberFormatException. An
     * argument that is not a ResponseBody fails the cast.
     */
    @Override
    public Object convert(Object obj) throws IOException {
        // The parsed value comes back boxed as a Byte, handed out as a plain Object through the
        // interface.
        return Byte.valueOf(((ResponseBody) obj).readString());
    }

    /**
     * Each call returns a new empty TreeSet that orders by natural ordering, so the elements added
     * later must be mutually Comparable.
     */
    @Override
    public Object create() {
        return new TreeSet<>();
    }

    // Rethrows the throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable passes through without being
        // wrapped. The RuntimeException return type lets a caller write throw sneakyThrow(t),
        // which tells the compiler the path ends there.
        throw (T) thrown;
    }
}
