/*
 * Carries a consultant reference made of a personnel number and a validation string, both declared
 * non-null, which Gson fills from the JSON keys "persNr" and "validation". equals compares both
 * fields, and hashCode combines both, so equal references always get equal hashes. toString uses
 * one StringBuilder: a first label, then the personnel number, then a second label, then the
 * validation, then one closing character.
 */
package de.jaldavik.libsdepot.services.fi_services.consultant.model

import com.google.gson.annotations.SerializedName as Alias

data class ConsultantReference(
    @field:Alias(value = "persNr") val persNr: String,
    @field:Alias(value = "validation") val validation: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ConsultantReference && this.persNr == other.persNr && this.validation == other.validation
    }

    override fun hashCode(): Int {
        // The two hashes are combined with the multiplier 31, so swapping the field values changes
        // the result. For persNr "A" (hash 65) and validation "B" (hash 66), the hash is 65 * 31 +
        // 66 = 2081. Large values wrap around in Int arithmetic, which does not affect hashing.
        return (this.persNr.hashCode() * 31) + this.validation.hashCode()
    }

    override fun toString(): String {
        // Label texts are assembled from obfuscated character codes
        val cs = CharArray(27)
        cs[3] = (0x5ead xor 0x5ede).toChar()
        cs[5] = (cs[3].code xor 0x1f).toChar()
        cs[1] = (cs[5].code xor 3).toChar()
        cs[4] = (cs[1].code xor 0x1a).toChar()
        cs[18] = (cs[3].code xor 0x16).toChar()
        cs[9] = (cs[5].code xor 0x18).toChar()
        cs[19] = (cs[1].code xor 0x47).toChar()
        cs[15] = (cs[5].code xor 9).toChar()
        cs[24] = (cs[4].code xor 0x3b).toChar()
        cs[0] = (cs[5].code xor 0x2f).toChar()
        cs[11] = (cs[24].code xor 0x2b).toChar()
        cs[8] = (cs[5].code xor 2).toChar()
        cs[26] = (cs[5].code xor 0x51).toChar()
        cs[13] = (cs[9].code xor 0x11).toChar()
        cs[25] = (cs[26].code xor 0x4f).toChar()
        cs[7] = (cs[4].code xor 0x14).toChar()
        cs[17] = (cs[18].code xor 6).toChar()
        cs[2] = (cs[1].code xor 1).toChar()
        cs[23] = (cs[13].code xor 0x16).toChar()
        cs[12] = (cs[5].code xor 0xa).toChar()
        cs[21] = (cs[18].code xor 0).toChar()
        cs[10] = (cs[7].code xor 0x33).toChar()
        cs[20] = (cs[10].code xor 0x22).toChar()
        cs[14] = (cs[11].code xor 0x17).toChar()
        cs[6] = (cs[3].code xor 7).toChar()
        cs[16] = (cs[26].code xor 0x53).toChar()
        cs[22] = (cs[14].code xor 0).toChar()
        val s = String(cs).intern()
        val builder = StringBuilder(s).append(this.persNr)
        // The second label, 13 characters long, is built the same way: cs1[4] is the first entry
        // set, and every later line depends on it.
        val cs1 = CharArray(13)
        cs1[4] = (0x74ab xor 0x74c7).toChar()
        cs1[2] = (cs1[4].code xor 0x1a).toChar()
        cs1[9] = (cs1[4].code xor 5).toChar()
        cs1[1] = (cs1[2].code xor 0x56).toChar()
        cs1[8] = (cs1[2].code xor 2).toChar()
        cs1[12] = (cs1[1].code xor 0x1d).toChar()
        cs1[6] = (cs1[8].code xor 0x10).toChar()
        cs1[7] = (cs1[1].code xor 0x41).toChar()
        cs1[10] = (cs1[9].code xor 6).toChar()
        cs1[11] = (cs1[9].code xor 7).toChar()
        cs1[5] = (cs1[6].code xor 0xd).toChar()
        cs1[0] = (cs1[5].code xor 0x45).toChar()
        cs1[3] = (cs1[9].code xor 8).toChar()
        val builder1 = builder.append(String(cs1).intern()).append(this.validation)
        val cs2 = charArrayOf((0x2526 xor 0x250f).toChar())
        // The one-character suffix closes the text after the validation value.
        return builder1.append(String(cs2).intern()).toString()
    }
}
