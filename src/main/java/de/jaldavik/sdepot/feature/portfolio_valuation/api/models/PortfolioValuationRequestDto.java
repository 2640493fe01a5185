/*
 * Groups the depots of one bank code, together with an overall euro value and timestamp, into one
 * immutable request; the depots list is stored as passed. A shared empty request is available
 * through Companion.getEMPTY(), which builds it on first use and returns that same instance
 * afterwards.
 */
package de.jaldavik.sdepot.feature.portfolio_valuation.api.models;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Request to the portfolio valuation service: the depots of one bank to value.
 */
public final class PortfolioValuationRequestDto {
    /**
     * Single companion instance, so Java callers reach the shared empty request as
     * PortfolioValuationRequestDto.Companion.getEMPTY().
     */
    public static final Companion Companion = new Companion();
    /** The request without depots: nothing to value. */
    public static final Lazy<PortfolioValuationRequestDto> EMPTY$delegate =
            LazyKt.lazy(() -> new PortfolioValuationRequestDto("", Collections.emptyList(), null, null));

    private final String bankCode;
    private final List<PortfolioValuationDepotRequestDto> depots;
    private final BigDecimal valueEuro;
    private final String valueTimestamp;

    public PortfolioValuationRequestDto(String bankCode, List<PortfolioValuationDepotRequestDto> depots, BigDecimal valueEuro, String valueTimestamp) {
        this.bankCode = bankCode;
        this.depots = depots;
        this.valueEuro = valueEuro;
        this.valueTimestamp = valueTimestamp;
    }

    public String getBankCode() {
        return bankCode;
    }

    public List<PortfolioValuationDepotRequestDto> getDepots() {
        return depots;
    }

    public BigDecimal getValueEuro() {
        return valueEuro;
    }

    public String getValueTimestamp() {
        return valueTimestamp;
    }

    public static final class Companion {
        /**
         * Kotlin's lazy with a plain initializer is synchronized, so concurrent first calls still
         * create only one empty request.
         */
        public PortfolioValuationRequestDto getEMPTY() {
            return EMPTY$delegate.getValue();
        }
    }
}
