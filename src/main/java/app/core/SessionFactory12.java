/*
 * Builds a TransferRequest from the current OrderSummary and the stored settings. It copies
 * summary fields into a SearchFilter, turns an optional stored title and name into at most one
 * ResultKey, and normalizes a built mode string through the settings.
 */
package app.core;

import java.util.List;

public final class SessionFactory12 {
    public final SourceProvider3 source;
    public final StorageGateway settings;
    public final AppContextProvider timer;

    public SessionFactory12(SourceProvider3 source, StorageGateway settings, AppContextProvider timer) {
        this.source = source;
        this.settings = settings;
        this.timer = timer;
    }

    public final TransferRequest createSession() {
        OrderSummary summary = this.source.provide();
        SearchFilter filter = new SearchFilter(summary.isin, summary.currency, summary.label, summary.status, summary.minimum, summary.maximum, summary.enabled);

        String title = this.settings.getTitle();
        EmptyList emptyList = EmptyList.INSTANCE;
        List keys = emptyList;
        // keys stays empty unless both title and name are non-null. A title that is not a decimal
        // int throws NumberFormatException even when name is null.
        if (title != null) {
            int parsed = Integer.parseInt(title);
            String name = this.settings.getName();
            if (name != null) {
                keys = AppUtils2.toSingletonList(new ResultKey(parsed, name));
            }
        }

        String profileId = summary.accountId;
        int currentProfile = this.timer.getTheme();
        // The seed is a sum of constants, and charsFromSeed derives all eight characters from it,
        // so the seed alone fixes the string.
        String mode = this.settings.normalize(new String(charsFromSeed(1666964874 + -1412505358 + -74)).intern());
        // The same empty list goes in as the third argument while keys fills the sixth. The last
        // four arguments are null.
        return new TransferRequest(
                profileId,
                currentProfile,
                emptyList,
                true,
                filter,
                keys,
                mode,
                null, null, null, null
        );
    }

    private static char[] charsFromSeed(int seed) {
        char[] chars = new char[8];
        chars[1] = (char) (0xffffbe06 ^ seed);
        chars[3] = (char) (chars[1] ^ 1);
        chars[5] = (char) (chars[3] ^ 6);
        chars[2] = (char) (chars[1] ^ 4);
        chars[0] = (char) (chars[5] ^ 10);
        chars[4] = (char) (chars[3] ^ 12);
        chars[6] = (char) (chars[0] ^ 8);
        chars[7] = (char) (chars[2] ^ 1);
        return chars;
    }
}
