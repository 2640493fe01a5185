/*
 * View contract that takes an item list together with a DepotFlagApplier.
 */
package app.core;

import java.util.ArrayList;

public interface ItemsSink extends CtaView, Tagged2 {
    void appendItems(ArrayList list, DepotFlagApplier tabPopulator);
}
