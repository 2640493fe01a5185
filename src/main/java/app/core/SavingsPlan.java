/*
 * Carries the values of one savings plan in final fields that are set once by a constructor. The
 * shorter constructor builds a plan that has not been stored yet.
 */
package app.core;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A savings plan on one depot position. A new plan has id -1 until it is stored.
 */
public final class SavingsPlan {
    public final long id;
    public final long positionId;
    public final BigDecimal amount;
    public final int interval;
    /**
     * A boxed Long that may be null, unlike id and positionId.
     */
    public final Long executionDate;
    public final Date firstExecution;
    public final String currency;
    public final String name;
    public final String description;

    public SavingsPlan(long id, long positionId, BigDecimal amount, int interval, Long executionDate, Date firstExecution,
                       String currency, String name, String description) {
        this.id = id;
        this.positionId = positionId;
        this.amount = amount;
        this.interval = interval;
        this.executionDate = executionDate;
        this.firstExecution = firstExecution;
        this.currency = currency;
        this.name = name;
        this.description = description;
    }

    public SavingsPlan(long positionId, BigDecimal amount, int interval, Long executionDate, Date firstExecution,
                       String currency, String name, String description) {
        // Delegates with -1 as the id, so -1 is set in this one place for unsaved plans.
        this(-1L, positionId, amount, interval, executionDate, firstExecution, currency, name, description);
    }
}
