/*
 * Holds nine string fields and converts them to and from kotlinx.serialization structures through
 * a hand-written GeneratedSerializer. Decoding starts in $serializer.deserialize, which reads
 * elements by index into locals and records each read as one bit in a nine-bit mask. It then hands
 * everything to the mask-checking constructor, while encoding walks the same indices in the same
 * order. The static descriptor built once in $serializer is the shared state: its element order
 * fixes the index, the mask bit and the field for each value on both paths. The public constructor
 * checks part1 and part3 through part7 against null, copy checks part1 through part7 before
 * calling it, and equals, hashCode and toString cover all nine fields.
 */
package com.jaldavik.brokerage.mkg.login.dto.request;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.core.HashUtils;
import app.core.MiscUtils2;
import app.core.NullableSerializers;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Final class, so the instanceof test in equals cannot accept a subclass and equality stays
 * symmetric.
 */
public final class LoginRequestDto {
    /**
     * Single Companion instance whose serializer() hands out $serializer.INSTANCE; it holds no
     * state of its own.
     */
    public static final Companion Companion = new Companion();
    /**
     * part1 to part7 map, in declaration order, to descriptor indices 0 to 6 and to mask bits 1,
     * 2, 4, 8, 16, 32 and 64.
     */
    public final String part1;
    public final String part2;
    public final String part3;
    public final String part4;
    public final String part5;
    public final String part6;
    public final String part7;
    /**
     * optionalPart8 and optionalPart9 are indices 7 and 8 with mask bits 128 and 256; they go
     * through the nullable element calls in both directions, so they may hold null, but their bits
     * are still required by the mask check.
     */
    public final String optionalPart8;
    public final String optionalPart9;

    /**
     * Used by deserialize: seen carries one bit per element that was read, and the values are
     * stored only when all nine bits are set.
     */
    public LoginRequestDto(int seen, String part1, String part2, String part3, String part4,
        String part5, String part6, String part7, String optionalPart8, String optionalPart9) {
        // 0x1FF is 511, the nine low bits, and the test needs every one of them; seen = 255 (index
        // 8 never read) fails, while a value with extra high bits such as 1023 passes because the
        // mask drops them.
        if (511 != (seen & 0x1FF)) {
            // Receives both the seen and the required mask plus the descriptor, whose element
            // order ties each clear bit to a field.
            PluginExceptionsKt.throwMissingFieldException(seen, 511, $serializer.INSTANCE.getDescriptor());
            // not reached: throwMissingFields always throws
            throw null;
        }
        // This path runs no requireNonNullParam checks of its own; it relies on the mask test
        // above.
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
        this.optionalPart8 = optionalPart8;
        this.optionalPart9 = optionalPart9;
    }

    /**
     * Direct constructor: runs a null check for part1 and then part3 through part7, in that order,
     * before any field is assigned; part2, optionalPart8 and optionalPart9 are stored without a
     * check.
     */
    public LoginRequestDto(String part1, String part2, String part3, String part4, String part5,
        String part6, String part7, String optionalPart8, String optionalPart9) {
        // Each label is built into a char array: one entry comes from the XOR of two constants,
        // and every other entry is an XOR of an entry already set, so the assignment order cannot
        // be rearranged without changing the result; the (char) cast keeps only the low 16 bits.
        char[] chars = new char[6];
        chars[4] = (char) (0x7985 ^ 0x79cc);
        chars[3] = (char) (chars[4] ^ 0x3b);
        chars[5] = (char) (chars[3] ^ 0x16);
        chars[1] = (char) (chars[5] ^ 0x17);
        chars[2] = (char) (chars[3] ^ 0x17);
        chars[0] = (char) (chars[4] ^ 0x3c);
        // intern returns the pooled String instance, so repeated constructions reuse one object
        // per label; the label is only the second argument to the check.
        Checks.requireNonNullParam(part1, new String(chars).intern());
        // Same scheme with nine chars, labelling the part3 check.
        char[] chars1 = new char[9];
        chars1[2] = (char) (0x126 ^ 0x141);
        chars1[6] = (char) (chars1[2] ^ 0x1e);
        chars1[0] = (char) (chars1[6] ^ 0x15);
        chars1[7] = (char) (chars1[6] ^ 9);
        chars1[1] = (char) (chars1[7] ^ 0x1f);
        chars1[8] = (char) (chars1[1] ^ 0xa);
        chars1[4] = (char) (chars1[0] ^ 2);
        chars1[5] = (char) (chars1[1] ^ 0x3b);
        chars1[3] = (char) (chars1[1] ^ 6);
        Checks.requireNonNullParam(part3, new String(chars1).intern());
        // Fourteen-char label for the part4 check.
        char[] chars2 = new char[14];
        chars2[7] = (char) (0xe95 ^ 0xeec);
        chars2[0] = (char) (chars2[7] ^ 0x1a);
        chars2[12] = (char) (chars2[0] ^ 0x2a);
        chars2[5] = (char) (chars2[7] ^ 0xd);
        chars2[4] = (char) (chars2[7] ^ 0x17);
        chars2[11] = (char) (chars2[5] ^ 0x19);
        chars2[2] = (char) (chars2[5] ^ 0x1d);
        chars2[13] = (char) (chars2[5] ^ 0x10);
        chars2[3] = (char) (chars2[12] ^ 0x2c);
        chars2[6] = (char) (chars2[2] ^ 0x3a);
        chars2[10] = (char) (chars2[3] ^ 0);
        chars2[1] = (char) (chars2[11] ^ 1);
        chars2[9] = (char) (chars2[2] ^ 0x1d);
        chars2[8] = (char) (chars2[2] ^ 0x1a);
        Checks.requireNonNullParam(part4, new String(chars2).intern());
        // Nine-char label for the part5 check.
        char[] chars3 = new char[9];
        chars3[0] = (char) (0x53ff ^ 0x538f);
        chars3[6] = (char) (chars3[0] ^ 4);
        chars3[7] = (char) (chars3[6] ^ 0x3d);
        chars3[5] = (char) (chars3[7] ^ 0x2a);
        chars3[4] = (char) (chars3[0] ^ 5);
        chars3[1] = (char) (chars3[5] ^ 0x11);
        chars3[2] = (char) (chars3[7] ^ 0x26);
        chars3[3] = (char) (chars3[6] ^ 0x10);
        chars3[8] = (char) (chars3[5] ^ 7);
        Checks.requireNonNullParam(part5, new String(chars3).intern());
        // Fourteen-char label for the part6 check; the seed constants have their high bits set,
        // which the (char) cast drops.
        char[] chars4 = new char[14];
        chars4[11] = (char) (0xfffff919 ^ 0xfffff970);
        chars4[1] = (char) (chars4[11] ^ 0x1b);
        chars4[8] = (char) (chars4[11] ^ 0xc);
        chars4[12] = (char) (chars4[11] ^ 6);
        chars4[2] = (char) (chars4[8] ^ 0xa);
        chars4[13] = (char) (chars4[2] ^ 1);
        chars4[6] = (char) (chars4[1] ^ 6);
        chars4[9] = (char) (chars4[13] ^ 0x1c);
        chars4[7] = (char) (chars4[11] ^ 0x3f);
        chars4[10] = (char) (chars4[11] ^ 0x1a);
        chars4[0] = (char) (chars4[7] ^ 0x26);
        chars4[3] = (char) (chars4[1] ^ 0x16);
        chars4[5] = (char) (chars4[12] ^ 0xc);
        chars4[4] = (char) (chars4[12] ^ 0x1a);
        Checks.requireNonNullParam(part6, new String(chars4).intern());
        // Eight-char label for the part7 check.
        char[] chars5 = new char[8];
        chars5[0] = (char) (0xffffcf4f ^ 0xffffcf2d);
        chars5[1] = (char) (chars5[0] ^ 3);
        chars5[7] = (char) (chars5[1] ^ 4);
        chars5[3] = (char) (chars5[7] ^ 0xe);
        chars5[5] = (char) (chars5[7] ^ 0xa);
        chars5[4] = (char) (chars5[0] ^ 0x21);
        chars5[6] = (char) (chars5[0] ^ 6);
        chars5[2] = (char) (chars5[6] ^ 0xa);
        Checks.requireNonNullParam(part7, new String(chars5).intern());
        // Fields are written only after every check has passed, so a null among the checked
        // parameters ends construction before any field is set.
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
        this.optionalPart8 = optionalPart8;
        this.optionalPart9 = optionalPart9;
    }

