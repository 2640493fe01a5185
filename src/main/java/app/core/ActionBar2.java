/*
 * Declares the abstract contract an action bar implementation fills in, plus the layout parameters
 * its child views carry. Subclasses must supply every abstract method; the concrete methods return
 * false or null or do nothing, so an implementation overrides only the behaviour it supports.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;

public abstract class ActionBar2 {

  public interface OnMenuVisibilityListener {
    void onMenuVisibilityChanged();
  }

  public static class LayoutParams extends
                                   ViewGroup.MarginLayoutParams {
    public int gravity;

    public LayoutParams() {
      // Both dimensions are WRAP_CONTENT (-2), so a child built this way sizes to its content.
      super(-2, -2);
      // start | center_vertical
      this.gravity = 8388627;
    }

    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.gravity = 0;
      TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, androidx.appcompat.R.styleable.ActionBarLayout);
      // Reads the attribute at index 0 of the styleable array as the gravity, defaulting to 0 when
      // the XML omits it; recycle must come after every read, since it hands the TypedArray back
      // for reuse.
      this.gravity = obtainStyledAttributes.getInt(0, 0);
      obtainStyledAttributes.recycle();
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
      // A plain ViewGroup.LayoutParams carries no gravity, so it starts at 0.
      this.gravity = 0;
    }

    public LayoutParams(LayoutParams layoutParams) {
      super((ViewGroup.MarginLayoutParams) layoutParams);
      this.gravity = 0;
      // Unlike the generic-source constructor, this copy keeps the source's gravity.
      this.gravity = layoutParams.gravity;
    }
  }

  public abstract void c(boolean value);

  public abstract int d();

  public abstract Context e();

  public boolean f() {
    return false;
  }

  public abstract void g();

  public void h() {
  }

  public abstract boolean i(int i, KeyEvent keyEvent);

  public boolean j(KeyEvent keyEvent) {
    return false;
  }

  public boolean k() {
    return false;
  }

  public abstract void l(boolean value);

  public abstract void m(boolean value);

  public abstract void n(int i);

  public abstract void o();

  public abstract void p(OnMenuVisibilityListener callback);

  public abstract void q(boolean value);

  public abstract void r(CharSequence charSequence);

  public abstract void s(CharSequence charSequence);

  /**
   * The default returns null and starts nothing unless a subclass overrides it.
   */
  public androidx.appcompat.view.ActionMode t(androidx.appcompat.view.ActionMode.Callback modeCallback) {
    return null;
  }

  public boolean isShowing() {
    return false;
  }

  public abstract boolean hasIcon();
}
