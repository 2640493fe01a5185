/*
 * Produces an AssetDetailSavingsPlans from a data binding, a fragment manager and an event sink,
 * in the shape of a four-argument function object. apply casts each Object argument, then
 * null-checks binding, fragment manager, depot handler and event sink in that order. Each check
 * gets a name string assembled on every call by XOR-deriving a char array from one seed.
 * Construction comes last, passing the binding, the fragment manager and the event sink. INSTANCE
 * can be shared because the class adds no instance fields.
 */
package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

public final class BindingFactoryC extends LambdaBase implements QuadFunction {
    /**
     * One eagerly created instance; apply depends only on its arguments, so callers can reuse it.
     */
    public static final BindingFactoryC INSTANCE = new BindingFactoryC();

    /**
     * 4 is the number of parameters apply accepts.
     */
    public BindingFactoryC() {
        super(4);
    }

    /**
     * Each cast rejects a non-null value of the wrong type with ClassCastException before the
     * checks start, and null values pass through to the checks.
     */
    @Override
    public final Object apply(Object bindingArg, Object fragmentArg, Object depotArg, Object eventsArg) {
        ViewDataBinding it = (ViewDataBinding) bindingArg;
        FragmentManager fragment = (FragmentManager) fragmentArg;
        DepotHandler depot = (DepotHandler) depotArg;
        EventSink2 events = (EventSink2) eventsArg;
        // Every argument is null-checked with a message assembled from an encoded char array.
        char[] itChars = new char[4];
        // The shared bits 0xffffb4 above the low byte cancel in the XOR, leaving the seed that
        // indices 2, 0 and 3 are built from.
        itChars[1] = (char) (0xffffb416 ^ 0xffffb47f);
        itChars[2] = (char) (itChars[1] ^ 0xc);
        // Indices 0 and 3 use masks 0x1f and 0x1e on the same seed, so they differ only in bit 0.
        itChars[0] = (char) (itChars[1] ^ 0x1f);
        itChars[3] = (char) (itChars[1] ^ 0x1e);
        Checks.requireNonNullParam(it, new String(itChars).intern());
        char[] fragmentChars = new char[15];
        // Here the constants share 0xf00 in their high byte, which the XOR removes.
        fragmentChars[4] = (char) (0xfe6 ^ 0xf8b);
        // Indices 1 and 14 get the same mask from index 4, so they hold equal chars.
        fragmentChars[1] = (char) (fragmentChars[4] ^ 0x1f);
        fragmentChars[6] = (char) (fragmentChars[4] ^ 3);
        fragmentChars[14] = (char) (fragmentChars[4] ^ 0x1f);
        fragmentChars[9] = (char) (fragmentChars[1] ^ 0x13);
        fragmentChars[0] = (char) (fragmentChars[1] ^ 0x14);
        fragmentChars[5] = (char) (fragmentChars[9] ^ 4);
        // XOR with 0 makes index 2 a copy of index 9.
        fragmentChars[2] = (char) (fragmentChars[9] ^ 0);
        fragmentChars[10] = (char) (fragmentChars[14] ^ 0x1c);
        fragmentChars[3] = (char) (fragmentChars[9] ^ 6);
        fragmentChars[12] = (char) (fragmentChars[6] ^ 9);
        fragmentChars[7] = (char) (fragmentChars[6] ^ 0x1a);
        fragmentChars[11] = (char) (fragmentChars[12] ^ 6);
        fragmentChars[13] = (char) (fragmentChars[12] ^ 2);
        fragmentChars[8] = (char) (fragmentChars[3] ^ 0x2a);
        Checks.requireNonNullParam(fragment, new String(fragmentChars).intern());
        char[] depotChars = new char[23];
        depotChars[17] = (char) (0x3b9f ^ 0x3beb);
        depotChars[13] = (char) (depotChars[17] ^ 6);
        depotChars[3] = (char) (depotChars[13] ^ 0x1d);
        depotChars[6] = (char) (depotChars[3] ^ 2);
        depotChars[2] = (char) (depotChars[3] ^ 1);
        depotChars[18] = (char) (depotChars[2] ^ 0xb);
        depotChars[15] = (char) (depotChars[13] ^ 0x1f);
        depotChars[5] = (char) (depotChars[17] ^ 0xd);
        depotChars[8] = (char) (depotChars[3] ^ 0x1a);
        depotChars[22] = (char) (depotChars[15] ^ 0x53);
        depotChars[14] = (char) (depotChars[15] ^ 0xc);
        depotChars[21] = (char) (depotChars[17] ^ 0x46);
        depotChars[20] = (char) (depotChars[21] ^ 0x12);
        depotChars[7] = (char) (depotChars[6] ^ 2);
        depotChars[19] = (char) (depotChars[2] ^ 0x1c);
        depotChars[10] = (char) (depotChars[21] ^ 0x12);
        depotChars[1] = (char) (depotChars[18] ^ 4);
        depotChars[9] = (char) (depotChars[8] ^ 6);
        depotChars[4] = (char) (depotChars[13] ^ 0x1c);
        depotChars[12] = (char) (depotChars[10] ^ 0x41);
        depotChars[11] = (char) (depotChars[20] ^ 0x50);
        depotChars[16] = (char) (depotChars[15] ^ 8);
        depotChars[0] = (char) (depotChars[18] ^ 0x59);
        Checks.requireNonNullParam(depot, new String(depotChars).intern());
        char[] eventsChars = new char[17];
        // Seeded at index 4; indices 14 and 1 both take that seed XOR 6 and so end up equal.
        eventsChars[4] = (char) (0xffffbf2d ^ 0xffffbf4a);
        eventsChars[14] = (char) (eventsChars[4] ^ 6);
        eventsChars[2] = (char) (eventsChars[14] ^ 0x17);
        eventsChars[1] = (char) (eventsChars[4] ^ 6);
        eventsChars[11] = (char) (eventsChars[2] ^ 5);
        eventsChars[9] = (char) (eventsChars[2] ^ 0x18);
        eventsChars[15] = (char) (eventsChars[9] ^ 0x1d);
        eventsChars[6] = (char) (eventsChars[2] ^ 2);
        eventsChars[3] = (char) (eventsChars[1] ^ 8);
        eventsChars[7] = (char) (eventsChars[11] ^ 0x1a);
        eventsChars[0] = (char) (eventsChars[4] ^ 9);
        eventsChars[5] = (char) (eventsChars[4] ^ 6);
        eventsChars[16] = (char) (eventsChars[0] ^ 0xb);
        eventsChars[13] = (char) (eventsChars[6] ^ 0x37);
        // A zero mask copies index 16 into index 12; this only works because index 16 was written
        // two lines earlier from index 0.
        eventsChars[12] = (char) (eventsChars[16] ^ 0);
        eventsChars[10] = (char) (eventsChars[11] ^ 0x26);
        eventsChars[8] = (char) (eventsChars[9] ^ 1);
        Checks.requireNonNullParam(events, new String(eventsChars).intern());
        // Built after all four checks, with the event sink as the third argument.
        return new AssetDetailSavingsPlans(it, fragment, events);
    }
}
