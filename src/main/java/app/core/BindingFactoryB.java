/*
 * Builds a PriceAlarmHolder from a data binding, a fragment manager and an event sink, wrapped as
 * a four-argument function object. apply casts the four Object arguments to their expected types
 * and null-checks them in parameter order. Each check is given a name that is rebuilt by XOR from
 * a seed into a fresh char array on every call. The holder is created only after the last check,
 * and it receives the binding, the fragment manager and the event sink. The class holds no
 * instance fields, so INSTANCE is reusable by any caller.
 */
package app.core;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

public final class BindingFactoryB extends LambdaBase implements QuadFunction {
    /**
     * A single shared instance made at class initialisation; it carries no per-call data.
     */
    public static final BindingFactoryB INSTANCE = new BindingFactoryB();

    /**
     * The 4 handed to LambdaBase matches the number of parameters of apply.
     */
    public BindingFactoryB() {
        super(4);
    }

    /**
     * Casting happens first: a mistyped non-null argument raises ClassCastException here, while
     * null slips through the cast and is left to the check below.
     */
    @Override
    public final Object apply(Object bindingArg, Object fragmentArg, Object depotArg, Object eventsArg) {
        ViewDataBinding it = (ViewDataBinding) bindingArg;
        FragmentManager fragment = (FragmentManager) fragmentArg;
        DepotHandler depot = (DepotHandler) depotArg;
        EventSink2 events = (EventSink2) eventsArg;
        // Every argument is null-checked with a message assembled from an encoded char array.
        char[] itChars = new char[4];
        // The two constants agree on every bit above the low byte, so the XOR drops those bits and
        // the seed lands in index 3 instead of index 0.
        itChars[3] = (char) (0xffffd113 ^ 0xffffd164);
        // Index 0 depends on index 3, and index 1 depends on index 0, so these lines only work in
        // this order.
        itChars[0] = (char) (itChars[3] ^ 1);
        itChars[1] = (char) (itChars[0] ^ 0x1f);
        itChars[2] = (char) (itChars[3] ^ 0x12);
        Checks.requireNonNullParam(it, new String(itChars).intern());
        char[] fragmentChars = new char[15];
        // Both constants share the high byte 0x50, which cancels; the rest of this array is
        // derived from this one entry.
        fragmentChars[1] = (char) (0x506c ^ 0x501e);
        fragmentChars[10] = (char) (fragmentChars[1] ^ 0x1c);
        fragmentChars[4] = (char) (fragmentChars[1] ^ 0x1f);
        fragmentChars[5] = (char) (fragmentChars[4] ^ 8);
        fragmentChars[3] = (char) (fragmentChars[10] ^ 9);
        fragmentChars[14] = (char) (fragmentChars[4] ^ 0x1f);
        fragmentChars[2] = (char) (fragmentChars[14] ^ 0x13);
        fragmentChars[12] = (char) (fragmentChars[14] ^ 0x15);
        fragmentChars[9] = (char) (fragmentChars[10] ^ 0xf);
        // A zero mask makes index 13 a copy of index 5.
        fragmentChars[13] = (char) (fragmentChars[5] ^ 0);
        fragmentChars[0] = (char) (fragmentChars[14] ^ 0x14);
        fragmentChars[8] = (char) (fragmentChars[0] ^ 0x2b);
        fragmentChars[7] = (char) (fragmentChars[4] ^ 0x19);
        fragmentChars[11] = (char) (fragmentChars[9] ^ 0);
        fragmentChars[6] = (char) (fragmentChars[5] ^ 0xb);
        Checks.requireNonNullParam(fragment, new String(fragmentChars).intern());
        char[] depotChars = new char[23];
        depotChars[8] = (char) (0x1c1f ^ 0x1c6a);
        depotChars[7] = (char) (depotChars[8] ^ 0x1a);
        depotChars[4] = (char) (depotChars[7] ^ 1);
        depotChars[22] = (char) (depotChars[4] ^ 0x50);
        depotChars[1] = (char) (depotChars[8] ^ 0x14);
        depotChars[10] = (char) (depotChars[4] ^ 0x4e);
        depotChars[0] = (char) (depotChars[1] ^ 0x5d);
        // Indices 13 and 19 both take index 1 XOR 0x13, so they hold the same char.
        depotChars[13] = (char) (depotChars[1] ^ 0x13);
        depotChars[19] = (char) (depotChars[1] ^ 0x13);
        depotChars[9] = (char) (depotChars[10] ^ 0x53);
        depotChars[6] = (char) (depotChars[8] ^ 0x18);
        depotChars[18] = (char) (depotChars[9] ^ 0x16);
        depotChars[21] = (char) (depotChars[19] ^ 0x40);
        depotChars[5] = (char) (depotChars[7] ^ 0x16);
        depotChars[2] = (char) (depotChars[22] ^ 0x50);
        depotChars[15] = (char) (depotChars[19] ^ 0x1f);
        depotChars[11] = (char) (depotChars[5] ^ 9);
        depotChars[20] = (char) (depotChars[15] ^ 0x4d);
        depotChars[17] = (char) (depotChars[5] ^ 0xd);
        depotChars[3] = (char) (depotChars[21] ^ 0x5d);
        depotChars[12] = (char) (depotChars[8] ^ 0x14);
        depotChars[14] = (char) (depotChars[1] ^ 0);
        depotChars[16] = (char) (depotChars[7] ^ 0xa);
        Checks.requireNonNullParam(depot, new String(depotChars).intern());
        char[] eventsChars = new char[17];
        // The event-sink name here is 17 chars long rather than 23, and its seed sits at index 0.
        eventsChars[0] = (char) (0xffffffba ^ 0xffffffd4);
        eventsChars[3] = (char) (eventsChars[0] ^ 7);
        eventsChars[8] = (char) (eventsChars[0] ^ 1);
        eventsChars[15] = (char) (eventsChars[0] ^ 0x1d);
        eventsChars[16] = (char) (eventsChars[3] ^ 0xc);
        eventsChars[10] = (char) (eventsChars[8] ^ 0x3a);
        eventsChars[13] = (char) (eventsChars[10] ^ 0x16);
        eventsChars[6] = (char) (eventsChars[13] ^ 0x37);
        eventsChars[1] = (char) (eventsChars[16] ^ 4);
        eventsChars[14] = (char) (eventsChars[0] ^ 0xf);
        eventsChars[5] = (char) (eventsChars[8] ^ 0xe);
        eventsChars[7] = (char) (eventsChars[13] ^ 0x2a);
        eventsChars[12] = (char) (eventsChars[0] ^ 0xb);
        eventsChars[9] = (char) (eventsChars[6] ^ 0x1a);
        eventsChars[2] = (char) (eventsChars[1] ^ 0x17);
        eventsChars[11] = (char) (eventsChars[13] ^ 0x30);
        eventsChars[4] = (char) (eventsChars[9] ^ 9);
        Checks.requireNonNullParam(events, new String(eventsChars).intern());
        // The event sink is the third constructor argument here, while the depot handler is only
        // checked.
        return new PriceAlarmHolder(it, fragment, events);
    }
}
