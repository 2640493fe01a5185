/*
 * A zero-argument action that navigates from the held fragment, through its nav controller, using
 * DeviceIdentificationToPortfolioArgs(true, false, false), then returns the unit value.
 */
package app.core;

import de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationInstituteFragment;

public final class DeviceIdentificationOptOutAction extends Lambda implements ResultTask {
    public final DeviceIdentificationInstituteFragment fragment;

    public DeviceIdentificationOptOutAction(final DeviceIdentificationInstituteFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The fragment must be attached to a navigation graph when this runs, since its nav
        // controller is looked up at call time.
        SecurityHelper.findNavController(this.fragment).navigate(new DeviceIdentificationToPortfolioArgs(true, false, false));
        return Defaults2.INSTANCE;
    }
}
