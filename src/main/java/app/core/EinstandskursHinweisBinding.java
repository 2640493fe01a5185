/*
 * Wraps the inflated hint sheet layout and looks up its two child views once, by resource id, so
 * callers reach them through fields instead of repeated lookups; getRoot hands back the layout's
 * top view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFSecondaryButton;

/**
 * Views of the purchase-price hint sheet: the hint text and the close button.
 */
public final class EinstandskursHinweisBinding implements ViewBinding {
    public final View root;
    public final TextView messageView;
    public final NBFSecondaryButton confirmButton;

    public EinstandskursHinweisBinding(View root) {
        this.root = root;
        this.messageView = root.findViewById(R.id.einstandskurseHinweis_textview_hinweis);
        this.confirmButton = root.findViewById(R.id.einstandskurseHinweis_button_close);
    }

    /**
     * Passes false for attaching, so the returned root is not yet added to parent and the caller
     * must add it.
     */
    public static EinstandskursHinweisBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new EinstandskursHinweisBinding(inflater.inflate(R.layout.bottom_sheet_einstandskurse_hinweis, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
