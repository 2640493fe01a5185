/*
 * Runs a stored ResultTask when the attached view is clicked. Both branches of the mode switch
 * pass the task to a null check under a seven-char label built from XORed chars, then call invoke
 * and return, so every mode ends by invoking the same task.
 */
package app.core;

import android.view.View;

import de.jaldavik.mobile.modules.support.impl.SupportConfirmationScreenFragment;
import de.jaldavik.mobile.modules.support.impl.SupportSummaryScreenFragment;

public final class SupportScreenClickListener
  implements View.OnClickListener
{
  public final ResultTask action;
  /**
   * Chooses the switch branch in onClick; it is fixed at construction.
   */
  public final int mode;
  
  public SupportScreenClickListener(ResultTask action, int mode)
  {
    this.mode = mode;
    this.action = action;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // Both fields are final, so these locals hold the same values for the rest of the click.
    int currentMode = this.mode;
    ResultTask currentAction = this.action;
    char[] labelChars = new char[7];
    labelChars[6] = ((char)(0xffff8de6 ^ 0xffff8d88));
    labelChars[5] = ((char)(labelChars[6] ^ 0x1));
    labelChars[0] = ((char)(labelChars[6] ^ 0x4A));
    labelChars[4] = ((char)(labelChars[0] ^ 0x4D));
    labelChars[3] = ((char)(labelChars[4] ^ 0x1D));
    labelChars[1] = ((char)(labelChars[6] ^ 0xF));
    labelChars[2] = ((char)(labelChars[0] ^ 0x47));
    String label = new String(labelChars).intern();
    // Mode 0 belongs to the confirmation screen, any other mode to the summary screen.
    switch (currentMode)
    {
    case 0: 
      {
        int confirmationIndex = SupportConfirmationScreenFragment.DEFAULT_INDEX;
        // The check runs before invoke, so a null task goes through Checks before any call is
        // attempted.
        Checks.requireNonNullParam(currentAction, label);
        currentAction.invoke();
        return;
      }
    default: 
      {
        int summaryState = SupportSummaryScreenFragment.DEFAULT_STATE;
        Checks.requireNonNullParam(currentAction, label);
        currentAction.invoke();
        return;
      }
    }
  }
}
