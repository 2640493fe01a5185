package app.core;

import android.database.Cursor;

import de.jaldavik.libsdepot.services.fi_services.consultant.model.Consultant;

import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * The consultants kept per bank code in the application's {@link SecureDatabase} (the table of
 * {@link ConsultantSchema}); a new instance is built for each request once the database is set up.
 */
public final class SessionCache implements ConsultantRepository {
    /** The open database all reads and writes go through. */
    public final SecureDatabase database;

    public SessionCache(SecureDatabase database) {
        this.database = database;
    }

    /** The first consultant stored for the bank code, or null. */
    @Override
    public final Consultant findConsultant(final String blz) {
        return database.execute(new Transformer<SQLiteDatabase, Consultant>() {
            @Override
            public Consultant transform(SQLiteDatabase db) {
                String[] columns = ConsultantSchema.columns();
                try (Cursor cursor = db.query(ConsultantSchema.table(), columns, columns[1] + " = ?", new String[]{blz}, null, null, null)) {
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    String[] values = new String[columns.length];
                    for (int i = 1; i < columns.length; i++) {
                        values[i] = cursor.getString(i);
                    }
                    return new Consultant(cursor.getLong(0), values[1], values[2], values[3], values[4], values[5], values[6],
                            values[7], values[8], values[9], values[10], values[11], values[12], values[13]);
                }
            }
        });
    }

    @Override
    public final void saveConsultants(List<Consultant> consultants) {
        for (Consultant consultant : consultants) {
            database.execute(new InsertConsultant(this, consultant));
        }
    }

    /** Removes the consultants of a bank code. */
    @Override
    public final void deleteConsultant(final String blz) {
        database.execute(new Transformer<SQLiteDatabase, Integer>() {
            @Override
            public Integer transform(SQLiteDatabase db) {
                return db.delete(ConsultantSchema.table(), ConsultantSchema.columns()[1] + " = ?", new String[]{blz});
            }
        });
    }
}
