/*
 * Carries a service request's fields as a ServiceInfo, with each property's backing field tied to
 * a JSON key through Gson's SerializedName annotation.
 */
package de.jaldavik.libsfservices.ikea

import com.google.gson.annotations.SerializedName as Alias
import app.core.ServiceInfo

data class IkeaServiceRequestData(
    @field:Alias(value = "service")
    val service: String,
    @field:Alias(value = "blz")
    val blz: String,
    @field:Alias(value = "id")
    val id: Int?,
    @field:Alias(value = "version")
    val version: Int?,
    @field:Alias(value = "comProtocolList")
    val comProtocolList: List<Int>
) : ServiceInfo() {
}
