/*
 * Holds direct references to the views of a data-bound screen layout, so subclasses can use them
 * without looking views up. The layout has a header, a content area, a footer, three text views
 * and two secondary buttons. The constructor only stores the views it is given.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFSecondaryButton;

public abstract class ScreenBinding2 extends ViewDataBinding {

  public static final int ROOT_INDEX = 0;

  public final ConstraintLayout headerLayout;
  public final ConstraintLayout contentLayout;
  public final TextView titleText;
  public final NBFSecondaryButton cancelButton;
  public final NBFSecondaryButton confirmButton;
  public final ConstraintLayout footerLayout;
  public final TextView messageText;
  public final TextView subtitleText;

  public ScreenBinding2(
      Object bindingComponent, View view,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      TextView titleText, NBFSecondaryButton cancelButton,
      NBFSecondaryButton confirmButton, ConstraintLayout footerLayout,
      TextView messageText, TextView subtitleText) {
    // The 0 is the count of observable local fields this binding tracks, so none are tracked.
    super(bindingComponent, view, 0);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.footerLayout = footerLayout;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
  }
}
