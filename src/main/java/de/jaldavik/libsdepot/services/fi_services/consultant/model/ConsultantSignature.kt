package de.jaldavik.libsdepot.services.fi_services.consultant.model

import com.google.gson.annotations.SerializedName as Alias

/**
 * The body of a consultant request: the HMAC over the request data's JSON.
 */
data class ConsultantSignature(
    @field:Alias(value = "signature") val signature: String
)
