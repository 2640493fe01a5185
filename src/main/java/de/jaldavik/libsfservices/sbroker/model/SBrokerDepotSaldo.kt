/*
 * Holds one depot's balance record as Gson maps it from JSON: the depot number, a hash, the
 * balance amount, its date as text and the list of holdings. Equality, hashing and text output are
 * written by hand rather than generated by the data class. All three walk the fields in the same
 * order: depotNr, hash, depotSaldo, depotSaldoDatum, then bestaende. SBrokerDepotSaldoResponse
 * holds these records in its depots list, so that class's equality and hashing rest on the methods
 * here.
 */
package de.jaldavik.libsfservices.sbroker.model

import com.google.gson.annotations.SerializedName as Alias
import app.core.StringBuilders
import app.core.ParamUtils

data class SBrokerDepotSaldo(
    @field:Alias("depot_nr") val depotNr: String?,
    @field:Alias("hash") val hash: String?,
    @field:Alias("depot_saldo") val depotSaldo: Double?,
    @field:Alias("depot_saldo_datum") val depotSaldoDatum: String?,
    @field:Alias("bestaende") val bestaende: List<SBrokerDepotAsset>
) {

    /**
     * Compares the fields one at a time and returns false at the first mismatch. Two nullable
     * fields match when both are null. bestaende matches only when both lists hold equal
     * SBrokerDepotAsset elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SBrokerDepotSaldo) return false

        var tmpObj: SBrokerDepotSaldo
        tmpObj = other as SBrokerDepotSaldo

        if (depotNr == tmpObj.depotNr) {
            if (hash == tmpObj.hash) {
                if (depotSaldo == tmpObj.depotSaldo) {
                    if (depotSaldoDatum == tmpObj.depotSaldoDatum) {
                        return bestaende == tmpObj.bestaende
                    }
                    return false
                }
                return false
            }
            return false
        }
        return false
    }

    /**
     * Folds the fields in the same order as equals. Each step adds a field's hash, using 0 for
     * null, and multiplies by 31; bestaende is added last without the multiply. Example: if
     * depotNr hashes to 2, the other nullable fields are null and bestaende is empty (list hash
     * 1), the steps give 62, 1922, 59582, 1847042, and the result is 1847043. Overflow wraps as
     * Int arithmetic does.
     */
    override fun hashCode(): Int {
        var result: Int
        result = (if (depotNr != null) depotNr.hashCode()
        else 0) * 31
        result = (result + if (hash != null) hash.hashCode()
        else 0) * 31
        result = (result + if (depotSaldo != null) depotSaldo.hashCode()
        else 0) * 31
        result = (result + if (depotSaldoDatum != null) depotSaldoDatum.hashCode()
        else 0) * 31
        return result + bestaende.hashCode()
    }

    /**
     * Each label array starts from one seed character made by XORing two constants. Every later
     * slot is XORed from a slot already set, so the assignments only work in the order written.
     * Moving a line would read a slot that still holds zero.
     */
    override fun toString(): String {
        val cs = CharArray(26)
        cs[21] = (0x4b9d xor 0x4bf2).toChar()
        cs[8] = (cs[21].code xor 0xa).toChar()
        cs[20] = (cs[8].code xor 0x15).toChar()
        cs[10] = (cs[20].code xor 0x1f).toChar()
        cs[17] = (cs[20].code xor 0x58).toChar()
        cs[7] = (cs[10].code xor 0x2b).toChar()
        cs[14] = (cs[20].code xor 0x1c).toChar()
        cs[23] = (cs[20].code xor 0x3e).toChar()
        cs[11] = (cs[8].code xor 0x11).toChar()
        cs[13] = (cs[17].code xor 0x49).toChar()
        cs[25] = (cs[10].code xor 0x52).toChar()
        cs[24] = (cs[23].code xor 0x3c).toChar()
        cs[19] = (cs[13].code xor 4).toChar()
        cs[0] = (cs[25].code xor 0x6e).toChar()
        cs[2] = (cs[23].code xor 0x3c).toChar()
        cs[12] = (cs[17].code xor 0x7b).toChar()
        cs[1] = (cs[21].code xor 0x2d).toChar()
        cs[6] = (cs[13].code xor 0x13).toChar()
        cs[3] = (cs[25].code xor 0x52).toChar()
        cs[22] = (cs[19].code xor 0x11).toChar()
        cs[15] = (cs[3].code xor 0xb).toChar()
        cs[4] = (cs[12].code xor 0x38).toChar()
        cs[16] = (cs[13].code xor 0xe).toChar()
        cs[9] = (cs[11].code xor 4).toChar()
        cs[18] = (cs[3].code xor 0xb).toChar()
        cs[5] = (cs[6].code xor 0x17).toChar()
        val s = String(cs).intern()
        val cs1 = CharArray(7)
        cs1[3] = (0x567e xor 0x561f).toChar()
        cs1[5] = (cs1[3].code xor 9).toChar()
        cs1[4] = (cs1[3].code xor 0x12).toChar()
        cs1[1] = (cs1[5].code xor 0x48).toChar()
        cs1[0] = (cs1[4].code xor 0x5f).toChar()
        cs1[2] = (cs1[1].code xor 0x48).toChar()
        cs1[6] = (cs1[5].code xor 0x55).toChar()
        val s1 = String(cs1).intern()
        val cs2 = CharArray(13)
        cs2[1] = (0x56bb xor 0x569b).toChar()
        cs2[5] = (cs2[1].code xor 0x4f).toChar()
        cs2[2] = (cs2[5].code xor 0xb).toChar()
        cs2[7] = (cs2[1].code xor 0x73).toChar()
        cs2[12] = (cs2[7].code xor 0x6e).toChar()
        cs2[11] = (cs2[5].code xor 0).toChar()
        cs2[4] = (cs2[1].code xor 0x50).toChar()
        cs2[8] = (cs2[1].code xor 0x41).toChar()
        cs2[6] = (cs2[12].code xor 0x49).toChar()
        cs2[0] = (cs2[2].code xor 0x48).toChar()
        cs2[10] = (cs2[5].code xor 0xb).toChar()
        cs2[3] = (cs2[1].code xor 0x45).toChar()
        cs2[9] = (cs2[1].code xor 0x4c).toChar()
        // ParamUtils.concatFive receives the first label, depotNr, the second label, hash and the
        // third label, in that order. depotSaldo is then appended to the builder it returns.
        val builder = ParamUtils.concatFive(s, depotNr, s1, hash, String(cs2).intern()).append(depotSaldo)
        val cs3 = CharArray(18)
        cs3[4] = (0xce5 xor 0xc95).toChar()
        cs3[14] = (cs3[4].code xor 4).toChar()
        cs3[11] = (cs3[14].code xor 0x1b).toChar()
        cs3[8] = (cs3[14].code xor 0x15).toChar()
        cs3[13] = (cs3[8].code xor 0).toChar()
        cs3[9] = (cs3[4].code xor 0x1c).toChar()
        cs3[15] = (cs3[13].code xor 0x14).toChar()
        cs3[5] = (cs3[11].code xor 0).toChar()
        cs3[10] = (cs3[5].code xor 0xb).toChar()
        cs3[3] = (cs3[5].code xor 0xa).toChar()
        cs3[2] = (cs3[11].code xor 0xb).toChar()
        cs3[16] = (cs3[10].code xor 9).toChar()
        cs3[6] = (cs3[9].code xor 0x18).toChar()
        cs3[0] = (cs3[9].code xor 0x40).toChar()
        cs3[1] = (cs3[16].code xor 0x4d).toChar()
        cs3[17] = (cs3[16].code xor 0x50).toChar()
        cs3[12] = (cs3[13].code xor 0x25).toChar()
        cs3[7] = (cs3[1].code xor 0x73).toChar()
        // The fourth label and depotSaldoDatum come next, in the same field order used by equals
        // and hashCode.
        val builder1 = builder.append(String(cs3).intern()).append(depotSaldoDatum)
        val cs4 = CharArray(12)
        cs4[9] = (0x3d87 xor 0x3de3).toChar()
        cs4[5] = (cs4[9].code xor 0x10).toChar()
        cs4[4] = (cs4[5].code xor 7).toChar()
        cs4[2] = (cs4[9].code xor 6).toChar()
        cs4[0] = (cs4[9].code xor 0x48).toChar()
        cs4[10] = (cs4[9].code xor 1).toChar()
        cs4[3] = (cs4[5].code xor 0x11).toChar()
        cs4[11] = (cs4[9].code xor 0x59).toChar()
        cs4[7] = (cs4[2].code xor 7).toChar()
        cs4[8] = (cs4[3].code xor 0xb).toChar()
        cs4[1] = (cs4[0].code xor 0xc).toChar()
        cs4[6] = (cs4[8].code xor 0xf).toChar()
        // The fifth label goes directly before the holdings list.
        val builder2 = builder1.append(String(cs4).intern())
        val cs5 = charArrayOf((0xffffef1c.toInt() xor 0xffffef35.toInt()).toChar())
        // StringBuilders.appendAndBuild receives the builder, the bestaende list and a
        // one-character closing string built the same XOR way, and its result is returned as the
        // text.
        return StringBuilders.appendAndBuild(builder2, bestaende, String(cs5).intern())
    }
}
