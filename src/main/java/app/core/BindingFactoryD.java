/*
 * Wraps creation of a WebLinkHandler as a four-argument function object that takes a binding, a
 * fragment manager, a depot handler and an event sink. apply casts all four arguments and
 * null-checks them in order. Each check receives a name that is rebuilt on every call by XORing a
 * seed into a char array and deriving the remaining entries from it. Once the fourth check
 * returns, the handler is constructed from the binding and the fragment manager. No instance
 * fields are declared, so the one INSTANCE can be shared.
 */
package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

public final class BindingFactoryD extends LambdaBase implements QuadFunction {
    /**
     * Single shared instance built at class initialisation; reuse is possible because apply keeps
     * nothing between calls.
     */
    public static final BindingFactoryD INSTANCE = new BindingFactoryD();

    /**
     * The value 4 given to LambdaBase equals apply's parameter count.
     */
    public BindingFactoryD() {
        super(4);
    }

    /**
     * A wrongly typed non-null argument stops at its cast with ClassCastException, and a null one
     * goes on to the matching check.
     */
    @Override
    public final Object apply(Object bindingArg, Object fragmentArg, Object depotArg, Object eventsArg) {
        ViewDataBinding it = (ViewDataBinding) bindingArg;
        FragmentManager fragment = (FragmentManager) fragmentArg;
        DepotHandler depot = (DepotHandler) depotArg;
        EventSink2 events = (EventSink2) eventsArg;
        // Every argument is null-checked with a message assembled from an encoded char array.
        char[] itChars = new char[4];
        // The high byte 0x1d is common to both constants and drops out of the XOR, giving the seed
        // at index 1.
        itChars[1] = (char) (0x1d2a ^ 0x1d43);
        itChars[3] = (char) (itChars[1] ^ 0x1e);
        itChars[0] = (char) (itChars[3] ^ 1);
        itChars[2] = (char) (itChars[3] ^ 0x12);
        Checks.requireNonNullParam(it, new String(itChars).intern());
        char[] fragmentChars = new char[15];
        // The fragment-manager name is seeded at index 5, after bits 0xffffd2 above the low byte
        // cancel.
        fragmentChars[5] = (char) (0xffffd25a ^ 0xffffd23f);
        // A zero mask makes index 13 identical to index 5.
        fragmentChars[13] = (char) (fragmentChars[5] ^ 0);
        fragmentChars[9] = (char) (fragmentChars[5] ^ 4);
        fragmentChars[14] = (char) (fragmentChars[9] ^ 0x13);
        fragmentChars[11] = (char) (fragmentChars[14] ^ 0x13);
        fragmentChars[12] = (char) (fragmentChars[14] ^ 0x15);
        fragmentChars[7] = (char) (fragmentChars[11] ^ 0x15);
        fragmentChars[8] = (char) (fragmentChars[12] ^ 0x2a);
        fragmentChars[3] = (char) (fragmentChars[11] ^ 6);
        fragmentChars[10] = (char) (fragmentChars[11] ^ 0xf);
        fragmentChars[4] = (char) (fragmentChars[10] ^ 3);
        fragmentChars[0] = (char) (fragmentChars[9] ^ 7);
        fragmentChars[1] = (char) (fragmentChars[5] ^ 0x17);
        fragmentChars[2] = (char) (fragmentChars[5] ^ 4);
        fragmentChars[6] = (char) (fragmentChars[5] ^ 0xb);
        Checks.requireNonNullParam(fragment, new String(fragmentChars).intern());
        char[] depotChars = new char[23];
        depotChars[4] = (char) (0xffffe854 ^ 0xffffe83a);
        // Index 2 copies the seed at index 4, and indices 12 and 14 on the next two lines share
        // mask 0xf and therefore match each other.
        depotChars[2] = (char) (depotChars[4] ^ 0);
        depotChars[12] = (char) (depotChars[4] ^ 0xf);
        depotChars[14] = (char) (depotChars[4] ^ 0xf);
        depotChars[11] = (char) (depotChars[4] ^ 0x1e);
        depotChars[17] = (char) (depotChars[4] ^ 0x1a);
        depotChars[19] = (char) (depotChars[11] ^ 2);
        depotChars[8] = (char) (depotChars[4] ^ 0x1b);
        depotChars[15] = (char) (depotChars[11] ^ 0x1d);
        depotChars[10] = (char) (depotChars[4] ^ 0x4e);
        depotChars[7] = (char) (depotChars[10] ^ 0x4f);
        depotChars[9] = (char) (depotChars[19] ^ 1);
        depotChars[5] = (char) (depotChars[14] ^ 0x18);
        depotChars[3] = (char) (depotChars[8] ^ 0x1a);
        depotChars[22] = (char) (depotChars[14] ^ 0x5f);
        depotChars[20] = (char) (depotChars[3] ^ 0x4f);
        depotChars[13] = (char) (depotChars[14] ^ 0x13);
        depotChars[18] = (char) (depotChars[15] ^ 8);
        depotChars[0] = (char) (depotChars[22] ^ 2);
        depotChars[16] = (char) (depotChars[20] ^ 0x45);
        depotChars[6] = (char) (depotChars[22] ^ 0x53);
        depotChars[1] = (char) (depotChars[22] ^ 0x5f);
        depotChars[21] = (char) (depotChars[0] ^ 0xe);
        Checks.requireNonNullParam(depot, new String(depotChars).intern());
        char[] eventsChars = new char[23];
        // The constants share 0xd00, which the XOR removes, leaving the seed at index 2.
        eventsChars[2] = (char) (0xdad ^ 0xdc3);
        eventsChars[11] = (char) (eventsChars[2] ^ 0x1e);
        eventsChars[21] = (char) (eventsChars[2] ^ 0x5d);
        eventsChars[12] = (char) (eventsChars[21] ^ 0x52);
        eventsChars[8] = (char) (eventsChars[12] ^ 0x14);
        eventsChars[17] = (char) (eventsChars[2] ^ 0x1a);
        eventsChars[15] = (char) (eventsChars[11] ^ 0x1d);
        eventsChars[5] = (char) (eventsChars[21] ^ 0x4a);
        eventsChars[14] = (char) (eventsChars[11] ^ 0x11);
        eventsChars[6] = (char) (eventsChars[2] ^ 3);
        eventsChars[10] = (char) (eventsChars[8] ^ 0x55);
        eventsChars[13] = (char) (eventsChars[14] ^ 0x13);
        eventsChars[1] = (char) (eventsChars[2] ^ 0xf);
        eventsChars[18] = (char) (eventsChars[14] ^ 4);
        eventsChars[20] = (char) (eventsChars[15] ^ 0x4d);
        eventsChars[3] = (char) (eventsChars[1] ^ 0xe);
        eventsChars[0] = (char) (eventsChars[11] ^ 0x4c);
        eventsChars[19] = (char) (eventsChars[11] ^ 2);
        eventsChars[4] = (char) (eventsChars[18] ^ 0xb);
        eventsChars[7] = (char) (eventsChars[12] ^ 0xe);
        // XOR with 0 makes index 16 a copy of index 18, which was set from index 14 a few lines
        // earlier.
        eventsChars[16] = (char) (eventsChars[18] ^ 0);
        eventsChars[9] = (char) (eventsChars[1] ^ 0x12);
        eventsChars[22] = (char) (eventsChars[21] ^ 0xd);
        Checks.requireNonNullParam(events, new String(eventsChars).intern());
        // Runs only after the four checks; just the binding and the fragment manager reach the
        // handler.
        return new WebLinkHandler(it, fragment);
    }
}
