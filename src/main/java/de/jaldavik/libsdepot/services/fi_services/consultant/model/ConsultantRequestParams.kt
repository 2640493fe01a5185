package de.jaldavik.libsdepot.services.fi_services.consultant.model

import com.google.gson.annotations.SerializedName

/**
 * Parameters of a consultant request: the customer reference and its validation value (the
 * latter is masked in the logged copy).
 */
data class ConsultantRequestParams(
        @SerializedName("persNr")
        val persNr: String?,
        @SerializedName("validation")
        val validation: String?
)
