/*
 * Marks a SessionTracker as finished with an error for a watchlist request. It sets the state to
 * RESPONSE, and sets the name to the stored prefix, a fixed infix built at runtime and the HTTP
 * status code of the stored response. It then sets config to ERROR. Fields are set once in the
 * constructor, and invoke returns the shared Defaults2 instance.
 */
package app.core;

import de.jaldavik.core.common.network.watchlistdepot.implementation.bankdata.model.WatchlistDepotInfo;

public final class WatchlistInfoUpdater extends Lambda implements Transformer {
    public final String prefix;
    public final ApiResponse<WatchlistDepotInfo> response;

    public WatchlistInfoUpdater(String str, ApiResponse<WatchlistDepotInfo> apiResponse) {
        super(1);
        this.prefix = str;
        this.response = apiResponse;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrong argument type throws ClassCastException; a null one is rejected by the check
        // below before any tracker field changes.
        SessionTracker sessionTracker = (SessionTracker) obj;
        char[] cArr = new char[11];
        cArr[8] = (char) (29735 ^ 29779);
        cArr[10] = (char) (cArr[8] ^ 13);
        cArr[1] = (char) (cArr[8] ^ 0);
        cArr[6] = (char) (cArr[8] ^ 17);
        cArr[3] = (char) (cArr[10] ^ 16);
        cArr[2] = (char) (cArr[6] ^ 13);
        cArr[4] = (char) (cArr[2] ^ 27);
        cArr[5] = (char) (cArr[2] ^ 76);
        cArr[0] = (char) (cArr[1] ^ 80);
        cArr[7] = (char) (cArr[3] ^ 7);
        cArr[9] = (char) (cArr[5] ^ 86);
        Checks.requireNonNullParam(sessionTracker, new String(cArr).intern());
        sessionTracker.state = ContentType2.RESPONSE;
        // Only the status code of the raw response is used; the WatchlistDepotInfo body is not
        // read. Both response and rawResponse must be non-null.
        int i = this.response.rawResponse.code;
        String str = this.prefix;
        char[] cArr2 = new char[8];
        cArr2[7] = (char) (7824 ^ 7856);
        cArr2[2] = (char) (cArr2[7] ^ 73);
        cArr2[0] = (char) (cArr2[7] ^ 102);
        cArr2[5] = (char) (cArr2[0] ^ 34);
        cArr2[3] = (char) (cArr2[0] ^ 42);
        cArr2[6] = (char) (cArr2[0] ^ 124);
        cArr2[1] = (char) (cArr2[7] ^ 65);
        cArr2[4] = (char) (cArr2[3] ^ 9);
        // Example: prefix "Watch" and code 404 give "Watch", then the fixed infix, then "404". A
        // null prefix becomes the text "null".
        sessionTracker.setName(str + new String(cArr2).intern() + i);
        sessionTracker.config = AccountType.ERROR;
        return Defaults2.INSTANCE;
    }
}
