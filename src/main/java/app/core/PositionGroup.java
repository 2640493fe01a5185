package app.core;

/**
 * The asset category a depot position belongs to. A grouped position carries its category code
 * (Outcome6.Code), which is the id here; a position without a code counts as OTHER (id 9). The
 * depot list shows one header per category, in sortKey order, with DIRECT for the positions held
 * outside any category. AssetCategoryBinder picks each header's title by the ordinal, so the
 * order of the constants must stay.
 */
public enum PositionGroup {
    NOT_RELATABLE(0, 9),
    SHARES(1, 1),
    BONDS(2, 2),
    WARRANTS(3, 3),
    UMBRELLA_FUND(4, 4),
    CERTIFICATES(5, 5),
    ASSET_MANAGEMENT(6, 6),
    LIQUIDITY(7, 7),
    PROPERTY_FUND(8, 8),
    OTHER(9, 10),
    DIRECT(10, 0);

    /** Reads of the enum's companion go through this field. */
    public static final Companion DEFAULT = new Companion();

    /** The category code the bank delivers for a position. */
    public final int id;

    /** Position of the category's section in the depot list, smallest first. */
    public final Integer sortKey;

    PositionGroup(int id, int sortKey) {
        this.id = id;
        this.sortKey = sortKey;
    }

    public static final class Companion {
        Companion() {
        }

        /** The category with the given code, or OTHER when no category has it. */
        public PositionGroup fromId(Integer id) {
            if (id != null) {
                for (PositionGroup group : values()) {
                    if (group.id == id.intValue()) {
                        return group;
                    }
                }
            }
            return OTHER;
        }
    }
}
