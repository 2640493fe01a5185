/*
 * Supplies a client builder whose only override casts the given API options to ValueKey and then
 * throws, so it never returns a client.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

public final class ClientFactory2 extends ApiRegistration.ClientBuilder<SignInClientImpl, ValueKey> {
    @Override 
    public final ApiRegistration.ApiClient buildClientDeprecated(Context context, Looper looper, ClientOptions clientOptions, ApiRegistration.ApiOptions apiOptions, WeakObserverSet.Callback callback, WeakObserverSet.Listener listener) {
        ValueKey clientServices= (ValueKey) apiOptions;
        throw null;
    }
}
