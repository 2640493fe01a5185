/*
 * Supplies a FlowSource on demand. Each invoke fetches the Koin container tied to the stored
 * fragment and asks it for a FlowSource instance, passing null for the other two arguments.
 */
package app.core;

import android.content.ComponentCallbacks;

import de.jaldavik.sdepot.feature.deviceIdentifikation.access.DeviceIdentificationAccessFragment;

public final class DeviceAccessProvider extends LambdaBase implements Producer {
    public final ComponentCallbacks fragment;

    public DeviceAccessProvider(DeviceIdentificationAccessFragment deviceIdentificationAccessFragment) {
        super(0);
        this.fragment = deviceIdentificationAccessFragment;
    }

    @Override
    public final Object invoke() {
        return LazyFactory.getKoin(fragment).get(null, ClassRefs.wrap(FlowSource.class), null);
    }
}
