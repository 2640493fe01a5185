/*
 * Turns a data-binding object and a fragment manager into an AssetOverviewBinding, packaged as a
 * four-argument function object. apply casts its Object arguments to ViewDataBinding,
 * FragmentManager, DepotHandler and EventSink2. It then hands each one to
 * Checks.requireNonNullParam in parameter order, along with a parameter name rebuilt from a char
 * array on every call. The holder is constructed only after the fourth check, from the binding and
 * the fragment manager. The class declares no instance fields, so the static INSTANCE can be
 * shared by any caller.
 */
package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

public final class BindingFactoryA extends LambdaBase implements QuadFunction {
    /**
     * Created once during class initialisation; since apply reads only its arguments, this single
     * object can serve repeated and concurrent calls alike.
     */
    public static final BindingFactoryA INSTANCE = new BindingFactoryA();

    /**
     * Passes 4 up to LambdaBase, the same count as the parameters apply takes.
     */
    public BindingFactoryA() {
        super(4);
    }

    /**
     * A non-null argument of the wrong type fails its cast with ClassCastException before any
     * check runs, while a null argument passes the cast and is left to the check that follows.
     */
    @Override
    public final Object apply(Object bindingArg, Object fragmentArg, Object depotArg, Object eventsArg) {
        ViewDataBinding it = (ViewDataBinding) bindingArg;
        FragmentManager fragment = (FragmentManager) fragmentArg;
        DepotHandler depot = (DepotHandler) depotArg;
        EventSink2 events = (EventSink2) eventsArg;
        // Every argument is null-checked with a message assembled from an encoded char array.
        char[] itChars = new char[4];
        // Both constants carry the same bits above the low byte (0xffff98), so the XOR clears
        // them, and the char cast keeps the low 16 bits as the seed for the other entries.
        itChars[1] = (char) (0xffff98ce ^ 0xffff98a7);
        // Derived entries read entries that are already set, so this line must stay after the
        // seed; run earlier, it would read the array's default zero char. Indices 3 and 0 take
        // masks 0x1e and 0x1f from the same seed, so they differ only in the lowest bit.
        itChars[3] = (char) (itChars[1] ^ 0x1e);
        itChars[2] = (char) (itChars[1] ^ 0xc);
        itChars[0] = (char) (itChars[1] ^ 0x1f);
        // intern returns the pooled canonical instance, so repeated calls pass the same String
        // object rather than a fresh copy each time.
        Checks.requireNonNullParam(it, new String(itChars).intern());
        char[] fragmentChars = new char[15];
        // The fragment-manager name starts from index 4; later lines XOR small masks into entries
        // written above them.
        fragmentChars[4] = (char) (0x3bcb ^ 0x3ba6);
        fragmentChars[7] = (char) (fragmentChars[4] ^ 0x19);
        fragmentChars[9] = (char) (fragmentChars[4] ^ 0xc);
        fragmentChars[2] = (char) (fragmentChars[7] ^ 0x15);
        fragmentChars[6] = (char) (fragmentChars[9] ^ 0xf);
        fragmentChars[1] = (char) (fragmentChars[7] ^ 6);
        fragmentChars[5] = (char) (fragmentChars[9] ^ 4);
        fragmentChars[12] = (char) (fragmentChars[1] ^ 0x15);
        fragmentChars[14] = (char) (fragmentChars[12] ^ 0x15);
        fragmentChars[8] = (char) (fragmentChars[2] ^ 0x2c);
        fragmentChars[0] = (char) (fragmentChars[2] ^ 7);
        fragmentChars[3] = (char) (fragmentChars[4] ^ 0xa);
        fragmentChars[13] = (char) (fragmentChars[12] ^ 2);
        fragmentChars[10] = (char) (fragmentChars[7] ^ 0x1a);
        fragmentChars[11] = (char) (fragmentChars[4] ^ 0xc);
        Checks.requireNonNullParam(fragment, new String(fragmentChars).intern());
        char[] depotChars = new char[23];
        depotChars[22] = (char) (0x6297 ^ 0x62a9);
        depotChars[17] = (char) (depotChars[22] ^ 0x4a);
        depotChars[12] = (char) (depotChars[22] ^ 0x5f);
        depotChars[5] = (char) (depotChars[12] ^ 0x18);
        depotChars[2] = (char) (depotChars[12] ^ 0xf);
        depotChars[13] = (char) (depotChars[12] ^ 0x13);
        depotChars[8] = (char) (depotChars[2] ^ 0x1b);
        // XOR with 0 copies the value, so index 14 ends up equal to index 12.
        depotChars[14] = (char) (depotChars[12] ^ 0);
        depotChars[3] = (char) (depotChars[17] ^ 0x1b);
        depotChars[7] = (char) (depotChars[3] ^ 0);
        depotChars[6] = (char) (depotChars[14] ^ 0xc);
        depotChars[4] = (char) (depotChars[13] ^ 0x1c);
        depotChars[1] = (char) (depotChars[6] ^ 0xc);
        depotChars[19] = (char) (depotChars[8] ^ 7);
        depotChars[9] = (char) (depotChars[14] ^ 0x12);
        depotChars[15] = (char) (depotChars[5] ^ 0x14);
        depotChars[20] = (char) (depotChars[19] ^ 0x52);
        depotChars[0] = (char) (depotChars[2] ^ 0x52);
        depotChars[11] = (char) (depotChars[22] ^ 0x4e);
        depotChars[21] = (char) (depotChars[17] ^ 0x46);
        depotChars[16] = (char) (depotChars[1] ^ 4);
        depotChars[18] = (char) (depotChars[21] ^ 0x57);
        depotChars[10] = (char) (depotChars[22] ^ 0x1e);
        Checks.requireNonNullParam(depot, new String(depotChars).intern());
        char[] eventsChars = new char[23];
        // The event-sink name is seeded at its last index, 22, and index 10 later copies index 20
        // through a zero mask.
        eventsChars[22] = (char) (0xffff984e ^ 0xffff9870);
        eventsChars[20] = (char) (eventsChars[22] ^ 0x1e);
        eventsChars[10] = (char) (eventsChars[20] ^ 0);
        eventsChars[6] = (char) (eventsChars[22] ^ 0x53);
        eventsChars[19] = (char) (eventsChars[22] ^ 0x4c);
        eventsChars[4] = (char) (eventsChars[6] ^ 3);
        eventsChars[1] = (char) (eventsChars[22] ^ 0x5f);
        eventsChars[16] = (char) (eventsChars[10] ^ 0x45);
        eventsChars[3] = (char) (eventsChars[4] ^ 1);
        eventsChars[9] = (char) (eventsChars[22] ^ 0x4d);
        eventsChars[11] = (char) (eventsChars[16] ^ 0x15);
        eventsChars[12] = (char) (eventsChars[22] ^ 0x5f);
        eventsChars[18] = (char) (eventsChars[4] ^ 0xb);
        eventsChars[21] = (char) (eventsChars[18] ^ 0x56);
        eventsChars[8] = (char) (eventsChars[10] ^ 0x55);
        eventsChars[0] = (char) (eventsChars[3] ^ 0x53);
        eventsChars[2] = (char) (eventsChars[9] ^ 0x1d);
        eventsChars[7] = (char) (eventsChars[6] ^ 2);
        eventsChars[15] = (char) (eventsChars[4] ^ 3);
        eventsChars[17] = (char) (eventsChars[0] ^ 0x48);
        eventsChars[14] = (char) (eventsChars[4] ^ 0xf);
        eventsChars[5] = (char) (eventsChars[11] ^ 9);
        eventsChars[13] = (char) (eventsChars[11] ^ 2);
        Checks.requireNonNullParam(events, new String(eventsChars).intern());
        // Reached only when all four checks return normally; the depot handler and event sink are
        // not part of what is passed on.
        return new AssetOverviewBinding(it, fragment);
    }
}
