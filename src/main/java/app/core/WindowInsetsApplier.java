/*
 * Fits a popup host's anchor view and a status guard view to the window insets. applyInsets
 * computes fitted insets, moves the anchor's top, left and right margins to them, and creates or
 * resizes the guard in the host's parent. It also colors the guard for a light or dark status bar
 * and toggles its visibility. Unless the host is in overlay mode, a shown guard takes up the top
 * inset before the insets are passed on. The two rects and the guard live in the shared
 * PopupState, are created lazily and are reused on later calls.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jaldavik.mobile.android.invest.R;

import java.lang.reflect.Method;
import androidx.appcompat.widget.ViewUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsApplier implements InsetsListener {

   @Override
   public final WindowInsetsCompat applyInsets(final View v, final WindowInsetsCompat originalWindowInsets) {
      // The original top is kept so that the final step rebuilds the insets only when newTopInset
      // differs from it.
      final int topInset = originalWindowInsets.getSystemWindowInsetTop();
      int newTopInset = originalWindowInsets.getSystemWindowInsetTop();

      boolean visible;
      // Only an anchor with margin layout params can be moved; otherwise visible stays false and
      // any existing guard is hidden at the end.
      if ((host.anchor != null) && (host.anchor.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
         final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams)host.anchor.getLayoutParams();
         boolean mlpChanged;
         if (host.anchor.isShown()) {
            // Both rects are allocated together, so checking insetsRect alone covers fitInsetsRect
            // too.
            if (host.insetsRect == null) {
               host.insetsRect = new Rect();
               host.fitInsetsRect = new Rect();
            }

            final Rect baseRect = host.insetsRect;
            final Rect contentInsets = host.fitInsetsRect;
            baseRect.set(originalWindowInsets.getSystemWindowInsetLeft(), originalWindowInsets.getSystemWindowInsetTop(), originalWindowInsets.getSystemWindowInsetRight(), originalWindowInsets.getSystemWindowInsetBottom());
            // lets the decor compute its fitted insets (the library reaches the hidden method by
            // reflection); if that throws, baseRect keeps the raw window insets and the failure is
            // only logged at debug level.
            try {
               ViewUtils.computeFitSystemWindows(host.parent, baseRect, contentInsets);
            } catch (final Exception e) {
               // Tag and message are built from fixed seeds only when the fit computation fails,
               // and are used only for this debug log.
               final char[] tag = buildTag((0x29819b03 ^ 0x5e1bbbe9) + 58);
               final char[] message = buildMessage((0x3850fea9 ^ 0x3d3630db) + 26);
               Log.d(new String(tag).intern(), new String(message).intern(), e);
            }
            final int insetTop = baseRect.top;
            final int insetLeft = baseRect.left;
            final int insetRight = baseRect.right;
            // The guard's side margins come from the root insets, not the fitted ones; if the root
            // insets are null, both fall back to 0.
            final WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(host.parent);
            final int rootInsetLeft = (rootInsets == null) ? 0 : rootInsets.getSystemWindowInsetLeft();
            final int rootInsetRight = (rootInsets == null) ? 0 : rootInsets.getSystemWindowInsetRight();
            boolean marginsChanged = false;
            // Margins are written only when one differs, so the anchor's params are reapplied only
            // on a real change.
            if ((mlp.topMargin != insetTop) || (mlp.leftMargin != insetLeft) || (mlp.rightMargin != insetRight)) {
               marginsChanged = true;
               mlp.topMargin = insetTop;
               mlp.leftMargin = insetLeft;
               mlp.rightMargin = insetRight;
            }

            final Context context = host.context;
            // The guard is created only once, and only when there is a top inset. It starts GONE
            // and is added last in the parent, full width and as tall as the new top margin.
            // Example: insetTop 63, root left 0, root right 48 gives a 63-pixel strip at the top
            // ending 48 pixels short of the right edge.
            if ((insetTop > 0) && (host.statusGuard == null)) {
               host.statusGuard = new View(context);
               host.statusGuard.setVisibility(View.GONE);
               final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mlp.topMargin, Gravity.TOP | Gravity.LEFT);
               lp.leftMargin = rootInsetLeft;
               lp.rightMargin = rootInsetRight;
               host.parent.addView(host.statusGuard, -1, lp);
            } else if (host.statusGuard != null) {
               final ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams)host.statusGuard.getLayoutParams();
               if ((lp2.height != mlp.topMargin) || (lp2.leftMargin != rootInsetLeft) || (lp2.rightMargin != rootInsetRight)) {
                  lp2.height = mlp.topMargin;
                  lp2.leftMargin = rootInsetLeft;
                  lp2.rightMargin = rootInsetRight;
                  host.statusGuard.setLayoutParams(lp2);
               }

            }

            // Visibility depends only on whether a guard exists, not on its height.
            visible = host.statusGuard != null;
            // The color is picked only while the guard is not yet VISIBLE, so a later change of
            // the light-status-bar flag does not recolor a guard that is already shown.
            if (visible && (host.statusGuard.getVisibility() != View.VISIBLE)) {
               final View statusBarBackground = host.statusGuard;
               // 8192: light status bar flag of the system UI visibility
               final boolean lightStatusBar = ((ViewCompat.getWindowSystemUiVisibility(statusBarBackground) & 8192) != 0);
               final int backgroundColorRes = (lightStatusBar) ? R.color.abc_decor_view_status_guard_light : R.color.abc_decor_view_status_guard;
               final int color = ColorResolver2.resolver.getColor(context, backgroundColorRes);
               statusBarBackground.setBackgroundColor(color);
            }

            // With overlayMode set, the top inset is passed on unchanged even when the guard
            // shows; otherwise a shown guard zeroes it.
            if (!host.overlayMode && visible) {
               newTopInset = 0;
            }
            mlpChanged = marginsChanged;
         } else if (mlp.topMargin != 0) {
            mlpChanged = true;
            mlp.topMargin = 0;
            visible = false;
         } else {
            mlpChanged = false;
            visible = false;
         }

         // Reapplying the params makes the anchor lay out again; this is skipped when nothing
         // changed.
         if (mlpChanged) {
            host.anchor.setLayoutParams(mlp);
         }
      } else {
         visible = false;
      }

      // Runs on every path, so a guard made earlier is hidden whenever the anchor is missing, has
      // no margin params, or is not shown.
      if (host.statusGuard != null) {
         final View statusBarBackground2 = host.statusGuard;
         statusBarBackground2.setVisibility(!visible ? View.GONE : View.VISIBLE);
      }

      // Only the top inset is ever replaced; left, right and bottom pass through. Example: top 63
      // with a shown guard and no overlay mode means the default handling receives a top of 0.
      return ViewCompat.onApplyWindowInsets(v, (topInset != newTopInset)
            ? originalWindowInsets.replaceSystemWindowInsets(originalWindowInsets.getSystemWindowInsetLeft(), newTopInset, originalWindowInsets.getSystemWindowInsetRight(), originalWindowInsets.getSystemWindowInsetBottom())
            : originalWindowInsets);
   }
   
   /**
    * Each character is derived by XOR from the seed or from an earlier character, so the seed
    * given by the caller fixes the whole tag.
    */
   private char[] buildTag(final int i) {
      final char[] cs = new char[9];
      cs[4] = (char) (0x2171 ^ i);
      cs[2] = (char) (cs[4] ^ 0x30);
      cs[3] = (char) (cs[2] ^ 0x12);
      cs[7] = (char) (cs[3] ^ 0x1b);
      cs[6] = (char) (cs[3] ^ 0x1e);
      cs[5] = (char) (cs[2] ^ 0x11);
      cs[0] = (char) (cs[3] ^ 0x21);
      cs[1] = (char) (cs[2] ^ 0xc);
      cs[8] = (char) (cs[2] ^ 0x16);
      return cs;
   }

   /**
    * Works like buildTag: the 40 characters are chained by XOR from the one seeded slot.
    */
   private char[] buildMessage(final int i) {
      final char[] cs = new char[40];
      cs[17] = (char) (0xffffceef ^ i);
      cs[3] = (char) (cs[17] ^ 0xf);
      cs[18] = (char) (cs[17] ^ 0xc);
      cs[20] = (char) (cs[3] ^ 0x1c);
      cs[21] = (char) (cs[18] ^ 0x1a);
      cs[6] = (char) (cs[20] ^ 0x1e);
      cs[25] = (char) (cs[20] ^ 0x19);
      cs[5] = (char) (cs[20] ^ 0x50);
      cs[35] = (char) (cs[21] ^ 0x1b);
      cs[29] = (char) (cs[17] ^ 0x10);
      cs[32] = (char) (cs[3] ^ 1);
      cs[10] = (char) (cs[32] ^ 4);
      cs[37] = (char) (cs[32] ^ 2);
      cs[39] = (char) (cs[17] ^ 0x10);
      cs[1] = (char) (cs[37] ^ 0);
      cs[38] = (char) (cs[37] ^ 0x18);
      cs[19] = (char) (cs[32] ^ 0);
      cs[36] = (char) (cs[39] ^ 0x17);
      cs[0] = (char) (cs[25] ^ 0x2a);
      cs[30] = (char) (cs[36] ^ 0x10);
      cs[33] = (char) (cs[1] ^ 0x38);
      cs[34] = (char) (cs[35] ^ 7);
      cs[24] = (char) (cs[34] ^ 0x2f);
      cs[13] = (char) (cs[32] ^ 2);
      cs[8] = (char) (cs[29] ^ 7);
      cs[14] = (char) (cs[18] ^ 4);
      cs[15] = (char) (cs[1] ^ 0xa);
      cs[2] = (char) (cs[20] ^ 5);
      cs[11] = (char) (cs[37] ^ 1);
      cs[27] = (char) (cs[1] ^ 0x3c);
      cs[7] = (char) (cs[5] ^ 0x4f);
      cs[26] = (char) (cs[20] ^ 4);
      cs[31] = (char) (cs[5] ^ 0x45);
      cs[28] = (char) (cs[17] ^ 0x1a);
      cs[22] = (char) (cs[25] ^ 0x1d);
      cs[9] = (char) (cs[15] ^ 0x45);
      cs[4] = (char) (cs[0] ^ 0x27);
      cs[23] = (char) (cs[2] ^ 0x10);
      cs[16] = (char) (cs[24] ^ 0x66);
      cs[12] = (char) (cs[33] ^ 0x21);
      return cs;
   }

   /**
    * The applier keeps no state of its own; it reads and mutates the fields of the shared host.
    */
   public WindowInsetsApplier(final PopupState i) {
      host = i;
   }
   
   public final PopupState host;
}
