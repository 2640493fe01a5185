package app.core;

import de.jaldavik.libsfservices.deka.einstandskurse.model.EinstandskurseResponse;
import java.util.List;

/**
 * Fetches the entry prices of a user's accounts.
 */
public interface EntryPriceService {
    LookupKey2<EinstandskurseResponse> fetchEntryPrices(String username, List<String> accountNumbers);
}
