/*
 * Holds the views of one order book card, all of them final and set once by the constructor, so
 * callers can set texts without looking the views up again.
 */
package app.core;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * View binding of one order book card (layout order_book item).
 */
public final class OrderBookItemBinding {
    public final CardView root;
    public final TextView amount;
    public final TextView subtitle;
    public final TextView quantity;
    public final TextView isinSubdepot;
    public final TextView limit;
    public final TextView name;
    public final TextView price;
    /**
     * The two containers arrive as RelativeLayout but are stored as View, so code using them gets
     * only View methods, such as visibility, without a cast.
     */
    public final View quantityContainer;
    public final TextView date;
    public final TextView side;
    public final View sideContainer;
    public final TextView reference;

    /**
     * Arguments are stored in order, with no null checks.
     */
    public OrderBookItemBinding(CardView root, TextView amount, TextView subtitle, TextView quantity, TextView isinSubdepot,
            TextView limit, TextView name, TextView price, RelativeLayout quantityContainer, TextView date, TextView side,
            RelativeLayout sideContainer, TextView reference) {
        this.root = root;
        this.amount = amount;
        this.subtitle = subtitle;
        this.quantity = quantity;
        this.isinSubdepot = isinSubdepot;
        this.limit = limit;
        this.name = name;
        this.price = price;
        this.quantityContainer = quantityContainer;
        this.date = date;
        this.side = side;
        this.sideContainer = sideContainer;
        this.reference = reference;
    }
}
