/*
 * Builds a new RefreshFintsAccessService on each apply from a DepotRepository and three services
 * held in the scope. No Checks calls run here. The repository is obtained through
 * ViewUtils2.resolveService, which receives the scope and the request, each with a name. The other
 * three services come from plain lookups by class. A single shared INSTANCE is created in the
 * static initializer after Bootstrap.ensureInitialized returns.
 */
package de.jaldavik.sdepot.launch;

import app.monitor.Bootstrap;

import app.core.AccessParameterRefresher;
import app.core.Combiner;
import app.core.DepotRepository;
import app.core.RefreshUseCase;
import app.core.RefreshFintsAccessService;
import app.core.Request;
import app.core.Scope2;
import app.core.SettingsStore;
import app.core.ViewUtils2;
import app.core.JavaClassRefs;
import app.core.we2;

public final class ModuleFactory extends we2 implements Combiner {

    /**
     * The class has no fields, so one instance can serve every caller. It is assigned only after
     * Bootstrap.ensureInitialized has returned.
     */
    public static final ModuleFactory INSTANCE;

    static {
        Bootstrap.ensureInitialized();
        INSTANCE = new ModuleFactory();
    }

    public ModuleFactory() {
        super(2);
    }

    @Override
    public Object apply(Object param1, Object param2) {
        Scope2 scope = (Scope2) param1;
        Request request = (Request) param2;
        // The two names built here are not used in null checks. They go to resolveService, each
        // placed right after the value it labels.
        char[] scopeChars = new char[13];
        scopeChars[10] = (char) (0x722b ^ 0x7244);
        scopeChars[1] = (char) (scopeChars[10] ^ 0x1b);
        scopeChars[4] = (char) (scopeChars[10] ^ 0x1c);
        scopeChars[12] = (char) (scopeChars[10] ^ 0x16);
        scopeChars[5] = (char) (scopeChars[12] ^ 0x5d);
        scopeChars[0] = (char) (scopeChars[12] ^ 0x5d);
        scopeChars[3] = (char) (scopeChars[0] ^ 0x4d);
        scopeChars[9] = (char) (scopeChars[1] ^ 0);
        scopeChars[7] = (char) (scopeChars[12] ^ 0x18);
        scopeChars[6] = (char) (scopeChars[7] ^ 7);
        scopeChars[2] = (char) (scopeChars[5] ^ 0x4c);
        scopeChars[8] = (char) (scopeChars[1] ^ 0x17);
        scopeChars[11] = (char) (scopeChars[12] ^ 0xb);
        String scopeName = new String(scopeChars).intern();
        char[] requestChars = new char[2];
        requestChars[0] = (char) (0xffff9aa7 ^ 0xffff9ace);
        requestChars[1] = (char) (requestChars[0] ^ 0x1d);
        // Only the repository is resolved this way, and the last two arguments are null. The
        // result is cast to DepotRepository.
        DepotRepository repository = (DepotRepository) ViewUtils2.resolveService(scope, scopeName, request, new String(requestChars).intern(), DepotRepository.class, null, null);
        // The three remaining services are plain lookups by class reference, with the first and
        // third arguments null.
        SettingsStore settingsStore = (SettingsStore) scope.get(null, JavaClassRefs.of(SettingsStore.class), null);
        AccessParameterRefresher accessParameterRefresher = (AccessParameterRefresher) scope.get(null, JavaClassRefs.of(AccessParameterRefresher.class), null);
        RefreshUseCase hbciAccessRefresher = (RefreshUseCase) scope.get(null, JavaClassRefs.of(RefreshUseCase.class), null);
        // The constructor takes RefreshUseCase before AccessParameterRefresher, the reverse
        // of the lookup order above. Keep arguments matched by type, not by position.
        return new RefreshFintsAccessService(repository, settingsStore, hbciAccessRefresher, accessParameterRefresher);
    }

}
