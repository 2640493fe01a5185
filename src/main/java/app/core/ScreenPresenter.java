package app.core;

import java.util.Collections;
import java.util.List;

/**
 * View model of the investment-idea news screen. It loads the page list through the repository
 * (each new list arrives through Observer), keeps the selected tab, and renders the selected tab's
 * page: the config the repository builds for it goes to the dispatcher, whose bound collector
 * loads it into the web view. A tab change is reported to the session and published on the
 * dispatcher's update stream.
 */
public final class ScreenPresenter extends StateHolder {
    public final DialogFactory repository;
    public final ResultCallback4 session;
    public final NewsEventSource dispatcher;
    /** Tab selections from the screen; each one re-renders with the last known page list. */
    public final Publisher<RequestOptions2> tabState = new Publisher<>();
    public RequestOptions2 currentState = RequestOptions2.DEFAULT;
    public List items = Collections.emptyList();
    public ChipSelectionState loadSubscription = ChipSelectionState.Provider2.getDefault();
    public ChipSelectionState renderSubscription = ChipSelectionState.Provider2.getDefault();
    public final ChipSelectionState tabSubscription;

    public ScreenPresenter(DialogFactory repository, ResultCallback4 session, NewsEventSource dispatcher) {
        this.repository = repository;
        this.session = session;
        this.dispatcher = dispatcher;
        this.tabSubscription = this.tabState.subscribe(new TabSelection(this));
    }

    /**
     * (Re)starts loading the page list; every list delivered renders the current tab. The current
     * tab is rendered at once from the stored pages (an empty list makes the repository load them).
     */
    @Override
    public final void onReset() {
        this.loadSubscription.reset();
        this.loadSubscription = this.repository.createScreen(new Observer(this));
        render(this.currentState, this.items);
    }

    /** Cancels loading and rendering when the view model is cleared. */
    @Override
    public final void onUpdate() {
        this.loadSubscription.reset();
        this.renderSubscription.reset();
        this.tabSubscription.reset();
    }

    /** Makes the given tab the current one, reports it and renders it. */
    public final void selectTab(RequestOptions2 tab) {
        Checks.requireNonNullParam(tab, "tab");
        this.currentState = tab;
        this.session.onResult(tab);
        this.dispatcher.addUpdate(tab);
        render(tab, this.items);
    }

    /**
     * Renders the given tab with the given page list; a render still running for an earlier call
     * is cancelled first. The resulting config is sent on the dispatcher.
     */
    public final void render(RequestOptions2 state, List pages) {
        Checks.requireNonNullParam(state, "state");
        Checks.requireNonNullParam(pages, "pages");
        this.items = pages;
        this.renderSubscription.reset();
        this.renderSubscription = this.repository.createScreenWithArgs(state, pages, new ConfigForwarder(this.dispatcher));
    }

    /** Hands each selected tab to the presenter. */
    public static final class TabSelection implements Transformer<RequestOptions2, Defaults2> {
        public final ScreenPresenter owner;

        public TabSelection(ScreenPresenter owner) {
            this.owner = owner;
        }

        @Override
        public final Defaults2 transform(RequestOptions2 tab) {
            this.owner.selectTab(tab);
            return Defaults2.INSTANCE;
        }
    }

    /** Sends each config built for a page to the dispatcher. */
    public static final class ConfigForwarder implements Transformer<Config, Defaults2> {
        public final NewsEventSource dispatcher;

        public ConfigForwarder(NewsEventSource dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public final Defaults2 transform(Config config) {
            this.dispatcher.onEvent(config);
            return Defaults2.INSTANCE;
        }
    }
}
