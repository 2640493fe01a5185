package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores transaction records and finds them by id.
 */
public interface ValueRepository {
    List<TransactionRecord> queryById(long id);

    List saveAll(ArrayList list);
}
