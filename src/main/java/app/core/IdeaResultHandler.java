/*
 * Turns an idea result into a client config and passes it to the stored callback. Each of the
 * primary and secondary request configs goes through the holder's query mapper, unless it equals
 * the shared default value, in which case it becomes null. Key and options pass through unchanged.
 * The function always returns Unit.
 */
package app.core;

import de.jaldavik.sdepot.feature.investment_idea.implementation.NewsFragment.NewsContentCollector;

public final class IdeaResultHandler extends Lambda implements Function1 {
    public final IdeaViewHolder holder;
    public final Function1<ClientConfig, Unit> callback;

    public IdeaResultHandler(IdeaViewHolder ideaViewHolder, NewsContentCollector collector) {
        super(1);
        this.holder = ideaViewHolder;
        this.callback = collector;
    }

    @Override
    public final Object invoke(Object o) {
        Value primary;
        IdeaResult it = (IdeaResult) o;
        char[] chars = new char[4];
        chars[0] = (char) (0xffffeefd ^ 0xffffee99);
        chars[3] = (char) (chars[0] ^ 5);
        chars[2] = (char) (chars[0] ^ 0x10);
        chars[1] = (char) (chars[2] ^ 0x15);
        // Throws if the argument is null, before any field is read.
        Intrinsics.checkParameterIsNotNull(it, new String(chars).intern());
        IdeaViewHolder ideaViewHolder = this.holder;
        // Null check on the holder, since its query mapper is used below.
        ideaViewHolder.getClass();
        RequestConfig requestConfig = it.primary;
        RequestConfig value = (RequestConfig) RequestConfig.DEFAULTS.getValue();
        Value secondary;
        // Comparison is by equality with the default value, so a config equal to the default is
        // dropped, not mapped.
        if (Intrinsics.areEqual(requestConfig == null ? null : requestConfig, value)) {
            primary = null;
        } else {
            RequestQueueMapper requestQueueMapper = ideaViewHolder.queryMapper;
            primary = requestQueueMapper.map(it.primary);
        }
        RequestConfig requestConfig2 = it.secondary;
        RequestConfig value2 = (RequestConfig) RequestConfig.DEFAULTS.getValue();
        // Same rule as for primary: equal to the default means null, otherwise mapped.
        if (Intrinsics.areEqual(requestConfig2 == null ? null : requestConfig2, value2)) {
            secondary = null;
        } else {
            RequestQueueMapper requestQueueMapper2 = ideaViewHolder.queryMapper;
            secondary = requestQueueMapper2.map(it.secondary);
        }
        ClientConfig clientConfig = new ClientConfig(it.key, primary, secondary, it.options);
        // The callback receives the new config synchronously, before Unit is returned.
        this.callback.invoke(clientConfig);
        return Unit.INSTANCE;
    }
}
