/*
 * Builds an AccessParameterRefresher from six collaborators taken from the scope, working as a
 * two-argument factory whose shared instance is created after Bootstrap setup. Unlike its sibling
 * factories, apply makes no null checks through Checks. The session manager is fetched with
 * ViewUtils2.resolveService, which receives the scope, the request and a name for each. The other
 * five collaborators are resolved directly by class, in an order that differs from the
 * constructor's argument order.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.AccessParameterRefresher;
import app.core.ActionFactory;
import app.core.Combiner;
import app.core.DataSource2;
import app.core.EntryStore2;
import app.core.EntryStore3;
import app.core.Lambda;
import app.core.Request;
import app.core.Scope2;
import app.core.ServiceRegistry;
import app.core.SessionManager2;
import app.core.ViewUtils2;

public final class ShellFactory extends Lambda implements Combiner {

    public static final ShellFactory instance;

    static {
        Bootstrap.ensureInitialized();
        instance = new ShellFactory();
    }

    public ShellFactory() {
        super(2);
    }

    @Override
    public final Object apply(Object scopeArg, Object requestArg) {
        Scope2 scope = (Scope2) scopeArg;
        Request request = (Request) requestArg;
        // Name handed to ViewUtils2.resolveService along with the scope. Its characters are
        // derived by XOR from a starting pair of constants, each from one set earlier.
        char[] scopeNameChars = new char[13];
        scopeNameChars[3] = (char) (0x2a05 ^ 0x2a6c);
        scopeNameChars[1] = (char) (scopeNameChars[3] ^ 0x1d);
        scopeNameChars[0] = (char) (scopeNameChars[1] ^ 0x50);
        scopeNameChars[4] = (char) (scopeNameChars[3] ^ 0x1a);
        scopeNameChars[6] = (char) (scopeNameChars[1] ^ 0x12);
        scopeNameChars[5] = (char) (scopeNameChars[1] ^ 0x50);
        scopeNameChars[9] = (char) (scopeNameChars[0] ^ 0x50);
        scopeNameChars[11] = (char) (scopeNameChars[0] ^ 0x56);
        scopeNameChars[12] = (char) (scopeNameChars[11] ^ 0xb);
        scopeNameChars[8] = (char) (scopeNameChars[9] ^ 0x17);
        scopeNameChars[2] = (char) (scopeNameChars[8] ^ 0xb);
        scopeNameChars[7] = (char) (scopeNameChars[4] ^ 0x12);
        scopeNameChars[10] = (char) (scopeNameChars[7] ^ 0xe);
        String name = new String(scopeNameChars).intern();
        char[] requestNameChars = new char[2];
        requestNameChars[0] = (char) (0x1bf9 ^ 0x1b90);
        requestNameChars[1] = (char) (requestNameChars[0] ^ 0x1d);
        // Only this lookup uses the request. The two trailing nulls are passed as they stand.
        SessionManager2 provider = (SessionManager2) ViewUtils2.resolveService(
                scope, name, request, new String(requestNameChars).intern(), SessionManager2.class, null, null);
        DataSource2 dataSource = (DataSource2) scope.resolve(null,
                ServiceRegistry.wrap(DataSource2.class), null);
        ActionFactory actionFactory = (ActionFactory) scope.resolve(null,
                ServiceRegistry.wrap(ActionFactory.class), null);
        EntryStore3 entryStore3 = (EntryStore3) scope.resolve(null,
                ServiceRegistry.wrap(EntryStore3.class), null);
        DepotApplication application = (DepotApplication) scope.resolve(null,
                ServiceRegistry.wrap(DepotApplication.class), null);
        // EntryStore2 is resolved last but is the third constructor argument, so keep the argument
        // list in its own order when editing.
        EntryStore2 entryStore2 = (EntryStore2) scope.resolve(null,
                ServiceRegistry.wrap(EntryStore2.class), null);
        return new AccessParameterRefresher(
                provider,
                dataSource,
                entryStore2,
                actionFactory,
                entryStore3,
                application);
    }
}
