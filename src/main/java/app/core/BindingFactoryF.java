/*
 * Builds a BindingViewHolder from a data binding and a fragment manager, behind a four-argument
 * function interface. apply casts the four Object arguments and then null-checks them in parameter
 * order. Every call rebuilds each check's name by seeding a char array with one XOR of two
 * constants and deriving the other entries through small masks. Only after the four checks does it
 * construct the holder from the binding and the fragment manager. No instance fields exist, so
 * INSTANCE can be used from anywhere.
 */
package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

public final class BindingFactoryF extends LambdaBase implements QuadFunction {
    /**
     * Created once at class initialisation; holds nothing that differs between calls.
     */
    public static final BindingFactoryF INSTANCE = new BindingFactoryF();

    /**
     * Passes 4, matching apply's four parameters.
     */
    public BindingFactoryF() {
        super(4);
    }

    /**
     * Casts run before the checks, so a wrongly typed non-null argument fails with
     * ClassCastException first, and null is left for the checks.
     */
    @Override
    public final Object apply(Object bindingArg, Object fragmentArg, Object depotArg, Object eventsArg) {
        ViewDataBinding it = (ViewDataBinding) bindingArg;
        FragmentManager fragment = (FragmentManager) fragmentArg;
        DepotHandler depot = (DepotHandler) depotArg;
        EventSink2 events = (EventSink2) eventsArg;
        // Every argument is null-checked with a message assembled from an encoded char array.
        char[] itChars = new char[4];
        // Bits 0xffffd9 above the low byte are common to both constants and cancel, placing the
        // seed at index 0.
        itChars[0] = (char) (0xffffd965 ^ 0xffffd913);
        itChars[1] = (char) (itChars[0] ^ 0x1f);
        // Index 3 is index 0 XOR 0x1f XOR 0x1e, which works out to index 0 XOR 1.
        itChars[3] = (char) (itChars[1] ^ 0x1e);
        itChars[2] = (char) (itChars[0] ^ 0x13);
        Checks.requireNonNullParam(it, new String(itChars).intern());
        char[] fragmentChars = new char[15];
        // The high byte 0x23 cancels, and the fragment-manager name is derived from index 1.
        fragmentChars[1] = (char) (0x2363 ^ 0x2311);
        fragmentChars[4] = (char) (fragmentChars[1] ^ 0x1f);
        fragmentChars[12] = (char) (fragmentChars[1] ^ 0x15);
        fragmentChars[7] = (char) (fragmentChars[12] ^ 0x13);
        fragmentChars[0] = (char) (fragmentChars[4] ^ 0xb);
        fragmentChars[11] = (char) (fragmentChars[7] ^ 0x15);
        fragmentChars[2] = (char) (fragmentChars[4] ^ 0xc);
        fragmentChars[9] = (char) (fragmentChars[12] ^ 6);
        fragmentChars[8] = (char) (fragmentChars[9] ^ 0x2c);
        fragmentChars[3] = (char) (fragmentChars[11] ^ 6);
        fragmentChars[14] = (char) (fragmentChars[4] ^ 0x1f);
        fragmentChars[6] = (char) (fragmentChars[1] ^ 0x1c);
        fragmentChars[10] = (char) (fragmentChars[4] ^ 3);
        fragmentChars[13] = (char) (fragmentChars[4] ^ 8);
        fragmentChars[5] = (char) (fragmentChars[12] ^ 2);
        Checks.requireNonNullParam(fragment, new String(fragmentChars).intern());
        char[] depotChars = new char[23];
        // The two constants differ only in bit 0x20 of the low byte, and their common part
        // cancels; the depot-handler seed sits at index 20.
        depotChars[20] = (char) (0x2829 ^ 0x2809);
        depotChars[18] = (char) (depotChars[20] ^ 0x45);
        depotChars[22] = (char) (depotChars[18] ^ 0x5b);
        depotChars[10] = (char) (depotChars[18] ^ 0x45);
        depotChars[5] = (char) (depotChars[20] ^ 0x59);
        depotChars[7] = (char) (depotChars[5] ^ 0x16);
        depotChars[19] = (char) (depotChars[7] ^ 0x1d);
        depotChars[4] = (char) (depotChars[18] ^ 0xb);
        // A zero mask makes index 16 equal to index 18, so indices 1 and 12, which both take index
        // 16 XOR 4, match as well.
        depotChars[16] = (char) (depotChars[18] ^ 0);
        depotChars[1] = (char) (depotChars[16] ^ 4);
        depotChars[12] = (char) (depotChars[16] ^ 4);
        depotChars[21] = (char) (depotChars[12] ^ 0x53);
        depotChars[8] = (char) (depotChars[12] ^ 0x14);
        depotChars[3] = (char) (depotChars[18] ^ 0xa);
        depotChars[11] = (char) (depotChars[5] ^ 9);
        depotChars[9] = (char) (depotChars[8] ^ 6);
        depotChars[2] = (char) (depotChars[21] ^ 0x5c);
        depotChars[13] = (char) (depotChars[11] ^ 2);
        depotChars[17] = (char) (depotChars[22] ^ 0x4a);
        depotChars[0] = (char) (depotChars[5] ^ 0x45);
        depotChars[14] = (char) (depotChars[2] ^ 0xf);
        depotChars[6] = (char) (depotChars[18] ^ 8);
        depotChars[15] = (char) (depotChars[20] ^ 0x4d);
        Checks.requireNonNullParam(depot, new String(depotChars).intern());
        char[] eventsChars = new char[23];
        // The high byte 0x3d drops out, and the event-sink seed is at index 11.
        eventsChars[11] = (char) (0x3de9 ^ 0x3d99);
        eventsChars[7] = (char) (eventsChars[11] ^ 0x1f);
        eventsChars[4] = (char) (eventsChars[7] ^ 1);
        eventsChars[18] = (char) (eventsChars[7] ^ 0xa);
        eventsChars[13] = (char) (eventsChars[11] ^ 2);
        eventsChars[14] = (char) (eventsChars[7] ^ 0xe);
        eventsChars[22] = (char) (eventsChars[18] ^ 0x5b);
        // Index 12 copies index 14 through XOR with 0.
        eventsChars[12] = (char) (eventsChars[14] ^ 0);
        eventsChars[19] = (char) (eventsChars[7] ^ 0x1d);
        eventsChars[1] = (char) (eventsChars[19] ^ 0x13);
        eventsChars[6] = (char) (eventsChars[18] ^ 8);
        eventsChars[9] = (char) (eventsChars[1] ^ 0x12);
        eventsChars[15] = (char) (eventsChars[4] ^ 3);
        eventsChars[10] = (char) (eventsChars[4] ^ 0x4e);
        eventsChars[5] = (char) (eventsChars[22] ^ 0x47);
        eventsChars[8] = (char) (eventsChars[13] ^ 7);
        eventsChars[16] = (char) (eventsChars[6] ^ 8);
        eventsChars[20] = (char) (eventsChars[12] ^ 0x41);
        eventsChars[17] = (char) (eventsChars[19] ^ 6);
        eventsChars[21] = (char) (eventsChars[7] ^ 0x5c);
        eventsChars[3] = (char) (eventsChars[4] ^ 1);
        eventsChars[2] = (char) (eventsChars[1] ^ 0xf);
        eventsChars[0] = (char) (eventsChars[1] ^ 0x5d);
        Checks.requireNonNullParam(events, new String(eventsChars).intern());
        // Only the binding and the fragment manager are handed to the holder, after all four
        // checks have run.
        return new BindingViewHolder(it, fragment);
    }
}
