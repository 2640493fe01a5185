package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list of TAN media: one radio row per entry, the row of entry checked. A tap
 * (ClickHandler2 mode 2) selects that entry, redraws the rows and tells the observer.
 */
public final class SelectionState extends RecyclerView.Adapter<SelectionState.EntryHolder> {
    public final EventSink observer;
    public TanMediaEntry entry;
    public List<TanMediaEntry> items = new ArrayList<>();

    public SelectionState(EventSink observer) {
        this.observer = observer;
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
     * Redraws the rows, so the check follows entry.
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
        return new EntryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_tan_media, parent, false));
    }

    @Override
    public void onBindViewHolder(EntryHolder holder, int position) {
        TanMediaEntry item = items.get(position);
        holder.name.setText(item.tanMediaName);
        holder.name.setChecked(Checks.nullSafeEquals(item, entry));
        holder.name.setOnClickListener(new ClickHandler2(2, item, this));
    }

    public static final class EntryHolder extends RecyclerView.ViewHolder {
        public final RadioButton name;

        public EntryHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.tanMediaName);
        }
    }
}
