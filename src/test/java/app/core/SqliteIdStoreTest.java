package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The id store over SecureDatabase opened as the app opens it, with the table callback the app
 * binds for it (SchemaMigration6).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SqliteIdStoreTest {

    @Test
    public void removingTheOnlyIdLeavesTheStoreEmpty() {
        SecureDatabase database = new SecureDatabase(RuntimeEnvironment.getApplication(), new SecureDatabase.StateListener() {
            public void onOpened() {
            }

            public void onClosed() {
            }
        });
        database.entries.add(new SchemaMigration6());
        database.verifyChars(new char[]{'k'});
        SqliteIdStore store = new SqliteIdStore(database);
        store.replaceIds(new ArrayList<>(Collections.singletonList(42L)));
        assertEquals(Collections.singletonList(42L), store.loadIds());

        store.removeId(42L);
        assertTrue(store.loadIds().isEmpty());
        database.close();
    }
}
