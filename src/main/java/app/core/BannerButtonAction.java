package app.core;

/**
 * Click on one of a disruptor banner's tag buttons (the same steps SearchUpdateAction takes for an
 * item): marks the banner's tags as handled for its args, replaces the running title request with
 * the button's request (target, with its hidden flag as the request flag) and stops the banner.
 */
public final class BannerButtonAction extends Lambda implements ResultTask {
    public final FilterSource callbacks;
    public final ConnectionConfig button;
    public final DisrupterArgs args;
    public final DisruptorBannerPresenter2 presenter;

    public BannerButtonAction(FilterSource callbacks, ConnectionConfig button, DisrupterArgs args, DisruptorBannerPresenter2 presenter) {
        super(0);
        this.callbacks = callbacks;
        this.button = button;
        this.args = args;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        DisruptorBannerPresenter2 presenter = this.presenter;
        presenter.titleSink.addFilters(this.args, presenter.state2.tags);
        // The old request is reset and then wrapped by the new one before the field is replaced.
        presenter.titleText.reset();
        presenter.titleText = presenter.messageSink.createRequest(this.button.target, this.button.hidden, this.callbacks, new InvokeAction2(presenter.titleText), new LoadRequestHandler(presenter));
        presenter.detailSink.stop();
        return Defaults2.INSTANCE;
    }
}
