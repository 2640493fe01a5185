/*
 * A zero-argument function that, when invoked, looks up the scope bound to the captured
 * ComponentCallbacks and resolves a ComponentInstance from it, handing over the stored ResultTask
 * as the scope provider.
 */
package app.core;

import android.content.ComponentCallbacks;

public final class ComponentDependencyResolver extends FunctionBase implements ResultTask {
    public final ComponentCallbacks $this_buildScope;
    public final ResultTask $scopeProvider;

    public ComponentDependencyResolver(
            ComponentCallbacks $this$buildScope,
            ResultTask scopeProvider) {
        super(0);
        this.$this_buildScope = $this$buildScope;
        $scopeProvider = scopeProvider;
    }

    @Override
    public final Object invoke() {
        Scope2 $this$buildScope = LazyFactory.scopeOf($this_buildScope);
        ClassRef capturedType = ServiceRegistry.wrap(ComponentInstance.class);
        return $this$buildScope.resolve($scopeProvider, capturedType, null);
    }
}
