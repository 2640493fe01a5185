/*
 * Holds one transaction record whose JSON keys are mapped onto the constructor properties through
 * Gson's SerializedName annotation, imported as Alias, with nullable types for values the data may
 * leave out. equals and hashCode cover all eleven properties in declaration order, so two records
 * that compare equal also hash alike. toString builds its text by alternating fixed pieces,
 * produced by the private unmaskChars builders from constant integer arguments, with the property
 * values. The builders are pure functions of their argument and share no state, so the order in
 * which they are called has no effect on the result.
 */
package de.jaldavik.libsfservices.sbroker.model

import com.google.gson.annotations.SerializedName as Alias

// sbroker transaction
data class SBrokerTransaction(
    @Alias("abrechnungsbetrag")
    val abrechnungsbetrag: Double?,
    @Alias("abrechnungsdatum")
    val abrechnungsdatum: String,
    @Alias("gattungsbezeichnung")
    val gattungsbezeichnung: String,
    @Alias("handelsplatz")
    val handelsplatz: String?,
    @Alias("isin")
    val isin: String,
    @Alias("kurs")
    val kurs: Double?,
    @Alias("stueckzahl")
    val stueckzahl: Double,
    @Alias("umsatzart")
    val umsatzart: String,
    @Alias("umsatzart_text")
    val umsatzartText: String?,
    @Alias("unterdepot")
    val unterdepot: String?,
    @Alias("waehrung")
    val waehrung: String?
) {
    // Each unmaskChars function rebuilds an obfuscated string literal from a seed value.
    private fun unmaskCharsTwo(i: Int): CharArray {
        val arr = CharArray(15)
        // toChar keeps only the low 16 bits of the Int, so the high bits of the constant and of i
        // are dropped. Every other slot is derived from this one, so the whole array depends only
        // on the low 16 bits of i.
        arr[0] = (0xffffe175.toInt() xor i).toChar()
        arr[3] = (arr[0].code xor 0x4d).toChar()
        arr[1] = (arr[3].code xor 0x41).toChar()
        arr[10] = (arr[1].code xor 0x4c).toChar()
        arr[6] = (arr[1].code xor 0x45).toChar()
        arr[4] = (arr[1].code xor 0x4e).toChar()
        arr[9] = (arr[3].code xor 0x11).toChar()
        arr[2] = (arr[3].code xor 9).toChar()
        arr[12] = (arr[4].code xor 0x1a).toChar()
        arr[8] = (arr[2].code xor 0x1b).toChar()
        arr[5] = (arr[0].code xor 0x48).toChar()
        arr[14] = (arr[2].code xor 0x55).toChar()
        arr[7] = (arr[2].code xor 4).toChar()
        arr[11] = (arr[8].code xor 0x12).toChar()
        arr[13] = (arr[7].code xor 0x16).toChar()
        return arr
    }

    /**
     * Uses the same chained XOR scheme, starting from slot 13. All 16 slots are written, each one
     * after the slot it reads from.
     */
    private fun unmaskCharsThree(i: Int): CharArray {
        val arr = CharArray(16)
        arr[13] = (0x1cc xor i).toChar()
        arr[9] = (arr[13].code xor 0xa).toChar()
        arr[4] = (arr[13].code xor 0xb).toChar()
        arr[11] = (arr[13].code xor 0x2c).toChar()
        arr[8] = (arr[4].code xor 0x12).toChar()
        arr[14] = (arr[4].code xor 7).toChar()
        arr[5] = (arr[9].code xor 0x13).toChar()
        arr[15] = (arr[4].code xor 0x4e).toChar()
        arr[1] = (arr[14].code xor 0x54).toChar()
        arr[2] = (arr[1].code xor 0x55).toChar()
        arr[3] = (arr[11].code xor 0x39).toChar()
        arr[10] = (arr[8].code xor 0x15).toChar()
        arr[12] = (arr[15].code xor 0x58).toChar()
        arr[0] = (arr[8].code xor 0x4d).toChar()
        // XOR with 0 copies the value, so slots 6 and 10 always hold the same char.
        arr[6] = (arr[10].code xor 0).toChar()
        arr[7] = (arr[4].code xor 9).toChar()
        return arr
    }

    /**
     * Builds 12 slots from slot 7 outward. Slots 6, 8, 4 and 10 each feed later lines, so they
     * must be set before those lines run.
     */
    private fun unmaskCharsFour(i: Int): CharArray {
        val arr = CharArray(12)
        arr[7] = (0xffff9d00.toInt() xor i).toChar()
        arr[6] = (arr[7].code xor 0xe).toChar()
        arr[8] = (arr[7].code xor 0x1b).toChar()
        arr[1] = (arr[8].code xor 0x41).toChar()
        arr[9] = (arr[6].code xor 6).toChar()
        arr[4] = (arr[8].code xor 0x12).toChar()
        arr[0] = (arr[8].code xor 0x4d).toChar()
        arr[2] = (arr[8].code xor 0x14).toChar()
        // Because of the XOR with 0, slot 10 equals slot 6 and slot 5 equals slot 8.
        arr[10] = (arr[6].code xor 0).toChar()
        arr[5] = (arr[8].code xor 0).toChar()
        arr[11] = (arr[4].code xor 0x4e).toChar()
        arr[3] = (arr[10].code xor 0x19).toChar()
        return arr
    }

    /**
     * Builds the 37-char array that toString uses as the starting content of its StringBuilder.
     * Every index from 0 to 36 is written exactly once, and each line reads only slots filled
     * above it.
     */
    private fun unmaskCharsFive(i: Int): CharArray {
        val arr = CharArray(37)
        arr[9] = (0xffff8b9d.toInt() xor i).toChar()
        arr[7] = (arr[9].code xor 0x35).toChar()
        arr[3] = (arr[9].code xor 0xe).toChar()
        arr[15] = (arr[9].code xor 8).toChar()
        arr[35] = (arr[15].code xor 0xe).toChar()
        arr[6] = (arr[35].code xor 0x15).toChar()
        arr[30] = (arr[15].code xor 0xb).toChar()
        arr[17] = (arr[15].code xor 7).toChar()
        arr[2] = (arr[9].code xor 0x13).toChar()
        arr[36] = (arr[7].code xor 0x69).toChar()
        arr[11] = (arr[3].code xor 0x1c).toChar()
        // Slot 8 and slot 2 both take slot 9 XOR 0x13, so they always hold the same char.
        arr[8] = (arr[9].code xor 0x13).toChar()
        arr[22] = (arr[11].code xor 0x16).toChar()
        // Slot 7 is slot 9 XOR 0x35, and XORing that with 0x35 again cancels out, so slot 12
        // always equals slot 9.
        arr[12] = (arr[7].code xor 0x35).toChar()
        arr[20] = (arr[35].code xor 5).toChar()
        arr[34] = (arr[35].code xor 6).toChar()
        arr[25] = (arr[3].code xor 1).toChar()
        arr[16] = (arr[2].code xor 0x1d).toChar()
        arr[33] = (arr[34].code xor 0x13).toChar()
        arr[5] = (arr[2].code xor 0x17).toChar()
        arr[23] = (arr[25].code xor 0xd).toChar()
        arr[24] = (arr[20].code xor 0xa).toChar()
        arr[19] = (arr[5].code xor 4).toChar()
        arr[21] = (arr[16].code xor 0x1d).toChar()
        arr[27] = (arr[5].code xor 0xb).toChar()
        arr[28] = (arr[16].code xor 8).toChar()
        arr[26] = (arr[35].code xor 0x12).toChar()
        arr[0] = (arr[33].code xor 0x21).toChar()
        arr[10] = (arr[36].code xor 0x53).toChar()
        arr[4] = (arr[0].code xor 0x38).toChar()
        arr[13] = (arr[34].code xor 2).toChar()
        arr[14] = (arr[10].code xor 0x1a).toChar()
        arr[1] = (arr[10].code xor 0x2c).toChar()
        arr[18] = (arr[0].code xor 0x7b).toChar()
        arr[31] = (arr[22].code xor 0).toChar()
        arr[29] = (arr[20].code xor 0x11).toChar()
        arr[32] = (arr[8].code xor 6).toChar()
        return arr
    }

    /**
     * Builds 19 slots, all derived through XOR chains from slot 4. Only the low 16 bits of i
     * matter, as in the other builders.
     */
    private fun unmaskCharsSeven(i: Int): CharArray {
        val arr = CharArray(19)
        arr[4] = (0xffffdb24.toInt() xor i).toChar()
        arr[0] = (arr[4].code xor 0x5e).toChar()
        arr[6] = (arr[4].code xor 0x11).toChar()
        arr[1] = (arr[6].code xor 0x43).toChar()
        arr[12] = (arr[0].code xor 0x5f).toChar()
        arr[8] = (arr[0].code xor 0x42).toChar()
        arr[3] = (arr[1].code xor 0x42).toChar()
        arr[16] = (arr[12].code xor 6).toChar()
        arr[11] = (arr[4].code xor 0x15).toChar()
        arr[14] = (arr[11].code xor 6).toChar()
        arr[10] = (arr[11].code xor 9).toChar()
        arr[5] = (arr[16].code xor 0x10).toChar()
        arr[2] = (arr[4].code xor 0x13).toChar()
        arr[7] = (arr[16].code xor 0x1d).toChar()
        arr[15] = (arr[1].code xor 0x54).toChar()
        arr[13] = (arr[8].code xor 0xa).toChar()
        arr[18] = (arr[0].code xor 0x11).toChar()
        arr[17] = (arr[8].code xor 3).toChar()
        arr[9] = (arr[4].code xor 7).toChar()
        return arr
    }

    /**
     * Builds 13 slots from slot 8. Some results come out of two hops, for example slot 0 is
     * derived from slot 1, which is derived from slot 4.
     */
    private fun unmaskCharsNine(i: Int): CharArray {
        val arr = CharArray(13)
        arr[8] = (0x1ba xor i).toChar()
        arr[7] = (arr[8].code xor 1).toChar()
        arr[4] = (arr[7].code xor 0x10).toChar()
        arr[1] = (arr[4].code xor 0x54).toChar()
        arr[0] = (arr[1].code xor 0xc).toChar()
        arr[2] = (arr[7].code xor 0x11).toChar()
        arr[10] = (arr[2].code xor 0x1a).toChar()
        arr[3] = (arr[2].code xor 0x1b).toChar()
        arr[5] = (arr[1].code xor 0x45).toChar()
        arr[11] = (arr[10].code xor 0x1b).toChar()
        arr[12] = (arr[2].code xor 0x48).toChar()
        arr[9] = (arr[4].code xor 4).toChar()
        arr[6] = (arr[12].code xor 0x4f).toChar()
        return arr
    }

    /**
     * Builds 13 slots from slot 9, and every index from 0 to 12 is written once.
     */
    private fun unmaskCharsTen(i: Int): CharArray {
        val arr = CharArray(13)
        arr[9] = (0x77db xor i).toChar()
        arr[8] = (arr[9].code xor 0x1b).toChar()
        arr[5] = (arr[9].code xor 4).toChar()
        arr[0] = (arr[5].code xor 0x49).toChar()
        arr[1] = (arr[5].code xor 0x45).toChar()
        arr[11] = (arr[1].code xor 0x4c).toChar()
        arr[10] = (arr[0].code xor 0x44).toChar()
        arr[6] = (arr[0].code xor 0x4f).toChar()
        arr[4] = (arr[11].code xor 0x19).toChar()
        arr[2] = (arr[11].code xor 0x1f).toChar()
        arr[3] = (arr[8].code xor 0xe).toChar()
        arr[12] = (arr[2].code xor 0x4e).toChar()
        arr[7] = (arr[8].code xor 0x11).toChar()
        return arr
    }

    /**
     * Returns a one-element array, so the resulting String has length 1.
     */
    private fun unmaskCharsThirteen(i: Int): CharArray = charArrayOf((0xffffcfca.toInt() xor i).toChar())

    /**
     * Builds 7 slots starting at slot 5. Slot 2 is read from slot 1, which is read from slot 3, so
     * those three lines must keep their relative order.
     */
    private fun unmaskCharsFourteen(i: Int): CharArray {
        val arr = CharArray(7)
        arr[5] = (0xfffff8c8.toInt() xor i).toChar()
        arr[6] = (arr[5].code xor 0x53).toChar()
        arr[3] = (arr[5].code xor 0x1d).toChar()
        arr[0] = (arr[6].code xor 0x11).toChar()
        arr[1] = (arr[3].code xor 0x53).toChar()
        arr[4] = (arr[5].code xor 7).toChar()
        arr[2] = (arr[1].code xor 0x49).toChar()
        return arr
    }

    /**
     * Builds 7 slots starting at slot 0, with the same ordering rule as the other builders.
     */
    private fun unmaskCharsSixteen(i: Int): CharArray {
        val arr = CharArray(7)
        arr[0] = (0xafd xor i).toChar()
        arr[3] = (arr[0].code xor 0x59).toChar()
        arr[5] = (arr[3].code xor 6).toChar()
        arr[4] = (arr[5].code xor 1).toChar()
        arr[1] = (arr[4].code xor 0x52).toChar()
        arr[6] = (arr[3].code xor 0x48).toChar()
        arr[2] = (arr[6].code xor 0x56).toChar()
        return arr
    }

    /**
     * Builds 22 slots from slot 9. Here slot 18 equals slot 6, because of the XOR with 0. Slot 17
     * equals slot 7, because slot 6 is slot 7 XOR 0x1b and the same XOR is applied again.
     */
    private fun unmaskCharsEighteen(i: Int): CharArray {
        val arr = CharArray(22)
        arr[9] = (0x5c5b xor i).toChar()
        arr[15] = (arr[9].code xor 0x10).toChar()
        arr[3] = (arr[9].code xor 0x12).toChar()
        arr[5] = (arr[15].code xor 0x17).toChar()
        arr[2] = (arr[5].code xor 0x13).toChar()
        arr[7] = (arr[5].code xor 0x1a).toChar()
        arr[12] = (arr[5].code xor 0xe).toChar()
        arr[21] = (arr[5].code xor 0x49).toChar()
        arr[6] = (arr[7].code xor 0x1b).toChar()
        arr[17] = (arr[6].code xor 0x1b).toChar()
        arr[8] = (arr[6].code xor 0x12).toChar()
        arr[18] = (arr[6].code xor 0).toChar()
        arr[19] = (arr[21].code xor 0x53).toChar()
        arr[16] = (arr[8].code xor 0xf).toChar()
        arr[20] = (arr[18].code xor 0x12).toChar()
        arr[4] = (arr[20].code xor 0x13).toChar()
        arr[13] = (arr[8].code xor 2).toChar()
        arr[11] = (arr[18].code xor 0x10).toChar()
        arr[14] = (arr[4].code xor 0x1d).toChar()
        arr[1] = (arr[9].code xor 0x53).toChar()
        arr[0] = (arr[21].code xor 0x11).toChar()
        arr[10] = (arr[18].code xor 0x17).toChar()
        return arr
    }

    /**
     * Builds 11 slots from slot 3, and every index from 0 to 10 is written once.
     */
    private fun unmaskCharsNineteen(i: Int): CharArray {
        val arr = CharArray(11)
        arr[3] = (0x551e xor i).toChar()
        arr[7] = (arr[3].code xor 0x14).toChar()
        arr[1] = (arr[3].code xor 0x41).toChar()
        arr[4] = (arr[3].code xor 4).toChar()
        arr[2] = (arr[7].code xor 2).toChar()
        arr[0] = (arr[2].code xor 0x5b).toChar()
        arr[8] = (arr[1].code xor 0x4e).toChar()
        arr[9] = (arr[7].code xor 0x12).toChar()
        arr[10] = (arr[1].code xor 0x1d).toChar()
        arr[5] = (arr[4].code xor 0xd).toChar()
        arr[6] = (arr[9].code xor 0x15).toChar()
        return arr
    }

    /**
     * The identity check returns early for the same instance, and the type check rejects null and
     * other classes. After that, properties are compared one by one, and the first mismatch
     * returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SBrokerTransaction) return false
        // Casting to Any? makes != go through Double.equals instead of IEEE comparison on the
        // nullable Double. As a result, NaN matches NaN and 0.0 differs from -0.0, in line with
        // the bit-based Double.hashCode used below. Two nulls compare equal.
        if ((abrechnungsbetrag as Any?) != other.abrechnungsbetrag) return false
        if (abrechnungsdatum != other.abrechnungsdatum) return false
        if (gattungsbezeichnung != other.gattungsbezeichnung) return false
        if (handelsplatz != other.handelsplatz) return false
        if (isin != other.isin) return false
        if ((kurs as Any?) != other.kurs) return false
        // compareTo on the non-null Double returns 0 only under the total order used by
        // Double.compare. This gives the same NaN and signed-zero behaviour as the boxed
        // comparisons above.
        if (stueckzahl.compareTo(other.stueckzahl) != 0) return false
        if (umsatzart != other.umsatzart) return false
        if (umsatzartText != other.umsatzartText) return false
        if (unterdepot != other.unterdepot) return false
        if (waehrung != other.waehrung) return false
        return true
    }

    /**
     * Folds each property into the running value as result = 31 * result + hash, in the same order
     * that equals compares them, and a null property adds 0. Example: if abrechnungsbetrag is
     * null, result starts at 0. If abrechnungsdatum is "a", result becomes 97. The next step gives
     * 31 * 97 = 3007 plus the hash of gattungsbezeichnung. Int overflow wraps silently, which is
     * harmless for a hash.
     */
    override fun hashCode(): Int {
        var result = abrechnungsbetrag?.hashCode() ?: 0
        result = 31 * result + abrechnungsdatum.hashCode()
        result = 31 * result + gattungsbezeichnung.hashCode()
        result = 31 * result + (handelsplatz?.hashCode() ?: 0)
        result = 31 * result + isin.hashCode()
        result = 31 * result + (kurs?.hashCode() ?: 0)
        result = 31 * result + stueckzahl.hashCode()
        result = 31 * result + umsatzart.hashCode()
        result = 31 * result + (umsatzartText?.hashCode() ?: 0)
        result = 31 * result + (unterdepot?.hashCode() ?: 0)
        result = 31 * result + (waehrung?.hashCode() ?: 0)
        return result
    }

    /**
     * The locals hold the current property values, and the output interleaves fixed pieces with
     * them in this order: abrechnungsbetrag, abrechnungsdatum, gattungsbezeichnung, handelsplatz,
     * isin, kurs, stueckzahl, umsatzart, umsatzartText, unterdepot, waehrung. A null value is
     * appended as the text "null". A Double prints through its own toString, so 10.0 appears as
     * "10.0".
     */
    override fun toString(): String {
        val abrechnungsbetrag = abrechnungsbetrag
        val abrechnungsdatum = abrechnungsdatum
        val gattungsbezeichnung = gattungsbezeichnung
        val handelsplatz = handelsplatz
        val isin = isin
        val kurs = kurs
        val stueckzahl = stueckzahl
        val umsatzart = umsatzart
        val umsatzartText = umsatzartText
        val unterdepot = unterdepot
        val waehrung = waehrung
        // The argument is constant Int arithmetic that wraps on overflow, and the builder only
        // uses its low 16 bits.
        val cs = unmaskCharsFive(301542494 + 837443410 + 76)
        // intern returns the pooled String with the same content, so the text placed in the
        // builder is unchanged.
        val s = String(cs).intern()
        val builder = StringBuilder(s)
        builder.append(abrechnungsbetrag)
        builder.append(String(unmaskCharsSeven((116 - 2061135159) xor 0x9836486b.toInt())).intern())
        builder.append(abrechnungsdatum)
        builder.append(String(unmaskCharsEighteen((-14 - 263769766) xor 0xd0486d64.toInt())).intern())
        // s1 and s2 are built before gattungsbezeichnung is appended but added only after it.
        // Because the builders are pure, only the order of the append calls decides the layout.
        val s1 = String(unmaskCharsTwo(988160588 - -699252614 - 121)).intern()
        val s2 = String(unmaskCharsFourteen((0x3e0af08c xor 0x2de50810) + 10)).intern()
        builder.append(gattungsbezeichnung)
        builder.append(s1)
        builder.append(handelsplatz)
        builder.append(s2)
        builder.append(isin)
        builder.append(String(unmaskCharsSixteen(1640217713 - 517190124 + 76)).intern())
        builder.append(kurs)
        builder.append(String(unmaskCharsTen((-114 - 1507430284) xor 0xf6ee07b8.toInt())).intern())
        builder.append(stueckzahl)
        builder.append(String(unmaskCharsFour(1477217725 + 23531432 + 21)).intern())
        builder.append(umsatzart)
        // s3 and s4 are built together and then placed on either side of umsatzartText.
        val s3 = String(unmaskCharsThree(1027347134 + 914484902 + 80)).intern()
        val s4 = String(unmaskCharsNine(1283312815 - 493734705 + 97)).intern()
        builder.append(s3)
        builder.append(umsatzartText)
        builder.append(s4)
        builder.append(unterdepot)
        // s5 goes before waehrung, and the one-char s6 closes the text after it.
        val s5 = String(unmaskCharsNineteen((0x33c9fdd1 xor 0x432da8b5) + 27)).intern()
        val s6 = String(unmaskCharsThirteen(975357191 + 618728237 - 81)).intern()
        builder.append(s5)
        builder.append(waehrung)
        builder.append(s6)
        // Returns a new String holding the builder's current contents.
        return builder.toString()
    }
}
