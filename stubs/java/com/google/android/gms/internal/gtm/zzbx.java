// Stand-in for a Google Analytics (play-services-analytics) internal class, which the class path does not serve.
package com.google.android.gms.internal.gtm;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The analytics context: one per application, holding the app context, the worker executor, the
 * service sink and the app's analytics objects (reached by class name, as they live in app code
 * and a stand-in is built on its own).
 */
public class zzbx {
    private static zzbx instance;
    private final Context context;
    private final zzfd service;
    private Object analytics;
    private Object dispatcher;
    private ClientIdStore clientIds;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    private zzbx(Context context) {
        this.context = context;
        this.service = new zzfd(this);
    }

    public static synchronized zzbx zzg(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new zzbx(app != null ? app : context);
        }
        return instance;
    }

    public Context zza() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T zzc() {
        if (analytics == null) analytics = create("app.core.AnalyticsTagState", zzbx.class, this);
        return (T) analytics;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T zzd() {
        if (dispatcher == null) dispatcher = create("app.core.Dispatcher5", Context.class, context);
        return (T) dispatcher;
    }

    /** The clock: the app's clock singleton. */
    @SuppressWarnings("unchecked")
    public <T> T zzr() {
        try {
            return (T) Class.forName("app.core.NoCookieJar").getField("INSTANCE").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The client id store of the app. */
    public synchronized ClientIdStore zzi() {
        if (clientIds == null) clientIds = new ClientIdStore(context);
        return clientIds;
    }

    public zzfd zzf() {
        return service;
    }

    public zzfd zzm() {
        return service;
    }

    private static Object create(String name, Class<?> argType, Object arg) {
        try {
            return Class.forName(name).getConstructor(argType).newInstance(arg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
