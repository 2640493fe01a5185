/*
 * Adapts a Function1 to a LiveData Observer and forwards each onChanged value to it. Equality and
 * hash code come from the wrapped function, so two wrappers around the same function count as one
 * observer.
 */
package de.jaldavik.sdepot.feature.login;

import app.core.Checks;
import kotlin.jvm.functions.Function1;
import app.core.FunctionHolder;
import androidx.lifecycle.Observer;

public final class ObserverWrapper implements Observer, FunctionHolder {
    public final Function1 observerFunction;

    public ObserverWrapper(Function1 observerFunction) {
        this.observerFunction = observerFunction;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return observerFunction;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another object that is both an Observer and a FunctionHolder whose
        // delegate equals this function. A plain Observer is never equal.
        boolean isObserver = other instanceof Observer;
        boolean equal = false;
        if (isObserver && other instanceof FunctionHolder) {
            kotlin.Function wrapped = ((FunctionHolder) other).getFunctionDelegate();
            equal = Checks.nullSafeEquals(observerFunction, wrapped);
        }
        return equal;
    }

    @Override
    public final void onChanged(Object value) {
        observerFunction.invoke(value);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the same function that equals compares, which keeps it consistent
        // with equals.
        return observerFunction.hashCode();
    }
}
