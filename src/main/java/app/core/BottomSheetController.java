/*
 * Builds the content view of a bottom sheet from a ButtonBinder, wraps it in a BottomSheetFragment
 * held in the sheet field, and then shows or dismisses that fragment through the supplied
 * FragmentManager. buildSheet must run before show or dismiss; until then sheet is null and both
 * methods end by throwing. The onDismiss callback and theme resource given to the constructor are
 * handed to every fragment built, and dismiss also invokes onDismiss itself. Message strings for
 * the checks are assembled at run time from char arrays.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jaldavik.mobile.android.invest.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class BottomSheetController {
  public final Context context;

  /**
   * May be null; passed unchanged to each BottomSheetFragment built by buildSheet.
   */
  public final Integer themeRes;
  /**
   * May be null: dismiss checks it before invoking, and it is also handed to each fragment built
   * by buildSheet.
   */
  public final ResultTask onDismiss;
  /**
   * Not null-checked; used only by show.
   */
  public final FragmentManager fragmentManager;

  /**
   * Null until buildSheet runs; each buildSheet call replaces it with a new fragment, and dismiss
   * does not clear it, so a later show reuses the same fragment.
   */
  public BottomSheetFragment sheet;

  public BottomSheetController(
      FragmentManager fragmentManager, Context context, ResultTask onDismiss, Integer themeRes) {
    // Each entry is XORed from a constant or from an entry set earlier, so the order of these
    // assignments matters: moving a line above the one that sets the entry it reads would read a
    // zero char. Only context is checked; the other three arguments may be null.
    char[] chars = new char[7];
    chars[3] = (char) (0xffffb293 ^ 0xffffb2e7);
    chars[1] = (char) (chars[3] ^ 0x1b);
    chars[0] = (char) (chars[3] ^ 0x17);
    chars[6] = (char) (chars[1] ^ 0x1b);
    chars[4] = (char) (chars[0] ^ 6);
    chars[5] = (char) (chars[4] ^ 0x1d);
    chars[2] = (char) (chars[0] ^ 0xd);
    Checks.requireNonNullParam(context, new String(chars).intern());
    this.fragmentManager = fragmentManager;
    this.context = context;
    this.onDismiss = onDismiss;
    this.themeRes = themeRes;
  }

  /** Builds the tag under which the sheet is shown. */
  private char[] tagChars(int key) {
    // Returns a fresh 24-char array on each call. Only chars[0] depends on key; every other entry
    // is XORed from chars[0] directly or through a chain, so changing key changes all 24
    // characters, and since the char cast keeps just the low 16 bits of 0x6f77 ^ key, keys that
    // differ only above those bits give the same tag.
    char[] chars = new char[24];
    chars[0] = (char) (0x6f77 ^ key);
    chars[12] = (char) (chars[0] ^ 0x2b);
    chars[5] = (char) (chars[0] ^ 1);
    chars[22] = (char) (chars[0] ^ 0x2d);
    chars[4] = (char) (chars[5] ^ 0x6c);
    chars[23] = (char) (chars[4] ^ 0x5a);
    chars[14] = (char) (chars[23] ^ 0x11);
    chars[11] = (char) (chars[0] ^ 0x10);
    chars[1] = (char) (chars[14] ^ 0xa);
    chars[17] = (char) (chars[5] ^ 0x30);
    chars[9] = (char) (chars[23] ^ 0x1b);
    chars[18] = (char) (chars[9] ^ 0xe);
    chars[21] = (char) (chars[12] ^ 0xd);
    chars[3] = (char) (chars[18] ^ 4);
    chars[19] = (char) (chars[9] ^ 8);
    chars[15] = (char) (chars[0] ^ 0x37);
    chars[16] = (char) (chars[14] ^ 0x23);
    chars[10] = (char) (chars[22] ^ 3);
    chars[2] = (char) (chars[1] ^ 0x1d);
    chars[8] = (char) (chars[23] ^ 0);
    chars[7] = (char) (chars[1] ^ 0x1b);
    chars[20] = (char) (chars[1] ^ 2);
    chars[13] = (char) (chars[12] ^ 0xd);
    chars[6] = (char) (chars[16] ^ 0x29);
    return chars;
  }

  /**
   * Uses dismissAllowingStateLoss, which does not throw when called after the host has saved its
   * state, then runs onDismiss here, right after the dismissal is requested.
   */
  public final void dismiss() {
    if (sheet != null) {
      BottomSheetFragment sheet = this.sheet;
      sheet.dismissAllowingStateLoss();
      if (onDismiss != null) {
        onDismiss.invoke();
      }
    } else {
      // Without a built sheet this branch never returns normally: if Checks.throwWithMessage
      // returns, the throw null that follows raises a NullPointerException.
      char[] chars = new char[8];
      chars[7] = (char) (0xffffa156 ^ 0xffffa122);
      chars[4] = (char) (chars[7] ^ 0x19);
      chars[1] = (char) (chars[4] ^ 0x1f);
      chars[2] = (char) (chars[4] ^ 0xc);
      chars[3] = (char) (chars[7] ^ 0x13);
      chars[0] = (char) (chars[2] ^ 7);
      chars[5] = (char) (chars[1] ^ 0x17);
      chars[6] = (char) (chars[0] ^ 8);
      Checks.throwWithMessage(new String(chars).intern());
      throw null;
    }
  }

  /**
   * Shows the fragment from the last buildSheet call, tagged with the string from tagChars; like
   * dismiss, it never returns normally when sheet is null.
   */
  public final void show() {
    if (sheet != null) {
      BottomSheetFragment sheet = this.sheet;
      // The key is fixed arithmetic, so the tag is the same on every call, and interning lets
      // equal tags share one String instance.
      char[] tag = tagChars(876337311 - 497183020 - 63);
      sheet.show(fragmentManager, new String(tag).intern());
    } else {
      char[] chars = new char[8];
      chars[3] = (char) (0xffff8d5a ^ 0xffff8d3d);
      chars[7] = (char) (chars[3] ^ 0x13);
      chars[4] = (char) (chars[7] ^ 0x19);
      chars[0] = (char) (chars[4] ^ 0xb);
      chars[1] = (char) (chars[0] ^ 0x14);
      chars[6] = (char) (chars[1] ^ 0x1c);
      chars[2] = (char) (chars[3] ^ 6);
      chars[5] = (char) (chars[7] ^ 0x11);
      Checks.throwWithMessage(new String(chars).intern());
      throw null;
    }
  }

  /**
   * Rebuilds the whole content tree on each call and stores a new fragment in sheet; an earlier
   * fragment is dropped from the field without being dismissed.
   */
  public final void buildSheet(ButtonBinder binder) {
    char[] firstChars = new char[13];
    firstChars[6] = (char) (0x7b6 ^ 0x7c3);
    firstChars[0] = (char) (firstChars[6] ^ 0x16);
    firstChars[7] = (char) (firstChars[0] ^ 0x11);
    firstChars[12] = (char) (firstChars[0] ^ 0xd);
    firstChars[10] = (char) (firstChars[0] ^ 0xa);
    firstChars[11] = (char) (firstChars[6] ^ 0x1a);
    firstChars[3] = (char) (firstChars[12] ^ 8);
    firstChars[2] = (char) (firstChars[6] ^ 0x1b);
    firstChars[5] = (char) (firstChars[12] ^ 9);
    firstChars[9] = (char) (firstChars[6] ^ 1);
    firstChars[1] = (char) (firstChars[0] ^ 0xc);
    firstChars[4] = (char) (firstChars[5] ^ 0xe);
    firstChars[8] = (char) (firstChars[12] ^ 0xf);
    Checks.requireNonNullParam(binder, new String(firstChars).intern());
    // context is final and was already null-checked in the constructor, so this second check
    // passes whenever construction succeeded.
    final var context = this.context;
    char[] secondChars = new char[7];
    secondChars[6] = (char) (0xffffdf24 ^ 0xffffdf50);
    secondChars[1] = (char) (secondChars[6] ^ 0x1b);
    secondChars[5] = (char) (secondChars[6] ^ 0xc);
    secondChars[0] = (char) (secondChars[1] ^ 0xc);
    secondChars[4] = (char) (secondChars[6] ^ 0x11);
    secondChars[2] = (char) (secondChars[4] ^ 0xb);
    secondChars[3] = (char) (secondChars[4] ^ 0x11);
    Checks.requireNonNullParam(context, new String(secondChars).intern());
    // Inflating with a null parent leaves the layout's root unattached, and its layout_ parameters
    // from the XML are not applied here.
    View inflated = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_default_content_view, null);
    // Builds the message for the null check on the inflated view; as above, each entry reads only
    // entries assigned before it.
    char[] thirdChars = new char[59];
    thirdChars[6] = (char) (0x703f ^ 0x705e);
    thirdChars[3] = (char) (thirdChars[6] ^ 0xd);
    thirdChars[53] = (char) (thirdChars[3] ^ 0x1b);
    thirdChars[5] = (char) (thirdChars[3] ^ 0xf);
    thirdChars[30] = (char) (thirdChars[5] ^ 0xf);
    thirdChars[45] = (char) (thirdChars[30] ^ 0x1a);
    thirdChars[13] = (char) (thirdChars[6] ^ 4);
    thirdChars[51] = (char) (thirdChars[6] ^ 8);
    thirdChars[46] = (char) (thirdChars[5] ^ 0xa);
    thirdChars[29] = (char) (thirdChars[13] ^ 9);
    thirdChars[58] = (char) (thirdChars[51] ^ 0x19);
    thirdChars[35] = (char) (thirdChars[29] ^ 9);
    thirdChars[57] = (char) (thirdChars[29] ^ 0x19);
    thirdChars[48] = (char) (thirdChars[29] ^ 0x1b);
    thirdChars[55] = (char) (thirdChars[29] ^ 0x1e);
    thirdChars[1] = (char) (thirdChars[46] ^ 0x1c);
    thirdChars[27] = (char) (thirdChars[58] ^ 0x1e);
    thirdChars[36] = (char) (thirdChars[46] ^ 0x49);
    thirdChars[7] = (char) (thirdChars[57] ^ 0x1b);
    thirdChars[54] = (char) (thirdChars[29] ^ 0x2b);
    thirdChars[23] = (char) (thirdChars[51] ^ 7);
    thirdChars[12] = (char) (thirdChars[45] ^ 0x14);
    thirdChars[16] = (char) (thirdChars[36] ^ 0x41);
    thirdChars[34] = (char) (thirdChars[58] ^ 0);
    thirdChars[17] = (char) (thirdChars[12] ^ 0x11);
    thirdChars[40] = (char) (thirdChars[58] ^ 2);
    thirdChars[39] = (char) (thirdChars[45] ^ 0x12);
    thirdChars[50] = (char) (thirdChars[16] ^ 0x37);
    thirdChars[47] = (char) (thirdChars[50] ^ 0x33);
    thirdChars[41] = (char) (thirdChars[54] ^ 0x28);
    thirdChars[31] = (char) (thirdChars[23] ^ 0x4e);
    thirdChars[9] = (char) (thirdChars[27] ^ 1);
    thirdChars[18] = (char) (thirdChars[5] ^ 0x17);
    thirdChars[25] = (char) (thirdChars[9] ^ 1);
    thirdChars[19] = (char) (thirdChars[9] ^ 0x4f);
    thirdChars[52] = (char) (thirdChars[1] ^ 0x10);
    thirdChars[38] = (char) (thirdChars[58] ^ 0x1e);
    thirdChars[15] = (char) (thirdChars[48] ^ 0x14);
    thirdChars[24] = (char) (thirdChars[18] ^ 0x1b);
    thirdChars[4] = (char) (thirdChars[36] ^ 0);
    thirdChars[43] = (char) (thirdChars[25] ^ 0xa);
    thirdChars[44] = (char) (thirdChars[1] ^ 0x5b);
    thirdChars[11] = (char) (thirdChars[15] ^ 0x43);
    thirdChars[14] = (char) (thirdChars[44] ^ 0xe);
    thirdChars[42] = (char) (thirdChars[35] ^ 0xc);
    thirdChars[10] = (char) (thirdChars[44] ^ 0x5a);
    thirdChars[21] = (char) (thirdChars[4] ^ 0x4f);
    thirdChars[37] = (char) (thirdChars[19] ^ 0x41);
    thirdChars[0] = (char) (thirdChars[57] ^ 0x1b);
    thirdChars[26] = (char) (thirdChars[47] ^ 0x48);
    thirdChars[28] = (char) (thirdChars[24] ^ 0x1a);
    thirdChars[56] = (char) (thirdChars[21] ^ 0);
    thirdChars[20] = (char) (thirdChars[45] ^ 2);
    thirdChars[2] = (char) (thirdChars[51] ^ 5);
    thirdChars[32] = (char) (thirdChars[47] ^ 0x11);
    thirdChars[8] = (char) (thirdChars[0] ^ 0);
    thirdChars[49] = (char) (thirdChars[5] ^ 0x4d);
    thirdChars[22] = (char) (thirdChars[58] ^ 0x50);
    thirdChars[33] = (char) (thirdChars[55] ^ 0xb);
    Checks.checkNotNullWithMessage(inflated, new String(thirdChars).intern());
    // The cast requires the layout's root element to be a ViewGroup; otherwise it fails with a
    // ClassCastException before any content is added.
    android.view.ViewGroup root = (android.view.ViewGroup) inflated;
    // The title container is made visible only when a model is present; otherwise it keeps
    // whatever visibility the layout gives it.
    if (binder.model != null) {
      ResourceMarker model = binder.model;
      View markerLabel = AppHelpers.createView(model, context, ViewStyle.TITLE);
      android.view.ViewGroup titleContainer = (android.view.ViewGroup) root.findViewById(R.id.bottom_sheet_title_container);
      titleContainer.addView(markerLabel);
      titleContainer.setVisibility(View.VISIBLE);
    }
    // The message view is added on every call, whatever binder.view holds.
    View messageTextView = AppHelpers.createView(binder.view, context, ViewStyle.MESSAGE);
    android.view.ViewGroup messageContainer = (android.view.ViewGroup) root.findViewById(R.id.bottom_sheet_message_container);
    messageContainer.addView(messageTextView);
    android.view.ViewGroup buttonSection = (android.view.ViewGroup) root.findViewById(R.id.buttonSection);
    Checks.checkNotNull(buttonSection);
    ArrayList items = binder.items;
    // 0 and 8 are View.VISIBLE and View.GONE, so an empty item list hides the button section and
    // the loop below adds nothing; with three items the section is shown and they are added in
    // list order.
    buttonSection.setVisibility(!items.isEmpty() ? 0 : 8);
    Iterator buttonIterator = items.iterator();
    while (buttonIterator.hasNext()) {
      // The list is raw, so an element that is not a StyledMarginButton fails here with a
      // ClassCastException after earlier buttons were already added; a button that already has a
      // parent makes addView throw IllegalStateException.
      StyledMarginButton button = (StyledMarginButton) buttonIterator.next();
      android.view.View buttonView = button;
      buttonSection.addView(buttonView);
    }
    // binder.listener is used as a View here and, like the title, its container becomes visible
    // only when it is present.
    if (binder.listener != null) {
      var imageSource = binder.listener;
      // The item view built for the sheet is added as is.
      android.view.View imageView = imageSource;
      android.view.ViewGroup imageContainer = (android.view.ViewGroup) root.findViewById(R.id.bottom_sheet_image_container);
      imageContainer.addView(imageView);
      imageContainer.setVisibility(View.VISIBLE);
    }
    // The fragment takes the finished root with the same onDismiss and themeRes; only after this
    // assignment do show and dismiss stop throwing.
    sheet = new BottomSheetFragment(root, onDismiss, themeRes);
  }

}
