package app.core;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

/**
 * Header row of one asset category in a depot's position list (AssetCategoryBinder shows it).
 * category picks the title; relatable makes the header clickable, opening the depot's account
 * alarm page from bankCode for depot; only one header of a list gets that action.
 */
public final class SectionHeaderItem implements SessionSource2 {
    public final PositionGroup category;
    public final boolean relatable;
    public final Invoice depot;
    public final SfmConfiguration.BankCodeEntry bankCode;
    public final ContentType source;

    public SectionHeaderItem(PositionGroup category, boolean relatable, Invoice depot,
            SfmConfiguration.BankCodeEntry bankCode) {
        Checks.checkNotNull(category);
        Checks.checkNotNull(depot);
        this.category = category;
        this.relatable = relatable;
        this.depot = depot;
        this.bankCode = bankCode;
        this.source = ContentType.SECTION_HEADER;
    }

    @Override
    public final ContentType getSource() {
        return this.source;
    }

    @Override
    public final boolean accepts(Object other) {
        return equals(other);
    }

    @Override
    public final boolean rejects(Object other) {
        return ValueMatcher2.Matchers.sameHash(this, other);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionHeaderItem)) {
            return false;
        }
        SectionHeaderItem item = (SectionHeaderItem) other;
        return this.category == item.category && this.relatable == item.relatable
                && this.depot.equals(item.depot) && Checks.nullSafeEquals(this.bankCode, item.bankCode);
    }

    @Override
    public final int hashCode() {
        int result = this.category.hashCode();
        result = result * 31 + (this.relatable ? 1 : 0);
        result = result * 31 + this.depot.hashCode();
        return result * 31 + (this.bankCode == null ? 0 : this.bankCode.hashCode());
    }
}
