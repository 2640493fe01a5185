/*
 * Gson reads this saving plan from JSON under the snake_case keys given; all four fields are
 * nullable, so readers must check each one before use.
 */
package de.jaldavik.libsfservices.deka.model

import com.google.gson.annotations.SerializedName as jy3

data class DekaSavingPlan(
    // betrag
    @field:jy3("betrag") val betrag: Double?,
    // zyklus
    @field:jy3("zyklus") val zyklus: Int?,
    // ausfuehrungstag
    @field:jy3("ausfuehrungstag") val ausfuehrungstag: Long?,
    // erste_zahlung
    @field:jy3("erste_zahlung") val ersteZahlung: String?
)
