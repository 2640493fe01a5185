/*
 * Attaches an adapter to a RecyclerView and feeds it the bound items and the selected value, with
 * one static binder for each adapter type. An adapter of the right type that is already attached
 * is reused, so the sink or listener passed in only takes effect when a new adapter is created.
 * Null items become an empty list and a null selection becomes the type's default, so the adapter
 * never receives null.
 */
package app.core;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class RecyclerBinding2 {

    public static final void bindAdapter(RecyclerView recyclerView, ObservableList items, TanMediaEntry entry, EventSink sink) {
        List list = items;
        // A new SelectionState is built only when the current adapter is missing or of another
        // type; otherwise the existing one keeps its original sink.
        if (!(recyclerView.getAdapter() instanceof SelectionState)) {
            recyclerView.setAdapter(new SelectionState(sink));
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        SelectionState selectionState = (SelectionState) adapter;
        if (items == null) {
            list = EmptyItems.INSTANCE;
        }
        // No entry bound: fall back to the default one
        if (entry == null) {
            LazyImpl defaults = TanMediaEntry.defaultInstance;
            entry = TanMediaEntry.Companion.getDefault();
        }
        // The selection is set on every call, even when the adapter was reused.
        selectionState.selected = entry;
        // NoOpAction3.instance is passed as the completion action, so nothing runs after the items
        // are submitted.
        selectionState.submitItems(list, NoOpAction3.instance);
    }

    public static final void bindSecondAdapter(RecyclerView recyclerView, ObservableList items, DepotKey2 contact, PayloadListener listener) {
        List list = items;
        // Same reuse rule: a later listener never replaces the one held by an existing
        // TanAdapter.
        if (!(recyclerView.getAdapter() instanceof TanAdapter)) {
            recyclerView.setAdapter(new TanAdapter(listener));
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        TanAdapter selectionState = (TanAdapter) adapter;
        if (items == null) {
            list = EmptyItems.INSTANCE;
        }
        // No contact bound: fall back to the default one
        if (contact == null) {
            LazyImpl defaults = DepotKey2.defaultInstance;
            contact = DepotKey2.Companion.getDefault();
        }
        selectionState.selected = contact;
        // Same submission path as the first binder, with NoOpAction3.instance as the callback.
        selectionState.submitListWithCallback(list, NoOpAction3.instance);
    }

}
