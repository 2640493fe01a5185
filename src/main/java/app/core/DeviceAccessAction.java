/*
 * When invoked, navigates from the given fragment with a DeviceAccessToPortfolioAction built from
 * true, false, false, then returns Defaults2.INSTANCE.
 */
package app.core;

import de.jaldavik.sdepot.feature.deviceIdentifikation.access.DeviceIdentificationAccessFragment;

public final class DeviceAccessAction extends we2 implements ResultTask {
    public final DeviceIdentificationAccessFragment fragment;

    public DeviceAccessAction(DeviceIdentificationAccessFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SecurityHelper.findNavController(fragment).navigate(new DeviceAccessToPortfolioAction(true, false, false));
        return Defaults2.INSTANCE;
    }
}
