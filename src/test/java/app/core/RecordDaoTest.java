package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The protocol log DAO over SecureDatabase opened as the app opens it, with the table callback the
 * app binds for it (SchemaCallback).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecordDaoTest {

    private static TrackInfo track(String title, DialogStyle type, String session, long createdAt) {
        return new TrackInfo(-1L, title, "", type, session, createdAt, new ArrayList<>());
    }

    @Test
    public void storesUpdatesByIdAndDeletesASessionsRowsOfOneType() {
        SecureDatabase database = new SecureDatabase(RuntimeEnvironment.getApplication(), new SecureDatabase.StateListener() {
            public void onOpened() {
            }

            public void onClosed() {
            }
        });
        RecordDao dao = new RecordDao(database);
        // While the database is closed nothing is stored: EventBatch parks a track whose id stays -1.
        assertEquals(-1L, dao.insert(track("a", DialogStyle.DEFAULT, "s1", 1L)));
        database.entries.add(new SchemaCallback());
        database.verifyChars(new char[]{'k'});

        long first = dao.insert(track("a", DialogStyle.DEFAULT, "s1", 1L));
        long second = dao.insert(track("b", DialogStyle.DEPOT_SETUP, "s1", 2L));
        long third = dao.insert(track("c", DialogStyle.DEFAULT, "s2", 3L));
        assertEquals(TrackInfo.copy(track("b", DialogStyle.DEPOT_SETUP, "s1", 2L), second, null, 126), dao.getById(second));
        assertNull(dao.getById(third + 1));

        // update rewrites only the row with the track's id.
        assertEquals(1, dao.update(TrackInfo.copy(dao.getById(second), 0L, DialogStyle.DEFAULT, 119)));
        assertEquals(DialogStyle.DEFAULT, dao.getById(second).source);
        assertEquals(DialogStyle.DEFAULT, dao.getById(first).source);
        assertEquals(0, dao.update(TrackInfo.copy(dao.getById(first), third + 1, null, 126)));
        assertEquals(2, dao.getByRange("s1", EnumLabelsKt.getLabel(DialogStyle.DEFAULT)).size());

        // putValue drops the session's rows of that type; other sessions stay.
        dao.putValue("s1", DialogStyle.DEFAULT);
        assertEquals(1, dao.getAll().size());
        assertEquals(third, ((TrackInfo) dao.getAll().get(0)).id);
        database.close();
    }
}
