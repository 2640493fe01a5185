/*
 * Opens the buy-order screen for a depot asset, in one of two ways. Both methods use the localized
 * buy-button label as the title, pair it with a route key in a Route.Config, and pick a BUY
 * criterion. Each then hands everything to NavigationHost.Defaults.createScreenWithDefaults on the
 * stored gateway. openBuyExact targets a known asset and adds a screen string, while openBuySearch
 * builds a search criterion instead. The private helpers turn integer keys passed by the callers
 * into route keys, the screen string and parameter names.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class DepotAssetBuyer implements DepotAssetBuyActions {

    /**
     * Supplies localized strings; only the title text is read from it.
     */
    public final AppContextProvider resources;
    /**
     * Navigation host that both open methods pass to createScreenWithDefaults.
     */
    public final NavigationHost orderGateway;

    public DepotAssetBuyer(
            AppContextProvider resources,
            NavigationHost orderGateway) {
        this.resources = resources;
        this.orderGateway = orderGateway;
    }

    // Each of the following helpers rebuilds an obfuscated string from the given key.
    private static char[] secondParamNameChars(int key) {
        // Only chars[3] is seeded from the key, and every other slot XORs a slot already filled. A
        // different key therefore changes all four characters, while the same key always yields
        // the same string.
        char[] chars = new char[4];
        chars[3] = (char) (0xffffb298 ^ key);
        chars[0] = (char) (chars[3] ^ 7);
        chars[1] = (char) (chars[3] ^ 0x1d);
        chars[2] = (char) (chars[1] ^ 0x1a);
        return chars;
    }

    private static char[] exactScreenChars(int key) {
        // Slot 1 is seeded from the key and slot 0 is derived from it, so both depend on the key.
        char[] chars = new char[2];
        chars[1] = (char) (0x7cbd ^ key);
        chars[0] = (char) (chars[1] ^ 7);
        return chars;
    }

    private static char[] firstParamNameChars(int key) {
        char[] chars = new char[3];
        // Slot 0 is seeded from the key; slot 2 derives from it and slot 1 from slot 2, so the
        // order of these lines matters.
        chars[0] = (char) (0x4c6f ^ key);
        chars[2] = (char) (chars[0] ^ 0x1c);
        chars[1] = (char) (chars[2] ^ 0x1b);
        return chars;
    }

    private static char[] exactRouteKeyChars(int key) {
        // The 26 slots are filled out of index order, and each assignment reads only slots written
        // before it. Moving a line ahead of its source would read a zero character.
        char[] chars = new char[26];
        chars[23] = (char) (0x4ffa ^ key);
        chars[3] = (char) (chars[23] ^ 0x77);
        chars[22] = (char) (chars[23] ^ 7);
        chars[13] = (char) (chars[22] ^ 0x45);
        chars[9] = (char) (chars[22] ^ 0x5f);
        chars[19] = (char) (chars[13] ^ 0x44);
        chars[18] = (char) (chars[22] ^ 0x1f);
        chars[15] = (char) (chars[9] ^ 0x5f);
        chars[4] = (char) (chars[22] ^ 0x61);
        chars[10] = (char) (chars[23] ^ 0x40);
        chars[2] = (char) (chars[18] ^ 0x69);
        chars[21] = (char) (chars[13] ^ 0x2f);
        chars[1] = (char) (chars[22] ^ 0x77);
        chars[7] = (char) (chars[10] ^ 5);
        chars[16] = (char) (chars[15] ^ 0x1f);
        chars[24] = (char) (chars[21] ^ 0x6b);
        chars[8] = (char) (chars[21] ^ 0x32);
        chars[17] = (char) (chars[16] ^ 0x16);
        chars[0] = (char) (chars[18] ^ 0x7d);
        chars[5] = (char) (chars[19] ^ 0x60);
        chars[14] = (char) (chars[9] ^ 0x43);
        chars[20] = (char) (chars[3] ^ 0x6c);
        chars[6] = (char) (chars[16] ^ 3);
        chars[11] = (char) (chars[1] ^ 0x23);
        chars[25] = (char) (chars[13] ^ 0x29);
        chars[12] = (char) (chars[20] ^ 0x5e);
        return chars;
    }

    private static char[] searchRouteKeyChars(int key) {
        // Same scheme as the exact route key: slot 0 comes from the key and every later slot
        // chains off slots already set.
        char[] chars = new char[26];
        chars[0] = (char) (0xffff885c ^ key);
        chars[19] = (char) (chars[0] ^ 0x63);
        chars[18] = (char) (chars[19] ^ 0x1e);
        chars[6] = (char) (chars[18] ^ 3);
        chars[7] = (char) (chars[0] ^ 0x20);
        chars[8] = (char) (chars[6] ^ 0x44);
        chars[2] = (char) (chars[7] ^ 0x34);
        chars[25] = (char) (chars[2] ^ 0x1a);
        chars[11] = (char) (chars[7] ^ 0x16);
        chars[22] = (char) (chars[6] ^ 0x1c);
        chars[10] = (char) (chars[18] ^ 0x58);
        chars[13] = (char) (chars[8] ^ 0x1d);
        chars[20] = (char) (chars[10] ^ 0x5b);
        chars[1] = (char) (chars[8] ^ 0x2f);
        chars[17] = (char) (chars[7] ^ 0x4b);
        chars[21] = (char) (chars[19] ^ 0x6b);
        chars[15] = (char) (chars[18] ^ 0x1f);
        chars[23] = (char) (chars[7] ^ 0x45);
        chars[3] = (char) (chars[13] ^ 0x35);
        chars[5] = (char) (chars[18] ^ 0x7e);
        chars[4] = (char) (chars[15] ^ 0x61);
        chars[16] = (char) (chars[21] ^ 0x75);
        chars[24] = (char) (chars[16] ^ 0x1e);
        chars[12] = (char) (chars[0] ^ 0x20);
        chars[9] = (char) (chars[12] ^ 0x1d);
        chars[14] = (char) (chars[0] ^ 0x7e);
        return chars;
    }

    private static char[] searchParamNameChars(int key) {
        char[] chars = new char[3];
        // Slot 0 comes from the key and both other slots are XORed from it.
        chars[0] = (char) (0xffff8c5b ^ key);
        chars[1] = (char) (chars[0] ^ 7);
        chars[2] = (char) (chars[0] ^ 0x1c);
        return chars;
    }

    @Override
    public final void openBuyExact(long depotId, String assetWkn, String switchId) {
        // Each helper key is a constant expression, and the returned string depends on its exact
        // value. Editing either the arithmetic or the helper changes the name reported when the
        // argument is null.
        Checks.requireNonNullParam(assetWkn, new String(firstParamNameChars(1768016157 - 869104775 - 124)).intern());
        Checks.requireNonNullParam(switchId, new String(secondParamNameChars(-43 - 935409410 ^ 0xb0217a25)).intern());
        NavigationHost host = orderGateway;
        // No format arguments are supplied to the buy label resource.
        String title = resources.getString2(R.string.depot_asset_button_buy, new Object[0]);
        String component = new String(exactRouteKeyChars(93 - 424164485 ^ 0x9d8f8c14)).intern();
        // openBuySearch passes the same flag value 6 here.
        Route.Config config = new Route.Config(title, component, 6);
        String screen = new String(exactScreenChars((0x4ca3481b ^ 0x4f26346b) + 30)).intern();
        OrderType orderType = OrderType.BUY;
        // The predicate is built around this buyer instance.
        LoginResultCheck predicate = new LoginResultCheck(this);
        // The exact criterion carries the switch id, the depot id, the screen string and BUY,
        // followed by false and the login predicate.
        Criterion.Exact criterion = new Criterion.Exact(switchId, depotId, screen, orderType, false, predicate);
        // assetWkn fills the slot that accountId fills in openBuySearch. The trailing nulls and 24
        // are identical in both methods.
        NavigationHost.Defaults.createScreenWithDefaults(host, assetWkn, config, criterion, null, null, 24);
    }

    @Override
    public final void openBuySearch(long depotId, String accountId, String assetId) {
        // Only accountId is null-checked in this method; assetId goes into the criterion as given.
        Checks.requireNonNullParam(accountId, new String(searchParamNameChars(1116470056 - -516788435 + 51)).intern());
        NavigationHost host = orderGateway;
        String title = resources.getString2(R.string.depot_asset_button_buy, new Object[0]);
        String component = new String(searchRouteKeyChars(1080577448 - -22100598 - 15)).intern();
        Route.Config config = new Route.Config(title, component, 6);
        OrderType orderType = OrderType.BUY;
        SearchPredicate predicate = new SearchPredicate(this);
        // Unlike the exact variant, the search criterion takes no switch id or screen string and
        // gets 24 as its last argument.
        Criterion.Search criterion = new Criterion.Search(assetId, depotId, orderType, false, predicate, 24);
        NavigationHost.Defaults.createScreenWithDefaults(host, accountId, config, criterion, null, null, 24);
    }
}
