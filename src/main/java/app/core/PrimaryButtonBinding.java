/*
 * Data-binding base for a layout that holds one primary button. It exposes the button view and a
 * state field, and declares bindState for subclasses to implement.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFPrimaryButton;

public abstract class PrimaryButtonBinding extends ViewDataBinding {
  public final NBFPrimaryButton primaryButton;
  public Clearable state;

  public PrimaryButtonBinding(Object bindingComponent, View root, NBFPrimaryButton primaryButton) {
    super(bindingComponent, root, 0);
    this.primaryButton = primaryButton;
  }

  public abstract void bindState(Clearable state);
}
