/*
 * Holds a consultant picture's URL, which Gson reads from the JSON key "url", and gives it value
 * equality, a hash and a text form. Both equals and hashCode look only at the url, so two pictures
 * with the same url are equal and hash alike, and this holds when both urls are null. toString
 * joins a computed label, the url and a one-character suffix.
 */
package de.jaldavik.libsdepot.services.fi_services.consultant.model

import com.google.gson.annotations.SerializedName as Alias
import app.core.ConcatUtils

data class ConsultantPicture(@field:Alias(value = "url") val url: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ConsultantPicture && this.url == other.url
    }

    override fun hashCode(): Int {
        // A null url hashes to 0, so two pictures with null urls, which equals treats as equal,
        // also get equal hashes.
        return this.url?.hashCode() ?: 0
    }

    override fun toString(): String {
        // Label text is assembled from obfuscated character codes
        val cs = CharArray(22)
        cs[8] = (0x1cb7 xor 0x1cd9).toChar()
        cs[5] = (cs[8].code xor 2).toChar()
        cs[11] = (cs[8].code xor 7).toChar()
        cs[3] = (cs[11].code xor 0x1a).toChar()
        cs[0] = (cs[8].code xor 0x2d).toChar()
        cs[20] = (cs[5].code xor 0).toChar()
        cs[6] = (cs[11].code xor 0x1d).toChar()
        cs[16] = (cs[11].code xor 0xc).toChar()
        cs[10] = (cs[0].code xor 0x13).toChar()
        cs[7] = (cs[16].code xor 4).toChar()
        cs[13] = (cs[16].code xor 0x11).toChar()
        cs[9] = (cs[8].code xor 0x1a).toChar()
        cs[2] = (cs[13].code xor 0x1a).toChar()
        cs[21] = (cs[11].code xor 0x54).toChar()
        cs[19] = (cs[9].code xor 6).toChar()
        cs[1] = (cs[19].code xor 0x1d).toChar()
        cs[14] = (cs[9].code xor 1).toChar()
        cs[18] = (cs[14].code xor 0).toChar()
        cs[4] = (cs[0].code xor 0x36).toChar()
        cs[17] = (cs[11].code xor 0x41).toChar()
        cs[12] = (cs[17].code xor 0x4b).toChar()
        cs[15] = (cs[21].code xor 0x4f).toChar()
        val s = String(cs).intern()
        val cs1 = charArrayOf((0xffffb256.toInt() xor 0xffffb27f.toInt()).toChar())
        // The url is passed to ConcatUtils as it is and may be null.
        return ConcatUtils.concat(s, this.url, String(cs1).intern())
    }
}
