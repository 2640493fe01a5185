/*
 * Holds one depot record read from JSON, with Gson mapping each snake-case key onto a Kotlin
 * property, and renders that record as text. toString builds its output by alternating fixed label
 * fragments with the property values. No fragment is stored as a literal; each is rebuilt at call
 * time by a private helper that turns an integer key into a CharArray. The caller computes each
 * key with integer arithmetic, and the helper xors that key into one seed character and derives
 * the other characters from slots it has already set. toString then wraps each array in a String
 * and interns it; nothing is cached between calls, so every call repeats this work.
 */
package de.jaldavik.libsfservices.bevestor.model

import com.google.gson.annotations.SerializedName as Alias

/**
 * All fourteen values are kept as strings exactly as they arrive in the JSON, so amounts,
 * percentages and dates are not parsed here, and only verrBlz is nullable. equals, hashCode and
 * copy are generated over all fourteen constructor properties, while the generated toString is
 * replaced below.
 */
data class DepotResponseBevestor
/**
 * Construct a new depot response.
 *
 * @param depotNumber The depot number.
 * @param currency The currency.
 * @param depotName The depot name.
 * @param productName The product name.
 * @param productUrl The product url.
 * @param depotSaldo The depot saldo.
 * @param depotSaldoDate The depot saldo date.
 * @param einstandskurs The einstandskurs.
 * @param depotProfitPercent The depot profit percent.
 * @param depotProfitEur The depot profit eur.
 * @param kontoNr The konto number.
 * @param kontoOwner The konto owner.
 * @param blz The blz.
 * @param verrBlz The verr blz.
 */ constructor(
    @field:Alias(value = "depot_nr") val depotNumber: String,
    @field:Alias(value = "waehrung") val currency: String,
    @field:Alias(value = "depot_name") val depotName: String,
    @field:Alias(value = "produkt_name") val productName: String,
    @field:Alias(value = "produkt_url") val productUrl: String,
    @field:Alias(value = "depot_saldo") val depotSaldo: String,
    @field:Alias(value = "depot_saldo_datum") val depotSaldoDate: String,
    @field:Alias(value = "einstandskurs") val einstandskurs: String,
    @field:Alias(value = "depot_gewinn_prozent") val depotProfitPercent: String,
    @field:Alias(value = "depot_gewinn_eur") val depotProfitEur: String,
    @field:Alias(value = "verr_konto_nr") val kontoNr: String,
    @field:Alias(value = "verr_konto_inhaber") val kontoOwner: String,
    @field:Alias(value = "blz") val blz: String,
    @field:Alias(value = "vermittler_blz") val verrBlz: String?
) {

    // Replaces the data-class toString. Concatenation runs left to right as fragment, value,
    // fragment, value, and so on, ending with a one-character closing fragment, so fifteen helper
    // calls frame the fourteen properties. A null verrBlz is appended as the text "null" by
    // Kotlin's String plus.
    override fun toString(): String {
        // Each key is plain Int arithmetic evaluated on every call, and Int addition and
        // subtraction wrap on overflow. Hex literals above Int.MAX_VALUE, such as 0xa88272f0, are
        // Long, so toInt keeps only their low 32 bits and yields a negative Int. intern returns
        // the pooled String instance for equal text, so repeated calls share one copy of each
        // fragment.
        return (String(textBeforeDepotNumber((-26 - 137990849) xor 0xa88272f0.toInt())).intern() + depotNumber
            + String(textBeforeCurrency((0x57800ecd xor 0x60129bd9) - 74)).intern() + currency
            + String(textBeforeDepotName((-66 - 2065114791) xor 0xdf62c668.toInt())).intern() + depotName
            + String(textBeforeProductName((0x690df140 xor 0x68b50160) - 84)).intern() + productName
            + String(textBeforeProductUrl((-53 - 1749897090) xor 0xf8b86699.toInt())).intern() + productUrl
            + String(textBeforeDepotSaldo((0x5209f5a0 xor 0x6e3e5967) + 0)).intern() + depotSaldo
            + String(textBeforeDepotSaldoDate((0x443ce690 xor 0x4400f7ab) - 127)).intern() + depotSaldoDate
            + String(textBeforeEinstandskurs(1485091762 - 116328032 + 59)).intern() + einstandskurs
            + String(textBeforeDepotProfitPercent((-86 - 1090121683) xor 0xf7c8bdb5.toInt())).intern() + depotProfitPercent
            + String(textBeforeDepotProfitEur(917353755 - 866324876 - 41)).intern() + depotProfitEur
            + String(textBeforeKontoNr((0x47c79192 xor 0x44522f71) - 64)).intern() + kontoNr
            + String(textBeforeKontoOwner(257446433 - -511875416 + 6)).intern() + kontoOwner
            + String(textBeforeBlz(1488733146 - 949641409 + 10)).intern() + blz
            + String(textBeforeVerrBlz((89 - 978246374) xor 0xddd29c53.toInt())).intern() + verrBlz
            + String(textAfterVerrBlz((-70 - 1776316178) xor 0xb89b24ad.toInt())).intern())
    }

    // Each of the following rebuilds an encoded text fragment of toString from the given key.

    private fun textBeforeBlz(x: Int): CharArray {
        val res = CharArray(6)
        // This line sets the seed. toChar keeps only the low 16 bits, so the upper half of the
        // mask 0xffffe34f affects only bits that toChar discards and never reaches the character.
        res[3] = (x xor 0xffffe34f.toInt()).toChar()
        res[1] = (res[3].code xor 0x4c).toChar()
        res[2] = (res[1].code xor 0x42).toChar()
        res[4] = (res[2].code xor 0x18).toChar()
        res[0] = (res[4].code xor 0x56).toChar()
        res[5] = (res[1].code xor 0x1d).toChar()
        return res
    }

    private fun textBeforeCurrency(x: Int): CharArray {
        // Eleven slots, with res[7] seeded first. Every other slot is reached through a chain of
        // xors starting from res[7], so changing the key or any mask shifts every character
        // further down that chain.
        val res = CharArray(11)
        res[7] = (x xor 0xffff94a4.toInt()).toChar()
        res[10] = (res[7].code xor 0x53).toChar()
        res[5] = (res[10].code xor 0x4f).toChar()
        res[9] = (res[7].code xor 0x17).toChar()
        res[4] = (res[7].code xor 0x1c).toChar()
        res[8] = (res[7].code xor 0x0d).toChar()
        res[0] = (res[9].code xor 0x55).toChar()
        res[6] = (res[8].code xor 0x06).toChar()
        res[2] = (res[9].code xor 0x1a).toChar()
        res[3] = (res[10].code xor 0x48).toChar()
        res[1] = (res[6].code xor 0x45).toChar()
        return res
    }

    private fun textBeforeProductUrl(x: Int): CharArray {
        // Thirteen slots seeded at res[6]. res[10] reads res[0], which reads res[1], which reads
        // res[11], so res[10] sits four xors away from the seed.
        val res = CharArray(13)
        res[6] = (x xor 0xffffd6a5.toInt()).toChar()
        res[11] = (res[6].code xor 0x19).toChar()
        res[4] = (res[11].code xor 0x03).toChar()
        res[9] = (res[11].code xor 0x39).toChar()
        res[8] = (res[4].code xor 0x1b).toChar()
        res[1] = (res[11].code xor 0x4c).toChar()
        res[0] = (res[1].code xor 0x0c).toChar()
        res[7] = (res[6].code xor 0x16).toChar()
        res[2] = (res[7].code xor 0x13).toChar()
        res[3] = (res[6].code xor 0x07).toChar()
        res[5] = (res[6].code xor 0x11).toChar()
        res[10] = (res[0].code xor 0x5e).toChar()
        res[12] = (res[5].code xor 0x59).toChar()
        return res
    }

    private fun textBeforeKontoNr(x: Int): CharArray {
        // Ten slots seeded at res[9], the last index, and every other slot traces back to it.
        val res = CharArray(10)
        res[9] = (x xor 0xffffbe9e.toInt()).toChar()
        // res[6] and res[3] both apply the mask 0x52 to res[9], so these two characters are always
        // equal.
        res[6] = (res[9].code xor 0x52).toChar()
        res[3] = (res[9].code xor 0x52).toChar()
        res[1] = (res[3].code xor 0x4f).toChar()
        res[0] = (res[1].code xor 0x0c).toChar()
        res[7] = (res[1].code xor 0x6e).toChar()
        res[2] = (res[1].code xor 0x4b).toChar()
        res[8] = (res[7].code xor 0x3c).toChar()
        res[4] = (res[1].code xor 0x4e).toChar()
        res[5] = (res[4].code xor 0x1a).toChar()
        return res
    }

    private fun textBeforeDepotSaldoDate(x: Int): CharArray {
        // Seventeen slots. The seed mask 0x10d3 has no high bits, and toChar still drops any key
        // bits above bit 15.
        val res = CharArray(17)
        res[11] = (x xor 0x10d3).toChar()
        res[15] = (res[11].code xor 0x0a).toChar()
        res[9] = (res[11].code xor 0x03).toChar()
        res[12] = (res[9].code xor 0x28).toChar()
        res[0] = (res[9].code xor 0x40).toChar()
        res[4] = (res[0].code xor 0x5c).toChar()
        res[14] = (res[11].code xor 0x1b).toChar()
        res[13] = (res[0].code xor 0x4d).toChar()
        res[1] = (res[15].code xor 0x45).toChar()
        res[2] = (res[11].code xor 0x0b).toChar()
        res[8] = (res[14].code xor 0x15).toChar()
        res[7] = (res[13].code xor 0x32).toChar()
        res[5] = (res[15].code xor 0x0a).toChar()
        res[16] = (res[12].code xor 0x79).toChar()
        res[6] = (res[5].code xor 0x1b).toChar()
        res[10] = (res[6].code xor 0x10).toChar()
        res[3] = (res[13].code xor 0x04).toChar()
        return res
    }

    private fun textBeforeDepotNumber(x: Int): CharArray {
        // Thirty-four slots, all filled from the single seed res[18]. Some entries coincide by
        // construction: res[27] is res[18] xor 0x3a and res[26] is res[27] xor 0x3a. The two xors
        // cancel, so res[26] equals res[18].
        val res = CharArray(34)
        res[18] = (x xor 0x1fa1).toChar()
        res[2] = (res[18].code xor 0x04).toChar()
        res[27] = (res[18].code xor 0x3a).toChar()
        res[11] = (res[2].code xor 0x03).toChar()
        res[20] = (res[11].code xor 0x01).toChar()
        res[6] = (res[18].code xor 0x11).toChar()
        res[19] = (res[27].code xor 0x21).toChar()
        res[30] = (res[11].code xor 0x11).toChar()
        res[9] = (res[20].code xor 0x1d).toChar()
        res[31] = (res[27].code xor 0x2b).toChar()
        res[13] = (res[30].code xor 0x20).toChar()
        // res[16] repeats the derivation of res[6], as res[23] does further down, so all three
        // slots hold the same character.
        res[16] = (res[18].code xor 0x11).toChar()
        res[26] = (res[27].code xor 0x3a).toChar()
        res[29] = (res[26].code xor 0x19).toChar()
        res[17] = (res[2].code xor 0x03).toChar()
        res[10] = (res[18].code xor 0x1a).toChar()
        res[21] = (res[6].code xor 0x4d).toChar()
        res[0] = (res[18].code xor 0x30).toChar()
        // A mask of 0x00 copies res[2] unchanged into res[24].
        res[24] = (res[2].code xor 0x00).toChar()
        res[22] = (res[26].code xor 0x10).toChar()
        res[33] = (res[26].code xor 0x49).toChar()
        res[12] = (res[30].code xor 0x07).toChar()
        res[8] = (res[11].code xor 0x03).toChar()
        res[32] = (res[6].code xor 0x17).toChar()
        res[7] = (res[13].code xor 0x31).toChar()
        res[23] = (res[18].code xor 0x11).toChar()
        res[5] = (res[13].code xor 0x10).toChar()
        res[14] = (res[8].code xor 0x15).toChar()
        res[3] = (res[6].code xor 0x0a).toChar()
        res[1] = (res[24].code xor 0x15).toChar()
        res[25] = (res[2].code xor 0x1f).toChar()
        res[28] = (res[9].code xor 0x1a).toChar()
        res[15] = (res[28].code xor 0x03).toChar()
        res[4] = (res[33].code xor 0x49).toChar()
        return res
    }

    private fun textBeforeProductName(x: Int): CharArray {
        // Fourteen slots seeded at res[4]. res[12] is written before res[6], which reads it, so
        // those two lines cannot be swapped.
        val res = CharArray(14)
        res[4] = (x xor 0xffffefa3.toInt()).toChar()
        res[7] = (res[4].code xor 0x0c).toChar()
        res[5] = (res[4].code xor 0x0b).toChar()
        res[1] = (res[5].code xor 0x44).toChar()
        res[3] = (res[5].code xor 0x16).toChar()
        res[10] = (res[1].code xor 0x41).toChar()
        res[12] = (res[5].code xor 0x01).toChar()
        res[11] = (res[7].code xor 0x0e).toChar()
        res[0] = (res[3].code xor 0x5e).toChar()
        res[13] = (res[7].code xor 0x5e).toChar()
        res[2] = (res[7].code xor 0x13).toChar()
        res[9] = (res[11].code xor 0x23).toChar()
        res[8] = (res[4].code xor 0x1b).toChar()
        res[6] = (res[12].code xor 0x10).toChar()
        return res
    }

    private fun textBeforeDepotName(x: Int): CharArray {
        // Twelve slots seeded at res[9]. res[0] and res[11] both derive from res[1], so res[1]
        // must be set before either of them.
        val res = CharArray(12)
        res[9] = (x xor 0x1f12).toChar()
        res[6] = (res[9].code xor 0x19).toChar()
        res[1] = (res[9].code xor 0x4d).toChar()
        res[2] = (res[1].code xor 0x44).toChar()
        res[5] = (res[2].code xor 0x0b).toChar()
        res[11] = (res[1].code xor 0x1d).toChar()
        res[8] = (res[9].code xor 0x0c).toChar()
        res[10] = (res[6].code xor 0x11).toChar()
        res[4] = (res[11].code xor 0x4d).toChar()
        res[0] = (res[1].code xor 0x0c).toChar()
        res[3] = (res[4].code xor 0x15).toChar()
        res[7] = (res[8].code xor 0x2f).toChar()
        return res
    }

    private fun textBeforeKontoOwner(x: Int): CharArray {
        // Thirteen slots seeded at res[4]. The longest path runs res[4] to res[7] to res[1] to
        // res[0] to res[5] to res[3] to res[2] to res[9], which is seven xors. A wrong mask early
        // on that path changes most of the fragment.
        val res = CharArray(13)
        res[4] = (x xor 0xffffeb11.toInt()).toChar()
        res[7] = (res[4].code xor 0x21).toChar()
        res[1] = (res[7].code xor 0x6f).toChar()
        res[0] = (res[1].code xor 0x0c).toChar()
        res[5] = (res[0].code xor 0x58).toChar()
        res[12] = (res[1].code xor 0x1d).toChar()
        res[3] = (res[5].code xor 0x1b).toChar()
        res[10] = (res[1].code xor 0x45).toChar()
        res[2] = (res[3].code xor 0x04).toChar()
        res[9] = (res[2].code xor 0x05).toChar()
        res[6] = (res[0].code xor 0x43).toChar()
        res[11] = (res[12].code xor 0x4f).toChar()
        res[8] = (res[4].code xor 0x19).toChar()
        return res
    }

    private fun textBeforeDepotSaldo(x: Int): CharArray {
        // Thirteen slots seeded at res[4]. res[6] needs res[8], which needs res[0], which needs
        // res[7], so the write order on the following lines must be kept.
        val res = CharArray(13)
        res[4] = (x xor 0xffffacb7.toInt()).toChar()
        res[3] = (res[4].code xor 0x15).toChar()
        res[11] = (res[3].code xor 0x0a).toChar()
        res[7] = (res[3].code xor 0x36).toChar()
        res[5] = (res[4].code xor 0x1f).toChar()
        res[10] = (res[4].code xor 0x14).toChar()
        res[0] = (res[7].code xor 0x7f).toChar()
        res[8] = (res[0].code xor 0x4d).toChar()
        res[6] = (res[8].code xor 0x15).toChar()
        res[1] = (res[11].code xor 0x4f).toChar()
        res[12] = (res[3].code xor 0x58).toChar()
        res[2] = (res[7].code xor 0x37).toChar()
        res[9] = (res[7].code xor 0x3f).toChar()
        return res
    }

    private fun textBeforeDepotProfitPercent(x: Int): CharArray {
        // Twenty-one slots seeded at res[10]. res[20] reads the seed directly, while most other
        // slots are derived through res[11] or res[15].
        val res = CharArray(21)
        res[10] = (x xor 0xffffb204.toInt()).toChar()
        res[15] = (res[10].code xor 0x14).toChar()
        res[2] = (res[10].code xor 0x02).toChar()
        res[3] = (res[2].code xor 0x01).toChar()
        res[11] = (res[15].code xor 0x1b).toChar()
        res[18] = (res[11].code xor 0x07).toChar()
        res[6] = (res[2].code xor 0x10).toChar()
        res[7] = (res[3].code xor 0x35).toChar()
        res[17] = (res[15].code xor 0x17).toChar()
        res[19] = (res[18].code xor 0x1a).toChar()
        res[4] = (res[7].code xor 0x20).toChar()
        res[0] = (res[11].code xor 0x45).toChar()
        res[12] = (res[15].code xor 0x06).toChar()
        res[8] = (res[2].code xor 0x16).toChar()
        res[14] = (res[18].code xor 0x0b).toChar()
        res[5] = (res[11].code xor 0x06).toChar()
        res[1] = (res[11].code xor 0x49).toChar()
        res[16] = (res[11].code xor 0x0a).toChar()
        res[13] = (res[3].code xor 0x35).toChar()
        res[9] = (res[14].code xor 0x0a).toChar()
        res[20] = (res[10].code xor 0x5b).toChar()
        return res
    }

    private fun textBeforeVerrBlz(x: Int): CharArray {
        // Ten slots seeded at res[1]. res[0] is derived through res[8] and res[2] through res[4],
        // each two xors from the seed.
        val res = CharArray(10)
        res[1] = (x xor 0xffffb900.toInt()).toChar()
        res[7] = (res[1].code xor 0x4c).toChar()
        res[6] = (res[1].code xor 0x62).toChar()
        res[3] = (res[7].code xor 0x09).toChar()
        res[8] = (res[1].code xor 0x5a).toChar()
        res[4] = (res[1].code xor 0x52).toChar()
        res[9] = (res[1].code xor 0x1d).toChar()
        res[0] = (res[8].code xor 0x56).toChar()
        res[5] = (res[9].code xor 0x4f).toChar()
        res[2] = (res[4].code xor 0x04).toChar()
        return res
    }

    private fun textBeforeDepotProfitEur(x: Int): CharArray {
        // Seventeen slots seeded at the last index, res[16]. res[1] is res[8] xor 0x52 and res[15]
        // is res[1] xor 0x52, so the masks cancel and res[15] equals res[8].
        val res = CharArray(17)
        res[16] = (x xor 0xffffa35b.toInt()).toChar()
        res[0] = (res[16].code xor 0x11).toChar()
        res[8] = (res[16].code xor 0x4f).toChar()
        res[3] = (res[0].code xor 0x49).toChar()
        res[12] = (res[3].code xor 0x11).toChar()
        res[14] = (res[12].code xor 0x01).toChar()
        res[1] = (res[8].code xor 0x52).toChar()
        res[9] = (res[12].code xor 0x1b).toChar()
        res[15] = (res[1].code xor 0x52).toChar()
        res[6] = (res[16].code xor 0x49).toChar()
        res[10] = (res[14].code xor 0x13).toChar()
        res[13] = (res[0].code xor 0x69).toChar()
        res[7] = (res[3].code xor 0x35).toChar()
        res[4] = (res[7].code xor 0x20).toChar()
        res[5] = (res[13].code xor 0x2a).toChar()
        res[2] = (res[16].code xor 0x59).toChar()
        res[11] = (res[3].code xor 0x0c).toChar()
        return res
    }

    private fun textBeforeEinstandskurs(x: Int): CharArray {
        // Sixteen slots seeded at res[12]. res[15] is written last because it reads res[7], which
        // itself comes from res[11].
        val res = CharArray(16)
        res[12] = (x xor 0xffffadf8.toInt()).toChar()
        res[3] = (res[12].code xor 0x1c).toChar()
        res[11] = (res[3].code xor 0x02).toChar()
        res[9] = (res[3].code xor 0x0d).toChar()
        res[10] = (res[9].code xor 0x17).toChar()
        res[1] = (res[11].code xor 0x4b).toChar()
        res[2] = (res[12].code xor 0x10).toChar()
        res[5] = (res[9].code xor 0x17).toChar()
        res[4] = (res[2].code xor 0x0b).toChar()
        res[6] = (res[4].code xor 0x1a).toChar()
        res[13] = (res[3].code xor 0x1b).toChar()
        res[8] = (res[5].code xor 0x1d).toChar()
        res[0] = (res[11].code xor 0x47).toChar()
        res[14] = (res[4].code xor 0x1d).toChar()
        res[7] = (res[11].code xor 0x0a).toChar()
        res[15] = (res[7].code xor 0x5c).toChar()
        return res
    }

    private fun textAfterVerrBlz(x: Int): CharArray {
        // A single slot, so the whole fragment is the seed character. As in the other helpers, the
        // upper bits of the mask fall away at toChar.
        val res = CharArray(1)
        res[0] = (x xor 0xffffb42c.toInt()).toChar()
        return res
    }
}
