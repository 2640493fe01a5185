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
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;

    protected PerformanceSummaryBindingBase(Object bindingComponent, View root, ConstraintLayout cardLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextView titleText, TextView messageText, TextView actionText, TextView text3, TextView text4, TextView text5, TextView text6) {
        super(bindingComponent, root, 6);
        this.cardLayout = cardLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }
}
