package app.core;

import java.util.ArrayList;
import java.util.List;

public final class SqliteStore implements EntryStore
{
    public final SecureDatabase database;

    public SqliteStore(SecureDatabase database)
    {
        this.database = (database);
    }


    @Override
    public final void remove(long pageId)
    {
        this.database.execute(new DeletePageAction(pageId));
    }


    @Override
    public final List<Page> getEntriesSince(long since)
    {
        List<Page> result = (List<Page>)this.database.execute(new QueryPagesAction(since, this));
        // A null result from the database is replaced by dw0.s, so callers never receive null from
        // this method.
        return (result != null) ? result : (List<Page>)dw0.s;
    }


    @Override
    public final void saveAll(final ArrayList<Page> pages)
    {
        this.database.execute(new PageInserter(pages, this));
    }

}
