package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import java.util.Collections;
import java.util.List;

/**
 * List of the accesses a device can be registered for, one row per access (Credentials2: title,
 * contact label, access id, depot owner). Exactly one access is selected at a time; tapping a row
 * reports it to onDeviceSelected and makes it the selected one.
 */
public final class TanMediaSelectionHost extends RecyclerView.Adapter<TanMediaSelectionHost.Holder> {
    /** Told every access that becomes the selected one. */
    public final Transformer onDeviceSelected;

    /** The rows, replaced as a whole when a new list arrives. */
    public List devices = Collections.emptyList();

    /** The selected access, or null before any list arrived. */
    public Credentials2 selectedDevice;

    public TanMediaSelectionHost(Transformer onDeviceSelected) {
        Checks.requireNonNullParam(onDeviceSelected, "onDeviceSelected");
        this.onDeviceSelected = onDeviceSelected;
    }

    /** Rebinds every row, so the selection mark follows selectedDevice. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return devices.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nbf_default_list_item_image_title_subtitle_detail_text, parent, false);
        return new Holder(view, new ConfirmHandler(this));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        Credentials2 item = (Credentials2) devices.get(position);
        setText(holder.title, item.username);
        // The contact label is "" when the access has none; the depot owner may be null.
        setText(holder.subtitle, item.password);
        setText(holder.detail, item.realm);
        if (holder.image != null) {
            holder.image.setVisibility(View.GONE);
        }
        holder.itemView.setSelected(item.equals(selectedDevice));
        holder.itemView.setOnClickListener(new ItemClickListener(onDeviceSelected, item, holder));
    }

    /** A view without text is hidden, so a recycled row never shows an old value. */
    private static void setText(TextView view, CharSequence text) {
        if (view == null) {
            return;
        }
        boolean visible = text != null && text.length() > 0;
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        view.setText(visible ? text : null);
    }

    /**
     * One row. target is run with the row's access after the screen's own callback; it makes the
     * access the selected one.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final Transformer target;
        public final TextView title;
        public final TextView subtitle;
        public final TextView detail;
        public final ImageView image;

        public Holder(View itemView, Transformer target) {
            super(itemView);
            this.target = target;
            this.title = itemView.findViewById(R.id.nbfListItemTitleTextView);
            this.subtitle = itemView.findViewById(R.id.nbfListItemSubTitleTextView);
            this.detail = itemView.findViewById(R.id.nbfListItemDetailTextView);
            this.image = itemView.findViewById(R.id.nbfListItemImage);
        }
    }
}
