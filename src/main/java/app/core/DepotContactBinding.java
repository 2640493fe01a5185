package app.core;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the depot contact screen: the root layout, the contact list and the progress bar
 * shown while the contacts load.
 */
public final class DepotContactBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView contactRecyclerView;
    public final ProgressBar progressBar;

    public DepotContactBinding(ConstraintLayout root, RecyclerView contactRecyclerView, ProgressBar progressBar) {
        this.root = root;
        this.contactRecyclerView = contactRecyclerView;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
