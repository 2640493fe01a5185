/*
 * Abstract data binding for the performance summary card that keeps its three constraint layouts
 * and seven text views as final fields. Subclasses supply the binding logic and fill the protected
 * requestBinder variable.
 */
package app.core;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the performance summary card: its sections and their texts.
 */
public abstract class PerformanceSummaryBindingBase extends ViewDataBinding {
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView actionText;
    public final TextView alertFrame;
    public final TextView alertCard;
    public final TextView successCard;
    public final TextView warningCard;
    /**
     * Binding variable kept by the subclass; it is not final and is not set in this constructor,
     * so it stays null until a subclass assigns it.
     */
    protected RequestBinder requestBinder;

    protected PerformanceSummaryBindingBase(Object bindingComponent, View root, ConstraintLayout cardLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextView titleText, TextView messageText, TextView actionText, TextView alertFrame, TextView alertCard, TextView successCard, TextView warningCard) {
        // The 6 is handed to ViewDataBinding as the number of local observable fields the binding
        // tracks, so it must match what the subclass observes.
        super(bindingComponent, root, 6);
        this.cardLayout = cardLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
        this.alertFrame = alertFrame;
        this.alertCard = alertCard;
        this.successCard = successCard;
        this.warningCard = warningCard;
    }
}
