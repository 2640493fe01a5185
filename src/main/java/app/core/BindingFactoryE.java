/*
 * Creates an AssetDetailBinder from a data binding and a fragment manager, acting as a
 * four-argument function object. apply first casts every Object argument to its declared type. It
 * then null-checks the binding, fragment manager, depot handler and event sink one after another,
 * naming each through a char array rebuilt by XOR on every call. After the last check, the binder
 * is constructed with the binding and the fragment manager. The class has no instance fields, so
 * INSTANCE is shared freely.
 */
package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

public final class BindingFactoryE extends LambdaBase implements QuadFunction {
    /**
     * Eager singleton instance; since apply touches only its arguments, one object serves all
     * calls.
     */
    public static final BindingFactoryE INSTANCE = new BindingFactoryE();

    /**
     * LambdaBase receives 4, equal to the parameters apply declares.
     */
    public BindingFactoryE() {
        super(4);
    }

    /**
     * Cast failures come first: a non-null argument of another type throws ClassCastException,
     * while null passes the cast and reaches its check.
     */
    @Override
    public final Object apply(Object bindingArg, Object fragmentArg, Object depotArg, Object eventsArg) {
        ViewDataBinding it = (ViewDataBinding) bindingArg;
        FragmentManager fragment = (FragmentManager) fragmentArg;
        DepotHandler depot = (DepotHandler) depotArg;
        EventSink2 events = (EventSink2) eventsArg;
        // Every argument is null-checked with a message assembled from an encoded char array.
        char[] itChars = new char[4];
        // The high byte 0x68 appears in both constants and cancels, leaving index 1 as the seed.
        itChars[1] = (char) (0x6819 ^ 0x6870);
        itChars[3] = (char) (itChars[1] ^ 0x1e);
        itChars[0] = (char) (itChars[3] ^ 1);
        // The chain runs index 1 to 3 to 0 to 2, so each of these lines needs the one before it to
        // have run first.
        itChars[2] = (char) (itChars[0] ^ 0x13);
        Checks.requireNonNullParam(it, new String(itChars).intern());
        char[] fragmentChars = new char[15];
        // Bits 0xffff85 above the low byte cancel here, leaving the fragment-manager seed at index
        // 1.
        fragmentChars[1] = (char) (0xffff855c ^ 0xffff852e);
        fragmentChars[6] = (char) (fragmentChars[1] ^ 0x1c);
        // Zero mask: index 10 equals index 6, and index 12 then takes index 10 XOR 9.
        fragmentChars[10] = (char) (fragmentChars[6] ^ 0);
        fragmentChars[12] = (char) (fragmentChars[10] ^ 9);
        // Indices 11 and 9 both use index 1 XOR 0x13 and hold the same char.
        fragmentChars[11] = (char) (fragmentChars[1] ^ 0x13);
        fragmentChars[3] = (char) (fragmentChars[10] ^ 9);
        fragmentChars[13] = (char) (fragmentChars[11] ^ 4);
        fragmentChars[9] = (char) (fragmentChars[1] ^ 0x13);
        fragmentChars[0] = (char) (fragmentChars[9] ^ 7);
        fragmentChars[4] = (char) (fragmentChars[1] ^ 0x1f);
        fragmentChars[14] = (char) (fragmentChars[10] ^ 0x1c);
        fragmentChars[5] = (char) (fragmentChars[4] ^ 8);
        fragmentChars[7] = (char) (fragmentChars[0] ^ 0x12);
        fragmentChars[2] = (char) (fragmentChars[12] ^ 6);
        fragmentChars[8] = (char) (fragmentChars[0] ^ 0x2b);
        Checks.requireNonNullParam(fragment, new String(fragmentChars).intern());
        char[] depotChars = new char[23];
        // The shared high byte 0x52 drops out, giving the depot-handler seed at index 1.
        depotChars[1] = (char) (0x5216 ^ 0x5277);
        depotChars[2] = (char) (depotChars[1] ^ 0xf);
        depotChars[9] = (char) (depotChars[2] ^ 0x1d);
        depotChars[0] = (char) (depotChars[2] ^ 0x52);
        depotChars[8] = (char) (depotChars[0] ^ 0x49);
        depotChars[6] = (char) (depotChars[1] ^ 0xc);
        depotChars[22] = (char) (depotChars[9] ^ 0x4d);
        depotChars[19] = (char) (depotChars[1] ^ 0x13);
        depotChars[11] = (char) (depotChars[8] ^ 5);
        // XOR with 0 copies index 2 into index 4.
        depotChars[4] = (char) (depotChars[2] ^ 0);
        depotChars[13] = (char) (depotChars[4] ^ 0x1c);
        depotChars[20] = (char) (depotChars[13] ^ 0x52);
        depotChars[5] = (char) (depotChars[0] ^ 0x45);
        depotChars[18] = (char) (depotChars[6] ^ 8);
        depotChars[10] = (char) (depotChars[4] ^ 0x4e);
        depotChars[16] = (char) (depotChars[2] ^ 0xb);
        depotChars[3] = (char) (depotChars[9] ^ 0x1c);
        depotChars[14] = (char) (depotChars[20] ^ 0x41);
        depotChars[21] = (char) (depotChars[20] ^ 0x12);
        depotChars[15] = (char) (depotChars[21] ^ 0x5f);
        depotChars[7] = (char) (depotChars[9] ^ 0x1c);
        depotChars[17] = (char) (depotChars[9] ^ 7);
        depotChars[12] = (char) (depotChars[15] ^ 0xc);
        Checks.requireNonNullParam(depot, new String(depotChars).intern());
        char[] eventsChars = new char[23];
        // The event-sink name starts from index 17, after the common bits 0xffffbf cancel.
        eventsChars[17] = (char) (0xffffbf25 ^ 0xffffbf51);
        eventsChars[7] = (char) (eventsChars[17] ^ 0x1b);
        eventsChars[5] = (char) (eventsChars[17] ^ 0xd);
        eventsChars[22] = (char) (eventsChars[7] ^ 0x51);
        eventsChars[16] = (char) (eventsChars[17] ^ 0x11);
        eventsChars[21] = (char) (eventsChars[16] ^ 0x56);
        eventsChars[2] = (char) (eventsChars[17] ^ 0x1a);
        eventsChars[18] = (char) (eventsChars[5] ^ 0x1c);
        eventsChars[15] = (char) (eventsChars[5] ^ 0x14);
        eventsChars[10] = (char) (eventsChars[16] ^ 0x45);
        eventsChars[1] = (char) (eventsChars[10] ^ 0x41);
        eventsChars[4] = (char) (eventsChars[15] ^ 3);
        eventsChars[12] = (char) (eventsChars[2] ^ 0xf);
        eventsChars[20] = (char) (eventsChars[12] ^ 0x41);
        eventsChars[9] = (char) (eventsChars[21] ^ 0x40);
        eventsChars[6] = (char) (eventsChars[21] ^ 0x5e);
        eventsChars[14] = (char) (eventsChars[4] ^ 0xf);
        eventsChars[13] = (char) (eventsChars[21] ^ 0x41);
        eventsChars[3] = (char) (eventsChars[10] ^ 0x4f);
        eventsChars[0] = (char) (eventsChars[6] ^ 0x51);
        eventsChars[8] = (char) (eventsChars[21] ^ 0x46);
        eventsChars[19] = (char) (eventsChars[1] ^ 0x13);
        eventsChars[11] = (char) (eventsChars[0] ^ 0x4c);
        Checks.requireNonNullParam(events, new String(eventsChars).intern());
        // Constructed only once all four checks have returned, from the first two arguments.
        return new AssetDetailBinder(it, fragment);
    }
}
