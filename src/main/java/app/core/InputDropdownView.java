/*
 * An autocomplete text field that works as a dropdown inside a Material TextInputLayout. The
 * constructor reads styled attributes, may drop the key listener so the text cannot be typed, and
 * creates a modal ListPopupWindow anchored to the field. setAdapter keeps that popup's adapter in
 * step with the field's own adapter. When touch exploration is on, showDropDown opens this popup
 * instead of the built-in dropdown. onMeasure widens the field to fit its widest nearby item plus
 * the end icon, and hint lookups go through the nearest enclosing TextInputLayout found by walking
 * up the parents.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Adapter;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.ListAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.jaldavik.mobile.android.invest.R;

import java.util.Locale;

public final class InputDropdownView extends androidx.appcompat.widget.AppCompatAutoCompleteTextView {
    /**
     * May be null if the system service lookup returns nothing, and showDropDown treats null as
     * touch exploration being off.
     */
    public final AccessibilityManager accessibilityManager;
    /**
     * Row layout used by setSimpleItems, taken from styled attribute 1 with
     * mtrl_auto_complete_simple_item as the default.
     */
    public final int itemLayoutRes;
    public final androidx.appcompat.widget.ListPopupWindow popup;
    /**
     * Reused in onMeasure to receive the popup background's padding, so no new Rect is created on
     * each measure pass.
     */
    public final Rect paddingRect = new Rect();
    public void setSimpleItems(int arrayResId) {
        setSimpleItems(getResources().getStringArray(arrayResId));
    }

    /**
     * Replaces the adapter, and through the setAdapter override this also updates popup.
     */
    public void setSimpleItems(String[] items) {
        setAdapter(new ArrayAdapter<>(getContext(), itemLayoutRes, items));
    }

    public InputDropdownView(Context context, AttributeSet attrs) {
        // The context is wrapped in a Material theme overlay before it reaches the superclass, so
        // getContext below returns the wrapped context.
        super(com.google.android.material.theme.overlay.MaterialThemeOverlay.wrap(context, attrs, R.attr.autoCompleteTextViewStyle, 0), attrs, 0);

        Context context2 = getContext();
        TypedArray array = ThemeAttrs.obtainValidatedAttributes(
                context2, attrs, ResourceIds.attrIds16, R.attr.autoCompleteTextViewStyle, R.style.Widget_AppCompat_AutoCompleteTextView);
        // When attribute 0 is present with value 0, the key listener is removed, so the field
        // cannot be edited by typing.
        if (array.hasValue(0) && array.getInt(0, 0) == 0) {
            setKeyListener(null);
        }
        itemLayoutRes = array.getResourceId(1, R.layout.mtrl_auto_complete_simple_item);
        char[] cs = new char[13];
        cs[11] = (char) (0xffffaa76 ^ 0xffffaa02);
        cs[10] = (char) (cs[11] ^ 0x1d);
        cs[6] = (char) (cs[10] ^ 0);
        cs[1] = (char) (cs[11] ^ 0x17);
        cs[3] = (char) (cs[1] ^ 6);
        cs[8] = (char) (cs[3] ^ 0xc);
        cs[12] = (char) (cs[8] ^ 0x10);
        cs[4] = (char) (cs[8] ^ 0x1a);
        cs[5] = (char) (cs[10] ^ 0x1a);
        cs[9] = (char) (cs[10] ^ 5);
        cs[7] = (char) (cs[10] ^ 0xb);
        cs[0] = (char) (cs[6] ^ 8);
        cs[2] = (char) (cs[10] ^ 0xa);
        // The service name comes from the character array above, and the result is cast to
        // AccessibilityManager.
        accessibilityManager = (AccessibilityManager) context2.getSystemService(new String(cs).intern());
        androidx.appcompat.widget.ListPopupWindow spinnerPopup = new androidx.appcompat.widget.ListPopupWindow(context2, null, R.attr.listPopupWindowStyle, 0);
        popup = spinnerPopup;
        // Modal: the popup window takes focus.
        spinnerPopup.setModal(true);
        spinnerPopup.setAnchorView(this);
        spinnerPopup.setInputMethodMode(2);
        spinnerPopup.setAdapter(getAdapter());
        spinnerPopup.setOnItemClickListener(new SpinnerItemClickListener(this));
        // This must run after popup is assigned, because setSimpleItems calls setAdapter, which
        // dereferences popup.
        if (array.hasValue(2)) {
            setSimpleItems(array.getResourceId(2, 0));
        }
        // Recycled only after the last attribute read, since the array cannot be used afterwards.
        array.recycle();
    }

    /**
     * Passing false to setText suppresses filtering, so choosing an item does not start a new
     * round of suggestions for the new text.
     */
    public static void applySelection(InputDropdownView autoCompleteTextView, Object obj) {
        autoCompleteTextView.setText(autoCompleteTextView.convertSelectionToString(obj), false);
    }

    /**
     * Returns the nearest TextInputLayout ancestor, or null when no ancestor is one or the view
     * has no parent.
     */
    public final TextInputLayout findInputLayout() {
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
        }
        return null;
    }

    @Override // android.widget.TextView
    public CharSequence getHint() {
        TextInputLayout findInputLayout = findInputLayout();
        if (findInputLayout != null && findInputLayout.isHintEnabled()) {
            return findInputLayout.getHint();
        }
        return super.getHint();
    }

    @Override // android.widget.AutoCompleteTextView, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextInputLayout findInputLayout = findInputLayout();
        // Runs only when the layout owns the hint and the field's own hint is unset; super.getHint
        // bypasses the override above. For one manufacturer, matched against a fixed lowercase
        // string, the hint is then set to an empty string.
        if (findInputLayout != null && findInputLayout.isHintEnabled() && super.getHint() == null) {
            String manufacturer = Build.MANUFACTURER.toLowerCase(Locale.ENGLISH);
            char[] cs = new char[5];
            cs[3] = (char) (0x200a ^ 0x2070);
            cs[1] = (char) (cs[3] ^ 0x1f);
            cs[0] = (char) (cs[3] ^ 0x17);
            cs[4] = (char) (cs[1] ^ 0x10);
            cs[2] = (char) (cs[1] ^ 0xc);
            if (manufacturer.equals(new String(cs).intern())) {
                setHint("");
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, and only in that mode is the width recomputed.
        // Otherwise the superclass's measurement stands.
        if (View.MeasureSpec.getMode(widthMeasureSpec) == Integer.MIN_VALUE) {
            int measuredWidth = getMeasuredWidth();
            Adapter adapter = getAdapter();
            TextInputLayout layout = findInputLayout();
            // Without an adapter or an enclosing layout the extra width is 0, so super's measured
            // width is kept, still capped by the spec size.
            if (adapter == null || layout == null) {
                width = 0;
            } else {
                View view = null;
                int viewType = 0;
                int maxItemWidth = 0;
                // UNSPECIFIED lets each item report its natural width.
                int widthMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.UNSPECIFIED);
                int heightMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);
                androidx.appcompat.widget.ListPopupWindow spinnerPopup = popup;
                // Measure at most 15 items around the current selection
                int max = Math.max(0, !spinnerPopup.isShowing() ? -1 : spinnerPopup.getSelectedItemPosition());
                // Example: with 40 items and item 30 selected while showing, the end is 40 and the
                // start is 25, so items 25 to 39 are measured. When the popup is hidden the window
                // starts at 0, and a list of 8 items measures items 0 to 7.
                int min = Math.min(adapter.getCount(), max + 15);
                int max2 = Math.max(0, min - 15);
                for (int position = max2; position < min; position++) {
                    int itemViewType = adapter.getItemViewType(position);
                    // A view is reused as convertView only while consecutive items share a view
                    // type, and a change of type drops it.
                    if (itemViewType != viewType) {
                        view = null;
                        viewType = itemViewType;
                    }
                    View itemView = adapter.getView(position, view, layout);
                    view = itemView;
                    // Items without layout params get WRAP_CONTENT on both sides so measure
                    // has something to read.
                    if (itemView.getLayoutParams() == null) {
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    view.measure(widthMeasureSpec2, heightMeasureSpec2);
                    maxItemWidth = Math.max(maxItemWidth, view.getMeasuredWidth());
                }
                int contentWidth = maxItemWidth;
                Drawable drawable = spinnerPopup.getBackground();
                if (drawable != null) {
                    Rect rect = paddingRect;
                    drawable.getPadding(rect);
                    contentWidth += rect.left + rect.right;
                }
                // The extra width is the widest item, plus the popup background's horizontal
                // padding, plus the measured width of the layout's end icon.
                width = contentWidth + layout.findViewById(com.google.android.material.R.id.text_input_end_icon).getMeasuredWidth();
            }
            // The result is at least super's width and at most the spec size. Example: a measured
            // width of 200, a computed width of 260 and a spec of 240 give 240.
            setMeasuredDimension(Math.min(Math.max(measuredWidth, width), View.MeasureSpec.getSize(widthMeasureSpec)), getMeasuredHeight());
        }
    }

    @Override // android.widget.AutoCompleteTextView
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        super.setAdapter(adapter);
        // Keeps popup on the same adapter, so both dropdown paths show the same items.
        popup.setAdapter(getAdapter());
    }

    @Override // android.widget.AutoCompleteTextView
    public final void showDropDown() {
        AccessibilityManager accessibilityManager2 = accessibilityManager;
        // When touch exploration is on, the modal popup is shown instead of the standard dropdown.
        if (accessibilityManager2 == null || !accessibilityManager2.isTouchExplorationEnabled()) {
            super.showDropDown();
        } else {
            popup.show();
        }
    }
}
