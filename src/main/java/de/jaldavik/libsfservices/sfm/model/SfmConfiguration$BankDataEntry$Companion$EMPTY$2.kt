/*
 * Supplies an empty BankDataEntry, with each invoke call building a new one with no constructor
 * arguments.
 */
package de.jaldavik.libsfservices.sfm.model

import app.core.bh1
import app.core.we2

object `SfmConfiguration$BankDataEntry$Companion$EMPTY$2` : we2<SfmConfiguration.BankDataEntry>(0),
    bh1<SfmConfiguration.BankDataEntry> {
    override fun invoke(): SfmConfiguration.BankDataEntry {
        return SfmConfiguration.BankDataEntry()
    }
}
