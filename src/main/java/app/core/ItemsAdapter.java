/*
 * RecyclerView adapter whose item count and bindings come from a shared, untyped items list. It
 * also exposes a filter created around the adapter itself. On each bind, subclasses receive the
 * item cast to T along with its holder and position. The list starts with EmptyList's contents, so
 * it holds nothing until something else adds items.
 */
package app.core;

import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class ItemsAdapter<T, VH extends RecyclerView.ViewHolder>
    extends RecyclerView.Adapter<VH>
    implements Filterable {

  /**
   * Raw element type: nothing here checks that entries are really T. A wrong entry only fails when
   * onBindViewHolder casts it.
   */
  public final ArrayList items = new ArrayList<>();

  public final FilterableAdapterFilter filter;

  public Transformer<? super Integer, Defaults2> onPositionChanged =
      NumberSink.INSTANCE;

  public ItemsAdapter() {
    super();
    this.items.addAll(
        EmptyList.INSTANCE);

    filter = new FilterableAdapterFilter((ItemsAdapter<Object, RecyclerView.ViewHolder>) (ItemsAdapter) this);
  }

  @Override public final int getItemCount() {
    return items.size();
  }

  @Override public final Filter getFilter() {
    return filter;
  }

  @Override
  public final void onBindViewHolder(VH holder, int position) {
    // Unchecked cast, so a list entry of the wrong type fails inside bindItem rather than at this
    // cast.
    T value = (T) items.get(position);

    bindItem(holder, value, position);
  }

  public abstract void bindItem(VH holder, T item, int position);

  public abstract AccountSearchFilter createLayout();
}
