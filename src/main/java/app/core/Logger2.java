package app.core;

/**
 * Keeps the one stored page of the communication log.
 */
public interface Logger2 {
    Either<Throwable, PageRecord2> loadPage();

    long savePage(PageRecord2 entry);

    boolean clearPages();
}
