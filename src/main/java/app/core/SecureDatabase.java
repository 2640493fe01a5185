package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * The app's encrypted database. It stays closed until verifyChars opens it with the right key;
 * the DatabaseCallback entries create and upgrade its tables, and the StateListener hears when it
 * opens and closes. Actions run through execute only while it is open.
 */
public final class SecureDatabase implements FrameWriter2 {

    /**
     * Told when the database has been opened and when it has been closed.
     */
    public interface StateListener {
        void onOpened();

        void onClosed();
    }

    public final ArrayList<DatabaseCallback> entries = new ArrayList<>();
    public final Context context;
    public final StateListener listener;
    public final DatabaseHelper helper;
    private SQLiteDatabase database;
    private ResultTask openListener;

    public SecureDatabase(Context context, StateListener listener) {
        this.context = context;
        this.listener = listener;
        this.helper = new DatabaseHelper(context, this);
    }

    @Override
    public final synchronized boolean isOpen() {
        return database != null && database.isOpen();
    }

    /**
     * Opens the database with the given key. A wrong key leaves it closed and gives false.
     */
    @Override
    public final boolean verifyChars(char[] chars) {
        synchronized (this) {
            if (isOpen()) {
                return true;
            }
            SQLiteDatabase.loadLibs(context);
            try {
                database = helper.getWritableDatabase(chars);
            } catch (SQLiteException e) {
                helper.close();
                return false;
            }
        }
        listener.onOpened();
        ResultTask task = openListener;
        if (task != null) {
            task.invoke();
        }
        return true;
    }

    @Override
    public final void close() {
        synchronized (this) {
            if (database == null) {
                return;
            }
            helper.close();
            database = null;
        }
        listener.onClosed();
    }

    /**
     * The task runs each time the database has been opened, after the StateListener; null removes
     * it.
     */
    @Override
    public final synchronized void setListener(ResultTask listener) {
        this.openListener = listener;
    }

    /**
     * Hands the open database to the action and gives back its result; null while closed.
     */
    public final synchronized <T> T execute(Transformer action) {
        if (!isOpen()) {
            return null;
        }
        return (T) action.transform(database);
    }
}
