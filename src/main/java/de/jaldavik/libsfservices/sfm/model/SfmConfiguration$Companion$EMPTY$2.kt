/*
 * Supplies a SfmConfiguration built with no arguments, a new instance on every invoke call.
 */
package de.jaldavik.libsfservices.sfm.model

import app.core.bh1
import app.core.we2

object `SfmConfiguration$Companion$EMPTY$2` : we2<SfmConfiguration>(0), bh1<SfmConfiguration> {
    override fun invoke(): SfmConfiguration {
        return SfmConfiguration()
    }
}
