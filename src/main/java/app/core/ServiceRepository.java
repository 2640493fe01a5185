/*
 * Item and settings operations. fetchItem and fetchList return either a Throwable or a result
 * inside an Either. loadItems and saveItems return raw Eithers. createItem returns a
 * ChipSelectionState.
 */
package app.core;

import java.util.List;
import java.util.Set;

public interface ServiceRepository {
    ChipSelectionState createItem(ItemState itemState, FlowResultHandler flowResultHandler);

    Either<Throwable, ItemState> fetchItem(ItemState itemState);

    Either<Throwable, List<SettingsItem>> fetchList(SettingsItem settingsItem);

    Either loadItems(ItemState itemState, Set set);

    Either saveItems(ItemState itemState, Set set);
}
