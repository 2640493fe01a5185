/*
 * Feeds a RecyclerView from a list of Describable items, picking each row's layout and view holder
 * from the ItemType that describe() returns. getItemViewType hands RecyclerView the enum ordinal.
 * RecyclerView passes that ordinal back to onCreateViewHolder, which maps it through
 * ItemType.values() to inflate the layout and build a holder that shares the NavigationHost.
 * onBindViewHolder then binds the item at the same position, so each item's describe() must stay
 * consistent between these calls.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ItemAdapter extends RecyclerView.Adapter {
  /**
   * Shared by every holder that onCreateViewHolder builds.
   */
  public final NavigationHost host;
  /**
   * Public and replaced by direct assignment; getItemCount and onBindViewHolder always read the
   * current list.
   */
  public List<? extends Describable> items;

  public ItemAdapter(NavigationHost navigationHost) {
    char[] chars = new char[9];
    chars[1] = (char) (0xffff8b35 ^ 0xffff8b54);
    chars[3] = (char) (chars[1] ^ 8);
    chars[6] = (char) (chars[1] ^ 0x15);
    chars[4] = (char) (chars[1] ^ 6);
    chars[0] = (char) (chars[6] ^ 0x1a);
    chars[7] = (char) (chars[1] ^ 0xe);
    chars[2] = (char) (chars[0] ^ 0x18);
    chars[8] = (char) (chars[6] ^ 6);
    chars[5] = (char) (chars[0] ^ 0xf);
    // Fails at construction on a null host, passing the string assembled above to the check.
    Checks.requireNonNullParam(navigationHost, new String(chars).intern());
    this.host = navigationHost;
    // Starts with EmptyLists.EMPTY until items is replaced.
    this.items = EmptyLists.EMPTY;
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public final int getItemCount() {
    return this.items.size();
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public final int getItemViewType(int i) {
    // The view type is an enum ordinal; for example, ordinal 2 becomes ItemType.values()[2] again
    // in onCreateViewHolder.
    return this.items.get(i).describe().ordinal();
  }

  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int i) {
    char[] chars = new char[6];
    chars[0] = (char) (0x36d3 ^ 0x36a3);
    chars[5] = (char) (chars[0] ^ 4);
    chars[1] = (char) (chars[0] ^ 0x11);
    chars[4] = (char) (chars[0] ^ 0x1e);
    chars[2] = (char) (chars[4] ^ 0x1c);
    chars[3] = (char) (chars[0] ^ 0x15);
    Checks.requireNonNullParam(viewGroup, new String(chars).intern());
    ItemType itemType = ItemType.values()[i];
    // With attachToRoot false, the parent only supplies layout parameters, and RecyclerView
    // attaches the view itself.
    View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(itemType.layoutId, viewGroup, false);
    Checks.checkNotNull(inflate);
    return itemType.holderFactory.create(inflate, this.host);
  }

  /**
   * Casts to BaseItemViewHolder, so every holderFactory must return that type.
   */
  @Override // androidx.recyclerview.widget.RecyclerView.Adapter
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    ((BaseItemViewHolder) viewHolder).bind(this.items.get(i));
  }
}
