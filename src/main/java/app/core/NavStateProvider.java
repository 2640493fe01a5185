/*
 * Builds the bundle a saved-state registry stores for a navigation host. saveState has the host
 * write its own instance state into a scratch bundle, reads the graph id from it, and either maps
 * that id under a single key or returns Bundle.EMPTY. The host is fixed at construction but read
 * on every call, so each save reflects the host's graph at that moment.
 */
package app.core;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Saved-state provider that stores the host fragment's graph id in a bundle,
 * or returns an empty bundle when that value is 0.
 */
public final class NavStateProvider implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {
    /**
     * Final and set once; the graph id is not cached here, so a graph set on the host after
     * construction is still captured by later saves.
     */
    public final NavHostFragment host;

    /**
     * No argument check happens here; saveState passes host to Checks.requireNonNullParam before
     * using it.
     */
    public NavStateProvider(NavHostFragment host) {
        this.host = host;
    }

    /**
     * When the host's graph id is nonzero, returns a bundle with a single entry holding it. When it is zero,
     * returns Bundle.EMPTY.
     */
    @Override
    public Bundle saveState() {
        // Builds a six-character name for the check below; each element is XORed from one already
        // set, so index 0 must be filled first (indexes 1, 4 and 5 read it) and index 3 must come
        // before index 2.
        char[] paramName = new char[6];
        paramName[0] = (char) (0x2596 ^ 0x25e2);
        paramName[1] = (char) (paramName[0] ^ 0x1c);
        paramName[3] = (char) (paramName[1] ^ 0x1b);
        paramName[4] = (char) (paramName[0] ^ 0x50);
        paramName[2] = (char) (paramName[3] ^ 0x1a);
        paramName[5] = (char) (paramName[0] ^ 0x44);
        // Runs before host is first dereferenced by onSaveInstanceState below.
        Checks.requireNonNullParam(host, new String(paramName).intern());
        // The graph id is read once, so the test and the stored value always agree. It is private
        // to the host; the host's own saved state hands it out.
        Bundle hostState = new Bundle();
        host.onSaveInstanceState(hostState);
        // Bundle.getInt returns 0 when the key is absent, so a host that wrote no graph id reads
        // as 0 and takes the empty branch.
        int value = hostState.getInt(NavHostFragment.KEY_GRAPH_ID);
        Bundle bundle;
        // Zero is the only value treated as no graph; any other id, negative ones included, takes
        // this branch and yields a one-entry bundle.
        if (value != 0) {
            // The array holds exactly one pair, the key built below mapped to the graph id.
            Pair2[] pairs = new Pair2[1];
            // The 36-character key is assembled in a fixed order: index 31 is seeded from a
            // constant and every other index is XORed from an index set earlier, so reordering
            // these lines would read an unset zero character and change the key.
            char[] keyChars = new char[36];
            keyChars[31] = (char) (0xffffc421 ^ 0xffffc440);
            keyChars[1] = (char) (keyChars[31] ^ 0xf);
            keyChars[11] = (char) (keyChars[31] ^ 0x11);
            keyChars[8] = (char) (keyChars[31] ^ 0x12);
            keyChars[15] = (char) (keyChars[31] ^ 0x4c);
            keyChars[5] = (char) (keyChars[15] ^ 0x44);
            keyChars[19] = (char) (keyChars[15] ^ 0x17);
            keyChars[33] = (char) (keyChars[19] ^ 0x52);
            keyChars[9] = (char) (keyChars[1] ^ 0x1b);
            keyChars[18] = (char) (keyChars[9] ^ 3);
            keyChars[17] = (char) (keyChars[1] ^ 0xf);
            keyChars[23] = (char) (keyChars[11] ^ 0x17);
            keyChars[27] = (char) (keyChars[8] ^ 7);
            keyChars[4] = (char) (keyChars[11] ^ 0x1f);
            keyChars[7] = (char) (keyChars[23] ^ 0x4a);
            keyChars[13] = (char) (keyChars[11] ^ 2);
            keyChars[34] = (char) (keyChars[17] ^ 0x28);
            keyChars[16] = (char) (keyChars[27] ^ 0x1a);
            keyChars[32] = (char) (keyChars[23] ^ 0x17);
            keyChars[6] = (char) (keyChars[23] ^ 3);
            keyChars[30] = (char) (keyChars[34] ^ 0x3b);
            keyChars[26] = (char) (keyChars[7] ^ 0x43);
            keyChars[21] = (char) (keyChars[27] ^ 6);
            keyChars[10] = (char) (keyChars[13] ^ 2);
            keyChars[0] = (char) (keyChars[15] ^ 0x4c);
            keyChars[28] = (char) (keyChars[8] ^ 0x49);
            keyChars[12] = (char) (keyChars[17] ^ 0xe);
            keyChars[29] = (char) (keyChars[4] ^ 8);
            keyChars[35] = (char) (keyChars[16] ^ 0xa);
            keyChars[22] = (char) (keyChars[11] ^ 0x11);
            keyChars[24] = (char) (keyChars[7] ^ 0x40);
            keyChars[25] = (char) (keyChars[0] ^ 4);
            keyChars[20] = (char) (keyChars[11] ^ 0x16);
            keyChars[3] = (char) (keyChars[25] ^ 0x17);
            keyChars[2] = (char) (keyChars[30] ^ 0x16);
            keyChars[14] = (char) (keyChars[1] ^ 0x1a);
            // String.intern returns the canonical instance, so repeated saves reuse one key
            // string; value is boxed to an Integer for the pair.
            pairs[0] = new Pair2<>(new String(keyChars).intern(), value);
            bundle = BundleBuilder.bundleOf(pairs);
        } else {
            // Bundle.EMPTY is a shared read-only instance, so callers must not put entries into
            // the bundle returned on this path.
            bundle = Bundle.EMPTY;
            // The 50-character message is built like the key: index 23 is seeded from a constant
            // and each other index derives from one set before it, where XOR with 0 copies a
            // character unchanged.
            char[] messageChars = new char[50];
            messageChars[23] = (char) (0xffffee1d ^ 0xffffee68);
            messageChars[19] = (char) (messageChars[23] ^ 0x55);
            messageChars[44] = (char) (messageChars[23] ^ 0x55);
            messageChars[9] = (char) (messageChars[19] ^ 0);
            messageChars[14] = (char) (messageChars[23] ^ 0x55);
            messageChars[5] = (char) (messageChars[14] ^ 0);
            messageChars[0] = (char) (messageChars[9] ^ 0x5b);
            messageChars[37] = (char) (messageChars[19] ^ 0);
            messageChars[22] = (char) (messageChars[9] ^ 0x62);
            messageChars[43] = (char) (messageChars[19] ^ 0);
            messageChars[3] = (char) (messageChars[22] ^ 0x62);
            messageChars[41] = (char) (messageChars[0] ^ 0x5b);
            messageChars[38] = (char) (messageChars[22] ^ 0x62);
            messageChars[13] = (char) (messageChars[37] ^ 0);
            messageChars[46] = (char) (messageChars[19] ^ 0);
            messageChars[15] = (char) (messageChars[41] ^ 0);
            messageChars[20] = (char) (messageChars[9] ^ 0);
            messageChars[24] = (char) (messageChars[14] ^ 0x2006);
            messageChars[39] = (char) (messageChars[24] ^ 0x2006);
            messageChars[29] = (char) (messageChars[24] ^ 0x2076);
            messageChars[18] = (char) (messageChars[38] ^ 0);
            messageChars[6] = (char) (messageChars[9] ^ 0);
            messageChars[25] = (char) (messageChars[0] ^ 0x1e);
            messageChars[34] = (char) (messageChars[37] ^ 0);
            messageChars[12] = (char) (messageChars[6] ^ 0);
            messageChars[10] = (char) (messageChars[3] ^ 0);
            messageChars[45] = (char) (messageChars[29] ^ 0x70);
            messageChars[32] = (char) (messageChars[22] ^ 0x48);
            messageChars[48] = (char) (messageChars[14] ^ 0);
            messageChars[1] = (char) (messageChars[23] ^ 0x7f);
            messageChars[7] = (char) (messageChars[19] ^ 0);
            messageChars[17] = (char) (messageChars[43] ^ 0);
            messageChars[28] = (char) (messageChars[25] ^ 0x28);
            messageChars[27] = (char) (messageChars[1] ^ 0x4f);
            messageChars[21] = (char) (messageChars[5] ^ 0);
            messageChars[49] = (char) (messageChars[22] ^ 0x3f);
            messageChars[42] = (char) (messageChars[7] ^ 0);
            messageChars[40] = (char) (messageChars[15] ^ 0);
            messageChars[16] = (char) (messageChars[45] ^ 0);
            messageChars[11] = (char) (messageChars[40] ^ 0);
            messageChars[8] = (char) (messageChars[45] ^ 0);
            messageChars[2] = (char) (messageChars[13] ^ 0);
            messageChars[30] = (char) (messageChars[13] ^ 0x74);
            messageChars[47] = (char) (messageChars[24] ^ 0x2006);
            messageChars[35] = (char) (messageChars[11] ^ 0);
            messageChars[4] = (char) (messageChars[14] ^ 0);
            messageChars[26] = (char) (messageChars[17] ^ 0xe);
            messageChars[31] = (char) (messageChars[44] ^ 0x79);
            messageChars[36] = (char) (messageChars[1] ^ 0x2a);
            messageChars[33] = (char) (messageChars[45] ^ 0);
            Checks.checkNotNullNamed(bundle, new String(messageChars).intern());
        }
        // Both branches assign bundle, so the result is either a one-entry bundle holding the
        // graph id or Bundle.EMPTY.
        return bundle;
    }
}
