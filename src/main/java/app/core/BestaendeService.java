/*
 * Declares fetchBestaende, which takes a request DTO and a string and returns an Outcome4 wrapping
 * the response DTO.
 */
package app.core;

import com.jaldavik.brokerage.mka.bestaende.dto.request.BestaendeRequestDto;
import com.jaldavik.brokerage.mka.bestaende.dto.response.BestaendeResponseDto;

public interface BestaendeService {
   Outcome4<BestaendeResponseDto> fetchBestaende(BestaendeRequestDto request, String value);
}
