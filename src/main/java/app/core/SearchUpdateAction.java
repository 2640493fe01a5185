/*
 * Handles an ItemState update for a disruptor banner. It applies the presenter's current tags as
 * filters for the target, resets the previous title request, and builds a new one from the
 * connection config and filter source. It then stops the detail sink.
 */
package app.core;

import java.util.Set;

public final class SearchUpdateAction extends Lambda implements Transformer {
    public final DisruptorBannerPresenter2 state;
    public final ConnectionConfig request;
    public final FilterSource scope;
    public final DisrupterArgs target;

    /**
     * Parameter order differs from field order: the filter source comes first and the presenter
     * last.
     */
    public SearchUpdateAction(FilterSource filterSource, ConnectionConfig connectionConfig, DisrupterArgs itemState, DisruptorBannerPresenter2 disruptorBannerPresenter2) {
        super(1);
        this.state = disruptorBannerPresenter2;
        this.request = connectionConfig;
        this.scope = filterSource;
        this.target = itemState;
    }

    @Override
    public final Object transform(Object obj) {
        ItemState itemState = (ItemState) obj;
        char[] chars = new char[2];
        chars[1] = (char) (0x4dd2 ^ 0x4da6);
        chars[0] = (char) (chars[1] ^ 0x1d);
        // itemState is only null-checked; its contents do not shape the update.
        Checks.requireNonNullParam(itemState, new String(chars).intern());
        FilterSource filterSource = this.scope;
        DisruptorBannerPresenter2 disruptorBannerPresenter2 = this.state;
        Set<String> set = disruptorBannerPresenter2.state2.tags;
        disruptorBannerPresenter2.titleSink.addFilters(this.target, set);
        // The old titleText is reset first. That same object is then wrapped in InvokeAction2 and
        // passed to createRequest before the field is overwritten with the new request.
        disruptorBannerPresenter2.titleText.reset();
        RequestSender4 requestSender4 = disruptorBannerPresenter2.messageSink;
        ConnectionConfig connectionConfig = this.request;
        disruptorBannerPresenter2.titleText = requestSender4.createRequest(connectionConfig.target, connectionConfig.hidden, filterSource, new InvokeAction2(disruptorBannerPresenter2.titleText), new LoadRequestHandler(disruptorBannerPresenter2));
        disruptorBannerPresenter2.detailSink.stop();
        return Defaults2.INSTANCE;
    }
}
