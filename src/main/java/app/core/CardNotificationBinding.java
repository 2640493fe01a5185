/*
 * Holds references to the views of a card notification layout and hands them to data binding. Each
 * constructor stores its view arguments and calls the ViewDataBinding constructor, but they differ
 * in which views they accept and how many locally observed fields they declare.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.cardnotification.NBFCardNotificationAlert;
import de.jaldavik.ui.core.cardnotification.NBFCardNotificationSuccess;
import de.jaldavik.ui.core.cardnotification.NBFCardNotificationWarning;

public abstract class CardNotificationBinding extends ViewDataBinding {
    public final ConstraintLayout alertFrame;
    public final ConstraintLayout contentLayout;
    public final View cardLayout;
    public final View alertCard;
    public final View successCard;
    public final View warningCard;
    public final ConstraintLayout footerLayout;
    /**
     * Unlike the other fields, this one is neither final nor typed as a view. Only the first
     * constructor assigns it, so it stays null after the second constructor runs.
     */
    public Object progressView;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView actionText;

    public CardNotificationBinding(Object bindingComponent, View root, ConstraintLayout alertFrame, ConstraintLayout contentLayout, FrameLayout cardLayout, NBFCardNotificationAlert alertCard, NBFCardNotificationSuccess successCard, NBFCardNotificationWarning warningCard, ConstraintLayout footerLayout, ProgressBar progressView, TextView titleText, TextView messageText, TextView actionText) {
        // The last argument is the count of locally observed fields. Zero means this binding
        // watches no observable fields.
        super(bindingComponent, root, 0);
        this.alertFrame = alertFrame;
        this.contentLayout = contentLayout;
        this.cardLayout = cardLayout;
        this.alertCard = alertCard;
        this.successCard = successCard;
        this.warningCard = warningCard;
        this.footerLayout = footerLayout;
        this.progressView = progressView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    /**
     * This form takes TextViews for the card fields and has no progress bar argument.
     */
    public CardNotificationBinding(Object bindingComponent, View root, ConstraintLayout alertFrame, ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextView titleText, TextView messageText, TextView actionText, TextView cardLayout, TextView alertCard, TextView successCard, TextView warningCard) {
        // Six locally observed fields are declared here, where the first constructor declares
        // none.
        super(bindingComponent, root, 6);
        this.alertFrame = alertFrame;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
        this.cardLayout = cardLayout;
        this.alertCard = alertCard;
        this.successCard = successCard;
        this.warningCard = warningCard;
    }
}
