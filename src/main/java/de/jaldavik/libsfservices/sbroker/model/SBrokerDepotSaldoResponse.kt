/*
 * Wraps a list of SBrokerDepotSaldo records, which Gson fills from the JSON key depots. The class
 * extends SBrokerResponse, but the hand-written equals, hashCode and toString ignore any state
 * held by that base type. Comparison and hashing delegate to the list, and through it to
 * SBrokerDepotSaldo's own field-by-field methods. As a result, two responses match only when they
 * hold equal depots in the same order.
 */
package de.jaldavik.libsfservices.sbroker.model

import com.google.gson.annotations.SerializedName as Alias

data class SBrokerDepotSaldoResponse(
    @field:Alias("depots") val depots: List<SBrokerDepotSaldo>
) : SBrokerResponse() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SBrokerDepotSaldoResponse) return false

        var tmpObj: SBrokerDepotSaldoResponse
        tmpObj = other as SBrokerDepotSaldoResponse

        // An empty list matches only another empty list. A reordered list does not match, even
        // with the same depots.
        return depots == tmpObj.depots
    }

    /**
     * Follows the List hash rule. For a single depot the result is 31*1 plus that depot's
     * hashCode; for no depots it is 1.
     */
    override fun hashCode(): Int {
        return depots.hashCode()
    }

    /**
     * Builds a label character by character, with each slot XORed from one set earlier, so the
     * lines only work in the order written. The appended list calls SBrokerDepotSaldo.toString for
     * each element, so the output nests that class's format inside brackets.
     */
    override fun toString(): String {
        val cs = CharArray(33)
        cs[5] = (0x50be xor 0x50db).toChar()
        cs[22] = (cs[5].code xor 0xb).toChar()
        cs[8] = (cs[5].code xor 0).toChar()
        cs[18] = (cs[8].code xor 0).toChar()
        cs[17] = (cs[5].code xor 0x37).toChar()
        cs[26] = (cs[5].code xor 1).toChar()
        cs[19] = (cs[5].code xor 0x16).toChar()
        cs[4] = (cs[5].code xor 0xe).toChar()
        cs[11] = (cs[8].code xor 0x11).toChar()
        cs[13] = (cs[18].code xor 4).toChar()
        cs[23] = (cs[4].code xor 0x18).toChar()
        cs[9] = (cs[23].code xor 3).toChar()
        cs[14] = (cs[22].code xor 2).toChar()
        cs[27] = (cs[4].code xor 0xe).toChar()
        cs[6] = (cs[26].code xor 0x16).toChar()
        cs[29] = (cs[19].code xor 0x1c).toChar()
        cs[3] = (cs[19].code xor 0x1c).toChar()
        cs[15] = (cs[19].code xor 0x17).toChar()
        cs[2] = (cs[6].code xor 0).toChar()
        cs[16] = (cs[26].code xor 0xb).toChar()
        cs[10] = (cs[23].code xor 0x1c).toChar()
        cs[31] = (cs[5].code xor 0x16).toChar()
        cs[25] = (cs[4].code xor 0x43).toChar()
        cs[21] = (cs[26].code xor 0xb).toChar()
        cs[28] = (cs[19].code xor 3).toChar()
        cs[20] = (cs[23].code xor 3).toChar()
        cs[24] = (cs[15].code xor 1).toChar()
        cs[32] = (cs[4].code xor 0x56).toChar()
        cs[12] = (cs[29].code xor 0x3c).toChar()
        cs[30] = (cs[15].code xor 0x10).toChar()
        cs[0] = (cs[32].code xor 0x6e).toChar()
        cs[7] = (cs[30].code xor 0x30).toChar()
        cs[1] = (cs[10].code xor 0x2d).toChar()
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(depots)
        val cs1 = charArrayOf((0x7b33 xor 0x7b1a).toChar())
        return builder.append(String(cs1).intern()).toString()
    }
}
