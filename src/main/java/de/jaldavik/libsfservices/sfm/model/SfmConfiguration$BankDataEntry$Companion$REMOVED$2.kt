/*
 * Supplies a BankDataEntry whose three fields all hold one interned eight-character string.
 */
package de.jaldavik.libsfservices.sfm.model

import app.core.bh1
import app.core.we2

object `SfmConfiguration$BankDataEntry$Companion$REMOVED$2` : we2<SfmConfiguration.BankDataEntry>(0),
    bh1<SfmConfiguration.BankDataEntry> {
    override fun invoke(): SfmConfiguration.BankDataEntry {
        // All eight slots end up equal: slot 3 gets the xor result, and the rest copy slots
        // already set, since xor with 0 keeps the code.
        val valueChars = CharArray(8)
        valueChars[3] = (0x4581 xor 0x45ab).toChar()
        valueChars[0] = (valueChars[3].code xor 0).toChar()
        valueChars[7] = (valueChars[3].code xor 0).toChar()
        valueChars[5] = (valueChars[7].code xor 0).toChar()
        valueChars[4] = (valueChars[5].code xor 0).toChar()
        valueChars[6] = (valueChars[0].code xor 0).toChar()
        valueChars[1] = (valueChars[3].code xor 0).toChar()
        valueChars[2] = (valueChars[4].code xor 0).toChar()
        val value = String(valueChars).intern()
        // The same string instance is passed for all three arguments.
        return SfmConfiguration.BankDataEntry(value, value, value)
    }
}
