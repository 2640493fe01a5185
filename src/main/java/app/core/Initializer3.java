/*
 * Reading beginFlag initializes the interface, which first runs Bootstrap.ensureInitialized() and
 * then yields true.
 */
package app.core;

import app.monitor.Bootstrap;

public interface Initializer3 extends BevestorTokenAuthenticator.TokenService {
    boolean beginFlag = computeBeginFlag();

    static boolean computeBeginFlag() {
        Bootstrap.ensureInitialized();
        return true;
    }
}
