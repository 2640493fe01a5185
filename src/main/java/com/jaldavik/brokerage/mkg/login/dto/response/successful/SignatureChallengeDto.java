/*
 * Holds twelve string values as one immutable object and connects it to kotlinx.serialization. The
 * nested $serializer builds a twelve-element descriptor once, in its static initializer.
 * deserialize walks the decoder's element indices, records each index it receives in a bit mask,
 * and passes that mask and the values to the constructor, which rejects the object unless all
 * twelve bits are set. serialize writes the same twelve elements back in descriptor order, so
 * element index i always maps to field part(i+1). Companion.serializer() hands out the single
 * serializer instance, and equals, hashCode and toString each work through the same twelve fields
 * in order.
 */
package com.jaldavik.brokerage.mkg.login.dto.response.successful;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.core.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.core.NullableSerializers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.core.StringBuilders;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Final value type whose fields are public and final and are set only by the one constructor, so
 * an instance never changes after it is built.
 */
public final class SignatureChallengeDto {
    /**
     * Created during class initialization, and its serializer() method is how callers reach the
     * shared $serializer.
     */
    public static final Companion Companion = new Companion();
    /**
     * Each partN field holds the element at descriptor index N-1. The fields can be null, because
     * deserialize uses the nullable element decoder and the constructor stores whatever it
     * receives without checking.
     */
    public final String part1;
    public final String part2;
    public final String part3;
    public final String part4;
    public final String part5;
    public final String part6;
    public final String part7;
    public final String part8;
    public final String part9;
    public final String part10;
    public final String part11;
    public final String part12;

    /**
     * seen is a bit mask in which bit i (value 1 << i) means element i was read, and only its low
     * twelve bits are examined. Example: if all twelve elements were read, seen & 0xfff is 0xfff,
     * which equals 4095. If part5 (bit 4, value 0x10) never arrived, the masked value is 0xfef and
     * the check fails.
     */
    public SignatureChallengeDto(int seen, String part1, String part2, String part3, String part4, String part5,
            String part6, String part7, String part8, String part9, String part10, String part11, String part12) {
        // all twelve elements are required
        if (4095 != (seen & 0xfff)) {
            // Receives the actual mask, the required mask and the descriptor, so the
            // MissingFieldException it throws can name the absent elements by comparing the two
            // masks against the descriptor's element names.
            PluginExceptionsKt.throwMissingFieldException(seen, 4095, $serializer.INSTANCE.getDescriptor());
            // The helper does not return normally, and this throw marks the branch as ending for
            // the compiler. As a result the assignments below run only when every element was
            // present.
            throw null;
        }
        // Values are stored exactly as received: no copy, no trimming, and a null stays null.
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
        this.part8 = part8;
        this.part9 = part9;
        this.part10 = part10;
        this.part11 = part11;
        this.part12 = part12;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity shortcut skips all twelve comparisons when an instance is compared with
        // itself.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. The class is final, so
        // no subclass can make equality one-sided.
        if (!(o instanceof SignatureChallengeDto)) {
            return false;
        }
        SignatureChallengeDto dto = (SignatureChallengeDto) o;
        String otherPart1 = dto.part1;
        if (!Checks.areEqual(this.part1, otherPart1)) {
            return false;
        }
        if (!Checks.areEqual(part2, dto.part2)) {
            return false;
        }
        if (!Checks.areEqual(part3, dto.part3)) {
            return false;
        }
        if (!Checks.areEqual(part4, dto.part4)) {
            return false;
        }
        if (!Checks.areEqual(part5, dto.part5)) {
            return false;
        }
        if (!Checks.areEqual(part6, dto.part6)) {
            return false;
        }
        if (!Checks.areEqual(part7, dto.part7)) {
            return false;
        }
        if (!Checks.areEqual(part8, dto.part8)) {
            return false;
        }
        if (!Checks.areEqual(part9, dto.part9)) {
            return false;
        }
        if (!Checks.areEqual(part10, dto.part10)) {
            return false;
        }
        if (!Checks.areEqual(part11, dto.part11)) {
            return false;
        }
        if (!Checks.areEqual(part12, dto.part12)) {
            return false;
        }
        // Reached only after every one of the twelve pairs matched.
        return true;
    }

    @Override
    public final int hashCode() {
        // The contribution of a null part12, which is always 0.
        int nullHash = 0;
        String part1 = this.part1;
        // Each step adds one part's hash to the running value and multiplies by 31. By the end,
        // part1 has been scaled by 31 to the eleventh power (wrapping at 32 bits) and part12 not
        // at all. Example: if only part11 is "a" (hash 97) and every other part is null, hash11 is
        // 97 * 31 = 3007 and the result is 3007 + 0 = 3007. If only part12 is "a", the result is
        // 97.
        int hash1 = (part1 == null ? 0 : part1.hashCode()) * 31;
        String part2 = this.part2;
        int hash2 = (hash1 + (part2 == null ? 0 : part2.hashCode())) * 31;
        String part3 = this.part3;
        int hash3 = (hash2 + (part3 == null ? 0 : part3.hashCode())) * 31;
        String part4 = this.part4;
        int hash4 = (hash3 + (part4 == null ? 0 : part4.hashCode())) * 31;
        String part5 = this.part5;
        int hash5 = (hash4 + (part5 == null ? 0 : part5.hashCode())) * 31;
        String part6 = this.part6;
        int hash6 = (hash5 + (part6 == null ? 0 : part6.hashCode())) * 31;
        String part7 = this.part7;
        int hash7 = (hash6 + (part7 == null ? 0 : part7.hashCode())) * 31;
        String part8 = this.part8;
        int hash8 = (hash7 + (part8 == null ? 0 : part8.hashCode())) * 31;
        String part9 = this.part9;
        int hash9 = (hash8 + (part9 == null ? 0 : part9.hashCode())) * 31;
        String part10 = this.part10;
        int hash10 = (hash9 + (part10 == null ? 0 : part10.hashCode())) * 31;
        String part11 = this.part11;
        int hash11 = (hash10 + (part11 == null ? 0 : part11.hashCode())) * 31;
        String part12 = this.part12;
        // The last part is added without a further multiply, which closes the pattern the earlier
        // steps follow.
        return hash11 + (part12 != null ? part12.hashCode() : nullHash);
    }

