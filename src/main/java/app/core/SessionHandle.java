package app.core;

import android.content.ContentValues;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stores the savings plans of depot positions in the application's {@link SecureDatabase}: one row
 * per plan, keyed by its row id and read by the position it belongs to. The table is created on
 * first use.
 */
public final class SessionHandle implements ListStore {
    public static final String TABLE = "savings_plans";
    public static final String POSITION_ID = "position_id";
    public static final String AMOUNT = "amount";
    public static final String INTERVAL = "interval_months";
    public static final String EXECUTION_DATE = "execution_date";
    public static final String FIRST_EXECUTION = "first_execution";
    public static final String CURRENCY = "currency";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";

    public final SecureDatabase database;

    public SessionHandle(SecureDatabase database) {
        this.database = database;
    }

    static String[] columns() {
        return new String[]{TableSchema.idColumn(), POSITION_ID, AMOUNT, INTERVAL, EXECUTION_DATE, FIRST_EXECUTION, CURRENCY, NAME, DESCRIPTION};
    }

    /** The plans of the given position ids, in row order; empty for no ids or a closed database. */
    @Override
    public final ArrayList read(List positionIds) {
        ArrayList<TradeRecord> plans = new ArrayList<>();
        if (!positionIds.isEmpty()) {
            this.database.execute(new ReadPlansOp(positionIds, plans));
        }
        return plans;
    }

    /** Inserts the plans in one transaction; a plan that carries a row id replaces that row. */
    @Override
    public final void write(ArrayList plans) {
        this.database.execute(new WritePlansOp(plans));
    }

    @Override
    public final int count() {
        Integer count = this.database.execute(new CountPlansOp());
        return count != null ? count : 0;
    }

    public static final class ReadPlansOp extends we2 implements Transformer {
        public final List positionIds;
        public final ArrayList<TradeRecord> plans;

        public ReadPlansOp(List positionIds, ArrayList<TradeRecord> plans) {
            super(1);
            this.positionIds = positionIds;
            this.plans = plans;
        }

        @Override
        public final Object transform(Object o) {
            SQLiteDatabase db = (SQLiteDatabase) o;
            TableSchema.create(db, TABLE, columns());
            StringBuilder selection = new StringBuilder(POSITION_ID).append(" IN (");
            String[] args = new String[this.positionIds.size()];
            for (int i = 0; i < args.length; i++) {
                selection.append(i == 0 ? "?" : ", ?");
                args[i] = String.valueOf(this.positionIds.get(i));
            }
            Cursor cursor = db.query(TABLE, columns(), selection.append(')').toString(), args, null, null, TableSchema.idColumn());
            try {
                while (cursor.moveToNext()) {
                    // read as the savings plans' readers take them (TradeRecord: position id, interval, name, description)
                    this.plans.add(new TradeRecord(cursor.getLong(0), cursor.getLong(1),
                            cursor.isNull(2) ? null : new BigDecimal(cursor.getString(2)), cursor.getInt(3),
                            cursor.isNull(4) ? null : cursor.getLong(4), cursor.isNull(5) ? null : new Date(cursor.getLong(5)),
                            cursor.getString(7), cursor.getString(8), cursor.getString(6)));
                }
            } finally {
                cursor.close();
            }
            return Defaults2.INSTANCE;
        }
    }

    public static final class WritePlansOp extends we2 implements Transformer {
        public final List<SavingsPlan> plans;

        public WritePlansOp(List<SavingsPlan> plans) {
            super(1);
            this.plans = plans;
        }

        @Override
        public final Object transform(Object o) {
            SQLiteDatabase db = (SQLiteDatabase) o;
            TableSchema.create(db, TABLE, columns());
            db.beginTransaction();
            try {
                for (SavingsPlan plan : this.plans) {
                    ContentValues values = new ContentValues();
                    // New plans carry -1 and get their row id from the table.
                    if (plan.id > 0) {
                        values.put(TableSchema.idColumn(), plan.id);
                    }
                    values.put(POSITION_ID, plan.positionId);
                    values.put(AMOUNT, plan.amount != null ? plan.amount.toPlainString() : null);
                    values.put(INTERVAL, plan.interval);
                    values.put(EXECUTION_DATE, plan.executionDate);
                    values.put(FIRST_EXECUTION, plan.firstExecution != null ? plan.firstExecution.getTime() : null);
                    values.put(CURRENCY, plan.currency);
                    values.put(NAME, plan.name);
                    values.put(DESCRIPTION, plan.description);
                    db.replace(TABLE, null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return Defaults2.INSTANCE;
        }
    }

    public static final class CountPlansOp extends we2 implements Transformer {
        public CountPlansOp() {
            super(1);
        }

        @Override
        public final Object transform(Object o) {
            SQLiteDatabase db = (SQLiteDatabase) o;
            TableSchema.create(db, TABLE, columns());
            Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + TABLE, null);
            try {
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } finally {
                cursor.close();
            }
        }
    }
}
