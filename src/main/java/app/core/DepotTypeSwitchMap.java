/*
 * Holds a lookup table that translates DepotType ordinals into small case numbers for switch
 * statements. Entries for FYNDUS, DEPOT_MAX and BEVESTOR receive 1, 2 and 3; any other constant
 * keeps the array default of 0.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

public final class DepotTypeSwitchMap {
    public static final int[] $SwitchMap$de$jaldavik$libsdepot$depots$DepotType;

    static {
        // Sized from the enum's run-time constant count, so every ordinal has a slot.
        int[] values = new int[DepotType.values().length];
        $SwitchMap$de$jaldavik$libsdepot$depots$DepotType = values;
        try {
            // Each assignment is guarded separately, so a constant absent at run time
            // (NoSuchFieldError) leaves only its own entry at 0 without stopping the rest.
            values[DepotType.FYNDUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$de$jaldavik$libsdepot$depots$DepotType[DepotType.DEPOT_MAX.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$de$jaldavik$libsdepot$depots$DepotType[DepotType.BEVESTOR.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}
