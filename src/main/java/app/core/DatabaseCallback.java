/*
 * Callbacks that receive an SQLCipher database on creation and on upgrade to a version.
 */
package app.core;

import net.sqlcipher.database.SQLiteDatabase;

public interface DatabaseCallback {

   void onCreate(SQLiteDatabase db);

   void onUpgrade(SQLiteDatabase db, int version);
}