    /**
     * Rebuilds an instance from dto and the given values, with mask choosing the source per field:
     * bit 1 << (n-1) set takes dto's part n. For part2 to part6 a clear bit keeps the argument;
     * for part1, part7 and the two optional parts a clear bit gives null, as they have no
     * argument. Example: mask 511 copies all nine fields from dto and ignores the five arguments.
     */
    public static LoginRequestDto copy(LoginRequestDto dto, String newPart2, String newPart3,
        String newPart4, String newPart5, String newPart6, int mask) {
        String newPart1;
        // Bit 1 picks part1 from dto; otherwise newPart1 is null, because part1 has no parameter
        // of its own.
        if ((mask & 1) != 0) {
            newPart1 = dto.part1;
        } else {
            newPart1 = null;
        }
        // Bits 2 to 32 overwrite the parameters in place, so a clear bit leaves the caller's value
        // for part2 to part6.
        if ((mask & 2) != 0) {
            newPart2 = dto.part2;
        }
        if ((mask & 4) != 0) {
            newPart3 = dto.part3;
        }
        if ((mask & 8) != 0) {
            newPart4 = dto.part4;
        }
        if ((mask & 16) != 0) {
            newPart5 = dto.part5;
        }
        if ((mask & 32) != 0) {
            newPart6 = dto.part6;
        }
        // Bit 64 works the same way for part7, with null when it is clear.
        String newPart7;
        if ((mask & 64) != 0) {
            newPart7 = dto.part7;
        } else {
            newPart7 = null;
        }
        // Optional parts end up null whenever bit 128 or 256 is clear; for example, mask 127
        // yields both optional parts null.
        String newOptionalPart8 = (mask & 128) != 0 ? dto.optionalPart8 : null;
        String newOptionalPart9 = (mask & 256) != 0 ? dto.optionalPart9 : null;
        // Checks run on the chosen values for part1 to part7 after all selection is done, using
        // labels from the helpers below; the optional parts are not checked.
        Checks.requireNonNullParam(newPart1, new String(xorChars3(148854473 - 79910080 - 80)).intern());
        Checks.requireNonNullParam(newPart2, new String(xorChars1(1675195449 + 392588171 - 128)).intern());
        Checks.requireNonNullParam(newPart3, new String(xorChars6((0x2101f967 ^ 0x6151a7d8) - 125)).intern());
        Checks.requireNonNullParam(newPart4, new String(xorChars2(586344757 - -1550011766 - 59)).intern());
        Checks.requireNonNullParam(newPart5, new String(xorChars4(114 - 1055057285 ^ 0xab74620a)).intern());
        Checks.requireNonNullParam(newPart6, new String(xorChars5((0x33a193c3 ^ 0x345f42e6) - 59)).intern());
        Checks.requireNonNullParam(newPart7, new String(xorChars7((0x39fe25d5 ^ 0x130bb9c5) + 36)).intern());
        // Goes through the public constructor, which runs its own checks on part1 and part3 to
        // part7 again.
        return new LoginRequestDto(newPart1, newPart2, newPart3,
            newPart4, newPart5, newPart6, newPart7, newOptionalPart8, newOptionalPart9);
    }

