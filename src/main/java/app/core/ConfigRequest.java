/*
 * Loads DekaConnectPlusProduct items and hands the Outcome holding the list to a continuation.
 */
package app.core;

import de.jaldavik.libsfservices.deka_connect_plus.model.DekaConnectPlusProduct;

import java.util.List;

public interface ConfigRequest {
    Object loadProducts(Continuation2<? super Outcome<? extends List<DekaConnectPlusProduct>>> continuation);
}
