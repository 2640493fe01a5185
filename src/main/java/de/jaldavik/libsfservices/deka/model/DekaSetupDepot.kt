/*
 * Holds one depot setup record that Gson fills from JSON keys named in the Alias annotations, with
 * value-based equality, hashing and a text form. toString alternates the nine field values with
 * label text rebuilt at runtime by private companion helpers. Each helper turns an integer key
 * into a fixed-length char array through chained XOR steps. equals and hashCode visit the same
 * nine fields in the same order, so equal records always hash alike. The helpers read nothing but
 * their key, so they may run in any order.
 */
package de.jaldavik.libsfservices.deka.model

import com.google.gson.annotations.SerializedName as Alias

data class DekaSetupDepot(
        @Alias("waehrung") val waehrung: String,
        @Alias("hash") val hash: String,
        @Alias("depot_nr") val depotNr: String,
        @Alias("verr_konto_nr") val verrKontoNr: String,
        @Alias("verr_konto_inhaber") val verrKontoInhaber: String,
        @Alias("depot_inhaber") val depotInhaber: String,
        @Alias("vermittler_blz") val vermittlerBlz: String,
        @Alias("depot_name") val depotName: String,
        @Alias("blz") val blz: String) {

    /**
     * Starts with the label from decodeChars24, then appends one label and one value per field in
     * declaration order, and ends with a single character. Each char array becomes a String and is
     * interned, so repeated calls reuse one pooled instance per label.
     */
    override fun toString(): String {
        // Every key here is a fixed literal, and a helper depends only on its key, so each label
        // comes out identical on every call.
        val builder = StringBuilder(String(decodeChars24(0xc347)).intern())
        builder.append(this.waehrung)
        builder.append(String(decodeChars7(0xb766)).intern())
        builder.append(this.hash)
        builder.append(String(decodeChars10(0xb532)).intern())
        builder.append(this.depotNr)
        builder.append(String(decodeChars14(0x2c49)).intern())
        builder.append(this.verrKontoNr)
        builder.append(String(decodeChars19(0x3aef)).intern())
        builder.append(this.verrKontoInhaber)
        builder.append(String(decodeChars15(0x2341)).intern())
        builder.append(this.depotInhaber)
        builder.append(String(decodeChars16(0xc9f7)).intern())
        builder.append(this.vermittlerBlz)
        builder.append(String(decodeChars12(0xdf73)).intern())
        builder.append(this.depotName)
        builder.append(String(decodeChars6(0xe828)).intern())
        builder.append(this.blz)
        // The closing character is the XOR of two literals computed inline, since a one-character
        // array needs no helper.
        builder.append(String(charArrayOf((0x7f38 xor 0x7f11).toChar())).intern())
        return builder.toString()
    }

    /**
     * The identity check short-cuts the common self-comparison. The `is` check smart-casts other
     * so its properties can be read. String `!=` compares content, not reference, and the first
     * differing field ends the scan.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DekaSetupDepot) return false

        if (this.waehrung != other.waehrung) return false
        if (this.hash != other.hash) return false
        if (this.depotNr != other.depotNr) return false
        if (this.verrKontoNr != other.verrKontoNr) return false
        if (this.verrKontoInhaber != other.verrKontoInhaber) return false
        if (this.depotInhaber != other.depotInhaber) return false
        if (this.vermittlerBlz != other.vermittlerBlz) return false
        if (this.depotName != other.depotName) return false
        if (this.blz != other.blz) return false

        return true
    }

    /**
     * Folds the field hashes as result = 31 * result + next, in declaration order. For example, if
     * waehrung is "A" (hash 65) and hash is "B" (hash 66), the second step gives 31 * 65 + 66 =
     * 2081. Int overflow wraps silently, which keeps the result deterministic.
     */
    override fun hashCode(): Int {
        var result = this.waehrung.hashCode()
        result = 31 * result + this.hash.hashCode()
        result = 31 * result + this.depotNr.hashCode()
        result = 31 * result + this.verrKontoNr.hashCode()
        result = 31 * result + this.verrKontoInhaber.hashCode()
        result = 31 * result + this.depotInhaber.hashCode()
        result = 31 * result + this.vermittlerBlz.hashCode()
        result = 31 * result + this.depotName.hashCode()
        result = 31 * result + this.blz.hashCode()

        return result
    }

    /**
     * A private companion holds the helpers once for the class rather than per instance and hides
     * them from other code.
     */
    private companion object {
        private fun decodeChars6(key: Int): CharArray {
            val chars = CharArray(6)
            chars[1] = (key xor 0xe808).toChar()
            chars[3] = (chars[1].code xor 0x4c).toChar()
            chars[5] = (chars[1].code xor 0x1d).toChar()
            chars[0] = (chars[1].code xor 0xc).toChar()
            chars[4] = (chars[3].code xor 0x16).toChar()
            chars[2] = (chars[1].code xor 0x42).toChar()
            return chars
        }
        /**
         * Seeds slot 12 and fills all 15 slots exactly once, each from an earlier one. XOR with
         * 0x0 copies slot 12 into slot 3 unchanged, so those two positions always hold the same
         * character.
         */
        private fun decodeChars15(key: Int): CharArray {
            val chars = CharArray(15)
            chars[12] = (key xor 0x2324).toChar()
            chars[3] = (chars[12].code xor 0x0).toChar()
            chars[11] = (chars[12].code xor 0x7).toChar()
            chars[0] = (chars[11].code xor 0x4e).toChar()
            chars[9] = (chars[11].code xor 0xa).toChar()
            chars[4] = (chars[9].code xor 0x18).toChar()
            chars[13] = (chars[4].code xor 0x2).toChar()
            chars[2] = (chars[12].code xor 0x1).toChar()
            chars[8] = (chars[12].code xor 0xb).toChar()
            chars[1] = (chars[4].code xor 0x50).toChar()
            chars[10] = (chars[3].code xor 0x4).toChar()
            chars[5] = (chars[1].code xor 0x4f).toChar()
            chars[6] = (chars[9].code xor 0x1c).toChar()
            chars[14] = (chars[3].code xor 0x58).toChar()
            chars[7] = (chars[14].code xor 0x74).toChar()
            return chars
        }
        /**
         * Seeds slot 9 and branches from there, for example 9 to 13 to 1 to 4 to 11. Moving a line
         * above the line that fills the slot it reads would change the output.
         */
        private fun decodeChars14(key: Int): CharArray {
            val chars = CharArray(14)
            chars[9] = (key xor 0x2c3d).toChar()
            chars[13] = (chars[9].code xor 0x49).toChar()
            chars[1] = (chars[13].code xor 0x1d).toChar()
            chars[4] = (chars[1].code xor 0x52).toChar()
            chars[11] = (chars[4].code xor 0x3c).toChar()
            chars[3] = (chars[13].code xor 0x58).toChar()
            chars[10] = (chars[13].code xor 0x52).toChar()
            chars[5] = (chars[1].code xor 0x52).toChar()
            chars[6] = (chars[13].code xor 0x76).toChar()
            chars[8] = (chars[9].code xor 0x1a).toChar()
            chars[0] = (chars[5].code xor 0x5e).toChar()
            chars[7] = (chars[8].code xor 0x1).toChar()
            chars[2] = (chars[5].code xor 0x4).toChar()
            chars[12] = (chars[9].code xor 0x6).toChar()
            return chars
        }
        /**
         * Seeds slot 8. Slots 4, 7, 3 and 0 derive from it directly, and the remaining slots
         * derive from those, so all ten are set exactly once.
         */
        private fun decodeChars10(key: Int): CharArray {
            val chars = CharArray(10)
            chars[8] = (key xor 0xb540).toChar()
            chars[4] = (chars[8].code xor 0x2).toChar()
            chars[2] = (chars[4].code xor 0x14).toChar()
            chars[7] = (chars[8].code xor 0x3c).toChar()
            chars[3] = (chars[8].code xor 0x17).toChar()
            chars[0] = (chars[8].code xor 0x5e).toChar()
            chars[1] = (chars[2].code xor 0x44).toChar()
            chars[5] = (chars[3].code xor 0xa).toChar()
            chars[9] = (chars[3].code xor 0x58).toChar()
            chars[6] = (chars[1].code xor 0x54).toChar()
            return chars
        }
        /**
         * The longest chain seeds slot 9 and assigns all 24 slots exactly once. Several steps read
         * slots filled only a few lines earlier; slot 8, for instance, needs slot 15, which needs
         * slot 18, which needs slot 20. The steps must therefore keep this order.
         */
        private fun decodeChars24(key: Int): CharArray {
            val chars = CharArray(24)
            chars[9] = (key xor 0xc303).toChar()
            chars[4] = (chars[9].code xor 0x17).toChar()
            chars[20] = (chars[4].code xor 0x26).toChar()
            chars[3] = (chars[9].code xor 0x25).toChar()
            chars[17] = (chars[9].code xor 0x21).toChar()
            chars[5] = (chars[3].code xor 0x4).toChar()
            chars[21] = (chars[5].code xor 0xb).toChar()
            chars[1] = (chars[4].code xor 0x36).toChar()
            chars[23] = (chars[5].code xor 0x58).toChar()
            chars[7] = (chars[23].code xor 0x48).toChar()
            chars[14] = (chars[1].code xor 0x4d).toChar()
            chars[6] = (chars[21].code xor 0x1a).toChar()
            chars[11] = (chars[9].code xor 0x34).toChar()
            chars[18] = (chars[20].code xor 0x1d).toChar()
            chars[19] = (chars[4].code xor 0x21).toChar()
            chars[10] = (chars[21].code xor 0xb).toChar()
            chars[2] = (chars[21].code xor 0x5).toChar()
            chars[15] = (chars[18].code xor 0x1f).toChar()
            chars[8] = (chars[15].code xor 0x7).toChar()
            chars[12] = (chars[15].code xor 0x18).toChar()
            chars[22] = (chars[21].code xor 0x9).toChar()
            chars[0] = (chars[1].code xor 0x21).toChar()
            chars[13] = (chars[1].code xor 0x11).toChar()
            chars[16] = (chars[12].code xor 0xe).toChar()
            return chars
        }
        /**
         * Seeds slot 6 and fills all 16 slots. XOR with 0x0 makes slot 11 a copy of slot 4, so an
         * edit to the slot 4 constant also changes slot 11.
         */
        private fun decodeChars16(key: Int): CharArray {
            val chars = CharArray(16)
            chars[6] = (key xor 0xc99e).toChar()
            chars[9] = (chars[6].code xor 0x5).toChar()
            chars[14] = (chars[6].code xor 0x13).toChar()
            chars[7] = (chars[14].code xor 0xe).toChar()
            chars[15] = (chars[7].code xor 0x49).toChar()
            chars[12] = (chars[7].code xor 0x36).toChar()
            chars[4] = (chars[15].code xor 0x4f).toChar()
            chars[11] = (chars[4].code xor 0x0).toChar()
            chars[5] = (chars[9].code xor 0x1).toChar()
            chars[0] = (chars[14].code xor 0x56).toChar()
            chars[1] = (chars[4].code xor 0x52).toChar()
            chars[8] = (chars[1].code xor 0x54).toChar()
            chars[2] = (chars[4].code xor 0x4).toChar()
            chars[3] = (chars[5].code xor 0x8).toChar()
            chars[10] = (chars[8].code xor 0x11).toChar()
            chars[13] = (chars[3].code xor 0x9).toChar()
            return chars
        }
        /**
         * Seeds slot 14 and assigns all 19 slots once. Slot 2 comes last because it reads slot 11,
         * which is itself derived from slot 4.
         */
        private fun decodeChars19(key: Int): CharArray {
            val chars = CharArray(19)
            chars[14] = (key xor 0x3a8e).toChar()
            chars[3] = (chars[14].code xor 0x4).toChar()
            chars[4] = (chars[3].code xor 0x17).toChar()
            chars[1] = (chars[4].code xor 0x52).toChar()
            chars[9] = (chars[3].code xor 0x11).toChar()
            chars[15] = (chars[14].code xor 0x3).toChar()
            chars[7] = (chars[1].code xor 0x4f).toChar()
            chars[13] = (chars[7].code xor 0x7).toChar()
            chars[18] = (chars[7].code xor 0x52).toChar()
            chars[17] = (chars[1].code xor 0x52).toChar()
            chars[11] = (chars[4].code xor 0x3b).toChar()
            chars[6] = (chars[7].code xor 0x24).toChar()
            chars[5] = (chars[15].code xor 0x10).toChar()
            chars[0] = (chars[1].code xor 0xc).toChar()
            chars[16] = (chars[7].code xor 0xa).toChar()
            chars[8] = (chars[4].code xor 0x1c).toChar()
            chars[12] = (chars[15].code xor 0xc).toChar()
            chars[10] = (chars[4].code xor 0x1d).toChar()
            chars[2] = (chars[11].code xor 0x3f).toChar()
            return chars
        }
        /**
         * Seeds slot 5. Slot 3 follows from it, and slots 1, 6, 2 and 4 derive from slot 3; slot 0
         * derives from slot 1.
         */
        private fun decodeChars7(key: Int): CharArray {
            val chars = CharArray(7)
            chars[5] = (key xor 0xb70e).toChar()
            chars[3] = (chars[5].code xor 0x9).toChar()
            chars[1] = (chars[3].code xor 0x41).toChar()
            chars[6] = (chars[3].code xor 0x5c).toChar()
            chars[0] = (chars[1].code xor 0xc).toChar()
            chars[2] = (chars[3].code xor 0x9).toChar()
            chars[4] = (chars[3].code xor 0x12).toChar()
            return chars
        }
        /**
         * Seeds slot 5 and assigns all 12 slots once. The chain 5, 2, 3, 8, 10, 7 must run in that
         * order, because slots 0 and 4 read slot 7 at its end.
         */
        private fun decodeChars12(key: Int): CharArray {
            val chars = CharArray(12)
            chars[5] = (key xor 0xdf1c).toChar()
            chars[2] = (chars[5].code xor 0xb).toChar()
            chars[3] = (chars[2].code xor 0x1).toChar()
            chars[8] = (chars[3].code xor 0x4).toChar()
            chars[10] = (chars[8].code xor 0x4).toChar()
            chars[7] = (chars[10].code xor 0x2b).toChar()
            chars[0] = (chars[7].code xor 0x62).toChar()
            chars[11] = (chars[5].code xor 0x52).toChar()
            chars[1] = (chars[2].code xor 0x44).toChar()
            chars[9] = (chars[10].code xor 0x8).toChar()
            chars[6] = (chars[3].code xor 0x11).toChar()
            chars[4] = (chars[7].code xor 0x3e).toChar()
            return chars
        }
    }
}
