/*
 * Resolves a FlowSource from the dependency scope bound to a DeviceIdentificationInstituteFragment
 * when invoked. The fragment is kept as ComponentCallbacks because that is the type the scope
 * lookup takes.
 */
package app.core;

import android.content.ComponentCallbacks;

import de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationInstituteFragment;

public final class DeviceInstituteKoinLazy extends LambdaBase implements ResultTask {
    public final ComponentCallbacks fragment;

    public DeviceInstituteKoinLazy(final DeviceIdentificationInstituteFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Every invoke performs a fresh scope lookup with null for the first and last arguments;
        // nothing is cached here.
        return LazyFactory
            .scopeOf(this.fragment).get(null, ServiceRegistry
                .wrap(FlowSource.class), null);
    }
}
