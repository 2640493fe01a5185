/*
 * Yields an AssetDetailSubitemsHolder from a data binding and a fragment manager, packaged as a
 * four-argument function object. apply casts its arguments to ViewDataBinding, FragmentManager,
 * DepotHandler and EventSink2, then runs Checks.requireNonNullParam on each in that order. Each
 * call rebuilds the check's name from a char array whose entries are XOR-derived from one seed.
 * The holder is constructed after the last check, receiving the binding and the fragment manager.
 * Without instance fields, the class lets INSTANCE be shared.
 */
package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

public final class BindingFactoryG extends LambdaBase implements QuadFunction {
    /**
     * Eagerly built shared instance; apply keeps no state between calls, so reuse is possible.
     */
    public static final BindingFactoryG INSTANCE = new BindingFactoryG();

    /**
     * 4 corresponds to the number of parameters apply takes.
     */
    public BindingFactoryG() {
        super(4);
    }

    /**
     * A non-null argument of the wrong type throws ClassCastException at its cast before any
     * check, while a null one passes the cast and meets the check below.
     */
    @Override
    public final Object apply(Object bindingArg, Object fragmentArg, Object depotArg, Object eventsArg) {
        ViewDataBinding it = (ViewDataBinding) bindingArg;
        FragmentManager fragment = (FragmentManager) fragmentArg;
        DepotHandler depot = (DepotHandler) depotArg;
        EventSink2 events = (EventSink2) eventsArg;
        // Every argument is null-checked with a message assembled from an encoded char array.
        char[] itChars = new char[4];
        // The high byte 0x62 cancels, leaving the seed at index 0.
        itChars[0] = (char) (0x62ee ^ 0x6298);
        itChars[2] = (char) (itChars[0] ^ 0x13);
        // Index 3 is index 0 XOR 0x13 XOR 0x12, which comes to index 0 XOR 1.
        itChars[3] = (char) (itChars[2] ^ 0x12);
        itChars[1] = (char) (itChars[2] ^ 0xc);
        Checks.requireNonNullParam(it, new String(itChars).intern());
        char[] fragmentChars = new char[15];
        // The fragment-manager name is seeded at index 13 once the common high byte 0x31 drops
        // out.
        fragmentChars[13] = (char) (0x3156 ^ 0x3133);
        fragmentChars[8] = (char) (fragmentChars[13] ^ 0x28);
        fragmentChars[11] = (char) (fragmentChars[13] ^ 4);
        // XOR with 0 makes index 5 equal to index 13, and indices 3 and 12 both take index 13 XOR
        // 2.
        fragmentChars[5] = (char) (fragmentChars[13] ^ 0);
        fragmentChars[4] = (char) (fragmentChars[8] ^ 0x20);
        fragmentChars[0] = (char) (fragmentChars[4] ^ 0xb);
        fragmentChars[3] = (char) (fragmentChars[13] ^ 2);
        fragmentChars[10] = (char) (fragmentChars[5] ^ 0xb);
        fragmentChars[9] = (char) (fragmentChars[10] ^ 0xf);
        fragmentChars[6] = (char) (fragmentChars[11] ^ 0xf);
        fragmentChars[12] = (char) (fragmentChars[13] ^ 2);
        fragmentChars[14] = (char) (fragmentChars[3] ^ 0x15);
        fragmentChars[7] = (char) (fragmentChars[12] ^ 0x13);
        fragmentChars[2] = (char) (fragmentChars[10] ^ 0xf);
        fragmentChars[1] = (char) (fragmentChars[3] ^ 0x15);
        Checks.requireNonNullParam(fragment, new String(fragmentChars).intern());
        char[] depotChars = new char[23];
        // Bits 0xffff97 above the low byte cancel, and the depot-handler name grows from index 16.
        depotChars[16] = (char) (0xffff9744 ^ 0xffff9721);
        depotChars[2] = (char) (depotChars[16] ^ 0xb);
        depotChars[6] = (char) (depotChars[16] ^ 8);
        depotChars[12] = (char) (depotChars[2] ^ 0xf);
        depotChars[5] = (char) (depotChars[6] ^ 0x14);
        depotChars[13] = (char) (depotChars[5] ^ 0xb);
        depotChars[21] = (char) (depotChars[2] ^ 0x5c);
        depotChars[17] = (char) (depotChars[21] ^ 0x46);
        depotChars[22] = (char) (depotChars[2] ^ 0x50);
        depotChars[14] = (char) (depotChars[16] ^ 4);
        depotChars[19] = (char) (depotChars[21] ^ 0x40);
        depotChars[10] = (char) (depotChars[21] ^ 0x12);
        depotChars[15] = (char) (depotChars[2] ^ 3);
        depotChars[9] = (char) (depotChars[5] ^ 0xa);
        depotChars[11] = (char) (depotChars[21] ^ 0x42);
        depotChars[7] = (char) (depotChars[17] ^ 0x1b);
        depotChars[20] = (char) (depotChars[15] ^ 0x4d);
        depotChars[18] = (char) (depotChars[9] ^ 0x16);
        // The zero mask copies index 14, written earlier from index 16, into index 1.
        depotChars[1] = (char) (depotChars[14] ^ 0);
        depotChars[8] = (char) (depotChars[21] ^ 0x47);
        depotChars[3] = (char) (depotChars[6] ^ 2);
        depotChars[0] = (char) (depotChars[21] ^ 0xe);
        depotChars[4] = (char) (depotChars[14] ^ 0xf);
        Checks.requireNonNullParam(depot, new String(depotChars).intern());
        char[] eventsChars = new char[23];
        // The event-sink seed sits at index 8, after the shared bits 0xfffff0 cancel.
        eventsChars[8] = (char) (0xfffff029 ^ 0xfffff05c);
        eventsChars[14] = (char) (eventsChars[8] ^ 0x14);
        eventsChars[18] = (char) (eventsChars[14] ^ 4);
        eventsChars[17] = (char) (eventsChars[8] ^ 1);
        eventsChars[21] = (char) (eventsChars[8] ^ 0x46);
        eventsChars[6] = (char) (eventsChars[14] ^ 0xc);
        eventsChars[2] = (char) (eventsChars[6] ^ 3);
        eventsChars[3] = (char) (eventsChars[18] ^ 0xa);
        eventsChars[16] = (char) (eventsChars[17] ^ 0x11);
        eventsChars[10] = (char) (eventsChars[2] ^ 0x4e);
        eventsChars[7] = (char) (eventsChars[6] ^ 2);
        eventsChars[22] = (char) (eventsChars[3] ^ 0x51);
        eventsChars[9] = (char) (eventsChars[2] ^ 0x1d);
        eventsChars[19] = (char) (eventsChars[8] ^ 7);
        eventsChars[1] = (char) (eventsChars[17] ^ 0x15);
        eventsChars[20] = (char) (eventsChars[22] ^ 0x1e);
        eventsChars[4] = (char) (eventsChars[18] ^ 0xb);
        eventsChars[5] = (char) (eventsChars[9] ^ 0xa);
        eventsChars[11] = (char) (eventsChars[20] ^ 0x50);
        eventsChars[0] = (char) (eventsChars[11] ^ 0x4c);
        eventsChars[12] = (char) (eventsChars[21] ^ 0x52);
        eventsChars[15] = (char) (eventsChars[14] ^ 0xc);
        eventsChars[13] = (char) (eventsChars[7] ^ 0x1d);
        Checks.requireNonNullParam(events, new String(eventsChars).intern());
        // Constructed after the fourth check, from the first two arguments only.
        return new AssetDetailSubitemsHolder(it, fragment);
    }
}