    @Override
    public final String toString() {
        // The first label has 36 chars. Each entry comes from XOR with a constant or with an entry
        // set by an earlier assignment, so these assignments must keep their order, or a later one
        // would read a char still at its default of 0.
        char[] prefixChars = new char[36];
        // The two int constants share their upper 16 bits, so those bits cancel in the XOR and the
        // char cast keeps only the low 16 bits.
        prefixChars[24] = (char) (0xffffb097 ^ 0xffffb0f6);
        prefixChars[28] = (char) (prefixChars[24] ^ 0xf);
        prefixChars[13] = (char) (prefixChars[28] ^ 2);
        prefixChars[17] = (char) (prefixChars[13] ^ 9);
        prefixChars[6] = (char) (prefixChars[17] ^ 0x10);
        prefixChars[26] = (char) (prefixChars[6] ^ 0x19);
        prefixChars[30] = (char) (prefixChars[17] ^ 0);
        prefixChars[33] = (char) (prefixChars[30] ^ 0x1d);
        prefixChars[21] = (char) (prefixChars[26] ^ 0x44);
        prefixChars[14] = (char) (prefixChars[13] ^ 9);
        prefixChars[35] = (char) (prefixChars[21] ^ 0x15);
        prefixChars[19] = (char) (prefixChars[24] ^ 0x15);
        prefixChars[29] = (char) (prefixChars[21] ^ 0x4f);
        prefixChars[23] = (char) (prefixChars[24] ^ 9);
        prefixChars[20] = (char) (prefixChars[14] ^ 0xa);
        prefixChars[3] = (char) (prefixChars[14] ^ 0xb);
        prefixChars[1] = (char) (prefixChars[21] ^ 0x41);
        prefixChars[32] = (char) (prefixChars[29] ^ 2);
        prefixChars[7] = (char) (prefixChars[14] ^ 0x17);
        prefixChars[4] = (char) (prefixChars[35] ^ 0x5c);
        prefixChars[11] = (char) (prefixChars[6] ^ 0x14);
        prefixChars[31] = (char) (prefixChars[35] ^ 0x69);
        prefixChars[5] = (char) (prefixChars[4] ^ 0x15);
        prefixChars[8] = (char) (prefixChars[21] ^ 0x4d);
        prefixChars[16] = (char) (prefixChars[7] ^ 0x15);
        prefixChars[2] = (char) (prefixChars[23] ^ 0xf);
        prefixChars[25] = (char) (prefixChars[16] ^ 0xb);
        prefixChars[18] = (char) (prefixChars[23] ^ 0x2c);
        prefixChars[15] = (char) (prefixChars[29] ^ 9);
        prefixChars[9] = (char) (prefixChars[14] ^ 0x26);
        prefixChars[27] = (char) (prefixChars[9] ^ 0x26);
        prefixChars[34] = (char) (prefixChars[31] ^ 0x20);
        prefixChars[12] = (char) (prefixChars[9] ^ 0x2f);
        prefixChars[22] = (char) (prefixChars[26] ^ 0xf);
        prefixChars[0] = (char) (prefixChars[22] ^ 0x30);
        prefixChars[10] = (char) (prefixChars[9] ^ 0x2b);
        // intern() returns the pooled copy, so repeated calls share one String instance for the
        // label even though its char array is rebuilt each time.
        String prefixText = new String(prefixChars).intern();
        // part1 goes directly after the first label. The same builder is then extended throughout,
        // so withPart1 through withLabel12 all refer to one StringBuilder.
        StringBuilder withPart1 = new StringBuilder(prefixText).append(part1);
        // Each following block fills a label of its own length in the same way, rooted at a
        // different index, before the matching part is appended.
        char[] beforePart2 = new char[14];
        beforePart2[8] = (char) (0xffffa125 ^ 0xffffa14b);
        beforePart2[12] = (char) (beforePart2[8] ^ 0xd);
        beforePart2[2] = (char) (beforePart2[12] ^ 0);
        beforePart2[4] = (char) (beforePart2[8] ^ 0xf);
        beforePart2[10] = (char) (beforePart2[4] ^ 4);
        beforePart2[7] = (char) (beforePart2[12] ^ 6);
        beforePart2[5] = (char) (beforePart2[12] ^ 0xf);
        beforePart2[11] = (char) (beforePart2[4] ^ 0x34);
        beforePart2[9] = (char) (beforePart2[11] ^ 0x32);
        beforePart2[1] = (char) (beforePart2[7] ^ 0x45);
        beforePart2[13] = (char) (beforePart2[12] ^ 0x5e);
        beforePart2[6] = (char) (beforePart2[1] ^ 0x4c);
        beforePart2[0] = (char) (beforePart2[1] ^ 0xc);
        beforePart2[3] = (char) (beforePart2[12] ^ 0xb);
        // append returns the same builder, so this chain keeps writing into the single buffer
        // started above.
        StringBuilder withPart2 = withPart1.append(new String(beforePart2).intern()).append(part2);
        char[] beforePart3 = new char[17];
        beforePart3[7] = (char) (0x4813 ^ 0x4841);
        beforePart3[8] = (char) (beforePart3[7] ^ 0x37);
        beforePart3[16] = (char) (beforePart3[8] ^ 0x58);
        beforePart3[14] = (char) (beforePart3[16] ^ 0x5e);
        beforePart3[11] = (char) (beforePart3[14] ^ 0x11);
        beforePart3[12] = (char) (beforePart3[16] ^ 0x58);
        beforePart3[9] = (char) (beforePart3[8] ^ 3);
        beforePart3[5] = (char) (beforePart3[12] ^ 0);
        beforePart3[2] = (char) (beforePart3[16] ^ 0x52);
        beforePart3[4] = (char) (beforePart3[5] ^ 1);
        beforePart3[0] = (char) (beforePart3[7] ^ 0x7e);
        beforePart3[3] = (char) (beforePart3[9] ^ 0x14);
        beforePart3[15] = (char) (beforePart3[2] ^ 0xa);
        beforePart3[1] = (char) (beforePart3[5] ^ 0x45);
        beforePart3[6] = (char) (beforePart3[12] ^ 0x17);
        beforePart3[10] = (char) (beforePart3[0] ^ 0x49);
        beforePart3[13] = (char) (beforePart3[1] ^ 0x4e);
        StringBuilder withPart3 = withPart2.append(new String(beforePart3).intern()).append(part3);
        char[] beforePart4 = new char[10];
        beforePart4[9] = (char) (0x63ac ^ 0x6391);
        beforePart4[6] = (char) (beforePart4[9] ^ 0x5c);
        beforePart4[2] = (char) (beforePart4[6] ^ 0x15);
        beforePart4[4] = (char) (beforePart4[2] ^ 0x1a);
        beforePart4[5] = (char) (beforePart4[6] ^ 0x25);
        beforePart4[1] = (char) (beforePart4[9] ^ 0x1d);
        beforePart4[0] = (char) (beforePart4[4] ^ 0x42);
        beforePart4[7] = (char) (beforePart4[6] ^ 0x15);
        beforePart4[8] = (char) (beforePart4[6] ^ 4);
        beforePart4[3] = (char) (beforePart4[2] ^ 0x15);
        StringBuilder withPart4 = withPart3.append(new String(beforePart4).intern()).append(part4);
        char[] beforePart5 = new char[23];
        beforePart5[9] = (char) (0xffffb2db ^ 0xffffb2ae);
        beforePart5[14] = (char) (beforePart5[9] ^ 0x16);
        beforePart5[17] = (char) (beforePart5[14] ^ 0x13);
        beforePart5[20] = (char) (beforePart5[17] ^ 0x1f);
        beforePart5[8] = (char) (beforePart5[14] ^ 0xa);
        beforePart5[12] = (char) (beforePart5[17] ^ 0x15);
        beforePart5[21] = (char) (beforePart5[8] ^ 7);
        beforePart5[13] = (char) (beforePart5[12] ^ 0x16);
        beforePart5[22] = (char) (beforePart5[20] ^ 0x52);
        beforePart5[2] = (char) (beforePart5[21] ^ 0x1a);
        beforePart5[10] = (char) (beforePart5[12] ^ 8);
        beforePart5[1] = (char) (beforePart5[14] ^ 0x43);
        beforePart5[7] = (char) (beforePart5[22] ^ 0x59);
        beforePart5[4] = (char) (beforePart5[20] ^ 1);
        beforePart5[6] = (char) (beforePart5[14] ^ 6);
        beforePart5[19] = (char) (beforePart5[22] ^ 0x54);
        beforePart5[5] = (char) (beforePart5[17] ^ 0x3d);
        beforePart5[15] = (char) (beforePart5[8] ^ 0x1b);
        beforePart5[18] = (char) (beforePart5[13] ^ 7);
        beforePart5[3] = (char) (beforePart5[1] ^ 0x41);
        beforePart5[11] = (char) (beforePart5[1] ^ 0x64);
        beforePart5[0] = (char) (beforePart5[11] ^ 0x68);
        beforePart5[16] = (char) (beforePart5[17] ^ 0x19);
        StringBuilder withPart5 = withPart4.append(new String(beforePart5).intern()).append(part5);
        char[] beforePart6 = new char[10];
        beforePart6[7] = (char) (0xfffff7f4 ^ 0xfffff799);
        beforePart6[4] = (char) (beforePart6[7] ^ 3);
        beforePart6[5] = (char) (beforePart6[7] ^ 0x39);
        beforePart6[3] = (char) (beforePart6[5] ^ 0x35);
        beforePart6[0] = (char) (beforePart6[4] ^ 0x42);
        beforePart6[6] = (char) (beforePart6[4] ^ 7);
        beforePart6[9] = (char) (beforePart6[0] ^ 0x11);
        beforePart6[2] = (char) (beforePart6[3] ^ 0x15);
        beforePart6[1] = (char) (beforePart6[9] ^ 0x1d);
        beforePart6[8] = (char) (beforePart6[7] ^ 8);
        StringBuilder withPart6 = withPart5.append(new String(beforePart6).intern()).append(part6);
        char[] beforePart7 = new char[20];
        beforePart7[0] = (char) (0x2ff4 ^ 0x2fd8);
        beforePart7[14] = (char) (beforePart7[0] ^ 0x42);
        beforePart7[6] = (char) (beforePart7[14] ^ 0xf);
        beforePart7[8] = (char) (beforePart7[14] ^ 7);
        beforePart7[11] = (char) (beforePart7[14] ^ 0x1a);
        beforePart7[1] = (char) (beforePart7[14] ^ 0x4e);
        beforePart7[7] = (char) (beforePart7[14] ^ 2);
        beforePart7[4] = (char) (beforePart7[11] ^ 7);
        beforePart7[3] = (char) (beforePart7[11] ^ 0x1d);
        beforePart7[17] = (char) (beforePart7[6] ^ 0x15);
        beforePart7[15] = (char) (beforePart7[1] ^ 0x64);
        beforePart7[16] = (char) (beforePart7[1] ^ 0x41);
        beforePart7[2] = (char) (beforePart7[3] ^ 0x1f);
        beforePart7[18] = (char) (beforePart7[3] ^ 8);
        beforePart7[5] = (char) (beforePart7[18] ^ 0x14);
        beforePart7[19] = (char) (beforePart7[0] ^ 0x11);
        beforePart7[13] = (char) (beforePart7[19] ^ 0x52);
        beforePart7[10] = (char) (beforePart7[4] ^ 0x12);
        beforePart7[12] = (char) (beforePart7[10] ^ 8);
        beforePart7[9] = (char) (beforePart7[15] ^ 0x3e);
        StringBuilder withPart7 = withPart6.append(new String(beforePart7).intern()).append(part7);
        char[] beforePart8 = new char[11];
        beforePart8[7] = (char) (0xffff903a ^ 0xffff905e);
        beforePart8[9] = (char) (beforePart8[7] ^ 0x1c);
        beforePart8[5] = (char) (beforePart8[7] ^ 0x2d);
        beforePart8[3] = (char) (beforePart8[5] ^ 0x28);
        beforePart8[1] = (char) (beforePart8[7] ^ 0x44);
        beforePart8[10] = (char) (beforePart8[9] ^ 0x45);
        beforePart8[2] = (char) (beforePart8[10] ^ 0x49);
        beforePart8[0] = (char) (beforePart8[5] ^ 0x65);
        beforePart8[8] = (char) (beforePart8[2] ^ 0x11);
        beforePart8[4] = (char) (beforePart8[5] ^ 0x27);
        beforePart8[6] = (char) (beforePart8[0] ^ 0x42);
        StringBuilder withPart8 = withPart7.append(new String(beforePart8).intern()).append(part8);
        char[] beforePart9 = new char[14];
        beforePart9[2] = (char) (0x2a84 ^ 0x2af0);
        beforePart9[7] = (char) (beforePart9[2] ^ 0x10);
        beforePart9[6] = (char) (beforePart9[2] ^ 0x11);
        beforePart9[9] = (char) (beforePart9[7] ^ 0x11);
        beforePart9[0] = (char) (beforePart9[2] ^ 0x58);
        beforePart9[4] = (char) (beforePart9[2] ^ 0x1a);
        beforePart9[1] = (char) (beforePart9[4] ^ 0x4e);
        beforePart9[12] = (char) (beforePart9[2] ^ 0x10);
        beforePart9[5] = (char) (beforePart9[2] ^ 0x39);
        beforePart9[8] = (char) (beforePart9[5] ^ 0x24);
        beforePart9[10] = (char) (beforePart9[9] ^ 0x18);
        beforePart9[3] = (char) (beforePart9[10] ^ 0xc);
        beforePart9[11] = (char) (beforePart9[9] ^ 0x3c);
        beforePart9[13] = (char) (beforePart9[6] ^ 0x58);
        StringBuilder withPart9 = withPart8.append(new String(beforePart9).intern()).append(part9);
        char[] beforePart10 = new char[13];
        beforePart10[5] = (char) (0xffffdca6 ^ 0xffffdcf6);
        beforePart10[7] = (char) (beforePart10[5] ^ 0x24);
        beforePart10[8] = (char) (beforePart10[7] ^ 0);
        beforePart10[4] = (char) (beforePart10[7] ^ 0x1a);
        beforePart10[10] = (char) (beforePart10[8] ^ 6);
        beforePart10[1] = (char) (beforePart10[7] ^ 0x54);
        beforePart10[2] = (char) (beforePart10[10] ^ 6);
        beforePart10[11] = (char) (beforePart10[4] ^ 0);
        beforePart10[9] = (char) (beforePart10[10] ^ 0x17);
        beforePart10[12] = (char) (beforePart10[1] ^ 0x1d);
        beforePart10[3] = (char) (beforePart10[9] ^ 4);
        beforePart10[0] = (char) (beforePart10[9] ^ 0x49);
        beforePart10[6] = (char) (beforePart10[7] ^ 0x15);
        StringBuilder withPart10 = withPart9.append(new String(beforePart10).intern()).append(part10);
        char[] beforePart11 = new char[12];
        beforePart11[8] = (char) (0xffffb0ca ^ 0xffffb0ad);
        beforePart11[4] = (char) (beforePart11[8] ^ 9);
        beforePart11[9] = (char) (beforePart11[8] ^ 0x13);
        beforePart11[1] = (char) (beforePart11[4] ^ 0x4e);
        beforePart11[11] = (char) (beforePart11[8] ^ 0x5a);
        beforePart11[2] = (char) (beforePart11[11] ^ 0x49);
        beforePart11[6] = (char) (beforePart11[8] ^ 2);
        beforePart11[5] = (char) (beforePart11[8] ^ 0x2b);
        beforePart11[3] = (char) (beforePart11[8] ^ 6);
        beforePart11[0] = (char) (beforePart11[8] ^ 0x4b);
        beforePart11[10] = (char) (beforePart11[11] ^ 0x55);
        beforePart11[7] = (char) (beforePart11[8] ^ 9);
        StringBuilder withPart11 = withPart10.append(new String(beforePart11).intern()).append(part11);
        char[] beforePart12 = new char[17];
        beforePart12[0] = (char) (0x1c22 ^ 0x1c0e);
        beforePart12[4] = (char) (beforePart12[0] ^ 0x48);
        beforePart12[14] = (char) (beforePart12[4] ^ 2);
        beforePart12[8] = (char) (beforePart12[0] ^ 0x43);
        beforePart12[3] = (char) (beforePart12[8] ^ 0xb);
        beforePart12[11] = (char) (beforePart12[8] ^ 3);
        beforePart12[9] = (char) (beforePart12[0] ^ 0x42);
        beforePart12[2] = (char) (beforePart12[4] ^ 5);
        beforePart12[15] = (char) (beforePart12[14] ^ 9);
        beforePart12[10] = (char) (beforePart12[4] ^ 5);
        beforePart12[6] = (char) (beforePart12[3] ^ 0x10);
        beforePart12[7] = (char) (beforePart12[15] ^ 6);
        beforePart12[16] = (char) (beforePart12[2] ^ 0x5c);
        beforePart12[12] = (char) (beforePart12[8] ^ 0x26);
        beforePart12[5] = (char) (beforePart12[11] ^ 5);
        beforePart12[1] = (char) (beforePart12[12] ^ 0x69);
        beforePart12[13] = (char) (beforePart12[7] ^ 7);
        // Only the twelfth label is appended here. part12 and the closing char are passed on to
        // StringBuilders.build.
        StringBuilder withLabel12 = withPart11.append(new String(beforePart12).intern());
        String part12 = this.part12;
        // A one-char suffix, also built from the XOR of two constants.
        char[] suffixChars = {(char) (0x386d ^ 0x3844)};
        // StringBuilders.build receives the builder, part12 and the suffix in that order, and its
        // result is what toString returns.
        return StringBuilders.build(withLabel12, part12, new String(suffixChars).intern());
    }

