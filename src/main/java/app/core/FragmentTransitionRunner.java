/*
 * Holds two fragment special-effects operations and a MutableArrayMap, and when run checks that
 * the map and the fragments of both operations are non-null. Each check takes its parameter name
 * from a char table built by chained XORs at run time and passes it, with the value, to
 * Checks.requireNonNullParam. The checks go in a fixed order: the map first, then the from
 * fragment, then the to fragment. The first null found therefore decides which check reports.
 */
package app.core;

public final class FragmentTransitionRunner implements Runnable {

    public final androidx.fragment.app.SpecialEffectsController.Operation transitionFrom;
    public final androidx.fragment.app.SpecialEffectsController.Operation transitionTo;
    public final MutableArrayMap cancelSignal;

    public FragmentTransitionRunner(androidx.fragment.app.SpecialEffectsController.Operation transitionFrom, androidx.fragment.app.SpecialEffectsController.Operation transitionTo,
            boolean isPop, MutableArrayMap cancelSignal) {
        this.transitionFrom = transitionFrom;
        this.transitionTo = transitionTo;
        this.cancelSignal = cancelSignal;
    }

    @Override
    public void run() {
        // Entries depend on ones set earlier in this sequence, not on index order. Reordering
        // these lines changes the resulting string.
        char[] chars = new char[12];
        chars[9] = (char) (0x62d8 ^ 0x62bd);
        chars[2] = (char) (chars[9] ^ 0x00000004);
        chars[4] = (char) (chars[9] ^ 0x00000011);
        chars[5] = (char) (chars[9] ^ 0x0000002c);
        chars[0] = (char) (chars[2] ^ 0x00000045);
        chars[6] = (char) (chars[0] ^ 0x0000004a);
        chars[10] = (char) (chars[5] ^ 0x0000003e);
        chars[8] = (char) (chars[10] ^ 0x0000001e);
        chars[11] = (char) (chars[5] ^ 0x0000003a);
        chars[7] = (char) (chars[0] ^ 0x00000072);
        chars[1] = (char) (chars[6] ^ 0x00000002);
        chars[3] = (char) (chars[2] ^ 0x00000012);
        String paramName = new String(chars).intern();
        Checks.requireNonNullParam(cancelSignal, paramName);
        // getFragment runs on both operations before either fragment is checked. A null operation
        // field fails here, before the fragment checks.
        androidx.fragment.app.Fragment fromFrag = transitionFrom.getFragment();
        androidx.fragment.app.Fragment toFrag = transitionTo.getFragment();
        androidx.fragment.app.FragmentTransitionImpl sharedElements = MapUtils2.helper;
        char[] chars2 = new char[10];
        chars2[9] = (char) (0x5462 ^ 0x5416);
        chars2[8] = (char) (chars2[9] ^ 0x0000001a);
        chars2[3] = (char) (chars2[8] ^ 0x0000001c);
        chars2[6] = (char) (chars2[8] ^ 0x00000003);
        chars2[4] = (char) (chars2[6] ^ 0x0000000c);
        chars2[0] = (char) (chars2[9] ^ 0x0000001d);
        chars2[2] = (char) (chars2[8] ^ 0x00000028);
        chars2[5] = (char) (chars2[4] ^ 0x00000006);
        chars2[7] = (char) (chars2[5] ^ 0x00000002);
        chars2[1] = (char) (chars2[3] ^ 0x0000001c);
        String paramName2 = new String(chars2).intern();
        // The from fragment is checked first, so when both fragments are null this check is the
        // one that reports.
        Checks.requireNonNullParam(fromFrag, paramName2);
        char[] chars3 = new char[11];
        chars3[7] = (char) (0xffffcc56 ^ 0xffffcc3b);
        chars3[4] = (char) (chars3[7] ^ 0x0000001f);
        chars3[3] = (char) (chars3[7] ^ 0x0000002b);
        chars3[1] = (char) (chars3[7] ^ 0x00000018);
        chars3[2] = (char) (chars3[1] ^ 0x00000001);
        chars3[0] = (char) (chars3[3] ^ 0x00000029);
        chars3[10] = (char) (chars3[3] ^ 0x00000032);
        chars3[5] = (char) (chars3[1] ^ 0x00000014);
        chars3[6] = (char) (chars3[2] ^ 0x00000013);
        chars3[9] = (char) (chars3[10] ^ 0x0000001a);
        chars3[8] = (char) (chars3[2] ^ 0x00000011);
        String paramName3 = new String(chars3).intern();
        // This last check runs only after the map and the from fragment have both passed.
        Checks.requireNonNullParam(toFrag, paramName3);
    }
}
