/*
 * An abstract data-binding base that keeps a list item's child views in generic header, body,
 * icon, footer and extra slots. Each of the three constructors fills these slots from a different
 * layout, so the concrete view type in a slot depends on which constructor ran.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.cardview.NBFCardView;

public abstract class ItemBinding extends ViewDataBinding {
    public final TextView headerView;
    public final View bodyView;
    public final View iconView;
    public final View footerView;
    /**
     * This field is not final and only the last two constructors set it, so it stays null for the
     * first layout.
     */
    public Object extraView;

    public ItemBinding(Object bindingComponent, View view, TextView headerView, TextView bodyView, FrameLayout iconView, TextView footerView) {
        // The third argument to ViewDataBinding is the count of local fields. It is 4 for this
        // layout and 0 for the other two.
        super(bindingComponent, view, 4);
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.iconView = iconView;
        this.footerView = footerView;
    }

    public ItemBinding(Object bindingComponent, View view, TextView headerView, ConstraintLayout bodyView, FrameLayout iconView, LinearLayout footerView, ImageView extraView) {
        super(bindingComponent, view, 0);
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.iconView = iconView;
        this.footerView = footerView;
        this.extraView = extraView;
    }

    /**
     * This layout puts a card view in bodyView and a TextView, taken as the last argument, in
     * headerView.
     */
    public ItemBinding(Object bindingComponent, View view, NBFCardView bodyView, ConstraintLayout footerView, ImageView iconView, LinearLayout extraView, TextView headerView) {
        super(bindingComponent, view, 0);
        this.bodyView = bodyView;
        this.footerView = footerView;
        this.iconView = iconView;
        this.extraView = extraView;
        this.headerView = headerView;
    }
}