    /**
     * Builds the eight-char label for newPart2 in copy: chars[6] is v XORed with a constant, and
     * every other entry is XORed from an entry set before it, so all entries follow from v. Only
     * the low 16 bits survive the (char) cast, so seeds that differ only above bit 15 give the
     * same label.
     */
    private static char[] xorChars1(int v) {
        char[] chars = new char[8];
        chars[6] = (char) (v ^ 57142);
        chars[1] = (char) (chars[6] ^ 19);
        chars[3] = (char) (chars[1] ^ 18);
        chars[7] = (char) (chars[1] ^ 5);
        chars[4] = (char) (chars[6] ^ 5);
        chars[0] = (char) (chars[1] ^ 17);
        chars[2] = (char) (chars[7] ^ 23);
        chars[5] = (char) (chars[7] ^ 11);
        return chars;
    }

    /**
     * Fourteen-char label for newPart4, the same length as the part4 label in the public
     * constructor; chars[3] carries the seed and the rest derive from it.
     */
    private static char[] xorChars2(int v) {
        char[] chars = new char[14];
        chars[3] = (char) (v ^ 13845);
        chars[1] = (char) (chars[3] ^ 9);
        chars[9] = (char) (chars[1] ^ 24);
        chars[4] = (char) (chars[3] ^ 11);
        chars[10] = (char) (chars[9] ^ 17);
        chars[6] = (char) (chars[3] ^ 54);
        chars[12] = (char) (chars[1] ^ 37);
        chars[5] = (char) (chars[9] ^ 0);
        chars[0] = (char) (chars[1] ^ 15);
        chars[11] = (char) (chars[9] ^ 25);
        chars[8] = (char) (chars[10] ^ 22);
        chars[7] = (char) (chars[5] ^ 13);
        chars[13] = (char) (chars[12] ^ 45);
        chars[2] = (char) (chars[12] ^ 32);
        return chars;
    }

    /**
     * Six-char label for newPart1, as long as the part1 label in the public constructor; chars[4]
     * carries the seed.
     */
    private static char[] xorChars3(int v) {
        char[] chars = new char[6];
        chars[4] = (char) (v ^ 496);
        chars[5] = (char) (chars[4] ^ 45);
        chars[2] = (char) (chars[4] ^ 44);
        chars[0] = (char) (chars[2] ^ 16);
        chars[3] = (char) (chars[0] ^ 7);
        chars[1] = (char) (chars[0] ^ 6);
        return chars;
    }

    /**
     * Nine-char label for newPart5, seeded through chars[4].
     */
    private static char[] xorChars4(int v) {
        char[] chars = new char[9];
        chars[4] = (char) (v ^ 30866);
        chars[5] = (char) (chars[4] ^ 22);
        chars[8] = (char) (chars[5] ^ 7);
        chars[2] = (char) (chars[8] ^ 11);
        chars[1] = (char) (chars[2] ^ 29);
        chars[0] = (char) (chars[4] ^ 5);
        chars[6] = (char) (chars[8] ^ 16);
        chars[7] = (char) (chars[5] ^ 42);
        chars[3] = (char) (chars[2] ^ 11);
        return chars;
    }

    /**
     * Fourteen-char label for newPart6, seeded through chars[4]; the high bits of the XOR with the
     * sign-extended constant are dropped by the cast.
     */
    private static char[] xorChars5(int v) {
        char[] chars = new char[14];
        chars[4] = (char) (v ^ 0xffffd09f);
        chars[10] = (char) (chars[4] ^ 6);
        chars[13] = (char) (chars[10] ^ 29);
        chars[0] = (char) (chars[13] ^ 30);
        chars[2] = (char) (chars[0] ^ 31);
        chars[12] = (char) (chars[0] ^ 31);
        chars[3] = (char) (chars[13] ^ 10);
        chars[11] = (char) (chars[2] ^ 6);
        chars[8] = (char) (chars[13] ^ 11);
        chars[1] = (char) (chars[0] ^ 2);
        chars[5] = (char) (chars[4] ^ 22);
        chars[7] = (char) (chars[12] ^ 57);
        chars[6] = (char) (chars[7] ^ 34);
        chars[9] = (char) (chars[11] ^ 27);
        return chars;
    }

    /**
     * Nine-char label for newPart3, seeded through chars[6].
     */
    private static char[] xorChars6(int v) {
        char[] chars = new char[9];
        chars[6] = (char) (v ^ 24123);
        chars[0] = (char) (chars[6] ^ 21);
        chars[1] = (char) (chars[0] ^ 3);
        chars[5] = (char) (chars[0] ^ 56);
        chars[8] = (char) (chars[6] ^ 28);
        chars[2] = (char) (chars[1] ^ 8);
        chars[3] = (char) (chars[5] ^ 61);
        chars[4] = (char) (chars[2] ^ 9);
        chars[7] = (char) (chars[2] ^ 23);
        return chars;
    }

    /**
     * Eight-char label for newPart7, seeded through chars[5] from v XOR a negative constant; only
     * the low 16 bits remain after the cast.
     */
    private static char[] xorChars7(int v) {
        char[] chars = new char[8];
        chars[5] = (char) (v ^ -25509);
        chars[0] = (char) (chars[5] ^ 13);
        chars[3] = (char) (chars[0] ^ 9);
        chars[6] = (char) (chars[3] ^ 15);
        chars[2] = (char) (chars[3] ^ 5);
        chars[1] = (char) (chars[3] ^ 10);
        chars[7] = (char) (chars[5] ^ 10);
        chars[4] = (char) (chars[3] ^ 40);
        return chars;
    }

