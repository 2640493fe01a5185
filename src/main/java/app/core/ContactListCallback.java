/*
 * Takes a list of contacts, makes it the item list of the fragment's item adapter and has the
 * adapter redraw. It then returns a shared constant as its result.
 */
package app.core;

import de.jaldavik.sdepot.feature.depot.overview.contact.DepotContactFragment;

import java.util.List;

public final class ContactListCallback extends LambdaBase implements Transformer {
  public final DepotContactFragment fragment;

  public ContactListCallback(DepotContactFragment depotContactFragment) {
    super(1);
    this.fragment = depotContactFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    List contacts = (List) obj;
    int i = DepotContactFragment.DEFAULT_FLAG;
    ItemAdapter adapter = (ItemAdapter) this.fragment.itemAdapter.getValue();
    Checks.checkNotNull(contacts);
    // Calling getClass() throws a NullPointerException if the lazy value is null, so a missing
    // adapter fails here rather than on the assignment below.
    adapter.getClass();
    // The list is stored as given, not copied, so later changes to it show up in the adapter.
    adapter.items = contacts;
    adapter.notifyDataSetChanged();
    return Defaults2.INSTANCE;
  }
}
