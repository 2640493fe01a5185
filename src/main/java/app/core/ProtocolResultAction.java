/*
 * Turns a successful depot response into a protocol entry: transform marks the SessionTracker it
 * receives as a RESPONSE and names it with the response body's text.
 */
package app.core;

import de.jaldavik.libsfservices.deka_connect_plus.model.DepotResponseDekaConnect;

import java.util.List;

public final class ProtocolResultAction extends Lambda implements Transformer {
    public final ApiResponse<List<DepotResponseDekaConnect>> response;

    public ProtocolResultAction(ApiResponse<List<DepotResponseDekaConnect>> response) {
        super(1);
        this.response = response;
    }

    @Override
    public final Object transform(Object o) {
        SessionTracker tracker = (SessionTracker) o;
        char[] cs = new char[11];
        cs[0] = (char) (0xffffcbc3 ^ 0xffffcbe7);
        cs[6] = (char) (cs[0] ^ 0x41);
        cs[7] = (char) (cs[6] ^ 0xb);
        cs[1] = (char) (cs[6] ^ 0x11);
        cs[9] = (char) (cs[6] ^ 0x17);
        cs[3] = (char) (cs[7] ^ 7);
        cs[4] = (char) (cs[9] ^ 1);
        cs[2] = (char) (cs[0] ^ 0x4c);
        cs[8] = (char) (cs[7] ^ 0x1a);
        cs[10] = (char) (cs[6] ^ 0x1c);
        cs[5] = (char) (cs[6] ^ 0x41);
        Checks.requireNonNullParam(tracker, new String(cs).intern());
        tracker.state = ContentType2.RESPONSE;
        // String.valueOf yields "null" for a missing body, so this entry always gets a name even
        // when getDepots saved an empty list because the body was null.
        tracker.name = String.valueOf((Object) response.body);
        return Defaults2.INSTANCE;
    }
}
