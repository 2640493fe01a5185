/*
 * Declares the call that posts a portfolio valuation request with JSON content and accept headers.
 * Results arrive through the continuation as an ApiResponse wrapping the response DTO.
 */
package app.core;

import de.jaldavik.sdepot.feature.portfolio_valuation.api.models.PortfolioValuationRequestDto;
import de.jaldavik.sdepot.feature.portfolio_valuation.api.models.PortfolioValuationResponseDto;

import java.util.Map;

/**
 * The portfolio valuation service: posts the depot positions with the valuation headers.
 */
public interface PortfolioValuationResponse {
    /**
     * Headers in the map are sent per call, alongside the two fixed headers declared here.
     */
    @HttpPost(".")
    @HttpHeaders({"Content-Type: application/json", "Accept: application/json"})
    Object send(@ParameterAnnotation Map<String, String> headers, @ParameterTag PortfolioValuationRequestDto request, Continuation2<? super ApiResponse<PortfolioValuationResponseDto>> continuation);
}
