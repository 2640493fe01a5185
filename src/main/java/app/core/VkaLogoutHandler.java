/*
 * Handles a logout response as a one-argument function: it sends events built from the API items,
 * then either builds an error from the session's key pair or maps the incoming disrupter data, and
 * passes that result to the stored callback. The data source, callback and disrupter arguments are
 * fixed at construction.
 */
package app.core;

import com.jaldavik.mobile.android.core.vka.dao.VkaDisrupterData;

import java.util.List;

public final class VkaLogoutHandler extends ArityLambda implements Transformer {
    public final VkaRemoteDataSource owner;
    public final Transformer<Either<? extends Throwable, DisrupterArgs>, Object> callback;
    public final DisrupterArgs state;

    public VkaLogoutHandler(VkaRemoteDataSource session2, FlowResultHandler flowResultHandler, DisrupterArgs vkaResult) {
        super(1);
        this.owner = session2;
        this.callback = (Transformer<Either<? extends Throwable, DisrupterArgs>, Object>) (Transformer) flowResultHandler;
        this.state = vkaResult;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be VkaDisrupterData, or this cast throws ClassCastException.
        VkaDisrupterData vkaDisrupterData = (VkaDisrupterData) obj;
        VkaRemoteDataSource session2 = this.owner;
        List<TimedEntry> entries = session2.vkaApi.getItems();
        Object[] formatArgs = new Object[0];
        // Events go out before the branch below, so both outcomes send them.
        session2.sendEvents(session2.resources.getString2(com.jaldavik.mobile.android.invest.R.string.protocol_vka_logout_response_title, formatArgs), entries);
        String formatKeyPair = VkaRemoteDataSource.formatKeyPair(session2.currentData);
        // A null key pair becomes an empty string, so the check and makeError receive a String.
        if (formatKeyPair == null) {
            char[] cArr = new char[0];
            formatKeyPair = new String(cArr).intern();
        }
        Either result;
        if (session2.isNotInterested(session2.sessionProvider.getTitle(), formatKeyPair)) {
            result = session2.makeError(formatKeyPair);
        } else {
            ConfigEntry campaignData = session2.toCampaignData(session2.currentData);
            result = VkaDisrupterMapper.parseDisrupter(vkaDisrupterData, this.state, campaignData);
            DisrupterArgs item = (DisrupterArgs) result.getRight();
            // Only a mapped result with a non-null right value is reported.
            if (item != null) {
                VkaRemoteDataSource.reportIfAllowed(item, new TrackerHandler(session2));
            }
        }
        // The callback gets the result of either branch.
        this.callback.invoke(result);
        return Defaults2.INSTANCE;
    }
}
