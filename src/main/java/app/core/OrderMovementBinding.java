/*
 * Holds the views of one order movement card: the CardView root, then for the amount, number,
 * price and type a text view with its RelativeLayout container, plus the other text views.
 */
package app.core;

import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * View binding of one order movement card.
 */
public final class OrderMovementBinding {
    /**
     * rootView is the card, the top view of this binding.
     */
    public final CardView rootView;
    public final TextView orderMovementAmount;
    public final RelativeLayout orderMovementAmountContainer;
    public final TextView orderMovementDate;
    public final TextView orderMovementIsinSubdepot;
    public final TextView orderMovementName;
    public final TextView orderMovementNumber;
    /**
     * Containers keep their RelativeLayout type, unlike the View-typed containers of
     * OrderBookItemBinding, so layout-specific methods are available directly.
     */
    public final RelativeLayout orderMovementNumberContainer;
    public final TextView orderMovementNumberTitle;
    public final TextView orderMovementPrice;
    public final RelativeLayout orderMovementPriceContainer;
    public final TextView orderMovementType;
    public final RelativeLayout orderMovementTypeContainer;

    /**
     * The constructor takes thirteen arguments in field order and stores each unchanged, with no
     * null checks. A caller must pass the views in exactly this order, because swapping two
     * TextViews compiles but fills the wrong text.
     */
    public OrderMovementBinding(CardView rootView, TextView orderMovementAmount, RelativeLayout orderMovementAmountContainer, TextView orderMovementDate, TextView orderMovementIsinSubdepot, TextView orderMovementName, TextView orderMovementNumber, RelativeLayout orderMovementNumberContainer, TextView orderMovementNumberTitle, TextView orderMovementPrice, RelativeLayout orderMovementPriceContainer, TextView orderMovementType, RelativeLayout orderMovementTypeContainer) {
        this.rootView = rootView;
        this.orderMovementAmount = orderMovementAmount;
        this.orderMovementAmountContainer = orderMovementAmountContainer;
        this.orderMovementDate = orderMovementDate;
        this.orderMovementIsinSubdepot = orderMovementIsinSubdepot;
        this.orderMovementName = orderMovementName;
        this.orderMovementNumber = orderMovementNumber;
        this.orderMovementNumberContainer = orderMovementNumberContainer;
        this.orderMovementNumberTitle = orderMovementNumberTitle;
        this.orderMovementPrice = orderMovementPrice;
        this.orderMovementPriceContainer = orderMovementPriceContainer;
        this.orderMovementType = orderMovementType;
        this.orderMovementTypeContainer = orderMovementTypeContainer;
    }
}
