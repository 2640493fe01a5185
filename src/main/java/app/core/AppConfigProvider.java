/*
 * Supplies a PageStore2 configuration by choosing between two suppliers according to the app's
 * manifest metadata. get asks the context supplier for a Context, wraps the primary and fallback
 * suppliers in lazy providers, then reads one string entry from the application metadata. When
 * that entry is absent, the primary supplier is used; when it holds any non-null value, the
 * fallback is used. Only the chosen lazy provider is asked for its value, and the result passes
 * through LazyFactory.checkProvided before being returned.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class AppConfigProvider implements ValueSupplier {
    public final ValueSupplier<Context> contextProvider;
    public final ValueSupplier<ServiceClient> primaryProvider;
    public final ValueSupplier<FileSyncSession> fallbackProvider;

    public AppConfigProvider(ContextProvider2 contextProvider2, ValueSupplier valueSupplier, ValueSupplier valueSupplier2) {
        this.contextProvider = contextProvider2;
        this.primaryProvider = valueSupplier;
        this.fallbackProvider = valueSupplier2;
    }

    @Override
    public final Object get() {
        PageStore2 config;
        Context context = ((ContextProvider2) this.contextProvider).get();
        // Wrapping both suppliers lazily means neither is called until the branch below picks one.
        Provider3 prodProvider = PairFactory2.lazyOf(this.primaryProvider);
        Provider3 devProvider = PairFactory2.lazyOf(this.fallbackProvider);
        String flavor = null;
        try {
            // 128 = PackageManager.GET_META_DATA
            BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            if (metaData != null) {
                // The metadata key is assembled character by character, and each slot is
                // XOR-derived from one set earlier, so the assignment order cannot change.
                char[] chars = new char[17];
                chars[10] = (char) (0xffffa36e ^ 0xffffa307);
                chars[0] = (char) (chars[10] ^ 5);
                chars[16] = (char) (chars[10] ^ 0x1b);
                chars[9] = (char) (chars[0] ^ 0x18);
                chars[5] = (char) (chars[0] ^ 0x33);
                chars[3] = (char) (chars[0] ^ 0xd);
                chars[4] = (char) (chars[16] ^ 0x1e);
                chars[14] = (char) (chars[16] ^ 0x16);
                chars[2] = (char) (chars[9] ^ 0x17);
                chars[13] = (char) (chars[2] ^ 0x3c);
                chars[1] = (char) (chars[14] ^ 0xb);
                chars[12] = (char) (chars[13] ^ 0x38);
                chars[7] = (char) (chars[0] ^ 9);
                chars[8] = (char) (chars[9] ^ 7);
                chars[11] = (char) (chars[14] ^ 0xa);
                chars[6] = (char) (chars[5] ^ 0x2b);
                chars[15] = (char) (chars[11] ^ 7);
                String str2 = new String(chars).intern();
                flavor = metaData.getString(str2);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // flavor stays null when there is no metadata bundle, when the key is missing, or when the
        // package lookup throws, so all three cases use the primary supplier.
        if (flavor == null) {
            config = (PageStore2) prodProvider.get();
        } else {
            // Any non-null value selects the fallback; its content is never inspected.
            config = (PageStore2) devProvider.get();
        }
        // The cast throws if the chosen supplier returns something other than PageStore2.
        LazyFactory.checkProvided(config);
        return config;
    }
}
