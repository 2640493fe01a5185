/*
 * Turns a Scope2 and a Request into a new EntryStore3 on each apply. It pairs the application's
 * cipherHelper value with an EntryStore2 looked up from the scope. The application comes from the
 * constructor and is read only when apply is called. The static initializer runs
 * Bootstrap.ensureInitialized when the class loads.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.Checks;
import app.core.CipherHelper;
import app.core.Combiner;
import app.core.EntryStore2;
import app.core.EntryStore3;
import app.core.Request;
import app.core.Scope2;
import app.core.JavaClassRefs;
import app.core.we2;

public final class ConfigFactory extends we2 implements Combiner {

    public final DepotApplication application;

    static {
        Bootstrap.ensureInitialized();
    }

    public ConfigFactory(DepotApplication application) {
        // 2 matches the two arguments that apply receives.
        super(2);
        this.application = application;
    }

    @Override
    public Object apply(Object param1, Object param2) {
        Scope2 scope2 = (Scope2) param1;
        Request request = (Request) param2;
        // Twelve characters form the name given to the scope null check. Each is derived by XOR
        // from an earlier one, starting at index 8.
        char[] scopeChars = new char[12];
        scopeChars[8] = (char) (0x3aeb ^ 0x3a85);
        scopeChars[9] = (char) (scopeChars[8] ^ 9);
        scopeChars[0] = (char) (scopeChars[9] ^ 0x43);
        scopeChars[2] = (char) (scopeChars[9] ^ 0xf);
        scopeChars[6] = (char) (scopeChars[9] ^ 0x14);
        scopeChars[5] = (char) (scopeChars[0] ^ 0);
        scopeChars[4] = (char) (scopeChars[2] ^ 0x1b);
        scopeChars[11] = (char) (scopeChars[9] ^ 2);
        scopeChars[3] = (char) (scopeChars[6] ^ 0x1a);
        scopeChars[1] = (char) (scopeChars[8] ^ 0x1a);
        scopeChars[7] = (char) (scopeChars[0] ^ 0x4d);
        scopeChars[10] = (char) (scopeChars[9] ^ 0xb);
        Checks.requireNonNullParam(scope2, new String(scopeChars).intern());
        char[] requestChars = new char[2];
        requestChars[0] = (char) (0x3823 ^ 0x384a);
        requestChars[1] = (char) (requestChars[0] ^ 0x1d);
        Checks.requireNonNullParam(request, new String(requestChars).intern());
        // Java evaluates constructor arguments left to right, so the cipherHelper value is fetched
        // before the EntryStore2 lookup in the scope.
        return new EntryStore3((CipherHelper) application.cipherHelper.getValue(), (EntryStore2) scope2.get(null, JavaClassRefs.of(EntryStore2.class), null));
    }
}
