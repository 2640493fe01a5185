/*
 * Abstract reference base that makes Bootstrap initialize before any instance exists. It passes
 * NoReceiver.instance and a flag of 0 to ResolvableReference.
 */
package app.core;

import app.monitor.Bootstrap;

public abstract class ReflectiveSpec extends ResolvableReference {
    static {
        // Runs once when the class initializes, before any subclass constructor.
        Bootstrap.ensureInitialized();
    }

    public ReflectiveSpec(Class klass, String name, String signature) {
        super(NoReceiver.instance, klass, name, signature, 0);
    }
}
