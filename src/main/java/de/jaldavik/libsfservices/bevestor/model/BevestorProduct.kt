/*
 * Holds the details of one product as a Kotlin data class: its name and sort position, a validity
 * window, optional contact and image fields, two bank codes, a white-label flag and a list of
 * `BevestorProductApi` entries. The only hand-written behaviour is `toString`. It puts one fixed
 * label before each field value and a final closing text after them all. Each label comes from a
 * private helper that rebuilds its characters from an integer key. The helpers share no state and
 * depend on nothing but their key, so they can be called in any order.
 */
package de.jaldavik.libsfservices.bevestor.model

import java.util.Date

/**
 * Being a data class, `equals`, `hashCode`, `copy` and the `componentN` functions all cover every
 * constructor property, including the `api` list. Two products are equal only when their lists are
 * equal element by element. The generated `toString` is replaced by the override below.
 */
data class BevestorProduct(
        val name: String,
        val sortOrder: Int,
        val validFrom: Date,
        val validTo: Date?,
        val contactUrlTitle: String?,
        val contactUrl: String?,
        val contactPhoneTitle: String?,
        val contactPhoneNumber: String?,
        val contactPhoneInfo: String?,
        val imageUrlLightSmall: String?,
        val imageUrlLightLarge: String?,
        val imageUrlDarkSmall: String?,
        val imageUrlDarkLarge: String?,
        val vermittlerBlz: String,
        val internBlz: String,
        val isWhiteLabel: Boolean,
        val api: List<BevestorProductApi>
) {
    /**
     * Builds the text in one pass in field-declaration order: the header, then each label followed
     * by its value, then the closing text. Adding, removing or reordering a property needs a
     * matching label helper call here. Otherwise the output silently omits the field or shows it
     * under the wrong label.
     */
    override fun toString(): String {
        // Every label goes through the same steps: compute a constant key, rebuild a `CharArray`,
        // copy it into a new `String`, then `intern()` it. Interning returns the pooled instance,
        // so repeated `toString` calls reuse one `String` object per label rather than keeping
        // each new copy.
        val sb = StringBuilder(String(headerLabel((28 - 2067066648) xor 0xaacd0b42.toInt())).intern())
        // `name` is appended directly with no separator of its own, so the header text alone sits
        // between the start of the output and the name.
        sb.append(name)
        // `sortOrder` is an `Int`, so `append(Int)` writes it as signed decimal digits. The key
        // argument is ordinary `Int` arithmetic, which wraps on overflow rather than failing.
        sb.append(String(sortOrderLabel((0xccb95ee xor 0x69ba9350) + 37)).intern()).append(sortOrder)
        // `Date` values are appended through their own `toString`, so the output follows the JVM
        // default time zone and locale format rather than any fixed pattern.
        sb.append(String(validFromLabel((0x3f256df5 xor 0x2af28f77) + 6)).intern()).append(validFrom)
        // `validTo` is nullable. `StringBuilder.append` writes the four characters `null` for a
        // null reference, and the same holds for every nullable `String` field below. As an
        // example of the key arithmetic, 1645428720 - -193953108 - 24 equals 1839381804, which
        // still fits in an `Int`.
        sb.append(String(validToLabel(1645428720 - -193953108 - 24)).intern()).append(validTo)
        sb.append(String(contactUrlTitleLabel((0x172c0313 xor 0x1043cb86) - 88)).intern()).append(contactUrlTitle)
        sb.append(String(contactUrlLabel((0xc0341d5 xor 0x63a57d8) - 124)).intern()).append(contactUrl)
        sb.append(String(contactPhoneTitleLabel(1035389790 - 35598023 + 67)).intern()).append(contactPhoneTitle)
        sb.append(String(contactPhoneNumberLabel(184990391 + 1389281944 - 18)).intern()).append(contactPhoneNumber)
        sb.append(String(contactPhoneInfoLabel(723930230 + 56798445 + 73)).intern()).append(contactPhoneInfo)
        sb.append(String(imageUrlLightSmallLabel(179399096 - -94252794 + 115)).intern()).append(imageUrlLightSmall)
        sb.append(String(imageUrlLightLargeLabel(1019203849 - 313801934 + 126)).intern()).append(imageUrlLightLarge)
        sb.append(String(imageUrlDarkSmallLabel(1247587572 - -504391772 - 114)).intern()).append(imageUrlDarkSmall)
        sb.append(String(imageUrlDarkLargeLabel(1563926694 - 126024638 - 106)).intern()).append(imageUrlDarkLarge)
        sb.append(String(vermittlerBlzLabel((-96 - 1219463542) xor 0xef5282da.toInt())).intern()).append(vermittlerBlz)
        sb.append(String(internBlzLabel(483962658 - -996088092 + 15)).intern()).append(internBlz)
        // `append(Boolean)` writes `true` or `false`.
        sb.append(String(isWhiteLabelLabel(60270618 + 609355826 + 16)).intern()).append(isWhiteLabel)
        // The list is appended through `List.toString`, which brackets the elements and separates
        // them with a comma and space. Each element is rendered by `BevestorProductApi`'s own
        // `toString`.
        sb.append(String(apiLabel(1663569183 - 394134782 - 121)).intern()).append(api)
        // The closing text is a single character produced by `closingLabel`.
        sb.append(String(closingLabel(2142707289 - 406662692 - 30)).intern())
        // Produces a fresh string on every call; nothing is cached on the instance.
        return sb.toString()
    }

    // Each of the following builds the encoded label text for toString from its key.

    private fun imageUrlDarkLargeLabel(key: Int): CharArray {
        val cs = CharArray(20)
        cs[19] = (0xffffa443.toInt() xor key).toChar()
        cs[7] = (cs[19].code xor 0x68).toChar()
        cs[10] = (cs[19].code xor 0x79).toChar()
        cs[9] = (cs[19].code xor 0x51).toChar()
        // This slot derives from cs[9] rather than from the seed directly. That is why cs[9] has
        // to be assigned first, two lines above.
        cs[17] = (cs[9].code xor 0xb).toChar()
        cs[1] = (cs[9].code xor 0x4c).toChar()
        cs[3] = (cs[19].code xor 0x50).toChar()
        cs[16] = (cs[9].code xor 0x1e).toChar()
        cs[2] = (cs[16].code xor 0x1b).toChar()
        cs[14] = (cs[3].code xor 0x21).toChar()
        cs[13] = (cs[10].code xor 0x2f).toChar()
        cs[4] = (cs[9].code xor 0xd).toChar()
        cs[0] = (cs[2].code xor 0x45).toChar()
        cs[5] = (cs[16].code xor 0x15).toChar()
        cs[18] = (cs[7].code xor 0x30).toChar()
        cs[11] = (cs[17].code xor 6).toChar()
        cs[15] = (cs[7].code xor 0x34).toChar()
        cs[12] = (cs[18].code xor 0x17).toChar()
        cs[6] = (cs[3].code xor 8).toChar()
        cs[8] = (cs[11].code xor 0x13).toChar()
        return cs
    }

    /**
     * Same seed-and-derive pattern with an 18-slot array seeded at index 17. Several slots chain
     * through cs[4] and cs[10], so those two must stay ahead of their readers.
     */
    private fun contactUrlTitleLabel(key: Int): CharArray {
        val cs = CharArray(18)
        cs[17] = (0xffffc800.toInt() xor key).toChar()
        cs[15] = (cs[17].code xor 0x51).toChar()
        cs[4] = (cs[17].code xor 0x53).toChar()
        cs[5] = (cs[4].code xor 0x1a).toChar()
        cs[1] = (cs[4].code xor 0x4e).toChar()
        cs[14] = (cs[17].code xor 0x49).toChar()
        cs[10] = (cs[14].code xor 6).toChar()
        cs[7] = (cs[4].code xor 0xd).toChar()
        cs[3] = (cs[10].code xor 0x1d).toChar()
        // Uses the same source and constant as cs[15] above, so cs[11] always equals cs[15].
        cs[11] = (cs[17].code xor 0x51).toChar()
        cs[13] = (cs[17].code xor 0x54).toChar()
        cs[16] = (cs[17].code xor 0x58).toChar()
        cs[8] = (cs[4].code xor 0x1a).toChar()
        cs[12] = (cs[16].code xor 0x31).toChar()
        cs[9] = (cs[3].code xor 0x3a).toChar()
        cs[6] = (cs[10].code xor 0x13).toChar()
        cs[0] = (cs[15].code xor 0x40).toChar()
        cs[2] = (cs[11].code xor 0xf).toChar()
        return cs
    }

    /**
     * 21 slots seeded at index 9; cs[3] and cs[19] serve as intermediate sources for many later
     * slots.
     */
    private fun imageUrlLightLargeLabel(key: Int): CharArray {
        val cs = CharArray(21)
        cs[9] = (0xffff94d5.toInt() xor key).toChar()
        cs[11] = (cs[9].code xor 5).toChar()
        cs[19] = (cs[11].code xor 0xc).toChar()
        cs[13] = (cs[19].code xor 0xd).toChar()
        cs[6] = (cs[9].code xor 9).toChar()
        cs[5] = (cs[9].code xor 0xb).toChar()
        cs[0] = (cs[19].code xor 0x49).toChar()
        cs[3] = (cs[5].code xor 0xa).toChar()
        cs[18] = (cs[3].code xor 0xa).toChar()
        cs[14] = (cs[3].code xor 0x19).toChar()
        cs[2] = (cs[3].code xor 4).toChar()
        cs[15] = (cs[0].code xor 0x60).toChar()
        cs[17] = (cs[13].code xor 0x1a).toChar()
        cs[12] = (cs[3].code xor 0xa).toChar()
        cs[8] = (cs[18].code xor 0x15).toChar()
        cs[7] = (cs[11].code xor 0x3c).toChar()
        cs[16] = (cs[14].code xor 0x15).toChar()
        cs[1] = (cs[6].code xor 0x45).toChar()
        cs[4] = (cs[9].code xor 0xd).toChar()
        cs[20] = (cs[15].code xor 0x71).toChar()
        cs[10] = (cs[1].code xor 0x6c).toChar()
        return cs
    }

    /**
     * The seed constant here is a positive 16-bit value rather than one with the high bits set.
     * `toChar()` still truncates identically, so the helper behaves the same way as the others.
     */
    private fun imageUrlDarkSmallLabel(key: Int): CharArray {
        val cs = CharArray(20)
        cs[1] = (0x14fe xor key).toChar()
        cs[6] = (cs[1].code xor 0x45).toChar()
        cs[15] = (cs[1].code xor 0x4d).toChar()
        cs[7] = (cs[6].code xor 0x30).toChar()
        cs[16] = (cs[6].code xor 4).toChar()
        cs[2] = (cs[15].code xor 4).toChar()
        cs[19] = (cs[1].code xor 0x1d).toChar()
        cs[4] = (cs[15].code xor 0xc).toChar()
        cs[8] = (cs[6].code xor 0x17).toChar()
        cs[10] = (cs[15].code xor 0x29).toChar()
        cs[5] = (cs[1].code xor 0x47).toChar()
        cs[14] = (cs[2].code xor 0x3a).toChar()
        cs[12] = (cs[19].code xor 0x4f).toChar()
        cs[9] = (cs[2].code xor 5).toChar()
        cs[3] = (cs[4].code xor 0xc).toChar()
        cs[0] = (cs[4].code xor 0x4d).toChar()
        cs[18] = (cs[19].code xor 0x51).toChar()
        cs[13] = (cs[8].code xor 0x19).toChar()
        cs[11] = (cs[15].code xor 0xc).toChar()
        cs[17] = (cs[13].code xor 7).toChar()
        return cs
    }

    /**
     * 12 slots seeded at index 8. All other slots derive through cs[8], cs[4], cs[7], cs[1] and
     * cs[5], in that dependency order.
     */
    private fun validFromLabel(key: Int): CharArray {
        val cs = CharArray(12)
        cs[8] = (0xffffe2fa.toInt() xor key).toChar()
        cs[4] = (cs[8].code xor 0x1e).toChar()
        cs[7] = (cs[8].code xor 0x34).toChar()
        cs[11] = (cs[4].code xor 0x51).toChar()
        cs[0] = (cs[4].code xor 0x40).toChar()
        cs[6] = (cs[4].code xor 8).toChar()
        cs[1] = (cs[7].code xor 0x66).toChar()
        cs[10] = (cs[1].code xor 0x4d).toChar()
        cs[5] = (cs[8].code xor 0x1b).toChar()
        cs[2] = (cs[5].code xor 0x1f).toChar()
        cs[3] = (cs[4].code xor 0xd).toChar()
        cs[9] = (cs[1].code xor 0x4f).toChar()
        return cs
    }

    private fun closingLabel(key: Int): CharArray {
        // The only helper that returns a single slot, so it needs no derivation chain.
        return charArrayOf((0xfffff03e.toInt() xor key).toChar())
    }

    /**
     * 19 slots seeded at index 6; cs[16] and cs[2] must be filled before most others because they
     * feed the rest of the chain.
     */
    private fun contactPhoneInfoLabel(key: Int): CharArray {
        val cs = CharArray(19)
        cs[6] = (0xfffff9cd.toInt() xor key).toChar()
        cs[16] = (cs[6].code xor 7).toChar()
        cs[2] = (cs[16].code xor 5).toChar()
        cs[1] = (cs[2].code xor 0x43).toChar()
        cs[0] = (cs[2].code xor 0x4f).toChar()
        cs[11] = (cs[6].code xor 0xe).toChar()
        cs[5] = (cs[16].code xor 0x12).toChar()
        cs[7] = (cs[1].code xor 0x43).toChar()
        cs[10] = (cs[1].code xor 0x48).toChar()
        cs[13] = (cs[5].code xor 0x11).toChar()
        cs[4] = (cs[0].code xor 0x42).toChar()
        cs[9] = (cs[1].code xor 0x70).toChar()
        cs[12] = (cs[16].code xor 8).toChar()
        cs[8] = (cs[7].code xor 0x17).toChar()
        cs[15] = (cs[5].code xor 0x1a).toChar()
        cs[3] = (cs[7].code xor 0xc).toChar()
        cs[18] = (cs[6].code xor 0x5c).toChar()
        cs[17] = (cs[4].code xor 1).toChar()
        cs[14] = (cs[0].code xor 0x65).toChar()
        return cs
    }

    /**
     * Each slot derives from the slot filled just before it for the first five steps, so this
     * helper is a strict chain from cs[11] down.
     */
    private fun internBlzLabel(key: Int): CharArray {
        val cs = CharArray(12)
        cs[11] = (0xffffc870.toInt() xor key).toChar()
        cs[8] = (cs[11].code xor 0x7f).toChar()
        cs[5] = (cs[8].code xor 0x27).toChar()
        cs[2] = (cs[5].code xor 0xc).toChar()
        cs[1] = (cs[2].code xor 0x49).toChar()
        cs[3] = (cs[1].code xor 0x4e).toChar()
        cs[4] = (cs[3].code xor 0x1a).toChar()
        cs[6] = (cs[1].code xor 0x52).toChar()
        // XOR with 0 copies cs[3] unchanged, so cs[7] always equals cs[3].
        cs[7] = (cs[3].code xor 0).toChar()
        cs[9] = (cs[3].code xor 2).toChar()
        cs[10] = (cs[4].code xor 0xe).toChar()
        cs[0] = (cs[7].code xor 0x42).toChar()
        return cs
    }

    /**
     * 10 slots seeded at index 8. cs[5] and cs[6] are derived first because later slots depend on
     * them.
     */
    private fun validToLabel(key: Int): CharArray {
        val cs = CharArray(10)
        cs[8] = (0xffffbd43.toInt() xor key).toChar()
        cs[5] = (cs[8].code xor 6).toChar()
        cs[6] = (cs[5].code xor 0xd).toChar()
        cs[0] = (cs[6].code xor 0x48).toChar()
        cs[7] = (cs[5].code xor 0x3d).toChar()
        cs[3] = (cs[6].code xor 5).toChar()
        cs[9] = (cs[0].code xor 0x11).toChar()
        cs[1] = (cs[8].code xor 0x4f).toChar()
        cs[4] = (cs[5].code xor 5).toChar()
        cs[2] = (cs[8].code xor 0x19).toChar()
        return cs
    }

    /**
     * 12 slots seeded at index 0 with a small positive constant.
     */
    private fun sortOrderLabel(key: Int): CharArray {
        val cs = CharArray(12)
        cs[0] = (0x6cf xor key).toChar()
        cs[5] = (cs[0].code xor 0x58).toChar()
        cs[6] = (cs[0].code xor 0x63).toChar()
        cs[10] = (cs[5].code xor 6).toChar()
        // XOR with 0 makes cs[4] identical to cs[10], which must already be set on the previous
        // line.
        cs[4] = (cs[10].code xor 0).toChar()
        cs[3] = (cs[6].code xor 0x20).toChar()
        cs[7] = (cs[6].code xor 0x3d).toChar()
        cs[1] = (cs[5].code xor 0x54).toChar()
        cs[9] = (cs[3].code xor 0xa).toChar()
        cs[2] = (cs[0].code xor 0x5f).toChar()
        cs[8] = (cs[10].code xor 0x16).toChar()
        cs[11] = (cs[3].code xor 0x52).toChar()
        return cs
    }

    /**
     * 13 slots seeded at index 7.
     */
    private fun contactUrlLabel(key: Int): CharArray {
        val cs = CharArray(13)
        cs[7] = (0x15f2 xor key).toChar()
        cs[11] = (cs[7].code xor 0xf).toChar()
        // XOR with 0 makes cs[2] a copy of the seed slot cs[7].
        cs[2] = (cs[7].code xor 0).toChar()
        cs[0] = (cs[11].code xor 0x40).toChar()
        cs[12] = (cs[11].code xor 0x51).toChar()
        cs[10] = (cs[2].code xor 0x11).toChar()
        cs[3] = (cs[0].code xor 0x43).toChar()
        cs[5] = (cs[11].code xor 0x18).toChar()
        cs[1] = (cs[5].code xor 0x54).toChar()
        cs[6] = (cs[7].code xor 2).toChar()
        cs[9] = (cs[5].code xor 0x21).toChar()
        cs[4] = (cs[6].code xor 0xf).toChar()
        cs[8] = (cs[9].code xor 0x21).toChar()
        return cs
    }

    /**
     * 20 slots seeded at index 7; cs[16], cs[17] and cs[8] form the start of the chain.
     */
    private fun contactPhoneTitleLabel(key: Int): CharArray {
        val cs = CharArray(20)
        cs[7] = (0xffff9cb9.toInt() xor key).toChar()
        cs[16] = (cs[7].code xor 0x17).toChar()
        cs[17] = (cs[16].code xor 0x18).toChar()
        cs[8] = (cs[17].code xor 0x18).toChar()
        cs[2] = (cs[16].code xor 0x17).toChar()
        cs[0] = (cs[16].code xor 0x58).toChar()
        // XOR with 0 copies cs[8] into cs[5].
        cs[5] = (cs[8].code xor 0).toChar()
        cs[18] = (cs[7].code xor 6).toChar()
        cs[10] = (cs[0].code xor 0x44).toChar()
        cs[4] = (cs[8].code xor 0x1a).toChar()
        cs[6] = (cs[8].code xor 0x15).toChar()
        cs[11] = (cs[4].code xor 1).toChar()
        cs[12] = (cs[2].code xor 0xd).toChar()
        cs[15] = (cs[2].code xor 0xa).toChar()
        cs[9] = (cs[11].code xor 0x3f).toChar()
        cs[1] = (cs[6].code xor 0x41).toChar()
        cs[3] = (cs[7].code xor 0xc).toChar()
        cs[19] = (cs[2].code xor 0x5e).toChar()
        cs[13] = (cs[4].code xor 0xb).toChar()
        cs[14] = (cs[7].code xor 0x37).toChar()
        return cs
    }

    /**
     * Produces the header text that opens the output, before `name`. 21 slots seeded at index 0.
     */
    private fun headerLabel(key: Int): CharArray {
        val cs = CharArray(21)
        cs[0] = (0x1a04 xor key).toChar()
        cs[3] = (cs[0].code xor 0x27).toChar()
        cs[12] = (cs[3].code xor 0x10).toChar()
        cs[20] = (cs[0].code xor 0x7f).toChar()
        cs[8] = (cs[20].code xor 0x6d).toChar()
        cs[13] = (cs[12].code xor 0x16).toChar()
        cs[2] = (cs[0].code xor 0x34).toChar()
        cs[5] = (cs[12].code xor 1).toChar()
        // XOR with 0 copies cs[5], making cs[14] equal to it.
        cs[14] = (cs[5].code xor 0).toChar()
        cs[11] = (cs[12].code xor 0x11).toChar()
        cs[10] = (cs[20].code xor 0x52).toChar()
        cs[19] = (cs[20].code xor 0x58).toChar()
        cs[17] = (cs[0].code xor 0x23).toChar()
        cs[18] = (cs[11].code xor 9).toChar()
        cs[16] = (cs[0].code xor 0x2c).toChar()
        cs[7] = (cs[14].code xor 6).toChar()
        cs[1] = (cs[17].code xor 4).toChar()
        cs[4] = (cs[12].code xor 6).toChar()
        cs[6] = (cs[1].code xor 0xa).toChar()
        cs[9] = (cs[10].code xor 0x1d).toChar()
        cs[15] = (cs[4].code xor 0x5b).toChar()
        return cs
    }

    /**
     * 15 slots seeded at index 7.
     */
    private fun isWhiteLabelLabel(key: Int): CharArray {
        val cs = CharArray(15)
        cs[7] = (0xffffb028.toInt() xor key).toChar()
        cs[8] = (cs[7].code xor 0x11).toChar()
        // Same source and constant as cs[8], so cs[12] always equals cs[8].
        cs[12] = (cs[7].code xor 0x11).toChar()
        cs[9] = (cs[7].code xor 0x38).toChar()
        cs[11] = (cs[9].code xor 0x2e).toChar()
        cs[4] = (cs[8].code xor 0x32).toChar()
        cs[5] = (cs[12].code xor 0xd).toChar()
        cs[0] = (cs[8].code xor 0x49).toChar()
        cs[14] = (cs[9].code xor 0x71).toChar()
        cs[6] = (cs[9].code xor 0x25).toChar()
        cs[10] = (cs[14].code xor 0x5c).toChar()
        cs[2] = (cs[5].code xor 1).toChar()
        cs[3] = (cs[10].code xor 0x12).toChar()
        cs[13] = (cs[4].code xor 0x3b).toChar()
        cs[1] = (cs[9].code xor 0x6c).toChar()
        return cs
    }

    /**
     * 21 slots seeded at index 1. cs[5] and cs[12] use the same source and constant, so they are
     * always equal.
     */
    private fun imageUrlLightSmallLabel(key: Int): CharArray {
        val cs = CharArray(21)
        cs[1] = (0xffff9905.toInt() xor key).toChar()
        cs[5] = (cs[1].code xor 0x47).toChar()
        cs[3] = (cs[5].code xor 0xa).toChar()
        cs[12] = (cs[1].code xor 0x47).toChar()
        cs[15] = (cs[1].code xor 0x73).toChar()
        cs[10] = (cs[3].code xor 0x21).toChar()
        cs[0] = (cs[10].code xor 0x60).toChar()
        cs[11] = (cs[1].code xor 0x49).toChar()
        cs[20] = (cs[12].code xor 0x5a).toChar()
        cs[18] = (cs[0].code xor 0x40).toChar()
        cs[6] = (cs[18].code xor 9).toChar()
        cs[4] = (cs[11].code xor 8).toChar()
        cs[7] = (cs[15].code xor 6).toChar()
        cs[17] = (cs[3].code xor 0xc).toChar()
        cs[13] = (cs[15].code xor 0x3b).toChar()
        cs[2] = (cs[15].code xor 0x3a).toChar()
        cs[19] = (cs[10].code xor 0x20).toChar()
        cs[9] = (cs[20].code xor 0x51).toChar()
        cs[14] = (cs[19].code xor 0x18).toChar()
        cs[8] = (cs[7].code xor 0x27).toChar()
        cs[16] = (cs[13].code xor 5).toChar()
        return cs
    }

    /**
     * The shortest multi-slot helper, with 6 slots. Every slot derives from the seed cs[3], either
     * directly or through cs[0] or cs[1].
     */
    private fun apiLabel(key: Int): CharArray {
        val cs = CharArray(6)
        cs[3] = (0x7d8 xor key).toChar()
        cs[0] = (cs[3].code xor 0x5c).toChar()
        cs[2] = (cs[3].code xor 0x11).toChar()
        cs[1] = (cs[3].code xor 0x50).toChar()
        cs[4] = (cs[1].code xor 0x49).toChar()
        cs[5] = (cs[0].code xor 0x11).toChar()
        return cs
    }

    /**
     * 21 slots seeded at index 15 with a positive constant; cs[9] and cs[8] feed most of the later
     * slots.
     */
    private fun contactPhoneNumberLabel(key: Int): CharArray {
        val cs = CharArray(21)
        cs[15] = (0x7d48 xor key).toChar()
        cs[9] = (cs[15].code xor 0x25).toChar()
        cs[17] = (cs[9].code xor 0x32).toChar()
        cs[8] = (cs[15].code xor 1).toChar()
        cs[10] = (cs[9].code xor 0x38).toChar()
        cs[18] = (cs[8].code xor 0x11).toChar()
        cs[0] = (cs[9].code xor 0x7c).toChar()
        cs[1] = (cs[10].code xor 0x48).toChar()
        cs[4] = (cs[18].code xor 0xb).toChar()
        cs[2] = (cs[8].code xor 0x17).toChar()
        cs[11] = (cs[8].code xor 0x1b).toChar()
        cs[20] = (cs[11].code xor 0x52).toChar()
        cs[6] = (cs[8].code xor 0x15).toChar()
        cs[14] = (cs[0].code xor 0x62).toChar()
        cs[16] = (cs[9].code xor 0x3d).toChar()
        cs[7] = (cs[1].code xor 0x43).toChar()
        cs[19] = (cs[6].code xor 0x13).toChar()
        cs[3] = (cs[20].code xor 0x52).toChar()
        cs[12] = (cs[11].code xor 1).toChar()
        cs[5] = (cs[4].code xor 0x1a).toChar()
        cs[13] = (cs[12].code xor 0xb).toChar()
        return cs
    }

    /**
     * 16 slots seeded at index 11. It is the last label helper and follows the same rules: exact
     * array length, one seed, and every derived slot reading only slots already assigned.
     */
    private fun vermittlerBlzLabel(key: Int): CharArray {
        val cs = CharArray(16)
        cs[11] = (0xfffff482.toInt() xor key).toChar()
        cs[2] = (cs[11].code xor 4).toChar()
        cs[5] = (cs[2].code xor 0x1b).toChar()
        cs[15] = (cs[11].code xor 0x4f).toChar()
        cs[12] = (cs[2].code xor 0x34).toChar()
        cs[13] = (cs[2].code xor 0x1a).toChar()
        cs[1] = (cs[5].code xor 0x4d).toChar()
        cs[3] = (cs[13].code xor 9).toChar()
        cs[4] = (cs[2].code xor 4).toChar()
        cs[14] = (cs[2].code xor 0xc).toChar()
        cs[6] = (cs[1].code xor 0x49).toChar()
        cs[8] = (cs[13].code xor 0x18).toChar()
        cs[10] = (cs[4].code xor 0x17).toChar()
        cs[0] = (cs[11].code xor 0x5e).toChar()
        cs[7] = (cs[14].code xor 0xe).toChar()
        cs[9] = (cs[8].code xor 0x18).toChar()
        return cs
    }
}
