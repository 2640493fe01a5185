/*
 * Bundles a view, a model, an optional listener and a list of buttons that starts with exactly one
 * button. Both constructors reject a null view: the three-argument one checks it directly, while
 * the listener-taking one runs checkView first so the check happens before delegating.
 */
package app.core;

import de.jaldavik.ui.core.button.NBFSecondaryButton;

import java.util.ArrayList;

public final class ButtonBinder {
  /**
   * The only non-final field; it stays null when the three-argument constructor is called
   * directly.
   */
  public BottomSheetItemView listener;
  public final ArrayList<StyledMarginButton> items;
  public final ColoredValue view;
  public final ResourceMarker model;

  public ButtonBinder(BottomSheetItemView callback, ColoredValue view, ResourceMarker model, NBFSecondaryButton button) {
    this(checkView(view), model, button);
    // Assigned after delegation because this(...) must be the first statement of a Java
    // constructor.
    this.listener = callback;
  }

  public ButtonBinder(ColoredValue view, ResourceMarker model, StyledMarginButton button) {
    // Characters are assembled here to form the parameter name that the null check reports.
    char[] viewLabel = new char[7];
    viewLabel[3] = (char) (0xffffd84e ^ 0xffffd83d);
    viewLabel[2] = (char) (viewLabel[3] ^ 0);
    viewLabel[0] = (char) (viewLabel[2] ^ 0x1e);
    viewLabel[4] = (char) (viewLabel[0] ^ 0xc);
    viewLabel[5] = (char) (viewLabel[2] ^ 0x14);
    viewLabel[6] = (char) (viewLabel[0] ^ 8);
    viewLabel[1] = (char) (viewLabel[4] ^ 4);
    Checks.requireNonNullParam(view, new String(viewLabel).intern());
    this.view = view;
    items = new ArrayList<>();
    this.model = model;
    items.add(button);
  }

  // Checks the view before the call is delegated to the main constructor
  private static ColoredValue checkView(ColoredValue view) {
    char[] viewLabel = new char[7];
    viewLabel[1] = (char) (0x25c9 ^ 0x25ac);
    viewLabel[6] = (char) (viewLabel[1] ^ 0);
    viewLabel[4] = (char) (viewLabel[1] ^ 4);
    viewLabel[2] = (char) (viewLabel[6] ^ 0x16);
    viewLabel[3] = (char) (viewLabel[4] ^ 0x12);
    viewLabel[0] = (char) (viewLabel[2] ^ 0x1e);
    viewLabel[5] = (char) (viewLabel[6] ^ 2);
    Checks.requireNonNullParam(view, new String(viewLabel).intern());
    return view;
  }
}
