/*
 * Binds a list of Invoice items into RecyclerView rows and links each row to a SelectionTracker
 * whose keys are row positions. Stable ids are the positions themselves, so a tracker key and an
 * index into items refer to the same row. Callers fill the public items list and set
 * selectionTracker; until the tracker is set, rows are created but not bound.
 */
package app.core;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;


public final class SelectionAdapter extends RecyclerView.Adapter {

  public SelectionTracker<Long> selectionTracker;
  public final ArrayList<Invoice> items = new ArrayList<>();

  public SelectionAdapter() {
    // Set in the constructor, before any observer is registered, because RecyclerView rejects
    // changes to this flag once the adapter is observed.
    setHasStableIds(true);
  }

  @Override
  public final long getItemId(int position) {
    // The id is the position, so selection follows positions rather than invoices; inserting or
    // removing items shifts which invoice a selected id means.
    return position;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // The cast assumes rows are always created directly under a RecyclerView.
    DepotItemHolder itemBinding = DepotItemHolder.create(inflater, (RecyclerView) parent);
    return new ItemViewHolder3(itemBinding);
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ItemViewHolder3 itemHolder = (ItemViewHolder3) holder;
    SelectionTracker<Long> tracker = selectionTracker;
    // With no tracker, the method returns without binding, so the holder keeps whatever it showed
    // last.
    if (tracker != null) {
      Invoice invoice = items.get(position);
      boolean selected = tracker.isSelected((long) position);
      DepotItemHolder binding = itemHolder.binding;
      binding.container.setActivated(selected);
      ImageView image = binding.bankLogo;
      ProviderIcons.setProviderIcon(image, DepotAccounts.resolveDepotType(invoice), invoice.recipient);
      binding.depotName.setText(DepotAccounts.getDisplayName(invoice));

      // Each null field becomes an empty string so the formatted line never contains the word
      // null.
      String name = invoice.postcode;
      if (name == null) name = "";
      String firstDetail = invoice.customerName;
      if (firstDetail == null) firstDetail = "";
      String secondDetail = invoice.number;
      if (secondDetail == null) secondDetail = "";

      // the separator is only shown when the name and at least one detail are present
      String separator = "";
      if (!StringChecks.isBlank(name) && (!StringChecks.isBlank(firstDetail) || !StringChecks.isBlank(secondDetail))) {
        // A one-character separator. For example, a name of "A" with both details blank gives no
        // separator, and a blank name with details present also gives none.
        separator = new String(new char[]{(char) (0x5035 ^ 0x5082)}).intern();
      }

      // Builds an 11-character format pattern, one character at a time from earlier slots, that
      // takes the four values passed to String.format below.
      char[] $buf = new char[11];

      $buf[6] = (char) (0xffffa940 ^ 0xffffa965);
      $buf[9] = (char) ($buf[6] ^ 0x0);
      $buf[7] = (char) ($buf[6] ^ 0x56);
      $buf[2] = (char) ($buf[9] ^ 0x5);
      $buf[5] = (char) ($buf[6] ^ 0x5);
      $buf[10] = (char) ($buf[5] ^ 0x53);
      $buf[8] = (char) ($buf[2] ^ 0x0);
      $buf[1] = (char) ($buf[6] ^ 0x56);
      $buf[0] = (char) ($buf[7] ^ 0x56);
      $buf[4] = (char) ($buf[7] ^ 0x0);
      $buf[3] = (char) ($buf[2] ^ 0x5);

      String detail = String.format(new String($buf).intern(), name, separator, firstDetail, secondDetail);
      // Trimming removes the leading or trailing whitespace that empty parts leave in the
      // formatted line.
      binding.depotNumberAndOwner.setText(StringUtils.trim(detail).toString());
      // The listener captures the position at bind time, so the row must be rebound after the list
      // changes for clicks to hit the right key.
      itemHolder.itemView.setOnClickListener(new SelectionClickListener(tracker, position));
    }
  }
}
