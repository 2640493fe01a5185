/*
 * Handles a click that either moves a two-step panel to its second step or, once there, refreshes
 * the sheet. onClick first hands each of its four collaborators to Checks.requirenull with a
 * label. It then branches on the visibility of panel.container. While the container is GONE, the
 * click relabels both buttons, enables the positive one, mounts content into the container and
 * swaps the container in for panel.root. Otherwise it calls sheet.onRefreshHandler. All state
 * lives in final fields set once in the constructor, and the current step is read from view
 * visibility rather than from a flag of its own.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFPrimaryButton;

public final class ContinueButtonListener implements View.OnClickListener {

  /**
   * Binding whose container receives content and whose root is hidden in the second step; the
   * container's visibility is the only step marker.
   */
  public final SimpleTextInputBinding panel;
  public final NBFPrimaryButton positiveButton;
  public final ViewGroup content;
  /**
   * Only its onRefreshHandler is used, and only on clicks made after the container is no longer
   * GONE.
   */
  public final HtmlDialogPresenter sheet;
  public final NBFPrimaryButton negativeButton;

  public ContinueButtonListener(ViewGroup content, SimpleTextInputBinding panel,
      HtmlDialogPresenter sheet, NBFPrimaryButton positiveButton, NBFPrimaryButton negativeButton) {
    this.panel = panel;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.content = content;
    this.sheet = sheet;
  }

  @Override
  public final void onClick(View view) {
    // Each label passed to Checks.requirenull is built char by char from XOR'd constants, with
    // each slot derived from one filled earlier, so the order of assignments must be kept if a
    // slot is edited.
    char[] panelName = new char[29];
    panelName[17] = (char) (0xffff97f9 ^ 0xffff9792);
    panelName[0] = (char) (panelName[17] ^ 0x4f);
    panelName[12] = (char) (panelName[0] ^ 0x48);
    panelName[20] = (char) (panelName[0] ^ 0x41);
    panelName[26] = (char) (panelName[12] ^ 5);
    panelName[7] = (char) (panelName[0] ^ 0x4a);
    panelName[14] = (char) (panelName[20] ^ 7);
    panelName[18] = (char) (panelName[26] ^ 0x20);
    panelName[4] = (char) (panelName[14] ^ 0x29);
    panelName[24] = (char) (panelName[26] ^ 7);
    panelName[1] = (char) (panelName[0] ^ 0x50);
    panelName[25] = (char) (panelName[4] ^ 0x2f);
    panelName[5] = (char) (panelName[20] ^ 0);
    panelName[23] = (char) (panelName[0] ^ 0x4d);
    panelName[28] = (char) (panelName[12] ^ 0xb);
    panelName[9] = (char) (panelName[1] ^ 0x18);
    panelName[6] = (char) (panelName[18] ^ 0x3b);
    panelName[13] = (char) (panelName[12] ^ 0);
    panelName[15] = (char) (panelName[12] ^ 0xd);
    panelName[16] = (char) (panelName[26] ^ 0xa);
    panelName[10] = (char) (panelName[0] ^ 0x67);
    panelName[11] = (char) (panelName[14] ^ 3);
    panelName[22] = (char) (panelName[9] ^ 0x2e);
    panelName[19] = (char) (panelName[14] ^ 0x16);
    panelName[8] = (char) (panelName[10] ^ 0x26);
    panelName[3] = (char) (panelName[11] ^ 0xf);
    panelName[2] = (char) (panelName[14] ^ 3);
    panelName[21] = (char) (panelName[28] ^ 0xa);
    panelName[27] = (char) (panelName[8] ^ 0xb);
    // Checks run in the order panel, positive button, negative button, sheet, and all of them run
    // before any view is touched.
    Checks.requirenull(this.panel, new String(panelName).intern());
    char[] positiveName = new char[9];
    positiveName[7] = (char) (0x73ad ^ 0x73c2);
    positiveName[3] = (char) (positiveName[7] ^ 0x2d);
    positiveName[0] = (char) (positiveName[7] ^ 0x4b);
    positiveName[1] = (char) (positiveName[0] ^ 0x4b);
    positiveName[8] = (char) (positiveName[0] ^ 0x4a);
    positiveName[5] = (char) (positiveName[7] ^ 0x1b);
    positiveName[6] = (char) (positiveName[0] ^ 0x50);
    positiveName[2] = (char) (positiveName[0] ^ 0x4f);
    positiveName[4] = (char) (positiveName[3] ^ 0x37);
    Checks.requirenull(this.positiveButton, new String(positiveName).intern());
    char[] negativeName = new char[13];
    negativeName[9] = (char) (0x24d1 ^ 0x24a5);
    negativeName[12] = (char) (negativeName[9] ^ 0x1a);
    negativeName[5] = (char) (negativeName[12] ^ 0xb);
    negativeName[0] = (char) (negativeName[5] ^ 0x41);
    negativeName[4] = (char) (negativeName[0] ^ 0x47);
    negativeName[8] = (char) (negativeName[5] ^ 0x10);
    negativeName[2] = (char) (negativeName[0] ^ 0x45);
    negativeName[3] = (char) (negativeName[12] ^ 0);
    negativeName[7] = (char) (negativeName[4] ^ 0x21);
    negativeName[1] = (char) (negativeName[8] ^ 0x16);
    negativeName[10] = (char) (negativeName[2] ^ 0x15);
    negativeName[6] = (char) (negativeName[7] ^ 0x2e);
    negativeName[11] = (char) (negativeName[8] ^ 0x1a);
    Checks.requirenull(this.negativeButton, new String(negativeName).intern());
    char[] sheetName = new char[6];
    sheetName[0] = (char) (0x1fe1 ^ 0x1f95);
    sheetName[3] = (char) (sheetName[0] ^ 7);
    sheetName[1] = (char) (sheetName[3] ^ 0x1b);
    sheetName[2] = (char) (sheetName[0] ^ 0x1d);
    sheetName[5] = (char) (sheetName[2] ^ 0x59);
    sheetName[4] = (char) (sheetName[5] ^ 0x14);
    Checks.requirenull(this.sheet, new String(sheetName).intern());
    FrameLayout container = this.panel.container;
    // GONE marks the first step; INVISIBLE counts as already shown and goes to the refresh branch.
    if (container.getVisibility() == View.GONE) {
      this.positiveButton.setText(R.string.button_positive_continue);
      this.positiveButton.setEnabled(true);
      this.negativeButton.setText(R.string.button_negative_abort);
      // This add runs only while the container is GONE, and the next line makes it VISIBLE, so a
      // second click does not add the same view again; ViewGroup.addView throws
      // IllegalStateException if content already has a parent.
      this.panel.container.addView(this.content);
      this.panel.container.setVisibility(View.VISIBLE);
      // Hiding root after the container is shown leaves the container as the only visible step.
      this.panel.root.setVisibility(View.GONE);
    } else {
      // Reached on every click once the container is not GONE, so repeated clicks refresh
      // repeatedly.
      this.sheet.onRefreshHandler.invoke();
    }
  }
}
