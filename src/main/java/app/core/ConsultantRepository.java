/*
 * Defines storage for consultant records: lookup by personal number, bulk save, and delete by CRM
 * id. Loading the interface first runs Bootstrap initialization.
 */
package app.core;

import de.jaldavik.libsdepot.services.fi_services.consultant.model.Consultant;

import app.monitor.Bootstrap;

import java.util.List;

public interface ConsultantRepository {
    /**
     * Interface fields initialize when the interface is initialized, so this forces
     * Bootstrap.ensureInitialized to run first.
     */
    boolean initialized = initialize();

    static boolean initialize() {
        Bootstrap.ensureInitialized();
        return true;
    }

    Consultant findConsultant(String personalNumber);

    void saveConsultants(List<Consultant> consultants);

    void deleteConsultant(String crmId);
}
