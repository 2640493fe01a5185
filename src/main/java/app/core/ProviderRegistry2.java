/*
 * Registry that starts with one default scope: a shared static key is created once the monitor
 * bootstrap has been initialized, and each instance builds a Scope2 for that key over its
 * ResourceRegistry, recording the scope's provider in activeChannels and the scope itself in
 * sessionCache under its key.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class ProviderRegistry2 {
    public static final StringValue defaultKey;

    public final ResourceRegistry config;
    public final HashSet<ValueProvider> activeChannels;
    public final ConcurrentHashMap sessionCache;
    public final Scope2 defaultSession;

    static {
        Bootstrap.ensureInitialized();
        char[] cArr = new char[6];
        cArr[1] = (char) (0xffffea2f ^ 0xffffea5d);
        cArr[2] = (char) (cArr[1] ^ 29);
        cArr[5] = (char) (cArr[1] ^ 45);
        cArr[3] = (char) (cArr[1] ^ 29);
        cArr[4] = (char) (cArr[1] ^ 6);
        cArr[0] = (char) (cArr[1] ^ 45);
        String str = new String(cArr).intern();
        // Created once per class load, so every registry's default scope uses this same key.
        defaultKey = new StringValue(str);
    }

    public ProviderRegistry2(ResourceRegistry config) {
        char[] cArr = new char[5];
        cArr[4] = (char) (0x4b46 ^ 0x4b28);
        cArr[1] = (char) (cArr[4] ^ 5);
        cArr[3] = (char) (cArr[1] ^ 2);
        cArr[0] = (char) (cArr[3] ^ 0x36);
        cArr[2] = (char) (cArr[3] ^ 6);
        Checks.requireNonNullParam(config, new String(cArr).intern());
        this.config = config;
        this.activeChannels = new HashSet<>();
        this.sessionCache = new ConcurrentHashMap<>();
        // The scope is built first because both of the registrations below read its fields.
        this.defaultSession = new Scope2(defaultKey, config);
        this.activeChannels.add(this.defaultSession.provider);
        this.sessionCache.put(this.defaultSession.key, this.defaultSession);
    }
}
