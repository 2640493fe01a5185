/*
 * Supplies a default RateData, calling its no-argument constructor anew on every invoke.
 */
package de.jaldavik.libsfservices.sfm.model

import app.core.bh1
import app.core.we2

object `SfmConfiguration$RateData$Companion$EMPTY$2` : we2<SfmConfiguration.RateData>(0),
    bh1<SfmConfiguration.RateData> {
    override fun invoke(): SfmConfiguration.RateData {
        return SfmConfiguration.RateData()
    }
}
