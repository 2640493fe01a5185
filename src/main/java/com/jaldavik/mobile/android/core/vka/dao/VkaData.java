/*
 * Holds one immutable record of thirteen values and converts it to and from kotlinx.serialization
 * formats through the nested $serializer. Decoding runs through $serializer.deserialize, which
 * loops over element indices and records a presence bit for each element it reads. It then passes
 * that mask to the bit-checking constructor, where every element except rank must be present and
 * an absent rank becomes -1. Encoding walks the same indices 0 to 12 in field order and omits rank
 * only when it is -1 and the encoder does not ask for defaults. The descriptor, childSerializers,
 * deserialize and serialize must all agree on that index order, and Companion.serializer hands out
 * the single $serializer instance.
 */
package com.jaldavik.mobile.android.core.vka.dao;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.core.Checks;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import app.core.MiscUtils2;
import app.core.NullableSerializers;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Value class whose equals, hashCode and toString each cover all thirteen fields in declaration
 * order, so two instances that agree on every field compare equal and produce the same hash.
 */
public final class VkaData {
    /**
     * Static handle whose serializer() method returns $serializer.INSTANCE; it is created in the
     * static block below.
     */
    public static final Companion Companion;

    /**
     * Set to -1 when decoded input lacks element 0; the direct constructor stores whatever it is
     * given.
     */
    public final int rank;
    /**
     * Element 1, decoded with decodeStringElement rather than the nullable path that elements 2 to
     * 12 use.
     */
    public final String title;
    /**
     * Boxed so that either bound can be null; nothing in this class checks that minValue is at
     * most maxValue.
     */
    public final Integer minValue;
    public final Integer maxValue;
    /**
     * Decoded through an ArrayListSerializer of VkaBannerData elements; both constructors store
     * the reference they are given without copying it.
     */
    public final List<VkaBannerData> banners;
    public final VkaDisrupterData disrupter;
    public final String ctaLabel;
    public final String ctaUrl;
    public final String imageUrl;
    public final String footer;
    /**
     * Same type and serializer as disrupter, but a separate element: index 10 instead of 5.
     */
    public final VkaDisrupterData fallbackDisrupter;
    public final String trackingId;
    /**
     * A single VkaBannerData at index 12, separate from the banners list at index 4; its hash is
     * the last one added in hashCode.
     */
    public final VkaBannerData banner;

    static {
        // Runs during class initialization, so Companion is set before any caller can reach
        // VkaData.Companion.
        Companion = new Companion();
    }

    // Used by the serializer; seen1 has one bit per element that was present in the input.
    public VkaData(final int seen1,
                   final int rank,
                   final String title,
                   final Integer minValue,
                   final Integer maxValue,
                   final List<VkaBannerData> banners,
                   final VkaDisrupterData disrupter,
                   final String ctaLabel,
                   final String ctaUrl,
                   final String imageUrl,
                   final String footer,
                   final VkaDisrupterData fallbackDisrupter,
                   final String trackingId,
                   final VkaBannerData banner
    ) {
        // 0x1ffe has bits 1 through 12 set, one for each element from title to banner; bit 0
        // (rank) is left out because rank may be absent. For example, seen1 = 0x1ffe passes and
        // rank takes its default, 0x1fff passes and rank is taken from the input, and 0x1ffc fails
        // because bit 1 for title is clear.
        if (0x1ffe != (seen1 & 0x1ffe)) {
            // Reports which of the required bits are missing and uses the descriptor to name those
            // elements.
            PluginExceptionsKt.throwMissingFieldException(
                    seen1,
                    0x1ffe,
                    $serializer.INSTANCE.getDescriptor()
            );
            // The helper throws in practice, but Java cannot see that, so this statement ends the
            // branch and keeps the final fields from being left unassigned on the failing path.
            throw null;
        }
        // Bit 0 clear means rank never appeared in the input, so the value -1 replaces the
        // placeholder 0 that deserialize passes in.
        if (0 == (seen1 & 0x1)) {
            this.rank = -1;
        } else {
            this.rank = rank;
        }
        // The remaining values are stored as decoded; elements 2 to 12 may carry null because they
        // were read through the nullable path.
        this.title = title;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.banners = banners;
        this.disrupter = disrupter;
        this.ctaLabel = ctaLabel;
        this.ctaUrl = ctaUrl;
        this.imageUrl = imageUrl;
        this.footer = footer;
        this.fallbackDisrupter = fallbackDisrupter;
        this.trackingId = trackingId;
        this.banner = banner;
    }

    /**
     * Direct constructor for code that builds instances itself. It does no presence check and
     * applies no default, so a caller must pass -1 for rank to have serialize skip that element.
     */
    public VkaData(final int rank,
                   final String title,
                   final Integer minValue,
                   final Integer maxValue,
                   final List<VkaBannerData> banners,
                   final VkaDisrupterData disrupter,
                   final String ctaLabel,
                   final String ctaUrl,
                   final String imageUrl,
                   final String footer,
                   final VkaDisrupterData fallbackDisrupter,
                   final String trackingId,
                   final VkaBannerData banner
    ) {
        super();
        this.rank = rank;
        this.title = title;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.banners = banners;
        this.disrupter = disrupter;
        this.ctaLabel = ctaLabel;
        this.ctaUrl = ctaUrl;
        this.imageUrl = imageUrl;
        this.footer = footer;
        this.fallbackDisrupter = fallbackDisrupter;
        this.trackingId = trackingId;
        this.banner = banner;
    }

