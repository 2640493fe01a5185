package app.core;

import de.jaldavik.sdepot.feature.portfolio_valuation.api.models.PortfolioValuationRequestDto;

/**
 * Source of the portfolio valuation request: the app's depots and their positions as the
 * valuation service expects them (PortfolioValuationMapper builds it from the depot repository).
 */
public interface DepotSource {
    PortfolioValuationRequestDto toRequest();
}
