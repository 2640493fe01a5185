/*
 * Declares two HTTP calls for depot data: one posts an ISIN to add a position and yields a string
 * body, the other fetches a WatchlistDepotInfo. Both send the same five header values with
 * form-encoded content and deliver their result through the continuation argument.
 */
package app.core;

import de.jaldavik.core.common.network.watchlistdepot.implementation.bankdata.model.WatchlistDepotInfo;

public interface DepotApi {
    /**
     * The isin argument fills the {isin} placeholder of the path.
     */
    @HttpPost("addPos/{isin}")
    @HttpHeaders({"Content-Type: application/x-www-form-urlencoded", "Accept: application/json"})
    Object addPosition(@HeaderParam("Authorization") String str, @HeaderParam("pf-client-id") String str2, @HeaderParam("pf-message-id") String str3, @HeaderParam("pf-user-id") String str4, @HeaderParam("pf-app-version") String str5, @EncodedParam("isin") String str6, Continuation2<? super ApiResponse<String>> continuation);

    @HttpGet("depotInfo")
    @HttpHeaders({"Content-Type: application/x-www-form-urlencoded", "Accept: application/json"})
    Object fetchDepotInfo(@HeaderParam("Authorization") String str, @HeaderParam("pf-client-id") String str2, @HeaderParam("pf-message-id") String str3, @HeaderParam("pf-user-id") String str4, @HeaderParam("pf-app-version") String str5, Continuation2<? super ApiResponse<WatchlistDepotInfo>> continuation);
}