    /**
     * Singleton serializer that kotlinx.serialization calls to convert between this DTO and an
     * encoder or decoder. It keeps no per-call state, so the one INSTANCE serves every caller.
     */
    public static final class $serializer implements GeneratedSerializer<SignatureChallengeDto> {
        /**
         * Declared before descriptor, so static initialization creates INSTANCE first. That is
         * what lets the static block below pass it, already non-null, to the descriptor
         * constructor.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once, at the end of the static block, and shared by every serialize and
         * deserialize call.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name comes from decodeStringA. The seed is a compile-time constant
            // expression, and only its low 16 bits reach the first char of the array.
            char[] serialNameChars = decodeStringA(365900974 + 898149367 - 80);
            String serialName = new String(serialNameChars).intern();
            // The element count of 12 matches the twelve addElement calls below and the twelve-bit
            // mask 4095 that the constructor checks.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(serialName, INSTANCE, 12);
            // Element names are added in order, so the first name gets index 0, which deserialize
            // and serialize map to part1, and so on up to index 11 for part12. Reordering these
            // blocks would change which field each name binds to.
            char[] element1 = new char[13];
            element1[0] = (char) (0xffffa156 ^ 0xffffa135);
            element1[5] = (char) (element1[0] ^ 6);
            element1[11] = (char) (element1[0] ^ 0x1b);
            element1[12] = (char) (element1[0] ^ 0x17);
            element1[4] = (char) (element1[12] ^ 0x18);
            element1[9] = (char) (element1[4] ^ 0x38);
            element1[6] = (char) (element1[4] ^ 2);
            element1[2] = (char) (element1[9] ^ 0x35);
            element1[7] = (char) (element1[4] ^ 0xb);
            element1[10] = (char) (element1[2] ^ 4);
            element1[3] = (char) (element1[2] ^ 0xd);
            element1[8] = (char) (element1[10] ^ 0);
            element1[1] = (char) (element1[6] ^ 6);
            // The false argument marks the element as not optional. Every element is added this
            // way, which is why the constructor requires all twelve bits.
            pluginGeneratedSerialDescriptor.addElement(new String(element1).intern(), false);
            char[] element2 = new char[11];
            element2[7] = (char) (0xffffc9dc ^ 0xffffc9bb);
            element2[5] = (char) (element2[7] ^ 2);
            element2[4] = (char) (element2[5] ^ 9);
            element2[6] = (char) (element2[4] ^ 2);
            element2[8] = (char) (element2[5] ^ 0);
            element2[2] = (char) (element2[5] ^ 4);
            element2[9] = (char) (element2[8] ^ 0x30);
            element2[1] = (char) (element2[5] ^ 0xd);
            element2[3] = (char) (element2[7] ^ 0xb);
            element2[0] = (char) (element2[8] ^ 6);
            element2[10] = (char) (element2[4] ^ 0xf);
            pluginGeneratedSerialDescriptor.addElement(new String(element2).intern(), false);
            char[] element3 = new char[14];
            element3[2] = (char) (0xffffdaef ^ 0xffffda8b);
            element3[12] = (char) (element3[2] ^ 7);
            element3[4] = (char) (element3[12] ^ 0x11);
            element3[8] = (char) (element3[4] ^ 0x17);
            element3[9] = (char) (element3[2] ^ 0x16);
            element3[6] = (char) (element3[2] ^ 1);
            element3[0] = (char) (element3[12] ^ 0xc);
            element3[11] = (char) (element3[4] ^ 0x1c);
            element3[7] = (char) (element3[11] ^ 8);
            element3[1] = (char) (element3[7] ^ 0x14);
            element3[3] = (char) (element3[9] ^ 0x17);
            element3[10] = (char) (element3[0] ^ 0xa);
            element3[13] = (char) (element3[2] ^ 1);
            element3[5] = (char) (element3[8] ^ 0x37);
            pluginGeneratedSerialDescriptor.addElement(new String(element3).intern(), false);
            char[] element4 = new char[7];
            element4[6] = (char) (0xffffc764 ^ 0xffffc701);
            element4[2] = (char) (element4[6] ^ 0xb);
            element4[4] = (char) (element4[2] ^ 0xf);
            element4[0] = (char) (element4[6] ^ 0x11);
            element4[3] = (char) (element4[4] ^ 0x25);
            element4[5] = (char) (element4[6] ^ 0x11);
            element4[1] = (char) (element4[6] ^ 4);
            pluginGeneratedSerialDescriptor.addElement(new String(element4).intern(), false);
            char[] element5 = new char[20];
            element5[4] = (char) (0x69eb ^ 0x698e);
            element5[12] = (char) (element5[4] ^ 6);
            element5[8] = (char) (element5[12] ^ 0xe);
            element5[15] = (char) (element5[12] ^ 0x13);
            element5[3] = (char) (element5[8] ^ 0x20);
            element5[1] = (char) (element5[15] ^ 0x11);
            element5[18] = (char) (element5[12] ^ 0xc);
            element5[14] = (char) (element5[1] ^ 8);
            element5[7] = (char) (element5[14] ^ 0x1c);
            element5[9] = (char) (element5[14] ^ 0x2d);
            element5[2] = (char) (element5[3] ^ 0x23);
            element5[5] = (char) (element5[12] ^ 7);
            element5[10] = (char) (element5[18] ^ 0xa);
            element5[16] = (char) (element5[4] ^ 0x11);
            element5[0] = (char) (element5[1] ^ 0x15);
            element5[6] = (char) (element5[14] ^ 0);
            element5[19] = (char) (element5[16] ^ 0x1a);
            element5[13] = (char) (element5[9] ^ 0x36);
            element5[17] = (char) (element5[8] ^ 4);
            element5[11] = (char) (element5[17] ^ 0x1a);
            pluginGeneratedSerialDescriptor.addElement(new String(element5).intern(), false);
            char[] element6 = new char[7];
            element6[5] = (char) (0xffff95a3 ^ 0xffff95ce);
            element6[0] = (char) (element6[5] ^ 0x19);
            element6[3] = (char) (element6[0] ^ 0x20);
            element6[1] = (char) (element6[3] ^ 0x35);
            element6[6] = (char) (element6[1] ^ 4);
            element6[4] = (char) (element6[0] ^ 0x1d);
            element6[2] = (char) (element6[6] ^ 0xb);
            pluginGeneratedSerialDescriptor.addElement(new String(element6).intern(), false);
            char[] element7 = new char[17];
            element7[3] = (char) (0x7c17 ^ 0x7c62);
            element7[5] = (char) (element7[3] ^ 0x19);
            element7[12] = (char) (element7[3] ^ 0x1b);
            element7[16] = (char) (element7[12] ^ 0xf);
            element7[15] = (char) (element7[16] ^ 0x15);
            element7[7] = (char) (element7[16] ^ 0x1b);
            element7[14] = (char) (element7[5] ^ 0xd);
            element7[1] = (char) (element7[16] ^ 8);
            element7[11] = (char) (element7[12] ^ 1);
            element7[2] = (char) (element7[1] ^ 0x1a);
            element7[8] = (char) (element7[11] ^ 0xe);
            element7[9] = (char) (element7[2] ^ 7);
            element7[0] = (char) (element7[14] ^ 0x17);
            element7[10] = (char) (element7[16] ^ 8);
            element7[13] = (char) (element7[0] ^ 0x32);
            element7[4] = (char) (element7[2] ^ 0x12);
            element7[6] = (char) (element7[15] ^ 0x1d);
            pluginGeneratedSerialDescriptor.addElement(new String(element7).intern(), false);
            char[] element8 = new char[8];
            element8[5] = (char) (0x7df ^ 0x7bb);
            element8[7] = (char) (element8[5] ^ 0x1c);
            element8[0] = (char) (element8[7] ^ 0xc);
            element8[1] = (char) (element8[7] ^ 0x19);
            element8[3] = (char) (element8[0] ^ 0x3d);
            element8[6] = (char) (element8[0] ^ 0x11);
            element8[2] = (char) (element8[5] ^ 0xa);
            element8[4] = (char) (element8[3] ^ 0x27);
            pluginGeneratedSerialDescriptor.addElement(new String(element8).intern(), false);
            char[] element9 = new char[11];
            element9[1] = (char) (0x2ca0 ^ 0x2cc1);
            element9[3] = (char) (element9[1] ^ 0x2c);
            element9[7] = (char) (element9[3] ^ 0x38);
            element9[8] = (char) (element9[1] ^ 0xc);
            element9[6] = (char) (element9[7] ^ 0x1c);
            element9[10] = (char) (element9[8] ^ 9);
            element9[0] = (char) (element9[6] ^ 0x1d);
            element9[2] = (char) (element9[8] ^ 3);
            element9[4] = (char) (element9[6] ^ 0xc);
            element9[5] = (char) (element9[6] ^ 0xd);
            element9[9] = (char) (element9[5] ^ 0x2d);
            pluginGeneratedSerialDescriptor.addElement(new String(element9).intern(), false);
            char[] element10 = new char[10];
            element10[5] = (char) (0x622e ^ 0x625a);
            element10[7] = (char) (element10[5] ^ 0x11);
            element10[6] = (char) (element10[7] ^ 0x11);
            element10[3] = (char) (element10[6] ^ 0x24);
            element10[4] = (char) (element10[6] ^ 0x15);
            element10[0] = (char) (element10[6] ^ 0);
            element10[1] = (char) (element10[6] ^ 0x15);
            element10[9] = (char) (element10[0] ^ 0x1a);
            element10[8] = (char) (element10[5] ^ 6);
            element10[2] = (char) (element10[1] ^ 0xf);
            pluginGeneratedSerialDescriptor.addElement(new String(element10).intern(), false);
            char[] element11 = new char[9];
            element11[8] = (char) (0x3f36 ^ 0x3f5e);
            element11[1] = (char) (element11[8] ^ 9);
            element11[4] = (char) (element11[8] ^ 0xd);
            element11[5] = (char) (element11[4] ^ 0xb);
            element11[6] = (char) (element11[1] ^ 6);
            element11[2] = (char) (element11[5] ^ 0);
            element11[7] = (char) (element11[4] ^ 0x11);
            element11[0] = (char) (element11[2] ^ 0x1a);
            element11[3] = (char) (element11[7] ^ 0x38);
            pluginGeneratedSerialDescriptor.addElement(new String(element11).intern(), false);
            char[] element12 = new char[14];
            element12[6] = (char) (0x3f4a ^ 0x3f25);
            element12[5] = (char) (element12[6] ^ 6);
            element12[10] = (char) (element12[5] ^ 0x20);
            element12[12] = (char) (element12[5] ^ 0xf);
            element12[13] = (char) (element12[12] ^ 9);
            element12[3] = (char) (element12[12] ^ 0xf);
            element12[8] = (char) (element12[6] ^ 0xe);
            element12[0] = (char) (element12[8] ^ 0);
            element12[11] = (char) (element12[5] ^ 7);
            element12[9] = (char) (element12[3] ^ 5);
            element12[7] = (char) (element12[8] ^ 0xf);
            element12[1] = (char) (element12[7] ^ 0xa);
            element12[4] = (char) (element12[0] ^ 0x15);
            element12[2] = (char) (element12[11] ^ 0xa);
            pluginGeneratedSerialDescriptor.addElement(new String(element12).intern(), false);
            // Published only after all twelve elements are added, so once class initialization has
            // finished, getDescriptor returns the complete descriptor.
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SignatureChallengeDto deserialize(Decoder decoder) {
            // The label for the parameter check comes from decodeStringB with a computed seed.
            // requireNonNullParam then stops at once if decoder is null.
            char[] decoderChars = decodeStringB((0x70e306d8 ^ 0x5c1a0768) + 56);
            Checks.requireNonNullParam(decoder, new String(decoderChars).intern());
            SerialDescriptor descriptor = getDescriptor();
            // beginStructure is paired with the endStructure call after the loop, and both use the
            // same descriptor.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Its boolean result is discarded, so decoding always goes through the index loop
            // below.
            composite.decodeSequentially();
            // All twelve locals start as null, so an element the input never supplies stays null
            // until the constructor's mask check rejects the object.
            String part12 = null;
            String part11 = null;
            String part10 = null;
            String part1 = null;
            String part2 = null;
            String part3 = null;
            String part4 = null;
            String part5 = null;
            String part6 = null;
            String part7 = null;
            String part8 = null;
            String part9 = null;
            // seen gets bit i set when element i is decoded. reading is an int flag that drops to
            // 0 once the decoder signals the end.
            int seen = 0;
            int reading = 1;
            while (reading != 0) {
                // Index -1 is the end-of-structure signal and 0 through 11 are the descriptor's
                // element positions. Any other value is rejected by the default branch.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        // The current local is passed in as the previous value. If the same index
                        // arrives twice, the later read is assigned over the earlier one and the
                        // bit is simply set again.
                        part1 = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, part1);
                        // Example: if the decoder supplies indices 0, 1 and 11, seen ends as 1 | 2
                        // | 0x800 = 0x803.
                        seen |= 1;
                        break;
                    case 1:
                        part2 = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, part2);
                        seen |= 2;
                        break;
                    case 2:
                        part3 = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, part3);
                        seen |= 4;
                        break;
                    case 3:
                        part4 = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, part4);
                        seen |= 8;
                        break;
                    case 4:
                        part5 = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, part5);
                        seen |= 0x10;
                        break;
                    case 5:
                        part6 = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, part6);
                        seen |= 0x20;
                        break;
                    case 6:
                        part7 = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, part7);
                        seen |= 0x40;
                        break;
                    case 7:
                        part8 = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, part8);
                        seen |= 0x80;
                        break;
                    case 8:
                        part9 = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, part9);
                        seen |= 0x100;
                        break;
                    case 9:
                        part10 = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, part10);
                        seen |= 0x200;
                        break;
                    case 10:
                        part11 = (String) composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, part11);
                        seen |= 0x400;
                        break;
                    case 11:
                        // continue here and break in the other cases both lead back to the loop
                        // test, because nothing follows the switch inside the loop.
                        part12 = (String) composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, part12);
                        seen |= 0x800;
                        continue;
                    default:
                        // An unexpected index aborts decoding before endStructure runs, so no
                        // object is created.
                        throw new UnknownFieldException(index);
                }
            }
            // Ends the structure before the constructor's check, so a missing element is reported
            // only after the decoder has consumed the whole structure.
            composite.endStructure(descriptor);
            // Throws from inside the constructor if seen lacks any of the twelve bits.
            return new SignatureChallengeDto(seen, part1, part2, part3, part4, part5, part6, part7, part8, part9, part10, part11, part12);
        }

        @Override
        public void serialize(Encoder encoder, SignatureChallengeDto dto) {
            // The 7-char label for the encoder check and the 5-char label for the value check are
            // each built by the same XOR chain from a single constant root.
            char[] encoderChars = new char[7];
            encoderChars[0] = (char) (0xffff8b9d ^ 0xffff8bf8);
            encoderChars[6] = (char) (encoderChars[0] ^ 0x17);
            encoderChars[1] = (char) (encoderChars[6] ^ 0x1c);
            encoderChars[4] = (char) (encoderChars[0] ^ 1);
            encoderChars[5] = (char) (encoderChars[1] ^ 0xb);
            encoderChars[2] = (char) (encoderChars[6] ^ 0x11);
            encoderChars[3] = (char) (encoderChars[0] ^ 0xa);
            Checks.requireNonNullParam(encoder, new String(encoderChars).intern());
            char[] valueChars = new char[5];
            valueChars[0] = (char) (0xffffc461 ^ 0xffffc417);
            valueChars[3] = (char) (valueChars[0] ^ 3);
            valueChars[4] = (char) (valueChars[0] ^ 0x13);
            valueChars[2] = (char) (valueChars[4] ^ 9);
            valueChars[1] = (char) (valueChars[0] ^ 0x17);
            Checks.requireNonNullParam(dto, new String(valueChars).intern());
            // The same descriptor that deserialize uses, so the element indices written here line
            // up with the indices read there.
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Companion companion = SignatureChallengeDto.Companion;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The indices and their order must match the addElement order in the static block.
            composite.encodeNullableSerializableElement(descriptor, 0, stringSerializer, dto.part1);
            composite.encodeNullableSerializableElement(descriptor, 1, stringSerializer, dto.part2);
            composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, dto.part3);
            composite.encodeNullableSerializableElement(descriptor, 3, stringSerializer, dto.part4);
            composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, dto.part5);
            composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, dto.part6);
            composite.encodeNullableSerializableElement(descriptor, 6, stringSerializer, dto.part7);
            composite.encodeNullableSerializableElement(descriptor, 7, stringSerializer, dto.part8);
            composite.encodeNullableSerializableElement(descriptor, 8, stringSerializer, dto.part9);
            composite.encodeNullableSerializableElement(descriptor, 9, stringSerializer, dto.part10);
            composite.encodeNullableSerializableElement(descriptor, 10, stringSerializer, dto.part11);
            composite.encodeNullableSerializableElement(descriptor, 11, stringSerializer, dto.part12);
            composite.endStructure(descriptor);
        }

        /**
         * Private, so INSTANCE is the only instance that exists.
         */
        private $serializer() {
        }

