/*
 * Validates an EcPointBase against a settings object and caches the outcome as flags on a
 * BooleanFlags: enabledA marks failure, enabledB a passed curve-membership step, and enabledC a
 * passed subgroup step. Later calls with the same BooleanFlags skip any step already recorded and
 * return at once once enabledA is set.
 */
package app.core;

public final class StateCheckFilter implements SettingsFilter {
    /**
     * Always true, so the subgroup step runs whenever enabledC is not yet set.
     */
    public final boolean checkCurve = true;
    public final EcPointBase point;
    /**
     * When true, isOnCurve is not called and that step counts as passed.
     */
    public final boolean strict;

    public StateCheckFilter(EcPointBase ecPointBase, boolean z) {
        this.point = ecPointBase;
        this.strict = z;
    }

    @Override
    public final Settings filter(Settings settings) {
        // Null, or settings of any other type, are replaced by a new BooleanFlags, so no state
        // carries over from them; a BooleanFlags passed in is mutated and returned.
        BooleanFlags booleanFlags = settings instanceof BooleanFlags ? (BooleanFlags) settings : null;
        if (booleanFlags == null) {
            booleanFlags = new BooleanFlags();
        }
        boolean z = booleanFlags.enabledA;
        if (z) {
            return booleanFlags;
        }
        if (!booleanFlags.enabledB) {
            EcPointBase ecPointBase = this.point;
            if (this.strict || ecPointBase.isOnCurve()) {
                booleanFlags.enabledB = true;
            } else {
                booleanFlags.enabledA = true;
                return booleanFlags;
            }
        }
        if (this.checkCurve && !booleanFlags.enabledC) {
            if (this.point.isInSubgroup()) {
                booleanFlags.enabledC = true;
            } else {
                booleanFlags.enabledA = true;
            }
        }
        return booleanFlags;
    }
}
