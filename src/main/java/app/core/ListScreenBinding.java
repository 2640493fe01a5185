/*
 * Data-binding base for a screen exposing a primary submit button and a recycler list as fields.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.jaldavik.ui.core.button.NBFPrimaryButton;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final NBFPrimaryButton submitButton;
    public final RecyclerView itemList;
    /**
     * Passes 0 to ViewDataBinding as the count of observed local fields.
     */
    public ListScreenBinding(Object obj, View view, NBFPrimaryButton submitButton, RecyclerView itemList) {
        super(obj, view, 0);
        this.submitButton = submitButton;
        this.itemList = itemList;
    }
}
