/*
 * Wraps the list of depots that Gson reads from the depotDetails key, typed as a DekaResponse.
 */
package de.jaldavik.libsfservices.deka.model

import com.google.gson.annotations.SerializedName as Alias

data class DekaDepotSetupResponse(
	@Alias("depotDetails")	val depotDetails: List<DekaSetupDepot>
): DekaResponse()
