/*
 * Maps device types to their platform code through MapperKt, and builds a masked copy of a
 * configuration in which the rate data's bank data entry and two string fields are replaced.
 * Masking works only through copy, so the receiver keeps its own values.
 */
package de.jaldavik.libsfservices.sfm.model

const val REMOVED_PLACEHOLDER = "********"

/** The platform code of a device type, as the configuration request sends it. */
fun app.core.DeviceType.toApi(): Int = MapperKt.toApi(this)

/**
 * Returns a copy of this configuration whose rate data carries
 * [SfmConfiguration.BankDataEntry.REMOVED] and whose two string fields are masked.
 */
fun SfmConfiguration.removeSensitiveData(): SfmConfiguration {
    // The rate data is copied too, so the nested entry is swapped without altering the receiver's
    // rate data object.
    val rateData = rateData.copy(
        bankDataEntry = SfmConfiguration.BankDataEntry.REMOVED
    )
    // Every slot after the first one set is filled by xor with 0, which keeps a char code
    // unchanged, so all eight chars equal the one built from the two constants.
    val firstValueChars = CharArray(8)
    firstValueChars[6] = (0xffffcb62.toInt() xor 0xffffcb48.toInt()).toChar()
    firstValueChars[2] = (firstValueChars[6].code xor 0).toChar()
    firstValueChars[5] = (firstValueChars[6].code xor 0).toChar()
    firstValueChars[1] = (firstValueChars[6].code xor 0).toChar()
    firstValueChars[7] = (firstValueChars[6].code xor 0).toChar()
    firstValueChars[4] = (firstValueChars[5].code xor 0).toChar()
    firstValueChars[0] = (firstValueChars[4].code xor 0).toChar()
    firstValueChars[3] = (firstValueChars[0].code xor 0).toChar()
    // intern returns the pooled instance, so repeated calls share one string.
    val firstValue = String(firstValueChars).intern()
    // Built the same way: one char from two constants, copied into the other seven slots.
    val secondValueChars = CharArray(8)
    secondValueChars[2] = (0x3ee3 xor 0x3ec9).toChar()
    secondValueChars[0] = (secondValueChars[2].code xor 0).toChar()
    secondValueChars[3] = (secondValueChars[0].code xor 0).toChar()
    secondValueChars[4] = (secondValueChars[3].code xor 0).toChar()
    secondValueChars[5] = (secondValueChars[4].code xor 0).toChar()
    secondValueChars[7] = (secondValueChars[5].code xor 0).toChar()
    secondValueChars[1] = (secondValueChars[2].code xor 0).toChar()
    secondValueChars[6] = (secondValueChars[0].code xor 0).toChar()
    // Fields not named here keep the receiver's values.
    return copy(
        rateData = rateData,
        bankName = firstValue,
        bankCode = String(secondValueChars).intern()
    )
}