        // Rebuilds the obfuscated serial name from the given seed.
        private static char[] decodeStringA(int seed) {
            // Fills an 80-char array. Only chars[50] uses seed, and every other entry is XORed
            // from one already set, so the result depends only on seed's low 16 bits and the order
            // of the assignments matters.
            char[] chars = new char[80];
            // Casting to char keeps the low 16 bits of the XOR result.
            chars[50] = (char) (0xffffe036 ^ seed);
            chars[72] = (char) (chars[50] ^ 0xf);
            chars[43] = (char) (chars[72] ^ 3);
            chars[36] = (char) (chars[72] ^ 0x18);
            chars[16] = (char) (chars[72] ^ 0x1e);
            chars[34] = (char) (chars[36] ^ 0x5a);
            chars[8] = (char) (chars[50] ^ 5);
            chars[20] = (char) (chars[16] ^ 0);
            chars[22] = (char) (chars[8] ^ 1);
            chars[12] = (char) (chars[43] ^ 1);
            chars[75] = (char) (chars[22] ^ 0);
            chars[42] = (char) (chars[50] ^ 0x13);
            chars[19] = (char) (chars[22] ^ 2);
            chars[29] = (char) (chars[43] ^ 3);
            chars[73] = (char) (chars[29] ^ 9);
            chars[57] = (char) (chars[42] ^ 0x1c);
            chars[15] = (char) (chars[57] ^ 0xe);
            chars[21] = (char) (chars[43] ^ 0xe);
            chars[3] = (char) (chars[15] ^ 0x4c);
            chars[13] = (char) (chars[20] ^ 8);
            chars[2] = (char) (chars[34] ^ 0x43);
            chars[32] = (char) (chars[19] ^ 0xc);
            chars[24] = (char) (chars[32] ^ 0x47);
            chars[18] = (char) (chars[13] ^ 0x11);
            chars[74] = (char) (chars[18] ^ 5);
            chars[77] = (char) (chars[43] ^ 0x2b);
            chars[62] = (char) (chars[8] ^ 8);
            chars[68] = (char) (chars[75] ^ 0x24);
            chars[0] = (char) (chars[8] ^ 5);
            chars[52] = (char) (chars[19] ^ 0);
            chars[46] = (char) (chars[43] ^ 0xa);
            chars[66] = (char) (chars[73] ^ 0x17);
            chars[30] = (char) (chars[34] ^ 0x41);
            chars[79] = (char) (chars[19] ^ 0xa);
            chars[54] = (char) (chars[79] ^ 0x1c);
            chars[65] = (char) (chars[74] ^ 0x1b);
            chars[76] = (char) (chars[19] ^ 0);
            chars[63] = (char) (chars[62] ^ 0xf);
            chars[17] = (char) (chars[3] ^ 0x41);
            chars[55] = (char) (chars[66] ^ 0x14);
            chars[41] = (char) (chars[34] ^ 0x5d);
            chars[23] = (char) (chars[74] ^ 0xb);
            chars[37] = (char) (chars[46] ^ 0xa);
            chars[61] = (char) (chars[42] ^ 0x17);
            chars[25] = (char) (chars[3] ^ 0x43);
            chars[11] = (char) (chars[57] ^ 0xd);
            chars[47] = (char) (chars[30] ^ 0x41);
            chars[31] = (char) (chars[20] ^ 0x15);
            chars[27] = (char) (chars[50] ^ 4);
            chars[60] = (char) (chars[25] ^ 4);
            chars[59] = (char) (chars[18] ^ 0x38);
            chars[48] = (char) (chars[27] ^ 0x14);
            chars[5] = (char) (chars[0] ^ 0x17);
            chars[53] = (char) (chars[11] ^ 0x12);
            chars[70] = (char) (chars[77] ^ 0x25);
            chars[38] = (char) (chars[79] ^ 0x41);
            chars[4] = (char) (chars[79] ^ 0x1c);
            chars[6] = (char) (chars[52] ^ 4);
            chars[64] = (char) (chars[41] ^ 7);
            chars[14] = (char) (chars[11] ^ 0x4f);
            chars[28] = (char) (chars[36] ^ 0x5a);
            chars[67] = (char) (chars[8] ^ 3);
            chars[45] = (char) (chars[73] ^ 0x16);
            chars[58] = (char) (chars[73] ^ 0x4b);
            chars[9] = (char) (chars[75] ^ 0xe);
            chars[78] = (char) (chars[31] ^ 0x13);
            chars[1] = (char) (chars[57] ^ 3);
            chars[56] = (char) (chars[14] ^ 0x5b);
            chars[51] = (char) (chars[15] ^ 1);
            chars[40] = (char) (chars[57] ^ 9);
            chars[7] = (char) (chars[36] ^ 6);
            chars[10] = (char) (chars[77] ^ 0x2a);
            chars[71] = (char) (chars[55] ^ 0xa);
            chars[33] = (char) (chars[58] ^ 0x40);
            chars[69] = (char) (chars[40] ^ 0xd);
            chars[49] = (char) (chars[73] ^ 0x10);
            chars[35] = (char) (chars[15] ^ 6);
            chars[44] = (char) (chars[20] ^ 0x1c);
            chars[26] = (char) (chars[2] ^ 6);
            chars[39] = (char) (chars[55] ^ 0x14);
            // Returns the array itself, and the static block wraps it in a String and interns it.
            return chars;
        }

