/*
 * Holds one depot record read from a JSON response by Gson, with ten string properties mapped from
 * JSON keys through field annotations. equals compares the ten properties one by one, and hashCode
 * folds the same ten into an Int, so the two agree on which fields matter. toString puts each
 * property's value after a text segment built at runtime by a private decoder method. Each decoder
 * takes an integer computed inline where it is called, and the output ends with a one-character
 * tail. The decoders share no state and are called only from toString.
 */
package de.jaldavik.libsfservices.deka_connect_plus.model

import com.google.gson.annotations.SerializedName as Alias
import app.core.HashCombiner

/**
 * Declared as a data class, but equals, hashCode and toString are overridden explicitly, so Kotlin
 * uses these bodies instead of generating its own. copy and the componentN functions are still
 * generated from the constructor. Amounts, percentages and the date arrive and stay as strings;
 * nothing here parses them.
 */
data class DepotResponseDekaConnect(
    @field:Alias("depot_nr") val depotNumber: String,
    @field:Alias("waehrung") val currency: String,
    @field:Alias("produkt_name") val depotName: String,
    @field:Alias("produkt_url") val productUrl: String,
    @field:Alias("depot_saldo") val depotSaldo: String,
    @field:Alias("depot_saldo_datum") val depotSaldoDate: String,
    @field:Alias("einstandskurs") val einstandskurs: String,
    @field:Alias("depot_gewinn_prozent") val depotProfitPercent: String,
    @field:Alias("depot_gewinn_eur") val depotProfitEur: String,
    @field:Alias("vermittler_blz") val vermittlerBlz: String?
) {

    /**
     * Returns at the first differing property, in declaration order. Two instances are equal only
     * when all ten properties are equal as strings, so amounts such as "1.0" and "1.00" count as
     * different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // The is-check also smart-casts other, which lets that read the properties below without a
        // cast.
        if (other !is DepotResponseDekaConnect) {
            return false
        }

        val self = this
        val that = other

        if (self.depotNumber != that.depotNumber) {
            return false
        }

        if (self.currency != that.currency) {
            return false
        }

        if (self.depotName != that.depotName) {
            return false
        }

        if (self.productUrl != that.productUrl) {
            return false
        }

        if (self.depotSaldo != that.depotSaldo) {
            return false
        }

        if (self.depotSaldoDate != that.depotSaldoDate) {
            return false
        }

        if (self.einstandskurs != that.einstandskurs) {
            return false
        }

        if (self.depotProfitPercent != that.depotProfitPercent) {
            return false
        }

        if (self.depotProfitEur != that.depotProfitEur) {
            return false
        }

        // != on String? is null-safe: two nulls are equal, and null against a value is not.
        if (self.vermittlerBlz != that.vermittlerBlz) {
            return false
        }

        return true
    }

    /**
     * Starts from depotNumber's hash times 31, then passes each of the eight middle properties,
     * the running result and the factor 31 to HashCombiner.combineHash in declaration order.
     * Removing a property from equals while keeping it here would let equal instances hash
     * differently.
     */
    override fun hashCode(): Int {
        val self = this
        // depotNumber is non-null by type, so it is dereferenced directly, unlike vermittlerBlz.
        // Int multiplication wraps on overflow in Kotlin, which does no harm in a hash.
        var result = self.depotNumber.hashCode() * 31

        // The argument order is value, accumulator, factor; swapping the first two would change
        // every hash.
        result = HashCombiner.combineHash(self.currency, result, 31)
        result = HashCombiner.combineHash(self.depotName, result, 31)
        result = HashCombiner.combineHash(self.productUrl, result, 31)
        result = HashCombiner.combineHash(self.depotSaldo, result, 31)
        result = HashCombiner.combineHash(self.depotSaldoDate, result, 31)
        result = HashCombiner.combineHash(self.einstandskurs, result, 31)
        result = HashCombiner.combineHash(self.depotProfitPercent, result, 31)
        result = HashCombiner.combineHash(self.depotProfitEur, result, 31)

        // the nullable last field is added without a further multiplication
        return result + (self.vermittlerBlz?.hashCode() ?: 0)
    }

    /**
     * Builds the text in one StringBuilder: a decoded segment and then the matching property, ten
     * times, then a closing segment. Each segment goes through String(CharArray) and intern, so
     * repeated calls share pooled segment instances, though the decoding itself runs again on
     * every call.
     */
    override fun toString(): String {
        val self = this
        val builder = StringBuilder()

        // The argument is plain Int arithmetic evaluated on each call. Inside the decoder only the
        // low 16 bits of constant xor argument reach the seed character, because Int.toChar keeps
        // just those bits.
        builder.append(String(decodeDepotNumberLabel(406140839 + 1069304530 - 55)).intern())
        builder.append(self.depotNumber)

        builder.append(String(decodeCurrencyLabel(1636188853 - 1122893700 - 112)).intern())
        builder.append(self.currency)

        builder.append(String(decodeDepotNameLabel(1559671829 - 1251493438 - 39)).intern())
        builder.append(self.depotName)

        // Kotlin gives infix xor lower precedence than minus, so this is (29 - 1881943345) xor the
        // hex constant. That hex literal exceeds Int range and is therefore a Long, and .toInt()
        // keeps its bit pattern as an Int.
        builder.append(String(decodeProductUrlLabel(29 - 1881943345 xor 0xe0776149.toInt())).intern())
        builder.append(self.productUrl)

        builder.append(String(decodeDepotSaldoLabel(1721489796 - 1216510361 - 24)).intern())
        builder.append(self.depotSaldo)

        builder.append(String(decodeDepotSaldoDateLabel(-72 - 950150551 xor 0xB1D5F5B5.toInt())).intern())
        builder.append(self.depotSaldoDate)

        // Here the parentheses make the xor run first and add 84 afterwards, the reverse of the
        // grouping used in the productUrl call.
        builder.append(String(decodeEinstandskursLabel((0x29c9396b xor 0x26bd31e9) + 84)).intern())
        builder.append(self.einstandskurs)

        builder.append(String(decodeDepotProfitPercentLabel(45 - 1425961703 xor 0x9957b9ca.toInt())).intern())
        builder.append(self.depotProfitPercent)

        builder.append(String(decodeDepotProfitEurLabel((0x748ec210 xor 0x3a81ae85) + 66)).intern())
        builder.append(self.depotProfitEur)

        builder.append(String(decodeVermittlerBlzLabel(-66 - 951342035 xor 0xa0b5d3cf.toInt())).intern())
        // StringBuilder.append with a null String appends the four characters "null", so a missing
        // vermittlerBlz still produces text.
        builder.append(self.vermittlerBlz)

        // decodeSuffix returns a one-element array, so exactly one character follows the last
        // value.
        builder.append(String(decodeSuffix(692039112 - -58463700 - 125)).intern())

        return builder.toString()
    }

    private fun decodeEinstandskursLabel(cs_vals: Int) : CharArray {
        val cs = CharArray(16)

        cs[4] = ( 0x8b8 xor cs_vals).toChar()
        cs[15] = (cs[4].toInt() xor 0x53).toChar()
        cs[5] = (cs[4].toInt() xor 0x1d).toChar()
        cs[12] = (cs[5].toInt() xor 0x06).toChar()
        cs[0] = (cs[12].toInt() xor 0x59).toChar()
        cs[3] = (cs[4].toInt() xor 0x07).toChar()
        cs[9] = (cs[5].toInt() xor 0x17).toChar()
        cs[7] = (cs[4].toInt() xor 0x0f).toChar()
        cs[8] = (cs[12].toInt() xor 0x1b).toChar()
        cs[10] = (cs[3].toInt() xor 0x1a).toChar()
        cs[6] = (cs[12].toInt() xor 0x01).toChar()
        cs[2] = (cs[4].toInt() xor 0x0b).toChar()
        cs[11] = (cs[4].toInt() xor 0x05).toChar()
        cs[14] = (cs[4].toInt() xor 0x1d).toChar()
        cs[13] = (cs[4].toInt() xor 0x1c).toChar()
        cs[1] = (cs[6].toInt() xor 0x54).toChar()

        return cs
    }

    /**
     * Fills all eleven slots once each. For example, cs[10] is cs[9] xor 0x44, and cs[9] is cs[4]
     * xor 0x0b, so cs[10] equals the seed xor 0x4f; cs[8] then adds 0x5e on top of that.
     */
    private fun decodeCurrencyLabel(cs_vals: Int) : CharArray {
        val cs = CharArray(11)

        cs[4] = ( 0x42b3 xor cs_vals).toChar()
        // xor with 0x00 copies the seed, so cs[5] always equals cs[4].
        cs[5] = (cs[4].toInt() xor 0x00).toChar()
        cs[9] = (cs[4].toInt() xor 0x0b).toChar()
        cs[10] = (cs[9].toInt() xor 0x44).toChar()
        cs[8] = (cs[10].toInt() xor 0x5e).toChar()
        cs[0] = (cs[9].toInt() xor 0x55).toChar()
        cs[2] = (cs[0].toInt() xor 0x4f).toChar()
        cs[6] = (cs[10].toInt() xor 0x58).toChar()
        cs[1] = (cs[6].toInt() xor 0x45).toChar()
        cs[7] = (cs[1].toInt() xor 0x4e).toChar()
        cs[3] = (cs[1].toInt() xor 0x55).toChar()

        return cs
    }

    /**
     * Seeds cs[1] and fills all thirteen slots. The deepest chain reaches cs[9] from the seed
     * through cs[11], cs[7], cs[8] and cs[10], so all five of those lines must stay ahead of it.
     */
    private fun decodeDepotSaldoLabel(cs_vals: Int) : CharArray {
        val cs = CharArray(13)

        cs[1] = ( 0x5ff3 xor cs_vals).toChar()
        cs[11] = (cs[1].toInt() xor 0x4f).toChar()
        cs[12] = (cs[11].toInt() xor 0x52).toChar()
        cs[0] = (cs[12].toInt() xor 0x11).toChar()
        cs[5] = (cs[12].toInt() xor 0x52).toChar()
        cs[7] = (cs[11].toInt() xor 0x3c).toChar()
        cs[8] = (cs[7].toInt() xor 0x32).toChar()
        cs[6] = (cs[5].toInt() xor 0x1b).toChar()
        cs[2] = (cs[12].toInt() xor 0x59).toChar()
        cs[4] = (cs[12].toInt() xor 0x4d).toChar()
        cs[10] = (cs[8].toInt() xor 0x05).toChar()
        cs[9] = (cs[10].toInt() xor 0x08).toChar()
        cs[3] = (cs[5].toInt() xor 0x0a).toChar()

        return cs
    }

    /**
     * Seeds cs[2] and fills all seventeen slots; cs[6] is a plain copy of cs[12] through xor 0x00.
     */
    private fun decodeDepotProfitEurLabel(cs_vals: Int) : CharArray {
        val cs = CharArray(17)

        cs[2] = ( 0x6cb3 xor cs_vals).toChar()
        cs[0] = (cs[2].toInt() xor 0x48).toChar()
        cs[12] = (cs[0].toInt() xor 0x58).toChar()
        cs[5] = (cs[0].toInt() xor 0x43).toChar()
        cs[11] = (cs[0].toInt() xor 0x45).toChar()
        cs[6] = (cs[12].toInt() xor 0x00).toChar()
        cs[15] = (cs[0].toInt() xor 0x5e).toChar()
        cs[10] = (cs[0].toInt() xor 0x4a).toChar()
        cs[3] = (cs[10].toInt() xor 0x03).toChar()
        cs[14] = (cs[3].toInt() xor 0x10).toChar()
        cs[7] = (cs[2].toInt() xor 0x34).toChar()
        cs[16] = (cs[11].toInt() xor 0x54).toChar()
        cs[9] = (cs[11].toInt() xor 0x06).toChar()
        cs[8] = (cs[9].toInt() xor 0x1d).toChar()
        cs[13] = (cs[0].toInt() xor 0x69).toChar()
        cs[1] = (cs[10].toInt() xor 0x46).toChar()
        cs[4] = (cs[1].toInt() xor 0x50).toChar()

        return cs
    }

    /**
     * The seed constant has its upper 16 bits set, but toChar drops them, so only the low halves
     * of the constant and of the argument decide the single character.
     */
    private fun decodeSuffix(cs_vals: Int) : CharArray {
        val cs = CharArray(1)

        cs[0] = ( 0xffffc336.toInt() xor cs_vals).toChar()

        return cs
    }

    /**
     * Seeds cs[1] and fills all sixteen slots; cs[7] copies cs[8] through xor 0x00, so those two
     * characters always match.
     */
    private fun decodeVermittlerBlzLabel(cs_vals: Int) : CharArray {
        val cs = CharArray(16)

        cs[1] = ( 0x7804 xor cs_vals).toChar()
        cs[0] = (cs[1].toInt() xor 0x0c).toChar()
        cs[8] = (cs[0].toInt() xor 0x58).toChar()
        cs[5] = (cs[0].toInt() xor 0x41).toChar()
        cs[9] = (cs[8].toInt() xor 0x18).toChar()
        cs[13] = (cs[0].toInt() xor 0x40).toChar()
        cs[10] = (cs[8].toInt() xor 0x11).toChar()
        cs[2] = (cs[8].toInt() xor 0x02).toChar()
        cs[14] = (cs[1].toInt() xor 0x5a).toChar()
        cs[7] = (cs[8].toInt() xor 0x00).toChar()
        cs[6] = (cs[9].toInt() xor 0x05).toChar()
        cs[12] = (cs[1].toInt() xor 0x62).toChar()
        cs[4] = (cs[6].toInt() xor 0x1b).toChar()
        cs[11] = (cs[7].toInt() xor 0x06).toChar()
        cs[15] = (cs[1].toInt() xor 0x1d).toChar()
        cs[3] = (cs[11].toInt() xor 0x17).toChar()

        return cs
    }

    /**
     * The largest decoder, with 37 slots seeded at cs[21]. cs[1], cs[12] and cs[34] are plain
     * copies through xor 0x00, so they always repeat cs[6], cs[21] and cs[14].
     */
    private fun decodeDepotNumberLabel(cs_vals: Int) : CharArray {
        val cs = CharArray(37)

        // As in decodeSuffix, the constant is a negative Int taken from a hex literal, and only
        // its low 16 bits survive toChar.
        cs[21] = ( 0xffff8227.toInt() xor cs_vals).toChar()
        cs[17] = (cs[21].toInt() xor 0x26).toChar()
        cs[23] = (cs[21].toInt() xor 0x11).toChar()
        cs[19] = (cs[17].toInt() xor 0x2d).toChar()
        cs[18] = (cs[23].toInt() xor 0x1b).toChar()
        cs[6] = (cs[18].toInt() xor 0x0a).toChar()
        cs[4] = (cs[17].toInt() xor 0x37).toChar()
        cs[32] = (cs[19].toInt() xor 0x03).toChar()
        cs[20] = (cs[23].toInt() xor 0x1a).toChar()
        cs[9] = (cs[6].toInt() xor 0x0a).toChar()
        cs[8] = (cs[6].toInt() xor 0x15).toChar()
        cs[5] = (cs[17].toInt() xor 0x11).toChar()
        cs[33] = (cs[6].toInt() xor 0x07).toChar()
        cs[14] = (cs[32].toInt() xor 0x08).toChar()
        cs[30] = (cs[19].toInt() xor 0x20).toChar()
        cs[3] = (cs[8].toInt() xor 0x1f).toChar()
        cs[22] = (cs[5].toInt() xor 0x31).toChar()
        cs[2] = (cs[22].toInt() xor 0x13).toChar()
        cs[26] = (cs[30].toInt() xor 0x2b).toChar()
        cs[10] = (cs[30].toInt() xor 0x20).toChar()
        cs[11] = (cs[9].toInt() xor 0x1c).toChar()
        cs[7] = (cs[20].toInt() xor 0x1d).toChar()
        cs[28] = (cs[32].toInt() xor 0x02).toChar()
        cs[1] = (cs[6].toInt() xor 0x00).toChar()
        cs[31] = (cs[19].toInt() xor 0x1b).toChar()
        cs[24] = (cs[19].toInt() xor 0x46).toChar()
        cs[13] = (cs[5].toInt() xor 0x16).toChar()
        cs[36] = (cs[9].toInt() xor 0x52).toChar()
        cs[27] = (cs[7].toInt() xor 0x03).toChar()
        cs[29] = (cs[13].toInt() xor 0x30).toChar()
        cs[12] = (cs[21].toInt() xor 0x00).toChar()
        cs[15] = (cs[21].toInt() xor 0x0e).toChar()
        cs[34] = (cs[14].toInt() xor 0x00).toChar()
        cs[25] = (cs[4].toInt() xor 0x10).toChar()
        cs[35] = (cs[2].toInt() xor 0x02).toChar()
        cs[16] = (cs[8].toInt() xor 0x11).toChar()
        cs[0] = (cs[10].toInt() xor 0x2a).toChar()

        return cs
    }

    /**
     * The seed can sit at any index, here the last one; a character's place in the output depends
     * only on the index it is written to.
     */
    private fun decodeDepotNameLabel(cs_vals: Int) : CharArray {
        val cs = CharArray(12)

        cs[11] = ( 0x6d8d xor cs_vals).toChar()
        cs[1] = (cs[11].toInt() xor 0x1d).toChar()
        cs[3] = (cs[11].toInt() xor 0x58).toChar()
        cs[5] = (cs[3].toInt() xor 0x0a).toChar()
        cs[7] = (cs[11].toInt() xor 0x73).toChar()
        cs[9] = (cs[5].toInt() xor 0x02).toChar()
        cs[0] = (cs[11].toInt() xor 0x11).toChar()
        cs[2] = (cs[1].toInt() xor 0x44).toChar()
        cs[4] = (cs[7].toInt() xor 0x3e).toChar()
        cs[8] = (cs[9].toInt() xor 0x0c).toChar()
        cs[6] = (cs[3].toInt() xor 0x11).toChar()
        cs[10] = (cs[7].toInt() xor 0x2b).toChar()

        return cs
    }

    /**
     * Seeded at cs[6]. Masks add up along a chain: cs[2] goes through cs[7], cs[11], cs[4] and
     * cs[10], and 0x16 xor 0x0f xor 0x03 xor 0x1d xor 0x02 gives 0x05, so cs[2] is the seed xor
     * 0x05.
     */
    private fun decodeProductUrlLabel(cs_vals: Int) : CharArray {
        val cs = CharArray(13)

        cs[6] = ( 0xffffb3d0.toInt() xor cs_vals).toChar()
        cs[7] = (cs[6].toInt() xor 0x16).toChar()
        cs[11] = (cs[7].toInt() xor 0x0f).toChar()
        cs[4] = (cs[11].toInt() xor 0x03).toChar()
        cs[8] = (cs[6].toInt() xor 0x01).toChar()
        cs[10] = (cs[4].toInt() xor 0x1d).toChar()
        cs[5] = (cs[8].toInt() xor 0x10).toChar()
        cs[3] = (cs[5].toInt() xor 0x16).toChar()
        cs[12] = (cs[8].toInt() xor 0x49).toChar()
        cs[1] = (cs[7].toInt() xor 0x43).toChar()
        cs[2] = (cs[10].toInt() xor 0x02).toChar()
        cs[0] = (cs[7].toInt() xor 0x4f).toChar()
        cs[9] = (cs[8].toInt() xor 0x21).toChar()

        return cs
    }

    /**
     * Seeded at cs[4]. Equal masks cancel: cs[16] is cs[3] xor 0x58 and cs[15] is cs[16] xor 0x58,
     * so cs[15] always equals cs[3]. Likewise cs[2] and cs[10] are both cs[12] xor 0x20 and so
     * always match.
     */
    private fun decodeDepotSaldoDateLabel(cs_vals: Int) : CharArray {
        val cs = CharArray(17)

        cs[4] = ( 0x2fe4 xor cs_vals).toChar()
        cs[6] = (cs[4].toInt() xor 0x04).toChar()
        cs[3] = (cs[4].toInt() xor 0x15).toChar()
        cs[11] = (cs[4].toInt() xor 0x1f).toChar()
        cs[12] = (cs[11].toInt() xor 0x2b).toChar()
        cs[16] = (cs[3].toInt() xor 0x58).toChar()
        cs[14] = (cs[11].toInt() xor 0x1b).toChar()
        cs[2] = (cs[12].toInt() xor 0x20).toChar()
        cs[9] = (cs[2].toInt() xor 0x08).toChar()
        cs[10] = (cs[12].toInt() xor 0x20).toChar()
        cs[5] = (cs[4].toInt() xor 0x1f).toChar()
        cs[0] = (cs[3].toInt() xor 0x49).toChar()
        cs[13] = (cs[2].toInt() xor 0x05).toChar()
        cs[15] = (cs[16].toInt() xor 0x58).toChar()
        cs[7] = (cs[10].toInt() xor 0x37).toChar()
        cs[8] = (cs[15].toInt() xor 0x04).toChar()
        cs[1] = (cs[11].toInt() xor 0x4f).toChar()

        return cs
    }

    /**
     * Seeded at cs[11] with 21 slots. cs[3] is cs[20] xor 0x58, and cs[20] is cs[9] xor 0x52, so
     * cs[3] is cs[9] xor 0x0a, the same as cs[14]. cs[17] copies cs[3], so all three characters
     * always match.
     */
    private fun decodeDepotProfitPercentLabel(cs_vals: Int) : CharArray {
        val cs = CharArray(21)

        cs[11] = ( 0x34e5 xor cs_vals).toChar()
        cs[1] = (cs[11].toInt() xor 0x49).toChar()
        cs[10] = (cs[1].toInt() xor 0x46).toChar()
        cs[18] = (cs[11].toInt() xor 0x07).toChar()
        cs[2] = (cs[11].toInt() xor 0x0d).toChar()
        cs[9] = (cs[11].toInt() xor 0x06).toChar()
        cs[5] = (cs[10].toInt() xor 0x09).toChar()
        cs[14] = (cs[9].toInt() xor 0x0a).toChar()
        cs[20] = (cs[9].toInt() xor 0x52).toChar()
        cs[0] = (cs[18].toInt() xor 0x42).toChar()
        cs[8] = (cs[20].toInt() xor 0x4f).toChar()
        cs[19] = (cs[0].toInt() xor 0x58).toChar()
        cs[15] = (cs[9].toInt() xor 0x1d).toChar()
        cs[7] = (cs[14].toInt() xor 0x35).toChar()
        cs[3] = (cs[20].toInt() xor 0x58).toChar()
        cs[16] = (cs[7].toInt() xor 0x33).toChar()
        cs[12] = (cs[18].toInt() xor 0x1a).toChar()
        cs[4] = (cs[12].toInt() xor 0x04).toChar()
        cs[17] = (cs[3].toInt() xor 0x00).toChar()
        cs[13] = (cs[11].toInt() xor 0x39).toChar()
        cs[6] = (cs[11].toInt() xor 0x1d).toChar()

        return cs
    }
}
