/*
 * Bundles a Context and a LocationManager with one mutable LocationState made of an active flag
 * and a lastUpdate value.
 */
package app.core;

import android.content.Context;
import android.location.LocationManager;

public final class LocationTracker {
    public static LocationTracker instance;

    public final Context context;
    public final LocationManager locationManager;

    public final LocationState state = new LocationState();

    public LocationTracker(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    /**
     * The fields are plain and mutable, so callers change the single state object in place through
     * the final reference.
     */
    public static final class LocationState {
        public boolean active;
        public long lastUpdate;
    }
}
