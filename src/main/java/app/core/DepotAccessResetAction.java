/*
 * Binds a depot access settings fragment to a zero-argument task whose run cancels the fragment
 * and resets its session holder. The constructor hands the fragment, its class and two strings
 * built by the static helpers to EntityKeyRef. invoke later casts receiver back to
 * DepotAccessSettingsDetailFragment, so the receiver must be of that type.
 */
package app.core;

import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;

public final class DepotAccessResetAction extends EntityKeyRef implements ResultTask {
    public DepotAccessResetAction(DepotAccessSettingsDetailFragment depotAccessSettingsDetailFragment) {
        // Both zeros and the two helper strings go straight to EntityKeyRef; the helpers are
        // static because they run inside the superclass constructor call, before the instance
        // exists.
        super(0, depotAccessSettingsDetailFragment, DepotAccessSettingsDetailFragment.class, referenceName(), referenceSignature(), 0);
    }

    /**
     * Fills a 24-slot array in which only index 5 comes from a constant pair. Every other slot is
     * an XOR of an already filled slot with a small constant, so reordering these lines would read
     * unset zero chars.
     */
    private static String referenceName() {
        char[] dst = new char[24];
        dst[5] = (char)(0xffff8417 ^ 0xffff8465);
        dst[9] = (char)(dst[5] ^ '6');
        dst[11] = (char)(dst[9] ^ '%');
        dst[23] = (char)(dst[5] ^ 22);
        dst[17] = (char)(dst[23] ^ 10);
        dst[10] = (char)(dst[23] ^ 13);
        dst[7] = (char)(dst[10] ^ 26);
        dst[20] = (char)(dst[11] ^ 13);
        dst[16] = (char)(dst[5] ^ 19);
        dst[1] = (char)(dst[10] ^ 7);
        dst[12] = (char)(dst[10] ^ 5);
        dst[22] = (char)(dst[23] ^ 1);
        dst[19] = (char)(dst[11] ^ 4);
        dst[3] = (char)(dst[1] ^ 11);
        dst[14] = (char)(dst[7] ^ 20);
        dst[15] = (char)(dst[1] ^ 45);
        dst[18] = (char)(dst[14] ^ 4);
        dst[8] = (char)(dst[11] ^ 9);
        dst[2] = (char)(dst[18] ^ '1');
        dst[0] = (char)(dst[7] ^ 28);
        dst[13] = (char)(dst[3] ^ 10);
        dst[21] = (char)(dst[23] ^ 8);
        dst[6] = (char)(dst[11] ^ 4);
        dst[4] = (char)(dst[19] ^ 3);
        return (new String(dst)).intern();
    }

    /**
     * Same scheme over 27 slots, seeded at index 3.
     */
    private static String referenceSignature() {
        char[] dst = new char[27];
        dst[3] = (char)(0xffff822b ^ 0xffff824e);
        dst[20] = (char)(dst[3] ^ 9);
        dst[6] = (char)(dst[3] ^ 0);
        dst[26] = (char)(dst[3] ^ 51);
        dst[4] = (char)(dst[3] ^ 3);
        dst[1] = (char)(dst[20] ^ 2);
        dst[24] = (char)(dst[20] ^ 68);
        dst[21] = (char)(dst[1] ^ 2);
        dst[8] = (char)(dst[20] ^ 4);
        dst[18] = (char)(dst[24] ^ 75);
        dst[25] = (char)(dst[24] ^ 1);
        dst[17] = (char)(dst[4] ^ 8);
        dst[9] = (char)(dst[4] ^ 34);
        dst[2] = (char)(dst[8] ^ 58);
        dst[7] = (char)(dst[1] ^ 29);
        dst[19] = (char)(dst[25] ^ 76);
        dst[5] = (char)(dst[24] ^ 90);
        dst[11] = (char)(dst[9] ^ 37);
        dst[16] = (char)(dst[2] ^ 51);
        dst[14] = (char)(dst[2] ^ 53);
        dst[0] = (char)(dst[17] ^ 1);
        dst[10] = (char)(dst[25] ^ 64);
        dst[12] = (char)(dst[14] ^ 11);
        dst[15] = (char)(dst[14] ^ 36);
        dst[22] = (char)(dst[17] ^ 11);
        dst[23] = (char)(dst[19] ^ 1);
        dst[13] = (char)(dst[6] ^ 10);
        return (new String(dst)).intern();
    }

    @Override
    public final Object invoke() {
        DepotAccessSettingsDetailFragment fragment = (DepotAccessSettingsDetailFragment)this.receiver;
        // Marks the fragment cancelled first, then clears its session holder; the task returns the
        // shared Defaults2 instance instead of a computed value.
        fragment.cancelled = true;
        fragment.sessionHolder.reset();
        return Defaults2.INSTANCE;
    }

}
