/*
 * Sets a SwitchableTitle's checked state from a boolean as a two-argument combiner, with one
 * shared instance, and returns the unit value after each update.
 */
package app.core;

public final class DepotFlagApplier extends LambdaBase implements Combiner {

    public static final DepotFlagApplier instance = new DepotFlagApplier();

    public DepotFlagApplier() {
        super(2);
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        SwitchableTitle item = (SwitchableTitle) p1;
        // Unboxing makes a null second argument fail here, before the item's null check runs.
        boolean checked = (Boolean) p2;
        char[] d = new char[4];
        d[1] = (char) (0x655f ^ 0x653e);
        d[3] = (char) (d[1] ^ 0);
        d[2] = (char) (d[1] ^ 0x15);
        d[0] = (char) (d[3] ^ 5);
        Checks.requireNonNullParam(item, new String(d).intern());
        item.setChecked(checked);
        return UnitValue.INSTANCE;
    }
}
