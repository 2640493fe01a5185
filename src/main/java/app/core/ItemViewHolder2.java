/*
 * Groups the icon, title, subtitle and enclosing layout views of one item so callers reach them
 * through final fields.
 */
package app.core;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemViewHolder2 {
    public final RelativeLayout container;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;

    /**
     * The argument order differs from the field order: image, title, subtitle, then layout.
     */
    public ItemViewHolder2(ImageView imageView, TextView textView, TextView textView2, RelativeLayout relativeLayout) {
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
        this.container = relativeLayout;
    }
}
