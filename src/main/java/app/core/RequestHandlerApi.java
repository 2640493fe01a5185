/*
 * Declares handler operations over DisrupterArgs state: error mapping, session creation, fetching
 * related items, and first or all queries by key set.
 */
package app.core;

import java.util.List;
import java.util.Set;

public interface RequestHandlerApi {
    Either<Throwable, DisrupterArgs> mapError(DisrupterArgs state);

    ChipSelectionState createSession(DisrupterArgs state, FlowResultHandler handler);

    Either<Throwable, List<DisrupterInfo>> fetchRelated(DisrupterInfo item);

    Either.Right queryFirst(DisrupterArgs state, Set keys);

    Either.Right queryAll(DisrupterArgs state, Set keys);
}
