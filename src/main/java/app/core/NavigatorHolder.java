/*
 * w0 subclass typed on Defaults2. U passes any Throwable it receives to
 * ExceptionHandlers.handleException, along with this instance's K field, and then returns true.
 */
package app.core;

import app.core.w0;

public class NavigatorHolder extends w0<Defaults2> {
    @Override
    public final boolean U(Throwable th) {
        ExceptionHandlers.handleException(this.K, th);
        return true;
    }

    protected NavigatorHolder() {
        super(null, false);
    }
}
