/*
 * Supplies an empty KillSwitch, and invoke constructs a fresh one with no arguments each time it
 * runs.
 */
package de.jaldavik.libsfservices.sfm.model

import app.core.bh1
import app.core.we2

object `SfmConfiguration$KillSwitch$Companion$EMPTY$2` : we2<SfmConfiguration.KillSwitch>(0),
    bh1<SfmConfiguration.KillSwitch> {
    override fun invoke(): SfmConfiguration.KillSwitch {
        return SfmConfiguration.KillSwitch()
    }
}
