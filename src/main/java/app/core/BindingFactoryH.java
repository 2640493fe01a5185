/*
 * Creates an AssetDetailSubitemSection from a data binding, a fragment manager and a depot
 * handler, as a four-argument function object. apply casts the four Object arguments, then
 * null-checks binding, fragment manager, depot handler and event sink in that order. Each check's
 * name is rebuilt on every call by seeding a char array through one XOR and deriving the rest from
 * earlier entries. The section is constructed last, taking the binding, the fragment manager and
 * the depot handler. The class declares no instance fields, so INSTANCE may be shared.
 */
package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

public final class BindingFactoryH extends LambdaBase implements QuadFunction {
    /**
     * Single instance created at class initialisation; nothing in it varies from call to call.
     */
    public static final BindingFactoryH INSTANCE = new BindingFactoryH();

    /**
     * LambdaBase is given 4, the count of apply's parameters.
     */
    public BindingFactoryH() {
        super(4);
    }

    /**
     * Wrong-typed non-null arguments fail at the cast with ClassCastException before the checks,
     * and nulls pass the cast and are left to them.
     */
    @Override
    public final Object apply(Object bindingArg, Object fragmentArg, Object depotArg, Object eventsArg) {
        ViewDataBinding it = (ViewDataBinding) bindingArg;
        FragmentManager fragment = (FragmentManager) fragmentArg;
        DepotHandler depot = (DepotHandler) depotArg;
        EventSink2 events = (EventSink2) eventsArg;
        // Every argument is null-checked with a message assembled from an encoded char array.
        char[] itChars = new char[4];
        // The high byte 0x33 cancels, leaving the seed at index 1, from which index 0 is built and
        // then indices 3 and 2 from index 0.
        itChars[1] = (char) (0x3337 ^ 0x335e);
        itChars[0] = (char) (itChars[1] ^ 0x1f);
        itChars[3] = (char) (itChars[0] ^ 1);
        itChars[2] = (char) (itChars[0] ^ 0x13);
        Checks.requireNonNullParam(it, new String(itChars).intern());
        char[] fragmentChars = new char[15];
        // The fragment-manager seed is at index 10 after the common 0x17 high byte drops out;
        // index 6 is index 10 XOR 0xb XOR 0xb, so it equals index 10.
        fragmentChars[10] = (char) (0x1711 ^ 0x177f);
        fragmentChars[13] = (char) (fragmentChars[10] ^ 0xb);
        fragmentChars[6] = (char) (fragmentChars[13] ^ 0xb);
        fragmentChars[14] = (char) (fragmentChars[6] ^ 0x1c);
        fragmentChars[9] = (char) (fragmentChars[6] ^ 0xf);
        fragmentChars[12] = (char) (fragmentChars[14] ^ 0x15);
        fragmentChars[11] = (char) (fragmentChars[9] ^ 0);
        fragmentChars[0] = (char) (fragmentChars[10] ^ 8);
        fragmentChars[5] = (char) (fragmentChars[9] ^ 4);
        fragmentChars[2] = (char) (fragmentChars[13] ^ 4);
        fragmentChars[3] = (char) (fragmentChars[2] ^ 6);
        fragmentChars[1] = (char) (fragmentChars[5] ^ 0x17);
        fragmentChars[4] = (char) (fragmentChars[5] ^ 8);
        fragmentChars[7] = (char) (fragmentChars[9] ^ 0x15);
        fragmentChars[8] = (char) (fragmentChars[3] ^ 0x2a);
        Checks.requireNonNullParam(fragment, new String(fragmentChars).intern());
        // This depot-handler name array is 25 chars long, two more than the 23-char depot arrays
        // used elsewhere.
        char[] depotChars = new char[25];
        // The shared bits 0xffff99 cancel, and indices 0, 24, 6, 2 and 5 are all derived directly
        // from this index-23 seed.
        depotChars[23] = (char) (0xffff993d ^ 0xffff994e);
        depotChars[0] = (char) (depotChars[23] ^ 0x12);
        depotChars[24] = (char) (depotChars[23] ^ 0x16);
        depotChars[22] = (char) (depotChars[24] ^ 4);
        depotChars[6] = (char) (depotChars[23] ^ 0x16);
        // XOR with 0 makes index 2 a copy of index 23, just as indices 14 and 21 later copy
        // indices 7 and 11.
        depotChars[2] = (char) (depotChars[23] ^ 0);
        depotChars[5] = (char) (depotChars[23] ^ 0x37);
        depotChars[17] = (char) (depotChars[5] ^ 0x30);
        depotChars[7] = (char) (depotChars[6] ^ 0x11);
        depotChars[10] = (char) (depotChars[2] ^ 0x1f);
        depotChars[16] = (char) (depotChars[6] ^ 0xb);
        depotChars[11] = (char) (depotChars[10] ^ 0x2f);
        depotChars[14] = (char) (depotChars[7] ^ 0);
        depotChars[18] = (char) (depotChars[7] ^ 0x21);
        depotChars[12] = (char) (depotChars[17] ^ 0x1b);
        depotChars[19] = (char) (depotChars[0] ^ 0x12);
        depotChars[15] = (char) (depotChars[0] ^ 4);
        depotChars[21] = (char) (depotChars[11] ^ 0);
        depotChars[3] = (char) (depotChars[12] ^ 0xa);
        depotChars[9] = (char) (depotChars[6] ^ 0xc);
        depotChars[1] = (char) (depotChars[16] ^ 0x1d);
        depotChars[4] = (char) (depotChars[2] ^ 7);
        depotChars[20] = (char) (depotChars[1] ^ 0x16);
        depotChars[13] = (char) (depotChars[18] ^ 0x3b);
        depotChars[8] = (char) (depotChars[10] ^ 0xd);
        Checks.requireNonNullParam(depot, new String(depotChars).intern());
        char[] eventsChars = new char[23];
        // The event-sink name is seeded at index 5, with the high byte 0x2b cancelled.
        eventsChars[5] = (char) (0x2b1a ^ 0x2b63);
        eventsChars[18] = (char) (eventsChars[5] ^ 0x1c);
        eventsChars[17] = (char) (eventsChars[18] ^ 0x11);
        eventsChars[7] = (char) (eventsChars[5] ^ 0x16);
        eventsChars[8] = (char) (eventsChars[5] ^ 0xc);
        eventsChars[6] = (char) (eventsChars[5] ^ 0x14);
        eventsChars[21] = (char) (eventsChars[5] ^ 0x4a);
        eventsChars[11] = (char) (eventsChars[6] ^ 0x1d);
        eventsChars[9] = (char) (eventsChars[7] ^ 0x1c);
        eventsChars[22] = (char) (eventsChars[11] ^ 0x4e);
        eventsChars[1] = (char) (eventsChars[9] ^ 0x12);
        eventsChars[2] = (char) (eventsChars[17] ^ 0x1a);
        eventsChars[0] = (char) (eventsChars[1] ^ 0x5d);
        eventsChars[13] = (char) (eventsChars[21] ^ 0x41);
        eventsChars[16] = (char) (eventsChars[22] ^ 0x5b);
        eventsChars[15] = (char) (eventsChars[13] ^ 0x1f);
        eventsChars[3] = (char) (eventsChars[11] ^ 0x1f);
        eventsChars[10] = (char) (eventsChars[16] ^ 0x45);
        eventsChars[12] = (char) (eventsChars[0] ^ 0x5d);
        eventsChars[14] = (char) (eventsChars[21] ^ 0x52);
        eventsChars[19] = (char) (eventsChars[6] ^ 0x1f);
        eventsChars[4] = (char) (eventsChars[3] ^ 1);
        eventsChars[20] = (char) (eventsChars[3] ^ 0x4f);
        Checks.requireNonNullParam(events, new String(eventsChars).intern());
        // Here the depot handler is passed on as the third argument, while the event sink is only
        // checked.
        return new AssetDetailSubitemSection(it, fragment, depot);
    }
}
