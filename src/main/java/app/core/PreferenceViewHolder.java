/*
 * A RecyclerView holder for preference rows that keeps child views in a SparseArray keyed by id,
 * and records the row's background and title text colors when it is built. findCachedView answers
 * later lookups from that cache and searches the item view only on a miss.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PreferenceViewHolder extends RecyclerView.ViewHolder {

    /**
     * Five ids are stored at construction, so this capacity of 4 grows once; an entry can be null
     * when the layout lacks that view.
     */
    public final SparseArray<View> views = new SparseArray<View>(4);
    public final Drawable background;
    public ColorStateList textColors;
    public boolean checked;
    public boolean enabled;

    public PreferenceViewHolder(View itemView) {
        super(itemView);

        TextView titleView = (TextView) itemView
                .findViewById(android.R.id.title);
        // Null results are stored too, and findCachedView treats them as misses, so it searches
        // again on each later lookup.
        this.views.put(android.R.id.title, titleView);

        View summaryView = itemView.findViewById(android.R.id.summary);
        this.views.put(android.R.id.summary, summaryView);

        View iconView = itemView.findViewById(android.R.id.icon);
        this.views.put(android.R.id.icon, iconView);

        View iconFrameView = itemView
                .findViewById(com.jaldavik.mobile.android.invest.R.id.icon_frame);
        this.views.put(com.jaldavik.mobile.android.invest.R.id.icon_frame,
                iconFrameView);

        View iconFrame = itemView.findViewById(android.R.id.icon_frame);
        this.views.put(android.R.id.icon_frame, iconFrame);

        this.background = itemView.getBackground();

        // textColors stays null when the row has no title view.
        if (titleView != null)
            this.textColors = titleView.getTextColors();
    }

    public final View findCachedView(int id) {
        View view = this.views.get(id);
        // Only non-null results are cached, so an id that is never found is searched for on every
        // call.
        if (view == null) {
            view = this.itemView.findViewById(id);
            if (view != null) {
                this.views.put(id, view);
            }
        }
        return view;
    }
}
