/*
 * Builds CloudServiceClient instances for an API registration whose options are of type NoneKey.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

/**
 * Factory für Client-Instanz
 */
public final class ClientFactory4 extends ApiRegistration.ClientBuilder<CloudServiceClient, NoneKey> {
    @Override
    public final ApiRegistration.ApiClient buildClient(Context context, Looper looper, ClientOptions clientOptions, ApiRegistration.ApiOptions apiOptions, ItemListener itemListener, ResultHandler2 resultHandler2) {
        // The cast throws ClassCastException if apiOptions is not a NoneKey.
        NoneKey options = (NoneKey) apiOptions;
        return new CloudServiceClient(context, looper, clientOptions, options, itemListener, resultHandler2);
    }
}
