package app.core;

import de.jaldavik.sdepot.feature.investment_idea.implementation.NewsContentCollector;

/**
 * The event streams of the investment-idea news screen: filter configs, whose results reach the
 * bound content collector, and the tab options the user selects.
 */
public interface NewsEventSource {
    /** Subscribes the collector to the results of every config sent with onEvent. */
    ChipSelectionState bind(NewsContentCollector collector);

    /** Sends a filter config; its result goes to every bound collector. */
    void onEvent(Config config);

    /** Publishes the newly selected tab options. */
    void addUpdate(RequestOptions2 requestOptions);

    /** Subscribes the handler to the tab options sent with addUpdate. */
    ChipSelectionState observe(ResultHandler5 handler);
}
