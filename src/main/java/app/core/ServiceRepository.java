package app.core;

import java.util.List;
import java.util.Set;

/**
 * Fetch and load operations return Either, so failures come back as a Throwable value instead of
 * being thrown.
 */
public interface ServiceRepository {
    ChipSelectionState createItem(DisrupterArgs itemState, FlowResultHandler flowResultHandler);

    Either<Throwable, DisrupterArgs> mapError(DisrupterArgs itemState);

    Either<Throwable, List<DisrupterInfo>> listItems(DisrupterInfo settingsItem);

    /** Reports a clicked link of the disrupter (RequestHandlerApi.queryAll). */
    Either queryAll(DisrupterArgs itemState, Set set);

    /** Reports that the user is not interested in the disrupter (RequestHandlerApi.queryFirst). */
    Either queryFirst(DisrupterArgs itemState, Set set);
}
