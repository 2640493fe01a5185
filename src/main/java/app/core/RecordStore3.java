package app.core;

import android.content.ContentValues;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the bank institute entries of the institute import in the application's
 * {@link SecureDatabase}, one row per bank code; resolve reads the entry of a bank code. The table
 * is created on first use.
 */
public final class RecordStore3 implements DataSource2 {
    public static final String TABLE = "bank_institutes";
    public static final String BANK_CODE = "bank_code";

    /** One column per Settings2 field, in constructor order; the bank code is the region field. */
    static final String[] FIELDS = {"last_updated", "institute_id", "version", "bank_name", "display_customer_number", BANK_CODE,
            "info_text", "fingerprints", "hbci_version", "kea_bank_code", "customer_number_required", "label_user", "label_customer",
            "pin_format", "pin_length_max", "pin_length_min", "rz_id", "service_url", "tan_format", "tan_length_max", "tan_length_min",
            "upd_flag"};

    public final SecureDatabase database;

    public RecordStore3(SecureDatabase database) {
        this.database = database;
    }

    static String[] columns() {
        String[] columns = new String[FIELDS.length + 1];
        columns[0] = TableSchema.idColumn();
        System.arraycopy(FIELDS, 0, columns, 1, FIELDS.length);
        return columns;
    }

    /** The entry of the bank code, or null if none is stored or the database is closed. */
    @Override
    public final Settings2 resolve(String bankCode) {
        return this.database.execute(new ResolveOp(bankCode));
    }

    /** Stores the entry in place of the one with the same bank code and returns its row id. */
    @Override
    public final long measure(Settings2 settings) {
        Long rowId = this.database.execute(new SaveOp(settings));
        return rowId != null ? rowId : -1L;
    }

    public static final class ResolveOp extends we2 implements Transformer {
        public final String bankCode;

        public ResolveOp(String bankCode) {
            super(1);
            this.bankCode = bankCode;
        }

        @Override
        public final Object transform(Object o) {
            SQLiteDatabase db = (SQLiteDatabase) o;
            TableSchema.create(db, TABLE, columns());
            Cursor c = db.query(TABLE, FIELDS, BANK_CODE + " = ?", new String[]{this.bankCode}, null, null, null);
            try {
                if (!c.moveToFirst()) {
                    return null;
                }
                List<String> fingerprints = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(c.getString(7));
                    for (int i = 0; i < array.length(); i++) {
                        fingerprints.add(array.getString(i));
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                return new Settings2(c.getLong(0), c.isNull(1) ? null : c.getInt(1), c.isNull(2) ? null : c.getInt(2), c.getString(3),
                        c.getString(4), c.getString(5), c.getString(6), fingerprints, c.getInt(8), c.getString(9), c.getInt(10) != 0,
                        c.getString(11), c.getString(12), c.getInt(13), c.getInt(14), c.getInt(15), c.getLong(16), c.getString(17),
                        c.getInt(18), c.getInt(19), c.getInt(20), c.getInt(21) != 0);
            } finally {
                c.close();
            }
        }
    }

    public static final class SaveOp extends we2 implements Transformer {
        public final Settings2 settings;

        public SaveOp(Settings2 settings) {
            super(1);
            this.settings = settings;
        }

        @Override
        public final Object transform(Object o) {
            SQLiteDatabase db = (SQLiteDatabase) o;
            TableSchema.create(db, TABLE, columns());
            Object[] values = {settings.timestamp, settings.retryCount, settings.maxRetries, settings.host, settings.port, settings.region, settings.token,
                    new JSONArray(settings.tags).toString(), settings.level, settings.label, settings.enabled ? 1 : 0, settings.owner, settings.path, settings.width, settings.height, settings.depth,
                    settings.size, settings.mode, settings.major, settings.minor, settings.patch, settings.active ? 1 : 0};
            ContentValues row = new ContentValues();
            for (int i = 0; i < FIELDS.length; i++) {
                Object value = values[i];
                if (value == null) {
                    row.putNull(FIELDS[i]);
                } else if (value instanceof Long) {
                    row.put(FIELDS[i], (Long) value);
                } else if (value instanceof Integer) {
                    row.put(FIELDS[i], (Integer) value);
                } else {
                    row.put(FIELDS[i], (String) value);
                }
            }
            db.beginTransaction();
            try {
                db.delete(TABLE, BANK_CODE + " = ?", new String[]{settings.region});
                long rowId = db.insert(TABLE, null, row);
                db.setTransactionSuccessful();
                return rowId;
            } finally {
                db.endTransaction();
            }
        }
    }
}