    /**
     * Value equality over all nine fields. The instanceof test also returns false for a null o,
     * since null is never an instance of any type.
     */
    @Override
    public final boolean equals(Object o) {
        // The identity shortcut skips the nine comparisons when o is this object.
        if (this == o) {
            return true;
        } else if (!(o instanceof LoginRequestDto)) {
            return false;
        } else {
            // This cast cannot fail, because the instanceof branch above has already returned for
            // every other type.
            LoginRequestDto other = (LoginRequestDto) o;
            // Fields are compared in declaration order; the first pair that Checks.nullSafeEquals
            // rejects returns false, so later fields are not examined.
            if (!Checks.nullSafeEquals(this.part1, other.part1)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.part2, other.part2)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.part3, other.part3)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.part4, other.part4)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.part5, other.part5)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.part6, other.part6)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.part7, other.part7)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.optionalPart8, other.optionalPart8)) {
                return false;
            } else if (!Checks.nullSafeEquals(this.optionalPart9, other.optionalPart9)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Covers the same nine fields as equals.
     */
    @Override
    public final int hashCode() {
        // Folds part1 to part7 through MiscUtils2.combineHash with multiplier 31, starting from
        // part1.hashCode() * 31, then adds the optional hashes in the 31-based way, using 0 for
        // null. part1 is dereferenced directly, so it must be non-null here. Example: with both
        // optional parts null the result is the part7 fold times 31; with only optionalPart9 set
        // to a string of hash h, it is that value plus h.
        return (MiscUtils2
            .combineHash(part7, MiscUtils2.combineHash(part6,
                MiscUtils2.combineHash(part5,
                    MiscUtils2.combineHash(part4,
                        MiscUtils2.combineHash(part3,
                            MiscUtils2.combineHash(part2, this.part1.hashCode() * 31, 31),
                            31),
                        31),
                    31),
                31),
            31) + (this.optionalPart8 == null ? 0 : this.optionalPart8.hashCode())) * 31 + (this.optionalPart9 != null ? this.optionalPart9.hashCode() : 0);
    }

    /**
     * Interleaves labels with the field values in declaration order, building each label array
     * with the same XOR scheme as the constructor labels; the last value and a one-char string are
     * handed to HashUtils.appendPair rather than appended here.
     */
    @Override
    public final String toString() {
        char[] chars = new char[23];
        chars[8] = (char) (0xffffd7d2 ^ 0xffffd7a7);
        chars[15] = (char) (chars[8] ^ 0x5d);
        chars[2] = (char) (chars[8] ^ 0x12);
        chars[10] = (char) (chars[8] ^ 6);
        chars[6] = (char) (chars[2] ^ 2);
        chars[1] = (char) (chars[10] ^ 0x1c);
        chars[12] = (char) (chars[2] ^ 0x23);
        chars[7] = (char) (chars[2] ^ 0x16);
        chars[19] = (char) (chars[8] ^ 7);
        chars[9] = (char) (chars[12] ^ 0x21);
        chars[5] = (char) (chars[1] ^ 0x3d);
        chars[17] = (char) (chars[6] ^ 0x16);
        chars[21] = (char) (chars[6] ^ 1);
        chars[22] = (char) (chars[6] ^ 0x58);
        chars[16] = (char) (chars[15] ^ 0x5d);
        chars[13] = (char) (chars[6] ^ 0x11);
        chars[11] = (char) (chars[6] ^ 0x11);
        chars[14] = (char) (chars[22] ^ 0x52);
        chars[0] = (char) (chars[8] ^ 0x39);
        chars[18] = (char) (chars[15] ^ 0x4d);
        chars[4] = (char) (chars[5] ^ 0x3c);
        chars[3] = (char) (chars[5] ^ 0x3b);
        chars[20] = (char) (chars[6] ^ 0x2c);
        // The first label seeds the builder; every later label is appended just before its field,
        // so each label and value stay adjacent.
        StringBuilder builder = new StringBuilder(new String(chars).intern()).append(this.part1);
        char[] chars1 = new char[11];
        chars1[3] = (char) (0x7914 ^ 0x7975);
        chars1[6] = (char) (chars1[3] ^ 0x16);
        chars1[0] = (char) (chars1[3] ^ 0x4d);
        chars1[10] = (char) (chars1[3] ^ 0x5c);
        chars1[5] = (char) (chars1[6] ^ 4);
        chars1[7] = (char) (chars1[3] ^ 0xe);
        chars1[8] = (char) (chars1[7] ^ 0x1d);
        chars1[1] = (char) (chars1[8] ^ 0x52);
        chars1[2] = (char) (chars1[6] ^ 7);
        chars1[9] = (char) (chars1[1] ^ 0x44);
        chars1[4] = (char) (chars1[0] ^ 0x5f);
        builder.append(new String(chars1).intern()).append(this.part2);
        char[] chars2 = new char[12];
        chars2[3] = (char) (0xffffec25 ^ 0xffffec4a);
        chars2[4] = (char) (chars2[3] ^ 8);
        chars2[8] = (char) (chars2[3] ^ 0x16);
        chars2[10] = (char) (chars2[4] ^ 2);
        chars2[1] = (char) (chars2[10] ^ 0x45);
        chars2[0] = (char) (chars2[3] ^ 0x43);
        chars2[9] = (char) (chars2[4] ^ 0x17);
        chars2[7] = (char) (chars2[8] ^ 0x2d);
        chars2[5] = (char) (chars2[0] ^ 0x45);
        chars2[11] = (char) (chars2[5] ^ 0x54);
        chars2[6] = (char) (chars2[8] ^ 0x17);
        chars2[2] = (char) (chars2[8] ^ 0x15);
        builder.append(new String(chars2).intern()).append(this.part3);
        char[] chars3 = new char[17];
        chars3[1] = (char) (0xffffa2a6 ^ 0xffffa286);
        chars3[9] = (char) (chars3[1] ^ 0x59);
        chars3[8] = (char) (chars3[1] ^ 0x73);
        chars3[14] = (char) (chars3[1] ^ 0x69);
        chars3[2] = (char) (chars3[9] ^ 0x1a);
        chars3[6] = (char) (chars3[9] ^ 0x17);
        chars3[5] = (char) (chars3[2] ^ 6);
        chars3[13] = (char) (chars3[2] ^ 0xe);
        chars3[16] = (char) (chars3[6] ^ 0x53);
        chars3[4] = (char) (chars3[6] ^ 7);
        chars3[10] = (char) (chars3[5] ^ 0x16);
        chars3[3] = (char) (chars3[8] ^ 0x3f);
        chars3[7] = (char) (chars3[10] ^ 7);
        chars3[15] = (char) (chars3[3] ^ 8);
        chars3[11] = (char) (chars3[2] ^ 0x17);
        chars3[0] = (char) (chars3[7] ^ 0x58);
        chars3[12] = (char) (chars3[5] ^ 0);
        builder.append(new String(chars3).intern()).append(this.part4);
        char[] chars4 = new char[12];
        chars4[11] = (char) (0x5d9b ^ 0x5da6);
        chars4[9] = (char) (chars4[11] ^ 0x74);
        chars4[10] = (char) (chars4[11] ^ 0x59);
        chars4[0] = (char) (chars4[10] ^ 0x48);
        chars4[5] = (char) (chars4[9] ^ 0x2d);
        chars4[4] = (char) (chars4[11] ^ 0x52);
        chars4[2] = (char) (chars4[0] ^ 0x5c);
        chars4[1] = (char) (chars4[9] ^ 0x69);
        chars4[6] = (char) (chars4[2] ^ 5);
        chars4[3] = (char) (chars4[11] ^ 0x4f);
        chars4[7] = (char) (chars4[2] ^ 0x13);
        chars4[8] = (char) (chars4[4] ^ 0x1b);
        builder.append(new String(chars4).intern()).append(this.part5);
        char[] chars5 = new char[17];
        chars5[10] = (char) (0x2a93 ^ 0x2af6);
        chars5[12] = (char) (chars5[10] ^ 0x16);
        chars5[11] = (char) (chars5[12] ^ 1);
        chars5[0] = (char) (chars5[11] ^ 0x5e);
        chars5[7] = (char) (chars5[11] ^ 0x11);
        chars5[9] = (char) (chars5[0] ^ 0x7a);
        chars5[2] = (char) (chars5[12] ^ 3);
        chars5[13] = (char) (chars5[11] ^ 0x1b);
        chars5[14] = (char) (chars5[10] ^ 0xa);
        chars5[15] = (char) (chars5[12] ^ 0x1d);
        chars5[16] = (char) (chars5[7] ^ 0x5e);
        chars5[8] = (char) (chars5[2] ^ 4);
        chars5[3] = (char) (chars5[14] ^ 0x1d);
        chars5[1] = (char) (chars5[13] ^ 0x49);
        chars5[5] = (char) (chars5[1] ^ 0x44);
        chars5[6] = (char) (chars5[15] ^ 0x1b);
        chars5[4] = (char) (chars5[9] ^ 0x39);
        builder.append(new String(chars5).intern()).append(this.part6);
        char[] chars6 = new char[11];
        chars6[0] = (char) (0xffff858e ^ 0xffff85a2);
        chars6[4] = (char) (chars6[0] ^ 0x42);
        chars6[7] = (char) (chars6[0] ^ 0x43);
        chars6[6] = (char) (chars6[7] ^ 0x2c);
        chars6[5] = (char) (chars6[7] ^ 4);
        chars6[10] = (char) (chars6[5] ^ 0x56);
        chars6[2] = (char) (chars6[4] ^ 0xc);
        chars6[8] = (char) (chars6[6] ^ 0x27);
        chars6[3] = (char) (chars6[8] ^ 5);
        chars6[9] = (char) (chars6[0] ^ 0x49);
        chars6[1] = (char) (chars6[8] ^ 0x44);
        builder.append(new String(chars6).intern()).append(this.part7);
        char[] chars7 = new char[12];
        chars7[9] = (char) (0xffffe6be ^ 0xffffe6d1);
        chars7[3] = (char) (chars7[9] ^ 0xe);
        chars7[0] = (char) (chars7[9] ^ 0x43);
        chars7[5] = (char) (chars7[3] ^ 0x2c);
        chars7[4] = (char) (chars7[5] ^ 0x23);
        chars7[8] = (char) (chars7[0] ^ 0x44);
        chars7[11] = (char) (chars7[9] ^ 0x52);
        chars7[2] = (char) (chars7[3] ^ 0x15);
        chars7[6] = (char) (chars7[11] ^ 0x58);
        chars7[1] = (char) (chars7[0] ^ 0xc);
        chars7[10] = (char) (chars7[11] ^ 0x59);
        chars7[7] = (char) (chars7[3] ^ 0x15);
        // optionalPart8 may be null here; StringBuilder.append writes a null String as the four
        // characters null rather than failing.
        builder.append(new String(chars7).intern()).append(this.optionalPart8);
        char[] chars8 = new char[12];
        chars8[9] = (char) (0x5c2d ^ 0x5c58);
        chars8[3] = (char) (chars8[9] ^ 0x14);
        chars8[11] = (char) (chars8[3] ^ 0x5c);
        chars8[2] = (char) (chars8[11] ^ 0x49);
        chars8[10] = (char) (chars8[2] ^ 0x19);
        chars8[5] = (char) (chars8[11] ^ 0x70);
        chars8[6] = (char) (chars8[5] ^ 0x28);
        chars8[8] = (char) (chars8[11] ^ 0x54);
        chars8[7] = (char) (chars8[9] ^ 0x11);
        chars8[1] = (char) (chars8[2] ^ 0x54);
        chars8[0] = (char) (chars8[1] ^ 0xc);
        chars8[4] = (char) (chars8[1] ^ 0x4e);
        // This label gets no value appended after it here.
        builder.append(new String(chars8).intern());
        char[] chars9 = {(char) (0xffffcb7d ^ 0xffffcb54)};
        // HashUtils.appendPair receives the builder, optionalPart9 and a one-char string, and its
        // result is what toString returns.
        return HashUtils.appendPair(builder, this.optionalPart9, new String(chars9).intern());
    }

    /**
     * Stateless holder: every call to serializer() returns the same $serializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer<LoginRequestDto> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Describes, writes and reads the nine elements; its descriptor field is the shared table that
     * both directions index into.
     */
    public static final class $serializer implements GeneratedSerializer<LoginRequestDto> {
        /**
         * Declared before the static block, so Java's textual initialisation order sets INSTANCE
         * first, and the descriptor constructor below receives the live singleton rather than
         * null.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once, at the end of the static block, and never changed.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element count 9 matches the nine addElement calls below; the serial name comes from
            // serialNameChars.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                new String(serialNameChars(1431979117 - 8472921 + 97)).intern(), INSTANCE, 9);
            // Elements are added in field order, so the first call becomes index 0 for part1 and
            // the ninth becomes index 8 for optionalPart9; reordering these calls would shift
            // every index used by serialize and deserialize.
            char[] chars = new char[6];
            chars[5] = (char) (0xfffff655 ^ 0xfffff631);
            chars[3] = (char) (chars[5] ^ 0x16);
            chars[1] = (char) (chars[5] ^ 0x17);
            chars[4] = (char) (chars[1] ^ 0x3a);
            chars[2] = (char) (chars[1] ^ 0x16);
            chars[0] = (char) (chars[4] ^ 0x3c);
            // The false flag marks the element as not optional, in line with the constructor's
            // demand for all nine mask bits.
            serialDescriptor.addElement(new String(chars).intern(), false);
            char[] chars1 = new char[8];
            chars1[4] = (char) (0xffffb28b ^ 0xffffb2fc);
            chars1[7] = (char) (chars1[4] ^ 0x13);
            chars1[2] = (char) (chars1[4] ^ 4);
            chars1[3] = (char) (chars1[7] ^ 0x17);
            chars1[5] = (char) (chars1[7] ^ 0xb);
            chars1[1] = (char) (chars1[5] ^ 0xe);
            chars1[6] = (char) (chars1[1] ^ 0x13);
            chars1[0] = (char) (chars1[3] ^ 3);
            serialDescriptor.addElement(new String(chars1).intern(), false);
            char[] chars2 = new char[9];
            chars2[7] = (char) (0xffffdf52 ^ 0xffffdf22);
            chars2[0] = (char) (chars2[7] ^ 0x1c);
            chars2[1] = (char) (chars2[0] ^ 3);
            chars2[5] = (char) (chars2[7] ^ 0x24);
            chars2[4] = (char) (chars2[5] ^ 0x3a);
            chars2[3] = (char) (chars2[1] ^ 6);
            chars2[6] = (char) (chars2[5] ^ 0x2d);
            chars2[8] = (char) (chars2[0] ^ 9);
            chars2[2] = (char) (chars2[5] ^ 0x33);
            serialDescriptor.addElement(new String(chars2).intern(), false);
            char[] chars3 = new char[14];
            chars3[12] = (char) (0x193d ^ 0x1974);
            chars3[3] = (char) (chars3[12] ^ 0x2d);
            chars3[6] = (char) (chars3[12] ^ 0x1a);
            chars3[10] = (char) (chars3[6] ^ 0x36);
            chars3[9] = (char) (chars3[12] ^ 0x3d);
            chars3[5] = (char) (chars3[3] ^ 0xa);
            chars3[2] = (char) (chars3[6] ^ 0x3d);
            chars3[0] = (char) (chars3[3] ^ 0xf);
            chars3[1] = (char) (chars3[6] ^ 0x26);
            chars3[8] = (char) (chars3[9] ^ 7);
            chars3[7] = (char) (chars3[8] ^ 0xa);
            chars3[4] = (char) (chars3[10] ^ 0);
            chars3[11] = (char) (chars3[5] ^ 3);
            chars3[13] = (char) (chars3[2] ^ 0xa);
            serialDescriptor.addElement(new String(chars3).intern(), false);
            char[] chars4 = new char[9];
            chars4[6] = (char) (0x34c6 ^ 0x34b2);
            chars4[5] = (char) (chars4[6] ^ 0x17);
            chars4[0] = (char) (chars4[5] ^ 0x13);
            chars4[4] = (char) (chars4[0] ^ 5);
            chars4[1] = (char) (chars4[6] ^ 6);
            chars4[7] = (char) (chars4[6] ^ 0x3d);
            chars4[8] = (char) (chars4[5] ^ 7);
            chars4[2] = (char) (chars4[0] ^ 0x1f);
            chars4[3] = (char) (chars4[7] ^ 0x2d);
            serialDescriptor.addElement(new String(chars4).intern(), false);
            char[] chars5 = new char[14];
            chars5[13] = (char) (0xffffebd2 ^ 0xffffebbc);
            chars5[5] = (char) (chars5[13] ^ 0xd);
            chars5[7] = (char) (chars5[5] ^ 0x35);
            chars5[8] = (char) (chars5[13] ^ 0xb);
            chars5[3] = (char) (chars5[7] ^ 0x32);
            chars5[0] = (char) (chars5[8] ^ 0x15);
            chars5[10] = (char) (chars5[8] ^ 0x16);
            chars5[6] = (char) (chars5[5] ^ 0x17);
            chars5[4] = (char) (chars5[0] ^ 5);
            chars5[12] = (char) (chars5[4] ^ 0x1a);
            chars5[9] = (char) (chars5[0] ^ 2);
            chars5[2] = (char) (chars5[7] ^ 0x39);
            chars5[1] = (char) (chars5[5] ^ 0x11);
            chars5[11] = (char) (chars5[5] ^ 0xa);
            serialDescriptor.addElement(new String(chars5).intern(), false);
            // Three-char name for index 6.
            char[] chars6 = new char[3];
            chars6[0] = (char) (0x37fd ^ 0x379f);
            chars6[2] = (char) (chars6[0] ^ 0x18);
            chars6[1] = (char) (chars6[2] ^ 0x16);
            serialDescriptor.addElement(new String(chars6).intern(), false);
            char[] chars7 = new char[19];
            chars7[16] = (char) (0xffffa2bb ^ 0xffffa2c9);
            chars7[10] = (char) (chars7[16] ^ 4);
            chars7[15] = (char) (chars7[10] ^ 0x1e);
            chars7[1] = (char) (chars7[16] ^ 0x1b);
            chars7[2] = (char) (chars7[16] ^ 0x11);
            chars7[0] = (char) (chars7[2] ^ 0x10);
            chars7[3] = (char) (chars7[10] ^ 0x1e);
            chars7[11] = (char) (chars7[2] ^ 6);
            chars7[9] = (char) (chars7[3] ^ 0x1b);
            chars7[12] = (char) (chars7[16] ^ 0);
            chars7[7] = (char) (chars7[10] ^ 0x18);
            chars7[4] = (char) (chars7[3] ^ 0xd);
            chars7[13] = (char) (chars7[4] ^ 3);
            chars7[8] = (char) (chars7[2] ^ 4);
            chars7[17] = (char) (chars7[4] ^ 0);
            chars7[14] = (char) (chars7[12] ^ 0x13);
            chars7[5] = (char) (chars7[14] ^ 0x13);
            chars7[6] = (char) (chars7[0] ^ 6);
            chars7[18] = (char) (chars7[5] ^ 0x1c);
            // Index 7 is also added with false even though its value may be null, because
            // nullability and optionality are kept separate here.
            serialDescriptor.addElement(new String(chars7).intern(), false);
            char[] chars8 = new char[9];
            chars8[2] = (char) (0x75e3 ^ 0x758d);
            chars8[6] = (char) (chars8[2] ^ 7);
            chars8[8] = (char) (chars8[2] ^ 3);
            chars8[7] = (char) (chars8[8] ^ 0x18);
            chars8[0] = (char) (chars8[8] ^ 0x19);
            chars8[3] = (char) (chars8[2] ^ 0x23);
            chars8[4] = (char) (chars8[0] ^ 0x11);
            chars8[1] = (char) (chars8[4] ^ 4);
            chars8[5] = (char) (chars8[8] ^ 9);
            serialDescriptor.addElement(new String(chars8).intern(), false);
            // Assigned only after all nine elements are registered, so getDescriptor never returns
            // a partly built descriptor once class initialisation has finished.
            descriptor = serialDescriptor;
        }

        /**
         * Writes the nine fields as one structure, indices 0 to 8 in order, matching the
         * descriptor.
         */
        @Override
        public void serialize(Encoder encoder, LoginRequestDto value) {
            char[] chars = new char[7];
            chars[1] = (char) (0xffffe4b6 ^ 0xffffe4d8);
            chars[2] = (char) (chars[1] ^ 0xd);
            chars[4] = (char) (chars[1] ^ 0xa);
            chars[0] = (char) (chars[2] ^ 6);
            chars[3] = (char) (chars[0] ^ 0xa);
            chars[6] = (char) (chars[2] ^ 0x11);
            chars[5] = (char) (chars[2] ^ 6);
            // The encoder label has seven chars and the value label five, built like the others;
            // both checks run before beginStructure, so a null argument never opens a structure.
            Checks.requireNonNullParam(encoder, new String(chars).intern());
            char[] chars1 = new char[5];
            chars1[1] = (char) (0x813 ^ 0x872);
            chars1[4] = (char) (chars1[1] ^ 4);
            chars1[0] = (char) (chars1[4] ^ 0x13);
            chars1[3] = (char) (chars1[1] ^ 0x14);
            chars1[2] = (char) (chars1[0] ^ 0x1a);
            Checks.requireNonNullParam(value, new String(chars1).intern());
            SerialDescriptor serialDesc = getDescriptor();
            // beginStructure returns the composite encoder that every element call and
            // endStructure below must use.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // part1 to part7 are written as plain string elements.
            output.encodeStringElement(serialDesc, 0, value.part1);
            output.encodeStringElement(serialDesc, 1, value.part2);
            output.encodeStringElement(serialDesc, 2, value.part3);
            output.encodeStringElement(serialDesc, 3, value.part4);
            output.encodeStringElement(serialDesc, 4, value.part5);
            output.encodeStringElement(serialDesc, 5, value.part6);
            output.encodeStringElement(serialDesc, 6, value.part7);
            // One StringSerializer instance serves both nullable elements.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The nullable element call lets a null optional part be written.
            output.encodeNullableSerializableElement(serialDesc, 7, stringSerializer, value.optionalPart8);
            output.encodeNullableSerializableElement(serialDesc, 8, stringSerializer, value.optionalPart9);
            // Closes the structure opened above, with the same descriptor.
            output.endStructure(serialDesc);
        }

        /**
         * Reads elements in whatever order the decoder reports them, storing each into its local
         * and setting its mask bit until the decoder reports -1; the mask-checking constructor
         * then rejects the result unless all nine bits are set.
         */
        @Override
        public LoginRequestDto deserialize(Decoder decoder) {
            // The label for the decoder check comes from paramNameChars.
            Checks.requireNonNullParam(decoder, new String(paramNameChars(33198468 - -1320348090 + 93))
                .intern());
            SerialDescriptor descriptor = getDescriptor();
            // The same descriptor instance is passed to every decode call, so the indices line up
            // with the static block.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            // All values start null and seen starts at 0, so any element that is never read keeps
            // its bit clear.
            boolean reading = true;
            String part1 = null;
            int seen = 0;
            String part2 = null;
            String part3 = null;
            String part4 = null;
            String part5 = null;
            String part6 = null;
            String part7 = null;
            String optionalPart8 = null;
            String optionalPart9 = null;

            // Runs one element per iteration until the end signal clears reading.
            while (reading) {
                int decodedIndex = input.decodeElementIndex(descriptor);
                switch (decodedIndex) {
                    case 0:
                        part1 = input.decodeStringElement(descriptor, 0);
                        // Bits mirror the element index: index k sets 1 << k, so index 4 sets 16
                        // and index 8 sets 256.
                        seen |= 1;
                        break;
                    case 1:
                        part2 = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        part3 = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        part4 = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        part5 = input.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        part6 = input.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        part7 = input.decodeStringElement(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        // The current local is passed back as the previous value; if index 7
                        // appears twice, the second read replaces the first and the bit is simply
                        // set again.
                        optionalPart8 = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE,
                            optionalPart8);
                        seen |= 128;
                        break;
                    case 8:
                        optionalPart9 = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE,
                            optionalPart9);
                        seen |= 256;
                        break;
                    // -1 is CompositeDecoder.DECODE_DONE, the end-of-structure signal, and the
                    // only way out of the loop.
                    case -1:
                        reading = false;
                        break;
                    // Any other index, such as 9 or -3, lies outside the nine-element descriptor
                    // and raises UnknownFieldException carrying that index.
                    default:
                        throw new UnknownFieldException(decodedIndex);
                }
            }

            // The structure is closed only after the loop, with the same descriptor.
            input.endStructure(descriptor);
            // Example: reading all nine elements gives seen = 1+2+4+8+16+32+64+128+256 = 511,
            // which passes; a structure without index 8 gives 255, and the constructor throws.
            return new LoginRequestDto(seen, part1, part2, part3, part4,
                part5, part6, part7, optionalPart8, optionalPart9);
        }

        /**
         * Private, so INSTANCE is the only $serializer.
         */
        private $serializer() {
        }

        /**
         * Seven-char label for the decoder check; chars[4] is seeded from v and the others follow
         * from it.
         */
        private char[] paramNameChars(int v) {
            char[] chars = new char[7];
            chars[4] = (char) (0x7bff ^ v);
            chars[1] = (char) (chars[4] ^ 1);
            chars[2] = (char) (chars[4] ^ 7);
            chars[6] = (char) (chars[1] ^ 0x17);
            chars[3] = (char) (chars[4] ^ 0xb);
            chars[0] = (char) (chars[1] ^ 1);
            chars[5] = (char) (chars[1] ^ 0);
            return chars;
        }

        /**
         * Builds the 62-char serial name passed to the descriptor; chars[40] holds the seed from
         * v, and every other entry is XORed from one already assigned, in the order written.
         */
        private static char[] serialNameChars(int v) {
            char[] chars = new char[62];
            chars[40] = (char) (0xfffffb10 ^ v);
            chars[1] = (char) (chars[40] ^ 0xa);
            chars[7] = (char) (chars[1] ^ 0x1d);
            chars[47] = (char) (chars[1] ^ 0x23);
            chars[61] = (char) (chars[1] ^ 0);
            chars[25] = (char) (chars[1] ^ 2);
            chars[12] = (char) (chars[61] ^ 1);
            chars[44] = (char) (chars[47] ^ 0x3f);
            chars[59] = (char) (chars[61] ^ 0x2b);
            chars[20] = (char) (chars[44] ^ 1);
            chars[58] = (char) (chars[47] ^ 0x38);
            chars[27] = (char) (chars[58] ^ 0x13);
            chars[31] = (char) (chars[1] ^ 8);
            chars[17] = (char) (chars[59] ^ 0x2b);
            chars[22] = (char) (chars[12] ^ 9);
            chars[32] = (char) (chars[22] ^ 0xe);
            chars[0] = (char) (chars[44] ^ 0x10);
            chars[42] = (char) (chars[27] ^ 0x12);
            chars[37] = (char) (chars[61] ^ 0);
            chars[28] = (char) (chars[37] ^ 0x41);
            chars[15] = (char) (chars[42] ^ 0x17);
            chars[36] = (char) (chars[12] ^ 0x1a);
            chars[10] = (char) (chars[40] ^ 0xb);
            chars[11] = (char) (chars[42] ^ 0x14);
            chars[23] = (char) (chars[36] ^ 0x11);
            chars[55] = (char) (chars[10] ^ 0x1b);
            chars[13] = (char) (chars[44] ^ 9);
            chars[8] = (char) (chars[23] ^ 3);
            chars[26] = (char) (chars[58] ^ 0x1f);
            chars[34] = (char) (chars[55] ^ 0x5b);
            chars[9] = (char) (chars[44] ^ 0x1a);
            chars[49] = (char) (chars[58] ^ 0x13);
            chars[51] = (char) (chars[12] ^ 0);
            chars[18] = (char) (chars[28] ^ 0x45);
            chars[14] = (char) (chars[47] ^ 0x62);
            chars[4] = (char) (chars[10] ^ 0x1d);
            chars[5] = (char) (chars[26] ^ 0x1f);
            chars[56] = (char) (chars[17] ^ 0xa);
            chars[43] = (char) (chars[18] ^ 0xe);
            chars[52] = (char) (chars[61] ^ 0x3d);
            chars[39] = (char) (chars[14] ^ 0x5c);
            chars[35] = (char) (chars[61] ^ 0xb);
            chars[6] = (char) (chars[17] ^ 0xe);
            chars[60] = (char) (chars[0] ^ 0x17);
            chars[50] = (char) (chars[0] ^ 0xa);
            chars[33] = (char) (chars[42] ^ 0x1b);
            chars[53] = (char) (chars[39] ^ 0x17);
            chars[41] = (char) (chars[20] ^ 3);
            chars[29] = (char) (chars[25] ^ 1);
            chars[48] = (char) (chars[23] ^ 0xa);
            chars[3] = (char) (chars[11] ^ 0x4f);
            chars[30] = (char) (chars[40] ^ 0xa);
            chars[45] = (char) (chars[37] ^ 0x1b);
            chars[46] = (char) (chars[18] ^ 0x45);
            chars[19] = (char) (chars[5] ^ 0x11);
            chars[24] = (char) (chars[52] ^ 0x7c);
            chars[2] = (char) (chars[39] ^ 0x1f);
            chars[21] = (char) (chars[41] ^ 0x10);
            chars[54] = (char) (chars[25] ^ 0x1c);
            chars[57] = (char) (chars[26] ^ 0x18);
            chars[16] = (char) (chars[58] ^ 6);
            chars[38] = (char) (chars[61] ^ 0x41);
            return chars;
        }

        /**
         * One serializer per element in descriptor index order; entries 7 and 8, for the optional
         * parts, are passed through NullableSerializers.asNonNullable.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer ser = StringSerializer.INSTANCE;
            return new KSerializer[]{ser, ser, ser, ser, ser, ser, ser,
                NullableSerializers.asNonNullable(ser),
                NullableSerializers.asNonNullable(ser)};
        }

        /**
         * The class has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Returns the static descriptor built once at class initialisation; serialize and
         * deserialize both read it through here.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
