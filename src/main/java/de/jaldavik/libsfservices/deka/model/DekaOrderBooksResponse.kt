/*
 * Order book reply for one depot, which Gson fills from the JSON keys depot_nr and orders.
 */
package de.jaldavik.libsfservices.deka.model

import com.google.gson.annotations.SerializedName as jy3

data class DekaOrderBooksResponse(
    // depot_nr
    @field:jy3("depot_nr") val depotNr: String,
    // orders
    @field:jy3("orders") val orders: List<DekaOrderBookOrders>
) : DekaResponse()
