/*
 * Holds one record of fifteen values (fourteen nullable strings and one Boolean), bound to JSON
 * keys through Gson's SerializedName, imported here as Alias and placed on the backing fields. Its
 * only behavior is toString, which joins every property in declaration order with a literal text
 * segment between each pair. Each segment is rebuilt on every call by a private decoder that
 * expands one integer into a character array. The decoders read no fields and share no state, so
 * they can run in any order; toString computes each decoder's argument inline from constant
 * arithmetic.
 */
package de.jaldavik.libsfservices.sbroker.model

import com.google.gson.annotations.SerializedName as Alias

/**
 * Being a data class, equals, hashCode, copy and componentN come from all fifteen constructor
 * properties; the explicit toString below takes the place of the generated one.
 */
data class SBrokerOrders(
        @field:Alias("gattungsbezeichnung") val gattungsbezeichnung: String?,
        @field:Alias("isin") val isin: String?,
        @field:Alias("unterdepot") val unterdepot: String?,
        @field:Alias("handelsplatz") val handelsplatz: String?,
        @field:Alias("auftragsdatum") val auftragsdatum: String?,
        @field:Alias("auftragsart") val auftragsart: String?,
        @field:Alias("auftragsstatus") val auftragsstatus: String?,
        @field:Alias("gesamtbestand") val gesamtbestand: Boolean = false,
        @field:Alias("stueckzahl") val stueckzahl: String?,
        @field:Alias("betrags") val betrag: String?,
        @field:Alias("waehrung") val waehrung: String?,
        @field:Alias("preislimit") val preislimit: String?,
        @field:Alias("terminlimit") val terminlimit: String?,
        @field:Alias("order_nr?") val orderNr: String?,
        @field:Alias("kurs") val kurs: String?
){
    /**
     * Returns a one-element array from the constant XORed with k; toChar keeps only the low 16
     * bits of the Int, so the upper bits of k have no effect. toString uses it only for the
     * closing segment after kurs.
     */
    private fun decodeSingleChar(k: Int): CharArray {
        var i = k
        return charArrayOf((31940 xor i).toChar())
    }
    /**
     * Fills a 13-slot array from a single seed at index 4, computed as k XOR a constant. Every
     * other slot is an earlier slot XORed with a small constant, so the statement order matters: a
     * slot must be written before any line reads it. All 13 slots get written. toString uses the
     * result as the segment before stueckzahl.
     */
    private fun decodeText2(j: Int): CharArray {
        var k = j
        val cs = CharArray(13)
        cs[4] = (-30731 xor k).toChar()
        cs[10] = (cs[4].code xor 29).toChar()
        cs[2] = (cs[4].code xor 6).toChar()
        cs[7] = (cs[4].code xor 30).toChar()
        cs[5] = (cs[10].code xor 13).toChar()
        cs[3] = (cs[5].code xor 17).toChar()
        cs[0] = (cs[7].code xor 71).toChar()
        cs[8] = (cs[5].code xor 31).toChar()
        cs[6] = (cs[0].code xor 79).toChar()
        cs[1] = (cs[6].code xor 67).toChar()
        cs[9] = (cs[2].code xor 18).toChar()
        cs[12] = (cs[8].code xor 71).toChar()
        cs[11] = (cs[1].code xor 76).toChar()
        return cs
    }
    /**
     * Seeds index 7 from k and derives the other twelve slots from it. A few lines XOR with 0,
     * which copies a slot, so those positions repeat a character. toString uses it as the segment
     * before preislimit.
     */
    private fun decodeText3(k: Int): CharArray {
        var i = k
        val cs = CharArray(13)
        cs[7] = (3377 xor i).toChar()
        cs[1] = (cs[7].code xor 76).toChar()
        cs[8] = (cs[7].code xor 5).toChar()
        cs[12] = (cs[1].code xor 29).toChar()
        cs[10] = (cs[8].code xor 0).toChar()
        cs[4] = (cs[7].code xor 9).toChar()
        cs[5] = (cs[10].code xor 0).toChar()
        cs[3] = (cs[8].code xor 27).toChar()
        cs[2] = (cs[5].code xor 25).toChar()
        cs[11] = (cs[12].code xor 73).toChar()
        cs[0] = (cs[7].code xor 64).toChar()
        cs[6] = (cs[0].code xor 95).toChar()
        cs[9] = (cs[1].code xor 77).toChar()
        return cs
    }
    /**
     * Seeds index 8 and derives the other nine slots; several lines XOR with 0, so indexes 3 and 6
     * both repeat index 8. toString uses it as the segment before orderNr.
     */
    private fun decodeText4(j: Int): CharArray {
        var k = j
        val cs = CharArray(10)
        cs[8] = (15152 xor k).toChar()
        cs[6] = (cs[8].code xor 0).toChar()
        cs[4] = (cs[8].code xor 22).toChar()
        cs[3] = (cs[8].code xor 0).toChar()
        cs[1] = (cs[8].code xor 82).toChar()
        cs[5] = (cs[3].code xor 23).toChar()
        cs[9] = (cs[3].code xor 79).toChar()
        cs[7] = (cs[1].code xor 110).toChar()
        cs[0] = (cs[8].code xor 94).toChar()
        cs[2] = (cs[9].code xor 82).toChar()
        return cs
    }
    /**
     * Seeds index 6 from a negative constant XOR k. Because toChar keeps only the low 16 bits, the
     * sign matters only through those bits. It fills all 11 slots and is used as the segment
     * before waehrung.
     */
    private fun decodeText5(j: Int): CharArray {
        var k = j
        val cs = CharArray(11)
        cs[6] = (-18685 xor k).toChar()
        cs[9] = (cs[6].code xor 21).toChar()
        cs[5] = (cs[6].code xor 26).toChar()
        cs[1] = (cs[9].code xor 71).toChar()
        cs[7] = (cs[6].code xor 7).toChar()
        cs[0] = (cs[7].code xor 89).toChar()
        cs[4] = (cs[6].code xor 23).toChar()
        cs[8] = (cs[9].code xor 9).toChar()
        cs[2] = (cs[8].code xor 25).toChar()
        cs[3] = (cs[6].code xor 19).toChar()
        cs[10] = (cs[0].code xor 17).toChar()
        return cs
    }
    /**
     * Seeds index 2 and fills all seven slots through a chain running 2, 6, 5, then 3 and 4.
     * toString uses it as the segment before isin.
     */
    private fun decodeText6(j: Int): CharArray {
        var k = j
        val cs = CharArray(7)
        cs[2] = (-6625 xor k).toChar()
        cs[6] = (cs[2].code xor 84).toChar()
        cs[0] = (cs[2].code xor 69).toChar()
        cs[5] = (cs[6].code xor 83).toChar()
        cs[1] = (cs[0].code xor 12).toChar()
        cs[3] = (cs[5].code xor 29).toChar()
        cs[4] = (cs[5].code xor 7).toChar()
        return cs
    }
    /**
     * Seeds index 15 and fills all 17 slots, mostly from index 15 and its close derivatives.
     * toString uses it as the segment before auftragsstatus.
     */
    private fun decodeText7(j: Int): CharArray {
        var k = j
        val cs = CharArray(17)
        cs[15] = (24276 xor k).toChar()
        cs[1] = (cs[15].code xor 83).toChar()
        cs[14] = (cs[15].code xor 6).toChar()
        cs[7] = (cs[15].code xor 18).toChar()
        cs[2] = (cs[1].code xor 65).toChar()
        cs[5] = (cs[14].code xor 1).toChar()
        cs[6] = (cs[15].code xor 1).toChar()
        cs[16] = (cs[1].code xor 29).toChar()
        cs[11] = (cs[14].code xor 1).toChar()
        cs[4] = (cs[1].code xor 70).toChar()
        cs[3] = (cs[5].code xor 1).toChar()
        cs[10] = (cs[5].code xor 7).toChar()
        cs[0] = (cs[14].code xor 89).toChar()
        cs[8] = (cs[11].code xor 19).toChar()
        cs[12] = (cs[8].code xor 6).toChar()
        cs[13] = (cs[15].code xor 7).toChar()
        cs[9] = (cs[6].code xor 1).toChar()
        return cs
    }
    /**
     * Seeds index 3; index 13 copies it through XOR 0, and index 11 uses the same step as index 7,
     * so they match. toString uses the 16-char result as the segment before auftragsdatum.
     */
    private fun decodeText8(j: Int): CharArray {
        var k = j
        val cs = CharArray(16)
        cs[3] = (-19330 xor k).toChar()
        cs[13] = (cs[3].code xor 0).toChar()
        cs[14] = (cs[3].code xor 24).toChar()
        cs[7] = (cs[3].code xor 20).toChar()
        cs[2] = (cs[14].code xor 12).toChar()
        cs[4] = (cs[13].code xor 19).toChar()
        cs[12] = (cs[7].code xor 21).toChar()
        cs[0] = (cs[12].code xor 88).toChar()
        cs[9] = (cs[14].code xor 30).toChar()
        cs[5] = (cs[14].code xor 25).toChar()
        cs[1] = (cs[13].code xor 85).toChar()
        cs[10] = (cs[14].code xor 9).toChar()
        cs[6] = (cs[7].code xor 19).toChar()
        cs[8] = (cs[14].code xor 10).toChar()
        cs[15] = (cs[2].code xor 92).toChar()
        cs[11] = (cs[3].code xor 20).toChar()
        return cs
    }
    /**
     * Seeds index 12 and fills all 15 slots, with index 9 depending on a chain four steps long.
     * toString uses it as the segment before handelsplatz.
     */
    private fun decodeText9(j: Int): CharArray {
        var k = j
        val cs = CharArray(15)
        cs[12] = (12035 xor k).toChar()
        cs[4] = (cs[12].code xor 26).toChar()
        cs[3] = (cs[12].code xor 21).toChar()
        cs[6] = (cs[4].code xor 11).toChar()
        cs[13] = (cs[12].code xor 14).toChar()
        cs[8] = (cs[13].code xor 9).toChar()
        cs[5] = (cs[6].code xor 1).toChar()
        cs[1] = (cs[3].code xor 65).toChar()
        cs[14] = (cs[1].code xor 29).toChar()
        cs[10] = (cs[12].code xor 24).toChar()
        cs[0] = (cs[1].code xor 12).toChar()
        cs[7] = (cs[3].code xor 13).toChar()
        cs[2] = (cs[14].code xor 85).toChar()
        cs[11] = (cs[13].code xor 27).toChar()
        cs[9] = (cs[2].code xor 24).toChar()
        return cs
    }
    /**
     * Seeds index 6; all other slots come through index 8, so a change to the first XOR constant
     * shifts all nine characters. toString uses it as the segment before betrag.
     */
    private fun decodeText10(j: Int): CharArray {
        var k = j
        val cs = CharArray(9)
        cs[6] = (8674 xor k).toChar()
        cs[8] = (cs[6].code xor 92).toChar()
        cs[7] = (cs[8].code xor 90).toChar()
        cs[4] = (cs[8].code xor 73).toChar()
        cs[2] = (cs[8].code xor 95).toChar()
        cs[1] = (cs[2].code xor 66).toChar()
        cs[0] = (cs[1].code xor 12).toChar()
        cs[3] = (cs[7].code xor 2).toChar()
        cs[5] = (cs[4].code xor 6).toChar()
        return cs
    }
    /**
     * Seeds index 11 and fills all 13 slots, most of them by way of index 7 or index 4. toString
     * uses it as the segment before unterdepot.
     */
    private fun decodeText11(j: Int): CharArray {
        var k = j
        val cs = CharArray(13)
        cs[11] = (10596 xor k).toChar()
        cs[7] = (cs[11].code xor 16).toChar()
        cs[1] = (cs[7].code xor 68).toChar()
        cs[6] = (cs[11].code xor 6).toChar()
        cs[4] = (cs[7].code xor 16).toChar()
        cs[12] = (cs[4].code xor 73).toChar()
        cs[3] = (cs[7].code xor 10).toChar()
        cs[10] = (cs[11].code xor 27).toChar()
        cs[8] = (cs[10].code xor 10).toChar()
        cs[2] = (cs[12].code xor 72).toChar()
        cs[9] = (cs[10].code xor 31).toChar()
        cs[0] = (cs[4].code xor 88).toChar()
        cs[5] = (cs[4].code xor 17).toChar()
        return cs
    }
    /**
     * Seeds index 2 and fills all seven slots. toString uses it as the segment before kurs, the
     * last property.
     */
    private fun decodeText12(j: Int): CharArray {
        var k = j
        val cs = CharArray(7)
        cs[2] = (27020 xor k).toChar()
        cs[5] = (cs[2].code xor 24).toChar()
        cs[4] = (cs[5].code xor 1).toChar()
        cs[3] = (cs[2].code xor 30).toChar()
        cs[1] = (cs[2].code xor 75).toChar()
        cs[6] = (cs[4].code xor 79).toChar()
        cs[0] = (cs[2].code xor 71).toChar()
        return cs
    }
    /**
     * Seeds index 2. Index 9 copies index 3 and index 10 copies index 4 through XOR 0. toString
     * uses the 16-char result as the segment before gesamtbestand.
     */
    private fun decodeText13(j: Int): CharArray {
        var k = j
        val cs = CharArray(16)
        cs[2] = (29353 xor k).toChar()
        cs[3] = (cs[2].code xor 2).toChar()
        cs[5] = (cs[2].code xor 6).toChar()
        cs[6] = (cs[5].code xor 12).toChar()
        cs[15] = (cs[5].code xor 92).toChar()
        cs[1] = (cs[5].code xor 65).toChar()
        cs[11] = (cs[1].code xor 84).toChar()
        cs[12] = (cs[3].code xor 4).toChar()
        cs[8] = (cs[15].code xor 95).toChar()
        cs[9] = (cs[3].code xor 0).toChar()
        cs[13] = (cs[6].code xor 3).toChar()
        cs[14] = (cs[5].code xor 5).toChar()
        cs[7] = (cs[12].code xor 21).toChar()
        cs[4] = (cs[9].code xor 22).toChar()
        cs[10] = (cs[4].code xor 0).toChar()
        cs[0] = (cs[11].code xor 88).toChar()
        return cs
    }
    /**
     * Seeds index 1 from a negative constant; index 6 copies index 11 through XOR 0. toString uses
     * the 14-char result as the segment before terminlimit.
     */
    private fun decodeText14(j: Int): CharArray {
        var k = j
        val cs = CharArray(14)
        cs[1] = (-951 xor k).toChar()
        cs[11] = (cs[1].code xor 73).toChar()
        cs[0] = (cs[1].code xor 12).toChar()
        cs[6] = (cs[11].code xor 0).toChar()
        cs[2] = (cs[6].code xor 29).toChar()
        cs[3] = (cs[11].code xor 12).toChar()
        cs[9] = (cs[2].code xor 29).toChar()
        cs[8] = (cs[0].code xor 64).toChar()
        cs[7] = (cs[8].code xor 2).toChar()
        cs[4] = (cs[1].code xor 82).toChar()
        cs[10] = (cs[3].code xor 8).toChar()
        cs[13] = (cs[2].code xor 73).toChar()
        cs[12] = (cs[8].code xor 24).toChar()
        cs[5] = (cs[13].code xor 80).toChar()
        return cs
    }
    /**
     * The longest decoder: it seeds index 32 and derives the other 33 slots through chains up to
     * five steps deep, so reordering its lines would read unwritten zero chars. toString uses it
     * as the opening segment, before gattungsbezeichnung.
     */
    private fun decodeText15(j: Int): CharArray {
        var k = j
        val cs = CharArray(34)
        cs[32] = (5467 xor k).toChar()
        cs[3] = (cs[32].code xor 8).toChar()
        cs[11] = (cs[32].code xor 21).toChar()
        cs[25] = (cs[3].code xor 10).toChar()
        cs[6] = (cs[25].code xor 23).toChar()
        cs[29] = (cs[6].code xor 28).toChar()
        cs[14] = (cs[25].code xor 2).toChar()
        cs[27] = (cs[3].code xor 12).toChar()
        cs[15] = (cs[29].code xor 15).toChar()
        cs[18] = (cs[6].code xor 7).toChar()
        cs[33] = (cs[11].code xor 79).toChar()
        cs[9] = (cs[27].code xor 7).toChar()
        cs[17] = (cs[14].code xor 19).toChar()
        cs[0] = (cs[29].code xor 61).toChar()
        cs[24] = (cs[29].code xor 20).toChar()
        cs[8] = (cs[18].code xor 7).toChar()
        cs[5] = (cs[25].code xor 0).toChar()
        cs[2] = (cs[17].code xor 6).toChar()
        cs[21] = (cs[27].code xor 16).toChar()
        cs[28] = (cs[15].code xor 9).toChar()
        cs[4] = (cs[21].code xor 24).toChar()
        cs[23] = (cs[5].code xor 0).toChar()
        cs[31] = (cs[9].code xor 10).toChar()
        cs[20] = (cs[8].code xor 21).toChar()
        cs[7] = (cs[29].code xor 33).toChar()
        cs[26] = (cs[25].code xor 12).toChar()
        cs[22] = (cs[14].code xor 5).toChar()
        cs[10] = (cs[33].code xor 88).toChar()
        cs[30] = (cs[28].code xor 29).toChar()
        cs[1] = (cs[2].code xor 48).toChar()
        cs[12] = (cs[2].code xor 1).toChar()
        cs[13] = (cs[10].code xor 77).toChar()
        cs[16] = (cs[0].code xor 39).toChar()
        cs[19] = (cs[3].code xor 1).toChar()
        return cs
    }
    /**
     * Seeds index 4; index 12 uses the same step as index 5 and index 2 copies index 10, so those
     * positions match. toString uses the 14-char result as the segment before auftragsart.
     */
    private fun decodeText16(j: Int): CharArray {
        var k = j
        val cs = CharArray(14)
        cs[4] = (506 xor k).toChar()
        cs[5] = (cs[4].code xor 18).toChar()
        cs[1] = (cs[4].code xor 70).toChar()
        cs[12] = (cs[4].code xor 18).toChar()
        cs[3] = (cs[4].code xor 19).toChar()
        cs[9] = (cs[3].code xor 6).toChar()
        cs[13] = (cs[4].code xor 91).toChar()
        cs[10] = (cs[12].code xor 21).toChar()
        cs[0] = (cs[5].code xor 88).toChar()
        cs[6] = (cs[13].code xor 79).toChar()
        cs[7] = (cs[0].code xor 77).toChar()
        cs[11] = (cs[1].code xor 82).toChar()
        cs[2] = (cs[10].code xor 0).toChar()
        cs[8] = (cs[7].code xor 6).toChar()
        return cs
    }
    /**
     * Return a string representation of these orders.
     *
     * @return Orders string.
     */
    override fun toString(): String {
        // Each decoder is called exactly once, in a fixed order: an opening segment, then each
        // property followed by the next segment, and a one-char closing segment.
        // StringBuilder.append writes a null property as the text null and gesamtbestand as true
        // or false. The argument expressions are Int arithmetic that wraps on overflow, and toInt
        // on a hex literal above Int.MAX_VALUE keeps its bit pattern as a negative Int. intern
        // returns the pooled String for equal segments, but the decoder still runs on every call.
        return StringBuilder()
                .append(String(decodeText15((74 - 72075853) xor 0x9fc620c1.toInt())).intern())
                .append(gattungsbezeichnung)
                .append(String(decodeText6(1504136626 - -512530515 + 113)).intern())
                .append(isin)
                .append(String(decodeText11(1612365931 - 312055689 + 46)).intern())
                .append(unterdepot)
                .append(String(decodeText9((0x732c9d56 xor 0x68ab280) - 95)).intern())
                .append(handelsplatz)
                .append(String(decodeText8(576675572 - 302557937 + 8)).intern())
                .append(auftragsdatum)
                .append(String(decodeText16(1159112838 - 289646433 + 119)).intern())
                .append(auftragsart)
                .append(String(decodeText7((0x5a62fdd4 xor 0x24b6a316) - 27)).intern())
                .append(auftragsstatus)
                .append(String(decodeText13(1033335130 - 708771469 + 1)).intern())
                .append(gesamtbestand)
                .append(String(decodeText2(1204559275 - 12490297 + 14)).intern())
                .append(stueckzahl)
                .append(String(decodeText10((35 - 1876353784) xor 0xd1a03ca8.toInt())).intern())
                .append(betrag)
                .append(String(decodeText5((0x3b077c36 xor 0x6239cbe6) - 95)).intern())
                .append(waehrung)
                .append(String(decodeText3((0x3eb7b432 xor 0x6ea9b9f9) - 110)).intern())
                .append(preislimit)
                .append(String(decodeText14((71 - 1859932210) xor 0xa0964c7c.toInt())).intern())
                .append(terminlimit)
                .append(String(decodeText4(502202319 - -20593622 - 99)).intern())
                .append(orderNr)
                .append(String(decodeText12(1667789869 - 533268944 - 118)).intern())
                .append(kurs)
                .append(String(decodeSingleChar((0x2e15075c xor 0x47f67a4c) - 35)).intern())
                .toString()
    }

}
