/*
 * Relays connection events to a sign-in flow: the constructor keeps the context, handler, options
 * and their scope set, and the callbacks forward to connectionManager or callbacks, so both must
 * be assigned before any event arrives.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class SignInClient extends BaseServiceStub implements WeakObserverSet.Callback, WeakObserverSet.Listener {

    /**
     * Shared by every instance; the constructor always picks this factory.
     */
    public static final SessionClientBuilder defaultFactory = ScopeConstants.instance;

    public final Context context;
    public final Handler handler;
    public final Set<Scope> scopes;
    public final ClientOptions clientSettings;
    public final SessionClientBuilder clientFactory;

    /**
     * Left null by the constructor; onProgress and onFinished throw if it is unset.
     */
    public DepotSetupListener connectionManager;
    public Marker9 callbacks;

    public SignInClient(Context context, ClientHandlerParams handler, ClientOptions clientSettings) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        scopes = clientSettings.scopes;
        clientFactory = defaultFactory;
    }

    @Override
    public final void onProgress(int cause) {
        connectionManager.disconnect();
    }

    @Override
    public final void onFinished() {
        connectionManager.onResult(this);
    }

    @Override
    public final void onResult(StatusResult2 result) {
        ((ClientBase) callbacks).handleFailure(result);
    }
}
