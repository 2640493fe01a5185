package app.core;

import com.google.android.gms.internal.gtm.zzbx;

import java.util.ArrayList;

public class TagContainerHolder {
    public final Dispatcher5 config;
    public final ComponentRegistry manager;
    public boolean enabled;

    public final ArrayList listeners;
    public final zzbx source;

    /**
     * Reads a dispatcher and a cookie marker from the source, passes the dispatcher through
     * Checks2.checkNotNull before storing it as config, and hands this holder to the registry
     * before source is assigned.
     */
    public TagContainerHolder(zzbx source) {
        Dispatcher5 dispatcher = source.zzd();
        CookieMarker cookieMarker = source.zzr();
        Checks2.checkNotNull(dispatcher);
        config = dispatcher;
        listeners = new ArrayList<>();
        ComponentRegistry manager = new ComponentRegistry(this, cookieMarker);
        // The registry is marked active before it is stored in the manager field.
        manager.active = true;
        this.manager = manager;
        this.source = source;
    }
}
