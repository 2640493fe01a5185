/*
 * Gson-mapped response pairing a depot number with a list of SBrokerTransaction entries.
 */
package de.jaldavik.libsfservices.sbroker.model

import com.google.gson.annotations.SerializedName as jy3

data class SBrokerTransactionResponse(
    @field:jy3("depot_nr")
    val depotNr: String,
    val umsaetze: List<SBrokerTransaction>?
) : SBrokerResponse()
