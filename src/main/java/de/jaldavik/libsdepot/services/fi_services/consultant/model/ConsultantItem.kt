/*
 * Holds one consultant record that Gson fills from JSON, where each SerializedName annotation
 * (imported as Alias) binds a property to the JSON key of the same spelling. equals and hashCode
 * are written out by hand over all fourteen properties in declaration order, so two items match
 * exactly when every property does, and beraterBild may be null on either side. toString uses a
 * StringBuilder that alternates a label fragment with each property value and ends with one
 * closing fragment. Each fragment comes from a private builder that needs the integer key computed
 * inline in toString, so a key expression and its builder must always be changed together.
 */
package de.jaldavik.libsdepot.services.fi_services.consultant.model

import com.google.gson.annotations.SerializedName as Alias

/**
 * @param telefonNummer Telefonnummer
 * @param plzOrt Postleitzahl + Ort
 * @param elektronAdr  Elektronische Adresse
 * @param telefaxNummer      Telefaxnummer
 * @param beraterBild        Berater Bild (optional)
 */
data class ConsultantItem(
    @Alias("beraterDatenKundenreferenz") val beraterDatenKundenreferenz: ConsultantReference,
    @Alias("telefonNummer") val telefonNummer: String,
    @Alias("gebVerw") val gebVerw: String,
    @Alias("oeBzngKnd1") val oeBzngKnd1: String,
    @Alias("oeBzngKnd2") val oeBzngKnd2: String,
    @Alias("oeStllBzngExt1") val oeStllBzngExt1: String,
    @Alias("oeStllBzngExt2") val oeStllBzngExt2: String,
    @Alias("maKndIndvTxt1") val maKndIndvTxt1: String,
    @Alias("maKndIndvTxt2") val maKndIndvTxt2: String,
    @Alias("plzOrt") val plzOrt: String,
    @Alias("strasseHausNr") val strasseHausNr: String,
    @Alias("elektronAdr") val elektronAdr: String,
    @Alias("telefaxNummer") val telefaxNummer: String,
    @Alias("beraterBild") val beraterBild: ConsultantPicture?
) {
    // Each of the following decodes one text fragment of toString() from the given key.

    private fun charsBeforeBeraterDatenKundenreferenz(maskXorValue: Int): CharArray {
        // Builds the 42-character fragment printed before beraterDatenKundenreferenz. Slot 16 is
        // the seed taken from the key, and every later line XORs a slot that is already filled
        // with a fixed constant. The statements must stay in this order: if a line moved above the
        // line that fills its source slot, it would read the default char zero and produce a
        // different character. There are 42 assignments, matching the array size.
        val dst = CharArray(42)
        // The constant is written with its upper sixteen bits set, but toChar keeps only the low
        // sixteen bits of the XOR result. Those upper bits therefore never reach the character,
        // and keys that differ only above bit 15 give the same fragment.
        dst[16] = (0xffffcc78.toInt() xor maskXorValue).toChar()
        dst[2] = (dst[16].code xor 0xb).toChar()
        // XOR with 0 copies the source, so slot 32 always holds the same character as slot 2. Slot
        // 34 copies slot 16 the same way.
        dst[32] = (dst[2].code xor 0).toChar()
        dst[40] = (dst[16].code xor 0x1f).toChar()
        dst[36] = (dst[2].code xor 0xb).toChar()
        dst[19] = (dst[32].code xor 0x1a).toChar()
        dst[9] = (dst[16].code xor 0x11).toChar()
        dst[7] = (dst[16].code xor 4).toChar()
        dst[5] = (dst[36].code xor 9).toChar()
        dst[23] = (dst[19].code xor 0x15).toChar()
        dst[33] = (dst[2].code xor 0x1c).toChar()
        dst[35] = (dst[23].code xor 7).toChar()
        dst[30] = (dst[16].code xor 1).toChar()
        dst[3] = (dst[36].code xor 0x16).toChar()
        dst[4] = (dst[35].code xor 0x13).toChar()
        dst[41] = (dst[2].code xor 0x53).toChar()
        dst[21] = (dst[41].code xor 0x4f).toChar()
        dst[28] = (dst[7].code xor 0x14).toChar()
        dst[12] = (dst[41].code xor 0x58).toChar()
        dst[1] = (dst[32].code xor 1).toChar()
        dst[14] = (dst[4].code xor 0x5d).toChar()
        dst[39] = (dst[16].code xor 0xb).toChar()
        dst[11] = (dst[21].code xor 6).toChar()
        dst[29] = (dst[1].code xor 1).toChar()
        dst[13] = (dst[11].code xor 0x19).toChar()
        dst[27] = (dst[39].code xor 0x25).toChar()
        dst[24] = (dst[13].code xor 0x19).toChar()
        dst[26] = (dst[5].code xor 2).toChar()
        dst[6] = (dst[4].code xor 1).toChar()
        dst[34] = (dst[16].code xor 0).toChar()
        dst[8] = (dst[12].code xor 0xb).toChar()
        dst[20] = (dst[5].code xor 9).toChar()
        dst[17] = (dst[3].code xor 1).toChar()
        dst[38] = (dst[14].code xor 0x4d).toChar()
        dst[22] = (dst[21].code xor 0x36).toChar()
        dst[18] = (dst[39].code xor 0xf).toChar()
        dst[15] = (dst[19].code xor 0x16).toChar()
        dst[25] = (dst[39].code xor 0xb).toChar()
        dst[37] = (dst[7].code xor 0x13).toChar()
        // Slot 0 is filled late because its chain runs through slots 29, 1, 32, 2 and 16, each of
        // which must already be set. A slot's index and its place in the sequence are unrelated.
        dst[0] = (dst[29].code xor 0x2d).toChar()
        dst[31] = (dst[24].code xor 0x11).toChar()
        dst[10] = (dst[30].code xor 0x2d).toChar()
        return dst
    }

    private fun charsBeforeTelefonNummer(maskXorValue: Int): CharArray {
        // Builds the 16-character fragment placed before telefonNummer, seeded in slot 10. Each
        // character is the seed XORed with the constants along its chain of source slots, so
        // changing the key changes every character of the fragment at once.
        val dst = CharArray(16)
        // The constant here has no bits above bit 15, so only the key's low sixteen bits decide
        // the seed, which is the same rule that toChar enforces in the other builders.
        dst[10] = (0x8f7 xor maskXorValue).toChar()
        dst[6] = (dst[10].code xor 0x13).toChar()
        dst[9] = (dst[10].code xor 0x3b).toChar()
        dst[1] = (dst[6].code xor 0x46).toChar()
        dst[13] = (dst[9].code xor 0x2b).toChar()
        dst[15] = (dst[10].code xor 0x48).toChar()
        dst[8] = (dst[10].code xor 0x1b).toChar()
        dst[7] = (dst[10].code xor 0x1a).toChar()
        dst[3] = (dst[13].code xor 0).toChar()
        dst[14] = (dst[15].code xor 0x4f).toChar()
        dst[2] = (dst[15].code xor 0x49).toChar()
        dst[12] = (dst[6].code xor 0xb).toChar()
        dst[4] = (dst[15].code xor 0x51).toChar()
        dst[5] = (dst[3].code xor 0).toChar()
        dst[11] = (dst[13].code xor 8).toChar()
        dst[0] = (dst[11].code xor 0x41).toChar()
        return dst
    }

    private fun charsBeforeGebVerw(maskXorValue: Int): CharArray {
        // Builds the 10-character fragment before gebVerw, seeded in slot 3. Slot 0 sits four
        // links from the seed (3, 5, 9, 8), which is why it is assigned only after those slots.
        val dst = CharArray(10)
        dst[3] = (0x7451 xor maskXorValue).toChar()
        dst[5] = (dst[3].code xor 0x33).toChar()
        dst[9] = (dst[5].code xor 0x6b).toChar()
        dst[8] = (dst[9].code xor 0x4a).toChar()
        dst[0] = (dst[8].code xor 0x5b).toChar()
        dst[4] = (dst[8].code xor 0x15).toChar()
        dst[7] = (dst[0].code xor 0x5e).toChar()
        dst[1] = (dst[9].code xor 0x1d).toChar()
        dst[2] = (dst[4].code xor 5).toChar()
        dst[6] = (dst[9].code xor 0x58).toChar()
        return dst
    }

    private fun charsBeforeOeBzngKnd1(maskXorValue: Int): CharArray {
        val dst = CharArray(13)
        // Seed for the 13-character fragment before oeBzngKnd1. Slots 6 and 9 are both slot 2 XOR
        // 1, so they always hold the same character whatever the key is.
        dst[5] = (0xffffb974.toInt() xor maskXorValue).toChar()
        dst[2] = (dst[5].code xor 0x15).toChar()
        dst[6] = (dst[2].code xor 1).toChar()
        dst[10] = (dst[5].code xor 0x1e).toChar()
        dst[9] = (dst[2].code xor 1).toChar()
        dst[0] = (dst[6].code xor 0x42).toChar()
        dst[11] = (dst[2].code xor 0x5e).toChar()
        dst[8] = (dst[9].code xor 0x25).toChar()
        dst[12] = (dst[6].code xor 0x53).toChar()
        dst[1] = (dst[2].code xor 0x4f).toChar()
        dst[7] = (dst[0].code xor 0x4b).toChar()
        dst[4] = (dst[1].code xor 0x62).toChar()
        dst[3] = (dst[1].code xor 0x45).toChar()
        return dst
    }

    private fun charsBeforeOeBzngKnd2(maskXorValue: Int): CharArray {
        val dst = CharArray(13)
        // Seed for the 13-character fragment before oeBzngKnd2, placed in slot 2. Most of the
        // other slots derive from slot 3, which is one step from the seed.
        dst[2] = (0x20b8 xor maskXorValue).toChar()
        dst[3] = (dst[2].code xor 0xa).toChar()
        dst[0] = (dst[3].code xor 0x49).toChar()
        dst[12] = (dst[0].code xor 0x11).toChar()
        dst[4] = (dst[3].code xor 0x27).toChar()
        dst[10] = (dst[3].code xor 1).toChar()
        dst[5] = (dst[2].code xor 0x15).toChar()
        dst[1] = (dst[3].code xor 0x45).toChar()
        dst[7] = (dst[5].code xor 0x1d).toChar()
        dst[11] = (dst[3].code xor 0x57).toChar()
        dst[9] = (dst[11].code xor 0x5c).toChar()
        dst[6] = (dst[2].code xor 1).toChar()
        dst[8] = (dst[2].code xor 0x24).toChar()
        return dst
    }

    private fun charsBeforeOeStllBzngExt1(maskXorValue: Int): CharArray {
        val dst = CharArray(17)
        // Seed for the 17-character fragment before oeStllBzngExt1, placed in slot 6. Slot 13 is
        // the hub that slots 14 and 16 build on.
        dst[6] = (0x7f48 xor maskXorValue).toChar()
        dst[13] = (dst[6].code xor 0x14).toChar()
        dst[16] = (dst[13].code xor 0x45).toChar()
        dst[14] = (dst[13].code xor 0xc).toChar()
        dst[10] = (dst[14].code xor 0x1a).toChar()
        dst[4] = (dst[16].code xor 0x6e).toChar()
        dst[0] = (dst[6].code xor 0x40).toChar()
        dst[12] = (dst[16].code xor 0x78).toChar()
        dst[8] = (dst[4].code xor 0x11).toChar()
        dst[11] = (dst[12].code xor 0x22).toChar()
        dst[5] = (dst[6].code xor 0x18).toChar()
        dst[9] = (dst[16].code xor 0x47).toChar()
        dst[3] = (dst[8].code xor 0x27).toChar()
        dst[1] = (dst[10].code xor 0x4e).toChar()
        dst[15] = (dst[14].code xor 0x45).toChar()
        dst[2] = (dst[12].code xor 0x2a).toChar()
        dst[7] = (dst[10].code xor 2).toChar()
        return dst
    }

    private fun charsBeforeOeStllBzngExt2(maskXorValue: Int): CharArray {
        val dst = CharArray(17)
        // Seed for the 17-character fragment before oeStllBzngExt2. Here the seed lives in slot 1,
        // which shows that the seed slot varies from builder to builder and need not be index
        // zero.
        dst[1] = (0xffff8abd.toInt() xor maskXorValue).toChar()
        dst[10] = (dst[1].code xor 0x4e).toChar()
        dst[6] = (dst[10].code xor 2).toChar()
        dst[8] = (dst[1].code xor 0x62).toChar()
        dst[11] = (dst[8].code xor 0x25).toChar()
        dst[13] = (dst[11].code xor 0x1f).toChar()
        dst[12] = (dst[11].code xor 0x22).toChar()
        dst[4] = (dst[6].code xor 0x3f).toChar()
        dst[9] = (dst[8].code xor 0x38).toChar()
        dst[16] = (dst[13].code xor 0x45).toChar()
        dst[3] = (dst[13].code xor 0x1d).toChar()
        dst[2] = (dst[10].code xor 1).toChar()
        dst[15] = (dst[11].code xor 0x55).toChar()
        dst[14] = (dst[12].code xor 0x31).toChar()
        dst[5] = (dst[16].code xor 0x49).toChar()
        dst[0] = (dst[2].code xor 0x43).toChar()
        dst[7] = (dst[3].code xor 9).toChar()
        return dst
    }

    private fun charsBeforeMaKndIndvTxt1(maskXorValue: Int): CharArray {
        val dst = CharArray(16)
        // Seed for the 16-character fragment before maKndIndvTxt1, placed in slot 7. Slot 15 is
        // derived next because slots 4, 8, 11 and 14 all read from it.
        dst[7] = (0xffffee62.toInt() xor maskXorValue).toChar()
        dst[15] = (dst[7].code xor 0x74).toChar()
        dst[8] = (dst[15].code xor 0x53).toChar()
        dst[4] = (dst[15].code xor 0x76).toChar()
        dst[14] = (dst[15].code xor 0xc).toChar()
        dst[10] = (dst[7].code xor 0x3f).toChar()
        dst[1] = (dst[8].code xor 0x4e).toChar()
        dst[9] = (dst[1].code xor 0x44).toChar()
        dst[5] = (dst[14].code xor 0x5f).toChar()
        dst[12] = (dst[10].code xor 0xe).toChar()
        dst[11] = (dst[15].code xor 0x69).toChar()
        dst[2] = (dst[4].code xor 0x26).toChar()
        dst[0] = (dst[8].code xor 0x42).toChar()
        dst[6] = (dst[8].code xor 0xa).toChar()
        dst[3] = (dst[0].code xor 0x4d).toChar()
        dst[13] = (dst[6].code xor 0x10).toChar()
        return dst
    }

    private fun charsBeforeMaKndIndvTxt2(maskXorValue: Int): CharArray {
        val dst = CharArray(16)
        // Seed for the 16-character fragment before maKndIndvTxt2. Slots 5 and 8 are both slot 6
        // XOR 0xa, so they always match.
        dst[6] = (0xffffa153.toInt() xor maskXorValue).toChar()
        dst[8] = (dst[6].code xor 0xa).toChar()
        dst[11] = (dst[8].code xor 0x3a).toChar()
        dst[10] = (dst[8].code xor 0x18).toChar()
        dst[5] = (dst[6].code xor 0xa).toChar()
        dst[2] = (dst[6].code xor 9).toChar()
        dst[14] = (dst[10].code xor 0x44).toChar()
        dst[3] = (dst[10].code xor 0x17).toChar()
        dst[0] = (dst[10].code xor 0x5a).toChar()
        dst[9] = (dst[8].code xor 0xa).toChar()
        dst[12] = (dst[5].code xor 0x16).toChar()
        dst[13] = (dst[11].code xor 0x20).toChar()
        dst[1] = (dst[2].code xor 0x4d).toChar()
        dst[7] = (dst[9].code xor 0x2d).toChar()
        dst[4] = (dst[14].code xor 0x79).toChar()
        dst[15] = (dst[7].code xor 0x74).toChar()
        return dst
    }

    private fun charsBeforePlzOrt(maskXorValue: Int): CharArray {
        val dst = CharArray(9)
        // Builds the shortest label, nine characters, placed before plzOrt. Its seed constant fits
        // in one byte, and the key supplies the remaining bits.
        dst[7] = (0x35 xor maskXorValue).toChar()
        dst[2] = (dst[7].code xor 4).toChar()
        dst[6] = (dst[7].code xor 6).toChar()
        dst[3] = (dst[6].code xor 0x1e).toChar()
        dst[8] = (dst[6].code xor 0x4f).toChar()
        dst[1] = (dst[2].code xor 0x50).toChar()
        dst[0] = (dst[7].code xor 0x58).toChar()
        dst[4] = (dst[0].code xor 0x56).toChar()
        dst[5] = (dst[8].code xor 0x72).toChar()
        return dst
    }

    private fun charsBeforeStrasseHausNr(maskXorValue: Int): CharArray {
        val dst = CharArray(16)
        // Seed for the 16-character fragment before strasseHausNr. Slots 2 and 7 are both slot 8
        // XOR 0x16 and slot 12 copies slot 2, so these three always hold the same character. Slot
        // 4 likewise copies slot 14.
        dst[8] = (0x57ce xor maskXorValue).toChar()
        dst[9] = (dst[8].code xor 0x2d).toChar()
        dst[2] = (dst[8].code xor 0x16).toChar()
        dst[1] = (dst[2].code xor 0x53).toChar()
        dst[7] = (dst[8].code xor 0x16).toChar()
        dst[15] = (dst[7].code xor 0x4e).toChar()
        dst[3] = (dst[2].code xor 7).toChar()
        dst[6] = (dst[9].code xor 0x3b).toChar()
        dst[12] = (dst[2].code xor 0).toChar()
        dst[14] = (dst[1].code xor 0x52).toChar()
        dst[13] = (dst[12].code xor 0x3d).toChar()
        dst[10] = (dst[7].code xor 0x12).toChar()
        dst[5] = (dst[8].code xor 4).toChar()
        dst[11] = (dst[15].code xor 0x48).toChar()
        dst[4] = (dst[14].code xor 0).toChar()
        dst[0] = (dst[8].code xor 0x49).toChar()
        return dst
    }

    private fun charsBeforeElektronAdr(maskXorValue: Int): CharArray {
        val dst = CharArray(14)
        // Seed for the 14-character fragment before elektronAdr, placed in slot 11. Slots 2 and 4
        // are both slot 11 XOR 1, so they always match.
        dst[11] = (0x29c4 xor maskXorValue).toChar()
        dst[2] = (dst[11].code xor 1).toChar()
        dst[10] = (dst[2].code xor 0x24).toChar()
        dst[1] = (dst[2].code xor 0x45).toChar()
        dst[3] = (dst[2].code xor 9).toChar()
        dst[5] = (dst[10].code xor 0x2a).toChar()
        dst[7] = (dst[5].code xor 0x19).toChar()
        dst[12] = (dst[1].code xor 0x52).toChar()
        dst[13] = (dst[7].code xor 0x4f).toChar()
        dst[8] = (dst[2].code xor 0xa).toChar()
        dst[0] = (dst[1].code xor 0xc).toChar()
        dst[9] = (dst[5].code xor 5).toChar()
        dst[4] = (dst[11].code xor 1).toChar()
        dst[6] = (dst[4].code xor 0x11).toChar()
        return dst
    }

    private fun charsBeforeTelefaxNummer(maskXorValue: Int): CharArray {
        val dst = CharArray(16)
        // Seed for the 16-character fragment before telefaxNummer. Slot 3 copies slot 5 and slot
        // 12 copies slot 11, while slot 4 differs from slot 11 only in the lowest bit.
        dst[9] = (0x5e8e xor maskXorValue).toChar()
        dst[10] = (dst[9].code xor 0x3b).toChar()
        dst[8] = (dst[9].code xor 0x36).toChar()
        dst[6] = (dst[10].code xor 0x13).toChar()
        dst[7] = (dst[9].code xor 0x2f).toChar()
        dst[11] = (dst[7].code xor 0xc).toChar()
        dst[13] = (dst[8].code xor 0x1d).toChar()
        dst[0] = (dst[6].code xor 0x4a).toChar()
        dst[1] = (dst[6].code xor 0x46).toChar()
        dst[5] = (dst[0].code xor 0x49).toChar()
        dst[2] = (dst[1].code xor 0x54).toChar()
        dst[15] = (dst[2].code xor 0x49).toChar()
        dst[4] = (dst[11].code xor 1).toChar()
        dst[14] = (dst[15].code xor 0x4f).toChar()
        dst[3] = (dst[5].code xor 0).toChar()
        dst[12] = (dst[11].code xor 0).toChar()
        return dst
    }

    private fun charsBeforeBeraterBild(maskXorValue: Int): CharArray {
        val dst = CharArray(14)
        // Seed for the 14-character fragment before beraterBild, placed in slot 1. Slot 3 copies
        // slot 7, and most of the other slots trace back through one of these two.
        dst[1] = (0x4c18 xor maskXorValue).toChar()
        dst[7] = (dst[1].code xor 0x45).toChar()
        dst[3] = (dst[7].code xor 0).toChar()
        dst[0] = (dst[3].code xor 0x49).toChar()
        dst[5] = (dst[7].code xor 4).toChar()
        dst[10] = (dst[1].code xor 0x49).toChar()
        dst[2] = (dst[5].code xor 3).toChar()
        dst[6] = (dst[0].code xor 0x58).toChar()
        dst[11] = (dst[3].code xor 9).toChar()
        dst[8] = (dst[2].code xor 0x10).toChar()
        dst[13] = (dst[10].code xor 0x54).toChar()
        dst[9] = (dst[11].code xor 0x2e).toChar()
        dst[12] = (dst[0].code xor 0x48).toChar()
        dst[4] = (dst[12].code xor 0x16).toChar()
        return dst
    }

    private fun charsAfterBeraterBild(maskXorValue: Int): CharArray {
        // Produces the single character that closes the output. With one slot there is no chain,
        // so the result depends only on the key and this constant.
        return charArrayOf((0xfffff6f3.toInt() xor maskXorValue).toChar())
    }

  	/*
    * Object Override
    */
    
    override fun equals(other: Any?): Boolean = when {
        // The identity check comes first, so comparing an item with itself skips all fourteen
        // field comparisons.
        this === other -> true
        // Rejects null and any other type. After this branch the smart cast lets the later
        // branches read the properties of other without an explicit cast.
        other !is ConsultantItem -> false
        else -> { when {

            // Fields are compared in declaration order, and the first mismatch returns false. The
            // nested ConsultantReference is compared through its own equals.
            beraterDatenKundenreferenz != other.beraterDatenKundenreferenz -> false
            telefonNummer != other.telefonNummer -> false
            gebVerw != other.gebVerw -> false
            oeBzngKnd1 != other.oeBzngKnd1 -> false
            oeBzngKnd2 != other.oeBzngKnd2 -> false
            oeStllBzngExt1 != other.oeStllBzngExt1 -> false
            oeStllBzngExt2 != other.oeStllBzngExt2 -> false
            maKndIndvTxt1 != other.maKndIndvTxt1 -> false
            maKndIndvTxt2 != other.maKndIndvTxt2 -> false
            plzOrt != other.plzOrt -> false
            strasseHausNr != other.strasseHausNr -> false
            elektronAdr != other.elektronAdr -> false
            telefaxNummer != other.telefaxNummer -> false
            // beraterBild is nullable. Kotlin's != treats two nulls as equal and a null against a
            // non-null value as different, and it never calls equals on a null receiver.
            beraterBild != other.beraterBild -> false
            else -> true
        }} }
		
		/**
		 * Combines the same fourteen fields as equals, in the same order, so equal items always
		 * get equal hashes. Each step multiplies the running value by 31 and adds the next field's
		 * hash, wrapping on Int overflow. For example, if the first two field hashes were 1 and 2,
		 * hash would be 31 * 1 + 2 = 33 after the next line.
		 */
		override fun hashCode(): Int{ var hash = beraterDatenKundenreferenz.hashCode()
			hash = 31 * hash + telefonNummer.hashCode()
			hash = 31 * hash + gebVerw.hashCode()
			hash = 31 * hash + oeBzngKnd1.hashCode()
			hash = 31 * hash + oeBzngKnd2.hashCode()
			hash = 31 * hash + oeStllBzngExt1.hashCode()
			hash = 31 * hash + oeStllBzngExt2.hashCode()
			hash = 31 * hash + maKndIndvTxt1.hashCode()
			hash = 31 * hash + maKndIndvTxt2.hashCode()
			hash = 31 * hash + plzOrt.hashCode()
			hash = 31 * hash + strasseHausNr.hashCode()
			hash = 31 * hash + elektronAdr.hashCode()
			hash = 31 * hash + telefaxNummer.hashCode()
			// A missing beraterBild contributes 0, so a null picture hashes the same as a picture
			// whose hashCode is 0.
			hash = 31 * hash + (beraterBild?.hashCode()?: 0)
			return hash
			}
    		
	/**
	 * Each key argument is integer arithmetic on literals, evaluated with Int wraparound, and it
	 * must be exactly the value its builder expects, because the builder XORs it into the seed.
	 * Fragments and values alternate in declaration order. append renders the nested objects
	 * through their toString and renders a null beraterBild as the text null. intern returns the
	 * pooled canonical instance of each fragment, so repeated calls reuse one String per distinct
	 * label.
	 */
	override fun toString(): String { return StringBuilder(String(charsBeforeBeraterDatenKundenreferenz((-104 - 489322977) xor 0xaffb49aa.toInt())).intern())
		.append(beraterDatenKundenreferenz)
		.append(String(charsBeforeTelefonNummer((91 - 2047760021) xor 0xf746a144.toInt())).intern())
		.append(telefonNummer)
		.append(String(charsBeforeGebVerw(416287498 - -1357736191 + 43)).intern())
		.append(gebVerw)
		.append(String(charsBeforeOeBzngKnd1(1227144259 - 252511132 + 103)).intern())
		.append(oeBzngKnd1)
		.append(String(charsBeforeOeBzngKnd2(456460224 - -941758772 - 29)).intern())
		.append(oeBzngKnd2)
		.append(String(charsBeforeOeStllBzngExt1((122 - 132916221) xor 0xa9fca359.toInt())).intern())
		.append(oeStllBzngExt1)
		.append(String(charsBeforeOeStllBzngExt2(770920734 - 608683741 + 92)).intern())
		.append(oeStllBzngExt2)
		.append(String(charsBeforeMaKndIndvTxt1((-93 - 1933958903) xor 0xc907ce87.toInt())).intern())
		.append(maKndIndvTxt1)
		.append(String(charsBeforeMaKndIndvTxt2(667579694 - 394712046 - 9)).intern())
		.append(maKndIndvTxt2)
		.append(String(charsBeforePlzOrt(850244489 + 796216516 - 12)).intern())
		.append(plzOrt)
		.append(String(charsBeforeStrasseHausNr(1786894170 - -16941155 - 18)).intern())
		.append(strasseHausNr)
		.append(String(charsBeforeElektronAdr((50 - 125646744) xor 0x95a8e13a.toInt())).intern())
		.append(elektronAdr)
		.append(String(charsBeforeTelefaxNummer(257475085 - -110075009 + 50)).intern())
		.append(telefaxNummer)
		.append(String(charsBeforeBeraterBild(1725931477 - 699880294 - 55)).intern())
	 	.append(beraterBild)
		.append(String(charsAfterBeraterBild(488271460 - 340621164 - 30)).intern())
		.toString() }
    }
