package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

/**
 * Keeps the depot login form's values (depot number and type, PIN, user name) in observables, so
 * the form shows each value as soon as it is set.
 */
public final class DefaultConfig2 implements DepotStore {
    public final ObservableValue<String> depotNumber = new ObservableValue<>();
    public final ObservableValue<DepotType> depotType = new ObservableValue<>();
    public final ObservableValue<String> pin = new ObservableValue<>();
    public final ObservableValue<String> userName = new ObservableValue<>();

    @Override
    public final ObservableValue<String> getDepotNumber() {
        return this.depotNumber;
    }

    @Override
    public final ObservableValue<DepotType> getDepotType() {
        return this.depotType;
    }

    @Override
    public final ObservableValue<String> getPin() {
        return this.pin;
    }

    @Override
    public final ObservableValue<String> getUserName() {
        return this.userName;
    }

    /** The type is set before the number, so an observer of the number already sees the new type. */
    @Override
    public final void saveDepot(DepotType depotType, String depotNumber) {
        this.depotType.setValue(depotType);
        this.depotNumber.setValue(depotNumber);
    }

    @Override
    public final void setPin(String pin) {
        this.pin.setValue(pin);
    }

    @Override
    public final void setUserName(String userName) {
        this.userName.setValue(userName);
    }
}
