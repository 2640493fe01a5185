/*
 * Routes result callbacks for one registered API client back to its owning connection manager.
 * onResult hands each result to the owner's handler. handleFailure finds the per-API manager in
 * the owner's client map and checks that it runs on that manager's handler thread. It then stores
 * a message built from the client class name and the result, and forwards the failure.
 */
package app.core;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ClientBase implements ServiceClient3.ResponseCallback, Marker9 {
    public final ApiConnectionManager owner;
    public final ApiKey<?> api;
    public final ApiRegistration.ApiClient client;
    public boolean connecting;
    public Set<Scope> requestedScopes;
    public AccountService2 signInClient;

    public ClientBase(ApiConnectionManager owner, ApiRegistration.ApiClient client, ApiKey api) {
        this.owner = owner;
        this.signInClient = null;
        this.requestedScopes = null;
        this.connecting = false;
        this.client = client;
        this.api = api;
    }

    @Override
    public final void onResult(StatusResult2 result) {
        // Posting moves result handling off the calling thread and onto the owner's handler.
        owner.handler.post(new ResultRunnable(this, result));
    }

    public final void handleFailure(StatusResult2 connectionResult) {
        ApiConnectionManager2 apiConnectionManager2 = (ApiConnectionManager2) owner.clientMap.get(api);
        // If the API key has no entry in the client map, the failure is dropped without any
        // action.
        if (apiConnectionManager2 != null) {
            Checks2.checkThread(apiConnectionManager2.manager.handler);
            ApiRegistration.ApiClient apiClient = apiConnectionManager2.client;
            String name = apiClient.getClass().getName();
            String connectionResult2 = String.valueOf(connectionResult);
            // The extra 25 covers the two fixed fragments built below, 19 and 6 chars. For
            // example, a 20-char class name and a 10-char result text reserve 55 chars.
            StringBuilder sb = new StringBuilder(name.length() + 25 + connectionResult2.length());
            // Both fixed fragments come from XOR chains on a seed constant rather than from
            // literals; each is interned, so repeated failures share one instance.
            char[] chars = new char[19];
            chars[18] = (char) (0x2dc3 ^ 0x2de3);
            chars[3] = (char) (chars[18] ^ 73);
            chars[15] = (char) (chars[3] ^ 15);
            chars[17] = (char) (chars[3] ^ 27);
            chars[1] = (char) (chars[3] ^ 7);
            chars[4] = (char) (chars[17] ^ 21);
            chars[10] = (char) (chars[17] ^ 27);
            chars[9] = (char) (chars[1] ^ 15);
            chars[16] = (char) (chars[17] ^ 29);
            chars[11] = (char) (chars[9] ^ 13);
            chars[5] = (char) (chars[1] ^ 0);
            chars[7] = (char) (chars[10] ^ 7);
            chars[12] = (char) (chars[9] ^ 4);
            chars[14] = (char) (chars[11] ^ 76);
            chars[13] = (char) (chars[16] ^ 11);
            chars[0] = (char) (chars[12] ^ 10);
            chars[8] = (char) (chars[5] ^ 40);
            chars[2] = (char) (chars[4] ^ 52);
            chars[6] = (char) (chars[7] ^ 39);
            StringBuilder messageBuilder = sb.append(new String(chars).intern()).append(name);
            char[] chars2 = new char[6];
            chars2[1] = (char) (0x4b95 ^ 0x4be2);
            chars2[3] = (char) (chars2[1] ^ 3);
            chars2[4] = (char) (chars2[1] ^ 31);
            chars2[2] = (char) (chars2[1] ^ 30);
            chars2[5] = (char) (chars2[1] ^ 87);
            chars2[0] = (char) (chars2[1] ^ 87);
            messageBuilder.append(new String(chars2).intern()).append(connectionResult2);
            // The message is stored on the client before the failure is forwarded with a null
            // second argument.
            apiClient.setAccountName(sb.toString());
            apiConnectionManager2.handleConnectionFailure(connectionResult, null);
        }
    }
}
