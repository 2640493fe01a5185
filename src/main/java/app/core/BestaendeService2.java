/*
 * Declares one fetch that returns a PortfolioPair from credentials and a request DTO.
 */
package app.core;

import com.jaldavik.brokerage.mka.bestaende.dto.request.BestaendeRequestDto;

public interface BestaendeService2 {
    PortfolioPair fetch(String str, Credentials credentials, BestaendeRequestDto bestaendeRequestDto);
}
