/*
 * Zero-argument callable bound to a DepotFragment that restarts the fragment's depot loading: it
 * flags the fragment as cancelled, resets its load and refresh jobs, then asks it to reload. The
 * two label strings handed to the base class are assembled from character arrays at construction.
 */
package app.core;

import de.jaldavik.sdepot.feature.depot.detail.implementation.DepotFragment;

public final class DepotFragmentRefresh extends EntityKeyRef implements Producer {
    public DepotFragmentRefresh(DepotFragment depotFragment) {
        // Base arguments are arity 0, the fragment as receiver, its class, the two computed labels
        // and a trailing 0; invoke later reads the fragment back from receiver.
        super(0, depotFragment, DepotFragment.class, DepotFragmentRefresh.firstLabel(), secondLabel(), 0);
    }

    /**
     * Builds an 18-character string by seeding one slot with a XOR of two constants and deriving
     * every other slot from earlier ones, then interns it.
     */
    private static String firstLabel() {
        char[] chars = new char[18];
        chars[8] = (char) (0x65a4 ^ 0x65cc);
        chars[12] = (char) (chars[8] ^ 11);
        chars[9] = (char) (chars[12] ^ 32);
        chars[13] = (char) (chars[12] ^ 6);
        chars[11] = (char) (chars[13] ^ 11);
        chars[0] = (char) (chars[12] ^ 12);
        chars[5] = (char) (chars[12] ^ 17);
        chars[16] = (char) (chars[5] ^ 23);
        chars[7] = (char) (chars[16] ^ 22);
        chars[14] = (char) (chars[7] ^ 31);
        chars[6] = (char) (chars[8] ^ 13);
        chars[1] = (char) (chars[9] ^ 45);
        chars[17] = (char) (chars[12] ^ 7);
        chars[4] = (char) (chars[17] ^ 2);
        chars[15] = (char) (chars[7] ^ 31);
        chars[2] = (char) (chars[15] ^ 62);
        chars[10] = (char) (chars[2] ^ 51);
        chars[3] = (char) (chars[1] ^ 11);
        return new String(chars).intern();
    }

    /**
     * Same scheme as firstLabel, producing a 21-character interned string.
     */
    private static String secondLabel() {
        char[] chars = new char[21];
        chars[14] = (char) (0x6c39 ^ 0x6c55);
        chars[12] = (char) (chars[14] ^ 15);
        chars[10] = (char) (chars[14] ^ 13);
        chars[2] = (char) (chars[12] ^ 49);
        chars[0] = (char) (chars[2] ^ 61);
        chars[11] = (char) (chars[14] ^ 2);
        chars[13] = (char) (chars[0] ^ 10);
        chars[18] = (char) (chars[2] ^ 122);
        chars[7] = (char) (chars[13] ^ 22);
        chars[5] = (char) (chars[0] ^ 29);
        chars[17] = (char) (chars[12] ^ 7);
        chars[19] = (char) (chars[12] ^ 74);
        chars[3] = (char) (chars[18] ^ 77);
        chars[8] = (char) (chars[3] ^ 13);
        chars[16] = (char) (chars[11] ^ 11);
        chars[20] = (char) (chars[5] ^ 36);
        chars[6] = (char) (chars[16] ^ 0);
        chars[1] = (char) (chars[3] ^ 11);
        chars[15] = (char) (chars[19] ^ 69);
        chars[9] = (char) (chars[17] ^ 39);
        chars[4] = (char) (chars[17] ^ 2);
        return new String(chars).intern();
    }

    @Override
    public final Object invoke() {
        // Setting cancelled and resetting both jobs happens before reloadDepot, so the reload
        // starts with those fields already in their reset state.
        DepotFragment depotFragment = (DepotFragment) this.receiver;
        depotFragment.cancelled = true;
        depotFragment.loadJob.reset();
        depotFragment.refreshJob.reset();
        depotFragment.reloadDepot();
        return Defaults2.INSTANCE;
    }
}
