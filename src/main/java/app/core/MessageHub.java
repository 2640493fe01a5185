package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What the asset-pack extraction loop (ResponseTask) works with: the source of the next task,
 * one handler per task type, the page store it reports failed sessions to, and the running flag
 * that lets only one loop drain the tasks.
 */
public final class MessageHub {
    public static final TaggedLogger logger = new TaggedLogger("ExtractorLooper");

    public final CacheResolver task;
    public final Provider3<PageStore2> pageStoreProvider;
    public final TransferStartHandler connectHandler;
    public final DownloadVerifier persistedHandler;
    public final CacheEntryWriter errorHandler;
    public final CacheCommitter cacheHandler;
    public final CacheWriter requestHandler;
    public final AtomicBoolean running = new AtomicBoolean();

    public MessageHub(CacheResolver task, Provider3<PageStore2> pageStoreProvider, TransferStartHandler connectHandler,
                      DownloadVerifier persistedHandler, CacheEntryWriter errorHandler, CacheCommitter cacheHandler,
                      CacheWriter requestHandler) {
        this.task = task;
        this.pageStoreProvider = pageStoreProvider;
        this.connectHandler = connectHandler;
        this.persistedHandler = persistedHandler;
        this.errorHandler = errorHandler;
        this.cacheHandler = cacheHandler;
        this.requestHandler = requestHandler;
    }

    /** A task of the session failed: the session is marked failed (pack status 5). */
    public final void onError(int sessionId, Exception e) {
        CacheIndex index = this.task.index;
        index.enqueue(() -> {
            index.getRecord(sessionId).entry.state = 5;
            return null;
        });
        logger.error(e, "Session %d failed.", new Object[]{sessionId});
    }
}
