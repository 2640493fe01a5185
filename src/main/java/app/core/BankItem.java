package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

/**
 * One row of the bank contacts list: the bank's display name, the depot it stands for, the bank
 * code (blank when the depot has none) and the depot type, which picks the provider icon.
 */
public final class BankItem {
    public final String name;
    public final long depotId;
    public final String blz;
    public final DepotType depotType;

    public BankItem(String name, long depotId, String blz, DepotType depotType) {
        Checks.checkNotNull(name);
        Checks.checkNotNull(blz);
        Checks.checkNotNull(depotType);
        this.name = name;
        this.depotId = depotId;
        this.blz = blz;
        this.depotType = depotType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankItem)) {
            return false;
        }
        BankItem item = (BankItem) other;
        return depotId == item.depotId && name.equals(item.name) && blz.equals(item.blz)
                && depotType == item.depotType;
    }

    @Override
    public final int hashCode() {
        return ((name.hashCode() * 31 + Long.hashCode(depotId)) * 31 + blz.hashCode()) * 31 + depotType.hashCode();
    }

    @Override
    public final String toString() {
        return "BankItem(name=" + name + ", depotId=" + depotId + ", blz=" + blz + ", depotType=" + depotType + ")";
    }
}
