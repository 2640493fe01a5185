/*
 * Helpers for TextView compound drawables and touch handling. Resource ids become drawables or
 * colors only after LazyFactory.hasResource accepts them for a resource type. Present drawables
 * get their intrinsic bounds and an optional SRC_ATOP tint before being placed relative to the
 * text direction. setDrawablesFromResource feeds resolveDrawable for each side and then
 * setCompoundDrawablesWithTint.
 */
package app.core;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.util.ArrayList;

public final class TextViewDrawables {
   /**
    * Returns null for a null id or when hasResource rejects the id for the type text built below;
    * otherwise the drawable is loaded through ColorResolver2.Compat.
    */
   public static final Drawable resolveDrawable(Integer resId, Context context) {
      Drawable drawable;
      if (resId == null) {
         drawable = null;
      } else {
         int id = resId;
         char[] chars = new char[8];
         chars[6] = (char) (0xffff8947 ^ 0xffff892b);
         chars[4] = (char) (chars[6] ^ 0xd);
         chars[7] = (char) (chars[4] ^ 4);
         chars[2] = (char) (chars[7] ^ 4);
         chars[3] = (char) (chars[2] ^ 0x16);
         chars[1] = (char) (chars[2] ^ 0x13);
         chars[5] = (char) (chars[6] ^ 0xe);
         chars[0] = (char) (chars[5] ^ 6);
         if (LazyFactory.hasResource(id, context, new String(chars).intern())) {
            int drawableId = resId;
            Object lock = ColorResolver2.lock;
            drawable = ColorResolver2.Compat.getDrawable(context, drawableId);
         } else {
            drawable = null;
         }
      }

      return drawable;
   }

