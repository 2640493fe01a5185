package app.core;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Definition of UiEventHandler, one of the database callbacks the core module collects. No table
 * or migration of its own is known in the tree (the sibling DepotViewModel2 callback creates its
 * table), so the callback it builds changes nothing in the schema.
 */
public final class SessionOpenFunction extends Lambda implements Combiner {
    public static final SessionOpenFunction INSTANCE = new SessionOpenFunction();

    public SessionOpenFunction() {
        super(2);
    }

    @Override
    public final Object apply(Object scope, Object request) {
        return new UiEventHandler() {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int version) {
            }
        };
    }
}
