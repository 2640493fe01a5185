package app.core;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * The database callback bound as ExtensionMarker: creation as sf.ValidationResult does it, the
 * upgrade as ValidationResult.migrate does it.
 */
public final class SchemaMigration10 implements ExtensionMarker {

    @Override
    public final void onCreate(SQLiteDatabase db) {
        new sf.ValidationResult().onCreate(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int version) {
        new ValidationResult().migrate(db, version);
    }
}
