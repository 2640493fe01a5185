/*
 * Combines a Scope2 and a Request into a new ActionFactory on each call to apply. The application
 * given to the constructor supplies the first ActionFactory argument through its scoreThreshold
 * holder, and the DataSource and Controller come from the scope. The class initializer calls
 * Bootstrap.ensureInitialized before any instance can be created.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.ActionFactory;
import app.core.AppConfig;
import app.core.Checks;
import app.core.Combiner;
import app.core.ConnectorConfigFactory;
import app.core.Controller;
import app.core.DataSource;
import app.core.Request;
import app.core.Scope2;
import app.core.JavaClassRefs;
import app.core.we2;

/**
 * Builds an {@link ActionFactory} from the application's lazily created value and two scope dependencies.
 */
public final class ComponentFactory extends we2 implements Combiner {

    /**
     * Only scoreThreshold is read from this, and only when apply runs, so the value is fetched on
     * every call rather than once at construction.
     */
    public final DepotApplication application;

    static {
        Bootstrap.ensureInitialized();
    }

    public ComponentFactory(DepotApplication application) {
        // Passes 2 to the base constructor, the same count as the parameters apply takes.
        super(2);
        this.application = application;
    }

    @Override
    public Object apply(Object param1, Object param2) {
        // A wrong argument type fails here with ClassCastException. A null argument passes the
        // cast unchanged and reaches the null check below.
        Scope2 scope = (Scope2) param1;
        Request request = (Request) param2;
        // Each character is derived by XOR, from the constant or from an earlier character. The
        // interned string is the parameter name handed to the scope null check.
        char[] scopeChars = new char[13];
        scopeChars[7] = (char) (0xfffff34d ^ 0xfffff32c);
        scopeChars[3] = (char) (scopeChars[7] ^ 8);
        scopeChars[1] = (char) (scopeChars[3] ^ 0x1d);
        scopeChars[0] = (char) (scopeChars[7] ^ 0x45);
        scopeChars[8] = (char) (scopeChars[7] ^ 2);
        scopeChars[12] = (char) (scopeChars[8] ^ 0x1a);
        scopeChars[10] = (char) (scopeChars[1] ^ 0x1b);
        scopeChars[6] = (char) (scopeChars[7] ^ 7);
        scopeChars[11] = (char) (scopeChars[8] ^ 0x11);
        scopeChars[2] = (char) (scopeChars[11] ^ 0x1a);
        scopeChars[5] = (char) (scopeChars[6] ^ 0x42);
        scopeChars[4] = (char) (scopeChars[1] ^ 7);
        scopeChars[9] = (char) (scopeChars[0] ^ 0x50);
        Checks.requireNonNullParam(scope, new String(scopeChars).intern());
        char[] requestChars = new char[2];
        requestChars[0] = (char) (0x6ecf ^ 0x6ea6);
        requestChars[1] = (char) (requestChars[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(requestChars).intern());
        AppConfig session = DepotApplication.session;
        // getValue is called on each apply and its result is cast to ConnectorConfigFactory before
        // any scope lookup runs.
        ConnectorConfigFactory value = (ConnectorConfigFactory) application.scoreThreshold.getValue();
        // Both lookups pass only the class reference, with the first and third arguments null. The
        // results go to ActionFactory in this order, after the value above.
        DataSource dataSource = (DataSource) scope.get(null, JavaClassRefs.of(DataSource.class), null);
        Controller controller = (Controller) scope.get(null, JavaClassRefs.of(Controller.class), null);
        return new ActionFactory(value, dataSource, controller);
    }
}
