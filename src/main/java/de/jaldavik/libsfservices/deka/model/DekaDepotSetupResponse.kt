package de.jaldavik.libsfservices.deka.model

import app.core.Alias

/**
 * This alias is camelCase, unlike the snake_case keys of the depot models.
 */
data class DekaDepotSetupResponse(
	@Alias("depotDetails")	val depotDetails: List<DekaSetupDepot>
): DekaResponse()
