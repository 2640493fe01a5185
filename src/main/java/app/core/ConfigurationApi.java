/*
 * Declares one HTTP POST to the sinvest path that sends a configuration request and delivers the
 * response through a continuation.
 */
package app.core;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;
import de.jaldavik.libsfservices.sfm.model.SfmConfigurationRequest;

public interface ConfigurationApi {

  @HttpPost("sinvest")
  Object fetchConfiguration(
    @ParameterTag SfmConfigurationRequest request,
    Continuation2<? super ApiResponse<SfmConfiguration>> continuation
  );
}
