/*
 * Contract for a service that reports its connection state, session, token and user name. It
 * applies and exposes configuration, exposes an error Either, sets a status snapshot, can be
 * reset, and creates requests.
 */
package app.core;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

public interface SfmService {
    ChipSelectionState createRequest(ResultHandler3 resultHandler3);

    ToggleSetting getConfiguration();

    Either<Throwable, Snapshot> getErrorObservable();

    StringTriple getSession();

    String getToken();

    String getUserName();

    boolean isConnected();

    void reset();

    void applyConfiguration(SfmConfiguration sfmConfiguration);

    void setStatus(Snapshot snapshot);
}
