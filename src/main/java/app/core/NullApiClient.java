/*
 * ApiClient and ServiceConnection whose query methods return neutral values: false, 0, null, an
 * empty scope set or an empty feature array. setScopes and connect do nothing. The remaining
 * methods end with throw null, which raises NullPointerException, so callers must not rely on
 * them.
 */
package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public final class NullApiClient implements ApiRegistration.ApiClient, ServiceConnection {
    @Override
    public void setScopes(AccountService2 delegate, Set<Scope> scopes) {
    }

    @Override
    public boolean isConnected() {
        // The result of Thread.currentThread() is discarded; the call always ends with
        // NullPointerException.
        Thread.currentThread();
        throw null;
    }

    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public String getStartServiceAction() {
        return null;
    }

    @Override
    public String getEndpointPackageName() {
        Checks2.checkNotNull(null);
        // If checkNotNull returns, this throw still ends the call with NullPointerException.
        throw null;
    }

    @Override
    public void connect(ConfigWrapper configWrapper) {
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public boolean requiresAccount() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public Set<Scope> getScopes() {
        // Returns the shared immutable empty set, so a caller that tries to add scopes gets an
        // UnsupportedOperationException.
        return Collections.emptySet();
    }

    @Override
    public ExpiringToken[] getAvailableFeatures() {
        // Returns a new zero-length array on each call, never null.
        return new ExpiringToken[0];
    }

    @Override
    public void setAccountName(String accountName) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public void setConnectionCallbacks(ServiceClient3.ResponseCallback connectionCallbacks) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public void disconnect() {
        throw null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Both ServiceConnection callbacks throw, so binding this object as a real connection
        // fails at the first callback.
        throw null;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        throw null;
    }
}
