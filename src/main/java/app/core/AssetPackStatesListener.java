/*
 * Turns a batch of result bundles into a list of pack names and hands that list to the callback.
 * onBatch first lets BundleCallback process the batch. For each bundle it then reads a list of
 * names and a long value, using keys assembled by the private char builders. It maps each listed
 * name to a state through AssetPackUpdateManager.packStateOf with the client's registry, and wraps
 * that map with the long through AssetPackStates.a. Per bundle, only the first state of the
 * wrapped result is examined. Its name is kept when its status is 1, 7, 2 or 3, and the finished
 * list goes to callback.setResult once, after the last bundle.
 */
package app.core;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AssetPackStatesListener extends BundleCallback<List<String>> {

    /**
     * Kept so onBatch can reach the client's listener registry. The same object is also handed to
     * the superclass.
     */
    public final ServiceClient manager;

    public AssetPackStatesListener(ServiceClient manager, TaskCompletionAdapter callback) {
        super(manager, callback);
        this.manager = manager;
    }

    /**
     * Fills a 10-char array. Element 2 comes from XORing a constant with seed, and each other
     * element is XORed from one set before it, so the whole result depends on the seed the caller
     * passes.
     */
    private char[] buildBundleKey(int seed) {
        char[] cs = new char[10];
        cs[2] = (char) (0xffff8e69 ^ seed);
        cs[8] = (char) (cs[2] ^ 6);
        cs[1] = (char) (cs[2] ^ 2);
        cs[5] = (char) (cs[1] ^ 0xf);
        cs[7] = (char) (cs[2] ^ 0xe);
        cs[3] = (char) (cs[2] ^ 8);
        cs[0] = (char) (cs[7] ^ 0x1d);
        cs[9] = (char) (cs[0] ^ 3);
        cs[4] = (char) (cs[5] ^ 0x31);
        cs[6] = (char) (cs[1] ^ 0);
        return cs;
    }

    /**
     * Same chained-XOR scheme as buildBundleKey, over 23 chars that start from element 14.
     */
    private char[] buildLongKey(int seed) {
        char[] cs = new char[23];
        cs[14] = (char) (0x663d ^ seed);
        cs[2] = (char) (cs[14] ^ 0x2b);
        cs[12] = (char) (cs[14] ^ 0x2b);
        cs[10] = (char) (cs[12] ^ 7);
        cs[19] = (char) (cs[12] ^ 0x18);
        cs[11] = (char) (cs[19] ^ 0x33);
        cs[5] = (char) (cs[11] ^ 0);
        cs[0] = (char) (cs[12] ^ 0);
        cs[20] = (char) (cs[2] ^ 0x1b);
        cs[4] = (char) (cs[5] ^ 0x33);
        cs[15] = (char) (cs[5] ^ 0x3b);
        cs[16] = (char) (cs[14] ^ 0x30);
        cs[3] = (char) (cs[4] ^ 0xd);
        cs[22] = (char) (cs[3] ^ 5);
        cs[18] = (char) (cs[20] ^ 1);
        cs[13] = (char) (cs[22] ^ 0xb);
        cs[17] = (char) (cs[20] ^ 0x18);
        cs[6] = (char) (cs[11] ^ 0x3d);
        cs[21] = (char) (cs[15] ^ 5);
        cs[7] = (char) (cs[11] ^ 0x26);
        cs[8] = (char) (cs[5] ^ 0x2b);
        cs[9] = (char) (cs[8] ^ 0x11);
        cs[1] = (char) (cs[17] ^ 0x18);
        return cs;
    }

    /**
     * Same chained-XOR scheme over 45 chars that start from element 13. The result is used only as
     * the text logged when a bundle yields no state.
     */
    private char[] buildErrorMessage(int seed) {
        char[] cs = new char[45];
        cs[13] = (char) (0x18f4 ^ seed);
        cs[27] = (char) (cs[13] ^ 0x17);
        cs[35] = (char) (cs[27] ^ 7);
        cs[9] = (char) (cs[27] ^ 0xa);
        cs[2] = (char) (cs[9] ^ 0x2e);
        cs[15] = (char) (cs[9] ^ 0x1d);
        cs[3] = (char) (cs[9] ^ 0xc);
        cs[38] = (char) (cs[15] ^ 0x1b);
        cs[39] = (char) (cs[15] ^ 0x54);
        cs[5] = (char) (cs[27] ^ 0x30);
        cs[21] = (char) (cs[27] ^ 0x16);
        cs[1] = (char) (cs[2] ^ 0x29);
        cs[29] = (char) (cs[2] ^ 0x29);
        cs[17] = (char) (cs[15] ^ 7);
        cs[23] = (char) (cs[29] ^ 0xa);
        cs[19] = (char) (cs[35] ^ 0x44);
        cs[26] = (char) (cs[29] ^ 0x4e);
        cs[4] = (char) (cs[39] ^ 0x54);
        cs[16] = (char) (cs[9] ^ 0xc);
        cs[0] = (char) (cs[27] ^ 0xc);
        cs[18] = (char) (cs[1] ^ 0x54);
        cs[40] = (char) (cs[3] ^ 0x15);
        cs[6] = (char) (cs[19] ^ 0x45);
        cs[37] = (char) (cs[38] ^ 1);
        cs[33] = (char) (cs[23] ^ 0xa);
        cs[44] = (char) (cs[3] ^ 0x4b);
        cs[34] = (char) (cs[9] ^ 0xc);
        cs[12] = (char) (cs[16] ^ 0x36);
        cs[8] = (char) (cs[5] ^ 0x20);
        cs[10] = (char) (cs[2] ^ 0x28);
        cs[22] = (char) (cs[37] ^ 0);
        cs[31] = (char) (cs[39] ^ 0x41);
        cs[20] = (char) (cs[19] ^ 0x62);
        cs[30] = (char) (cs[3] ^ 0x11);
        cs[42] = (char) (cs[15] ^ 0x17);
        cs[32] = (char) (cs[2] ^ 0x2e);
        cs[28] = (char) (cs[29] ^ 1);
        cs[43] = (char) (cs[13] ^ 0x1f);
        cs[25] = (char) (cs[16] ^ 0);
        cs[7] = (char) (cs[15] ^ 7);
        cs[41] = (char) (cs[12] ^ 0x32);
        cs[14] = (char) (cs[42] ^ 2);
        cs[24] = (char) (cs[1] ^ 2);
        cs[11] = (char) (cs[8] ^ 0x1d);
        cs[36] = (char) (cs[41] ^ 0x41);
        return cs;
    }

    /**
     * Runs once per batch. The callback receives exactly one list, whatever the number of bundles,
     * including zero.
     */
    @Override
    public final void onBatch(ArrayList bundles) {
        // Superclass handling happens before any names are collected.
        super.onBatch(bundles);
        // Gathers names across all bundles in bundle order. It starts empty, so an empty batch
        // yields an empty list.
        ArrayList packNames = new ArrayList<>();
        int bundleCount = bundles.size();
        for (int i = 0; i < bundleCount; i++) {
            Bundle bundle = (Bundle) bundles.get(i);

            Registry3 registry = manager.listener;
            ArrayList extraPackNames = new ArrayList<>();
            char[] keyChars = buildBundleKey(1361426645 - 365898321 - 122);
            // The key text is rebuilt for every bundle, and interning gives one shared String
            // instance for it. The names in this list decide which packs receive a state.
            List names = bundle.getStringArrayList(new String(keyChars).intern());
            // Keyed by pack name, so a name listed twice keeps only the state put last.
            HashMap packStates = new HashMap<>();
            int nameCount = names.size();
            for (int j = 0; j < nameCount; j++) {
                String name = (String) names.get(j);
                // Each state is computed from the whole bundle plus the name, using the registry
                // taken from the client above.
                packStates.put(name, AssetPackUpdateManager.packStateOf(bundle, name, registry));
            }
            int extraCount = extraPackNames.size();
            for (int j = 0; j < extraCount; j++) {
                String name;
                packStates.put(name = (String) extraPackNames.get(j), AssetPackState.b(name, 4, 0, 0L, 0L, 0.0, 0));
            }
            char[] longKeyChars = buildLongKey(437860553 + 178204160 - 103);
            // Bundle.getLong yields 0 when the key is absent, so the wrapping call below always
            // receives a number.
            long totalBytes = bundle.getLong(new String(longKeyChars).intern());
            // Only the first entry yielded by the wrapped map's iterator is used for this bundle.
            AssetPackState nnResult = (AssetPackState) com.google.android.play.core.assetpacks.AssetPackStates.a(totalBytes, packStates).packStates().values().iterator().next();

            // A bundle whose selected state is null adds nothing to the result.
            if (nnResult == null) {
                Object[] args = new Object[0];
                TaggedLogger logger = ServiceClient.log;
                char[] messageChars = buildErrorMessage(101 - 798437335 ^ 0x9f72c80e);
                // Logged with level 6 and an empty argument array. The bundle is then skipped.
                logger.log(new String(messageChars).intern(), 6, args);
                continue;
            }

            int status = nnResult.status();
            // Only these four status codes add the name. Any other status drops it without
            // logging.
            if (status == 1 || status == 7 || status == 2 || status == 3) {
                packNames.add(nnResult.name());
            }

        }

        // Delivered after every bundle has been seen. Bundles skipped above simply contribute no
        // name.
        this.callback.setResult(packNames);
    }
}
