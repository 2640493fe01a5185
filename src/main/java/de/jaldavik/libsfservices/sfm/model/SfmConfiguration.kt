package de.jaldavik.libsfservices.sfm.model

import com.google.gson.annotations.SerializedName

/**
 * The remote configuration: per-bank entries (servlet and service URLs, contacts), the kill
 * switch, the portfolio valuation key and the product keys. The licence flag is only read, never
 * set by the app.
 */
data class SfmConfiguration(
    val bankName: String? = null,
    val bankCode: String? = null,
    val bankCodeEntries: Map<String, BankCodeEntry> = emptyMap(),
    val killSwitch: KillSwitch? = null,
    val rateData: RateData = RateData(),
    @SerializedName("sinvestorLicensed")
    val isSinvestorLicensed: Boolean = false,
    val bevestorKey: String? = null,
    val dekaConnectKey: String? = null,
    val ideas: Ideas? = null
) {
    /** The investment ideas: their hash, the status of the change, and the ideas themselves. */
    data class Ideas(val hash: String? = null, val status: String? = null, val data: List<InvestmentIdea>? = null) {
        data class InvestmentIdea(
            val category: Int? = null,
            val page: Int? = null,
            val headline: String? = null,
            val text: String? = null,
            val image: String? = null,
            val button: Button? = null
        )

        data class Button(val url: String? = null, val title: String? = null, val openExternal: Boolean? = null)
    }

    /**
     * The configuration of one bank; status tells whether it changed since the last request. A URL
     * the bank does not configure is empty (callers test its length).
     */
    data class BankCodeEntry(
        val status: String = SfmConfigurationStatus.NOT_CHANGED,
        val hash: String? = null,
        val servletURL: String = "",
        val accountAlarmUrl: String = "",
        val dekaBankOrderBookUrl: String = "",
        val dekaBondBuyUrl: String = "",
        val dekaBondSaleUrl: String = "",
        val dekaClearSavingUrl: String = "",
        val dekaExchangePlanUrl: String = "",
        val dekaLuxUrl: String = "",
        val dekaSavingPlanUrl: String = "",
        val dekaTradingUrl: String = "",
        val dekaVlSavingUrl: String = "",
        val dwpBondBuyUrl: String = "",
        val dwpBondSaleUrl: String = "",
        val dwpOrderBookUrl: String = "",
        val dwpSavingPlanUrl: String = "",
        val dwpVlSavingUrl: String = "",
        val exemptionUrl: String = "",
        val lotteryUrl: String = "",
        val privacyUrl: String = "",
        val sbrokerUrl: String = "",
        val stockExchangeUrl: String = "",
        val contactOptions: ContactOptions? = null,
        val phones: List<Phone>? = null
    ) {
        data class Phone(val name: String?, val number: String?, val info: String?, val type: String?)

        data class ContactOptions(val general: Option, val options: List<Option> = emptyList()) {
            data class Option(val title: String?, val url: String?)
        }
    }

    /** The key (with its id and end of validity) used to sign portfolio valuation requests. */
    data class BankDataEntry(val keyID: String? = null, val key: String? = null, val validUntil: String? = null) {
        companion object {
            val EMPTY: BankDataEntry by lazy { `SfmConfiguration$BankDataEntry$Companion$EMPTY$2`.invoke() }
            val REMOVED: BankDataEntry by lazy { `SfmConfiguration$BankDataEntry$Companion$REMOVED$2`.invoke() }
        }
    }

    data class RateData(
        @SerializedName("data")
        @get:JvmName("getData")
        val bankDataEntry: BankDataEntry = BankDataEntry.EMPTY
    ) {
        companion object {
            val EMPTY: RateData by lazy { `SfmConfiguration$RateData$Companion$EMPTY$2`.invoke() }
        }
    }

    data class KillSwitch(
        val endOfSupport: Boolean = false,
        val endOfSupportStore: Boolean = false,
        val endOfSupportMessage: String? = null
    ) {
        companion object {
            val EMPTY: KillSwitch by lazy { `SfmConfiguration$KillSwitch$Companion$EMPTY$2`.invoke() }
        }
    }

    companion object {
        val EMPTY: SfmConfiguration by lazy { `SfmConfiguration$Companion$EMPTY$2`.invoke() }
    }
}
