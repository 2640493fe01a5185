/*
 * Holds one sub-depot entry as Gson maps it from JSON, with hand-written equality, hashing and
 * text form in place of the ones a data class would generate. equals and hashCode read the same
 * five properties, so two entries that compare equal also hash alike. toString joins those five
 * values, each behind a label that is built character by character on every call.
 */
package de.jaldavik.libsfservices.deka.model

import com.google.gson.annotations.SerializedName as JsonName

data class DekaSubDepot(
    @field:JsonName("unterdepotNr") val subDepotNumber: String?,
    @field:JsonName("unterdepotStk") val subDepotAmount: Double?,
    @field:JsonName("kaufbar") val isBuyable: Boolean?,
    @field:JsonName("verkaufbar") val isSellable: Boolean?,
    @field:JsonName("sparplanfaehig") val isSavingPlanAllowed: Boolean?
) {

    /**
     * Identity is checked first; after the type check o is smart-cast, so its properties are read
     * directly, and the first property that differs ends the comparison with false. A data class
     * cannot be open, so no subclass instance can reach this check.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is DekaSubDepot) return false

        if (subDepotNumber != o.subDepotNumber) return false
        if (subDepotAmount != o.subDepotAmount) return false
        if (isBuyable != o.isBuyable) return false
        if (isSellable != o.isSellable) return false
        if (isSavingPlanAllowed != o.isSavingPlanAllowed) return false
        return true
    }

    /**
     * Folds the five properties in declaration order with the multiplier 31, and a null property
     * adds 0; Int arithmetic wraps on overflow. Example: subDepotNumber "A" (hash 65) with the
     * rest null gives 65, then four more steps of 31 * result + 0, ending at 65 * 31^4 = 60028865.
     * If all five are null the result is 0.
     */
    override fun hashCode(): Int {
        var result = if (subDepotNumber != null) subDepotNumber!!.hashCode() else 0
        result = 31 * result + if (subDepotAmount != null) subDepotAmount!!.hashCode() else 0
        result = 31 * result + if (isBuyable != null) isBuyable!!.hashCode() else 0
        result = 31 * result + if (isSellable != null) isSellable!!.hashCode() else 0
        result = 31 * result + if (isSavingPlanAllowed != null) isSavingPlanAllowed!!.hashCode() else 0
        return result
    }

    // Labels are assembled from obfuscated character arrays at runtime
    override fun toString(): String {
        // Each label array is filled in a fixed chain: its first slot comes from the XOR of two
        // constants, and each later slot comes from the XOR of a slot already set, so moving or
        // dropping a line also changes the characters derived after it. All 28 slots are written;
        // an unwritten slot would stay the zero character.
        val numberPrefix = CharArray(28)
        numberPrefix[17] = (0xffffd196.toInt() xor 0xffffd1f3.toInt()).toChar()
        numberPrefix[23] = (numberPrefix[17].code xor 8).toChar()
        numberPrefix[27] = (numberPrefix[23].code xor 0x50).toChar()
        numberPrefix[16] = (numberPrefix[23].code xor 0x29).toChar()
        numberPrefix[11] = (numberPrefix[27].code xor 0x49).toChar()
        numberPrefix[24] = (numberPrefix[17].code xor 7).toChar()
        numberPrefix[25] = (numberPrefix[27].code xor 0x58).toChar()
        numberPrefix[19] = (numberPrefix[25].code xor 0xa).toChar()
        numberPrefix[26] = (numberPrefix[24].code xor 0x10).toChar()
        numberPrefix[3] = (numberPrefix[16].code xor 0x25).toChar()
        numberPrefix[20] = (numberPrefix[11].code xor 0).toChar()
        numberPrefix[10] = (numberPrefix[24].code xor 0xd).toChar()
        numberPrefix[6] = (numberPrefix[11].code xor 0x16).toChar()
        numberPrefix[1] = (numberPrefix[17].code xor 0).toChar()
        numberPrefix[9] = (numberPrefix[16].code xor 0x34).toChar()
        numberPrefix[14] = (numberPrefix[19].code xor 0x1a).toChar()
        numberPrefix[15] = (numberPrefix[27].code xor 0x5f).toChar()
        numberPrefix[4] = (numberPrefix[3].code xor 0x32).toChar()
        numberPrefix[18] = (numberPrefix[25].code xor 0x15).toChar()
        numberPrefix[8] = (numberPrefix[24].code xor 7).toChar()
        numberPrefix[2] = (numberPrefix[10].code xor 4).toChar()
        numberPrefix[12] = (numberPrefix[11].code xor 0x5c).toChar()
        numberPrefix[21] = (numberPrefix[4].code xor 0x1d).toChar()
        numberPrefix[13] = (numberPrefix[8].code xor 0x16).toChar()
        numberPrefix[7] = (numberPrefix[27].code xor 0x79).toChar()
        numberPrefix[5] = (numberPrefix[9].code xor 5).toChar()
        numberPrefix[0] = (numberPrefix[15].code xor 0x26).toChar()
        numberPrefix[22] = (numberPrefix[6].code xor 0x17).toChar()
        // The first label opens the builder and the raw value follows it; StringBuilder writes a
        // null reference as the text null, so an entry with no number still prints.
        val builder = StringBuilder(String(numberPrefix).intern()).append(subDepotNumber)

        // Same scheme with 17 slots, all of them written before String(amountPrefix) reads the
        // array.
        val amountPrefix = CharArray(17)
        amountPrefix[9] = (0xffffc329.toInt() xor 0xffffc35d.toInt()).toChar()
        amountPrefix[12] = (amountPrefix[9].code xor 0x1b).toChar()
        amountPrefix[14] = (amountPrefix[9].code xor 0x1a).toChar()
        amountPrefix[4] = (amountPrefix[12].code xor 0xd).toChar()
        amountPrefix[0] = (amountPrefix[12].code xor 0x43).toChar()
        amountPrefix[3] = (amountPrefix[14].code xor 0x1b).toChar()
        amountPrefix[10] = (amountPrefix[4].code xor 0x23).toChar()
        amountPrefix[8] = (amountPrefix[12].code xor 0).toChar()
        amountPrefix[5] = (amountPrefix[14].code xor 0x2a).toChar()
        amountPrefix[7] = (amountPrefix[9].code xor 4).toChar()
        amountPrefix[13] = (amountPrefix[7].code xor 5).toChar()
        amountPrefix[6] = (amountPrefix[12].code xor 0xa).toChar()
        amountPrefix[11] = (amountPrefix[7].code xor 0x1d).toChar()
        amountPrefix[15] = (amountPrefix[8].code xor 0x1b).toChar()
        amountPrefix[16] = (amountPrefix[8].code xor 0x52).toChar()
        amountPrefix[2] = (amountPrefix[16].code xor 0x4e).toChar()
        amountPrefix[1] = (amountPrefix[6].code xor 0x45).toChar()
        // The Double is appended in its own text form, so 1.5 prints as 1.5 and null prints as
        // null.
        builder.append(String(amountPrefix).intern()).append(subDepotAmount)

        // A 12-slot label placed before isBuyable; a null Boolean prints as null, not as false.
        val buyablePrefix = CharArray(12)
        buyablePrefix[11] = (0xffffed2a.toInt() xor 0xffffed17.toInt()).toChar()
        buyablePrefix[9] = (buyablePrefix[11].code xor 0x51).toChar()
        buyablePrefix[5] = (buyablePrefix[9].code xor 0x19).toChar()
        buyablePrefix[10] = (buyablePrefix[5].code xor 0x10).toChar()
        buyablePrefix[2] = (buyablePrefix[9].code xor 5).toChar()
        buyablePrefix[0] = (buyablePrefix[5].code xor 0x59).toChar()
        buyablePrefix[4] = (buyablePrefix[5].code xor 0x37).toChar()
        buyablePrefix[3] = (buyablePrefix[2].code xor 0x1a).toChar()
        buyablePrefix[1] = (buyablePrefix[11].code xor 0x1d).toChar()
        buyablePrefix[6] = (buyablePrefix[9].code xor 0x15).toChar()
        buyablePrefix[8] = (buyablePrefix[1].code xor 0x42).toChar()
        buyablePrefix[7] = (buyablePrefix[4].code xor 0x23).toChar()
        builder.append(String(buyablePrefix).intern()).append(isBuyable)

        // Here the seed XOR uses plain Int constants. toChar keeps only the low 16 bits either
        // way, and in the sign-extended seeds above the high bits cancel in the XOR, so both forms
        // produce the same kind of char.
        val sellablePrefix = CharArray(13)
        sellablePrefix[3] = (0x3372 xor 0x3301).toChar()
        sellablePrefix[5] = (sellablePrefix[3].code xor 0x16).toChar()
        sellablePrefix[6] = (sellablePrefix[3].code xor 0x1f).toChar()
        sellablePrefix[9] = (sellablePrefix[6].code xor 0xe).toChar()
        sellablePrefix[0] = (sellablePrefix[5].code xor 0x49).toChar()
        sellablePrefix[10] = (sellablePrefix[5].code xor 9).toChar()
        sellablePrefix[2] = (sellablePrefix[6].code xor 5).toChar()
        sellablePrefix[8] = (sellablePrefix[6].code xor 0xd).toChar()
        sellablePrefix[12] = (sellablePrefix[8].code xor 0x5c).toChar()
        sellablePrefix[7] = (sellablePrefix[3].code xor 0x1f).toChar()
        sellablePrefix[1] = (sellablePrefix[8].code xor 0x41).toChar()
        sellablePrefix[11] = (sellablePrefix[10].code xor 9).toChar()
        sellablePrefix[4] = (sellablePrefix[2].code xor 0x3a).toChar()
        builder.append(String(sellablePrefix).intern()).append(isSellable)

        // A 22-slot label placed before isSavingPlanAllowed. Slots 7 and 2 use the same formula
        // and so hold the same character, as do slots 15 and 16.
        val savingPlanPrefix = CharArray(22)
        savingPlanPrefix[19] = (0x6e20 xor 0x6e45).toChar()
        savingPlanPrefix[15] = (savingPlanPrefix[19].code xor 9).toChar()
        savingPlanPrefix[21] = (savingPlanPrefix[19].code xor 0x58).toChar()
        savingPlanPrefix[9] = (savingPlanPrefix[21].code xor 0x5a).toChar()
        savingPlanPrefix[17] = (savingPlanPrefix[21].code xor 0x52).toChar()
        savingPlanPrefix[7] = (savingPlanPrefix[19].code xor 0xc).toChar()
        savingPlanPrefix[2] = (savingPlanPrefix[19].code xor 0xc).toChar()
        savingPlanPrefix[14] = (savingPlanPrefix[9].code xor 0x26).toChar()
        savingPlanPrefix[1] = (savingPlanPrefix[9].code xor 0x47).toChar()
        savingPlanPrefix[16] = (savingPlanPrefix[19].code xor 9).toChar()
        savingPlanPrefix[6] = (savingPlanPrefix[14].code xor 0x37).toChar()
        savingPlanPrefix[13] = (savingPlanPrefix[7].code xor 7).toChar()
        savingPlanPrefix[3] = (savingPlanPrefix[9].code xor 0x14).toChar()
        savingPlanPrefix[20] = (savingPlanPrefix[14].code xor 0x25).toChar()
        savingPlanPrefix[12] = (savingPlanPrefix[16].code xor 0xd).toChar()
        savingPlanPrefix[5] = (savingPlanPrefix[7].code xor 8).toChar()
        savingPlanPrefix[0] = (savingPlanPrefix[19].code xor 0x49).toChar()
        savingPlanPrefix[18] = (savingPlanPrefix[9].code xor 0x10).toChar()
        savingPlanPrefix[11] = (savingPlanPrefix[1].code xor 0x4c).toChar()
        savingPlanPrefix[4] = (savingPlanPrefix[21].code xor 0x6e).toChar()
        savingPlanPrefix[10] = (savingPlanPrefix[2].code xor 0x39).toChar()
        savingPlanPrefix[8] = (savingPlanPrefix[11].code xor 2).toChar()
        builder.append(String(savingPlanPrefix).intern()).append(isSavingPlanAllowed)

        // A single closing character ends the text. intern returns the pooled instance of each
        // label, and the builder copies its characters either way.
        val suffix = charArrayOf((0xffffc516.toInt() xor 0xffffc53f.toInt()).toChar())
        return builder.append(String(suffix).intern()).toString()
    }
}
