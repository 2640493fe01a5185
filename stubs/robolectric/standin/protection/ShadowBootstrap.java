package standin.protection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A stand-in for the native app-protection library (Robolectric shadow): the library can't be had
 * on a JVM, so the bootstrap in every static block loads nothing and starts no reporter.
 */
@Implements(className = "app.monitor.Bootstrap")
public class ShadowBootstrap {
    @Implementation
    protected static void prepareEnvironment() {
    }
}
