package app.core;

import de.jaldavik.core.common.network.watchlistdepot.implementation.bankdata.model.WatchlistDepotInfo;

/**
 * Each call passes the authorization value and four pf- headers. The two static headers are sent
 * with every request.
 */
public interface DepotApi {
    /**
     * isin fills the {isin} placeholder of the path, and the response body is read as a String.
     */
    @HttpPost("addPos/{isin}")
    @StaticHeaders({"Content-Type: application/x-www-form-urlencoded", "Accept: application/json"})
    Object addPosition(@HeaderValue("Authorization") String str, @HeaderValue("pf-client-id") String str2, @HeaderValue("pf-message-id") String str3, @HeaderValue("pf-user-id") String str4, @HeaderValue("pf-app-version") String str5, @PathValue("isin") String str6, Continuation2<? super ApiResponse<String>> continuation);

    @HttpGet("depotInfo")
    @StaticHeaders({"Content-Type: application/x-www-form-urlencoded", "Accept: application/json"})
    Object fetchDepotInfo(@HeaderValue("Authorization") String str, @HeaderValue("pf-client-id") String str2, @HeaderValue("pf-message-id") String str3, @HeaderValue("pf-user-id") String str4, @HeaderValue("pf-app-version") String str5, Continuation2<? super ApiResponse<WatchlistDepotInfo>> continuation);
}
