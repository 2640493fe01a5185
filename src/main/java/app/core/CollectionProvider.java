/*
 * Contract that builds an object from a key collection and a SubscriptionHolder, and reports
 * whether it is ready.
 */
package app.core;

import java.util.Collection;

public interface CollectionProvider {

    Object provide(Collection keys, SubscriptionHolder holder);

    boolean isReady();
}
