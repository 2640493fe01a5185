/*
 * Repository that runs its reads and writes against a SecureDatabase by packing each one into an
 * operation object and passing it to dbQueue.execute. listByTimestamp hands RowsQuery2 an empty
 * list to fill. addObserver null-checks the record and wraps it in an InsertRecordAction.
 */
package app.core;

import java.util.ArrayList;

public final class DbRepository implements Repository {
    public final SecureDatabase dbQueue;

    public DbRepository(SecureDatabase secureDatabase) {
        this.dbQueue = secureDatabase;
    }

    @Override
    public final ArrayList listByTimestamp(long timestamp) {
        // This method never adds to the list itself; only the RowsQuery2 operation run by execute
        // puts rows in it.
        ArrayList<DepotPosition3> positions = new ArrayList<>();
        RowsQuery2 operation = new RowsQuery2(timestamp, positions);
        dbQueue.execute(operation);
        return positions;
    }

    @Override
    public final void addObserver(DepotPosition3 observer) {
        char[] paramChars = {(char) (0x626c ^ 0x6209)};
        Checks.requireNonNullParam(observer, new String(paramChars).intern());
        InsertRecordAction operation = new InsertRecordAction(observer);
        dbQueue.execute(operation);
    }
}
