/*
 * Binds an observable item list to a RecyclerView through one of two selection adapters. Each
 * method installs its adapter only when the view lacks one of that type, substitutes an empty list
 * for null items and a default for a null entry or contact, stores that value on the adapter, then
 * submits the list.
 */
package app.core;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class RecyclerBinding2 {

    public static final void bindAdapter(RecyclerView recyclerView, ObservableList items, TanMediaEntry entry, EventSink sink) {
        List list = items;
        // An existing adapter of this type is kept, so a sink passed on later calls is not applied
        // to it.
        if (!(recyclerView.getAdapter() instanceof SelectionState)) {
            recyclerView.setAdapter(new SelectionState(sink));
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // This cast cannot fail because the check above guarantees the adapter's type.
        SelectionState selectionState = (SelectionState) adapter;
        if (items == null) {
            list = EmptyItems.INSTANCE;
        }
        // No entry bound: fall back to the default one
        if (entry == null) {
            LazyImpl defaults = TanMediaEntry.defaultInstance;
            entry = TanMediaEntry.Companion.getDefault();
        }
        selectionState.entry = entry;
        selectionState.submitItems(list, SubmitCallback.INSTANCE);
    }

    public static final void bindSecondAdapter(RecyclerView recyclerView, ObservableList items, Contact contact, PayloadListener listener) {
        List list = items;
        // The same reuse rule applies here: a later listener is ignored when a matching adapter
        // already exists.
        if (!(recyclerView.getAdapter() instanceof ContactSelectionState)) {
            recyclerView.setAdapter(new ContactSelectionState(listener));
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        ContactSelectionState selectionState = (ContactSelectionState) adapter;
        if (items == null) {
            list = EmptyItems.INSTANCE;
        }
        // No contact bound: fall back to the default one
        if (contact == null) {
            EntryDefaults defaults = Contact.DEFAULTS;
            contact = ((Contact.Companion) null).defaultContact();
        }
        selectionState.contact = contact;
        selectionState.submitItems(list, SubmitCallback.INSTANCE);
    }

}