    @Override
    public final boolean equals(final Object obj) {
        // The identity shortcut avoids comparing all thirteen fields when the same instance is
        // passed in.
        if (this == obj) {
            return true;
        }
        // Any other type, including null, falls through to false.
        if (obj instanceof VkaData) {
            final VkaData vkaData = (VkaData) obj;
            final int rank = vkaData.rank;
            // The int rank is compared first with ==, then each object field with
            // Checks.nullSafeEquals in declaration order; the && chain stops at the first
            // mismatch.
            return this.rank == rank && Checks.nullSafeEquals(this.title, vkaData.title) && Checks.nullSafeEquals(this.minValue, vkaData.minValue) && Checks.nullSafeEquals(this.maxValue, vkaData.maxValue) && Checks.nullSafeEquals(this.banners, vkaData.banners) && Checks.nullSafeEquals(this.disrupter, vkaData.disrupter) && Checks.nullSafeEquals(this.ctaLabel, vkaData.ctaLabel) && Checks.nullSafeEquals(this.ctaUrl, vkaData.ctaUrl) && Checks.nullSafeEquals(this.imageUrl, vkaData.imageUrl) && Checks.nullSafeEquals(this.footer, vkaData.footer) && Checks.nullSafeEquals(this.fallbackDisrupter, vkaData.fallbackDisrupter) && Checks.nullSafeEquals(this.trackingId, vkaData.trackingId) && Checks.nullSafeEquals(this.banner, vkaData.banner);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts the 31-multiplier chain from rank; for rank = -1, Integer.hashCode gives -1 and
        // the seed is -31.
        final int hashCode = Integer.hashCode(this.rank) * 31;
        // Folds title into the running value through MiscUtils2.combineHash; the next step adds
        // minValue to its result.
        final int combineHash = MiscUtils2.combineHash(this.title, hashCode, 31);
        final Integer minValue = this.minValue;
        // Holds the contribution of the last field, banner; it stays 0 when banner is null, which
        // matches the rule that a null field adds 0.
        int hashCode2 = 0;
        // Each step adds the field's hash (0 for null) and multiplies by 31, so the order of
        // fields changes the result, and int overflow simply wraps. For example, with a
        // combineHash result h and minValue 5, this gives (h + 5) * 31.
        final int n = (combineHash + ((minValue == null) ? 0 : minValue.hashCode())) * 31;
        final Integer maxValue = this.maxValue;
        final int hashCode3 = (n + ((maxValue == null) ? 0 : maxValue.hashCode())) * 31;
        final List<VkaBannerData> banners = this.banners;
        final int hashCode4 = (hashCode3 + ((banners == null) ? 0 : banners.hashCode())) * 31;
        final VkaDisrupterData disrupter = this.disrupter;
        final int hashCode5 = (hashCode4 + ((disrupter == null) ? 0 : disrupter.hashCode())) * 31;
        final String ctaLabel = this.ctaLabel;
        final int hashCode6 = (hashCode5 + ((ctaLabel == null) ? 0 : ctaLabel.hashCode())) * 31;
        final String ctaUrl = this.ctaUrl;
        final int hashCode7 = (hashCode6 + ((ctaUrl == null) ? 0 : ctaUrl.hashCode())) * 31;
        final String imageUrl = this.imageUrl;
        final int hashCode8 = (hashCode7 + ((imageUrl == null) ? 0 : imageUrl.hashCode())) * 31;
        final String footer = this.footer;
        final int hashCode9 = (hashCode8 + ((footer == null) ? 0 : footer.hashCode())) * 31;
        final VkaDisrupterData fallbackDisrupter = this.fallbackDisrupter;
        final int hashCode10 = (hashCode9 + ((fallbackDisrupter == null) ? 0 : fallbackDisrupter.hashCode())) * 31;
        final String trackingId = this.trackingId;
        final int hashCode11 = (hashCode10 + ((trackingId == null) ? 0 : trackingId.hashCode())) * 31;
        final VkaBannerData banner = this.banner;
        if (banner != null) {
            hashCode2 = banner.hashCode();
        }
        // The last field is added without a trailing multiply, which gives the usual form result =
        // 31 * result + hash.
        return hashCode11 + hashCode2;
    }

    @Override
    public final String toString() {
        // Each label in this block is built in a char array filled in a fixed order, where every
        // element is computed from one set above it. Here cs[6] is the root and the other ten
        // derive from it, so reordering these lines would read a char that is still zero.
        final char[] cs = new char[11];
        cs[6] = (char) (0xffffdf6f ^ 0xffffdf0e);
        cs[3] = (char) (cs[6] ^ 0x25);
        cs[10] = (char) (cs[3] ^ 0x79);
        cs[8] = (char) (cs[6] ^ 8);
        cs[1] = (char) (cs[10] ^ 0x56);
        cs[4] = (char) (cs[3] ^ 0x25);
        cs[9] = (char) (cs[6] ^ 5);
        cs[2] = (char) (cs[6] ^ 0);
        cs[0] = (char) (cs[9] ^ 0x32);
        cs[7] = (char) (cs[3] ^ 0x6c);
        cs[5] = (char) (cs[3] ^ 0x30);
        // The interned label starts the builder, and rank is appended straight after it.
        final StringBuilder sb = new StringBuilder(new String(cs).intern());
        sb.append(this.rank);
        final char[] cs1 = new char[9];
        cs1[0] = (char) (0x2d85 ^ 0x2da9);
        cs1[8] = (char) (cs1[0] ^ 0x11);
        cs1[6] = (char) (cs1[0] ^ 0x59);
        cs1[7] = (char) (cs1[8] ^ 0x4e);
        cs1[1] = (char) (cs1[0] ^ 0xc);
        cs1[4] = (char) (cs1[7] ^ 0x12);
        cs1[2] = (char) (cs1[4] ^ 0x12);
        cs1[5] = (char) (cs1[2] ^ 7);
        cs1[3] = (char) (cs1[0] ^ 0x58);
        // A separator label comes before each later field; the same label-then-value pattern
        // repeats in declaration order through banner.
        sb.append(new String(cs1).intern());
        // StringBuilder.append writes the text null for a null reference, so null fields print as
        // null instead of failing.
        sb.append(this.title);
        final char[] cs2 = new char[8];
        cs2[4] = (char) (0xffffd3ed ^ 0xffffd38e);
        cs2[3] = (char) (cs2[4] ^ 5);
        cs2[5] = (char) (cs2[4] ^ 0x2a);
        cs2[1] = (char) (cs2[3] ^ 0x46);
        cs2[6] = (char) (cs2[4] ^ 7);
        cs2[0] = (char) (cs2[6] ^ 0x48);
        cs2[2] = (char) (cs2[0] ^ 0x5f);
        cs2[7] = (char) (cs2[3] ^ 0x5b);
        sb.append(new String(cs2).intern());
        sb.append(this.minValue);
        final char[] cs3 = new char[13];
        cs3[5] = (char) (0x72e ^ 0x778);
        cs3[10] = (char) (cs3[5] ^ 0x39);
        cs3[6] = (char) (cs3[10] ^ 0xa);
        cs3[3] = (char) (cs3[6] ^ 3);
        cs3[8] = (char) (cs3[5] ^ 0x25);
        cs3[4] = (char) (cs3[6] ^ 6);
        cs3[2] = (char) (cs3[8] ^ 0);
        cs3[11] = (char) (cs3[6] ^ 0xb);
        cs3[9] = (char) (cs3[5] ^ 0x3f);
        cs3[7] = (char) (cs3[5] ^ 0x24);
        cs3[12] = (char) (cs3[4] ^ 0x5e);
        cs3[0] = (char) (cs3[12] ^ 0x11);
        cs3[1] = (char) (cs3[8] ^ 0x53);
        sb.append(new String(cs3).intern());
        sb.append(this.maxValue);
        final char[] cs4 = new char[11];
        cs4[9] = (char) (0x4cdd ^ 0x4caa);
        cs4[0] = (char) (cs4[9] ^ 0x5b);
        cs4[8] = (char) (cs4[0] ^ 0x49);
        cs4[3] = (char) (cs4[9] ^ 1);
        cs4[1] = (char) (cs4[8] ^ 0x45);
        cs4[2] = (char) (cs4[1] ^ 0x4f);
        cs4[6] = (char) (cs4[8] ^ 0x13);
        cs4[7] = (char) (cs4[2] ^ 6);
        cs4[4] = (char) (cs4[0] ^ 0x49);
        cs4[10] = (char) (cs4[7] ^ 0x54);
        cs4[5] = (char) (cs4[10] ^ 0x4f);
        sb.append(new String(cs4).intern());
        // banners goes through append(Object), so its text comes from the list's own toString.
        sb.append(this.banners);
        final char[] cs5 = new char[12];
        cs5[11] = (char) (0x45d ^ 0x460);
        cs5[1] = (char) (cs5[11] ^ 0x1d);
        cs5[7] = (char) (cs5[11] ^ 0x4d);
        cs5[5] = (char) (cs5[1] ^ 0x52);
        cs5[6] = (char) (cs5[11] ^ 0x48);
        cs5[4] = (char) (cs5[5] ^ 1);
        cs5[3] = (char) (cs5[5] ^ 0x1b);
        cs5[9] = (char) (cs5[3] ^ 0xc);
        cs5[0] = (char) (cs5[4] ^ 0x5f);
        cs5[10] = (char) (cs5[0] ^ 0x5e);
        cs5[2] = (char) (cs5[6] ^ 0x11);
        cs5[8] = (char) (cs5[3] ^ 0x1d);
        sb.append(new String(cs5).intern());
        sb.append(this.disrupter);
        final char[] cs6 = new char[9];
        cs6[6] = (char) (0x15c9 ^ 0x1587);
        cs6[1] = (char) (cs6[6] ^ 0x6e);
        cs6[4] = (char) (cs6[6] ^ 0x3c);
        cs6[7] = (char) (cs6[4] ^ 0);
        cs6[8] = (char) (cs6[1] ^ 0x1d);
        cs6[2] = (char) (cs6[8] ^ 0x4d);
        cs6[0] = (char) (cs6[4] ^ 0x5e);
        cs6[5] = (char) (cs6[6] ^ 0x3d);
        cs6[3] = (char) (cs6[0] ^ 0x49);
        sb.append(new String(cs6).intern());
        sb.append(this.ctaLabel);
        final char[] cs7 = new char[10];
        cs7[8] = (char) (0x325e ^ 0x323a);
        cs7[4] = (char) (cs7[8] ^ 1);
        cs7[0] = (char) (cs7[8] ^ 0x48);
        cs7[1] = (char) (cs7[4] ^ 0x45);
        cs7[9] = (char) (cs7[0] ^ 0x11);
        cs7[3] = (char) (cs7[9] ^ 0x4b);
        cs7[2] = (char) (cs7[0] ^ 0x49);
        cs7[7] = (char) (cs7[2] ^ 0x2c);
        cs7[5] = (char) (cs7[1] ^ 0x4e);
        cs7[6] = (char) (cs7[8] ^ 0x10);
        sb.append(new String(cs7).intern());
        sb.append(this.ctaUrl);
        final char[] cs8 = new char[8];
        cs8[7] = (char) (0xb85 ^ 0xbb8);
        cs8[5] = (char) (cs8[7] ^ 0x54);
        cs8[1] = (char) (cs8[7] ^ 0x1d);
        cs8[0] = (char) (cs8[1] ^ 0xc);
        cs8[3] = (char) (cs8[0] ^ 0x47);
        cs8[6] = (char) (cs8[0] ^ 0x48);
        cs8[2] = (char) (cs8[5] ^ 4);
        cs8[4] = (char) (cs8[1] ^ 0x41);
        sb.append(new String(cs8).intern());
        sb.append(this.imageUrl);
        final char[] cs9 = new char[16];
        cs9[3] = (char) (0x429f ^ 0x42f0);
        cs9[0] = (char) (cs9[3] ^ 0x43);
        cs9[10] = (char) (cs9[3] ^ 8);
        cs9[13] = (char) (cs9[10] ^ 0x35);
        cs9[12] = (char) (cs9[10] ^ 0x32);
        cs9[11] = (char) (cs9[12] ^ 0x30);
        cs9[7] = (char) (cs9[3] ^ 0x1b);
        cs9[1] = (char) (cs9[11] ^ 0x45);
        cs9[15] = (char) (cs9[0] ^ 0x11);
        cs9[14] = (char) (cs9[1] ^ 0x6c);
        cs9[5] = (char) (cs9[1] ^ 0x4f);
        cs9[9] = (char) (cs9[15] ^ 0x5c);
        cs9[8] = (char) (cs9[15] ^ 0x6d);
        cs9[6] = (char) (cs9[11] ^ 0x10);
        cs9[2] = (char) (cs9[15] ^ 0x51);
        cs9[4] = (char) (cs9[11] ^ 2);
        sb.append(new String(cs9).intern());
        sb.append(this.footer);
        final char[] cs10 = new char[13];
        cs10[11] = (char) (0xffff95a7 ^ 0xffff95c2);
        cs10[12] = (char) (cs10[11] ^ 0x58);
        cs10[4] = (char) (cs10[12] ^ 0x5a);
        cs10[5] = (char) (cs10[11] ^ 0xa);
        cs10[2] = (char) (cs10[11] ^ 9);
        cs10[1] = (char) (cs10[11] ^ 0x45);
        cs10[10] = (char) (cs10[1] ^ 0x47);
        cs10[3] = (char) (cs10[2] ^ 3);
        cs10[7] = (char) (cs10[12] ^ 0x49);
        cs10[0] = (char) (cs10[4] ^ 0x4b);
        cs10[6] = (char) (cs10[11] ^ 0x10);
        cs10[8] = (char) (cs10[10] ^ 0x37);
        cs10[9] = (char) (cs10[0] ^ 0x4d);
        sb.append(new String(cs10).intern());
        sb.append(this.fallbackDisrupter);
        final char[] cs11 = new char[24];
        cs11[5] = (char) (0x274f ^ 0x2729);
        cs11[20] = (char) (cs11[5] ^ 0x33);
        cs11[10] = (char) (cs11[5] ^ 0x12);
        cs11[15] = (char) (cs11[20] ^ 0x34);
        cs11[0] = (char) (cs11[20] ^ 0x79);
        cs11[22] = (char) (cs11[0] ^ 0x60);
        cs11[9] = (char) (cs11[20] ^ 0x34);
        cs11[2] = (char) (cs11[5] ^ 5);
        cs11[23] = (char) (cs11[9] ^ 0x5c);
        cs11[3] = (char) (cs11[5] ^ 9);
        cs11[16] = (char) (cs11[15] ^ 0xf);
        cs11[12] = (char) (cs11[9] ^ 0xe);
        cs11[14] = (char) (cs11[23] ^ 0x7f);
        cs11[18] = (char) (cs11[14] ^ 0x27);
        cs11[13] = (char) (cs11[2] ^ 0xd);
        cs11[7] = (char) (cs11[2] ^ 0x11);
        cs11[1] = (char) (cs11[22] ^ 0x6c);
        cs11[4] = (char) (cs11[3] ^ 1);
        cs11[19] = (char) (cs11[10] ^ 6);
        cs11[8] = (char) (cs11[0] ^ 0x41);
        cs11[17] = (char) (cs11[4] ^ 0);
        cs11[21] = (char) (cs11[13] ^ 0x3c);
        cs11[6] = (char) (cs11[9] ^ 8);
        cs11[11] = (char) (cs11[20] ^ 0x3c);
        sb.append(new String(cs11).intern());
        sb.append(this.trackingId);
        final char[] cs12 = new char[21];
        cs12[12] = (char) (0xffffd06c ^ 0xffffd003);
        cs12[9] = (char) (cs12[12] ^ 0xe);
        cs12[15] = (char) (cs12[9] ^ 0);
        cs12[19] = (char) (cs12[12] ^ 0x1d);
        cs12[17] = (char) (cs12[19] ^ 0x1c);
        cs12[4] = (char) (cs12[15] ^ 0xf);
        cs12[20] = (char) (cs12[4] ^ 0x53);
        cs12[5] = (char) (cs12[19] ^ 0x14);
        cs12[0] = (char) (cs12[15] ^ 0x4d);
        cs12[13] = (char) (cs12[19] ^ 0x1c);
        cs12[18] = (char) (cs12[5] ^ 3);
        cs12[10] = (char) (cs12[18] ^ 0x11);
        cs12[2] = (char) (cs12[15] ^ 2);
        cs12[1] = (char) (cs12[9] ^ 0x41);
        cs12[7] = (char) (cs12[15] ^ 0x13);
        cs12[11] = (char) (cs12[13] ^ 7);
        cs12[14] = (char) (cs12[0] ^ 0x6e);
        cs12[16] = (char) (cs12[0] ^ 0x42);
        cs12[3] = (char) (cs12[17] ^ 1);
        cs12[8] = (char) (cs12[20] ^ 0x50);
        cs12[6] = (char) (cs12[4] ^ 7);
        sb.append(new String(cs12).intern());
        sb.append(this.banner);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Holder for the static serializer() accessor; it keeps no state of its own.
     */
    public static final class Companion {
        /**
         * Returns the shared singleton on every call, so all callers use the same descriptor and
         * child serializers.
         */
        public final KSerializer<VkaData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Serializer for VkaData. Its static block builds the descriptor once, deserialize fills a
     * presence mask and calls the bit-checking constructor, and serialize writes the elements
     * using the same indices.
     */
    public static final class $serializer implements GeneratedSerializer<VkaData> {
        /**
         * The only instance, since the constructor is private; Companion.serializer returns it.
         */
        public static final $serializer INSTANCE;
        /**
         * Describes the serial name and the thirteen elements; it is assigned once, at the end of
         * the static block.
         */
        public static final SerialDescriptor descriptor;

        static {
            // Assigned before the descriptor is built, because the descriptor constructor receives
            // this instance as its owning serializer.
            INSTANCE = new $serializer();
            // The argument is computed from constants and passed to decodeNames, whose whole
            // output depends on it; the resulting chars become the descriptor's serial name.
            final char[] decodeNames = decodeNames((0xa2a06cb ^ 0x4ba94e52) + 56);
            // 13 is the element count and must equal the number of addElement calls that follow.
            final PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor(new String(decodeNames).intern(), $serializer.INSTANCE, 13);
            final char[] array0 = new char[2];
            array0[0] = (char) (0x33fb ^ 0x3392);
            array0[1] = (char) (array0[0] ^ 0xd);
            // Elements take their positions in the order they are added, so this first one is
            // index 0, the rank element. true marks it optional, which is why the constructor's
            // mask leaves out bit 0.
            descriptor1.addElement(new String(array0).intern(), true);
            final char[] array = new char[6];
            array[5] = (char) (0xffffd3d5 ^ 0xffffd3a6);
            array[2] = (char) (array[5] ^ 0x12);
            array[3] = (char) (array[2] ^ 0x15);
            array[1] = (char) (array[3] ^ 0);
            array[0] = (char) (array[5] ^ 0);
            array[4] = (char) (array[0] ^ 6);
            // Index 1, the title element; false marks it required, so the 0x1ffe mask covers it,
            // as it does each later element added with false.
            descriptor1.addElement(new String(array).intern(), false);
            final char[] array2 = new char[5];
            array2[0] = (char) (0xffffb8ad ^ 0xffffb8de);
            array2[4] = (char) (array2[0] ^ 0x17);
            array2[2] = (char) (array2[0] ^ 0x10);
            array2[1] = (char) (array2[0] ^ 0x15);
            array2[3] = (char) (array2[1] ^ 0x2f);
            descriptor1.addElement(new String(array2).intern(), false);
            final char[] array3 = new char[10];
            array3[3] = (char) (0xffff8b99 ^ 0xffff8bcf);
            array3[5] = (char) (array3[3] ^ 0x24);
            array3[0] = (char) (array3[5] ^ 1);
            array3[6] = (char) (array3[5] ^ 1);
            array3[9] = (char) (array3[0] ^ 0x1d);
            array3[7] = (char) (array3[6] ^ 0x1a);
            array3[2] = (char) (array3[0] ^ 0x10);
            array3[8] = (char) (array3[5] ^ 0x1d);
            array3[1] = (char) (array3[8] ^ 9);
            array3[4] = (char) (array3[5] ^ 0x17);
            descriptor1.addElement(new String(array3).intern(), false);
            final char[] array4 = new char[8];
            array4[4] = (char) (0xfffff7b6 ^ 0xfffff7c0);
            array4[2] = (char) (array4[4] ^ 0x13);
            array4[7] = (char) (array4[4] ^ 1);
            array4[3] = (char) (array4[7] ^ 5);
            array4[5] = (char) (array4[7] ^ 0x1e);
            array4[1] = (char) (array4[5] ^ 0x1f);
            array4[6] = (char) (array4[3] ^ 0x17);
            array4[0] = (char) (array4[6] ^ 0xa);
            descriptor1.addElement(new String(array4).intern(), false);
            final char[] array5 = new char[9];
            array5[1] = (char) (0xffffc89e ^ 0xffffc8f7);
            array5[0] = (char) (array5[1] ^ 0xd);
            array5[7] = (char) (array5[0] ^ 1);
            array5[5] = (char) (array5[7] ^ 0x15);
            array5[8] = (char) (array5[1] ^ 0x1b);
            array5[2] = (char) (array5[7] ^ 0x16);
            array5[3] = (char) (array5[1] ^ 0x1b);
            array5[6] = (char) (array5[1] ^ 0x1d);
            array5[4] = (char) (array5[6] ^ 1);
            descriptor1.addElement(new String(array5).intern(), false);
            final char[] array6 = new char[6];
            array6[2] = (char) (0xffffde75 ^ 0xffffde07);
            array6[5] = (char) (array6[2] ^ 0);
            array6[0] = (char) (array6[2] ^ 2);
            array6[1] = (char) (array6[5] ^ 0x17);
            array6[3] = (char) (array6[1] ^ 0x16);
            array6[4] = (char) (array6[0] ^ 0x3e);
            descriptor1.addElement(new String(array6).intern(), false);
            final char[] array7 = new char[7];
            array7[5] = (char) (0xffffaa3d ^ 0xffffaa74);
            array7[0] = (char) (array7[5] ^ 0x2c);
            array7[6] = (char) (array7[5] ^ 0x2d);
            array7[3] = (char) (array7[5] ^ 0x27);
            array7[4] = (char) (array7[6] ^ 0x10);
            array7[1] = (char) (array7[6] ^ 0x12);
            array7[2] = (char) (array7[3] ^ 0xb);
            descriptor1.addElement(new String(array7).intern(), false);
            final char[] array8 = new char[5];
            array8[1] = (char) (0x494d ^ 0x4926);
            array8[0] = (char) (array8[1] ^ 6);
            array8[2] = (char) (array8[1] ^ 0xa);
            array8[4] = (char) (array8[1] ^ 0xf);
            array8[3] = (char) (array8[2] ^ 8);
            descriptor1.addElement(new String(array8).intern(), false);
            final char[] array9 = new char[13];
            array9[10] = (char) (0x474d ^ 0x4718);
            array9[5] = (char) (array9[10] ^ 0x21);
            array9[2] = (char) (array9[5] ^ 0x13);
            array9[12] = (char) (array9[2] ^ 0x2b);
            array9[6] = (char) (array9[5] ^ 0x24);
            array9[3] = (char) (array9[5] ^ 0x1b);
            array9[4] = (char) (array9[5] ^ 1);
            array9[0] = (char) (array9[4] ^ 0x19);
            array9[8] = (char) (array9[6] ^ 0x37);
            array9[9] = (char) (array9[3] ^ 0xa);
            array9[11] = (char) (array9[2] ^ 0x35);
            array9[1] = (char) (array9[11] ^ 0x3d);
            array9[7] = (char) (array9[12] ^ 0x2d);
            descriptor1.addElement(new String(array9).intern(), false);
            final char[] array10 = new char[10];
            array10[9] = (char) (0x6be4 ^ 0x6b81);
            array10[0] = (char) (array10[9] ^ 9);
            array10[4] = (char) (array10[0] ^ 0x19);
            array10[2] = (char) (array10[4] ^ 0x12);
            array10[6] = (char) (array10[9] ^ 0x35);
            array10[8] = (char) (array10[2] ^ 0);
            array10[1] = (char) (array10[4] ^ 0x1a);
            array10[7] = (char) (array10[4] ^ 0x14);
            array10[3] = (char) (array10[9] ^ 0xa);
            array10[5] = (char) (array10[1] ^ 0x1b);
            descriptor1.addElement(new String(array10).intern(), false);
            final char[] array11 = new char[21];
            array11[16] = (char) (0xffffed51 ^ 0xffffed34);
            array11[13] = (char) (array11[16] ^ 4);
            array11[5] = (char) (array11[16] ^ 0x17);
            array11[11] = (char) (array11[13] ^ 0xf);
            array11[17] = (char) (array11[16] ^ 0x17);
            array11[3] = (char) (array11[13] ^ 7);
            array11[1] = (char) (array11[16] ^ 0xa);
            array11[6] = (char) (array11[13] ^ 0xc);
            array11[4] = (char) (array11[16] ^ 0xc);
            array11[0] = (char) (array11[4] ^ 0xa);
            array11[7] = (char) (array11[0] ^ 2);
            array11[15] = (char) (array11[7] ^ 0xf);
            array11[20] = (char) (array11[4] ^ 0x25);
            array11[19] = (char) (array11[15] ^ 0x3c);
            array11[12] = (char) (array11[3] ^ 0x24);
            array11[14] = (char) (array11[11] ^ 0);
            array11[10] = (char) (array11[6] ^ 2);
            array11[9] = (char) (array11[20] ^ 0x25);
            array11[2] = (char) (array11[13] ^ 0xf);
            array11[18] = (char) (array11[9] ^ 0x3c);
            array11[8] = (char) (array11[2] ^ 0x1a);
            descriptor1.addElement(new String(array11).intern(), false);
            final char[] array12 = new char[18];
            array12[16] = (char) (0x4d93 ^ 0x4df6);
            array12[1] = (char) (array12[16] ^ 0xa);
            array12[13] = (char) (array12[1] ^ 0xe);
            array12[9] = (char) (array12[1] ^ 6);
            array12[0] = (char) (array12[9] ^ 0xa);
            array12[12] = (char) (array12[1] ^ 0x2d);
            array12[17] = (char) (array12[12] ^ 0x30);
            array12[10] = (char) (array12[0] ^ 0xc);
            array12[5] = (char) (array12[16] ^ 0x17);
            array12[15] = (char) (array12[1] ^ 1);
            array12[2] = (char) (array12[12] ^ 0x2c);
            array12[6] = (char) (array12[15] ^ 3);
            array12[4] = (char) (array12[15] ^ 7);
            array12[11] = (char) (array12[15] ^ 0);
            array12[3] = (char) (array12[5] ^ 0x14);
            array12[7] = (char) (array12[4] ^ 8);
            array12[8] = (char) (array12[3] ^ 0x12);
            array12[14] = (char) (array12[9] ^ 7);
            descriptor1.addElement(new String(array12).intern(), false);
            // Assigned only after all thirteen elements have been added, so getDescriptor hands
            // out the finished descriptor.
            descriptor = descriptor1;
        }

        /**
         * Private so that INSTANCE stays the only instance.
         */
        private $serializer() {}

        // Builds the serial name of the descriptor.
        private static char[] decodeNames(final int n) {
            // Fifty chars are produced. array[2] is derived from n and every other element is
            // computed from one assigned earlier, so both the order of these lines and the
            // argument fix the result.
            final char[] array = new char[50];
            array[2] = (char) (0x48bc ^ n);
            array[45] = (char) (array[2] ^ 0xc);
            array[3] = (char) (array[2] ^ 0x43);
            array[10] = (char) (array[45] ^ 0xf);
            array[1] = (char) (array[10] ^ 1);
            array[33] = (char) (array[1] ^ 0xa);
            array[20] = (char) (array[2] ^ 8);
            array[9] = (char) (array[1] ^ 6);
            array[30] = (char) (array[3] ^ 0x4d);
            array[29] = (char) (array[1] ^ 0x41);
            array[19] = (char) (array[10] ^ 2);
            array[8] = (char) (array[2] ^ 0xb);
            array[13] = (char) (array[9] ^ 0x13);
            array[44] = (char) (array[10] ^ 5);
            array[48] = (char) (array[13] ^ 0xe);
            array[43] = (char) (array[29] ^ 0x78);
            array[14] = (char) (array[45] ^ 0x4f);
            array[5] = (char) (array[1] ^ 0x1b);
            array[16] = (char) (array[43] ^ 0x39);
            array[35] = (char) (array[44] ^ 0x1d);
            array[21] = (char) (array[3] ^ 0);
            array[23] = (char) (array[14] ^ 0x40);
            array[28] = (char) (array[13] ^ 0x1e);
            array[25] = (char) (array[20] ^ 0x17);
            array[4] = (char) (array[5] ^ 7);
            array[17] = (char) (array[35] ^ 0x14);
            array[38] = (char) (array[3] ^ 0);
            array[40] = (char) (array[20] ^ 4);
            array[42] = (char) (array[43] ^ 0x78);
            array[11] = (char) (array[8] ^ 7);
            array[6] = (char) (array[11] ^ 0);
            array[36] = (char) (array[33] ^ 0xe);
            array[26] = (char) (array[45] ^ 0xe);
            array[7] = (char) (array[29] ^ 0x5c);
            array[15] = (char) (array[20] ^ 8);
            array[34] = (char) (array[13] ^ 0x54);
            array[18] = (char) (array[14] ^ 0x47);
            array[46] = (char) (array[25] ^ 0x36);
            array[49] = (char) (array[23] ^ 0xf);
            array[39] = (char) (array[18] ^ 0xd);
            array[41] = (char) (array[42] ^ 0x41);
            array[0] = (char) (array[3] ^ 0x4d);
            array[12] = (char) (array[11] ^ 0xf);
            array[37] = (char) (array[45] ^ 0);
            array[27] = (char) (array[7] ^ 0x1b);
            array[47] = (char) (array[18] ^ 8);
            array[32] = (char) (array[29] ^ 0x5c);
            array[22] = (char) (array[42] ^ 0x4f);
            array[24] = (char) (array[10] ^ 0xa);
            array[31] = (char) (array[1] ^ 0);
            // A new array is returned on each call; the static block turns it into an interned
            // String.
            return array;
        }

        /**
         * Child serializers in element-index order: slot i must describe the same type that
         * deserialize and serialize use for index i.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            final KSerializer[] array = new KSerializer[13];
            // rank uses IntSerializer directly and title uses StringSerializer directly, which
            // matches the non-nullable decode calls for indices 0 and 1.
            final IntSerializer intSerializer = IntSerializer.INSTANCE;
            array[0] = intSerializer;
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            array[1] = stringSerializer;
            // Slots 2 to 12 each pass through NullableSerializers.asNonNullable, unlike slots 0
            // and 1.
            array[2] = NullableSerializers.asNonNullable(intSerializer);
            array[3] = NullableSerializers.asNonNullable(intSerializer);
            // A fresh ArrayListSerializer over VkaBannerData is built here, as deserialize and
            // serialize also do for index 4.
            array[4] = NullableSerializers.asNonNullable(new ArrayListSerializer<>(VkaBannerData.$serializer.INSTANCE));
            array[5] = NullableSerializers.asNonNullable(VkaDisrupterData.$serializer.INSTANCE);
            array[6] = NullableSerializers.asNonNullable(stringSerializer);
            array[7] = NullableSerializers.asNonNullable(stringSerializer);
            array[8] = NullableSerializers.asNonNullable(stringSerializer);
            array[9] = NullableSerializers.asNonNullable(stringSerializer);
            array[10] = NullableSerializers.asNonNullable(VkaDisrupterData.$serializer.INSTANCE);
            array[11] = NullableSerializers.asNonNullable(stringSerializer);
            array[12] = NullableSerializers.asNonNullable(VkaBannerData.$serializer.INSTANCE);
            return array;
        }

        /**
         * Returns the descriptor built once in the static block.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        /**
         * VkaData has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Decodes elements in whatever order the decoder reports them: each index stores its value
         * in a local and sets the matching bit in i, and the loop ends on -1.
         */
        @Override
        public VkaData deserialize(final Decoder decoder) {
            final SerialDescriptor getDescriptor = this.getDescriptor();
            final CompositeDecoder beginStructure = decoder.beginStructure(getDescriptor);
            // The result of decodeSequentially is not used; every element is still read through
            // the decodeElementIndex loop below.
            beginStructure.decodeSequentially();
            // The locals for elements 2 to 12 start as null and are passed back as the previous
            // value on each nullable decode. A repeated index therefore receives its earlier value
            // as the old value, and its bit is simply set again.
            Object instance = null;
            Object instance2 = null;
            Object instance3 = null;
            Object instance4 = null;
            String decodeStringElement = null;
            Object instance5 = null;
            Object instance6 = null;
            Object instance7 = null;
            Object instance8 = null;
            Object instance9 = null;
            Object instance10 = null;
            Object instance11 = null;
            // i collects presence bits, with bit k for index k. decodeIntElement stays 0 if rank
            // never appears, and the constructor then replaces it with -1.
            int i = 0;
            int decodeIntElement = 0;
            boolean b = true;
            while (b) {
                // -1 signals the end of the structure, 0 to 12 are the known elements, and any
                // other index throws.
                final int decodeElementIndex = beginStructure.decodeElementIndex(getDescriptor);
                switch (decodeElementIndex) {
                    case -1: {
                        b = false;
                        break;
                    }
                    case 0: {
                        // Example: input carrying only title through banner leaves bit 0 clear, so
                        // i ends as 0x1ffe and the object built has rank -1.
                        decodeIntElement = beginStructure.decodeIntElement(getDescriptor, decodeElementIndex);
                        i |= 0x1;
                        break;
                    }
                    case 1: {
                        // title is read with the non-nullable string call, so its local is typed
                        // String rather than Object.
                        decodeStringElement = beginStructure.decodeStringElement(getDescriptor, decodeElementIndex);
                        i |= 0x2;
                        break;
                    }
                    case 2: {
                        instance = beginStructure.decodeNullableSerializableElement(getDescriptor, decodeElementIndex, IntSerializer.INSTANCE, instance);
                        i |= 0x4;
                        break;
                    }
                    case 3: {
                        instance2 = beginStructure.decodeNullableSerializableElement(getDescriptor, decodeElementIndex, IntSerializer.INSTANCE, instance2);
                        i |= 0x8;
                        break;
                    }
                    case 4: {
                        // A new ArrayListSerializer is built each time index 4 occurs.
                        instance3 = beginStructure.decodeNullableSerializableElement(getDescriptor, decodeElementIndex, new ArrayListSerializer<>(VkaBannerData.$serializer.INSTANCE), instance3);
                        i |= 0x10;
                        break;
                    }
                    case 5: {
                        instance4 = beginStructure.decodeNullableSerializableElement(getDescriptor, decodeElementIndex, VkaDisrupterData.$serializer.INSTANCE, instance4);
                        i |= 0x20;
                        break;
                    }
                    case 6: {
                        instance5 = beginStructure.decodeNullableSerializableElement(getDescriptor, decodeElementIndex, StringSerializer.INSTANCE, instance5);
                        i |= 0x40;
                        break;
                    }
                    case 7: {
                        instance6 = beginStructure.decodeNullableSerializableElement(getDescriptor, decodeElementIndex, StringSerializer.INSTANCE, instance6);
                        i |= 0x80;
                        break;
                    }
                    case 8: {
                        instance7 = beginStructure.decodeNullableSerializableElement(getDescriptor, decodeElementIndex, StringSerializer.INSTANCE, instance7);
                        i |= 0x100;
                        break;
                    }
                    case 9: {
                        instance8 = beginStructure.decodeNullableSerializableElement(getDescriptor, decodeElementIndex, StringSerializer.INSTANCE, instance8);
                        i |= 0x200;
                        break;
                    }
                    case 10: {
                        instance9 = beginStructure.decodeNullableSerializableElement(getDescriptor, decodeElementIndex, VkaDisrupterData.$serializer.INSTANCE, instance9);
                        i |= 0x400;
                        break;
                    }
                    case 11: {
                        instance10 = beginStructure.decodeNullableSerializableElement(getDescriptor, decodeElementIndex, StringSerializer.INSTANCE, instance10);
                        i |= 0x800;
                        break;
                    }
                    case 12: {
                        instance11 = beginStructure.decodeNullableSerializableElement(getDescriptor, decodeElementIndex, VkaBannerData.$serializer.INSTANCE, instance11);
                        i |= 0x1000;
                        break;
                    }
                    default: {
                        // Indices outside 0 to 12 abort decoding with an UnknownFieldException
                        // that carries the index.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure is closed before construction, so a missing-element failure in the
            // constructor happens after the decoder has finished reading.
            beginStructure.endStructure(getDescriptor);
            // The Object locals are cast to their field types here; the constructor then throws if
            // any of bits 1 to 12 is missing from i.
            return new VkaData(i, decodeIntElement, decodeStringElement, (Integer) instance, (Integer) instance2, (List<VkaBannerData>) instance3, (VkaDisrupterData) instance4, (String) instance5, (String) instance6, (String) instance7, (String) instance8, (VkaDisrupterData) instance9, (String) instance10, (VkaBannerData) instance11);
        }

        /**
         * Writes the elements in index order with the same serializers deserialize uses; every
         * element except rank is written, even when its value is null.
         */
        @Override
        public void serialize(final Encoder encoder, final VkaData vkaData) {
            final SerialDescriptor getDescriptor = this.getDescriptor();
            // Every element write goes through this composite encoder, and the sequence must
            // finish with endStructure.
            final CompositeEncoder beginStructure = encoder.beginStructure(getDescriptor);
            final Companion companion = VkaData.Companion;
            // rank is only written when it differs from its default or defaults are encoded
            if (beginStructure.shouldEncodeElementDefault(getDescriptor, 0) || vkaData.rank != -1) {
                beginStructure.encodeIntElement(getDescriptor, 0, vkaData.rank);
            }
            // title goes through encodeStringElement, the counterpart of decodeStringElement at
            // index 1.
            beginStructure.encodeStringElement(getDescriptor, 1, vkaData.title);
            // Nullable elements use encodeNullableSerializableElement, which lets null be written
            // for indices 2 to 12.
            beginStructure.encodeNullableSerializableElement(getDescriptor, 2, IntSerializer.INSTANCE, vkaData.minValue);
            beginStructure.encodeNullableSerializableElement(getDescriptor, 3, IntSerializer.INSTANCE, vkaData.maxValue);
            beginStructure.encodeNullableSerializableElement(getDescriptor, 4, new ArrayListSerializer<>(VkaBannerData.$serializer.INSTANCE), vkaData.banners);
            beginStructure.encodeNullableSerializableElement(getDescriptor, 5, VkaDisrupterData.$serializer.INSTANCE, vkaData.disrupter);
            // One StringSerializer reference is reused for the five string elements 6, 7, 8, 9 and
            // 11.
            final StringSerializer instance = StringSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(getDescriptor, 6, instance, vkaData.ctaLabel);
            beginStructure.encodeNullableSerializableElement(getDescriptor, 7, instance, vkaData.ctaUrl);
            beginStructure.encodeNullableSerializableElement(getDescriptor, 8, instance, vkaData.imageUrl);
            beginStructure.encodeNullableSerializableElement(getDescriptor, 9, instance, vkaData.footer);
            beginStructure.encodeNullableSerializableElement(getDescriptor, 10, VkaDisrupterData.$serializer.INSTANCE, vkaData.fallbackDisrupter);
            beginStructure.encodeNullableSerializableElement(getDescriptor, 11, instance, vkaData.trackingId);
            beginStructure.encodeNullableSerializableElement(getDescriptor, 12, VkaBannerData.$serializer.INSTANCE, vkaData.banner);
            // Closes the structure opened above, after index 12 has been written.
            beginStructure.endStructure(getDescriptor);
        }
    }
}
