/*
 * Abstract data-binding holder for a list container plus an optional title, with one constructor
 * per container kind.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.jaldavik.ui.core.cardview.NBFCardView;

public abstract class CardListBinding extends ViewDataBinding {
    /**
     * Only the card constructor sets title; the RecyclerView constructor leaves it null.
     */
    public Object title;
    public final ViewGroup container;

    public CardListBinding(Object bindingComponent, View root, RecyclerView container) {
        // The third argument is the number of observable local fields handed to ViewDataBinding: 1
        // here, 0 for the card variant.
        super(bindingComponent, root, 1);
        this.container = container;
    }

    public CardListBinding(Object bindingComponent, View root, NBFCardView container, TextView title) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.title = title;
    }
}
