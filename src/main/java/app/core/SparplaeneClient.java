/*
 * Fetches Sparplaene data for one account id, wrapped in an Outcome4.
 */
package app.core;

import com.jaldavik.brokerage.mka.sparplaene.dto.SparplaeneResponseDto;

public interface SparplaeneClient {
    Outcome4<SparplaeneResponseDto> fetchSparplaene(String accountId);
}
