/*
 * Connects callers to two separate publishers, one for filter-setting events and one for update
 * events. onEvent checks its argument is non-null and emits it to fragmentEvents, whose
 * subscribers come from bind wrapped in an IdeaResultHandler. addUpdate emits to updateEvents, and
 * observe subscribes a handler to it directly.
 */
package app.core;

import de.jaldavik.sdepot.feature.investment_idea.implementation.NewsContentCollector;

public final class NewsFragmentBinder implements NewsEventSource {
    public final Transformer<RequestConfig2, ViewHandle> queryMapper;
    public final Publisher fragmentEvents;
    public final Publisher updateEvents;

    public NewsFragmentBinder(NewsItemHandler adapter) {
        this.queryMapper = adapter;
        this.fragmentEvents = new Publisher<>();
        this.updateEvents = new Publisher<>();
    }

    @Override
    public final ChipSelectionState bind(NewsContentCollector newsContentCollector) {
        // The handler gets this binder as well as the collector.
        return fragmentEvents.subscribe(new IdeaResultHandler(this, newsContentCollector));
    }

    @Override
    public final void onEvent(Config request2FilterSettings) {
        // The parameter name passed to the null check is built from four XOR-derived characters.
        char[] chars = new char[4];
        chars[0] = (char)(0xffffec3e ^ 0xffffec4e);
        chars[1] = (char)(chars[0] ^ 0x11);
        chars[3] = (char)(chars[1] ^ 4);
        chars[2] = (char)(chars[3] ^ 2);
        // Checking before emit keeps a null setting from reaching any subscriber.
        Checks.requireNonNullParam(request2FilterSettings, new String(chars).intern());
        fragmentEvents.emit(request2FilterSettings);
    }

    @Override
    public final void addUpdate(RequestOptions2 requestOptions) {
        // Unlike onEvent, no null check is made; the value goes to emit as given.
        updateEvents.emit(requestOptions);
    }

    @Override
    public final ChipSelectionState observe(ResultHandler5 handler) {
        return updateEvents.subscribe(handler);
    }
}
