/*
 * A zero-argument action that, when invoked, resolves the view model from its provider, cancels
 * the navigator job with a null argument and pauses the view model. It returns the shared
 * Defaults2 instance as its result.
 */
package app.core;

import de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationInstituteFragment;

public final class InstituteFragmentAction extends Lambda implements ResultTask {
  public final DeviceIdentificationInstituteFragment fragment;
  public final CoroutineJob navigator;
  public final ValueProvider3<FlowSource> viewModelProvider;

  public InstituteFragmentAction(DeviceIdentificationInstituteFragment fragment, CoroutineJob navigator, ValueProvider3 viewModelProvider) {
    super(0);
    this.fragment = fragment;
    this.navigator = navigator;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public final Object invoke() {
    // Resolved first, so a provider that throws leaves the navigator job running.
    FlowSource viewModel = this.viewModelProvider.getValue();

    this.navigator.cancel(null);
    viewModel.pause();
    return Defaults2.INSTANCE;
  }
}
