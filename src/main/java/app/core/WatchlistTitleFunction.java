/*
 * Sets a banner item's label to the portfolio watchlist title from the presenter's resources,
 * marks it visible and returns Unit. The item is null-checked first, under a name built by XOR
 * chaining.
 */
package app.core;

public final class WatchlistTitleFunction extends LambdaBase implements Transformer {
    public final WatchlistPresenter resourceProvider;

    public WatchlistTitleFunction(WatchlistPresenter presenter) {
        super(1);
        this.resourceProvider = presenter;
    }

    @Override
    public final Object transform(Object obj) {
        BannerItem2 bannerItem = (BannerItem2) obj;
        // The 22 characters are each derived from an earlier one, starting from a single value,
        // and interned as the name for the null check. A null item fails there before any field is
        // set.
        char[] chars = new char[22];
        chars[9] = (char) (0x5b9b ^ 0x5bfd);
        chars[12] = (char) (chars[9] ^ 0x13);
        chars[6] = (char) (chars[9] ^ 5);
        chars[14] = (char) (chars[9] ^ 3);
        chars[11] = (char) (chars[14] ^ 2);
        chars[15] = (char) (chars[12] ^ 0x21);
        chars[8] = (char) (chars[9] ^ 8);
        chars[17] = (char) (chars[14] ^ 0xa);
        chars[16] = (char) (chars[17] ^ 0);
        chars[18] = (char) (chars[17] ^ 3);
        chars[21] = (char) (chars[14] ^ 0x17);
        chars[1] = (char) (chars[15] ^ 0x20);
        chars[20] = (char) (chars[8] ^ 0xf);
        chars[13] = (char) (chars[14] ^ 0x17);
        chars[7] = (char) (chars[12] ^ 0x1a);
        chars[0] = (char) (chars[6] ^ 0x47);
        chars[5] = (char) (chars[6] ^ 0x47);
        chars[3] = (char) (chars[1] ^ 0x1d);
        chars[2] = (char) (chars[14] ^ 0xd);
        chars[10] = (char) (chars[21] ^ 0x1b);
        chars[4] = (char) (chars[15] ^ 0x27);
        chars[19] = (char) (chars[0] ^ 0x46);
        Checks.requireNonNullParam(bannerItem, new String(chars).intern());
        // The title is looked up on each call from the presenter's current resources rather than
        // cached.
        bannerItem.setLabel(this.resourceProvider.resources.getString(com.jaldavik.mobile.android.invest.R.string.portfolio_watchlist_title));
        bannerItem.visible = true;
        return Unit.INSTANCE;
    }
}
