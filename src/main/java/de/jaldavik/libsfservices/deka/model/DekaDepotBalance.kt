/*
 * Holds one depot's balance as Gson reads it from JSON: snake_case keys map to Kotlin fields, and
 * its holdings become a list of DekaDepotAsset entries.
 */
package de.jaldavik.libsfservices.deka.model

import com.google.gson.annotations.SerializedName as Alias

data class DekaDepotBalance(
	@Alias("hash")	val hash: String?,
	@Alias("depot_nr")	val depotNr: String?,
	@Alias("depot_saldo")	val depotSaldo: Double?,	//Depotvolumen
	@Alias("depot_saldo_datum")	val depotDatumSaldo: String?,	//Datum des Saldos
	@Alias("bestaende")	val bestaende: List<DekaDepotAsset>	//Liste der Depotbestände
)
