/*
 * Provides a factory that, after null checks on the scope and request, builds a SessionManager2
 * from three collaborators fetched from the scope: an EntryDao, a Repository and a
 * ScheduledActionLauncher. Each lookup passes null as the first and third arguments and the
 * ServiceRegistry-wrapped class as the key. One shared INSTANCE is created after
 * Bootstrap.ensureInitialized runs in the static block.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.ServiceRegistry;
import app.core.DependencyScope;
import app.core.EntryDao;
import app.core.LambdaBase;
import app.core.Repository;
import app.core.Request;
import app.core.ScheduledActionLauncher;
import app.core.SessionManager2;
import app.core.TwoArgFunction;

/**
 * Factory lambda that composes a {@link SessionManager2} from an {@link EntryDao},
 * a {@link Repository} and a {@link ScheduledActionLauncher} resolved in the scope.
 */
public final class ServiceBundleFactory3 extends LambdaBase implements TwoArgFunction {
    /**
     * The factory keeps no state, so this single instance is shared.
     */
    public static final ServiceBundleFactory3 INSTANCE;

    static {
        Bootstrap.ensureInitialized();
        INSTANCE = new ServiceBundleFactory3();
    }

    public ServiceBundleFactory3() {
        super(2);
    }

    @Override
    public final Object create(Object scopeObject, Object paramsObject) {
        DependencyScope form = (DependencyScope) scopeObject;
        Request request = (Request) paramsObject;
        // Label for the scope's null check, twelve characters chained by XOR from slot 4.
        char[] chars = new char[12];
        chars[4] = (char) (0xfffff037 ^ 0xfffff044);
        chars[10] = (char) (chars[4] ^ 0x1f);
        chars[1] = (char) (chars[10] ^ 0x18);
        chars[7] = (char) (chars[10] ^ 5);
        chars[6] = (char) (chars[7] ^ 0x1a);
        chars[5] = (char) (chars[6] ^ 0x57);
        chars[3] = (char) (chars[6] ^ 0x1a);
        chars[11] = (char) (chars[3] ^ 0xc);
        chars[0] = (char) (chars[5] ^ 0);
        chars[8] = (char) (chars[10] ^ 2);
        chars[9] = (char) (chars[11] ^ 2);
        chars[2] = (char) (chars[6] ^ 0x1b);
        Checks.requireNonNullParam(form, new String(chars).intern());
        char[] chars1 = new char[2];
        chars1[0] = (char) (0x33b3 ^ 0x33da);
        chars1[1] = (char) (chars1[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(chars1).intern());
        // The three lookups run in argument order, EntryDao first. Each result is cast to the
        // expected type, so a scope binding of another type fails here with a ClassCastException.
        return new SessionManager2((EntryDao) form.get(null, ServiceRegistry.wrap(EntryDao.class), null), (Repository) form.get(null, ServiceRegistry.wrap(Repository.class), null),
                (ScheduledActionLauncher) form.get(null, ServiceRegistry.wrap(ScheduledActionLauncher.class), null));
    }
}
