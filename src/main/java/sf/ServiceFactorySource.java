/*
 * Declares one accessor that returns a ServiceFactory13, so callers can obtain it without
 * depending on a concrete class.
 */
package sf;

import app.core.ServiceFactory13;

public interface ServiceFactorySource {
    ServiceFactory13 getResult();
}