   // the drawables are passed as start, end, top, bottom and placed relative to the text direction
   public static final void setCompoundDrawablesWithTint(TextView view, Drawable start, Drawable end, Drawable top, Drawable bottom, Integer tint) {
      char[] chars = new char[6];
      chars[2] = (char) (0x5296 ^ 0x52fe);
      chars[0] = (char) (chars[2] ^ 0x54);
      chars[1] = (char) (chars[0] ^ 0x48);
      chars[4] = (char) (chars[2] ^ 0x1b);
      chars[3] = (char) (chars[2] ^ 1);
      chars[5] = (char) (chars[1] ^ 0x4a);
      Checks.requireNonNullParam(view, new String(chars).intern());
      boolean allEmpty;
      // All four null clears the compound drawables entirely.
      if (start == null && end == null && top == null && bottom == null) {
         allEmpty = true;
      } else {
         allEmpty = false;
      }

      if (allEmpty) {
         view.setCompoundDrawables(null, null, null, null);
      } else {
         // Reordered to start, top, end, bottom, the argument order setCompoundDrawablesRelative
         // takes.
         Drawable[] drawables = new Drawable[]{start, top, end, bottom};

         // Null slots are skipped. Each present drawable gets its intrinsic size as bounds, which
         // the relative setter needs; for example, a 24 by 24 icon gets bounds 0, 0, 24, 24.
         for (Drawable drawable : (ArrayList<Drawable>) ArrayUtilsKt.filterNotNull(drawables)) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // A non-null tint is applied as an SRC_ATOP filter, so the color covers the drawable's
            // own pixels and keeps its alpha.
            if (tint != null) {
               drawable.setColorFilter(new PorterDuffColorFilter(tint.intValue(), PorterDuff.Mode.SRC_ATOP));
            }
         }

         // Slots that are still null leave those sides empty.
         view.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
      }
   }

   public static final void enableLinkMovement(TextView view) {
      char[] chars = new char[6];
      chars[4] = (char) (0x5b33 ^ 0x5b40);
      chars[2] = (char) (chars[4] ^ 0x1b);
      chars[0] = (char) (chars[2] ^ 0x54);
      chars[5] = (char) (chars[4] ^ 0x4d);
      chars[3] = (char) (chars[2] ^ 1);
      chars[1] = (char) (chars[2] ^ 0x1c);
      Checks.requireNonNullParam(view, new String(chars).intern());
      // Lets tap events on link spans in the text reach those spans.
      view.setMovementMethod(LinkMovementMethod.getInstance());
   }

   /**
    * Only the end side comes from resId. Each lookup re-reads the view's context and null-checks
    * it under the same name text.
    */
   public static void setDrawablesFromResource(TextView view, int resId, Integer colorResId) {
      Context context = view.getContext();
      char[] chars = new char[15];
      chars[14] = (char) (0xffffdadc ^ 0xffffdaf5);
      chars[10] = (char) (chars[14] ^ 1);
      chars[1] = (char) (chars[10] ^ 0x4d);
      chars[0] = (char) (chars[1] ^ 2);
      chars[4] = (char) (chars[1] ^ 0xa);
      chars[3] = (char) (chars[14] ^ 0x6a);
      chars[5] = (char) (chars[10] ^ 0x46);
      chars[12] = (char) (chars[4] ^ 0x41);
      chars[2] = (char) (chars[1] ^ 0x11);
      chars[6] = (char) (chars[12] ^ 0x5a);
      chars[8] = (char) (chars[5] ^ 0x16);
      chars[13] = (char) (chars[5] ^ 0x40);
      chars[11] = (char) (chars[6] ^ 0x5a);
      chars[7] = (char) (chars[3] ^ 0x26);
      chars[9] = (char) (chars[0] ^ 0x13);
      Checks.checkNotNullNamed(context, new String(chars).intern());
      // Start, top and bottom are each resolved with id 0, so they stay empty unless hasResource
      // accepts 0.
      Drawable start = resolveDrawable(0, context);
      Integer endId = resId;
      Context endContext = view.getContext();
      Checks.checkNotNullNamed(endContext, new String(chars).intern());
      Drawable end = resolveDrawable(endId, endContext);
      Integer topId = 0;
      Context topContext = view.getContext();
      Checks.checkNotNullNamed(topContext, new String(chars).intern());
      Drawable top = resolveDrawable(topId, topContext);
      Integer bottomId = 0;
      Context bottomContext = view.getContext();
      Checks.checkNotNullNamed(bottomContext, new String(chars).intern());
      Drawable bottom = resolveDrawable(bottomId, bottomContext);
      Context colorContext = view.getContext();
      Checks.checkNotNullNamed(colorContext, new String(chars).intern());
      Integer tint;
      // A color id becomes a tint only if hasResource accepts it for the type text built below; a
      // null or rejected id means no tint.
      if (colorResId != null) {
         int colorId = colorResId;
         char[] typeChars = new char[5];
         typeChars[4] = (char) (0x406e ^ 0x401c);
         typeChars[2] = (char) (typeChars[4] ^ 0x1e);
         typeChars[1] = (char) (typeChars[4] ^ 0x1d);
         typeChars[0] = (char) (typeChars[2] ^ 0xf);
         typeChars[3] = (char) (typeChars[2] ^ 3);
         if (LazyFactory.hasResource(colorId, colorContext, new String(typeChars).intern())) {
            // Context.getColor resolves the color against the context's current theme.
            tint = colorContext.getColor(colorResId);
         } else {
            tint = null;
         }
      } else {
         tint = null;
      }

      setCompoundDrawablesWithTint(view, start, end, top, bottom, tint);
   }

   public static void setTouchHandler(TextView view, Action action) {
      // Any previous listener is removed first, so a null action leaves the view with no touch
      // listener.
      view.setOnTouchListener(null);
      if (action != null) {
         CallbackInvoker4 first = new CallbackInvoker4(null);
         CallbackAction second = new CallbackAction(null);
         CallbackAction3 third = new CallbackAction3(action);
         CallbackInvoker5 fourth = new CallbackInvoker5(null);
         // Only the third callback slot wraps the action; the other three are built with null.
         view.setOnTouchListener(new DrawableTouchListener(first, second, third, fourth));
      }
   }
}
