package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * View model of the device identification screen. It holds the FinTS accesses the screen lists
 * (one Credentials2 per access: its title, contact label, access id and first depot's name) and
 * the outcomes of device registrations started from it.
 */
public final class DeviceAccessViewModel extends ScopedObjectCache {
    /** Accesses and the depots under them; read by the load and registration coroutines. */
    public final DepotRepository repository;

    /** Builds the RegisterNewDeviceRequest for each registration. */
    public final ScreenFactory2 requestFactory;

    /**
     * Written by LoadAccessInformationCoroutine from a background dispatcher, so it is posted
     * rather than set.
     */
    public final MutableLiveData<List<Credentials2>> accessInfoStore;

    /** The same object as accessInfoStore, read-only for the fragment. */
    public final LiveData<List<Credentials2>> accessItems;

    /**
     * Every registration outcome is emitted here once; nothing is replayed to a collector that
     * arrives later.
     */
    public final TaskRequest<Outcome<?>> registrationResults;

    public DeviceAccessViewModel(DepotRepository repository, ScreenFactory2 requestFactory) {
        Checks.requireNonNullParam(repository, "repository");
        Checks.requireNonNullParam(requestFactory, "requestFactory");
        this.repository = repository;
        this.requestFactory = requestFactory;
        this.accessInfoStore = new MutableLiveData<>();
        this.accessItems = this.accessInfoStore;
        // Bits 1 and 4 of the defaults: no replay and the default overflow kind.
        this.registrationResults = CommonUtils.newRange(0, null, 7);
    }
}
