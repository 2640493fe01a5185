package app.core;

import app.monitor.Bootstrap;

import java.util.List;

public abstract interface PriceSource {

    /**
     * Init.
     */
    boolean initialized = markInitialized();

    static boolean markInitialized() {
        Bootstrap.ensureInitialized();
        return true;
    }

    /**
     * Find all by id.
     */
    List<DepotPosition4> findAllById(long id);

    /**
     * Id of.
     */
    long idOf(DepotPosition4 position);

    /**
     * Find by id.
     */
    DepotPosition4 findById(long id);

}
