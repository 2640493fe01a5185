/*
 * Keeps the state of a suspended call: a step label, the last result and slots for a service, a
 * config list and a supplier. Each resume stores the incoming value and re-enters owner.sync with
 * this same object as its last argument, so sync reads the stored state from it.
 */
package app.core;

import java.util.List;

@LambdaDebugMetadata(c = "de.jaldavik.core.configuration.implementation.RemoteConfigurationService", f = "RemoteConfigurationService.kt", l = {29, 33, 37}, m = "fetchRemoteConfiguration")
public final class RemoteConfigContinuation extends SubscriptionHolder {
    public int label;
    public final AccountSyncTask owner;
    public Object result;
    public AccountSyncTask service;
    public List configs;
    public ResultTask lazySupplier;

    public RemoteConfigContinuation(AccountSyncTask operationconfigurationservice, Continuation2<? super RemoteConfigContinuation> continuation2) {
        super((Continuation2) continuation2);
        owner = operationconfigurationservice;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        int i = label;
        // OR with Integer.MIN_VALUE sets only bit 31. For example, label 2 becomes 0x80000002, and
        // the low bits still hold 2.
        label = i | Integer.MIN_VALUE;
        return owner.sync(null, null, null, null, this);
    }
}