        // Rebuilds the obfuscated label used for the decoder null check.
        private char[] decodeStringB(int seed) {
            // Uses the same scheme with 7 chars rooted at chars[2]. It is an instance method,
            // reached through the INSTANCE on which deserialize runs.
            char[] chars = new char[7];
            // Only the low 16 bits of 0x18b ^ seed are kept.
            chars[2] = (char) (0x18b ^ seed);
            chars[0] = (char) (chars[2] ^ 7);
            chars[4] = (char) (chars[2] ^ 7);
            chars[3] = (char) (chars[2] ^ 0xc);
            chars[6] = (char) (chars[4] ^ 0x16);
            chars[1] = (char) (chars[3] ^ 0xa);
            chars[5] = (char) (chars[6] ^ 0x17);
            return chars;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{NullableSerializers.asNonNullable(stringSerializer), NullableSerializers.asNonNullable(stringSerializer), NullableSerializers.asNonNullable(stringSerializer), NullableSerializers.asNonNullable(stringSerializer), NullableSerializers.asNonNullable(stringSerializer), NullableSerializers.asNonNullable(stringSerializer), NullableSerializers.asNonNullable(stringSerializer), NullableSerializers.asNonNullable(stringSerializer), NullableSerializers.asNonNullable(stringSerializer), NullableSerializers.asNonNullable(stringSerializer), NullableSerializers.asNonNullable(stringSerializer), NullableSerializers.asNonNullable(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Holds no state, and serializer() gives callers the shared $serializer without referring to
     * the nested class by name.
     */
    public static final class Companion {
        public final KSerializer<SignatureChallengeDto> serializer() {
            // Always returns the same singleton, so every caller shares one descriptor and one
            // serializer.
            return SignatureChallengeDto.$serializer.INSTANCE;
        }
    }
}
