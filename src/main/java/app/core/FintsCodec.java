/*
 * Gathers unrelated static helpers that share no mutable state: modular arithmetic on
 * little-endian arrays of 32-bit words for two moduli (eight words checked against P_LIMBS, seven
 * words against C_LIMBS), XOR-and-table arithmetic on short matrices through BitsliceGf.table, log
 * text for banking DTOs, mapping between TrackInfo and database rows, unsigned decimal parsing,
 * Kotlin Result and serialization helpers, and a blocking wait on a PendingTask. Most text,
 * including column names and the parameter names passed to null checks, is built at run time by
 * XOR-ing char codes, each char derived from one already set, so the order of those assignments
 * matters. dtoToString and callbackToString call each other to render nested DTOs. The arithmetic
 * expects a multiply or square into a double-width scratch array, then a reduction that ends with
 * one comparison against the modulus and a single correction.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.jaldavik.kernel.AccessDto;
import com.jaldavik.kernel.AccountDto;
import com.jaldavik.kernel.AllowedTransDto;
import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.kernel.CallbackItem;
import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.FintsAccessDto;
import com.jaldavik.kernel.ParamBase;
import com.jaldavik.kernel.ResponseMessageDto;
import com.jaldavik.kernel.SegmentBase;
import com.jaldavik.kernel.StatusDto;
import com.jaldavik.kernel.TaskKernel;
import com.jaldavik.kernel.TaskResult;
import com.jaldavik.kernel.TaskUpdBpd;
import com.jaldavik.kernel.UpdDto;

import app.monitor.Bootstrap;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.CachedNames;

/**
 * Implements Converter, DataSource3 and Provider2 through the three instance methods near the end;
 * everything else is static and can be called without an instance.
 */
public class FintsCodec implements Converter, DataSource3, Provider2 {

    /**
     * Holds four interned strings assembled in the static block from XOR-ed char codes; the array
     * is public and mutable, so a caller that writes into it changes what every later reader sees.
     */
    public static final String[] LABELS;
    /**
     * Shared instance built with the no-argument constructor, after Bootstrap.ensureInitialized
     * has run in the same static block.
     */
    public static final FintsCodec INSTANCE;
    /**
     * Zero-length array that toDescriptorArray returns for a null or empty list, so those callers
     * share one array instead of allocating a new empty one each time.
     */
    public static final SerialDescriptor[] EMPTY_DESCRIPTORS;
    public static final ProviderFactory5 LOCK;
    /**
     * Eight little-endian unsigned 32-bit words: word 0 is 2^32 - 19, words 1 to 6 are all ones
     * and word 7 is 2^31 - 1, giving 2^255 - 19. twice, reduce and mulSmall compare against it and
     * then call addNineteen, which removes exactly this value.
     */
    public static final int[] P_LIMBS;
    public static final int[] ORDER_LIMBS;
    /**
     * Seven little-endian words: word 0 is 2^32 - 6803, word 1 is 2^32 - 2, words 2 to 6 are all
     * ones, giving 2^224 - 2^32 - 6803. Because word 6 is all ones, only a value whose word 6
     * equals -1 can reach it, which is why reduceWide, reduceWord and conditionalSubtract test
     * z[6] == -1 before the full comparison.
     */
    public static final int[] C_LIMBS;
    public static final int[] CURVE_D;
    public static final int[] CURVE_D_NEG;

    static {
        // Runs before INSTANCE is created, so anything Bootstrap sets up is in place before the
        // constructor or any other static initializer below executes.
        Bootstrap.ensureInitialized();
        INSTANCE = new FintsCodec();
        P_LIMBS = new int[]{-19, -1, -1, -1, -1, -1, -1, Integer.MAX_VALUE};
        ORDER_LIMBS = new int[]{361, 0, 0, 0, 0, 0, 0, 0, -19, -1, -1, -1, -1, -1, -1, 1073741823};
        EMPTY_DESCRIPTORS = new SerialDescriptor[0];
        C_LIMBS = new int[]{-6803, -2, -1, -1, -1, -1, -1};
        CURVE_D = new int[]{46280809, 13606, 1, 0, 0, 0, 0, -13606, -3, -1, -1, -1, -1, -1};
        CURVE_D_NEG = new int[]{-46280809, -13607, -2, -1, -1, -1, -1, 13605, 2};
        // Each of the four char arrays starts from one constant pair XOR-ed together; the other
        // entries are filled out of index order, each from an entry already assigned, so moving a
        // line above the one it reads from would produce a different string.
        String[] labels = new String[4];
        char[] firstChars = new char[2];
        firstChars[0] = (char) (0x4ba5 ^ 0x4bcc);
        firstChars[1] = (char) (firstChars[0] ^ 0xd);
        labels[0] = new String(firstChars).intern();
        char[] secondChars = new char[4];
        secondChars[1] = (char) (0x743 ^ 0x722);
        secondChars[2] = (char) (secondChars[1] ^ 0x12);
        secondChars[0] = (char) (secondChars[2] ^ 0x1b);
        secondChars[3] = (char) (secondChars[0] ^ 0);
        labels[1] = new String(secondChars).intern();
        char[] thirdChars = new char[6];
        thirdChars[3] = (char) (0x5c35 ^ 0x5c41);
        thirdChars[1] = (char) (thirdChars[3] ^ 0);
        thirdChars[0] = (char) (thirdChars[3] ^ 7);
        thirdChars[5] = (char) (thirdChars[1] ^ 7);
        thirdChars[2] = (char) (thirdChars[1] ^ 0x15);
        thirdChars[4] = (char) (thirdChars[0] ^ 6);
        labels[2] = new String(thirdChars).intern();
        char[] fourthChars = new char[7];
        fourthChars[1] = (char) (0xffffa353 ^ 0xffffa33c);
        fourthChars[3] = (char) (fourthChars[1] ^ 0x1b);
        fourthChars[2] = (char) (fourthChars[1] ^ 1);
        fourthChars[0] = (char) (fourthChars[3] ^ 0x17);
        fourthChars[4] = (char) (fourthChars[2] ^ 0xb);
        fourthChars[6] = (char) (fourthChars[3] ^ 0);
        fourthChars[5] = (char) (fourthChars[4] ^ 0xb);
        labels[3] = new String(fourthChars).intern();
        LABELS = labels;
        LOCK = new ProviderFactory5();
    }

    public FintsCodec() {
    }

    /**
     * Accepts only an odd modulus below 65536 and derives from it the constants montgomeryPow
     * needs; the HashMap is local to this constructor, keyed by bit counts and filled with
     * montgomeryPow results.
     */
    public FintsCodec(int modulus) {
        HashMap map = new HashMap<>();
        // ~0xfffe is 0xFFFF0001, so the test keeps bit 0 and bits 16 to 31; it passes only when
        // bit 0 is set and the upper half is zero. For 65521 the masked value is 1 and
        // construction continues; 65537 gives 0x10001 and an even 4 gives 0, and both throw.
        if ((~0xfffe & modulus) != 1) {
            throw new IllegalArgumentException();
        }
        // exponent is modulus - 2 and bitLength its bit count; for modulus 65521 the exponent is
        // 65519 and bitLength is 16, so the loop below visits bits 1 to 15.
        int exponent = modulus - 2;
        int bitLength = 32 - Integer.numberOfLeadingZeros(exponent);
        int negated = -modulus;
        // Newton iterations for the inverse of the modulus modulo 2^32
        int step1 = (2 - negated * negated) * negated;
        // Each step doubles the number of correct low bits: an odd value squared is 1 modulo 8, so
        // negated alone is right to 3 bits, step1 to 6, step2 to 12, step3 to 24 and step4 to 48,
        // more than the 32 bits an int holds. step4 then satisfies negated * step4 ≡ 1 modulo
        // 2^32, which is the relation montgomeryPow relies on.
        int step2 = (2 - negated * step1) * step1;
        int step3 = (2 - negated * step2) * step2;
        int step4 = (2 - negated * step3) * step3;
        // For each bit position the loop records the montgomeryPow value for the power of two just
        // below that position and, when the exponent has that bit set, for the exponent's lower
        // bits; keys under 64 and keys already present are skipped.
        for (int bit = 1; bit < bitLength; bit++) {
            // Shift binds looser than subtraction, so this is 1 << (bit - 1); for bit 7 the power
            // is 64, the first one stored, and for bit 15 it is 16384.
            int power = 1 << bit - 1;
            if (power >= 64 && !map.containsKey(power)) {
                map.put(power, montgomeryPow(modulus, step4, power));
            }
            int mask = 1 << bit;
            // Only when the exponent has this bit set is the part of the exponent below it stored;
            // for exponent 65519 and bit 4, mask becomes 15 and low is 65519 & 15 = 15, which is
            // under 64 and skipped.
            if ((exponent & mask) != 0) {
                mask--;
                int low = mask & exponent;
                if (low >= 64 && !map.containsKey(low)) {
                    map.put(low, montgomeryPow(modulus, step4, low));
                }
            }
        }
    }

    /**
     * Squares a seven-word value into a fourteen-word scratch array and folds it back to seven
     * words with reduceWide; x and z may be the same array because the square goes into the
     * separate scratch first.
     */
    public static void square(int[] x, int[] z) {
        int[] tt = new int[14];
        WordArith.square7(x, tt);
        reduceWide(tt, z);
    }

    /**
     * Returns the chars of the name passed to the null checks on the allowed security function
     * codes in dtoToString; the first char is a seed XOR key and the rest are chained from it, so
     * the text is right only for the key that dtoToString passes.
     */
    private static char[] securityCodesLabel(int key) {
        char[] chars = new char[36];
        chars[30] = (char) (0x2e0 ^ key);
        chars[31] = (char) (chars[30] ^ 0x5b);
        chars[16] = (char) (chars[31] ^ 0x5c);
        chars[29] = (char) (chars[30] ^ 0x16);
        chars[12] = (char) (chars[29] ^ 6);
        chars[21] = (char) (chars[31] ^ 0x4b);
        chars[24] = (char) (chars[29] ^ 0xa);
        chars[35] = (char) (chars[29] ^ 0x4c);
        chars[34] = (char) (chars[30] ^ 0x5d);
        chars[14] = (char) (chars[31] ^ 0x5a);
        chars[33] = (char) (chars[14] ^ 0x5c);
        chars[17] = (char) (chars[24] ^ 0x16);
        chars[6] = (char) (chars[14] ^ 0x1d);
        chars[11] = (char) (chars[30] ^ 0x16);
        chars[19] = (char) (chars[6] ^ 0x1a);
        chars[0] = (char) (chars[11] ^ 2);
        chars[4] = (char) (chars[33] ^ 0x42);
        chars[25] = (char) (chars[31] ^ 0x46);
        chars[23] = (char) (chars[25] ^ 7);
        chars[9] = (char) (chars[25] ^ 0xa);
        chars[2] = (char) (chars[14] ^ 6);
        chars[5] = (char) (chars[4] ^ 0);
        chars[22] = (char) (chars[12] ^ 0x17);
        chars[20] = (char) (chars[23] ^ 7);
        chars[3] = (char) (chars[2] ^ 0x35);
        chars[32] = (char) (chars[3] ^ 0x6f);
        chars[18] = (char) (chars[0] ^ 0x21);
        chars[10] = (char) (chars[32] ^ 0x7d);
        chars[27] = (char) (chars[20] ^ 1);
        chars[7] = (char) (chars[3] ^ 0x36);
        chars[8] = (char) (chars[19] ^ 0x10);
        chars[15] = (char) (chars[3] ^ 0x28);
        chars[13] = (char) (chars[33] ^ 0x5b);
        chars[1] = (char) (chars[22] ^ 0x11);
        chars[26] = (char) (chars[17] ^ 0x3a);
        chars[28] = (char) (chars[16] ^ 0x10);
        return chars;
    }

    /**
     * Squares an eight-word value at least once, reducing with reduce after each square and
     * squaring the result again until times runs out; times = 3 leaves x raised to the power 8 in
     * z, and times of 0 or below still performs one square because the count is tested only after
     * the first reduction.
     */
    public static void squareRepeated(int times, int[] x, int[] z) {
        int[] tt = new int[16];
        WordArith.square8(x, tt);
        while (true) {
            reduce(tt, z);
            if (--times <= 0) {
                return;
            }
            WordArith.square8(z, tt);
        }
    }

    /**
     * Returns the chars of the text that opens the rendering of a FintsAccessDto in dtoToString,
     * built from the key dtoToString supplies.
     */
    private static char[] fintsAccessPrefix(int key) {
        char[] chars = new char[11];
        chars[8] = (char) (0x11e1 ^ key);
        chars[1] = (char) (chars[8] ^ 0x30);
        chars[10] = (char) (chars[8] ^ 0x30);
        chars[7] = (char) (chars[10] ^ 0x6d);
        chars[6] = (char) (chars[1] ^ 0x64);
        chars[5] = (char) (chars[6] ^ 0xf);
        chars[9] = (char) (chars[6] ^ 0x4e);
        chars[4] = (char) (chars[1] ^ 0x6d);
        chars[2] = (char) (chars[8] ^ 0x60);
        chars[0] = (char) (chars[9] ^ 0x2a);
        chars[3] = (char) (chars[5] ^ 0x14);
        return chars;
    }

    /**
     * Seven-word counterpart of squareRepeated: square with WordArith.square7, fold with
     * reduceWide, and repeat while the count stays positive, again doing at least one square.
     */
    public static void squareRepeatedWide(int times, int[] x, int[] z) {
        int[] tt = new int[14];
        WordArith.square7(x, tt);
        while (true) {
            reduceWide(tt, z);
            if (--times <= 0) {
                return;
            }
            WordArith.square7(z, tt);
        }
    }

    /**
     * Returns the chars of the label written before each BPD entry's segment number in
     * dtoToString.
     */
    private static char[] segmentNumberLabel(int key) {
        char[] chars = new char[15];
        chars[14] = (char) (0xfffff65e ^ key);
        chars[0] = (char) (chars[14] ^ 0x73);
        chars[9] = (char) (chars[0] ^ 0x3e);
        chars[13] = (char) (chars[0] ^ 0x69);
        chars[8] = (char) (chars[9] ^ 0x18);
        chars[12] = (char) (chars[14] ^ 0x52);
        chars[6] = (char) (chars[0] ^ 0x27);
        chars[4] = (char) (chars[8] ^ 0x10);
        chars[5] = (char) (chars[9] ^ 3);
        chars[7] = (char) (chars[5] ^ 0);
        chars[10] = (char) (chars[5] ^ 3);
        chars[2] = (char) (chars[8] ^ 0x12);
        chars[3] = (char) (chars[4] ^ 8);
        chars[1] = (char) (chars[13] ^ 0x5f);
        chars[11] = (char) (chars[7] ^ 0xb);
        return chars;
    }

    /**
     * Subtracts 2^255 - 19 from z: 19 is added to word 0, a carry out of word 0 is pushed through
     * the middle words by WordArith.increment and whatever it returns is added to word 7, and 2^31
     * is taken from word 7, which removes 2^255. Callers run it only after finding z not below
     * P_LIMBS.
     */
    public static void addNineteen(int[] z) {
        long carry = (z[0] & 0xffffffffL) + 19L;
        z[0] = (int) carry;
        long high = carry >> 32;
        // When word 0 did not overflow, high is 0 and is reused as the amount to add to word 7, so
        // the helper is not called.
        long rest = high != 0L ? WordArith.increment(7, 1, z) : high;
        // Word 7 is widened to unsigned before subtracting 2^31 and adding the carry; the cast
        // back to int keeps the low 32 bits, which is what leaves bit 255 cleared for values that
        // had it set.
        z[7] = (int) ((0xffffffffL & z[7]) - 2147483648L + rest);
    }

    /**
     * Returns the chars of the heading dtoToString writes before the StatusDto messages whose code
     * is above 9000, used only when at least one such message exists.
     */
    private static char[] highCodeHeader(int key) {
        char[] chars = new char[9];
        chars[5] = (char) (0xffff97e4 ^ key);
        chars[8] = (char) (chars[5] ^ 0x6f);
        chars[0] = (char) (chars[8] ^ 0);
        chars[2] = (char) (chars[5] ^ 0);
        chars[4] = (char) (chars[5] ^ 9);
        chars[7] = (char) (chars[2] ^ 0x5f);
        chars[1] = (char) (chars[2] ^ 0x23);
        chars[6] = (char) (chars[7] ^ 0x48);
        chars[3] = (char) (chars[6] ^ 0x1a);
        return chars;
    }

    /**
     * Eight-word subtraction that adds 2^255 - 19 back when WordArith.subtract8 reports a borrow:
     * 19 is taken from word 0 with any borrow carried up by WordArith.decrement, and 2^31 is added
     * to word 7, which modulo 2^256 equals subtracting 2^255, so the net change is adding the
     * modulus to the wrapped difference.
     */
    public static void subtract(int[] x, int[] y, int[] z) {
        if (WordArith.subtract8(x, y, z) != 0) {
            long carry = (z[0] & 0xffffffffL) - 19L;
            z[0] = (int) carry;
            long high = carry >> 32;
            long rest = high != 0L ? WordArith.decrement(7, 1, z) : high;
            // Adding 2^31 to the unsigned word and truncating to int flips bit 255; with the -19
            // above this turns x - y + 2^256 into x - y + 2^255 - 19.
            z[7] = (int) ((0xffffffffL & z[7]) + 2147483648L + rest);
        }
    }

    /**
     * Returns the chars of the text placed before the joined list of a UPD entry's allowed
     * transactions.
     */
    private static char[] allowedTransactionsPrefix(int key) {
        char[] chars = new char[18];
        chars[16] = (char) (0xffff8490 ^ key);
        chars[2] = (char) (chars[16] ^ 0x49);
        chars[4] = (char) (chars[16] ^ 0x52);
        chars[9] = (char) (chars[4] ^ 7);
        chars[6] = (char) (chars[4] ^ 0xe);
        chars[8] = (char) (chars[2] ^ 5);
        chars[15] = (char) (chars[4] ^ 0xd);
        chars[11] = (char) (chars[15] ^ 3);
        chars[0] = (char) (chars[2] ^ 0x34);
        chars[10] = (char) (chars[6] ^ 0x14);
        chars[17] = (char) (chars[8] ^ 0x56);
        chars[14] = (char) (chars[15] ^ 9);
        chars[3] = (char) (chars[10] ^ 0x11);
        chars[7] = (char) (chars[8] ^ 2);
        chars[12] = (char) (chars[8] ^ 0x92);
        chars[5] = (char) (chars[3] ^ 0x87);
        chars[1] = (char) (chars[15] ^ 0);
        chars[13] = (char) (chars[2] ^ 0x1f);
        return chars;
    }

