/*
 * Resolves SourceProvider3 again on every invoke call: ServiceRegistry wraps the class and the
 * stored scope resolves it, with null for the other two arguments. Nothing is cached.
 */
package app.core;

import app.core.we2;
import app.core.ClassRef;

/**
 * Resolves the service from the scope when invoked.
 */
public final class LazyServiceResolver2 extends we2 implements ResultTask {
    public final  Scope2 scope;
    public LazyServiceResolver2(Scope2 scope) {
        super(0);
        this.scope = scope;
    }
    @Override
    public final Object invoke() {
        ClassRef  service = ServiceRegistry.wrap(SourceProvider3.class);
        return scope.resolve(null, service, null);
    }
}
