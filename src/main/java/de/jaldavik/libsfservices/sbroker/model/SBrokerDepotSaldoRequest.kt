/*
 * Carries the depot numbers for a request, which Gson serializes under the key depot_nr as a JSON
 * array of strings. The class extends SBrokerRequest, but the hand-written equals, hashCode and
 * toString look only at depotNr. Any state held by the superclass therefore plays no part in
 * comparing, hashing or printing a request. toString builds a label from XORed char codes, appends
 * the list, and closes with one character made the same way.
 */
package de.jaldavik.libsfservices.sbroker.model

import com.google.gson.annotations.SerializedName as Alias

data class SBrokerDepotSaldoRequest(
    @field:Alias("depot_nr") val depotNr: List<String>
) : SBrokerRequest() {

    /**
     * Two requests are equal when their lists hold equal strings in the same order. An empty list
     * equals only another empty list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SBrokerDepotSaldoRequest) return false

        var tmpObj: SBrokerDepotSaldoRequest
        tmpObj = other as SBrokerDepotSaldoRequest

        return depotNr == tmpObj.depotNr
    }

    /**
     * Uses the list's own hash so it stays consistent with equals. By the List contract, an empty
     * list hashes to 1.
     */
    override fun hashCode(): Int {
        return depotNr.hashCode()
    }

    /**
     * Each slot is XORed from a slot set earlier, so the lines must stay in this order.
     */
    override fun toString(): String {
        val cs = CharArray(33)
        cs[22] = (0xffffbbf0.toInt() xor 0xffffbb83.toInt()).toChar()
        cs[25] = (cs[22].code xor 0x17).toChar()
        cs[3] = (cs[22].code xor 0x1c).toChar()
        cs[27] = (cs[22].code xor 3).toChar()
        cs[23] = (cs[27].code xor 4).toChar()
        cs[14] = (cs[25].code xor 8).toChar()
        cs[21] = (cs[3].code xor 0xa).toChar()
        cs[6] = (cs[14].code xor 0x1e).toChar()
        cs[1] = (cs[3].code xor 0x2d).toChar()
        cs[2] = (cs[21].code xor 0x17).toChar()
        cs[4] = (cs[22].code xor 0x18).toChar()
        cs[29] = (cs[27].code xor 4).toChar()
        cs[28] = (cs[23].code xor 0x1b).toChar()
        cs[9] = (cs[27].code xor 0).toChar()
        cs[31] = (cs[21].code xor 0x17).toChar()
        cs[8] = (cs[21].code xor 0).toChar()
        cs[5] = (cs[4].code xor 0xe).toChar()
        cs[30] = (cs[31].code xor 0x3c).toChar()
        cs[0] = (cs[3].code xor 0x3c).toChar()
        cs[26] = (cs[6].code xor 0x17).toChar()
        cs[17] = (cs[9].code xor 0x22).toChar()
        cs[18] = (cs[28].code xor 0xa).toChar()
        cs[15] = (cs[0].code xor 0x37).toChar()
        cs[19] = (cs[27].code xor 1).toChar()
        cs[7] = (cs[18].code xor 0x21).toChar()
        cs[13] = (cs[8].code xor 4).toChar()
        cs[10] = (cs[3].code xor 0).toChar()
        cs[32] = (cs[0].code xor 0x6e).toChar()
        cs[24] = (cs[4].code xor 0x43).toChar()
        cs[16] = (cs[18].code xor 0xa).toChar()
        cs[20] = (cs[1].code xor 0x37).toChar()
        cs[11] = (cs[32].code xor 0x49).toChar()
        cs[12] = (cs[3].code xor 0x3c).toChar()
        val s = String(cs).intern()
        // The list is appended in its standard bracketed, comma-separated form, for example [a,
        // b].
        val builder = StringBuilder(s).append(depotNr)
        val cs1 = charArrayOf((0xffff8284.toInt() xor 0xffff82ad.toInt()).toChar())
        return builder.append(String(cs1).intern()).toString()
    }
}
