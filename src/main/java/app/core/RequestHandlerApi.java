/*
 * Contract for a handler that maps, fetches and queries ItemState and SettingsItem values,
 * returning failures as the Throwable side of Either.
 */
package app.core;

import java.util.List;
import java.util.Set;

public interface RequestHandlerApi {
    Either<Throwable, ItemState> mapError(ItemState state);

    ChipSelectionState createSession(ItemState state, FlowResultHandler handler);

    Either<Throwable, List<SettingsItem>> fetchRelated(SettingsItem item);

    Either.Right queryFirst(ItemState state, Set keys);

    Either.Right queryAll(ItemState state, Set keys);
}
