/*
 * Declares a product fetch that reports its result through a continuation, and runs Bootstrap
 * initialization when the interface is first loaded.
 */
package app.core;

import de.jaldavik.libsfservices.bevestor.model.BevestorProductResponse;

import app.monitor.Bootstrap;

import java.util.List;

public interface BevestorProductService {

    /**
     * This constant forces initialize() to run when the interface is initialized.
     */
    boolean initialized = initialize();

    static boolean initialize() {
        Bootstrap.ensureInitialized();
        return true;
    }

    Object fetchProducts(
        String category,
        String query,
        EventBatch params,
        Continuation<? super Outcome<? extends List<BevestorProductResponse>>> cont
    );
}
