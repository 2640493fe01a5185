package app.core;

import de.jaldavik.sdepot.feature.tan.pushtan.SfBridge;

/**
 * Links the push-TAN bridge to the web view state: the bridge is bound as a JavaScript interface,
 * challenges go out as the view's script message, and the send action becomes the view's confirm
 * listener.
 */
public final class PushTanProvider implements BridgeCallbacks {
    public final PushTanBindable view;

    public PushTanProvider(PushTanBindable view) {
        this.view = view;
    }

    @Override
    public final void attachBridge(SfBridge sfBridge) {
        this.view.bindBridge(sfBridge);
    }

    @Override
    public final void setChallenge(String str) {
        this.view.setTitle(str);
    }

    @Override
    public final Defaults2 handleResponse(PushTanSendAction sendAction) {
        this.view.setListener(sendAction);
        return Defaults2.INSTANCE;
    }

    /** Drops every bridge bound so far, so no earlier bridge still answers the page. */
    @Override
    public final void cancel() {
        this.view.getTitleBinding().clear();
    }
}
