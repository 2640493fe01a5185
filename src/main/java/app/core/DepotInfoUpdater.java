/*
 * Marks a SessionTracker as finished with an error. It sets the state to RESPONSE, and sets the
 * name to the stored prefix, a fixed infix built at runtime and the HTTP status code of the stored
 * response. It then sets config to ERROR. Both fields are assigned once in the constructor and
 * only read in invoke, which always returns the shared Defaults2 instance.
 */
package app.core;

public final class DepotInfoUpdater extends Lambda implements Transformer {
    public final String prefix;
    public final ApiResponse<String> response;

    public DepotInfoUpdater(String str, ApiResponse<String> apiResponse) {
        // The 1 passed to Lambda is the arity: invoke takes exactly one argument, the tracker.
        super(1);
        this.prefix = str;
        this.response = apiResponse;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-SessionTracker argument throws ClassCastException here. A null one is rejected by
        // the check below before any tracker field is written.
        SessionTracker sessionTracker = (SessionTracker) obj;
        char[] cArr = new char[11];
        cArr[1] = (char) (0x5354 ^ 0x5320);
        cArr[0] = (char) (cArr[1] ^ 80);
        cArr[5] = (char) (cArr[0] ^ 0);
        cArr[8] = (char) (cArr[5] ^ 80);
        cArr[4] = (char) (cArr[8] ^ 7);
        cArr[10] = (char) (cArr[8] ^ 13);
        cArr[7] = (char) (cArr[4] ^ 29);
        cArr[6] = (char) (cArr[4] ^ 22);
        cArr[3] = (char) (cArr[10] ^ 16);
        cArr[2] = (char) (cArr[7] ^ 6);
        cArr[9] = (char) (cArr[1] ^ 6);
        Checks.requireNonNullParam(sessionTracker, new String(cArr).intern());
        sessionTracker.state = ContentType2.RESPONSE;
        // The status code comes from the wrapped raw response, so both response and rawResponse
        // must be non-null when invoke runs.
        int i = this.response.rawResponse.code;
        String str = this.prefix;
        char[] cArr2 = new char[8];
        cArr2[4] = (char) (0x1450 ^ 0x1435);
        cArr2[1] = (char) (cArr2[4] ^ 4);
        cArr2[7] = (char) (cArr2[4] ^ 69);
        cArr2[6] = (char) (cArr2[4] ^ 95);
        cArr2[0] = (char) (cArr2[4] ^ 35);
        cArr2[3] = (char) (cArr2[4] ^ 9);
        cArr2[2] = (char) (cArr2[0] ^ 47);
        cArr2[5] = (char) (cArr2[2] ^ 13);
        // Example: prefix "Depot" and code 503 give "Depot", then the fixed infix, then "503". A
        // null prefix becomes the text "null" through string concatenation.
        sessionTracker.setName(str + new String(cArr2).intern() + i);
        sessionTracker.config = AccountType.ERROR;
        return Defaults2.INSTANCE;
    }
}
