package app.core;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the depot access detail screen: the id of the depot it shows, as the
 * settings list puts it into the bundle (DepotAccessNavArgs).
 */
public final class DepotDetailArgs implements NavArgs {
    public final long depotId;

    public DepotDetailArgs(long depotId) {
        this.depotId = depotId;
    }

    /**
     * Reads the depot id; a bundle without it throws, because Bundle.getLong would otherwise
     * report depot 0.
     */
    public static final DepotDetailArgs fromBundle(Bundle bundle) {
        String key = DepotAccessNavArgs.argumentKey();
        if (MiscUtils.containsKeyWithLoader(bundle, "bundle", DepotDetailArgs.class, key)) {
            return new DepotDetailArgs(bundle.getLong(key));
        }
        throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong(DepotAccessNavArgs.argumentKey(), this.depotId);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DepotDetailArgs && ((DepotDetailArgs) other).depotId == this.depotId);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.depotId);
    }

    @Override
    public final String toString() {
        return "DepotDetailArgs(depotId=" + this.depotId + ")";
    }
}
