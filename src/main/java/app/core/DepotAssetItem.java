package app.core;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * List item of the asset detail screen showing the sub-positions of a depot asset (the Deka bank
 * charges or the Deka DE sub-depot entries). Its kind is always SUBITEMS.
 */
public final class DepotAssetItem implements Versioned {
    public final SubitemGroups subitemGroups;
    public final Invoice invoice;
    public final SfmConfiguration.BankCodeEntry bankCodeEntry;
    public final Map<FieldKey, String> entryMap;
    public final BankCodeState kind;

    public DepotAssetItem(SubitemGroups subitemGroups, Invoice invoice, SfmConfiguration.BankCodeEntry bankCodeEntry, Map<FieldKey, String> entryMap) {
        Checks.requireNonNullParam(subitemGroups, "subitemGroups");
        Checks.requireNonNullParam(invoice, "invoice");
        Checks.requireNonNullParam(entryMap, "entryMap");
        this.subitemGroups = subitemGroups;
        this.invoice = invoice;
        this.bankCodeEntry = bankCodeEntry;
        this.entryMap = entryMap;
        this.kind = BankCodeState.SUBITEMS;
    }

    @Override
    public final boolean accepts(Object that) {
        return this.equals(that);
    }

    @Override
    public final boolean rejects(Object that) {
        return ValueMatcher2.Matchers.sameHash(this, that);
    }

    @Override
    public final int getIndex() {
        // The index is the enum ordinal, so reordering BankCodeState changes it.
        return this.kind.ordinal();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepotAssetItem)) {
            return false;
        }
        DepotAssetItem that = (DepotAssetItem) other;
        return subitemGroups.equals(that.subitemGroups) && invoice.equals(that.invoice)
                && Objects.equals(bankCodeEntry, that.bankCodeEntry) && entryMap.equals(that.entryMap);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(subitemGroups, invoice, bankCodeEntry, entryMap);
    }

    /**
     * The sub-positions of a depot asset: the charges (Deka bank) and the sub-depot entries
     * (Deka DE). Either list may be left out; mask bit 1 leaves out charges, bit 2 the entries,
     * and a left-out list is empty.
     */
    public static final class SubitemGroups {
        public final List charges;
        public final List portfolioEntries;

        public SubitemGroups(List charges, List portfolioEntries) {
            Checks.requireNonNullParam(charges, "charges");
            Checks.requireNonNullParam(portfolioEntries, "portfolioEntries");
            this.charges = charges;
            this.portfolioEntries = portfolioEntries;
        }

        public SubitemGroups(List charges, List portfolioEntries, int mask) {
            this((mask & 1) != 0 ? EmptyList.INSTANCE : charges, (mask & 2) != 0 ? EmptyList.INSTANCE : portfolioEntries);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubitemGroups)) {
                return false;
            }
            SubitemGroups that = (SubitemGroups) other;
            return charges.equals(that.charges) && portfolioEntries.equals(that.portfolioEntries);
        }

        @Override
        public final int hashCode() {
            return charges.hashCode() * 31 + portfolioEntries.hashCode();
        }
    }
}