    /**
     * Seven-word subtraction x - y into z; on a borrow WordArith.subtractWord is applied with 6803
     * over all seven words, the counterpart of the 6803 corrections used by reduceWide and
     * reduceWord.
     */
    public static void selectReduce(int[] x, int[] y, int[] z) {
        if (WordArith.subtract7(x, y, z) != 0) {
            WordArith.subtractWord(7, 6803, z);
        }
    }

    /**
     * Returns the chars of the label that precedes the bank URL in a FintsAccessDto rendering.
     */
    private static char[] bankUrlLabel(int key) {
        char[] chars = new char[5];
        chars[3] = (char) (0x5008 ^ key);
        chars[4] = (char) (chars[3] ^ 0x1a);
        chars[2] = (char) (chars[3] ^ 0x76);
        chars[1] = (char) (chars[2] ^ 0x1e);
        chars[0] = (char) (chars[3] ^ 0x6f);
        return chars;
    }

    /** The same as throwOnFailure. */
    /**
     * Text of a message body for the protocol log. A JSON body is rewritten, indented when pretty
     * is set and compact otherwise; any other text is returned as it is.
     */
    public static final String formatBody(String body, boolean pretty) {
        // A null body passes straight through as null so callers can log absent bodies without a
        // check.
        if (body == null) {
            return null;
        }
        try {
            // Gson's parser is lenient, so text that is not JSON can still come back as a
            // primitive; such results go out unchanged below, and only input Gson cannot parse at
            // all reaches the catch.
            com.google.gson.JsonElement element = com.google.gson.JsonParser.parseString(body);
            // Only objects and arrays are re-serialized; a bare string, number or null stays
            // exactly as the caller passed it, so quoting and number formatting are never changed.
            if (!element.isJsonObject() && !element.isJsonArray()) {
                return body;
            }
            // disableHtmlEscaping keeps characters such as <, > and & literal in the output
            // instead of turning them into Unicode escapes.
            com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder().disableHtmlEscaping();
            if (pretty) {
                builder.setPrettyPrinting();
            }
            return builder.create().toJson(element);
        } catch (com.google.gson.JsonParseException e) {
            // JsonParseException covers Gson's syntax errors, so malformed input is logged in its
            // original form rather than failing the caller.
            return body;
        }
    }

    /**
     * Delegates to throwOnFailure, so a Result that holds a failure rethrows its exception and any
     * other value returns normally.
     */
    public static final void throwCause(Object result) {
        throwOnFailure(result);
    }

    /**
     * Rethrows the exception held by a kotlin.Result failure and returns normally for a success
     * value or any other object, including null.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof kotlin.Result.Failure) {
                throw ((kotlin.Result.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            // The throw inside the try lands here with the same exception; sneakyThrow rethrows it
            // unchanged, which lets checked exceptions leave this method even though it declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the chars of the text placed before the joined security function codes, written only
     * when that list is non-empty.
     */
    private static char[] securityCodesPrefix(int key) {
        char[] chars = new char[23];
        chars[0] = (char) (0x7ad3 ^ key);
        chars[18] = (char) (chars[0] ^ 0x37);
        chars[13] = (char) (chars[0] ^ 0x20);
        chars[17] = (char) (chars[18] ^ 0x1a);
        chars[3] = (char) (chars[17] ^ 9);
        chars[10] = (char) (chars[3] ^ 0x2f);
        chars[5] = (char) (chars[10] ^ 0x2c);
        chars[16] = (char) (chars[10] ^ 0x2f);
        chars[22] = (char) (chars[16] ^ 0x41);
        chars[19] = (char) (chars[10] ^ 0x2b);
        chars[21] = (char) (chars[22] ^ 0x1a);
        chars[2] = (char) (chars[3] ^ 0xd);
        chars[15] = (char) (chars[10] ^ 0x28);
        chars[4] = (char) (chars[22] ^ 0x55);
        chars[14] = (char) (chars[19] ^ 0x17);
        chars[1] = (char) (chars[5] ^ 0x10);
        chars[12] = (char) (chars[4] ^ 0x23);
        chars[9] = (char) (chars[15] ^ 0x27);
        chars[6] = (char) (chars[22] ^ 0x45);
        chars[20] = (char) (chars[1] ^ 0x1c);
        chars[11] = (char) (chars[17] ^ 0x48);
        chars[8] = (char) (chars[20] ^ 0x3a);
        chars[7] = (char) (chars[0] ^ 0x65);
        return chars;
    }

    /**
     * Turns a TrackInfo into a ContentValues row with its id, title, artist, source label,
     * duration and url; readRecord reads the same kind of row back but always starts with an empty
     * item list, so items are not stored.
     */
    public static final ContentValues toContentValues(TrackInfo trackInfo) {
        char[] paramChars = new char[6];
        paramChars[4] = (char) (0x6ff1 ^ 0x6f82);
        paramChars[3] = (char) (paramChars[4] ^ 0x1a);
        paramChars[5] = (char) (paramChars[3] ^ 0x57);
        paramChars[0] = (char) (paramChars[3] ^ 0x55);
        paramChars[2] = (char) (paramChars[4] ^ 0x1b);
        paramChars[1] = (char) (paramChars[3] ^ 0x1d);
        // Throws for a null trackInfo before any field is read, using a parameter name built from
        // XOR-ed chars.
        Checks.requireNonNullParam(trackInfo, new String(paramChars).intern());
        ContentValues values = new ContentValues();
        long id = trackInfo.id;
        // The id column is written only for positive ids, so a TrackInfo with id 0 or a negative
        // id produces a row without that key.
        if (id > 0L) {
            Long idValue = id;
            char[] idChars = new char[3];
            idChars[1] = (char) (0x31e6 ^ 0x318f);
            idChars[2] = (char) (idChars[1] ^ 0xd);
            idChars[0] = (char) (idChars[1] ^ 0x36);
            values.put(new String(idChars).intern(), idValue);
        }
        char[] titleChars = new char[5];
        titleChars[3] = (char) (0x21fe ^ 0x2192);
        titleChars[4] = (char) (titleChars[3] ^ 9);
        titleChars[0] = (char) (titleChars[4] ^ 0x11);
        titleChars[2] = (char) (titleChars[4] ^ 0x11);
        titleChars[1] = (char) (titleChars[2] ^ 0x1d);
        values.put(new String(titleChars).intern(), trackInfo.title);
        char[] artistChars = new char[8];
        artistChars[2] = (char) (0xfffffc63 ^ 0xfffffc01);
        artistChars[1] = (char) (artistChars[2] ^ 0x17);
        artistChars[3] = (char) (artistChars[2] ^ 0x16);
        artistChars[4] = (char) (artistChars[1] ^ 0x1c);
        artistChars[5] = (char) (artistChars[2] ^ 0x16);
        artistChars[0] = (char) (artistChars[2] ^ 0x11);
        artistChars[6] = (char) (artistChars[2] ^ 0xe);
        artistChars[7] = (char) (artistChars[2] ^ 7);
        values.put(new String(artistChars).intern(), trackInfo.artist);
        // The source enum is stored as the text from EnumLabelsKt.getLabel; readRecord maps stored
        // text back to DialogStyle by an exact match against one label, so any change to the
        // labels affects reading.
        String sourceLabel = EnumLabelsKt.getLabel(trackInfo.source);
        char[] sourceChars = new char[13];
        sourceChars[10] = (char) (0x2bde ^ 0x2ba7);
        sourceChars[6] = (char) (sourceChars[10] ^ 0x16);
        sourceChars[1] = (char) (sourceChars[6] ^ 0x1d);
        sourceChars[8] = (char) (sourceChars[10] ^ 0x26);
        sourceChars[11] = (char) (sourceChars[6] ^ 0x1f);
        sourceChars[2] = (char) (sourceChars[11] ^ 0x1f);
        sourceChars[0] = (char) (sourceChars[10] ^ 9);
        sourceChars[12] = (char) (sourceChars[11] ^ 0x15);
        sourceChars[5] = (char) (sourceChars[11] ^ 0x13);
        sourceChars[7] = (char) (sourceChars[1] ^ 0x1e);
        sourceChars[3] = (char) (sourceChars[11] ^ 4);
        sourceChars[9] = (char) (sourceChars[0] ^ 4);
        sourceChars[4] = (char) (sourceChars[0] ^ 0x1f);
        values.put(new String(sourceChars).intern(), sourceLabel);
        // duration is a boxed Long, so a null duration is put as a null value rather than dropped.
        Long duration = trackInfo.duration;
        char[] durationChars = new char[10];
        durationChars[9] = (char) (0x2fa ^ 0x28e);
        durationChars[7] = (char) (durationChars[9] ^ 0x2b);
        durationChars[5] = (char) (durationChars[9] ^ 0x11);
        durationChars[3] = (char) (durationChars[9] ^ 0x15);
        durationChars[1] = (char) (durationChars[9] ^ 6);
        durationChars[4] = (char) (durationChars[1] ^ 6);
        durationChars[8] = (char) (durationChars[4] ^ 0x15);
        durationChars[6] = (char) (durationChars[5] ^ 1);
        durationChars[0] = (char) (durationChars[3] ^ 2);
        durationChars[2] = (char) (durationChars[1] ^ 0x17);
        values.put(new String(durationChars).intern(), duration);
        char[] urlChars = new char[10];
        urlChars[2] = (char) (0x3559 ^ 0x352a);
        urlChars[9] = (char) (urlChars[2] ^ 0x17);
        urlChars[7] = (char) (urlChars[9] ^ 0x3b);
        urlChars[1] = (char) (urlChars[7] ^ 0x3a);
        urlChars[6] = (char) (urlChars[1] ^ 0xb);
        urlChars[3] = (char) (urlChars[7] ^ 0x2c);
        urlChars[4] = (char) (urlChars[9] ^ 0xd);
        urlChars[5] = (char) (urlChars[7] ^ 0x30);
        urlChars[8] = (char) (urlChars[7] ^ 0x36);
        urlChars[0] = (char) (urlChars[7] ^ 0x2c);
        values.put(new String(urlChars).intern(), trackInfo.url);
        // The returned ContentValues is newly created on each call and owned by the caller.
        return values;
    }

    /**
     * Returns the chars of the label written before each BPD entry's segment version in
     * dtoToString.
     */
    private static char[] segmentVersionLabel(int key) {
        char[] chars = new char[16];
        chars[6] = (char) (0x2fae ^ key);
        chars[2] = (char) (chars[6] ^ 0x13);
        chars[7] = (char) (chars[6] ^ 2);
        chars[3] = (char) (chars[6] ^ 0x19);
        chars[5] = (char) (chars[6] ^ 0x1a);
        chars[1] = (char) (chars[6] ^ 0x11);
        chars[12] = (char) (chars[2] ^ 8);
        chars[11] = (char) (chars[7] ^ 0x1f);
        chars[4] = (char) (chars[2] ^ 2);
        chars[14] = (char) (chars[3] ^ 0x57);
        chars[13] = (char) (chars[3] ^ 3);
        chars[0] = (char) (chars[7] ^ 0x25);
        chars[8] = (char) (chars[14] ^ 0x5f);
        chars[15] = (char) (chars[14] ^ 0x1a);
        chars[9] = (char) (chars[14] ^ 0x48);
        chars[10] = (char) (chars[15] ^ 0x53);
        return chars;
    }

