/*
 * Names one depot by its number for a DekaRequest, which Gson writes under the depot_nr key.
 */
package de.jaldavik.libsfservices.deka.model

import com.google.gson.annotations.SerializedName as Alias

data class DekaOrderBooksRequest(
	@Alias("depot_nr")	val depotNr: String
): DekaRequest()
