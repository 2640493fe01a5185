/*
 * Holds the views of a contact layout, namely a confirm button, a content container, a root
 * constraint layout and two text views. Each view is assigned once in the constructor and exposed
 * as a public final field.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFPrimaryButton;

public abstract class ContactFragmentBinding extends ViewDataBinding {
  public final NBFPrimaryButton confirmButton;
  public final LinearLayout contentLayout;
  public final ConstraintLayout rootLayout;
  public final TextView titleText;
  public final TextView messageText;

  public ContactFragmentBinding(Object obj, View view, NBFPrimaryButton nBFPrimaryButton, LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
    // The 0 passed as the local field count tells ViewDataBinding that this binding tracks no
    // observable fields.
    super(obj, view, 0);
    this.confirmButton = nBFPrimaryButton;
    this.contentLayout = linearLayout;
    this.rootLayout = constraintLayout;
    this.titleText = textView;
    this.messageText = textView2;
  }
}
