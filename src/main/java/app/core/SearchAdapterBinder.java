/*
 * Wires the results list of an NBFSearchInputLayout when invoked. It sets the layout manager, the
 * adapter and each item decoration, in that order, on layout.resultsView. It then replaces the
 * layout's textChangedCallback with a SearchAdapterUpdater that holds the same adapter. The four
 * values are fixed at construction, and invoke reads them each time it runs.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import de.jaldavik.ui.core.search.NBFSearchInputLayout;

import java.util.List;

public final class SearchAdapterBinder extends we2 implements bh1 {
   public final NBFSearchInputLayout layout;
   public final RecyclerView.LayoutManager layoutManager;
   public final ItemsAdapter<Object, RecyclerView.ViewHolder> adapter;
   public final List<RecyclerView.ItemDecoration> itemDecorations;

   public SearchAdapterBinder(NBFSearchInputLayout layout, RecyclerView.LayoutManager layoutManager, ItemsAdapter adapter, List itemDecorations) {
      super(0);
      this.layout = layout;
      this.layoutManager = layoutManager;
      // The cast is unchecked for the type arguments only.
      this.adapter = (ItemsAdapter<Object, RecyclerView.ViewHolder>) adapter;
      this.itemDecorations = itemDecorations;
   }

   /**
    * Re-reads layout.resultsView before each use. When it is null, it calls h62.l with the built
    * message and then executes throw null, which raises NullPointerException. Decorations added
    * before such a failure stay attached.
    */
   @Override
   public final Object invoke() {
      NBFSearchInputLayout layout = this.layout;
      RecyclerView recyclerView = layout.resultsView;
      char[] chars = new char[11];
      chars[0] = (char) (0xffffe677 ^ 0xffffe605);
      chars[1] = (char) (chars[0] ^ 23);
      chars[2] = (char) (chars[1] ^ 22);
      chars[7] = (char) (chars[1] ^ 51);
      chars[10] = (char) (chars[2] ^ 4);
      chars[8] = (char) (chars[7] ^ 63);
      chars[9] = (char) (chars[10] ^ 18);
      chars[5] = (char) (chars[1] ^ 17);
      chars[6] = (char) (chars[1] ^ 22);
      chars[4] = (char) (chars[5] ^ 24);
      chars[3] = (char) (chars[6] ^ 6);
      String message = new String(chars).intern();
      if (recyclerView == null) {
         h62.l(message);
         throw null;
      }
      recyclerView.setLayoutManager(this.layoutManager);
      RecyclerView adapterView = layout.resultsView;
      if (adapterView == null) {
         h62.l(message);
         throw null;
      }
      ItemsAdapter<Object, RecyclerView.ViewHolder> adapter = this.adapter;
      adapterView.setAdapter(adapter);
      // Decorations are added in list order, and each is added again on every call to invoke.
      for (RecyclerView.ItemDecoration decoration : this.itemDecorations) {
         RecyclerView decoratedView = layout.resultsView;
         if (decoratedView == null) {
            h62.l(message);
            throw null;
         }
         decoratedView.addItemDecoration(decoration);
      }
      // The updater is created last, after the view already holds this adapter.
      layout.textChangedCallback = new SearchAdapterUpdater(layout, adapter);
      return UnitType.UNIT;
   }
}
