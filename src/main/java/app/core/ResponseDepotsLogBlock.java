/*
 * Log entry callback that marks a SessionTracker as a response entry and names it with the text
 * form of the captured ApiResponse body. getDepots tracks it after all matched depots are saved,
 * so it closes the protocol of a successful update.
 */
package app.core;

import de.jaldavik.libsfservices.sbroker.model.SBrokerDepotSetupResponse;

/* compiled from: SBrokerDepotUpdateSetupRequest.kt */
public final class ResponseDepotsLogBlock extends Lambda implements Transformer {
    public final ApiResponse<SBrokerDepotSetupResponse> $response;

    public ResponseDepotsLogBlock(ApiResponse<SBrokerDepotSetupResponse> response) {
        super(1);
        this.$response = response;
    }

    @Override
    public final Object transform(Object p1) {
        SessionTracker obj = (SessionTracker) p1;
        char[] entityId = new char[11];
        entityId[7] = (char) (0x2a6b^0x2a05);
        entityId[6] = (char) (entityId[7] ^ 0xb);
        entityId[10] = (char) (entityId[7] ^ 0x17);
        entityId[2] = (char) (entityId[6] ^ 0xd);
        entityId[1] = (char) (entityId[6] ^ 0x11);
        entityId[8] = (char) (entityId[6] ^ 0x11);
        entityId[0] = (char) (entityId[10] ^ 0x5d);
        entityId[9] = (char) (entityId[6] ^ 0x17);
        entityId[4] = (char) (entityId[0] ^ 0x57);
        entityId[5] = (char) (entityId[10] ^ 0x5d);
        entityId[3] = (char) (entityId[10] ^ 0x10);

        Checks.requireNonNullParam(obj, new String(entityId).intern());
        obj.state = ContentType2.RESPONSE;
        // String.valueOf on an Object yields the text null when the body is null, so a missing
        // body still produces a named entry instead of throwing.
        obj.name = String.valueOf((Object) $response.body);

        return Defaults2.INSTANCE;
    }
}
