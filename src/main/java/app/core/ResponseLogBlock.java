/*
 * Log entry callback, applied through EventBatch.track like the other blocks, that marks a
 * SessionTracker as a response entry and names it with the text form of the ApiResponse body.
 * getDepots tracks it right after a successful response, before any depot is matched.
 */
package app.core;

import de.jaldavik.libsfservices.sbroker.model.SBrokerDepotSetupResponse;

/* compiled from: SBrokerDepotUpdateSetupRequest.kt */
public final class ResponseLogBlock extends Lambda implements Transformer {
    public final ApiResponse<SBrokerDepotSetupResponse> $response;

    public ResponseLogBlock(ApiResponse<SBrokerDepotSetupResponse> response) {
        super(1);
        this.$response = response;
    }

    @Override
    public final Object transform(Object p1) {
        SessionTracker obj = (SessionTracker) p1;
        char[] entityId = new char[11];
        entityId[8] = (char) (0x2315^0x2361);
        entityId[5] = (char) (entityId[8] ^ 0x50);
        entityId[2] = (char) (entityId[5] ^ 0x4c);
        entityId[1] = (char) (entityId[2] ^ 0x1c);
        entityId[9] = (char) (entityId[8] ^ 6);
        entityId[4] = (char) (entityId[2] ^ 0x1b);
        entityId[7] = (char) (entityId[4] ^ 0x1d);
        entityId[6] = (char) (entityId[8] ^ 0x11);
        entityId[10] = (char) (entityId[4] ^ 0xa);
        entityId[3] = (char) (entityId[8] ^ 0x1d);
        entityId[0] = (char) (entityId[2] ^ 0x4c);

        Checks.requireNonNullParam(obj, new String(entityId).intern());
        obj.state = ContentType2.RESPONSE;
        // Only the body is logged; the status code of the response does not appear in this entry.
        obj.name = String.valueOf((Object) $response.body);

        return Defaults2.INSTANCE;
    }
}
