package app.core;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Owner of an {@link OnBackPressedDispatcher}.
 */
public interface BackPressedOwner extends HasLifecycle {

  /**
   * Returns the {@link OnBackPressedDispatcher} for dispatching back presses within this component.
   */
  OnBackPressedDispatcher getOnBackPressedDispatcher();
}
