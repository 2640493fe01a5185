package app.core;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Inserts every Charge of the input list into the charges table in one transaction. Each charge
 * takes the row id the insert returned, and the ids of the rows inserted are added to result in
 * input order; a failed insert (-1) adds nothing.
 */
public final class CollectTransaction extends LambdaBase implements Transformer {
    public final List<Charge> input;
    public final RecordDao5 dao;
    public final List<Long> result;

    public CollectTransaction(ArrayList input, RecordDao5 dao, ArrayList result) {
        super(1);
        this.input = input;
        this.dao = dao;
        this.result = result;
    }

    @Override
    public final Object transform(Object object) {
        SQLiteDatabase database = (SQLiteDatabase) object;
        Checks.requireNonNullParam(database, "database");
        String tableName = RecordDao5.tableName();
        database.beginTransaction();
        try {
            for (Charge charge : this.input) {
                long rowId = database.insert(tableName, null, RecordDao5.toContentValues(this.dao, charge));
                if (rowId != -1L) {
                    charge.id = rowId;
                    this.result.add(rowId);
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Defaults2.INSTANCE;
    }
}
