/*
 * Adapts a Config into a ClientConfig2 for the NewsContentCollector passed in. The binder's
 * queryMapper turns each non-default request config into a ViewHandle, and key and options are
 * carried over unchanged.
 */
package app.core;

import de.jaldavik.sdepot.feature.investment_idea.implementation.NewsContentCollector;

public final class IdeaResultHandler extends Lambda implements Transformer {
    public final NewsFragmentBinder holder;
    public final Transformer callback;

    public IdeaResultHandler(NewsFragmentBinder ideaViewHolder, NewsContentCollector collector) {
        super(1);
        this.holder = ideaViewHolder;
        this.callback = collector;
    }

    /**
     * Converts a Config into a ClientConfig2 and hands it to the callback. Each of primary and
     * secondary becomes null when it equals RequestConfig2.DEFAULTS; otherwise it is mapped through
     * the holder's queryMapper.
     */
    @Override
    public final Object invoke(Object o) {
        ViewHandle primary;
        Config it = (Config) o;
        char[] chars = new char[4];
        chars[0] = (char) (0xffffeefd ^ 0xffffee99);
        chars[3] = (char) (chars[0] ^ 5);
        chars[2] = (char) (chars[0] ^ 0x10);
        chars[1] = (char) (chars[2] ^ 0x15);
        // Fails at once on a null Config through checkParameterIsNotNull; the string built above
        // only names the parameter in that failure.
        Intrinsics.checkParameterIsNotNull(it, new String(chars).intern());
        NewsFragmentBinder ideaViewHolder = this.holder;
        ideaViewHolder.getClass();
        RequestConfig2 requestConfig = it.primary;
        RequestConfig2 value = (RequestConfig2) RequestConfig2.DEFAULTS.getValue();
        ViewHandle secondary;
        // A null primary is compared as null. Unless DEFAULTS itself holds null, it counts as
        // non-default and is passed to queryMapper; the secondary check below works the same way.
        if (Intrinsics.areEqual(requestConfig == null ? null : requestConfig, value)) {
            primary = null;
        } else {
            Transformer<RequestConfig2, ViewHandle> requestQueueMapper = ideaViewHolder.queryMapper;
            primary = requestQueueMapper.transform(it.primary);
        }
        RequestConfig2 requestConfig2 = it.secondary;
        RequestConfig2 value2 = (RequestConfig2) RequestConfig2.DEFAULTS.getValue();
        if (Intrinsics.areEqual(requestConfig2 == null ? null : requestConfig2, value2)) {
            secondary = null;
        } else {
            Transformer<RequestConfig2, ViewHandle> requestQueueMapper2 = ideaViewHolder.queryMapper;
            secondary = requestQueueMapper2.transform(it.secondary);
        }
        ClientConfig2 clientConfig = new ClientConfig2(it.key, primary, secondary, it.options);
        this.callback.transform(clientConfig);
        // The real output is delivered through the callback; the return value is always the fixed
        // Defaults2.INSTANCE.
        return Defaults2.INSTANCE;
    }
}
