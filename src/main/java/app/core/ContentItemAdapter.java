/*
 * Adapts a list of SessionSource2 items to RecyclerView rows whose layout and holder depend on
 * each item's source. getItemViewType reports the source's ordinal. onCreateViewHolder turns that
 * number back into a ContentItemType, inflates its layout through data binding and builds a holder
 * from its factory. onBindViewHolder passes the item to the holder's bind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ContentItemAdapter extends ListAdapterBase {
   public final NavigationHost callbacks;

   @Override public final int getItemViewType(int pos) {
      // The ordinal is the only link to the row type; onCreateViewHolder indexes
      // ContentItemType.values() with it, so both must share one ordering.
      return ((SessionSource2) this.getItem(pos)).getSource().ordinal();
   }

   @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ((BaseViewHolder) holder).bind((SessionSource2) this.getItem(position));
   }

   @Override public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      char[] chars = new char[6];
      chars[1] = (char) (0xffffc91f ^ 0xffffc97e);
      chars[2] = (char) (chars[1] ^ 0x13);
      chars[4] = (char) (chars[2] ^ 0x1c);
      chars[5] = (char) (chars[1] ^ 0x15);
      chars[3] = (char) (chars[5] ^ 0x11);
      chars[0] = (char) (chars[3] ^ 0x15);
      Intrinsics.checkNotNullParam(parent, new String(chars).intern());
      ContentItemType type = ContentItemType.values()[viewType];
      // Inflates without attaching to parent and leaves attachment to RecyclerView. The binding's
      // root view becomes the holder's item view.
      View itemView = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), type.layoutId, parent, false, null).getRoot();
      char[] viewChars = new char[12];
      viewChars[4] = (char) (0x5c55 ^ 0x5c3a);
      viewChars[11] = (char) (viewChars[4] ^ 0x46);
      viewChars[7] = (char) (viewChars[11] ^ 1);
      viewChars[0] = (char) (viewChars[11] ^ 0x4e);
      viewChars[6] = (char) (viewChars[11] ^ 0x5d);
      viewChars[10] = (char) (viewChars[0] ^ 0x49);
      viewChars[5] = (char) (viewChars[0] ^ 8);
      viewChars[8] = (char) (viewChars[10] ^ 0);
      viewChars[1] = (char) (viewChars[10] ^ 0x4b);
      viewChars[9] = (char) (viewChars[1] ^ 0x4b);
      viewChars[3] = (char) (viewChars[11] ^ 0x7b);
      viewChars[2] = (char) (viewChars[7] ^ 0x5c);
      Intrinsics.checkNotNullExpressionValue(itemView, new String(viewChars).intern());
      NavigationHost callbacks = this.callbacks;
      // Every holder is handed the same callbacks object that was given to the constructor.
      return (BaseViewHolder) type.holderFactory.invoke(itemView, callbacks);
   }

   public ContentItemAdapter(NavigationHost callbacks) {
      // Item comparison for list updates is delegated to DiffCallback.
      super(new DiffCallback<>());
      char[] chars = new char[9];
      chars[6] = (char) (0xfffffbcd ^ 0xfffffbb9);
      chars[5] = (char) (chars[6] ^ 0x15);
      chars[3] = (char) (chars[5] ^ 8);
      chars[2] = (char) (chars[3] ^ 0x1f);
      chars[0] = (char) (chars[5] ^ 0xf);
      chars[4] = (char) (chars[6] ^ 0x13);
      chars[7] = (char) (chars[0] ^ 1);
      chars[8] = (char) (chars[6] ^ 6);
      chars[1] = (char) (chars[8] ^ 0x13);
      Intrinsics.checkNotNullParam(callbacks, new String(chars).intern());
      this.callbacks = callbacks;
   }
}
