/*
 * Adapts a one-argument function call: it takes a RequestConfig2, wraps it in a
 * CoroutineResultTask and resolves a ViewHandle for it from the NewsFragment's scope.
 */
package app.core;

import de.jaldavik.sdepot.feature.investment_idea.implementation.NewsFragment;

public final class NewsItemHandler extends Lambda implements Transformer {
    public final NewsFragment fragment;

    public NewsItemHandler(NewsFragment newsFragment) {
        super(1);
        this.fragment = newsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a RequestConfig2.
        RequestConfig2 requestConfig2 = (RequestConfig2) obj;
        CoroutineResultTask coroutineResultTask = new CoroutineResultTask(requestConfig2);
        return (ViewHandle) LazyFactory.scopeOf(this.fragment).resolve(coroutineResultTask, ServiceRegistry.wrap(ViewHandle.class), null);
    }
}
