/*
 * Static Drawable helpers: a state refresh on API 29 and 30 for one class matched by name, optical
 * insets read through Drawable.getOpticalInsets on API 29+ and through reflection below that, and
 * a mapping from integer codes to PorterDuff modes. The reflective handles are resolved once in
 * the ReflectiveInsets static initializer. If any lookup fails, available stays false and
 * getOpticalBounds returns the shared EMPTY_RECT.
 */
package app.core;

import android.graphics.Insets;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DrawableUtils {
  public static final int[] CHECKED_STATE_SET = new int[] {android.R.attr.state_checked};
  public static final int[] EMPTY_STATE_SET = new int[0];
  /**
   * One shared mutable instance, handed back to every caller that gets no insets.
   */
  public static final Rect EMPTY_RECT = new Rect();

  // On API 29-30, toggles the state of one specific drawable class and restores it to force a refresh.
  public static void refreshDrawableState(Drawable drawable) {
    String name = drawable.getClass().getName();
    int matches;
    // Only API 29 and 30 qualify (Q inclusive, S exclusive).
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
      char decodeChars[] = decodeChars(-6 - 1001586465 ^ 0xebed44c0);
      // The built name is interned and compared for exact equality with the runtime class name.
      matches = (new String(decodeChars)).intern().equals(name) ? 1 : 0;
    } else {
      matches = 0;
    }
    if (matches != 0) {
      int[] state = drawable.getState();
      // Moves to a different state (empty if the current one is non-empty, checked otherwise) and
      // then back to the saved array, so the drawable sees two changes.
      if (state != null && state.length != 0) {
         drawable.setState(EMPTY_STATE_SET);
      } else {
         drawable.setState(CHECKED_STATE_SET);
      }

      drawable.setState(state);
    }

  }

  /**
   * Returns the insets packed into a Rect as left, top, right, bottom, not a bounds rectangle.
   */
  public static Rect getOpticalBounds(Drawable drawable) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      Insets opticalInsets = DrawableUtils.OpticalInsetsHelper.getOpticalInsets(drawable);
      return new Rect(opticalInsets.left, opticalInsets.top, opticalInsets.right, opticalInsets.bottom);
    } else {
      // Unwraps so reflection runs against the inner drawable.
      if (drawable instanceof androidx.core.graphics.drawable.WrappedDrawable) {
        drawable = ((androidx.core.graphics.drawable.WrappedDrawable)drawable).getWrappedDrawable();
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         boolean available = DrawableUtils.ReflectiveInsets.available;
      } else if (DrawableUtils.ReflectiveInsets.available) {
        Object insets = null;

        // A null result, IllegalAccessException or InvocationTargetException all fall through to
        // EMPTY_RECT.
        try {
          insets = DrawableUtils.ReflectiveInsets.insetsMethod.invoke(drawable);
          if (insets != null) {
            return new Rect(DrawableUtils.ReflectiveInsets.opticalLeft.getInt(insets), DrawableUtils.ReflectiveInsets.opticalTop.getInt(insets), DrawableUtils.ReflectiveInsets.opticalRight.getInt(insets), DrawableUtils.ReflectiveInsets.opticalBottom.getInt(insets));
          }
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
      }

      return EMPTY_RECT;
    }
  }

  /**
   * Maps codes 3, 5, 9, 14, 15 and 16 to their modes; any other code returns defaultMode, e.g. 5
   * gives SRC_IN and 7 gives defaultMode.
   */
  public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode defaultMode) {
    PorterDuff.Mode mode;
      switch(value) {
      case 3:
          mode = PorterDuff.Mode.SRC_OVER;
          break;
      case 5:
          mode = PorterDuff.Mode.SRC_IN;
          break;
      case 9:
          mode = PorterDuff.Mode.SRC_ATOP;
          break;
      case 14:
          mode = PorterDuff.Mode.MULTIPLY;
          break;
      case 15:
          mode = PorterDuff.Mode.SCREEN;
          break;
      case 16:
          mode = PorterDuff.Mode.ADD;
          break;
      default:
          return defaultMode;
      }

      return mode;

  }

  // Decodes an obfuscated 48-character string from the given key.
  private static char[] decodeChars(int key) {
      // Every entry comes from chars[3] through a chain of XORs, so the key fixes the whole
      // result, and the assignment order matters because each entry reads one assigned earlier.
      char[] chars = new char[48];
      chars[3] = (char)(0x446b ^ key);
      chars[24] = (char)(chars[3] ^ 0x17);
      chars[17] = (char)(chars[3] ^ 0x16);
      chars[37] = (char)(chars[17] ^ 0xd);
      chars[31] = (char)(chars[37] ^ 0x3a);
      chars[29] = (char)(chars[17] ^ 0xb);
      chars[43] = (char)(chars[17] ^ 0x13);
      chars[6] = (char)(chars[17] ^ 0);
      chars[35] = (char)(chars[3] ^ 0x17);
      chars[19] = (char)(chars[17] ^ 5);
      chars[13] = (char)(chars[6] ^ 0xd);
      chars[5] = (char)(chars[29] ^ 6);
      chars[22] = (char)(chars[13] ^ 0xb);
      chars[2] = (char)(chars[24] ^ 1);
      chars[39] = (char)(chars[24] ^ 0x11);
      chars[30] = (char)(chars[37] ^ 0x1b);
      chars[27] = (char)(chars[5] ^ 6);
      chars[42] = (char)(chars[39] ^ 0x15);
      chars[8] = (char)(chars[42] ^ 6);
      chars[44] = (char)(chars[39] ^ 0x15);
      chars[36] = (char)(chars[24] ^ 0x29);
      chars[45] = (char)(chars[30] ^ 0x10);
      chars[21] = (char)(chars[3] ^ 0x13);
      chars[18] = (char)(chars[22] ^ 0x10);
      chars[16] = (char)(chars[21] ^ 0x4f);
      chars[25] = (char)(chars[35] ^ 0x4b);
      chars[40] = (char)(chars[30] ^ 0x36);
      chars[10] = (char)(chars[44] ^ 0);
      chars[41] = (char)(chars[21] ^ 0x13);
      chars[32] = (char)(chars[8] ^ 0x13);
      chars[33] = (char)(chars[19] ^ 0);
      chars[23] = (char)(chars[18] ^ 0x1e);
      chars[46] = (char)(chars[29] ^ 3);
      chars[0] = (char)(chars[8] ^ 6);
      chars[9] = (char)(chars[6] ^ 0x16);
      chars[11] = (char)(chars[0] ^ 0x11);
      chars[4] = (char)(chars[21] ^ 0xe);
      chars[12] = (char)(chars[4] ^ 7);
      chars[7] = (char)(chars[18] ^ 0x5c);
      chars[28] = (char)(chars[6] ^ 8);
      chars[38] = (char)(chars[8] ^ 0x14);
      chars[26] = (char)(chars[22] ^ 0x21);
      chars[34] = (char)(chars[29] ^ 0x1b);
      chars[1] = (char)(chars[16] ^ 0x40);
      chars[14] = (char)(chars[41] ^ 0x11);
      chars[47] = (char)(chars[27] ^ 0xa);
      chars[15] = (char)(chars[39] ^ 7);
      chars[20] = (char)(chars[17] ^ 0x13);
      return chars;
  }

  /**
   * Direct platform call, reached only on API 29 and above.
   */
  public static final class OpticalInsetsHelper {

      public static Insets getOpticalInsets(Drawable drawable) {
          return drawable.getOpticalInsets();
      }
  }

  // Optical insets looked up by reflection for API levels below 29.
  public static final class ReflectiveInsets {
      /**
       * Set together at class initialization: all non-null with available true, or all null with
       * available false.
       */
      public static Method insetsMethod;
      public static Field opticalLeft;
      public static Field opticalRight;
      public static Field opticalTop;
      public static Field opticalBottom;
      public static boolean available;

      static {
          // Handles are collected in locals and published only after every lookup succeeds.
          Method method = null;
          Field left = null;
          Field top = null;
          Field right = null;
          Field bottom = null;
          boolean found = false;
          try {
              // The insets class is loaded by a name built from the key; a ClassNotFoundException
              // leaves the lookup unavailable.
              char[] classChars = decodeClassName(717812607 + 1185827520 - 104);
              Class<?> insetsClass = Class.forName(new String(classChars).intern());
              Class<Drawable> drawableClass = Drawable.class;
              char[] methodChars = new char[16];
              methodChars[1] = (char)(0xffffe820 ^ 0xffffe845);
              methodChars[15] = (char)(methodChars[1] ^ 0x16);
              methodChars[3] = (char)(methodChars[1] ^ 0x2a);
              methodChars[10] = (char)(methodChars[3] ^ 6);
              methodChars[11] = (char)(methodChars[10] ^ 0x27);
              methodChars[12] = (char)(methodChars[11] ^ 0x1d);
              methodChars[8] = (char)(methodChars[1] ^ 4);
              methodChars[5] = (char)(methodChars[12] ^ 7);
              methodChars[9] = (char)(methodChars[3] ^ 0x23);
              methodChars[6] = (char)(methodChars[15] ^ 0x1a);
              methodChars[13] = (char)(methodChars[9] ^ 9);
              methodChars[14] = (char)(methodChars[5] ^ 0);
              methodChars[7] = (char)(methodChars[3] ^ 0x2c);
              methodChars[2] = (char)(methodChars[5] ^ 0);
              methodChars[0] = (char)(methodChars[10] ^ 0x2e);
              methodChars[4] = (char)(methodChars[13] ^ 0x15);
              // Public no-argument method looked up on Drawable, its name built char by char from
              // XOR steps.
              method = drawableClass.getMethod(new String(methodChars).intern());

              char[] leftChars = new char[4];
              leftChars[0] = (char)(0x7d9f ^ 0x7df3);
              leftChars[3] = (char)(leftChars[0] ^ 0x18);
              leftChars[2] = (char)(leftChars[3] ^ 0x12);
              leftChars[1] = (char)(leftChars[0] ^ 9);
              // Each of the four public int fields is looked up by a name built the same way; any
              // missing one throws NoSuchFieldException.
              left = insetsClass.getField(new String(leftChars).intern());

              char[] topChars = new char[3];
              topChars[2] = (char)(0x3a56 ^ 0x3a26);
              topChars[1] = (char)(topChars[2] ^ 0x1f);
              topChars[0] = (char)(topChars[2] ^ 4);
              top = insetsClass.getField(new String(topChars).intern());

              char[] rightChars = new char[5];
              rightChars[0] = (char)(0xffff9912 ^ 0xffff9960);
              rightChars[2] = (char)(rightChars[0] ^ 0x15);
              rightChars[3] = (char)(rightChars[0] ^ 0x1a);
              rightChars[1] = (char)(rightChars[0] ^ 0x1b);
              rightChars[4] = (char)(rightChars[1] ^ 0x1d);
              right = insetsClass.getField(new String(rightChars).intern());

              char[] bottomChars = new char[6];
              bottomChars[2] = (char)(0xffffd6e7 ^ 0xffffd693);
              bottomChars[5] = (char)(bottomChars[2] ^ 0x19);
              bottomChars[1] = (char)(bottomChars[2] ^ 0x1b);
              bottomChars[4] = (char)(bottomChars[1] ^ 0);
              bottomChars[0] = (char)(bottomChars[2] ^ 0x16);
              bottomChars[3] = (char)(bottomChars[5] ^ 0x19);
              bottom = insetsClass.getField(new String(bottomChars).intern());
              found = true;
          } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException e) {
              // Any missing piece leaves the reflective lookup unavailable.
          }

          // Publishes all handles at once, so readers never see a partial set.
          if (found) {
              insetsMethod = method;
              opticalLeft = left;
              opticalTop = top;
              opticalRight = right;
              opticalBottom = bottom;
              available = true;
          } else {
              insetsMethod = null;
              opticalLeft = null;
              opticalTop = null;
              opticalRight = null;
              opticalBottom = null;
              available = false;
          }
      }

      // Decodes an obfuscated 23-character class name from the given key.
      private static char[] decodeClassName(int key) {
          // Like decodeChars, every entry is chained by XOR from chars[14], which comes from the
          // key, and each step depends on one assigned earlier.
          char[] chars = new char[23];
          chars[14] = (char)(0x3db4 ^ key);
          chars[18] = (char)(chars[14] ^ 0xd);
          chars[15] = (char)(chars[18] ^ 0x1d);
          chars[10] = (char)(chars[15] ^ 0x12);
          chars[12] = (char)(chars[18] ^ 6);
          chars[2] = (char)(chars[15] ^ 0x17);
          chars[20] = (char)(chars[10] ^ 4);
          chars[16] = (char)(chars[10] ^ 0x4f);
          chars[1] = (char)(chars[12] ^ 6);
          chars[0] = (char)(chars[18] ^ 0xf);
          chars[22] = (char)(chars[15] ^ 0);
          chars[4] = (char)(chars[1] ^ 1);
          chars[13] = (char)(chars[12] ^ 1);
          chars[7] = (char)(chars[16] ^ 0);
          chars[19] = (char)(chars[4] ^ 0x1c);
          chars[8] = (char)(chars[10] ^ 6);
          chars[6] = (char)(chars[13] ^ 0xd);
          chars[5] = (char)(chars[6] ^ 0xd);
          chars[9] = (char)(chars[5] ^ 0x1b);
          chars[3] = (char)(chars[15] ^ 1);
          chars[17] = (char)(chars[8] ^ 0x2e);
          chars[21] = (char)(chars[6] ^ 0x10);
          chars[11] = (char)(chars[10] ^ 0x11);
          return chars;
      }
  }
}