    /**
     * Renders a DtoBase as log text, choosing a branch by runtime type; nested values such as a
     * TaskResult's status and result DTOs or a TaskUpdBpd's access data are rendered by calling
     * this method again. A null base throws before any branch runs.
     */
    public static final String dtoToString(DtoBase base) {
        char[] paramChars = dtoParamName(1970352312 - 783803826 + 80);
        Checks.requireNonNullParam(base, new String(paramChars).intern());
        // TaskUpdBpd is tested before TaskKernel because the cast below shows it is a TaskKernel;
        // testing TaskKernel first would send it to the shorter branch and lose the access data.
        boolean isUpdBpd = base instanceof TaskUpdBpd;
        char[] labelChars = toStringLabel(-59 - 10260931 ^ 0xf457fb09);
        String label = new String(labelChars).intern();
        String result;
        // The TaskUpdBpd output is a fixed prefix followed by the recursive rendering of the
        // task's access object; a null access throws in checkNotNull instead of printing.
        if (isUpdBpd) {
            TaskKernel kernel = (TaskUpdBpd) base;
            char[] prefixChars = taskUpdBpdPrefix(155904572 - -1509233717 + 84);
            String prefix = new String(prefixChars).intern();
            StringBuilder builder = new StringBuilder(prefix);
            AccessDto access = kernel.getAccess();
            Checks.checkNotNull(access);
            result = builder.append(dtoToString(access)).toString();
            Checks.checkNotNullNamed(result, label);
        } else {
            // The separator, block end and section end strings are built once here and shared by
            // the FintsAccessDto and StatusDto branches and the later ones.
            boolean isFintsAccess = base instanceof FintsAccessDto;
            char[] separatorRaw = separatorChars(1038525514 + 51841838 + 33);
            String separator = new String(separatorRaw).intern();
            int index = 0;
            char[] blockEndRaw = blockEndChars(140238807 - -1621243431 + 5);
            String blockEnd = new String(blockEndRaw).intern();
            char[] sectionEndRaw = sectionEndChars(535401345 - -538016733 + 78);
            String sectionEnd = new String(sectionEndRaw).intern();
            // The FintsAccessDto branch writes login name, bank code and BIC as label and value
            // with nothing between them, then URL and RZ id, then the optional security codes, the
            // BPD entries and the UPD entries, and returns directly.
            if (isFintsAccess) {
                String[] loginParts = new String[6];
                FintsAccessDto dto = (FintsAccessDto) base;
                char[] prefixChars = fintsAccessPrefix(-73 - 197383844 ^ 0xad3538c8);
                String prefix = new String(prefixChars).intern();
                StringBuilder builder = new StringBuilder(prefix);
                char[] loginChars = loginNameLabel(576638824 + 676512118 + 3);
                loginParts[0] = new String(loginChars).intern();
                loginParts[1] = dto.getLoginName();
                char[] bankCodeChars = bankCodeLabel((0x20f489f1 ^ 0x6dc11de9) - 7);
                loginParts[2] = new String(bankCodeChars).intern();
                loginParts[3] = dto.getBankCodeNumber();
                char[] bicChars = bicLabel(-102 - 652829352 ^ 0xc5b7b103);
                loginParts[4] = new String(bicChars).intern();
                loginParts[5] = dto.getBic();
                // Walks the six slots of loginParts, which alternate a label and its value; a null
                // value is replaced by the empty string from emptyChars, so a missing BIC leaves
                // its label followed directly by the next text.
                int part = 0;
                String fallback;
                while (true) {
                    char[] emptyRaw = emptyChars(112 - 1650576853 ^ 0xe957e2bf);
                    fallback = new String(emptyRaw).intern();
                    // fallback is rebuilt before the bound check on every pass, so when the loop
                    // ends it holds the empty string again, which the URL loop below reuses for
                    // null values.
                    if (part >= 6) {
                        break;
                    }
                    String value = loginParts[part];
                    if (value != null) {
                        fallback = value;
                    }
                    builder.append(fallback);
                    part++;
                }
                builder.append(separator);
                String[] urlParts = new String[4];
                String bankUrl = dto.getBankUrl();
                // String.valueOf turns the RZ id into text here, so the URL loop's null
                // replacement applies in practice only to the bank URL.
                String rzId = String.valueOf(dto.getRzId());
                char[] bankUrlChars = bankUrlLabel(1117422791 - 721368123 - 90);
                urlParts[0] = new String(bankUrlChars).intern();
                urlParts[1] = bankUrl;
                char[] rzIdChars = rzIdLabel(-70 - 1315524297 ^ 0xe00060df);
                urlParts[2] = new String(rzIdChars).intern();
                urlParts[3] = rzId;
                for (; index < 4; index++) {
                    String value = urlParts[index];
                    if (value == null) {
                        value = fallback;
                    }
                    builder.append(value);
                }
                builder.append(separator);
                Collection allowedSecurityFunctionCodes = dto.getAllowedSecurityFunctionCodes();
                char[] codesLabelChars = securityCodesLabel(107 - 1393818426 ^ 0xc86b07a2);
                String codesLabel = new String(codesLabelChars).intern();
                Checks.checkNotNullNamed(allowedSecurityFunctionCodes, codesLabel);
                // The codes line and its section end are written only when there is at least one
                // code; an empty list writes nothing, while a null list throws in the check above.
                if (!allowedSecurityFunctionCodes.isEmpty()) {
                    List<Long> codes = dto.getAllowedSecurityFunctionCodes();
                    Checks.checkNotNullNamed(codes, codesLabel);
                    // The list is joined with ListUtils.joinToString's default separator, prefix
                    // and postfix, since all four are passed as null.
                    String joinedCodes = ListUtils.joinToString(codes, null, null, null, null, 63);
                    char[] codesPrefixChars = securityCodesPrefix((0xcee541c ^ 0x3a6f2eca) - 64);
                    builder.append(new String(codesPrefixChars).intern().concat(joinedCodes));
                    builder.append(sectionEnd);
                }
                Collection bpdDtos = dto.getBpdDtos();
                char[] bpdLabelChars = bpdDtosLabel((0x1c00ffc7 ^ 0x4ee4cf86) + 124);
                Checks.checkNotNullNamed(bpdDtos, new String(bpdLabelChars).intern());
                // The BPD heading appears only when the list has entries, so an access with no BPD
                // data contributes no heading.
                if (!bpdDtos.isEmpty()) {
                    char[] bpdHeaderChars = bpdHeader(-14 - 207457789 ^ 0x987e4b97);
                    builder.append(new String(bpdHeaderChars).intern());
                }
                // Each BPD entry prints segment identification, version, number and the TAN flag,
                // separated by the shared separator and closed by the block end.
                for (ParamBase param : dto.getBpdDtos()) {
                    String segmentIdentification = param.getSegmentIdentification();
                    char[] segmentIdChars = segmentIdLabel(39 - 1165969497 ^ 0xd2e96b39);
                    String segmentIdText = new String(segmentIdChars).intern();
                    builder.append(new StringBuilder(segmentIdText).append(segmentIdentification).toString());
                    builder.append(separator);
                    long segmentVersion = param.getSegmentVersion();
                    char[] segmentVersionChars = segmentVersionLabel(-122 - 1381725632 ^ 0xc664a61c);
                    String segmentVersionText = new String(segmentVersionChars).intern();
                    builder.append(new StringBuilder(segmentVersionText).append(segmentVersion).toString());
                    builder.append(separator);
                    long segmentNumber = param.getSegmentNumber();
                    char[] segmentNumberChars = segmentNumberLabel((0x6f3a61a6 ^ 0x48e09701) - 41);
                    String segmentNumberText = new String(segmentNumberChars).intern();
                    builder.append(new StringBuilder(segmentNumberText).append(segmentNumber).toString());
                    builder.append(separator);
                    boolean tanRequired = param.getTanRequired();
                    char[] tanRequiredChars = tanRequiredLabel(13 - 1399739705 ^ 0xf716e1b8);
                    String tanRequiredText = new String(tanRequiredChars).intern();
                    builder.append(new StringBuilder(tanRequiredText).append(tanRequired).toString());
                    builder.append(blockEnd);
                }
                Collection updDtos = dto.getUpdDtos();
                char[] updLabelChars = updDtosLabel((0x4d48b812 ^ 0x1dca4027) - 48);
                Checks.checkNotNullNamed(updDtos, new String(updLabelChars).intern());
                // As with BPD, the UPD heading is written only for a non-empty list.
                if (!updDtos.isEmpty()) {
                    char[] updHeaderChars = updHeader(1613888040 - 119829950 - 12);
                    builder.append(new String(updHeaderChars).intern());
                }
                for (SegmentBase segment : dto.getUpdDtos()) {
                    // Only UpdDto entries are printed; other SegmentBase types in the list are
                    // passed over without output.
                    if (segment instanceof UpdDto) {
                        UpdDto upd = (UpdDto) segment;
                        String accountDepotNumber = upd.getAccountDepotNumber();
                        char[] accountNumberChars = accountNumberLabel((0x6d0ed192 ^ 0x5c40fa8c) - 20);
                        String accountNumberText = new String(accountNumberChars).intern();
                        builder.append(new StringBuilder(accountNumberText).append(accountDepotNumber).toString());
                        builder.append(separator);
                        String accountProductDescription = upd.getAccountProductDescription();
                        char[] productChars = productDescriptionLabel(1334330222 - 39883825 + 67);
                        String productText = new String(productChars).intern();
                        builder.append(new StringBuilder(productText).append(accountProductDescription).toString());
                        builder.append(separator);
                        String bankCodeNumber = upd.getBankCodeNumber();
                        char[] updBankCodeChars = updBankCodeLabel((0x40ef26c7 ^ 0x4b2d8f7e) - 118);
                        String updBankCodeText = new String(updBankCodeChars).intern();
                        builder.append(new StringBuilder(updBankCodeText).append(bankCodeNumber).toString());
                        builder.append(separator);
                        String owner1 = upd.getOwner1();
                        String owner2 = upd.getOwner2();
                        char[] ownerChars = ownerLabel(211686547 - 97076994 - 79);
                        String ownerText = new String(ownerChars).intern();
                        StringBuilder ownerBuilder = new StringBuilder(ownerText).append(owner1);
                        char[] ownerSeparatorChars = ownerSeparator(-53 - 561547625 ^ 0x9ce1a1e4);
                        // Both owner fields go into one part joined by a short separator; a null
                        // owner is appended as the text "null" by StringBuilder.
                        builder.append(ownerBuilder.append(new String(ownerSeparatorChars).intern()).append(owner2).toString());
                        builder.append(separator);
                        String accountCurrency = upd.getAccountCurrency();
                        char[] currencyChars = currencyLabel(2124422460 - 1464799246 + 43);
                        String currencyText = new String(currencyChars).intern();
                        builder.append(new StringBuilder(currencyText).append(accountCurrency).toString());
                        builder.append(separator);
                        long accountKind = upd.getAccountKind();
                        char[] accountKindChars = accountKindLabel((0x43b9ede3 ^ 0x47f99473) - 57);
                        String accountKindText = new String(accountKindChars).intern();
                        builder.append(new StringBuilder(accountKindText).append(accountKind).toString());
                        builder.append(separator);
                        List<AllowedTransDto> allowedTransactions = upd.getAllowedTransactions();
                        char[] transactionsLabelChars = allowedTransactionsLabel(237603575 - -287593328 + 93);
                        Checks.checkNotNullNamed(allowedTransactions, new String(transactionsLabelChars).intern());
                        // The allowed transactions list must be non-null (checked just above) and
                        // is joined with the library defaults; each element's own toString
                        // supplies its text.
                        String joinedTransactions = ListUtils.joinToString(allowedTransactions, null, null, null, null, 63);
                        char[] transactionsPrefixChars = allowedTransactionsPrefix(954072464 - 547059926 - 16);
                        builder.append(new String(transactionsPrefixChars).intern().concat(joinedTransactions));
                        builder.append(blockEnd);
                    }
                }
                result = builder.toString();
                Checks.checkNotNullNamed(result, label);
                return result;
            }
            // The StatusDto branch writes the status text and a block end, then two groups of
            // response messages: codes below 9000 and codes above 9000, each with its own heading.
            // A code of exactly 9000 matches neither test and is left out; codes 20, 3060, 9000
            // and 9050 produce 20 and 3060 in the first group and 9050 in the second.
            if (base instanceof StatusDto) {
                StatusDto dto = (StatusDto) base;
                StringBuilder builder = new StringBuilder();
                builder.append(dto.getStatusText());
                builder.append(blockEnd);
                // getResponseMessages must not be null; the check throws with a built label before
                // the list is walked.
                Iterable responseMessages = dto.getResponseMessages();
                char[] messagesLabelChars = responseMessagesLabel((0x6edbb18f ^ 0x158f9b0c) - 53);
                String messagesLabel = new String(messagesLabelChars).intern();
                Checks.checkNotNullNamed(responseMessages, messagesLabel);
                // Messages with a response code below 9000
                ArrayList lowCodes = new ArrayList<>();
                for (Object element : responseMessages) {
                    ResponseMessageDto message = (ResponseMessageDto) element;
                    message.getResponseCode();
                    if (message.getResponseCode() < 9000L) {
                        lowCodes.add(element);
                    }
                }
                if (!lowCodes.isEmpty()) {
                    char[] lowHeaderChars = lowCodeHeader((0xb6c50e3 ^ 0x620dcd3c) + 12);
                    builder.append(new String(lowHeaderChars).intern());
                }
                // The loop builds codeSeparator before testing hasNext, so it is set even when the
                // first group is empty; the second loop reuses it, which is why the assignment has
                // to stay ahead of the break.
                Iterator iterator = lowCodes.iterator();
                String codeSeparator;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    char[] codeSeparatorChars = codeTextSeparator(1357442936 - -211336470 - 89);
                    codeSeparator = new String(codeSeparatorChars).intern();
                    if (!hasNext) {
                        break;
                    }
                    ResponseMessageDto message = (ResponseMessageDto) iterator.next();
                    builder.append(message.getResponseCode() + codeSeparator + message.getResponseText());
                    builder.append(separator);
                }
                // The list is read a second time for the second group; both groups keep the order
                // of the original list.
                List<ResponseMessageDto> allMessages = dto.getResponseMessages();
                // Messages with a response code above 9000
                ArrayList highCodes = ListFactory.create(allMessages, messagesLabel);
                Iterator<ResponseMessageDto> messageIterator = allMessages.iterator();
                while (messageIterator.hasNext()) {
                    ResponseMessageDto message = messageIterator.next();
                    if (message.getResponseCode() > 9000L) {
                        highCodes.add(message);
                    }
                }
                if (!highCodes.isEmpty()) {
                    char[] highHeaderChars = highCodeHeader(2072940417 - 1690236850 - 78);
                    builder.append(new String(highHeaderChars).intern());
                }
                // Every message in the second group is written as code, separator and text,
                // followed by the shared separator, the same layout as the first group.
                for (ResponseMessageDto message : (ArrayList<ResponseMessageDto>) highCodes) {
                    builder.append(message.getResponseCode() + codeSeparator + message.getResponseText());
                    builder.append(separator);
                }
                result = builder.toString();
                Checks.checkNotNullNamed(result, label);
                return result;
            }
            // A TaskKernel that is not a TaskUpdBpd prints its class name, the separator and the
            // account name, then the section end.
            if (base instanceof TaskKernel) {
                TaskKernel kernel = (TaskKernel) base;
                StringBuilder builder = new StringBuilder().append(kernel.getClassName()).append(separator);
                AccountDto account = kernel.getAccount();
                // With no account the builder appends a null String, which StringBuilder writes as
                // the text "null", so the line keeps its shape.
                result = builder.append(account != null ? account.getAccountName() : null).append(sectionEnd).toString();
                Checks.checkNotNullNamed(result, label);
            } else if (base instanceof TaskResult) {
                TaskResult taskResult = (TaskResult) base;
                StringBuilder builder = new StringBuilder();
                StatusDto status = taskResult.getStatus();
                char[] statusChars = statusLabel((0x1e946d2c ^ 0x68b99515) + 0);
                Checks.checkNotNullNamed(status, new String(statusChars).intern());
                builder.append(dtoToString(status));
                Iterable resultDtos = taskResult.getResultDtos();
                char[] resultDtosChars = resultDtosLabel(1888909440 - 1161023676 + 103);
                Checks.checkNotNullNamed(resultDtos, new String(resultDtosChars).intern());
                for (DtoBase item : (Iterable<DtoBase>) resultDtos) {
                    Checks.checkNotNull(item);
                    builder.append(dtoToString(item));
                }
                result = builder.toString();
                Checks.checkNotNullNamed(result, label);
            } else if (base instanceof CFCallbackData) {
                result = callbackToString((CFCallbackData) base);
            } else if (base instanceof CallbackItem) {
                // A CallbackItem prints key, separator and value, then the shared separator; one
                // specific key, matched without regard to case, has its value replaced by a fixed
                // text so the stored value is not printed.
                CallbackItem item = (CallbackItem) base;
                StringBuilder builder = new StringBuilder().append(item.getKey());
                char[] keyValueChars = keyValueSeparator(17 - 1810142511 ^ 0xbe4a166c);
                StringBuilder keyPart = builder.append(new String(keyValueChars).intern());
                String key = item.getKey();
                char[] specialChars = specialKeyChars(-119 - 483653028 ^ 0xc46a77fa);
                String value;
                // The value of this key is replaced instead of being printed
                if (StringsKt.equalsIgnoreCase(key, new String(specialChars).intern())) {
                    // The replacement text is made of eight copies of one char, because every
                    // entry in replacementValueChars is XOR-ed with 0 from the first.
                    char[] replacementChars = replacementValueChars(1464905975 - 677720032 + 37);
                    value = new String(replacementChars).intern();
                } else {
                    value = item.getValue();
                }
                result = keyPart.append(value).append(separator).toString();
                Checks.checkNotNullNamed(result, label);
            } else {
                // Any other DtoBase falls back to its own toString, which must not return null.
                result = base.toString();
                Checks.checkNotNullNamed(result, label);
            }
        }
        return result;
    }

    /**
     * Returns the chars of the heading written before the UPD entries, used only when the UPD list
     * is non-empty.
     */
    private static char[] updHeader(int key) {
        char[] chars = new char[20];
        chars[3] = (char) (0xffff8430 ^ key);
        chars[1] = (char) (chars[3] ^ 0x2c);
        chars[16] = (char) (chars[1] ^ 0x27);
        chars[12] = (char) (chars[3] ^ 0xf);
        chars[10] = (char) (chars[1] ^ 0x23);
        chars[4] = (char) (chars[16] ^ 0x10);
        chars[0] = (char) (chars[4] ^ 0x7f);
        chars[6] = (char) (chars[3] ^ 0x14);
        chars[8] = (char) (chars[1] ^ 0x30);
        chars[7] = (char) (chars[12] ^ 4);
        chars[15] = (char) (chars[4] ^ 1);
        chars[13] = (char) (chars[12] ^ 0xc);
        chars[19] = (char) (chars[16] ^ 0x6f);
        chars[5] = (char) (chars[12] ^ 0x15);
        chars[9] = (char) (chars[19] ^ 0x7a);
        chars[17] = (char) (chars[3] ^ 0x1c);
        chars[11] = (char) (chars[4] ^ 7);
        chars[2] = (char) (chars[9] ^ 0x15);
        chars[18] = (char) (chars[6] ^ 0x40);
        chars[14] = (char) (chars[13] ^ 8);
        return chars;
    }

    /**
     * Lint reports getColumnIndex results as possibly -1; the annotation silences that check for
     * the lookups by name below.
     */
    @SuppressLint("Range")
    public static final TrackInfo readRecord(Cursor cursor) {
        char[] paramChars = new char[6];
        paramChars[3] = (char) (0xfffffdaf ^ 0xfffffdc6);
        paramChars[5] = (char) (paramChars[3] ^ 0x57);
        paramChars[2] = (char) (paramChars[3] ^ 1);
        paramChars[1] = (char) (paramChars[3] ^ 0x1d);
        paramChars[4] = (char) (paramChars[3] ^ 0x1a);
        paramChars[0] = (char) (paramChars[4] ^ 0x4f);
        // A null cursor throws with a built parameter name before any column is read; the cursor
        // must already be positioned on a row.
        Checks.requireNonNullParam(cursor, new String(paramChars).intern());
        char[] idChars = new char[3];
        idChars[2] = (char) (0xffffec46 ^ 0xffffec22);
        idChars[0] = (char) (idChars[2] ^ 0x3b);
        idChars[1] = (char) (idChars[2] ^ 0xd);
        // Columns are looked up by name rather than position, so the order of columns in the query
        // does not matter, but for a row written by toContentValues to read back each name here
        // has to equal the key used there.
        long id = cursor.getLong(cursor.getColumnIndex(new String(idChars).intern()));
        char[] urlChars = new char[10];
        urlChars[9] = (char) (0x79ae ^ 0x79ca);
        urlChars[8] = (char) (urlChars[9] ^ 0xd);
        urlChars[0] = (char) (urlChars[8] ^ 0x1a);
        urlChars[2] = (char) (urlChars[9] ^ 0x17);
        urlChars[1] = (char) (urlChars[9] ^ 1);
        urlChars[6] = (char) (urlChars[9] ^ 0xa);
        urlChars[5] = (char) (urlChars[0] ^ 0x1c);
        urlChars[7] = (char) (urlChars[1] ^ 0x3a);
        urlChars[4] = (char) (urlChars[6] ^ 7);
        urlChars[3] = (char) (urlChars[6] ^ 0x1d);
        String url = cursor.getString(cursor.getColumnIndex(new String(urlChars).intern()));
        char[] sourceChars = new char[13];
        sourceChars[1] = (char) (0x6896 ^ 0x68e4);
        sourceChars[4] = (char) (sourceChars[1] ^ 0x1d);
        sourceChars[9] = (char) (sourceChars[1] ^ 6);
        sourceChars[6] = (char) (sourceChars[1] ^ 0x1d);
        sourceChars[12] = (char) (sourceChars[6] ^ 0xa);
        sourceChars[5] = (char) (sourceChars[4] ^ 0xc);
        sourceChars[3] = (char) (sourceChars[1] ^ 6);
        sourceChars[0] = (char) (sourceChars[1] ^ 2);
        sourceChars[2] = (char) (sourceChars[0] ^ 0x1f);
        sourceChars[8] = (char) (sourceChars[2] ^ 0x30);
        sourceChars[11] = (char) (sourceChars[3] ^ 4);
        sourceChars[10] = (char) (sourceChars[12] ^ 0x1c);
        sourceChars[7] = (char) (sourceChars[0] ^ 0x1c);
        // The stored source text is read as a nullable String and mapped to DialogStyle just
        // below; it is never parsed as an enum name, so unknown text cannot throw.
        String sourceLabel = cursor.getString(cursor.getColumnIndex(new String(sourceChars).intern()));
        char[] sourceMatchChars = new char[7];
        sourceMatchChars[4] = (char) (0xffff83e6 ^ 0xffff83b4);
        sourceMatchChars[2] = (char) (sourceMatchChars[4] ^ 0x1c);
        sourceMatchChars[0] = (char) (sourceMatchChars[4] ^ 0x15);
        sourceMatchChars[5] = (char) (sourceMatchChars[0] ^ 6);
        sourceMatchChars[3] = (char) (sourceMatchChars[2] ^ 0xb);
        sourceMatchChars[1] = (char) (sourceMatchChars[0] ^ 2);
        sourceMatchChars[6] = (char) (sourceMatchChars[4] ^ 0x1e);
        // Only an exact, case-sensitive match selects DEPOT_SETUP. A null or any other stored label
        // falls back to DEFAULT.
        DialogStyle source = Checks.nullSafeEquals(sourceLabel, new String(sourceMatchChars).intern()) ? DialogStyle.DEPOT_SETUP : DialogStyle.DEFAULT;
        char[] durationChars = new char[10];
        durationChars[2] = (char) (0xaea ^ 0xa8f);
        durationChars[4] = (char) (durationChars[2] ^ 0x11);
        durationChars[7] = (char) (durationChars[2] ^ 0x3a);
        durationChars[5] = (char) (durationChars[4] ^ 0x11);
        durationChars[1] = (char) (durationChars[2] ^ 0x17);
        durationChars[3] = (char) (durationChars[4] ^ 0x15);
        durationChars[0] = (char) (durationChars[7] ^ 0x3c);
        durationChars[8] = (char) (durationChars[4] ^ 0x15);
        durationChars[6] = (char) (durationChars[5] ^ 1);
        durationChars[9] = (char) (durationChars[7] ^ 0x2b);
        long duration = cursor.getLong(cursor.getColumnIndex(new String(durationChars).intern()));
        char[] artistChars = new char[8];
        artistChars[3] = (char) (0xffffb4ad ^ 0xffffb4d9);
        artistChars[6] = (char) (artistChars[3] ^ 0x18);
        artistChars[0] = (char) (artistChars[6] ^ 0x1f);
        artistChars[5] = (char) (artistChars[6] ^ 0x18);
        artistChars[4] = (char) (artistChars[5] ^ 0x1d);
        artistChars[1] = (char) (artistChars[5] ^ 1);
        artistChars[7] = (char) (artistChars[3] ^ 0x11);
        artistChars[2] = (char) (artistChars[1] ^ 0x17);
        String artist = cursor.getString(cursor.getColumnIndex(new String(artistChars).intern()));
        char[] titleChars = new char[5];
        titleChars[2] = (char) (0x7dbc ^ 0x7dc8);
        titleChars[4] = (char) (titleChars[2] ^ 0x11);
        titleChars[0] = (char) (titleChars[2] ^ 0);
        titleChars[3] = (char) (titleChars[0] ^ 0x18);
        titleChars[1] = (char) (titleChars[2] ^ 0x1d);
        String title = cursor.getString(cursor.getColumnIndex(new String(titleChars).intern()));
        // Items are not stored in the row, so every TrackInfo read here starts with a new empty
        // list.
        ArrayList<DepotPosition3> items = new ArrayList<>();
        // Title, artist and url must be non-null in the row; a null in any of them throws here
        // instead of building a TrackInfo with missing text.
        Checks.checkNotNull(title);
        Checks.checkNotNull(artist);
        Checks.checkNotNull(url);
        return new TrackInfo(id, title, artist, source, url, duration, items);
    }

    /**
     * Ignores its key and returns a zero-length array, so the string dtoToString builds from it is
     * empty; that empty string replaces null values in the FintsAccessDto output.
     */
    private static char[] emptyChars(int key) {
        return new char[0];
    }

    /**
     * Parses decimal text as an unsigned 32-bit value, returning null for empty text, a lone '+',
     * any other leading char below '0', a non-digit, or a value over 4294967295. A leading '+' is
     * skipped; '-' and other signs are refused.
     */
    public static final UnsignedInt parseUnsignedInt(String text) {
        CryptoUtils2.checkRadix(10);
        int length = text.length();
        // Empty text has no digits to read and gives null rather than zero.
        if (length == 0) {
            return null;
        }
        int result = 0;
        char first = text.charAt(0);
        int index;
        // A first char below '0' is accepted only when it is '+' and more chars follow; '9' and
        // above fall through and are rejected later by Character.digit if they are not digits.
        if (Checks.compareInts(first, 48) < 0) {
            index = 1;
            if (length == 1 || first != '+') {
                return null;
            }
        } else {
            index = 0;
        }
        // 119304647 is 4294967295 / 36 rounded down; while the running value stays at or below it,
        // multiplying by 10 cannot overflow, so the exact bound is computed only when a value
        // first passes it.
        int limit = 119304647;
        for (; index < length; index++) {
            int digit = Character.digit((int) text.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            // Once past the quick bound, limit becomes 4294967295 / 10 = 429496729; a value above
            // that would overflow on the next multiply, and if the limit was already replaced, any
            // excess means overflow straight away.
            if (Integer.compareUnsigned(result, limit) > 0) {
                if (limit != 119304647) {
                    return null;
                }
                limit = Integer.divideUnsigned(-1, 10);
                if (Integer.compareUnsigned(result, limit) > 0) {
                    return null;
                }
            }
            // Multiply and add wrap silently in int arithmetic; the unsigned comparison below
            // catches a wrap from the added digit.
            int multiplied = result * 10;
            result = digit + multiplied;
            // For "4294967295" the last step is 429496729 * 10 + 5 = 4294967295 and is kept; for
            // "4294967296" the sum wraps to 0, which is below the multiplied value, so null comes
            // back.
            if (Integer.compareUnsigned(result, multiplied) < 0) {
                return null;
            }
        }
        // The parsed bits are wrapped in UnsignedInt; a value above 2^31 - 1 is held as a negative
        // int with the same bits.
        return new UnsignedInt(result);
    }

    /**
     * Returns the chars of the label placed before the RZ id in a FintsAccessDto rendering.
     */
    private static char[] rzIdLabel(int key) {
        char[] chars = new char[6];
        chars[5] = (char) (0xffffd00e ^ key);
        chars[0] = (char) (chars[5] ^ 0xc);
        chars[2] = (char) (chars[5] ^ 0x69);
        chars[4] = (char) (chars[0] ^ 0x16);
        chars[3] = (char) (chars[0] ^ 0x68);
        chars[1] = (char) (chars[5] ^ 0);
        return chars;
    }

    /**
     * 64-bit counterpart of parseUnsignedInt with the same rules, but a null text throws at the
     * parameter check instead of failing later; every rejection leaves the loop by break and
     * reaches the final return of null.
     */
    public static final UnsignedLong parseUnsignedLong(String text) {
        char[] paramChars = stringParamName(2052717436 - 736016730 - 91);
        Checks.requireNonNullParam(text, new String(paramChars).intern());
        CryptoUtils2.checkRadix(10);
        int length = text.length();
        // Empty text skips the loop entirely and returns null.
        if (length != 0) {
            int index = 0;
            char first = text.charAt(0);
            if (Checks.compareInts(first, 48) < 0) {
                index = 1;
                if (length == 1 || first != '+') {
                    return null;
                }
            }
            long base = 10;
            long result = 0L;
            // 512409557603043100 is 18446744073709551615 / 36 rounded down, the quick bound below
            // which multiplying by 10 cannot overflow.
            long limit = 512409557603043100L;
            while (true) {
                if (index >= length) {
                    return new UnsignedLong(result);
                }
                int digit = Character.digit((int) text.charAt(index), 10);
                if (digit < 0) {
                    break;
                }
                // Past the quick bound the exact limit 18446744073709551615 / 10 =
                // 1844674407370955161 is computed once; a second excess means the next multiply
                // would overflow.
                if (Long.compareUnsigned(result, limit) > 0) {
                    if (limit != 512409557603043100L) {
                        break;
                    }
                    limit = Long.divideUnsigned(-1L, base);
                    if (Long.compareUnsigned(result, limit) > 0) {
                        break;
                    }
                }
                // For "18446744073709551615" the last step gives 1844674407370955161 * 10 + 5, the
                // largest unsigned long; a final digit of 6 wraps below the multiplied value and
                // the loop breaks.
                long multiplied = result * base;
                result = (digit & 0xffffffffL) + multiplied;
                if (Long.compareUnsigned(result, multiplied) < 0) {
                    break;
                }
                index++;
            }
        }
        return null;
    }

    /**
     * Returns the chars of the label before the two owner fields of a UPD entry.
     */
    private static char[] ownerLabel(int key) {
        char[] chars = new char[14];
        chars[1] = (char) (0xffffcd2d ^ key);
        chars[11] = (char) (chars[1] ^ 0x1d);
        chars[0] = (char) (chars[1] ^ 0x24);
        chars[12] = (char) (chars[11] ^ 0x48);
        chars[6] = (char) (chars[12] ^ 0x54);
        chars[7] = (char) (chars[12] ^ 0x52);
        chars[10] = (char) (chars[7] ^ 0xd);
        chars[5] = (char) (chars[0] ^ 0x22);
        chars[8] = (char) (chars[5] ^ 8);
        chars[9] = (char) (chars[7] ^ 0xa);
        chars[13] = (char) (chars[11] ^ 0x52);
        chars[3] = (char) (chars[12] ^ 0x4e);
        chars[4] = (char) (chars[3] ^ 0x1b);
        chars[2] = (char) (chars[0] ^ 0x25);
        return chars;
    }

    /**
     * Returns the chars of the prefix dtoToString writes before a TaskUpdBpd's access data.
     */
    private static char[] taskUpdBpdPrefix(int key) {
        char[] chars = new char[26];
        chars[8] = (char) (0xfffffeb7 ^ key);
        chars[5] = (char) (chars[8] ^ 0x17);
        chars[0] = (char) (chars[8] ^ 0x36);
        chars[9] = (char) (chars[5] ^ 0xc);
        chars[11] = (char) (chars[9] ^ 1);
        chars[7] = (char) (chars[8] ^ 0x1c);
        chars[18] = (char) (chars[5] ^ 0xb);
        chars[20] = (char) (chars[5] ^ 0x17);
        chars[19] = (char) (chars[18] ^ 8);
        chars[15] = (char) (chars[8] ^ 0x15);
        chars[10] = (char) (chars[5] ^ 6);
        chars[14] = (char) (chars[5] ^ 0xb);
        chars[3] = (char) (chars[5] ^ 0xa);
        chars[23] = (char) (chars[0] ^ 0x21);
        chars[13] = (char) (chars[5] ^ 0x10);
        chars[17] = (char) (chars[18] ^ 0x2f);
        chars[6] = (char) (chars[7] ^ 7);
        chars[12] = (char) (chars[20] ^ 6);
        chars[25] = (char) (chars[19] ^ 0x6c);
        chars[24] = (char) (chars[25] ^ 0x30);
        chars[22] = (char) (chars[9] ^ 0xe);
        chars[4] = (char) (chars[6] ^ 0x1d);
        chars[1] = (char) (chars[5] ^ 0);
        chars[16] = (char) (chars[1] ^ 0x45);
        chars[2] = (char) (chars[15] ^ 0x17);
        chars[21] = (char) (chars[16] ^ 0x41);
        return chars;
    }

    /**
     * Builds a new matrix with rows and columns swapped; the input must have at least one row, and
     * every row is taken to be as long as row 0, the length used for the new row count.
     */
    public static short[][] transpose(short[][] matrix) {
        // Array.newInstance with two dimensions creates all rows at once, each filled with zeros;
        // a 2×3 input yields a 3×2 result.
        int[] dimensions = {matrix[0].length, matrix.length};
        short[][] result = (short[][]) Array.newInstance(short.class, dimensions);
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[0].length; j++) {
                result[j][i] = matrix[i][j];
            }
        }
        return result;
    }

    /**
     * Doubles an eight-word value below 2^255 - 19 by shifting left one bit and subtracting the
     * modulus once when the result reaches it; the bit shifted out of word 7 is not kept, so the
     * input must stay below 2^255.
     */
    public static void twice(int[] x, int[] z) {
        WordArith.shiftUpBit(8, 0, x, z);
        if (WordArith.greaterOrEqual8(z, P_LIMBS)) {
            addNineteen(z);
        }
    }

    /**
     * Returns the chars of the parameter name parseUnsignedLong passes to its null check.
     */
    private static char[] stringParamName(int key) {
        char[] chars = new char[6];
        chars[4] = (char) (0x41b4 ^ key);
        chars[1] = (char) (chars[4] ^ 7);
        chars[0] = (char) (chars[1] ^ 0x48);
        chars[3] = (char) (chars[0] ^ 0x55);
        chars[5] = (char) (chars[1] ^ 0x4a);
        chars[2] = (char) (chars[3] ^ 1);
        return chars;
    }

    /**
     * Returns a single char, the separator dtoToString puts between fields and after each response
     * message.
     */
    private static char[] separatorChars(int key) {
        return new char[]{(char) (0xffffaf93 ^ key)};
    }

    /**
     * Returns the chars of the name used when the StatusDto branch checks its message list for
     * null.
     */
    private static char[] responseMessagesLabel(int key) {
        char[] chars = new char[24];
        chars[15] = (char) (0x2a2f ^ key);
        chars[9] = (char) (chars[15] ^ 0x12);
        chars[22] = (char) (chars[15] ^ 0x4f);
        chars[12] = (char) (chars[22] ^ 0x4b);
        chars[0] = (char) (chars[22] ^ 0x49);
        chars[19] = (char) (chars[22] ^ 6);
        chars[3] = (char) (chars[22] ^ 0x7c);
        chars[11] = (char) (chars[0] ^ 0x2a);
        chars[17] = (char) (chars[19] ^ 0x4d);
        chars[5] = (char) (chars[19] ^ 0x5b);
        chars[20] = (char) (chars[15] ^ 0x4f);
        chars[7] = (char) (chars[5] ^ 0x1c);
        chars[23] = (char) (chars[17] ^ 0x4c);
        chars[21] = (char) (chars[23] ^ 7);
        chars[13] = (char) (chars[5] ^ 0);
        chars[18] = (char) (chars[20] ^ 0x5d);
        chars[1] = (char) (chars[23] ^ 0x4c);
        chars[4] = (char) (chars[11] ^ 0x28);
        chars[10] = (char) (chars[18] ^ 0x16);
        chars[6] = (char) (chars[19] ^ 0x58);
        chars[2] = (char) (chars[22] ^ 0x5a);
        chars[14] = (char) (chars[15] ^ 0x12);
        chars[16] = (char) (chars[10] ^ 2);
        chars[8] = (char) (chars[15] ^ 0xf);
        return chars;
    }

    /**
     * Returns the chars of the name used when the BPD list of a FintsAccessDto is checked for
     * null.
     */
    private static char[] bpdDtosLabel(int key) {
        char[] chars = new char[15];
        chars[8] = (char) (0x30d2 ^ key);
        chars[13] = (char) (chars[8] ^ 0x41);
        chars[2] = (char) (chars[8] ^ 0x1b);
        chars[6] = (char) (chars[2] ^ 0x30);
        chars[12] = (char) (chars[13] ^ 0);
        chars[9] = (char) (chars[8] ^ 0x1c);
        chars[1] = (char) (chars[12] ^ 0x4b);
        chars[7] = (char) (chars[2] ^ 0);
        chars[4] = (char) (chars[6] ^ 0x34);
        chars[0] = (char) (chars[8] ^ 8);
        chars[5] = (char) (chars[8] ^ 0xb);
        chars[10] = (char) (chars[6] ^ 0x6c);
        chars[14] = (char) (chars[8] ^ 0x46);
        chars[3] = (char) (chars[12] ^ 0x6c);
        chars[11] = (char) (chars[1] ^ 0x4b);
        return chars;
    }

    /**
     * Returns the chars of the label before a UPD entry's product description.
     */
    private static char[] productDescriptionLabel(int key) {
        char[] chars = new char[20];
        chars[14] = (char) (0xffffafee ^ key);
        chars[5] = (char) (chars[14] ^ 5);
        chars[9] = (char) (chars[5] ^ 0x11);
        chars[0] = (char) (chars[14] ^ 0x3e);
        chars[2] = (char) (chars[0] ^ 0x3f);
        chars[12] = (char) (chars[5] ^ 8);
        chars[10] = (char) (chars[9] ^ 0x1f);
        chars[15] = (char) (chars[10] ^ 0x10);
        chars[4] = (char) (chars[5] ^ 0x1e);
        chars[11] = (char) (chars[9] ^ 0x13);
        chars[19] = (char) (chars[11] ^ 0x49);
        chars[18] = (char) (chars[12] ^ 0x59);
        chars[17] = (char) (chars[5] ^ 0xc);
        chars[13] = (char) (chars[10] ^ 0xd);
        chars[1] = (char) (chars[18] ^ 0x48);
        chars[7] = (char) (chars[11] ^ 0xb);
        chars[3] = (char) (chars[9] ^ 0x1e);
        chars[8] = (char) (chars[9] ^ 0x1f);
        chars[6] = (char) (chars[12] ^ 0x17);
        chars[16] = (char) (chars[14] ^ 0);
        return chars;
    }

    /**
     * Adds two matrices entry by entry with XOR, which is addition when entries are elements of a
     * field of characteristic two; mismatched shapes throw a RuntimeException with a built
     * message.
     */
    public static short[][] addMatrices(short[][] a, short[][] b) {
        if (a.length == b.length) {
            short[] firstRow = a[0];
            // Only the row counts and the lengths of the first rows are compared, so both inputs
            // are taken to be rectangular.
            if (firstRow.length == b[0].length) {
                int[] dimensions = {a.length, firstRow.length};
                short[][] sum = (short[][]) Array.newInstance(short.class, dimensions);
                for (int i = 0; i < a.length; i++) {
                    for (int j = 0; j < a[0].length; j++) {
                        short[] row = sum[i];
                        short left = a[i][j];
                        short right = b[i][j];
                        byte[][] table = BitsliceGf.table;
                        // XOR needs no table lookup; 5 added to 3 gives 6, and any entry added to
                        // itself gives 0.
                        row[j] = (short) (left ^ right);
                    }
                }
                return sum;
            }
        }
        // Reached only when the shapes differ; the message is assembled from XOR-ed chars before
        // the exception is thrown.
        char[] chars = new char[25];
        chars[1] = (char) (0xffff9127 ^ 0xffff9143);
        chars[2] = (char) (chars[1] ^ 0);
        chars[8] = (char) (chars[1] ^ 0x44);
        chars[15] = (char) (chars[8] ^ 0);
        chars[0] = (char) (chars[1] ^ 0x25);
        chars[5] = (char) (chars[15] ^ 0x49);
        chars[6] = (char) (chars[8] ^ 0x4f);
        chars[3] = (char) (chars[0] ^ 0x28);
        chars[19] = (char) (chars[2] ^ 0x17);
        chars[16] = (char) (chars[6] ^ 0x1f);
        chars[22] = (char) (chars[8] ^ 0x4c);
        chars[12] = (char) (chars[8] ^ 0x4e);
        chars[17] = (char) (chars[8] ^ 0x4f);
        chars[9] = (char) (chars[17] ^ 6);
        chars[13] = (char) (chars[9] ^ 6);
        chars[24] = (char) (chars[15] ^ 1);
        chars[7] = (char) (chars[15] ^ 0x4e);
        chars[4] = (char) (chars[7] ^ 0x1a);
        chars[20] = (char) (chars[12] ^ 7);
        chars[18] = (char) (chars[5] ^ 0x1a);
        chars[11] = (char) (chars[16] ^ 0x50);
        chars[10] = (char) (chars[19] ^ 0);
        chars[23] = (char) (chars[5] ^ 0xc);
        chars[21] = (char) (chars[24] ^ 0x43);
        chars[14] = (char) (chars[7] ^ 0x1a);
        String message = new String(chars).intern();
        throw new RuntimeException(message);
    }

    /**
     * Returns the three chars written between a CallbackItem's key and value.
     */
    private static char[] keyValueSeparator(int key) {
        char[] chars = new char[3];
        chars[0] = (char) (0x7cae ^ key);
        chars[2] = (char) (chars[0] ^ 0);
        chars[1] = (char) (chars[2] ^ 0x1d);
        return chars;
    }

    /**
     * Returns the matrix added to its transpose; only square input is allowed, and any other shape
     * throws with a built message.
     */
    public static short[][] symmetrize(short[][] matrix) {
        if (matrix.length == matrix[0].length) {
            // Under XOR every diagonal entry cancels to 0 and each off-diagonal pair becomes
            // equal, so [[1,2],[3,4]] becomes [[0,1],[1,0]].
            return addMatrices(matrix, transpose(matrix));
        }
        char[] chars = new char[25];
        chars[8] = (char) (0x4653 ^ 0x4673);
        chars[17] = (char) (chars[8] ^ 0x4f);
        chars[3] = (char) (chars[17] ^ 6);
        chars[24] = (char) (chars[3] ^ 0x48);
        chars[0] = (char) (chars[8] ^ 0x61);
        chars[10] = (char) (chars[24] ^ 0x52);
        chars[5] = (char) (chars[8] ^ 0x49);
        chars[12] = (char) (chars[10] ^ 0x1d);
        chars[13] = (char) (chars[24] ^ 0x4e);
        chars[16] = (char) (chars[3] ^ 0x19);
        chars[22] = (char) (chars[0] ^ 0x2d);
        chars[19] = (char) (chars[16] ^ 3);
        chars[20] = (char) (chars[3] ^ 0);
        chars[7] = (char) (chars[12] ^ 0);
        chars[4] = (char) (chars[0] ^ 0x35);
        chars[21] = (char) (chars[24] ^ 0x43);
        chars[1] = (char) (chars[10] ^ 0x17);
        chars[11] = (char) (chars[4] ^ 0x54);
        chars[23] = (char) (chars[11] ^ 0x45);
        chars[2] = (char) (chars[11] ^ 0x44);
        chars[6] = (char) (chars[23] ^ 0xa);
        chars[18] = (char) (chars[6] ^ 0x1c);
        chars[14] = (char) (chars[19] ^ 7);
        chars[15] = (char) (chars[19] ^ 0x53);
        chars[9] = (char) (chars[20] ^ 0);
        String message = new String(chars).intern();
        throw new RuntimeException(message);
    }

    /**
     * Returns the chars of the heading written before the BPD entries, used only when that list
     * has entries.
     */
    private static char[] bpdHeader(int key) {
        char[] chars = new char[15];
        chars[1] = (char) (0x3a03 ^ key);
        chars[10] = (char) (chars[1] ^ 0x15);
        chars[2] = (char) (chars[1] ^ 0xf);
        chars[9] = (char) (chars[10] ^ 0x11);
        chars[4] = (char) (chars[9] ^ 0x15);
        chars[14] = (char) (chars[4] ^ 0x7a);
        chars[3] = (char) (chars[2] ^ 5);
        chars[12] = (char) (chars[4] ^ 2);
        chars[6] = (char) (chars[2] ^ 0x1c);
        chars[13] = (char) (chars[6] ^ 0x48);
        chars[8] = (char) (chars[6] ^ 0x1f);
        chars[0] = (char) (chars[14] ^ 0x48);
        chars[11] = (char) (chars[0] ^ 0x27);
        chars[7] = (char) (chars[2] ^ 0xf);
        chars[5] = (char) (chars[6] ^ 0x13);
        return chars;
    }

    /**
     * Blocks the caller until the task completes, then returns its result or throws
     * ExecutionException wrapping the task's exception; a null task throws NullPointerException
     * with a built message.
     */
    public static Object awaitResult(@NonNull PendingTask task) throws ExecutionException, InterruptedException {
        char[] chars = new char[21];
        chars[7] = (char) (0x42a8 ^ 0x42db);
        chars[20] = (char) (chars[7] ^ 0x1f);
        chars[10] = (char) (chars[20] ^ 2);
        chars[14] = (char) (chars[7] ^ 0x11);
        chars[11] = (char) (chars[10] ^ 1);
        chars[16] = (char) (chars[11] ^ 0x4f);
        chars[19] = (char) (chars[7] ^ 0x1f);
        chars[6] = (char) (chars[20] ^ 0x19);
        chars[4] = (char) (chars[11] ^ 0x4f);
        chars[2] = (char) (chars[4] ^ 0x53);
        chars[8] = (char) (chars[16] ^ 0x54);
        chars[15] = (char) (chars[19] ^ 9);
        chars[5] = (char) (chars[7] ^ 0x1e);
        chars[3] = (char) (chars[15] ^ 0xe);
        chars[18] = (char) (chars[7] ^ 6);
        chars[13] = (char) (chars[19] ^ 0x4c);
        chars[17] = (char) (chars[19] ^ 2);
        chars[1] = (char) (chars[2] ^ 0x12);
        chars[0] = (char) (chars[15] ^ 0x31);
        chars[12] = (char) (chars[15] ^ 0x11);
        chars[9] = (char) (chars[14] ^ 0x42);
        String message = new String(chars).intern();
        // The message is built before the null test, so it exists on both paths but is used only
        // when task is null.
        if (task == null) {
            throw new NullPointerException(message);
        }
        boolean complete;
        // done is read while holding task.lock, the same lock the exception is read under below,
        // so a completion written under that lock is seen here.
        synchronized (task.lock) {
            complete = task.done;
        }
        // A task that has already finished is answered immediately without creating a callback or
        // waiting.
        if (complete) {
            if (task.isSuccessful()) {
                return task.getResult();
            }
            Exception failure;
            synchronized (task.lock) {
                failure = task.exception;
            }
            throw new ExecutionException(failure);
        }
        // BlockingCallback carries the latch this thread waits on; both listeners are created on
        // the same executor and share this callback.
        BlockingCallback callback = new BlockingCallback();
        Executor executor = Registry2.secondHelper;
        Dispatcher4 successListener = new Dispatcher4<>(executor, callback);
        // The success listener and the completion listener are each enqueued and followed by
        // notifyCompleted, in that order, before the thread starts waiting.
        task.callbacks.enqueue(successListener);
        task.notifyCompleted();
        CompletionNotifier completionListener = new CompletionNotifier<>(executor, callback);
        task.callbacks.enqueue(completionListener);
        task.notifyCompleted();
        // Waits without a time limit, so a task that never completes blocks forever; an interrupt
        // ends the wait with InterruptedException.
        callback.latch.await();
        // After the latch opens, the outcome is read again from the task rather than from the
        // callback, so both the early path and this one report in the same way.
        if (task.isSuccessful()) {
            return task.getResult();
        }
        Exception failure;
        synchronized (task.lock) {
            failure = task.exception;
        }
        throw new ExecutionException(failure);
    }

    /**
     * Returns eight copies of one char, since each entry is the previous one XOR 0; CallbackItem
     * rendering prints this instead of the value of one key.
     */
    private static char[] replacementValueChars(int key) {
        char[] chars = new char[8];
        chars[2] = (char) (0xffff8116 ^ key);
        chars[5] = (char) (chars[2] ^ 0);
        chars[7] = (char) (chars[5] ^ 0);
        chars[1] = (char) (chars[2] ^ 0);
        chars[4] = (char) (chars[7] ^ 0);
        chars[3] = (char) (chars[2] ^ 0);
        chars[6] = (char) (chars[7] ^ 0);
        chars[0] = (char) (chars[6] ^ 0);
        return chars;
    }

    /**
     * Appends a short tag for an object: its class's simple name, '{' and its identity hash in
     * hex, or a fixed four-char text for null; the tag is left open after the hex digits.
     */
    public static void appendObjectTag(StringBuilder builder, HasLifecycle object) {
        String text;
        // For null no class name or brace is written, only the fixed text.
        if (object == null) {
            char[] chars = new char[4];
            chars[0] = (char) (0x7717 ^ 0x7779);
            chars[1] = (char) (chars[0] ^ 0x1b);
            chars[2] = (char) (chars[0] ^ 2);
            chars[3] = (char) (chars[1] ^ 0x19);
            text = new String(chars).intern();
        } else {
            String simpleName = object.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the full name is used and trimmed
            // after its last '.'; com.x.Foo$1 becomes Foo$1.
            if (simpleName.length() <= 0) {
                simpleName = object.getClass().getName();
                int lastDot = simpleName.lastIndexOf(46);
                if (lastDot > 0) {
                    lastDot++;
                    simpleName = simpleName.substring(lastDot);
                }
            }
            builder.append(simpleName);
            builder.append('{');
            // System.identityHashCode ignores any overridden hashCode, so two equal objects still
            // get different tags.
            text = Integer.toHexString(System.identityHashCode(object));
        }
        builder.append(text);
    }

    /**
     * Returns the chars of the name used when a TaskResult's result list is checked for null.
     */
    private static char[] resultDtosLabel(int key) {
        char[] chars = new char[18];
        chars[17] = (char) (0xffffa802 ^ key);
        chars[2] = (char) (chars[17] ^ 0x5d);
        chars[15] = (char) (chars[2] ^ 0x5a);
        chars[10] = (char) (chars[15] ^ 0x5a);
        chars[7] = (char) (chars[15] ^ 0x42);
        chars[8] = (char) (chars[17] ^ 0x5d);
        chars[1] = (char) (chars[7] ^ 9);
        chars[6] = (char) (chars[8] ^ 1);
        chars[3] = (char) (chars[8] ^ 0x26);
        chars[13] = (char) (chars[15] ^ 6);
        chars[0] = (char) (chars[3] ^ 0x35);
        chars[16] = (char) (chars[15] ^ 0);
        chars[5] = (char) (chars[7] ^ 0x1f);
        chars[12] = (char) (chars[13] ^ 0x5b);
        chars[4] = (char) (chars[0] ^ 2);
        chars[14] = (char) (chars[3] ^ 0x7c);
        chars[11] = (char) (chars[10] ^ 0x1b);
        chars[9] = (char) (chars[17] ^ 0x6d);
        return chars;
    }

    /**
     * Returns the set of element names of a serial descriptor, taken straight from a descriptor
     * that already caches them and otherwise built as a new HashSet.
     */
    public static final Set cachedSerialNames(SerialDescriptor descriptor) {
        char[] chars = new char[6];
        chars[0] = (char) (0x7161 ^ 0x715d);
        chars[5] = (char) (chars[0] ^ 2);
        chars[3] = (char) (chars[5] ^ 0x57);
        chars[2] = (char) (chars[5] ^ 0x56);
        chars[1] = (char) (chars[0] ^ 0x48);
        chars[4] = (char) (chars[3] ^ 0x1a);
        Checks.requireNonNullParam(descriptor, new String(chars).intern());
        // A CachedNames descriptor returns its own set, which the caller receives as is, not as a
        // copy.
        if (descriptor instanceof CachedNames) {
            return ((CachedNames) descriptor).getSerialNames();
        }
        // The set is sized to the element count, and duplicate names collapse into one entry.
        HashSet names = new HashSet<>(descriptor.getElementsCount());
        int count = descriptor.getElementsCount();
        for (int i = 0; i < count; i++) {
            names.add(descriptor.getElementName(i));
        }
        return names;
    }

    /**
     * Returns the chars of the label before a UPD entry's account or depot number.
     */
    private static char[] accountNumberLabel(int key) {
        char[] chars = new char[13];
        chars[12] = (char) (0x2b2a ^ key);
        chars[7] = (char) (chars[12] ^ 0x4d);
        chars[4] = (char) (chars[7] ^ 0x19);
        chars[3] = (char) (chars[4] ^ 0x1b);
        chars[5] = (char) (chars[4] ^ 0x1a);
        chars[1] = (char) (chars[4] ^ 0x11);
        chars[11] = (char) (chars[1] ^ 0x5f);
        chars[0] = (char) (chars[3] ^ 0x2b);
        chars[2] = (char) (chars[1] ^ 0x15);
        chars[8] = (char) (chars[4] ^ 0x19);
        chars[10] = (char) (chars[3] ^ 0x1d);
        chars[6] = (char) (chars[12] ^ 0x55);
        chars[9] = (char) (chars[0] ^ 0x21);
        return chars;
    }

    /**
     * Returns the chars of the name passed with every null check on dtoToString's result.
     */
    private static char[] toStringLabel(int key) {
        char[] chars = new char[13];
        chars[7] = (char) (0xffff956c ^ key);
        chars[8] = (char) (chars[7] ^ 0x4f);
        chars[4] = (char) (chars[7] ^ 0x15);
        chars[1] = (char) (chars[4] ^ 0x1d);
        chars[9] = (char) (chars[8] ^ 6);
        chars[0] = (char) (chars[9] ^ 0x5a);
        chars[11] = (char) (chars[0] ^ 0x5a);
        chars[3] = (char) (chars[7] ^ 0x13);
        chars[10] = (char) (chars[11] ^ 0);
        chars[6] = (char) (chars[7] ^ 9);
        chars[12] = (char) (chars[1] ^ 0x46);
        chars[5] = (char) (chars[6] ^ 7);
        chars[2] = (char) (chars[1] ^ 0x3c);
        return chars;
    }

    /**
     * Converts a list of descriptors to an array, returning the shared EMPTY_DESCRIPTORS for a
     * null or empty list.
     */
    public static final SerialDescriptor[] toDescriptorArray(List list) {
        // Treating an empty list like null sends both to the shared empty array instead of a new
        // zero-length one.
        if (list == null || list.isEmpty()) {
            list = null;
        }
        SerialDescriptor[] descriptors;
        if (list != null) {
            descriptors = (SerialDescriptor[]) list.toArray(new SerialDescriptor[0]);
            if (descriptors != null) {
                return descriptors;
            }
        }
        // Callers may receive the shared EMPTY_DESCRIPTORS instance; it has no slots, so it cannot
        // be changed.
        descriptors = EMPTY_DESCRIPTORS;
        return descriptors;
    }

    /**
     * Wraps a non-null Throwable in a Kotlin Result failure value that throwOnFailure and
     * throwCause later rethrow.
     */
    public static final Object createFailure(Throwable exception) {
        char[] chars = new char[9];
        chars[1] = (char) (0xd73 ^ 0xd0b);
        chars[2] = (char) (chars[1] ^ 0x1b);
        chars[8] = (char) (chars[1] ^ 0x16);
        chars[0] = (char) (chars[1] ^ 0x1d);
        chars[7] = (char) (chars[0] ^ 0xa);
        chars[5] = (char) (chars[2] ^ 0x17);
        chars[3] = (char) (chars[8] ^ 0xb);
        chars[6] = (char) (chars[5] ^ 0x1d);
        chars[4] = (char) (chars[6] ^ 0x19);
        Checks.requireNonNullParam(exception, new String(chars).intern());
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * Returns the two chars placed between a response code and its text in the StatusDto output.
     */
    private static char[] codeTextSeparator(int key) {
        char[] chars = new char[2];
        chars[1] = (char) (0xffffac15 ^ key);
        chars[0] = (char) (chars[1] ^ 0x1a);
        return chars;
    }

    /**
     * Renders CFCallbackData as a header, the callback message, a heading, each editable callback
     * item, a second heading and every callback DTO, with an item or DTO each followed by a
     * one-char line end; items and DTOs are rendered by dtoToString.
     */
    public static final String callbackToString(CFCallbackData data) {
        char[] paramChars = new char[14];
        paramChars[5] = (char) (0xfffffe73 ^ 0xfffffe1f);
        paramChars[13] = (char) (paramChars[5] ^ 0xd);
        paramChars[1] = (char) (paramChars[13] ^ 7);
        paramChars[4] = (char) (paramChars[5] ^ 0);
        paramChars[7] = (char) (paramChars[5] ^ 0xd);
        paramChars[10] = (char) (paramChars[13] ^ 0x25);
        paramChars[6] = (char) (paramChars[4] ^ 0xe);
        paramChars[9] = (char) (paramChars[4] ^ 7);
        paramChars[12] = (char) (paramChars[7] ^ 0x15);
        paramChars[2] = (char) (paramChars[10] ^ 7);
        paramChars[0] = (char) (paramChars[9] ^ 8);
        paramChars[8] = (char) (paramChars[0] ^ 0);
        paramChars[11] = (char) (paramChars[12] ^ 0x15);
        paramChars[3] = (char) (paramChars[4] ^ 0xd);
        // Throws for null data before any output is built.
        Checks.requireNonNullParam(data, new String(paramChars).intern());
        char[] headerChars = new char[16];
        headerChars[13] = (char) (0x43f ^ 0x451);
        headerChars[6] = (char) (headerChars[13] ^ 0xd);
        headerChars[5] = (char) (headerChars[6] ^ 2);
        headerChars[15] = (char) (headerChars[5] ^ 0x6b);
        headerChars[10] = (char) (headerChars[5] ^ 0);
        headerChars[7] = (char) (headerChars[13] ^ 5);
        headerChars[12] = (char) (headerChars[7] ^ 0xe);
        headerChars[9] = (char) (headerChars[13] ^ 0x2a);
        headerChars[14] = (char) (headerChars[9] ^ 0x7e);
        headerChars[1] = (char) (headerChars[5] ^ 0);
        headerChars[4] = (char) (headerChars[13] ^ 0xc);
        headerChars[0] = (char) (headerChars[7] ^ 0x28);
        headerChars[11] = (char) (headerChars[9] ^ 0x30);
        headerChars[8] = (char) (headerChars[0] ^ 0x63);
        headerChars[2] = (char) (headerChars[0] ^ 0x2f);
        headerChars[3] = (char) (headerChars[6] ^ 0xf);
        String header = new String(headerChars).intern();
        // The header starts the builder, and the callback message follows it directly with no
        // separator.
        StringBuilder builder = new StringBuilder(header);
        builder.append(data.getCallbackMessage());
        char[] itemsHeaderChars = new char[12];
        itemsHeaderChars[6] = (char) (0xffffdaed ^ 0xffffda8c);
        itemsHeaderChars[5] = (char) (itemsHeaderChars[6] ^ 0x13);
        itemsHeaderChars[8] = (char) (itemsHeaderChars[6] ^ 4);
        itemsHeaderChars[4] = (char) (itemsHeaderChars[8] ^ 3);
        itemsHeaderChars[9] = (char) (itemsHeaderChars[8] ^ 0x5f);
        itemsHeaderChars[0] = (char) (itemsHeaderChars[9] ^ 0x30);
        itemsHeaderChars[2] = (char) (itemsHeaderChars[5] ^ 0x33);
        itemsHeaderChars[7] = (char) (itemsHeaderChars[9] ^ 0x5d);
        itemsHeaderChars[3] = (char) (itemsHeaderChars[4] ^ 4);
        itemsHeaderChars[11] = (char) (itemsHeaderChars[3] ^ 0x68);
        itemsHeaderChars[10] = (char) (itemsHeaderChars[5] ^ 0x52);
        itemsHeaderChars[1] = (char) (itemsHeaderChars[6] ^ 0x6b);
        builder.append(new String(itemsHeaderChars).intern());
        // The item vector must be non-null; the check throws with a built name otherwise.
        Iterable callbackItemVector = data.getCallbackItemVector();
        char[] itemsLabelChars = new char[26];
        itemsLabelChars[1] = (char) (0x6e9b ^ 0x6efe);
        itemsLabelChars[18] = (char) (itemsLabelChars[1] ^ 0x11);
        itemsLabelChars[0] = (char) (itemsLabelChars[1] ^ 2);
        itemsLabelChars[15] = (char) (itemsLabelChars[1] ^ 0x33);
        itemsLabelChars[7] = (char) (itemsLabelChars[18] ^ 0x16);
        itemsLabelChars[21] = (char) (itemsLabelChars[15] ^ 0x7e);
        itemsLabelChars[25] = (char) (itemsLabelChars[0] ^ 0x4e);
        itemsLabelChars[22] = (char) (itemsLabelChars[15] ^ 0x78);
        itemsLabelChars[6] = (char) (itemsLabelChars[22] ^ 0x42);
        itemsLabelChars[9] = (char) (itemsLabelChars[7] ^ 1);
        itemsLabelChars[2] = (char) (itemsLabelChars[22] ^ 0x5a);
        itemsLabelChars[3] = (char) (itemsLabelChars[22] ^ 0x6d);
        itemsLabelChars[19] = (char) (itemsLabelChars[22] ^ 0x41);
        itemsLabelChars[13] = (char) (itemsLabelChars[22] ^ 0x4b);
        itemsLabelChars[10] = (char) (itemsLabelChars[19] ^ 4);
        itemsLabelChars[17] = (char) (itemsLabelChars[22] ^ 0x4d);
        itemsLabelChars[4] = (char) (itemsLabelChars[2] ^ 0x15);
        itemsLabelChars[23] = (char) (itemsLabelChars[18] ^ 0x5a);
        itemsLabelChars[24] = (char) (itemsLabelChars[19] ^ 0x41);
        itemsLabelChars[16] = (char) (itemsLabelChars[22] ^ 0x4b);
        itemsLabelChars[12] = (char) (itemsLabelChars[19] ^ 0x1b);
        itemsLabelChars[5] = (char) (itemsLabelChars[3] ^ 0x2f);
        itemsLabelChars[14] = (char) (itemsLabelChars[1] ^ 8);
        itemsLabelChars[8] = (char) (itemsLabelChars[14] ^ 0xc);
        itemsLabelChars[20] = (char) (itemsLabelChars[22] ^ 0x5c);
        itemsLabelChars[11] = (char) (itemsLabelChars[13] ^ 0x2c);
        Checks.checkNotNullNamed(callbackItemVector, new String(itemsLabelChars).intern());
        // lineEnd is built inside the loop before the hasNext test, so it is set even for an empty
        // item vector; the DTO loop below depends on that.
        Iterator iterator = callbackItemVector.iterator();
        String lineEnd;
        while (true) {
            boolean hasNext = iterator.hasNext();
            char[] lineEndChars = {(char) (0x4506 ^ 0x450c)};
            lineEnd = new String(lineEndChars).intern();
            if (!hasNext) {
                break;
            }
            CallbackItem item = (CallbackItem) iterator.next();
            // Only editable items are printed
            if (item.getEditable()) {
                // Each item goes through the CallbackItem branch of dtoToString, so the masked key
                // is hidden here too; items that are not editable are left out entirely.
                builder.append(dtoToString(item));
                builder.append(lineEnd);
            }
        }
        char[] dtosHeaderChars = new char[17];
        dtosHeaderChars[8] = (char) (0x128a ^ 0x12e1);
        dtosHeaderChars[4] = (char) (dtosHeaderChars[8] ^ 7);
        dtosHeaderChars[9] = (char) (dtosHeaderChars[4] ^ 0x4c);
        dtosHeaderChars[10] = (char) (dtosHeaderChars[4] ^ 0x28);
        dtosHeaderChars[16] = (char) (dtosHeaderChars[10] ^ 0x4e);
        dtosHeaderChars[7] = (char) (dtosHeaderChars[4] ^ 0xf);
        dtosHeaderChars[12] = (char) (dtosHeaderChars[7] ^ 0x17);
        dtosHeaderChars[14] = (char) (dtosHeaderChars[10] ^ 0x2a);
        dtosHeaderChars[2] = (char) (dtosHeaderChars[7] ^ 2);
        dtosHeaderChars[1] = (char) (dtosHeaderChars[8] ^ 0x28);
        dtosHeaderChars[3] = (char) (dtosHeaderChars[1] ^ 0x2f);
        dtosHeaderChars[11] = (char) (dtosHeaderChars[16] ^ 0x6b);
        dtosHeaderChars[15] = (char) (dtosHeaderChars[8] ^ 0x51);
        dtosHeaderChars[13] = (char) (dtosHeaderChars[1] ^ 0x26);
        dtosHeaderChars[0] = (char) (dtosHeaderChars[15] ^ 0x30);
        dtosHeaderChars[6] = (char) (dtosHeaderChars[2] ^ 0);
        dtosHeaderChars[5] = (char) (dtosHeaderChars[4] ^ 0xe);
        builder.append(new String(dtosHeaderChars).intern());
        Iterable callbackDtos = data.getCallbackDtos();
        char[] dtosLabelChars = new char[20];
        dtosLabelChars[11] = (char) (0xe80 ^ 0xec4);
        dtosLabelChars[7] = (char) (dtosLabelChars[11] ^ 0x26);
        dtosLabelChars[1] = (char) (dtosLabelChars[11] ^ 0x21);
        dtosLabelChars[4] = (char) (dtosLabelChars[11] ^ 0x25);
        dtosLabelChars[2] = (char) (dtosLabelChars[4] ^ 0x15);
        dtosLabelChars[10] = (char) (dtosLabelChars[2] ^ 0x1f);
        dtosLabelChars[12] = (char) (dtosLabelChars[4] ^ 0x15);
        dtosLabelChars[15] = (char) (dtosLabelChars[7] ^ 0x4a);
        dtosLabelChars[13] = (char) (dtosLabelChars[4] ^ 0xe);
        dtosLabelChars[14] = (char) (dtosLabelChars[2] ^ 7);
        dtosLabelChars[6] = (char) (dtosLabelChars[14] ^ 0x1f);
        dtosLabelChars[8] = (char) (dtosLabelChars[6] ^ 0xd);
        dtosLabelChars[5] = (char) (dtosLabelChars[11] ^ 0x28);
        dtosLabelChars[3] = (char) (dtosLabelChars[2] ^ 0x37);
        dtosLabelChars[18] = (char) (dtosLabelChars[6] ^ 0x42);
        dtosLabelChars[9] = (char) (dtosLabelChars[14] ^ 0x10);
        dtosLabelChars[17] = (char) (dtosLabelChars[5] ^ 0x42);
        dtosLabelChars[19] = (char) (dtosLabelChars[9] ^ 0x4a);
        dtosLabelChars[16] = (char) (dtosLabelChars[17] ^ 0);
        dtosLabelChars[0] = (char) (dtosLabelChars[15] ^ 0x4f);
        Checks.checkNotNullNamed(callbackDtos, new String(dtosLabelChars).intern());
        // Every callback DTO is printed whatever its type, each through dtoToString; a null
        // element throws in checkNotNull.
        for (DtoBase dto : (Iterable<DtoBase>) callbackDtos) {
            Checks.checkNotNull(dto);
            builder.append(dtoToString(dto));
            builder.append(lineEnd);
        }
        // The result is checked for null with a built name and returned.
        String result = builder.toString();
        char[] resultLabelChars = new char[13];
        resultLabelChars[4] = (char) (0xffffc971 ^ 0xffffc903);
        resultLabelChars[10] = (char) (resultLabelChars[4] ^ 0x5c);
        resultLabelChars[1] = (char) (resultLabelChars[4] ^ 0x1d);
        resultLabelChars[2] = (char) (resultLabelChars[1] ^ 0x3c);
        resultLabelChars[6] = (char) (resultLabelChars[4] ^ 0x1c);
        resultLabelChars[7] = (char) (resultLabelChars[4] ^ 0x15);
        resultLabelChars[8] = (char) (resultLabelChars[4] ^ 0x5a);
        resultLabelChars[12] = (char) (resultLabelChars[2] ^ 0x7a);
        resultLabelChars[5] = (char) (resultLabelChars[2] ^ 0x3a);
        resultLabelChars[0] = (char) (resultLabelChars[12] ^ 0x5d);
        resultLabelChars[9] = (char) (resultLabelChars[4] ^ 0x5c);
        resultLabelChars[11] = (char) (resultLabelChars[2] ^ 0x7d);
        resultLabelChars[3] = (char) (resultLabelChars[2] ^ 0x27);
        Checks.checkNotNullNamed(result, new String(resultLabelChars).intern());
        return result;
    }

    /**
     * Returns the three chars of the key whose value CallbackItem rendering hides; the match
     * against it ignores case.
     */
    private static char[] specialKeyChars(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (0x7e76 ^ key);
        chars[2] = (char) (chars[1] ^ 7);
        chars[0] = (char) (chars[1] ^ 0x19);
        return chars;
    }

    /**
     * Montgomery-style halving of 1 by 2^bits modulo an odd modulus: each step adds the multiple
     * of modulus that clears the low bits and then shifts them away. With inverse satisfying
     * -modulus * inverse ≡ 1 mod 2^32, as the constructor's step4 does, the result is congruent to
     * 2^-bits modulo modulus.
     */
    public static int montgomeryPow(int modulus, int inverse, int bits) {
        int result = 1;
        // Full 32-bit steps come first; bits = 40 runs one full step and leaves 8 bits for the
        // partial step.
        for (; bits >= 32; bits -= 32) {
            // inverse * result mod 2^32, multiplied by modulus and added to result, has its low 32
            // bits zero, so the shift drops only zeros; with modulus below 65536 the long sum
            // cannot overflow.
            result = (int) ((0xffffffffL & inverse * result) * modulus + result >>> 32);
        }
        // -1 >>> -bits shifts by 32 - bits, leaving a mask of the low bits ones; for 8 remaining
        // bits the mask is 0xFF and the final shift is by 8. Zero remaining bits returns the
        // result unchanged.
        return bits > 0 ? (int) ((0xffffffffL & (inverse * result & -1 >>> -bits)) * modulus + result >>> bits) : result;
    }

    /**
     * Returns the chars of the heading before the StatusDto messages with codes below 9000.
     */
    private static char[] lowCodeHeader(int key) {
        char[] chars = new char[11];
        chars[1] = (char) (0xffff9d8a ^ key);
        chars[6] = (char) (chars[1] ^ 6);
        chars[9] = (char) (chars[1] ^ 0x5b);
        chars[7] = (char) (chars[1] ^ 4);
        chars[2] = (char) (chars[6] ^ 0x15);
        chars[0] = (char) (chars[1] ^ 0x36);
        chars[10] = (char) (chars[9] ^ 0x30);
        chars[8] = (char) (chars[6] ^ 9);
        chars[5] = (char) (chars[1] ^ 0xf);
        chars[4] = (char) (chars[8] ^ 0x1b);
        chars[3] = (char) (chars[10] ^ 0x64);
        return chars;
    }

    /**
     * Hashes a serial descriptor from its serial name, its type parameters, the serial names of
     * its element descriptors and their kinds, each folded with the usual multiply-by-31 scheme;
     * equal descriptors therefore hash alike.
     */
    public static final int descriptorHashCode(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        char[] paramChars = new char[6];
        paramChars[4] = (char) (0xffffcb31 ^ 0xffffcb42);
        paramChars[0] = (char) (paramChars[4] ^ 0x4f);
        paramChars[3] = (char) (paramChars[4] ^ 0x1a);
        paramChars[2] = (char) (paramChars[3] ^ 1);
        paramChars[1] = (char) (paramChars[4] ^ 7);
        paramChars[5] = (char) (paramChars[1] ^ 0x4a);
        Checks.requireNonNullParam(descriptor, new String(paramChars).intern());
        char[] typeParamChars = new char[10];
        typeParamChars[8] = (char) (0x63db ^ 0x63b6);
        typeParamChars[1] = (char) (typeParamChars[8] ^ 0x14);
        typeParamChars[2] = (char) (typeParamChars[8] ^ 0x1d);
        typeParamChars[5] = (char) (typeParamChars[2] ^ 0x11);
        typeParamChars[3] = (char) (typeParamChars[5] ^ 4);
        typeParamChars[4] = (char) (typeParamChars[3] ^ 0x35);
        typeParamChars[6] = (char) (typeParamChars[4] ^ 0x22);
        typeParamChars[9] = (char) (typeParamChars[5] ^ 0x12);
        typeParamChars[0] = (char) (typeParamChars[2] ^ 4);
        typeParamChars[7] = (char) (typeParamChars[6] ^ 0x13);
        Checks.requireNonNullParam(typeParameters, new String(typeParamChars).intern());
        // Arrays.hashCode folds each type parameter's own hashCode in order, so the same
        // parameters in another order usually change the result.
        int result = descriptor.getSerialName().hashCode() * 31 + Arrays.hashCode(typeParameters);
        int remaining = descriptor.getElementsCount();
        int namesHash = 1;
        while (true) {
            int elementHash = 0;
            if (remaining <= 0) {
                break;
            }
            int count = descriptor.getElementsCount();
            int next = remaining - 1;
            // count - remaining walks the elements from index 0 upward; with two elements
            // namesHash ends as (31 + h0) * 31 + h1.
            SerialDescriptor element = descriptor.getElementDescriptor(count - remaining);
            int scaled = namesHash * 31;
            String name = element.getSerialName();
            // A null element name contributes 0, so null and an empty name hash differently (an
            // empty string hashes to 0 as well, so they match).
            if (name != null) {
                elementHash = name.hashCode();
            }
            namesHash = scaled + elementHash;
            remaining = next;
        }
        int kindsRemaining = descriptor.getElementsCount();
        int kindsHash = 1;
        int nextKind;
        // Kinds are folded the same way as names, with 0 for a null kind.
        for (; kindsRemaining > 0; kindsRemaining = nextKind) {
            int count = descriptor.getElementsCount();
            nextKind = kindsRemaining - 1;
            SerialKind kind = descriptor.getElementDescriptor(count - kindsRemaining).getKind();
            kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
        }
        // The three parts combine as ((result * 31) + namesHash) * 31 + kindsHash, with int
        // overflow wrapping.
        return (result * 31 + namesHash) * 31 + kindsHash;
    }

    /**
     * Returns three copies of one char (entries 1 and 0 are entry 2 XOR 0); dtoToString writes it
     * after the codes line and after a TaskKernel line.
     */
    private static char[] sectionEndChars(int key) {
        char[] chars = new char[3];
        chars[2] = (char) (0xfa6 ^ key);
        chars[1] = (char) (chars[2] ^ 0);
        chars[0] = (char) (chars[1] ^ 0);
        return chars;
    }

    /**
     * Builds a key of the form className:value:provider from the predicate's class name, the value
     * supplied by valueProvider or an empty string, and valueProvider2's toString.
     */
    public static final String formatKey(NamedPredicate predicate, ValueProvider valueProvider, ValueProvider valueProvider2) {
        char[] predicateChars = new char[5];
        predicateChars[1] = (char) (0x6291 ^ 0x62fd);
        predicateChars[4] = (char) (predicateChars[1] ^ 0x16);
        predicateChars[2] = (char) (predicateChars[1] ^ 0xd);
        predicateChars[3] = (char) (predicateChars[1] ^ 0x16);
        predicateChars[0] = (char) (predicateChars[2] ^ 2);
        // predicate and valueProvider2 must be non-null; valueProvider is optional.
        Checks.requireNonNullParam(predicate, new String(predicateChars).intern());
        char[] providerChars = new char[14];
        providerChars[12] = (char) (0x6a58 ^ 0x6a3d);
        providerChars[1] = (char) (providerChars[12] ^ 6);
        providerChars[6] = (char) (providerChars[1] ^ 0x16);
        providerChars[2] = (char) (providerChars[1] ^ 0xc);
        providerChars[13] = (char) (providerChars[1] ^ 0x11);
        providerChars[9] = (char) (providerChars[13] ^ 0x1b);
        providerChars[3] = (char) (providerChars[12] ^ 0x15);
        providerChars[7] = (char) (providerChars[12] ^ 4);
        providerChars[5] = (char) (providerChars[3] ^ 0x21);
        providerChars[0] = (char) (providerChars[6] ^ 6);
        providerChars[11] = (char) (providerChars[5] ^ 0x38);
        providerChars[4] = (char) (providerChars[2] ^ 0xa);
        providerChars[10] = (char) (providerChars[7] ^ 7);
        providerChars[8] = (char) (providerChars[6] ^ 0x19);
        Checks.requireNonNullParam(valueProvider2, new String(providerChars).intern());
        String value;
        // A null provider and a provider returning null both leave the middle part empty, so the
        // two colons end up next to each other.
        if (valueProvider == null || (value = valueProvider.getValue()) == null) {
            char[] emptyRaw = new char[0];
            value = new String(emptyRaw).intern();
        }
        // valueProvider2 is concatenated as an object, so its toString supplies the last part.
        return ClassNames.classNameOf(predicate) + ":" + value + ":" + valueProvider2;
    }

    /**
     * Returns the chars of the label before a UPD entry's account kind.
     */
    private static char[] accountKindLabel(int key) {
        char[] chars = new char[10];
        chars[8] = (char) (0x796d ^ key);
        chars[0] = (char) (chars[8] ^ 0x71);
        chars[5] = (char) (chars[8] ^ 0x5b);
        chars[4] = (char) (chars[0] ^ 0x24);
        chars[3] = (char) (chars[8] ^ 0x4e);
        chars[6] = (char) (chars[4] ^ 0x1d);
        chars[7] = (char) (chars[4] ^ 0x1b);
        chars[9] = (char) (chars[7] ^ 0x54);
        chars[1] = (char) (chars[0] ^ 0x24);
        chars[2] = (char) (chars[0] ^ 0x25);
        return chars;
    }

    /**
     * Picks a lazy holder by the mode's ordinal: 0 gives LazyImpl, 1 SafeLazy and 2 LazyValue4.
     * Any other ordinal throws SdkException, and a null mode throws when ordinal() is called.
     */
    public static final LazyRef createCodec(LazyMode mode, ResultTask initializer) {
        char[] chars = new char[11];
        chars[4] = (char) (0x505f ^ 0x5036);
        chars[8] = (char) (chars[4] ^ 0x13);
        chars[1] = (char) (chars[4] ^ 7);
        chars[3] = (char) (chars[4] ^ 0x1d);
        chars[6] = (char) (chars[3] ^ 0x18);
        chars[2] = (char) (chars[8] ^ 0x13);
        chars[10] = (char) (chars[8] ^ 8);
        chars[7] = (char) (chars[6] ^ 5);
        chars[5] = (char) (chars[8] ^ 0x1b);
        chars[9] = (char) (chars[4] ^ 0xc);
        chars[0] = (char) (chars[3] ^ 0x1d);
        Checks.requireNonNullParam(initializer, new String(chars).intern());
        // Only the ordinal is used, so the order of the LazyMode constants decides which holder is
        // created.
        int ordinal = mode.ordinal();
        LazyRef lazy;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new SdkException();
                }
                lazy = new LazyValue4<>(initializer);
            } else {
                lazy = new SafeLazy<>(initializer);
            }
        } else {
            lazy = new LazyImpl<>(initializer);
        }
        return lazy;
    }

    /**
     * Returns the chars of the label before a BPD entry's TAN-required flag.
     */
    private static char[] tanRequiredLabel(int key) {
        char[] chars = new char[15];
        chars[9] = (char) (0x4b04 ^ key);
        chars[11] = (char) (chars[9] ^ 1);
        chars[2] = (char) (chars[9] ^ 0x26);
        chars[10] = (char) (chars[2] ^ 0x3a);
        chars[3] = (char) (chars[10] ^ 0x59);
        chars[12] = (char) (chars[3] ^ 0x4a);
        chars[13] = (char) (chars[3] ^ 0x17);
        chars[5] = (char) (chars[11] ^ 0xf);
        chars[14] = (char) (chars[3] ^ 0xd);
        chars[0] = (char) (chars[3] ^ 0x79);
        chars[7] = (char) (chars[2] ^ 0x27);
        chars[8] = (char) (chars[7] ^ 0xa);
        chars[1] = (char) (chars[7] ^ 0x28);
        chars[4] = (char) (chars[5] ^ 0x36);
        chars[6] = (char) (chars[0] ^ 0x38);
        return chars;
    }

    /**
     * Same as createCodec with ordinal 0: the initializer must be non-null and a new LazyImpl
     * wraps it.
     */
    public static final LazyImpl createDefaultCodec(ResultTask initializer) {
        char[] chars = new char[11];
        chars[10] = (char) (0x793c ^ 0x794e);
        chars[9] = (char) (chars[10] ^ 0x17);
        chars[2] = (char) (chars[9] ^ 0xc);
        chars[7] = (char) (chars[2] ^ 0);
        chars[0] = (char) (chars[2] ^ 0);
        chars[6] = (char) (chars[7] ^ 5);
        chars[3] = (char) (chars[7] ^ 0x1d);
        chars[8] = (char) (chars[2] ^ 0x13);
        chars[4] = (char) (chars[8] ^ 0x13);
        chars[5] = (char) (chars[0] ^ 8);
        chars[1] = (char) (chars[6] ^ 2);
        Checks.requireNonNullParam(initializer, new String(chars).intern());
        return new LazyImpl<>(initializer);
    }

    /**
     * Returns the chars of the label before the bank code in a FintsAccessDto's login part.
     */
    private static char[] bankCodeLabel(int key) {
        char[] chars = new char[7];
        chars[6] = (char) (0xffff9431 ^ key);
        chars[2] = (char) (chars[6] ^ 0x62);
        chars[5] = (char) (chars[2] ^ 0x78);
        chars[4] = (char) (chars[2] ^ 0x18);
        chars[0] = (char) (chars[2] ^ 0x6e);
        chars[3] = (char) (chars[5] ^ 0x76);
        chars[1] = (char) (chars[5] ^ 0x1a);
        return chars;
    }

    /**
     * Multiplies two eight-word values into a sixteen-word scratch array and folds it with reduce;
     * z may alias x or y because the product is complete before reduce writes z.
     */
    public static void multiply(int[] x, int[] y, int[] z) {
        int[] tt = new int[16];
        WordArith.multiply8(x, y, tt);
        reduce(tt, z);
    }

    /**
     * Returns the chars of the name used when a UPD entry's allowed transactions list is checked
     * for null.
     */
    private static char[] allowedTransactionsLabel(int key) {
        char[] chars = new char[27];
        chars[0] = (char) (0xffffdea3 ^ key);
        chars[8] = (char) (chars[0] ^ 2);
        chars[19] = (char) (chars[0] ^ 8);
        chars[18] = (char) (chars[8] ^ 0xc);
        chars[4] = (char) (chars[18] ^ 5);
        chars[5] = (char) (chars[19] ^ 3);
        chars[3] = (char) (chars[4] ^ 0x2d);
        chars[7] = (char) (chars[3] ^ 0x36);
        chars[6] = (char) (chars[3] ^ 0x2e);
        chars[2] = (char) (chars[6] ^ 0x1b);
        chars[11] = (char) (chars[8] ^ 0x17);
        chars[25] = (char) (chars[8] ^ 0x4b);
        chars[10] = (char) (chars[2] ^ 0x20);
        chars[26] = (char) (chars[6] ^ 0x46);
        chars[1] = (char) (chars[0] ^ 2);
        chars[24] = (char) (chars[2] ^ 0x5a);
        chars[22] = (char) (chars[4] ^ 0x44);
        chars[23] = (char) (chars[22] ^ 6);
        chars[21] = (char) (chars[24] ^ 0x5d);
        chars[17] = (char) (chars[7] ^ 3);
        chars[12] = (char) (chars[6] ^ 0xe);
        chars[13] = (char) (chars[10] ^ 0x3a);
        chars[14] = (char) (chars[0] ^ 0x14);
        chars[20] = (char) (chars[23] ^ 0x40);
        chars[16] = (char) (chars[1] ^ 6);
        chars[15] = (char) (chars[2] ^ 0x15);
        chars[9] = (char) (chars[18] ^ 0xd);
        return chars;
    }

    /**
     * Seven-word counterpart of multiply: product into fourteen words, then reduceWide.
     */
    public static void multiplyWide(int[] x, int[] y, int[] z) {
        int[] tt = new int[14];
        WordArith.multiply7(x, y, tt);
        reduceWide(tt, z);
    }

    /**
     * Returns the chars of the label before the BIC in a FintsAccessDto's login part.
     */
    private static char[] bicLabel(int key) {
        char[] chars = new char[7];
        chars[1] = (char) (0x2dd1 ^ key);
        chars[6] = (char) (chars[1] ^ 0);
        chars[2] = (char) (chars[1] ^ 0x62);
        chars[5] = (char) (chars[6] ^ 0x1a);
        chars[4] = (char) (chars[1] ^ 0x63);
        chars[0] = (char) (chars[2] ^ 0x6e);
        chars[3] = (char) (chars[2] ^ 0xb);
        return chars;
    }

    /**
     * Returns the chars of the name used when a TaskResult's status is checked for null.
     */
    private static char[] statusLabel(int key) {
        char[] chars = new char[14];
        chars[3] = (char) (0xfffff86a ^ key);
        chars[1] = (char) (chars[3] ^ 0x36);
        chars[4] = (char) (chars[3] ^ 0x27);
        chars[13] = (char) (chars[1] ^ 0x4c);
        chars[0] = (char) (chars[1] ^ 2);
        chars[2] = (char) (chars[13] ^ 0x5d);
        chars[9] = (char) (chars[2] ^ 0x5c);
        chars[11] = (char) (chars[0] ^ 0x49);
        chars[5] = (char) (chars[0] ^ 6);
        chars[12] = (char) (chars[1] ^ 0x4b);
        chars[8] = (char) (chars[11] ^ 0x5d);
        chars[6] = (char) (chars[1] ^ 0x11);
        chars[7] = (char) (chars[13] ^ 0x5c);
        chars[10] = (char) (chars[3] ^ 0x7d);
        return chars;
    }

    /**
     * Multiplies matrices over the field whose products come from BitsliceGf.table and whose sums
     * are XOR; the column count of a must equal the row count of b, otherwise a RuntimeException
     * with a built message is thrown.
     */
    public static short[][] multiplyMatrices(short[][] a, short[][] b) throws RuntimeException {
        // A 2×3 a and a 3×4 b give a 2×4 product; the loops use i over a's rows, j over b's rows
        // and k over b's columns.
        if (a[0].length == b.length) {
            int[] dimensions = {a.length, b[0].length};
            short[][] product = (short[][]) Array.newInstance(short.class, dimensions);
            for (int i = 0; i < a.length; i++) {
                for (int j = 0; j < b.length; j++) {
                    for (int k = 0; k < b[0].length; k++) {
                        short left = a[i][j];
                        short right = b[j][k];
                        // Entries index the table directly, so every entry must be non-negative
                        // and within the table's bounds; & 0xff turns the signed byte from the
                        // table into 0 to 255.
                        short term = (short) (BitsliceGf.table[left][right] & 0xff);
                        short[] row = product[i];
                        row[k] = (short) (term ^ row[k]);
                    }
                }
            }
            return product;
        }
        // Built only for a shape mismatch; the message text comes from XOR-ed chars.
        char[] chars = new char[31];
        chars[9] = (char) (0x5319 ^ 0x5378);
        chars[25] = (char) (chars[9] ^ 0x12);
        chars[24] = (char) (chars[9] ^ 0x12);
        chars[27] = (char) (chars[9] ^ 3);
        chars[6] = (char) (chars[27] ^ 0xe);
        chars[12] = (char) (chars[9] ^ 0xe);
        chars[16] = (char) (chars[12] ^ 0x1c);
        chars[17] = (char) (chars[6] ^ 0x4c);
        chars[21] = (char) (chars[12] ^ 0x4f);
        chars[7] = (char) (chars[24] ^ 0x1a);
        chars[23] = (char) (chars[9] ^ 0xe);
        chars[18] = (char) (chars[21] ^ 0x4e);
        chars[11] = (char) (chars[9] ^ 8);
        chars[10] = (char) (chars[24] ^ 7);
        chars[29] = (char) (chars[7] ^ 0xc);
        chars[5] = (char) (chars[6] ^ 0x1c);
        chars[8] = (char) (chars[7] ^ 0xa);
        chars[22] = (char) (chars[5] ^ 0);
        chars[20] = (char) (chars[10] ^ 0);
        chars[2] = (char) (chars[27] ^ 0xe);
        chars[3] = (char) (chars[12] ^ 0x1b);
        chars[30] = (char) (chars[8] ^ 0x42);
        chars[19] = (char) (chars[23] ^ 0);
        chars[26] = (char) (chars[16] ^ 0x1a);
        chars[0] = (char) (chars[25] ^ 0x3e);
        chars[15] = (char) (chars[9] ^ 8);
        chars[14] = (char) (chars[2] ^ 0x4c);
        chars[13] = (char) (chars[14] ^ 0x4e);
        chars[1] = (char) (chars[5] ^ 5);
        chars[28] = (char) (chars[21] ^ 0x4c);
        chars[4] = (char) (chars[25] ^ 0x1a);
        String message = new String(chars).intern();
        throw new RuntimeException(message);
    }

    /**
     * Returns the two chars placed between owner 1 and owner 2 of a UPD entry.
     */
    private static char[] ownerSeparator(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0xffffd7aa ^ key);
        chars[1] = (char) (chars[0] ^ 0xc);
        return chars;
    }

    /**
     * For each k, i and j computes the XOR over m of table[a[k][m]][b[m][i][j]] and then XORs in
     * c[k][i][j], so a acts as a matrix of coefficients on the stack of matrices b, plus the stack
     * c.
     */
    public static short[][][] tensorMultiply(short[][] a, short[][][] b, short[][][] c) {
        short[][] firstB = b[0];
        int rows = firstB.length;
        short[][] firstC = c[0];
        if (rows == firstC.length) {
            int columns = firstB[0].length;
            short[] firstRowC = firstC[0];
            // Requires b to hold one matrix per column of a, c one matrix per row of a, and b[0]
            // and c[0] to share one shape; a 2×3 a with three 4×5 matrices in b and two 4×5 in c
            // gives a 2×4×5 result.
            if (columns == firstRowC.length && b.length == a[0].length && c.length == a.length) {
                int[] dimensions = {c.length, firstC.length, firstRowC.length};
                short[][][] result = (short[][][]) Array.newInstance(short.class, dimensions);
                for (int i = 0; i < b[0].length; i++) {
                    for (int j = 0; j < b[0][0].length; j++) {
                        for (int k = 0; k < a.length; k++) {
                            // Products come from BitsliceGf.table and are summed with XOR, the
                            // same rule multiplyMatrices uses.
                            for (int m = 0; m < a[0].length; m++) {
                                short left = a[k][m];
                                short right = b[m][i][j];
                                short term = (short) (BitsliceGf.table[left][right] & 0xff);
                                short[] row = result[k][i];
                                row[j] = (short) (term ^ row[j]);
                            }
                            // c's entry is added only after the inner loop over m has finished,
                            // once per result entry.
                            short[] row = result[k][i];
                            short addend = c[k][i][j];
                            short current = row[j];
                            byte[][] table = BitsliceGf.table;
                            row[j] = (short) (addend ^ current);
                        }
                    }
                }
                return result;
            }
        }
        // Reached when any shape rule fails; the message is built from XOR-ed chars before
        // throwing.
        char[] chars = new char[28];
        chars[3] = (char) (0xffffed45 ^ 0xffffed31);
        chars[16] = (char) (chars[3] ^ 0x1b);
        chars[14] = (char) (chars[16] ^ 0x4f);
        chars[4] = (char) (chars[16] ^ 6);
        chars[0] = (char) (chars[14] ^ 0x6d);
        chars[13] = (char) (chars[3] ^ 0x1a);
        chars[1] = (char) (chars[4] ^ 0x1c);
        chars[24] = (char) (chars[14] ^ 0x42);
        chars[26] = (char) (chars[16] ^ 0xa);
        chars[15] = (char) (chars[3] ^ 0x1a);
        chars[27] = (char) (chars[1] ^ 0x54);
        chars[7] = (char) (chars[4] ^ 0);
        chars[22] = (char) (chars[26] ^ 0x16);
        chars[21] = (char) (chars[15] ^ 0x1d);
        chars[19] = (char) (chars[1] ^ 5);
        chars[23] = (char) (chars[4] ^ 0);
        chars[25] = (char) (chars[4] ^ 5);
        chars[10] = (char) (chars[26] ^ 0x11);
        chars[2] = (char) (chars[23] ^ 5);
        chars[5] = (char) (chars[23] ^ 0x19);
        chars[6] = (char) (chars[19] ^ 0x1c);
        chars[20] = (char) (chars[10] ^ 0x1b);
        chars[12] = (char) (chars[24] ^ 0xd);
        chars[11] = (char) (chars[26] ^ 0xc);
        chars[8] = (char) (chars[21] ^ 0x10);
        chars[9] = (char) (chars[13] ^ 0xf);
        chars[17] = (char) (chars[14] ^ 0x54);
        chars[18] = (char) (chars[24] ^ 0x42);
        String message = new String(chars).intern();
        throw new RuntimeException(message);
    }

    /**
     * Accumulates values in a form that stays unboxed for the single case: null becomes the
     * element itself, an ArrayList gets the element appended in place, and any other single value
     * is moved with the element into a new list. Because of the ArrayList test, a single element
     * that is itself an ArrayList is treated as the list from then on.
     */
    public static final Object addElement(Object current, Object element) {
        if (current == null) {
            current = element;
        } else if (current instanceof ArrayList) {
            ((ArrayList) current).add(element);
        } else {
            // The new list starts with room for four entries and holds the earlier value first,
            // then the new element.
            ArrayList list = new ArrayList<>(4);
            list.add(current);
            list.add(element);
            current = list;
        }
        return current;
    }

    /**
     * Returns the chars of the label before the login name in a FintsAccessDto rendering.
     */
    private static char[] loginNameLabel(int key) {
        char[] chars = new char[11];
        chars[3] = (char) (0xffff9088 ^ key);
        chars[4] = (char) (chars[3] ^ 7);
        chars[1] = (char) (chars[4] ^ 1);
        chars[7] = (char) (chars[3] ^ 4);
        chars[0] = (char) (chars[4] ^ 0x22);
        chars[10] = (char) (chars[4] ^ 0x4e);
        chars[5] = (char) (chars[1] ^ 1);
        chars[6] = (char) (chars[4] ^ 0xf);
        chars[8] = (char) (chars[7] ^ 8);
        chars[9] = (char) (chars[7] ^ 0x57);
        chars[2] = (char) (chars[10] ^ 0x47);
        return chars;
    }

    /**
     * Breaks a value's toString across indented lines: each opening bracket, brace or parenthesis
     * starts a new line one level deeper, each closing one goes on its own line one level
     * shallower, and each comma ends a line. With compact set, lines starting with one fixed
     * prefix are dropped and the rest are joined again.
     */
    public static final String prettyPrint(Object value, boolean compact) {
        char[] paramChars = new char[6];
        paramChars[2] = (char) (0x6d32 ^ 0x6d5a);
        paramChars[4] = (char) (paramChars[2] ^ 0x1b);
        paramChars[5] = (char) (paramChars[4] ^ 0x4d);
        paramChars[0] = (char) (paramChars[4] ^ 0x4f);
        paramChars[1] = (char) (paramChars[2] ^ 0x1c);
        paramChars[3] = (char) (paramChars[0] ^ 0x55);
        Checks.requireNonNullParam(value, new String(paramChars).intern());
        // IntHolder keeps the nesting depth as the loop runs; unbalanced closers can drive it
        // below zero.
        IntHolder depth = new IntHolder();
        String text = value.toString();
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // For "A(b=1, c=[2])" the output is A( then b=1, then c=[ then 2 then ] then ), each
            // on its own line with two spaces per level.
            boolean opening = ch == '(' || ch == '[' || ch == '{';
            char[] emptyRaw = new char[0];
            String empty = new String(emptyRaw).intern();
            if (opening) {
                depth.value++;
                builder.append(ch);
                builder.append('\n');
                builder.append(StringUtils.padStart(' ', depth.value * 2, empty));
            } else if (ch == ')' || ch == ']' || ch == '}') {
                // depth drops before the newline so the closer lines up with the line that opened
                // its level.
                depth.value--;
                builder.append('\n');
                builder.append(StringUtils.padStart(' ', depth.value * 2, empty));
                builder.append(ch);
            } else {
                builder.append(ch);
                // After a comma the next char is looked at; if it is a space it is skipped so the
                // new line does not start with one.
                if (ch == ',') {
                    builder.append('\n');
                    builder.append(StringUtils.padStart(' ', depth.value * 2, empty));
                    int next = i + 1;
                    if (next >= 0 && next <= StringUtils.lastIndex(text)) {
                        ch = text.charAt(next);
                    }
                    // Skip the space that follows a comma
                    if (ch == ' ') {
                        // Moving i forward here skips the space, because the for loop's increment
                        // then moves past it.
                        i = next;
                    }
                }
            }
        }
        // The compact path splits on a one-char delimiter, keeps each line not starting with the
        // fixed five-char prefix (compared case-sensitively), and joins the kept lines with a
        // one-char separator.
        if (compact) {
            String[] delimiters = new String[1];
            char[] delimiterChars = {(char) (0x1bd3 ^ 0x1bd9)};
            delimiters[0] = new String(delimiterChars).intern();
            Iterable lines = StringUtils.split(builder, delimiters, false, 0);
            ArrayList kept = new ArrayList<>();
            for (Object line : lines) {
                String lineText = (String) line;
                char[] prefixChars = new char[5];
                prefixChars[2] = (char) (0x1458 ^ 0x142d);
                prefixChars[4] = (char) (prefixChars[2] ^ 0x19);
                prefixChars[0] = (char) (prefixChars[2] ^ 0x48);
                prefixChars[3] = (char) (prefixChars[4] ^ 0);
                prefixChars[1] = (char) (prefixChars[0] ^ 0x53);
                if (!StringUtils.startsWith(lineText, new String(prefixChars).intern(), false)) {
                    kept.add(line);
                }
            }
            char[] joinChars = {(char) (0x4b15 ^ 0x4b1f)};
            // The joined text is returned from here, so the null check on the plain result below
            // is skipped on this path.
            return ListUtils.joinToString(kept, new String(joinChars).intern(), null, null, null, 62);
        }
        String result = builder.toString();
        char[] resultLabelChars = new char[13];
        resultLabelChars[2] = (char) (0x41cc ^ 0x419f);
        resultLabelChars[3] = (char) (resultLabelChars[2] ^ 0x27);
        resultLabelChars[6] = (char) (resultLabelChars[3] ^ 0x1a);
        resultLabelChars[0] = (char) (resultLabelChars[6] ^ 0x1a);
        resultLabelChars[8] = (char) (resultLabelChars[0] ^ 0x5c);
        resultLabelChars[4] = (char) (resultLabelChars[2] ^ 0x21);
        resultLabelChars[11] = (char) (resultLabelChars[8] ^ 6);
        resultLabelChars[9] = (char) (resultLabelChars[11] ^ 0);
        resultLabelChars[12] = (char) (resultLabelChars[9] ^ 7);
        resultLabelChars[5] = (char) (resultLabelChars[6] ^ 7);
        resultLabelChars[7] = (char) (resultLabelChars[0] ^ 0x13);
        resultLabelChars[1] = (char) (resultLabelChars[12] ^ 0x46);
        resultLabelChars[10] = (char) (resultLabelChars[2] ^ 0x7d);
        Checks.checkNotNullNamed(result, new String(resultLabelChars).intern());
        return result;
    }

    /**
     * Returns the chars of the label before a UPD entry's bank code.
     */
    private static char[] updBankCodeLabel(int key) {
        char[] chars = new char[5];
        chars[4] = (char) (0xffffa963 ^ key);
        chars[3] = (char) (chars[4] ^ 0x1a);
        chars[0] = (char) (chars[4] ^ 0x62);
        chars[2] = (char) (chars[3] ^ 0x60);
        chars[1] = (char) (chars[2] ^ 0x16);
        return chars;
    }

    /**
     * Folds a sixteen-word product into eight words modulo 2^255 - 19, using 2^255 ≡ 19: the bits
     * from 255 up are multiplied by 19 and added to the low 256 bits. xx and z must be different
     * arrays, because z is written while xx's low words are still to be read.
     */
    public static void reduce(int[] xx, int[] z) {
        int previous;
        int top = previous = xx[7];
        int i = 0;
        // z[i] takes bit 31 of xx[i+7] and the low 31 bits of xx[i+8], so z holds the product
        // shifted right by 255, the part weighted by 2^255.
        while (i < 8) {
            int word = xx[i + 8];
            z[0 + i] = previous >>> 31 | word << 1;
            i++;
            previous = word;
        }
        // The 19 is widened to an unsigned long so each word product plus carry fits in 64 bits.
        long multiplier = 19 & 0xffffffffL;
        // Each step computes 19 times the high word plus the matching low word plus the previous
        // carry; the low 32 bits go to z and the rest carries into the next word.
        long c0 = (z[0] & 0xffffffffL) * multiplier + (xx[0] & 0xffffffffL) + 0L;
        z[0] = (int) c0;
        long c1 = (z[1] & 0xffffffffL) * multiplier + (xx[1] & 0xffffffffL) + (c0 >>> 32);
        z[1] = (int) c1;
        long c2 = (z[2] & 0xffffffffL) * multiplier + (xx[2] & 0xffffffffL) + (c1 >>> 32);
        z[2] = (int) c2;
        long c3 = (z[3] & 0xffffffffL) * multiplier + (xx[3] & 0xffffffffL) + (c2 >>> 32);
        z[3] = (int) c3;
        long c4 = (z[4] & 0xffffffffL) * multiplier + (xx[4] & 0xffffffffL) + (c3 >>> 32);
        z[4] = (int) c4;
        long c5 = (z[5] & 0xffffffffL) * multiplier + (xx[5] & 0xffffffffL) + (c4 >>> 32);
        z[5] = (int) c5;
        long c6 = (z[6] & 0xffffffffL) * multiplier + (xx[6] & 0xffffffffL) + (c5 >>> 32);
        z[6] = (int) c6;
        // Bit 255 of xx was added twice, once in xx[7] and once as bit 0 of the shifted part, and
        // its count is subtracted in the correction below.
        long c7 = multiplier * (z[7] & 0xffffffffL) + (0xffffffffL & xx[7]) + (c6 >>> 32);
        int z7 = (int) c7;
        z[7] = z7;
        // The correction counts units of 2^255 that are still present: bit 31 of word 7 just
        // computed, less xx's bit 255 counted twice, plus twice the carry out of word 7 (2^256 is
        // two units). Each unit is worth 19 and is added from word 0 with bit 255 cleared. For xx
        // = 2^255 the count is 1 - 1 + 0 = 0 and z ends as 19.
        z[7] = WordArith.addWordAt(7, ((z7 >>> 31) - (top >>> 31) + ((int) (c7 >>> 32) << 1)) * 19, z) + (z7 & 0x7fffffff);
        // One comparison with P_LIMBS and at most one subtraction through addNineteen finish the
        // reduction.
        if (WordArith.greaterOrEqual8(z, P_LIMBS)) {
            addNineteen(z);
        }
    }

    /**
     * Returns the chars of the label before a UPD entry's account currency.
     */
    private static char[] currencyLabel(int key) {
        char[] chars = new char[9];
        chars[3] = (char) (0xd2b ^ key);
        chars[2] = (char) (chars[3] ^ 0x1a);
        chars[7] = (char) (chars[3] ^ 0x48);
        chars[1] = (char) (chars[2] ^ 0x8c);
        chars[4] = (char) (chars[1] ^ 0x91);
        chars[5] = (char) (chars[2] ^ 6);
        chars[0] = (char) (chars[1] ^ 0xb3);
        chars[8] = (char) (chars[4] ^ 0x55);
        chars[6] = (char) (chars[4] ^ 0x12);
        return chars;
    }

    /**
     * Folds a fourteen-word product into seven words modulo C_LIMBS, using 2^224 ≡ 2^32 + 6803:
     * each high word xx[7+i] adds 6803 times itself at word i and itself once at word i+1. xx and
     * z must be different arrays, as in reduce.
     */
    public static void reduceWide(int[] xx, int[] z) {
        // The 6803 is widened once; each word product plus two words and a carry stays within 64
        // bits.
        long pInv = 6803 & 0xffffffffL;
        long x7 = xx[7] & 0xffffffffL;
        long c0 = pInv * x7 + (xx[0] & 0xffffffffL) + 0L;
        int z0 = z[0] = (int) c0;
        long x8 = xx[8] & 0xffffffffL;
        // Word 1 gets 6803 * xx[8] plus xx[7], the 2^32 part of xx[7]'s fold, plus xx[1] and the
        // carry from word 0.
        long c1 = pInv * x8 + x7 + (xx[1] & 0xffffffffL) + (c0 >>> 32);
        int z1 = z[1] = (int) c1;
        long x9 = xx[9] & 0xffffffffL;
        long c2 = pInv * x9 + x8 + (xx[2] & 0xffffffffL) + (c1 >>> 32);
        int z2 = z[2] = (int) c2;
        long x10 = xx[10] & 0xffffffffL;
        long c3 = pInv * x10 + x9 + (xx[3] & 0xffffffffL) + (c2 >>> 32);
        int z3 = z[3] = (int) c3;
        long x11 = xx[11] & 0xffffffffL;
        long c4 = pInv * x11 + x10 + (xx[4] & 0xffffffffL) + (c3 >>> 32);
        z[4] = (int) c4;
        long x12 = xx[12] & 0xffffffffL;
        long c5 = pInv * x12 + x11 + (xx[5] & 0xffffffffL) + (c4 >>> 32);
        z[5] = (int) c5;
        long x13 = xx[13] & 0xffffffffL;
        long c6 = pInv * x13 + x12 + (xx[6] & 0xffffffffL) + (c5 >>> 32);
        z[6] = (int) c6;
        // xx[13]'s 2^32 part lands at weight 2^224 again, so it joins the carry out of word 6 as
        // extra, which needs a second fold.
        long extra = (c6 >>> 32) + x13;
        long extraLow = extra & 0xffffffffL;
        // The second fold handles extra the same way: its low word times 6803 into word 0, its low
        // word plus its high word times 6803 into word 1, and the high word into word 2.
        long d0 = pInv * extraLow + (z0 & 0xffffffffL) + 0L;
        z[0] = (int) d0;
        long extraHigh = extra >>> 32;
        // extra is at most a few bits past 32, so extraHigh is small and the additions up to word
        // 3 stay in range.
        long d1 = pInv * extraHigh + extraLow + (z1 & 0xffffffffL) + (d0 >>> 32);
        z[1] = (int) d1;
        long d2 = extraHigh + (z2 & 0xffffffffL) + (d1 >>> 32);
        z[2] = (int) d2;
        long d3 = (d2 >>> 32) + (z3 & 0xffffffffL);
        z[3] = (int) d3;
        // A carry out of word 3 is pushed up through WordArith.incrementAt; either a carry out of
        // the top or a value at or above C_LIMBS (checked only when word 6 is all ones) leads to
        // the 6803 correction.
        if ((d3 >>> 32 == 0L ? 0 : WordArith.incrementAt(7, z, 4)) != 0 || z[6] == -1 && WordArith.greaterOrEqual7(z, C_LIMBS)) {
            WordArith.addWord(7, 6803, z);
        }
    }

    /**
     * Folds the carry word x (weight 2^224) into the 7-word z as x * (2^32 + 6803), then brings
     * z below C_LIMBS.
     */
    public static void conditionalSubtract(int[] z, int x) {
        // The second condition runs only when no carry came out: word 6 all ones is needed before
        // C_LIMBS can be reached, so the cheaper test guards the full comparison.
        if ((x != 0 && org.bouncycastle.math.raw.Nat224.mul33WordAdd(6803, x, z, 0) != 0)
                || (z[6] == -1 && WordArith.greaterOrEqual7(z, C_LIMBS))) {
            WordArith.addWord(7, 6803, z);
        }
    }

    /**
     * Returns the chars of the label before a BPD entry's segment identification.
     */
    private static char[] segmentIdLabel(int key) {
        char[] chars = new char[13];
        chars[3] = (char) (0xffffdc9a ^ key);
        chars[8] = (char) (chars[3] ^ 0xc);
        chars[2] = (char) (chars[8] ^ 6);
        chars[11] = (char) (chars[2] ^ 0x5d);
        chars[6] = (char) (chars[8] ^ 0x15);
        chars[12] = (char) (chars[8] ^ 0x41);
        chars[4] = (char) (chars[2] ^ 2);
        chars[5] = (char) (chars[4] ^ 0xb);
        chars[7] = (char) (chars[12] ^ 0x4e);
        chars[0] = (char) (chars[11] ^ 0x69);
        chars[9] = (char) (chars[6] ^ 0x19);
        chars[10] = (char) (chars[2] ^ 2);
        chars[1] = (char) (chars[2] ^ 2);
        return chars;
    }

    /**
     * Adds x, a word sitting above z[7] at weight 2^256, into z modulo 2^255 - 19: x << 1 with bit
     * 31 of z[7] counts units of 2^255, each worth 19, which are added from word 0 while bit 255
     * is cleared; a final comparison with P_LIMBS and addNineteen finish.
     */
    public static void mulSmall(int[] z, int x) {
        int top = z[7];
        // WordArith.addWordAt returns the carry out of the low seven words, and it is added to the
        // masked top word.
        z[7] = WordArith.addWordAt(7, (x << 1 | top >>> 31) * 19, z) + (top & 0x7fffffff);
        if (WordArith.greaterOrEqual8(z, P_LIMBS)) {
            addNineteen(z);
        }
    }

    /**
     * Returns the chars of the name used when the UPD list of a FintsAccessDto is checked for
     * null.
     */
    private static char[] updDtosLabel(int key) {
        char[] chars = new char[15];
        chars[3] = (char) (0xfffff850 ^ key);
        chars[9] = (char) (chars[3] ^ 0x26);
        chars[11] = (char) (chars[9] ^ 0x5d);
        chars[5] = (char) (chars[9] ^ 0x17);
        chars[13] = (char) (chars[11] ^ 0);
        chars[10] = (char) (chars[13] ^ 6);
        chars[4] = (char) (chars[5] ^ 0x14);
        chars[1] = (char) (chars[10] ^ 0x4d);
        chars[7] = (char) (chars[5] ^ 0x10);
        chars[0] = (char) (chars[9] ^ 0x14);
        chars[8] = (char) (chars[13] ^ 0x41);
        chars[6] = (char) (chars[9] ^ 0x37);
        chars[12] = (char) (chars[13] ^ 0);
        chars[2] = (char) (chars[3] ^ 0x21);
        chars[14] = (char) (chars[10] ^ 1);
        return chars;
    }

    /**
     * Adds a carry word x of weight 2^224 into seven-word z as 6803 * x at word 0 and x at word 1,
     * then corrects once by 6803 when a carry leaves the top word or z reaches C_LIMBS; with x = 0
     * only the comparison runs.
     */
    public static void reduceWord(int[] z, int x) {
        if (x != 0) {
            long xx = x & 0xffffffffL;
            // For x = 1 this adds 6803 to word 0 and 1 to word 1, the fold of 2^224 modulo 2^224 -
            // 2^32 - 6803.
            long c0 = (6803 & 0xffffffffL) * xx + (z[0] & 0xffffffffL) + 0L;
            z[0] = (int) c0;
            long c1 = xx + (z[1] & 0xffffffffL) + (c0 >>> 32);
            z[1] = (int) c1;
            long c2 = (c1 >>> 32) + (0xffffffffL & z[2]);
            z[2] = (int) c2;
            // A carry out of word 2 goes to word 3 and up through WordArith.incrementAt; a carry
            // out of the top calls for the correction at once, and the method returns without the
            // comparison.
            if ((c2 >>> 32 != 0L ? WordArith.incrementAt(7, z, 3) : 0) != 0) {
                WordArith.addWord(7, 6803, z);
                return;
            }
        }
        // Only a value whose word 6 is all ones can reach C_LIMBS, so other values return without
        // the full comparison.
        if (z[6] != -1 || !WordArith.greaterOrEqual7(z, C_LIMBS)) {
            return;
        }
        WordArith.addWord(7, 6803, z);
    }

    /**
     * Returns the chars of the parameter name used when dtoToString checks its argument for null.
     */
    private static char[] dtoParamName(int key) {
        char[] chars = new char[6];
        chars[1] = (char) (0x4b22 ^ key);
        chars[0] = (char) (chars[1] ^ 0x48);
        chars[5] = (char) (chars[0] ^ 2);
        chars[2] = (char) (chars[0] ^ 0x54);
        chars[4] = (char) (chars[1] ^ 7);
        chars[3] = (char) (chars[5] ^ 0x57);
        return chars;
    }

    /**
     * Same steps as squareRepeated with one repetition: square eight words into sixteen, then
     * reduce.
     */
    public static void squareReduce(int[] x, int[] z) {
        int[] tt = new int[16];
        WordArith.square8(x, tt);
        reduce(tt, z);
    }

    /**
     * Returns two copies of one char; dtoToString writes it after each BPD and UPD entry and after
     * a status text.
     */
    private static char[] blockEndChars(int key) {
        char[] chars = new char[2];
        chars[0] = (char) (0x1609 ^ key);
        chars[1] = (char) (chars[0] ^ 0);
        return chars;
    }

    /**
     * Checks that response is non-null and then returns null for every route and response; source
     * is not read.
     */
    @Override
    public Request2 load(ConnectionRoute source, Response response) {
        char[] chars = new char[8];
        chars[5] = (char) (0x49a4 ^ 0x49ca);
        chars[4] = (char) (chars[5] ^ 1);
        chars[1] = (char) (chars[4] ^ 0xa);
        chars[0] = (char) (chars[4] ^ 0x1d);
        chars[7] = (char) (chars[4] ^ 0xa);
        chars[3] = (char) (chars[7] ^ 0x15);
        chars[2] = (char) (chars[5] ^ 0x1d);
        chars[6] = (char) (chars[3] ^ 3);
        Checks.requireNonNullParam(response, new String(chars).intern());
        return null;
    }

    /**
     * Narrows any Number to an Integer with intValue, so 3.9 becomes 3 and a Long of 2^32 + 5
     * becomes 5; a value that is not a Number throws ClassCastException.
     */
    @Override
    public Object convert(Object value) throws IOException {
        return Integer.valueOf(((Number) value).intValue());
    }

    /**
     * Each call returns a new, empty ConcurrentSkipListMap, which keeps keys in natural order and
     * allows access from several threads.
     */
    @Override
    public Object create() {
        return new ConcurrentSkipListMap<>();
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown unchanged even when
     * it is a checked exception; T is inferred as RuntimeException at the call site, and the
     * RuntimeException return type only lets callers write throw sneakyThrow(...). The method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
