package app.core;

import monitor.Bootstrap;

public interface SessionHolder {
    /**
     * Bootstrap.init() runs once, when the interface is initialized, for example on the first read
     * of this field.
     */
    boolean BOOTSTRAPPED = bootstrap();

    static boolean bootstrap() {
        Bootstrap.init();
        return true;
    }

    SelfTrueValue getSession();

    boolean isReady();
}
