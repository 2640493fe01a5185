/*
 * Builds AppCompat alert dialogs with Material styling. The constructor wraps the caller's context
 * in a theme overlay, reads four background insets and builds a surface-colored shape drawable.
 * create() then installs that drawable, inset by those amounts, as the window background. The
 * insets and background are computed once per builder and reused by every dialog it creates. The
 * setter overrides and int overloads forward to the base builder and return this builder, so
 * chained calls keep this type.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.InsetDialogOnTouchListener;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.jaldavik.mobile.android.invest.R;


public final class AlertBuilder extends AlertDialog.Builder {
    /**
     * Shared by every dialog from this builder; each create() call overwrites its elevation, so
     * the most recent dialog's decor elevation wins.
     */
    public final MaterialShapeDrawable background;
    /**
     * Left, top, right, bottom in pixels, already swapped for right-to-left; being a public
     * mutable Rect, changes made to it before create() take effect.
     */
    public final Rect insets;

    public AlertBuilder(Context context) {
        // Both helpers resolve materialAlertDialogTheme against the caller's original context, so
        // the theme id passed here matches the one the wrapper applies; 0 leaves the choice of
        // theme to the base builder.
        super(themedContext(context), themeResId(context));
        Context frame = getContext();
        Resources.Theme theme = frame.getTheme();
        // Style indices are 0 bottom, 1 end, 2 start and 3 top; each read falls back to the
        // matching mtrl dimension when the style leaves it out.
        TypedArray style = ThemeAttrs.obtainValidatedAttributes(frame, null, ResourceIds.attrIds15, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        int insetStart = style.getDimensionPixelSize(2, frame.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int insetTop = style.getDimensionPixelSize(3, frame.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int insetEnd = style.getDimensionPixelSize(1, frame.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int insetBottom = style.getDimensionPixelSize(0, frame.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        // Recycled right after the four reads; the array must not be read after this.
        style.recycle();
        // Swap start and end insets for right-to-left layouts
        if (frame.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            int e = insetEnd;
            insetEnd = insetStart;
            insetStart = e;
        }
        // Rect takes physical left and right, so in right-to-left with start 24 and end 16 the
        // swap yields left 16 and right 24.
        this.insets = new Rect(insetStart, insetTop, insetEnd, insetBottom);
        int surface = ThemeAttributes.resolveAttributeDataOrThrow(R.attr.colorSurface, frame, AlertBuilder.class.getCanonicalName());
        MaterialShapeDrawable n = new MaterialShapeDrawable(frame, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // The overlay is set up here, but the elevation it depends on is only known in create(),
        // from the window's decor view.
        n.initializeElevationOverlay(frame);
        n.setFillColor(ColorStateList.valueOf(surface));
        // dialogCornerRadius is a platform attribute from API 28, so older versions keep the
        // corners defined by the style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TypedValue tv = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, tv, true);
            float r = tv.getDimension(getContext().getResources().getDisplayMetrics());
            // The radius replaces all corners only when the attribute resolved to a value of type
            // 5 and a non-negative size; if the theme leaves it unset, tv keeps its default type
            // and the style's shape stays.
            if (tv.type == 5 && r >= 0.0f) {
                n.setShapeAppearanceModel(n.getShapeAppearanceModel().withCornerSize(r));
            }
        }
        this.background = n;
    }

    /**
     * The Material overlay is applied first; only when materialAlertDialogTheme resolves to a
     * non-zero id is that theme layered on top through ThemedContextWrapper.
     */
    private static Context themedContext(Context context) {
        TypedValue r = ThemeAttributes.resolveThemeAttribute(context, R.attr.materialAlertDialogTheme);
        int themeResId = r == null ? 0 : r.data;
        Context wrap = MaterialThemeOverlay.wrap(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        return themeResId != 0 ? new ThemedContextWrapper(wrap, themeResId) : wrap;
    }

    /**
     * Repeats themedContext's lookup because both run as arguments to super, where no local can
     * hold the result; returns 0 when the attribute does not resolve.
     */
    private static int themeResId(Context context) {
        TypedValue r = ThemeAttributes.resolveThemeAttribute(context, R.attr.materialAlertDialogTheme);
        return r == null ? 0 : r.data;
    }

    @Override
    public final AlertDialog create() {
        AlertDialog x = super.create();
        Window window = x.getWindow();
        View decorView = window.getDecorView();
        MaterialShapeDrawable drawable = this.background;
        if (drawable instanceof MaterialShapeDrawable) {
            // Copies the window's elevation into the shape so its elevation overlay matches the
            // dialog.
            float decorElevation = ViewCompat.getElevation(decorView);
            drawable.setElevation(decorElevation);
        }
        Rect rect = this.insets;
        // The InsetDrawable leaves a transparent margin of these pixels around the shape, so the
        // visible card is smaller than the window.
        window.setBackgroundDrawable(new InsetDrawable(drawable, rect.left, rect.top, rect.right, rect.bottom));
        // The listener gets the same rect, so touches in the transparent margin can be told apart
        // from touches on the card.
        decorView.setOnTouchListener(new InsetDialogOnTouchListener(x, rect));
        return x;
    }

    /**
     * Returns this as AlertBuilder so chained calls keep access to this class's int and String
     * overloads.
     */
    @Override
    public final AlertBuilder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
        super.setMultiChoiceItems(items, checkedItems, listener); return this;
    }

    @Override
    public final AlertBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setNeutralButton(text, listener); return this;
    }

    @Override
    public final AlertBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        super.setSingleChoiceItems(items, checkedItem, listener); return this;
    }

    /**
     * The id is turned into text through getContext(), the themed wrapper, before the CharSequence
     * overload is called.
     */
    public final AlertBuilder setMessage(int messageId) {
        Context p = getContext();
        super.setMessage(p.getText(messageId)); return this;
    }
    public final AlertBuilder setPositiveButton(int id, DialogInterface.OnClickListener listener) {
        Context p = getContext();
        super.setPositiveButton(p.getText(id), listener); return this;
    }

    public final AlertBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(text, listener); return this;
    }

    public final AlertBuilder setNegativeButton(int id, DialogInterface.OnClickListener listener) {
        Context p = getContext();
        super.setNegativeButton(p.getText(id), listener); return this;
    }

    /**
     * This calls the base c directly, so it bypasses the override above.
     */
    public final AlertBuilder setNeutralButton(String text, DialogInterface.OnClickListener listener) {
        super.setNeutralButton(text, listener); return this;
    }
    public final AlertBuilder setTitle(int id) {
        Context p = getContext();
        super.setTitle(p.getText(id)); return this;
    }
}
