/*
 * Holds the fields of a consultant request and gives it a readable text form. Gson maps each
 * property to the JSON key named in its Alias annotation. toString joins the property values with
 * separator strings that the private companion functions rebuild from a numeric key on every call.
 * The functions share no state, so the order in which toString calls them does not affect the
 * result.
 */
package de.jaldavik.libsdepot.services.fi_services.consultant.model

import com.google.gson.annotations.SerializedName as Alias

/**
 * All properties except service are non-null, and as a data class it gets equals, hashCode and
 * copy over these six values.
 */
data class ConsultantRequestData(
        @Alias("apiVersion")
        val apiVersion: String,
        @Alias("applicationId")
        val applicationId: String,
        @Alias("blz")
        val blz: String,
        @Alias("timestamp")
        val timestamp: String,
        @Alias("service")
        val service: String?,
        @Alias("params")
        val params: ConsultantRequestParams
) {

    // The separators between the values are kept as encoded character arrays.
    override fun toString(): String {
        // Each separator is decoded into a fresh array and then interned, so equal separators come
        // back as the same pooled String instance. A null service is appended as the text null,
        // and params adds whatever its own toString returns. The final character is formed
        // directly from two XORed constants rather than through a helper.
        return String(decodeChars33(0x409a)).intern() + apiVersion + String(decodeChars16(0xfffffb74.toInt())).intern() + applicationId + String(decodeChars6(0x5176)).intern() + blz + String(decodeChars12(0x2f)).intern() + timestamp + String(decodeChars10(0x6095)).intern() + service + String(decodeChars9(0x1190)).intern() + params + String(charArrayOf((0x3880 xor 0x38a9).toChar())).intern()
    }

    /**
     * The helpers are private and stateless, so only this class's toString can call them.
     */
    companion object {

        /**
         * Seeds slot 25 from the key, then fills each other slot by XORing a slot already set with
         * a constant. Every one of the 33 slots is written once, so no NUL filler is left behind.
         */
        private fun decodeChars33(xorKey: Int): CharArray {
            val chars = CharArray(33)
            // toChar keeps only the low 16 bits of the XOR, so each result is a single UTF-16
            // unit.
            chars[25] = (0x40cc xor xorKey).toChar()
            // Every later line reads only slots set on earlier lines; moving a line above the one
            // it reads would leave it reading a NUL char and corrupt the output.
            chars[5] = (chars[25].toInt() xor 0x3a).toChar()
            chars[8] = (chars[5].toInt() xor 2).toChar()
            chars[3] = (chars[5].toInt() xor 0x1f).toChar()
            chars[17] = (chars[5].toInt() xor 0x28).toChar()
            chars[16] = (chars[5].toInt() xor 0x18).toChar()
            chars[30] = (chars[16].toInt() xor 0x1b).toChar()
            chars[22] = (chars[25].toInt() xor 0x37).toChar()
            chars[21] = (chars[25].toInt() xor 0x7e).toChar()
            chars[1] = (chars[17].toInt() xor 0x2b).toChar()
            chars[26] = (chars[5].toInt() xor 9).toChar()
            chars[15] = (chars[5].toInt() xor 0x1f).toChar()
            chars[27] = (chars[8].toInt() xor 0x1c).toChar()
            chars[2] = (chars[5].toInt() xor 2).toChar()
            chars[10] = (chars[3].toInt() xor 0x21).toChar()
            chars[7] = (chars[16].toInt() xor 0x15).toChar()
            chars[23] = (chars[22].toInt() xor 0x11).toChar()
            chars[6] = (chars[7].toInt() xor 0x15).toChar()
            chars[24] = (chars[2].toInt() xor 7).toChar()
            chars[4] = (chars[23].toInt() xor 5).toChar()
            chars[19] = (chars[5].toInt() xor 0x18).toChar()
            chars[32] = (chars[2].toInt() xor 0x53).toChar()
            chars[11] = (chars[17].toInt() xor 0x21).toChar()
            chars[20] = (chars[23].toInt() xor 0x11).toChar()
            chars[0] = (chars[15].toInt() xor 0x30).toChar()
            chars[18] = (chars[4].toInt() xor 0x14).toChar()
            chars[29] = (chars[17].toInt() xor 0x2d).toChar()
            chars[9] = (chars[25].toInt() xor 0x22).toChar()
            chars[13] = (chars[0].toInt() xor 0x36).toChar()
            chars[12] = (chars[4].toInt() xor 4).toChar()
            chars[14] = (chars[19].toInt() xor 0x11).toChar()
            chars[28] = (chars[22].toInt() xor 0x12).toChar()
            chars[31] = (chars[7].toInt() xor 0xf).toChar()
            return chars
        }

        /**
         * Works like decodeChars33, but slot 12 is the seed for a 16-character result.
         */
        private fun decodeChars16(xorKey: Int): CharArray {
            val chars = CharArray(16)
            // The sign-extended negative constant and key XOR to a value whose high bits toChar
            // drops, so the result is still one valid char.
            chars[12] = (0xfffffb1a.toInt() xor xorKey).toChar()
            chars[15] = (chars[12].toInt() xor 0x53).toChar()
            chars[1] = (chars[15].toInt() xor 0x1d).toChar()
            chars[0] = (chars[12].toInt() xor 0x42).toChar()
            chars[14] = (chars[12].toInt() xor 0xa).toChar()
            chars[9] = (chars[14].toInt() xor 0x10).toChar()
            chars[6] = (chars[14].toInt() xor 0xd).toChar()
            chars[10] = (chars[15].toInt() xor 0x54).toChar()
            chars[11] = (chars[1].toInt() xor 0x4f).toChar()
            chars[8] = (chars[1].toInt() xor 0x41).toChar()
            chars[3] = (chars[9].toInt() xor 4).toChar()
            chars[4] = (chars[8].toInt() xor 0x11).toChar()
            chars[5] = (chars[10].toInt() xor 5).toChar()
            chars[13] = (chars[9].toInt() xor 0x3d).toChar()
            chars[7] = (chars[12].toInt() xor 0xd).toChar()
            chars[2] = (chars[13].toInt() xor 0x28).toChar()
            return chars
        }

        /**
         * Seeds slot 3 from the key and derives the other five slots from it, directly or through
         * slots 0 and 5.
         */
        private fun decodeChars6(xorKey: Int): CharArray {
            val chars = CharArray(6)
            chars[3] = (0x511a xor xorKey).toChar()
            chars[5] = (chars[3].toInt() xor 0x51).toChar()
            chars[2] = (chars[3].toInt() xor 0xe).toChar()
            chars[0] = (chars[5].toInt() xor 0x11).toChar()
            chars[4] = (chars[3].toInt() xor 0x16).toChar()
            chars[1] = (chars[0].toInt() xor 0xc).toChar()
            return chars
        }

        /**
         * The seed again sits in slot 3. Slots 1, 2, 5, 6 and 8 serve as intermediate sources for
         * the rest of the 12-character result.
         */
        private fun decodeChars12(xorKey: Int): CharArray {
            val chars = CharArray(12)
            chars[3] = (0x46 xor xorKey).toChar()
            chars[9] = (chars[3].toInt() xor 4).toChar()
            chars[1] = (chars[3].toInt() xor 0x49).toChar()
            chars[5] = (chars[3].toInt() xor 0xc).toChar()
            chars[2] = (chars[1].toInt() xor 0x54).toChar()
            chars[6] = (chars[1].toInt() xor 0x53).toChar()
            chars[11] = (chars[3].toInt() xor 0x54).toChar()
            chars[10] = (chars[6].toInt() xor 3).toChar()
            chars[7] = (chars[5].toInt() xor 0x11).toChar()
            chars[8] = (chars[2].toInt() xor 0x15).toChar()
            chars[0] = (chars[2].toInt() xor 0x58).toChar()
            chars[4] = (chars[8].toInt() xor 0xc).toChar()
            return chars
        }

        /**
         * Slot 1 is the seed here. Each following line reads a slot set just before, so the chain
         * runs through slots 7, 6, 4, 0, 9 and 5.
         */
        private fun decodeChars10(xorKey: Int): CharArray {
            val chars = CharArray(10)
            chars[1] = (0x60b5 xor xorKey).toChar()
            chars[7] = (chars[1].toInt() xor 0x43).toChar()
            chars[3] = (chars[7].toInt() xor 6).toChar()
            chars[6] = (chars[7].toInt() xor 0xa).toChar()
            chars[4] = (chars[6].toInt() xor 0x1b).toChar()
            chars[0] = (chars[4].toInt() xor 0x5e).toChar()
            chars[9] = (chars[7].toInt() xor 0x5e).toChar()
            chars[5] = (chars[0].toInt() xor 0x5a).toChar()
            chars[2] = (chars[9].toInt() xor 0x4e).toChar()
            chars[8] = (chars[5].toInt() xor 0x13).toChar()
            return chars
        }

        /**
         * The seed is slot 7, and slots 5, 4, 0 and 1 carry the chain to the other positions of
         * the 9-character result.
         */
        private fun decodeChars9(xorKey: Int): CharArray {
            val chars = CharArray(9)
            chars[7] = (0x11e3 xor xorKey).toChar()
            chars[5] = (chars[7].toInt() xor 0x12).toChar()
            chars[1] = (chars[7].toInt() xor 0x53).toChar()
            chars[4] = (chars[5].toInt() xor 0x13).toChar()
            chars[0] = (chars[4].toInt() xor 0x5e).toChar()
            chars[8] = (chars[0].toInt() xor 0x11).toChar()
            chars[6] = (chars[5].toInt() xor 0xc).toChar()
            chars[2] = (chars[7].toInt() xor 3).toChar()
            chars[3] = (chars[1].toInt() xor 0x41).toChar()
            return chars
        }
    }
}
