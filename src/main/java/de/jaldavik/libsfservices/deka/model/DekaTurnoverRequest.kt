/*
 * Carries the parameters of a turnover query for one depot as a subtype of DekaRequest, with Gson
 * keys set by the field annotations. Only depotNr, vonDatum and bisDatum take part in equals,
 * hashCode and toString, which are written by hand in place of the generated ones. Of the three,
 * only bisDatum may be null.
 */
package de.jaldavik.libsfservices.deka.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The dates are kept as plain Strings and no format check happens here; whatever text is passed in
 * is what Gson finds in the von_datum and bis_datum fields.
 */
data class DekaTurnoverRequest(
    /**
     * Nimmt ID des Depots entgegen
     */
    @field:JsonName("depot_nr")
    val depotNr: String,

    /**
     * Nimmt das Datum von etwaigen Umsätzen entgegen
     */
    @field:JsonName("von_datum")
    val vonDatum: String,

    /**
     * Nimmt das Endatum von etwaigen Umsätzen entgegen
     */
    @field:JsonName("bis_datum")
    val bisDatum: String?
) : DekaRequest() {

    /**
     * super.equals is never called, so equality rests on these three properties alone. The type
     * check also smart-casts o for the reads below.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is DekaTurnoverRequest) return false

        if (depotNr != o.depotNr) return false
        if (vonDatum != o.vonDatum) return false
        if (bisDatum != o.bisDatum) return false
        return true
    }

    /**
     * depotNr and vonDatum are non-null and hashed directly, while bisDatum falls back to 0 when
     * null. Example: depotNr "A" (65), vonDatum "B" (66) and bisDatum null give 65 * 31 + 66 =
     * 2081, then 2081 * 31 + 0 = 64511.
     */
    override fun hashCode(): Int {
        var result = depotNr.hashCode()
        result = 31 * result + vonDatum.hashCode()
        result = 31 * result + (bisDatum?.hashCode() ?: 0)
        return result
    }

    // Labels are assembled from obfuscated character arrays at runtime
    override fun toString(): String {
        // All three label arrays and the suffix are filled before anything is joined. Inside each
        // array, later slots XOR against slots set earlier, so the assignment order must stay as
        // written. Every slot of each array is written.
        val depotPrefix = CharArray(28)
        depotPrefix[18] = (0x67a3 xor 0x67d7).toChar()
        depotPrefix[15] = (depotPrefix[18].code xor 1).toChar()
        depotPrefix[9] = (depotPrefix[15].code xor 3).toChar()
        depotPrefix[12] = (depotPrefix[15].code xor 0x27).toChar()
        depotPrefix[22] = (depotPrefix[9].code xor 6).toChar()
        depotPrefix[19] = (depotPrefix[15].code xor 0x5d).toChar()
        depotPrefix[2] = (depotPrefix[9].code xor 0x1d).toChar()
        depotPrefix[25] = (depotPrefix[2].code xor 0x25).toChar()
        depotPrefix[23] = (depotPrefix[9].code xor 0x19).toChar()
        depotPrefix[16] = (depotPrefix[2].code xor 0xe).toChar()
        depotPrefix[4] = (depotPrefix[25].code xor 0x1a).toChar()
        depotPrefix[21] = (depotPrefix[2].code xor 0xe).toChar()
        depotPrefix[8] = (depotPrefix[16].code xor 0xa).toChar()
        depotPrefix[7] = (depotPrefix[18].code xor 0x1a).toChar()
        depotPrefix[11] = (depotPrefix[19].code xor 0x5a).toChar()
        depotPrefix[20] = (depotPrefix[15].code xor 0x11).toChar()
        depotPrefix[10] = (depotPrefix[2].code xor 0xe).toChar()
        depotPrefix[5] = (depotPrefix[12].code xor 0x27).toChar()
        depotPrefix[1] = (depotPrefix[16].code xor 0).toChar()
        depotPrefix[14] = (depotPrefix[12].code xor 0x23).toChar()
        depotPrefix[27] = (depotPrefix[14].code xor 0x4c).toChar()
        depotPrefix[26] = (depotPrefix[22].code xor 2).toChar()
        depotPrefix[17] = (depotPrefix[26].code xor 1).toChar()
        depotPrefix[3] = (depotPrefix[19].code xor 0x49).toChar()
        depotPrefix[0] = (depotPrefix[4].code xor 0x10).toChar()
        depotPrefix[24] = (depotPrefix[12].code xor 0x26).toChar()
        depotPrefix[6] = (depotPrefix[18].code xor 6).toChar()
        depotPrefix[13] = (depotPrefix[4].code xor 0x31).toChar()

        val fromDatePrefix = CharArray(11)
        fromDatePrefix[3] = (0xe96 xor 0xef9).toChar()
        fromDatePrefix[9] = (fromDatePrefix[3].code xor 2).toChar()
        fromDatePrefix[8] = (fromDatePrefix[3].code xor 0x1a).toChar()
        fromDatePrefix[1] = (fromDatePrefix[8].code xor 0x55).toChar()
        fromDatePrefix[0] = (fromDatePrefix[1].code xor 0xc).toChar()
        fromDatePrefix[6] = (fromDatePrefix[1].code xor 0x41).toChar()
        fromDatePrefix[5] = (fromDatePrefix[6].code xor 0x25).toChar()
        fromDatePrefix[10] = (fromDatePrefix[0].code xor 0x11).toChar()
        fromDatePrefix[7] = (fromDatePrefix[10].code xor 0x49).toChar()
        fromDatePrefix[4] = (fromDatePrefix[5].code xor 0x2a).toChar()
        fromDatePrefix[2] = (fromDatePrefix[9].code xor 0x1b).toChar()

        val toDatePrefix = CharArray(11)
        toDatePrefix[4] = (0x56b4 xor 0x56c7).toChar()
        toDatePrefix[1] = (toDatePrefix[4].code xor 0x53).toChar()
        toDatePrefix[0] = (toDatePrefix[4].code xor 0x5f).toChar()
        toDatePrefix[2] = (toDatePrefix[4].code xor 0x11).toChar()
        toDatePrefix[3] = (toDatePrefix[2].code xor 0xb).toChar()
        toDatePrefix[6] = (toDatePrefix[2].code xor 3).toChar()
        toDatePrefix[8] = (toDatePrefix[4].code xor 6).toChar()
        toDatePrefix[7] = (toDatePrefix[1].code xor 0x54).toChar()
        toDatePrefix[9] = (toDatePrefix[1].code xor 0x4d).toChar()
        toDatePrefix[5] = (toDatePrefix[3].code xor 0x2d).toChar()
        toDatePrefix[10] = (toDatePrefix[0].code xor 0x11).toChar()

        val suffix = charArrayOf((0x6c0d xor 0x6c24).toChar())

        // Joins label and value pairs in property order and closes with the suffix; a null
        // bisDatum prints as the text null.
        return StringBuilder(String(depotPrefix).intern())
            .append(depotNr)
            .append(String(fromDatePrefix).intern())
            .append(vonDatum)
            .append(String(toDatePrefix).intern())
            .append(bisDatum)
            .append(String(suffix).intern())
            .toString()
    }
}
