/*
 * Contract for attaching an SfBridge, passing it a challenge, handling send actions and
 * cancelling.
 */
package app.core;

import de.jaldavik.sdepot.feature.tan.pushtan.SfBridge;

public interface BridgeCallbacks {
    void attachBridge(SfBridge sfBridge);

    void setChallenge(String str);

    Defaults2 handleResponse(PushTanSendAction sendAction);

    void cancel();
}
