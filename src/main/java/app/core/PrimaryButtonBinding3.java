/*
 * Abstract data-binding base for a layout whose only bound view is a primary button, stored in a
 * final field; the 0 passed to ViewDataBinding declares no observable local fields.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFPrimaryButton;

public abstract class PrimaryButtonBinding3 extends ViewDataBinding {

   public final NBFPrimaryButton primaryButton;


   public PrimaryButtonBinding3(Object bindingComponent, View root, NBFPrimaryButton primaryButton) {
      super(bindingComponent, root, 0);
      this.primaryButton = primaryButton;
   }
}
