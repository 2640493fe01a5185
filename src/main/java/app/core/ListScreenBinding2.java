/*
 * Data-binding base class for a screen with title, value and hint texts and two recycler lists
 * inside a constraint layout. Subclasses implement setModel to bind an OpticalChipTanDialog.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding2 extends ViewDataBinding {
    public final RecyclerView primaryList;
    /**
     * Not assigned in this class, so it stays null until something sets it.
     */
    public OpticalChipTanDialog model;
    public final TextView hintView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView secondaryList;
    public final TextView titleView;
    public final TextView valueView;

    public ListScreenBinding2(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, RecyclerView recyclerView, RecyclerView recyclerView2) {
        // The third argument is the local field count given to ViewDataBinding.
        super(obj, view, 8);
        this.rootLayout = constraintLayout;
        this.titleView = textView;
        this.valueView = textView2;
        this.hintView = textView3;
        this.primaryList = recyclerView;
        this.secondaryList = recyclerView2;
    }

    public abstract void setModel(OpticalChipTanDialog opticalChipTanDialog);
}
