/*
 * Carries the broker request's fields and nothing else. Reading goes through CREATOR, a
 * ConfigParcelCreator, and writing goes through that class's static write, so the parcel layout
 * lives in one place. Version, ids, flags, extra value and attribution tag are final. Package
 * name, binder, scopes, extras, account and both feature arrays can be replaced after
 * construction.
 */
package app.core;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

/**
 * The request a {@link ServiceClient3} sends to the service broker: which service, for which
 * package and account, with which scopes, extras and features. Written by
 * {@link ConfigParcelCreator}.
 */
public final class ClientSettings extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new ConfigParcelCreator();
    /**
     * Shared zero-length arrays; having no elements, they can be handed out without copying.
     */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final ExpiringToken[] DEFAULT_FEATURES = new ExpiringToken[0];

    public final int version;
    public final int serviceId;
    public final int sessionId;
    public String packageName;
    public IBinder binder;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public ExpiringToken[] features;
    public ExpiringToken[] knownFeatures;
    public final boolean hasFlagOne;
    public final int extraValue;
    public final boolean hasFlagTwo;
    public final String attributionTag;

    /**
     * Arrays and the Bundle are kept by reference, not copied, so later changes by the caller show
     * in this object and in what gets written.
     */
    public ClientSettings(int version, int serviceId, int sessionId, String packageName, IBinder binder, Scope[] scopes, Bundle extras, Account account, ExpiringToken[] features, ExpiringToken[] knownFeatures, boolean hasFlagOne, int extraValue, boolean hasFlagTwo, String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.sessionId = sessionId;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.features = features;
        this.knownFeatures = knownFeatures;
        this.hasFlagOne = hasFlagOne;
        this.extraValue = extraValue;
        this.hasFlagTwo = hasFlagTwo;
        this.attributionTag = attributionTag;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        ConfigParcelCreator.write(this, dest, flags);
    }
}
