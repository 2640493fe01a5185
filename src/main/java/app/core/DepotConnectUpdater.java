/*
 * Transformer queued on the EventBatch after a successful depot request; when applied, it marks
 * the SessionTracker as a RESPONSE and stores the pretty-printed response body as its name.
 */
package app.core;

import de.jaldavik.libsfservices.deka_connect_plus.model.DepotResponseDekaConnect;

import java.util.List;

public final class DepotConnectUpdater extends we2 implements Transformer {
    public final ApiResponse<List<DepotResponseDekaConnect>> response;

    public DepotConnectUpdater(ApiResponse<List<DepotResponseDekaConnect>> response) {
        super(1);
        this.response = response;
    }

    @Override
    public final Object transform(Object o) {
        SessionTracker record = (SessionTracker) o;
        record.state = ContentType2.RESPONSE;
        // String.valueOf turns a null body into the text "null" before it is pretty-printed.
        record.name = FintsCodec.prettyPrint(String.valueOf((Object) response.body), false);
        return Defaults2.INSTANCE;
    }
}
