package app.core;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/**
 * Settings a Play services client is built with: the account, the scopes it needs, the package
 * and class it acts for, and the sign-in session it belongs to.
 */
public final class ClientOptions {
    public final Account account;
    public final Set<Scope> scopes;
    public final String packageName;
    public final String className;
    public Integer sessionId;
    public ApiRegistration.ApiOptions options;

    public ClientOptions(Account account, Set<Scope> scopes, String packageName, String className) {
        this.account = account;
        this.scopes = scopes;
        this.packageName = packageName;
        this.className = className;
    }

    public static final class Builder {
        public Account account;
        public androidx.collection.ArraySet<Scope> scopes;
        public String realm;
        public String token;
    }
}
