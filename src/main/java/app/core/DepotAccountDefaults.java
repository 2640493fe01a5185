/*
 * A zero-argument task whose invoke builds the neutral DepotAccount2, with empty strings,
 * DepotType.NONE, active false and version 0; DepotAccount2 hands its single INSTANCE to
 * FintsCodec.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

public final class DepotAccountDefaults extends FunctionObject implements ResultTask {
    public static final DepotAccountDefaults INSTANCE = new DepotAccountDefaults();

    public DepotAccountDefaults() {
        // Passes 0 to FunctionObject.
        super(0);
    }

    @Override
    public final Object invoke() {
        Object lazyDefaults = DepotAccount2.defaults;
        // Unlike the masked constructor's fallbacks, every string here is empty rather than null,
        // and version is 0L, so all thirteen fields are set.
        return new DepotAccount2(new String(new char[0]).intern(), new String(new char[0]).intern(), new String(new char[0]).intern(), new String(new char[0]).intern(), DepotType.NONE, new String(new char[0]).intern(), new String(new char[0]).intern(), new String(new char[0]).intern(), new String(new char[0]).intern(), new String(new char[0]).intern(), false, 0L, new String(new char[0]).intern());
    }
}
