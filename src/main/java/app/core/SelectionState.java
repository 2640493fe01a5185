package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the TAN media (TanMediaEntry) and marks the one equal to selected, in the same rows as
 * TanAdapter. A tap (ClickHandler2 mode 2) selects that entry, redraws the rows and tells the
 * observer.
 */
public final class SelectionState extends RecyclerView.Adapter<SelectionState.EntryHolder> {
    public final EventSink observer;
    public TanMediaEntry selected;
    public List<TanMediaEntry> items = new ArrayList<>();

    public SelectionState(EventSink observer) {
        this.observer = observer;
        // Before any choice, the default entry counts as selected.
        this.selected = TanMediaEntry.Companion.getDefault();
    }

    /**
     * Shows the given entries and then runs done.
     */
    public final void submitItems(List<TanMediaEntry> items, ResultTask done) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
        done.invoke();
    }

    /**
     * Redraws the rows, so the mark follows selected.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public EntryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EntryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_select_tan, parent, false));
    }

    @Override
    public void onBindViewHolder(EntryHolder holder, int position) {
        TanMediaEntry entry = items.get(position);
        holder.nameText.setText(entry.tanMediaName);
        holder.successIcon.setVisibility(Checks.nullSafeEquals(entry, this.selected) ? View.VISIBLE : View.INVISIBLE);
        holder.chooseContainer.setOnClickListener(new ClickHandler2(2, entry, this));
    }

    public static final class EntryHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final ImageView successIcon;
        public final ViewGroup chooseContainer;

        public EntryHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.tan_name_textView);
            this.successIcon = itemView.findViewById(R.id.tan_success_imageView);
            this.chooseContainer = itemView.findViewById(R.id.choose_tan_container);
        }
    }
}
