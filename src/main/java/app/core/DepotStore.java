/*
 * Exposes a depot's number, type, PIN and user name as observable values, with write methods for
 * each of them.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

public interface DepotStore {
    ObservableValue<String> getDepotNumber();

    ObservableValue<DepotType> getDepotType();

    ObservableValue<String> getPin();

    ObservableValue<String> getUserName();

    /**
     * Type and number are always written together in one call.
     */
    void saveDepot(DepotType depotType, String depotNumber);

    void setPin(String pin);

    void setUserName(String userName);
}
