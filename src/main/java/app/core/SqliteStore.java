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
    public final List<AccountEntry> getEntriesSince(long since)
    {
        List<AccountEntry> result = (List<AccountEntry>)this.database.execute(new QueryPagesAction(since, this));
        // A null result from the database is replaced by EmptyLists.EMPTY, so callers never receive null from
        // this method.
        return (result != null) ? result : (List<AccountEntry>)EmptyLists.EMPTY;
    }


    @Override
    public final void saveAll(final ArrayList<AccountEntry> pages)
    {
        this.database.execute(new RecordBatchInsert(pages, this));
    }

}
