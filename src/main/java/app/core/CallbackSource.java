/*
 * Declares a source of callback items that also exposes an account node, a name, a token, active
 * and connected flags, and setters for a handler and a listener.
 */
package app.core;

import com.jaldavik.kernel.CallbackItem;

import java.util.List;

public interface CallbackSource {
    List<CallbackItem> getCallbacks();

    Node getAccount();

    void setHandler(TanMediaEntry handler);

    String getName();

    String getToken();

    boolean isActive();

    boolean isConnected();

    void setListener(DepotKey2 listener);
}
