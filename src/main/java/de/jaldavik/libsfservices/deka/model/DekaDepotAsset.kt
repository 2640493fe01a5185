/*
 * Holds one depot position as read from JSON with Gson: an identifier, several prices with their
 * dates, a quantity, buy, sell and saving-plan flags, and nested lists of saving plans, contracts
 * and sub-depots. equals and hashCode are written out by hand and cover all twenty constructor
 * properties in declaration order. toString interleaves those twenty properties with twenty-one
 * text fragments, each built by a private decoder. Each decoder turns one Int into a CharArray by
 * chained xor, and toString passes it a value computed from constant arithmetic at the call site.
 * The decoders keep no state and toString is their only caller, so they can run in any order.
 */
package de.jaldavik.libsfservices.deka.model

import com.google.gson.annotations.SerializedName as Alias

/**
 * Because equals, hashCode and toString are defined in the body, the data class does not generate
 * them, while copy and the componentN functions are still generated. A property added to the
 * constructor must therefore be added by hand to all three overrides, or they ignore it. Alias is
 * the imported name for Gson's SerializedName, so the quoted JSON key fills the property; for
 * example, the key "wp_name" fills wpName.
 */
data class DekaDepotAsset(
    @Alias("isin") val isin: String?,
    @Alias("devisenkurs") val devisenkurs: Double?,
    @Alias("einstandskurs") val einstandskurs: Double?,
    @Alias("stueck") val stueck: Double?,
    @Alias("sparplaene") val sparplaene: List<DekaSavingPlan?>,
    @Alias("vertraege") val vertraege: List<DekaContracts?>,
    @Alias("wp_name") val wpName: String?,
    @Alias("wp_waehrung") val wpWaehrung: String?,
    @Alias("kurs_datum") val kursDatum: String?,
    @Alias("akt_kurs") val aktKurs: Double?,
    @Alias("akt_kurs_datum") val aktKursDatum: String?,
    @Alias("devisenkurs_datum") val devisenkursDatum: String?,
    @Alias("einstandskurs_org") val einstandskursOrg: Double?,
    @Alias("akt_kurs_org") val aktKursOrg: Double?,
    @Alias("kurs_typ") val kursTyp: String?,
    @Alias("kaufbar") val kaufbar: Boolean?,
    @Alias("verkaufbar") val verkaufbar: Boolean?,
    @Alias("sparplanfaehig") val sparplanfaehig: Boolean?,
    @Alias("unterdepots") val subDepots: List<DekaSubDepot?>?,
    @Alias("einstandskursHinweis") val einstandskursHinweis: String?,
) {

    // Each decodeChars* function rebuilds, by chained xor, an obfuscated text fragment that toString() puts
    // before the named field (or at the end).
    private fun decodeCharsBeforeVerkaufbar(startValue: Int): CharArray {
        val result = CharArray(13)
        // Int.toChar keeps only the low 16 bits of the xor, so any Int argument yields a seed;
        // this slot must be written before any line below reads it.
        result[11] = (18780 xor startValue).toChar()
        result[7] = (result[11].code xor 7).toChar()
        result[1] = (result[7].code xor 85).toChar()
        result[0] = (result[7].code xor 89).toChar()
        // Xor with 0 leaves the code unchanged, so slot 4 is an exact copy of slot 11, and slot 10
        // is later derived from this copy.
        result[4] = (result[11].code xor 0).toChar()
        result[9] = (result[1].code xor 66).toChar()
        result[12] = (result[11].code xor 79).toChar()
        result[6] = (result[0].code xor 77).toChar()
        result[5] = (result[0].code xor 71).toChar()
        result[8] = (result[11].code xor 20).toChar()
        result[2] = (result[11].code xor 4).toChar()
        result[10] = (result[4].code xor 19).toChar()
        result[3] = (result[11].code xor 23).toChar()
        return result
    }

    private fun decodeCharsBeforeKursDatum(startValue: Int): CharArray {
        val result = CharArray(12)
        result[1] = (25079 xor startValue).toChar()
        result[9] = (result[1].code xor 85).toChar()
        result[4] = (result[9].code xor 7).toChar()
        result[0] = (result[9].code xor 89).toChar()
        result[5] = (result[0].code xor 95).toChar()
        result[11] = (result[5].code xor 78).toChar()
        // Xor 0 makes slot 3 a copy of slot 9.
        result[3] = (result[9].code xor 0).toChar()
        result[2] = (result[11].code xor 86).toChar()
        result[7] = (result[4].code xor 19).toChar()
        result[8] = (result[9].code xor 1).toChar()
        result[10] = (result[1].code xor 77).toChar()
        result[6] = (result[2].code xor 47).toChar()
        return result
    }

    /**
     * Nine slots seeded at index 6. The constant is negative, so its high bits are all set, but
     * toChar discards everything above bit 15. Slot 8 is reached through the chain 6, 3, 4, 0, 8,
     * so those five writes must keep their order.
     */
    private fun decodeCharsBeforeStueck(startValue: Int): CharArray {
        val result = CharArray(9)
        result[6] = (-5654 xor startValue).toChar()
        result[3] = (result[6].code xor 23).toChar()
        result[4] = (result[3].code xor 1).toChar()
        result[5] = (result[6].code xor 6).toChar()
        result[0] = (result[4].code xor 89).toChar()
        result[7] = (result[5].code xor 14).toChar()
        result[1] = (result[3].code xor 84).toChar()
        result[8] = (result[0].code xor 17).toChar()
        result[2] = (result[7].code xor 24).toChar()
        return result
    }

    /**
     * Thirteen slots seeded at index 0; slot 12 comes last because it is reached through the chain
     * 0, 11, 3, 7, 6, 12.
     */
    private fun decodeCharsBeforeWpWaehrung(startValue: Int): CharArray {
        val result = CharArray(13)
        result[0] = (2726 xor startValue).toChar()
        result[2] = (result[0].code xor 91).toChar()
        result[9] = (result[2].code xor 2).toChar()
        result[11] = (result[0].code xor 75).toChar()
        result[3] = (result[11].code xor 23).toChar()
        result[1] = (result[9].code xor 85).toChar()
        result[5] = (result[11].code xor 6).toChar()
        result[4] = (result[11].code xor 48).toChar()
        result[10] = (result[3].code xor 30).toChar()
        result[7] = (result[3].code xor 24).toChar()
        result[6] = (result[7].code xor 13).toChar()
        result[8] = (result[2].code xor 5).toChar()
        result[12] = (result[6].code xor 88).toChar()
        return result
    }

    /**
     * The longest fragment, with twenty-three slots seeded at index 0 from a negative constant
     * that toChar truncates to 16 bits. Slot 8 sits at the end of the chain 0, 5, 4, 3, 7, 13, 8,
     * and slot 1 needs slot 19, so slot 19 is written first.
     */
    private fun decodeCharsBeforeEinstandskursHinweis(startValue: Int): CharArray {
        val result = CharArray(23)
        result[0] = (-31794 xor startValue).toChar()
        result[5] = (result[0].code xor 95).toChar()
        result[16] = (result[5].code xor 26).toChar()
        result[11] = (result[5].code xor 24).toChar()
        result[17] = (result[0].code xor 66).toChar()
        result[4] = (result[5].code xor 29).toChar()
        result[21] = (result[4].code xor 29).toChar()
        result[2] = (result[4].code xor 11).toChar()
        result[14] = (result[17].code xor 29).toChar()
        result[3] = (result[4].code xor 7).toChar()
        result[20] = (result[14].code xor 26).toChar()
        result[10] = (result[11].code xor 24).toChar()
        result[6] = (result[4].code xor 26).toChar()
        result[12] = (result[0].code xor 89).toChar()
        result[15] = (result[17].code xor 38).toChar()
        result[7] = (result[3].code xor 8).toChar()
        result[13] = (result[7].code xor 19).toChar()
        result[19] = (result[0].code xor 73).toChar()
        result[8] = (result[13].code xor 28).toChar()
        result[18] = (result[13].code xor 5).toChar()
        result[1] = (result[19].code xor 69).toChar()
        result[22] = (result[6].code xor 73).toChar()
        result[9] = (result[19].code xor 1).toChar()
        return result
    }

    /**
     * Seventeen slots seeded at index 2; slot 6 is written last because it needs slot 16, which
     * needs slot 12, which comes from slot 3.
     */
    private fun decodeCharsBeforeSparplanfaehig(startValue: Int): CharArray {
        val result = CharArray(17)
        result[2] = (7849 xor startValue).toChar()
        result[3] = (result[2].code xor 3).toChar()
        result[15] = (result[2].code xor 20).toChar()
        result[9] = (result[3].code xor 30).toChar()
        result[0] = (result[15].code xor 75).toChar()
        result[10] = (result[0].code xor 74).toChar()
        result[4] = (result[3].code xor 17).toChar()
        result[7] = (result[0].code xor 64).toChar()
        result[14] = (result[15].code xor 14).toChar()
        result[13] = (result[15].code xor 15).toChar()
        result[12] = (result[3].code xor 21).toChar()
        result[1] = (result[9].code xor 78).toChar()
        result[11] = (result[3].code xor 17).toChar()
        result[16] = (result[12].code xor 88).toChar()
        result[5] = (result[14].code xor 27).toChar()
        result[8] = (result[10].code xor 7).toChar()
        result[6] = (result[16].code xor 77).toChar()
        return result
    }

    /**
     * Ten slots seeded at index 7, with slot 2 as the hub for slots 4, 0 and 9; slots 1 and 6 both
     * come from slot 8, which must be filled from slot 3 before them.
     */
    private fun decodeCharsBeforeAktKurs(startValue: Int): CharArray {
        val result = CharArray(10)
        result[7] = (22323 xor startValue).toChar()
        result[2] = (result[7].code xor 19).toChar()
        result[4] = (result[2].code xor 21).toChar()
        result[0] = (result[2].code xor 77).toChar()
        result[3] = (result[7].code xor 25).toChar()
        result[9] = (result[2].code xor 92).toChar()
        result[8] = (result[3].code xor 24).toChar()
        result[5] = (result[4].code xor 63).toChar()
        result[1] = (result[8].code xor 83).toChar()
        result[6] = (result[8].code xor 6).toChar()
        return result
    }

    /**
     * Nine slots seeded at index 3; slot 4 comes from slot 0, which comes from slot 5, so those
     * three writes keep that order.
     */
    private fun decodeCharsBeforeWpName(startValue: Int): CharArray {
        val result = CharArray(9)
        result[3] = (3660 xor startValue).toChar()
        result[2] = (result[3].code xor 7).toChar()
        result[5] = (result[3].code xor 17).toChar()
        result[1] = (result[2].code xor 87).toChar()
        result[6] = (result[2].code xor 26).toChar()
        result[0] = (result[5].code xor 77).toChar()
        result[4] = (result[0].code xor 98).toChar()
        result[7] = (result[6].code xor 8).toChar()
        result[8] = (result[3].code xor 77).toChar()
        return result
    }

    /**
     * Ten slots seeded at index 2 from a negative constant that is reduced to 16 bits; slots 0 and
     * 8 both hang off slot 9, which is filled from slot 1.
     */
    private fun decodeCharsBeforeKursTyp(startValue: Int): CharArray {
        val result = CharArray(10)
        result[2] = (-32066 xor startValue).toChar()
        result[4] = (result[2].code xor 25).toChar()
        result[1] = (result[2].code xor 75).toChar()
        result[9] = (result[1].code xor 29).toChar()
        result[0] = (result[9].code xor 17).toChar()
        result[5] = (result[4].code xor 1).toChar()
        result[3] = (result[2].code xor 30).toChar()
        result[7] = (result[1].code xor 89).toChar()
        result[6] = (result[1].code xor 116).toChar()
        result[8] = (result[9].code xor 77).toChar()
        return result
    }

    /**
     * Fifteen slots seeded at index 0; slots 11 and 4 are both slot 0 xor 88, so they always hold
     * the same character whatever startValue is.
     */
    private fun decodeCharsBeforeAktKursDatum(startValue: Int): CharArray {
        val result = CharArray(15)
        result[0] = (31280 xor startValue).toChar()
        result[11] = (result[0].code xor 88).toChar()
        result[4] = (result[0].code xor 88).toChar()
        result[8] = (result[4].code xor 7).toChar()
        result[12] = (result[0].code xor 89).toChar()
        result[5] = (result[12].code xor 62).toChar()
        result[7] = (result[12].code xor 7).toChar()
        result[9] = (result[5].code xor 15).toChar()
        result[1] = (result[7].code xor 82).toChar()
        result[3] = (result[9].code xor 47).toChar()
        result[14] = (result[0].code xor 17).toChar()
        result[6] = (result[4].code xor 1).toChar()
        result[13] = (result[11].code xor 25).toChar()
        result[10] = (result[4].code xor 21).toChar()
        result[2] = (result[7].code xor 19).toChar()
        return result
    }

    /**
     * Twenty slots seeded at index 8; slot 19 is written last because it needs slot 0, which in
     * turn comes from slot 18.
     */
    private fun decodeCharsBeforeIsin(startValue: Int): CharArray {
        val result = CharArray(20)
        result[8] = (19357 xor startValue).toChar()
        result[16] = (result[8].code xor 7).toChar()
        result[4] = (result[8].code xor 48).toChar()
        result[3] = (result[4].code xor 37).toChar()
        result[18] = (result[4].code xor 42).toChar()
        result[9] = (result[8].code xor 53).toChar()
        // Xor 0 makes slot 13 equal to slot 8; slot 10 is then derived from this copy, and slot 15
        // from slot 10.
        result[13] = (result[8].code xor 0).toChar()
        result[17] = (result[8].code xor 29).toChar()
        result[6] = (result[16].code xor 3).toChar()
        result[0] = (result[18].code xor 42).toChar()
        result[11] = (result[4].code xor 55).toChar()
        result[10] = (result[13].code xor 7).toChar()
        result[15] = (result[10].code xor 26).toChar()
        result[5] = (result[11].code xor 22).toChar()
        result[14] = (result[17].code xor 65).toChar()
        // Slot 12 is a copy of slot 5, which was filled from slot 11 and ultimately from slot 4.
        result[12] = (result[5].code xor 0).toChar()
        result[1] = (result[6].code xor 21).toChar()
        result[2] = (result[17].code xor 2).toChar()
        result[7] = (result[18].code xor 1).toChar()
        result[19] = (result[0].code xor 121).toChar()
        return result
    }

    /**
     * Fourteen slots seeded at index 7. Slot 10 is slot 13 xor 72 and slot 13 is slot 7 xor 88, so
     * slot 10 equals slot 7 xor 16, because 88 xor 72 is 16.
     */
    private fun decodeCharsBeforeDevisenkurs(startValue: Int): CharArray {
        val result = CharArray(14)
        result[7] = (6084 xor startValue).toChar()
        result[5] = (result[7].code xor 12).toChar()
        result[9] = (result[7].code xor 14).toChar()
        result[13] = (result[7].code xor 88).toChar()
        result[12] = (result[7].code xor 22).toChar()
        result[10] = (result[13].code xor 72).toChar()
        result[3] = (result[10].code xor 16).toChar()
        result[4] = (result[7].code xor 19).toChar()
        result[1] = (result[10].code xor 85).toChar()
        result[8] = (result[3].code xor 11).toChar()
        result[0] = (result[5].code xor 69).toChar()
        result[2] = (result[10].code xor 17).toChar()
        result[6] = (result[3].code xor 22).toChar()
        result[11] = (result[9].code xor 25).toChar()
        return result
    }

    /**
     * Unlike the others there is no chain: the single character is the low 16 bits of the constant
     * xor startValue.
     */
    private fun decodeCharsAtEnd(startValue: Int): CharArray {
        return charArrayOf((4087 xor startValue).toChar())
    }

    /**
     * Nineteen slots seeded at index 7 from a negative constant; slot 15 feeds slots 4, 5 and 9,
     * and slot 17 needs slot 5, so it is written near the end.
     */
    private fun decodeCharsBeforeEinstandskursOrg(startValue: Int): CharArray {
        val result = CharArray(19)
        result[7] = (-23079 xor startValue).toChar()
        result[8] = (result[7].code xor 15).toChar()
        result[3] = (result[8].code xor 7).toChar()
        result[10] = (result[8].code xor 29).toChar()
        // Xor 0 makes slot 14 a copy of slot 10; slot 12 is then taken from this copy.
        result[14] = (result[10].code xor 0).toChar()
        result[15] = (result[7].code xor 46).toChar()
        result[4] = (result[15].code xor 33).toChar()
        result[5] = (result[15].code xor 60).toChar()
        result[11] = (result[8].code xor 5).toChar()
        result[2] = (result[7].code xor 4).toChar()
        result[0] = (result[11].code xor 71).toChar()
        result[16] = (result[11].code xor 25).toChar()
        result[9] = (result[15].code xor 43).toChar()
        result[13] = (result[0].code xor 94).toChar()
        result[12] = (result[14].code xor 6).toChar()
        result[1] = (result[7].code xor 65).toChar()
        result[18] = (result[2].code xor 88).toChar()
        result[6] = (result[0].code xor 88).toChar()
        result[17] = (result[5].code xor 20).toChar()
        return result
    }

    /**
     * Twelve slots seeded at index 5; six of the other slots are derived straight from slot 5, and
     * slot 11 is two links away through slots 3 and 1.
     */
    private fun decodeCharsBeforeSubDepots(startValue: Int): CharArray {
        val result = CharArray(12)
        result[5] = (16471 xor startValue).toChar()
        result[3] = (result[5].code xor 49).toChar()
        result[9] = (result[5].code xor 48).toChar()
        result[6] = (result[9].code xor 17).toChar()
        result[1] = (result[3].code xor 85).toChar()
        result[7] = (result[9].code xor 4).toChar()
        result[0] = (result[5].code xor 104).toChar()
        result[2] = (result[5].code xor 55).toChar()
        result[8] = (result[5].code xor 43).toChar()
        result[4] = (result[5].code xor 38).toChar()
        result[10] = (result[9].code xor 7).toChar()
        result[11] = (result[1].code xor 29).toChar()
        return result
    }

    /**
     * Nineteen slots seeded at index 2; slots 12 and 13 both derive from slot 18, and slot 4 needs
     * slot 12, so slot 18 must be filled first.
     */
    private fun decodeCharsBeforeDevisenkursDatum(startValue: Int): CharArray {
        val result = CharArray(19)
        result[2] = (2459 xor startValue).toChar()
        result[15] = (result[2].code xor 16).toChar()
        result[1] = (result[15].code xor 84).toChar()
        result[10] = (result[15].code xor 1).toChar()
        result[7] = (result[1].code xor 69).toChar()
        result[8] = (result[2].code xor 10).toChar()
        result[9] = (result[8].code xor 5).toChar()
        result[18] = (result[2].code xor 89).toChar()
        result[12] = (result[18].code xor 78).toChar()
        result[5] = (result[2].code xor 13).toChar()
        result[6] = (result[8].code xor 29).toChar()
        result[13] = (result[18].code xor 121).toChar()
        result[14] = (result[8].code xor 15).toChar()
        result[16] = (result[6].code xor 6).toChar()
        result[11] = (result[7].code xor 23).toChar()
        result[0] = (result[8].code xor 66).toChar()
        result[4] = (result[12].code xor 5).toChar()
        result[3] = (result[10].code xor 16).toChar()
        result[17] = (result[15].code xor 25).toChar()
        return result
    }

    /**
     * Thirteen slots seeded at index 4 from a negative constant; slot 0 is reached through 4, 9,
     * 1, 2, 0, and slot 3 through slot 5.
     */
    private fun decodeCharsBeforeAktKursOrg(startValue: Int): CharArray {
        val result = CharArray(13)
        result[4] = (-25450 xor startValue).toChar()
        result[9] = (result[4].code xor 59).toChar()
        result[1] = (result[9].code xor 111).toChar()
        result[7] = (result[4].code xor 6).toChar()
        result[12] = (result[4].code xor 73).toChar()
        result[11] = (result[12].code xor 90).toChar()
        result[8] = (result[4].code xor 7).toChar()
        result[2] = (result[1].code xor 65).toChar()
        result[0] = (result[2].code xor 77).toChar()
        result[5] = (result[9].code xor 4).toChar()
        result[10] = (result[2].code xor 19).toChar()
        result[6] = (result[9].code xor 58).toChar()
        result[3] = (result[5].code xor 32).toChar()
        return result
    }

    /**
     * Thirteen slots seeded at index 10; slot 12 ends the chain 10, 6, 7, 3, 9, 12, and slot 4
     * depends on slot 0 via slot 1.
     */
    private fun decodeCharsBeforeSparplaene(startValue: Int): CharArray {
        val result = CharArray(13)
        result[10] = (2520 xor startValue).toChar()
        result[6] = (result[10].code xor 30).toChar()
        result[1] = (result[6].code xor 80).toChar()
        result[2] = (result[10].code xor 29).toChar()
        result[11] = (result[10].code xor 11).toChar()
        result[0] = (result[1].code xor 12).toChar()
        result[5] = (result[6].code xor 2).toChar()
        result[7] = (result[6].code xor 28).toChar()
        result[3] = (result[7].code xor 28).toChar()
        result[8] = (result[1].code xor 65).toChar()
        result[9] = (result[3].code xor 21).toChar()
        result[4] = (result[0].code xor 77).toChar()
        result[12] = (result[9].code xor 88).toChar()
        return result
    }

    /**
     * Sixteen slots seeded at index 12 from a negative constant; slot 6 is written last because it
     * needs slot 15, which needs slot 4.
     */
    private fun decodeCharsBeforeEinstandskurs(startValue: Int): CharArray {
        val result = CharArray(16)
        result[12] = (-17924 xor startValue).toChar()
        result[10] = (result[12].code xor 6).toChar()
        result[13] = (result[10].code xor 1).toChar()
        result[11] = (result[12].code xor 30).toChar()
        result[4] = (result[10].code xor 29).toChar()
        result[1] = (result[10].code xor 83).toChar()
        result[3] = (result[12].code xor 28).toChar()
        result[0] = (result[1].code xor 12).toChar()
        result[9] = (result[13].code xor 22).toChar()
        result[7] = (result[3].code xor 8).toChar()
        result[2] = (result[9].code xor 1).toChar()
        result[15] = (result[4].code xor 83).toChar()
        result[8] = (result[0].code xor 66).toChar()
        result[14] = (result[13].code xor 1).toChar()
        result[5] = (result[8].code xor 29).toChar()
        result[6] = (result[15].code xor 73).toChar()
        return result
    }

    /**
     * Ten slots seeded at index 6 from a negative constant; slot 9 comes from slot 4, which comes
     * from slot 0, which comes from slot 7.
     */
    private fun decodeCharsBeforeKaufbar(startValue: Int): CharArray {
        val result = CharArray(10)
        result[6] = (-15641 xor startValue).toChar()
        result[7] = (result[6].code xor 3).toChar()
        result[0] = (result[7].code xor 77).toChar()
        result[2] = (result[7].code xor 10).toChar()
        result[8] = (result[0].code xor 94).toChar()
        result[5] = (result[6].code xor 4).toChar()
        result[1] = (result[6].code xor 66).toChar()
        result[3] = (result[1].code xor 65).toChar()
        result[4] = (result[0].code xor 89).toChar()
        result[9] = (result[4].code xor 72).toChar()
        return result
    }

    /**
     * Twelve slots seeded at index 11. Slot 0 is slot 6 xor 94 and slot 4 is slot 0 xor 94, so the
     * two xors cancel and slot 4 always equals slot 6.
     */
    private fun decodeCharsBeforeVertraege(startValue: Int): CharArray {
        val result = CharArray(12)
        result[11] = (80 xor startValue).toChar()
        result[2] = (result[11].code xor 75).toChar()
        result[6] = (result[11].code xor 79).toChar()
        result[8] = (result[11].code xor 88).toChar()
        result[0] = (result[6].code xor 94).toChar()
        result[1] = (result[11].code xor 29).toChar()
        result[9] = (result[8].code xor 2).toChar()
        result[5] = (result[8].code xor 17).toChar()
        result[7] = (result[8].code xor 4).toChar()
        result[10] = (result[0].code xor 73).toChar()
        // Xor 0 makes slot 3 a copy of slot 10.
        result[3] = (result[10].code xor 0).toChar()
        result[4] = (result[0].code xor 94).toChar()
        return result
    }

    /**
     * Compares the same twenty properties in declaration order and returns false at the first
     * mismatch. == on nullable values is null-safe, so two nulls count as equal and null against a
     * value does not. The three lists are compared by List equality, which checks size, order and
     * each element's equals.
     */
    override fun equals(other: Any?): Boolean {
        // The identity check returns true without comparing any of the twenty properties.
        if (this === other) return true

        // This also rejects null, because null is never an instance of the class; the data class
        // is final, so only this exact type passes.
        if (other !is DekaDepotAsset) return false

        if (isin != other.isin) return false
        if (devisenkurs != other.devisenkurs) return false
        if (einstandskurs != other.einstandskurs) return false
        if (stueck != other.stueck) return false
        if (sparplaene != other.sparplaene) return false
        if (vertraege != other.vertraege) return false
        if (wpName != other.wpName) return false
        if (wpWaehrung != other.wpWaehrung) return false
        if (kursDatum != other.kursDatum) return false
        if (aktKurs != other.aktKurs) return false
        if (aktKursDatum != other.aktKursDatum) return false
        if (devisenkursDatum != other.devisenkursDatum) return false
        if (einstandskursOrg != other.einstandskursOrg) return false
        if (aktKursOrg != other.aktKursOrg) return false
        if (kursTyp != other.kursTyp) return false
        if (kaufbar != other.kaufbar) return false
        if (verkaufbar != other.verkaufbar) return false
        if (sparplanfaehig != other.sparplanfaehig) return false
        if (subDepots != other.subDepots) return false
        if (einstandskursHinweis != other.einstandskursHinweis) return false

        return true
    }

    /**
     * Combines the twenty properties in the order equals uses, multiplying the running value by 31
     * before each addition. Kotlin's nullable hashCode gives 0 for null, and Int arithmetic wraps
     * silently on overflow. For example, a null isin and a null devisenkurs leave the result at 0;
     * if isin hashed to 1, a null devisenkurs would give 31 * 1 + 0 = 31.
     */
    override fun hashCode(): Int {
        var result = isin.hashCode()
        result = 31 * result + devisenkurs.hashCode()
        result = 31 * result + einstandskurs.hashCode()
        result = 31 * result + stueck.hashCode()
        result = 31 * result + sparplaene.hashCode()
        result = 31 * result + vertraege.hashCode()
        result = 31 * result + wpName.hashCode()
        result = 31 * result + wpWaehrung.hashCode()
        result = 31 * result + kursDatum.hashCode()
        result = 31 * result + aktKurs.hashCode()
        result = 31 * result + aktKursDatum.hashCode()
        result = 31 * result + devisenkursDatum.hashCode()
        result = 31 * result + einstandskursOrg.hashCode()
        result = 31 * result + aktKursOrg.hashCode()
        result = 31 * result + kursTyp.hashCode()
        result = 31 * result + kaufbar.hashCode()
        result = 31 * result + verkaufbar.hashCode()
        result = 31 * result + sparplanfaehig.hashCode()
        result = 31 * result + subDepots.hashCode()
        result = 31 * result + einstandskursHinweis.hashCode()

        return result
    }

    /**
     * Builds the text by alternating decoded fragments and properties in declaration order, from
     * isin to einstandskursHinweis, followed by the one-character tail. Null properties appear as
     * the word null, and lists appear through their own toString.
     */
    override fun toString(): String {
        // Each argument is constant Int arithmetic that wraps at 32 bits. A hex literal above
        // Int.MAX_VALUE is a Long, and toInt() keeps its low 32 bits, which gives a negative Int.
        // intern() returns the pooled instance of each fragment without changing its text, and a
        // changed argument alters every character of that fragment.
        return "${String(decodeCharsBeforeIsin(783334701 - 109998285 - 119)).intern()}${isin}${
            String(
                decodeCharsBeforeDevisenkurs(
                    (0x61932cb1 xor 0x7ff23b5a) - 74
                )
            ).intern()
        }${devisenkurs}${String(decodeCharsBeforeEinstandskurs((112 - 1506155784) xor 0xe6725ae1.toInt())).intern()}${einstandskurs}${
            String(
                decodeCharsBeforeStueck(
                    1362107557 - 901002056 + 44
                )
            ).intern()
        }${stueck}${String(decodeCharsBeforeSparplaene(133241691 - -1432612515 - 72)).intern()}${sparplaene}${
            String(
                decodeCharsBeforeVertraege(
                    568137068 - 538514714 + 27
                )
            ).intern()
        }${vertraege}${String(decodeCharsBeforeWpName(1031950293 - 284836360 + 111)).intern()}${wpName}${
            String(
                decodeCharsBeforeWpWaehrung(
                    895648016 + 224365033 - 111
                )
            ).intern()
        }${wpWaehrung}${String(decodeCharsBeforeKursDatum(1095525155 + 256966449 - 125)).intern()}${kursDatum}${
            String(
                decodeCharsBeforeAktKurs(
                    1953614459 - 1203860362 + 80
                )
            ).intern()
        }${aktKurs}${String(decodeCharsBeforeAktKursDatum((-125 - 940292432) xor 0xe4733c2f.toInt())).intern()}${aktKursDatum}${
            String(
                decodeCharsBeforeDevisenkursDatum(
                    (113 - 400412881) xor 0xb68d265f.toInt()
                )
            ).intern()
        }${devisenkursDatum}${String(decodeCharsBeforeEinstandskursOrg(174126399 - -700663 - 126)).intern()}${einstandskursOrg}${
            String(
                decodeCharsBeforeAktKursOrg(
                    628679013 - -496679839 - 34
                )
            ).intern()
        }${aktKursOrg}${String(decodeCharsBeforeKursTyp(1021757129 + 569621462 + 54)).intern()}${kursTyp}${
            String(
                decodeCharsBeforeKaufbar(
                    609776229 + 843534346 + 22
                )
            ).intern()
        }${kaufbar}${String(decodeCharsBeforeVerkaufbar((0x627536aa xor 0x61cf7e5c) + 56)).intern()}${verkaufbar}${
            String(
                decodeCharsBeforeSparplanfaehig(
                    1954735971 - 1791805449 - 128
                )
            ).intern()
        }${sparplanfaehig}${String(decodeCharsBeforeSubDepots((38 - 25124943) xor 0x9e08dfc4.toInt())).intern()}${subDepots}${
            String(
                decodeCharsBeforeEinstandskursHinweis(
                    (0x6d6455c2 xor 0x2c6dd606) + 30
                )
            ).intern()
        }${einstandskursHinweis}${String(decodeCharsAtEnd(1593961644 + 61481680 + 98)).intern()}"
    }
}
