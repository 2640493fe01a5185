/*
 * Immutable value object with field-by-field equality, plus one lazily built shared entry whose
 * four fields are all null.
 */
package app.core;

/**
 * One TAN medium of an access, as taken from the kernel's TAN media inventory.
 */
public final class TanMediaEntry {

    /**
     * Creation is deferred to the first getValue call, which Companion.getDefault makes.
     */
    public static final LazyImpl defaultInstance = FintsCodec.createDefaultCodec(() -> new TanMediaEntry(null, null, null, null));
    public final String tanMediaClass;
    public final String tanMediaName;
    public final String status;
    public final String mobilePhoneNumberVeiled;

    public TanMediaEntry(String tanMediaClass, String tanMediaName, String status, String mobilePhoneNumberVeiled) {
        this.tanMediaClass = tanMediaClass;
        this.tanMediaName = tanMediaName;
        this.status = status;
        this.mobilePhoneNumberVeiled = mobilePhoneNumberVeiled;
    }

    @Override
    public int hashCode() {
        // Combines the four fields in declaration order with multiplier 31, a null field counting
        // as 0; an entry with all fields null hashes to 0.
        int hash = tanMediaClass == null ? 0 : tanMediaClass.hashCode();
        hash = hash * 31 + (tanMediaName == null ? 0 : tanMediaName.hashCode());
        hash = hash * 31 + (status == null ? 0 : status.hashCode());
        return hash * 31 + (mobilePhoneNumberVeiled == null ? 0 : mobilePhoneNumberVeiled.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another TanMediaEntry can be equal; a subclass can't exist, since the class is
        // final.
        if (!(other instanceof TanMediaEntry)) {
            return false;
        }
        TanMediaEntry entry = (TanMediaEntry) other;
        // A null-aware comparison of all four fields, the same fields hashCode reads, so equal
        // entries always hash alike.
        return Checks.nullSafeEquals(tanMediaClass, entry.tanMediaClass)
                && Checks.nullSafeEquals(tanMediaName, entry.tanMediaName)
                && Checks.nullSafeEquals(status, entry.status)
                && Checks.nullSafeEquals(mobilePhoneNumberVeiled, entry.mobilePhoneNumberVeiled);
    }

    public static final class Companion {
        /**
         * Each call returns the same cached object, not a new entry.
         */
        public static TanMediaEntry getDefault() {
            // Returns the shared default with no class, name, status or number.
            return (TanMediaEntry) TanMediaEntry.defaultInstance.getValue();
        }
    }
}
