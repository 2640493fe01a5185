package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The portfolio valuation store over SecureDatabase opened as the app opens it, with the table
 * callback the app binds for it (SchemaMigration8).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecordStore4Test {

    private static Invoice2 portfolio(String bankCode, String valueEuro, String timestamp) {
        // As ScreenViewModel builds it: serial -1 until saved, the depots aside.
        return new Invoice2(bankCode, new ArrayList<>(), new BigDecimal(valueEuro), timestamp, new BigDecimal("900.10"),
                new BigDecimal("-12.5"), null, new BigDecimal("3.25"), new BigDecimal("0.37"), 1);
    }

    @Test
    public void savedPortfolioIsReadBackUnderItsKeyAndResetLeavesEmpty() {
        SecureDatabase database = new SecureDatabase(RuntimeEnvironment.getApplication(), new SecureDatabase.StateListener() {
            public void onOpened() {
            }

            public void onClosed() {
            }
        });
        RecordStore4 store = new RecordStore4(database);
        // While the database is closed nothing is stored and nothing is read.
        assertEquals(-1L, store.save(portfolio("10050000", "1000.00", "2024-01-02")));
        assertEquals(Invoice2.EMPTY, store.get());
        database.entries.add(new SchemaMigration8());
        database.entries.add(new PageTableSchema());
        database.verifyChars(new char[]{'k'});
        assertEquals(Invoice2.EMPTY, store.get());

        long key = store.save(portfolio("10050000", "1000.00", "2024-01-02"));
        assertTrue(key > 0);
        Invoice2 stored = store.get();
        assertEquals(new Invoice2(key, "10050000", EmptyLists.EMPTY, new BigDecimal("1000.00"), "2024-01-02", new BigDecimal("900.10"),
                new BigDecimal("-12.5"), null, new BigDecimal("3.25"), new BigDecimal("0.37")), stored);

        // The portfolio saved last is the stored one.
        long next = store.save(portfolio("20050550", "5.5", null));
        assertTrue(next != key);
        assertEquals(next, store.get().serial);
        assertEquals("20050550", store.get().name);
        assertEquals(null, store.get().note);

        // The depots are stored under the portfolio's key, as ScreenViewModel stores them.
        PageStore depots = new PageStore(database);
        depots.idOf(new DepotPosition4(-1L, next, 0L, "20050550", null, null, null, null, null, null, null, null));
        assertEquals(1, depots.findAllById(next).size());

        // reset removes the portfolio with its depots, so a portfolio saved after it starts without
        // depots, even where the table gives it a key used before.
        store.reset();
        assertEquals(Invoice2.EMPTY, store.get());
        assertEquals(0, depots.findAllById(next).size());
        long again = store.save(portfolio("10050000", "1.00", null));
        assertEquals(0, depots.findAllById(again).size());
        database.close();
    }
}
