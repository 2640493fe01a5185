/*
 * Binds each DepotKey2 to a row showing its label, with a success icon visible only on the row
 * equal to selected. Each row's container gets a fresh ClickHandler3 that carries the key and this
 * adapter. The selection starts as the companion's default key.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lists TAN media keys (DepotKey2) and marks exactly the one equal to selected. Rows are diffed through DiffCallback
 * rather than fully rebound.
 */
public final class TanAdapter extends ListAdapterBase {
  public final PayloadListener repository;
  /**
   * Public and mutable. The icon reflects it only for rows bound after it changes.
   */
  public DepotKey2 selected;

  public TanAdapter(PayloadListener listener) {
    super(new DiffCallback<>());
    // The listener label comes from a char array built by chained XOR, then passed to the null
    // check.
    char[] listenerChars = new char[8];
    listenerChars[1] = (char) (0xffff9f38 ^ 0xffff9f51);
    listenerChars[4] = (char) (listenerChars[1] ^ 0xc);
    listenerChars[7] = (char) (listenerChars[4] ^ 0x17);
    listenerChars[5] = (char) (listenerChars[1] ^ 7);
    listenerChars[6] = (char) (listenerChars[7] ^ 0x17);
    listenerChars[0] = (char) (listenerChars[4] ^ 9);
    listenerChars[3] = (char) (listenerChars[0] ^ 0x18);
    listenerChars[2] = (char) (listenerChars[3] ^ 7);
    Checks.requireNonNullParam(listener, new String(listenerChars).intern());
    this.repository = listener;
    LazyImpl registry = DepotKey2.defaultInstance;
    this.selected = DepotKey2.Companion.getDefault();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    TanViewHolder tanHolder = (TanViewHolder) holder;
    DepotKey2 contact = (DepotKey2) getItem(position);
    tanHolder.nameText.setText(contact.label);
    // 0 and 4 are View.VISIBLE and View.INVISIBLE. INVISIBLE still reserves the icon's space, so
    // labels stay aligned whether or not a row is selected.
    int visibility;
    // Compared by equals, so an equal but distinct key still counts as selected.
    if (Checks.nullSafeEquals(contact, this.selected))
      visibility = 0;
    else
      visibility = 4;
    tanHolder.successIcon.setVisibility(visibility);
    // A new handler is made on each bind with action id 3, so a recycled row always points at the
    // key it now shows.
    ClickHandler3 clickHandler = new ClickHandler3(3, contact, this);
    tanHolder.chooseContainer.setOnClickListener(clickHandler);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
    char[] parentChars = new char[6];
    parentChars[1] = (char) (0xffff968b ^ 0xffff96ea);
    parentChars[3] = (char) (parentChars[1] ^ 4);
    parentChars[2] = (char) (parentChars[3] ^ 0x17);
    parentChars[0] = (char) (parentChars[3] ^ 0x15);
    parentChars[4] = (char) (parentChars[3] ^ 0xb);
    parentChars[5] = (char) (parentChars[0] ^ 4);
    Checks.requireNonNullParam(parent, new String(parentChars).intern());
    // attachToRoot is false because RecyclerView attaches the item view itself; attaching it here
    // would fail when the holder is added.
    View itemView = LayoutInflater.from(parent.getContext())
        .inflate(com.jaldavik.mobile.android.invest.R.layout.fragment_select_tan, parent, false);
    Checks.checkNotNull(itemView);
    return new TanViewHolder(itemView);
  }

  public final class TanViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final ImageView successIcon;
    public final ViewGroup chooseContainer;

    /**
     * All three lookups are checked against one shared label, so a failure message does not tell
     * which view id was missing.
     */
    public TanViewHolder(View itemView) {
      super(itemView);
      View nameView = itemView.findViewById(com.jaldavik.mobile.android.invest.R.id.tan_name_textView);
      char[] label = new char[17];
      label[12] = (char) (0xffffcba3 ^ 0xffffcb8b);
      label[7] = (char) (label[12] ^ 0x5f);
      label[15] = (char) (label[7] ^ 0x59);
      label[11] = (char) (label[7] ^ 0x13);
      label[1] = (char) (label[15] ^ 0x47);
      label[13] = (char) (label[7] ^ 0x59);
      label[9] = (char) (label[1] ^ 0x10);
      label[8] = (char) (label[9] ^ 0x3b);
      label[6] = (char) (label[15] ^ 0x4b);
      label[0] = (char) (label[13] ^ 0x48);
      label[2] = (char) (label[8] ^ 0x2c);
      label[3] = (char) (label[13] ^ 0x4a);
      label[4] = (char) (label[1] ^ 0x3f);
      label[5] = (char) (label[4] ^ 0x3f);
      label[14] = (char) (label[15] ^ 0);
      label[10] = (char) (label[3] ^ 0x2d);
      label[16] = (char) (label[2] ^ 0x47);
      String str = new String(label).intern();
      Checks.checkNotNullNamed(nameView, str);
      this.nameText = (TextView) nameView;
      View iconView = itemView.findViewById(com.jaldavik.mobile.android.invest.R.id.tan_success_imageView);
      Checks.checkNotNullNamed(iconView, str);
      this.successIcon = (ImageView) iconView;
      View containerView = itemView.findViewById(com.jaldavik.mobile.android.invest.R.id.choose_tan_container);
      Checks.checkNotNullNamed(containerView, str);
      this.chooseContainer = (ViewGroup) containerView;
    }
  }
}
