/*
 * Carries the inputs of a bank configuration request; only blz and the two bank code collections
 * must be given, and the other fields fall back to defaults.
 */
package de.jaldavik.libsfservices.sfm.model

/**
 * Object for requesting the configuration for a bank.
 */
data class SfmConfigurationRequest(
    val blz: String,
    val bankCodeEntries: Map<String, String>,
    val bankCodesSDepotSupport: List<String>,
    val productId: Int = 333,
    val build: String = "",
    val platformId: Int = PLATFORM_ID_ANDROID_PHONE,
    val ideasHash: String = ""
) {
    companion object {
        /**
         * The phone value is the default platformId, so the tablet value must be passed
         * explicitly.
         */
        const val PLATFORM_ID_ANDROID_PHONE = 3
        const val PLATFORM_ID_ANDROID_TABLET = 9
    }
}
