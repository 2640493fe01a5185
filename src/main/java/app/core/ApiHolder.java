package app.core;

import android.accounts.Account;
import android.content.Context;

import androidx.collection.ArraySet;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

/**
 * A client of one Play services API, as the connection manager sees it: the application context,
 * the API and its options, the key the manager maps the connection under, and the instance number
 * the manager handed out for it. Subclasses (ApiClient2) add the calls they send.
 */
public abstract class ApiHolder<O extends ApiRegistration.ApiOptions> {
    /** The application context of the context the client was made with. */
    public final Context sharedConfig;
    /** The account name handed to clients that take one (and the attribution tag of the key), or null. */
    public final String accountName;
    public final ApiRegistration<O> builderHolder;
    public final O options;
    /** The key the connection manager maps this client's connection under. */
    public final ApiKey<O> key;
    /** The number the connection manager handed out for this client instance. */
    public final int apiVersion;
    public final ApiConnectionManager connectionManager;

    protected ApiHolder(Context context, ApiRegistration<O> api, O options, String attributionTag) {
        Checks2.checkNotNullWithMessage(context, "Null context is not permitted.");
        Checks2.checkNotNullWithMessage(api, "Api must not be null.");
        this.sharedConfig = context.getApplicationContext();
        this.accountName = attributionTag;
        this.builderHolder = api;
        this.options = options;
        this.key = new ApiKey<>(api, options, attributionTag);
        ApiConnectionManager manager = ApiConnectionManager.getInstance(this.sharedConfig);
        this.connectionManager = manager;
        this.apiVersion = manager.nextRequestId.getAndIncrement();
    }

    /**
     * The client settings of a new connection: the account of the options (the signed-in account
     * for sign-in options, the explicit account for account options), the scopes granted to a
     * signed-in account, and the calling context's class and package names.
     */
    public ClientOptions.Builder builder() {
        ClientOptions.Builder builder = new ClientOptions.Builder();
        O currentOptions = this.options;
        Account account = null;
        ArraySet<Scope> scopes = new ArraySet<>();
        if (currentOptions instanceof ApiRegistration.ApiOptions.SignInOptions) {
            GoogleSignInAccount signInAccount = ((ApiRegistration.ApiOptions.SignInOptions) currentOptions).getSignInAccount();
            if (signInAccount != null) {
                account = signInAccount.getAccount();
                scopes.addAll(signInAccount.getGrantedScopes());
            }
        }
        if (account == null && currentOptions instanceof ApiRegistration.ApiOptions.AccountOptions) {
            account = ((ApiRegistration.ApiOptions.AccountOptions) currentOptions).getAccount();
        }
        builder.account = account;
        builder.scopes = scopes;
        builder.realm = this.sharedConfig.getClass().getName();
        builder.token = this.sharedConfig.getPackageName();
        return builder;
    }
}
