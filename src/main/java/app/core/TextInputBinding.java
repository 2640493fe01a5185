/*
 * Abstract data-binding base that exposes a layout's text input and primary submit button as final
 * fields, each set once by the constructor.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

public abstract class TextInputBinding extends ViewDataBinding {
   public final NbfSimpleTextInput input;
   public final NBFPrimaryButton submitButton;

   public TextInputBinding(Object _bindingComponent, View _root, NbfSimpleTextInput input, NBFPrimaryButton submitButton) {
      // Zero tells ViewDataBinding there are no observable local fields.
      super(_bindingComponent, _root, 0);
      this.input = input;
      this.submitButton = submitButton;
   }
}
