/*
 * Marks a SessionTracker as a success for a watchlist request. It sets the state to RESPONSE,
 * names the tracker with the prefix followed by the stored WatchlistDepotInfo formatted through
 * FintsCodec.prettyPrint, and sets config to SUCCESS.
 */
package app.core;

import de.jaldavik.core.common.network.watchlistdepot.implementation.bankdata.model.WatchlistDepotInfo;

public final class WatchlistNameUpdater extends Lambda implements Transformer {
    public final WatchlistDepotInfo info;
    public final String prefix;

    public WatchlistNameUpdater(String str, WatchlistDepotInfo watchlistDepotInfo) {
        super(1);
        this.prefix = str;
        this.info = watchlistDepotInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionTracker sessionTracker = (SessionTracker) obj;
        char[] cArr = new char[11];
        cArr[10] = (char) (0xffff8464 ^ 0xffff841d);
        cArr[3] = (char) (cArr[10] ^ 16);
        cArr[0] = (char) (cArr[10] ^ 93);
        cArr[6] = (char) (cArr[0] ^ 65);
        cArr[2] = (char) (cArr[6] ^ 13);
        cArr[9] = (char) (cArr[6] ^ 23);
        cArr[1] = (char) (cArr[9] ^ 6);
        cArr[4] = (char) (cArr[2] ^ 27);
        cArr[8] = (char) (cArr[1] ^ 0);
        cArr[5] = (char) (cArr[1] ^ 80);
        cArr[7] = (char) (cArr[1] ^ 26);
        // Rejects a null tracker before its state, name or config is changed.
        Checks.requireNonNullParam(sessionTracker, new String(cArr).intern());
        sessionTracker.state = ContentType2.RESPONSE;
        // The info object itself is handed to prettyPrint with no null branch. What a null info
        // produces is decided inside prettyPrint.
        String prettyPrint = FintsCodec.prettyPrint(this.info, true);
        sessionTracker.setName(this.prefix + prettyPrint);
        sessionTracker.config = AccountType.SUCCESS;
        return Defaults2.INSTANCE;
    }
}
