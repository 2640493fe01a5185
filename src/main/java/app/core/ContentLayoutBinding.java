/*
 * Declares the view-binding contract for a layout with a primary action button, five text views
 * and two recycler lists, plus the presenter it binds. Generated subclasses supply bindViewModel,
 * which is expected to store the presenter in viewModel and refresh the views from it.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.jaldavik.ui.core.button.NBFPrimaryButton;

public abstract class ContentLayoutBinding extends ViewDataBinding {
    /**
     * Left non-final and unset by the constructor, so it stays null until a subclass's
     * bindViewModel assigns it.
     */
    public ChipTanDialogPresenter viewModel;
    public final NBFPrimaryButton actionButton;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView headerText;
    public final RecyclerView bottomList;

    public final TextView noteText;
    public final TextView subtitleText;
    public final RecyclerView topList;

    /**
     * Parameters arrive in a different order from the field declarations (header, subtitle,
     * detail, note, footer, then top and bottom lists), so callers must follow this signature, not
     * the field order.
     */
    public ContentLayoutBinding(Object obj, View view, NBFPrimaryButton button,
            TextView headerText, TextView subtitleText, TextView detailText,
            TextView noteText, TextView footerText,
            RecyclerView topList, RecyclerView bottomList) {

        // The third argument is ViewDataBinding's local field count, reserving ten observable
        // slots for this binding.
        super(obj, view, 10);

        this.actionButton = button;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.topList = topList;
        this.bottomList = bottomList;
    }

    public abstract void bindViewModel(ChipTanDialogPresenter presenter);
}
