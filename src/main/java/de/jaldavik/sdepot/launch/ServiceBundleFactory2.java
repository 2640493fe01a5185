/*
 * Builds a config OAuth service from the application's connection key and the scope's ApiSession,
 * after null-checking the scope and request. The ApiSession it needs is of the type that
 * EndpointConfigFactory returns.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.ApiSession;
import app.core.Checks;
import app.core.ServiceRegistry;
import app.core.Combiner;
import app.core.BevestorConfigOAuthService;
import app.core.FintsConnectionKey;
import app.core.Lambda;
import app.core.Request;
import app.core.Scope2;

public final class ServiceBundleFactory2 extends Lambda implements Combiner {
    static {
        Bootstrap.ensureInitialized();
    }

    /**
     * Read at call time for its config key.
     */
    public final DepotApplication application;

    public ServiceBundleFactory2(DepotApplication application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        Scope2 receiver = (Scope2) p1;
        Request p3 = (Request) p2;
        {
            char[] chars = new char[13];
            chars[1] = (char) (0x5740 ^ 0x5734);
            chars[8] = (char) (chars[1] ^ 0x17);
            chars[10] = (char) (chars[1] ^ 0x1b);
            chars[12] = (char) (chars[1] ^ 0xd);
            chars[4] = (char) (chars[8] ^ 0x10);
            chars[0] = (char) (chars[10] ^ 0x4b);
            chars[5] = (char) (chars[4] ^ 0x57);
            chars[2] = (char) (chars[1] ^ 0x1c);
            chars[3] = (char) (chars[4] ^ 0x1a);
            chars[11] = (char) (chars[5] ^ 0x56);
            chars[7] = (char) (chars[2] ^ 9);
            chars[6] = (char) (chars[0] ^ 0x42);
            chars[9] = (char) (chars[12] ^ 0xd);
            // Assembles the label from XOR-linked chars and checks receiver before any lookup.
            Checks.requireNonNullParam(receiver, new String(chars).intern());
        }
        {
            char[] chars = new char[2];
            chars[0] = (char) (0xffffdabc ^ 0xffffdad5);
            chars[1] = (char) (chars[0] ^ 0x1d);
            Checks.requireNonNullParam(p3, new String(chars).intern());
        }
        // The key holder's getValue is called on each apply. Both casts throw ClassCastException
        // if the held objects have other types.
        return new BevestorConfigOAuthService((FintsConnectionKey) application.bevestorConfigKey.getValue(), (ApiSession) receiver.get(null, ServiceRegistry.wrap(ApiSession.class), null));
    }
}
