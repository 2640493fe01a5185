package app.core;

import de.jaldavik.sdepot.feature.deviceIdentifikation.access.DeviceIdentificationAccessFragment;

/**
 * Runs when the user cancels the device registration status dialog: the running registration is
 * cancelled and the dialog source is paused (its dialog closes), as the institute step does.
 */
public final class DeviceStatusCallback implements ResultTask<Defaults2> {
    public final DeviceIdentificationAccessFragment fragment;
    public final CoroutineJob registrationJob;
    public final LazyRef dialogProvider;

    public DeviceStatusCallback(DeviceIdentificationAccessFragment fragment, CoroutineJob registrationJob, LazyRef dialogProvider) {
        this.fragment = fragment;
        this.registrationJob = registrationJob;
        this.dialogProvider = dialogProvider;
    }

    @Override
    public Defaults2 invoke() {
        registrationJob.cancel(null);
        ((FlowSource) dialogProvider.getValue()).pause();
        return Defaults2.INSTANCE;
    }
}
