package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one row of the bank contacts list (layout contact_list_item): the bank logo, the bank
 * name, the bank code line and the row container, which is the root.
 */
public final class ContactListItemBinding implements ViewBinding {
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final RelativeLayout container;

    public ContactListItemBinding(ImageView icon, TextView title, TextView subtitle, RelativeLayout container) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return this.container;
    }
}
