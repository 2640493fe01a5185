/*
 * Resolves a ComponentInstance lazily: invoke gets the scope tied to the stored
 * ComponentCallbacks, wraps the ComponentInstance class as a ClassRef, and asks the scope for it
 * with the stored parameter task and a null third argument.
 */
package app.core;

import android.content.ComponentCallbacks;

public final class ComponentInjector
extends FunctionBase
implements ResultTask {
    public final ComponentCallbacks callbacks;
    public final ResultTask parameters;

    public ComponentInjector(ComponentCallbacks componentCallbacks, DeviceIdentificationInvoker deviceIdentificationInvoker) {
        super(0);
        this.callbacks = componentCallbacks;
        this.parameters = deviceIdentificationInvoker;
    }

    @Override
    public final Object invoke() {
        Scope2 scope = LazyFactory.getScope(this.callbacks);
        ClassRef classHandle = ServiceRegistry.wrap(ComponentInstance.class);
        ResultTask resultTask = this.parameters;
        return scope.get(resultTask, classHandle, null);
    }
}
