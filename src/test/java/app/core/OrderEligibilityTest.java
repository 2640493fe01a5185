package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which order actions (buy, sell, savings plan) a savings bank depot's asset allows. */
@RunWith(RobolectricTestRunner.class)
public class OrderEligibilityTest {

    /** The bank's entry of the remote configuration, as the app stores it (Gson JSON). */
    static final SfmConfiguration.BankCodeEntry BANK = new Gson().fromJson("{\"servletURL\":\"http://127.0.0.1/servlet\","
            + "\"dwpBondBuyUrl\":\"http://127.0.0.1/buy\",\"dwpBondSaleUrl\":\"http://127.0.0.1/sell\","
            + "\"dwpSavingPlanUrl\":\"http://127.0.0.1/plan\"}", SfmConfiguration.BankCodeEntry.class);

    static final List<TransactionRecord> SUB_BALANCES = Collections.singletonList(
            new TransactionRecord(1L, new BigDecimal("0.60"), "0011234567", "001", "1234567", true, null, 129));

    @Test
    public void aConfiguredSavingsBankDepotAllowsEveryAction() {
        Invoice depot = depot(true);
        Charge asset = asset(BigDecimal.ONE);
        assertTrue(OrderEligibility.isBondBuyAllowed(depot, BANK, Collections.emptyMap(), asset, SUB_BALANCES));
        assertTrue(OrderEligibility.isBondSaleAllowed(depot, BANK, Collections.emptyMap(), asset, SUB_BALANCES));
        assertTrue(OrderEligibility.isSavingPlanAllowed(depot, asset, BANK, Collections.emptyMap()));
    }

    @Test
    public void actionsAreRefusedWithTheirReason() {
        Charge asset = asset(BigDecimal.ONE);
        // no configuration for the depot's bank: no action
        assertFalse(OrderEligibility.isBondBuyAllowed(depot(true), null, Collections.emptyMap(), asset, SUB_BALANCES));
        assertFalse(OrderEligibility.isSavingPlanAllowed(depot(true), asset, null, Collections.emptyMap()));
        // the depot is not released for the product: no action
        assertFalse(OrderEligibility.isBondBuyAllowed(depot(false), BANK, Collections.emptyMap(), asset, SUB_BALANCES));
        assertFalse(OrderEligibility.isSavingPlanAllowed(depot(false), asset, BANK, Collections.emptyMap()));
        // no sub-balances known: neither buy nor sell
        assertFalse(OrderEligibility.isBondBuyAllowed(depot(true), BANK, Collections.emptyMap(), asset, new ArrayList<>()));
        assertFalse(OrderEligibility.isBondSaleAllowed(depot(true), BANK, Collections.emptyMap(), asset, new ArrayList<>()));
        // no price: no sale, a purchase still
        assertFalse(OrderEligibility.isBondSaleAllowed(depot(true), BANK, Collections.emptyMap(), asset(BigDecimal.ZERO), SUB_BALANCES));
        assertTrue(OrderEligibility.isBondBuyAllowed(depot(true), BANK, Collections.emptyMap(), asset(BigDecimal.ZERO), SUB_BALANCES));
    }

    /** A savings bank depot (DWP) as a bank depot's setup stores it; released: its lines name the product. */
    static Invoice depot(boolean released) {
        List<TaggedRange> lines = new ArrayList<>();
        lines.add(new TaggedRange(0L, 0L, "HKWPD"));
        if (released) {
            lines.add(new TaggedRange(0L, 0L, ProductKey.PRIMARY.name()));
        }
        return new Invoice(1L, "Demo", null, "10050000", null, null, "", "991111111", "Demo Bank",
                "1111111", lines, DepotType.DWP.getHbciSpkAccountKind(), "EUR", "Depot", null, "1111111", 0L,
                new BigDecimal("1500.00"), null, null, null, null, null, null, null, null, false, 268076085);
    }

    /** A position with its price (sellable, buyable). */
    static Charge asset(BigDecimal price) {
        return new Charge(0L, 1L, "DE0001111111", null, "Fund One", BigDecimal.ONE, "EUR", new Date(), Outcome6.Empty.INSTANCE,
                null, null, "EUR", null, null, null, null, null, "EUR", price, null, true, true, false, false,
                null, new BigDecimal("1200.00"), new BigDecimal("1000.00"), null, null, null, null, null);
    }
}
