/*
 * Builds an AlertDialog with a Material-style window background. The constructor wraps the
 * caller's context in the materialAlertDialogTheme overlay and reads four background insets from
 * alertDialogStyle. It also prepares a shape drawable filled with colorSurface, rounded by the
 * platform dialog corner radius on API 28 and above. a() builds the dialog through the parent,
 * sets the drawable's elevation from the decor view, installs it inside an InsetDrawable as the
 * window background, and attaches a touch listener given the same insets. Several setters write
 * straight into the parent's AlertParams fields.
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

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.jaldavik.mobile.android.invest.R;

import java.util.WeakHashMap;

public final class AlertBuilder extends AlertDialog.Builder {
    public final MaterialShapeDrawable background;
    public final Rect insets;

    public AlertBuilder(Context context) {
        // Both helpers resolve materialAlertDialogTheme separately. When the attribute is absent
        // the theme id is 0 and the context is only wrapped with the alert dialog style overlay.
        super(themedContext(context), themeResId(context));
        // All styling below reads from the context stored in the parent's params, so the overlay
        // built in themedContext is the one consulted.
        Context frame = P.mContext;
        Resources.Theme theme = frame.getTheme();
        // Indices 0 to 3 of this attribute array are read below as the bottom, end, start and top
        // insets. Each falls back to its mtrl dimension when the style does not set it.
        TypedArray style = ThemeAttrs.obtainValidatedAttributes(frame, null, ResourceIds.attrIds15, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        int insetStart = style.getDimensionPixelSize(2, frame.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
        int insetTop = style.getDimensionPixelSize(3, frame.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
        int insetEnd = style.getDimensionPixelSize(1, frame.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
        int insetBottom = style.getDimensionPixelSize(0, frame.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));
        style.recycle();
        // Swap start and end insets for right-to-left layouts
        if (frame.getResources().getConfiguration().getLayoutDirection() == 1) {
            int e = insetEnd;
            insetEnd = insetStart;
            insetStart = e;
        }
        // After the swap the Rect holds physical sides: in right-to-left with start 24 and end 16,
        // left becomes 16 and right becomes 24.
        this.insets = new Rect(insetStart, insetTop, insetEnd, insetBottom);
        int surface = ThemeAttributes.resolveAttributeDataOrThrow(R.attr.colorSurface, frame, AlertBuilder.class.getCanonicalName());
        MaterialShapeDrawable n = new MaterialShapeDrawable(frame, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        n.initializeElevationOverlay(frame);
        n.setFillColor(ColorStateList.valueOf(surface));
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue tv = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, tv, true);
            float r = tv.getDimension(P.mContext.getResources().getDisplayMetrics());
            // Type 5 is TypedValue.TYPE_DIMENSION. A missing attribute or a negative size keeps
            // the corner shape from the style.
            if (tv.type == 5 && r >= 0.0f) {
                n.setShapeAppearanceModel(n.drawableState.shapeAppearanceModel.withCornerSize(r));
            }
        }
        this.background = n;
    }

    private static Context themedContext(Context context) {
        TypedValue r = ThemeAttributes.resolveThemeAttribute(context, R.attr.materialAlertDialogTheme);
        int themeResId = r == null ? 0 : r.data;
        Context wrap = ThemeOverlays.wrapWithOverlay(context, null, R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        return themeResId != 0 ? new ThemedContextWrapper(wrap, themeResId) : wrap;
    }

    private static int themeResId(Context context) {
        TypedValue r = ThemeAttributes.resolveThemeAttribute(context, R.attr.materialAlertDialogTheme);
        return r == null ? 0 : r.data;
    }

    @Override
    public final AlertDialog a() {
        AlertDialog x = super.a();
        Window window = x.getWindow();
        View decorView = window.getDecorView();
        MaterialShapeDrawable drawable = this.background;
        if (drawable instanceof MaterialShapeDrawable) {
            WeakHashMap<View, ViewState> weakHashMap = ViewCompat.viewStates;
            // Elevation is read here rather than in the constructor because the decor view only
            // exists on the built dialog.
            drawable.setElevation(ViewCompat.impl.getState(decorView));
        }
        Rect rect = this.insets;
        window.setBackgroundDrawable(new InsetDrawable(drawable, rect.left, rect.top, rect.right, rect.bottom));
        // The listener receives the same Rect object as the background inset, so the two stay in
        // step.
        decorView.setOnTouchListener(new DialogTouchListener(x, rect));
        return x;
    }

    @Override
    public final void setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, MultiChoiceListener listener) {
        super.setMultiChoiceItems(items, checkedItems, listener);
    }

    @Override
    public final void c(CharSequence text, DialogInterface.OnClickListener listener) {
        super.c(null, null);
    }

    @Override
    public final void setSingleChoiceItems(CharSequence[] items, int checkedItem, SingleChoiceListener listener) {
        super.setSingleChoiceItems(items, checkedItem, listener);
    }

    public final void setMessage(int messageId) {
        AlertController.AlertParams p = this.P;
        p.g = p.mContext.getText(messageId);
    }
    /**
     * Stores the button text in j and its listener in k. The String overload below writes the same
     * pair.
     */
    public final void setPositiveButton(int id, DialogInterface.OnClickListener listener) {
        AlertController.AlertParams p = this.P;
        p.j = p.mContext.getText(id);
        p.k = listener;
    }

    public final void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        AlertController.AlertParams p = this.P;
        p.j = text;
        p.k = listener;
    }

    public final void setNegativeButton(int id, DialogInterface.OnClickListener listener) {
        AlertController.AlertParams p = this.P;
        p.h = p.mContext.getText(id);
        p.i = listener;
    }

    public final void setNeutralButton(String text, DialogInterface.OnClickListener listener) {
        // Calls the parent's c directly, so this class's override of c, which passes nulls, is
        // bypassed.
        super.c(text, listener);
    }
    public final void setTitle(int id) {
        AlertController.AlertParams p = this.P;
        p.e = p.mContext.getText(id);
    }
}
