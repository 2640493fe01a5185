/*
 * Immutable list row that carries an invoice, its charges, a click handler and an enabled flag,
 * always of category ROW.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class RowItem implements IndexedSource {
  public final DepotCategory type = DepotCategory.ROW;

  public final Invoice owner;
  public final List<Charge> items;
  public final rh1<Invoice, View, Defaults2> onItemClick;
  public final boolean enabled;

  public RowItem(Invoice owner, ArrayList items, DepotActionHandler onItemClick, boolean enabled) {
    this.owner = owner;
    this.items = items;
    this.onItemClick = onItemClick;
    this.enabled = enabled;
  }

  @Override
  public final int getIndex() {
    // Every RowItem has the same index, the ordinal of ROW.
    return getType().ordinal();
  }

  public final DepotCategory getType() {
    return this.type;
  }

  @Override
  public final boolean accepts(Object p) {
    // RowItem does not override equals, so accepts compares by identity.
    return equals(p);
  }

  @Override
  public final boolean rejects(Object p) {
    return ValueMatcher2.Matchers.sameHash(this, p);
  }
}
