/*
 * Data-binding class for a layout with a WebView and no bound variables. It tracks only a dirty
 * flag, so the binding framework can tell whether a rebind is pending. The constructor maps the
 * views, tags the root view with this binding and marks everything dirty; executeBindings then
 * clears the flag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

public final class ChartBinding extends WebViewBinding {
    /**
     * Maps the chart WebView's id to slot 1 of the array that mapBindings fills.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    public ChartBinding(View view, MarkerInterface2 component) {
        // Views are mapped once and handed on to the private constructor.
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, idMap));
    }

    /**
     * Slot 0 is the RelativeLayout and slot 1 is the WebView found through idMap.
     */
    private ChartBinding(View view, MarkerInterface2 component, Object[] bindings) {
        super(component, view, (WebView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        idMap.put(R.id.chart_webview, 1);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
