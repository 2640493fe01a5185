/*
 * Declares an asynchronous fetch of BevestorProduct lists, delivered as an Outcome through a
 * continuation.
 */
package app.core;

import de.jaldavik.libsfservices.bevestor.model.BevestorProduct;

import java.util.List;

public interface BevestorProductSource {

    Object fetchProducts(Continuation2<? super Outcome<? extends List<BevestorProduct>>> continuation);
}
