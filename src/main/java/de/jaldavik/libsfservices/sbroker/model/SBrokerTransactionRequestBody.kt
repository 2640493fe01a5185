/*
 * Gson-mapped request body holding a depot number and two date strings, the last of which is
 * optional.
 */
package de.jaldavik.libsfservices.sbroker.model

import com.google.gson.annotations.SerializedName as jy3

data class SBrokerTransactionRequestBody(
    @field:jy3("depot_nr")
    val depotNr: String,
    @field:jy3("von_datum")
    val vonDatum: String,
    @field:jy3("bis_datum")
    val bisDatum: String? = null
) : SBrokerRequest()
